/*
 * Opens two activities through their full lifecycle and checks that each has set exactly one root
 * view into its content frame.
 */
package com.lanretor.expose.stop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.ViewGroup;

import com.obbevik.global.InterfaceSoTwitter1Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import sdk.game.kit.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    private static void assertOpensWithLayout(Class<? extends Activity> type) {
        // setup() drives create, start and resume, so the layout is in place afterwards.
        Activity activity = Robolectric.buildActivity(type).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertNotNull(content);
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void launchActivityOpensWithItsLayout() {
        assertOpensWithLayout(LaunchActivity.class);
    }

    @Test
    public void interfaceActivityOpensWithItsLayout() {
        assertOpensWithLayout(InterfaceSoTwitter1Activity.class);
    }
}
