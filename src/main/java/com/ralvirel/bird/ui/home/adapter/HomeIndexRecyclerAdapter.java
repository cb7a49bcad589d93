/*
 * Builds the home screen list: one header row with a banner and two consult buttons, followed by
 * one row per article. Two independent sources feed it: homeIndexResult supplies banner image URLs
 * to the header, and articaledata supplies the article rows. Each source has its own update
 * method, and each update triggers a full redraw. Adapter position 0 is always the header, so
 * article rows map to list index position minus one, and getItemCount adds one for the header. The
 * header buttons call back into MainActivity, so the context passed in must be that activity.
 */
package com.ralvirel.bird.ui.home.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.R;
import com.ralvirel.bird.ui.home.activity.ArticalDetailActivity;
import com.ralvirel.bird.ui.home.activity.MainActivity;
import com.ralvirel.bird.ui.home.entity.ArticalResult;
import com.ralvirel.bird.ui.home.entity.HomeIndexResult;
import com.ralvirel.bird.view.RecyclerViewBannerNormal;
import com.ralvirel.bird.view.banner.RecyclerViewBannerBase;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeIndexRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private HomeIndexResult homeIndexResult;
    /**
     * Article rows; this stays null until updateArticaleData is called, and until then only the
     * header is shown.
     */
    List<ArticalResult.Data> articaledata;

    private Context context;
    /**
     * View type used only for position 0.
     */
    public int HOME_TASK_HEADER_INT = 12;
    /**
     * View type for every position after 0.
     */
    public int PRODUCT_INT = 13;
    public HomeIndexRecyclerAdapter(Context context, HomeIndexResult homeIndexResult) {
        this.homeIndexResult = homeIndexResult;
        this.context = context;

    }

    @Override
    public int getItemCount() {
        // With no articles yet, the list still shows the header row; 3 articles give 4 rows.
        if (articaledata == null) {
            return 1;
        }
        return articaledata.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HOME_TASK_HEADER_INT;
        }
        return  PRODUCT_INT;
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
        View view = null;
        RecyclerView.ViewHolder viewHolder = null;

        // Each view type gets its own layout; a type other than the two constants leaves both view
        // and holder null.
        if (viewType == HOME_TASK_HEADER_INT) {
            view = View.inflate(parent.getContext(), R.layout.home_index_head, null);
            viewHolder = new HomeTask_Header_ViewHolder(view);
        }else if(viewType == PRODUCT_INT){
            view = View.inflate(parent.getContext(), R.layout.home_index_bottom, null);
            viewHolder = new Comment_Product_ViewHolder(view);
        }

        if (view != null) {
            view.setTag(viewHolder);
        }
        return viewHolder;
    }


    /**
     * Replaces the article list; the header is rebound as well because the whole list is redrawn.
     */
    public void updateArticaleData(List<ArticalResult.Data> articaledata) {
        this.articaledata = articaledata;
        this.notifyDataSetChanged();
    }

    /**
     * Replaces the banner source; the full redraw also rebinds every article row.
     */
    public void updateData(HomeIndexResult homeIndexResult) {
        this.homeIndexResult = homeIndexResult;
        this.notifyDataSetChanged();
    }

    public class HomeTask_Header_ViewHolder extends RecyclerView.ViewHolder {
        private final Button id_person_bu;
        private RecyclerViewBannerNormal task_advert_banner;

        private final Button id_company_banli_bt;
        public HomeTask_Header_ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            task_advert_banner = view.findViewById(R.id.task_advert_banner);
            id_company_banli_bt=view.findViewById(R.id.id_company_banli_bt);
            id_person_bu=view.findViewById(R.id.id_person_bu);
        }

        public void update(int position) {
            // The banner URL list is rebuilt on each bind; if homeIndexResult, its data or its
            // banner list is null or empty, the banner gets an empty list.
            List<String> images = new ArrayList<>();
            if (homeIndexResult != null && homeIndexResult.getData() != null && homeIndexResult.getData().getBanner() != null && homeIndexResult.getData().getBanner().size() > 0) {
                images.clear();
                // URLs are copied in banner order, so image i corresponds to banner entry i.
                for (int i = 0; i < homeIndexResult.getData().getBanner().size(); i++) {
                    images.add(homeIndexResult.getData().getBanner().get(i).getUrl());
                }
            }
            task_advert_banner.initBannerImageView(images, new RecyclerViewBannerBase.OnBannerItemClickListener() {
                @Override
                public void onItemClick(int clickPosition) {

                }
            });
            // Both buttons cast context to MainActivity; any other context throws
            // ClassCastException on tap.
            id_company_banli_bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)context).switchConsultCompany();
                }
            });
            id_person_bu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MainActivity)context).switchConsultPerson();
                }
            });
        }
    }

    public class Comment_Product_ViewHolder extends RecyclerView.ViewHolder {
        View view;
        private ImageView id_index_consult_im;
        private TextView id_index_consult_title_tv;
        private TextView id_index_consult_description_tv;
        private TextView id_time_tv;
        public Comment_Product_ViewHolder(View view) {
            super(view);
            AutoUtils.autoSize(view);
            this.view = view;
            id_index_consult_im=view.findViewById(R.id.id_index_consult_im);
            id_index_consult_title_tv=view.findViewById(R.id.id_index_consult_title_tv);
            id_index_consult_description_tv=view.findViewById(R.id.id_index_consult_description_tv);
            id_time_tv=view.findViewById(R.id.id_time_tv);
        }

        public void update(int position) {
            // position 0 is the header, so articles start at index position - 1
            int articalIndex=position-1;
            // For example, adapter position 1 reads article 0 and position 3 reads article 2;
            // Glide loads that article's picture into the row image.
            com.bumptech.glide.Glide.with(context).load(articaledata.get(articalIndex).getPic()).into(id_index_consult_im);
            id_index_consult_title_tv.setText(articaledata.get(articalIndex).getTitle());
            id_index_consult_description_tv.setText(articaledata.get(articalIndex).getSubTitle());
            id_time_tv.setText(articaledata.get(articalIndex).getTime());
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent=new Intent(context,ArticalDetailActivity.class);
                    // The extra "position" carries the index into articaledata, not the adapter
                    // position, so the first article row sends 0.
                    intent.putExtra("position",articalIndex);
                    context.startActivity(intent);
                }
            });
        }
    }
}
