/*
 * Shows the shopping cart as a RecyclerView list of MallFragmentBean items. Each row shows a check
 * mark from the item's select flag, its picture, name, price and count, plus minus, plus and
 * select controls. The adapter only displays: each control tap goes to the single
 * OnItemClickListener with the bound position and a type number. The host then changes the beans
 * and calls refreshMall to redraw.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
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

public class ShoppingCartAdapter extends RecyclerView.Adapter<ShoppingCartAdapter.MyViewHolder> {
    private List<MallFragmentBean> mBeanList;  //数据结合
    private Context mContext;       //上下文
    private LayoutInflater mLayoutInflater;

    //接口
    public interface OnItemClickListener{
        void onItemClick(View view, int position,int type);
    }
    /**
     * A single slot written by both setters below; the last call wins, and while it is null taps
     * are dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setmOnItemLongClickListener(OnItemClickListener onItemLongClickListener){
        // Writes the same listener as setOnItemClickListener; no long-click handler is registered
        // in this adapter.
        mOnItemClickListener = onItemLongClickListener;
    }

    public ShoppingCartAdapter(Context mContext, List<MallFragmentBean> mBeanList) {
        this.mContext = mContext;
        this.mBeanList = mBeanList;
        mLayoutInflater = LayoutInflater.from(mContext);

    }

    //得到展示布局数据集的数量
    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Swaps in the new list object, logs its size, and redraws every row.
     */
    public void refreshMall(ArrayList<MallFragmentBean> mallFragmentBeans) {
        mBeanList = mallFragmentBeans;
        LogUtil.msg("ContentValues", "   getGetOrderForFunc  refresh = "+mallFragmentBeans.toArray().length);
        notifyDataSetChanged();
    }

    //对RecyclerView的子元素View进行创建和绑定,没有RecyclerView的复用这里每次都会重新bind
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.sc_shopping_cart_recycler_item, parent, false);
        return new MyViewHolder(mView);
    }
    //VH通过从BL拿到的数据填充到自己的视图布局上，就是从数据集合中提取出数据，显示到item上,在这里添加Item中控件点击事件
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  int position) {
        //通过索引在数据集合中提取数据
        MallFragmentBean bean = mBeanList.get(position);

        // Both branches set the icon, so a recycled row never keeps the previous item's check
        // state.
        if (bean.isSelectFlag()){
            holder.selectImageView.setImageResource(R.mipmap.px_bjpx_chenggong);

        }else{
            holder.selectImageView.setImageResource(R.mipmap.wd_xieyi);

        }
        
        // Loads the picture URL and falls back to the placeholder drawable on error.
        Glide.with(mContext).load(bean.getPicUrl()).error(R.drawable.app_place_holder).into(holder.commodityRoundedImageView);
        holder.titleText.setText(bean.getToolName());
        holder.priceText.setText("¥"+bean.getToolPrice());
        // The span text is rebuilt from the text just set. For a price of 12.5 the text is ¥12.5:
        // the sign at index 0 is drawn at 70% size and characters 1 to the end are bold.
        SpannableString spanStr = new SpannableString(holder.priceText.getText().toString());
        spanStr.setSpan(new RelativeSizeSpan(0.7f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new StyleSpan(Typeface.BOLD),1,holder.priceText.getText().toString().length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.priceText.setText(spanStr);
        // The count text comes straight from the bean; the minus and plus taps below only report
        // the position, so the count changes only after the host updates the bean and refreshes.
        holder.commodityNumberText.setText(bean.getNumber());
        // Types sent to the listener: 0 for minus, 1 for plus and 2 for the select icon; position
        // is the index captured at bind time.
        holder.subtractionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position,0);
                }
            }
        });
        holder.additionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(view,position,1);
                }
            }
        });
        holder.selectImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position,2);
                }
            }
        });


    }

    /**
     * Looks up the row's views once per inflated layout; the minus, count and plus controls are
     * plain TextViews.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImageView;
        RoundedImageView commodityRoundedImageView;
        TextView titleText,priceText,subtractionText,commodityNumberText,additionText;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            selectImageView = itemView.findViewById(R.id.sc_shopping_cart_select_iv);
            commodityRoundedImageView = itemView.findViewById(R.id.sc_shopping_cart_commodity_riv);
            titleText = itemView.findViewById(R.id.sc_shopping_cart_title_tv);
            priceText = itemView.findViewById(R.id.sc_shopping_cart_price_tv);

            subtractionText = itemView.findViewById(R.id.sc_shopping_cart_subtraction_tv);

            commodityNumberText = itemView.findViewById(R.id.sc_shopping_cart_commodity_number_tv);
            additionText = itemView.findViewById(R.id.sc_shopping_cart_addition_tv);

        }
    }

}
