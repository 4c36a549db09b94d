/*
 * Gson-mapped detail record for one auction item, turned into display text. Like Target, it places
 * the item before, during or after bidding by comparing start_at and end_at, in epoch seconds,
 * with the clock. getPriceDesc, getPrice, getDateDesc and getDate each make that choice afresh.
 * Several getters add a yuan sign or a unit, or give a default when the raw string is empty.
 * setImgUrl loads a picture into a view, and goApp opens the listing in an app or, failing that,
 * through a web address.
 */
package cn.evbedex.mwhale.model;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import cn.evbedex.mwhale.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TargetInfo {
    @Expose
    @SerializedName("name")
    public String name;

    @Expose
    @SerializedName("target_id")
    public String target_id;

    @Expose
    @SerializedName("subject_matter_id")
    public String subject_matter_id;

    @Expose
    @SerializedName("pcc_names")
    public String pcc_names;

    @Expose
    @SerializedName("disposal_assets_name")
    public String disposal_assets_name;

    @Expose
    @SerializedName("kf_user_name")
    public String kf_user_name;

    @Expose
    @SerializedName("user_phone")
    public String user_phone;

    @Expose
    @SerializedName("start_price")
    public String start_price;

    @Expose
    @SerializedName("current_price")
    public String current_price;

    @Expose
    @SerializedName("total_price")
    public String total_price;

    @Expose
    @SerializedName("bond")
    public String bond;

    @Expose
    @SerializedName("mu_type")
    public String mu_type;

    @Expose
    @SerializedName("onlookers_number")
    public String onlookers_number;

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("is_collect")
    public boolean is_collect;

    /**
     * Epoch seconds; the phase methods multiply by 1000 to build a Date.
     */
    @Expose
    @SerializedName("start_at")
    public long start_at;

    @Expose
    @SerializedName("end_at")
    public long end_at;

    @Expose
    @SerializedName("ra_cycle")
    public String ra_cycle;

    @Expose
    @SerializedName("delay_cycle")
    public String delay_cycle;

    @Expose
    @SerializedName("price_increase_range")
    public String price_increase_range;

    @Expose
    @SerializedName("sign_up")
    public String sign_up;

    @Expose
    @SerializedName("offer_number")
    public String offer_number;

    @Expose
    @SerializedName("enroll")
    public String enroll;

    @Expose
    @SerializedName("img")
    public String img;

    @Expose
    @SerializedName("circulation_period")
    public String circulation_period;

    @Expose
    @SerializedName("bidding_notice")
    public String bidding_notice;

    @Expose
    @SerializedName("bidding_introduce")
    public String bidding_introduce;

    @Expose
    @SerializedName("bidding_article")
    public String bidding_article;


    /**
     * Static, so it needs no instance. It loads url into img through Glide at 500 by 500 pixels
     * and caches both the fetched data and the resized result on disk. Hardware bitmaps are turned
     * off so the bitmap stays in a software config.
     */
    public static void setImgUrl(ImageView img, String url) {
        Glide.with(img)
                .load(url)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.ALL).
                                override(500, 500))
                .disallowHardwareConfig()
                .into(img);
    }

    public int getCollectSrc() {
        if (is_collect) {
            return R.drawable.target_collect;
        } else {
            return R.drawable.project_cancel_collect;
        }
    }

    /**
     * String concatenation turns a null bond into "￥null" rather than throwing.
     */
    public String getBond() {
        return "￥" + bond;
    }

    public String getClickBond() {
        return "(保证金" + bond + "元)";
    }

    public String getPrice_increase_range() {
        return "￥" + price_increase_range;
    }

    public String getCurrent_price() {
        return "￥" + current_price;
    }

    /**
     * Same phases as Target.getPriceDesc; the ended branch tests status against "已流拍", as
     * getPrice does, so an unsold item's current price is labelled as such.
     */
    public String getPriceDesc() {
        Date start = new Date(start_at * 1000);
        Date end = new Date(end_at * 1000);
        if (start.getTime() > new Date().getTime()) {
            return "起拍价";
        } else if (end.getTime() < new Date().getTime()) {
            if (status.equals("已流拍")) {
                return "当前价";
            }
            return "成交价";
        } else if (start.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime()) { // 竞拍中
            return "当前价";
        }
        return "当前价";
    }

    /**
     * Price text by phase: start_price before the start and current_price while bidding. After the
     * end it is total_price, or current_price when status is "已流拍". For example, start_price "100"
     * before start_at gives "￥100". status must be non-null once end_at has passed.
     */
    public String getPrice() {
        Date start = new Date(start_at * 1000);
        Date end = new Date(end_at * 1000);
        if (start.getTime() > new Date().getTime()) {
            return "￥" + start_price;
        } else if (end.getTime() < new Date().getTime()) {
            if (status.equals("已流拍")) {
                return "￥" + current_price;
            }
            return "￥" + total_price;
        } else if (start.getTime() <= new Date().getTime() && end.getTime() >= new Date().getTime()) { // 竞拍中
            return "￥" + current_price;
        }
        return "￥" + current_price;
    }

    /**
     * Only the literal four-letter text "null" is blanked; a null reference throws.
     */
    public String getStatus() {
        if (status.equals("null")) {
            return "";
        }
        return status;
    }

    /**
     * An empty value defaults to "1天"; otherwise the unit is appended, so "3" gives "3天". A null
     * ra_cycle throws.
     */
    public String getRa_cycle() {
        if (ra_cycle.equals("")) {
            return "1天";
        }
        return ra_cycle + "天";
    }

    /**
     * Same scheme in minutes: empty gives "5分钟" and "10" gives "10分钟".
     */
    public String getDelay_cycle() {
        if (delay_cycle.equals("")) {
            return "5分钟";
        }
        return delay_cycle + "分钟";
    }

    /**
     * An empty count shows as "0". getSign_up and getOffer_number follow the same rule, and each
     * of the three throws on null.
     */
    public String getOnlookers_number() {
        if (onlookers_number.equals("")) {
            return "0";
        }
        return onlookers_number;
    }

    public String getSign_up() {
        if (sign_up.equals("")) {
            return "0";
        }
        return sign_up;
    }

    public String getOffer_number() {
        if (offer_number.equals("")) {
            return "0";
        }
        return offer_number;
    }

    /**
     * Gives the same three captions as Target.getDateDesc, and its phase tests line up with
     * getDate.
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
            return "开始时间";
        }

    }

    /**
     * Before the start it shows start_at; otherwise it shows end_at, the time that the 距结束：
     * caption refers to while bidding.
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
            return start_t;
        }

    }

    /**
     * mold must be non-null, because it is tested before the try. For "ali" the given url serves
     * as both the app and the web address. Any other mold builds a web address from key and wraps
     * it inside a percent-encoded app-scheme link. Any exception from the first startActivity
     * sends control to a plain ACTION_VIEW of the web address.
     */
    public void goApp(String url, String mold, String key, Context context) {

        String url_app;
        String url_web;
        if (mold.equals("ali")) {
            url_web = url_app = url; // 阿里可以不转换地址，直接使用;
        } else {
            url_web = "https://mpaimai.jd.com/mNewAsset?paimaiId=" + key;
            // Only the fixed parts are pre-encoded; url_web, key included, is inserted as is.
            url_app = "openApp.jdMobile://virtual?params=%7B%22category%22%3A%22jump%22%2C%22des%22%3A%22m%22%2C%20%22sourceValue%22%3A%22babel-act%22%2C%22sourceType%22%3A%22babel%22%2C%22url%22%3A%22" + url_web + "%22%2C%22M_sourceFrom%22%3A%22h5auto%22%2C%22msf_type%22%3A%22auto%22%7D";
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse(url_app);
            intent.setData(content_url);
            if (mold.equals("ali")) {
                // Naming an explicit component makes the start throw when that package is absent,
                // which sends control to the web fallback.
                intent.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity");
            }
            context.startActivity(intent);
        } catch (Exception e) {
            // App not available: fall back to the web address
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // FLAG_ACTIVITY_NEW_TASK is needed when context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                Uri content_url = Uri.parse(url_web);
                intent.setData(content_url);
                context.startActivity(intent);
            } catch (Exception e1) {
                // nothing can open the link; ignored
            }
        }

    }
}
