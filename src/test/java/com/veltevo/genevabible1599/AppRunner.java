package com.veltevo.genevabible1599;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.TextView;
import com.google.firebase.messaging.FirebaseMessagingService;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import stubs.server.StubServer;

/**
 * The host's part for tests and the start command: the stand-in server, a device online on Wi-Fi, and the activity
 * stack that Robolectric leaves to its caller (each started activity is launched, a finished one is popped).
 */
public final class AppRunner {
    private static StubServer server;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents the app handed to other apps (share, browser, mail, store). */
    public final List<Intent> outside = new ArrayList<>();

    /** Starts the stand-in server once per JVM and points the app at it. */
    public static synchronized String startServer() {
        if (server == null) server = StubServer.start(0);
        System.setProperty("stub.server", server.url());
        trustServer();
        return server.url();
    }

    public AppRunner() {
        startServer();
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        androidId("5f3c0a1b2d4e6f70");
    }

    public <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (!stack.isEmpty()) stack.peek().pause();
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        if (!stack.isEmpty()) stack.peek().stop();
        stack.push(controller);
        settle();
        return controller.get();
    }

    public <T extends Activity> T launch(Class<T> type) {
        return launch(type, new Intent(RuntimeEnvironment.getApplication(), type));
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Runs the main looper for the given time of the app's clock, letting background work (network) finish. */
    public void idle(long millis) {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, Math.max(0, end - SystemClock.uptimeMillis()))));
            settle();
        } while (SystemClock.uptimeMillis() < end);
    }

    /** Launches what the app started and pops what it finished. */
    @SuppressWarnings("unchecked")
    private void settle() {
        shadowOf(Looper.getMainLooper()).idle();
        Application app = RuntimeEnvironment.getApplication();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) {
            ComponentName component = next.getComponent();
            Class<? extends Activity> type = null;
            try {
                if (component != null && component.getPackageName().equals(app.getPackageName()))
                    type = (Class<? extends Activity>) Class.forName(component.getClassName());
            } catch (ClassNotFoundException e) {
                type = null;
            }
            if (type == null) outside.add(next);
            else launch(type, next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty()) {
                returnResult(stack.peek().get(), finished);
                stack.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Every window on screen (the top activity, its dialogs and pop-ups), bottom first. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            List<View> hidden = new ArrayList<>();
            for (ActivityController<? extends Activity> c : stack)
                if (c != stack.peek()) hidden.add(c.get().getWindow().getDecorView());
            for (View v : (List<View>) views.get(instance)) if (v.isShown() && !hidden.contains(v)) out.add(v);
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown view whose id name or text is the key, searching the top window first. */
    public View find(String key) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (v.getId() != View.NO_ID && v.getResources() != null) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(key)) return v;
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(key)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    public View view(String key) {
        View v = find(key);
        if (v == null) throw new AssertionError("nothing on screen is '" + key + "'\n" + screen());
        return v;
    }

    /** Taps the view, or the nearest clickable view that holds it, as a finger would. */
    public void tap(String key) {
        View v = view(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        idle(300);
    }

    public void type(String key, String text) {
        ((EditText) view(key)).setText(text);
        idle(100);
    }

    public void back() {
        List<View> roots = roots();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(300);
    }

    /** What is on screen: the activity, then each window's visible texts. */
    public String screen() {
        StringBuilder sb = new StringBuilder("activity: ")
                .append(current() == null ? "none" : current().getClass().getSimpleName()).append('\n');
        for (View root : roots()) {
            sb.append("window ").append(root.getClass().getSimpleName()).append(':');
            texts(root, sb);
            sb.append('\n');
        }
        if (!outside.isEmpty()) {
            Intent last = outside.get(outside.size() - 1);
            sb.append("last handed to another app: ").append(last.getAction()).append(' ')
                    .append(last.getData() == null ? "" : last.getData()).append('\n');
        }
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().replace('\n', ' ').trim();
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null)
                t = "(" + ((EditText) v).getHint() + ")";
            if (v instanceof Checkable) t = (((Checkable) v).isChecked() ? "[x] " : "[ ] ") + t;
            if (!t.isEmpty()) sb.append(" | ").append(t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), sb);
        }
    }

    /** Draws every window, bottom first, into one PNG (NATIVE graphics mode). */
    public void screenshot(File file) throws IOException {
        View base = current().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View root : roots()) {
            int[] at = new int[2];
            root.getLocationOnScreen(at);
            canvas.save();
            if (root != base && at[0] == 0 && at[1] == 0)
                canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
            else canvas.translate(at[0], at[1]);
            root.draw(canvas);
            canvas.restore();
        }
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The stand-in server this JVM runs (tests read what it received). */
    public static synchronized StubServer server() {
        startServer();
        return server;
    }

    /**
     * The host's Play Store: the app counts as installed through it with the given referrer, and its install-referrer
     * service (a device service Robolectric has not) answers the app's InstallReferrerClient connection.
     */
    public void installedFromStore(String referrer) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName service = new ComponentName("com.android.vending",
                "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        String bind = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
        android.content.pm.PackageInfo store = new android.content.pm.PackageInfo();
        store.packageName = service.getPackageName();
        store.versionCode = 80837300;
        shadowOf(app.getPackageManager()).installPackage(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new android.content.IntentFilter(bind));
        long installed = System.currentTimeMillis() / 1000;
        android.os.IBinder binder = new com.google.android.finsky.externalreferrer.IGetInstallReferrerService.Stub() {
            @Override
            public android.os.Bundle c(android.os.Bundle request) {
                android.os.Bundle details = new android.os.Bundle();
                details.putString("install_referrer", referrer);
                details.putLong("referrer_click_timestamp_seconds", installed - 60);
                details.putLong("install_begin_timestamp_seconds", installed);
                details.putBoolean("google_play_instant", false);
                return details;
            }
        };
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(bind).setComponent(service), service, binder);
    }

    /** Gives the device its ANDROID_ID (every device has one; Robolectric leaves it unset). */
    public void androidId(String id) {
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, id);
    }

    /** Taps the item of a list, menu or spinner pop-up that holds the view, as a finger would. */
    public void tapItem(String key) {
        View v = view(key);
        while (!(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
        int position = list.getPositionForView(v);
        list.performItemClick(v, position, list.getItemIdAtPosition(position));
        idle(300);
    }

    /**
     * Makes the top activity's window visible and focused, as a device does for the window on top; Robolectric
     * leaves it GONE and unfocused (an auto-complete field shows its suggestions only in a visible, focused window).
     */
    public void focusWindow() {
        current().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        stack.peek().windowFocusChanged(true);
        idle(100);
    }

    /** Draws the windows for the given time, a frame each 100 ms as a screen would, so that animations driven by
     * drawing (a drawer sliding open, a scroller settling) run. */
    public void frames(long millis) {
        for (long t = 0; t < millis; t += 100) {
            for (View root : roots()) {
                root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                        Bitmap.Config.ARGB_8888)));
            }
            idle(100);
        }
    }

    /** Taps the shown view whose content description is the given one (an image button without a text). */
    public void tapDescribed(String description) {
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ArrayList<View> found = new ArrayList<>();
            roots.get(i).findViewsWithText(found, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            for (View v : found) {
                if (v.isShown()) {
                    v.performClick();
                    idle(300);
                    return;
                }
            }
        }
        throw new AssertionError("nothing on screen is described as '" + description + "'\n" + screen());
    }

    /** Gives the caller the result that the finished activity set, where the caller started it for one. */
    private static void returnResult(Activity caller, Activity finished) {
        try {
            shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                    shadowOf(finished).getResultIntent());
        } catch (RuntimeException notStartedForResult) {
            // started with startActivity: no result goes back
        }
    }

    /** Drags the thumb of a seek bar to the given fraction of its track and lets go, as a finger would. */
    public void slide(String key, float fraction) {
        View v = view(key);
        float x = v.getPaddingLeft() + fraction * (v.getWidth() - v.getPaddingLeft() - v.getPaddingRight());
        float y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle(300);
    }

    /** The host trusts the stand-in's TLS certificate, as a device trusts a server's. */
    private static void trustServer() {
        javax.net.ssl.HttpsURLConnection.setDefaultSSLSocketFactory(server.tls().getSocketFactory());
    }

    /** The system's download service: fetches each request the app enqueued into its destination file. */
    public void runDownloads() throws IOException {
        android.app.DownloadManager manager = (android.app.DownloadManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        for (long id = 0; id <= shadowOf(manager).getRequestCount(); id++) {
            android.app.DownloadManager.Request request = shadowOf(manager).getRequest(id);
            if (request == null) continue;
            File target = new File(shadowOf(request).getDestination().getPath());
            if (target.exists()) continue;
            target.getParentFile().mkdirs();
            try (java.io.InputStream in = new java.net.URL(shadowOf(request).getUri().toString()).openStream()) {
                java.nio.file.Files.copy(in, target.toPath());
            }
        }
    }

    /** Runs the steps and returns the OTP that the stand-in server "mailed" (printed to its log) meanwhile. */
    public String mailedOtp(Runnable steps) {
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream log = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(log, true));
        java.util.regex.Matcher otp;
        try {
            steps.run();
            for (int i = 0; !(otp = java.util.regex.Pattern.compile("OTP is (\\d{6})").matcher(log.toString())).find() && i < 30; i++) {
                idle(100);
            }
        } finally {
            System.setOut(out);
        }
        if (!otp.find(0)) throw new AssertionError("no OTP was mailed: " + log);
        return otp.group(1);
    }

    /**
     * Play services: delivers a push message with the given data to the app's messaging service (the one its manifest
     * declares for com.google.firebase.MESSAGING_EVENT), as Firebase does on a device.
     */
    public void push(java.util.Map<String, String> data) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        String name = app.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
        android.os.Bundle extras = new android.os.Bundle();
        data.forEach(extras::putString);
        org.robolectric.android.controller.ServiceController<? extends FirebaseMessagingService> service =
                Robolectric.buildService(Class.forName(name).asSubclass(FirebaseMessagingService.class), event).create();
        service.get().onMessageReceived(new com.google.firebase.messaging.RemoteMessage(extras));
        service.destroy();
        idle(100);
    }

    /** The system's notification shade: taps the posted notification with the given title, firing its intent. */
    public void tapNotification(String title) throws android.app.PendingIntent.CanceledException {
        android.app.NotificationManager manager = (android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
            if (title.equals(String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) {
                n.contentIntent.send();
                idle(300);
                return;
            }
        }
        throw new AssertionError("no notification is titled '" + title + "'");
    }
}
