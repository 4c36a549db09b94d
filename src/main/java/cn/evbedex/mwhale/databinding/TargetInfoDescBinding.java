/*
 * Holds typed references to the views of the target_info_desc layout. The inflate overloads build
 * the layout and pass its root to bind, and code that already has a view tree calls bind directly.
 * bind looks up thirteen child views by id and hands them, with the root LinearLayout, to the
 * private constructor. If any id is missing, binding fails at once with an exception naming that
 * id, so a constructed instance never has a null field. Nothing changes after construction; the
 * object only carries view references.
 */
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
import cn.evbedex.mwhale.view.CustomDigitalClock;

public final class TargetInfoDescBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
     * contract to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView projectBond;

    @NonNull
    public final TextView projectCurrentPrice;

    @NonNull
    public final TextView projectDelayCycle;

    /**
     * The only field not typed as TextView: the typed assignment in bind throws ClassCastException
     * if the layout puts another view class under project_info_clock.
     */
    @NonNull
    public final CustomDigitalClock projectInfoClock;

    @NonNull
    public final TextView projectOfferNumber;

    @NonNull
    public final TextView projectOnlookersNumber;

    @NonNull
    public final TextView projectPriceIncreaseRange;

    @NonNull
    public final TextView projectPriceText;

    @NonNull
    public final TextView projectRaCycle;

    @NonNull
    public final TextView projectSignUp;

    @NonNull
    public final TextView projectStartAt;

    @NonNull
    public final TextView projectStartText;

    @NonNull
    public final TextView projectState;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private TargetInfoDescBinding(@NonNull LinearLayout rootView, @NonNull TextView projectBond,
            @NonNull TextView projectCurrentPrice, @NonNull TextView projectDelayCycle,
            @NonNull CustomDigitalClock projectInfoClock, @NonNull TextView projectOfferNumber,
            @NonNull TextView projectOnlookersNumber, @NonNull TextView projectPriceIncreaseRange,
            @NonNull TextView projectPriceText, @NonNull TextView projectRaCycle,
            @NonNull TextView projectSignUp, @NonNull TextView projectStartAt,
            @NonNull TextView projectStartText, @NonNull TextView projectState) {
        this.rootView = rootView;
        this.projectBond = projectBond;
        this.projectCurrentPrice = projectCurrentPrice;
        this.projectDelayCycle = projectDelayCycle;
        this.projectInfoClock = projectInfoClock;
        this.projectOfferNumber = projectOfferNumber;
        this.projectOnlookersNumber = projectOnlookersNumber;
        this.projectPriceIncreaseRange = projectPriceIncreaseRange;
        this.projectPriceText = projectPriceText;
        this.projectRaCycle = projectRaCycle;
        this.projectSignUp = projectSignUp;
        this.projectStartAt = projectStartAt;
        this.projectStartText = projectStartText;
        this.projectState = projectState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TargetInfoDescBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout root's layout_* attributes get no container to resolve
        // against, and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TargetInfoDescBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout params are built for it, but attach is always
        // false: inflating with attach true returns the parent rather than the layout root, and
        // bind needs the layout root.
        View root = inflater.inflate(R.layout.target_info_desc, parent, false);
        // With attachToParent true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TargetInfoDescBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out to the error path after the block, and
        // success returns from inside it, so the code after the block runs only when a view is
        // missing.
        missingId: {
            // Lookups run in this fixed order and stop at the first miss, so only the earliest
            // missing id is reported even when several are absent.
            id = R.id.project_bond;
            TextView projectBond = ViewBindings.findChildViewById(rootView, id);
            if (projectBond == null) {
                break missingId;
            }

            id = R.id.project_current_price;
            TextView projectCurrentPrice = ViewBindings.findChildViewById(rootView, id);
            if (projectCurrentPrice == null) {
                break missingId;
            }

            id = R.id.project_delay_cycle;
            TextView projectDelayCycle = ViewBindings.findChildViewById(rootView, id);
            if (projectDelayCycle == null) {
                break missingId;
            }

            id = R.id.project_info_clock;
            CustomDigitalClock projectInfoClock = ViewBindings.findChildViewById(rootView, id);
            if (projectInfoClock == null) {
                break missingId;
            }

            id = R.id.project_offer_number;
            TextView projectOfferNumber = ViewBindings.findChildViewById(rootView, id);
            if (projectOfferNumber == null) {
                break missingId;
            }

            id = R.id.project_onlookers_number;
            TextView projectOnlookersNumber = ViewBindings.findChildViewById(rootView, id);
            if (projectOnlookersNumber == null) {
                break missingId;
            }

            id = R.id.project_price_increase_range;
            TextView projectPriceIncreaseRange = ViewBindings.findChildViewById(rootView, id);
            if (projectPriceIncreaseRange == null) {
                break missingId;
            }

            id = R.id.project_price_text;
            TextView projectPriceText = ViewBindings.findChildViewById(rootView, id);
            if (projectPriceText == null) {
                break missingId;
            }

            id = R.id.project_ra_cycle;
            TextView projectRaCycle = ViewBindings.findChildViewById(rootView, id);
            if (projectRaCycle == null) {
                break missingId;
            }

            id = R.id.project_sign_up;
            TextView projectSignUp = ViewBindings.findChildViewById(rootView, id);
            if (projectSignUp == null) {
                break missingId;
            }

            id = R.id.project_start_at;
            TextView projectStartAt = ViewBindings.findChildViewById(rootView, id);
            if (projectStartAt == null) {
                break missingId;
            }

            id = R.id.project_start_text;
            TextView projectStartText = ViewBindings.findChildViewById(rootView, id);
            if (projectStartText == null) {
                break missingId;
            }

            id = R.id.project_state;
            TextView projectState = ViewBindings.findChildViewById(rootView, id);
            if (projectState == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a LinearLayout; any other root type
            // throws ClassCastException here.
            return new TargetInfoDescBinding((LinearLayout) rootView, projectBond,
                    projectCurrentPrice, projectDelayCycle, projectInfoClock, projectOfferNumber,
                    projectOnlookersNumber, projectPriceIncreaseRange, projectPriceText,
                    projectRaCycle, projectSignUp, projectStartAt, projectStartText, projectState);
        }
        // Turns the numeric id into its full resource name: for example, a missing project_state
        // yields the message "Missing required view with ID: cn.evbedex.mwhale:id/project_state".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
