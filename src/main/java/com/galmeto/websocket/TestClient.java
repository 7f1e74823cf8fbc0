/*
 * WebSocket client that sends a fixed JSON login message once the handshake completes, and
 * forwards each incoming text message, close and error to one optional callback as strings. Events
 * that arrive while no callback is set are dropped.
 */
package com.galmeto.websocket;

import java.net.URI;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.drafts.Draft_17;
import org.java_websocket.handshake.ServerHandshake;

/**
 * 测试TEST
 */
public class TestClient extends WebSocketClient {

    private OnReceiveMessageCallback callback;

    public void setCallback(OnReceiveMessageCallback callback) {
        this.callback = callback;
    }

    public TestClient(URI serverURI) {
        super(serverURI);
    }

    public TestClient(URI serverUri, Draft draft) {
        super(serverUri, draft);
    }

    public TestClient(URI serverUri, int connectTimeout) {
        // Uses Draft_17 with a null headers map and passes the connect timeout through.
        super(serverUri, new Draft_17(), null, connectTimeout);
    }

    @Override
    public void onOpen(ServerHandshake handshakedata) {
        // Login waits for onOpen because the library only sends on an open connection.
        login();
    }

    /**
     * 发送登录消息
     */
    private void login() {
        String msg = "{\"platform\":2,\"roomId\":81450057,\"MsgTag\":10010201,\"token\":\"YOUR_TOKEN_HERE\",\"container\":1,\"softVersion\":10030,\"userId\":83187101}";
        send(msg);
    }


    @Override
    public void onMessage(String message) {
        if (callback != null) {
            callback.onReceive(message);
        }
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        // Code 1000 with reason bye yields "onClose,code = 1000,reason = bye"; the remote flag is
        // not reported.
        if (callback != null) {
            callback.onReceive("onClose,code = " + code + ",reason = " + reason);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (callback != null) {
            callback.onReceive("onError,ex = " + ex);
        }
    }
}
