/*
 * Shows one card per order in a RecyclerView. onCreateViewHolder inflates the card layout,
 * MyViewHolder caches its views, and onBindViewHolder fills them from the OrderFragmentBean at
 * that index. The bean's code picks the package icon and title. Its status picks the status label,
 * which of the two action buttons show, and so the card height. Its amount, address and server
 * time give the price line, the location line and a "new" badge. Every tap on the card, the
 * contact area or either button goes to the one OnItemClickListener with the bound position and a
 * type number, and the host decides what each action does.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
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
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class OrderFragmentAdapter extends RecyclerView.Adapter<OrderFragmentAdapter.MyViewHolder> {
    /**
     * The same list object the caller passes in or later hands to refresh; getItemCount and
     * onBindViewHolder index it directly, so changes made to it from outside show only after a
     * notify call.
     */
    private List<OrderFragmentBean> mBeanList;  //数据结合
    private Context mContext;       //上下文
    private LayoutInflater mLayoutInflater;

    //接口
    public interface OnItemClickListener{
        void onItemClick(View view, int position,int type);
    }
    /**
     * The only listener slot: both setters below write it, so the last call wins, and while it is
     * null every tap is dropped.
     */
    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the same listener as setOnItemClickListener; no long-click handler is registered
     * anywhere in this adapter.
     */
    public void setmOnItemLongClickListener(OnItemClickListener onItemLongClickListener){
        mOnItemClickListener = onItemLongClickListener;
    }

    /**
     * Keeps the caller's list object itself and builds the inflater once from the context.
     */
    public OrderFragmentAdapter(Context mContext, List<OrderFragmentBean> mBeanList) {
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
     * Swaps the list reference and rebinds every row; there is no item-level diff, so all visible
     * cards are redrawn.
     */
    public void refresh(ArrayList<OrderFragmentBean> orderFragmentBeans) {
        mBeanList = orderFragmentBeans;
        notifyDataSetChanged();
    }

    //对RecyclerView的子元素View进行创建和绑定,如果没有RecyclerView的复用这里每次都会重新bind
    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.fragment_order_recycler_item, parent, false);
        return new MyViewHolder(mView);
    }
    //VH通过从BL拿到的数据填充到自己的视图布局上，就是从数据集合中提取出数据，显示到item上,在这里添加Item中控件点击事件
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder,  int position) {
        //通过索引在数据集合中提取数据
        OrderFragmentBean bean = mBeanList.get(position);

        int[] imgs = {R.mipmap.sy_nianka, R.mipmap.sy_jika, R.mipmap.sy_yueka,
                    R.mipmap.sy_danci, R.mipmap.sy_huodongdan, R.mipmap.sy_zhengqi};
        // Cancels any Glide request still attached to this recycled ImageView, so a slow image
        // load started for an earlier row's fall-back branch cannot overwrite the fixed icon set
        // below.
        Glide.with(mContext).clear(holder.leftIamgeView);
        // Six known codes map to a fixed icon from imgs and a fixed title; codes are compared as
        // exact strings, including the literal "undefined".
        if ("套餐四".equals(bean.getCode())){
            //年卡
            holder.leftIamgeView.setImageResource(imgs[0]);
            holder.serviceTextView.setText("保洁服务套餐·年卡");

        }else if ("套餐三".equals(bean.getCode())){
            //季卡
            holder.leftIamgeView.setImageResource(imgs[1]);
            holder.serviceTextView.setText("保洁服务套餐·季卡");


        }else if ("套餐二".equals(bean.getCode())){
            //月卡
            holder.leftIamgeView.setImageResource(imgs[2]);
            holder.serviceTextView.setText("保洁服务套餐·月卡");


        }else if ("0".equals(bean.getCode())){
            //单次
            holder.leftIamgeView.setImageResource(imgs[3]);
            holder.serviceTextView.setText("保洁服务标准单·单次");


        }else if ("活动单".equals(bean.getCode())){
            //活动单
            holder.leftIamgeView.setImageResource(imgs[4]);
            holder.serviceTextView.setText("保洁服务标准单·活动");

        }else if ("undefined".equals(bean.getCode())){
            //政企单
            holder.leftIamgeView.setImageResource(imgs[5]);
            holder.serviceTextView.setText("保洁服务标准单·政企");

        }else {
            // Any other code, null included, takes its title from alternate1 and loads its image
            // URL from alternate2, showing the placeholder drawable if that load fails.
            holder.serviceTextView.setText(bean.getAlternate1());
            Glide.with(mContext).load(bean.getAlternate2()).error(R.drawable.app_place_holder).into(holder.leftIamgeView);
        }

        // The badge shows 新 when the server time string contains today's date in yyyy-MM-dd form;
        // otherwise it is INVISIBLE, so it keeps its space in the layout.
        String thisTime = HNUtils.getThisTime("yyyy-MM-dd");
        if (bean.getServerTime().contains(thisTime)){
            holder.xinTextView.setVisibility(View.VISIBLE);
            holder.xinTextView.setText("新");
        }else {
            holder.xinTextView.setVisibility(View.INVISIBLE);
        }

        // Distance is the default location text; statuses 5, 6, 8 and 11 below overwrite it with
        // the area whenever getNullToString of the area has non-zero length.
        holder.distanceTextView.setText(bean.getToDistance());
        // Each branch sets both buttons' visibility because the holder is reused and an earlier
        // row may have left them visible; only status 2 shows both buttons, and status 8 shows
        // just the first, relabelled for rating.
        if ("0".equals(bean.getStatus())){
            //未支付
            holder.statusTextView.setText("未支付");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("1".equals(bean.getStatus())) {
            //已支付
            holder.statusTextView.setText("已支付");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);


        }else if ("2".equals(bean.getStatus())){
            //未打卡--------------
            holder.statusTextView.setText("已接单");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.VISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.VISIBLE);
            holder.punchOrAppraiseOrInServiceButton.setText("上门打卡");
            holder.cancellationOfOrderButton.setText("取消订单");

        }else if ("3".equals(bean.getStatus())){
            //已打卡
            holder.statusTextView.setText("服务中");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("5".equals(bean.getStatus())){
            //已取消
            holder.distanceTextView.setText(HNUtils.getNullToString(bean.getArea()).length()==0 ? bean.getToDistance():bean.getArea());
            holder.statusTextView.setText("已取消");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("6".equals(bean.getStatus())){
            holder.distanceTextView.setText(HNUtils.getNullToString(bean.getArea()).length()==0 ? bean.getToDistance():bean.getArea());
            holder.statusTextView.setText("");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("8".equals(bean.getStatus())){
            //待评价
            holder.distanceTextView.setText(HNUtils.getNullToString(bean.getArea()).length()==0 ? bean.getToDistance():bean.getArea());
            holder.statusTextView.setText("待评价");
            holder.punchOrAppraiseOrInServiceButton.setText("立即评价");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.VISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("9".equals(bean.getStatus())){
            //套餐未支付
            holder.statusTextView.setText("套餐未支付");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("10".equals(bean.getStatus())){
            //套餐已支付
            holder.statusTextView.setText("套餐已支付");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }else if ("11".equals(bean.getStatus())){
            //已退款
            holder.distanceTextView.setText(HNUtils.getNullToString(bean.getArea()).length()==0 ? bean.getToDistance():bean.getArea());
            holder.statusTextView.setText("已退款");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }
        else {
            // Unknown statuses get an empty label and no buttons.
            holder.statusTextView.setText("");
            holder.punchOrAppraiseOrInServiceButton.setVisibility(View.INVISIBLE);
            holder.cancellationOfOrderButton.setVisibility(View.INVISIBLE);

        }

        //前面可以明确  状态中有哪些是没有按钮显示的状态
        if (holder.punchOrAppraiseOrInServiceButton.getVisibility() == View.INVISIBLE && holder.punchOrAppraiseOrInServiceButton.getVisibility() == View.INVISIBLE){
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext)-HNUtils.dp2px(mContext,32),HNUtils.dp2px(mContext,240));
            layoutParams.setMargins(HNUtils.dp2px(mContext,16)
                    ,HNUtils.dp2px(mContext,16)
                    ,HNUtils.dp2px(mContext,16)
                    ,0);
            holder.relativeLayout.setLayoutParams(layoutParams);

        }else {
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext)-HNUtils.dp2px(mContext,32),HNUtils.dp2px(mContext,293));
            layoutParams.setMargins(HNUtils.dp2px(mContext,16)
                    ,HNUtils.dp2px(mContext,16)
                    ,HNUtils.dp2px(mContext,16)
                    ,0);
            holder.relativeLayout.setLayoutParams(layoutParams);

        }

        // Shortens the address to its district. For example, 武汉市洪山区某路 is cut before 区 to 武汉市洪山,
        // then after 市 to 洪山. Without a 区 the whole address is kept, and the 市 cut only looks at
        // the text before 区.
        String address = bean.getAddress();
        if (address.contains("区")){
            address = address.substring(0,address.indexOf("区"));
            if (address.contains("市")){
                address = address.substring(address.indexOf("市")+1);
            }
        }

        // The location line is the shortened address, a middle dot, and the user name as
        // privacyShowName returns it.
        holder.usernameTextView.setText(address+" · "+HNUtils.privacyShowName(bean.getUserName()));
        holder.timeTextView.setText(bean.getServerTime());
        // orderAmount is a string in hundredths: "12345" parses to 12345.0, divides to 123.45 and
        // formats as 123.45, while "5" gives 0.05. A non-numeric amount makes parseFloat throw.
        Float parseFloat = (Float.parseFloat(bean.getOrderAmount()) / 100);
        DecimalFormat decimalFormat=new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足
        String p = "" + decimalFormat.format(parseFloat);//format 返回的是字符串
        String mall = "服务收入：" + p;
        SpannableString spanStr = new SpannableString(mall);
        // Index 5 is the length of the 服务收入： prefix, so the size, bold and orange spans cover only
        // the number.
        spanStr.setSpan(new RelativeSizeSpan(1.4f), 5, spanStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new StyleSpan(Typeface.BOLD),5,spanStr.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spanStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")),5,spanStr.length(),Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.priceTextView.setText(spanStr);

        // position is the index at bind time; the listener gets type 0 for the card, 1 for the
        // contact area, 2 for the first action button and 3 for cancel.
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position,0);
                }
            }
        });

        holder.lianxiConstraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position,1);
                }
            }
        });

        holder.punchOrAppraiseOrInServiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position,2);
                }
            }
        });


        holder.cancellationOfOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    mOnItemClickListener.onItemClick(v,position,3);
                }
            }
        });

    }

    /**
     * Looks up the card's views once per inflated layout; both action buttons are plain TextViews,
     * and relativeLayout is the card's ConstraintLayout whose size onBindViewHolder sets.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout relativeLayout;
        ImageView leftIamgeView;
        TextView serviceTextView,xinTextView,statusTextView,usernameTextView,timeTextView,distanceTextView,priceTextView,punchOrAppraiseOrInServiceButton,cancellationOfOrderButton;
        ConstraintLayout lianxiConstraintLayout;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.order_recycler_relative);
            lianxiConstraintLayout = itemView.findViewById(R.id.dd_lianxi_constraintlayout);
            leftIamgeView = itemView.findViewById(R.id.dd_left_imageview);
            serviceTextView = itemView.findViewById(R.id.dd_service_textview);
            xinTextView = itemView.findViewById(R.id.dd_xin_textview);
            statusTextView = itemView.findViewById(R.id.dd_status_textview);
            usernameTextView = itemView.findViewById(R.id.dd_username_textview);
            timeTextView = itemView.findViewById(R.id.dd_time_textview);
            distanceTextView = itemView.findViewById(R.id.dd_juli_textview);
            priceTextView = itemView.findViewById(R.id.dd_jiage_textview);
            punchOrAppraiseOrInServiceButton = itemView.findViewById(R.id.dd_right_one_textview);
            cancellationOfOrderButton = itemView.findViewById(R.id.dd_right_two_textview);
        }
    }

}
