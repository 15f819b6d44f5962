// Stand-in for the ad service's rendered ad view (app.sdk.ads); the real ad SDK is not served by any registry.
package app.sdk.ads.core.model;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

/**
 * 渲染出的广告: 一块纯色占位
 */
public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(0xFF, 0xC1, 0x07));
    }
}
