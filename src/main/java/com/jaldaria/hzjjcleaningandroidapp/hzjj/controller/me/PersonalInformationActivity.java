/*
 * Shows and edits a worker's profile: photo, name, age, years of related work and skills. It runs
 * in one of two modes chosen by the PI_vcType extra. Mode 0 saves each change to the server as
 * soon as it is made. Any other value is a certification form whose submit button is enabled only
 * once all five fields are filled, and which then sends them together. Initial values come from
 * the worker status and user info bean kept in SharePreferenceUtil. The photo path runs from a
 * bottom-sheet choice through a permission check and onRequestPermissionsResult, then
 * ImageSetUtils camera or album screens, cropping and compression in onActivityResult, and finally
 * a multipart upload whose returned value is kept in headerUrl.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.controller.me;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.base.BaseActivity;
import com.jaldaria.hzjjcleaningandroidapp.helper.CustomDialog;
import com.jaldaria.hzjjcleaningandroidapp.helper.HNUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.ImageSetUtils;
import com.jaldaria.hzjjcleaningandroidapp.helper.LogUtil;
import com.jaldaria.hzjjcleaningandroidapp.helper.PermissionUtil;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.BaseHttpBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CustomExcelBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.HZUserInfoBean;
import com.jaldaria.hzjjcleaningandroidapp.yhutils.sp.SharePreferenceUtil;
import com.yutils.http.YHttp;
import com.yutils.http.contract.YHttpListener;
import com.yutils.http.model.Upload;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps its edit state in fields shared by all callbacks. results carries the chosen photo action
 * across the asynchronous permission request. isAgeClick tells the shared picker callback which
 * field it is filling. The five isEdit flags gate certification submission, and headerUrl plus
 * userAge hold the values updateAppWorkerMsg sends for the picture and age.
 */
public class PersonalInformationActivity extends BaseActivity {

    // 拍照、相册选择与裁剪工具
    ImageSetUtils imageSetUtils = new ImageSetUtils();

    // 审核状态
    @BindView(R.id.wd_grzx_personal_mage_status_tv)
    TextView statusTV;
    // 个人头像
    @BindView(R.id.wd_grzx_personal_mage_content_ri)
    RoundedImageView personalMageContentRI;
    // 姓名
    @BindView(R.id.wd_grzx_name_content_tv)
    TextView nameContentTV;
    // 年龄
    @BindView(R.id.wd_grzx_age_content_tv)
    TextView ageContentTV;
    // 相关工作年限
    @BindView(R.id.wd_grzx_service_years_content_tv)
    TextView serviceYearsContentTV;
    // 擅长技能
    @BindView(R.id.wd_grzx_excel_content_tv)
    TextView excelContentTV;
    // 提交认证
    @BindView(R.id.wd_grzx_submit_certification_tv)
    TextView submitCertificationTV;
    // 培训记录栏
    @BindView(R.id.wd_grzx_training_records_rl)
    RelativeLayout trainingRecordsRL;
    // 培训记录
    @BindView(R.id.wd_grzx_training_records_content_tv)
    TextView trainingRecordsContentTV;

    /**
     * Holds the skill dialog returned by CustomDialog.showDialogToExcelList, so its own click
     * listener can dismiss it. It is reassigned on every open.
     */
    AlertDialog myAlertDialog;
    public CustomDialog myLoadingCustomDialog;


