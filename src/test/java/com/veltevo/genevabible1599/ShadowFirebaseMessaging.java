package com.veltevo.genevabible1599;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: on a device, Play services issue the app's push token; Robolectric has no Play services, so
 * this shadow answers FirebaseMessaging's token request with one token per app instance, as the device would.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class ShadowFirebaseMessaging {
    private String token;

    @Implementation
    public Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "") + ":host-device";
        return Tasks.forResult(token);
    }
}
