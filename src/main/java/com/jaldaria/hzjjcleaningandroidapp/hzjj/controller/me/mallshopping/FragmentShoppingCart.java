/*
 * Shows the signed-in worker's shopping cart as a list, lets the user change item counts and tick
 * rows, and then either opens checkout with the running total or deletes the ticked rows.
 * getListAfterSearchInterfaceShopCart loads the cart and merges fresh counts into the local list
 * while keeping each row's tick. Count changes and deletes are sent through YHttp, and a
 * successful delete triggers another load. Two texts steer the screen: the header's right-hand
 * text, where "管理" means shopping mode and "完成" means delete mode, and the bottom button's text,
 * which chooses between checkout and delete. After each change the field array, the adapter
 * contents and totalAllMoney are rebuilt together, and totalAmountLabelAttributeString redraws
 * both the total and the free-shipping hint.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me.mallshopping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.ShoppingCartAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.MallFragmentBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment that holds all cart state itself; the adapter only renders whatever list it is last
 * given through refreshMall.
 */
public class FragmentShoppingCart extends Fragment {
    /**
     * Argument key that newInstance writes and onCreateView reads back into mTitle.
     */
    public static final String BUNDLE_TITLE = "title";
    private String mTitle = "DefaultValue";
    private LinearLayout mainLL;
    View mainView;
    private XRecyclerView mRecyclerView;
    /**
     * Local copy of the cart rows; each bean's selectFlag is its tick. The list is replaced by a
     * newly built one after every change rather than edited in place, and the new list is handed
     * to the adapter each time.
     */
    private ArrayList<MallFragmentBean> array;
    private ShoppingCartAdapter myAdapterRecycler;
    ImageView selectAllImageView;
    RelativeLayout selectAllRelativeLayout;
    TextView totalText,freeShippingText,contactText,navRightView,toSettleText;
    /**
     * ARGB colour values; ycWhite is passed as the status bar colour and ycFE5028 is the settle
     * button background.
     */
    public int ycWhite = 0xFFFFFFFF;
    public int ycFE5028 = 0xFFFE5028;
    /**
     * Sum of price × count over ticked rows. It is recomputed only in shopping mode and is sent to
     * the gather-order and checkout screens.
     */
    float totalAllMoney = 0;
    /**
     * Set to true while the two-second countdown started by each toast runs, and back to false
     * when it ends.
     */
    private Boolean disableAllClick = false;// 防止重复点击按钮

