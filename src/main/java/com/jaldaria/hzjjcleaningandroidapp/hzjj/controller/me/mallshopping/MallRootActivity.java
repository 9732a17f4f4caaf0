/*
 * Hosts the mall's bottom tab screen. onCreate builds three tabs, two backed by FragmentSCHome and
 * one by FragmentShoppingCart, styles the TabView, and prepares a PopWin whose two text views open
 * the orders and materials screens. The tab click listener, attached in onResume, posts each
 * clicked position as a sticky EventBus string. It closes the popup for positions 0 and 1 and
 * drops it below bottomView for position 2. The orders screen is started for a result, and
 * onActivityResult uses the index it returns to switch tabs.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.mapapi.SDKInitializer;
import com.daltavio.tabview.library.TabView;
import com.daltavio.tabview.library.TabViewChild;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MallRootActivity extends FragmentActivity {

    /**
     * Tabs in display order; setTabViewDefaultPosition(0) selects the first one, and the click
     * listener's position values index into this order.
     */
    List<TabViewChild> tabViewChildList;

    @BindView(R.id.hn_tableView)
    TabView mTabView;

    /**
     * Popup menu created once in onCreate and shown from the third tab; its two text views lead to
     * the orders and materials screens.
     */
    PopWin popWin_;
    /**
     * ARGB colour given to the tab bar for the selected tab's text.
     */
    public int ycFE5028 = 0xfffe5028;  //文本选中时颜色
    public CustomDialog myLoadingCustomDialog;

    @BindView(R.id.sc_gd_bottom_view)
    View bottomView;

    @BindView(R.id.hz_mall_main_cl)
    ConstraintLayout mallMainCL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hz_main);
        // Fills the @BindView fields from the layout just set; they are null until this runs, so
        // it must precede the layout and tab setup below.
        ButterKnife.bind(this);
        SDKInitializer.initialize(getApplicationContext());

        // A strip 1dp high and one third of the screen wide (a 1080px-wide screen gives 360px),
        // pinned to the bottom-right of the root layout. It is the anchor for the popup, so its
        // size and margins decide where the popup opens.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(this) / 3, HNUtils.dp2px(this,1));
        layoutParams.rightToRight = mallMainCL.getId();
        layoutParams.bottomToBottom = mallMainCL.getId();
        layoutParams.setMargins(0,0,-HNUtils.dp2px(this,12),HNUtils.dp2px(this, 58));
        bottomView.setLayoutParams(layoutParams);

        TabViewChild tabViewChild_home = new TabViewChild(R.mipmap.sc_home_on, R.mipmap.tabbar_home_normal, "首页", FragmentSCHome.newInstance("首页"));
        TabViewChild tabViewChild_gwc = new TabViewChild(R.mipmap.sc_gouwuche_on, R.mipmap.sc_gouwuche_normal, "购物车", FragmentShoppingCart.newInstance("购物车"));
        // The third tab reuses FragmentSCHome; tapping it also opens the popup through the
        // listener set in onResume.
        TabViewChild tabViewChild_gengduo = new TabViewChild(R.mipmap.sc_gengduo_on, R.mipmap.sc_gengduo_normal, "更多", FragmentSCHome.newInstance("更多"));


        tabViewChildList = new ArrayList<>();
        tabViewChildList.add(tabViewChild_home);
        tabViewChildList.add(tabViewChild_gwc);
        tabViewChildList.add(tabViewChild_gengduo);

        /*文字选中颜色*/
        mTabView.setTextViewSelectedColor(ycFE5028);
        /*文字未选中颜色*/
        mTabView.setTextViewUnSelectedColor(0xff999999);
        /*底部导航栏的背景颜色*/
        mTabView.setTabViewBackgroundColor(0xffffffff);
        /*底部导航栏的高度*/
        mTabView.setTabViewHeight(HNUtils.dp2px(this,60));
        /**
         * 底部导航中，图标和文字在垂直方向上的偏移量
         */
        mTabView.setImageViewTextViewMargin(5);
        /**
         * 文字的字体大小
         */
        mTabView.setTextViewSize(13);
        /**
         * 图标的宽度
         */
        mTabView.setImageViewWidth(dip2px(31));
        /**
         * 图标的高度
         */
        mTabView.setImageViewHeight(dip2px(31));

        // 底部tab bar 对齐方式
        mTabView.setTabViewGravity(Gravity.TOP);

        /* 设置默认选中的位置 */
        mTabView.setTabViewDefaultPosition(0);
        /*填入pager 绑定*/
        mTabView.setTabViewChild(tabViewChildList, getSupportFragmentManager());


        popWin_ = new PopWin(this, null, 0);
        popWin_.dingdanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWin_.dismiss();
                LogUtil.msg("ContentValues", "dingdan");
                Intent gotoMyShopo = new Intent(MallRootActivity.this, MyOrdersActivity.class);
                // Started for a result with request code 87, so onActivityResult can recognise the
                // reply from this screen.
                startActivityForResult(gotoMyShopo, 87);
                overridePendingTransition(0, 0);
            }
        });
        popWin_.wuliaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWin_.dismiss();
                LogUtil.msg("ContentValues", "wuliao");
                Intent gotoMyShopo = new Intent(MallRootActivity.this, MyMaterialsActivity.class);
                // Started without a result, so nothing comes back to onActivityResult from here.
                startActivity(gotoMyShopo);
                overridePendingTransition(0, 0);
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {

        // Acts only when all three checks pass: this request code, result code 2387 and a non-null
        // Intent. In every case the superclass still gets the call afterwards.
        if ((requestCode == 87) && (data != null) && (resultCode == 2387))
        {
            // Tab index sent back by the orders screen; a missing extra yields 0, the first tab.
            int value = data.getIntExtra("DisplayToSpecifiedController", 0);

            //显示到第value个控制器
            mTabView.myChangeCurrentView(value);

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Set each time the activity resumes; the listener reads popWin_, which onCreate has
        // already created.
        mTabView.setOnTabChildClickListener(new TabView.OnTabChildClickListener() {
            @Override
            public void onTabChildClick(int position, ImageView currentImageIcon, TextView currentTextView) {

                LogUtil.msg("ContentValues", "position :" + position);
                // Broadcasts the clicked index as a sticky String such as "2", so subscribers that
                // register later still receive the last tab picked.
                EventBus.getDefault().postSticky("" + position);
                if (position == 0)
                {
                    if (popWin_ != null)
                    {
                        popWin_.dismiss();
                    }
                }
                if (position == 1)
                {
                    if (popWin_ != null)
                    {
                        popWin_.dismiss();
                    }
                }
                // The third tab shows the popup anchored just below bottomView.
                if (position == 2)
                {
                    popWin_.showAsDropDown(bottomView);
                }
            }
        });

    }

    /**
     * Converts dp to whole pixels by scaling with screen density and adding 0.5 before truncating.
     * 31dp at density 2.0 gives 62.5, which becomes 62; at density 3.0 it gives 93.5, which
     * becomes 93.
     */
    public int dip2px(float dpValue) {
        return (int) (dpValue * getResources().getDisplayMetrics().density + 0.5F);
    }
}
