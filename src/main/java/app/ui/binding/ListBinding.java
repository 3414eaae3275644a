/*
 * Keeps a list screen's root CoordinatorLayout and its RecyclerView; the appBar and backButton
 * arguments are accepted but not stored.
 */
package app.ui.binding;

import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class ListBinding {
    public final CoordinatorLayout root;
    public final RecyclerView recyclerView;


    public ListBinding(CoordinatorLayout root,AppBarLayout appBar, ImageView backButton, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }

}
