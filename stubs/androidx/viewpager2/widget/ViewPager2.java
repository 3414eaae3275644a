/*
 * Stand-in for androidx ViewPager2, which no registry here serves: shows its adapter's page at
 * the current item, turns a page on a horizontal swipe, and calls its callbacks when the page
 * changes. Only the members this app calls.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows only the current page, built from a new view holder on every change, and turns one page
 * when a finger lifts more than a quarter of the width from where it went down.
 */
public class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter adapter;
    private int currentItem;
    private float downX;
    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private final Runnable refresh = this::showPage;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract static class OnPageChangeCallback {
        /** The page at position became the current one. */
        public void onPageSelected(int position) {
        }
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterObserver(refresh);
        this.adapter = adapter;
        adapter.registerObserver(refresh);
        currentItem = 0;
        showPage();
        if (adapter.getItemCount() > 0) {
            for (OnPageChangeCallback callback : callbacks) callback.onPageSelected(0);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * This stub ignores smoothScroll, unlike ViewPager2, which animates the move when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (adapter == null || adapter.getItemCount() == 0) return;
        item = Math.max(0, Math.min(item, adapter.getItemCount() - 1));
        if (item == currentItem) return;
        currentItem = item;
        showPage();
        for (OnPageChangeCallback callback : callbacks) callback.onPageSelected(item);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) downX = event.getX();
        float distance = event.getX() - downX;
        if (event.getAction() == MotionEvent.ACTION_UP && Math.abs(distance) > getWidth() / 4f) {
            setCurrentItem(currentItem + (distance < 0 ? 1 : -1));
        }
        return super.dispatchTouchEvent(event) || true;
    }

    private void showPage() {
        removeAllViews();
        if (adapter == null || adapter.getItemCount() == 0) return;
        RecyclerView.ViewHolder holder = adapter.createViewHolder(this, 0);
        adapter.bindViewHolder(holder, currentItem);
        addView(holder.itemView);
    }
}
