/*
 * Displays a marketing item as a vertical stack of images, optionally overlaid with tappable site
 * labels that place a phone call. onCreate reads a MyMaterialsBean from the intent and splits its
 * comma-separated site addresses, site phones and image URLs into three lists. It then walks the
 * image list, adding one view per URL to topBackgroundLinearLayout. When the site-address string
 * is non-empty, the second-to-last image carries labels for sites 0 and 1, and the last image may
 * carry a label for site 2; otherwise only plain images are added. setTitleView builds one label
 * from matching address and phone entries, and tapping a label asks for confirmation before
 * dialing.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.home;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MyMaterialsBean;

import java.util.ArrayList;

//营销图片点击后展示类
public class JumpImageActivity extends BaseActivity {

    /**
     * Container that each generated image or image frame is appended to, in URL order.
     */
    @BindView(R.id.top_background_ll)
    LinearLayout topBackgroundLinearLayout;     //可变背景布局

    /**
     * Intent payload whose three comma-separated strings drive the whole layout.
     */
    MyMaterialsBean bean;

    /**
     * Entries at the same index in the address and phone lists describe the same site, and the
     * labels read both lists by one index.
     */
    ArrayList<String> siteAddressArray;     //站点地址集合
    ArrayList<String> sitePhoneArray;       //站点电话集合
    ArrayList<String> toUrlArray;           //要显示的图片集合

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_jump_image);

        ButterKnife.bind(this);

        setNavTitle(this, HNUtils.getAppNameOriginal(this), ycWhite,true,true);

        // Read under the key JumpImage_Data, and its getters are called on it directly below.
        bean = (MyMaterialsBean) getIntent().getSerializableExtra("JumpImage_Data");

        siteAddressArray = new ArrayList<>();
        sitePhoneArray = new ArrayList<>();
        toUrlArray = new ArrayList<>();

        //站点地址
        String vcSiteAddress = bean.getSiteAddress();
        // A string with commas is split into entries. String.split drops trailing empty pieces, so
        // "a,b," gives two entries, while an empty middle piece as in "a,,b" is kept.
        if (vcSiteAddress.contains(",")){
            String[] arr = vcSiteAddress.split(",");
            for (int i = 0; i < arr.length; i++) {
                siteAddressArray.add(arr[i]);
            }
        }else{
            // Without a comma the whole string becomes one entry, added only when it is non-empty
            // after null-to-string conversion, so an empty string leaves the list empty.
            if (HNUtils.getNullToString(vcSiteAddress).length()>0){
                siteAddressArray.add(vcSiteAddress);
            }
        }

        //站点电话
        String vcSitePhone = bean.getSitePhone();
        // Parsed the same way as the addresses, so phone entry i pairs with address entry i.
        if (vcSitePhone.contains(",")){
            String[] arr = vcSitePhone.split(",");
            for (int i = 0; i < arr.length; i++) {
                sitePhoneArray.add(arr[i]);
            }
        }else{
            if (HNUtils.getNullToString(vcSitePhone).length()>0){
                sitePhoneArray.add(vcSitePhone);
            }
        }

        //要显示的图片
        String vcImgPath = bean.getToUrl();
        // Image URLs are parsed the same way, and their count decides how many views the loop
        // below adds.
        if (vcImgPath.contains(",")){
            String[] arr = vcImgPath.split(",");
            for (int i = 0; i < arr.length; i++) {
                toUrlArray.add(arr[i]);
            }
        }else{
            if (HNUtils.getNullToString(vcImgPath).length()>0){
                toUrlArray.add(vcImgPath);
            }
        }

        // toArray().length equals the list size. Example with URLs "a,b,c" and a non-empty site
        // string: i=0 adds a plain square image, and i=1 adds a square frame with the site 0 and
        // site 1 labels. i=2 adds a wrap-content frame that gets the site 2 label only if exactly
        // three phones were parsed.
        for (int i = 0; i < toUrlArray.toArray().length; i++) {
            // The test uses the raw site-address string, not the parsed list size, to choose
            // between the labelled and plain layouts.
            if (HNUtils.getNullToString(vcSiteAddress).length()>0){
                if (i!=toUrlArray.toArray().length-1){
                    // Only the second-to-last image gets the first two labels. With a single URL
                    // this index never occurs, so i=0 goes to the last-image branch.
                    if (i==toUrlArray.toArray().length-2){
                        RelativeLayout relativeLayout = new RelativeLayout(this);
                        // The frame is a screen-wide square, and setTitleView measures its top
                        // margins within it.
                        relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(this),HNUtils.getScreenWidth(this)));
                        topBackgroundLinearLayout.addView(relativeLayout);

                        ImageView imageView = new ImageView(this);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        // Glide loads the URL asynchronously and shows the placeholder drawable if
                        // loading fails.
                        Glide.with(this).load(toUrlArray.get(i)).error(R.drawable.app_place_holder).into(imageView);

                        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(HNUtils.getScreenWidth(this),HNUtils.getScreenWidth(this));
                        // The image is centred in the square frame, and FIT_CENTER scales it to
                        // fit without cropping.
                        rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
                        imageView.setLayoutParams(rllp);

                        relativeLayout.addView(imageView);

                        // The second label is built only when both site lists have at least two
                        // entries.
                        // Each label's top margin is the screen width minus the given dp, so 220
                        // dp places label 1 above label 0 at 110 dp.
                        TextView siteOneNameTextView = setTitleView(0,110);
                        relativeLayout.addView(siteOneNameTextView);

                        siteOneNameTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog callback reports which button was pressed. Only tag
                                // 2, the confirm button per the log text, places a call; any other
                                // tag does nothing.
                                HNUtils.showAlertDialog(JumpImageActivity.this, "提示", "确定要联系Ta吗？", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                                    @Override
                                    public void onClick(View alertView, int alertTag) {
                                        LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);

                                        switch (alertTag) {
                                            case 2:

                                                // 有电话呼叫权限则拨打，否则申请权限
                                                if (ContextCompat.checkSelfPermission(JumpImageActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                                    Intent intentPhoto = new Intent(Intent.ACTION_CALL);
                                                    // Phone entry 0 matches the address shown on this
                                                    // label.
                                                    intentPhoto.setData(Uri.parse("tel:"+sitePhoneArray.get(0)));
                                                    startActivity(intentPhoto);
                                                } else {
                                                    new PermissionUtil().checkPermissionsCallPhone(JumpImageActivity.this);
                                                }
                                                break;
                                        }
                                    }
                                });
                            }
                        });

                        if (siteAddressArray.size() > 1 && sitePhoneArray.size() > 1) {
                            TextView siteTwoNameTextView = setTitleView(1,220);
                            relativeLayout.addView(siteTwoNameTextView);

                            siteTwoNameTextView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    HNUtils.showAlertDialog(JumpImageActivity.this, "提示", "确定要联系Ta吗？", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                                        @Override
                                        public void onClick(View alertView, int alertTag) {
                                            LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);

                                            switch (alertTag) {
                                                case 2:

                                                    // 有电话呼叫权限则拨打，否则申请权限
                                                    if (ContextCompat.checkSelfPermission(JumpImageActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                                        Intent intentPhoto = new Intent(Intent.ACTION_CALL);
                                                        // Index 1 matches the second label's address.
                                                        intentPhoto.setData(Uri.parse("tel:"+sitePhoneArray.get(1)));
                                                        startActivity(intentPhoto);
                                                    } else {
                                                        new PermissionUtil().checkPermissionsCallPhone(JumpImageActivity.this);
                                                    }
                                                    break;
                                            }
                                        }
                                    });
                                }
                            });
                        }
                    }else{
                        ImageView imageView = new ImageView(this);
                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                        Glide.with(this).load(toUrlArray.get(i)).error(R.drawable.app_place_holder).into(imageView);
                        // Images that are neither the second-to-last nor the last are plain square
                        // views, added straight to the container with no frame.
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(this),HNUtils.getScreenWidth(this)));

                        topBackgroundLinearLayout.addView(imageView);
                    }
                }else{
                    RelativeLayout relativeLayout = new RelativeLayout(this);
                    // The last frame wraps its image's height instead of being square, so the
                    // final picture keeps its own proportions.
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(this),ViewGroup.LayoutParams.WRAP_CONTENT));
                    topBackgroundLinearLayout.addView(relativeLayout);

                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(this).load(toUrlArray.get(i)).error(R.drawable.app_place_holder).into(imageView);

                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(HNUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
                    rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(rllp);

                    relativeLayout.addView(imageView);

                    // The third label appears only when exactly three phones were parsed. It also
                    // reads address entry 2, so the address list needs at least three entries.
                    if (sitePhoneArray.toArray().length ==3){
                        TextView siteThreeNameTextView = new TextView(this);
                        siteThreeNameTextView.setTextColor(0xFF383838);
                        siteThreeNameTextView.setTextSize(20);
                        siteThreeNameTextView.setTypeface(Typeface.DEFAULT_BOLD);

                        String siteThreeAddress = siteAddressArray.get(2);
                        String siteThreePhone = sitePhoneArray.get(2);

                        String textContent = siteThreeAddress+"\n电话："+siteThreePhone;

                        SpannableString spannableString = new SpannableString(textContent);

                        // The span starts after the address plus 4 characters (the newline and the
                        // three-character phone prefix) and covers just the phone number. Example:
                        // address "AB" and phone "123" give "AB\n电话：123", and the span runs from 6
                        // to 9.
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF40A4F9")),siteThreeAddress.length()+4, siteThreeAddress.length()+4+siteThreePhone.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

                        siteThreeNameTextView.setText(spannableString);

                        RelativeLayout.LayoutParams titleRllp = new RelativeLayout.LayoutParams(HNUtils.dp2px(this,400), HNUtils.dp2px(this,60));
                        // Unlike labels 0 and 1, this label sits at the top edge of the final
                        // frame. It uses the same 180 dp left margin and 400 by 60 dp size as
                        // setTitleView.
                        titleRllp.topMargin = 0;
                        titleRllp.leftMargin = HNUtils.dp2px(this,180);
                        siteThreeNameTextView.setLayoutParams(titleRllp);
                        relativeLayout.addView(siteThreeNameTextView);

                        siteThreeNameTextView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HNUtils.showAlertDialog(JumpImageActivity.this, "提示", "确定要联系Ta吗？", "取消", "确定", new HNUtils.ShowAlertDialogClick() {
                                    @Override
                                    public void onClick(View alertView, int alertTag) {
                                        LogUtil.msg(TAG, "alertTag 取消-1 ，确定-2 : " + alertTag);

                                        switch (alertTag) {
                                            case 2:

                                                // 有电话呼叫权限则拨打，否则申请权限
                                                if (ContextCompat.checkSelfPermission(JumpImageActivity.this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                                    Intent intentPhoto = new Intent(Intent.ACTION_CALL);
                                                    // Index 2 matches this label's address.
                                                    intentPhoto.setData(Uri.parse("tel:"+sitePhoneArray.get(2)));
                                                    startActivity(intentPhoto);
                                                } else {
                                                    new PermissionUtil().checkPermissionsCallPhone(JumpImageActivity.this);
                                                }
                                                break;
                                        }
                                    }
                                });
                            }
                        });
                    }
                }

            }else{
                // Without site addresses, every image but the last is a plain square and the last
                // wraps its height, so no labels or call actions are added.
                if (i!=toUrlArray.toArray().length-1) {

                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(this).load(toUrlArray.get(i)).error(R.drawable.app_place_holder).into(imageView);
                    imageView.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(this),HNUtils.getScreenWidth(this)));

                    topBackgroundLinearLayout.addView(imageView);
                }else{
                    RelativeLayout relativeLayout = new RelativeLayout(this);
                    relativeLayout.setLayoutParams(new LinearLayout.LayoutParams(HNUtils.getScreenWidth(this),ViewGroup.LayoutParams.WRAP_CONTENT));
                    topBackgroundLinearLayout.addView(relativeLayout);

                    ImageView imageView = new ImageView(this);
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Glide.with(this).load(toUrlArray.get(i)).error(R.drawable.app_place_holder).into(imageView);

                    RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(HNUtils.getScreenWidth(this), ViewGroup.LayoutParams.WRAP_CONTENT);
                    rllp.addRule(RelativeLayout.CENTER_IN_PARENT);
                    imageView.setLayoutParams(rllp);

                    relativeLayout.addView(imageView);
                }

            }
        }

    }

    /**
     * Builds one bold two-line label showing the address and phone at the given index, with the
     * phone tinted by the same span rule as the third label. Both lists must hold an entry at that
     * index. The label is 400 by 60 dp and sits 180 dp from the frame's left edge. The caller adds
     * it to a parent and attaches the click handler.
     */
    private TextView setTitleView(int index,int top) {

        TextView textView = new TextView(JumpImageActivity.this);
        textView.setTextColor(0xFF383838);
        textView.setTextSize(20);
        textView.setTypeface(Typeface.DEFAULT_BOLD);

        String siteAddress = siteAddressArray.get(index);
        String sitePhone = sitePhoneArray.get(index);

        String titleName = siteAddress+"\n电话："+sitePhone;

        SpannableString spannableString = new SpannableString(titleName);

        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF40A4F9")),siteAddress.length()+4, siteAddress.length()+4+sitePhone.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        textView.setText(spannableString);

        RelativeLayout.LayoutParams titleRllp = new RelativeLayout.LayoutParams(HNUtils.dp2px(JumpImageActivity.this,400), HNUtils.dp2px(JumpImageActivity.this,60));
        // Example: on a 1080-pixel-wide screen at 3 pixels per dp, a top of 110 gives 1080 - 330 =
        // 750 pixels from the top of the frame.
        titleRllp.topMargin = HNUtils.getScreenWidth(JumpImageActivity.this) - HNUtils.dp2px(JumpImageActivity.this,top);
        titleRllp.leftMargin = HNUtils.dp2px(JumpImageActivity.this,180);
        textView.setLayoutParams(titleRllp);

        return textView;

    }

}
