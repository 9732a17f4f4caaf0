/*
 * Shows orders under four tabs, with a fragment pager behind a fixed TabLayout. Each tab has a
 * custom view whose text and image show whether it is selected. Selecting a page, by swipe or by
 * tapping a tab, rebuilds all tabs and restyles them around the new index. currentTextView and
 * currentImageView always point at the highlighted tab's views, so the old highlight can be reset
 * first.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.content.ContentValues;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.SimpleFragmentPagerAdapter;

import java.util.ArrayList;

public class MyOrdersActivity extends BaseActivity {
    public static final String BUNDLE_TITLE = "title";
    private String mTitle = "DefaultValue";
    public int ycAppleSettingBackgroundGray = 0xFF19BBF7;
    private SimpleFragmentPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Views of the highlighted tab. makeTabLayout(0) in onCreate sets them before any page change
     * can read them.
     */
    ImageView currentImageView;
    TextView currentTextView;
    ArrayList<String> titlesArray = new ArrayList<>();
    /**
     * makeTabView indexes this array by tab position, so it must have an entry for each title.
     */
    private int[] imagesArray =
            {R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
                    R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
                    R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
                    R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
                    R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong, R.mipmap.sy_huadong,
                    R.mipmap.sy_huadong};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        setNavTitle(this,"我的订单", ycWhite, true, true);

        titlesArray = new ArrayList<>();
        titlesArray.add("待支付");
        titlesArray.add("待发货");
        titlesArray.add("已发货");
        titlesArray.add("已完成");
        LogUtil.msg(ContentValues.TAG, "titlesArray = " + titlesArray.toString());

        // The adapter gets the four titles and the count 4, which keeps its pages in step with
        // titlesArray.
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), MyOrdersActivity.this,
                titlesArray, 4);

        viewPager = (ViewPager) findViewById(R.id.wd_wddd_viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                LogUtil.msg(ContentValues.TAG, "你滑动到了 onPageSelected 第" + i + "页面");
                // Resets the old highlighted tab to the plain style: dark grey, size 22, normal
                // typeface, image hidden.
                currentTextView.setTextColor(0xFF343434);
                currentTextView.setTextSize(22);
                currentTextView.setTypeface(Typeface.DEFAULT);
                currentImageView.setVisibility(View.INVISIBLE);
                // Rebuild the tabs so the selected one gets the highlighted custom view
                tabLayout.removeAllTabs();
                // Re-attaching to the pager recreates the tabs from its page titles; makeTabLayout
                // then replaces their views.
                tabLayout = (TabLayout) findViewById(R.id.wd_wddd_tab_layout);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                // Highlights the tab matching the newly selected page.
                makeTabLayout(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        tabLayout = (TabLayout) findViewById(R.id.wd_wddd_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        // Styles tab 0 as selected, matching the pager's first page.
        makeTabLayout(0);
    }

    private void makeTabLayout(Integer i){
        // getTabAt(j) must return a tab for each title index. That holds while the pager reports
        // as many pages as titlesArray has entries; otherwise tab is null here.
        for (int j = 0; j < titlesArray.toArray().length; j++) {
            TabLayout.Tab tab = tabLayout.getTabAt(j);
            tab.setCustomView(makeTabView(j, i));
        }
    }

    //TODO:在这修改tabLayout和viewPager滑动的viewItem
    private View makeTabView(int position, int tabNumber) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_text_icon, null);
        // -1 is 0xFFFFFFFF, opaque white, as a colour int.
        view.setBackgroundColor(-1);
        TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setBackgroundColor(-1);
        // The position is stored on the text view so the click listener below can read back which
        // tab was tapped.
        textView.setTag(position);
        ImageView imageView = (ImageView) view.findViewById(R.id.imageview);
        textView.setText(titlesArray.get(position));
        imageView.setImageResource(imagesArray[position]);
        // Example: with tabNumber 2, the third tab gets colour ycFE5028, size 24, bold and a
        // visible image; tabs 0, 1 and 3 get the plain style.
        if(position == tabNumber) {
            currentTextView = textView;
            currentImageView = imageView;
            currentTextView.setTextColor(ycFE5028);
            currentTextView.setTextSize(24);
            currentTextView.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD);
            currentImageView.setVisibility(View.VISIBLE);
        }else {
            textView.setTextColor(0xFF343434);
            textView.setTextSize(22);
            textView.setTypeface(Typeface.DEFAULT);
            imageView.setVisibility(View.INVISIBLE);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LogUtil.msg(ContentValues.TAG, "你点了第" + view.findViewById(R.id.textview).getTag() + "按钮");
                Integer i;
                // Reads back the position from the tag set above. When this changes the page,
                // onPageSelected runs and rebuilds the tabs.
                i = (Integer) view.findViewById(R.id.textview).getTag();
                viewPager.setCurrentItem(i);
            }
        });


        return view;
    }
}
