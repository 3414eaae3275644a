/*
 * Keeps the views of a paged reader: the root, the container, the left and right buttons and the
 * ViewPager2; the suraProgress argument is accepted but not stored.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding {
    public final CoordinatorLayout root;
    public final LinearLayout container;
    public final ImageView leftButton;
    public final ImageView rightButton;

    public final ViewPager2 pager;

    /**
     * leftButton and rightButton share a type, so passing them in the wrong order still compiles.
     */
    public PagerBinding(CoordinatorLayout root, LinearLayout container ,ImageView leftButton, ImageView rightButton, TextView suraProgress, ViewPager2 pager ) {
        this.root = root;
        this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;

        this.pager = pager;

    }

}
