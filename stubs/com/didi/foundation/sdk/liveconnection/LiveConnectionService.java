// Stand-in for the foundation SDK's long connection client (maker's code and server, not
// available): a TCP connection to the push server, which the setting `rider.push` (a system
// property, host:port, default 127.0.0.1:8094) points at, whatever host the app configures. Each
// frame is: int type, int length and the sequence id bytes, int length and the data bytes. Its state
// belongs to the Application the foundation SDK holds: a new Application gets a new service.
// Listeners added with addPushListener (the app's long connection client's) go with release();
// those given to registerListener (the IM's) stay.
package com.didi.foundation.sdk.liveconnection;

import android.app.Application;
import android.content.Context;

import com.didi.foundation.sdk.application.FoundationApplicationListener;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LiveConnectionService {

    private static LiveConnectionService instance;
    private static final long RETRY_MILLIS = 5000;

    private final List<BusinessAgent> agents = new CopyOnWriteArrayList<>();
    private final List<LiveConnectionListener> pushListeners = new CopyOnWriteArrayList<>();
    private final List<LiveConnectionListener> registeredListeners = new CopyOnWriteArrayList<>();
    private final Application application;
    private LiveConnectionConfig config = new LiveConnectionConfig();
    private LiveConnectionLogListener logListener;
    private volatile boolean started;
    private volatile Socket socket;
    private DataOutputStream out;
    private long nextSeq = 1;
    private Thread thread;

    private LiveConnectionService(Application application) {
        this.application = application;
    }

    public static synchronized LiveConnectionService getInstance() {
        Application application = FoundationApplicationListener.getApplication();
        if (instance == null || instance.application != application) {
            if (instance != null) {
                instance.stopConnChannel();
            }
            instance = new LiveConnectionService(application);
        }
        return instance;
    }

    public void init(Context context, LiveConnectionConfig config) {
        this.config = config;
    }

    public void setLogListener(LiveConnectionLogListener listener) {
        this.logListener = listener;
    }

    public void addBusinessAgent(BusinessAgent agent) {
        if (agent != null && !agents.contains(agent)) {
            agents.add(agent);
        }
    }

    public void removeBusinessAgent(BusinessAgent agent) {
        agents.remove(agent);
    }

    public void addPushListener(LiveConnectionListener listener) {
        pushListeners.add(listener);
    }

    public void registerListener(LiveConnectionListener listener) {
        registeredListeners.add(listener);
    }

    public boolean isConnected() {
        return socket != null;
    }

    public synchronized void startConnChannel() {
        if (started) {
            return;
        }
        started = true;
        thread = new Thread(this::run, "live-connection");
        thread.setDaemon(true);
        thread.start();
    }

    public synchronized void stopConnChannel() {
        started = false;
        closeSocket();
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    public void release() {
        stopConnChannel();
        agents.clear();
        pushListeners.clear();
    }

    /**
     * Sends when connected and writes the message's sequence number into its seqId; otherwise the
     * seqId stays 0.
     */
    public synchronized void sendMessage(OutgoingMessage message) {
        if (out == null) {
            return;
        }
        long seq = nextSeq++;
        byte[] seqBytes = new byte[8];
        for (int i = 0; i < 8; i++) {
            seqBytes[i] = (byte) (seq >>> (8 * i));
        }
        try {
            writeFrame(out, message.type, seqBytes, message.data == null ? new byte[0] : message.data);
        } catch (IOException e) {
            log("send failed: " + e);
            closeSocket();
            return;
        }
        if (message.seqId != null) {
            System.arraycopy(seqBytes, 0, message.seqId, 0, Math.min(8, message.seqId.length));
        }
    }

    static void writeFrame(DataOutputStream out, int type, byte[] seqId, byte[] data) throws IOException {
        out.writeInt(type);
        out.writeInt(seqId.length);
        out.write(seqId);
        out.writeInt(data.length);
        out.write(data);
        out.flush();
    }

    private void run() {
        while (started) {
            String[] target = System.getProperty("rider.push", "127.0.0.1:8094").split(":");
            try (Socket s = new Socket()) {
                s.connect(new InetSocketAddress(target[0], Integer.parseInt(target[1])),
                        Math.max(1, config.timeout) * 1000);
                DataInputStream in = new DataInputStream(s.getInputStream());
                synchronized (this) {
                    out = new DataOutputStream(s.getOutputStream());
                    socket = s;
                }
                log("connected to " + target[0] + ":" + target[1]);
                notifyAgents(0);
                while (started) {
                    int type = in.readInt();
                    byte[] seqId = new byte[in.readInt()];
                    in.readFully(seqId);
                    byte[] data = new byte[in.readInt()];
                    in.readFully(data);
                    LiveMessage message = new LiveMessage(type, seqId, data);
                    deliver(pushListeners, message);
                    deliver(registeredListeners, message);
                }
            } catch (IOException | RuntimeException e) {
                log("connection lost: " + e);
            }
            boolean wasConnected = socket != null;
            closeSocket();
            if (!started) {
                return;
            }
            if (wasConnected) {
                notifyAgents(-1);
            }
            try {
                Thread.sleep(RETRY_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private synchronized void closeSocket() {
        Socket s = socket;
        socket = null;
        out = null;
        if (s != null) {
            try {
                s.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void deliver(List<LiveConnectionListener> listeners, LiveMessage message) {
        for (LiveConnectionListener listener : listeners) {
            if (listener.getPushKey() == message.getType()) {
                listener.onReceive(message);
            }
        }
    }

    private void notifyAgents(int eventCode) {
        for (BusinessAgent agent : agents) {
            agent.onConnection(eventCode, 0);
        }
    }

    private void log(String text) {
        LiveConnectionLogListener listener = logListener;
        if (listener != null) {
            listener.onLog(text);
        }
    }
}
