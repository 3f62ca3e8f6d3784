/*
 * Stand-in for the PagerTabsIndicator view of the com.hold1 pagertabsindicator library, which no
 * registry here serves. Written from this app's calls alone: one tab per ViewPager page, labelled
 * with the adapter's page title; a tap shows that page, and the current page's tab is marked and
 * follows swipes.
 */
package com.hold1.pagertabsindicator;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class PagerTabsIndicator extends HorizontalScrollView {

    private static final int MARKED_BACKGROUND = 0xFF3F51B5;

    private final LinearLayout tabs;
    private boolean lockExpanded;

    public PagerTabsIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * true: the tabs share the full width. false: each tab keeps its own width and the row
     * scrolls. Works before and after setViewPager.
     */
    public void setLockExpanded(boolean lockExpanded) {
        this.lockExpanded = lockExpanded;
        setFillViewport(lockExpanded);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setLayoutParams(tabLayoutParams());
        }
    }

    public void setViewPager(final ViewPager viewPager) {
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(adapter.getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position);
                }
            });
            tabs.addView(tab, tabLayoutParams());
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                mark(position);
            }
        });
        mark(viewPager.getCurrentItem());
    }

    private LinearLayout.LayoutParams tabLayoutParams() {
        return lockExpanded
                ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1)
                : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void mark(int position) {
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == position);
            tab.setBackgroundColor(i == position ? MARKED_BACKGROUND : Color.TRANSPARENT);
            tab.setTextColor(i == position ? Color.WHITE : Color.DKGRAY);
        }
        final View marked = tabs.getChildAt(position);
        if (marked != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    smoothScrollTo(marked.getLeft(), 0);
                }
            });
        }
    }
}
