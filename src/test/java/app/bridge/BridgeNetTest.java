/*
 * Robolectric tests of the bridge's file and HTTP methods against a local HttpServer on a free
 * port. The server serves a 50000-byte pattern file; a slow variant that stalls after 20000 bytes
 * until released and honours a Range start; an echo handler that records the posted body and
 * answers with the method and raw query; and a catch-all that answers 500 with boom. Tests call
 * bridge methods through a game harness and read the answers by callback name using helpers from
 * BridgePluginTest.
 */
package app.bridge;

import static app.bridge.BridgePluginTest.code;
import static app.bridge.BridgePluginTest.result;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.Base64;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.result.ResultJson;

@RunWith(RobolectricTestRunner.class)
public class BridgeNetTest {

    /**
     * Static and shared across tests, but refilled in setUp so that byte i is i mod 256 taken as
     * unsigned, giving 0, 1, …, 255, 0, ….
     */
    private static final byte[] FILE = new byte[50000];

    private HttpServer server;
    private String base;
    /**
     * Holds the slow handler in the middle of its body. The pause test or tearDown counts it down,
     * so no handler thread waits the full 10 seconds.
     */
    private final CountDownLatch release = new CountDownLatch(1);
    /**
     * volatile because server threads write these fields and the test thread reads them.
     */
    private volatile String range;
    private volatile String posted;
    private GameHarness h;
    private File dir;

    @Before
    public void setUp() throws Exception {
        for (int i = 0; i < FILE.length; i++) {
            FILE[i] = (byte) i;
        }
        // Port 0 lets the system pick a free port, and base is built from the bound address
        // afterwards.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A cached thread pool lets the slow handler block without stalling other requests.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/file.bin", ex -> send(ex, 200, FILE));
        server.createContext("/slow.bin", ex -> {
            range = ex.getRequestHeaders().getFirst("Range");
            if (range != null) {
                // Strips every non-digit from a header such as bytes=12345-, giving the start
                // offset 12345; only an open-ended range is handled.
                int from = Integer.parseInt(range.replaceAll("\\D", ""));
                send(ex, 206, Arrays.copyOfRange(FILE, from, FILE.length));
                return;
            }
            // Announces the full length but sends only the first 20000 bytes before waiting, so
            // the client sees progress while the download is still open.
            ex.sendResponseHeaders(200, FILE.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(FILE, 0, 20000);
                out.flush();
                release.await(10, TimeUnit.SECONDS);
                out.write(FILE, 20000, FILE.length - 20000);
            } catch (Exception ignored) {
                // the client went away
            }
        });
        server.createContext("/echo", ex -> {
            try (InputStream in = ex.getRequestBody()) {
                posted = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            send(ex, 200, (ex.getRequestMethod() + " " + ex.getRequestURI().getRawQuery()).getBytes(StandardCharsets.UTF_8));
        });
        // The root context catches every path not registered above, such as /missing.bin,
        // /missing.jpg and /fail.
        server.createContext("/", ex -> send(ex, 500, "boom".getBytes(StandardCharsets.UTF_8)));
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        h = new GameHarness().open();
        dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dl");
    }

    @After
    public void tearDown() {
        release.countDown();
        server.stop(0);
        GameHarness.reset();
    }

    private static void send(HttpExchange ex, int status, byte[] body) throws java.io.IOException {
        // HttpServer takes -1 as no body, while 0 would mean a chunked body of unknown length.
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private String download(String path) {
        // dir is inserted as its path string, so downloads land under the test app's files/dl.
        return "{\"url\":\"" + base + path + "\",\"downloadDirectory\":\"" + dir + "\"}";
    }

    @Test
    public void copyFileFromAssetsCopiesOrFailsOnAMissingAsset() throws Exception {
        File target = new File(dir, "settings.json");
        h.call("copyFileFromAssets", "{\"assetsPath\":\"game_settings.json\",\"targetFilePath\":\"" + target + "\"}", "cb");
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "cb"));
        try (InputStream asset = RuntimeEnvironment.getApplication().getAssets().open("game_settings.json")) {
            assertArrayEquals(asset.readAllBytes(), Files.readAllBytes(target.toPath()));
        }
        // A missing asset fails and must leave no target file behind.
        h.call("copyFileFromAssets", "{\"assetsPath\":\"none.json\",\"targetFilePath\":\"" + dir + "/none.json\"}", "cb");
        assertEquals(ResultJson.CODE_FAILURE, code(h, "cb"));
        assertFalse(new File(dir, "none.json").exists());
    }

    @Test
    public void downloadFileReportsProgressAndTheFile() throws Exception {
        // The first callback name receives progress reports and the second receives the final
        // answer.
        h.call("downloadFile", download("/file.bin"), Arrays.asList("progress", "done"));
        JsonObject done = result(h, "done").getAsJsonObject("data");
        // The first download task in a fresh harness gets id 1.
        assertEquals(1, done.get("taskId").getAsInt());
        assertArrayEquals(FILE, Files.readAllBytes(new File(done.get("filePath").getAsString()).toPath()));
        // The last progress report is 100 once the whole file has arrived.
        assertEquals(100, result(h, "progress").getAsJsonObject("data").get("progress").getAsInt());
    }

