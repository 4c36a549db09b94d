/*
 * Paging request body: the constructor fixes the page size at 10, while text, area_ids and filter
 * stay null because nothing here assigns them.
 */
package cn.evbedex.mwhale.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class TopicTargetRequest {

    @SerializedName("page")
    @Expose
    private int page;

    @SerializedName("per")
    @Expose
    private int per;

    @SerializedName("text")
    @Expose
    private String  text;

    @SerializedName("area_ids")
    @Expose
    private List<Integer> area_ids;

    @SerializedName("filter")
    @Expose
    private Map<String,Object> filter;

    /**
     * new TopicTargetRequest(2) yields page=2 and per=10; afterwards only page can be changed,
     * through setPage.
     */
    public  TopicTargetRequest(int page){
        this.page = page;
        this.per=10;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }


    @Override
    public String toString() {
        return "TopicTargetRequest{" +
                "page=" + page +
                ", per=" + per +
                ", text=" + text +
                ", area_ids=" + area_ids +
                ", filter=" + filter +
                '}';
    }
}
