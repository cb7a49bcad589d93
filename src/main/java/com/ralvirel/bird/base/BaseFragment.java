package com.ralvirel.bird.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment基类. onCreateView inflates setContentView(), binds the views, then runs initBefore,
 * initView, initdata and initListener. loadData runs once, the first time the fragment is the
 * page shown: a FragmentPagerAdapter marks that page with setUserVisibleHint(true); a fragment
 * shown without a pager keeps the default hint true and loads when its view is created.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder mUnbinder;
    private boolean isViewCreated;
    private boolean isLoaded;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setContentView(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initBefore();
        initView();
        initdata();
        initListener();
        isViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoad();
        }
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            lazyLoad();
        }
    }

    private void lazyLoad() {
        if (!isLoaded) {
            isLoaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        // A new view gets new, empty adapters from initdata, so it loads again when next shown.
        isViewCreated = false;
        isLoaded = false;
    }

    public abstract int setContentView();

    public abstract void initBefore();

    public abstract void initView();

    public abstract void initdata();

    protected abstract void initListener();

    /**
     * Fetches the page's data; see the class comment for when it runs.
     */
    protected abstract void loadData();
}
