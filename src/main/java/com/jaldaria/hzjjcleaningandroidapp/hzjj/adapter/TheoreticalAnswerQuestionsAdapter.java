/*
 * Lists training entries in a RecyclerView; each row shows a title, a tips line and an
 * answer-questions button that reports the row's position to one registered listener. Both setters
 * write the same listener field, and onBindViewHolder attaches a fresh click handler to the button
 * on every bind.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.logutils.LogUtils;

import java.util.List;

public class TheoreticalAnswerQuestionsAdapter extends RecyclerView.Adapter<TheoreticalAnswerQuestionsAdapter.MyViewHolder> {


    private Context mContext;
    private List<CleaningTrainingFragmentBean> mBeanList;
    private LayoutInflater mLayoutInflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Both setters assign this one field, so whichever is called last is the listener used; only
     * onItemClick is invoked from this adapter.
     */
    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setmOnItemLongClickListener(OnItemClickListener onItemLongClickListener) {
        mOnItemClickListener = onItemLongClickListener;
    }

    public TheoreticalAnswerQuestionsAdapter(Context context, List<CleaningTrainingFragmentBean> beans) {
        mContext = context;
        mBeanList = beans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        // Count comes straight from the list given to the constructor, so a null list fails here.
        return mBeanList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemLayoutView = mLayoutInflater.inflate(R.layout.theoretical_answer_questions_recycler_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CleaningTrainingFragmentBean dataBean = mBeanList.get(position);

        holder.titleTextView.setText(dataBean.getVideoTitle());
        // The tips line shows whatever getVideoUrl returns.
        holder.tipsTextView.setText(dataBean.getVideoUrl());

        holder.answeringQuestionsTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that HNUtils.isFastDoubleClick reports as too close together are dropped
                // before reaching the listener.
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }

                if (mOnItemClickListener != null) {
                    // The position reported is the one this row had when it was last bound.
                    mOnItemClickListener.onItemClick(view, position);
                }
            }
        });

    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    float px2sp(Context context, float pxValue) {
        // Divides by the font-scaled density and truncates to int before widening back to float:
        // with scaledDensity 3.0, 43px gives 14.33 and returns 14.0.
        int sp = (int) (pxValue / context.getResources().getDisplayMetrics().scaledDensity);
        LogUtils.i("px-->sp：" + sp);
        return sp;
    }


    //自定义ViewHolder继承自RecyclerView.ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Looked up once per holder in the constructor so each rebind reuses them.
         */
        TextView titleTextView, tipsTextView, answeringQuestionsTextView;

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            titleTextView = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_title_textview);
            tipsTextView = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_tips_textview);
            answeringQuestionsTextView = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_answering_questions_textview);

        }
    }
}