    @Override
    public void onDestroy() {
        // Unregisters from EventBus to match the register call at the end of onCreateView, so the
        // bus drops its reference to this fragment.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Sticky main-thread subscriber, so a "1" posted before registration is still delivered when
     * register runs. It resets the button text and reloads the cart; any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN,sticky = true)
    public void onM(String s){
        if(s.equals("1")){
            toSettleText.setText("去结算");
            getListAfterSearchInterfaceShopCart();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Optional arguments from newInstance; if none were supplied, mTitle keeps its default.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mTitle = bundle.getString(BUNDLE_TITLE);
        }
        // Created before the first load because the load callback reads its size to choose between
        // merging and replacing.
        array = new ArrayList<>();
        getListAfterSearchInterfaceShopCart();

        // Inflated without a parent; every later findViewById call goes through mainView, so this
        // must run before any view lookup.
        mainView = View.inflate(getContext(), R.layout.fragment_shopping_cart,null);

        // Sets up the header, including the mode toggle text "管理" that every handler below checks;
        // it needs mainView to be inflated already.
        setNavTitle(getActivity(),"购物车",ycWhite,true, true);
        freeShippingText = mainView.findViewById(R.id.sc_mall_shopping_cart_scrape_together_bill_tv);
        contactText = mainView.findViewById(R.id.sc_mall_details_add_to_shopping_cart_tv);

        contactText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.msg("ContentValues", "去凑单");
                // The gather-order screen receives the current ticked total under the extra key
                // shown here.
                Intent intent = new Intent(getActivity(), GatherOrderActivity.class);
                intent.putExtra("SCShoppingCart_TotalAllMoney",totalAllMoney);// 購物車總價格
                startActivity(intent);
            }
        });

        mainLL = mainView.findViewById(R.id.sc_mall_shopping_cart_app_quesheng);
        mRecyclerView = mainView.findViewById(R.id.sc_mall_shopping_cart_xrv);//列表UI组件

        // The adapter starts with the empty list; later loads and edits pass replacement lists
        // through refreshMall.
        myAdapterRecycler = new ShoppingCartAdapter(getContext(), array);//创建适配器
        mRecyclerView.setAdapter(myAdapterRecycler);

        // A one-column vertical grid, which lays the rows out as a plain list.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 1, OrientationHelper.VERTICAL,false);
        mRecyclerView.setLayoutManager(layoutManager);

        // Pull-to-refresh and load-more are off; reloads come from onResume, the EventBus event
        // and a successful delete.
        mRecyclerView.setLoadingMoreEnabled(false);
        mRecyclerView.setPullRefreshEnabled(false);
        mRecyclerView.canScrollVertically(HNUtils.dp2px(getContext(),40));

        myAdapterRecycler.setOnItemClickListener(new ShoppingCartAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, int isPrivileged) {
                LogUtil.msg("ContentValues", "ContentValues" + "  onItemClick=" + isPrivileged + " - " + position);
                MallFragmentBean itemBean = null;
                itemBean = array.get(position);
                if(isPrivileged == 0){
                    // The count is stored as a string and parsed here. A count of 1 is never
                    // lowered, so rows leave the cart only through delete mode. The server request
                    // and the local change are made together, without waiting for the reply.
                    if(Integer.valueOf(itemBean.getNumber()).intValue() > 1){
                        getOutShoppingCarFunc(itemBean);// 购物车修改数量 -1
                        additionSubtractionProduct(position, isPrivileged);
                    }
                    return;
                }else if(isPrivileged == 1){
                    // The add request and the local +1 also run together; the local count is not
                    // rolled back if the request fails.
                    getToShoppingCarFunc(itemBean);// 购物车修改数量 +1
                    additionSubtractionProduct(position, isPrivileged);
                    return;
                }else if(isPrivileged == 2){
                    // Toggles only the tapped row; selectedProduct also handles the mode-specific
                    // button and total.
                    selectedProduct(position);
                    return;
                }
            }
        });

        selectAllImageView = mainView.findViewById(R.id.sc_mall_shopping_cart_select_all_iv);
        selectAllRelativeLayout = mainView.findViewById(R.id.sc_mall_shopping_cart_select_all_rl);
        // The select-all image's selected state acts as the select-all flag. There are four cases:
        // shopping or delete mode, combined with currently all-selected or not.
        selectAllRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("管理".equals(navRightView.getText().toString())){ // 管理
                    if(selectAllImageView.isSelected()){ // 全选选中 -》 取消全选
                        selectAllImageView.setSelected(false);
                        selectAllImageView.setImageResource(R.mipmap.wd_xieyi);
                        ArrayList<MallFragmentBean> arrays0 = new ArrayList<>();
                        // With an empty cart only the icon changes; the list, button and total are
                        // left as they are.
                        if (array.toArray().length > 0) {
                            for (int i = 0; i < array.toArray().length; i++) {
                                MallFragmentBean bean = array.get(i);
                                bean.setSelectFlag(false);
                                arrays0.add(bean);
                            }
                            array = arrays0;
                            myAdapterRecycler.refreshMall(array);
                            toSettleText.setText("去结算");
                            isDeleteFunc(false);
                            // Every row is now unticked, so the total is simply 0 and the settle
                            // button shows no count.
                            totalAllMoney = 0;
                            totalAmountLabelAttributeString(totalAllMoney);
                        }
                    }else{
                        selectAllImageView.setSelected(true);
                        selectAllImageView.setImageResource(R.mipmap.px_bjpx_chenggong);
                        ArrayList<MallFragmentBean> arrays0 = new ArrayList<>();
                        if (array.toArray().length > 0) {
                            for (int i = 0; i < array.toArray().length; i++) {
                                MallFragmentBean bean = array.get(i);
                                bean.setSelectFlag(true);
                                arrays0.add(bean);
                            }
                            array = arrays0;
                            myAdapterRecycler.refreshMall(array);
                            // Everything is ticked, so the total covers every row; for example
                            // prices "12.5"×"2" and "3"×"1" give 28.0, and the button reads "去结算
                            // (2)".
                            totalAllMoney = 0;
                            ArrayList<MallFragmentBean> newArrays = new ArrayList<>();
                            for (int i = 0; i < array.toArray().length; i++) {
                                MallFragmentBean bean = array.get(i);
                                if (bean.isSelectFlag()) {
                                    totalAllMoney = totalAllMoney + (Float.valueOf(bean.getToolPrice()) * Float.valueOf(bean.getNumber()));
                                    newArrays.add(bean);
                                }
                            }
                            totalAmountLabelAttributeString(totalAllMoney);

                            if (newArrays.toArray().length == 0) {
                                toSettleText.setText("去结算");
                            }else{
                                toSettleText.setText("去结算 (" + newArrays.toArray().length + ")");
                            }
                            isDeleteFunc(false);
                        }
                    }
                }else{ // 完成
                    // Delete mode never shows a total. Clearing all sets the button to "去结算", and
                    // with nothing ticked the button click then does nothing; ticking all sets it
                    // to "删除".
                    if(selectAllImageView.isSelected()){
                        selectAllImageView.setSelected(false);
                        selectAllImageView.setImageResource(R.mipmap.wd_xieyi);
                        ArrayList<MallFragmentBean> arrays = new ArrayList<>();
                        if (array.toArray().length > 0) {
                            for (int i = 0; i < array.toArray().length; i++) {
                                MallFragmentBean bean = array.get(i);
                                bean.setSelectFlag(false);
                                arrays.add(bean);
                            }
                            array = arrays;
                            myAdapterRecycler.refreshMall(array);
                            toSettleText.setText("去结算");
                            isDeleteFunc(true);
                            // Blank total label while in delete mode; it is redrawn when the
                            // header switches back to "管理".
                            totalText.setText("");
                        }
                    }else{
                        selectAllImageView.setSelected(true);
                        selectAllImageView.setImageResource(R.mipmap.px_bjpx_chenggong);
                        ArrayList<MallFragmentBean> arrays = new ArrayList<>();
                        if (array.toArray().length > 0) {
                            for (int i = 0; i < array.toArray().length; i++) {
                                MallFragmentBean bean = array.get(i);
                                bean.setSelectFlag(true);
                                arrays.add(bean);
                            }
                            array = arrays;
                            myAdapterRecycler.refreshMall(array);
                            toSettleText.setText("删除");
                            isDeleteFunc(true);
                            totalText.setText("");
                        }
                    }
                }
            }
        });
        // Must be looked up before the first totalAmountLabelAttributeString call below, which
        // writes to it. freeShippingText and contactText, which that call also uses, were found
        // earlier.
        totalText = mainView.findViewById(R.id.sc_mall_shopping_cart_total_tv);
        totalAmountLabelAttributeString(0);
        toSettleText = mainView.findViewById(R.id.sc_mall_shopping_cart_to_settle_tv);
        // The button's current text decides the action: "删除" deletes the ticked rows, and any
        // other text opens checkout.
        toSettleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<MallFragmentBean> newArrays = new ArrayList<>();
                for (int i = 0; i < array.toArray().length; i++) {
                    MallFragmentBean bean = array.get(i);
                    if (bean.isSelectFlag()) {
                        newArrays.add(bean);
                    }
                }
                // With nothing ticked the click is ignored in both modes.
                if (newArrays.toArray().length != 0) {
                    // Compares the plain text, so the size span applied by isDeleteFunc does not
                    // affect the match.
                    if("删除".equals(toSettleText.getText().toString())){
                        String cidString = "";
                        for (int i = 0;i < newArrays.toArray().length;i++) {
                            MallFragmentBean bean = newArrays.get(i);
                            cidString = cidString + bean.getId() +",";
                        }
                        // Drops the trailing comma, so ids 5 and 9 become "5,9". At least one id
                        // is present, because of the check above, so the string is never empty
                        // here.
                        cidString = cidString.substring(0,cidString.length() - 1);
                        myShoppingCartDeleteInterface(cidString);// 删除购物车接口

                    }else{
                        LogUtil.msg("ContentValues", "去结算。。");
                        // 结算
                        Intent intent = new Intent(getActivity(), MyCartSubmissionActivity.class);
                        // Sends the whole list, unticked rows included, as a Serializable extra
                        // together with the ticked total; the next screen can tell rows apart by
                        // selectFlag.
                        intent.putExtra("SCShoppingCart_Data",array);
                        intent.putExtra("SCShoppingCart_TotalAllMoney",totalAllMoney);
                        startActivity(intent);
                    }
                }
            }
        });

        // The check avoids registering twice if the view is rebuilt while the fragment lives,
        // since EventBus throws on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return mainView;
    }

    private void selectedProduct(int position) {
        // 单选
        selectAllImageView.setSelected(false);
        // Any single toggle clears the select-all icon, even one that ends with every row ticked.
        selectAllImageView.setImageResource(R.mipmap.wd_xieyi);

        if("管理".equals(navRightView.getText().toString())){ // 管理
            ArrayList<MallFragmentBean> arrays = new ArrayList<>();
            if (array.toArray().length > 0) {
                for (int i = 0; i < array.toArray().length; i++) {
                    MallFragmentBean bean = array.get(i);
                    // Flips only the tapped row; every other bean is copied into the new list
                    // unchanged.
                    if(i == position){
                        if(!bean.isSelectFlag()){
                            bean.setSelectFlag(true);
                        }else{
                            bean.setSelectFlag(false);
                        }
                    }
                    arrays.add(bean);
                }
                array = arrays;
                myAdapterRecycler.refreshMall(arrays);

                // Shopping mode recomputes the total from all ticked rows and shows their count on
                // the button, e.g. two ticked rows give "去结算 (2)".
                totalAllMoney = 0;
                ArrayList<MallFragmentBean> newArrays = new ArrayList<>();
                for (int i = 0; i < array.toArray().length; i++) {
                    MallFragmentBean bean = array.get(i);
                    if (bean.isSelectFlag()) {
                        totalAllMoney = totalAllMoney + (Float.valueOf(bean.getToolPrice()) * Float.valueOf(bean.getNumber()));
                        newArrays.add(bean);
                    }
                }
                if (newArrays.toArray().length == 0) {
                    toSettleText.setText("去结算");
                }else{
                    toSettleText.setText("去结算 (" + newArrays.toArray().length + ")");
                }
                // Called after the button text is set, because isDeleteFunc rebuilds its size span
                // from the current text.
                isDeleteFunc(false);
                totalAmountLabelAttributeString(totalAllMoney);
            }
        }else{
            // 批量操作
            ArrayList<MallFragmentBean> arrays = new ArrayList<>();
            if (array.toArray().length > 0) {
                for (int i = 0; i < array.toArray().length; i++) {
                    MallFragmentBean bean = array.get(i);
                    if(i == position){
                        if(!bean.isSelectFlag()){
                            bean.setSelectFlag(true);
                        }else{
                            bean.setSelectFlag(false);
                        }
                    }
                    arrays.add(bean);
                }
                array = arrays;
                myAdapterRecycler.refreshMall(arrays);
                // Delete mode keeps the button on "删除" and blanks the total regardless of how many
                // rows are ticked.
                toSettleText.setText("删除");
                isDeleteFunc(true);
                totalText.setText("");
            }
        }
    }

    /**
     * Applies the ±1 to the local row at position, without waiting for the server, and redraws.
     * The caller has already stopped a minus on a count of 1.
     */
    private void additionSubtractionProduct(int position, int isPrivileged) {
        if ("管理".equals(navRightView.getText().toString())) { // 管理
            totalAllMoney = 0;
            ArrayList<MallFragmentBean> arrays = new ArrayList<>();
            for (int i = 0; i < array.toArray().length; i++) {
                MallFragmentBean bean = array.get(i);
                if(i == position){
                    // isPrivileged 0 lowers the count and any other value raises it; the new value
                    // is written back as a string.
                    int g = Integer.valueOf(bean.getNumber());
                    String gs = "";
                    if(isPrivileged == 0){
                       g -= 1;
                       gs = String.valueOf(g);
                    }else{
                       g += 1;
                       gs = String.valueOf(g);
                    }
                    bean.setNumber(gs);
                }
                arrays.add(bean);
            }
            array = arrays;
            myAdapterRecycler.refreshMall(arrays);

            // The total uses the updated count, e.g. a ticked row at "4.5" going from 2 to 3 adds
            // 13.5 instead of 9.0.
            ArrayList<MallFragmentBean> newArrays = new ArrayList<>();
            for (int i = 0; i < array.toArray().length; i++) {
                MallFragmentBean bean = array.get(i);
                if (bean.isSelectFlag()) {
                    totalAllMoney = totalAllMoney + (Float.valueOf(bean.getToolPrice()) * Float.valueOf(bean.getNumber()));
                    newArrays.add(bean);
                }
            }
            if (newArrays.toArray().length == 0) {
                toSettleText.setText("去结算");
            }else{
                toSettleText.setText("去结算 (" + newArrays.toArray().length + ")");
            }
            isDeleteFunc(false);

            totalAmountLabelAttributeString(totalAllMoney);
        }else { // 完成
            // In delete mode the total is zeroed and not recomputed; the header toggle recomputes
            // it when switching back to "管理".
            totalAllMoney = 0;
            ArrayList<MallFragmentBean> arrays = new ArrayList<>();
            if (array.toArray().length > 0) {
                for (int i = 0; i < array.toArray().length; i++) {
                    MallFragmentBean bean = array.get(i);
                    if(i == position){
                        int g = Integer.valueOf(bean.getNumber());
                        String gs = "";
                        if(isPrivileged == 0){
                            g -= 1;
                            gs = String.valueOf(g);
                        }else{
                            g += 1;
                            gs = String.valueOf(g);
                        }
                        bean.setNumber(gs);
                    }
                    arrays.add(bean);
                }
                array = arrays;
                myAdapterRecycler.refreshMall(arrays);

                toSettleText.setText("删除");
                isDeleteFunc(true);
                totalText.setText("");
            }
        }
    }
    /**
     * Deletes the given comma-separated cart ids for the stored worker, then reloads on success.
     */
    private void myShoppingCartDeleteInterface(String cidString) {
        // The worker id comes from the user bean saved under "SP_UserInfo"; the ids are appended
        // as the buyCarIds query value.
        String url = "https://www.mall-api.example/app/api/" + "toolMall/deleteBuyCar" + "?" + "workerId" + "=" + ((HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo")).getWorkerId() +  "&" + "buyCarIds" + "=" + cidString;
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "value = " + value);
            }
            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value + " url = " + url);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                String code = baseHttpBean.getCode();
                // The server message is shown in both cases, but only code "200" reloads the list;
                // otherwise the local rows stay as they were.
                if ("200".equals(code) ) {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                    getListAfterSearchInterfaceShopCart();
                }else{
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }
    /**
     * Restyles the bottom button: true gives the small outlined delete style, false gives the
     * large orange checkout style. Both branches pin the button to the right, top and bottom of
     * the bottom bar.
     */
    private void isDeleteFunc(boolean isDeleteL) {
        // Looked up on every call; the button is positioned against this bar's id.
        ConstraintLayout mallShoppingCartBottomConstraintLayout = mainView.findViewById(R.id.sc_mall_shopping_cart_bottom_cl);
        if(isDeleteL){
            toSettleText.setTextColor(0xFF676767);
            // 86×42 dp with 15 dp top and bottom margins and an 18 dp right margin, converted to
            // pixels for the current screen density.
            int w86 = HNUtils.dp2px(getContext(), 86);
            int h42 = HNUtils.dp2px(getContext(), 42);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(w86,h42);
            params.rightToRight = mallShoppingCartBottomConstraintLayout.getId();
            params.topToTop = mallShoppingCartBottomConstraintLayout.getId();
            params.bottomToBottom = mallShoppingCartBottomConstraintLayout.getId();
            params.setMargins(0,HNUtils.dp2px(getContext(), 15),HNUtils.dp2px(getContext(), 18),HNUtils.dp2px(getContext(), 15));
            toSettleText.setLayoutParams(params);
            toSettleText.setBackground(getActivity().getDrawable(R.drawable.sc_to_settle_radius));
            toSettleText.setTextColor(0xFF676767);

            // Wraps the current text in a 0.9× span. Because the span is built from whatever text
            // is set now, callers change the text first and call this method afterwards.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(0.9f);
            SpannableString spannableString = new SpannableString(toSettleText.getText().toString());
            spannableString.setSpan(relativeSizeSpan,0,toSettleText.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            toSettleText.setText(spannableString);
        }else{
            // 144×72 dp with zero margins, so the checkout button fills the bar's height on the
            // right edge.
            int w144 = HNUtils.dp2px(getContext(), 144);
            int h72 = HNUtils.dp2px(getContext(), 72);
            ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(w144,h72);
            params.setMargins(0,HNUtils.dp2px(getContext(), 0),HNUtils.dp2px(getContext(), 0),HNUtils.dp2px(getContext(), 0));
            params.rightToRight = mallShoppingCartBottomConstraintLayout.getId();// 结束每一边相对于约束窗口布局，可通过约束布局的三边为准相对它的位置固定
            params.topToTop = mallShoppingCartBottomConstraintLayout.getId();
            params.bottomToBottom = mallShoppingCartBottomConstraintLayout.getId();
            toSettleText.setLayoutParams(params);
            toSettleText.setBackgroundColor(ycFE5028);
            toSettleText.setTextColor(0xFFFEFEFE);

            // A 1× span resets any earlier 0.9× size left from delete mode.
            RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1f);
            SpannableString spannableString = new SpannableString(toSettleText.getText().toString());
            spannableString.setSpan(relativeSizeSpan,0,toSettleText.getText().toString().length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            toSettleText.setText(spannableString);
        }
    }
    // 购物车修改数量 +1
    private void getToShoppingCarFunc(MallFragmentBean mallFragmentBean) {
        // Posts the tool's fields with number "1". The "id" sent is the tool id, while the minus
        // request below uses the cart-row id.
        HZUserInfoBean userInfoBean = (HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo");
        HashMap<String, Object> params = new HashMap<>();
        params.put("workerId",userInfoBean.getWorkerId());
        params.put("id", mallFragmentBean.getToolId());
        params.put("number", "1");

        params.put("price",mallFragmentBean.getToolPrice());
        params.put("toolMarking",mallFragmentBean.getToolMarking());
        params.put("replacementTime",mallFragmentBean.getReplacementTime());
        params.put("type",mallFragmentBean.getType());
        params.put("toolUnit",mallFragmentBean.getToolUnit());
        params.put("toolName",mallFragmentBean.getToolName());
        params.put("replacementOrder",mallFragmentBean.getReplacementOrder());
        params.put("picUrl",mallFragmentBean.getPicUrl());
        YHttp.create().post("https://www.mall-api.example/app/api/" + "toolMall/toShoppingCar", params, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "fail value = " + value);
            }

            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                String code = baseHttpBean.getCode();
                // Only the server message is shown; there is no reload, so the count already
                // raised locally stays as displayed.
                if ("200".equals(code) ) {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }else{
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }
    // 购物车修改数量 -1
    private void getOutShoppingCarFunc(MallFragmentBean mallFragmentBean) {
        // The minus request names the cart row by its own id as buyCarId, not by the tool id.
        String url = "https://www.mall-api.example/app/api/" + "toolMall/outShoppingCar" + "?" + "workerId" + "=" + ((HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo")).getWorkerId() +  "&" + "buyCarId" + "=" + mallFragmentBean.getId();

        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "value = " + value);
            }
            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value + " url = " + url);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                String code = baseHttpBean.getCode();
                // As with plus, the reply only produces a toast; each toast also starts the
                // two-second click countdown.
                if ("200".equals(code) ) {
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }else{
                    showCenterPureTextToast(baseHttpBean.getMsg());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the fragment returns to the foreground; resets the button text and
        // reloads so that counts changed elsewhere appear.
        toSettleText.setText("去结算");
        getListAfterSearchInterfaceShopCart();
    }

    /**
     * Loads the cart for the stored worker and rebuilds array, the adapter, the total, the button
     * and the empty-state view.
     */
    private void getListAfterSearchInterfaceShopCart() {
        String url = "https://www.mall-api.example/app/api/" + "toolMall/shoppingCarList" + "?" + "workerId" + "=" + ((HZUserInfoBean) SharePreferenceUtil.getBean(getContext(), "SP_UserInfo")).getWorkerId();
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "value = " + value);
            }
            @Override
            public void success(byte[] data, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value + " url = " + url);
                Gson gson = new Gson();
                BaseHttpBean baseHttpBean = gson.fromJson(value, BaseHttpBean.class);
                String code = baseHttpBean.getCode();
                if ("200".equals(code) ) {
                    // The data payload is turned back into JSON so Gson can parse it as a typed
                    // list of MallFragmentBean.
                    String dataString = gson.toJson(baseHttpBean.getData());
                    // With rows already on screen the server list is merged so ticks survive a
                    // reload; an empty local list is simply replaced.
                    if (array.toArray().length > 0) {
                        Gson gson1 = new Gson();
                        List<MallFragmentBean> dataes = gson1.fromJson(dataString, new TypeToken<List<MallFragmentBean>>() {}.getType());
                        ArrayList<MallFragmentBean> arr = new ArrayList<>();
                        if (dataes.toArray().length > 0) {
                            for (int i = 0; i < dataes.toArray().length; i++) {
                                MallFragmentBean data2 = dataes.get(i);
                                boolean match = false;
                                // For each server row, every local row with the same id is kept,
                                // and its count and times are overwritten from the server. For
                                // example, a ticked local row at count 2 that comes back at 5
                                // stays ticked at 5. Rows the server no longer returns are
                                // dropped, and the order follows the server list.
                                for (int j = 0; j < array.toArray().length; j++) {
                                    MallFragmentBean ad = array.get(j);
                                    if (data2.getId().equals(ad.getId())) {
                                        ad.setNumber(data2.getNumber());
                                        ad.setCreateTime(data2.getCreateTime());
                                        ad.setUpdateTime(data2.getUpdateTime());
                                        match = true;
                                        arr.add(ad);
                                    }
                                }
                                // A server row with no local match is added as parsed.
                                if (!match) {
                                    arr.add(data2);
                                }
                            }
                            array = arr;
                            myAdapterRecycler.refreshMall(arr);

                            // Totals come only from ticks kept by the merge; rows added by the
                            // server count only if their parsed selectFlag is true.
                            totalAllMoney = 0;
                            ArrayList<MallFragmentBean> newArrays = new ArrayList<>();
                            for (int i = 0; i < array.toArray().length; i++) {
                                MallFragmentBean bean = array.get(i);
                                if (bean.isSelectFlag()) {
                                    totalAllMoney = totalAllMoney + (Float.valueOf(bean.getToolPrice()) * Float.valueOf(bean.getNumber()));
                                    newArrays.add(bean);
                                }
                            }
                            totalAmountLabelAttributeString(totalAllMoney);

                            if (newArrays.toArray().length == 0) {
                                toSettleText.setText("去结算");
                            }else{
                                toSettleText.setText("去结算 (" + newArrays.toArray().length + ")");
                            }
                            // Switches the button to checkout style, whatever mode the header
                            // shows.
                            isDeleteFunc(false);
                        }else{
                            // The server returned no rows, so the local list and the total are
                            // cleared.
                            array = new ArrayList<>();
                            myAdapterRecycler.refreshMall(array);
                            totalAmountLabelAttributeString(0);
                        }
                    }else{
                        Gson gson1 = new Gson();
                        List<MallFragmentBean> dataes = gson1.fromJson(dataString, new TypeToken<List<MallFragmentBean>>() {}.getType());
                        // On a first load every row starts unticked. An empty server list leaves
                        // array and the adapter as they were.
                        if (dataes.toArray().length > 0) {
                            ArrayList<MallFragmentBean> arrays = new ArrayList<>();
                            for (int i = 0; i < dataes.toArray().length; i++) {
                                MallFragmentBean bean = dataes.get(i);
                                bean.setSelectFlag(false);
                                arrays.add(bean);
                            }
                            array = arrays;

                            myAdapterRecycler.refreshMall(arrays);
                        }
                    }
                    // The empty-state layout is shown only when no rows remain; it is hidden with
                    // INVISIBLE, so it keeps its space.
                    if (array.toArray().length == 0) {
                        mainLL.setVisibility(View.VISIBLE);
                    }else{
                        mainLL.setVisibility(View.INVISIBLE);
                    }
                }else{
                    // Any code other than "200" clears the list, shows the empty state and resets
                    // the total to 0.
                    array = new ArrayList<>();
                    mainLL.setVisibility(View.VISIBLE);
                    myAdapterRecycler.refreshMall(array);
                    totalAmountLabelAttributeString(0);
                }

            }
        });
    }

    /**
     * Builds the fragment with the title stored in its arguments under BUNDLE_TITLE.
     */
    public static FragmentShoppingCart newInstance(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(BUNDLE_TITLE, title);
        FragmentShoppingCart fragment = new FragmentShoppingCart();
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showCenterPureTextToast(String str) {// 直接弹出提示
        // A server reply with an empty message is shown as a generic retry prompt instead.
        if (str.length() == 0){
            LogUtil.ShowCenterPureTextToast(getContext(),"请求失败，请重试");
        }else {
            LogUtil.ShowCenterPureTextToast(getContext(),str);
        }
        // Each toast starts the countdown that holds disableAllClick at true for its duration.
        countDownTimer.start();// 间隔秒后可点击按钮
    }
    /**
     * Runs for 2000 ms with 1000 ms ticks: onTick keeps the flag on while it counts and onFinish
     * clears it.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(2 * 1000, 1000) {// 防止重复点击按钮
        @Override
        public void onTick(long l) {// 不能点击按钮
            setDisableAllClick(true);
        }

        @Override
        public void onFinish() {// 能点击按钮
            setDisableAllClick(false);
        }
    };
    /**
     * Stores the flag and returns the host activity.
     */
    private Activity setDisableAllClick(Boolean disableAllClick) {
        this.disableAllClick = disableAllClick;
        return getActivity();
    }

    /**
     * Draws the total label from price and then redraws the free-shipping hint from the same
     * price, so the two labels always agree.
     */
    private void totalAmountLabelAttributeString(float price) {
        DecimalFormat formater = new DecimalFormat("0.00");
        formater.format(price);

        // For example 37.5 gives "总计：¥37.50", with two decimals always shown.
        String priceStr = "总计：¥"+ String.format("%.2f", price);

        SpannableString spannable = new SpannableString(priceStr);

        int start = 0;
        int end = priceStr.length();
        // Index ranges for the spans: 0–2 is "总计：" in dark grey, 3 is "¥" at 0.85× size, and 4 to
        // the end is the amount in bold at 1.3×. The last span colours everything from "¥" onward
        // orange.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF343434")), start, start+3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(0.85f), start+3, start+4, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start+4, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new RelativeSizeSpan(1.3f), start+4, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")), start+3, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        totalText.setText(spannable);

        freeShippingLabelAttributeString(price);
    }
    private void freeShippingLabelAttributeString(float price) {
        // At a total of 60 or more the free-shipping text turns orange and the gather-order button
        // is hidden.
        if(price >= 60f){
            freeShippingText.setText("已满60元可享受包邮服务");// 已满60元可享受包邮服务
            freeShippingText.setTextColor(0xFFFF6A19);
            contactText.setVisibility(View.INVISIBLE);
        }else{
            contactText.setVisibility(View.VISIBLE);
            freeShippingText.setTextColor(0xFF343434);
            // The shortfall is shown to two decimals; for example a total of 42.5 gives "17.50".
            String dtText = String.format("%.2f", 60-price);
            freeShippingText.setText("满60元包邮，还差 " + dtText + " 元可包邮");//滿60元包郵，還差 xx 元可包郵

            String textProduct = freeShippingText.getText().toString();
            SpannableString spannabledqShippingText = new SpannableString(textProduct);
            // The amount starts at index 10, after the nine characters "满60元包邮，还差" and a space.
            // With "17.50" the orange span covers indices 10 to 15.
            int start = 10;
            int end = start + dtText.length(); // 长度
            spannabledqShippingText.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFF6A19")), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            freeShippingText.setText(spannabledqShippingText);
        }
    }
    // 设置状态栏背景 、 沉浸式
    public void setNavTitle(Activity activity,String title, int statusColor, boolean showStatusBar, boolean dark) {
        // Builds the header from views inside mainView: a white bar, a back arrow, the title and
        // the "管理"/"完成" mode toggle. It then applies the status bar settings.
        RelativeLayout relativeLayout = mainView.findViewById(R.id.my_nav_relative_layout);
        ImageView imageView = mainView.findViewById(R.id.my_nav_back);
        relativeLayout.setBackgroundColor(0xFFFFFFFF);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back finishes the whole host activity, not only this fragment.
                activity.finish();
            }
        });
        TextView textView = mainView.findViewById(R.id.my_nav_title);
        textView.setText(title);

        navRightView = mainView.findViewById(R.id.my_nav_right_text);
        navRightView.setVisibility(View.VISIBLE);
        // Every screen starts in shopping mode.
        navRightView.setText("管理");
        navRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entering delete mode keeps the current ticks, shows "删除" and blanks the total.
                if("管理".equals(navRightView.getText().toString())){
                    navRightView.setText("完成");
                    toSettleText.setText("删除");
                    isDeleteFunc(true);
                    totalText.setText("");
                }else{
                    navRightView.setText("管理");

                    // Leaving delete mode recomputes the total and the count from the ticks, since
                    // delete mode left totalAllMoney at 0.
                    totalAllMoney = 0;
                    ArrayList<MallFragmentBean> newArrays = new ArrayList<>();
                    for (int i = 0; i < array.toArray().length; i++) {
                        MallFragmentBean bean = array.get(i);
                        if (bean.isSelectFlag()) {
                            totalAllMoney = totalAllMoney + (Float.valueOf(bean.getToolPrice()) * Float.valueOf(bean.getNumber()));
                           newArrays.add(bean);
                        }
                    }
                    if (newArrays.toArray().length == 0) {
                        toSettleText.setText("去结算");
                    }else{
                        toSettleText.setText("去结算" + "(" + newArrays.toArray().length + ")");
                    }
                    isDeleteFunc(false);
                    totalAmountLabelAttributeString(totalAllMoney);
                }
            }
        });

        // Passes the status bar colour and flags on to the static helper for the host activity.
        setStatusBarColor(activity, statusColor, showStatusBar, dark);
    }
    /**
     * Looks up the system status bar height dimension by name and returns it in pixels.
     */
    public int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return context.getResources().getDimensionPixelSize(resourceId);
    }
    public static void setStatusBarColor(final Activity activity, final int statusColor, boolean showStatusBar, boolean dark) {
        Window window = activity.getWindow();
        // Translucent status must be cleared and system bar background drawing enabled for the
        // window's status bar colour to be drawn.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusColor);
        if (showStatusBar) {
            // SYSTEM_UI_FLAG_VISIBLE is 0, so this clears earlier flags; FULLSCREEN hides the
            // status bar instead.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        }

        // The first child of the window's content frame is the activity's own root view.
        ViewGroup contentView = window.findViewById(Window.ID_ANDROID_CONTENT);
        View rootView = contentView.getChildAt(0);

        if (rootView != null) {
            // Turns off fitsSystemWindows on the root and asks for insets to be applied again, so
            // the new setting takes effect right away.
            ViewCompat.setFitsSystemWindows(rootView, false);
            ViewCompat.requestApplyInsets(rootView);
        }

        // setSystemUiVisibility replaces the whole flag set, so the value set above is kept and
        // combined here with LIGHT_STATUS_BAR or LAYOUT_STABLE.
        View decorView = activity.getWindow().getDecorView();
        // LIGHT_STATUS_BAR draws dark status icons, which suits the white bar set by setNavTitle;
        // otherwise only LAYOUT_STABLE is added.
        if (dark) {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }
    /**
     * Returns the system navigation bar height in pixels, or 0 when the platform defines no such
     * dimension.
     */
    public static int getNavigationBarHeight(Context activity) {
        int navigationBarHeight = 0;
        Resources rs = activity.getResources();
        int id = rs.getIdentifier("navigation_bar_height", "dimen", "android");
        if (id > 0) {
            navigationBarHeight = rs.getDimensionPixelSize(id);
        }
        return navigationBarHeight;
    }
}
