// Replacement for the CityPicker library (com.lljjcoder), written from the app's callers.
package com.lljjcoder.bean;

import java.util.ArrayList;
import java.util.List;

/** One place (province, city or district) with its code, name and the places under it. */
public class CustomCityData {
    private String id;
    private String name;
    private List<CustomCityData> list = new ArrayList<>();

    public CustomCityData(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CustomCityData> getList() {
        return list;
    }

    public void setList(List<CustomCityData> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "CustomCityData{id='" + id + "', name='" + name + "', list=" + list + '}';
    }
}
