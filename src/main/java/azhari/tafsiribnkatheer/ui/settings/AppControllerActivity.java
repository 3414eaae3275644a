/*
 * Builds the shared settings screen: it applies theme and language, inflates the settings layout,
 * and sets each control from the stored Settings. The same Settings object is handed to every
 * listener, so they all edit one copy. Colours with no stored choice are shown in the theme's
 * default text colour. onRestart rebuilds the screen, so a language picked in LanguagesActivity
 * shows on return.
 */
package azhari.tafsiribnkatheer.ui.settings;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.widget.TextView;

import app.data.util.ActivityUtils;
import app.data.util.AppUtils;
import app.followus.FollowUsDialog;
import app.model.Settings;
import app.settings.listeners.PickPrimaryColorListener;
import app.settings.listeners.PickSecondaryColorListener;
import app.settings.listeners.ResetPrimaryColorListener;
import app.settings.listeners.ResetSecondaryColorListener;
import app.settings.listeners.SettingsToggleListener;
import app.ui.binding.SettingsBinding;
import azhari.tafsiribnkatheer.R;

import com.pes.androidmaterialcolorpickerdialog.ColorPicker;

/**
 * The settings screen's controls: the translation switch, the reader's two text colours, the
 * language list and the follow-us dialog. SettingsActivity adds the theme switch.
 */
public class AppControllerActivity extends Activity {
    public Context context;
    public SettingsBinding binding;
    public int primaryColor;
    public int secondaryColor;
    /**
     * The reader's text colour in the current theme, shown while no colour is chosen.
     */
    public int defaultColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppUtils.setTheme(this, AppUtils.getTheme(this));
        AppUtils.setLanguage(this, AppUtils.getLanguage(this));
        setContentView(R.layout.activity_settings);
        binding = new SettingsBinding(findViewById(R.id.root), null, null, null, findViewById(R.id.translation),
                null, null, findViewById(R.id.primary_color), findViewById(R.id.secondary_color));
        Settings settings = Settings.load(this);
        // A bare TextView takes its colour from the theme set above, so this call must follow
        // setTheme.
        defaultColor = new TextView(this).getCurrentTextColor();
        // A stored 0 means no choice and shows as defaultColor; colorIndex and themeIndex hold
        // colour values here.
        primaryColor = settings.colorIndex != 0 ? settings.colorIndex : defaultColor;
        secondaryColor = settings.themeIndex != 0 ? settings.themeIndex : defaultColor;
        binding.primaryColorView.setBackgroundTintList(ColorStateList.valueOf(primaryColor));
        binding.secondaryColorView.setBackgroundTintList(ColorStateList.valueOf(secondaryColor));
        // Checked before the listener is attached, so setting the initial state triggers no save.
        binding.translationSwitch.setChecked(settings.showTranslation);
        binding.translationSwitch.setOnCheckedChangeListener(new SettingsToggleListener(this, settings));
        // One picker serves both colour buttons.
        ColorPicker picker = new ColorPicker(this);
        findViewById(R.id.pick_primary).setOnClickListener(new PickPrimaryColorListener(this, picker, settings));
        findViewById(R.id.pick_secondary).setOnClickListener(new PickSecondaryColorListener(this, picker, settings));
        findViewById(R.id.reset_primary).setOnClickListener(new ResetPrimaryColorListener(this, settings));
        findViewById(R.id.reset_secondary).setOnClickListener(new ResetSecondaryColorListener(this, settings));
        // The new LanguagesActivity is only used for its class; it is never shown itself.
        findViewById(R.id.languages).setOnClickListener(v -> ActivityUtils.openActivity(this, new LanguagesActivity()));
        findViewById(R.id.follow_us).setOnClickListener(v -> {
            FollowUsDialog dialog = new FollowUsDialog(this);
            dialog.setContentView(R.layout.dialog_follow_us);
            dialog.show();
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        recreate();
    }
}
