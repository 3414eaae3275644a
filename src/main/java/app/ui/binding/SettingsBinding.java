/*
 * Keeps the settings screen's root, translation switch, label, divider, and primary and secondary
 * colour views; the backButton, fontIncrease and fontDecrease arguments are accepted but not
 * stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

public final class SettingsBinding {
    public final LinearLayout root;
    public final SwitchCompat translationSwitch;
    public final TextView label;
    public final View divider;
    public final View primaryColorView;
    public final View secondaryColorView;
    /**
     * primaryColorView and secondaryColorView are both plain View arguments, so their order alone
     * decides which is which.
     */
    public SettingsBinding(LinearLayout root, ImageView backButton, ImageView fontIncrease, ImageView fontDecrease, SwitchCompat translationSwitch, TextView label, View divider, View primaryColorView, View secondaryColorView) {
        this.root = root;
        this.translationSwitch = translationSwitch;
        this.label = label;
        this.divider = divider;
        this.primaryColorView = primaryColorView;
        this.secondaryColorView = secondaryColorView;
    }

}
