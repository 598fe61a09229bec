/*
 * Runs the account screens end to end through AppRunner: Google and Facebook sign-in, e-mail
 * sign-in, sign-up and password reset with a mailed code, and the profile screen with logout. Most
 * tests reach Login from the Reading drawer, then check the current activity, the latest toast and
 * the values SharedPreferenceUtility holds. Accounts a test needs beforehand are made by posting
 * forms straight to the server named by the stub.server system property. signsIn then asks that
 * server whether a password works. signedIn writes the login preferences directly, so a test can
 * start logged in without going through the sign-in screens.
 */
package com.veltevo.genevabible1599.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import com.veltevo.genevabible1599.AppRunner;
import com.veltevo.genevabible1599.AppTest;
import com.veltevo.genevabible1599.activity.ChangePasswordActivity;
import com.veltevo.genevabible1599.activity.ForgotActivity;
import com.veltevo.genevabible1599.activity.HomeActivity;
import com.veltevo.genevabible1599.activity.LoginActivity;
import com.veltevo.genevabible1599.activity.ProfileActivity;
import com.veltevo.genevabible1599.activity.ReadingActivity;
import com.veltevo.genevabible1599.activity.SignInActivity;
import com.veltevo.genevabible1599.activity.SignUpActivity;
import com.veltevo.genevabible1599.utils.SharedPreferenceUtility;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

/** The accounts, reached from the Reading drawer's login card (logged out) or its photo (logged in). */
public class AccountsTest extends AppTest {

    /**
     * The same preference store the app writes to, read after each flow.
     */
    private SharedPreferenceUtility prefs() {
        return SharedPreferenceUtility.getInstance(RuntimeEnvironment.getApplication());
    }

    /** From the start to Reading, with its drawer open. */
    private void toReadingDrawer() {
        startToHome();
        app.tap("Read Bible");
        // The waits let Reading open and the drawer slide out before the next tap looks for its
        // views.
        app.idle(500);
        app.tap("imgMenu");
        app.frames(700);
    }

    private LoginActivity toLogin() {
        toReadingDrawer();
        app.tap("Login");
        // app.screen() is the failure message, so a wrong screen is described in the output.
        assertTrue(app.screen(), app.current() instanceof LoginActivity);
        return (LoginActivity) app.current();
    }

