/*
 * Renders a course list in which each row shows a video title, and the selected row also shows an
 * animated GIF marker and bold highlighted text. onBindViewHolder sizes each row in code, picks
 * selected or default styling from the bean's isSelected flag, loads the GIF from assets and wires
 * the row click to the shared listener. Both style branches set the marker size, margins,
 * visibility, text color and typeface, so a recycled row never keeps the previous row's look.
 * refresh replaces the list and rebinds all rows.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.GifView;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * 课程学习列表
 */
public class CourseLearningAdapter extends RecyclerView.Adapter<CourseLearningAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<CleaningTrainingFragmentBean> mBeanList;
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onItemLongClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Writes the same field as setOnItemClickListener, so the last call of either wins.
     */
    public void setmOnItemLongClickListener(OnItemClickListener itemLongClickListener) {
        this.mOnItemClickListener = itemLongClickListener;
    }

    /**
     * Packed ARGB int: -110552 equals 0xFFFE5028, an opaque #FE5028.
     */
    public int ycFE5028 = -110552; // 选中时文字颜色 #FE5028

    public CourseLearningAdapter(Context context, ArrayList<CleaningTrainingFragmentBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    public void refresh(ArrayList<CleaningTrainingFragmentBean> beanList) {
        this.mBeanList = beanList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.course_learning_recycler_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        CleaningTrainingFragmentBean bean = mBeanList.get(position);

        // Fixed row size, set on every bind: full screen width by 40dp, with 20dp left and right
        // margins and a 10dp top margin.
        ConstraintLayout.LayoutParams relativeParams = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext), HNUtils.dp2px(mContext, 40));
        relativeParams.setMargins(HNUtils.dp2px(mContext, 20), HNUtils.dp2px(mContext, 10),
                HNUtils.dp2px(mContext, 20), HNUtils.dp2px(mContext, 0));
        holder.relativeLayout.setLayoutParams(relativeParams);

        // "1" means selected; any other value, null included, gets default styling.
        if ("1".equals(bean.getIsSelected())) {
            holder.leftGifIamgeView.setVisibility(View.VISIBLE);
            // The selected marker is 25x17dp, pinned to the row's top-left corner with a 10dp left
            // inset.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 25), HNUtils.dp2px(mContext, 17));
            params.topToTop = holder.relativeLayout.getId();
            params.leftToLeft = holder.relativeLayout.getId();
            params.setMargins(HNUtils.dp2px(mContext, 10), HNUtils.dp2px(mContext, 12), HNUtils.dp2px(mContext, 0), HNUtils.dp2px(mContext, 13));
            holder.leftGifIamgeView.setLayoutParams(params);

            // The highlight reads the public ycFE5028 field, so a caller can change it before rows
            // bind.
            holder.titleTextView.setTextColor(ycFE5028); // 高亮颜色
            holder.titleTextView.setTypeface(Typeface.DEFAULT_BOLD); // 高亮字体

        } else {
            holder.leftGifIamgeView.setVisibility(View.INVISIBLE);
            // The unselected marker is hidden and also shrunk to 2x2dp with no left inset.
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 2), HNUtils.dp2px(mContext, 2));
            params.topToTop = holder.relativeLayout.getId();
            params.leftToLeft = holder.relativeLayout.getId();
            params.setMargins(HNUtils.dp2px(mContext, 0), HNUtils.dp2px(mContext, 12), HNUtils.dp2px(mContext, 0), HNUtils.dp2px(mContext, 13));
            holder.leftGifIamgeView.setLayoutParams(params);

            // Packed ARGB int, in the same form as ycFE5028.
            holder.titleTextView.setTextColor(-10000537); // 默认颜色
            holder.titleTextView.setTypeface(Typeface.DEFAULT); // 默认字体
        }

        /* 设置GIF图片 */
        try {
            // 获取assets资源管理器
            AssetManager assetManager = mContext.getAssets();
            // 通过管理器打开指定名称的静态资源文件，得到相应的输入流
            InputStream is = assetManager.open("px_kcxx_title_icon.gif");
            holder.leftGifIamgeView.setGifStream(is);
        } catch (IOException e) {
            // A missing asset only logs the stack trace; the row still binds, without a new GIF
            // stream.
            e.printStackTrace();
        }

        holder.titleTextView.setText(bean.getVideoTitle());

        // A click anywhere on the row reports the position captured at this bind.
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
        TextView titleTextView; // 标题
        GifView leftGifIamgeView; // 左边GIF imageView

        public MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.px_kcxx_recycler_relative);
            titleTextView = view.findViewById(R.id.px_kcxx_title_text_view);
            leftGifIamgeView = view.findViewById(R.id.left_gif_imageview);
        }
    }
}
