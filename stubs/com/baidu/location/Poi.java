// Plain stand-in for the Baidu location SDK (com.baidu.location): a device whose position comes from a setting.
package com.baidu.location;

/** A named place near the fix. */
public class Poi {
    private final String name;

    public Poi(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
