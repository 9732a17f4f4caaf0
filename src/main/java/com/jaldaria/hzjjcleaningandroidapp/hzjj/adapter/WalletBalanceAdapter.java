/*
 * RecyclerView adapter that binds a list of OrderFragmentBean rows into one shared item layout and
 * restyles that layout according to a mode number fixed at construction. The modes cover
 * withdrawal records, service orders with and without a price, customer entries, expandable
 * messages and score records. The constructor stores the context, the list and the mode; refresh
 * swaps in a new list and rebinds everything. onBindViewHolder reads the bean at the position and
 * runs the branch for the mode, setting layout params, text sizes, colours and typefaces on the
 * holder's views directly. Mode 5 is the only branch that attaches a click handler, and that
 * handler forwards the view and position to the registered listener.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;

import java.text.DecimalFormat;
import java.util.List;

public class WalletBalanceAdapter extends RecyclerView.Adapter<WalletBalanceAdapter.MyViewHolder> {

    /**
     * Used for dimension conversion, screen width lookup and Glide requests while binding.
     */
    private Context mContext;
    /**
     * Backing rows; getItemCount and onBindViewHolder read whichever list was passed to the
     * constructor or to the latest refresh call.
     */
    private List<OrderFragmentBean> mBeanList;
    /**
     * Single listener slot shared by both setters below; mode 5 rows call it when clicked, and a
     * null value means clicks do nothing.
     */
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater mLayoutInflater;
    /**
     * Fixed for the adapter's lifetime, so every row takes the same branch in onBindViewHolder;
     * values 0 to 6 are handled and any other value leaves rows as inflated.
     */
    private int mType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Writes the same field as setOnItemClickListener, so whichever of the two setters is called
     * last decides the listener.
     */
    public void setmOnItemLongClickListener(OnItemClickListener onItemLongClickListener) {
        this.mOnItemClickListener = onItemLongClickListener;
    }

    public WalletBalanceAdapter(Context context, List<OrderFragmentBean> beanList, int type) {
        mContext = context;
        mBeanList = beanList;
        mType = type;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return mBeanList.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * with no per-item change animations.
     */
    public void refresh(List<OrderFragmentBean> beanList) {
        this.mBeanList = beanList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the returned view itself; the parent
        // is still passed so the layout's root params resolve.
        View view = mLayoutInflater.inflate(R.layout.wallet_balance_recycler_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        OrderFragmentBean index = mBeanList.get(position);
        // Logs the bank name for every bound row, whatever the mode.
        LogUtil.msg("ContentValues ", index.getBankName());

        // Mode 0 shows a withdrawal: fixed icon, masked destination bank, time and amount.
        if (mType == 0) {
            holder.leftIV.setImageResource(R.mipmap.wd_wallet_balance_tx);

            String bankId = index.getBankId();
            // Keeps the last four characters of the bank id; ids shorter than four characters make
            // substring throw StringIndexOutOfBoundsException.
            String showBankId = bankId.substring(bankId.length() - 4, bankId.length());

            String bankName = index.getBankName();
            // The name is cut before its first "行" because the label on the next line appends "行"
            // again. Example: "中国银行" becomes "中国银", and the label reads "提现-到中国银行（2233）" for an id
            // ending in 2233. A name with no "行" gets one appended.
            if (bankName.contains("行")) {
                bankName = bankName.substring(0, bankName.indexOf("行"));
            }

            holder.topTV.setText("提现-到" + bankName + "行（" + showBankId + "）");
            holder.topTV.setTextColor(0xff4d4d4d);

            holder.bottomTV.setText(index.getCashOutTime());
            // The amount string is shown as given, unlike modes 1 and 4, which scale and format
            // it.
            holder.rightTV.setText(index.getCashMoney());

        } else if (mType == 1) {
            // Mode 1: a 63dp square image pinned to the left of mainCL and centred vertically by
            // constraining both top and bottom, with a 22dp left margin. New params replace
            // whatever constraints the inflated layout gave the view.
            ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 63), HNUtils.dp2px(mContext, 63));
            imageViewParams.leftToLeft = holder.mainCL.getId();
            imageViewParams.topToTop = holder.mainCL.getId();
            imageViewParams.bottomToBottom = holder.mainCL.getId();
            imageViewParams.leftMargin = HNUtils.dp2px(mContext, 22);
            holder.leftIV.setLayoutParams(imageViewParams);
            // Known codes map to bundled icons; any other code, null included, falls through to
            // loading the getAlternate2 URL with Glide, showing app_place_holder if that load
            // fails.
            if ("套餐四".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_nianka);
            } else if ("套餐三".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_jika);
            } else if ("套餐二".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_yueka);
            } else if ("0".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_danci);
            } else if ("活动单".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_huodongdan);
            } else if ("undefined".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_zhengqi);
            } else {
                Glide.with(mContext).load(index.getAlternate2()).error(R.drawable.app_place_holder).into(holder.leftIV);
            }

            String address = index.getAddress();
            // Shortens the address to the part before the first "区", then drops everything up to
            // the first "市". Example: "浙江省杭州市西湖区文三路" becomes "浙江省杭州市西湖" and then "西湖". An address
            // without "区" is shown whole, even if it contains "市".
            if (address.contains("区")) {
                address = address.substring(0, address.indexOf("区"));
                if (address.contains("市")) {
                    address = address.substring(address.indexOf("市") + 1);
                }
            }
            holder.topTV.setText(address + " · " + HNUtils.privacyShowName(index.getUserName()));

            // Turns the bottom line into a large bold orange price line.
            holder.bottomTV.setTextSize(23f);
            holder.bottomTV.setTextColor(0xffFF6A18);
            holder.bottomTV.setTypeface(Typeface.DEFAULT_BOLD);
            // The amount is parsed as a number of cents and divided by 100; a null or non-numeric
            // value throws. Example: "12345" gives 123.45, formatted as "123.45 元".
            float f = Float.parseFloat(index.getOrderAmount()) / 100f;
            DecimalFormat df = new DecimalFormat("0.00");
            String mm = df.format(f) + " 元";
            SpannableString ss = new SpannableString(mm);
            // The span covers the last two characters, the space and "元", so the unit is
            // recoloured and then shrunk to 70% of the number's size by the next span.
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A18")),
                    mm.length() - 2, mm.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.7f), mm.length() - 2, mm.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.bottomTV.setText(ss);

            holder.rightTV.setText(index.getServerTime());
            holder.rightTV.setTextColor(0xff9a9a9a);
            holder.rightTV.setTextSize(17f);
            holder.rightTV.setTypeface(Typeface.DEFAULT);


        } else if (mType == 2) {
            // Mode 2 reuses mode 1's image sizing, icon choice and address shortening, but shows
            // the address alone on top and the name from privacyShowName on the bottom line, with
            // no price.
            ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 63), HNUtils.dp2px(mContext, 63));
            imageViewParams.leftToLeft = holder.mainCL.getId();
            imageViewParams.topToTop = holder.mainCL.getId();
            imageViewParams.bottomToBottom = holder.mainCL.getId();
            imageViewParams.leftMargin = HNUtils.dp2px(mContext, 22);
            holder.leftIV.setLayoutParams(imageViewParams);
            if ("套餐四".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_nianka);
            } else if ("套餐三".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_jika);
            } else if ("套餐二".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_yueka);
            } else if ("0".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_danci);
            } else if ("活动单".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_huodongdan);
            } else if ("undefined".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_zhengqi);
            } else {
                Glide.with(mContext).load(index.getAlternate2()).error(R.drawable.app_place_holder).into(holder.leftIV);
            }

            String address = index.getAddress();
            if (address.contains("区")) {
                address = address.substring(0, address.indexOf("区"));
                if (address.contains("市")) {
                    address = address.substring(address.indexOf("市") + 1);
                }
            }
            // Unlike modes 1 and 4, the name is not appended here; it goes on the bottom line
            // instead.
            holder.topTV.setText(address);


            holder.bottomTV.setText(HNUtils.privacyShowName(index.getUserName()));
            holder.bottomTV.setTextColor(0xff4d4d4d);
            holder.rightTV.setText(index.getServerTime());
            holder.rightTV.setTextColor(0xff9a9a9a);
            holder.rightTV.setTextSize(17f);
            holder.rightTV.setTypeface(Typeface.DEFAULT);
        } else if (mType == 3) {

            // Mode 3 shows a customer: a 58dp image, then a radius of 58 / 2 (integer division,
            // 29dp) so the square image is drawn as a circle.
            ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 58), HNUtils.dp2px(mContext, 58));
            imageViewParams.leftToLeft = holder.mainCL.getId();
            imageViewParams.topToTop = holder.mainCL.getId();
            imageViewParams.bottomToBottom = holder.mainCL.getId();
            imageViewParams.leftMargin = HNUtils.dp2px(mContext, 22);
            holder.leftIV.setLayoutParams(imageViewParams);
            // An empty string after getNullToString skips the Glide request and shows the
            // placeholder straight away.
            if (HNUtils.getNullToString(index.getLogoUrl()).length() == 0) {
                holder.leftIV.setImageResource(R.drawable.app_place_holder);
            } else {
                Glide.with(mContext).load(index.getLogoUrl()).error(R.drawable.app_place_holder).into(holder.leftIV);
            }
            holder.leftIV.setCornerRadius(HNUtils.dp2px(mContext, 58 / 2));

            holder.topTV.setText(HNUtils.privacyShowName(index.getUserName()));
            // The bottom line holds the mobile number passed through privacyShowPhone instead of a
            // date or price.
            holder.bottomTV.setText(HNUtils.privacyShowPhone(index.getMobile()));
            holder.bottomTV.setTextColor(0xff4d4d4d);
            holder.bottomTV.setTextSize(20f);
            // Re-anchors the right text to the bottom-right corner, 25dp tall, 30dp above the
            // bottom and 22dp from the right edge.
            ConstraintLayout.LayoutParams textViewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, HNUtils.dp2px(mContext, 25));
            textViewParams.rightToRight = holder.mainCL.getId();
            textViewParams.bottomToBottom = holder.mainCL.getId();
            textViewParams.bottomMargin = HNUtils.dp2px(mContext, 30);
            textViewParams.rightMargin = HNUtils.dp2px(mContext, 22);
            holder.rightTV.setLayoutParams(textViewParams);
            holder.rightTV.setText(index.getServerTime());
            holder.rightTV.setTextColor(0xff9a9a9a);
            holder.rightTV.setTextSize(20f);
            holder.rightTV.setTypeface(Typeface.DEFAULT);
        } else if (mType == 4) {
            // Mode 4 combines mode 1's image, address-plus-name top line and formatted price with
            // mode 3's bottom-right placement of the time.
            ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 63), HNUtils.dp2px(mContext, 63));
            imageViewParams.leftToLeft = holder.mainCL.getId();
            imageViewParams.topToTop = holder.mainCL.getId();
            imageViewParams.bottomToBottom = holder.mainCL.getId();
            imageViewParams.leftMargin = HNUtils.dp2px(mContext, 22);
            holder.leftIV.setLayoutParams(imageViewParams);
            if ("套餐四".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_nianka);
            } else if ("套餐三".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_jika);
            } else if ("套餐二".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_yueka);
            } else if ("0".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_danci);
            } else if ("活动单".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_huodongdan);
            } else if ("undefined".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.sy_zhengqi);
            } else {
                Glide.with(mContext).load(index.getAlternate2()).error(R.drawable.app_place_holder).into(holder.leftIV);
            }

            String address = index.getAddress();
            if (address.contains("区")) {
                address = address.substring(0, address.indexOf("区"));
                if (address.contains("市")) {
                    address = address.substring(address.indexOf("市") + 1);
                }
            }
            holder.topTV.setText(address + " · " + HNUtils.privacyShowName(index.getUserName()));

            holder.bottomTV.setTextSize(23f);
            holder.bottomTV.setTextColor(0xffFF6A18);
            holder.bottomTV.setTypeface(Typeface.DEFAULT_BOLD);
            // Same cents-to-yuan conversion as mode 1, for example "500" gives "5.00 元".
            float f = Float.parseFloat(index.getOrderAmount()) / 100f;
            DecimalFormat df = new DecimalFormat("0.00");
            String mm = df.format(f) + " 元";
            SpannableString ss = new SpannableString(mm);
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A18")),
                    mm.length() - 2, mm.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            ss.setSpan(new RelativeSizeSpan(0.7f), mm.length() - 2, mm.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            holder.bottomTV.setText(ss);

            ConstraintLayout.LayoutParams textViewParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, HNUtils.dp2px(mContext, 25));
            textViewParams.rightToRight = holder.mainCL.getId();
            textViewParams.bottomToBottom = holder.mainCL.getId();
            textViewParams.bottomMargin = HNUtils.dp2px(mContext, 30);
            textViewParams.rightMargin = HNUtils.dp2px(mContext, 22);
            holder.rightTV.setLayoutParams(textViewParams);
            holder.rightTV.setText(index.getServerTime());
            holder.rightTV.setTextColor(0xff9a9a9a);
            holder.rightTV.setTextSize(20f);
            holder.rightTV.setTypeface(Typeface.DEFAULT);
        } else if (mType == 5) {
            // Mode 5 shows messages: a 72dp icon pinned to the top-left with a 29dp top margin
            // instead of being centred, so it stays at the top when the row expands.
            ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 72), HNUtils.dp2px(mContext, 72));
            imageViewParams.leftToLeft = holder.mainCL.getId();
            imageViewParams.topToTop = holder.mainCL.getId();
            imageViewParams.topMargin = HNUtils.dp2px(mContext, 29);
            imageViewParams.leftMargin = HNUtils.dp2px(mContext, 22);
            holder.leftIV.setLayoutParams(imageViewParams);
            // "套餐三" gets its own icon; "套餐四" and every other code, null included, get the same
            // other icon.
            if ("套餐四".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.wd_xxtz_xitongxiaoxi);
            } else if ("套餐三".equals(index.getCode())) {
                holder.leftIV.setImageResource(R.mipmap.wd_xxtz_dingdanxiaoxi);
            } else {
                holder.leftIV.setImageResource(R.mipmap.wd_xxtz_xitongxiaoxi);
            }

            // The user name field serves as the bold message title and the bank name field as the
            // message body below it.
            holder.topTV.setText(index.getUserName());
            holder.topTV.setTypeface(Typeface.DEFAULT_BOLD);
            holder.bottomTV.setTextSize(20f);
            holder.bottomTV.setTextColor(0xff656565);
            holder.bottomTV.setTypeface(Typeface.DEFAULT);
            holder.bottomTV.setText(index.getBankName());
            // Selected items show the full message; others are collapsed to one ellipsized line
            if (index.getItemIsSelected().equals("1")) {
                // getItemIsSelected must be non-null because equals is called on it. Expanded rows
                // let mainCL wrap its content height.
                ConstraintLayout.LayoutParams textViewParams1 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                holder.mainCL.setLayoutParams(textViewParams1);
                // The body width is the screen width minus HNUtils.dp2px of 130 (108 + 22). If
                // that call returns 390 on a 1080-wide screen, the body is 690 wide. Ellipsize is
                // cleared and single-line mode is turned off so the full text wraps.
                ConstraintLayout.LayoutParams textViewParams2 = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext) - HNUtils.dp2px(mContext, 108 + 22), ConstraintLayout.LayoutParams.WRAP_CONTENT);
                textViewParams2.leftToRight = holder.leftIV.getId();
                textViewParams2.rightToRight = holder.mainCL.getId();
                textViewParams2.topToBottom = holder.topTV.getId();
                textViewParams2.leftMargin = HNUtils.dp2px(mContext, 15);
                textViewParams2.topMargin = HNUtils.dp2px(mContext, 15);
                textViewParams2.rightMargin = HNUtils.dp2px(mContext, 22);
                holder.bottomTV.setLayoutParams(textViewParams2);
                holder.bottomTV.setEllipsize(null);
                holder.bottomTV.setSingleLine(false);
            } else {
                // Collapsed rows give the body the same width but a fixed 25dp height, single line
                // and an end ellipsis. Then mainCL itself is fixed at 130dp tall with 29dp of
                // bottom padding.
                ConstraintLayout.LayoutParams textViewParams1 = new ConstraintLayout.LayoutParams(HNUtils.getScreenWidth(mContext) - HNUtils.dp2px(mContext, 108 + 22), HNUtils.dp2px(mContext, 25));
                textViewParams1.leftToRight = holder.leftIV.getId();
                textViewParams1.rightToRight = holder.mainCL.getId();
                textViewParams1.topToBottom = holder.topTV.getId();
                textViewParams1.leftMargin = HNUtils.dp2px(mContext, 15);
                textViewParams1.topMargin = HNUtils.dp2px(mContext, 15);
                textViewParams1.rightMargin = HNUtils.dp2px(mContext, 22);
                holder.bottomTV.setLayoutParams(textViewParams1);
                holder.bottomTV.setEllipsize(TextUtils.TruncateAt.END);
                holder.bottomTV.setSingleLine(true);

                ConstraintLayout.LayoutParams textViewParams2 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, HNUtils.dp2px(mContext, 130));
                holder.mainCL.setLayoutParams(textViewParams2);
                holder.mainCL.setPadding(0, 0, 0, HNUtils.dp2px(mContext, 29));
            }

            // The time sits at the right edge, centred vertically on the title by constraining its
            // top and bottom to topTV.
            ConstraintLayout.LayoutParams textViewParams3 = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.WRAP_CONTENT, HNUtils.dp2px(mContext, 25));
            textViewParams3.rightToRight = holder.mainCL.getId();
            textViewParams3.topToTop = holder.topTV.getId();
            textViewParams3.bottomToBottom = holder.topTV.getId();
            textViewParams3.rightMargin = HNUtils.dp2px(mContext, 22);
            holder.rightTV.setLayoutParams(textViewParams3);
            holder.rightTV.setText(index.getServerTime());
            holder.rightTV.setTextColor(0xff9a9a9a);
            holder.rightTV.setTextSize(17f);
            holder.rightTV.setTypeface(Typeface.DEFAULT);

            // The listener is set again on every bind and captures the position given to this
            // bind. It checks for null at click time, so a listener set after binding is still
            // used.
            holder.mainCL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, position);
                    }
                }
            });
        } else if (mType == 6) {
            // Mode 6 shows score records without an image. The view is shrunk to 1dp with no
            // margin and made INVISIBLE rather than GONE, so it still serves as an anchor but
            // takes almost no space.
            ConstraintLayout.LayoutParams imageViewParams = new ConstraintLayout.LayoutParams(HNUtils.dp2px(mContext, 1), HNUtils.dp2px(mContext, 1));
            imageViewParams.leftToLeft = holder.mainCL.getId();
            imageViewParams.topToTop = holder.mainCL.getId();
            imageViewParams.bottomToBottom = holder.mainCL.getId();
            imageViewParams.leftMargin = HNUtils.dp2px(mContext, 0);
            holder.leftIV.setLayoutParams(imageViewParams);
            holder.leftIV.setVisibility(View.INVISIBLE);

            holder.topTV.setText(index.getScoreTypeRemark());
            holder.topTV.setTypeface(Typeface.DEFAULT_BOLD);

            // replace swaps every "T" for a space, so a "yyyy-MM-ddTHH:mm:ss" value is shown as
            // "yyyy-MM-dd HH:mm:ss"; values without "T" are shown unchanged.
            if (index.getCreateTime().contains("T")){
                holder.bottomTV.setText(index.getCreateTime().replace("T"," "));
            }else {
                holder.bottomTV.setText(index.getCreateTime());
            }

            // The score must parse as an integer or this throws. Positive scores show green with a
            // "+" prefix. Zero and negative scores show red as given, and a negative value keeps
            // its own minus sign.
            if (Integer.valueOf(index.getScore()) > 0) {
                holder.rightTV.setTextColor(0xff43c599);
                holder.rightTV.setText("+" + index.getScore());
            } else {
                holder.rightTV.setTextColor(0xfff55150);
                holder.rightTV.setText(index.getScore());
            }
        }
    }


    /**
     * Caches the five views of wallet_balance_recycler_item once per holder. mainCL's id is the
     * parent target for the constraints built in onBindViewHolder, and leftIV and topTV serve as
     * sibling anchors in mode 5.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ConstraintLayout mainCL;
        RoundedImageView leftIV;
        TextView topTV, bottomTV;
        TextView rightTV;

        public MyViewHolder(View itemView) {
            super(itemView);
            mainCL = itemView.findViewById(R.id.wd_wdqb_wallet_balance_cl);
            leftIV = itemView.findViewById(R.id.wd_wdqb_wallet_balance_left_iv);
            topTV = itemView.findViewById(R.id.wd_wdqb_wallet_balance_top_tv);
            bottomTV = itemView.findViewById(R.id.wd_wdqb_wallet_balance_bottom_tv);
            rightTV = itemView.findViewById(R.id.wd_wdqb_wallet_balance_right_tv);
        }
    }


    /**
     * Callback for row interaction; onItemClick is invoked from mode 5 rows with the clicked
     * mainCL view and the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
