// Stand-in for Amazon S3: a small HTTP server on loopback (127.0.0.1) for the AWS plugin.
// It stores PUT objects by path and answers HEAD and GET with the object's MD5 ETag; it checks
// nothing else (no signature, no bucket).
package app.aws.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 本地 S3 替身: PUT 保存对象, HEAD/GET 返回对象及其 MD5 ETag, 不存在时 404
 */
public class S3StubServer {

    private static class StoredObject {
        final byte[] data;
        final String eTag;
        final String versionId;

        StoredObject(byte[] data, String eTag, String versionId) {
            this.data = data;
            this.eTag = eTag;
            this.versionId = versionId;
        }
    }

    private final Map<String, StoredObject> objects = new ConcurrentHashMap<>();
    private int versions;
    private HttpServer server;

    /**
     * 在 127.0.0.1 的空闲端口上启动
     */
    public S3StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    /**
     * 给 AwsConfig.domain 用的地址
     */
    public String endpoint() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String method = exchange.getRequestMethod();
        if ("PUT".equals(method)) {
            byte[] body = readAll(exchange.getRequestBody());
            // The chunk signatures are removed by decodeChunked but never checked, whereas S3
            // rejects a streaming upload whose chunk signature does not match.
            String payload = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
            if (payload != null && payload.startsWith("STREAMING-")) {
                body = decodeChunked(body);
            }
            // Every PUT gets a new sequential version id that is sent back as x-amz-version-id,
            // unlike S3, which sends that header only for a bucket with versioning enabled or
            // suspended.
            StoredObject object = new StoredObject(body, md5(body), nextVersion());
            objects.put(path, object);
            setObjectHeaders(exchange, object);
            exchange.sendResponseHeaders(200, -1);
        } else if ("HEAD".equals(method) || "GET".equals(method)) {
            StoredObject object = objects.get(path);
            if (object == null) {
                // A missing object gives a bare 404 with no body, whereas S3 answers such a GET
                // with an XML NoSuchKey error document.
                exchange.sendResponseHeaders(404, -1);
            } else {
                setObjectHeaders(exchange, object);
                boolean head = "HEAD".equals(method);
                // Content-Type here is always application/octet-stream, and any Range header is
                // ignored; S3 returns the type given when the object was stored and honors Range.
                exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
                if (head) {
                    exchange.getResponseHeaders().set("Content-Length", String.valueOf(object.data.length));
                }
                exchange.sendResponseHeaders(200, head ? -1 : object.data.length);
                if (!head) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(object.data);
                    }
                }
            }
        } else {
            exchange.sendResponseHeaders(405, -1);
        }
        exchange.close();
    }

    private synchronized String nextVersion() {
        return "v" + (++versions);
    }

    private static void setObjectHeaders(HttpExchange exchange, StoredObject object) {
        exchange.getResponseHeaders().set("ETag", "\"" + object.eTag + "\"");
        exchange.getResponseHeaders().set("x-amz-version-id", object.versionId);
    }

    /**
     * 流式签名 (aws-chunked) 的请求体: "十六进制长度;chunk-signature=...\r\n数据\r\n", 以长度 0 的块结束
     */
    private static byte[] decodeChunked(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < body.length) {
            int lineEnd = indexOfCrlf(body, pos);
            String header = new String(body, pos, lineEnd - pos, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";")[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, lineEnd + 2, size);
            pos = lineEnd + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static int indexOfCrlf(byte[] data, int from) {
        for (int i = from; i < data.length - 1; i++) {
            if (data[i] == '\r' && data[i + 1] == '\n') {
                return i;
            }
        }
        return data.length;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
