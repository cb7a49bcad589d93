/*
 * Supplies a ViewPager with one MyOrderFragment per title: the titles array sets both the page
 * count and each page's label, and each fragment is built from its page position.
 */
package com.ralvirel.bird.ui.order.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvirel.bird.ui.order.fragment.MyOrderFragment;

/**
 * 我的订单ViewPager适配器
 */
public class MyOrderPagerAdapter extends FragmentPagerAdapter{

    private String[] mTitles;

    public MyOrderPagerAdapter(String[] titles, FragmentManager fm) {
        super(fm);
        mTitles = titles;
    }

    @Override
    public int getCount() {
        return mTitles.length;
    }

    @Override
    public Fragment getItem(int position) {
        return MyOrderFragment.getInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // On notifyDataSetChanged, this tells the pager that no page keeps its place, so every
        // page is taken down and set up again.
        return POSITION_NONE;//让fragment每次刷新
    }
}
