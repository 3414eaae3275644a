/*
 * Stand-in for Material's TabLayout, which no registry here serves: a row of tabs that shows
 * which one is selected and reports the selection to its listeners. Only the members this app
 * calls.
 */
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the selected tab at full opacity and the others at 0.4 alpha, and tells the listeners of
 * each change, the old tab unselected first, then the new one selected.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    /** Told when a tab is selected, unselected or reselected. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    public class Tab {
        private int position = -1;
        final TextView view = new TextView(getContext());

        public Tab setText(int resId) {
            view.setText(resId);
            return this;
        }

        /** The tab's position. */
        public int getPosition() {
            return position;
        }

        public void select() {
            selectTab(this);
        }
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Tab newTab() {
        return new Tab();
    }

    public void addTab(Tab tab) {
        tab.position = tabs.size();
        tabs.add(tab);
        tab.view.setGravity(Gravity.CENTER);
        tab.view.setPadding(0, 24, 0, 24);
        tab.view.setOnClickListener(v -> tab.select());
        addView(tab.view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (selected == null) selectTab(tab);
        else tab.view.setAlpha(0.4f);
    }

    /**
     * An index out of range throws in this stub, unlike Material's TabLayout, which returns null.
     */
    public Tab getTabAt(int index) {
        return tabs.get(index);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    void selectTab(Tab tab) {
        if (tab == selected) {
            for (OnTabSelectedListener listener : listeners) listener.onTabReselected(tab);
            return;
        }
        Tab previous = selected;
        selected = tab;
        if (previous != null) {
            previous.view.setAlpha(0.4f);
            for (OnTabSelectedListener listener : listeners) listener.onTabUnselected(previous);
        }
        tab.view.setAlpha(1f);
        for (OnTabSelectedListener listener : listeners) listener.onTabSelected(tab);
    }
}