    /**
     * fields alternate name and value. Only the values are URL-encoded, so "accountEmail", "a b"
     * is sent as accountEmail=a+b. An odd number of fields throws ArrayIndexOutOfBoundsException.
     */
    private static String post(String path, String... fields) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=')
                    .append(URLEncoder.encode(fields[i + 1], StandardCharsets.UTF_8));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("stub.server") + "/service-main/" + path)
                .openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream body = c.getOutputStream()) {
            body.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws IOException when the reply has an error status, so a failing
        // endpoint fails the test.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** An e-mail account on the stand-in server, made through its endpoints as sign-up makes one; its id. */
    private static String account(String email, String password) throws IOException {
        // The code request goes first, in the same order the sign-up screen uses.
        post("bibleall_login/api/register_with_otp", "accountEmail", email);
        String reply = post("bibleall_login/api/register", "account_oauth_provider", "0", "accountEmail", email,
                "accountPassword", password, "accountConfPassword", password, "accountFirstname", "Ruth");
        // The id is the digits in the reply's account_id field. If none are found, the whole reply
        // is the failure message.
        Matcher id = Pattern.compile("\"account_id\":\"(\\d+)\"").matcher(reply);
        assertTrue(reply, id.find());
        return id.group(1);
    }

    private static boolean signsIn(String email, String password) throws IOException {
        // A password counts as accepted only if the reply contains "result":"1".
        return post("bibleall_login/api/login", "account_oauth_provider", "0", "accountEmail", email,
                "accountPassword", password).contains("\"result\":\"1\"");
    }

    /** Login's provider button, the account chosen on the provider's sign-in screen, then the drawer's greeting. */
    private void signInWith(String button, String provider) throws Exception {
        toLogin();
        app.tap(button);
        // Picks an account on the provider's sign-in screen with a first and last name. Those
        // names later form the drawer's greeting.
        app.signIn("boaz@example.com", "Boaz", "Judah");

        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        assertTrue(prefs().getBoolean("userLogin"));
        // The provider code is stored as a string, and the caller passes the code expected for its
        // button.
        assertEquals(provider, prefs().getString("account_oauth_provider", ""));
        assertEquals("boaz@example.com", prefs().getString("userEmail", ""));
        app.tap("imgMenu");
        app.frames(700);
        app.view("Hi Boaz Judah,");
        // Once signed in, the drawer no longer shows the Login card.
        assertNull(app.screen(), app.find("Login"));
    }

    @Test
    public void googleSignInFromTheDrawersLoginCardSignsInToTheBackend() throws Exception {
        signInWith("Continue with Google", "3");
    }

    @Test
    public void facebookSignInFromTheDrawersLoginCardSignsInToTheBackend() throws Exception {
        signInWith("Continue with Facebook", "1");
    }

    @Test
    public void emailSignInOpensReadingSignedIn() throws Exception {
        String id = account("ruth.signin@example.com", "Gleaner#1");
        toLogin();
        app.tap("Sign In");
        assertTrue(app.screen(), app.current() instanceof SignInActivity);
        app.type("edtEmail", "ruth.signin@example.com");
        app.type("edtpassword", "Gleaner#1");
        app.tap("txtSignin");
        app.idle(1000);

        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        assertTrue(prefs().getBoolean("userLogin"));
        // The stored user id must be the one the server returned when the account was made.
        assertEquals(id, prefs().getString("accountUserId", ""));
        assertEquals("ruth.signin@example.com", prefs().getString("userEmail", ""));
    }

    @Test
    public void aWrongPasswordKeepsTheSignInScreenAndSaysWhy() throws Exception {
        account("ruth.wrong@example.com", "Gleaner#1");
        toLogin();
        app.tap("Sign In");
        app.type("edtEmail", "ruth.wrong@example.com");
        app.type("edtpassword", "Gleaner#2");
        app.tap("txtSignin");
        app.idle(1000);

        // A rejected password leaves the user on SignInActivity and not logged in.
        assertTrue(app.screen(), app.current() instanceof SignInActivity);
        assertEquals("The password is not correct", ShadowToast.getTextOfLatestToast());
        assertFalse(prefs().getBoolean("userLogin"));
    }

    @Test
    public void signUpWithTheMailedOtpCreatesTheAccountAndSignsIn() throws Exception {
        toLogin();
        app.tap("or Create Account");
        app.tap("textSignIn");
        assertTrue(app.screen(), app.current() instanceof SignUpActivity);
        app.type("edtName", "Orpah");
        app.type("edtEmail", "orpah@example.com");
        app.type("edtpassword", "Moab#Road1");
        app.tap("txtCreateAccount");
        app.type("txtSendOtp", "$OTP");
        app.tap("Verify");
        app.idle(1000);

        assertTrue(app.screen(), app.current() instanceof ReadingActivity);
        assertTrue(prefs().getBoolean("userLogin"));
        assertEquals("Orpah", prefs().getString("username", ""));
        assertTrue(signsIn("orpah@example.com", "Moab#Road1"));
    }

    @Test
    public void aSignUpOtpThatDoesNotMatchCreatesNoAccount() throws Exception {
        toLogin();
        app.tap("or Create Account");
        app.tap("textSignIn");
        app.type("edtName", "Mahlon");
        app.type("edtEmail", "mahlon@example.com");
        app.type("edtpassword", "Moab#Road1");
        app.tap("txtCreateAccount");
        // Chooses a code that cannot match the mailed one: "111111" if the mailed code is
        // "000000", otherwise "000000".
        app.type("txtSendOtp", AppRunner.server().mailedOtp().equals("000000") ? "111111" : "000000");
        app.tap("Verify");
        app.idle(1000);

        assertTrue(app.screen(), app.current() instanceof SignUpActivity);
        assertEquals(app.current().getString(com.veltevo.genevabible1599.R.string.otp_not_matched),
                ShadowToast.getTextOfLatestToast());
        // The Verify button is still showing, so the screen is still waiting for a code.
        app.view("Verify");
        // No account exists afterwards, so the server rejects the password.
        assertFalse(signsIn("mahlon@example.com", "Moab#Road1"));
    }

    @Test
    public void forgotPasswordWithTheMailedOtpChangesItAndSignsIn() throws Exception {
        account("ruth.forgot@example.com", "Gleaner#1");
        toLogin();
        app.tap("Sign In");
        app.tap("Forgot password?");
        assertTrue(app.screen(), app.current() instanceof ForgotActivity);
        app.type("edtEmail", "ruth.forgot@example.com");
        app.tap("Send Code");
        app.idle(500);
        app.type("txtSendOtp", "$OTP");
        app.tap("Verify");
        app.idle(500);
        assertTrue(app.screen(), app.current() instanceof ChangePasswordActivity);
        app.type("txtNewPassword", "Threshing#2");
        app.type("txtNewCPassword", "Threshing#2");
        app.tap("Submit");
        app.idle(1000);

        // A reset ends on Home, not Reading, already signed in.
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        assertTrue(prefs().getBoolean("userLogin"));
        assertEquals("ruth.forgot@example.com", prefs().getString("userEmail", ""));
        assertTrue(signsIn("ruth.forgot@example.com", "Threshing#2"));
        // The old password stops working once the new one is set.
        assertFalse(signsIn("ruth.forgot@example.com", "Gleaner#1"));
    }

    @Test
    public void aWrongResetOtpOpensNoPasswordChange() throws Exception {
        account("ruth.reset@example.com", "Gleaner#1");
        toLogin();
        app.tap("Sign In");
        app.tap("Forgot password?");
        app.type("edtEmail", "ruth.reset@example.com");
        app.tap("Send Code");
        app.idle(500);
        app.type("txtSendOtp", AppRunner.server().mailedOtp().equals("000000") ? "111111" : "000000");
        app.tap("Verify");
        app.idle(500);

        // A wrong code keeps the user on ForgotActivity.
        assertTrue(app.screen(), app.current() instanceof ForgotActivity);
        assertEquals("The OTP is not correct", ShadowToast.getTextOfLatestToast());
    }

    /** Writes what an e-mail sign-in writes. */
    private void signedIn(String id, String email, String name) {
        prefs().putString("accountUserId", id);
        prefs().putString("userEmail", email);
        prefs().putString("username", name);
        prefs().putString("userimage", "");
        prefs().putBoolean("userLogin", true);
        // Provider "0" is what e-mail sign-in stores.
        prefs().putString("account_oauth_provider", "0");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked photo is decoded and encoded again
    public void profileShowsTheAccountEditsTheNameUploadsAPhotoAndLogsOut() throws Exception {
        String id = account("ruth.profile@example.com", "Gleaner#1");
        signedIn(id, "ruth.profile@example.com", "Ruth");
        toReadingDrawer();
        app.tap("imgProfile");
        assertTrue(app.screen(), app.current() instanceof ProfileActivity);
        ProfileActivity profile = (ProfileActivity) app.current();
        app.view("ruth.profile@example.com");

        app.tap("Edit");
        app.type("edtName", "Naomi");
        app.tap("Save");
        assertEquals("Naomi", prefs().getString("username", ""));
        app.view("Naomi");

        app.tap("Upload image");
        // Tapping Upload image starts a pick for a result, and the test answers that request
        // itself.
        IntentForResult pick = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        File photo = new File(profile.getCacheDir(), "photo.png");
        // A 40x40 PNG in one solid colour is written to the cache directory and handed back as a
        // file Uri.
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 120, 40));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivers RESULT_OK with the photo's Uri to the activity that asked for it.
        shadowOf(profile).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        app.idle(1000);
        // The stored image URL must be this path on the server, built from the account id.
        assertEquals(System.getProperty("stub.server") + "/media-service/profiles/" + id + "-1.png",
                prefs().getString("userimage", ""));

        app.tap("Logout");
        // Logout goes to Home and clears both the login flag and the name.
        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        assertFalse(prefs().getBoolean("userLogin"));
        assertEquals("", prefs().getString("username", ""));
    }

    @Test
    public void aGoogleAccountsLogoutSignsOutOfGoogleAndEndsTheSession() {
        // Starts logged in as a Google account without the sign-in UI, then opens Profile on top
        // of Reading.
        signedIn("7", "boaz@example.com", "Boaz");
        prefs().putString("account_oauth_provider", "3");
        app.launch(ReadingActivity.class);
        app.launch(ProfileActivity.class);
        app.tap("Logout");

        assertTrue(app.screen(), app.current() instanceof HomeActivity);
        assertFalse(prefs().getBoolean("userLogin"));
        // With "x" as the default, this passes only if the provider key is present and set to an
        // empty string.
        assertEquals("", prefs().getString("account_oauth_provider", "x"));
    }
}
