package com.veltevo.genevabible1599;

import static org.junit.Assert.assertTrue;

import androidx.core.content.FileProvider;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.SplashActivity;
import com.veltevo.genevabible1599.database.AppDatabase;
import java.lang.reflect.Field;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A job test: the app as a person runs it, from its activities, against the stand-in server. Each test is a new
 * process: Koin, the Room singleton and FileProvider's roots, which outlive Robolectric's application, are reset
 * after it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {
    protected AppRunner app;

    @Before
    public void startHost() {
        app = new AppRunner();
    }

    /** From the start to Home, with the verse-of-the-day prompt answered "Not Now". */
    protected void startToHome() {
        app.launch(SplashActivity.class);
        app.idle(1500);
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        app.idle(1200);
        app.tap("Not Now");
    }

    @After
    public void endProcess() throws ReflectiveOperationException {
        if (GlobalContext.INSTANCE.getOrNull() != null) GlobalContext.INSTANCE.stopKoin();
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        AppDatabase db = (AppDatabase) instance.get(null);
        if (db != null) db.close();
        instance.set(null, null);
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }
}
