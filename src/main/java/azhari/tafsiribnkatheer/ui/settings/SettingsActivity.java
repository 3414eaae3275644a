package azhari.tafsiribnkatheer.ui.settings;

import android.os.Bundle;

import androidx.appcompat.widget.SwitchCompat;

import app.data.util.AppUtils;
import app.settings.listeners.ThemeToggleListener;
import azhari.tafsiribnkatheer.R;

/**
 * The settings screen opened from the reader: every control of AppControllerActivity and the
 * day/night theme switch.
 */
public class SettingsActivity extends AppControllerActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchCompat theme = findViewById(R.id.theme);
        theme.setChecked(AppUtils.getTheme(this).equals("night"));
        theme.setOnCheckedChangeListener(new ThemeToggleListener(this));
    }
}
