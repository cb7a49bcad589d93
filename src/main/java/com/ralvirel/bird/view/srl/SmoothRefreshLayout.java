package com.ralvirel.bird.view.srl;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvirel.bird.view.srl.extra.IRefreshView;
import com.ralvirel.bird.view.srl.indicator.IIndicator;

/**
 * Pull-to-refresh and load-more around one content view (its single child in XML). The header
 * sits above the content and the footer below it; both come from the default creator. Pulling
 * moves header, content and footer together.
 */
public class SmoothRefreshLayout extends ViewGroup implements IIndicator {
    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING_MORE = 2;

    private static IRefreshViewCreator sCreator;

    private View mContent;
    private View mTarget;
    private IRefreshView<IIndicator> mHeader;
    private IRefreshView<IIndicator> mFooter;
    private OnRefreshListener mListener;
    private boolean mDisableRefresh;
    private boolean mDisableLoadMore;
    private boolean mDisableLoadMoreWhenContentNotFull;
    private boolean mEnableKeepRefreshView;
    private int mState = IDLE;
    /**
     * Greater than 0 while the header is out, less than 0 while the footer is out.
     */
    private int mOffset;
    private final int mTouchSlop;
    private float mDownY;
    private float mDragStartY;
    private boolean mDragging;
    private ValueAnimator mAnimator;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0) {
                tryLoadMore();
            }
        }
    };

    public interface OnRefreshListener {
        void onRefreshing();

        void onLoadingMore();
    }

    public SmoothRefreshLayout(Context context) {
        this(context, null);
    }

    public SmoothRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Sets the creator of the header and footer of every layout inflated afterwards.
     */
    public static void setDefaultCreator(IRefreshViewCreator creator) {
        sCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            mContent = getChildAt(0);
            setScrollTargetView(mContent);
        }
        if (sCreator != null) {
            mHeader = sCreator.createHeader(this);
            mFooter = sCreator.createFooter(this);
            addView(mHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            addView(mFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mListener = listener;
    }

    /**
     * The view whose scroll position decides whether a pull refreshes or loads more. A
     * RecyclerView also loads more when it is scrolled to its end.
     */
    public void setScrollTargetView(View view) {
        if (mTarget instanceof RecyclerView) {
            ((RecyclerView) mTarget).removeOnScrollListener(mScrollListener);
        }
        mTarget = view;
        if (mTarget instanceof RecyclerView) {
            ((RecyclerView) mTarget).addOnScrollListener(mScrollListener);
        }
    }

    public void setDisableRefresh(boolean disable) {
        mDisableRefresh = disable;
    }

    public void setDisableLoadMore(boolean disable) {
        mDisableLoadMore = disable;
    }

    /**
     * When true, no load more while the content does not fill the layout.
     */
    public void setDisableLoadMoreWhenContentNotFull(boolean disable) {
        mDisableLoadMoreWhenContentNotFull = disable;
    }

    /**
     * When true, the header stays out while refreshing, until refreshComplete.
     */
    public void setEnableKeepRefreshView(boolean enable) {
        mEnableKeepRefreshView = enable;
    }

    /**
     * This layout never over-scrolls; the setting is accepted and has no effect.
     */
    public void setEnableOverScroll(boolean enable) {
    }

    /**
     * Ends a refresh or a load more: the header or footer shows it is done and moves back.
     */
    public void refreshComplete() {
        if (mState == IDLE) {
            return;
        }
        IRefreshView<IIndicator> view = mState == REFRESHING ? mHeader : mFooter;
        mState = IDLE;
        view.onRefreshComplete(this);
        animateTo(0);
    }

    @Override
    public int getCurrentPos() {
        return Math.abs(mOffset);
    }

    @Override
    public int getHeaderHeight() {
        return mHeader == null ? 0 : mHeader.getView().getMeasuredHeight();
    }

    @Override
    public int getFooterHeight() {
        return mFooter == null ? 0 : mFooter.getView().getMeasuredHeight();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            measureChild(getChildAt(i), widthMeasureSpec, heightMeasureSpec);
        }
        if (mContent != null) {
            width = mContent.getMeasuredWidth();
            height = mContent.getMeasuredHeight();
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int contentBottom = b - t;
        if (mContent != null) {
            mContent.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + mContent.getMeasuredWidth(),
                    getPaddingTop() + mContent.getMeasuredHeight());
            contentBottom = mContent.getBottom();
        }
        if (mHeader != null) {
            View header = mHeader.getView();
            header.layout(0, -header.getMeasuredHeight(), width, 0);
        }
        if (mFooter != null) {
            View footer = mFooter.getView();
            footer.layout(0, contentBottom, width, contentBottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mTarget == null) {
            return super.dispatchTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (!mDragging && dy > mTouchSlop && mState == IDLE && !mDisableRefresh && mHeader != null
                        && !mTarget.canScrollVertically(-1)) {
                    // The pull is ours from now on: the content gets a cancel and nothing more,
                    // and no parent (e.g. a ViewPager) may take it over.
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    mDragStartY = ev.getY();
                    if (mAnimator != null) {
                        mAnimator.cancel();
                    }
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                } else if (!mDragging && dy < -mTouchSlop) {
                    tryLoadMore();
                }
                if (mDragging) {
                    setOffset(Math.max(0, (int) ((ev.getY() - mDragStartY) / 2)));
                    mHeader.onPositionChanged(this, this);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onReleased();
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void onReleased() {
        if (mOffset < getHeaderHeight() || getHeaderHeight() == 0) {
            animateTo(0);
            return;
        }
        mState = REFRESHING;
        mHeader.onRefreshBegin(this, this);
        animateTo(mEnableKeepRefreshView ? getHeaderHeight() : 0);
        if (mListener != null) {
            mListener.onRefreshing();
        }
    }

    /**
     * Starts a load more when the content is at its end and load more is allowed.
     */
    private void tryLoadMore() {
        if (mState != IDLE || mDisableLoadMore || mFooter == null || mTarget.canScrollVertically(1)) {
            return;
        }
        // At its end and unable to scroll back up: the content does not fill the layout.
        if (mDisableLoadMoreWhenContentNotFull && !mTarget.canScrollVertically(-1)) {
            return;
        }
        mState = LOADING_MORE;
        mFooter.onRefreshBegin(this, this);
        animateTo(-getFooterHeight());
        if (mListener != null) {
            mListener.onLoadingMore();
        }
    }

    private void animateTo(int offset) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mOffset, offset);
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> setOffset((Integer) animation.getAnimatedValue()));
        mAnimator.start();
    }

    private void setOffset(int offset) {
        mOffset = offset;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        if (offset == 0 && mState == IDLE && !mDragging) {
            if (mHeader != null) {
                mHeader.onReset(this);
            }
            if (mFooter != null) {
                mFooter.onReset(this);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.end();
        }
    }
}
