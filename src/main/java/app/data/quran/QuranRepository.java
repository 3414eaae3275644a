/*
 * Reads verses from the Quran table, and reads or deletes bookmarked rows in the Star table,
 * handing them back as TafsirInfo objects. Each public query first calls openDatabase, which
 * creates the shared QuranDatabaseHelper.instance at version 1 if it is missing and stores it in
 * database. Each query then closes that shared helper once its cursor has been read. The next call
 * opens it again through getReadableDatabase.
 */
package app.data.quran;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.widget.Toast;

import app.model.TafsirInfo;
import azhari.tafsiribnkatheer.R;

import java.util.ArrayList;
import java.util.List;

public class QuranRepository {

    public final Context context;
    /**
     * This stays null until openDatabase first runs, and every query method assigns it before use.
     */
    public QuranDatabaseHelper database;


    public QuranRepository(Context context) {
        this.context = context;
    }


    public boolean isStarred(TafsirInfo tafsirInfo) {
        // EXISTS yields one row holding 1 when a Star row matches both ids and 0 otherwise. For
        // sura 2, verse 255 the query binds "2" and "255", and a bookmarked verse gives 1, which
        // returns true.
        String query = "SELECT EXISTS (" +
                "SELECT * FROM Star WHERE " +
                "SuraID" + "=? " +
                "AND " + "VerseID" + "=? LIMIT 1" +
                ")";
        openDatabase();
        var db = database.getReadableDatabase();

        @SuppressLint("Recycle") Cursor c = db.rawQuery(query,
                new String[]{String.valueOf(tafsirInfo.suraId), String.valueOf(tafsirInfo.verseId)});
        // A new cursor sits before its first row, so it must be moved before getInt can read the
        // single EXISTS value.
        c.moveToFirst();
        var i = c.getInt(0);
        c.close();
        if (i == 1) {
            database.close();
            return true;
        } else {
            database.close();
            return false;
        }
    }


    /**
     * Deletes the Star row for the given sura and verse, then reports the outcome with a short
     * toast and a log line.
     */
    public void removeStar(TafsirInfo t) {
        openDatabase();
        SQLiteDatabase db = database.getReadableDatabase();
        String query = "VerseID =? AND " + "SuraID" + " =?";
        // Arguments follow the where clause order: verseId, then suraId.
        long starred = db.delete("Star", query,
                new String[]{String.valueOf(t.verseId), String.valueOf(t.suraId)});

        // delete returns the number of rows removed, so a call that matches no row takes the else
        // branch.
        if (starred > 0) {
            Toast.makeText(context, context.getString(R.string.deleted), Toast.LENGTH_SHORT).show();

            Log.d("here1", context.getString(R.string.deleted));
        } else {
            Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();

            Log.d("here2", context.getString(R.string.something_wrong));

        }
        database.close();
    }


    /**
     * Turns every Quran row into a TafsirInfo, in the order SQLite returns the rows. An empty
     * table gives an empty list.
     */
    public List<TafsirInfo> getAllVerses() {
        List<TafsirInfo> verses = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM Quran";
        openDatabase();
        var db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                // Each column is found by name, so the table's column order does not matter. Every
                // value is read as a string.
                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String sura = cursor.getString(cursor.getColumnIndex("SuraID"));
                String verse = cursor.getString(cursor.getColumnIndex("VerseID"));
                String page = cursor.getString(cursor.getColumnIndex("PageID"));
                String desc = cursor.getString(cursor.getColumnIndex("AyahText"));
                String ayahTextClean = cursor.getString(cursor.getColumnIndex("AyahTextClean"));

                verses.add(new TafsirInfo(id, sura, verse, page, desc, ayahTextClean));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return verses;
    }


    /**
     * Builds a TafsirInfo from the first row matching both ids. The cursor is not checked after
     * moveToFirst, so the pair must exist or getString throws.
     */
    public TafsirInfo getVerse(String suraId, String verseId) {
        TafsirInfo c;
        String query = "SELECT * FROM Quran WHERE " +
                "SuraID" + "=?" +
                " AND " + "VerseID" + "=?";
        openDatabase();
        var db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(suraId), String.valueOf(verseId)});
        cursor.moveToFirst();
        c = new TafsirInfo(cursor.getString(cursor.getColumnIndex("ID")), cursor.getString(cursor.getColumnIndex("SuraID")),
                cursor.getString(cursor.getColumnIndex("VerseID")), cursor.getString(cursor.getColumnIndex("PageID")),
                cursor.getString(cursor.getColumnIndex("AyahText")), cursor.getString(cursor.getColumnIndex("AyahTextClean")));
        cursor.close();
        database.close();
        return c;
    }

    /**
     * Star rows are read with the same six column names as Quran rows and turned into TafsirInfo
     * in the same way.
     */
    public List<TafsirInfo> getStarredVerses() {
        List<TafsirInfo> verses = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM Star";
        openDatabase();
        var db = database.getReadableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {

                String id = cursor.getString(cursor.getColumnIndex("ID"));
                String sura = cursor.getString(cursor.getColumnIndex("SuraID"));
                String verse = cursor.getString(cursor.getColumnIndex("VerseID"));
                String page = cursor.getString(cursor.getColumnIndex("PageID"));
                String desc = cursor.getString(cursor.getColumnIndex("AyahText"));
                String ayahTextClean = cursor.getString(cursor.getColumnIndex("AyahTextClean"));

                // Adding verse to list
                verses.add(new TafsirInfo(id, sura, verse, page, desc, ayahTextClean));
            } while (cursor.moveToNext());
        }
        cursor.close();
        database.close();
        return verses;
    }

    /**
     * Keeps every repository on the one process-wide helper, which is created lazily with the
     * first repository's context.
     */
    public void openDatabase() {
        Context context = this.context;
        if (QuranDatabaseHelper.instance == null) {
            QuranDatabaseHelper.instance = new QuranDatabaseHelper(context, 1);
        }

        this.database = QuranDatabaseHelper.instance;
    }

}
