/*
 * Keeps the views of the main search screen as final fields, from the search input and buttons to
 * the results container, progress bar, recycler view, tabs and empty view. The pagerButtons
 * argument is accepted but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

public final class MainBinding {
    public final CoordinatorLayout root;

    public final LinearLayout resultsContainer;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final TextView countText;
    public final ImageView searchButton;
    public final ImageView clearButton;
    public final ImageView backButton;

    public final TabLayout tabLayout;
    public final View emptyView;

    /**
     * Arguments are matched by position, and their order differs from the field order: backButton
     * comes second and searchButton ninth, so swapping two views of the same type still compiles
     * but binds the wrong view.
     */
    public MainBinding(CoordinatorLayout root, ImageView backButton, ImageView clearButton, EditText searchInput, TextView countText, LinearLayout resultsContainer, ProgressBar progressBar, RecyclerView recyclerView, ImageView searchButton, LinearLayout pagerButtons, TabLayout tabLayout, View emptyView) {
        this.root = root;
        this.searchButton = searchButton;
        this.clearButton=clearButton;
        this.searchInput = searchInput;
        this.countText = countText;

        this.resultsContainer = resultsContainer;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.backButton = backButton;

        this.tabLayout = tabLayout;
        this.emptyView = emptyView;
    }

}
