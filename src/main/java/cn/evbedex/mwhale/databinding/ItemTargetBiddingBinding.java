/*
 * Declares the data-binding contract for the item_target_bidding layout: one bindable Target and
 * 13 public view references, one of them a CustomDigitalClock. The static inflate and bind
 * overloads pass this layout id to ViewDataBinding, which builds the concrete subclass. That
 * subclass hands each view to the protected constructor in parameter order. Callers assign a
 * Target with setTarget, and the subclass later copies its values into the text and image views.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Target;
import cn.evbedex.mwhale.view.CustomDigitalClock;

public abstract class ItemTargetBiddingBinding extends ViewDataBinding {
    /**
     * Holds the last value passed to setTarget. It is null until then and may be set back to null.
     */
    @Bindable
    protected Target mTarget;
    @NonNull
    public final TextView projectBid;
    @NonNull
    public final ImageView projectCollect;
    /**
     * Like projectLlDate, tagsLayout and projectRmb, this view is only exposed. The subclass's
     * executeBindings writes nothing to it.
     */
    @NonNull
    public final LinearLayout projectLlBottom;
    @NonNull
    public final LinearLayout projectLlDate;
    @NonNull
    public final TextView projectLookNum;
    @NonNull
    public final TextView projectPrice;
    @NonNull
    public final TextView projectPriceText;
    @NonNull
    public final TextView projectRmb;
    @NonNull
    public final TextView projectTimeText;
    @NonNull
    public final TextView projectUnit;
    /**
     * The binding never fills this layout. Callers that show tags must add the child views
     * themselves.
     */
    @NonNull
    public final LinearLayout tagsLayout;
    /**
     * No Target value is bound to this clock, so whatever it shows must be set by the caller.
     */
    @NonNull
    public final CustomDigitalClock targetDateClock;
    @NonNull
    public final TextView targetName;

    protected ItemTargetBiddingBinding(Object bindingComponent, View root, int localFieldCount,
            TextView projectBid, ImageView projectCollect, LinearLayout projectLlBottom, LinearLayout projectLlDate,
            TextView projectLookNum, TextView projectPrice, TextView projectPriceText, TextView projectRmb,
            TextView projectTimeText, TextView projectUnit, LinearLayout tagsLayout,
            CustomDigitalClock targetDateClock, TextView targetName) {
        // Each view parameter is stored in the field of the same name after the superclass
        // constructor runs. None of them is checked for null here.
        super(bindingComponent, root, localFieldCount);
        this.projectBid = projectBid;
        this.projectCollect = projectCollect;
        this.projectLlBottom = projectLlBottom;
        this.projectLlDate = projectLlDate;
        this.projectLookNum = projectLookNum;
        this.projectPrice = projectPrice;
        this.projectPriceText = projectPriceText;
        this.projectRmb = projectRmb;
        this.projectTimeText = projectTimeText;
        this.projectUnit = projectUnit;
        this.tagsLayout = tagsLayout;
        this.targetDateClock = targetDateClock;
        this.targetName = targetName;
    }

    @Nullable
    public Target getTarget() {
        return mTarget;
    }

    @NonNull
    public static ItemTargetBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The root is added to the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTargetBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Deprecated overload that takes an explicit binding component, typed as Object.
        return (ItemTargetBiddingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_target_bidding, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTargetBiddingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTargetBiddingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return (ItemTargetBiddingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_target_bidding, null, false, component);
    }

    public static ItemTargetBiddingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTargetBiddingBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from item_target_bidding and casts it
        // to this type.
        return (ItemTargetBiddingBinding) bind(component, view, R.layout.item_target_bidding);
    }

    /**
     * The subclass implements this. It stores the target, marks the binding dirty and requests a
     * rebind.
     */
    public abstract void setTarget(@Nullable Target target);
}
