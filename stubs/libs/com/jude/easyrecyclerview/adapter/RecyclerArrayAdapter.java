// Stand-in for EasyRecyclerView's RecyclerArrayAdapter (com.jude:easyrecyclerview), not the real
// library. Rows: headers, data, footers, then one load-more / no-more row, which removeAllFooter drops.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Only the members the app calls are here. EasyRecyclerView's adapter also has insert, remove,
 * error-row and stopMore methods.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public interface ItemView { View onCreateView(ViewGroup parent); void onBindView(View headerView); }
    public interface OnLoadMoreListener { void onLoadMore(); }
    public interface OnItemClickListener { void onItemClick(int position); }

    private static final int TYPE_MORE = -2, TYPE_NO_MORE = -3, TYPE_ITEM_VIEW = -10;
    private static final int NONE = 0, MORE = 1, LOADING = 2, NO_MORE = 3;
    private final Context context;
    private final List<T> data = new ArrayList<>();
    private final List<ItemView> headers = new ArrayList<>(), footers = new ArrayList<>(), itemViewTypes = new ArrayList<>();
    private int moreRes, noMoreRes, state = NONE;
    private OnLoadMoreListener moreListener;
    private OnItemClickListener itemClickListener;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RecyclerArrayAdapter(Context context) { this.context = context; }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public Context getContext() { return context; }

    public void addAll(Collection<? extends T> items) {
        boolean none = items == null || items.isEmpty();
        if (!none) data.addAll(items);
        state = none ? NO_MORE : moreListener != null ? MORE : NONE;
        notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        state = NONE;
        notifyDataSetChanged();
    }

    public List<T> getAllData() { return new ArrayList<>(data); }

    /** Number of data items, without headers and footers. */
    public int getCount() { return data.size(); }

    /** The more row (layoutRes) shows after the data; binding it calls listener.onLoadMore() once per page. */
    public void setMore(int layoutRes, OnLoadMoreListener listener) {
        moreRes = layoutRes;
        moreListener = listener;
        if (state == NONE && !data.isEmpty()) state = MORE;
        notifyDataSetChanged();
    }

    /** The row shown once a page adds no items. */
    public void setNoMore(int layoutRes) { noMoreRes = layoutRes; }

    public void setOnItemClickListener(OnItemClickListener listener) { itemClickListener = listener; }

    public void addHeader(ItemView view) { headers.add(view); notifyDataSetChanged(); }
    public void removeAllHeader() { headers.clear(); notifyDataSetChanged(); }
    public int getHeaderCount() { return headers.size(); }
    public void addFooter(ItemView view) { footers.add(view); notifyDataSetChanged(); }
    /** Also drops the load-more / no-more row, until the next page or a refill adds data. */
    public void removeAllFooter() { footers.clear(); state = NONE; notifyDataSetChanged(); }
    public int getFooterCount() { return footers.size(); }

    private int stateRow() {
        if (data.isEmpty()) return 0;
        if (state == MORE || state == LOADING) return moreRes != 0 ? TYPE_MORE : 0;
        return state == NO_MORE && noMoreRes != 0 ? TYPE_NO_MORE : 0;
    }

    @Override public int getItemCount() { return headers.size() + data.size() + footers.size() + (stateRow() != 0 ? 1 : 0); }

    @Override public int getItemViewType(int position) {
        int i = position - headers.size();
        if (i < 0) return typeOf(headers.get(position));
        // Data rows are always type 0 here. The library routes them through an overridable
        // getViewType(position), so a subclass can give its rows several types.
        if (i < data.size()) return 0;
        i -= data.size();
        return i < footers.size() ? typeOf(footers.get(i)) : stateRow();
    }

    private int typeOf(ItemView view) {
        int i = itemViewTypes.indexOf(view);
        if (i < 0) { itemViewTypes.add(view); i = itemViewTypes.size() - 1; }
        return TYPE_ITEM_VIEW - i;
    }

    @Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_NO_MORE)
            return new BaseViewHolder<>(LayoutInflater.from(parent.getContext()).inflate(viewType == TYPE_MORE ? moreRes : noMoreRes, parent, false));
        if (viewType <= TYPE_ITEM_VIEW) return new BaseViewHolder<>(itemViewTypes.get(TYPE_ITEM_VIEW - viewType).onCreateView(parent));
        final BaseViewHolder holder = OnCreateViewHolder(parent, viewType);
        if (itemClickListener != null) holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                int p = holder.getAdapterPosition() - headers.size();
                if (itemClickListener != null && p >= 0 && p < data.size()) itemClickListener.onItemClick(p);
            }
        });
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        int type = holder.getItemViewType();
        if (type == 0) holder.setData(data.get(position - headers.size()));
        else if (type <= TYPE_ITEM_VIEW) itemViewTypes.get(TYPE_ITEM_VIEW - type).onBindView(holder.itemView);
        else if (type == TYPE_MORE && state == MORE) {
            state = LOADING;
            // Posted: the listener may change the data, which RecyclerView forbids during layout.
            main.post(new Runnable() { @Override public void run() { if (moreListener != null) moreListener.onLoadMore(); } });
        }
    }
}
