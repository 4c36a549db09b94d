/*
 * Declares the data-binding contract for the item_home_eight_topic layout: one bindable Topic,
 * plus static factories that either inflate that layout or wrap a view that is already inflated.
 * Each factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id, and ViewDataBinding picks the concrete subclass that looks up the views. Callers set
 * the Topic through setTopic, and the subclass copies its fields into the views on the next
 * rebind.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Topic;

public abstract class ItemHomeEightTopicBinding extends ViewDataBinding {
    /**
     * Read by getTopic and written only by the subclass's setTopic. It may be null, which means no
     * topic is bound.
     */
    @Bindable
    protected Topic mTopic;

    protected ItemHomeEightTopicBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    @NonNull
    public static ItemHomeEightTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the application-wide default binding component. The deprecated overload below lets
        // a caller pass one in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeEightTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeEightTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_eight_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeEightTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeEightTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attach is false, so the root comes back detached and the caller
        // must add it to a container.
        return (ItemHomeEightTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_eight_topic, null, false, component);
    }

    public static ItemHomeEightTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeEightTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding to resolve for the view, and the
        // result is cast to this type.
        return (ItemHomeEightTopicBinding) bind(component, view, R.layout.item_home_eight_topic);
    }

    public abstract void setTopic(@Nullable Topic topic);
}
