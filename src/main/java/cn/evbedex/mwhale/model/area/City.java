/*
 * Holds an immutable name and id for one city entry; toString returns the name alone, so adapters
 * that render items by toString show the name.
 */
package cn.evbedex.mwhale.model.area;

/**
 * One entry of the area picker (areas.json); the picker shows its name.
 */
public class City {
    private final String name;
    private final String id;

    public City(String name, String id) {
        this.name = name;
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    @Override
    public String toString() {
        return name;
    }
}
