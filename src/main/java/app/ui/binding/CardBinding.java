/*
 * Keeps the views of one card: the root and inner CardView, a checked mark, a flag image and a
 * language label, each stored from the constructor argument of the same name.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardBinding {

    public final CardView root;
    public final CardView card;

    public final ImageView checkedImage;
    public final ImageView flagImage;
    public final TextView languageText;

    public CardBinding (CardView root, CardView card, ImageView checkedImage, ImageView flagImage, TextView languageText) {
        this.root = root;
        this.card = card;
        this.checkedImage = checkedImage;
        this.flagImage = flagImage;
        this.languageText = languageText;
    }
}
