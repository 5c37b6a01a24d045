// Stand-in for the app's long-connection push server (the maker's, not available): on loopback,
// it keeps the frames that clients send (location reports, acks) and pushes frames to every
// connected client. Frames are those of the LiveConnectionService stand-in: int type, int length
// and the sequence id bytes, int length and the data bytes.
package backend;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushServer {
    public static final int DEFAULT_PORT = 8094;

    private final ServerSocket serverSocket;
    private final List<DataOutputStream> clients = new CopyOnWriteArrayList<>();
    private final List<Frame> received = new CopyOnWriteArrayList<>();
    private long nextSeq = 1;

    private PushServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread acceptor = new Thread(this::accept, "push-server");
        acceptor.setDaemon(true);
        acceptor.start();
    }

    public static PushServer start(int port) throws IOException {
        return new PushServer(port);
    }

    public static void main(String[] args) throws IOException {
        PushServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT);
        System.out.println("push server on " + server.address());
    }

    /** host:port, the value of the app's `rider.push` setting. */
    public String address() {
        return "127.0.0.1:" + serverSocket.getLocalPort();
    }

    public int clientCount() {
        return clients.size();
    }

    public List<Frame> received() {
        return new ArrayList<>(received);
    }

    /** Sends one frame to every connected client. */
    public synchronized void push(int type, byte[] data) throws IOException {
        byte[] seqId = new byte[8];
        long seq = nextSeq++;
        for (int i = 0; i < 8; i++) {
            seqId[i] = (byte) (seq >>> (8 * i));
        }
        for (DataOutputStream out : clients) {
            synchronized (out) {
                out.writeInt(type);
                out.writeInt(seqId.length);
                out.write(seqId);
                out.writeInt(data.length);
                out.write(data);
                out.flush();
            }
        }
    }

    /** Closes the port and drops every connected client. */
    public void stop() throws IOException {
        serverSocket.close();
        for (DataOutputStream out : clients) {
            out.close();
        }
    }

    private void accept() {
        while (!serverSocket.isClosed()) {
            try {
                Socket socket = serverSocket.accept();
                Thread reader = new Thread(() -> read(socket), "push-server-client");
                reader.setDaemon(true);
                reader.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Socket socket) {
        DataOutputStream out = null;
        try (Socket s = socket) {
            out = new DataOutputStream(s.getOutputStream());
            clients.add(out);
            DataInputStream in = new DataInputStream(s.getInputStream());
            while (true) {
                int type = in.readInt();
                byte[] seqId = new byte[in.readInt()];
                in.readFully(seqId);
                byte[] data = new byte[in.readInt()];
                in.readFully(data);
                received.add(new Frame(type, data));
            }
        } catch (IOException e) {
            // the client went away
        } finally {
            if (out != null) {
                clients.remove(out);
            }
        }
    }

    public static final class Frame {
        public final int type;
        public final byte[] data;

        Frame(int type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }
}
