/*
 * Lists selectable title rows and marks the selected one with a right-hand image and bold
 * highlighted text. Selection is read from each bean's itemIsSelected flag at bind time, so
 * changing it means updating the beans and calling refresh, which swaps the list and rebinds every
 * row. Title taps go to the shared listener with the bound position.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CustomExcelBean;

import java.util.List;

public class CustomExcelAdapter extends RecyclerView.Adapter<CustomExcelAdapter.MyViewHolder> {
    private Context mContext;
    private List<CustomExcelBean> mBeanList;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;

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

    /**
     * Packed ARGB int: -110552 equals 0xFFFE5028, an opaque #FE5028.
     */
    public int ycFE5028 = -110552; // 选中时文字颜色 #FE5028

    public CustomExcelAdapter (Context c, List<CustomExcelBean> beanList) {
        mContext = c;
        mBeanList = beanList;
        mLayoutInflater = LayoutInflater.from(c);
    }

    /**
     * Takes the list by reference and rebinds all rows.
     */
    public void refresh(List<CustomExcelBean> beanList) {
        mBeanList = beanList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.coustom_excel_recycler_item, parent, false);
        MyViewHolder vh = new MyViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CustomExcelBean bean = mBeanList.get(position);

        holder.titleTextView.setText(bean.getTitle());

        // Exact match on "1"; unlike the "1".equals form, a null flag throws NullPointerException
        // here.
        if (bean.getItemIsSelected().equals("1")) {
            holder.rightIamgeView.setVisibility(View.VISIBLE);
            // The image is set on every selected bind; the unselected branch only hides it.
            holder.rightIamgeView.setImageResource(R.mipmap.px_bjpx_chenggong);
            holder.titleTextView.setTextColor(ycFE5028); // 高亮颜色
            holder.titleTextView.setTypeface(Typeface.DEFAULT_BOLD); // 高亮字体
        } else {
            // Both branches reset color and typeface, so a recycled row drops any earlier
            // highlighting.
            holder.rightIamgeView.setVisibility(View.INVISIBLE);
            holder.titleTextView.setTextColor(-10001051); // 默认颜色
            holder.titleTextView.setTypeface(Typeface.DEFAULT); // 默认字体
        }

        // Only the title text takes clicks, not the whole row.
        holder.titleTextView.setOnClickListener(new View.OnClickListener() {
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
        ImageView rightIamgeView;

        public MyViewHolder(View view) {
            super(view);
            relativeLayout = view.findViewById(R.id.custom_excel_recycler_relative);
            titleTextView = view.findViewById(R.id.custom_excel_title_tv);
            rightIamgeView = view.findViewById(R.id.custom_excel_right_iv);
        }
    }
}
