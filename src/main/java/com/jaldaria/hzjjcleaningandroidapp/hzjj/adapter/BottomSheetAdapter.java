/*
 * Feeds a list of HomeFragmentBean items into an AdapterView-style list, one row per bean showing
 * its user name, and forwards row taps to a single callback. Rows are inflated once and reused
 * through convertView, with the looked-up child views cached in a ViewHolder stored as the view's
 * tag. refresh swaps the backing list and asks the list to redraw.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HomeFragmentBean;

import java.util.List;

public class BottomSheetAdapter extends BaseAdapter {
    private Context mContext;
    private List<HomeFragmentBean> mBeanList;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnClickListener mOnClickListener;
    private LayoutInflater mLayoutInflater;

    public interface OnClickListener {
        void onClick(View view, int position);
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public BottomSheetAdapter(Context context, List<HomeFragmentBean> beanList) {
        this.mContext = context;
        this.mBeanList = beanList;
        this.mLayoutInflater = LayoutInflater.from(context);
    }

    /**
     * Keeps a reference to the passed list rather than a copy, so later changes to that list
     * appear on the next redraw.
     */
    public void refresh(List<HomeFragmentBean> beanList) {
        mBeanList = beanList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the index, so ids do not follow a bean across a refresh.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = new ViewHolder();
        if (convertView == null) {
            convertView = mLayoutInflater.inflate(R.layout.my_dialog_bottom_sheet_list_view, parent, false);
            viewHolder.mainRelativeLayout = convertView.findViewById(R.id.bottom_sheet_list_rl);
            viewHolder.titleTextView = convertView.findViewById(R.id.bottom_sheet_list_content);
            // Sized only at inflation, to full screen width by 61dp; recycled rows keep these
            // params.
            RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(HNUtils.getScreenWidth(mContext), HNUtils.dp2px(mContext, 61));
            viewHolder.titleTextView.setLayoutParams(relativeParams);
            convertView.setTag(viewHolder);
        } else {
            // Reused row: take the holder cached by setTag instead of repeating findViewById.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HomeFragmentBean bean = mBeanList.get(position);
        viewHolder.titleTextView.setText(bean.getUserName());

        // A new listener is set on every bind so the captured position matches the bean now shown.
        viewHolder.mainRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnClickListener != null) {
                    mOnClickListener.onClick(view, position);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        RelativeLayout mainRelativeLayout;
        TextView titleTextView;
    }
}
