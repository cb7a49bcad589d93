package com.ralvirel.bird.view.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A banner: a horizontal RecyclerView that stops on one item at a time and moves on by itself
 * every few seconds when it has more than one. Subclasses make the items.
 */
public abstract class RecyclerViewBannerBase extends FrameLayout {
    private static final long INTERVAL_MILLIS = 3000;

    protected final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private int mCount;
    private int mCurrent;

    private final Runnable mAutoPlay = new Runnable() {
        @Override
        public void run() {
            mCurrent = (mCurrent + 1) % mCount;
            if (mCurrent == 0) {
                mRecyclerView.scrollToPosition(0);
            } else {
                mRecyclerView.smoothScrollToPosition(mCurrent);
            }
            mHandler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public interface OnBannerItemClickListener {
        void onItemClick(int position);
    }

    public RecyclerViewBannerBase(Context context) {
        this(context, null);
    }

    public RecyclerViewBannerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mSnapHelper.attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                View snapView = mSnapHelper.findSnapView(mLayoutManager);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && snapView != null) {
                    mCurrent = mLayoutManager.getPosition(snapView);
                }
            }
        });
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the pictures at these URLs from the first one; a tap on one calls the listener with
     * its position. An empty list shows nothing.
     */
    public void initBannerImageView(List<String> urls, OnBannerItemClickListener listener) {
        mCount = urls.size();
        mCurrent = 0;
        mRecyclerView.setAdapter(createAdapter(urls, listener));
        startPlay();
    }

    /**
     * The adapter with one item per URL.
     */
    protected abstract RecyclerView.Adapter<?> createAdapter(List<String> urls, OnBannerItemClickListener listener);

    private void startPlay() {
        mHandler.removeCallbacks(mAutoPlay);
        if (mCount > 1 && isAttachedToWindow()) {
            mHandler.postDelayed(mAutoPlay, INTERVAL_MILLIS);
        }
    }

    /**
     * Takes all the width it is offered, so its pictures are laid out full width even inside a
     * list row that wraps its content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY),
                heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mAutoPlay);
    }
}
