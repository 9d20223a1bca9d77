// Stand-in for EasyRecyclerView (com.jude:easyrecyclerview), not the real library: a FrameLayout
// holding a SwipeRefreshLayout with a RecyclerView, plus a progress view and an empty view.
package com.jude.easyrecyclerview;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * Here the progress view is a plain ProgressBar, the empty view is whatever setEmptyView adds, and
 * no XML attributes are read. EasyRecyclerView itself inflates its progress, empty and error views
 * from layout attributes and has showError.
 */
public class EasyRecyclerView extends FrameLayout {
    private SwipeRefreshLayout swipe;
    private RecyclerView recycler;
    private FrameLayout progress, empty;
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override public void onChanged() { update(); }
        @Override public void onItemRangeChanged(int start, int count) { update(); }
        @Override public void onItemRangeInserted(int start, int count) { update(); }
        @Override public void onItemRangeRemoved(int start, int count) { update(); }
        @Override public void onItemRangeMoved(int from, int to, int count) { update(); }
    };

    public EasyRecyclerView(Context context) { this(context, null); }
    public EasyRecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public EasyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        swipe = new SwipeRefreshLayout(context);
        swipe.setEnabled(false);
        recycler = new RecyclerView(context);
        recycler.setNestedScrollingEnabled(isNestedScrollingEnabled());
        swipe.addView(recycler, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipe, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        progress = new FrameLayout(context);
        progress.addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(progress, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        empty = new FrameLayout(context);
        addView(empty, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showRecycler();
    }

    /** Unbounded (wrap_content inside a ScrollView): as tall as the list's rows, which the refresh layout would not measure. */
    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED && swipe.getVisibility() == VISIBLE) {
            recycler.measure(widthMeasureSpec, heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(recycler.getMeasuredHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Sets the adapter and shows the progress view until the adapter's data first changes. */
    public void setAdapterWithProgress(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter old = recycler.getAdapter();
        if (old != null) old.unregisterAdapterDataObserver(observer);
        recycler.setAdapter(adapter);
        adapter.registerAdapterDataObserver(observer);
        show(progress);
    }

    private void update() {
        swipe.setRefreshing(false);
        RecyclerView.Adapter a = recycler.getAdapter();
        int count = a instanceof RecyclerArrayAdapter ? ((RecyclerArrayAdapter) a).getCount()
                + ((RecyclerArrayAdapter) a).getHeaderCount() + ((RecyclerArrayAdapter) a).getFooterCount() : a.getItemCount();
        if (count == 0) showEmpty(); else showRecycler();
    }

    /** Shows the empty view; with none set, the list stays shown. */
    public void showEmpty() {
        if (empty.getChildCount() > 0) show(empty); else showRecycler();
    }

    public void showRecycler() { show(swipe); }

    private void show(View v) {
        swipe.setVisibility(v == swipe ? VISIBLE : GONE);
        progress.setVisibility(v == progress ? VISIBLE : GONE);
        empty.setVisibility(v == empty ? VISIBLE : GONE);
    }

    public void setEmptyView(View view) {
        empty.removeAllViews();
        if (view != null) empty.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getEmptyView() { return empty.getChildCount() > 0 ? empty.getChildAt(0) : null; }

    public void setRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        swipe.setEnabled(true);
        swipe.setOnRefreshListener(listener);
    }

    public void setRefreshingColorResources(int... colorRes) { swipe.setColorSchemeResources(colorRes); }

    public void setLayoutManager(RecyclerView.LayoutManager manager) { recycler.setLayoutManager(manager); }

    public RecyclerView.LayoutManager getLayoutManager() { return recycler.getLayoutManager(); }

    @Override public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        if (recycler != null) recycler.setNestedScrollingEnabled(enabled);
    }
}
