/*
 * Stand-in for androidx LinearLayoutManager, which no registry here serves. The stand-in
 * RecyclerView always lays its rows out in one vertical column.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Takes the shown rows off the list it lays out. */
    public void removeAllViews() {
        if (recyclerView != null) recyclerView.rows.removeAllViews();
    }
}
