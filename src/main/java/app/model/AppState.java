/*
 * Process-wide static state shared by dialogs and activities; suraNumber counts from 1 and
 * ayahNumber counts from 0.
 */
package app.model;

import java.util.List;

public class AppState {

    public static List<Translation> tafsirEntries;
    public static int suraNumber = 1;
    public static int ayahNumber = 0;
    public static List<TafsirInfo> suraInfos;
    public static boolean downloaded;
    public static boolean nightMode;
    public static List<TafsirInfo> allVerses;
}
