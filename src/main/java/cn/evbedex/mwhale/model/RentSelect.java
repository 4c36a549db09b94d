/*
 * Holds one RentActivity picker entry; the constructor sets value and name only, so key stays null
 * and isYongdi false until assigned directly.
 */
package cn.evbedex.mwhale.model;

/**
 * One entry of a RentActivity picker read from rent.json: its value, name, request key and
 * whether it is a land type.
 */
public class RentSelect {
    public String value;
    public String name;
    public String key;
    public boolean isYongdi;

    public RentSelect(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
