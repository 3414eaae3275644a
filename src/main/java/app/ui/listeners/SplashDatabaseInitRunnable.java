/*
 * Startup work for the splash screen. It checks whether the Quran database file opens at
 * QuranDatabaseHelper.path and copies it in through the helper when it does not. It then loads all
 * verses into AppState.allVerses. The helper is created once, stored in a static field, and handed
 * to the repository that reads the verses.
 */
package app.ui.listeners;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import azhari.tafsiribnkatheer.ui.SplashActivity;

import app.data.quran.QuranDatabaseHelper;
import app.data.quran.QuranRepository;
import app.model.AppState;

import java.util.Objects;

public final class SplashDatabaseInitRunnable implements Runnable {
   public final SplashActivity splashActivity;

   @Override
   public final void run() {
      SplashActivity splash = this.splashActivity;
      Context context = splash.context;
      boolean exists = false;
      QuranRepository repository = new QuranRepository(context);
      // The helper is created with version 1 only the first time, and later runs reuse it.
      if (QuranDatabaseHelper.instance == null) {
         QuranDatabaseHelper.instance = new QuranDatabaseHelper(context, 1);
      }

      repository.database = QuranDatabaseHelper.instance;
      QuranDatabaseHelper helper = repository.database;
      Objects.requireNonNull(helper);
      SQLiteDatabase database = null;

      try {
         // Opened without CREATE_IF_NECESSARY, so opening throws when the file is absent. That
         // failure is the existence test.
         database = SQLiteDatabase.openDatabase(QuranDatabaseHelper.path, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS);
      } catch (Exception e) {
         Log.d("SQLite Error", e + " \n database doesn't exist yet.");
      }

      // The handle only proves that the file opens, so it is closed right away.
      if (database != null) {
         database.close();
      }

      if (database != null) {
         exists = true;
      }

      // Copy the bundled database when none is installed yet
      if (!exists) {
         // getReadableDatabase makes SQLiteOpenHelper create its database if none exists. That
         // handle is closed before copyDatabase runs.
         synchronized (helper) {
            SQLiteDatabase readableDatabase = helper.getReadableDatabase();
            Log.e("Path 2", helper.getReadableDatabase().getPath());
            readableDatabase.close();
            helper.copyDatabase();
            Log.v("copyDataBase---", "Successfully");
         }
      }

      // This runs whether or not a copy was made. getAllVerses reads through the helper assigned
      // above.
      AppState.allVerses = repository.getAllVerses();
   }

   public SplashDatabaseInitRunnable(SplashActivity splashActivity) {
      this.splashActivity = splashActivity;
   }
}
