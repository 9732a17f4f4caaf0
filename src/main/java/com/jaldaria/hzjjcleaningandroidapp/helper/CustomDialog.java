/*
 * Builds the app's dialogs. An instance is a spinning loading indicator, while each static method
 * inflates a view-binding layout, wraps it through newAlertDialog, wires its controls to report
 * integer codes to the caller's listener, and shows the dialog before returning it. The only state
 * held outside a dialog is the static mNewList, which each excel-list call replaces with copies of
 * the rows given.
 */
package com.jaldaria.hzjjcleaningandroidapp.helper;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.jaldaria.hzjjcleaningandroidapp.R;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyDepositAgreementToastBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyGuidanceStepsToastBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyShapeLoadingViewBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MySuccessfulUniversalStyleToastBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyTopicAnswersToastBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.MyUserAgreementToastBinding;
import com.jaldaria.hzjjcleaningandroidapp.databinding.PickerviewCustomExcelBinding;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.adapter.CustomExcelAdapter;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.CustomExcelBean;
import com.jaldaria.hzjjcleaningandroidapp.hzjj.bean.TheoreticalCompleteTopicBean;

import java.util.ArrayList;
import java.util.List;

/**
 * An instance is the loading dialog (a spinning image with an optional message). The static
 * factories build the app's custom AlertDialogs: each is shown before it is returned and reports
 * its buttons to the DialogInterface.OnClickListener with the codes its method names; closing is
 * left to the caller unless a method says otherwise.
 */
public class CustomDialog extends Dialog {

    /**
     * The rows of the last excel-list dialog, with the user's ticks (itemIsSelected "1"). They are
     * copies, so the caller's own list keeps its state when the dialog is cancelled.
     */
    public static List<CustomExcelBean> mNewList = new ArrayList<>();

    /**
     * The loading text; null or empty leaves the layout's own text in place.
     */
    private final String message;

    /**
     * theme 0 takes the context's default dialog theme.
     */
    public CustomDialog(Context context, String message, int theme) {
        super(context, theme);
        this.message = message;
    }

