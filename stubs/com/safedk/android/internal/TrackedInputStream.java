/*
 * Stand-in for SafeDK's TrackedInputStream (SafeDK is not served by any registry): passes reads
 * through to the network stream, counts the bytes, and logs the count when its connection is
 * disconnected.
 */
package com.safedk.android.internal;

import com.safedk.android.utils.Logger;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class TrackedInputStream extends FilterInputStream {

    private final String sdkPackage;
    private final String url;
    private long bytesRead;
    private HttpURLConnection connection;

    public TrackedInputStream(String sdkPackage, String url, InputStream in) {
        super(in);
        this.sdkPackage = sdkPackage;
        this.url = url;
    }

    @Override
    public int read() throws IOException {
        int b = super.read();
        if (b >= 0) {
            bytesRead++;
        }
        return b;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        int n = super.read(buffer, offset, length);
        if (n > 0) {
            bytesRead += n;
        }
        return n;
    }

    public void setConnection(HttpURLConnection connection) {
        this.connection = connection;
    }

    public void onConnectionDisconnected() {
        Logger.d("TrackedInputStream", sdkPackage + " read " + bytesRead + " bytes from " + url + " (" + connection + ")");
    }
}
