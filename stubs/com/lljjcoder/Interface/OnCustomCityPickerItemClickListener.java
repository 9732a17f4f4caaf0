// Replacement for the CityPicker library (com.lljjcoder), written from the app's callers.
package com.lljjcoder.Interface;

import com.lljjcoder.bean.CustomCityData;

/** Gets the confirmed province, city and district (null where a level has no entries). */
public interface OnCustomCityPickerItemClickListener {
    void onSelected(CustomCityData province, CustomCityData city, CustomCityData district);
}
