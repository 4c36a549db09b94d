/*
 * Carries one topic's id, name and icon; being Serializable lets it go into an intent extra, and
 * toString lists all three fields.
 */
package cn.evbedex.mwhale.model;

import java.io.Serializable;

/**
 * A topic (column) of targets; it travels as the intent extra "topic".
 */
public class Topic implements Serializable {
    public int id;
    public String name;
    public String icon;

    @Override
    public String toString() {
        return "Topic{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", icon='" + icon + '\'' +
                '}';
    }
}
