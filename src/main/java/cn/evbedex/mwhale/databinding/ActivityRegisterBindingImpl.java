/*
 * Concrete binding for activity_register that collects fourteen inflated views, the root
 * ScrollView plus thirteen mapped by ID, into the fields of ActivityRegisterBinding, and keeps the
 * register view model. Nothing in the layout observes that model. The dirty flags therefore only
 * record a pending rebind, which invalidateAll sets and executeBindings clears.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.viewmodels.RegisterViewModel;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ScrollView mboundView0;
    /**
     * Starts with every bit set. The constructor narrows it to 0x2 through invalidateAll, and
     * after the first executeBindings it is zero, so hasPendingBindings reports false.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view ID to its slot in the bindings array. Slot 0 is reserved for the
        // root, so the table uses slots 1 through 13.
        sViewsWithIds.put(R.id.rl_mobile_required, 1);
        sViewsWithIds.put(R.id.tv_mobile, 2);
        sViewsWithIds.put(R.id.register_et_phone, 3);
        sViewsWithIds.put(R.id.rl_password_required, 4);
        sViewsWithIds.put(R.id.tv_password, 5);
        sViewsWithIds.put(R.id.register_et_password, 6);
        sViewsWithIds.put(R.id.rl_confirm_required, 7);
        sViewsWithIds.put(R.id.tv_confirm, 8);
        sViewsWithIds.put(R.id.register_et_password_confirmation, 9);
        sViewsWithIds.put(R.id.login_check_box, 10);
        sViewsWithIds.put(R.id.login_yhxy, 11);
        sViewsWithIds.put(R.id.login_ystk, 12);
        sViewsWithIds.put(R.id.register_submit, 13);
    }

    public ActivityRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots match the root plus the thirteen IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not table order. For
        // example, the phone EditText is slot 3 but the sixth view argument.
        super(bindingComponent, root, 0, (CheckBox) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (EditText) bindings[6], (EditText) bindings[9], (EditText) bindings[3], (Button) bindings[13], (TextView) bindings[7], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[2], (TextView) bindings[5]);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // An unknown id leaves the binding unchanged and returns false.
        if (BR.registerViewModel == variableId) {
            // The cast throws ClassCastException if the value passed under this id is not a
            // RegisterViewModel.
            setRegisterViewModel((cn.evbedex.mwhale.viewmodels.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRegisterViewModel(@Nullable cn.evbedex.mwhale.viewmodels.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
