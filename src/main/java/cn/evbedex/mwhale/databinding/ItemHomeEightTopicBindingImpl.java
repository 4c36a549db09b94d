/*
 * Concrete binding for item_home_eight_topic that copies a Topic's icon and name into an ImageView
 * and a TextView. Pending work is kept in mDirtyFlags: setTopic sets bit 0, invalidateAll sets bit
 * 1, and either one makes hasPendingBindings true and requests a rebind. executeBindings then
 * takes and clears the flags under the instance lock, reads the topic once and writes both views.
 * Fields of a Topic that is already bound are not observed, so edits to it show only after another
 * setTopic or invalidateAll.
 */
package cn.evbedex.mwhale.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.BR;
import cn.evbedex.mwhale.model.Topic;

public class ItemHomeEightTopicBindingImpl extends ItemHomeEightTopicBinding {


    /**
     * Both of these are null because the layout has no included layouts and no views looked up by
     * id, so each bound view is found through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Starts as all ones so the binding reads as pending even before the constructor's
     * invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final CardView mboundView0;

    public ItemHomeEightTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: slot 0 is the root CardView, slot 1 the ImageView
        // and slot 2 the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemHomeEightTopicBindingImpl(
        DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        super(bindingComponent, root, 0);

        this.mboundView1 = (ImageView) bindings[1];
        // Once mapBindings has found the view, its binding tag is cleared. The same is done for
        // the other two views.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so it can be fetched from that view later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because bit 1 alone already passes the 0x3 test in
            // executeBindings, so an earlier topic bit is not needed.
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
        // Only the topic id is accepted. A value that is not a Topic throws ClassCastException,
        // and any other id returns false and ignores the value.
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
            // Set under the lock so the bit can't be lost between the read and the reset in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the topic property are told of the change before the view update is
        // scheduled.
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
            // The read and the reset happen inside one lock. A setTopic that arrives while the
            // views are being written therefore sets a fresh bit and gets a pass of its own.
            mDirtyFlags = 0;
        }
        java.lang.String topicIcon = null;
        java.lang.String topicName = null;
        cn.evbedex.mwhale.model.Topic topic = mTopic;

        // 0x3 covers both flags. After invalidateAll the flags are 2, and 2 & 3 = 2; after
        // setTopic alone the result is 1 & 3 = 1. In either case the topic is read.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null topic both strings stay null, and the two setters below still run with
            // null.
            if (topic != null) {
                // read topic.icon
                topicIcon = topic.icon;
                // read topic.name
                topicName = topic.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.evbedex.mwhale.model.TargetInfo.setImgUrl(this.mboundView1, topicIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, topicName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): topic
        flag 1 (0x2L): null
    flag mapping end*/
}
