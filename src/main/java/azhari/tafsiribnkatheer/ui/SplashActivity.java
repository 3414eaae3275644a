package azhari.tafsiribnkatheer.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.widget.TextView;

import app.data.quran.QuranDatabaseHelper;
import app.data.util.AppUtils;
import app.ui.listeners.SplashDatabaseInitRunnable;
import app.ui.listeners.SplashNavigateRunnable;
import azhari.tafsiribnkatheer.R;

/**
 * The launcher: installs the bundled database on first run, loads every verse, then opens the
 * reader.
 */
public class SplashActivity extends Activity {
    public Context context;
    public Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppUtils.setTheme(this, AppUtils.getTheme(this));
        AppUtils.setLanguage(this, AppUtils.getLanguage(this));
        TextView title = new TextView(this);
        title.setText(R.string.app_name);
        title.setGravity(Gravity.CENTER);
        setContentView(title);
        // Stored before any helper is built, so that the copy lands where the helper opens it.
        getSharedPreferences("DB_LOCATION", MODE_PRIVATE).edit().putString("DB_LOCATION",
                getDatabasePath(QuranDatabaseHelper.databaseName).getParent()).apply();
        handler = new Handler(getMainLooper());
        // Both run in turn on one queue, so the reader opens only once the database is ready.
        handler.post(new SplashDatabaseInitRunnable(this));
        handler.post(new SplashNavigateRunnable(this));
    }
}
