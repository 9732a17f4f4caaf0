/*
 * Shows the amount still needed to reach a 60-yuan total for free shipping, beside four price-band
 * tabs of add-on items. The starting total arrives through the intent. Each String posted on the
 * default EventBus is parsed as a price and added to it, and the label is then redrawn. Tabs come
 * from the pager adapter, and each gets a custom view. Only the selected one is large, bold and
 * shows its indicator, and the pager's page changes keep that styling in step.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GatherOrderActivity extends BaseActivity {
    private static final String TAG = "ContentValuesGatherOrderActivity";

    TextView currentTextView;
    ImageView currentImageView;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private SimpleFragmentPagerAdapter pagerAdapter;
    ArrayList<String> titlesArray = new ArrayList<String>();
    TextView totalText;
    /**
     * Running cart total in yuan, seeded from the intent extra and then grown by every event.
     */
    float totalAllMoney = 0;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus no longer holds this activity after
        // it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every String event on the default bus; Float.valueOf throws on text that is not a
     * number. Example: a starting total of 45.5 plus an event "8" gives 53.5, so 6.5 remains and
     * the label reads 6.50.
     */
    @Subscribe
    public void onEvent(String wMsg){
        float valueMsg = Float.valueOf(wMsg);
        LogUtil.msg(TAG, " 凑单商品 totalAllMoney = " + totalAllMoney);
        totalAllMoney = totalAllMoney + valueMsg;
        float goodsTotal = 60 - totalAllMoney;
        totalAmountLabelAttributeString(goodsTotal);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gather_order);

        getTheDataReturnedAfterLogin();

        EventBus.getDefault().register(this);

        Intent intent = getIntent();
        // Falls back to 0 when the extra is absent, which makes the label start at the full 60.00.
        totalAllMoney = intent.getFloatExtra("SCShoppingCart_TotalAllMoney",0);

        setNavTitle(this, ("凑单商品"), ycWhite, true, true);
        titlesArray.add("1-5元");
        titlesArray.add("5-10元");
        titlesArray.add("10-20元");
        titlesArray.add("20元以上");
        setupUI();


        TextView backText = (TextView)findViewById(R.id.sc_gather_order_back_tv);
        backText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        totalText = (TextView)findViewById(R.id.sc_gather_order_total_tv);
        totalAmountLabelAttributeString(60 - totalAllMoney);
    }

    /**
     * Only a strictly negative remainder shows the reached message; exactly 0 still shows "0.00"
     * needed. Offsets: the two prefix characters span 0 to 2 and the amount spans 2 to 2+len. Then
     * come the unit character and a newline, and the 11-character tail brings the total length to
     * 15+len. Example: money "6.50" has len 4, so the amount is characters 2 to 6 and the grey
     * span runs from 7 to 19, the newline through the end.
     */
    private void totalAmountLabelAttributeString(float goodsTotal) {
        if (goodsTotal < 0) {

            totalText.setText("已满60元，可享受包邮服务");
            totalText.setTextColor(0xFFFF6A19);

        } else {
            String money = String.format("%.2f",goodsTotal);


            String total = "还差" + money + "元" +"\n" + "满60元，免60元运费";
            SpannableString spannableString = new SpannableString(total);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF343434")),0,2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            spannableString.setSpan(new RelativeSizeSpan(1.3f),2, 2 + money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new StyleSpan(Typeface.BOLD),2, 2 + money.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")),2, 2 + money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF999999")),3 + money.length(), 15 + money.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            totalText.setText(spannableString);
        }

    }

    private void setupUI() {
        pagerAdapter = new SimpleFragmentPagerAdapter(
                getSupportFragmentManager(), this,
                titlesArray,
                21
        );

        viewPager = (ViewPager) findViewById(R.id.sc_gather_order_viewpager);
        viewPager.setAdapter(pagerAdapter);
        // On each page change the previously selected tab is reset and all tabs are removed.
        // setupWithViewPager then rebuilds them from the adapter, and makeTabLayout reapplies the
        // custom views with the new page styled as selected.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.msg(TAG, "你滑动到了 onPageSelected " + "第" + position + "页面");
                currentTextView.setTextColor(0xFF363A41);
                currentTextView.setTextSize(22);
                currentTextView.setTypeface(Typeface.DEFAULT);
                currentImageView.setVisibility(View.INVISIBLE);
                tabLayout.removeAllTabs();

                // 再次创建tab
                tabLayout = (TabLayout) findViewById(R.id.sc_gather_order_tab_layout);
                tabLayout.setupWithViewPager(viewPager);
                tabLayout.setTabMode(TabLayout.MODE_FIXED);
                makeTabLayout(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        tabLayout = (TabLayout) findViewById(R.id.sc_gather_order_tab_layout);
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        makeTabLayout(0);


    }

    /**
     * Needs the tab layout to hold a tab for every entry in titlesArray, since it sets a custom
     * view on each index.
     */
    private void makeTabLayout(Integer thisPosition) {
        for (int i = 0; i < titlesArray.toArray().length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            View view = makeTabView(i, thisPosition);
            tab.setCustomView(view);
        }
    }

    private View makeTabView(final int position, int thisPosition) {
        final View view = LayoutInflater.from(this).inflate(R.layout.tab_text_icon, null);
        view.setBackgroundColor(Color.WHITE);
        final TextView textView = (TextView) view.findViewById(R.id.textview);
        textView.setBackgroundColor(Color.WHITE);
        // The tab's index is stored on its text view so the click listener can read it back and
        // switch the pager. That switch fires onPageSelected, which restyles the tabs.
        textView.setTag(position);
        final ImageView imageView = (ImageView) view.findViewById(R.id.imageview);

        imageView.setVisibility(View.INVISIBLE);

        textView.setText(titlesArray.get(position));

        if (position == thisPosition) {
            // Keeps references to the selected tab's views so onPageSelected can return them to
            // the unselected style before the tabs are rebuilt.
            currentTextView = textView;
            currentImageView = imageView;

            textView.setTextColor(ycFE5028);
            currentTextView.setTextSize(24);
            currentTextView.setTypeface(Typeface.DEFAULT_BOLD,Typeface.BOLD);
            currentImageView.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(0xFF363A41);
            textView.setTextSize(22);
            textView.setTypeface(Typeface.DEFAULT);
            imageView.setVisibility(View.INVISIBLE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TextView tv = (TextView) view.findViewById(R.id.textview);
                Integer posotion = (Integer) tv.getTag();
                viewPager.setCurrentItem(posotion);
            }
        });
        return view;
    }

}