    /**
     * The view is built on the first show, so screens that never show the dialog pay nothing.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyShapeLoadingViewBinding binding = MyShapeLoadingViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Only outside touches are blocked; back can still cancel the dialog, since its cancelable
        // flag is left at the default.
        setCanceledOnTouchOutside(false);
        // A transparent window, so only the layout's own drawing shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (message != null && message.length() > 0) {
            binding.tvLoadingTx.setText(message);
        }
        // Pivots on the image's centre (half its own width and height) and turns once per 1000 ms,
        // repeating forever at constant speed.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setDuration(1000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());
        binding.ivLoading.startAnimation(rotate);
    }

    /**
     * First-start agreement. Codes: -2 agree (同意), -1 decline (不同意), -3 the 《用户协议》 link,
     * -4 the 《隐私政策》 link.
     */
    public static AlertDialog showDialogToUserAgreement(Context context, boolean cancelable, boolean canceledOnTouchOutside, final DialogInterface.OnClickListener listener) {
        MyUserAgreementToastBinding binding = MyUserAgreementToastBinding.inflate(LayoutInflater.from(context));
        // The dialog is created before the links because their spans pass it to the listener.
        final AlertDialog dialog = newAlertDialog(context, binding.getRoot(), cancelable, canceledOnTouchOutside);

        String name = HNUtils.getAppNameOriginal(context);
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用").append(name).append("！我们非常重视您的个人信息和隐私保护。在使用前，请您仔细阅读");
        // Each link is a separate span carrying its own code; the text between the links is plain.
        text.append(link("《用户协议》", dialog, listener, -3));
        text.append("和");
        text.append(link("《隐私政策》", dialog, listener, -4));
        text.append("，点击“同意”即表示您已阅读并同意上述协议。");
        binding.userAgreementCenterTv.setText(text);
        // Without LinkMovementMethod the ClickableSpans receive no taps.
        binding.userAgreementCenterTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The labels are set here because the codes below depend on which button is which.
        binding.userAgreementLeftView.setText("不同意");
        binding.userAgreementRightView.setText("同意");
        binding.userAgreementLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the dialog and decides whether to dismiss it; neither
                // button closes it here.
                listener.onClick(dialog, -1);
            }
        });
        binding.userAgreementRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, -2);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * First-run guide listing the three steps to take before grabbing orders; a tap anywhere on it
     * reports BUTTON_POSITIVE.
     */
    public static AlertDialog showDialogToGuidanceSteps(Context context, boolean cancelable, boolean canceledOnTouchOutside, final DialogInterface.OnClickListener listener) {
        MyGuidanceStepsToastBinding binding = MyGuidanceStepsToastBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = newAlertDialog(context, binding.getRoot(), cancelable, canceledOnTouchOutside);
        View.OnClickListener tap = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        };
        // setOnClickListener makes each step row clickable, so a row takes taps on itself; giving
        // the root and all three rows the same listener makes every tap report the same code.
        binding.getRoot().setOnClickListener(tap);
        binding.syGsOneCl.setOnClickListener(tap);
        binding.syGsTwoCl.setOnClickListener(tap);
        binding.syGsThreeCl.setOnClickListener(tap);
        dialog.show();
        return dialog;
    }

    /**
     * Deposit agreement before a direct purchase. The agree button reports BUTTON_POSITIVE once
     * the tick box is ticked and -3 while it is not; the other button reports BUTTON_NEGATIVE.
     */
    public static AlertDialog showDialogToDepositAgreement(Context context, boolean cancelable, boolean canceledOnTouchOutside, final DialogInterface.OnClickListener listener) {
        final MyDepositAgreementToastBinding binding = MyDepositAgreementToastBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = newAlertDialog(context, binding.getRoot(), cancelable, canceledOnTouchOutside);
        // A one-element array, so the anonymous listeners can change the tick state.
        final boolean[] ticked = {false};
        // Each dialog built starts unticked.
        binding.scXieyiIv.setImageResource(R.mipmap.px_weixuanzhong);
        binding.scXieyiIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the state, and the icon follows it.
                ticked[0] = !ticked[0];
                binding.scXieyiIv.setImageResource(ticked[0] ? R.mipmap.px_gouxuanxuanzhong : R.mipmap.px_weixuanzhong);
            }
        });
        binding.scDepositAgreementLeftView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        binding.scDepositAgreementRightView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // E.g. tapping agree with no tick reports -3; after one tap on the tick box it
                // reports BUTTON_POSITIVE.
                listener.onClick(dialog, ticked[0] ? DialogInterface.BUTTON_POSITIVE : -3);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * A success notice with the message (e.g. "同步成功！"); it has no buttons, so the listener is
     * never called and the caller closes it.
     */
    public static AlertDialog showDialogToSuccessfulUniversalStyle(Context context, String message, boolean cancelable, boolean canceledOnTouchOutside, DialogInterface.OnClickListener listener) {
        MySuccessfulUniversalStyleToastBinding binding = MySuccessfulUniversalStyleToastBinding.inflate(LayoutInflater.from(context));
        binding.successfulUniversalStyleTextview.setText(message);
        AlertDialog dialog = newAlertDialog(context, binding.getRoot(), cancelable, canceledOnTouchOutside);
        dialog.show();
        return dialog;
    }

    /**
     * Multi-select list. Tapping a row flips its tick in mNewList; 完成 reports BUTTON_POSITIVE
     * and 取消 BUTTON_NEGATIVE, and the caller reads the ticks from mNewList.
     */
    public static AlertDialog showDialogToExcelList(Context context, ArrayList<CustomExcelBean> list, boolean cancelable, boolean canceledOnTouchOutside, final DialogInterface.OnClickListener listener) {
        // A fresh list on every call, so ticks from an earlier dialog don't carry over; only title
        // and itemIsSelected are copied, and other fields stay as the no-argument constructor
        // leaves them.
        mNewList = new ArrayList<>();
        for (CustomExcelBean bean : list) {
            CustomExcelBean copy = new CustomExcelBean();
            copy.setTitle(bean.getTitle());
            copy.setItemIsSelected(bean.getItemIsSelected());
            mNewList.add(copy);
        }
        PickerviewCustomExcelBinding binding = PickerviewCustomExcelBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = newAlertDialog(context, binding.getRoot(), cancelable, canceledOnTouchOutside);

        final CustomExcelAdapter adapter = new CustomExcelAdapter(context, mNewList);
        adapter.setOnItemClickListener(new CustomExcelAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                CustomExcelBean bean = mNewList.get(position);
                // "1" becomes "0", and anything else, null included, becomes "1".
                bean.setItemIsSelected("1".equals(bean.getItemIsSelected()) ? "0" : "1");
                // Redraws every row, because the list changed in place.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        });
        binding.pickerExcelXrv.setLayoutManager(new LinearLayoutManager(context));
        // Pull-to-refresh and load-more are switched off, because the rows are fixed.
        binding.pickerExcelXrv.setPullRefreshEnabled(false);
        binding.pickerExcelXrv.setLoadingMoreEnabled(false);
        binding.pickerExcelXrv.setAdapter(adapter);

        binding.pickerExcelTvFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays open; the caller dismisses it after reading mNewList.
                listener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
            }
        });
        binding.pickerExcelIvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
            }
        });
        dialog.show();
        return dialog;
    }

    /**
     * Answer sheet: one numbered cell per question, five to a row. Answered questions are filled,
     * the current one is bold. Tapping a cell reports its zero-based index as the code.
     */
    public static AlertDialog showDialogToTopicAnswersList(Context context, int current, ArrayList<TheoreticalCompleteTopicBean> records, boolean cancelable, boolean canceledOnTouchOutside, final DialogInterface.OnClickListener listener) {
        MyTopicAnswersToastBinding binding = MyTopicAnswersToastBinding.inflate(LayoutInflater.from(context));
        final AlertDialog dialog = newAlertDialog(context, binding.getRoot(), cancelable, canceledOnTouchOutside);

        // E.g. 12 records give rows of 5, 5 and 2 cells; each cell is 40 dp with a 6 dp margin on
        // every side, so a full row is 260 dp wide.
        int perRow = 5;
        int cellSize = HNUtils.dp2px(context, 40);
        int margin = HNUtils.dp2px(context, 6);
        LinearLayout grid = new LinearLayout(context);
        grid.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < records.size(); i++) {
            // A new row starts at indexes 0, 5, 10 and so on, so row is always set before a cell
            // is added to it.
            if (i % perRow == 0) {
                row = new LinearLayout(context);
                row.setOrientation(LinearLayout.HORIZONTAL);
                grid.addView(row);
            }
            // A record is answered once it holds chosen letters; untouched questions still have
            // the empty record made when the paper loaded.
            boolean answered = HNUtils.getNullToString(records.get(i).getUntitledQuestions()).length() > 0;
            TextView cell = new TextView(context);
            // Labels count from 1, while the code reported is the zero-based index.
            cell.setText(String.valueOf(i + 1));
            cell.setGravity(Gravity.CENTER);
            cell.setTextColor(answered ? Color.WHITE : 0xFF313131);
            cell.setBackgroundColor(answered ? 0xFFFE5028 : 0xFFF0F0F0);
            // current is matched against the zero-based index.
            cell.setTypeface(i == current ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(cellSize, cellSize);
            params.setMargins(margin, margin, margin, margin);
            final int index = i;
            cell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // E.g. tapping the cell labelled 3 reports 2.
                    listener.onClick(dialog, index);
                }
            });
            row.addView(cell, params);
        }
        // The grid is added as one child of the layout's scroll area.
        binding.topicAnswersDialogAllAnswersSvLl.addView(grid, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.show();
        return dialog;
    }

    private static AlertDialog newAlertDialog(Context context, View content, boolean cancelable, boolean canceledOnTouchOutside) {
        // create builds the dialog without showing it, so each factory can wire its controls
        // before calling show.
        AlertDialog dialog = new AlertDialog.Builder(context).setView(content).create();
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Transparent, so the layout's own rounded background is the dialog's edge.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    /**
     * Wraps the whole text in a span that reports code to the listener with the given dialog when
     * tapped.
     */
    private static SpannableString link(String text, final DialogInterface dialog, final DialogInterface.OnClickListener listener, final int code) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                listener.onClick(dialog, code);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                // Skips the default link styling, which removes the underline and leaves the
                // colour to the span added next.
                textPaint.setUnderlineText(false);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Colours the whole link text.
        span.setSpan(new ForegroundColorSpan(0xff4F80FF), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
