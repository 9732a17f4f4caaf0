/*
 * Holds one selectable row as two strings, title and itemIsSelected, both null until a setter
 * runs; the setters accept any value unchecked, so keeping itemIsSelected to "1" or "0" is up to
 * the caller.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

/**
 * One row of the skill multi-select dialog. itemIsSelected is "1" when chosen and "0" otherwise;
 * CustomExcelAdapter calls equals on it, so it must be set before the list is shown.
 */
public class CustomExcelBean {
    private String title;
    private String itemIsSelected;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getItemIsSelected() {
        return itemIsSelected;
    }

    public void setItemIsSelected(String itemIsSelected) {
        this.itemIsSelected = itemIsSelected;
    }

    @Override
    public String toString() {
        // For title "A" and itemIsSelected "1" this yields CustomExcelBean{title='A',
        // itemIsSelected='1'}; a field never set prints as 'null' inside the quotes.
        return "CustomExcelBean{" +
                "title='" + title + '\'' +
                ", itemIsSelected='" + itemIsSelected + '\'' +
                '}';
    }
}
