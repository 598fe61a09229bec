package com.veltevo.genevabible1599;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * A plain renderer stand-in, the host's part: GPUImage renders a filtered bitmap through the device's OpenGL ES
 * (an off-screen EGL surface), which Robolectric has not. Here the "rendering" returns a new bitmap drawn from the
 * given one, with no filter maths; GPUImage's setImage and setFilter stay real.
 */
@Implements(className = "jp.co.cyberagent.android.gpuimage.GPUImage", isInAndroidSdk = false)
public class ShadowGpuRenderer {
    @Implementation
    protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap, boolean recycle) {
        Bitmap rendered = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        new Canvas(rendered).drawBitmap(bitmap, 0, 0, null);
        if (recycle) bitmap.recycle();
        return rendered;
    }
}
