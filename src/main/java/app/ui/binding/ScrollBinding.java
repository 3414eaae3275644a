/*
 * Keeps the views of one scrolling verse page as final fields: the sura name, ayah number, ayah
 * and tafsir texts, and the copy, share and star buttons.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ScrollBinding {
    public final ScrollView root;
    public final ImageView copyButton;
    public final TextView suraNameText;
    public final TextView ayahNumberText;

    public final ImageView shareButton;
    public final ImageView starButton;
    public final TextView ayahText;
    public final TextView tafsirText;



    /**
     * line is accepted but not stored. Every other argument is kept under a field of the same
     * position.
     */
    public ScrollBinding(ScrollView root, ImageView copyButton, ImageView line, TextView suraNameText, TextView ayahNumberText, ImageView shareButton, ImageView starButton, TextView ayahText, TextView tafsirText) {
        // Several arguments share a type, so position alone decides which view lands in each
        // field; for example, ayahText must come before tafsirText.
        this.root = root;
        this.copyButton = copyButton;
        this.suraNameText = suraNameText;
        this.ayahNumberText = ayahNumberText;
        this.shareButton = shareButton;
        this.starButton = starButton;
        this.ayahText = ayahText;
        this.tafsirText = tafsirText;
    }

}
