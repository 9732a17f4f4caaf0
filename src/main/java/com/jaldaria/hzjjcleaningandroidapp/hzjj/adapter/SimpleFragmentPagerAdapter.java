/*
 * Supplies the pages of a tabbed pager, one page per entry in the title list, with the fragment
 * class for every page picked by the mode code given to the constructor: 0 gives HomePageFragment,
 * 1 OrderPageFragment, 4 MyOrdersPageFragment, 21 FragmentGatherOrder, and any other value
 * CleaningTrainingPageFragment. In mode 0 the adapter keeps the last home fragment it built, so
 * getLatLng can push a location into it and have later home pages built with that location.
 * destroyItem does nothing, so pages scrolled out of range stay attached.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.baidu.mapapi.model.LatLng;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.HomePageFragment;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.OrderPageFragment;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate.CleaningTrainingPageFragment;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.FragmentGatherOrder;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping.MyOrdersPageFragment;

import java.util.ArrayList;

public class SimpleFragmentPagerAdapter extends FragmentPagerAdapter {

    //声明一个HomePageFragment对象
    HomePageFragment homePageFragment = new HomePageFragment();

    //记录打开Fragment类型
    private int currentFragment=0;

    private ArrayList<String> tabTitles;
    private Context context;
    /**
     * Passed to every home page built after getLatLng; null until getLatLng is first called.
     */
    private LatLng mGetLatLng;

    public SimpleFragmentPagerAdapter(FragmentManager fm, Context context, ArrayList<String> tabTitles, int currentFragment) {
        super(fm);
        this.context = context;
        this.tabTitles = tabTitles;
        this.currentFragment = currentFragment;
    }

    /**
     * Keeps the location for home pages built later and also forwards it at once to the currently
     * held home fragment.
     */
    public void getLatLng(LatLng latLng) {
        LogUtil.msg("ContentValues","    getLatLng  = " + mGetLatLng);
        mGetLatLng = latLng;

        //调用刷新数据方法
        homePageFragment.reloadLatLng(latLng);
    }

    @Override
    public Fragment getItem(int position) {
        // The switch is on the mode, not on position, so every tab gets the same class; position
        // only goes into newInstance.
        switch (currentFragment) {
            case 0:
                homePageFragment = HomePageFragment.newInstance(position,mGetLatLng);
                return homePageFragment;

            case 4:
                return MyOrdersPageFragment.newInstance(position);

            case 1:
                return OrderPageFragment.newInstance(position);

            case 21:
                return FragmentGatherOrder.newInstance(position);
            default:
                return CleaningTrainingPageFragment.newInstance(position);

        }
    }

    /**
     * 标签页数量
     *
     */
    @Override
    public int getCount() {
        // The title list alone sets the page count, so it must hold one title per page.
        return tabTitles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //不销毁Fragment，保留已创建的页面
    }

}
