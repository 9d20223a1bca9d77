// Stand-in for EasyRecyclerView's BaseViewHolder (com.jude:easyrecyclerview), not the real library.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BaseViewHolder<M> extends RecyclerView.ViewHolder {
    /** Inflates layoutRes into itemView, laid out for parent. */
    public BaseViewHolder(ViewGroup parent, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false));
    }

    BaseViewHolder(View itemView) { super(itemView); }

    /** Binds one item; subclasses fill their views. */
    public void setData(M data) {}

    protected Context getContext() { return itemView.getContext(); }
}
