// Replacement for the CityPicker library (com.lljjcoder), written from the app's callers.
package com.lljjcoder.citywheel;

import com.lljjcoder.bean.CustomCityData;

import java.util.ArrayList;
import java.util.List;

/** The picker's data and look, read by CustomCityPicker. */
public class CustomConfig {

    public enum WheelType {
        PRO_CITY_DIS
    }

    private final Builder builder;
    private String confirmTextColorStr = "#FF0000FF";
    private int confirmTextSize = 16;
    private String cancelTextColorStr = "#FF000000";
    private int cancelTextSize = 16;

    private CustomConfig(Builder builder) {
        this.builder = builder;
    }

    public void setConfirmTextColorStr(String color) {
        confirmTextColorStr = color;
    }

    public void setConfirmTextSize(int size) {
        confirmTextSize = size;
    }

    public void setCancelTextColorStr(String color) {
        cancelTextColorStr = color;
    }

    public void setCancelTextSize(int size) {
        cancelTextSize = size;
    }

    public String getConfirmTextColorStr() {
        return confirmTextColorStr;
    }

    public int getConfirmTextSize() {
        return confirmTextSize;
    }

    public String getCancelTextColorStr() {
        return cancelTextColorStr;
    }

    public int getCancelTextSize() {
        return cancelTextSize;
    }

    public String getTitle() {
        return builder.title;
    }

    public int getVisibleItemsCount() {
        return builder.visibleItemsCount;
    }

    public List<CustomCityData> getCityDataList() {
        return builder.cityData;
    }

    public String getDefaultProvinceName() {
        return builder.province;
    }

    public String getDefaultCityName() {
        return builder.city;
    }

    public String getDefaultDistrict() {
        return builder.district;
    }

    public int getCustomItemLayout() {
        return builder.itemLayout;
    }

    public int getCustomItemTextViewId() {
        return builder.itemTextViewId;
    }

    public static class Builder {
        private String title = "";
        private int visibleItemsCount = 5;
        private List<CustomCityData> cityData = new ArrayList<>();
        private String province;
        private String city;
        private String district;
        private int itemLayout;
        private int itemTextViewId;

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        public Builder setCityData(List<CustomCityData> data) {
            this.cityData = data;
            return this;
        }

        public Builder province(String name) {
            this.province = name;
            return this;
        }

        public Builder city(String name) {
            this.city = name;
            return this;
        }

        public Builder district(String name) {
            this.district = name;
            return this;
        }

        /** Row layout of each list, and the TextView in it that shows the name. */
        public Builder setCustomItemLayout(int layout) {
            this.itemLayout = layout;
            return this;
        }

        public Builder setCustomItemTextViewId(int id) {
            this.itemTextViewId = id;
            return this;
        }

        /** Kept for the caller: the replacement shows plain lists, which neither wrap around nor shade. */
        public Builder provinceCyclic(boolean cyclic) {
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            return this;
        }

        public Builder drawShadows(boolean shadows) {
            return this;
        }

        /** Only the three-level type exists: province, city and district are always shown. */
        public Builder setCityWheelType(WheelType type) {
            return this;
        }

        public CustomConfig build() {
            return new CustomConfig(this);
        }
    }
}
