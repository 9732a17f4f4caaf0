// Replacement for the CityPicker library (com.lljjcoder), written from the app's callers.
package com.lljjcoder.style.citycustome;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener;
import com.lljjcoder.bean.CustomCityData;
import com.lljjcoder.citywheel.CustomConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A bottom dialog with 取消 / title / 确定 and three lists side by side (province, city,
 * district) filled from the config's data, rows drawn with the config's item layout. Tapping a
 * row selects it and refills the lists to its right; 确定 reports the three selections.
 */
public class CustomCityPicker {
    private final Context context;
    private CustomConfig config;
    private OnCustomCityPickerItemClickListener listener;
    private final int[] selected = new int[3];
    private final ListView[] lists = new ListView[3];

    public CustomCityPicker(Context context) {
        this.context = context;
    }

    public void setCustomConfig(CustomConfig config) {
        this.config = config;
    }

    public void setOnCustomCityPickerItemClickListener(OnCustomCityPickerItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        List<CustomCityData> provinces = config.getCityDataList();
        selected[0] = indexOf(provinces, config.getDefaultProvinceName());
        selected[1] = indexOf(level(1), config.getDefaultCityName());
        selected[2] = indexOf(level(2), config.getDefaultDistrict());

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView cancel = button("取消", config.getCancelTextColorStr(), config.getCancelTextSize(), pad);
        TextView title = new TextView(context);
        title.setText(config.getTitle());
        title.setGravity(Gravity.CENTER);
        TextView confirm = button("确定", config.getConfirmTextColorStr(), config.getConfirmTextSize(), pad);
        top.addView(cancel);
        top.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(confirm);
        root.addView(top);

        LinearLayout columns = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            final int column = i;
            lists[i] = new ListView(context);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    selected[column] = position;
                    for (int j = column + 1; j < 3; j++) selected[j] = 0;
                    fill(column);
                }
            });
            columns.addView(lists[i], new LinearLayout.LayoutParams(0, dp(44) * config.getVisibleItemsCount(), 1f));
        }
        root.addView(columns);
        fill(0);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (listener != null) listener.onSelected(pick(0), pick(1), pick(2));
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /** The entries of a level under the current selections above it. */
    private List<CustomCityData> level(int depth) {
        List<CustomCityData> entries = config.getCityDataList();
        for (int i = 0; i < depth; i++) {
            if (entries == null || selected[i] >= entries.size()) return Collections.emptyList();
            entries = entries.get(selected[i]).getList();
        }
        return entries == null ? Collections.<CustomCityData>emptyList() : entries;
    }

    private CustomCityData pick(int depth) {
        List<CustomCityData> entries = level(depth);
        return selected[depth] < entries.size() ? entries.get(selected[depth]) : null;
    }

    /** Refills the lists from {@code first} rightwards; the selected row of each is shaded. */
    private void fill(int first) {
        for (int i = first; i < 3; i++) {
            final int column = i;
            List<String> names = new ArrayList<>();
            for (CustomCityData data : level(i)) names.add(data.getName());
            ArrayAdapter<String> adapter;
            if (config.getCustomItemLayout() != 0) {
                adapter = new ArrayAdapter<String>(context, config.getCustomItemLayout(), config.getCustomItemTextViewId(), names) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return shade(super.getView(position, convertView, parent), position == selected[column]);
                    }
                };
            } else {
                adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, names) {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        return shade(super.getView(position, convertView, parent), position == selected[column]);
                    }
                };
            }
            lists[i].setAdapter(adapter);
            lists[i].setSelection(selected[i]);
        }
    }

    private static View shade(View row, boolean isSelected) {
        row.setBackgroundColor(isSelected ? 0x22000000 : Color.TRANSPARENT);
        return row;
    }

    private TextView button(String text, String color, int sizeSp, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private static int indexOf(List<CustomCityData> entries, String name) {
        for (int i = 0; entries != null && i < entries.size(); i++) {
            if (entries.get(i).getName().equals(name)) return i;
        }
        return 0;
    }

    private int dp(int value) {
        return Math.round(value * context.getResources().getDisplayMetrics().density);
    }
}
