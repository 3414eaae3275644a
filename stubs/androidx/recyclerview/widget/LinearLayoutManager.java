/*
 * Stand-in for androidx LinearLayoutManager, which no registry here serves. The stand-in
 * RecyclerView always lays its rows out in one vertical column.
 */
package androidx.recyclerview.widget;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public final int orientation;
    public final boolean reverseLayout;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    /** Takes the shown rows off the list it lays out. */
    public void F0() {
        if (recyclerView != null) recyclerView.rows.removeAllViews();
    }
}
