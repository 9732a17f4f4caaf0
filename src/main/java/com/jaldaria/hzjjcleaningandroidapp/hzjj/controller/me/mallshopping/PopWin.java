/*
 * Builds fixed-size popup windows from two layouts: an order and material menu of 150×168 dp, and
 * a 202×202 dp success notice with a message and an optional image. Both take no focus and ignore
 * touches outside, and each constructor finishes all setup, so callers only need to show and
 * dismiss them.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;

public   class PopWin extends PopupWindow {
    private View view;
    /**
     * Menu entries from view_popwin; they are set only by the first constructor and stay null in
     * the success popup.
     */
    TextView  dingdanTv,wuliaoTv;
    private Context  mContext;

    public PopWin(final Context context, View.OnClickListener itemsOnClick, int type) {

        this.mContext = context;
       this.view = LayoutInflater.from(context).inflate(R.layout.view_popwin, null);
        //点击外部不关闭
        this.setOutsideTouchable(false);
        this.setContentView(view);
        //设置弹出窗口的宽
        int pxWidth = HNUtils.dp2px(context,150);
        int pxHeight = HNUtils.dp2px(context,168);
        this.setWidth(pxWidth);
        //设置弹出窗口的高
        this.setHeight(pxHeight);
        //不获取焦点
        this.setFocusable(false);
        View  rg = view.findViewById(R.id.pop_layout);
        dingdanTv = view.findViewById(R.id.tv_dingdan);
        wuliaoTv = view.findViewById(R.id.tv_wuliao);


    }


    // 显示成功提示弹框
    public PopWin(final Context context, String message) {
        this.mContext = context;
        this.view = LayoutInflater.from(context).inflate(R.layout.my_successful_universal_style_toast, null);
        //点击外部不关闭
        this.setOutsideTouchable(false);
        this.setContentView(view);
        //设置弹出窗口的宽
        int pxWidth = HNUtils.dp2px(context,202);
        int pxHeight = HNUtils.dp2px(context,202);
        this.setWidth(pxWidth);
        //设置弹出窗口的高
        this.setHeight(pxHeight);
        //不获取焦点
        this.setFocusable(false);
        View  rg = view.findViewById(R.id.successful_universal_style_dialog_view);
        TextView content_text_view = view.findViewById(R.id.successful_universal_style_textview);
        // An empty message shows the default text; a null message would throw on length().
        if (message.length() == 0){

            content_text_view.setText("打卡成功！");
        }else {

            content_text_view.setText(message);
        }
        ImageView imageView = view.findViewById(R.id.successful_universal_style_img);
        // Only the exact text "积分+1" swaps in the points image; any other message keeps the
        // layout's own image.
        if ("积分+1".equals(message)){
            imageView.setImageResource(R.mipmap.wd_point_pop);
        }

    }


}
