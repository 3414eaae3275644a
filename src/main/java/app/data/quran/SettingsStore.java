/*
 * Keeps one SettingsStore per process, built from the first context passed to getInstance; later
 * contexts are ignored. It reads a Settings object stored as JSON under the "Custom" key of the
 * "Custom" preferences file. When nothing is stored, loadSettings parses the JSON of a default
 * Settings(3, 2, 0, 0, 3, 0, true) instead, so a parsed object comes back either way.
 */
package app.data.quran;

import android.annotation.SuppressLint;
import android.content.Context;

import app.model.Settings;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

public class SettingsStore {


    @SuppressLint("StaticFieldLeak")
    public static SettingsStore instance;

    public final Context context;

    public SettingsStore(Context context) {
        this.context = context;
    }

    public synchronized static SettingsStore getInstance(Context context) {
        if (instance == null) {
            instance = new SettingsStore(context);
        }
        return instance;
    }

    public Settings loadSettings() {
        var sharedPreference = context.getSharedPreferences("Custom", Context.MODE_PRIVATE);
        var gson = new GsonBuilder()
                .setLenient()
                .create();


        var settings = new Settings(3, 2, 0, 0, 3, 0, true);
        String json = sharedPreference.getString("Custom", new Gson().toJson(settings));
        return gson.fromJson(json, new TypeToken<Settings>() {
        }.getType());
    }

}
