/*
 * Shows installment rows in a RecyclerView, one row per FenQiDeteilResult.Data entry. Every
 * position reports PRODUCT_INT as its view type, so onCreateViewHolder inflates fenqi_detail_item
 * and wraps it in Comment_Product_ViewHolder. At bind time, the holder's update reads the entry at
 * that position from the adapter's shared fenqi_list. The list may start as null, and getItemCount
 * then reports zero. updateData swaps in a new list and redraws everything, while appendData adds
 * to the current list and reports only the inserted range.
 */
package com.ralvirel.bird.ui.addcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.addcar.entity.FenQiDeteilResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class FenqiDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared with the inner view holder, which reads it at bind time; it may be null until
     * updateData supplies a list.
     */
    private List<FenQiDeteilResult.Data> fenqi_list;
    private Context context;
    public int HOME_TASK_HEADER_INT = 12;//任务header
    public int PRODUCT_INT = 13;//产品

    public FenqiDetailRecyclerAdapter(Context context, List<FenQiDeteilResult.Data> fenqi_list) {
        this.fenqi_list = fenqi_list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only PRODUCT_INT gets a holder, and getItemViewType returns nothing else, so the null
        // return below is never reached by the current view types.
        if (viewType == PRODUCT_INT) {
            View view = View.inflate(parent.getContext(), R.layout.fenqi_detail_item, null);
            Comment_Product_ViewHolder myviewholder = new Comment_Product_ViewHolder(view);
            view.setTag(myviewholder);
            return myviewholder;
        }

        return null;
    }

    public void updateData(List<FenQiDeteilResult.Data> fenqi_list) {
        this.fenqi_list = fenqi_list;
        notifyDataSetChanged();
    }

    public void appendData(List<FenQiDeteilResult.Data> list) {
        // Taking the size before addAll gives the first new index: with 5 existing rows and 3
        // appended, rows 5 to 7 are reported as inserted.
        int start = fenqi_list.size();
        fenqi_list.addAll(list);
        notifyItemRangeInserted(start, list.size());
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Comment_Product_ViewHolder) {
            Comment_Product_ViewHolder nativeViewHolder = (Comment_Product_ViewHolder) holder;
            nativeViewHolder.update(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return PRODUCT_INT;
    }

    @Override
    public int getItemCount() {
        return fenqi_list == null ? 0 : fenqi_list.size();
    }

    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private final TextView id_index_tv;
        private final TextView id_value_tv;

        public Comment_Product_ViewHolder(View itemView) {
            super(itemView);
            // Scales the row's views to the screen through AutoUtils before the child text views
            // are looked up.
            AutoUtils.autoSize(itemView);
            this.view = itemView;

            id_index_tv = (TextView)itemView.findViewById(R.id.id_index_tv);
            id_value_tv = (TextView)itemView.findViewById(R.id.id_value_tv);
        }

        public void update(int position) {
            // Index 0 is labelled as the down payment, and any other index n shows as period n, so
            // an index of 3 reads 第3期.
            if (fenqi_list.get(position).getIndex()==0){
                id_index_tv.setText("首付");
            }else {
                id_index_tv.setText("第"+fenqi_list.get(position).getIndex()+"期");
            }
            // The amount text is the entry's getValue appended to a fixed prefix, with no
            // formatting applied.
            id_value_tv.setText("需付款："+fenqi_list.get(position).getValue());
        }
    }

}
