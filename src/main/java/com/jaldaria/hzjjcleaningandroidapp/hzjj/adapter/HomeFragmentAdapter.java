/*
 * Feeds the home screen's RecyclerView of service orders, one card per bean. onBindViewHolder
 * turns each bean into display values: it picks background and inner images from the order code,
 * cuts the address down to the district, keeps the part after the space in the service time, turns
 * remark segments into up to two colored tags, and formats the amount from hundredths. Taps on the
 * card or on the right image both call onItemClick of the listener stored by either setter. The
 * list comes from the constructor or from refresh, and a null list counts as empty.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HomeFragmentBean;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class HomeFragmentAdapter extends RecyclerView.Adapter<HomeFragmentAdapter.MyHomeViewHolder> {
    private Context mContext;
    /**
     * May be null: getItemCount then reports 0, so nothing is bound.
     */
    private ArrayList<HomeFragmentBean> mBeanList;

    private LayoutInflater mLayoutInflater;

    public HomeFragmentAdapter(Context context, ArrayList<HomeFragmentBean> item) {
        this.mContext = context;
        this.mBeanList = item;

        mLayoutInflater = LayoutInflater.from(context);
    }

    private int mChildCount = 0;

    //定义接口
    public interface OnItemClickListener {
        //类型为View的控件，position位置，长按点击之后的点击事件
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }



    //点击事件有关
    private HomeFragmentAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Both setters write this one field, so the last call wins; it is read at click time, so
     * setting it after binding still takes effect.
     */
    public void setOnItemClickListener(HomeFragmentAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    /**
     * Writes the same field as setOnItemClickListener; clicks invoke that listener's onItemClick.
     */
    public void setmOnItemLongClickListener(HomeFragmentAdapter.OnItemClickListener mOnItemLongClickListener) {
        this.mOnItemClickListener = mOnItemLongClickListener;
    }

    @Override
    public int getItemCount() {
        return mBeanList == null ? 0 : mBeanList.size();
    }

    /**
     * Swaps the list and rebinds all rows; beans must be non-null here, since its length is logged
     * before notifyDataSetChanged, even though getItemCount tolerates a null list.
     */
    public void refresh(ArrayList<HomeFragmentBean> beans) {
        this.mBeanList = beans;
        LogUtil.msg("ContentValues", "   getGetOrderForFunc  refresh = " + beans.toArray().length);
        notifyDataSetChanged();
    }

    //创建ViewHolder
    @NonNull
    @Override
    public HomeFragmentAdapter.MyHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局
        View view = mLayoutInflater.inflate(R.layout.fragment_home_recycler_item, parent, false);
        //创建ViewHolder
        return new HomeFragmentAdapter.MyHomeViewHolder(view);
    }

    //窗口图片，内部图片
    int[] bjImages = {R.mipmap.sy_nianka_bj, R.mipmap.sy_jika_bj, R.mipmap.sy_yueka_bj,
            R.mipmap.sy_danci_bj, R.mipmap.sy_danci_bj, R.mipmap.sy_zhengqi_bj};

    /**
     * Parallel to bjImages by index: 0 to 5 pair with the codes 套餐四, 套餐三, 套餐二, "0", 活动单 and
     * "undefined"; indices 3 and 4 share one background but have distinct inner images.
     */
    int[] neiImages = {R.mipmap.sy_nianka, R.mipmap.sy_jika, R.mipmap.sy_yueka,
            R.mipmap.sy_danci, R.mipmap.sy_huodongdan, R.mipmap.sy_zhengqi};

    //绑定数据
    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull HomeFragmentAdapter.MyHomeViewHolder holder, final int position) {
        if (holder instanceof MyHomeViewHolder) {//如果当前位置中的item是MyHomeViewHolder这种类型

            //拿到每个位置中的bean
            HomeFragmentBean homeFragmentBean = mBeanList.get(position);

            LogUtil.msg("ContentValues", "onBindViewHolder   homeFragmentBean = " + homeFragmentBean.toString());

            //如果当前的订单标签是年卡
            if ("套餐四".equals(homeFragmentBean.getCode())) {
                // Each branch sets both images, so a recycled card never keeps the previous
                // order's pictures.
                holder.imageView.setImageResource(bjImages[0]);
                holder.leftIamgeView.setImageResource(neiImages[0]);
            } else if ("套餐三".equals(homeFragmentBean.getCode())) {//季卡
                holder.imageView.setImageResource(bjImages[1]);
                holder.leftIamgeView.setImageResource(neiImages[1]);
            } else if ("套餐二".equals(homeFragmentBean.getCode())) {//月卡
                holder.imageView.setImageResource(bjImages[2]);
                holder.leftIamgeView.setImageResource(neiImages[2]);
            } else if ("0".equals(homeFragmentBean.getCode())) {//单次
                holder.imageView.setImageResource(bjImages[3]);
                holder.leftIamgeView.setImageResource(neiImages[3]);
            } else if ("活动单".equals(homeFragmentBean.getCode())) {//活动单
                holder.imageView.setImageResource(bjImages[4]);
                holder.leftIamgeView.setImageResource(neiImages[4]);
            } else if ("undefined".equals(homeFragmentBean.getCode())) {
                holder.imageView.setImageResource(bjImages[5]);
                holder.leftIamgeView.setImageResource(neiImages[5]);
            } else {
                //背景使用默认图，左侧图片从网络加载
                holder.imageView.setImageResource(bjImages[5]);
                // Codes outside the listed ones use the index-5 background and load the inner
                // image from getAlternate2, falling back to the placeholder drawable on error.
                Glide.with(mContext).load(homeFragmentBean.getAlternate2())
                        .error(R.drawable.app_place_holder).into(holder.leftIamgeView);
            }

            //覆盖区*市
            String cover = homeFragmentBean.getAddress();
            // Cuts the address down to the district name: "A市B区C路" is cut before 区 to "A市B", then
            // after 市 to "B". Without 区 the whole address is shown even if it contains 市; with 区
            // but no 市, the text before 区 is kept.
            if (cover.contains("区")) {
                cover = cover.substring(0, cover.indexOf("区"));
                if (cover.contains("市")) {
                    cover = cover.substring(cover.indexOf("市") + 1);
                }
            }
            holder.addressTextView.setText(cover);

            //将时间拆分
            if (homeFragmentBean.getServerTime().contains(" ")) {
                // Splits on single spaces and shows the second piece, so a value "X Y" shows "Y";
                // a value with no space is shown whole.
                ArrayList<String> arrayList = new ArrayList<>();

                String regEx = " ";
                String[] dataArry = homeFragmentBean.getServerTime().split(regEx);
                for (int j = 0; j < dataArry.length; j++) {
                    arrayList.add(dataArry[j]);
                }
                holder.timeTextView.setText(String.valueOf(arrayList.get(1)));
            } else {
                holder.timeTextView.setText(homeFragmentBean.getServerTime());
            }

            //设置用户名
            holder.usernameTextView.setText(homeFragmentBean.getUserName());

            //如果有备注，那就需要拆分备注
            String remarkResult = homeFragmentBean.getRemark();
            // Remark segments, filled below either from a "||"-separated remark or from the whole
            // remark as one entry.
            ArrayList<String> arrayList = new ArrayList<>();
            if (remarkResult.length() > 0) {
                // Both tags are hidden first because rows are recycled; only a matching segment
                // below makes one visible again, so an earlier order's tag does not linger.
                holder.firstImpTextView.setVisibility(View.INVISIBLE);
                holder.secondImpTextView.setVisibility(View.INVISIBLE);
                //如果返回值是带||的
                if (remarkResult.contains("||")) {
                    // The bars are escaped because split takes a regex, where an unescaped "||" is
                    // an empty alternation and would split between every character.
                    String regEx = "\\|\\|";
                    String[] dataArry = remarkResult.split(regEx);
                    for (int j = 0; j < dataArry.length; j++) {
                        arrayList.add(dataArry[j]);
                    }
                } else {
                    //否则就是直接加进去
                    arrayList.add(remarkResult);
                }


                // Each segment is first checked for any keyword and then matched exactly, so a
                // segment that only contains a keyword among other text shows no tag. The first
                // tag takes 卧室, 厨房, 卫生间 or 客厅 and the second takes 高温消毒, 油烟机 or 擦玻璃; a later
                // matching segment overwrites an earlier one for the same tag. For "卧室||油烟机" the
                // first tag shows 卧室 and the second shows 油烟机.
                for (int i = 0; i < arrayList.toArray().length; i++) {
                    String v = String.valueOf(arrayList.get(i));
                    if (v.contains("卧室") || v.contains("高温消毒") || v.contains("油烟机")
                            || v.contains("厨房") || v.contains("卫生间") || v.contains("客厅") || v.contains("擦玻璃")) {
                        //根据备注显示对应的标签
                        if ("卧室".equals(v)) {
                            holder.firstImpTextView.setText(v);
                            holder.firstImpTextView.setBackgroundResource(R.drawable.home_imp_woshi_radius);
                            holder.firstImpTextView.setVisibility(View.VISIBLE);
                            holder.firstImpTextView.setTextColor(ycFE5028);
                        } else if ("厨房".equals(v)) {
                            holder.firstImpTextView.setText(v);
                            holder.firstImpTextView.setBackgroundResource(R.drawable.home_imp_youyanji_radius);
                            holder.firstImpTextView.setVisibility(View.VISIBLE);
                            // Text colors are given as packed ARGB ints, the form setTextColor
                            // takes for a resolved color.
                            holder.firstImpTextView.setTextColor(-38375);
                        } else if ("卫生间".equals(v)) {
                            holder.firstImpTextView.setText(v);
                            holder.firstImpTextView.setBackgroundResource(R.drawable.home_imp_weishengjian_radius);
                            holder.firstImpTextView.setVisibility(View.VISIBLE);
                            holder.firstImpTextView.setTextColor(-14901253);
                        } else if ("客厅".equals(v)) {
                            holder.firstImpTextView.setText(v);
                            holder.firstImpTextView.setBackgroundResource(R.drawable.home_imp_keting_radius);
                            holder.firstImpTextView.setVisibility(View.VISIBLE);
                            holder.firstImpTextView.setTextColor(-10561339);
                        }

                        //第二个textView的设置
                        if ("高温消毒".equals(v)) {
                            holder.secondImpTextView.setText(v);
                            holder.secondImpTextView.setBackgroundResource(R.drawable.home_imp_woshi_radius);
                            holder.secondImpTextView.setVisibility(View.VISIBLE);
                            holder.secondImpTextView.setTextColor(-5131);
                        } else if ("油烟机".equals(v)) {
                            holder.secondImpTextView.setText(v);
                            holder.secondImpTextView.setBackgroundResource(R.drawable.home_imp_youyanji_radius);
                            holder.secondImpTextView.setVisibility(View.VISIBLE);
                            holder.secondImpTextView.setTextColor(-38375);
                        } else if ("擦玻璃".equals(v)) {
                            holder.secondImpTextView.setText(v);
                            holder.secondImpTextView.setBackgroundResource(R.drawable.home_imp_keting_radius);
                            holder.secondImpTextView.setVisibility(View.VISIBLE);
                            holder.secondImpTextView.setTextColor(-10561339);
                        }
                    }
                }
            } else {
                // An empty remark leaves both tags hidden.
                holder.firstImpTextView.setVisibility(View.INVISIBLE);
                holder.secondImpTextView.setVisibility(View.INVISIBLE);
            }

            //设置价格，金额以分为单位
            float orderAmount = Float.parseFloat(homeFragmentBean.getOrderAmount()) / 100;
            //格式化
            String string = new DecimalFormat("0.00").format(orderAmount);
            holder.priceTextView.setText("¥ " + string);

            //设置距离，直接设置即可
            holder.distanceTextView.setText(homeFragmentBean.getToDistance());

            //条目点击监听
            holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Card taps and right-image taps make the same onItemClick call, so the
                    // receiver can only tell them apart by the view argument.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(v, position);
                    }
                }
            });

            //设置点击事件
            holder.rightIamgeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });


        }

    }

    //自定义ViewHolder，包装页面布局
    class MyHomeViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        CardView cardView;
        ConstraintLayout relativeLayout;
        //中间布局
        ConstraintLayout centerConstraintLayout;
        /**
         * imageView carries the card background from bjImages, and leftIamgeView carries the inner
         * image from neiImages or the network.
         */
        ImageView leftIamgeView;
        ImageView rightIamgeView;
        TextView addressTextView;
        TextView timeTextView;
        TextView usernameTextView;
        //两个标签TextView
        TextView firstImpTextView;
        TextView secondImpTextView;

        //金额
        TextView priceTextView;
        //距离
        TextView distanceTextView;


        //要在这里获得TextView，ImageView等对象
        //一个item视图对应一个MyHomeViewHolder，而不是整个Adapter
        public MyHomeViewHolder(View itemView) {
            super(itemView);
            //findviewbyid
            //实例化
            imageView = (ImageView) itemView.findViewById(R.id.home_recycler_image);
            cardView = (CardView) itemView.findViewById(R.id.home_recycler_card);
            relativeLayout = (ConstraintLayout) itemView.findViewById(R.id.home_recycler_relative);

            //中间布局
            centerConstraintLayout = (ConstraintLayout) itemView.findViewById(R.id.sy_center_cl);
            //左边图片布局
            leftIamgeView = (ImageView) itemView.findViewById(R.id.sy_left_imageview);
            //右边图片布局
            rightIamgeView = (ImageView) itemView.findViewById(R.id.sy_right_imageview);
            //地址布局
            addressTextView = (TextView) itemView.findViewById(R.id.sy_address_textview);
            //时间布局
            timeTextView = (TextView) itemView.findViewById(R.id.sy_time_textview);
            //客户姓名布局
            usernameTextView = (TextView) itemView.findViewById(R.id.sy_username_textview);
            //两个重要信息布局
            firstImpTextView = (TextView) itemView.findViewById(R.id.sy_first_imp_textview);
            secondImpTextView = (TextView) itemView.findViewById(R.id.sy_second_imp_textview);
            //价格布局
            priceTextView = (TextView) itemView.findViewById(R.id.sy_jiage_textview);
            //距离布局
            distanceTextView = (TextView) itemView.findViewById(R.id.sy_juli_textview);
        }
    }

    //#FE5028
    public int ycFE5028 = -110552;


}
