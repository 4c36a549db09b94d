/*
 * Gson fills whichever of list or data the reply has; the other getter then returns null.
 */
package cn.evbedex.mwhale.network.response;

import java.util.List;

/**
 * A page of results: topics and targets come in list, articles and rents in data.
 */
public class ResultData<T> {
    private List<T> list;
    private List<T> data;

    public List<T> getList() {
        return list;
    }

    public List<T> getData() {
        return data;
    }
}
