/*
 * Shows installment options as a list of selectable chips and turns a tap into an order choice.
 * The caller hands in a list of FenTimeResult.Installment items, and this adapter rewrites their
 * checked flags in place, so the list is state shared between caller and adapter. A tap clears
 * every flag, marks the tapped item, stores its id in the cached CreateOrderEntity under
 * Constant.CREATE_ORDER_DATA, and then opens a FenqiDialog with the amount text and that id. The
 * amount must be supplied through updateAcountCount before any tap; while it is still empty, a
 * toast is shown and no dialog opens.
 */
package com.ralvirel.bird.ui.home.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.addcar.dialog.FenqiDialog;
import com.ralvirel.bird.ui.addcar.entity.FenTimeResult;
import com.ralvirel.bird.ui.home.entity.CreateOrderEntity;
import com.ralvirel.bird.utils.Constant;
import com.ralvirel.bird.utils.ToastUtils;
import com.ralvirel.bird.utils.Utils;
import com.zhy.autolayout.utils.AutoUtils;

import java.math.BigDecimal;
import java.util.List;

public class FenqiRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FenTimeResult.Installment> installments;
    private Context context;
    /**
     * Amount text passed to FenqiDialog; it starts empty, which makes a tap stop right after
     * saving the choice.
     */
    private String count="";
    /**
     * The only view type this adapter reports; onCreateViewHolder inflates a row only for this
     * value and returns null for any other.
     */
    public int PRODUCT_INT = 13;

    public FenqiRecyclerAdapter(Context context, List<FenTimeResult.Installment> installments) {
        this.installments = installments;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows rather than failing on size().
        if (installments == null) {
            return 0;
        }
        return installments.size();
    }

    @Override
    public int getItemViewType(int position) {
        return PRODUCT_INT;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof Comment_Product_ViewHolder) {
            ((Comment_Product_ViewHolder) holder).update(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;

        if (viewType == PRODUCT_INT) {
            view = View.inflate(parent.getContext(), R.layout.order_car_fenqi_item, null);
            viewHolder = new Comment_Product_ViewHolder(view);
        }

        if (view != null) {
            // The holder is also kept as the row view's tag, so code holding only the view can
            // reach it.
            view.setTag(viewHolder);
        }
        return viewHolder;
    }

    /**
     * Stores the amount as BigDecimal.toString() text, for example 1200.50 becomes "1200.50"; a
     * null argument throws NullPointerException.
     */
    public void updateAcountCount(BigDecimal count){
        this.count=count.toString();
    }


    /**
     * Replaces the list reference and redraws every row; later taps mutate the items of this new
     * list.
     */
    public void updateData(List<FenTimeResult.Installment> installments) {
        this.installments = installments;
        this.notifyDataSetChanged();
    }

    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private final TextView id_value_tv;
        private final RelativeLayout id_value_rl;
        public Comment_Product_ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            this.view = view;
            id_value_rl=view.findViewById(R.id.id_value_rl);
            id_value_tv=view.findViewById(R.id.id_value_tv);

        }

        public void update(int position) {
            // Both branches set the background and text color, so a recycled row never keeps
            // another item's highlight.
            if (!installments.get(position).isChecked()) {
                id_value_rl.setBackgroundResource(R.drawable.order_car_fenqi_uncheck_bule_bg);
                id_value_tv.setTextColor(context.getResources().getColor(R.color.color_333333));
            }else{
                id_value_rl.setBackgroundResource(R.drawable.order_car_fenqi_checked_bule_bg);
                id_value_tv.setTextColor(context.getResources().getColor(R.color.white_color));
            }
            id_value_tv.setText(installments.get(position).getStrValue());
            // The listener is set again on every bind and captures this bind's position; the full
            // refresh at the end of onClick rebinds all rows, so each listener is renewed.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every flag first keeps at most one item checked; for example,
                    // tapping item 2 after item 0 leaves only item 2 checked.
                    for (int i = 0; i < installments.size(); i++) {
                        installments.get(i).setChecked(false);
                    }
                    installments.get(position).setChecked(true);
                    // The choice is saved before the amount check, so the cached order entity
                    // holds the new id even when no dialog is shown.
                    CreateOrderEntity entity=Utils.getCreateOrderEntity();
                    entity.setInstallmentId(installments.get(position).getId());
                    CacheManager.getInstance().put(Constant.CREATE_ORDER_DATA, entity);
                    // With no amount the handler returns here, skipping both the dialog and the
                    // redraw.
                    if(TextUtils.isEmpty(count)){
                        ToastUtils.showToast("数据有误");
                        return;
                    }
                    FenqiDialog fenqiDialog=new FenqiDialog(context,count,installments.get(position).getId());
                    fenqiDialog.show();
                    notifyDataSetChanged();
                }
            });
        }
    }
}
