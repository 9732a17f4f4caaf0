/*
 * Feeds a RecyclerView of products, each row showing a Glide-loaded picture, a name, a price with
 * a shrunken currency sign and bold digits, and an add-to-cart icon. The hosting screen passes the
 * list in the constructor, or later through refresh, which swaps the list and redraws every row.
 * Taps on the add icon go to the listener stored by setOnItemClickListener with click type 2;
 * nothing happens while no listener is set.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;

import java.util.ArrayList;
import java.util.List;

public class GatherOrderAdapter extends RecyclerView.Adapter<GatherOrderAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Read by getItemCount and onBindViewHolder; it must be non-null, since getItemCount calls
     * size() on it without a check.
     */
    private List<MallFragmentBean> mBeanList;

    private LayoutInflater mLayoutInflater;

    public GatherOrderAdapter(Context context, List<MallFragmentBean> mall) {
        this.mContext = context;
        this.mBeanList = mall;

        mLayoutInflater = LayoutInflater.from(context);
    }

    //定义接口
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int clickType);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Replaces the list reference with beans and redraws all rows; beans must not be null because
     * its length is logged before notifyDataSetChanged.
     */
    public void refresh(ArrayList<MallFragmentBean> beans) {
        this.mBeanList = beans;
        LogUtil.msg("ContentValues", "   GatherOrderAdapter  refresh = " + beans.toArray().length);
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public GatherOrderAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = mLayoutInflater.inflate(R.layout.sc_gather_order_recycler_item, parent, false);
        //创建ViewHolder
        return new MyViewHolder(view);
    }

    //绑定数据
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull GatherOrderAdapter.MyViewHolder holder, final int position) {
        MallFragmentBean bean = mBeanList.get(position);
        // If the load fails, the placeholder drawable is shown instead of the remote picture.
        Glide.with(mContext).load(bean.getPicUrl()).error(R.drawable.app_place_holder).into(holder.commodityRoundedImageView);
        //将数据绑定
        holder.titleText.setText(bean.getToolName());

        // SpannableString.setSpan 设置文本样式，四个参数：
        // 1. 第一个参数是样式对象
        // 2. 第二三个参数是起止位置，第 0 个索引是 ￥ 符号
        // 3. 第四个参数是 flags，这里用 Spanned.SPAN_INCLUSIVE_EXCLUSIVE

        holder.priceText.setText("¥" + bean.getPrice());
        // Wraps the text just set so spans can be applied: for a price of 19.9 the text is ¥19.9,
        // index 0 is drawn at 70% size and indices 1 to 5 in bold. An empty price leaves only the
        // sign, which makes the bold span empty.
        SpannableString spannableString = new SpannableString(holder.priceText.getText().toString());
        spannableString.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE); //尺寸设置
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 1, holder.priceText.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//加粗设置
        holder.priceText.setText(spannableString);


        // A new listener replaces the old one on every bind, so a recycled row reports the
        // position it was last bound to.
        holder.addShoppingCartImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            }
        });
    }


    //自定义ViewHolder，包装页面布局
    class MyViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView commodityRoundedImageView;
        TextView titleText;
        TextView priceText;
        ImageView addShoppingCartImageView;

        //要在这里获得TextView，ImageView等对象
        public MyViewHolder(View itemView) {
            super(itemView);
            //findviewbyid
            //实例化
            commodityRoundedImageView = (RoundedImageView) itemView.findViewById(R.id.sc_gather_order_commodity_riv);
            titleText = (TextView) itemView.findViewById(R.id.sc_gather_order_title_tv);
            priceText = (TextView) itemView.findViewById(R.id.sc_gather_order_price_tv);
            addShoppingCartImageView = (ImageView) itemView.findViewById(R.id.sc_gather_order_add_shopping_iv);
        }
    }

    //点击事件有关
    private GatherOrderAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Stores the single listener consulted at click time, so it may be set before or after rows
     * are bound.
     */
    public void setOnItemClickListener(GatherOrderAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
