/*
 * Shows a swipeable set of training pages whose tab titles come from the server. onCreate reads
 * firstIdType from the launching Intent and uses it to pick the nav title. It stores the value
 * under SP_FirstIdType for the page fragments, then requests the catalogue. On a 200 reply the
 * titles are collected and setupUI builds the pager and tabs. Each tab gets a custom view from
 * makeTabView, and the selected tab is kept in currentTextView and currentImageView so the next
 * page change can un-highlight it before all tab views are rebuilt for the new position.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.cultivate;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.SimpleFragmentPagerAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;

import org.json.JSONObject;

public class CleaningTrainingActivity extends BaseActivity {
    private static final String TAG = "ContentValuesCleaningTrainingActivity";
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private SimpleFragmentPagerAdapter pagerAdapter;
    /**
     * Text and icon of the highlighted tab, set by makeTabView when position equals tag.
     * onPageSelected dereferences them, so makeTabLayout must have run before any page change.
     */
    TextView currentTextView;
    ImageView currentImageView;
    /**
     * Filled from the catalogue response before setupUI runs; its size decides how many tab views
     * makeTabLayout builds.
     */
    ArrayList<String> titlesArray = new ArrayList<String>();
    /**
     * Icon for each tab, indexed by tab position in makeTabView. With 21 entries, positions must
     * stay below 21.
     */
    private int[] imagesArray = {
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
            R.mipmap.sy_huadong,
    };
    private String firstIdType = "1";
    private String secondIdType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cleaning_training);
        // Runs before the request below, whose URL uses the inherited token field as workerId.
        getTheDataReturnedAfterLogin();
        /**
         * 根据IDtype 显示相应的标题   1为保洁培训  2为保洁带单
         */

        Intent intent = getIntent();
        // Null when the launcher passes no such extra; in that case neither title branch runs.
        firstIdType = intent.getStringExtra("firstIdType");
        if ("1".equals(firstIdType)) {
            setNavTitle(this, "保洁培训", ycWhite, true, true);
        } else if ("2".equals(firstIdType)) {
            setNavTitle(this, "保洁带单", ycWhite, true, true);
        }
        // CleaningTrainingPageFragment reads this key, falling back to "1", to build its per-page
        // video request.
        SharePreferenceUtil.setValue(this, "SP_FirstIdType", firstIdType);

        String url = "https://www.service.example/hgjzapp/hgjz/skillVideo/getVideoForCatalogue?workerId=" +
                token + "&firstId=" + firstIdType;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String s) {
                LogUtil.msg(TAG, "fail url = " + url + " value = " + s);
            }

            @Override
            public void success(byte[] bytes, String s) throws Exception {

                LogUtil.msg(TAG, "success url = " + url + " value = " + s);

                Gson gsonBase = new Gson();
                BaseHttpBean baseBean = gsonBase.fromJson(s, BaseHttpBean.class);
                // Only a code of "200" builds the UI. Any other code, or a fail call, leaves the
                // pager without an adapter and with no tabs.
                if ("200".equals(baseBean.getCode())) {
                    gsonBase.toJson(baseBean.getData());
                    JSONObject parseObject = new JSONObject(s);
                    JSONObject data = parseObject.getJSONObject("data");
                    // 标题以 "1".."n" 为键依次存放
                    for (int i = 0; i < data.length(); ) {
                        int j;
                        j = i + 1;
                        String value = data.getString("" + j);
                        titlesArray.add(value);
                        i = j;
                    }
                    LogUtil.msg(TAG, "data-value = " + data.length());
                    setupUI();
                }
            }
        });
    }


    private void setupUI() {
        pagerAdapter = new SimpleFragmentPagerAdapter(getSupportFragmentManager(), this, titlesArray, 20);

        //init viewPage
        viewPager = findViewById(R.id.cleaning_training_viewpager);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.msg(TAG, "你滑动到了 onPageSelected 第" + position + "页面");
                /**
                 * 取消上一个选中项的高亮
                 */
                currentTextView.setTextColor(0xFF363A41);
                currentTextView.setTextSize(22);
                currentTextView.setTypeface(Typeface.DEFAULT);
                currentImageView.setVisibility(View.INVISIBLE);

                // The tabs are cleared and then regenerated from the adapter by
                // setupWithViewPager. makeTabLayout(position) then gives each new tab a custom
                // view highlighted for the new page. For example, swiping from page 0 to page 2
                // leaves tab 2 orange, size 24 and bold, with its icon shown.
                tabLayout.removeAllTabs();
                /**
                 * init tabLayout
                 */
                tabLayout = findViewById(R.id.cleaning_training_tab_layout);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                makeTabLayout(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        /**
         * init tabLayout
         */
        tabLayout = findViewById(R.id.cleaning_training_tab_layout);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        /* Integer tag 标记页面  根据标记页面  实现高亮
         */
        makeTabLayout(0);
    }

    private void makeTabLayout(Integer tag) {
        /**
         * init tabLayout
         Integer tag 标记页面  根据标记页面  实现高亮
         */

        for (int i = 0; i < titlesArray.toArray().length; i++) {
            // tabAt is null if the tab layout holds fewer tabs than titlesArray has titles.
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            tabAt.setCustomView(makeTabView(i, tag));
        }

    }

    private View makeTabView(int position, int tag) {
        View view = LayoutInflater.from(this).inflate(R.layout.tab_text_icon, null);
        view.setBackgroundColor(Color.WHITE);

        TextView tv = view.findViewById(R.id.textview);
        tv.setBackgroundColor(Color.WHITE);
        // The click listener reads this position back from the tag to select the matching page.
        tv.setTag(position);
        ImageView img = view.findViewById(R.id.imageview);
        tv.setText(titlesArray.get(position));
        img.setImageResource(imagesArray[position]);
        if (position == tag) {
            currentTextView = tv;
            currentImageView = img;
            tv.setTextColor(ycFE5028);
            currentTextView.setTextSize(24);
            currentTextView.setTypeface(Typeface.DEFAULT_BOLD, Typeface.BOLD);
            currentImageView.setVisibility(View.VISIBLE);
        } else {
            tv.setTextColor(0xFF363A41);
            tv.setTextSize(22);
            tv.setTypeface(Typeface.DEFAULT);
            img.setVisibility(View.INVISIBLE);
        }
        /**
         * 设置点击事件
         */
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selecting the page fires onPageSelected, which rebuilds every tab with this one
                // highlighted.
                TextView tv = v.findViewById(R.id.textview);

                //viewPage 可以联动
                viewPager.setCurrentItem((Integer) tv.getTag());
            }
        });


        return view;
    }

}
