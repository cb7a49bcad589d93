package com.ralvirel.bird.base;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ralvirel.bird.global.AppAplication;
import com.ralvirel.bird.utils.notify.DataChangeNotification;
import com.ralvirel.bird.utils.notify.IssueKey;
import com.ralvirel.bird.utils.notify.ObserverGroup;
import com.ralvirel.bird.utils.notify.OnDataChangeObserver;

/**
 * Activity基类. onCreate runs setView, binds the views, then initImmersionBar, initView,
 * initData, setListener and initLabel in that order.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    /**
     * The keys this activity observes. When set, onDestroy removes the activity from them, so a
     * finished activity is no longer notified.
     */
    protected ObserverGroup mObserverGroup;
    private Unbinder mUnbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        AppAplication.addActivity(this);
        setView();
        mUnbinder = ButterKnife.bind(this);
        initImmersionBar();
        initView();
        // initData runs before setListener, because MainActivity's listener uses the adapter made
        // in initData.
        initData();
        setListener();
        initLabel();
    }

    /**
     * Status bar set-up; screens override it to call ImmersionBar.
     */
    protected void initImmersionBar() {
    }

    public abstract void setView();

    public abstract void initView();

    public abstract void initData();

    public abstract void setListener();

    public abstract void initLabel();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        if (mObserverGroup != null && this instanceof OnDataChangeObserver) {
            for (IssueKey key : mObserverGroup.getKeys()) {
                DataChangeNotification.getInstance().removeObserver(key, (OnDataChangeObserver) this);
            }
        }
    }
}
