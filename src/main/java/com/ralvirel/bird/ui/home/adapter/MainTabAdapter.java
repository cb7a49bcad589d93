/*
 * Supplies the four bottom-tab pages of the main screen to a ViewPager, in a fixed order from
 * position 0 to 3. Each fragment it creates is also handed to an optional listener before being
 * returned.
 */
package com.ralvirel.bird.ui.home.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.ralvirel.bird.base.BaseFragment;
import com.ralvirel.bird.ui.home.fragment.HomeConsultFragment;
import com.ralvirel.bird.ui.home.fragment.HomeContentFragment;
import com.ralvirel.bird.ui.home.fragment.HomeMessageFragment;
import com.ralvirel.bird.ui.home.fragment.HomeMineFragment;

public class MainTabAdapter extends FragmentPagerAdapter {

    private OnMainNotifyFragment mOnNotifyFragment;

    public MainTabAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions outside 0 to 3 leave fragment null, and that null is then passed to the
        // listener and returned.
        BaseFragment fragment = null;
        switch (position) {
            case 0:
                fragment = new HomeContentFragment();
                break;
            case 1:
                fragment = new HomeConsultFragment();
                break;
            case 2:
                fragment = new HomeMessageFragment();
                break;
            case 3:
                fragment = new HomeMineFragment();
                break;
        }
        // The listener only sees fragments created after setOnNotifyFragment has been called.
        if (null != mOnNotifyFragment){
            mOnNotifyFragment.notifyFragment(fragment);
        }
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE: pages are always recreated
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        // Must match the number of cases handled in getItem.
        return 4;
    }

    public void setOnNotifyFragment(OnMainNotifyFragment notifyFragment){
        mOnNotifyFragment = notifyFragment;
    }

    public interface OnMainNotifyFragment{
        void notifyFragment(Fragment fragment);
    }
}
