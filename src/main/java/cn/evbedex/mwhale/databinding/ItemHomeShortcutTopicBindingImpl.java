/*
 * Concrete binding for item_home_shortcut_topic that writes a Topic's name into the public
 * textView. Pending work is kept in mDirtyFlags: setTopic sets bit 0, invalidateAll sets bit 1,
 * and both request a rebind. executeBindings resets the flags to zero under the instance lock,
 * then sets the text from the current topic, or to null when there is none. Fields of a Topic that
 * is already bound are not observed, so edits to it reach the view only after setTopic or
 * invalidateAll.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.model.Topic;

public class ItemHomeShortcutTopicBindingImpl extends ItemHomeShortcutTopicBinding {


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemHomeShortcutTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 is the TextView passed
        // to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemHomeShortcutTopicBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // bindings[1] goes straight to the superclass, which stores it in the public final
        // textView field.
        super(bindingComponent, root, 0
              , (TextView) bindings[1]
              );

        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The TextView's binding tag is cleared once it has been found, as the root's was just
        // above.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 2 marks a full rebind, and that bit alone passes the 0x3 check in executeBindings.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than topic returns false, and the value is not used.
        if (BR.topic == variableId) {
            setTopic((Topic) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTopic(@Nullable Topic Topic) {
        this.mTopic = Topic;
        synchronized (this) {
            // ORed under the lock so the bit can't be lost between the read and the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared here, hasPendingBindings reports false until the next
            // setter call or invalidation.
            mDirtyFlags = 0;
        }
        java.lang.String topicName = null;
        cn.evbedex.mwhale.model.Topic topic = mTopic;

        // Example: after setTopic the flags are 1, and 1 & 0x3 = 1, so the name is read and set.
        // With flags 0, nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null topic leaves topicName null, and setText still runs with that null value.
            if (topic != null) {
                // read topic.name
                topicName = topic.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, topicName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
