package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollBinding {
    public final ScrollView root;
    public final ImageView icon;
    public final TextView titleText;
    public final TextView bodyText;

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView footerText;
    public final TextView versionText;



    /**
     * arrow is accepted but not stored. Every other argument is kept under a field of the same
     * position.
     */
    public ScrollBinding(ScrollView root, ImageView icon, ImageView arrow, TextView titleText, TextView bodyText, ImageView leftIcon, ImageView rightIcon, TextView footerText, TextView versionText) {
        this.root = root;
        this.icon = icon;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.footerText = footerText;
        this.versionText = versionText;
    }

}
