/*
 * Declares the data-binding contract for the item_home_shortcut_topic layout: one bindable Topic
 * and one public TextView that callers can reach. The static inflate and bind overloads all pass
 * this layout id to ViewDataBinding. ViewDataBinding builds the concrete subclass, which hands the
 * TextView to the protected constructor. Callers set the Topic through setTopic, and the subclass
 * later writes the topic's name into textView.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.model.Topic;

public abstract class ItemHomeShortcutTopicBinding extends ViewDataBinding {
    /**
     * Null until setTopic is called. getTopic returns whatever value was set last.
     */
    @Bindable
    protected Topic mTopic;
    @NonNull
    public final TextView textView;

    protected ItemHomeShortcutTopicBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        // The view comes from the subclass, which takes it from slot 1 of its bindings array.
        this.textView = textView;
    }

    @Nullable
    public Topic getTopic() {
        return mTopic;
    }

    @NonNull
    public static ItemHomeShortcutTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. The root is added to the parent only when
        // attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeShortcutTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemHomeShortcutTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_shortcut_topic, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeShortcutTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHomeShortcutTopicBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the returned root is detached and the caller must add it to a
        // container.
        return (ItemHomeShortcutTopicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_home_shortcut_topic, null, false, component);
    }

    public static ItemHomeShortcutTopicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHomeShortcutTopicBinding bind(@NonNull View view, @Nullable Object component) {
        // Resolves the binding for a view already inflated from item_home_shortcut_topic and casts
        // it to this type.
        return (ItemHomeShortcutTopicBinding) bind(component, view, R.layout.item_home_shortcut_topic);
    }

    public abstract void setTopic(@Nullable Topic topic);
}
