/*
 * Gson-mapped auction listing that turns raw fields into display values. start_at and end_at, in
 * epoch seconds, are compared with the current time to place the item before, during or after
 * bidding. That phase picks the price label, the date caption, the date text and the list layout,
 * and each of those methods reads the clock again. Prices arrive as strings and are scaled to
 * hundred-million, ten-thousand or plain yuan by paired number and unit methods. jump_url and
 * openDetail both use auction_mold and auction_key: jump_url builds an external link, and
 * openDetail passes the identifiers on to TargetInfoActivity.
 */
package cn.evbedex.mwhale.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.activity.TargetInfoActivity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Target {

    @Expose
    @SerializedName("target_id")
    public String target_id;

    @Expose
    public List<Long> area_ids;


    public String attachment_mold;

    @SerializedName("attachment_url")
    public String attachment_url;


    @Expose
    @SerializedName("look_num")
    public String look_num;

    @Expose
    public String state;

    @Expose
    @SerializedName("name")
    public String name;


    @Expose
    public String auction_mold;
    @Expose
    public String auction_key;
    @Expose
    @SerializedName("auction_url")
    public String auction_url;
    public String category;
    public List<String> molds;
    public Loc loc;
    public String property_owner_nature;
    public String cover_area;
    public String circulation_period;

    @Expose
    @SerializedName("subject_matter_id")
    public String subject_matter_id;

    /**
     * An absent key leaves these flags and times at false or 0. A start_at and end_at of 0 put the
     * item in the ended phase.
     */
    public boolean is_show;
    public boolean is_hot;
    public boolean is_investment;
    public long start_at;
    public long end_at;
    public List<String> tags;

    @Expose
    @SerializedName("bid_num")
    public String bid_num;

    @Expose
    public int enrollment;

    @Expose
    public String disposal_unit;


    @SerializedName("is_collect")
    public boolean is_collect;

    public int getCollectSrc() {
        if (is_collect) {
            return R.drawable.target_collect;
        } else {
            return R.drawable.project_cancel_collect;
        }
    }

    /**
     * Builds the external link from auction_mold and auction_key; auction_url is not used here. A
     * mold other than "ali" or "jd" yields Uri.EMPTY, and a null mold makes the string switch
     * throw.
     */
    public Uri jump_url() {
        switch (auction_mold) {
            case "ali":
                return Uri.parse(String.format("https://h5.m.taobao.com/awp/core/detail.htm?id=%s", auction_key));

            case "jd":
                return Uri.parse(String.format("openApp.jdMobile://virtual?params={\"category\":\"jump\",\"des\":\"m\", \"sourceValue\":\"babel-act\",\"sourceType\":\"babel\",\"url\":\"https://mpaimai.jd.com/mNewAsset?paimaiId=%s\"\",\"M_sourceFrom\":\"h5auto\",\"msf_type\":\"auto\"}", auction_key));
            default:
                return Uri.EMPTY;
        }
    }

    /**
     * Scales price_start to the largest unit it reaches. For example, 123456789 gives "1.23",
     * 25000 gives "2.50" and 999 gives "999.00". A null or non-numeric value makes Double.valueOf
     * throw.
     */
    public String getPriceStart() {
        Double start = Double.valueOf(price_start);
        if (start / 100000000d >= 1) {
            return String.format(Locale.US, "%.2f", start / 100000000d);
        }
        if (start / 10000d >= 1) {
            return String.format(Locale.US, "%.2f", start / 10000d);
        }
        return String.format(Locale.US, "%.2f", start);
    }

    /**
     * Unit paired with getPriceStart: 123456789 gives 亿元, 25000 gives 万元 and 999 gives 元. Its
     * thresholds must stay identical to those in getPriceStart, or the number and the unit
     * disagree.
     */
    public String getUnitStart() {
        Double start = Double.valueOf(price_start);
        if (start / 100000000d >= 1) {
            return "亿元";
        }
        if (start / 10000d >= 1) {
            return "万元";
        }
        return "元";
    }

    /**
     * Same scaling as getPriceStart, applied to price_final and paired with getUnitFinal.
     */
    public String getPriceFinal() {
        Double end = Double.valueOf(price_final);
        if (end / 100000000d >= 1) {
            return String.format(Locale.US, "%.2f", end / 100000000d);
        }
        if (end / 10000d >= 1) {
            return String.format(Locale.US, "%.2f", end / 10000d);
        }
        return String.format(Locale.US, "%.2f", end);
    }

    public String getUnitFinal() {
        Double end = Double.valueOf(price_final);
        if (end / 100000000d >= 1) {
            return "亿元";
        }
        if (end / 10000d >= 1) {
            return "万元";
        }
        return "元";
    }

    @SerializedName("date")
    private String date;

    @Expose
    @SerializedName("start_date")
    private String start_date;


    @SerializedName("unit_final")
    private String unit_final;

    /**
     * Has no annotation, so it maps from the key price_final. getPriceFinal, getUnitFinal and
     * toString read it.
     */
    private String price_final;
    @SerializedName("price_start")
    private String price_start;

    @SerializedName("unit_start")
    private String unit_start;

    @SerializedName("date_desc")
    private String date_desc;

    @SerializedName("price_desc")
    private String price_desc;


    /**
     * Prints is_collect in quotes and leaves out the private date, unit and description fields; it
     * keeps the two prices.
     */
    @Override
    public String toString() {
        return "Target{" +
                "target_id='" + target_id + '\'' +
                ", subject_matter_id='" + subject_matter_id + '\'' +
                ", name='" + name + '\'' +
                ", attachment_mold='" + attachment_mold + '\'' +
                ", attachment_url='" + attachment_url + '\'' +
                ", price_start=" + price_start +
                ", price_final=" + price_final +
                ", look_num=" + look_num +
                ", state='" + state + '\'' +
                ", area_ids=" + area_ids +
                ", auction_mold='" + auction_mold + '\'' +
                ", auction_key='" + auction_key + '\'' +
                ", auction_url='" + auction_url + '\'' +
                ", category='" + category + '\'' +
                ", molds=" + molds +
                ", loc=" + loc +
                ", property_owner_nature='" + property_owner_nature + '\'' +
                ", cover_area='" + cover_area + '\'' +
                ", circulation_period='" + circulation_period + '\'' +
                ", is_show=" + is_show +
                ", is_hot=" + is_hot +
                ", is_investment=" + is_investment +
                ", start_at=" + start_at +
                ", end_at=" + end_at +
                ", tags=" + tags +
                ", bid_num=" + bid_num +
                ", enrollment=" + enrollment +
                ", disposal_unit='" + disposal_unit + '\'' +
                ", is_collect='" + is_collect + '\'' +
                '}';
    }

    public void openDetail(Context context) {
        // Sends five identifiers as string extras keyed by their field names, so the receiving
        // screen must read these same keys.
        Intent intent = new Intent(context, TargetInfoActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required when context is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("subject_matter_id", subject_matter_id);
        intent.putExtra("target_id", target_id);
        intent.putExtra("auction_mold", auction_mold);
        intent.putExtra("auction_url", auction_url);
        intent.putExtra("auction_key", auction_key);
        context.startActivity(intent);
    }


    /**
     * Price label by phase. Before start_at it gives 起拍价. After end_at it gives 成交价, or 当前价 when
     * state is "unsold". While bidding it gives 当前价. For example, start_at 100 and end_at 200 with
     * the clock at 150 s give 当前价. state must be non-null once end_at has passed, because equals
     * is called on it.
     */
    public String getPriceDesc() {
        // The long seconds are multiplied by 1000 to give the milliseconds that Date expects.
        Date start = new Date(start_at * 1000);
        Date end = new Date(end_at * 1000);
        if (start.getTime() > new Date().getTime()) {
            return "起拍价";
        } else if (end.getTime() < new Date().getTime()) {
            if (state.equals("unsold")) {
                return "当前价";
            }
            return "成交价";
        } else if (start.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime()) { // 竞拍中
            return "当前价";
        }
        return "当前价";
    }

    /**
     * Date caption by phase: 开始时间： before the start, 结束时间： after the end and 距结束： while bidding.
     * Its phase tests match getDate, so the caption and the time describe the same moment.
     */
    public String getDateDesc() {
        Date start = new Date(start_at * 1000);
        Date end = new Date(end_at * 1000);

        if (start.getTime() > new Date().getTime()) {
            return "开始时间：";
        } else if (end.getTime() < new Date().getTime()) {
            return "结束时间：";
        } else if (start.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime()) { // 竞拍中
            return "距结束：";
        } else {
            return date_desc;
        }

    }

    /**
     * Before the start it returns start_at; during and after bidding it returns end_at. Both are
     * formatted in the device's default time zone.
     */
    public String getDate() {
        Date start = new Date(start_at * 1000);
        Date end = new Date(end_at * 1000);

        SimpleDateFormat formate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

        String start_t = formate.format(start);
        String end_t = formate.format(end);

        if (start.getTime() > new Date().getTime()) {
            return start_t;
        } else if (end.getTime() < new Date().getTime()) {
            return end_t;
        } else if (start.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime()) { // 竞拍中
            return end_t;
        } else {
            return date;
        }

    }

    /**
     * List-item layout by phase: item_target before the start and item_target_bidding while
     * bidding. After the end it is item_target_unsold when state is "unsold", otherwise
     * item_target_completed. Because it reads the clock, the same item can yield a different
     * layout on a later call.
     */
    public int getItemLayout() {
        Date start = new Date(start_at * 1000);
        Date end = new Date(end_at * 1000);
        if (start.getTime() > new Date().getTime()) {
            return R.layout.item_target;
        } else if (end.getTime() < new Date().getTime()) {
            if (state.equals("unsold")) {
                return R.layout.item_target_unsold;
            }
            return R.layout.item_target_completed;
        } else if (start.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime()) { // 竞拍中
            return R.layout.item_target_bidding;
        } else {
            return R.layout.item_target;
        }
    }

}
