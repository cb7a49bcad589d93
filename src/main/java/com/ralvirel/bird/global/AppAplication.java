/*
 * Application subclass that keeps a static application Context and a static list of activities. In
 * onCreate it sets up the HTTP, display, cache and context helpers, the default refresh header and
 * footer, and the QbSdk X5 environment. attachBaseContext installs MultiDex before onCreate runs.
 * Under memory pressure, on onLowMemory or when the UI becomes hidden, it clears Glide's in-memory
 * image cache. getAppName looks up a process name by process id in the running-process list.
 */
package com.ralvirel.bird.global;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.cheers.okhttplibrary.base.BaseApplication;
import com.cheers.okhttplibrary.utils.ContextUtils;
import com.cheers.okhttplibrary.utils.LogUtils;
import com.cheers.okhttplibrary.utils.manager.CacheManager;
import com.cheers.okhttplibrary.utils.manager.OkHttpManager;
import com.ralvirel.bird.utils.DisplayUtils;
import com.ralvirel.bird.utils.GlideCacheUtil;
import com.ralvirel.bird.view.srl.IRefreshViewCreator;
import com.ralvirel.bird.view.srl.SmoothRefreshLayout;
import com.ralvirel.bird.view.srl.extra.AbsClassicRefreshView;
import com.ralvirel.bird.view.srl.extra.IRefreshView;
import com.ralvirel.bird.view.srl.extra.footer.ClassicFooter;
import com.ralvirel.bird.view.srl.extra.header.ClassicHeader;
import com.ralvirel.bird.view.srl.indicator.IIndicator;
import com.tencent.smtt.sdk.QbSdk;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/**
 * Application基类
 */
public class AppAplication extends BaseApplication {
    /**
     * Set from getApplicationContext() in onCreate, so it is null until onCreate has run.
     */
    private static Context mContext;
    /**
     * Holds activities in the order addActivity is called; entries leave only through
     * clearActivity, which empties the whole list.
     */
    private static List<Activity> activityList = new LinkedList();
    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }
    public static void clearActivity() {
        activityList.clear();
    }
    /**
     * Returns the live list itself, so callers see, and can change, the same list that addActivity
     * fills.
     */
    public static List<Activity> getActivities() {
        return activityList;
    }
    /**
     * Walks the running app processes and returns the processName of the first entry whose pid
     * equals pID, or null when none matches.
     */
    private String getAppName(int pID) {
        String processName = null;
        ActivityManager am = (ActivityManager) this.getSystemService(Context.ACTIVITY_SERVICE);
        List l = am.getRunningAppProcesses();
        Iterator i = l.iterator();
        this.getPackageManager();
        while (i.hasNext()) {
            ActivityManager.RunningAppProcessInfo info = (ActivityManager.RunningAppProcessInfo) (i.next());
            try {
                if (info.pid == pID) {
                    processName = info.processName;
                    return processName;
                }
            } catch (Exception e) {
            }
        }
        return processName;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // super runs first so the base context is attached before MultiDex.install receives this.
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    /**
     * Returns whatever onCreate stored; callers that run before onCreate get null.
     */
    public static synchronized Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the helpers below are initialised, so any of them that calls getContext()
        // during init gets a non-null value.
        mContext = getApplicationContext();
        OkHttpManager.init(this);
        //屏幕适配
        DisplayUtils.init(this);
        CacheManager.init(this);
        ContextUtils.init(this);
        // Registers the default header and footer before any SmoothRefreshLayout is inflated by an
        // activity.
        initRefreshLayout();
        initQbSdk();
    }

    private void initQbSdk() {
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean isX5) {
                // x5內核初始化完成的回调，为true表示x5内连加载成功，否则表示x5内核加载失败，回退到系统内核。

                LogUtils.d("app"," onViewInitFinished is " + isX5);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // initX5Environment reports completion through cb; onViewInitFinished only logs whether
        // the X5 core loaded.
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }



    private void initRefreshLayout() {
        // 可以在Application中设置默认的Creator
        SmoothRefreshLayout.setDefaultCreator(new IRefreshViewCreator() {
            @Override
            public IRefreshView<IIndicator> createHeader(SmoothRefreshLayout parent) {
                AbsClassicRefreshView header = new ClassicHeader<>(parent.getContext());
                // Header and footer use different keys, so each keeps its own last-update time.
                header.setLastUpdateTimeKey("header_last_update_time");
                return header;
            }

            @Override
            public IRefreshView<IIndicator> createFooter(SmoothRefreshLayout parent) {
                AbsClassicRefreshView footer = new ClassicFooter<>(parent.getContext());
                footer.setLastUpdateTimeKey("footer_last_update_time");
                return footer;
            }
        });
    }



    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Only the in-memory image cache is cleared; the disk cache is left as it is.
        GlideCacheUtil.getInstance().clearImageMemoryCache(this);
    }
    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Reacts only to TRIM_MEMORY_UI_HIDDEN; every other trim level falls through with just the
        // super call.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            GlideCacheUtil.getInstance().clearImageMemoryCache(this);
        }
    }

}
