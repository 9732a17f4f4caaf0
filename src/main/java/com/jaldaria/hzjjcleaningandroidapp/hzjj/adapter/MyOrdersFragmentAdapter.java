/*
 * Binds a list of shop orders to cards in a RecyclerView, setting image, name, status label, price
 * and a computed amount payable for each order. Each card is sized by whether its action labels
 * are shown. The owner passes the list in the constructor or replaces it with refresh, which
 * redraws all rows. Taps on the card, the pay label and the cancel label go to one
 * OnItemClickListener with type 0, 1 or 2 and the row position.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 *
 */

public class MyOrdersFragmentAdapter extends RecyclerView.Adapter<MyOrdersFragmentAdapter.MyViewHolder> {

    /**
     * Orders shown; held by reference and replaced as a whole by refresh.
     */
    private List<MallFragmentBean> mBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public MyOrdersFragmentAdapter(Context context, List<MallFragmentBean> beanList){
        mContext = context;
        mBeanList = beanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * 设置数据的方法
     */
    public void refresh(ArrayList<MallFragmentBean> mBeanList)
    {
        this.mBeanList = mBeanList;
        LogUtil.msg(TAG,"   GatherOrderAdapter  refresh = "+this.mBeanList.toArray().length);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.fragment_my_orders_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MallFragmentBean orderBean = mBeanList.get(position);
        LogUtil.msg(TAG, orderBean.toString());

        Glide.with(mContext).load(orderBean.getPicUrl()).error(R.drawable.app_place_holder).into(holder.leftIamgeView);

        // Status codes are compared as strings: 0, pending payment, shows both the pay and cancel
        // labels, while 1 awaiting shipment, 2 shipped and 3 completed hide them.
        if ("0".equals(orderBean.getStatus()))
        {
            holder.statusTextView.setText("待支付");
            holder.immediatePaymentText.setVisibility(View.VISIBLE);
            holder.cancellationOfOrderText.setVisibility(View.VISIBLE);
        }
        else if ("1".equals(orderBean.getStatus()))
        {
            holder.statusTextView.setText("待发货");
            holder.immediatePaymentText.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderText.setVisibility(View.INVISIBLE);
        }
        else if ("2".equals(orderBean.getStatus()))
        {
            holder.statusTextView.setText("已发货");
            holder.immediatePaymentText.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderText.setVisibility(View.INVISIBLE);
        }
        else if ("3".equals(orderBean.getStatus()))
        {
            holder.statusTextView.setText("已完成");
            holder.immediatePaymentText.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderText.setVisibility(View.INVISIBLE);
        }

        // Card width is the screen width minus 32dp so the 16dp side margins fit; the card is
        // 230dp tall without action labels and 293dp with them, leaving room for that row.
        if (holder.immediatePaymentText.getVisibility() == View.INVISIBLE && holder.cancellationOfOrderText.getVisibility() == View.INVISIBLE){
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext) - HNUtils.dp2px(mContext,32), HNUtils.dp2px(mContext,230));
            params.setMargins(HNUtils.dp2px(mContext,16),HNUtils.dp2px(mContext,16),HNUtils.dp2px(mContext,16),0);
            holder.relativeLayout.setLayoutParams(params);
        }else {
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext) - HNUtils.dp2px(mContext,32), HNUtils.dp2px(mContext,293));
            params.setMargins(HNUtils.dp2px(mContext,16),HNUtils.dp2px(mContext,16),HNUtils.dp2px(mContext,16),0);
            holder.relativeLayout.setLayoutParams(params);
        }

        holder.usernameTextView.setText(orderBean.getToolName());
        // Price text is '¥' followed by the raw price; the spans below shrink the symbol to 70%
        // and make the digits after it bold.
        holder.priceTextView.setText("¥" + orderBean.getPrice());
        SpannableString ss_price = new SpannableString(holder.priceTextView.getText().toString());
        ss_price.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss_price.setSpan(new StyleSpan(Typeface.BOLD), 1, holder.priceTextView.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.priceTextView.setText(ss_price);

        // Amount payable: prices under 60 get 6 added, then the reduction is subtracted, read as 0
        // when empty or null; for example, price 50 with reduction 5 gives 50 + 6 - 5 = 51.00, and
        // price 80 with no reduction stays 80.00.
        float total = Float.valueOf(orderBean.getPrice());
        total = total >= 60 ? total : (total+6);
        total = total - (Float.valueOf(HNUtils.getNullToString(orderBean.getReductionPrice()).length() == 0 ? "0" : orderBean.getReductionPrice()));
        // String.format with %.2f rounds to two decimals using the default locale.
        holder.shifuTextView.setText("应付合计：" + "¥" + String.format("%.2f",total));

        // Span ranges rely on the 5-character label prefix: indexes 0 to 4 take the label colour,
        // index 5 (the '¥') takes the accent colour at 90% size, and index 6 to the end takes the
        // amount in bold accent colour at 140%.
        SpannableString ss = new SpannableString(holder.shifuTextView.getText().toString());
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9A9A9A")), 0, 5, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(0.9f), 5, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")), 6, holder.shifuTextView.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(1.4f), 6, holder.shifuTextView.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new StyleSpan(Typeface.BOLD), 6, holder.shifuTextView.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.shifuTextView.setText(ss);

        /**
         * 视图点击事件
         */
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 0 means the card itself was tapped.
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });

        /**
         * 视图点击事件
         */
        holder.immediatePaymentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 1 means the pay label was tapped.
                    mOnItemClickListener.onItemClick(v, position, 1);
                }
            }
        });

        /**
         * 视图点击事件
         */
        holder.cancellationOfOrderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 2 means the cancel label was tapped.
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            }
        });
    }

    /**
     * Holds the order card's views, looked up once for each inflated item.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView leftIamgeView; //左边图片
        TextView serviceTextView; //服务
        TextView statusTextView;
        TextView usernameTextView;
        TextView priceTextView;
        TextView shifuTextView;
        ConstraintLayout relativeLayout;
        TextView immediatePaymentText, cancellationOfOrderText;

        public MyViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (ConstraintLayout) itemView.findViewById(R.id.wd_my_orders_recycler_relative);
            leftIamgeView = (ImageView) itemView.findViewById(R.id.wd_my_orders_left_imageview);
            serviceTextView = (TextView) itemView.findViewById(R.id.wd_my_orders_service_textview);
            statusTextView = (TextView) itemView.findViewById(R.id.wd_my_orders_status_textview);
            usernameTextView = (TextView) itemView.findViewById(R.id.wd_my_orders_username_textview);
            priceTextView = (TextView) itemView.findViewById(R.id.wd_my_orders_price_textview);
            shifuTextView = (TextView) itemView.findViewById(R.id.wd_my_orders_shifu_textview);
            immediatePaymentText = (TextView) itemView.findViewById(R.id.wd_my_orders_right_i_textview);
            cancellationOfOrderText = (TextView) itemView.findViewById(R.id.wd_my_orders_right_ii_textview);
        }
    }

    /**
     * Implemented by the owner to route taps; type tells the card, pay and cancel labels apart.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }
}
