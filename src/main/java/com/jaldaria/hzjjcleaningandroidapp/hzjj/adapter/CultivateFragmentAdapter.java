/*
 * Shows watched-video rows: a cover image loaded with Glide, a progress bar, text for watched
 * against total time, and a formatted time stamp. Each bind parses the bean's time strings as
 * numbers, so they must hold plain integer strings. Row clicks go to the shared listener. There is
 * no refresh method, so after changing the list the caller must notify the adapter itself.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CultivateFragmentBean;

import java.util.List;

public class CultivateFragmentAdapter extends RecyclerView.Adapter<CultivateFragmentAdapter.MyViewHolder> {
    private Context mContext;
    private List<CultivateFragmentBean> mBeanList;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public void setmOnItemLongClickListener(OnItemClickListener itemLongClickListener) {
        // Writes the same field as setOnItemClickListener; the last call of either wins.
        this.mOnItemClickListener = itemLongClickListener;
    }

    public CultivateFragmentAdapter(Context c, List<CultivateFragmentBean> beanList) {
        mContext = c;
        mBeanList = beanList;
        mLayoutInflater = LayoutInflater.from(c);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.fragment_cultivate_recycler_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CultivateFragmentBean bean = mBeanList.get(position);

        // Glide loads the cover asynchronously into the recycled ImageView; a failed load shows
        // the error drawable instead.
        Glide.with(mContext)
                .load(bean.getPicUrl())
                .error(R.mipmap.px_shipingfengmian)
                .into(holder.bgImageview);

        // 进度 = 已看时长 / 总时长
        float ratio = Float.parseFloat(bean.getWatchTime()) / Float.parseFloat(bean.getVideoTime());
        float percent = ratio * 100;
        // The cast truncates, so 99.9 percent shows as 99.
        holder.progressProgressBar.setProgress((int) percent);

        // Parsed again as int; a decimal string that parseFloat accepted above throws
        // NumberFormatException here.
        int watchSeconds = Integer.parseInt(bean.getWatchTime());
        int videoSeconds = Integer.parseInt(bean.getVideoTime());
        holder.viewingTimeTextView.setText(HNUtils.timeConversion(watchSeconds, false) + "/" +  HNUtils.timeConversion(videoSeconds, false));

        // Turns the T separator of an ISO-style date-time into a space; a null time throws.
        holder.timeTextview.setText(bean.getOutTime().replace("T", " "));

        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });

    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout relativeLayout; // 根View
        ImageView bgImageview; // 背景图
        TextView viewingTimeTextView; // 观看时长
        TextView timeTextview; // 时间
        ProgressBar progressProgressBar; // 进度条

        public MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.px_recycler_relative);
            bgImageview = view.findViewById(R.id.px_bg_imageview);
            progressProgressBar = view.findViewById(R.id.px_progressview);
            viewingTimeTextView = view.findViewById(R.id.px_viewing_time_textview);
            timeTextview = view.findViewById(R.id.px_time_textview);
        }
    }
}
