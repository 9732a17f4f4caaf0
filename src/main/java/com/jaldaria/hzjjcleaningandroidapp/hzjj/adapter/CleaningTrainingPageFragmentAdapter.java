/*
 * Binds CleaningTrainingFragmentBean items to RecyclerView rows that show a video title and a
 * learning status. onCreateViewHolder inflates a row and MyViewHolder caches its child views.
 * onBindViewHolder fills them from the bean at that position and wires the row's learn-now text to
 * the shared listener. refresh replaces the whole list and rebinds every row.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CleaningTrainingFragmentBean;

import java.util.ArrayList;

/**
 * RecyclerView Adapter
 */
public class CleaningTrainingPageFragmentAdapter extends RecyclerView.Adapter<CleaningTrainingPageFragmentAdapter.MyViewHolder> {
    private Context mContext;
    private ArrayList<CleaningTrainingFragmentBean> mBeanList;
    /**
     * One field backs both setters below, so whichever setter ran last supplies the listener; this
     * adapter only ever calls onItemClick.
     */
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
     * Writes the same field as setOnItemClickListener, replacing any listener set there.
     */
    public void setmOnItemLongClickListener(OnItemClickListener itemLongClickListener) {
        this.mOnItemClickListener = itemLongClickListener;
    }

    public CleaningTrainingPageFragmentAdapter(Context c, ArrayList<CleaningTrainingFragmentBean> beanList) {
        mContext = c;
        mBeanList = beanList;
        mLayoutInflater = LayoutInflater.from(c);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Takes the new list by reference and triggers a full rebind, which also renews the positions
     * captured by the click listeners.
     */
    public void refresh(ArrayList<CleaningTrainingFragmentBean> beanList) {
        mBeanList = beanList;
        this.notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.fragment_cleaning_training_recycler_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CleaningTrainingFragmentBean bean = mBeanList.get(position);

        // The image is reset on every bind; only its visibility depends on the status below.
        holder.learnedIamgeView.setImageResource(R.mipmap.px_bjpx_chenggong);
        holder.titleTextView.setText(bean.getVideoTitle());

        // Status "1" shows the in-progress label and "2" the finished label. Any other value,
        // including null, clears the label and hides the image; the "1".equals form needs no null
        // check.
        if ("1".equals(bean.getIfFinish())) {
            holder.learnedTextView.setText("学习中");
            holder.learnedIamgeView.setVisibility(View.VISIBLE);
        } else if ("2".equals(bean.getIfFinish())) {
            holder.learnedTextView.setText("已学习");
            holder.learnedIamgeView.setVisibility(View.VISIBLE);
        } else {
            holder.learnedTextView.setText("");
            // INVISIBLE rather than GONE keeps the image's space, so the row layout does not shift
            // between states.
            holder.learnedIamgeView.setVisibility(View.INVISIBLE);
        }

        // Only the learn-now text is clickable; taps elsewhere in the row are not reported by this
        // adapter.
        holder.learnNowTextView.setOnClickListener(new View.OnClickListener() {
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
        TextView titleTextView;
        TextView learnedTextView;
        TextView tipsTextView;
        ImageView learnedIamgeView;
        TextView learnNowTextView;

        public MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.px_bjpx_recycler_relative);
            titleTextView = view.findViewById(R.id.px_bjpx_title_textview);
            tipsTextView = view.findViewById(R.id.px_bjpx_tips_textview);
            learnedIamgeView = view.findViewById(R.id.px_bjpx_left_imageview);
            learnedTextView = view.findViewById(R.id.px_bjpx_learned_textview);
            learnNowTextView = view.findViewById(R.id.px_bjpx_learn_now_textview);
        }
    }
}
