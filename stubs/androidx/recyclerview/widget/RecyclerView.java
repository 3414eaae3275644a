/*
 * Stand-in for androidx RecyclerView, which no registry here serves: a scrolling column that
 * creates, binds and shows every row of its adapter on the next frame, as a layout pass would,
 * and again after the adapter notifies a change. Only the members this app calls.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RecyclerView extends ScrollView {
    final LinearLayout rows;
    private Adapter adapter;
    private final RecycledViewPool pool = new RecycledViewPool();
    private final Runnable refresh = this::refresh;
    private final Runnable change = this::schedule;
    private volatile boolean scheduled;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        layoutManager.recyclerView = this;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(change);
        this.adapter = adapter;
        if (adapter != null) adapter.registerObserver(change);
        schedule();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    public RecycledViewPool getRecycledViewPool() {
        return pool;
    }

    /** Scrolls back to the first row. */
    public void q0() {
        scrollTo(0, 0);
    }

    private void schedule() {
        if (scheduled) return;
        scheduled = true;
        postDelayed(refresh, 16);
    }

    private void refresh() {
        scheduled = false;
        rows.removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.createViewHolder(rows, 0);
            adapter.bindViewHolder(holder, i);
            rows.addView(holder.itemView);
        }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;
    }

    /** This stand-in keeps no spare rows, so there is nothing to clear. */
    public static class RecycledViewPool {
        public void clear() {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The row's position in its adapter, or -1 while it is not bound. */
        public final int getAdapterPosition() {
            return position;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<Runnable> observers = new CopyOnWriteArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            return onCreateViewHolder(parent, viewType);
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.position = position;
            onBindViewHolder(holder, position);
        }

        public void registerObserver(Runnable observer) {
            observers.add(observer);
        }

        public void unregisterObserver(Runnable observer) {
            observers.remove(observer);
        }

        public final void notifyDataSetChanged() {
            for (Runnable observer : observers) observer.run();
        }

        public final void notifyItemRangeChanged(int start, int count) {
            notifyDataSetChanged();
        }

        public final void notifyItemRangeRemoved(int start, int count) {
            notifyDataSetChanged();
        }
    }
}
