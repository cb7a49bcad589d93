/*
 * Lists the user's orders. Each row shows the order number, type, installment value, creation time
 * and a colored review status, and opens MyOrderDetailActivity when tapped. Data arrives either as
 * a full list through updateData or as an extra page through appendData, which adds to the list
 * the adapter already holds. Adapter positions map one to one onto list indices.
 */
package com.ralvirel.bird.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.order.activity.MyOrderDetailActivity;
import com.ralvirel.bird.ui.order.entity.OrderListResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class MyOrderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<OrderListResult.Data.Result> order_list;

    private Context context;
    public int PRODUCT_INT = 13;
    public MyOrderRecyclerAdapter(Context context, List<OrderListResult.Data.Result> order_list) {
        this.order_list = order_list;
        this.context = context;
    }
    public void appendData(List<OrderListResult.Data.Result> data) {
        // 20 existing orders plus 10 appended gives notifyItemRangeInserted(20, 10); order_list
        // must be non-null here.
        int startPosition = order_list.size();
        order_list.addAll(data);
        notifyItemRangeInserted(startPosition, data.size());
    }
    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        if (order_list == null) {
            return 0;
        }
        return order_list.size();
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
            view = View.inflate(parent.getContext(), R.layout.my_order_view, null);
            viewHolder = new Comment_Product_ViewHolder(view);
        }

        if (view != null) {
            view.setTag(viewHolder);
        }
        return viewHolder;
    }


    /**
     * Replaces the reference and redraws everything; appendData then extends this new list.
     */
    public void updateData(List<OrderListResult.Data.Result> order_list) {
        this.order_list = order_list;
        this.notifyDataSetChanged();
    }

    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {
        View view;

        private final TextView id_car_number_tv;

        private final TextView id_status_tv;
        private final TextView id_type_tv;
        private final TextView id_installment_tv;
        private final TextView id_time_tv;

        public Comment_Product_ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            this.view = view;
            id_car_number_tv=view.findViewById(R.id.id_car_number_tv);
            id_status_tv=view.findViewById(R.id.id_status_tv);
            id_type_tv=view.findViewById(R.id.id_type_tv);
            id_installment_tv=view.findViewById(R.id.id_installment_tv);
            id_time_tv=view.findViewById(R.id.id_time_tv);
        }

        public void update(int position) {
            id_car_number_tv.setText(order_list.get(position).getOrderNumber());
            id_type_tv.setText(order_list.get(position).getType());
            // The installment value is concatenated with a fixed label suffix.
            id_installment_tv.setText(order_list.get(position).getInstallmentValue()+"分期保险");
            id_time_tv.setText(order_list.get(position).getCreateTimeStr());
            // Status values 0, 1 and 2 each set their own label and color; any other value changes
            // neither, so a recycled row keeps what its previous bind set.
            if (order_list.get(position).getStatus() == 0) {
                id_status_tv.setText("待审核");
                id_status_tv.setTextColor(context.getResources().getColor(R.color.color_f3c200));
            }else if(order_list.get(position).getStatus() == 1){
                id_status_tv.setText("已审核");
                id_status_tv.setTextColor(context.getResources().getColor(R.color.color_1fbb94));
            }else if(order_list.get(position).getStatus() == 2){
                id_status_tv.setText("审核失败");
                id_status_tv.setTextColor(context.getResources().getColor(R.color.color_f50140));
            }
            // The listener is set again on each bind and reads the item at the captured position
            // only when tapped.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context, MyOrderDetailActivity.class);
                    // The extra named "orderNumber" carries the order's getId() value, not
                    // getOrderNumber().
                    intent.putExtra("orderNumber",order_list.get(position).getId());
                    context.startActivity(intent);
                }
            });
        }
    }
}
