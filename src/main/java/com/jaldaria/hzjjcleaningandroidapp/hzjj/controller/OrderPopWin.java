/*
 * Builds the app's popup windows: each constructor inflates its own layout, sizes the window and
 * looks up the views that layout holds. Callers pick a constructor for the kind of popup they
 * need, show it, and then attach listeners through the public view fields, as XYYSActivity does
 * with closeImageView. A field is filled only by the constructors whose layout contains that view,
 * so the other fields stay null for that instance. Every constructor turns off outside touches and
 * focus. The web-page constructor loads its URL as soon as the window is built.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;

public class OrderPopWin extends PopupWindow {

    private Context mContext;
    private View view;

    /**
     * Public so callers can attach click handlers once the popup is built; only the
     * tool-and-photography constructor assigns this and toolPhotographyCL.
     */
    public ConstraintLayout nextCL;

    public ConstraintLayout toolPhotographyCL;

    public ImageView titleImageView;
    public ImageView setAnExampleImageView;

    public ImageView closeImageView;

    /**
     * These three counters are filled only by the (Context, OnClickListener, int) constructor;
     * with any other constructor they stay null.
     */
    public TextView zongdingdanText;
    public TextView benyueText;
    public TextView benzhouText;
    public TextView titleText;
    public TextView setAnExampleText;
    public TextView nextText;

    /**
     * Compact order popup, 126dp wide and 184dp tall, converted to pixels by HNUtils.dp2px so it
     * keeps the same physical size at every screen density.
     */
    public OrderPopWin(final Context context, View.OnClickListener itemsOnClick, int flag) {

        mContext = context;

        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_popwin_order, null);
        // Together with setFocusable(false) below, the popup takes no key focus, so the back key
        // keeps going to the host activity rather than closing the popup.
        this.setOutsideTouchable(false);
        //设置菜单显示的布局
        this.setContentView(view);
        //设置弹出窗口的宽
        this.setWidth(HNUtils.dp2px(context, 126.0f));
        //设置弹出窗口的高
        this.setHeight(HNUtils.dp2px(context, 184.0f));
        //设置弹出窗口不获取焦点
        this.setFocusable(false);

        LinearLayout layout = view.findViewById(R.id.pop_order_layout);

        zongdingdanText = view.findViewById(R.id.tv_zongdingdan);
        benyueText = view.findViewById(R.id.tv_benyue);
        benzhouText = view.findViewById(R.id.tv_benzhou);

    }

    /**
     * Small title popup, 136dp by 65dp, that exposes a text and an icon for the caller to fill;
     * unlike the first constructor it also sets an animation style.
     */
    public OrderPopWin(Context context) {

        this.setAnimationStyle(R.style.AppTheme1);

        mContext = context;

        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_popwin_order_title, null);

        this.setOutsideTouchable(false);
        //设置菜单显示的布局
        this.setContentView(view);
        //设置弹出窗口的宽
        this.setWidth(HNUtils.dp2px(context, 136.0f));
        //设置弹出窗口的高
        this.setHeight(HNUtils.dp2px(context, 65.0f));
        //设置弹出窗口不获取焦点
        this.setFocusable(false);
        LinearLayout layout = view.findViewById(R.id.pop_order_title_layout);
        titleText = view.findViewById(R.id.pop_order_title_tv);
        titleImageView = view.findViewById(R.id.pop_order_title_iv);

    }

    //工具与拍照识别
    public OrderPopWin(final Context context, String id) {

        // Full-screen tool and photography popup; the id argument is not read while the window is
        // built.
        this.setAnimationStyle(R.style.AppTheme1);

        mContext = context;

        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_popwin_order_details_tool_photography, null);

        // The -1 passed to setWidth and setHeight below is MATCH_PARENT, so the window fills its
        // parent rather than taking a fixed dp size.
        this.setOutsideTouchable(false);
        //设置菜单显示的布局
        this.setContentView(view);
        //设置弹出窗口的宽
        this.setWidth(-1);
        //设置弹出窗口的高
        this.setHeight(-1);
        //设置弹出窗口不获取焦点
        this.setFocusable(false);
        ConstraintLayout layout = view.findViewById(R.id.pop_order_details_layout);
        setAnExampleText = view.findViewById(R.id.pop_order_details_set_an_example_tv);
        nextText = view.findViewById(R.id.pop_order_details_next_tv);

        setAnExampleImageView = view.findViewById(R.id.pop_order_details_set_an_example_iv);

        // nextCL and toolPhotographyCL are the two clickable areas of this layout; the caller
        // wires their actions.
        nextCL = view.findViewById(R.id.pop_order_details_constraint_layout_i);

        toolPhotographyCL = view.findViewById(R.id.pop_order_details_constraint_layout_ii);

        closeImageView = view.findViewById(R.id.pop_order_details_tool_close_iv);

    }

    //培训记录弹出框
    public OrderPopWin(Context context, String examActualScores, String examActualResult,
                       String examTheoryScores, String examTheoryResult, String updateTime) {

        // Training-record popup that fills its three labels immediately from the given strings, so
        // the caller only has to show it and handle closeImageView.
        this.setAnimationStyle(R.style.AppTheme1);

        mContext = context;

        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_popwin_training_records, null);

        this.setOutsideTouchable(false);
        //设置菜单显示的布局
        this.setContentView(view);
        //设置弹出窗口的宽
        this.setWidth(-1);
        //设置弹出窗口的高
        this.setHeight(-1);
        //设置弹出窗口不获取焦点
        this.setFocusable(false);
        ConstraintLayout layout = view.findViewById(R.id.pop_training_records_layout);

        //更新时间
        TextView text1 = view.findViewById(R.id.pop_update_time_tv);
        //实操考核
        TextView text2 = view.findViewById(R.id.pop_sckh);
        //理论答题
        TextView text3 = view.findViewById(R.id.pop_lldt);

        // updateTime is expected in a form like yyyy-MM-ddTHH:mm:ss; replacing the T gives a
        // space-separated time for display, and an empty value shows the "无" placeholder instead.
        if (HNUtils.getNullToString(updateTime).length() > 0) {
            text1.setText("更新时间：" + updateTime.replace("T", " "));
        } else {
            text1.setText("更新时间：" + "无");
        }

        // A non-empty score is shown with its result, so scores "85" and result "合格" become
        // "85分（合格）"; an empty score shows "暂无成绩" and the result string is not read.
        if (HNUtils.getNullToString(examActualScores).length() > 0) {
            text2.setText(examActualScores + "分（" + examActualResult + "）");
        } else {
            text2.setText("暂无成绩");
        }

        if (HNUtils.getNullToString(examTheoryScores).length() > 0) {
            text3.setText(examTheoryScores + "分（" + examTheoryResult + "）");
        } else {
            text3.setText("暂无成绩");
        }

        // This looks up the same close-button id as the tool-and-photography layout, so both
        // popups are closed through the closeImageView field.
        closeImageView = view.findViewById(R.id.pop_order_details_tool_close_iv);

    }

    /**
     * Full-screen web popup sized to HNUtils' screen width and height in pixels; title fills the
     * header and webViewURL is loaded at once.
     */
    public OrderPopWin(Context context, String title, String webViewURL) {

        mContext = context;

        //获取LayoutInflater实例
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.view_popwin_webview, null);

        this.setOutsideTouchable(false);
        //设置菜单显示的布局
        this.setContentView(view);
        //设置弹出窗口的宽
        this.setWidth(HNUtils.getScreenWidth(context));
        //设置弹出窗口的高
        this.setHeight(HNUtils.getScreenHeight(context));
        //设置弹出窗口不获取焦点
        this.setFocusable(false);

        LinearLayout layout = view.findViewById(R.id.pop_webview_layout);

        closeImageView = view.findViewById(R.id.pop_webview_back);
        TextView text2 = view.findViewById(R.id.pop_webview_title);
        text2.setText(title);
        WebView webView = view.findViewById(R.id.pop_webview);
        WebSettings settings = webView.getSettings();
        // LOAD_NO_CACHE makes each opening fetch the page from the network, so an edited page is
        // shown without stale content.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Single-column layout and the initial scale apply only when the title matches
        // HNUtils.getAppNameOriginal; XYYSActivity passes the app_name_original string as the
        // title for every code except 0, 1 and 2.
        if (HNUtils.getAppNameOriginal(context).equals(title)) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.setInitialScale(-1);
        }
        webView.loadUrl(webViewURL);
    }


    /**
     * js加载
     */
    private void loadJS(WebView webView) {
        // Builds a javascript: URL that sets margin and padding to zero on every div and sets each
        // div's width to the body's client width minus 10; the screen width embedded for the image
        // step comes from getScreenWidthPX, which is in dp, so 1080px at density 3 inserts 360.
        webView.loadUrl("javascript:(function(){ " +
                "var divs = document.getElementsByTagName(\"div\"); " +
                "for(var j=0;j<divs.length;j++){ " +
                "  divs[j].style.margin=\"0px\"; " +
                "  divs[j].style.padding=\"0px\"; " +
                "  divs[j].style.width=document.body.clientWidth-10; }" +
                " var imgs = document.getElementsByTagName(\"img\");   " + //定义图片数组标签
                " for(var i=0;i<imgs.length;i++)     " +
                "    {   " +
                " var vkeyWords=/.gif$/;" +
                "        if(!vkeyWords.test(imgs[i].src)){" +
                "         var hRatio=" + getScreenWidthPX() + "/objs[i].width; " +
                "        objs[i].height= objs[i].height*hRatio; " +
                "        objs[i].width=" + getScreenWidthPX() + ";    " +
                "    }" +
                "}" +
                "})()");
    }

    /**
     * 屏幕适配
     */
    private void initWebSettings(WebView webView) {
        // JavaScript must be enabled on the WebView for a javascript: URL such as the one loadJS
        // sends to run.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    /**
     * 屏幕宽度
     */
    private int getScreenWidthPX() {
        // Returns the display width converted to dp, not raw pixels: for example 1080 pixels at
        // density 3 gives 360.
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Falls back to 0 when the window service or its default display is unavailable.
        if (wm != null && wm.getDefaultDisplay() != null) {
            wm.getDefaultDisplay().getMetrics(outMetrics);
            int curSize = px2dip(outMetrics.widthPixels);
            return curSize;
        }
        return 0;
    }

    public int px2dip(float pxValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to nearest: 1081px at density 3 is 360.33, giving
        // 360, while 1082px is 360.67, giving 361.
        return (int) (pxValue / scale + 0.5f);
    }

}
