package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.evbedex.mwhale.R;
import cn.evbedex.mwhale.view.NavTitleView;
import cn.evbedex.mwhale.view.ScrollToTopView;
import cn.evbedex.mwhale.viewmodels.ListViewModel;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Base for the activity_list data binding. ActivityListBindingImpl fills its views by array index,
 * and mListViewModel is the only variable.
 */
public abstract class ActivityListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout navTitle;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final ScrollToTopView scrollToTopButton;

    @NonNull
    public final TextView targetNull;

    @NonNull
    public final RecyclerView targetRecyclerView;

    @NonNull
    public final NavTitleView title;

    /**
     * Null until setListViewModel is called. getListViewModel returns it as is.
     */
    @Bindable
    protected ListViewModel mListViewModel;

    /**
     * The parameter order is fixed because ActivityListBindingImpl passes views by array index in
     * this order. Five parameters are LinearLayouts, so a reordering still compiles but binds the
     * wrong views.
     */
    protected ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, NestedScrollView NestedScrollView, LinearLayout listBox, LinearLayout llProjectAll, LinearLayout llProjectSearch, LinearLayout llSearchAll, LinearLayout navTitle, SmartRefreshLayout refreshLayout, ScrollToTopView scrollToTopButton, TextView targetNull, RecyclerView targetRecyclerView, NavTitleView title) {
        super(_bindingComponent, _root, _localFieldCount);

        // Final fields declared below the constructor are still assigned here, and each must be
        // set exactly once.
        this.NestedScrollView = NestedScrollView;
        this.listBox = listBox;
        this.llProjectAll = llProjectAll;
        this.llProjectSearch = llProjectSearch;
        this.llSearchAll = llSearchAll;
        this.navTitle = navTitle;
        this.refreshLayout = refreshLayout;
        this.scrollToTopButton = scrollToTopButton;
        this.targetNull = targetNull;
        this.targetRecyclerView = targetRecyclerView;
        this.title = title;
    }

    /**
     * The field has the same name as its type. In expression position, the simple name
     * NestedScrollView inside this class means this field, not the class.
     */
    @NonNull
    public final NestedScrollView NestedScrollView;

    @NonNull
    public final LinearLayout listBox;

    @NonNull
    public final LinearLayout llProjectAll;

    @NonNull
    public final LinearLayout llProjectSearch;

    @NonNull
    public final LinearLayout llSearchAll;

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param root     The root view group into which the views will be inflated.
     * @param attach   If {@code true}, adds the view hierarchy to the root group.
     * @return An instance of {@code ActivityListBinding} bound to the provided root view.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach) {
        // Uses the process-wide default component, which stays null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attach, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the view hierarchy rooted at {@code root} and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater         The LayoutInflater used to inflate the views.
     * @param root             The root view group into which the views will be inflated.
     * @param attach           If {@code true}, adds the view hierarchy to the root group.
     * @param component        The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityListBinding} bound to the provided root view.
     */
    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attach, @Nullable Object component) {
        // The cast holds only while the data binding mapper returns a subclass of this type for
        // R.layout.activity_list.
        return (ActivityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, root, attach, component);
    }

    /**
     * Inflates the layout and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return An instance of {@code ActivityListBinding} bound to the inflated view.
     */
    @NonNull
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout and binds all of the views marked with an {@code android:id} in the XML.
     *
     * @param inflater   The LayoutInflater used to inflate the views.
     * @param component  The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityListBinding} bound to the inflated view.
     */
    @NonNull
    @Deprecated
    public static ActivityListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root gets no LayoutParams until a caller adds it to a view group.
        return (ActivityListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_list, null, false, component);
    }

    /**
     * Binds the resources in the provided view.
     *
     * @param view The view to bind.
     * @return An instance of {@code ActivityListBinding} bound to the provided root view.
     */
    @NonNull
    public static ActivityListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the resources in the provided view.
     *
     * @param view       The view to bind.
     * @param component  The DataBindingComponent to use for binding.
     * @return An instance of {@code ActivityListBinding} bound to the provided root view.
     */
    @NonNull
    @Deprecated
    public static ActivityListBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an activity_list inflation. The mapper checks its layout
        // tag and throws for any other view.
        return (ActivityListBinding) bind(component, view, R.layout.activity_list);
    }

    /**
     * Sets the view model used in the data binding.
     *
     * @param listViewModel The ListViewModel to set.
     */
    public abstract void setListViewModel(@Nullable ListViewModel listViewModel);

    /**
     * Gets the view model used in the data binding.
     *
     * @return The current ListViewModel.
     */
    @Nullable
    public ListViewModel getListViewModel() {
        // A null result means no view model has been set, or null was set.
        return mListViewModel;
    }


}
