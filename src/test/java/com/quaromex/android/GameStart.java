package com.quaromex.android;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.core.AppRuntime;

/**
 * The start command (see README): boots the app in Robolectric as a device does, opens the game
 * screen, then plays the engine from a script of bridge calls and host events, printing every
 * callback the game receives and the app's log. Script: -Dscript=FILE (default example/script.txt).
 * <pre>
 * call METHOD CALLBACK[,CALLBACK2...] [JSON]   a bridge call as the engine makes it
 * pause | resume                               the game screen goes to background / comes back
 * intent URI                                   a new intent with a link reaches the game screen
 * open ACTIVITY_CLASS                          another activity opens over the game screen
 * wait MS                                      lets time pass
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart implements GameCallback {

    private ActivityController<GameActivity> screen;

    @Test
    public void run() throws Exception {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("VVDIWEA".charAt(item.type) + "/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        NativeBridge.bridge.setGameCallback(this);
        screen = Robolectric.buildActivity(GameActivity.class).setup();
        idle();
        List<String> script = Files.readAllLines(Paths.get(System.getProperty("script", "example/script.txt")));
        for (String line : script) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            System.out.println("> " + line);
            step(line.split("\\s+", 4));
            idle();
        }
    }

    @Override
    public void callGame(String callbackName, String result) {
        System.out.println("GAME <- " + callbackName + " " + result);
    }

    private void step(String[] words) throws Exception {
        switch (words[0]) {
            case "call":
                Object names = words[2].contains(",") ? Arrays.asList(words[2].split(",")) : words[2];
                NativeBridge.bridge.callNative(words[1], words.length > 3 ? words[3] : "", names, this);
                break;
            case "pause":
                screen.pause().stop();
                break;
            case "resume":
                screen.restart().resume();
                break;
            case "intent":
                screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])));
                break;
            case "open":
                screen.pause();
                Robolectric.buildActivity(Class.forName(words[1]).asSubclass(android.app.Activity.class)).setup();
                screen.stop();
                break;
            case "wait":
                long ms = Long.parseLong(words[1]);
                Thread.sleep(ms);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                break;
            default:
                System.out.println("unknown step: " + words[0]);
        }
    }

    private static void idle() throws Exception {
        AppRuntime.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
