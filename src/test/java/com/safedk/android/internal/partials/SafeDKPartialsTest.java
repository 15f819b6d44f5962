package com.safedk.android.internal.partials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import sdk.game.kit.GameHarness;
import sdk.game.kit.core.session.AppSession;

@RunWith(RobolectricTestRunner.class)
public class SafeDKPartialsTest {

    private HttpServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        // Files are written under the session context's files directory.
        context = AppSession.getInstance().getContext();
        // Port 0 lets the system choose a free port, read back later through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // Only the exact path "/creative" counts as found; anything else gets 404.
            boolean found = exchange.getRequestURI().getPath().equals("/creative");
            byte[] body = (found ? "creative-body" : "no such creative").getBytes(StandardCharsets.UTF_8);
            // The content length is the body's byte count.
            exchange.sendResponseHeaders(found ? 200 : 404, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        // Started here, so every test can connect.
        server.start();
    }

    @After
    public void tearDown() {
        // Stops at once without waiting for open exchanges.
        server.stop(0);
        GameHarness.reset();
    }

    private HttpURLConnection open(String path) throws Exception {
        // Builds the URL from the bound port; openConnection does not connect until the connection
        // is used.
        return (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + path).openConnection();
    }

    private static String readAll(InputStream in) throws Exception {
        // Closes the given stream once it is fully read.
        try (InputStream stream = in) {
            return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void fileBridgesWriteAndReadTheRealFile() throws Exception {
        File tencent = new File(context.getFilesDir(), "tencent.dat");
        File s3 = new File(context.getFilesDir(), "s3.dat");
        try (FileOutputStream out = TencentFilesBridge.fileOutputStreamCtor(tencent)) {
            out.write("tencent-data".getBytes(StandardCharsets.UTF_8));
        }
        try (FileOutputStream out = AmazonSimpleStorageServiceFilesBridge.fileOutputStreamCtor(s3)) {
            out.write("s3-data".getBytes(StandardCharsets.UTF_8));
        }

        // Data written through the Tencent and S3 bridges reads back unchanged through the
        // CocosPlay bridge, so they all act on the same file.
        assertEquals("tencent-data", readAll(CocosPlayFilesBridge.fileInputStreamCtor(tencent.getPath())));
        assertEquals("s3-data", readAll(CocosPlayFilesBridge.fileInputStreamCtor(s3.getPath())));
    }

    @Test(expected = FileNotFoundException.class)
    public void missingFileThrowsFromTheRealConstructor() throws Exception {
        // A missing file throws FileNotFoundException, as FileInputStream does.
        CocosPlayFilesBridge.fileInputStreamCtor(new File(context.getFilesDir(), "missing.dat").getPath());
    }

    @Test
    public void httpGetIsTrackedUntilDisconnect() throws Exception {
        HttpURLConnection connection = open("/creative");

        // The bridge returns the server's code unchanged.
        assertEquals(200, CocosPlayNetworkBridge.httpUrlConnectionGetResponseCode(connection));
        InputStream in = CocosPlayNetworkBridge.urlConnectionGetInputStream(connection);
        // The stream it hands out is the one tracked for this connection.
        assertSame(in, NetworkBridge.trackedStreams.get(connection));
        assertEquals("creative-body", readAll(in));

        CocosPlayNetworkBridge.httpUrlConnectionDisconnect(connection);
        // Disconnecting removes the connection from the map.
        assertFalse(NetworkBridge.trackedStreams.containsKey(connection));
    }

    @Test
    public void non2xxReplyIsReturnedAndNotTracked() throws Exception {
        HttpURLConnection connection = open("/gone");

        // A 404 is returned as is.
        assertEquals(404, BranchNetworkBridge.httpUrlConnectionGetResponseCode(connection));
        // HttpURLConnection throws FileNotFoundException when reading the body of a 404, and both
        // bridges let it through.
        assertThrows(FileNotFoundException.class, () -> BranchNetworkBridge.urlConnectionGetInputStream(connection));
        assertThrows(FileNotFoundException.class, () -> CocosPlayNetworkBridge.urlConnectionGetInputStream(connection));
        // A failed read leaves nothing tracked.
        assertFalse(NetworkBridge.trackedStreams.containsKey(connection));
        BranchNetworkBridge.httpUrlConnectionDisconnect(connection);
    }

    @Test
    public void webViewLoadsAfterReporting() {
        WebView webView = new WebView(context);
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/creative";

        // The URL still reaches the WebView after the bridge's handling.
        CocosPlayNetworkBridge.webviewLoadUrl(webView, url);
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // The data reaches the WebView through loadDataWithBaseURL.
        BranchNetworkBridge.webviewLoadDataWithBaseURL(webView, url, "<p>ad</p>", "text/html", "utf-8", null);
        assertEquals("<p>ad</p>", shadowOf(webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void mediaPlayerStartsAndStops() throws Exception {
        String path = new File(context.getFilesDir(), "clip.mp4").getPath();
        // Registers a 1000 ms clip with no preparation delay for this path, so prepare succeeds
        // without a real file.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();

        CocosPlayVideoBridge.MediaPlayerSetDataSource(player, path);
        player.prepare();
        CocosPlayVideoBridge.MediaPlayerStart(player);
        assertTrue(player.isPlaying());

        CocosPlayVideoBridge.MediaPlayerStop(player);
        // Stopping through the bridge leaves the player in the STOPPED state.
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player).getState());
    }
}
