/*
 * Lets the user add a new shipping address or edit an existing one, limited to districts of one
 * province and city, and posts it to a save or an edit endpoint. onCreate reads an address id and
 * an item bean from the intent. A non-empty id switches to edit mode: the fields are prefilled
 * from the bean, and getAddressDetailFunc fills paramsMap from the server or, when that fails,
 * from the bean through setDictData. The text watchers and the district picker call
 * myPhoneNumberTextFieldEditChange, which enables the save button only when all four fields have
 * text. The save handler checks the name and phone, sends either paramsMap with the edited values
 * merged in or a fresh map, and closes the screen two seconds after a "200" reply.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;
import com.lljjcoder.style.citycustome.CustomCityPicker;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.OrderFragmentBean;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

// 地址编辑
public class MeAddShippingActivity extends BaseActivity {
    @BindView(R.id.wd_me_add_shipping_name_et)
    EditText userNameEditText;
    @BindView(R.id.wd_me_add_shipping_phone_et)
    EditText phoneEditText;
    @BindView(R.id.wd_me_add_shipping_region_content_tv)
    TextView regionText;
    @BindView(R.id.wd_me_add_shipping_address_et)
    EditText addressEditText;
    @BindView(R.id.wd_me_add_shipping_save_tv)
    TextView saveText;
    /**
     * Created once in onCreate; every showView call gives it a fresh CustomConfig and a new
     * selection listener.
     */
    private CustomCityPicker customCityPicker = null;
    /**
     * Holds the single province tree built by initCustomCityData; it must be filled before
     * showView passes it to the picker config.
     */
    private List<CustomCityData> mProvinceListData = new ArrayList<>();
    /**
     * Item passed in under "MyAddress_Data". Only edit mode reads it, for the prefilled fields and
     * for the setDictData fallback.
     */
    OrderFragmentBean pItemBean; // 子数据

    /**
     * onCreate overwrites this with the "MyAddress_addressId" extra. Any non-empty value selects
     * edit mode, the edit endpoint and the detail request.
     */
    String addressId = "";
    /**
     * District name sent as "region" and used to preselect the picker's district. The default
     * equals the first entry of the district list, so the picker opens on an existing item. Edit
     * mode replaces it with the bean's region, and each picker selection replaces it with the
     * chosen district.
     */
    String areaStr = "市辖区"; //显示的时候，没有areaId时，用这个

    /**
     * Edit-mode request body. It stays empty until the detail request copies the server record
     * into it or falls back to setDictData. The save handler refuses to send while it is empty, so
     * keys the form does not edit, such as lng, lat and isDefault, go back as they were loaded.
     */
    HashMap<String, Object> paramsMap = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        ButterKnife.bind(this);
        getTheDataReturnedAfterLogin();

        // The province tree is built before the picker, so showView always has data to configure
        // it with.
        initCustomCityData();
        customCityPicker = new CustomCityPicker(this);

        Intent intent = getIntent();
        addressId = intent.getStringExtra("MyAddress_addressId");
        pItemBean = (OrderFragmentBean) intent.getSerializableExtra("MyAddress_Data");

        // The prefilling below runs before the text watchers are registered, so these setText
        // calls do not run the save-button check. The button keeps its state from the layout until
        // the first edit or picker selection.
        if (addressId.length() > 0) {
            setNavTitle(this,"修改收货地址",ycWhite,true,true);
            // The request runs asynchronously; the visible fields are filled from the bean at once
            // instead of waiting for the reply.
            getAddressDetailFunc();
            areaStr = pItemBean.getRegion();
            userNameEditText.setText(pItemBean.getUserName());
            phoneEditText.setText(pItemBean.getMobile());
            // The province and city are fixed prefixes, the same as the only province and city the
            // picker offers, followed by the stored district.
            regionText.setText("湖北省武汉市" + pItemBean.getRegion());
            addressEditText.setText(pItemBean.getAddress());
        } else {
            setNavTitle(this,"新增地址",ycWhite,true,true);
        }

        regionText.setOnClickListener(new View.OnClickListener() { // 选择城市
            @Override
            public void onClick(View v) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                // Closing the keyboard for each of the three inputs covers whichever one had focus
                // before the picker opens.
                HNUtils.closeKeybaord(userNameEditText, MeAddShippingActivity.this);
                HNUtils.closeKeybaord(phoneEditText, MeAddShippingActivity.this);
                HNUtils.closeKeybaord(addressEditText, MeAddShippingActivity.this);
                showView();
            }
        });

        // Each of the three watchers reruns the same all-fields check after every change. The
        // region label has no watcher, so the picker callback runs the check itself.
        userNameEditText.addTextChangedListener(new TextWatcher() { // 联系人输入监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();
            }
        });
        phoneEditText.addTextChangedListener(new TextWatcher() { // 电话输入监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();

            }
        });

        addressEditText.addTextChangedListener(new TextWatcher() { // 详细地址输入监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                myPhoneNumberTextFieldEditChange();
            }
        });


        saveText.setOnClickListener(new View.OnClickListener() { // 保存
            @Override
            public void onClick(View view) {
                if (HNUtils.isFastDoubleClick()) {
                    return;
                }
                HNUtils.closeKeybaord(userNameEditText,MeAddShippingActivity.this);
                HNUtils.closeKeybaord(phoneEditText,MeAddShippingActivity.this);
                HNUtils.closeKeybaord(addressEditText,MeAddShippingActivity.this);

                String nameStr = userNameEditText.getText().toString();
                String phoneNumberStr = phoneEditText.getText().toString();
                // Despite its name, this local holds the detailed street address. The district
                // sent as "region" is read from the field, through
                // MeAddShippingActivity.this.areaStr.
                String areaStr = addressEditText.getText().toString();
                // Only the first failing check shows a toast, and nothing is sent. The name
                // pattern is Latin letters or the CJK ideograph range, repeated 1 to 20 times. The
                // phone must be a three-digit prefix from the listed ranges followed by exactly
                // eight digits, 11 in all: 13812345678 passes, while 12012345678 fails because 12
                // starts none of the listed prefixes.
                if (!HNUtils.isMatch("^[a-zA-Z\\u4E00-\\u9FA5]{1,20}",nameStr)) { //判断用户名
                    showCenterPureTextToast("姓名输入不符合规范");
                    return;
                } else if (!HNUtils.isMatch("^(13[0-9]|14[01456879]|15[0-35-9]|16[2567]|17[0-8]|18[0-9]|19[0-35-9])\\d{8}$",phoneNumberStr)) {//判断手机号
                    showCenterPureTextToast("手机号输入不符合规范");
                    return;
                }

                // Add mode fills this fresh map. Edit mode replaces it with paramsMap, so the edit
                // request sends every loaded key plus the five overwritten below.
                HashMap<String, Object> params = new HashMap<>();
                String url = "";
                if (addressId.length() > 0) {// 修改地址
                    // Neither the detail reply nor its fallback has arrived yet. Sending now would
                    // drop the keys only the server record supplies, so the user is asked to
                    // retry.
                    if (paramsMap.isEmpty()) { // 详情尚未返回
                        showCenterPureTextToast("地址信息加载中，请稍后再试");
                        return;
                    }
                    paramsMap.put("id", addressId);
                    paramsMap.put("userName", nameStr);
                    paramsMap.put("mobile", phoneNumberStr);
                    paramsMap.put("region", MeAddShippingActivity.this.areaStr);
                    paramsMap.put("address", areaStr);

                    params = paramsMap;
                    url = "https://api.example/hgjzapp/hgjz/toolMall/editAddress";
                } else { // 添加地址
                    // Add mode sends the inherited token as "uid" plus only these five fields.
                    params.put("uid", token);
                    params.put("userName", nameStr);
                    params.put("mobile", phoneNumberStr);
                    params.put("region", MeAddShippingActivity.this.areaStr);
                    params.put("address", areaStr);

                    url = "https://api.example/hgjzapp/hgjz/toolMall/saveAddress";
                }
                // One listener serves both endpoints. A failure only logs and shows a toast, which
                // leaves the form open for another try.
                YHttp.create().post(url, params, new YHttpListener() {
                    @Override
                    public void fail(String value) {
                        LogUtil.msg("ContentValues", "fail value = " + value);
                        showCenterPureTextToast("请求失败!");
                    }
                    @Override
                    public void success(byte[] binary, String value) throws Exception {
                        BaseHttpBean response = new Gson().fromJson(value,
                                BaseHttpBean.class);
                        // Only a "200" code shows the server's message and finishes the activity
                        // 2000 ms later. Any other code leaves the screen as it is, with no
                        // message.
                        if ("200".equals(response.getCode())) {
                            showCenterPureTextToast(response.getMsg());
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    finish();
                                }
                            }, 2000);
                        }
                    }
                });
            }
        });
    }

    /**
     * Edit-mode fallback used when the detail request fails or returns a code other than "200".
     * The ids come from token and addressId. The editable values come from the bean through
     * getNullToString, and region comes from the current areaStr. The keys only the server
     * supplies are set to empty strings. It reads pItemBean, so it belongs to edit mode only.
     */
    void setDictData() {
        paramsMap.put("uid", token);
        paramsMap.put("city", "");
        paramsMap.put("province", "");
        paramsMap.put("userName", HNUtils.getNullToString(pItemBean.getUserName()));
        paramsMap.put("region", areaStr);
        paramsMap.put("lng", "");
        paramsMap.put("lat", "");
        paramsMap.put("id", addressId);
        paramsMap.put("isDefault", "");
        paramsMap.put("area", "");
        paramsMap.put("mobile", HNUtils.getNullToString(pItemBean.getMobile()));
        paramsMap.put("address", HNUtils.getNullToString(pItemBean.getAddress()));
    }


    /**
     * Fetches the stored address for addressId, with the token passed as workerId in the query
     * string. On a "200" reply it copies twelve keys from the "data" object into paramsMap.
     * org.json's getString throws when a key is absent, so the reply must carry every one of them.
     * A transport failure or any other code falls back to setDictData.
     */
    private void getAddressDetailFunc() {
        String url = "https://api.example/hgjzapp/hgjz/toolMall/addressDetail" +"?workerId="+ token+"&id="+addressId;
        // 发送请求
        YHttp.create().get(url, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "fail url = " + url + " value = " + value);
                setDictData(); // 填充数据
            }
            @Override
            public void success(byte[] binary, String value) throws Exception {
                LogUtil.msg("ContentValues", "success url = " + url + " value = " + value);
                BaseHttpBean response = new Gson().fromJson(value,
                        BaseHttpBean.class);
                if ("200".equals(response.getCode())) {
                    // The status is read through BaseHttpBean, but the record itself is taken from
                    // the raw JSON's "data" object.
                    JSONObject jsonObject = new JSONObject(value).getJSONObject("data");

                    paramsMap.put("uid", HNUtils.getNullToString(jsonObject.getString("uid")));
                    paramsMap.put("city", HNUtils.getNullToString(jsonObject.getString("city")));
                    paramsMap.put("province", HNUtils.getNullToString(jsonObject.getString("province")));
                    paramsMap.put("userName", HNUtils.getNullToString(jsonObject.getString("userName")));
                    // The server's region lands only in paramsMap; the save handler overwrites it
                    // again with the field areaStr.
                    paramsMap.put("region", HNUtils.getNullToString(jsonObject.getString("region")));
                    paramsMap.put("lng", HNUtils.getNullToString(jsonObject.getString("lng")));
                    paramsMap.put("lat", HNUtils.getNullToString(jsonObject.getString("lat")));
                    paramsMap.put("id", HNUtils.getNullToString(jsonObject.getString("id")));
                    paramsMap.put("isDefault", HNUtils.getNullToString(jsonObject.getString("isDefault")));
                    paramsMap.put("area", HNUtils.getNullToString(jsonObject.getString("area")));
                    paramsMap.put("mobile", HNUtils.getNullToString(jsonObject.getString("mobile")));
                    paramsMap.put("address", HNUtils.getNullToString(jsonObject.getString("address")));
                } else{
                    setDictData(); // 填充数据
                }
            }
        });
    }

    /**
     * 弹出选择市区
     * */
    private void showView() {

        // Province and city are fixed to the single entries in mProvinceListData. The district
        // wheel opens on the current areaStr, so reopening the picker shows the last choice or the
        // prefilled district.
        CustomConfig config = new CustomConfig.Builder()
                .title(" ")
                .visibleItemsCount(5)
                .setCityData(mProvinceListData)
                .provinceCyclic(false)
                .province("湖北省")
                .city("武汉市")
                .district(areaStr)
                .cityCyclic(false)
                .setCustomItemLayout(R.layout.item_custome_city)
                .setCustomItemTextViewId(R.id.item_custome_city_name_tv)
                .districtCyclic(false)
                .drawShadows(false)
                .setCityWheelType(CustomConfig.WheelType.PRO_CITY_DIS)
                .drawShadows(true)
                .build();
        config.setConfirmTextColorStr("#FFFE5028");
        config.setConfirmTextSize(23);
        config.setCancelTextColorStr("#FF353535");
        config.setCancelTextSize(23);
        customCityPicker.setCustomConfig(config);

        // Setting the listener on each call replaces the one set by the previous call, so only one
        // selection handler is active.
        customCityPicker.setOnCustomCityPickerItemClickListener(new OnCustomCityPickerItemClickListener() {
            @Override
            public void onSelected(CustomCityData province, CustomCityData city, CustomCityData district) {
                // If any level is missing, the selection is ignored, and areaStr and the label
                // keep their previous values.
                if (province == null || city == null || district == null) {
                    return;
                }
                //返回结果
                areaStr = district.getName();
                // The label joins the three names, for example 湖北省武汉市江岸区, in the same form
                // onCreate uses in edit mode. Only the district name is kept for the request.
                regionText.setText(province.getName() + city.getName() + district.getName());
                // The label has no text watcher, so the save-button check has to be run here.
                myPhoneNumberTextFieldEditChange();
            }
        });
        customCityPicker.showCityPicker();
    }

    //数据元数据
    private void initCustomCityData() {
        /*
        *(包括县级联动，三级)
        * */

        CustomCityData province = new CustomCityData("420000", "湖北省");
        CustomCityData city = new CustomCityData("420100", "武汉市");
        List<CustomCityData> district = new ArrayList<>();
        // Fourteen districts of the one city. The first name equals areaStr's default, which lets
        // add mode preselect it.
        district.add(new CustomCityData("420101", "市辖区"));
        district.add(new CustomCityData("420102", "江岸区"));
        district.add(new CustomCityData("420103", "江汉区"));
        district.add(new CustomCityData("420104", "硚口区"));
        district.add(new CustomCityData("420105", "汉阳区"));
        district.add(new CustomCityData("420106", "武昌区"));
        district.add(new CustomCityData("420107", "青山区"));
        district.add(new CustomCityData("420111", "洪山区"));
        district.add(new CustomCityData("420112", "东西湖区"));
        district.add(new CustomCityData("420113", "汉南区"));
        district.add(new CustomCityData("420114", "蔡甸区"));
        district.add(new CustomCityData("420115", "江夏区"));
        district.add(new CustomCityData("420116", "黄陂区"));
        district.add(new CustomCityData("420117", "新洲区"));

        // 把区，放到市中
        city.setList(district);

        // 把市，放到市集合中
        List<CustomCityData> cityList = new ArrayList<>();
        cityList.add(city);

        // 设置市的集合
        province.setList(cityList);

        // The picker data ends up as one province holding one city, which holds the districts.
        mProvinceListData.add(province);
    }

    /**
     * Enables saving only when the name, phone, region label and street address all have text. It
     * checks presence only and leaves format checks to the save handler. For example, clearing the
     * phone disables the button, and typing a single digit enables it again.
     */
    private void myPhoneNumberTextFieldEditChange() {
        String nameStr = userNameEditText.getText().toString();
        String phoneNumberStr = phoneEditText.getText().toString();
        String cityStr = regionText.getText().toString();
        String areaStr = addressEditText.getText().toString();

        if ((nameStr.length() > 0) && (phoneNumberStr.length() > 0) && (cityStr.length() > 0)
            && (areaStr.length() > 0)) { //可以点击
            saveText.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
            saveText.setTextColor(Color.WHITE);
            saveText.setEnabled(true);
        } else { //不可以点击
            // The disabled look is applied only on API 26 and above, where the float overload of
            // Color.argb exists. On older versions the button is disabled without any change to
            // its background or text color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                saveText.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                saveText.setTextColor(Color.argb(1.f, 1.f, 1.f, 1.f));
            }
            saveText.setEnabled(false);
        }
    }
}
