/*
 * Robolectric tests of the S3 bridge methods, each run against a local S3 stub server. Every test
 * starts the stub and opens a game harness, then builds a request with the stub's endpoint, a
 * fixed bucket and path, and local credentials. It calls a bridge method through the harness,
 * checks the JSON answer, and where needed reads the stored object straight from the stub over
 * HTTP.
 */
package app.aws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;

import app.aws.stub.S3StubServer;
import sdk.game.kit.GameHarness;
import sdk.game.kit.bridge.result.ResultJson;

@RunWith(RobolectricTestRunner.class)
public class AwsPluginTest {

    private S3StubServer s3;
    private GameHarness h;

    @Before
    public void setUp() throws Exception {
        s3 = new S3StubServer().start();
        h = new GameHarness().open();
    }

    @After
    public void tearDown() {
        s3.stop();
        GameHarness.reset();
    }

    private String request(String extra) {
        // extra is spliced in just before the closing brace, so it must be empty or start with a
        // comma, for example ,"textContent":"hello".
        return "{\"awsParams\":{\"region\":\"eu-west-1\",\"domain\":\"" + s3.endpoint() + "\",\"bucket\":\"game-bucket\","
                + "\"accessKeyId\":\"AKIDLOCAL\",\"secretAccessKey\":\"local-secret\"},\"awsPath\":\"saves/slot1.json\"" + extra + "}";
    }

    private JsonObject call(String method, String json) {
        // Every call answers under the callback name cb, so only the latest answer received for cb
        // is checked.
        h.call(method, json, "cb");
        String result = h.last("cb");
        assertNotNull(method + " answered nothing", result);
        return JsonParser.parseString(result).getAsJsonObject();
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        // Builds the hex MD5 of the bytes, two lowercase digits per byte, which is the form the
        // tests expect in ETag.
        for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }

    private static String fetch(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Plain GET; getInputStream throws on an error status, which fails the test.
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void uploadAWSStoresTextContent() throws Exception {
        // The text content is escaped twice, once for the Java literal and once inside the request
        // JSON, so the stored body is {"level":3}.
        JsonObject result = call("uploadAWS", request(",\"textContent\":\"{\\\"level\\\":3}\""));
        assertEquals(ResultJson.CODE_SUCCESS, result.get("code").getAsInt());
        assertEquals("{\"level\":3}", fetch(s3.endpoint() + "/game-bucket/saves/slot1.json"));
    }

    @Test
    public void uploadAWSETagUploadsLocalFileAndAnswersETagAndVersion() throws Exception {
        File file = File.createTempFile("save", ".bin");
        byte[] content = "local save data".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), content);
        JsonObject data = call("uploadAWSETag", request(",\"localFilePath\":\"" + file.getAbsolutePath() + "\""))
                .getAsJsonObject("data");
        assertEquals("saves/slot1.json", data.get("path").getAsString());
        // The ETag must equal the MD5 of the uploaded bytes, and the first stored version must be
        // v1.
        assertEquals(md5(content), data.get("ETag").getAsString());
        assertEquals("v1", data.get("VersionId").getAsString());
        file.delete();
    }

    @Test
    public void getAWSObjectETagAnswersStoredObjectsETag() throws Exception {
        call("uploadAWS", request(",\"textContent\":\"hello\""));
        // Two uploads go to the same path, so the ETag and version v2 must both come from the
        // second one.
        call("uploadAWS", request(",\"textContent\":\"hello again\""));
        JsonObject data = call("getAWSObjectETag", request("")).getAsJsonObject("data");
        assertEquals(md5("hello again".getBytes(StandardCharsets.UTF_8)), data.get("ETag").getAsString());
        assertEquals("v2", data.get("VersionId").getAsString());
    }

    @Test
    public void getAWSSignedUrlIsSignedAndFetchesTheObject() throws Exception {
        call("uploadAWS", request(",\"textContent\":\"shared\""));
        String url = call("getAWSSignedUrl", request("")).get("data").getAsString();
        // The link must point at the object itself, with the signing data in the query string.
        assertTrue(url, url.startsWith(s3.endpoint() + "/game-bucket/saves/slot1.json?"));
        assertTrue(url, url.contains("Signature=") && url.contains("AKIDLOCAL"));
        // The credential scope carries the region and service, URL-encoded.
        assertTrue(url, url.contains("%2Feu-west-1%2Fs3%2Faws4_request"));
        // The signed URL alone must fetch the stored text.
        assertEquals("shared", fetch(url));
    }

    @Test
    public void missingConfigIsRefused() {
        // A request with no awsParams at all is answered with the invalid-config code, not a
        // general failure.
        JsonObject result = call("uploadAWS", "{\"awsPath\":\"a.txt\",\"textContent\":\"x\"}");
        assertEquals(ResultJson.CODE_INVALID_CONFIG, result.get("code").getAsInt());
    }

    @Test
    public void missingLocalFileFails() throws Exception {
        JsonObject result = call("uploadAWS", request(",\"localFilePath\":\"/no/such/save.bin\""));
        assertEquals(ResultJson.CODE_FAILURE, result.get("code").getAsInt());
        // After a failed upload nothing may exist at the path, so the stub answers 404.
        assertEquals(404, ((HttpURLConnection) new URL(s3.endpoint() + "/game-bucket/saves/slot1.json").openConnection()).getResponseCode());
    }

    @Test
    public void unknownObjectETagFails() {
        // Asking for the ETag of an object that was never uploaded fails.
        JsonObject result = call("getAWSObjectETag", request(""));
        assertEquals(ResultJson.CODE_FAILURE, result.get("code").getAsInt());
    }
}
