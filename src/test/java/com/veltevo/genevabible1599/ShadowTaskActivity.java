package com.veltevo.genevabible1599;

import android.app.Activity;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The host's part: on a device, finishAffinity finishes every activity of the task; Robolectric's finishes only the
 * caller. This shadow notes the call, and AppRunner finishes the rest of its activity stack, as the device does.
 */
@Implements(Activity.class)
public class ShadowTaskActivity extends ShadowActivity {
    static boolean affinityFinished;

    @Implementation
    @Override
    protected void finishAffinity() {
        affinityFinished = true;
        super.finishAffinity();
    }
}
