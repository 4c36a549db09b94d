/*
 * Gson-mapped rent or purchase listing whose fields take the JSON keys named in the annotations.
 * year, day and date each render create_at, a count of epoch seconds, with a fresh
 * SimpleDateFormat in the device's default time zone. category() maps the raw category code to one
 * of two display labels.
 */
package cn.evbedex.mwhale.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Rent {
    @Expose
    @SerializedName("category")
    public String category;

    @Expose
    @SerializedName("area_name")
    public String area_name;

    @Expose
    @SerializedName("mold")
    public String mold;

    @Expose
    @SerializedName("contactMobile")
    public String contactMobile;

    @Expose
    @SerializedName("cover_area")
    public String cover_area;

    @Expose
    @SerializedName("pcc")
    public String pcc;

    @Expose
    @SerializedName("mobile")
    public String mobile;

    @Expose
    @SerializedName("property_owner_nature")
    public String property_owner_nature;

    /**
     * Epoch seconds stored as an int; the formatting methods scale it to milliseconds before
     * building a Date.
     */
    @Expose
    @SerializedName("create_at")
    public int create_at;

    @Expose
    @SerializedName("contact")
    public String contact;

    @Expose
    @SerializedName("current_usage")
    public String current_usage;

    @Expose
    @SerializedName("other_information")
    public String other_information;

    @Expose
    @SerializedName("date")
    public String date;

    @Expose
    @SerializedName("msg")
    public String msg;

    public Rent(String pcc, String mold, String category) {
        this.pcc = pcc;
        this.mold = mold;
        this.category = category;
    }


    public String year() {
        // The long literal makes the multiply run in 64 bits, because in int arithmetic a value
        // such as 1700000000 times 1000 would overflow. For example, 86400 becomes 86400000 ms,
        // which year() shows as 1970 in every zone and day() shows as 01/02 in UTC.
        Date date = new Date(create_at * 1000L);
        SimpleDateFormat formate = new SimpleDateFormat("yyyy", Locale.US);
        return formate.format(date);
    }

    public String day() {
        Date date = new Date(create_at * 1000L);
        SimpleDateFormat formate = new SimpleDateFormat("MM/dd", Locale.US);
        return formate.format(date);
    }

    public String date() {
        Date date = new Date(create_at * 1000L);
        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        return formate.format(date);
    }

    public String category() {
        // Only the exact code "rent_out" gives the 出租出让 label. Every other value, the empty string
        // included, gives 求租求购, and a null category throws.
        if (category.equals("rent_out")) {
            return "出租出让";
        } else {
            return "求租求购";
        }
    }
}
