package com.ralvirel.bird.ui.order.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.order.entity.OrderDetailInfoResult;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Row 0 is the order header and rows 1..n are bills, so the bill at list index i sits at adapter
 * position i+1.
 */
public class OrderDetetilRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These two values only need to differ from each other; getItemViewType and onCreateViewHolder
     * both compare against them.
     */
    public int HOME_TASK_HEADER_INT = 12; //头部
    public int PRODUCT_INT = 13; //每月保费条目
    private Context context; //上下文
    private OrderDetailInfoResult orderDetailInfoResult;  //数据
    private List<OrderDetailInfoResult.Data.Bills> bills_list; //数据
    /**
     * 订单
     * @param context
     * @param orderDetailInfoResult
     */
    public OrderDetetilRecyclerAdapter(Context context, OrderDetailInfoResult orderDetailInfoResult) {
        this.orderDetailInfoResult=orderDetailInfoResult;
        // A null result or one without data gives an empty bill list, so size() and addAll still
        // work and only the header row shows.
        if(orderDetailInfoResult!=null && orderDetailInfoResult.getData()!=null){
            bills_list = orderDetailInfoResult.getData().getBills();
        }else {
            bills_list = new ArrayList<>();
        }
        this.context = context;
    }


    /**
     * 追加数据
     * @param mDatas
     */
    public void appendData(List<OrderDetailInfoResult.Data.Bills> mDatas) {
        // Taken before addAll, so with 3 bills already present the first appended bill lands at
        // index 3, which is adapter position 4 behind the header.
        int dataSize = this.bills_list.size();
        this.bills_list.addAll(mDatas);
        notifyItemRangeInserted(dataSize + 1, mDatas.size());
    }

    @Override
    public int getItemCount() {
        // The count comes from the bill list, appended bills included, plus one for the header;
        // e.g. 3 bills give 4 rows. With no bills, only the header row remains.
        if(bills_list !=null ){
            return bills_list.size()+1;
        }else {
            return 1;
        }
    }

    //RecyclerView的这个方法告诉Adapter，你的每个Item类别在什么时候用什么布局展示
    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header; every other position is a bill row.
        if (position == 0) {
            return HOME_TASK_HEADER_INT;
        } else {
            return PRODUCT_INT;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HomeTask_Header_ViewHolder) {
            ((HomeTask_Header_ViewHolder) holder).update(position);
        }else if(holder instanceof Comment_Product_ViewHolder){
            ((Comment_Product_ViewHolder) holder).update(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder stays null for any other view type, but getItemViewType only ever returns the two
        // types checked here.
        RecyclerView.ViewHolder holder = null;
        View itemView = null;
        if (viewType == HOME_TASK_HEADER_INT) {
            itemView = View.inflate(parent.getContext(), R.layout.order_detail_head, null);
            holder = new HomeTask_Header_ViewHolder(itemView);
            itemView.setTag(holder);
        }else if(viewType == PRODUCT_INT){
            itemView = View.inflate(parent.getContext(), R.layout.order_detail_item, null);
            holder = new Comment_Product_ViewHolder(itemView);
            itemView.setTag(holder);
        }
        return holder;
    }

    /**
     * 刷新数据
     * @param datas
     */
    public void updateData(OrderDetailInfoResult datas) {
        // Replaces both the result and the bill list, then redraws every row; datas and its data
        // must not be null here.
        orderDetailInfoResult =datas;
        bills_list=orderDetailInfoResult.getData().getBills();
        notifyDataSetChanged();
    }

    //订单详情头
    public class HomeTask_Header_ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 保险期间
         */
        private final TextView id_installmentvalue_tv;
        /**
         * 类型
         */
        private final TextView id_type_tv;
        /**
         * 车架号
         */
        private final TextView id_car_number_tv;
        /**
         * 订单时间
         */
        private final TextView id_time_tv;

        public HomeTask_Header_ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);

            //保险期间
            id_installmentvalue_tv = (TextView) itemView.findViewById(R.id.id_installmentvalue_tv);
            //类型
            id_type_tv = (TextView) itemView.findViewById(R.id.id_type_tv);
            //车架号
            id_car_number_tv = (TextView) itemView.findViewById(R.id.id_car_number_tv);
            //订单时间
            id_time_tv = (TextView) itemView.findViewById(R.id.id_time_tv);
        }

        /**
         * With no result or no data, the four views keep whatever text they already had.
         */
        public void update(int position) {
            //数据加载
            if(orderDetailInfoResult !=null && orderDetailInfoResult.getData() !=null ){
                //保险期间
                id_installmentvalue_tv.setText(orderDetailInfoResult.getData().getInstallmentValue() +"分期保险");
                //类型
                id_type_tv.setText(orderDetailInfoResult.getData().getType());
                //车架号
                id_car_number_tv.setText(orderDetailInfoResult.getData().getCarNumber());
                //订单时间
                id_time_tv.setText(orderDetailInfoResult.getData().getCreateTimeStr());
            }


        }
    }

    //相关的每月保费信息
    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {

        View view;
        /**
         * 名称
         */
        private final TextView id_indexname_tv;
        /**
         * 金额
         */
        private final TextView id_amount_tv;
        /**
         * 日期
         */
        private final TextView id_bill_time_tv;
        /**
         * 状态
         */
        private final TextView id_status_tv;


        public Comment_Product_ViewHolder(View itemView) {
            super(itemView);
            AutoUtils.autoSize(itemView);
            view = itemView;

            //名称
            id_indexname_tv = (TextView) itemView.findViewById(R.id.id_indexname_tv);
            //金额
            id_amount_tv = (TextView) itemView.findViewById(R.id.id_amount_tv);
            //日期
            id_bill_time_tv = (TextView) itemView.findViewById(R.id.id_bill_time_tv);
            //状态
            id_status_tv = (TextView) itemView.findViewById(R.id.id_status_tv);
        }


        /**
         * Position minus one skips the header row; e.g. position 1 shows the first bill.
         */
        public void update(int position) {
            //名称
            id_indexname_tv.setText(bills_list.get(position-1).getIndexName());
            //金额
            id_amount_tv.setText(bills_list.get(position-1).getAmount());
            //日期
            id_bill_time_tv.setText(bills_list.get(position-1).getBillTime());
            //状态
            id_status_tv.setText(bills_list.get(position-1).getStatusName());
        }
    }
}
