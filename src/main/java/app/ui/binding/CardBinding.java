package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public final class CardBinding {

    public final CardView root;
    public final CardView card;

    public final ImageView copyButton;
    public final ImageView shareButton;
    public final TextView label;

    /**
     * root and card are both CardView, so passing them in swapped order still compiles.
     */
    public CardBinding (CardView root, CardView card, ImageView copyButton, ImageView shareButton, TextView label) {
        this.root = root;
        this.card = card;
        this.copyButton = copyButton;
        this.shareButton = shareButton;
        this.label = label;
    }
}
