/*
 * Gson-mapped article record whose fields take the JSON keys named in the annotations. The
 * two-argument constructor sets only id and title and leaves the rest null until parsing fills
 * them. jump_url builds a Uri from the id alone, and toString lists every field except content.
 */
package cn.evbedex.mwhale.model;

import android.net.Uri;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Article {
    @Expose
    @SerializedName("id")
    public String id;

    @Expose
    @SerializedName("title")
    public String title;

    @Expose
    @SerializedName("group_id")
    public String group_id;

    @Expose
    @SerializedName("author_name")
    public String author_name;

    @Expose
    @SerializedName("created_at")
    public String created_at;

    @Expose
    @SerializedName("content")
    public String content;


    public Article(String id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Concatenating with an empty string turns a null id into the text "null" before it is parsed.
     */
    public Uri jump_url() {
        return Uri.parse(id + "");
    }

    @Override
    public String toString() {
        return "Target{" +
                "id='" + id + "'" +
                "title='" + title + "'" +
                "group_id='" + group_id + "'" +
                "author_name='" + author_name + "'" +
                "created_at='" + created_at + "'}";
    }

    public String getTitle() {
        return title;
    }
}
