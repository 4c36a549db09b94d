/*
 * Holds one Gson instance with default settings, shared by every caller through getGson.
 */
package cn.evbedex.mwhale.utils;

import com.google.gson.Gson;

/**
 * The Gson that parses the app's asset and server JSON.
 */
public class GsonUnits {
    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
