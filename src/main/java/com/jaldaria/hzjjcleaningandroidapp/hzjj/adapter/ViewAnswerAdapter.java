/*
 * Shows a reviewed exam, one row per question: its number and text, its kind, up to four options
 * A–D, and a line with the correct answer. Each option carries two codes from the bean: a Type
 * code that sets the option's text colour and selection icon, and an Image code that shows or
 * hides a right/wrong mark beside it. Rows for options C and D collapse when their text is empty,
 * so a two-option question shows two lines. RecyclerView reuses holders, so each handled branch
 * sets its views outright, while codes outside the handled values leave what the previous row set.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;

import java.util.ArrayList;
import java.util.List;

public class ViewAnswerAdapter extends RecyclerView.Adapter<ViewAnswerAdapter.MyViewHolder> {


    private Context mContext;
    private List<TheoreticalCompleteTopicBean> mBeanList;
    private LayoutInflater mLayoutInflater;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * Both setters assign this one field, so the last call wins.
     */
    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setmOnItemLongClickListener(OnItemClickListener onItemLongClickListener) {
        mOnItemClickListener = onItemLongClickListener;
    }

    /**
     * The list is held as given; getItemCount and onBindViewHolder read it directly.
     */
    public ViewAnswerAdapter(Context context, List<TheoreticalCompleteTopicBean> beans) {
        mContext = context;
        mBeanList = beans;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout; viewType is not used.
        View itemLayoutView = mLayoutInflater.inflate(R.layout.theoretical_view_answer_recycler_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemLayoutView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getType() and getRightAnswer() must not be null here, since methods are called on them
        // below.
        TheoreticalCompleteTopicBean dataBean = mBeanList.get(position);

        //填充数据
        holder.titleTv.setText(position + 1 + "." + dataBean.getQuestionContent());

        //填充数据
        if (dataBean.getType().equals("1")) {//单选题
            // The kind label is set only for codes "1", "2" and "3"; any other code keeps the
            // label this recycled holder showed before.
            holder.topicAnswerTypeTv.setText("单选题");

        } else if (dataBean.getType().equals("2")) {//判断题
            holder.topicAnswerTypeTv.setText("判断题");

        } else if (dataBean.getType().equals("3")) {//多选题
            holder.topicAnswerTypeTv.setText("多选题");

        }

        //填充数据
        holder.topicOptionITV.setText(dataBean.getChooseA());
        // All four options are filled from the bean, even those whose rows are collapsed below.
        holder.topicOptionIITV.setText(dataBean.getChooseB());
        holder.topicOptionIIITV.setText(dataBean.getChooseC());
        holder.topicOptionIIIITV.setText(dataBean.getChooseD());

        // 判断是否为判断题，判断题只有前两个
        if (HNUtils.getNullToString(dataBean.getChooseC()).equals("")) {
            // An empty option C (after HNUtils.getNullToString) is taken as a two-option question,
            // so rows C and D are both hidden whatever D holds. INVISIBLE alone would keep their
            // space; the 0×0 layout params are what remove it.
            holder.topicOptionIIILL.setVisibility(View.INVISIBLE);
            holder.topicOptionIIILL.setLayoutParams(new LinearLayout.LayoutParams(0,0));
            holder.topicOptionIIIILL.setVisibility(View.INVISIBLE);
            holder.topicOptionIIIILL.setLayoutParams(new LinearLayout.LayoutParams(0,0));

        } else if (HNUtils.getNullToString(dataBean.getChooseD()).equals("")) {
            // Here only the fourth row is collapsed; the third row is restored.
            holder.topicOptionIIILL.setVisibility(View.VISIBLE);
            // The width is reset to HNUtils.getScreenWidth because a recycled holder may still
            // carry the 0×0 params from an earlier two-option row.
            holder.topicOptionIIILL.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(mContext),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.topicOptionIIIILL.setVisibility(View.INVISIBLE);
            holder.topicOptionIIIILL.setLayoutParams(new LinearLayout.LayoutParams(0,0));

        } else {
            // Four options: both rows are shown and restored to full width, which undoes any
            // collapse from an earlier bind of this holder.
            holder.topicOptionIIILL.setVisibility(View.VISIBLE);
            holder.topicOptionIIIILL.setVisibility(View.VISIBLE);

            holder.topicOptionIIILL.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(mContext),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
            holder.topicOptionIIIILL.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(mContext),
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }

        // 如果aType等于0,代表为错误选中的选项，选项文字为红色，选项图标为错误选中图标
        // 如果aType等于1,代表为正确选中的选项，选项文字为绿色，选项图标为正确选中图标
        // 如果aType等于3,代表为未选中的选项，选项文字为深灰色，选项图标为未选中图标
        // 选项A设置
        if ("0".equals(dataBean.getaType())) {
            // The colours are opaque ARGB values (alpha byte FF). The same three colour and icon
            // pairs repeat for B, C and D below, each driven by that option's own code.
            holder.topicOptionITV.setTextColor(0xFFF55150);
            holder.topicOptionIIV.setImageResource(R.mipmap.px_cuowuxuanzhongxuanxiang);

        } else if ("1".equals(dataBean.getaType())) {
            holder.topicOptionITV.setTextColor(0xFF43C499);
            holder.topicOptionIIV.setImageResource(R.mipmap.px_zqxzxx);

        } else if ("3".equals(dataBean.getaType())) {
            holder.topicOptionITV.setTextColor(0xFF343434);
            holder.topicOptionIIV.setImageResource(R.mipmap.px_weixuanzhong);
        }

        // 判断选项A是对错
        // 如果aImage等于0，显示错误图标
        // 如果aImage等于1，显示正确图标
        // 如果aImage等于3，隐藏对错图标
        if ("0".equals(dataBean.getaImage())) {
            // VISIBLE is set in both shown branches because a previous bind of this holder may
            // have hidden the mark with code "3".
            holder.topicOptionRightIIV.setImageResource(R.mipmap.px_cuowu);
            holder.topicOptionRightIIV.setVisibility(View.VISIBLE);

        } else if ("1".equals(dataBean.getaImage())) {
            holder.topicOptionRightIIV.setImageResource(R.mipmap.px_zhengque);
            holder.topicOptionRightIIV.setVisibility(View.VISIBLE);

        } else if ("3".equals(dataBean.getaImage())) {
            // INVISIBLE rather than GONE keeps the space the mark takes, so hiding it does not
            // move the row's other views.
            holder.topicOptionRightIIV.setVisibility(View.INVISIBLE);
        }

        // 如果bType等于0,代表为错误选中的选项，选项文字为红色，选项图标为错误选中图标
        // 如果bType等于1,代表为正确选中的选项，选项文字为绿色，选项图标为正确选中图标
        // 如果bType等于3,代表为未选中的选项，选项文字为深灰色，选项图标为未选中图标
        // 选项B设置
        if ("0".equals(dataBean.getbType())) {
            // Same mapping as option A, applied to option B's text and selection icon.
            holder.topicOptionIITV.setTextColor(0xFFF55150);
            holder.topicOptionIIIV.setImageResource(R.mipmap.px_cuowuxuanzhongxuanxiang);

        } else if ("1".equals(dataBean.getbType())) {
            holder.topicOptionIITV.setTextColor(0xFF43C499);
            holder.topicOptionIIIV.setImageResource(R.mipmap.px_zqxzxx);

        } else if ("3".equals(dataBean.getbType())) {
            holder.topicOptionIITV.setTextColor(0xFF343434);
            holder.topicOptionIIIV.setImageResource(R.mipmap.px_weixuanzhong);
        }

        // 判断选项B是对错
        // 如果bImage等于0，显示错误图标
        // 如果bImage等于1，显示正确图标
        // 如果bImage等于3，隐藏对错图标
        if ("0".equals(dataBean.getbImage())) {
            // Same right/wrong mapping as option A, for option B's mark.
            holder.topicOptionRightIIIV.setImageResource(R.mipmap.px_cuowu);
            holder.topicOptionRightIIIV.setVisibility(View.VISIBLE);

        } else if ("1".equals(dataBean.getbImage())) {
            holder.topicOptionRightIIIV.setImageResource(R.mipmap.px_zhengque);
            holder.topicOptionRightIIIV.setVisibility(View.VISIBLE);

        } else if ("3".equals(dataBean.getbImage())) {
            holder.topicOptionRightIIIV.setVisibility(View.INVISIBLE);

        }

        // 如果cType等于0,代表为错误选中的选项，选项文字为红色，选项图标为错误选中图标
        // 如果cType等于1,代表为正确选中的选项，选项文字为绿色，选项图标为正确选中图标
        // 如果cType等于3,代表为未选中的选项，选项文字为深灰色，选项图标为未选中图标
        // 选项C设置
        if ("0".equals(dataBean.getcType())) {
            // Option C is styled even when its row was collapsed above; the settings simply are
            // not seen until a row shows it.
            holder.topicOptionIIITV.setTextColor(0xFFF55150);
            holder.topicOptionIIIIV.setImageResource(R.mipmap.px_cuowuxuanzhongxuanxiang);

        } else if ("1".equals(dataBean.getcType())) {
            holder.topicOptionIIITV.setTextColor(0xFF43C499);
            holder.topicOptionIIIIV.setImageResource(R.mipmap.px_zqxzxx);

        } else if ("3".equals(dataBean.getcType())) {
            holder.topicOptionIIITV.setTextColor(0xFF343434);
            holder.topicOptionIIIIV.setImageResource(R.mipmap.px_weixuanzhong);

        }

        // 判断选项C是对错
        // 如果cImage等于0，显示错误图标
        // 如果cImage等于1，显示正确图标
        // 如果cImage等于3，隐藏对错图标
        if ("0".equals(dataBean.getcImage())) {
            // Option C's mark follows the same "0", "1", "3" mapping; an unhandled code leaves the
            // recycled holder's previous mark.
            holder.topicOptionRightIIIIV.setImageResource(R.mipmap.px_cuowu);
            holder.topicOptionRightIIIIV.setVisibility(View.VISIBLE);

        } else if ("1".equals(dataBean.getcImage())) {
            holder.topicOptionRightIIIIV.setImageResource(R.mipmap.px_zhengque);
            holder.topicOptionRightIIIIV.setVisibility(View.VISIBLE);

        } else if ("3".equals(dataBean.getcImage())) {
            holder.topicOptionRightIIIIV.setVisibility(View.INVISIBLE);

        }

        // 如果dType等于0,代表为错误选中的选项，选项文字为红色，选项图标为错误选中图标
        // 如果dType等于1,代表为正确选中的选项，选项文字为绿色，选项图标为正确选中图标
        // 如果dType等于3,代表为未选中的选项，选项文字为深灰色，选项图标为未选中图标
        // 选项D设置
        if ("0".equals(dataBean.getdType())) {
            // Same colour and icon mapping, applied to option D's views, whether or not row D is
            // collapsed.
            holder.topicOptionIIIITV.setTextColor(0xFFF55150);
            holder.topicOptionIIIIIV.setImageResource(R.mipmap.px_cuowuxuanzhongxuanxiang);

        } else if ("1".equals(dataBean.getdType())) {
            holder.topicOptionIIIITV.setTextColor(0xFF43C499);
            holder.topicOptionIIIIIV.setImageResource(R.mipmap.px_zqxzxx);

        } else if ("3".equals(dataBean.getdType())) {
            holder.topicOptionIIIITV.setTextColor(0xFF343434);
            holder.topicOptionIIIIIV.setImageResource(R.mipmap.px_weixuanzhong);

        }

        // 判断选项D是对错
        // 如果dImage等于0，显示错误图标
        // 如果dImage等于1，显示正确图标
        // 如果dImage等于3，隐藏对错图标
        if ("0".equals(dataBean.getdImage())) {
            // Option D's mark, same mapping as the other three options.
            holder.topicOptionRightIIIIIV.setImageResource(R.mipmap.px_cuowu);
            holder.topicOptionRightIIIIIV.setVisibility(View.VISIBLE);

        } else if ("1".equals(dataBean.getdImage())) {
            holder.topicOptionRightIIIIIV.setImageResource(R.mipmap.px_zhengque);
            holder.topicOptionRightIIIIIV.setVisibility(View.VISIBLE);

        } else if ("3".equals(dataBean.getdImage())) {
            holder.topicOptionRightIIIIIV.setVisibility(View.INVISIBLE);

        }

        // Correct letters are gathered in fixed A–D order by substring tests, so the order inside
        // rightAnswer does not matter: "DA" yields [A, D].
        List<String> list = new ArrayList<>();
        String answer = "";

        // 如果rightAnswer答案包含A，则添加A至集合中
        if (dataBean.getRightAnswer().contains("A")) {
            list.add("A");
        }

        // 如果rightAnswer答案包含B，则添加B至集合中
        if (dataBean.getRightAnswer().contains("B")) {
            list.add("B");
        }

        // 如果rightAnswer答案包含C，则添加C至集合中
        if (dataBean.getRightAnswer().contains("C")) {
            list.add("C");
        }

        // 如果rightAnswer答案包含D，则添加D至集合中
        if (dataBean.getRightAnswer().contains("D")) {
            list.add("D");
        }

        // 遍历集合
        for (int i = 0; i < list.toArray().length; i++) {

            // toArray().length is the list size; only the last letter gets no trailing separator,
            // so [A, C, D] becomes "A、C、D".
            if (i == list.toArray().length - 1) {
                answer += list.get(i);

            } else {
                answer += list.get(i) + "、";

            }
        }

        //填充数据
        holder.correctAnswerTV.setText("正确答案：" + answer);
    }


    //自定义ViewHolder继承自RecyclerView.ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * The I–IIII suffixes line up with options A–D in onBindViewHolder.
         */
        TextView topicAnswerTypeTv,//主题答案类型
                titleTv,//主题标题
                topicOptionITV,//主题选项I标题
                topicOptionIITV,//主题选项II标题
                topicOptionIIITV,//主题选项III标题
                topicOptionIIIITV,//主题选项IIII标题
                correctAnswerTV;//正确答案

        /**
         * Each option has two images: the plain one is the selection icon set from the Type code,
         * the Right one is the right/wrong mark set from the Image code.
         */
        ImageView topicOptionIIV,//主题选项I图标
                topicOptionRightIIV,//主题选项右I图标
                topicOptionIIIV,//主题选项II图标
                topicOptionRightIIIV,//主题选项右II图标
                topicOptionIIIIV,//主题选项III图标
                topicOptionRightIIIIV,//主题选项右III图标
                topicOptionIIIIIV,//主题选项IIII图标
                topicOptionRightIIIIIV;//主题选项右IIII图标

        /**
         * Only rows III and IIII are held as layouts, since only options C and D are ever
         * collapsed.
         */
        LinearLayout topicOptionIIILL,//主题选项III整体布局
                topicOptionIIIILL;//主题选项IIII整体布局

        public MyViewHolder(View itemLayoutView) {
            super(itemLayoutView);
            // Each id must exist in theoretical_view_answer_recycler_item; findViewById returns
            // null otherwise, and binding fails the first time that view is used.
            topicAnswerTypeTv = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_answer_type_tv);
            titleTv = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_answer_title_tv);
            topicOptionIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_i_iv);
            topicOptionITV = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_i_tv);
            topicOptionRightIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_right_i_iv);
            topicOptionIIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_ii_iv);
            topicOptionIITV = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_ii_tv);
            topicOptionRightIIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_right_ii_iv);
            topicOptionIIILL = (LinearLayout) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_iii_ll);
            topicOptionIIIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_iii_iv);
            topicOptionIIITV = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_iii_tv);
            topicOptionRightIIIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_right_iii_iv);
            topicOptionIIIILL = (LinearLayout) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_iiii_ll);
            topicOptionIIIIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_iiii_iv);
            topicOptionIIIITV = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_iiii_tv);
            topicOptionRightIIIIIV = (ImageView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_topic_option_right_iiii_iv);
            correctAnswerTV = (TextView) itemLayoutView.findViewById(
                    R.id.px_lldt_view_answers_correct_answer_tv);

        }
    }
}
