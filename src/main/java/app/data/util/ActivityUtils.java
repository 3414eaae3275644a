package app.data.util;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens, closes and rebuilds the app's screens.
 */
public final class ActivityUtils {

    /**
     * Starts the screen of target's class from activity; target itself is never shown.
     */
    public static void openActivity(Activity activity, Activity target) {
        activity.startActivity(new Intent(activity, target.getClass()));
    }

    public static void closeActivity(Activity activity) {
        activity.finish();
    }

    /**
     * Closes activity without a transition, so the screen under it shows again at once.
     */
    public static void refreshActivity(Activity activity) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    /**
     * Rebuilds activity so that it shows in the theme just stored.
     */
    public static void applyTheme(Activity activity) {
        activity.recreate();
    }
}
