/*
 * Shows a list of consumables in a RecyclerView in which the first row can act as an expandable
 * group header. The owner supplies the visible list through the constructor or refresh, and
 * supplies the group's children through refreshPackageList. Tapping row 0 inserts those children
 * into the visible list right after it, or removes them again, and then redraws every row. The
 * shared flag mSelected holds that expanded state and chooses the arrow image, while taps on the
 * supplement label go to the registered OnItemClickListener with type 2.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import static android.content.ContentValues.TAG;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MyMaterialsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的耗材
 *
 */

public class MyMaterialsAdapter extends RecyclerView.Adapter<MyMaterialsAdapter.MyViewHolder>{
    /**
     * Rows currently shown; getItemCount and onBindViewHolder read it, and expanding or collapsing
     * row 0 inserts into or removes from this same list in place.
     */
    private List<MyMaterialsBean> mBeanList;
    /**
     * Children of the row-0 group, set by refreshPackageList; it has to be set before row 0 is
     * tapped, because the click handler reads its size.
     */
    private List<MyMaterialsBean> tBeanList;
    private List<MyMaterialsBean> pBeanList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Whether row 0's children are currently inserted into mBeanList; one flag for the whole
     * adapter, read by every row when choosing the arrow image.
     */
    private boolean mSelected = false;
    private LayoutInflater mLayoutInflater;

