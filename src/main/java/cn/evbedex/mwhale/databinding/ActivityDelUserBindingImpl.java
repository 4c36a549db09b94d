/*
 * Concrete binding for activity_del_user that maps the layout's root, an included title layout and
 * the two buttons, but writes nothing to any view on rebind. setWebViewModel only stores the
 * model, and executeBindings only clears the dirty bits, so the binding's work amounts to view
 * lookup in the constructor.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.R;

public class ActivityDelUserBindingImpl extends ActivityDelUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons are located by id into indexes 2 and 3. Index 0 is the root RelativeLayout
        // and index 1 the included title layout.
        sViewsWithIds.put(R.id.cancel_del_user, 2);
        sViewsWithIds.put(R.id.confirm_del_user, 3);
    }
    // views
    @Nullable
    private final cn.evbedex.mwhale.databinding.TitleActivityBinding mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView01;

    public ActivityDelUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDelUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // The included title view is wrapped in its own TitleActivityBinding when mapBindings
        // found it; otherwise the field stays null, hence @Nullable.
        this.mboundView0 = bindings[1] != null ? cn.evbedex.mwhale.databinding.TitleActivityBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView01 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Requests one pass that changes no view but clears the flags, after which
        // hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.webViewModel == variableId) {
            setWebViewModel((cn.evbedex.mwhale.viewmodels.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWebViewModel(@Nullable cn.evbedex.mwhale.viewmodels.WebViewModel WebViewModel) {
        // This setter sets no dirty bit and requests no rebind, yet setVariable still returns true
        // for BR.webViewModel.
        this.mWebViewModel = WebViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so there is never
        // anything to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect of a pass; it makes hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): webViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
