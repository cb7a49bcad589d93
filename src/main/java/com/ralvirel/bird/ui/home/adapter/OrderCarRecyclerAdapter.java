/*
 * Shows each car of an order as a row with its plate number, its payable total and a delete
 * control. Rows come from a list of OrderCars that the caller supplies; updateData swaps in a new
 * list and rebinds every row. A delete click does not touch that list: it removes the car from the
 * order held by Utils.getCreateOrderEntity() and then publishes ADDCAR_SUS_KEY through
 * DataChangeNotification. The rows shown here are refreshed when a caller passes a list back
 * through updateData.
 */
package com.ralvirel.bird.ui.home.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.ui.home.entity.OrderCars;
import com.ralvirel.bird.utils.Utils;
import com.ralvirel.bird.utils.notify.DataChangeNotification;
import com.ralvirel.bird.utils.notify.IssueKey;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.List;

public class OrderCarRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Held by reference, not copied, so changes the caller makes to this list show up at the next
     * bind; a null list shows no rows.
     */
    private List<OrderCars> orderCarsList;

    /**
     * The only view type: getItemViewType returns it for every position and onCreateViewHolder
     * builds a row only when the type equals it, so both methods must read this same field.
     */
    public int PRODUCT_INT = 13;

    public OrderCarRecyclerAdapter(Context context, List<OrderCars> orderCarsList) {
        this.orderCarsList = orderCarsList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView can be attached before any data
        // arrives.
        if (orderCarsList == null) {
            return 0;
        } else {
            return orderCarsList.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        return PRODUCT_INT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder made by onCreateViewHolder is a Comment_Product_ViewHolder, so this check
        // passes for all holders from this adapter.
        if (viewHolder instanceof Comment_Product_ViewHolder) {
            ((Comment_Product_ViewHolder) viewHolder).update(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == PRODUCT_INT) {
            // Each holder is built from this view once and then reused for many positions.
            View v = View.inflate(parent.getContext(), R.layout.order_car_item, null);
            Comment_Product_ViewHolder holder = new Comment_Product_ViewHolder(v);
            v.setTag(holder);
            return holder;
        }
        // Not reached while getItemViewType returns PRODUCT_INT for every position.
        return null;
    }

    /**
     * Replaces the reference and rebinds all rows, so each row's delete listener is recreated with
     * its current position.
     */
    public void updateData(List<OrderCars> orderCarsList) {
        this.orderCarsList = orderCarsList;
        notifyDataSetChanged();
    }

    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {
        View view;
        //车号
        private TextView id_car_number_tv;
        //总价
        private TextView id_count_number_tv;
        //删除
        private RelativeLayout id_order_car_delete_rl;

        public Comment_Product_ViewHolder(View v) {
            super(v);
            // Runs once per holder at creation rather than on each bind; the three views below are
            // also looked up once and reused for every position this holder shows.
            AutoUtils.autoSize(v);
            this.view = v;
            id_car_number_tv = view.findViewById(R.id.id_car_number_tv);
            id_count_number_tv = view.findViewById(R.id.id_count_number_tv);
            id_order_car_delete_rl = view.findViewById(R.id.id_order_car_delete_rl);
        }

        public void update(int position) {
            // Example: car number A12345 and payable amount 300 show as 车牌号码：A12345 and 总计：300元; a
            // null value is shown as the text null.
            id_car_number_tv.setText("车牌号码：" + orderCarsList.get(position).getCarNumber());
            id_count_number_tv.setText("总计：" + orderCarsList.get(position).getPayableAmount() + "元");

            id_order_car_delete_rl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Removes from the list held by Utils.getCreateOrderEntity(), not from
                    // orderCarsList, then hands the change on as AddCarActivity does, so the car
                    // manager rebinds this list and recomputes its total. The position was captured
                    // at bind time. Because updateData rebinds every row, each row captures a fresh
                    // position after a removal.
                    CreateOrderEntity createOrderEntity = Utils.getCreateOrderEntity();
                    // remove(int) shifts later cars down one place: with three cars, deleting
                    // position 1 moves the former position 2 to 1. It throws if the position is
                    // past the end of the order's list, for example when that list is shorter than
                    // the one shown here.
                    createOrderEntity.getOrderCars().remove(position);

                    DataChangeNotification.getInstance().notifyDataChanged(IssueKey.ADDCAR_SUS_KEY);
                }
            });
        }
    }
}
