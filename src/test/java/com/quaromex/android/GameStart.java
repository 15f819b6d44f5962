package com.quaromex.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.android.billingclient.api.PlayStoreStandIn;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonParser;
import com.lanretor.expose.service.FirebaseCloudMessageService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.aws.stub.S3StubServer;
import sdk.game.kit.bridge.NativeBridge;
import sdk.game.kit.bridge.callback.GameCallback;
import sdk.game.kit.core.AppRuntime;
import sdk.game.kit.core.session.AppSession;

/**
 * The start command (see README): boots the app in Robolectric as a device does, opens the game
 * screen, then plays the engine from a script of bridge calls and host events, printing every
 * callback the game receives and the app's log. Script: -Dscript=FILE (default example/script.txt).
 * <pre>
 * launch URI | launch JSON                     the launch intent's data / extras (first command only)
 * call METHOD CALLBACK[,CALLBACK2...] [JSON]   a bridge call as the engine makes it
 * pause | resume                               the game screen goes to background / comes back
 * intent URI                                   a new intent with a link reaches the game screen
 * open ACTIVITY_CLASS                          another activity opens over the game screen
 * wait MS                                      lets time pass
 * install PACKAGE [SERVICE_ACTION]             a package (with a service for the action) is installed
 * fcm JSON                                     an FCM message (its data keys and values) reaches the app
 * permission grant|deny                        the player answers the last permission request
 * remoteconfig JSON                            the remote config server's values
 * store add JSON | store cancel true|false     a product enters the Play store stand-in / the player cancels
 * s3                                           starts the S3 stand-in on 127.0.0.1; later calls may use $S3
 * </pre>
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart implements GameCallback {

    private ActivityController<GameActivity> screen;
    private S3StubServer s3;

    @Test
    public void run() throws Exception {
        // Prints the log lines recorded during app start, then streams the rest directly.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            // Log priorities run from VERBOSE 2 to ASSERT 7, so index 2 is V and 6 is E. The two
            // leading spaces fill indexes 0 and 1.
            System.out.println("  VDIWEA".charAt(item.type) + "/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        // Registered before the screen is built, so callbacks sent during start are printed too.
        NativeBridge.bridge.setGameCallback(this);
        List<String> script = new ArrayList<>();
        for (String line : Files.readAllLines(Paths.get(System.getProperty("script", "example/script.txt")))) {
            line = line.trim();
            // Blank lines and lines starting with # are skipped.
            if (!line.isEmpty() && !line.startsWith("#")) {
                script.add(line);
            }
        }
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), GameActivity.class);
        // Only a first-line launch shapes the intent. It is removed here so the step loop never
        // sees it.
        if (!script.isEmpty() && script.get(0).startsWith("launch ")) {
            // A limit of 2 keeps the rest of the line whole, spaces included.
            String[] words = script.remove(0).split("\\s+", 2);
            System.out.println("> launch " + words[1]);
            // A JSON object becomes string extras. Anything else is a view intent with that URI as
            // data.
            if (words[1].startsWith("{")) {
                strings(words[1]).forEach(launch::putExtra);
            } else {
                launch.setAction(Intent.ACTION_VIEW).setData(Uri.parse(words[1]));
            }
        }
        screen = Robolectric.buildActivity(GameActivity.class, launch).setup();
        idle();
        for (String line : script) {
            System.out.println("> " + line);
            // A limit of 4 keeps the call's JSON as one word even when it contains spaces.
            step(line.split("\\s+", 4));
            // After every step, background work and the main looper are drained so the next step
            // sees its effects.
            idle();
        }
        if (s3 != null) {
            // Stops the S3 server at the end so its port is released.
            s3.stop();
        }
    }

    @Override
    public void callGame(String callbackName, String result) {
        System.out.println("GAME <- " + callbackName + " " + result);
    }

    private void step(String[] words) throws Exception {
        switch (words[0]) {
            case "call":
                // One callback name is passed as a String, several as a List. A callback name
                // therefore cannot contain a comma.
                Object names = words[2].contains(",") ? Arrays.asList(words[2].split(",")) : words[2];
                String json = words.length > 3 ? words[3] : "";
                // $S3 is replaced only after an s3 step. Before that it is sent as written.
                NativeBridge.bridge.callNative(words[1], s3 == null ? json : json.replace("$S3", s3.endpoint()), names, this);
                break;
            case "pause":
                // Going to background means pause then stop, as in the other tests.
                screen.pause().stop();
                break;
            case "resume":
                screen.restart().resume();
                break;
            case "intent":
                screen.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1])));
                break;
            case "open":
                // The new activity is set up between the pause and the stop of the game screen, in
                // the order the platform uses when one activity covers another.
                screen.pause();
                Robolectric.buildActivity(Class.forName(words[1]).asSubclass(android.app.Activity.class)).setup();
                screen.stop();
                break;
            case "wait":
                long ms = Long.parseLong(words[1]);
                // Waits in real time for code that reads the wall clock, and advances the looper
                // for delayed tasks.
                Thread.sleep(ms);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
                break;
            case "install":
                PackageInfo info = new PackageInfo();
                info.packageName = words[1];
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
                if (words.length > 2) {
                    // The service is named PACKAGE + ".Service" and answers the given action.
                    ComponentName service = new ComponentName(words[1], words[1] + ".Service");
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(service);
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(service, new IntentFilter(words[2]));
                }
                break;
            case "fcm":
                Bundle message = new Bundle();
                // Joins the words again because the JSON may have been split at its spaces.
                strings(line(words)).forEach(message::putString);
                Robolectric.buildService(FirebaseCloudMessageService.class).create().get().onMessageReceived(new RemoteMessage(message));
                break;
            case "permission":
                Activity activity = AppSession.getInstance().getActivity();
                // Needs an earlier permission request. With none, request is null and the step
                // throws.
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                boolean grant = words[1].equals("grant");
                if (grant) {
                    // Grants on the application before the result is delivered, so permission
                    // checks made in the result handler already see the grant.
                    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
                }
                int[] results = new int[request.requestedPermissions.length];
                Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                // answered as the system's permission screen does, so the activity takes the next request
                Intent answer = new Intent()
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                        .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
                // Completes the activity that was started for the permission request.
                shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, answer);
                break;
            case "remoteconfig":
                FirebaseRemoteConfig.getInstance().setServerValues(strings(line(words)));
                break;
            case "launch":
                System.out.println("launch may only be the script's first command");
                break;
            case "store":
                if (words[1].equals("add")) {
                    // substring(4) drops the "add " at the start of the joined line.
                    PlayStoreStandIn.addProduct(line(words).substring(4));
                } else {
                    // Expects true or false as the third word. Without it, indexing throws.
                    PlayStoreStandIn.setUserCancels(Boolean.parseBoolean(words[2]));
                }
                break;
            case "s3":
                s3 = new S3StubServer().start();
                break;
            default:
                System.out.println("unknown step: " + words[0]);
        }
    }

    /** A flat JSON object's keys and values, each value as text. */
    private static Map<String, String> strings(String json) {
        Map<String, String> values = new HashMap<>();
        // Only flat objects work. A nested object value makes getAsString throw.
        JsonParser.parseString(json).getAsJsonObject().entrySet()
                .forEach(e -> values.put(e.getKey(), e.getValue().getAsString()));
        return values;
    }

    private static String line(String[] words) {
        // Joins with single spaces, so runs of spaces in the original line become one.
        return String.join(" ", Arrays.copyOfRange(words, 1, words.length));
    }

    private static void idle() throws Exception {
        // Waits up to 30 seconds on an empty task, so a stuck executor ends the run with a timeout
        // instead of hanging it.
        AppRuntime.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        // Then runs what the background work posted to the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
