/*
 * Plain view binding: both inflate overloads end in bind, which only casts the given view to the
 * root LinearLayout.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.evbedex.mwhale.R;

/**
 * View binding for fragment_call_center: only its root is used.
 */
public final class FragmentCallCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCallCenterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself, so the returned root is
    // the inflated layout rather than the parent; passing attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_call_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallCenterBinding bind(@NonNull View rootView) {
    // A view that is not a LinearLayout fails here with a ClassCastException.
    return new FragmentCallCenterBinding((LinearLayout) rootView);
  }
}
