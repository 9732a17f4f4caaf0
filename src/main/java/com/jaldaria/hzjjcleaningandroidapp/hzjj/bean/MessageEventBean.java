/*
 * Carries a single set of six string fields shared by two unrelated uses: an event with name and
 * value, and a parsed record that fills status or versionId, flag and type. Whatever a use does
 * not set stays null. Only status is a public field without accessors; the other five go through
 * getters and setters.
 */
package com.jaldaria.hzjjcleaningandroidapp.hzjj.bean;

/**
 * Two uses: the EventBus event that tells listeners a stored value changed (name = the
 * SharedPreferences key, value = the new value), and the Gson model of the worker status record
 * (status, read as a public field) and of a version record (versionId, flag, type).
 */
public class MessageEventBean {
    /**
     * Public because FragmentHome reads it directly: "0" resting, "1" taking orders, "2" resting.
     */
    public String status;
    /**
     * name and value are filled only by the two-argument constructor or their setters; a parsed
     * record leaves them null unless its reply holds the same keys.
     */
    private String name;
    private String value;
    private String type;
    private String flag;
    private String versionId;

    /**
     * Gson builds the status and version records through this constructor.
     */
    public MessageEventBean() {
    }

    /**
     * Leaves status, type, flag and versionId null, so a receiver of this event must not read
     * them.
     */
    public MessageEventBean(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getVersionId() {
        return versionId;
    }

    public void setVersionId(String versionId) {
        this.versionId = versionId;
    }

    @Override
    public String toString() {
        // Lists all six fields, each in quotes; an event built with ("k", "v") prints
        // status='null', name='k', value='v', type='null', flag='null', versionId='null'.
        return "MessageEventBean{" +
                "status='" + status + '\'' +
                ", name='" + name + '\'' +
                ", value='" + value + '\'' +
                ", type='" + type + '\'' +
                ", flag='" + flag + '\'' +
                ", versionId='" + versionId + '\'' +
                '}';
    }
}
