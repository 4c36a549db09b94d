/*
 * Declares the binding for one completed-target list row: public handles to the row's text, image
 * and layout views, plus the Target the row shows. The static inflate and bind methods pass the
 * layout id item_target_completed to the data binding runtime. The runtime builds the concrete
 * implementation and fills the view fields through the protected constructor. Callers then pass a
 * Target to setTarget, and the implementation copies its values into those views on the next
 * rebind. The default-component overloads forward to the deprecated overloads that take a
 * component.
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

/**
 * Base binding for item_target_completed: the fields of item_target, showing the final price.
 */
public abstract class ItemTargetCompletedBinding extends ViewDataBinding {
    @Bindable
    protected Target mTarget;
    /**
     * The view fields are final and set once by the constructor from the runtime's mapped views,
     * so they stay fixed for the life of the binding.
     */
    @NonNull
    public final TextView projectBid;
    @NonNull
    public final ImageView projectCollect;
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
    public final TextView projectTimeDate;
    @NonNull
    public final TextView projectTimeText;
    @NonNull
    public final TextView projectUnit;
    @NonNull
    public final LinearLayout tagsLayout;
    @NonNull
    public final TextView targetName;

    /**
     * Parameter order must match the implementation's super call, which maps each view to a
     * bindings slot. Same-typed views swapped here compile silently.
     */
    protected ItemTargetCompletedBinding(Object bindingComponent, View root, int localFieldCount,
            TextView projectBid, ImageView projectCollect, LinearLayout projectLlBottom, LinearLayout projectLlDate,
            TextView projectLookNum, TextView projectPrice, TextView projectPriceText, TextView projectRmb,
            TextView projectTimeDate, TextView projectTimeText, TextView projectUnit, LinearLayout tagsLayout,
            TextView targetName) {
        super(bindingComponent, root, localFieldCount);
        this.projectBid = projectBid;
        this.projectCollect = projectCollect;
        this.projectLlBottom = projectLlBottom;
        this.projectLlDate = projectLlDate;
        this.projectLookNum = projectLookNum;
        this.projectPrice = projectPrice;
        this.projectPriceText = projectPriceText;
        this.projectRmb = projectRmb;
        this.projectTimeDate = projectTimeDate;
        this.projectTimeText = projectTimeText;
        this.projectUnit = projectUnit;
        this.tagsLayout = tagsLayout;
        this.targetName = targetName;
    }

    /**
     * Returns the last value passed to setTarget, which may be null; it only reads the field and
     * triggers no rebind.
     */
    @Nullable
    public Target getTarget() {
        return mTarget;
    }

    @NonNull
    public static ItemTargetCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. With attachToRoot true, root must be a non-null parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTargetCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if item_target_completed is registered to this binding type.
        return (ItemTargetCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_target_completed, root, attachToRoot, component);
    }

    /**
     * With no parent, the root's layout_ attributes get no container to resolve against, so a list
     * adapter that needs them should use the three-argument overload.
     */
    @NonNull
    public static ItemTargetCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTargetCompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attaching.
        return (ItemTargetCompletedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_target_completed, null, false, component);
    }

    /**
     * The view must have been inflated from item_target_completed, or the cast fails.
     */
    public static ItemTargetCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Finds the binding for an already inflated view by this layout id and casts the result to
     * this type.
     */
    @Deprecated
    public static ItemTargetCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTargetCompletedBinding) bind(component, view, R.layout.item_target_completed);
    }

    /**
     * Implementations store the target, mark it dirty and request a rebind.
     */
    public abstract void setTarget(@Nullable Target target);
}
