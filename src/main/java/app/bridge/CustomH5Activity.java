/*
 * Builds its only view in code: a WebView with JavaScript on that loads the URL passed under
 * EXTRA_URL, as launchCustomH5 in BridgePlugin does.
 */
package app.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用自己的网页界面: 在 WebView 中打开 {@link #EXTRA_URL}, 页内跳转也留在这里
 */
public class CustomH5Activity extends Activity {

    public static final String EXTRA_URL = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
