/*
 * Opens a loopback port that accepts connections but never replies, and points the app's API
 * setting for one key at it, so tests can tell whether a request was sent.
 */
package cn.evbedex.mwhale.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;

/** A port the app is pointed at that never answers: tells whether the app sent anything. */
final class SilentServer implements AutoCloseable {

    private final ServerSocket socket;

    SilentServer() throws IOException {
        this("evbedex");
    }

    /** Points the server key given (evbedex or al8l) at this port. */
    SilentServer(String key) throws IOException {
        // Port 0 lets the system choose a free port; the backlog queues connections until
        // contacted() accepts one.
        socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        System.setProperty("mwhale.api." + key, "http://127.0.0.1:" + socket.getLocalPort() + "/");
    }

    boolean contacted() throws IOException {
        // Idling first runs work the app queued on the main looper; then the method waits at most
        // 300 ms for any connection.
        shadowOf(Looper.getMainLooper()).idle();
        socket.setSoTimeout(300);
        try (Socket ignored = socket.accept()) {
            return true;
        } catch (SocketTimeoutException e) {
            return false;
        }
    }

    @Override
    public void close() throws IOException {
        socket.close();
    }
}
