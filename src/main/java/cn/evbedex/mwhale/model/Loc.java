/*
 * Holds two private integer coordinates, lng and lat, with no accessors.
 */
package cn.evbedex.mwhale.model;

public class Loc {
    private int lng;
    private int lat;
}
