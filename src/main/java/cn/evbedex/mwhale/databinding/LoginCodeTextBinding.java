/*
 * View binding for the login_code_text layout, with no data expressions. bind looks up two
 * EditTexts and a TextView under the root and wraps them. The inflate overloads inflate the layout
 * and pass the root to bind. A missing view makes bind throw rather than return a partial binding.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

@SuppressWarnings("unused")
public final class LoginCodeTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText userEtMoblie;

  @NonNull
  public final EditText userEtPassword;

  @NonNull
  public final TextView userTvCode;

  private LoginCodeTextBinding(@NonNull LinearLayout rootView, @NonNull EditText userEtMoblie,
      @NonNull EditText userEtPassword, @NonNull TextView userTvCode) {
    this.rootView = rootView;
    this.userEtMoblie = userEtMoblie;
    this.userEtPassword = userEtPassword;
    this.userTvCode = userTvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginCodeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then attached by hand, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.login_code_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginCodeTextBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still naming the view that was missing.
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

      id = R.id.user_tv_code;
      TextView userTvCode = ViewBindings.findChildViewById(rootView, id);
      if (userTvCode == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root throws
      // ClassCastException.
      return new LoginCodeTextBinding((LinearLayout) rootView, userEtMoblie, userEtPassword,
          userTvCode);
    }
    // getResourceName turns the int id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
