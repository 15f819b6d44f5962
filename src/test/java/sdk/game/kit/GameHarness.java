package sdk.game.kit;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quaromex.android.GameActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import lib.game.sdk.base.manager.ActivityProxyManager;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.core.AppRuntime;

/**
 * Test helper: plays the engine. Opens the game screen, calls the bridge as the game does and keeps
 * every callback the game receives. Call {@link #reset()} after each test, since the app's
 * singletons outlive the Application that Robolectric makes for each test.
 */
public class GameHarness implements GameCallback {

    /**
     * Each entry is {callbackName, result}. A copy-on-write list lets callbacks be added from the
     * app's executor while a test reads the list.
     */
    public final List<String[]> received = new CopyOnWriteArrayList<>();
    public ActivityController<GameActivity> screen;

    public GameHarness() {
        // The bridge holds one game callback, so a newer harness replaces this one until reset()
        // clears it.
        NativeBridge.bridge.setGameCallback(this);
    }

    public GameHarness open() {
        screen = Robolectric.buildActivity(GameActivity.class).setup();
        idle();
        return this;
    }

    /**
     * @param names a callback name, or a List of names
     */
    public boolean call(String method, String json, Object names) {
        boolean found = NativeBridge.bridge.callNative(method, json, names, this);
        // Idling here lets the async work and callbacks from this call finish before the test
        // checks received.
        idle();
        return found;
    }

    @Override
    public void callGame(String callbackName, String result) {
        received.add(new String[]{callbackName, result});
    }

    /**
     * The latest result sent under this callback name, or null.
     */
    public String last(String callbackName) {
        // Searches newest first, so a name sent twice gives its later result.
        for (int i = received.size() - 1; i >= 0; i--) {
            if (java.util.Objects.equals(received.get(i)[0], callbackName)) {
                return received.get(i)[1];
            }
        }
        return null;
    }

    /**
     * Runs what the app's executor and main looper have queued.
     */
    public static void idle() {
        try {
            // Waiting on an empty task flushes earlier tasks only if the executor runs them in
            // order. A hang past ten seconds fails as IllegalStateException.
            AppRuntime.executor.submit(() -> { }).get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        // Runs after the executor, so main-thread posts made by executor tasks also run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void reset() {
        ActivityProxyManager.getInstance().getProxies().clear();
        NativeBridge.bridge.setGameCallback(null);
    }
}
