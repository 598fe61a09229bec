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
 * runs the steps of the system property "steps", separated by ";;": tap:KEY (an id name or a text), type:KEY=TEXT,
 * back, wait:SECONDS, shot:FILE.png, push:KEY=VALUE|KEY=VALUE... (a push message with that data) and
 * notification:TITLE (taps the posted notification with that title). It prints what is on screen after each step.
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
        app.launch(SplashActivity.class);
        app.idle(2500);
        System.out.println("== start\n" + app.screen());
        String steps = System.getProperty("steps", "");
        for (String step : steps.split(";;")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            try {
                switch (verb) {
                    case "tap": app.tap(arg); break;
                    case "type": app.type(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=') + 1)); break;
                    case "back": app.back(); break;
                    case "wait": app.idle((long) (Double.parseDouble(arg) * 1000)); break;
                    case "push": app.push(java.util.Arrays.stream(arg.split("\\|")).collect(java.util.stream.Collectors.toMap(kv -> kv.substring(0, kv.indexOf('=')), kv -> kv.substring(kv.indexOf('=') + 1)))); break;
                    case "notification": app.tapNotification(arg); break;
                    case "shot": app.screenshot(new File(arg)); System.out.println("saved " + new File(arg).getAbsolutePath()); break;
                    default: throw new IllegalArgumentException("unknown step: " + step);
                }
            } catch (AssertionError | IllegalArgumentException e) {
                System.out.println("== " + step + " failed: " + e.getMessage());
                continue;
            }
            app.runDownloads();
            System.out.println("== " + step + "\n" + app.screen());
        }
    }
}
