/*
 * Sets up the conditions the Robolectric tests run under. network and wifi replace the active
 * network in the ConnectivityManager shadow. serve and noServer point the firebase.database.url
 * system property at a loopback address. waitFor and row let tests observe the UI once background
 * work and layout have happened. All members are static, and the private constructor keeps the
 * class from being instantiated.
 */
package com.brarovex.liverpoolwallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * What the tests' device and network look like: the active network, a catalogue served on
 * loopback, and waits for the app's background work.
 */
public final class Host {
    private Host() {
    }

    /** type -1: no active network. */
    public static void network(int type, int subType) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is always reported as available and connected, so only type and subType
        // decide whether Connectivity calls it fast.
        shadowOf(manager).setActiveNetworkInfo(type < 0 ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, subType, true, NetworkInfo.State.CONNECTED));
    }

    public static void wifi() {
        // Subtype 0 is never read, since any type other than mobile counts as fast.
        network(ConnectivityManager.TYPE_WIFI, 0);
    }

    /** Serves the files by path on loopback and points the database stand-in at the server. */
    public static HttpServer serve(Map<String, byte[]> files) throws IOException {
        // Port 0 lets the system pick a free port, which is read back from the server's address
        // below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // The map is read on every request, so callers may add files after serve returns, once
            // they know the port.
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // A path missing from the map gets a 404 with length -1, which sends no body.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty("firebase.database.url", base(server.getAddress().getPort()));
        return server;
    }

    /** Points the database stand-in at a loopback port where nothing listens. */
    public static void noServer() throws IOException {
        // The socket only reserves a free port and is closed on return, so requests sent to that
        // port find nothing listening.
        try (ServerSocket socket = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            System.setProperty("firebase.database.url", base(socket.getLocalPort()));
        }
    }

    public static String base(int port) {
        return "http://127.0.0.1:" + port;
    }

    /** The clock moves on as it waits, so that delayed work (Picasso's batched results) runs. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 200 rounds, about 5 s of fake clock and 5 s of real sleep, before the test
        // fails. The sleep gives background threads time to finish.
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) return;
            Thread.sleep(25);
        }
        fail("timed out");
    }

    /** Lays the list out at a phone's size, so that its rows are bound, and returns row i. */
    public static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }
}
