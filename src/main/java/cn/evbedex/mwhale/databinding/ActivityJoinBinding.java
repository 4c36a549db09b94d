/*
 * Wraps the activity_join layout by inflating it or accepting an existing root, then holds the
 * nav_title child and the root LinearLayout in one immutable object. Both inflate overloads end in
 * bind, and bind is where the required child is checked, so every route to an instance goes
 * through that check.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.view.NavTitleView;

public final class ActivityJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NavTitleView navTitle;

  private ActivityJoinBinding(@NonNull LinearLayout rootView, @NonNull NavTitleView navTitle) {
    this.rootView = rootView;
    this.navTitle = navTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The view is added to the parent here only when
    // requested, so bind receives the same root either way.
    View root = inflater.inflate(R.layout.activity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labeled block by break means the lookup failed. Control then falls through to
    // the code after the block, which reports the missing view by its resource name.
    missingId: {
      id = R.id.nav_title;
      NavTitleView navTitle = ViewBindings.findChildViewById(rootView, id);
      if (navTitle == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is some
      // other type.
      return new ActivityJoinBinding((LinearLayout) rootView, navTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
