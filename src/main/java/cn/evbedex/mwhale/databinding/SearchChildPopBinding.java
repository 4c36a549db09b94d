package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>search_child_pop.xml</code>.
 * Use {@link SearchChildPopBinding#bind(View)} or {@link SearchChildPopBinding#inflate(LayoutInflater)}.
 */
public final class SearchChildPopBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>search_child_pop.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static SearchChildPopBinding inflate(LayoutInflater inflater) {
        // Without a parent, the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>search_child_pop.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>
     * and attaches them to <code>parent</code> if <code>attachToParent</code>
     * is set to <code>true</code>.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater       {@link LayoutInflater} instance used to inflate views.
     * @param parent         Parent of the inflated views.
     * @param attachToParent Whether to attach {@link LinearLayout} instances
     *                       to the specified <code>parent</code>.
     * @return Binding class of this layout.
     */
    public static SearchChildPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent with attach false gives the root matching layout params; addView then
        // attaches only on request, and fails if parent is null.
        View root = inflater.inflate(R.layout.search_child_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link SearchChildPopBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static SearchChildPopBinding bind(View rootView) {
        int id;
        // id holds the latest lookup, so a break reports the first absent view; pop_flow is
        // checked before pop_search_title_child.
        missingId: {
            id = R.id.pop_flow;
            GridLayout popFlow = ViewBindings.findChildViewById(rootView, id);
            if (popFlow == null) {
                break missingId;
            }

            id = R.id.pop_search_title_child;
            LinearLayout popSearchTitleChild = ViewBindings.findChildViewById(rootView, id);
            if (popSearchTitleChild == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException once both
            // children were found.
            return new SearchChildPopBinding((LinearLayout) rootView, popFlow, popSearchTitleChild);
        }
        // The message names the missing resource, e.g. "cn.evbedex.mwhale:id/pop_flow" when that
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * Both child fields are final and non-null after bind; only the private constructor sets them.
     */
    public final GridLayout popFlow;

    public final LinearLayout popSearchTitleChild;

    private SearchChildPopBinding(LinearLayout rootView, GridLayout popFlow,
            LinearLayout popSearchTitleChild) {
        this.rootView = rootView;
        this.popFlow = popFlow;
        this.popSearchTitleChild = popSearchTitleChild;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
