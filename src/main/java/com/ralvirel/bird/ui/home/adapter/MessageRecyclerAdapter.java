/*
 * Lists messages, each row showing the message text and its time, using a single view type. The
 * list can be replaced wholesale through updateData or grown at its end through appendData, which
 * extends the very list object the adapter holds. Adapter positions map one to one onto list
 * indices.
 */
package com.ralvirel.bird.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.home.entity.MessageResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MessageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference; appendData adds to this same list, so the caller's list grows too.
     */
    List<MessageResult.Data.Result> message_list;

    private Context context;
    public int PRODUCT_INT = 13;
    public MessageRecyclerAdapter(Context context, List<MessageResult.Data.Result> message_list) {
        this.message_list = message_list;
        this.context = context;

    }
    public void appendData(List<MessageResult.Data.Result> data) {
        // The new rows start where the old list ended; 10 existing items plus 5 appended gives
        // notifyItemRangeInserted(10, 5). This requires a non-null list.
        int startPosition = message_list.size();
        message_list.addAll(data);
        // Announcing only the inserted range leaves existing rows bound instead of redrawing them
        // all.
        notifyItemRangeInserted(startPosition, data.size());
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (message_list == null) {
            return 0;
        }
        return message_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return  PRODUCT_INT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         if(holder instanceof Comment_Product_ViewHolder){
            ((Comment_Product_ViewHolder) holder).update(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;

        if(viewType == PRODUCT_INT){
            view = View.inflate(parent.getContext(), R.layout.message_view, null);
            viewHolder = new Comment_Product_ViewHolder(view);
        }

        if (view != null) {
            view.setTag(viewHolder);
        }
        return viewHolder;
    }


    /**
     * Replaces the list and redraws all rows; later appends go into this new list.
     */
    public void updateData(List<MessageResult.Data.Result> message_list) {
        this.message_list = message_list;
        this.notifyDataSetChanged();
    }

    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private final TextView id_index_consult_title_tv;

        private final TextView id_time_tv;
        public Comment_Product_ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            this.view = view;
            id_index_consult_title_tv=view.findViewById(R.id.id_index_consult_title_tv);
            id_time_tv=view.findViewById(R.id.id_time_tv);
        }

        /**
         * Position is used directly as the list index, since this list has no header row.
         */
        public void update(int position) {
            id_index_consult_title_tv.setText(message_list.get(position).getMsg());
            id_time_tv.setText(message_list.get(position).getTime());
        }
    }
}
