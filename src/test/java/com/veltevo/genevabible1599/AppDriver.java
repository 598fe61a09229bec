/*
 * Parses each step into a verb and its argument and hands it to the matching AppRunner method.
 * After a step succeeds, it runs the queued downloads and prints the screen. A step that fails
 * with an assertion, a bad argument or a wrong view type is reported and skipped, so the later
 * steps still run. Koin's global context is stopped afterwards, if one was started, so a later run
 * in the same JVM starts without one.
 */
package com.veltevo.genevabible1599;

import com.veltevo.genevabible1599.activity.SplashActivity;
import java.io.File;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's driver (tools/start), not a test: launches SplashActivity against the stand-in server and
 * runs the steps of the system property "steps", separated by ";;" (README lists them: tap, item, long, slide,
 * scroll, type, back, wait, shot, allow, deny, pick, alarm, install, offline, online, push, notification, signin,
 * and store given first). It prints what is on screen after each step.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppDriver {
    @After
    public void stopKoin() {
        if (GlobalContext.INSTANCE.getOrNull() != null) GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void run() throws Exception {
        AppRunner app = new AppRunner();
        System.out.println("stand-in server: " + System.getProperty("stub.server"));
        // When the property is unset, this gives one empty step, which the loop skips.
        String[] steps = System.getProperty("steps", "").split(";;");
        // Only the first step may be store:. It is applied before the launch and then blanked so
        // the loop skips it.
        if (steps[0].trim().startsWith("store:")) {
            app.installedFromStore(steps[0].trim().substring("store:".length()));
            System.out.println("== " + steps[0].trim());
            steps[0] = "";
        }
        app.launch(SplashActivity.class);
        // The 2.5 s of frames let the first activity's delayed work and network calls run before
        // the start screen is printed.
        app.frames(2500);
        System.out.println("== start\n" + app.screen());
        for (String step : steps) {
            step = step.trim();
            if (step.isEmpty()) continue;
            // Only the first ':' and the first '=' split a step. For example, "type:email=a=b"
            // gives verb type, key email and value "a=b", and "back" gives an empty arg.
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            String value = arg.contains("=") ? arg.substring(arg.indexOf('=') + 1) : "";
            String key = arg.contains("=") ? arg.substring(0, arg.indexOf('=')) : arg;
            System.out.println("== " + step);
            try {
                switch (verb) {
                    case "tap": app.tap(arg); break;
                    case "item": app.tapItem(arg); break;
                    case "long": app.longPress(arg); break;
                    case "slide": app.slide(key, Float.parseFloat(value)); break;
                    case "scroll": app.scroll(key, Integer.parseInt(value)); break;
                    case "type": app.type(key, value); break;
                    case "back": app.back(); break;
                    case "rotate": app.rotate(); break;
                    // The argument takes the form "email,given,family".
                    case "signin": app.signIn(arg.split(",")[0], arg.split(",")[1], arg.split(",")[2]); break;
                    // For example, "wait:1.5" runs 1500 ms of frames.
                    case "wait": app.frames((long) (Double.parseDouble(arg) * 1000)); break;
                    // For example, "title=Hi|body=Yo" becomes the map {title=Hi, body=Yo}, with
                    // each pair split at its first '='.
                    case "push": app.push(java.util.Arrays.stream(arg.split("\\|")).collect(java.util.stream.Collectors.toMap(kv -> kv.substring(0, kv.indexOf('=')), kv -> kv.substring(kv.indexOf('=') + 1)))); break;
                    case "notification": app.tapNotification(arg); break;
                    case "shot": app.screenshot(new File(arg)); System.out.println("saved " + new File(arg).getAbsolutePath()); break;
                    case "allow": app.answerPermissions(true); break;
                    case "deny": app.answerPermissions(false); break;
                    case "pick": app.pick(arg); break;
                    case "alarm": app.alarm(); break;
                    case "install": app.install(arg); break;
                    case "offline": app.online(false); break;
                    case "online": app.online(true); break;
                    default: throw new IllegalArgumentException("unknown step: " + step);
                }
            } catch (AssertionError | IllegalArgumentException | ClassCastException e) {
                System.out.println("failed: " + e);
                // A failed step skips both the downloads and the screen print.
                continue;
            }
            // Files the app enqueued during the step are fetched first, so the printed screen
            // reflects them.
            app.runDownloads();
            System.out.println(app.screen());
        }
    }
}
