/*
 * Calls the app's view models directly against the server reached through AppRunner. It checks
 * result codes, the records returned and the files their URLs serve; "1" marks success and "0"
 * failure throughout. Text fields are built by t as text/plain request bodies. get fetches a URL
 * through the app's own ApiClient OkHttp client so that served files can be inspected. register
 * verifies the email before signing up, and signIn sends a provider code with the credentials.
 * Each account test uses its own email address.
 */
package com.veltevo.genevabible1599.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Color;

import com.veltevo.genevabible1599.model.AppData;
import com.veltevo.genevabible1599.model.BibleAudioInfo;
import com.veltevo.genevabible1599.model.CategoriesInfo;
import com.veltevo.genevabible1599.model.Data;
import com.veltevo.genevabible1599.model.DeviceGCM;
import com.veltevo.genevabible1599.model.ForgetModel;
import com.veltevo.genevabible1599.model.GCMDeviceDetailsViewModel;
import com.veltevo.genevabible1599.model.ImagesEntity;
import com.veltevo.genevabible1599.model.Moreapps;
import com.veltevo.genevabible1599.model.PasswordVerificationModel;
import com.veltevo.genevabible1599.model.QuizList;
import com.veltevo.genevabible1599.model.QuizListResponse;
import com.veltevo.genevabible1599.model.QuizResponse;
import com.veltevo.genevabible1599.model.Reportclim;
import com.veltevo.genevabible1599.model.SignData;
import com.veltevo.genevabible1599.model.Signup;
import com.veltevo.genevabible1599.model.StickersData;
import com.veltevo.genevabible1599.model.VideosEntity;
import com.veltevo.genevabible1599.model.WallpaperEntity;
import com.veltevo.genevabible1599.retrofit.ApiClient;
import com.veltevo.genevabible1599.viewmodel.AppDataViewModel;
import com.veltevo.genevabible1599.viewmodel.CategoryDetailsViewModel;
import com.veltevo.genevabible1599.viewmodel.MorelistViewModel;
import com.veltevo.genevabible1599.viewmodel.PushNotificationViewModel;
import com.veltevo.genevabible1599.viewmodel.QuizViewModel;
import com.veltevo.genevabible1599.viewmodel.ReferrerViewModel;
import com.veltevo.genevabible1599.viewmodel.ReportViewModel;
import com.veltevo.genevabible1599.viewmodel.SignupViewModel;
import com.veltevo.genevabible1599.viewmodel.SingInViewModel;
import com.veltevo.genevabible1599.viewmodel.TitleViewModel;

import java.io.IOException;
import java.util.Base64;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import com.veltevo.genevabible1599.AppRunner;
import com.veltevo.genevabible1599.AppTest;

/** The app's repositories and view models against the stand-in server, one test per endpoint family. */
public class ServerEndpointsTest extends AppTest {

    private static final String PACKAGE = "com.veltevo.genevabible1599";
    private Application application;

