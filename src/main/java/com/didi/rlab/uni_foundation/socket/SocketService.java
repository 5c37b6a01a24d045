/*
 * The four native long-connection calls that SocketChannel exposes to Dart: sending, connecting,
 * disconnecting and a connection check.
 */
package com.didi.rlab.uni_foundation.socket;

/**
 * What Dart asks of the native long connection.
 */
public interface SocketService {

    void sendMessage(long serviceId, String msg);

    void connect();

    void disconnect();

    boolean isConnected();
}
