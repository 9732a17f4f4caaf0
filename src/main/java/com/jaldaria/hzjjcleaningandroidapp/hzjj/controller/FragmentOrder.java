/*
 * Shows an order screen made of a title pop-up with a period dropdown (all, this month, this week)
 * over a ViewPager of four order tabs whose custom tab views are rebuilt on every page change.
 * onCreateView registers the fragment on the default EventBus and onDestroy unregisters it.
 * Between those calls, String events update the order-count title and BaseHttpBean events show or
 * hide the pop-ups. Choosing a period posts a BaseHttpBean carrying the period as its code. The
 * selected tab's views are tracked in currentTextView and currentImageView, which makeTabView sets
 * and onPageSelected restyles, so the first makeTabLayout(0) must run before any page change.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.SimpleFragmentPagerAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.MessageNotificationActivity;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentOrder extends Fragment {

    /**
     * Argument key for the title: newInstance writes it and onCreateView reads it back into
     * mTitle.
     */
    public static final String BUNDLE_TITLE = "title";
    private static final String ContentValues = "ContentValues";

    // outlet
    public TextView numberOfOrdersTextview;
    /**
     * Anchor under which titlePopWin is shown; onCreateView sizes it to the screen width.
     */
    ConstraintLayout topConstraintLayout;

    // variable
    private String mTitle = "DefaultValue";
    private TabLayout tabLayout;
    private TextView currentFirstTextView;
    /**
     * Text view of the tab matching the current page, set by makeTabView; onPageSelected resets
     * its style before the tabs are rebuilt, so it must already be set by the first makeTabLayout
     * call.
     */
    private TextView currentTextView;
    private ImageView currentImageView;
    private ViewPager viewPager;
    private SimpleFragmentPagerAdapter pagerAdapter;

    /**
     * titlePopWin holds titleText and titleImageView; orderPopWin holds the three period options
     * and drops down under titleText.
     */
    public OrderPopWin titlePopWin;
    public OrderPopWin orderPopWin;
    public int ycAppleSettingBackgroundGray = 0xFF19BBF7;
    /**
     * Highlight colour for the selected tab, the title and the chosen period option.
     */
    public int ycFE5028 = 0xFFFE5028;


    // +++ +++ +++ +++ +++ +++ ++EventBus 入口+++ +++ +++++ +++ +++ +++ +++ +++

    @Subscribe
    public void onEvent(String str) {
        // Every String posted on the default EventBus lands here; an empty result shows the bare
        // title without a count.
        String orderStr = HNUtils.getNullToString(str);
        if (orderStr.length()==0) {
            numberOfOrdersTextview.setText("我的订单");
        } else {
            LogUtil.msg(ContentValues, "我的订单 orderStr " + orderStr);
            // For orderStr "5" the text is "我的订单(5)"; the span covers indexes 0 to 4, so only the
            // four title characters are enlarged 1.3 times and the count in parentheses keeps the
            // normal size.
            SpannableString ss=new SpannableString("我的订单" + "(" + orderStr + ")");
            RelativeSizeSpan sizeSpan=new RelativeSizeSpan(1.3f);
            ss.setSpan(sizeSpan, 0, 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            numberOfOrdersTextview.setText(ss);
        }
    }

    @Subscribe
    public void onEvent(BaseHttpBean data) {
        LogUtil.msg(ContentValues, "data PopWin.dismiss = " + data.getMsg());
        String tag = HNUtils.getNullToString(data.getMsg());
        // A msg of "1" shows the title pop-up again under the top layout, any other non-empty msg
        // closes both pop-ups, and an empty msg does nothing. setOrderTextStatus also posts a
        // BaseHttpBean, which reaches this handler as well; it sets only the code.
        if (tag.length() > 0) {
            if ("1".equals(tag)) {
                titlePopWin.showAsDropDown(topConstraintLayout);
            } else {
                titlePopWin.dismiss();
                orderPopWin.dismiss();
            }
        }
    }

    // +++ +++ +++ +++ +++ +++ ++OnResume+++ +++ +++++ +++ +++ +++ +++ +++

    @Override
    public void onResume() {
        super.onResume();
        // Passing 0 and 0 turns off the activity transition animation when this fragment resumes.
        this.getActivity().overridePendingTransition(0, 0);
    }

    // +++ +++ +++ +++ +++ +++ ++OnDestroy+++ +++ +++++ +++ +++ +++ +++ +++

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreateView, where the isRegistered check keeps a
        // recreated view from registering the same fragment twice.
        EventBus.getDefault().unregister(this);
    }

    // +++ +++ +++ +++ +++ +++ ++onCreateView+++ +++ +++++ +++ +++ +++ +++ +++

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // If the key is absent, getString returns null and replaces the default title.
            mTitle = bundle.getString(BUNDLE_TITLE);
        }

        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }


        // Inflated without a parent, so every layout size here is set in code.
        View root = View.inflate(getContext(), R.layout.fragment_order, null);
        topConstraintLayout = root.findViewById(R.id.dd_msg_main_cl);
        numberOfOrdersTextview = root.findViewById(R.id.numberOfOrders_textview);

        // 切换 日期范围 PopWin
        orderPopWin = new OrderPopWin(getContext(), null, 0);
        // Shown at once; setTitleStatus(false) then gives the collapsed state and marks titleText
        // selected.
        titlePopWin = new OrderPopWin(getContext());
        titlePopWin.showAsDropDown(topConstraintLayout);
        setTitleStatus(false);

        // 顶部 按钮
        titlePopWin.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selected flag toggles the dropdown. The false state leaves titleText
                // selected, so the next tap calls setTitleStatus(true), which opens the dropdown
                // and clears the flag, and the tap after that closes it. Every tap also jumps to
                // page 0.
                if (HNUtils.isFastDoubleClick()) return;
                viewPager.setCurrentItem(0);
                if (titlePopWin.titleText.isSelected()) {
                    setTitleStatus(true);
                } else {
                    setTitleStatus(false);
                }
            }});

        // Each period option renames the title, highlights itself, posts its period and closes the
        // dropdown.
        orderPopWin.zongdingdanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) return;
                titlePopWin.titleText.setText("总订单");
                setOrderTextStatus(true, false, false);
                setTitleStatus(false);
            }});
        orderPopWin.benyueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) return;
                titlePopWin.titleText.setText("本月");
                setOrderTextStatus(false, true, false);
                setTitleStatus(false);
            }});
        orderPopWin.benzhouText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) return;
                setOrderTextStatus(false, false, true);
                titlePopWin.titleText.setText("本周");
                setTitleStatus(false);
            }});

        // 标题栏 准备 + 设置标题栏 右侧的 消息图标
        topConstraintLayout.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(this.getContext()), HNUtils.dp2px(this.getContext(), 95)+HNUtils.px2dp(getContext(), HNUtils.getStatusHeight(this.getContext()))));
        ImageView msgImageview = root.findViewById(R.id.dd_msg_imageview);
        // The message icon is 28 by 29 dp and pinned to the top-right corner of the header.
        ConstraintLayout.LayoutParams llLP = new ConstraintLayout.LayoutParams(HNUtils.dp2px(this.getContext(), 28), HNUtils.dp2px(this.getContext(), 29));
        llLP.topToTop = topConstraintLayout.getId();
        llLP.rightToRight = topConstraintLayout.getId();
        // The status bar height is converted to dp, 25 is added, and the sum is converted back, so
        // the icon sits 25 dp below the status bar.
        llLP.topMargin = HNUtils.dp2px(this.getContext(), (HNUtils.px2dp(getContext(), HNUtils.getStatusHeight(this.getContext())) + 25));
        llLP.rightMargin = HNUtils.dp2px(this.getContext(), 23);
        msgImageview.setLayoutParams(llLP);
        msgImageview.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) return;
                // Opens the notification screen, again with no transition animation.
                Intent intent = new Intent(FragmentOrder.this.getActivity(), MessageNotificationActivity.class);
                startActivity(intent);
                getActivity().overridePendingTransition(0,0);
            }
        });

        // +++ ViewPager & TabLayout
        titlesArray.clear();
        // Page 0 gets a blank title; its tab text and icon are also hidden whenever page 0 is
        // selected. The four titles give four pages and bound the loop in makeTabLayout.
        titlesArray.add("     ");
        titlesArray.add("待到家");
        titlesArray.add("进行中");
        titlesArray.add("待评价");
        pagerAdapter = new SimpleFragmentPagerAdapter(getChildFragmentManager(), getContext(), titlesArray, 1);
        viewPager =  root.findViewById(R.id.dd_viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            // ViewPager 滑动 变化选择Tab的字体样式
            @Override
            public void onPageSelected(int position) {

                LogUtil.msg("tag", "你滑动到了 onPageSelected 第" + position + "页面");

                // Restyles the old selection as unselected before all tabs are removed.
                // setupWithViewPager then recreates the tabs from the adapter, and makeTabLayout
                // gives them new custom views and new current pointers.
                currentTextView.setTextColor(0xFF343434);
                currentTextView.setTextSize(22);
                currentTextView.setTypeface(Typeface.DEFAULT);
                currentImageView.setVisibility(View.INVISIBLE);
                tabLayout.removeAllTabs();

                tabLayout = root.findViewById(R.id.dd_tab_layout);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);

                makeTabLayout(position);

                // 设置 标题 订单按钮
                if (position == 0) {
                    // On page 0 the selected tab's views are hidden and the title keeps the
                    // highlighted style. Other pages show the views, grey the title with a grey
                    // arrow, clear its selected flag and close the dropdown.
                    currentImageView.setVisibility(View.INVISIBLE);
                    currentTextView.setVisibility(View.INVISIBLE);
                    setTitleStatus(false);
                } else {
                    currentImageView.setVisibility(View.VISIBLE);
                    currentTextView.setVisibility(View.VISIBLE);

                    titlePopWin.titleText.setTextSize(22);
                    titlePopWin.titleText.setTextColor(0xFF343434);
                    titlePopWin.titleText.setTypeface(Typeface.DEFAULT);
                    titlePopWin.titleImageView.setImageResource(R.mipmap.dd_title_jiantouxiahui);
                    titlePopWin.titleText.setSelected(false);
                    orderPopWin.dismiss();
                }

            }
            @Override
            public void onPageScrollStateChanged(int state) { }
        });
        tabLayout = root.findViewById(R.id.dd_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        makeTabLayout(0);

        return root;
    }

    // +++ +++ +++ +++ +++ +++ ++点击标题 效果  +++ +++ +++++ +++ +++ +++ +++ +++

    private void setOrderTextStatus(boolean isZongdingdanText, boolean isBenyueText, boolean isBenzhouText) {
        // 清除所有文字的选中状态
        orderPopWin.zongdingdanText.setTextColor(0xFF343434);
        orderPopWin.zongdingdanText.setTypeface(Typeface.DEFAULT);
        orderPopWin.benyueText.setTextColor(0xFF343434);
        orderPopWin.benyueText.setTypeface(Typeface.DEFAULT);
        orderPopWin.benzhouText.setTextColor(0xFF343434);
        orderPopWin.benzhouText.setTypeface(Typeface.DEFAULT);

        // Exactly one flag is expected to be true; if all are false, the bean is posted with no
        // code set. Subscribers receive the code "全部", "本月" or "本周".
        BaseHttpBean resultBean = new BaseHttpBean();
        if (isZongdingdanText) {
            orderPopWin.zongdingdanText.setTextColor(ycFE5028);
            orderPopWin.zongdingdanText.setTypeface(Typeface.DEFAULT_BOLD);
            resultBean.setCode("全部");
        } else if (isBenyueText) {
            orderPopWin.benyueText.setTextColor(ycFE5028);
            orderPopWin.benyueText.setTypeface(Typeface.DEFAULT_BOLD);
            resultBean.setCode("本月");
        } else if (isBenzhouText) {
            orderPopWin.benzhouText.setTextColor(ycFE5028);
            orderPopWin.benzhouText.setTypeface(Typeface.DEFAULT_BOLD);
            resultBean.setCode("本周");
        }
        EventBus.getDefault().post(resultBean);
    }

    /**
     * Both branches give the title the highlighted bold 24 size style. true shows the up arrow,
     * opens the dropdown and clears the selected flag; false shows the down arrow, sets the flag
     * and closes the dropdown.
     */
    private void setTitleStatus(boolean isSelect) {
        if (isSelect) {
            // title 样式
            titlePopWin.titleText.setTextSize(24);
            titlePopWin.titleText.setTextColor(ycFE5028);
            titlePopWin.titleText.setTypeface(Typeface.DEFAULT_BOLD);
            titlePopWin.titleImageView.setImageResource(R.mipmap.dd_title_jiantoushang);
            orderPopWin.showAsDropDown(titlePopWin.titleText);
            titlePopWin.titleText.setSelected(false);
        } else {
            titlePopWin.titleText.setTextSize(24);
            titlePopWin.titleText.setTextColor(ycFE5028);
            titlePopWin.titleText.setTypeface(Typeface.DEFAULT_BOLD);
            titlePopWin.titleImageView.setImageResource(R.mipmap.dd_title_jiantouxia);
            titlePopWin.titleText.setSelected(true);
            orderPopWin.dismiss();
        }
    }


    // +++ +++ +++ +++ +++ +++ ++ViewPager  +++ +++ +++++ +++ +++ +++ +++ +++

    private void makeTabLayout(Integer position) {
        // getTabAt must return a tab for every title index, so tabLayout has to be set up with the
        // ViewPager before this runs.
        for (int i = 0; i < (titlesArray.toArray().length); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            tab.setCustomView(makeTabView(i, position));
        }
    }

    /**
     * position is the tab index being built and page is the selected page; only the tab where the
     * two match becomes the current one.
     */
    private View makeTabView(int position, int page) {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.tab_text_icon, null);
        v.setBackgroundColor(0xFFFFFFFF);
        TextView tv = v.findViewById(R.id.textview);
        tv.setBackgroundColor(0xFFFFFFFF);
        // The index is stored as the tag so that the click handler can read back which tab was
        // tapped.
        tv.setTag(position);
        ImageView img = v.findViewById(R.id.imageview);

         // 文字
        tv.setText(titlesArray.get(position));

         //设置图片
        img.setImageResource(imagesArray[position]);

        // 选中样式
        if (position == page) {
            // Only the matching tab replaces the current pointers; earlier pointers stay in place
            // while the other tabs are built.
            currentTextView = tv;
            currentImageView = img;

            tv.setTextColor(ycFE5028);

            currentTextView.setTextSize(24);
            currentTextView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);

            currentImageView.setVisibility(View.VISIBLE);

        }  else {
            tv.setTextColor(0xFF343434);
            tv.setTextSize(22);
            tv.setTypeface(Typeface.DEFAULT);

            img.setVisibility(View.INVISIBLE);
        }

        // 设置 标题 订单按钮
        if (position == 0) {
            // This step acts on the current pointers, not on tv and img, for each tab built.
            // Because the last tab has index 3, the selected views always end visible after the
            // loop, which is why onPageSelected hides them again for page 0.
            currentImageView.setVisibility(View.INVISIBLE);
            currentTextView.setVisibility(View.INVISIBLE);
        } else {
            currentImageView.setVisibility(View.VISIBLE);
            currentTextView.setVisibility(View.VISIBLE);
        }

        // 点击事件
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.msg(ContentValues, "你点了第" + v.findViewById(R.id.textview).getTag() + "按钮");
                // Selecting a different page makes the ViewPager call onPageSelected, which
                // rebuilds every tab; the styling below repeats what that callback does for the
                // same index.
                Integer index = (Integer) v.findViewById(R.id.textview).getTag();
                viewPager.setCurrentItem(index);

                if ((Integer)v.findViewById(R.id.textview).getTag() == 0) {
                    currentImageView.setVisibility(View.INVISIBLE);
                    currentTextView.setVisibility(View.INVISIBLE);
                    setTitleStatus(false);
                } else {
                    currentImageView.setVisibility(View.VISIBLE);
                    currentTextView.setVisibility(View.VISIBLE);

                    titlePopWin.titleText.setTextSize(22);
                    titlePopWin.titleText.setTextColor(0xFF343434);
                    titlePopWin.titleText.setTypeface(Typeface.DEFAULT);
                    titlePopWin.titleImageView.setImageResource(R.mipmap.dd_title_jiantouxiahui);
                    titlePopWin.titleText.setSelected(false);
                    orderPopWin.dismiss();
                }
            }
        });

        return v;
    }


    // +++ +++ +++ +++ +++ 标题
    ArrayList<String> titlesArray = new ArrayList<>();

    /**
     * Icon ids indexed by tab position, with index 0 for the blank first tab. The array holds more
     * entries than there are titles, so the titles list sets how many are used.
     */
    private int[] imagesArray = {        // 每个标签图标
            R.drawable.icon_back_white,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
            R.mipmap.sy_huadong, R.mipmap.sy_huadong,
    };

    /**
     * Stores the title in the arguments so that onCreateView can read it after the fragment is
     * recreated.
     */
    public static FragmentOrder newInstance(String title) {

        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);

        FragmentOrder hpFragment = new FragmentOrder();
        hpFragment.setArguments(bundle);

        return hpFragment;
    }

}