    @Before
    public void application() {
        application = RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps a string as a text/plain RequestBody, the type the signUp and signIn parameters take.
     */
    private static RequestBody t(String value) {
        return RequestBody.create(value, MediaType.parse("text/plain"));
    }

    private static Response get(String url) throws IOException {
        // Runs the call synchronously. Callers release the response either with try-with-resources
        // or by reading the whole body with bytes().
        return ApiClient.Companion.getClient().newCall(new Request.Builder().url(url).build()).execute();
    }

    private Signup register(String email, String password) throws Exception {
        SignupViewModel signup = new SignupViewModel(application);
        // The email must pass verification with result "1" before signUp is sent.
        assertEquals("1", signup.emailVerfication(email).execute().body().getResult());
        // Thirteen fields go in a fixed order; the password fills two slots and the first name is
        // Ann.
        return signup.signUp(t("App"), t("0"), t("0"), t(email), t(password), t(password), t("Ann"), t(""), t("android"), t("device"),
                t(""), t(""), t("")).execute().body();
    }

    private Signup signIn(String provider, String email, String password) throws Exception {
        // The second field is the provider code. "0" is used with a password, while "1" and "3"
        // are used with an empty password.
        return new SingInViewModel(application).signIn(t("App"), t(provider), t("0"), t(email), t(password), t("Ann"), t("android"), t("device"), t(""))
                .execute().body();
    }

    @Test
    public void registersAfterOtpThenSignsInWithThePassword() throws Exception {
        Signup created = register("ann@mail.example", "Pw@1a");
        assertEquals("1", created.getResult());

        // A wrong password gives "0"; the right one returns the account created above, matched by
        // account id.
        assertEquals("0", signIn("0", "ann@mail.example", "wrong").getResult());
        SignData account = signIn("0", "ann@mail.example", "Pw@1a").getData().get(0);
        assertEquals(created.getData().get(0).getAccount_id(), account.getAccount_id());
        assertEquals("Ann", account.getAccountFirstname());
    }

    @Test
    public void forgottenPasswordIsChangedOnlyAfterTheMailedOtp() throws Exception {
        register("bea@mail.example", "Old@1a");
        SignupViewModel signup = new SignupViewModel(application);
        ForgetModel forget = signup.forgetEmail("bea@mail.example").execute().body();
        // The OTP sent by the forget call is read back from the server's mail record.
        String otp = AppRunner.server().mailedOtp();
        String id = forget.getAccount_id();

        // Order matters. A password change before the OTP is confirmed returns "0", the OTP-only
        // call returns "1", and only after that does the same change succeed.
        assertEquals("0", signup.forgetEmailChangePassword(id, "1", "", "", "New@1a", "New@1a").execute().body().getResult());
        assertEquals("1", signup.forgetEmailChangePassword(id, "1", otp, "", "", "").execute().body().getResult());
        PasswordVerificationModel changed = signup.forgetEmailChangePassword(id, "1", "", "", "New@1a", "New@1a").execute().body();
        assertEquals("1", changed.getResult());
        assertEquals("bea@mail.example", changed.getData().get(0).getAccountEmail());

        // After the change the old password is refused and the new one accepted.
        assertEquals("0", signIn("0", "bea@mail.example", "Old@1a").getResult());
        assertEquals("1", signIn("0", "bea@mail.example", "New@1a").getResult());
    }

    @Test
    public void socialSignInCreatesTheAccountAndServesItsUploadedPhoto() throws Exception {
        // Signing in with provider 3 and no password gives an account id; provider 1 with the same
        // email must return that same id.
        String id = signIn("3", "cy@mail.example", "").getData().get(0).getAccount_id();
        assertEquals(id, signIn("1", "cy@mail.example", "").getData().get(0).getAccount_id());

        byte[] photo = get(AppRunner.server().url() + "/media-service/images/FF0000-8x8.png").body().bytes();
        // The photo goes as a data:image/png;base64 URL and the account id in the last slot. The
        // returned profile image URL must then serve status 200 with as many bytes as were
        // uploaded.
        Signup updated = new SignupViewModel(application).signUp(t("App"), t(""), t(""), t("cy@mail.example"), t(""), t(""), t("Cy"), t(""),
                t("android"), t("device"), t(""), t("data:image/png;base64," + Base64.getEncoder().encodeToString(photo)), t(id))
                .execute().body();
        assertEquals("1", updated.getResult());
        try (Response served = get(updated.getData().get(0).getAccountProfileImage())) {
            assertEquals(200, served.code());
            assertEquals(photo.length, served.body().bytes().length);
        }
    }

    @Test
    public void configPointsTheChapterAudioAtServedMp3() throws Exception {
        // The config is fetched by package name. The parse calls below throw, failing the test,
        // unless both theme colours are valid colour strings and the ads duration is an integer.
        AppData config = new AppDataViewModel(application).fetchAppData(PACKAGE).execute().body();
        assertEquals("1", config.getResult());
        Data data = config.getData();
        Color.parseColor(data.getApp_theme_color());
        Color.parseColor(data.getApp_status_theme_color());
        Integer.parseInt(data.getAds_duration());
        // Neither the ads type nor the promotion flag may be "1".
        assertNotEquals("1", data.getAds_Type());
        assertNotEquals("1", data.getPromotion().getPromotion_enable());

        BibleAudioInfo audio = data.getBible_audio_info();
        // Base path type "3" appends "1/1.mp3"; any other type appends "01001.mp3". The file must
        // be served with 200 as audio/mpeg.
        String file = audio.getAudio_basepath_type().equals("3") ? "1/1" : "01001";
        try (Response mp3 = get(audio.getAudio_basepath() + file + ".mp3")) {
            assertEquals(200, mp3.code());
            assertEquals("audio/mpeg", mp3.header("Content-Type"));
        }
    }

    @Test
    public void imageAndWallpaperCategoriesListServedImages() throws Exception {
        Data config = new AppDataViewModel(application).fetchAppData(PACKAGE).execute().body().getData();
        TitleViewModel titles = new TitleViewModel(application);
        CategoryDetailsViewModel details = new CategoryDetailsViewModel(application);

        // The first entry of the image category list supplies the category id. Platform "Android",
        // the package and version "1.18.4" go with every listing call.
        CategoriesInfo quotes = titles.fetchTitle(config.getImage_app_id(), "Android", PACKAGE, "1.18.4").execute().body()
                .getData().getCategory_list().get(0);
        ImagesEntity images = details.fetchImages(quotes.getCategory_id(), "Android", PACKAGE, "1.18.4", "0").execute().body();
        assertEquals("1", images.getResult());
        assertTrue(images.getData().getImg_list().size() > 1);
        assertEquals(quotes.getCategory_name(), images.getData().getImg_list().get(0).getTittle_name());
        // The last argument pages the list. "0" returns more than one image, the first titled with
        // the category name, while "1" returns exactly one.
        assertEquals(1, details.fetchImages(quotes.getCategory_id(), "Android", PACKAGE, "1.18.4", "1").execute().body()
                .getData().getImg_list().size());
        try (Response png = get(images.getData().getImg_list().get(0).getImage_url())) {
            assertEquals("image/png", png.header("Content-Type"));
        }

        // Wallpapers use the config's wallpaper category id and the same "0" request, and they
        // must return at least one image.
        CategoriesInfo wallpapers = titles.fetchTitle(config.getWallpaper_cat_id(), "Android", PACKAGE, "1.18.4").execute().body()
                .getData().getCategory_list().get(0);
        WallpaperEntity wallpaper = details.fetchWallpaper(wallpapers.getCategory_id(), "Android", PACKAGE, "1.18.4", "0").execute().body();
        assertEquals("1", wallpaper.getResult());
        assertFalse(wallpaper.getData().getImg_list().isEmpty());
    }

    @Test
    public void videoCategoriesListServedVideos() throws Exception {
        Data config = new AppDataViewModel(application).fetchAppData(PACKAGE).execute().body().getData();
        // Videos have their own title call, keyed by the config's video app id. The first video
        // URL must serve 200 as video/mp4.
        CategoriesInfo category = new TitleViewModel(application).fetchVideosTitle(config.getVideo_app_id(), "Android", PACKAGE, "1.18.4")
                .execute().body().getData().getCategory_list().get(0);
        VideosEntity videos = new CategoryDetailsViewModel(application).fetchVideos(category.getCategory_id(), "Android", PACKAGE, "1.18.4", "0")
                .execute().body();
        assertEquals("1", videos.getResult());
        try (Response mp4 = get(videos.getData().getVideo_list().get(0).getVideo_url())) {
            assertEquals(200, mp4.code());
            assertEquals("video/mp4", mp4.header("Content-Type"));
        }
    }

    @Test
    public void quizOfTheFirstCategoryHasTenAnswerableQuestions() throws Exception {
        QuizViewModel quiz = new QuizViewModel(application);
        // Quiz categories are requested with "1". The first category's list must hold ten
        // questions, each answer a single digit from 1 to 4.
        QuizResponse categories = quiz.getQuizCategory("1").execute().body();
        assertEquals("1", categories.getResult());
        QuizListResponse questions = quiz.getQuizList(categories.getData().get(0).getCategoryId()).execute().body();
        assertEquals(10, questions.getData().size());
        for (QuizList q : questions.getData()) assertTrue(q.getQuiz_answer().matches("[1-4]"));
    }

    @Test
    public void moreAppsLeaveOutTheAskingApp() throws Exception {
        Moreapps apps = new MorelistViewModel(application).fetchMoreApp(PACKAGE).execute().body();
        assertEquals("1", apps.getResult());
        // No app URL in the returned list may end with the asking package.
        for (StickersData other : apps.getListData()) assertFalse(other.getAppurl().endsWith(PACKAGE));
    }

    @Test
    public void reportsReferrerDeviceAndPushViewAreRecorded() throws Exception {
        // Reporting item 1101 as Images succeeds and the returned details mention it, while item
        // 999 as Videos gives "0".
        Reportclim report = new ReportViewModel(application).reportContent("user", "1101", "Images", "Report").execute().body();
        assertEquals("1", report.getResult());
        assertTrue(report.getListDetails().contains("1101"));
        assertEquals("0", new ReportViewModel(application).reportContent("user", "999", "Videos", "Report").execute().body().getResult());

        // The referrer, device-token and push-view calls must each report "1". The device and push
        // calls carry it in a status field rather than in result.
        assertEquals("1", new ReferrerViewModel(application).putReferrer("Android", "udid", PACKAGE, "utm_source=test", "1", "1.18.4")
                .execute().body().getResult());
        DeviceGCM device = new GCMDeviceDetailsViewModel(application).insertGCMId("1", "1", "udid", "token", "Phone", "1", "App", "1.18.4", "35",
                "English", "US", PACKAGE).execute().body();
        assertEquals("1", device.getStatus());
        assertEquals("1", new PushNotificationViewModel(application).viewedPushNotification("1", "udid", "7", PACKAGE).execute().body().getStatus());
    }
}