    /**
     * Holds the given list by reference, so later expand and collapse edits change the caller's
     * list as well.
     */
    public MyMaterialsAdapter(Context context, List<MyMaterialsBean> beanList){
        mContext = context;
        mBeanList = beanList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * 设置数据的方法
     */
    public void refresh(ArrayList<MyMaterialsBean> mBeanList)
    {
        this.mBeanList = mBeanList;
        // The new list is treated as collapsed, because it holds none of the children that an
        // expand inserts.
        mSelected = false;
        LogUtil.msg(TAG,"   MyMaterialsPackageListAdapter  mBeanList = "+this.mBeanList.toArray().length);
        notifyDataSetChanged();
    }

    public void refreshPackageList(ArrayList<MyMaterialsBean> tBeanList)
    {
        // Only stores the children; nothing is redrawn until row 0 is tapped and they are
        // inserted.
        this.tBeanList = tBeanList;
        LogUtil.msg(TAG,"   MyMaterialsPackageListAdapter  refreshPackageList = "+this.tBeanList.toArray().length);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.sc_my_materials_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyMaterialsBean mMyMaterialsBean = mBeanList.get(position);

        Glide.with(mContext).load(mMyMaterialsBean.getPicUrl()).error(R.drawable.app_place_holder).into(holder.commodityRoundedImageView);
        holder.titleText.setText(mMyMaterialsBean.getToolName());

        // Row 0 without an expiry time is drawn as the group header: purchase date only, no order
        // count or supplement label, and the arrow shown.
        if (position == 0 && HNUtils.getNullToString(mMyMaterialsBean.getExpireTime()).length() == 0) {

            // A 'T' between date and time becomes a space before the value is parsed and
            // reformatted by HNUtils with the yyyy-MM-dd pattern.
            if (mMyMaterialsBean.getBuyTime().contains("T")) {
                String stringTime = mMyMaterialsBean.getBuyTime().replace("T", " ");
                String thisTime = HNUtils.getTimeToString(HNUtils.getStringToTime(stringTime,"yyyy-MM-dd"),"yyyy-MM-dd");
                holder.timeText.setText("购买时间：" + thisTime);
            }else {
                String thisTime = HNUtils.getTimeToString(HNUtils.getStringToTime(mMyMaterialsBean.getBuyTime(),"yyyy-MM-dd"),"yyyy-MM-dd");
                holder.timeText.setText("购买时间：" + thisTime);
            }
            holder.toSupplementText.setVisibility(View.INVISIBLE);
            holder.doOrderText.setVisibility(View.INVISIBLE);
            holder.rightImageView.setVisibility(View.VISIBLE);
        }else {
            // Every other row shows purchase and expiry dates and the used/total order count, with
            // the arrow hidden.
            holder.doOrderText.setVisibility(View.VISIBLE);
            holder.rightImageView.setVisibility(View.INVISIBLE);
            String buyTime = mMyMaterialsBean.getBuyTime();
            // An empty or null expiry falls back to today's date in yyyy-MM-dd form, so the expiry
            // line is never blank.
            String expireTime = HNUtils.getNullToString(mMyMaterialsBean.getExpireTime()).length() == 0 ? HNUtils.getThisTime("yyyy-MM-dd") : mMyMaterialsBean.getExpireTime();

            if (mMyMaterialsBean.getBuyTime().contains("T")) buyTime = mMyMaterialsBean.getBuyTime().replace("T", " ");
            if (expireTime.contains("T"))  expireTime = expireTime.replace("T", " ");

            buyTime = HNUtils.getTimeToString(HNUtils.getStringToTime(buyTime,"yyyy-MM-dd"),"yyyy-MM-dd");
            expireTime = HNUtils.getTimeToString(HNUtils.getStringToTime(expireTime,"yyyy-MM-dd"),"yyyy-MM-dd");

            holder.timeText.setText("购买时间：" + buyTime + "\n"+"到期时间：" + expireTime);
            holder.doOrderText.setText("已做 "+mMyMaterialsBean.getHaveUsed()+"/"+mMyMaterialsBean.getTotalUse()+" 单");

            holder.toSupplementText.setVisibility(View.VISIBLE);

            // When HNUtils.getTimeCompareSize(expiry, today) returns true, the supplement label
            // depends on the counts; otherwise it stays visible.
            if (HNUtils.getTimeCompareSize(expireTime,HNUtils.getThisTime("yyyy-MM-dd")))
            {
                // For example, 95 used of 100 gives 105 >= 100 with 100 > 10, so the label shows;
                // 50 used of 100, or any total of 10 or less, hides it.
                int a = Integer.valueOf(mMyMaterialsBean.getHaveUsed());
                int c = Integer.valueOf(mMyMaterialsBean.getTotalUse());
                // 总单数大于10且剩余单数不超过10时显示补充
                if (a+10 >= c && c>10)
                {
                    holder.toSupplementText.setVisibility(View.VISIBLE);
                }
                else
                {
                    holder.toSupplementText.setVisibility(View.INVISIBLE);
                    // With the label hidden, the order count is re-anchored to the right, top and
                    // bottom of the row with a 17dp right margin so it sits at the edge.
                    ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                    params.rightToRight = holder.recyclerCL.getId();
                    params.topToTop = holder.recyclerCL.getId();
                    params.bottomToBottom = holder.recyclerCL.getId();
                    int dp = HNUtils.dp2px(mContext,17);
                    params.setMargins(0,0,dp,0);
                    holder.doOrderText.setLayoutParams(params);
                }
            }
            else
            {
                holder.toSupplementText.setVisibility(View.VISIBLE);
            }
        }

        LogUtil.msg(TAG,"ex     orderBean.ismSelected()   "+mMyMaterialsBean.ismSelected());
        // Children inserted on expand were flagged selected, so they get the shaded background and
        // all other rows get the plain one.
        if (mMyMaterialsBean.ismSelected())
        {
            holder.recyclerCL.setBackgroundColor(0xffeeeeee);
        }
        else
        {
            holder.recyclerCL.setBackgroundColor(0xffffffff);
        }
        // The arrow image follows the adapter-wide expanded state, not this row's own data.
        if (mSelected)
        {
            holder.rightImageView.setImageResource(R.mipmap.sc_wl_xia);
        }
        else
        {
            holder.rightImageView.setImageResource(R.mipmap.sc_wl_you);
        }

        /**
         * 视图点击事件
         */
         holder.recyclerCL.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Only row 0 toggles expansion; taps on other rows do nothing in this handler.
                 if (position == 0)
                 {
                     mSelected = !mSelected;

                     if (!mSelected)
                     {
                         // 收起：移除展开时插入的子项
                         for (int A = tBeanList.toArray().length; A > 0 ; A--)
                         {
                             // Removes indexes n down to 1, the slots filled on expand, highest
                             // first so that each removal does not shift the ones still to go;
                             // with 3 children it removes 3, then 2, then 1.
                             mBeanList.remove(A);
                         }
                         notifyDataSetChanged();
                     }
                     else
                     {

                         // Children go in at positions 1 to n in their own order, each flagged
                         // selected so it is drawn shaded.
                         if (tBeanList.toArray().length > 0) {
                             for (int n = 0; n < tBeanList.toArray().length; n++) {
                                 MyMaterialsBean orderBean1 = tBeanList.get(n);
                                 orderBean1.setmSelected(true);
                                 mBeanList.add(position+n+1,orderBean1);
                             }
                         }
                         notifyDataSetChanged();
                     }
                 }
             }
        });

         /**
          * 视图点击事件
          */
        holder.toSupplementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // Type 2 tells the listener the supplement label was tapped; position is the
                    // value captured when this row was bound.
                    mOnItemClickListener.onItemClick(v, position, 2);
                }
            }
        });
    }

    /**
     * Caches the item layout's views so that binding does not look them up again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainCL, recyclerCL;
        RoundedImageView commodityRoundedImageView;
        TextView titleText,timeText,doOrderText,toSupplementText;
        ImageView rightImageView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainCL = (ConstraintLayout) itemView.findViewById(R.id.sc_my_materials_main_recycler_relative);
            recyclerCL = (ConstraintLayout) itemView.findViewById(R.id.sc_my_materials_recycler_relative);
            commodityRoundedImageView = (RoundedImageView) itemView.findViewById(R.id.sc_my_materials_commodity_riv);
            titleText = (TextView) itemView.findViewById(R.id.sc_my_materials_title_tv);
            timeText = (TextView) itemView.findViewById(R.id.sc_my_materials_time_tv);
            toSupplementText = (TextView) itemView.findViewById(R.id.sc_my_materials_to_supplement_tv);
            doOrderText = (TextView) itemView.findViewById(R.id.sc_my_materials_do_order_tv);
            rightImageView = (ImageView) itemView.findViewById(R.id.sc_my_materials_right_iv);
        }
    }

    /**
     * Receives taps with the view, adapter position and a type code; this adapter only sends type
     * 2.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, int type);
    }
}
