/*
 * Gson body that identifies one target by a subject matter id and a target id, both sent as JSON
 * numbers.
 */
package cn.evbedex.mwhale.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TargetFollowRequest {
    @SerializedName("subject_matter_id")
    @Expose
    public   int subject_matter_id;

    @SerializedName("target_id")
    @Expose
    public   int target_id;

    /**
     * Integer.parseInt throws NumberFormatException for null, empty or non-numeric text such as
     * "12a".
     */
    public TargetFollowRequest(String subject_matter_id, String target_id) {
        this.subject_matter_id = Integer.parseInt(subject_matter_id);
        this.target_id = Integer.parseInt(target_id);
    }
}
