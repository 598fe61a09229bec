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
import android.widget.Toast;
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
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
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
    /** The activity that handed out each intent of outside, for the other app's answer. */
    private final Map<Intent, Activity> callers = new IdentityHashMap<>();
    private final Set<Object> answered = new HashSet<>();
    private int toastsSeen, outsideSeen;
    private final Set<android.app.Notification> notificationsSeen = new HashSet<>();
    private android.content.ClipData clipSeen;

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
        online(true);
        androidId("5f3c0a1b2d4e6f70");
        // the device's shared storage: the public folders and the app's external files and cache lie under it
        java.nio.file.Path storage = RuntimeEnvironment.getTempDirectory().create("storage");
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageDirectory(storage);
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(storage);
        ReflectionHelpers.<List<File>>getStaticField(org.robolectric.shadows.ShadowEnvironment.class, "externalDirs").add(storage.toFile());
        // ... and the app is not its manager (all-files access): the app op keeps the device's default
        shadowOf((android.app.AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, context.getApplicationInfo().uid,
                context.getPackageName(), android.app.AppOpsManager.MODE_DEFAULT);
        android.content.pm.ConfigurationInfo gles = new android.content.pm.ConfigurationInfo();
        gles.reqGlEsVersion = 0x30002; // the device's OpenGL ES 3.2
        shadowOf((android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gles);
        knowRawSounds(context);
    }

    /** The device's media player plays the app's res/raw sounds, each as long as its file. */
    private static void knowRawSounds(Context context) {
        for (Field raw : R.raw.class.getFields()) {
            try (javax.sound.sampled.AudioInputStream in = javax.sound.sampled.AudioSystem.getAudioInputStream(
                    new java.io.BufferedInputStream(context.getResources().openRawResource(raw.getInt(null))))) {
                int millis = (int) (1000 * in.getFrameLength() / in.getFormat().getFrameRate());
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + context.getPackageName()
                        + "/" + raw.getInt(null)), new ShadowMediaPlayer.MediaInfo(millis, 0));
            } catch (javax.sound.sampled.UnsupportedAudioFileException notASound) {
                // a raw file that is no sound (a library's keep rules)
            } catch (ReflectiveOperationException | IOException e) {
                throw new IllegalStateException(raw.getName(), e);
            }
        }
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
            if (android.content.pm.PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) continue;
            if (type == null || SIGN_IN_SCREENS.contains(component.getClassName())) {
                outside.add(next);
                callers.put(next, current());
                if (whatsApp(next) != null) addToWhatsApp(next);
            } else launch(type, next);
        }
        if (ShadowTaskActivity.affinityFinished) {
            ShadowTaskActivity.affinityFinished = false;
            for (ActivityController<? extends Activity> c : stack) c.get().finish();
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            Activity finished = stack.pop().pause().stop().destroy().get();
            if (!stack.isEmpty() && !stack.peek().get().isFinishing()) {
                returnResult(stack.peek().get(), finished);
                stack.peek().restart().resume();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The windows on screen: the top activity's, then its dialogs and pop-ups in the order they opened. */
    @SuppressWarnings("unchecked")
    public List<View> roots() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> out = new ArrayList<>();
            if (current() == null) return out;
            View base = current().getWindow().getDecorView();
            if (base.isShown()) out.add(base);
            for (View v : (List<View>) views.get(instance))
                if (v != base && v.isShown() && owner(v.getContext()) == current()) out.add(v);
            return out;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The windows that take touches and keys, top last: a field's error pop-up (TextView.setError) takes none, as on a
     * device, where taps and Back go on to the window below it.
     */
    private List<View> touchable() {
        List<View> roots = roots();
        roots.removeIf(root -> root.getClass().getName().endsWith("PopupWindow$PopupDecorView")
                && ReflectionHelpers.getField(root, "this$0").getClass().getName().equals("android.widget.Editor$ErrorPopup"));
        return roots;
    }

    private static Activity owner(Context context) {
        while (context instanceof android.content.ContextWrapper && !(context instanceof Activity))
            context = ((android.content.ContextWrapper) context).getBaseContext();
        return context instanceof Activity ? (Activity) context : null;
    }

    /** The shown view whose id name or text is the key, searching the top window first. */
    public View find(String key) {
        List<View> roots = touchable();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key);
            if (v != null) return v;
        }
        return null;
    }

    private static View find(View v, String key) {
        if (!v.isShown()) return null;
        if (named(v, key)) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether the view's id name or its text is the key. */
    private static boolean named(View v, String key) {
        if (v.getId() != View.NO_ID && v.getResources() != null) {
            try {
                if (v.getResources().getResourceEntryName(v.getId()).equals(key)) return true;
            } catch (RuntimeException ignored) {
                // an id made at run time has no name
            }
        }
        return v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(key);
    }

    public View view(String key) {
        View v = find(key);
        if (v == null) throw new AssertionError("nothing on screen is '" + key + "'\n" + screen());
        return v;
    }

    /**
     * The views a finger can reach whose id name, text or content description is the key ("KEY#N": the N-th of
     * them, from 0) in the top window: shown with a visible part on screen, and enabled.
     */
    public View reachable(String key) {
        int n = 0;
        if (key.matches(".*#\\d+")) {
            n = Integer.parseInt(key.substring(key.lastIndexOf('#') + 1));
            key = key.substring(0, key.lastIndexOf('#'));
        }
        draw();
        List<View> roots = touchable();
        List<View> found = new ArrayList<>();
        if (!roots.isEmpty()) reachable(roots.get(roots.size() - 1), key, found);
        if (found.size() > n) return found.get(n);
        throw new AssertionError("nothing on screen to touch is '" + key + "'\n" + screen());
    }

    private static void reachable(View v, String key, List<View> found) {
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        boolean named = named(v, key)
                || v.getContentDescription() != null && v.getContentDescription().toString().trim().equalsIgnoreCase(key);
        if (named && v.isEnabled()) found.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) reachable(g.getChildAt(i), key, found);
        }
    }

    /** Taps the view, or the nearest clickable view that holds it, as a finger would. */
    public void tap(String key) {
        View v = reachable(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        frames(300);
    }

    /** Long-presses the view, or the nearest long-clickable view that holds it. */
    public void longPress(String key) {
        View v = reachable(key);
        while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performLongClick();
        frames(300);
    }

    /** Scrolls a list (RecyclerView or ListView), and the scroll views that hold it, to show its row N, as a swipe would. */
    public void scroll(String key, int row) {
        View list = view(key);
        if (list instanceof androidx.recyclerview.widget.RecyclerView)
            ((androidx.recyclerview.widget.RecyclerView) list).scrollToPosition(row);
        else ((android.widget.AbsListView) list).setSelection(row);
        frames(200);
        View shown = list instanceof androidx.recyclerview.widget.RecyclerView
                ? ((androidx.recyclerview.widget.RecyclerView) list).getLayoutManager().findViewByPosition(row)
                : ((android.widget.AbsListView) list).getChildAt(row - ((android.widget.AbsListView) list).getFirstVisiblePosition());
        if (shown != null) shown.requestRectangleOnScreen(new android.graphics.Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        frames(300);
    }

    /** Types into the field; "$OTP" stands for the code in the last mail the stand-in server sent. */
    public void type(String key, String text) {
        if (text.contains("$OTP")) text = text.replace("$OTP", String.valueOf(server.mailedOtp()));
        EditText field = (EditText) view(key);
        if (field instanceof android.widget.AutoCompleteTextView) focusWindow(); // its suggestions need the window
        field.requestFocus(); // the finger that types touches the field first
        field.setText(text);
        idle(100);
    }

    public void back() {
        List<View> roots = touchable();
        View top = roots.get(roots.size() - 1);
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle(300);
    }

    /** The user turns the device: the system re-creates the top activity unless its manifest says it handles that. */
    public void rotate() {
        boolean landscape = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation
                == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        RuntimeEnvironment.setQualifiers(landscape ? "+port" : "+land");
        stack.peek().configurationChange().visible();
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
        List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < toasts.size(); toastsSeen++) {
            ShadowToast toast = Shadow.extract(toasts.get(toastsSeen));
            sb.append("toast: ").append((String) ReflectionHelpers.getField(toast, "text")).append('\n');
        }
        android.service.notification.StatusBarNotification[] posted = shadowOf((android.app.NotificationManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getActiveNotifications();
        java.util.Arrays.sort(posted, java.util.Comparator.comparingLong(android.service.notification.StatusBarNotification::getPostTime));
        for (android.service.notification.StatusBarNotification n : posted) {
            if (!notificationsSeen.add(n.getNotification())) continue;
            android.os.Bundle extras = n.getNotification().extras;
            sb.append("notification: ").append(extras.getCharSequence(android.app.Notification.EXTRA_TITLE))
                    .append(" | ").append(extras.getCharSequence(android.app.Notification.EXTRA_TEXT)).append('\n');
        }
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request != null)
            sb.append("system dialog: allow the app ").append(String.join(", ", request.requestedPermissions)).append("? (allow / deny)\n");
        for (; outsideSeen < outside.size(); outsideSeen++) {
            Intent handed = outside.get(outsideSeen);
            if (Intent.ACTION_CHOOSER.equals(handed.getAction())) sb.append("shared through the chooser: ")
                    .append(described(handed.getParcelableExtra(Intent.EXTRA_INTENT))).append('\n');
            else sb.append("handed to another app: ").append(described(handed)).append('\n');
        }
        android.content.ClipData clip = ((android.content.ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip();
        if (clip != null && clip != clipSeen && clip.getItemCount() > 0)
            sb.append("copied: \"").append(String.valueOf(clip.getItemAt(0).getText()).replace("\n", "\\n")).append("\"\n");
        clipSeen = clip;
        return sb.toString();
    }

    /** An intent handed to another app: its action (or the screen it names), data, type, subject, text and streams. */
    private static String described(Intent intent) {
        StringBuilder sb = new StringBuilder(intent.getAction() != null ? intent.getAction() : intent.getComponent().getClassName());
        if (intent.getData() != null) sb.append(' ').append(intent.getData());
        if (intent.getType() != null) sb.append(" type=").append(intent.getType());
        for (String extra : new String[] {Intent.EXTRA_SUBJECT, Intent.EXTRA_TEXT})
            if (intent.hasExtra(extra)) sb.append(' ').append(extra.substring(extra.lastIndexOf('.') + 1).toLowerCase())
                    .append("=\"").append(String.valueOf(intent.getCharSequenceExtra(extra)).replace("\n", "\\n")).append('"');
        Object streams = intent.getExtras() == null ? null : intent.getExtras().get(Intent.EXTRA_STREAM);
        for (Object stream : streams instanceof List ? (List<?>) streams : streams == null ? List.of() : List.of(streams))
            sb.append(" stream=").append(stream);
        return sb.toString();
    }

    private static void texts(View v, StringBuilder sb) {
        if (v instanceof android.webkit.WebView && v.isShown()) // its page has no height here: Robolectric renders none
            sb.append(" | (web page ").append(shadowOf((android.webkit.WebView) v).getLastLoadedUrl()).append(')');
        if (!v.isShown() || !v.getGlobalVisibleRect(new android.graphics.Rect())) return;
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().replace('\n', ' ').trim();
            if (t.isEmpty() && v instanceof EditText && ((EditText) v).getHint() != null)
                t = "(" + ((EditText) v).getHint() + ")";
            if (v instanceof Checkable) t = (((Checkable) v).isChecked() ? "[x] " : "[ ] ") + t;
            if (((TextView) v).getError() != null) t += " (error: " + ((TextView) v).getError() + ")";
            if (!t.isEmpty()) sb.append(" | ").append(t);
        } else if (v instanceof android.widget.ImageView && v.isClickable() && v.getContentDescription() != null)
            sb.append(" | [").append(v.getContentDescription()).append(']');
        if (v instanceof com.google.android.material.textfield.TextInputLayout
                && ((com.google.android.material.textfield.TextInputLayout) v).getError() != null)
            sb.append(" | (error: ").append(((com.google.android.material.textfield.TextInputLayout) v).getError()).append(')');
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

    /** Taps the item of a list, menu or spinner pop-up that holds the view on screen, as a finger would. */
    public void tapItem(String key) {
        View v = reachable(key);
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
    private void focusWindow() {
        current().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        stack.peek().windowFocusChanged(true);
        idle(100);
    }

    /** Draws the windows for the given time, a frame each 100 ms as a screen would, so that animations driven by
     * drawing (a drawer sliding open, a scroller settling) run. */
    public void frames(long millis) {
        for (long t = 0; t < millis; t += 100) {
            draw();
            idle(100);
        }
    }

    /** Draws every window once, as the screen does before a finger can see and touch it. */
    private void draw() {
        for (View root : roots()) {
            Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
            if (attachInfo != null) ReflectionHelpers.setField(attachInfo, "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                    Bitmap.Config.ARGB_8888)));
        }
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

    /** The user answers the app's pending runtime-permission request on the system dialog: allow or deny. */
    public void answerPermissions(boolean allow) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = pendingPermissions();
        if (request == null) throw new AssertionError("no permission request is pending\n" + screen());
        answered.add(request);
        int[] results = new int[request.requestedPermissions.length];
        if (allow) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        else java.util.Arrays.fill(results, android.content.pm.PackageManager.PERMISSION_DENIED);
        current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        idle(300);
    }

    /** The top activity's permission request that the system dialog shows, not answered yet, or null. */
    private org.robolectric.shadows.ShadowActivity.PermissionsRequest pendingPermissions() {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request =
                current() == null ? null : shadowOf(current()).getLastRequestedPermission();
        return request == null || answered.contains(request) ? null : request;
    }

    /** The device's gallery answers the app's last image-picker request with a picture of the given colour. */
    public void pick(String colour) throws IOException {
        for (int i = outside.size() - 1; i >= 0; i--) {
            Intent request = outside.get(i);
            Intent asked = request.hasExtra(Intent.EXTRA_INTENT) ? request.getParcelableExtra(Intent.EXTRA_INTENT) : request;
            if (!Intent.ACTION_PICK.equals(asked.getAction()) && !Intent.ACTION_GET_CONTENT.equals(asked.getAction())
                    || !answered.add(request)) continue;
            File picture = new File(android.os.Environment.getExternalStoragePublicDirectory(
                    android.os.Environment.DIRECTORY_PICTURES), "gallery-" + colour.substring(1) + ".png");
            picture.getParentFile().mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(360, 360, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(android.graphics.Color.parseColor(colour));
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            answer(request, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
            idle(300);
            return;
        }
        throw new AssertionError("no image-picker request is pending\n" + screen());
    }

    /** The device's clock reaches the next alarm the app set, and the alarm is delivered. */
    public void alarm() {
        android.app.AlarmManager alarms = (android.app.AlarmManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
        org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm next = shadowOf(alarms).peekNextScheduledAlarm();
        if (next == null) throw new AssertionError("no alarm is set");
        System.out.println("alarm of " + new java.util.Date(next.triggerAtTime) + " goes off");
        shadowOf(alarms).fireAlarm(next);
        idle(300);
    }

    /** The device goes online on Wi-Fi, or offline. */
    public void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities network = ShadowNetworkCapabilities.newInstance();
        if (online) shadowOf(network).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), network);
    }

    /** Installs an app on the device; WhatsApp comes with its sticker whitelist provider (WhatsApp below). */
    public void install(String packageName) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        if (!packageName.startsWith("com.whatsapp")) return;
        WhatsApp.added.clear();
        android.content.pm.ProviderInfo provider = new android.content.pm.ProviderInfo();
        provider.authority = packageName + ".provider.sticker_whitelist_check";
        provider.packageName = packageName;
        provider.name = WhatsApp.class.getName();
        provider.applicationInfo = info.applicationInfo;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addOrUpdateProvider(provider);
        Robolectric.buildContentProvider(WhatsApp.class).create(provider);
    }

    /** The host's WhatsApp: its whitelist provider answers 1 for the packs it has added. */
    public static class WhatsApp extends android.content.ContentProvider {
        public static final Set<String> added = new HashSet<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public android.database.Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(new String[] {"result"});
            cursor.addRow(new Object[] {added.contains(uri.getQueryParameter("identifier")) ? 1 : 0});
            return cursor;
        }

        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The add-pack intent in what the app handed out, where an installed WhatsApp takes it; else null. */
    private static Intent whatsApp(Intent handed) {
        Intent add = handed.hasExtra(Intent.EXTRA_INTENT) ? handed.getParcelableExtra(Intent.EXTRA_INTENT) : handed;
        if (add == null || !"com.whatsapp.intent.action.ENABLE_STICKER_PACK".equals(add.getAction())) return null;
        android.content.pm.PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        for (String app : new String[] {"com.whatsapp", "com.whatsapp.w4b"}) {
            try {
                pm.getPackageInfo(app, 0);
                return add;
            } catch (android.content.pm.PackageManager.NameNotFoundException notInstalled) {
                // try the other one
            }
        }
        return null;
    }

    /**
     * WhatsApp takes the add-pack intent: it reads the pack from the app's sticker provider (its metadata, its
     * stickers and their files), adds it, and answers as WhatsApp does (RESULT_OK, or RESULT_CANCELED with a
     * validation_error).
     */
    private void addToWhatsApp(Intent handed) {
        Intent add = whatsApp(handed);
        String id = add.getStringExtra("sticker_pack_id");
        android.net.Uri base = android.net.Uri.parse("content://" + add.getStringExtra("sticker_pack_authority"));
        android.content.ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        StringBuilder read = new StringBuilder("WhatsApp reads sticker pack ").append(id).append(':');
        Intent answer = new Intent();
        int result = Activity.RESULT_OK;
        try (android.database.Cursor pack = resolver.query(android.net.Uri.withAppendedPath(base, "metadata/" + id), null, null, null, null);
                android.database.Cursor stickers = resolver.query(android.net.Uri.withAppendedPath(base, "stickers/" + id), null, null, null, null)) {
            if (!pack.moveToFirst()) throw new IllegalStateException("no pack " + id);
            for (String column : new String[] {"sticker_pack_name", "sticker_pack_publisher", "sticker_pack_icon"})
                read.append(' ').append(column).append('=').append(pack.getString(pack.getColumnIndexOrThrow(column)));
            read.append(", ").append(stickers.getCount()).append(" stickers:");
            while (stickers.moveToNext()) {
                String file = stickers.getString(stickers.getColumnIndexOrThrow("sticker_file_name"));
                try (java.io.InputStream in = resolver.openInputStream(android.net.Uri.withAppendedPath(base, "stickers_asset/" + id + "/" + file))) {
                    read.append(' ').append(file).append(" (").append(in.readAllBytes().length).append(" bytes, ")
                            .append(stickers.getString(stickers.getColumnIndexOrThrow("sticker_emoji"))).append(')');
                }
            }
            WhatsApp.added.add(id);
        } catch (IOException | RuntimeException e) {
            result = Activity.RESULT_CANCELED;
            answer.putExtra("validation_error", String.valueOf(e.getMessage()));
            read.append(" failed: ").append(e.getMessage());
        }
        System.out.println(read);
        answer(handed, result, answer);
    }

    /**
     * The other app that took the request finishes with its result: the app's activity that asked, which that app
     * covered, gets the result and comes back to the front.
     */
    private void answer(Intent request, int result, Intent data) {
        Activity caller = callers.get(request);
        ActivityController<? extends Activity> top = stack.peek();
        boolean covered = top != null && top.get() == caller;
        if (covered) top.pause().stop();
        shadowOf(caller).receiveResult(request, result, data);
        if (covered && !caller.isFinishing()) top.restart().resume();
        settle();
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

    /** Google's and Facebook's sign-in screens: on a device, Play services' account chooser and Facebook's login page. */
    private static final List<String> SIGN_IN_SCREENS = List.of(
            "com.google.android.gms.auth.api.signin.internal.SignInHubActivity", "com.facebook.FacebookActivity");

    /**
     * The sign-in services' part: answers the pending Google or Facebook sign-in screen as the user choosing this
     * account there would. Google's answer carries the account; Facebook's a token for it, and ShadowFacebookGraph
     * answers the Graph API's profile requests with it.
     */
    public void signIn(String email, String given, String family) throws org.json.JSONException {
        for (int i = outside.size() - 1; i >= 0; i--) {
            Intent request = outside.get(i);
            if (request.getComponent() == null || !SIGN_IN_SCREENS.contains(request.getComponent().getClassName())
                    || !answered.add(request)) continue;
            String id = String.valueOf(Math.abs((long) email.hashCode()));
            Intent result = new Intent();
            if (request.getComponent().getClassName().equals(SIGN_IN_SCREENS.get(0))) {
                result.putExtra("googleSignInAccount", com.google.android.gms.auth.api.signin.GoogleSignInAccount.zaa(
                        id, null, email, given + " " + family, given, family, null,
                        System.currentTimeMillis() / 1000 + 3600, id, new HashSet<>()));
            } else {
                com.facebook.login.LoginClient.Request login =
                        request.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
                com.facebook.AccessToken token = new com.facebook.AccessToken("host-token-" + id,
                        login.getApplicationId(), id, login.getPermissions(), null, null,
                        com.facebook.AccessTokenSource.WEB_VIEW, null, null, null);
                result.putExtra("com.facebook.LoginFragment:Result",
                        com.facebook.login.LoginClient.Result.createTokenResult(login, token));
                ShadowFacebookGraph.profile = new org.json.JSONObject().put("id", id).put("name", given + " " + family)
                        .put("email", email).put("first_name", given).put("last_name", family);
            }
            answer(request, Activity.RESULT_OK, result);
            idle(1000);
            return;
        }
        throw new AssertionError("no sign-in screen is open\n" + screen());
    }
}