    // 0 显示个人信息  1 显示资料认证 (默认为0)
    private int vcType = 0;
    // 是否已修改头像
    private boolean isEditIcon = false, isAgeClick = false;
    // 工人头像地址
    private String headerUrl = "";
    // 是否已修改姓名 是否已修改年龄 是否已修改工作年限 是否已修改擅长技能
    private boolean isEditName = false, isEditAge = false, isEditLife = false, isEditExcel = false;
    // 所选操作及权限申请结果：0 拍照 1 相册 2 文件读写权限未开启 -1 权限被拒绝
    private int results = 0;
    // 用户选择的年龄 用户选择的工作经验 用户选择的擅长技能
    private String userAge = "", userExp = "", userExcel = "";
    // 自定义的滑动选择器
    private TimePickerView pvCustomTime;
    // 滑动时间选择器上的标题
    TextView tvTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_information);
        ButterKnife.bind(this);
        getTheDataReturnedAfterLogin();

        // The launching Intent must carry PI_vcType as a numeric string; a missing or non-numeric
        // extra makes Integer.parseInt throw. Only 0 selects profile mode; every other number
        // selects certification mode.
        vcType = Integer.parseInt(getIntent().getStringExtra("PI_vcType"));

        // Profile mode shows the review status and training row and hides the submit button.
        // Certification mode does the reverse and starts with submit disabled until
        // canSubmitCertification decides otherwise.
        if (vcType == 0) {
            // 显示个人信息
            setNavTitle(this, "个人信息", ycWhite, true, true);
            // 显示审核状态
            statusTV.setVisibility(View.VISIBLE);
            // 显示培训记录栏
            trainingRecordsRL.setVisibility(View.VISIBLE);
            // 隐藏提交认证按钮
            submitCertificationTV.setVisibility(View.GONE);
        } else {
            // 显示资料认证
            setNavTitle(this, "资料认证", ycWhite, true, true);
            // 隐藏审核状态
            statusTV.setVisibility(View.GONE);
            // 隐藏培训记录栏
            trainingRecordsRL.setVisibility(View.GONE);
            // 显示提交认证按钮
            submitCertificationTV.setVisibility(View.VISIBLE);
            // 设置提交认证不可点击样式
            submitCertificationTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            // The float overload of Color.argb exists only from Build.VERSION_CODES.O, hence the
            // guard. With all four components at 1 it yields opaque white text.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                submitCertificationTV.setTextColor(Color.argb(1f, 1f, 1f, 1f));
            }
            // Disabled here so the button stays inactive until the stored profile has been checked
            // below; the click handler also re-checks all five flags itself.
            submitCertificationTV.setEnabled(false);
        }
        // 初始化
        String status = SharePreferenceUtil.getString(this, "SP_WorkerStatus", "0");
        // Only the exact status 待审核 is shown, in grey. Any other stored value, including the
        // default "0" when nothing is saved, leaves the label empty.
        if ("待审核".equals(status)) {
            // 待审核
            statusTV.setText("待审核");
            statusTV.setTextColor(0xffb2b2b2);
        } else {
            statusTV.setText("");
        }
        // 获取个人信息
        HZUserInfoBean bean = (HZUserInfoBean) SharePreferenceUtil.getBean(this, "SP_UserInfo");
        // With a cached HZUserInfoBean each field shows its stored value. In certification mode a
        // non-empty value already counts as filled through its isEdit flag, so a complete cached
        // profile enables submit without any edits.
        if (bean != null) {
            // 头像
            String workerPic = HNUtils.getNullToString(bean.getWorkerPic());
            // getNullToString lets a null picture be tested by length just like an empty one. In
            // either case the app icon is shown, headerUrl stays empty and isEditIcon stays false.
            if (workerPic.length() == 0) {
                personalMageContentRI.setImageResource(R.mipmap.wd_app_icon);
            } else {
                LogUtil.msg("ContentValues", "PersonalInformationActivity workerPic = " + bean.getWorkerPic());
                // The Glide load is posted 200 ms later, while setDefaultImage below sets the app
                // icon at once, so the stored picture replaces the default when it arrives. A
                // failed load shows app_place_holder instead.
                new Handler().postDelayed(
                        () -> Glide.with(PersonalInformationActivity.this)
                                .load(bean.getWorkerPic())
                                .error(R.drawable.app_place_holder)
                                .into(personalMageContentRI), 200);
                // Keeping the existing URL means a certification submit sends the current picture
                // even if the worker never uploads a new one.
                headerUrl = bean.getWorkerPic();
                if (vcType == 1) isEditIcon = true;
            }
            // 姓名
            if (HNUtils.getNullToString(bean.getWorkerName()).length() == 0) {
                nameContentTV.setText("请输入");
            } else {
                nameContentTV.setText(bean.getWorkerName());
                nameContentTV.setTextColor(0xff4c4c4c);
                // Flags are raised here only in certification mode; in profile mode they stay
                // false while the labels still show the stored values.
                if (vcType == 1) isEditName = true;
            }
            // 年龄
            if (HNUtils.getNullToString(bean.getWorkerAge()).length() == 0) {
                ageContentTV.setText("请选择");
            } else {
                // The label appends 岁, but userAge keeps the bare stored value, because
                // updateAppWorkerMsg sends userAge rather than the label text.
                ageContentTV.setText(bean.getWorkerAge() + "岁");
                userAge = HNUtils.getNullToString(bean.getWorkerAge());
                ageContentTV.setTextColor(0xff4c4c4c);
                if (vcType == 1) isEditAge = true;
            }
            // 相关工作年限
            if (HNUtils.getNullToString(bean.getWorkingExp()).length() == 0) {
                serviceYearsContentTV.setText("请选择");
            } else {
                // Shown exactly as stored. updateAppWorkerMsg reads this label back as workingExp,
                // so whatever text sits here is what gets sent.
                serviceYearsContentTV.setText(bean.getWorkingExp());
                serviceYearsContentTV.setTextColor(0xff4c4c4c);
                if (vcType == 1) isEditLife = true;
            }
            //  擅长技能
            if (HNUtils.getNullToString(bean.getSkill()).length() == 0) {
                excelContentTV.setText("请选择");
            } else {
                excelContentTV.setText(bean.getSkill());
                if (vcType == 1) isEditExcel = true;
            }
            // 提交认证按钮状态
            canSubmitCertification();
            // 培训记录 跳转到培训记录页面
            trainingRecordsContentTV.setText(bean.getTrainRemark());
            // With a bean the training row is clickable and opens TrainingRecordsActivity. Without
            // one it is disabled and reads 无.
            trainingRecordsContentTV.setEnabled(true);
            trainingRecordsContentTV.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 跳转到培训记录页面
                    Intent intent = new Intent(PersonalInformationActivity.this, TrainingRecordsActivity.class);
                    startActivity(intent);
                    // Zero for both animation resources turns off the transition between the two
                    // screens.
                    overridePendingTransition(0, 0);
                }
            });
        } else {
            // No cached bean: every field shows its placeholder and every isEdit flag stays false.
            // In certification mode submit stays disabled until the worker sets all five fields.
            nameContentTV.setText("请输入");
            nameContentTV.setTextColor(0xffb2b2b2);
            ageContentTV.setText("请选择");
            serviceYearsContentTV.setText("请选择");
            excelContentTV.setText("请选择");
            trainingRecordsContentTV.setText("无");
            trainingRecordsContentTV.setEnabled(false);
        }

        // Sets the app icon synchronously. Any stored picture comes later through the delayed
        // Glide call and overwrites it.
        setDefaultImage();

        // 点击修改头像
        personalMageContentRI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示底部弹框
                HNUtils.showBottomDialog(PersonalInformationActivity.this, "拍照",
                        "从手机相册中选择", new HNUtils.ShowBottomDialogClick() {
                            @Override
                            public void onClick(View alertView, int alertTag) {
                                LogUtil.msg("ContentValues", "alertTag : " + alertTag);
                                // Tag 1 is the 拍照 choice; every other tag is handled as the album
                                // choice.
                                if (alertTag == 1) {
                                    // 点击拍照
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        // From Build.VERSION_CODES.R the code requires all-files
                                        // access before using the camera. Without it the worker is
                                        // sent toward system settings instead of the permission
                                        // request, and the photo flow stops there.
                                        if (!Environment.isExternalStorageManager()) {
                                            HNUtils.showAlertDialog(PersonalInformationActivity.this, "提示",
                                                    "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(PersonalInformationActivity.this)
                                                            + "> 权限  > 文件和媒体 ，允许管理所有文件，开启后可进行拍照",
                                                    "取消", "立即开启", new HNUtils.ShowAlertDialogClick() {
                                                        @Override
                                                        public void onClick(View alertView, int alertTag) {
                                                            LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                                            // Only tag 2, the 立即开启 button, opens settings; 取消
                                                            // just closes the alert.
                                                            if (alertTag == 2) {
                                                                // 点击确定 跳转到文件和媒体权限界面
                                                                try {
                                                                    // The package-scoped all-files settings action is
                                                                    // tried first. If starting it throws, the catch
                                                                    // opens the general all-files access list instead.
                                                                    Uri uri = Uri.parse("package:" + "com.jaldaria.hzjjcleaningandroidapp");
                                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                                                                    startActivity(intent);
                                                                } catch (Exception ex) {
                                                                    Intent intent = new Intent();
                                                                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                                                    startActivity(intent);
                                                                }
                                                            }
                                                        }
                                                    });
                                        } else {
                                            // results must be set before checkPermissionsCamera,
                                            // because onRequestPermissionsResult reads it
                                            // afterwards to choose between camera and album.
                                            results = 0;
                                            PermissionUtil permissionUtil = new PermissionUtil();
                                            permissionUtil.checkPermissionsCamera(PersonalInformationActivity.this);
                                        }
                                    } else {
                                        // Below Build.VERSION_CODES.R there is no all-files check,
                                        // so the camera choice goes straight to the permission
                                        // request.
                                        results = 0;
                                        PermissionUtil permissionUtil = new PermissionUtil();
                                        permissionUtil.checkPermissionsCamera(PersonalInformationActivity.this);
                                    }
                                } else {
                                    // 点击从手机相册中选择
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                        if (!Environment.isExternalStorageManager()) {
                                            HNUtils.showAlertDialog(PersonalInformationActivity.this, "提示",
                                                    "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(PersonalInformationActivity.this)
                                                            + "> 权限  > 文件和媒体 ，允许管理所有文件，开启后可访问相册",
                                                    "取消", "立即开启", new HNUtils.ShowAlertDialogClick() {
                                                        @Override
                                                        public void onClick(View alertView, int alertTag) {
                                                            LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                                            if (alertTag == 2) {
                                                                // 点击确定 跳转到文件和媒体权限界面
                                                                try {
                                                                    Uri uri = Uri.parse("package:" + "com.jaldaria.hzjjcleaningandroidapp");
                                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                                                                    startActivity(intent);
                                                                } catch (Exception ex) {
                                                                    Intent intent = new Intent();
                                                                    intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                                                    startActivity(intent);
                                                                }
                                                            }
                                                        }
                                                    });
                                        } else {
                                            // 去相册
                                            results = 1;
                                            // Uses the same permission helper as the camera path;
                                            // only results = 1 marks the album choice when the
                                            // answer comes back.
                                            PermissionUtil permissionUtil = new PermissionUtil();
                                            permissionUtil.checkPermissionsCamera(PersonalInformationActivity.this);
                                        }
                                    } else {
                                        // 去相册
                                        results = 1;
                                        PermissionUtil permissionUtil = new PermissionUtil();
                                        permissionUtil.checkPermissionsCamera(PersonalInformationActivity.this);
                                    }
                                }
                            }
                        });
            }
        });
        //点击跳转修改姓名页面
        nameContentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击修改姓名
                Intent intent = new Intent(PersonalInformationActivity.this, EditTextMainActivity.class);
                // The PI_EditName extra passes the field label 姓名 to the editing screen.
                intent.putExtra("PI_EditName", "姓名");
                // onActivityResult matches request code 111, together with result code 1111, to
                // read the edited name back.
                startActivityForResult(intent, 111);
                overridePendingTransition(0, 0);
            }
        });
        // 自定义时间选择器
        initCustomTimePicker();
        // 点击修改年龄
        ageContentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until initCustomTimePicker has built the picker.
                if (pvCustomTime != null) {
                    // Set before show so that onTimeSelect treats the pick as a birth month rather
                    // than a work start month.
                    isAgeClick = true;
                    pvCustomTime.show();
                    // tvTitle is assigned in the picker's custom layout callback, so the title is
                    // set again on every open. Because isAgeClick was just set to true, only the
                    // first branch runs here.
                    if (isAgeClick) {
                        tvTitle.setText("选择出生年月");
                    } else {
                        tvTitle.setText("相关工作经验年限");
                    }
                }
            }
        });
        // 点击修改相关工作年限
        serviceYearsContentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pvCustomTime != null) {
                    // Clears age mode. The years value itself comes from the list below, not from
                    // the time picker.
                    isAgeClick = false;
                    //调用底部选择框
                    String[] TITLES = {
                            "1年", "2年", "3年", "4年", "5年", "6年", "7年", "8年", "9年", "10年", "11年", "12年", "13年", "14年", "15年"
                            , "16年", "17年", "18年", "19年", "20年", "21年", "22年", "23年", "24年", "25年", "26年", "27年", "28年", "29年", "30年",
                    };
                    // Offers thirty choices, 1年 through 30年, in a bottom list.
                    HNUtils.showBottomMultipleDialog(PersonalInformationActivity.this, TITLES, new HNUtils.ShowBottomDialogClick() {
                        @Override
                        public void onClick(View alertView, int alertTag) {
                            LogUtil.msg("ContentValues", "alertTag : " + alertTag);
                            // The tag is used as a zero-based index into TITLES: tag 4 gives
                            // userExp "5" and the label 5年, matching TITLES[4].
                            userExp = String.valueOf((alertTag + 1));
                            setBtnsTitleColor(serviceYearsContentTV, userExp + "年");
                            // In profile mode updateAppWorkerMsg(2) sends only workingExp, read
                            // from the label just set, so the server receives 5年 rather than the
                            // bare userExp value.
                            if (vcType == 1) {
                                isEditLife = true;
                                canSubmitCertification();
                            } else {
                                // 上传修改请求
                                updateAppWorkerMsg(2);
                            }
                        }
                    });
                }
            }
        });
        // 点击修改擅长技能
        excelContentTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 擅长技能选项
                ArrayList<CustomExcelBean> testList = new ArrayList<>();
                CustomExcelBean myRowBean;
                // Builds the seven fixed skill options on every open, all starting unselected, so
                // the dialog does not reflect the worker's earlier choice.
                for (int i = 0; i < 7; i++) {
                    myRowBean = new CustomExcelBean();
                    if (i == 0) {
                        myRowBean.setTitle("擦玻璃");
                    } else if (i == 1) {
                        myRowBean.setTitle("油烟机");
                    } else if (i == 2) {
                        myRowBean.setTitle("高温消毒");
                    } else if (i == 3) {
                        myRowBean.setTitle("卧室");
                    } else if (i == 4) {
                        myRowBean.setTitle("客厅");
                    } else if (i == 5) {
                        myRowBean.setTitle("厨房");
                    } else if (i == 6) {
                        myRowBean.setTitle("卫生间");
                    }
                    myRowBean.setItemIsSelected("0");
                    testList.add(myRowBean);
                }
                // 调用自定义CustomDialog
                myAlertDialog = CustomDialog.showDialogToExcelList(PersonalInformationActivity.this, testList, true, true, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the positive button collects a selection. Any other button falls
                        // through to the dismiss below with userExcel and the label unchanged.
                        if (which == AlertDialog.BUTTON_POSITIVE) {
                            // 点击确定按钮 获取选中的擅长技能
                            LogUtil.msg("ContentValues", "mNewList = " + CustomDialog.mNewList.toString());
                            // Reset before concatenation so skills from an earlier confirm are not
                            // carried over.
                            userExcel = "";
                            // Reads the choices from CustomDialog's static mNewList; a title is
                            // kept only when its itemIsSelected is "1".
                            for (int i = 0; i < CustomDialog.mNewList.toArray().length; i++) {
                                CustomExcelBean bean = CustomDialog.mNewList.get(i);
                                if ("1".equals(bean.getItemIsSelected())) {
                                    // 被选中
                                    userExcel = userExcel + bean.getTitle() + ",";
                                }
                            }
                            // 长度-1去掉最后一个","
                            if (userExcel.length() > 0) {
                                // Drops the trailing comma: selecting 擦玻璃 then 厨房 builds "擦玻璃,厨房,"
                                // and leaves "擦玻璃,厨房". With nothing selected userExcel stays empty
                                // and no substring is taken.
                                userExcel = userExcel.substring(0, userExcel.length() - 1);
                            }

                            // The label is set even when the selection is empty, and is then shown
                            // in the filled colour.
                            setBtnsTitleColor(excelContentTV, userExcel);
                            if (vcType == 1) {
                                isEditExcel = true;
                                canSubmitCertification();
                            } else {
                                // 上传修改请求
                                updateAppWorkerMsg(3);
                            }
                        }
                        // Runs for every button, so the dialog closes whether or not a selection
                        // was confirmed.
                        myAlertDialog.dismiss();
                    }
                });
            }
        });
        // 点击提交认证
        submitCertificationTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Repeats the five-flag check that drives the button state. In certification mode
                // updateAppWorkerMsg sends every field, so editType 4 does not pick a single one.
                if (isEditIcon && isEditName && isEditAge && isEditLife && isEditExcel) {
                    updateAppWorkerMsg(4);
                }
            }
        });


    }

    /**
     * Continues the photo flow after the system permission dialog, using the action stored earlier
     * in results.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only PermissionUtil's request code gets the per-permission check; any other code skips
        // it and acts on results directly.
        if (requestCode == PermissionUtil.RequestCode) {
            // Each denied entry overwrites results, so the last denied permission in the array
            // decides the outcome. If everything is granted, results keeps the 0 or 1 set by the
            // click.
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Log.v("ContentValues", "拒绝的权限名称：" + permissions[i]);
                    Log.v("ContentValues", "拒绝的权限结果：" + grantResults[i]);
                    //这里就是有权限未授权，可以弹框出来，让客户去手机设置界面授权。。。
                    Log.v("ContentValues", "有权限未授权，可以弹框出来，让客户去手机设置界面授权。。。");
                    // A denied MANAGE_EXTERNAL_STORAGE is recorded as 2 so it leads to the
                    // all-files settings prompt rather than the app details page.
                    if (permissions[i].equals("android.permission.MANAGE_EXTERNAL_STORAGE")) {
                        results = 2;// 文件读写权限不使能
                    } else {
                        // Any other denial stores the grant value itself,
                        // PackageManager.PERMISSION_DENIED, which is -1 and leads to
                        // showWaringDialog.
                        results = grantResults[i];
                    }
                } else {
                    Log.v("ContentValues", "connectWebSocket ==> 授权的权限名称：" + permissions[i]);
                    Log.v("ContentValues", "授权的权限结果：" + grantResults[i]);
                }
            }

            // Dispatch: -1 prompts for app settings, 0 opens the camera, 1 opens the album, and 2
            // takes the all-files path.
            if (results == -1) {
                //在设置中手动设置授权
                showWaringDialog();
            } else if (results == 0) {
                // 调用相机
                takePicture();
            } else if (results == 1) {
                // 去相册
                gotoAlbum();
            } else if (results == 2) {
                //在设置中手动设置授权
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // From Build.VERSION_CODES.R, results 2 sends the worker to all-files access
                    // settings and the camera is not opened.
                    HNUtils.showAlertDialog(PersonalInformationActivity.this, "提示",
                            "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(PersonalInformationActivity.this)
                                    + "> 权限  > 文件和媒体 ，允许管理所有文件，开启后可进行拍照",
                            "取消", "立即开启", new HNUtils.ShowAlertDialogClick() {
                                @Override
                                public void onClick(View alertView, int alertTag) {
                                    LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                                    if (alertTag == 2) {
                                        // 点击确定 跳转到文件和媒体权限界面
                                        try {
                                            Uri uri = Uri.parse("package:" + "com.jaldaria.hzjjcleaningandroidapp");
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
                                            startActivity(intent);
                                        } catch (Exception ex) {
                                            Intent intent = new Intent();
                                            intent.setAction(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                                            startActivity(intent);
                                        }
                                    }
                                }
                            });
                } else {
                    // Below Build.VERSION_CODES.R, results is reset to 0 and permissions are
                    // requested again, so the camera opens once they are granted even if the album
                    // was chosen.
                    results = 0;
                    // 再次获取权限
                    PermissionUtil permissionUtil = new PermissionUtil();
                    permissionUtil.checkPermissionsCamera(PersonalInformationActivity.this);
                }
            }
        } else {
            // For any other request code the stored action runs directly. Values 2 and -1 do
            // nothing on this path.
            if (results == 0) {
                // 调用相机
                takePicture();
            } else if (results == 1) {
                // 去相册
                gotoAlbum();
            }
        }
    }

    // 打开权限管理对话框
    private void showWaringDialog() {
        // Asks the worker to grant the refused permissions in system settings. Tag 2 (去开启) opens
        // this app's details page; any other tag only closes the alert.
        HNUtils.showAlertDialog(this, "提示",
                "请前往App 设置 > 应用和服务 >应用管理 > " + HNUtils.getAppName(this) + "> 权限中打开相关权限，否则功能无法正常运行！",
                "取消", "去开启", new HNUtils.ShowAlertDialogClick() {
                    @Override
                    public void onClick(View alertView, int alertTag) {
                        //这里注意不能用：ActivityCompat.requestPermissions(this, permissions, REQUEST_CODE);
                        // 用户不再提示后，调用requestPermissions 只会deny ，没有任何弹框，所以只能跳转对应的app设置界面；
                        LogUtil.msg("ContentValues", "alertTag 取消-1 ，确定-2 : " + alertTag);
                        if (alertTag == 2) {
                            //启动App的权限设置页
                            Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                            startActivity(intent);
                        }
                    }
                });
    }

    /**
     * Resets the avatar to the app icon.
     */
    private void setDefaultImage() {
        personalMageContentRI.setImageResource(R.mipmap.wd_app_icon);
    }

    // 拍照
    public void takePicture() {
        // Recreates ImageSetUtils if the field is null. onActivityResult later reads camImgFile
        // and cropImgFile from the field, so the same instance must still be held when the results
        // return.
        if (imageSetUtils == null) imageSetUtils = new ImageSetUtils();
        imageSetUtils.gotoCam(this);
    }

    // 相册
    public void gotoAlbum() {
        if (imageSetUtils == null) imageSetUtils = new ImageSetUtils();
        imageSetUtils.gotoAlbum(this);
    }

    /**
     * Routes the results of four launches. A picked album image and a camera shot both go to
     * cropImg, the crop output is compressed and uploaded, and the name editor's reply updates the
     * name.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo branches run only on RESULT_OK, so a cancelled album, camera or crop screen
        // leaves the avatar unchanged.
        if (resultCode == RESULT_OK && requestCode == 572) {
            // 图片裁剪
            imageSetUtils.cropImg(this, false, false,
                    data, "");
        } else if (resultCode == RESULT_OK && requestCode == 231) {
            // 拍照图片裁剪
            imageSetUtils.cropImg(this, true, false,
                    null, "");
            //保存图片到相册中
            imageSetUtils.refreshAlbum( this, imageSetUtils.camImgFile.getPath());
        } else if (resultCode == RESULT_OK && requestCode == 318) {
            // 拍照上传图片
            String compressedPath = ImageSetUtils.compressImageUpload(imageSetUtils.cropImgFile.getPath());
            LogUtil.msg("ContentValues", "  -------onActivityResult ------   : " + compressedPath);
            // displayImage uploads the compressed file, or shows 图片获取失败 if compressImageUpload
            // returned null.
            displayImage(compressedPath);
        } else if (requestCode == 111 && data != null && resultCode == 1111) {
            String userName = data.getStringExtra("PI_EditName_Callback");
            LogUtil.msg("ContentValues", "userName " + userName);
            nameContentTV.setText(userName);
            nameContentTV.setTextColor(0xff4c4c4c);
            // Profile mode saves the new name at once through editType 0; certification mode only
            // marks the name as filled.
            if (vcType == 1) {
                isEditName = true;
                canSubmitCertification();
            } else {
                // 上传修改请求
                updateAppWorkerMsg(0);
            }
        }
        // super is called for every request code, after this screen's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 截取到图片
    private void displayImage(String imagePath) {
        // A null path stops the flow with a toast, so no upload is attempted.
        if (imagePath != null) {
            // 上传图片接口调用
            getAppUploadPicFunc(imagePath);
        } else {
            showCenterPureTextToast("图片获取失败");
        }
    }

    public void saveSignImage(String fileName, Bitmap bitmap) {
        try {
            // 在媒体库中插入图片记录
            ContentValues values = new ContentValues();
            // 设置显示的名称
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            // 设置路径
            values.put(MediaStore.MediaColumns.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath());
            // 设置mime类型
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/JPEG");
            Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream outStream = getContentResolver().openOutputStream(uri);
                if (outStream != null) {
                    outStream.flush();
                    outStream.close();
                }
            }
        } catch (Exception ex) {
        }
    }

    // 上传图片接口调用
    private void getAppUploadPicFunc(String imagePath) {// 上传请求
        LogUtil.msg("ContentValues", "getAppUploadPicFunc imagePath = " + imagePath);
        // The token is sent as workerId in the query string, and the file goes in the multipart
        // part named file.
        String myURL = "https://cleaning-service.example/hgjzapp/hgjz/worker/uploadPic" + "?workerId=" + token;
        List<Upload> uploads = new ArrayList<>();
        uploads.add(new Upload("file", new File(imagePath)));
        YHttp.create().upload(myURL, "", uploads, new YHttpListener() {
            @Override
            public void fail(String value) {
                // On transport failure only a toast is shown; headerUrl, the avatar and isEditIcon
                // keep their previous values.
                showCenterPureTextToast("请求失败，网络或服务器错误，请重新上传！");
            }

            @Override
            public void success(byte[] response, String value) throws Exception {
                LogUtil.msg("ContentValues", "success url = " + myURL + " value = " + value + " token " + token);
                BaseHttpBean baseHttpBean = new Gson().fromJson(value, BaseHttpBean.class);
                // Only code "200" counts as success. The local file is then decoded and shown
                // directly, and headerUrl takes the server's data value, which later goes out as
                // workerPic.
                if ("200".equals(baseHttpBean.getCode())) {
                    Bitmap bit = BitmapFactory.decodeFile(imagePath);
                    personalMageContentRI.setImageBitmap(bit);
                    headerUrl = String.valueOf(baseHttpBean.getData());
                    if (vcType == 1) {
                        isEditIcon = true;
                        canSubmitCertification();
                    }
                } else {
                    showCenterPureTextToast("上传失败!请重新上传");
                    // A rejected upload clears isEditIcon, so the submit click handler's five-flag
                    // check no longer passes.
                    isEditIcon = false;
                }
            }
        });
    }

    // 初始化自定义时间滑动选择器
    private void initCustomTimePicker() {
        /*
        Calendar.MONTH表示一年中的月份,从0开始,到11结束
        Calendar.DATE表示 月份中的日期 从1开始
         */
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so 0 here is January and 11 below is December. Together
        // the two bounds set the picker's scroll range.
        startDate.set(1900, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);

        // 时间选择器 ，自定义布局
        pvCustomTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The picked Date is formatted as year-month and split on the dash, so timeLet[0]
                // is the year and timeLet[1] the month.
                String time = HNUtils.getTime(date, "yyyy-MM");
                String[] timeLet = time.split("-");
                int systemTimeYear = Integer.parseInt(HNUtils.getYear());
                int systemTimeMonth = Integer.parseInt(HNUtils.getMonth());
                int yhTimeYear = Integer.parseInt(timeLet[0]);
                int yhTimeMonth = Integer.parseInt(timeLet[1]);
                // These are whole-year and month differences between the current date and the
                // pick. A negative month means the picked month has not yet come round this year.
                int year = systemTimeYear - yhTimeYear;
                int month = systemTimeMonth - yhTimeMonth;
                if (isAgeClick) {
                    LogUtil.msg("ContentValues", "年龄 = " + HNUtils.getTime(date, "yyyy-MM"));
                    // Example: with year 30 and month 8 picked while the current month is 3, month
                    // is -5, so the age shown is 29岁. With year 1 and month -5 the result is 未满一岁
                    // and userAge "0".
                    if (year > 0) {
                        if (month >= 0) {
                            setBtnsTitleColor(ageContentTV, String.valueOf(year) + "岁");
                            userAge = String.valueOf(year);
                        } else {
                            if ((year - 1) == 0) {
                                setBtnsTitleColor(ageContentTV, "未满一岁");
                                userAge = "0";
                            } else {
                                setBtnsTitleColor(ageContentTV, String.valueOf(year - 1) + "岁");
                                userAge = String.valueOf(year - 1);
                            }
                        }
                        if (vcType == 1) {
                            isEditAge = true;
                            canSubmitCertification();
                        } else {
                            // 上传修改请求
                            updateAppWorkerMsg(1);
                        }
                    } else if (year == 0) {
                        // A pick in the current year gives year 0 and is shown as 未满一岁 whatever
                        // the month, including a later month of this year.
                        setBtnsTitleColor(ageContentTV, "未满一岁");
                        userAge = "0";
                        if (vcType == 1) {
                            isEditAge = true;
                            canSubmitCertification();
                        } else {
                            // 上传修改请求
                            updateAppWorkerMsg(1);
                        }
                    } else {
                        // A future year leaves the age and its flag unchanged and only shows a
                        // toast.
                        showCenterPureTextToast("年龄选择有误！");
                    }
                } else {
                    LogUtil.msg("ContentValues", "工作年限 = " + HNUtils.getTime(date, "yyyy-MM"));
                    // Uses the same arithmetic as the age branch, applied to the work start month
                    // and stored in userExp.
                    if (year > 0) {
                        if (month >= 0) {
                            setBtnsTitleColor(serviceYearsContentTV, String.valueOf(year) + "年");
                            userExp = String.valueOf(year);
                        } else {
                            if ((year - 1) == 0) {
                                setBtnsTitleColor(serviceYearsContentTV, "未满一年");
                                userExp = "0";
                            } else {
                                setBtnsTitleColor(serviceYearsContentTV, String.valueOf(year - 1) + "年");
                                userExp = String.valueOf(year - 1);
                            }
                        }
                        if (vcType == 1) {
                            isEditLife = true;
                            canSubmitCertification();
                        } else {
                            // 上传修改请求
                            updateAppWorkerMsg(2);
                        }
                    } else if (year == 0) {
                        setBtnsTitleColor(ageContentTV, "未满一年");
                        userAge = "0";
                        if (vcType == 1) {
                            isEditAge = true;
                            canSubmitCertification();
                        } else {
                            // 上传修改请求
                            updateAppWorkerMsg(2);
                        }
                    } else {
                        // A future start year is rejected with a toast and nothing is saved.
                        showCenterPureTextToast("相关工作年限选择有误！");
                    }
                }
            }


        })
                .setDate(selectedDate).setRangDate(startDate, endDate).setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);
                        // tvTitle is assigned only here, so the age click handler can set the
                        // title only after this callback has run.
                        tvTitle = (TextView) v.findViewById(R.id.tv_center_title);
                        LogUtil.msg("ContentValues", "isAgeClick =  " + isAgeClick);
                        if (isAgeClick) {
                            tvTitle.setText("选择出生年月");
                        } else {
                            tvTitle.setText("相关工作经验年限");
                        }

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData hands the wheels' current year and month to
                                // onTimeSelect above, and then the picker is dismissed.
                                pvCustomTime.returnData();
                                pvCustomTime.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without calling returnData, so onTimeSelect does
                                // not run and no field changes.
                                pvCustomTime.dismiss();
                            }
                        });
                    }
                }).setContentTextSize(22).setType(new boolean[]{true, true, false, false, false, false}).setLabel("", "", "", "", "", "").setLineSpacingMultiplier(4.2f).setTextXOffset(0, 0, 0, 40, 0, -40).isCenterLabel(false).setTextColorCenter(0xff343434).setDividerColor(0xff676565).
                // 设置分割线的颜色
                build();
    }

    /**
     * Sets the label and chooses its colour from the text. The two placeholders are grey; any
     * other text, an empty string included, gets the dark filled colour.
     */
    private void setBtnsTitleColor(TextView contentTV, String titleStr) {
        contentTV.setText(titleStr);
        // 如果是没有显示数据的话 颜色是0xffB2B2B2 默认还原颜色为 0xff4C4C4C
        if ("请选择".equals(titleStr) || "请输入".equals(titleStr)) {
            contentTV.setTextColor(0xffb2b2b2);
        } else {
            contentTV.setTextColor(0xff4c4c4c);
        }
    }

    /**
     * Recomputes the submit button from the five isEdit flags. It is called once in onCreate when
     * a cached profile exists, and after each successful field change in certification mode.
     */
    private void canSubmitCertification() {
        //  是否已修改头像 是否已修改姓名 是否已修改年龄 是否已修改工作年限 是否已修改擅长技能
        if (isEditIcon && isEditName && isEditAge && isEditLife && isEditExcel) {
            submitCertificationTV.setBackgroundResource(R.drawable.dd_details_bottom_text_radius);
            submitCertificationTV.setTextColor(0xffffffff);
            submitCertificationTV.setEnabled(true);
        } else {
            // 设置提交认证不可点击样式
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                submitCertificationTV.setBackgroundResource(R.drawable.dd_details_bottom_text_nor_radius);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                submitCertificationTV.setTextColor(Color.argb(1f, 1f, 1f, 1f));
            }
            // Setting enabled to false is what blocks taps; the styling above only changes the
            // look.
            submitCertificationTV.setEnabled(false);
        }
    }

    /**
     * 功能描述 完善个人信息接口
     */
    private void updateAppWorkerMsg(int editType) {
        // Posts worker details to the update endpoint. Certification mode sends all five fields,
        // including the picture URL. Profile mode sends only the field chosen by editType: 0 name,
        // 1 age, 2 work years, 3 skills.
        String nameStr = nameContentTV.getText().toString();
        // Age comes from userAge, a bare number. Name, years and skills are read from the labels,
        // so they carry whatever text the label shows, such as 5年.
        String ageStr = userAge;
        String serviceYearsStr = serviceYearsContentTV.getText().toString();
        String excelStr = excelContentTV.getText().toString();

        String myURL = "https://cleaning-service.example/hgjzapp/hgjz/worker/updateAppWorkerMsg";

        // 添加到集合
        HashMap paramsMap = new HashMap<>();
        // Both modes send workerId from the token and id from hzId.
        paramsMap.put("workerId", token);
        if (vcType == 1) {
            paramsMap.put("workerName", nameStr);
            paramsMap.put("workerAge", ageStr);
            paramsMap.put("workingExp", serviceYearsStr);
            paramsMap.put("skill", excelStr);
            paramsMap.put("workerPic", headerUrl);
            paramsMap.put("id", hzId);
        } else {
            paramsMap.put("id", hzId);
            switch (editType) {
                case 0:
                    paramsMap.put("workerName", nameStr);
                    break;
                case 1:
                    paramsMap.put("workerAge", ageStr);
                    break;
                case 2:
                    paramsMap.put("workingExp", serviceYearsStr);
                    break;
                case 3:
                    paramsMap.put("skill", excelStr);
                    break;
                // An unknown editType in profile mode still posts, with only workerId and id.
                default:
                    LogUtil.msg("ContentValues", "type = " + editType);
                    break;
            }
        }
        LogUtil.msg("ContentValues", "MyAppURL = " + myURL + " \n paramsMap = " + paramsMap);
        // The reply is parsed as BaseHttpBean. On code "200", both modes call getWorkerUserInfo
        // afterwards to reload the basic information.
        YHttp.create().post(myURL, paramsMap, new YHttpListener() {
            @Override
            public void fail(String value) {
                LogUtil.msg("ContentValues", "fail value = " + value);
                showCenterPureTextToast("请求失败！");
            }

            @Override
            public void success(byte[] response, String value) throws Exception {
                LogUtil.msg("ContentValues", "success value = " + value);
                BaseHttpBean generalBean = new Gson().fromJson(value, BaseHttpBean.class);
                if ("200".equals(generalBean.getCode())) {
                    if (vcType == 1) {
                        showCenterPureTextToast("提交成功！请等待审核");
                        // 已认证
                        SharePreferenceUtil.setValue(PersonalInformationActivity.this, "SP_Authenticate", "1");
                        // Certification success stores SP_Authenticate as "1" and closes the
                        // screen 2000 ms later, after the toast has been shown.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                PersonalInformationActivity.this.finish();
                            }
                        }, 2000);
                    } else {
                        showCenterPureTextToast("提交成功！");
                    }
                    //  请求基础信息接口
                    getWorkerUserInfo();
                } else {
                    // Failures only show a toast. Labels and flags that were already updated
                    // locally are not rolled back.
                    if (vcType == 1) {
                        showCenterPureTextToast("认证失败！");
                    } else {
                        showCenterPureTextToast("请求失败！");
                    }
                }
            }
        });
    }
}
