/*
 * Gson body that carries only an article id, under the JSON key "id".
 */
package cn.evbedex.mwhale.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ArticleRequest {
    @SerializedName("id")
    @Expose
    public String id;

}
