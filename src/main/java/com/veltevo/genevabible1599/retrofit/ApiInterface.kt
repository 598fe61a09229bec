/*
 * Declares the Retrofit endpoints the app calls; each is a POST that returns a Call, which Gson
 * decodes into a model type. Paths are relative, so the server that receives a call depends on
 * which ApiClient builder produced the proxy; the interface binds no host itself. The sign-in and
 * sign-up calls send multipart RequestBody parts, and the rest send form-urlencoded string fields.
 * A Call does nothing until execute or enqueue runs it, and it can run only once.
 */
package com.veltevo.genevabible1599.retrofit

import com.veltevo.genevabible1599.model.AppData
import com.veltevo.genevabible1599.model.Categories
import com.veltevo.genevabible1599.model.DeviceGCM
import com.veltevo.genevabible1599.model.EmailVerfication
import com.veltevo.genevabible1599.model.ForgetModel
import com.veltevo.genevabible1599.model.ImagesEntity
import com.veltevo.genevabible1599.model.Moreapps
import com.veltevo.genevabible1599.model.PasswordVerificationModel
import com.veltevo.genevabible1599.model.QuizListResponse
import com.veltevo.genevabible1599.model.QuizResponse
import com.veltevo.genevabible1599.model.Referrer
import com.veltevo.genevabible1599.model.Reportclim
import com.veltevo.genevabible1599.model.Signup
import com.veltevo.genevabible1599.model.VideosEntity
import com.veltevo.genevabible1599.model.WallpaperEntity
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ApiInterface {

    @Multipart
    @POST("bibleall_login/api/login")
    fun signIn(@Part("appname") appname: RequestBody,
               @Part("account_oauth_provider") accountOauthProvider: RequestBody,
               @Part("account_oauth_id") accountOauthId: RequestBody,
               @Part("accountEmail") accountEmail: RequestBody,
               @Part("accountPassword") accountPassword: RequestBody,
               @Part("accountFirstname") accountFirstname: RequestBody,
               @Part("accountDevice") accountDevice: RequestBody,
               @Part("accountDeviceId") accountDeviceId: RequestBody,
               @Part("accountImage_url") userImage: RequestBody): Call<Signup>


    /**
     * Sends thirteen parts, adding accountConfPassword, accountAppver, accountImage and account_id
     * to the nine sign-in parts. Both this call and signIn decode into Signup. The parameters are
     * non-nullable, so every part must be supplied.
     */
    @Multipart
    @POST("bibleall_login/api/register")
    fun signUp(@Part("appname") appname: RequestBody,
               @Part("account_oauth_provider") accountOauthProvider: RequestBody,
               @Part("account_oauth_id") accountOauthId: RequestBody,
               @Part("accountEmail") accountEmail: RequestBody,
               @Part("accountPassword") accountPassword: RequestBody,
               @Part("accountConfPassword") accountConfPassword: RequestBody,
               @Part("accountFirstname") accountFirstname: RequestBody,
               @Part("accountAppver") appVersion: RequestBody,
               @Part("accountDevice") accountDevice: RequestBody,
               @Part("accountDeviceId") accountDeviceId: RequestBody,
               @Part("accountImage_url") pUrl: RequestBody,
               @Part("accountImage") imageStrings: RequestBody,
               @Part("account_id") accountId: RequestBody): Call<Signup>




    @FormUrlEncoded
    @POST("bibleall_login/api/changePassword")
    fun forgetEmailChangePassword(@Field("account_id") accountEmail: String,
                                  @Field("type") type: String?,
                                  @Field("otp") otp: String,
                                  @Field("accountOldPassword") accountOldPassword: String?,
                                  @Field("accountPassword") accountPassword: String?,
                                  @Field("accountPassword2") accountCPassword: String?): Call<PasswordVerificationModel>

    /**
     * Posts only accountEmail; if it is null, Retrofit drops the field from the form.
     */
    @FormUrlEncoded
    @POST("bibleall_login/api/forget")
    fun forgetEmail(@Field("accountEmail") accountEmail: String?): Call<ForgetModel>

    /**
     * Takes the same single accountEmail field as forgetEmail, but posts it to register_with_otp
     * and decodes the reply into EmailVerfication.
     */
    @FormUrlEncoded
    @POST("bibleall_login/api/register_with_otp")
    fun emailVerfication(@Field("accountEmail") accountEmail: String?): Call<EmailVerfication>


    /**
     * Looks up app data by Android package name, under the same BibleReplications path prefix as
     * updateDevice and viewedPushNotification.
     */
    @FormUrlEncoded
    @POST("BibleReplications/API/getAppInfo_development.php")
    fun fetchAppData(@Field("android_package_name") packageName: String): Call<AppData>

    /*Image_APi*/
    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_image_list_by_cat_id")
    fun fetchImages(@Field("category_id") catId: String?, @Field("device_type") deviceType: String?, @Field("package_name") packageName: String?, @Field("app_version") appVersion: String?, @Field("page_limit") pageLimit: String?): Call<ImagesEntity>

    /**
     * fetchImages above and fetchWallpaper below post the same five fields to the same
     * get_image_list_by_cat_id path; they differ only in the model they decode into. This call
     * lists image categories by app_id and shares the Categories model with fetchVideosTitle.
     */
    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_image_cat_list_by_app_id")
    fun fetchTitle(@Field("app_id") appId: String?, @Field("device_type") deviceType: String?, @Field("package_name") packageName: String?, @Field("app_version") appVersion: String?): Call<Categories>

    /*Wallpaper_APi*/
    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_image_list_by_cat_id")
    fun fetchWallpaper(@Field("category_id") catId: String?, @Field("device_type") deviceType: String?, @Field("package_name") packageName: String?, @Field("app_version") appVersion: String?, @Field("page_limit") pageLimit: String?): Call<WallpaperEntity>



    /* Video API*/
    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_video_cat_list_by_app_id")
    fun fetchVideosTitle(@Field("app_id") appId: String?, @Field("device_type") deviceType: String?, @Field("package_name") packageName: String?, @Field("app_version") appVersion: String?): Call<Categories>

    /**
     * Takes the same five fields as the image list call. page_limit is sent as a string, not a
     * number.
     */
    @FormUrlEncoded
    @POST("bible_app_v2/api/main_list/get_video_list_by_cat_id")
    fun fetchVideos(@Field("category_id") catId: String?, @Field("device_type") deviceType: String?, @Field("package_name") packageName: String?, @Field("app_version") appVersion: String?, @Field("page_limit") pageLimit: String?): Call<VideosEntity>

    /**
     * Sends twelve fields that pair the device's GCM id with app, device and locale details. Every
     * parameter is nullable, and any null one is dropped from the form.
     */
    @FormUrlEncoded
    @POST("BibleReplications/API/UpdateDeviceToAndroid.php")
    fun updateDevice(@Field("dev_app_id") devAppId: String?,
                     @Field("dev_id_type") devIdType: String?,
                     @Field("appDeviceId") appDeviceId: String?,
                     @Field("dev_gcm_id") devGCMId: String?,
                     @Field("appDevice") appDevice: String?,
                     @Field("appMode") appMode: String?,
                     @Field("appName") appName: String?,
                     @Field("appVersion") appVersion: String?,
                     @Field("deviceVersion") deviceVersion: String?,
                     @Field("language") language: String?,
                     @Field("country_code") countryCode: String?,
                     @Field("package_name") packageName: String?): Call<DeviceGCM>

    /**
     * Marks the notification identified by push_notify_id as viewed. The reply decodes into
     * DeviceGCM, the same model updateDevice uses.
     */
    @FormUrlEncoded
    @POST("BibleReplications/API/ViewedPushNotifyToAndroid.php")
    fun viewedPushNotification(@Field("dev_app_id") devAppId: String?,
                               @Field("appDeviceId") appDeviceId: String?,
                               @Field("push_notify_id") pushNotifyId: String?,
                               @Field("package_name") packageName: String?): Call<DeviceGCM>

    /**
     * Sends the user id, media id, media type and message as four form fields. The path ends in
     * .json, but the request body is form-encoded.
     */
    @FormUrlEncoded
    @POST("bible-app/site/webservice/api/reportMediaAbuse.json")
    fun reportContent(@Field("userid") userid: String?, @Field("mediaid") mediaid: String?, @Field("mediatype") mediatype: String?, @Field("reportmsg") reportmsg: String?): Call<Reportclim>

    /**
     * Lists quiz categories for a quiz_app_id; getQuizList below takes a category id as
     * quiz_cat_id.
     */
    @FormUrlEncoded
    @POST("quiz/api/quiz/quiz_cat_list_by_app")
    fun getQuizCategory(@Field("quiz_app_id") appId: String): Call<QuizResponse>

    /**
     * The single quiz_cat_id field carries categoryId, and the reply decodes into
     * QuizListResponse.
     */
    @FormUrlEncoded
    @POST("quiz/api/quiz/quiz_list_by_cat")
    fun getQuizList(@Field("quiz_cat_id") categoryId: String): Call<QuizListResponse>

    /**
     * The packagename field is filled from a parameter named appId.
     */
    @FormUrlEncoded
    @POST("apps/webservice/api/getMoreAppList.json")
    fun fetchMoreApp(@Field("packagename") appId: String): Call<Moreapps>


    /**
     * All six fields are non-nullable Strings, so each one is always sent. The server-side field
     * is spelled referer. A proxy from ApiClient.createReferrer sends this call to the referrer
     * service.
     */
    @FormUrlEncoded
    @POST("campaign/api/campaign/insert")
    fun putReferrer(@Field("device_type") deviceType: String,
                    @Field("udid") deviceUDID: String,
                    @Field("package_name") packageName: String,
                    @Field("referer") referer: String,
                    @Field("is_dev_or_prod") is_dev_or_prod: String,
                    @Field("app_version") versionName: String): Call<Referrer>
}
