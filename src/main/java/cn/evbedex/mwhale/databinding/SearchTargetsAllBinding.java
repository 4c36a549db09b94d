package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>search_targets_all.xml</code>.
 * Use {@link SearchTargetsAllBinding#bind(View)} or {@link SearchTargetsAllBinding#inflate(LayoutInflater)}.
 */
public final class SearchTargetsAllBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>search_targets_all.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static SearchTargetsAllBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is not attached and has no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>search_targets_all.xml</code>.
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
    public static SearchTargetsAllBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attach false so the root's layout params fit it; addView
        // attaches only when asked and throws for a null parent.
        View root = inflater.inflate(R.layout.search_targets_all, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link SearchTargetsAllBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static SearchTargetsAllBinding bind(View rootView) {
        int id;
        // Lookups run in the order grid, relative layout, button; id tracks the latest one, so
        // only the first absent view is reported.
        missingId: {
            id = R.id.ll_project_select_search;
            // The lookup is typed as GridLayout even though the ID starts with "ll"; the view
            // under this ID must be a GridLayout.
            GridLayout llProjectSelectSearch = ViewBindings.findChildViewById(rootView, id);
            if (llProjectSelectSearch == null) {
                break missingId;
            }

            id = R.id.rl_project_select_search;
            RelativeLayout rlProjectSelectSearch = ViewBindings.findChildViewById(rootView, id);
            if (rlProjectSelectSearch == null) {
                break missingId;
            }

            id = R.id.search_clear;
            Button searchClear = ViewBindings.findChildViewById(rootView, id);
            if (searchClear == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after all three
            // children were found.
            return new SearchTargetsAllBinding((LinearLayout) rootView, llProjectSelectSearch,
                    rlProjectSelectSearch, searchClear);
        }
        // Example: if only search_clear is absent, the message ends with "id/search_clear".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * The three child fields are final and non-null after bind; only the private constructor sets
     * them.
     */
    public final GridLayout llProjectSelectSearch;

    public final RelativeLayout rlProjectSelectSearch;

    public final Button searchClear;

    private SearchTargetsAllBinding(LinearLayout rootView, GridLayout llProjectSelectSearch,
            RelativeLayout rlProjectSelectSearch, Button searchClear) {
        this.rootView = rootView;
        this.llProjectSelectSearch = llProjectSelectSearch;
        this.rlProjectSelectSearch = rlProjectSelectSearch;
        this.searchClear = searchClear;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