    @Test
    public void pausedDownloadStopsAndResumesWhereItStopped() throws Exception {
        // The download is started directly on the bridge so the test can poll for progress while
        // the slow handler holds back the rest of the body.
        NativeBridge.bridge.callNative("downloadFile", download("/slow.bin"), Arrays.asList("progress", "done"), h);
        // Polls up to 100 times at 100 ms intervals, about 10 seconds in all, for the first
        // progress report.
        for (int i = 0; i < 100 && h.last("progress") == null; i++) {
            Thread.sleep(100);
        }
        int taskId = result(h, "progress").getAsJsonObject("data").get("taskId").getAsInt();
        h.call("downloadFilePause", "{\"taskId\":" + taskId + "}", "pause");
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "pause"));
        // The stalled body is released only after the pause succeeds, so the done answer comes
        // from a paused task rather than a completed one.
        release.countDown();
        GameHarness.idle();
        // A paused download answers cancelled and leaves no finished file under the target name.
        assertEquals(ResultJson.CODE_CANCELLED, code(h, "done"));
        assertFalse(new File(dir, "slow.bin").exists());

        // A second download of the same URL must resume: the server sees a Range that starts past
        // zero, and the final file must still be complete.
        h.call("downloadFile", download("/slow.bin"), Arrays.asList("progress", "done"));
        assertEquals(ResultJson.CODE_SUCCESS, code(h, "done"));
        // Expects bytes=N- with N at least 1, that is, a nonzero resume offset.
        assertTrue(range.matches("bytes=[1-9]\\d*-"));
        assertArrayEquals(FILE, Files.readAllBytes(new File(dir, "slow.bin").toPath()));
    }

    @Test
    public void failedDownloadsAnswerFailure() {
        h.call("downloadFile", download("/missing.bin"), Arrays.asList("progress", "done"));
        assertEquals(ResultJson.CODE_FAILURE, code(h, "done"));
        // A failed task still reports its taskId.
        assertEquals(1, result(h, "done").getAsJsonObject("data").get("taskId").getAsInt());
        assertFalse(new File(dir, "missing.bin").exists());
        // downloadPictures from a failing URL also answers failure.
        h.call("downloadPictures", "{\"url\":\"" + base + "/missing.jpg\"}", "pic");
        assertEquals(ResultJson.CODE_FAILURE, code(h, "pic"));
    }

    @Test
    public void downloadPicturesSavesIntoThePicturesFolder() throws Exception {
        h.call("downloadPictures", "{\"url\":\"" + base + "/file.bin\",\"fileName\":\"a.jpg\"}", "pic");
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The file is saved under fileName in the app's external Pictures directory, and the
        // answer data is its absolute path.
        assertEquals(new File(pictures, "a.jpg").getAbsolutePath(), result(h, "pic").get("data").getAsString());
        assertArrayEquals(FILE, Files.readAllBytes(new File(pictures, "a.jpg").toPath()));
    }

    @Test
    public void httpGetSendsParamsInTheQuery() {
        h.call("httpGETRequest", "{\"url\":\"" + base + "/echo\",\"params\":{\"a\":\"x y\",\"n\":3}}", "get");
        String reply = result(h, "get").get("data").getAsString();
        // Either parameter order is accepted. The space must be form-encoded as +, and the number
        // must be sent as 3 with no decimal part.
        assertTrue(reply, reply.equals("GET a=x+y&n=3") || reply.equals("GET n=3&a=x+y"));
    }

    @Test
    public void httpPostEncryptsTheBodyWithTheGivenAes() throws Exception {
        // A 16-byte key, so AES-128; the key bytes also serve as the IV when decrypting below.
        String key = "0123456789abcdef";
        h.call("httpPOSTRequest", "{\"url\":\"" + base + "/echo\",\"stringParams\":\"{\\\"a\\\":1}\","
                + "\"aesMode\":\"CBC\",\"aesPadding\":\"PKCS5Padding\",\"aes\":\"" + key + "\"}", "post");
        // A POST carries no query, so getRawQuery returns null, which is echoed as the text null.
        assertEquals("POST null", result(h, "post").get("data").getAsString());
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(bytes, "AES"), new IvParameterSpec(bytes));
        // The posted body is Base64 text of the ciphertext, and decrypting it with the key as both
        // key and IV must give back stringParams.
        assertEquals("{\"a\":1}", new String(cipher.doFinal(Base64.decode(posted, Base64.DEFAULT)), StandardCharsets.UTF_8));
    }

    @Test
    public void nonSuccessReplyIsAFailureWithItsBody() {
        h.call("httpPOSTRequest", "{\"url\":\"" + base + "/fail\",\"params\":{}}", "post");
        // The HTTP status, 500, is answered as the code and the response body as the data.
        assertEquals(500, code(h, "post"));
        assertEquals("boom", result(h, "post").get("data").getAsString());
    }
}
