package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>search_pop.xml</code>.
 * Use {@link SearchPopBinding#bind(View)} or {@link SearchPopBinding#inflate(LayoutInflater)}.
 */
public final class SearchPopBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>search_pop.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static SearchPopBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root is neither attached nor given container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>search_pop.xml</code>.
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
    public static SearchPopBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater sees the parent only for layout params; addView below does the attaching,
        // and a null parent with attachToParent true throws there.
        View root = inflater.inflate(R.layout.search_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link SearchPopBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static SearchPopBinding bind(View rootView) {
        int id;
        // The three lookups run in this order, and id is updated first, so the exception names the
        // earliest view not found.
        missingId: {
            id = R.id.child_pop_tag;
            LinearLayout childPopTag = ViewBindings.findChildViewById(rootView, id);
            if (childPopTag == null) {
                break missingId;
            }

            id = R.id.grey_horizontal;
            LinearLayout greyHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (greyHorizontal == null) {
                break missingId;
            }

            id = R.id.pop_search_title;
            TextView popSearchTitle = ViewBindings.findChildViewById(rootView, id);
            if (popSearchTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout, after all three
            // children were found.
            return new SearchPopBinding((LinearLayout) rootView, childPopTag, greyHorizontal,
                    popSearchTitle);
        }
        // Example: if grey_horizontal and pop_search_title are both absent, the message names only
        // grey_horizontal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * Child fields are final and non-null after bind; only the private constructor assigns them.
     */
    public final LinearLayout childPopTag;

    public final LinearLayout greyHorizontal;

    public final TextView popSearchTitle;

    private SearchPopBinding(LinearLayout rootView, LinearLayout childPopTag,
            LinearLayout greyHorizontal, TextView popSearchTitle) {
        this.rootView = rootView;
        this.childPopTag = childPopTag;
        this.greyHorizontal = greyHorizontal;
        this.popSearchTitle = popSearchTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
