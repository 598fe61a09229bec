package com.veltevo.genevabible1599;

import android.os.Handler;
import android.os.Looper;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * The host's part, a plain stand-in for Facebook's Graph API server: each request the app sends is answered, on the
 * main thread as the SDK does, with the profile of the account signed in through AppRunner.signIn ("me" or its id),
 * and with an empty object for any other path.
 */
@Implements(className = "com.facebook.GraphRequest", isInAndroidSdk = false)
public class ShadowFacebookGraph {
    static JSONObject profile = new JSONObject();
    @RealObject private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() {
        String path = String.valueOf(request.getGraphPath()).replace("/", "");
        JSONObject answer = path.equals("me") || path.equals(profile.optString("id", "-")) ? profile : new JSONObject();
        GraphResponse response = new GraphResponse(request, null, answer.toString(), answer);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (request.getCallback() != null) request.getCallback().onCompleted(response);
        });
        return null;
    }
}
