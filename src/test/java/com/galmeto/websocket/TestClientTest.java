/*
 * Runs TestClient against a local echo server and against a port with no listener, collecting
 * every callback string in a queue. Each test reads messages through next, so its assertions take
 * callbacks strictly in arrival order.
 */
package com.galmeto.websocket;

import static org.junit.Assert.*;

import java.net.ServerSocket;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import server.RoomServer;

public class TestClientTest {

    private final BlockingQueue<String> received = new LinkedBlockingQueue<>();

    /**
     * Waits up to five seconds for the next callback string and gives null if none arrived by
     * then.
     */
    private String next() throws Exception {
        return received.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void logsInFirstThenHandsOnFrameAndClose() throws Exception {
        RoomServer server = new RoomServer(0);
        server.start();
        // Port 0 lets the system choose a port, and getPort stays 0 until the server thread has
        // bound the socket.
        while (server.getPort() <= 0) {
            Thread.sleep(10);
        }
        TestClient client = new TestClient(new URI("ws://localhost:" + server.getPort()), 5000);
        client.setCallback(received::add);
        assertTrue(client.connectBlocking());
        assertTrue(next().contains("\"MsgTag\":10010201"));
        client.closeBlocking();
        assertEquals("onClose,code = 1000,reason = ", next());
        server.stop();
    }

    @Test
    public void reportsErrorThenCloseWhenNothingListens() throws Exception {
        // Binding and then releasing port 0 gives a port that was free a moment earlier, so the
        // connection attempt is expected to be refused.
        ServerSocket free = new ServerSocket(0);
        free.close();
        TestClient client = new TestClient(new URI("ws://localhost:" + free.getLocalPort()));
        client.setCallback(received::add);
        assertFalse(client.connectBlocking());
        assertTrue(next().startsWith("onError,ex = java.net.ConnectException"));
        // The error callback arrives before the close callback, and the close reports code -1
        // because no connection was ever opened.
        assertTrue(next().startsWith("onClose,code = -1"));
    }
}
