package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding object can inflate XML layout resources and provide access to {@link View}
 * elements with an ID in that layout.
 *
 * <p>Instances of this class should be obtained through {@link #inflate(LayoutInflater)}
 * or {@link #inflate(LayoutInflater, ViewGroup, boolean)}. The given inflater is used to
 * inflate the layout resources. It is also used to find the root element of the inflated
 * layout to provide access to the {@link android.content.res.Resources} system.
 *
 * <p>This class was generated, do <strong>not</strong> modify it manually. Instead, modify the
 * layout XML file and rebuild the project to update this class.
 */
public final class UserRentShowInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rentInfoKey;

  @NonNull
  public final TextView rentInfoValue;

  /**
   * Only bind() calls this, after both TextViews were found, so every field is non-null.
   */
  private UserRentShowInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView rentInfoKey,
      @NonNull TextView rentInfoValue) {
    this.rootView = rootView;
    this.rentInfoKey = rentInfoKey;
    this.rentInfoValue = rentInfoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRentShowInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRentShowInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.user_rent_show_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserRentShowInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block gives a single failure exit. id keeps the last ID looked up, so the
    // exception names whichever view was missing first.
    missingId: {
      id = R.id.rent_info_key;
      TextView rentInfoKey = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoKey == null) {
        break missingId;
      }

      id = R.id.rent_info_value;
      TextView rentInfoValue = ViewBindings.findChildViewById(rootView, id);
      if (rentInfoValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new UserRentShowInfoBinding((LinearLayout) rootView, rentInfoKey, rentInfoValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
