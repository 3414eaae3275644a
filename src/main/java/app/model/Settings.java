/*
 * Holds the reader's display preferences, along with lookup tables that turn stored indexes into
 * fonts and text sizes. load asks SettingsStore for saved settings and, when none come back, saves
 * a default set and asks again. save serializes the whole object to JSON with Gson into the
 * private Custom preferences. Every index helper first looks the index up in getFontNames or
 * getSizes, so an index outside those lists throws before any mapping runs.
 */
package app.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import azhari.tafsiribnkatheer.R;

import app.data.quran.SettingsStore;

import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class Settings {
    /**
     * An index into getSizes, not a point size; the default 3 means 16.
     */
    public int fontSizeIndex;
    public int translationIndex ;
    public int colorIndex;
    public int themeIndex;
    /**
     * An index into getFontNames; the default 3 means Uthmanic.
     */
    public int fontIndex;
    public int lineSpacing;
    public boolean showTranslation;

    public Settings(int fontSizeIndex, int translationIndex, int colorIndex, int themeIndex,
                    int fontIndex, int lineSpacing, boolean showTranslation) {
        this.fontSizeIndex = fontSizeIndex;
        this.translationIndex = translationIndex;
        this.colorIndex = colorIndex;
        this.themeIndex = themeIndex;
        this.fontIndex = fontIndex;
        this.lineSpacing = lineSpacing;
        this.showTranslation = showTranslation;
    }
    /**
     * The list order defines the font indexes: Bukra 0, Indo Pak 1, Kufi 2, Uthmanic 3.
     */
    public static List<String> getFontNames(){
        ArrayList<String> list = new ArrayList<>();
        list.add("Bukra");
        list.add("Indo Pak");
        list.add("Kufi");
        list.add("Uthmanic");
        return list;
    }
    /**
     * Each of the four listed names has its own case; for example, index 2 reads Kufi and yields
     * R.font.kufi.
     */
    public static int getFontRes(int index) {
        String name = getFontNames().get(index);
        int res = R.font.indo_pak;
        switch (name){
            case "Indo Pak": res = R.font.indo_pak;
                break;
            case "Bukra": res = R.font.bukra;
                break;
            case "Kufi": res = R.font.kufi;
                break;
            case "Uthmanic": res = R.font.uthmanic;
                break;
        }
        return res;
    }
    /**
     * Eleven sizes from 10 to 30 in steps of 2, so index n gives 10 + 2n; for example, index 3
     * gives 16.
     */
    public static List<Integer> getSizes(){
        ArrayList<Integer> list = new ArrayList<>();
        list.add(10);
        list.add(12);
        list.add(14);
        list.add(16);
        list.add(18);
        list.add(20);
        list.add(22);
        list.add(24);
        list.add(26);
        list.add(28);
        list.add(30);
        return list;
    }
    /**
     * Every size maps back to its position in getSizes, so the result equals index for 0 to 10.
     */
    public static int toSizeIndex(int index) {
        int i = getSizes().get(index);
        Log.d("integer", ""+i);
        int res = 0;
        if (i == 12) res = 1;
        else if (i == 14) res = 2;
        else if (i == 16) res = 3;
        else if (i == 18) res = 4;
        else if (i == 20) res = 5;
        else if (i == 22) res = 6;
        else if (i == 24) res = 7;
        else if (i == 26) res = 8;
        else if (i == 28) res = 9;
        else if (i == 30) res = 10;
        return res;
    }
    /**
     * 12 has no branch and keeps the _12ssp default. For example, index 4 (18) gives _18ssp.
     */
    public static Integer getTextSizeRes(int index){
        int size = getSizes().get(index);
        Integer res = R.dimen._12ssp;
        if (size == 10) res = R.dimen._10ssp;
        else if (size == 14) res = R.dimen._14ssp;
        else if (size == 16) res = R.dimen._16ssp;
        else if (size == 18) res = R.dimen._18ssp;
        else if (size == 20) res = R.dimen._20ssp;
        else if (size == 22) res = R.dimen._22ssp;
        else if (size == 24) res = R.dimen._24ssp;
        else if (size == 26) res = R.dimen._26ssp;
        else if (size == 28) res = R.dimen._28ssp;
        else if (size == 30) res = R.dimen._30ssp;
        return res ;
    }
    /**
     * Because the cases repeat the list order, the result equals the input for 0 to 3; index 1
     * reads Indo Pak and returns 1.
     */
    public static int toFontIndex(int index){
        String name = getFontNames().get(index);
        int res = 0;
        switch (name){
            case "Indo Pak": res = 1;
                break;
            case "Bukra": res = 0;
                break;
            case "Kufi": res = 2;
                break;
            case "Uthmanic": res = 3;
                break;
        }
        return res;
    }
    public static Settings load(Context context){
        Settings settings = SettingsStore.getInstance(context).loadSettings();
        // The defaults are font size 16, translation 2, color 0, theme 0, the Uthmanic font, line
        // spacing 0, and translation shown.
        if( settings== null) save(context, new Settings(3, 2, 0, 0, 3, 0, true));
        // The second load reads from the store again, so the returned object is whatever
        // SettingsStore yields after the save.
        return SettingsStore.getInstance(context).loadSettings();
    }

    public static void save(Context context, Settings settings){
        // The file name and the key are both "Custom".
        SharedPreferences prefs = SettingsStore.getInstance(context).context.getSharedPreferences("Custom", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        GsonBuilder builder = new GsonBuilder();
        // Lenient mode is set on the builder before create, so the Gson instance it builds carries
        // that setting.
        builder.setLenient();
        String json = builder.create().toJson(settings);
        editor.putString("Custom", json);
        editor.apply();
    }
}
