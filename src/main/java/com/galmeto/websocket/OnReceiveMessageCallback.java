/*
 * Callback through which a client hands over each received message string.
 */
package com.galmeto.websocket;

/**
 * 回调
 */
public interface OnReceiveMessageCallback {

    public void onReceive(String message);
}
