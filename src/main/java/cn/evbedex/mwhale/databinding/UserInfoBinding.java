/*
 * Binds the user_info layout: the root LinearLayout plus twelve child views of mixed types
 * (LinearLayouts, an ImageView, a GridLayout and TextViews), found by id. The inflate overloads
 * create the layout and pass its root to bind. bind fills one local per id in a fixed order and
 * constructs the binding only after all are found. Otherwise it throws a NullPointerException
 * naming the first missing id. The object holds references only and never changes after
 * construction.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

public final class UserInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * One of four fields typed as LinearLayout rather than a widget, together with btnUserOut,
     * outRent and userInfoDel; event handling, if any, is attached by callers.
     */
    @NonNull
    public final LinearLayout askRent;

    @NonNull
    public final LinearLayout btnUserOut;

    @NonNull
    public final ImageView ivUserImg;

    @NonNull
    public final TextView loginYhxy;

    @NonNull
    public final TextView loginYstk;

    @NonNull
    public final LinearLayout outRent;

    @NonNull
    public final TextView tvOrange;

    @NonNull
    public final TextView userCzcrCount;

    /**
     * The only GridLayout field; the typed assignment in bind throws ClassCastException if the
     * layout uses another class under user_gy_rent.
     */
    @NonNull
    public final GridLayout userGyRent;

    @NonNull
    public final LinearLayout userInfoDel;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView userQzqgCount;

    /**
     * Private, so every instance comes from bind with all twelve views non-null.
     */
    private UserInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout askRent,
            @NonNull LinearLayout btnUserOut, @NonNull ImageView ivUserImg,
            @NonNull TextView loginYhxy, @NonNull TextView loginYstk,
            @NonNull LinearLayout outRent, @NonNull TextView tvOrange,
            @NonNull TextView userCzcrCount, @NonNull GridLayout userGyRent,
            @NonNull LinearLayout userInfoDel, @NonNull TextView userName,
            @NonNull TextView userQzqgCount) {
        this.rootView = rootView;
        this.askRent = askRent;
        this.btnUserOut = btnUserOut;
        this.ivUserImg = ivUserImg;
        this.loginYhxy = loginYhxy;
        this.loginYstk = loginYstk;
        this.outRent = outRent;
        this.tvOrange = tvOrange;
        this.userCzcrCount = userCzcrCount;
        this.userGyRent = userGyRent;
        this.userInfoDel = userInfoDel;
        this.userName = userName;
        this.userQzqgCount = userQzqgCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so bind receives the layout root; with attachToParent true,
        // parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.user_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserInfoBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path, and success
        // returns from inside it.
        missingId: {
            // The order here decides which id is reported: for example, if both ask_rent and
            // user_name are missing, only ask_rent appears in the message.
            id = R.id.ask_rent;
            LinearLayout askRent = ViewBindings.findChildViewById(rootView, id);
            if (askRent == null) {
                break missingId;
            }

            id = R.id.btn_user_out;
            LinearLayout btnUserOut = ViewBindings.findChildViewById(rootView, id);
            if (btnUserOut == null) {
                break missingId;
            }

            id = R.id.iv_user_img;
            ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
            if (ivUserImg == null) {
                break missingId;
            }

            id = R.id.login_yhxy;
            TextView loginYhxy = ViewBindings.findChildViewById(rootView, id);
            if (loginYhxy == null) {
                break missingId;
            }

            id = R.id.login_ystk;
            TextView loginYstk = ViewBindings.findChildViewById(rootView, id);
            if (loginYstk == null) {
                break missingId;
            }

            id = R.id.out_rent;
            LinearLayout outRent = ViewBindings.findChildViewById(rootView, id);
            if (outRent == null) {
                break missingId;
            }

            id = R.id.tv_orange;
            TextView tvOrange = ViewBindings.findChildViewById(rootView, id);
            if (tvOrange == null) {
                break missingId;
            }

            id = R.id.user_czcr_count;
            TextView userCzcrCount = ViewBindings.findChildViewById(rootView, id);
            if (userCzcrCount == null) {
                break missingId;
            }

            id = R.id.user_gy_rent;
            GridLayout userGyRent = ViewBindings.findChildViewById(rootView, id);
            if (userGyRent == null) {
                break missingId;
            }

            id = R.id.user_info_del;
            LinearLayout userInfoDel = ViewBindings.findChildViewById(rootView, id);
            if (userInfoDel == null) {
                break missingId;
            }

            id = R.id.user_name;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.user_qzqg_count;
            TextView userQzqgCount = ViewBindings.findChildViewById(rootView, id);
            if (userQzqgCount == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new UserInfoBinding((LinearLayout) rootView, askRent, btnUserOut, ivUserImg,
                    loginYhxy, loginYstk, outRent, tvOrange, userCzcrCount, userGyRent,
                    userInfoDel, userName, userQzqgCount);
        }
        // getResourceName gives the "package:type/entry" form, so the message ends with, for
        // example, "cn.evbedex.mwhale:id/user_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
