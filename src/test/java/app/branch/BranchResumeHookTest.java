/*
 * Checks that a BranchResumeHook built with a listener is told of each resume of the game screen.
 * The hook is not kept, yet its listener must still be called. Opening the harness resumes once
 * and pause-then-resume resumes again, so two resumes are expected, and the second must be the
 * screen itself.
 */
package app.branch;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sdk.game.kit.GameHarness;

@RunWith(RobolectricTestRunner.class)
public class BranchResumeHookTest {

    @After
    public void tearDown() {
        GameHarness.reset();
    }

    @Test
    public void reportsTheGameScreensResumes() {
        List<Activity> resumed = new ArrayList<>();
        new BranchResumeHook(resumed::add);

        GameHarness h = new GameHarness().open();
        h.screen.pause().resume();

        assertEquals(2, resumed.size());
        assertEquals(h.screen.get(), resumed.get(1));
    }
}
