/*
 * Feeds a RecyclerView of mall items, each row showing a Glide-loaded image, a name, a ¥-prefixed
 * price and a cart icon whose visibility depends on the item type. The list comes from the
 * constructor or from refreshMall, which swaps it and redraws every row. Clicks on the cart icon
 * report click type 0 and clicks on the whole row report type 1, both to one listener field that
 * either setter writes. px2sp is a separate helper that converts pixels to scaled units.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.logutils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HZMallAdapter extends RecyclerView.Adapter<HZMallAdapter.MyViewHolder> {
    private Context mContext;
    /**
     * Must be non-null: getItemCount calls size() on it unguarded.
     */
    private List<MallFragmentBean> mBeanList;

    private LayoutInflater mLayoutInflater;

    public HZMallAdapter(Context context, List<MallFragmentBean> mall) {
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
     * Swaps in beans and rebinds every row; beans must be non-null because its length is logged
     * first.
     */
    public void refreshMall(ArrayList<MallFragmentBean> beans) {
        this.mBeanList = beans;
        LogUtil.msg("ContentValues", "   getGetOrderForFunc  refresh = " + beans.toArray().length);
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public HZMallAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = mLayoutInflater.inflate(R.layout.wd_mall_recycler_item, parent, false);
        //创建ViewHolder
        return new HZMallAdapter.MyViewHolder(view);
    }

    //绑定数据
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull HZMallAdapter.MyViewHolder holder, final int position) {
        MallFragmentBean bean = mBeanList.get(position);

        // Scoping the request to the row's own image view lets Glide clear that view's earlier
        // request when the row is rebound; failures show the placeholder drawable.
        Glide.with(holder.topImageView)
                .load(bean.getPicUrl())
                .error(R.drawable.app_place_holder)
                .into(holder.topImageView);

        //将数据绑定
        holder.titleTextView.setText(bean.getToolName());
        holder.priceTextView.setText("¥" + bean.getPrice());
        // Type "0" hides the cart icon with INVISIBLE, which keeps its space in the layout; any
        // other type, null included, shows it. Both branches set visibility because rows are
        // recycled.
        if ("0".equals(bean.getType())) {
            holder.shoppingTextView.setVisibility(View.INVISIBLE);
        } else {
            holder.shoppingTextView.setVisibility(View.VISIBLE);
        }

        // Click type 0 marks the cart icon and 1 the whole row, so one listener can tell them
        // apart.
        holder.shoppingTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position, 0);
                }
            }
        });
        holder.wdMallConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(view, position, 1);
                }
            }
        });

    }

    //自定义ViewHolder，包装页面布局
    class MyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout wdMallConstraintLayout;
        ImageView topImageView;
        TextView titleTextView;
        TextView priceTextView;
        ImageView shoppingTextView;

        //要在这里获得TextView，ImageView等对象
        public MyViewHolder(View itemView) {
            super(itemView);
            //findviewbyid
            //实例化
            wdMallConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.wd_mall_recycler_relative);
            topImageView = (ImageView) itemView.findViewById(R.id.wd_mall_top_iv);
            titleTextView = (TextView) itemView.findViewById(R.id.wd_mall_title_tv);
            priceTextView = (TextView) itemView.findViewById(R.id.wd_mall_price_tv);
            shoppingTextView = (ImageView) itemView.findViewById(R.id.wd_mall_shopping_tv);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(HZMallAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever setter runs last receives
     * every click.
     */
    public void setmOnItemLongClickListener(HZMallAdapter.OnItemClickListener mOnItemLongClickListener) {
        this.mOnItemClickListener = mOnItemLongClickListener;
    }


    //将px转化为sp
    float px2sp(Context context, float pxValue) {
        // Divides by scaledDensity and truncates to int before returning it as a float: 31 px at a
        // scaledDensity of 2.0 gives 15.5, returned as 15.0.
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        int sp = (int) (pxValue / fontScale);
        LogUtils.i("px-->sp：" + sp);
        return sp;
    }


}
