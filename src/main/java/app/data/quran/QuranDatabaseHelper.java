/*
 * Provides an SQLite helper for a database that ships as an app asset, and copies that asset onto
 * the device file when the helper version goes up. The constructor builds the static target path
 * from the DB_LOCATION preference, which it reads through the SettingsStore singleton's context.
 * onUpgrade calls copyDatabase only when newVersion is greater than oldVersion. Callers keep one
 * shared helper in the static instance field.
 */
package app.data.quran;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;

public class QuranDatabaseHelper extends SQLiteOpenHelper {
    @SuppressLint("SdCardPath")
    public static String path = "";
    @SuppressLint("StaticFieldLeak")
    public static QuranDatabaseHelper instance;
    public static String databaseName = "sd4721w54e.db";
    public Context context;
    public QuranDatabaseHelper(Context context, int newVersion) {
        super(context, "sd4721w54e.db", null, newVersion);
        this.context = context;
        path = SettingsStore.getInstance(this.context).context
                .getSharedPreferences("DB_LOCATION", Context.MODE_PRIVATE).getString("DB_LOCATION", null) + "/" + "sd4721w54e.db";
        Log.d("path", path);

    }

    public void onCreate(SQLiteDatabase sQLiteDatabase) {
    }

    public void onUpgrade(SQLiteDatabase sQLiteDatabase, int oldVersion, int newVersion) {
        // Only a rising version replaces the stored file with the bundled asset. The database
        // handle passed in is never used here.
        if (newVersion > oldVersion) {
            copyDatabase();
        }
    }

    public final void copyDatabase() {
        try (InputStream input = this.context.getAssets().open("sd4721w54e.db");
             FileOutputStream output = new FileOutputStream(path)) {
            byte[] buffer = new byte[3072];
            // Copies in 3072-byte chunks until read returns -1 or 0, then flushes and closes both
            // streams; on an error, try closes them.
            while (true) {
                int read = input.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    output.flush();
                    output.close();
                    input.close();
                    return;
                }
            }
        } catch (Exception e) {
            // Any failure while opening or copying is only logged, so the caller gets no signal
            // about whether the copy succeeded.
            Log.d("error", "" + e.getMessage());
        }
    }
}
