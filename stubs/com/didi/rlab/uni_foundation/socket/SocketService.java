// Stand-in for the Flutter bridge's socket service interface (generated channel API): what Dart
// asks of the native long connection.
package com.didi.rlab.uni_foundation.socket;

public interface SocketService {

    void sendMessage(long serviceId, String msg);

    void connect();

    void disconnect();

    boolean isConnected();
}
