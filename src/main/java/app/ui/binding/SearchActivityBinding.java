/*
 * Keeps the search screen's views: the title and count texts, the juz, page, sura and verse
 * spinners, the translation switch and two dividers. The appBar, backButton and toolbar arguments
 * are accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class SearchActivityBinding {
    public final CoordinatorLayout root;
    public final TextView countText;

    public final TextView titleText;
    public final Spinner juzSpinner;
    public final Spinner pageSpinner;


    public final Spinner suraSpinner;
    public final Spinner verseSpinner;


    public final SwitchCompat translationSwitch;
    public final View divider;
    public final View toolbarDivider;


    /**
     * The spinners are not passed together: translationSwitch sits between pageSpinner and
     * suraSpinner, and titleText comes before countText, so callers must follow this exact order.
     */
    public SearchActivityBinding(CoordinatorLayout root, AppBarLayout appBar,ImageView backButton, TextView titleText, TextView countText, Spinner juzSpinner, Spinner pageSpinner, SwitchCompat translationSwitch, Spinner suraSpinner, Spinner verseSpinner, View divider, Toolbar toolbar, View toolbarDivider) {
        this.root = root;


        this.titleText = titleText;
        this.countText = countText;
        this.juzSpinner = juzSpinner;
        this.pageSpinner = pageSpinner;

        this.suraSpinner = suraSpinner;
        this.verseSpinner = verseSpinner;

        this.translationSwitch = translationSwitch;
        this.divider = divider;
        this.toolbarDivider = toolbarDivider;
    }

}
