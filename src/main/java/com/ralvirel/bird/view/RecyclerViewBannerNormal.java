/*
 * Builds the base banner's adapter. Each item is a full-size, center-cropped ImageView. Glide
 * loads into it the URL at the item's position, and a tap reports that position to the listener.
 */
package com.ralvirel.bird.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralvirel.bird.view.banner.RecyclerViewBannerBase;

import java.util.List;

/**
 * A banner of pictures loaded from URLs with Glide.
 */
public class RecyclerViewBannerNormal extends RecyclerViewBannerBase {

    public RecyclerViewBannerNormal(Context context) {
        super(context);
    }

    public RecyclerViewBannerNormal(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerView.Adapter<?> createAdapter(final List<String> urls, final OnBannerItemClickListener listener) {
        return new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                ImageView imageView = new ImageView(parent.getContext());
                imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is made for
                // the plain image view.
                final RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(imageView) {
                };
                // The position is read when the tap happens, not when the holder is created,
                // because a recycled holder is bound to other positions later. NO_POSITION means
                // the item is being removed or not yet laid out, so that tap is dropped.
                imageView.setOnClickListener(v -> {
                    if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                        listener.onItemClick(holder.getAdapterPosition());
                    }
                });
                return holder;
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ImageView imageView = (ImageView) holder.itemView;
                // Glide is tied to the image view, so a later bind of the same recycled view
                // replaces the earlier request for it.
                Glide.with(imageView).load(urls.get(position)).into(imageView);
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        };
    }
}
