// Stand-in for the live room server: checks no token, echoes each text frame to its sender.
package server;

import java.net.InetSocketAddress;

import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.WebSocketServer;

public class RoomServer extends WebSocketServer {

    public RoomServer(int port) {
        super(new InetSocketAddress("localhost", port));
    }

    public static void main(String[] args) {
        new RoomServer(Integer.parseInt(args[0])).run();
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        System.out.println(message);
        conn.send(message);
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {}

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {}

    @Override
    public void onError(WebSocket conn, Exception ex) {}

    @Override
    public void onStart() {}
}
