/*
 * Connects to the WebSocket URI given as the first argument, prints every callback string, then
 * closes after one second.
 */
package com.galmeto.websocket;

import java.net.URI;

public class Example {

    public static void main(String[] args) throws Exception {
        TestClient client = new TestClient(new URI(args[0]), 5000);
        client.setCallback(System.out::println);
        client.connect();
        Thread.sleep(1000);
        client.closeBlocking();
    }
}
