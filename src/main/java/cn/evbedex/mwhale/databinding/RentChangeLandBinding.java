package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>rent_change_land.xml</code>.
 * Use {@link RentChangeLandBinding#bind(View)} or {@link RentChangeLandBinding#inflate(LayoutInflater)}.
 */
public final class RentChangeLandBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>rent_change_land.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static RentChangeLandBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>rent_change_land.xml</code>.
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
    public static RentChangeLandBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params; addView below does the attaching, and needs
        // a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.rent_change_land, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link RentChangeLandBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static RentChangeLandBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so a break reports the ID that was not found.
        missingId: {
            // This cast runs before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before any missing child can be reported. changeLand is the root
            // itself, not a child.
            LinearLayout changeLand = (LinearLayout) rootView;

            id = R.id.land_nature;
            // The seven checks run in this order; when several views are absent, only the first
            // one is reported.
            TextView landNature = ViewBindings.findChildViewById(rootView, id);
            if (landNature == null) {
                break missingId;
            }

            id = R.id.mu_type;
            TextView muType = ViewBindings.findChildViewById(rootView, id);
            if (muType == null) {
                break missingId;
            }

            id = R.id.release_land_nature_right;
            ImageView releaseLandNatureRight = ViewBindings.findChildViewById(rootView, id);
            if (releaseLandNatureRight == null) {
                break missingId;
            }

            id = R.id.release_ll_condition;
            LinearLayout releaseLlCondition = ViewBindings.findChildViewById(rootView, id);
            if (releaseLlCondition == null) {
                break missingId;
            }

            id = R.id.release_mu_type_right;
            ImageView releaseMuTypeRight = ViewBindings.findChildViewById(rootView, id);
            if (releaseMuTypeRight == null) {
                break missingId;
            }

            id = R.id.rl_land_nature;
            RelativeLayout rlLandNature = ViewBindings.findChildViewById(rootView, id);
            if (rlLandNature == null) {
                break missingId;
            }

            id = R.id.rl_mu_type;
            RelativeLayout rlMuType = ViewBindings.findChildViewById(rootView, id);
            if (rlMuType == null) {
                break missingId;
            }

            // The root is passed twice, as rootView and as changeLand, so both fields refer to the
            // same view.
            return new RentChangeLandBinding((LinearLayout) rootView, changeLand, landNature,
                    muType, releaseLandNatureRight, releaseLlCondition, releaseMuTypeRight,
                    rlLandNature, rlMuType);
        }
        // The message names the first missing view, e.g. "cn.evbedex.mwhale:id/rl_mu_type" when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * Same object as getRoot(); changing one changes the other.
     */
    public final LinearLayout changeLand;

    public final TextView landNature;

    public final TextView muType;

    public final ImageView releaseLandNatureRight;

    public final LinearLayout releaseLlCondition;

    public final ImageView releaseMuTypeRight;

    /**
     * Fields are final, non-null once bind returns, and assigned only in the private constructor.
     */
    public final RelativeLayout rlLandNature;

    public final RelativeLayout rlMuType;

    private RentChangeLandBinding(LinearLayout rootView, LinearLayout changeLand,
            TextView landNature, TextView muType, ImageView releaseLandNatureRight,
            LinearLayout releaseLlCondition, ImageView releaseMuTypeRight,
            RelativeLayout rlLandNature, RelativeLayout rlMuType) {
        this.rootView = rootView;
        this.changeLand = changeLand;
        this.landNature = landNature;
        this.muType = muType;
        this.releaseLandNatureRight = releaseLandNatureRight;
        this.releaseLlCondition = releaseLlCondition;
        this.releaseMuTypeRight = releaseMuTypeRight;
        this.rlLandNature = rlLandNature;
        this.rlMuType = rlMuType;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
