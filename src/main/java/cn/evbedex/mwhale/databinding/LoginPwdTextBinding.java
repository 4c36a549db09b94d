package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>login_pwd_text.xml</code>.
 * Use {@link LoginPwdTextBinding#bind(View)} or {@link LoginPwdTextBinding#inflate(LayoutInflater)}.
 */
public final class LoginPwdTextBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>login_pwd_text.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static LoginPwdTextBinding inflate(LayoutInflater inflater) {
        // Without a parent the root gets no layout params from a container, and attaching is never
        // requested, so no null parent is dereferenced here.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>login_pwd_text.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>
     * and attaches them to <code>parent</code> if <code>attachToParent</code>
     * is set to <code>true</code>.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater       {@link LayoutInflater} instance used to inflate views.
     * @param parent         Parent of the inflated views.
     * @param attachToParent Whether to attach {@link LinearLayout} instances
     *                       to the specified <code>parent</code>.
     * @return Binding class of this layout.
     */
    public static LoginPwdTextBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent goes to the inflater only so the root's layout params are built for it;
        // attaching is done separately below. If attachToParent is true, parent must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.login_pwd_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link LoginPwdTextBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static LoginPwdTextBinding bind(View rootView) {
        int id;
        // id always holds the ID of the latest lookup, so breaking out of this block reports the
        // first view not found; later views are not checked.
        missingId: {
            id = R.id.user_et_moblie;
            EditText userEtMoblie = ViewBindings.findChildViewById(rootView, id);
            if (userEtMoblie == null) {
                break missingId;
            }

            id = R.id.user_et_password;
            EditText userEtPassword = ViewBindings.findChildViewById(rootView, id);
            if (userEtPassword == null) {
                break missingId;
            }

            id = R.id.user_iv_pwd;
            ImageView userIvPwd = ViewBindings.findChildViewById(rootView, id);
            if (userIvPwd == null) {
                break missingId;
            }

            // Throws ClassCastException when the root is not a LinearLayout, but only after all
            // three child views were found.
            return new LoginPwdTextBinding((LinearLayout) rootView, userEtMoblie, userEtPassword,
                    userIvPwd);
        }
        // A missing child fails here with a NullPointerException that names the resource, e.g.
        // "cn.evbedex.mwhale:id/user_et_password", instead of leaving a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * All fields are final and set once in the private constructor; instances come only from
     * inflate or bind.
     */
    private final LinearLayout rootView;

    public final EditText userEtMoblie;

    public final EditText userEtPassword;

    public final ImageView userIvPwd;

    private LoginPwdTextBinding(LinearLayout rootView, EditText userEtMoblie,
            EditText userEtPassword, ImageView userIvPwd) {
        this.rootView = rootView;
        this.userEtMoblie = userEtMoblie;
        this.userEtPassword = userEtPassword;
        this.userIvPwd = userIvPwd;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
