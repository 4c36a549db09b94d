/*
 * Gson request body for posting a rent listing; each @Expose field is serialized under the name in
 * its @SerializedName, and toString prints every field for logging.
 */
package cn.evbedex.mwhale.network.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RentRequest {

    /**
     * category is set only here, since the field is private and has no setter, so it stays fixed
     * for the object's life.
     */
    public RentRequest(String category) {
        this.category = category;
    }

    @SerializedName("mobile")
    @Expose
    public
    String mobile;

    @SerializedName("mold")
    @Expose
    public
    String mold;

    @SerializedName("pcc")
    @Expose
    public
    String pcc;

    /**
     * The three area ids are ints, so an unset one is sent as 0; the String fields stay null until
     * assigned, and Gson leaves null fields out by default.
     */
    @SerializedName("province_id")
    @Expose
    public
    int province_id;

    @SerializedName("city_id")
    @Expose
    public
    int city_id;

    @SerializedName("county_id")
    @Expose
    public
    int county_id;

    @SerializedName("contact")
    @Expose
    public
    String contact;

    @SerializedName("syqkText")
    @Expose
    public
    String syqkText;

    @SerializedName("property_owner_nature")
    @Expose
    public
    String property_owner_nature;

    @SerializedName("cover_area")
    @Expose
    public
    String cover_area;

    @SerializedName("current_usage")
    @Expose
    public
    String current_usage;

    @SerializedName("category")
    @Expose
    private
    String category;

    @SerializedName("other_information")
    @Expose
    public
    String other_information;

    /**
     * Used for logging; the int fields print as numbers and any unset String prints as null.
     */
    @Override
    public String toString() {
        return "RentRequest{" +
                "mobile=" + mobile +
                ", mold=" + mold +
                ", pcc=" + pcc +
                ", province_id=" + province_id +
                ", city_id=" + city_id +
                ", county_id=" + county_id +
                ", contact=" + contact +
                ", syqkText=" + syqkText +
                ", property_owner_nature=" + property_owner_nature +
                ", cover_area=" + cover_area +
                ", current_usage=" + current_usage +
                ", category=" + category +
                ", other_information=" + other_information +
                '}';
    }
}
