/*
 * getInstance hands out one shared wrapper bound to the application context, and each getter or
 * putter reads or writes a single key in one private preferences file.
 */
package com.veltevo.genevabible1599.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings and small saved values, kept in one SharedPreferences file. Every put is
 * written with apply(), so it is visible to the next get at once.
 */
public class SharedPreferenceUtility {

    private static SharedPreferenceUtility instance;

    private final Context context;

    private final SharedPreferences sharedPreferences;

    private SharedPreferenceUtility(Context context) {
        this.context = context;
        // The file name is the package name plus "_preferences", so com.example gives
        // com.example_preferences, the same name that PreferenceManager uses for default
        // preferences.
        this.sharedPreferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /**
     * One instance per application; a new application (process) gets a new one.
     */
    public static synchronized SharedPreferenceUtility getInstance(Context context) {
        // Holding the application context rather than an activity keeps the singleton from keeping
        // an activity alive; the identity check replaces it only when a different Application
        // object arrives.
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.context != appContext) {
            instance = new SharedPreferenceUtility(appContext);
        }
        return instance;
    }

    public String getString(String key, String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    /**
     * A missing key reads as false.
     */
    public boolean getBoolean(String key) {
        return sharedPreferences.getBoolean(key, false);
    }

    public int getInt(String key, int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public float getFloat(String key, float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }

    /**
     * A missing key reads as 0.
     */
    public long getLong(String key) {
        return sharedPreferences.getLong(key, 0L);
    }

    public void putString(String key, String value) {
        // Each put opens its own editor, so several puts in a row are separate writes rather than
        // one batch.
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void putInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void putFloat(String key, float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public void putLong(String key, long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }
}
