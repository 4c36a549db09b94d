package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>search_target_title.xml</code>.
 * Use {@link SearchTargetTitleBinding#bind(View)} or {@link SearchTargetTitleBinding#inflate(LayoutInflater)}.
 */
public final class SearchTargetTitleBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>search_target_title.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static SearchTargetTitleBinding inflate(LayoutInflater inflater) {
        // No parent: the root stays detached and gets no container layout params.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>search_target_title.xml</code>.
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
    public static SearchTargetTitleBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent is given only for layout params; with attachToParent true it must not be
        // null, since addView is called on it.
        View root = inflater.inflate(R.layout.search_target_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link SearchTargetTitleBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static SearchTargetTitleBinding bind(View rootView) {
        int id;
        // id is updated before the lookup so the exception can report which view was missing.
        missingId: {
            id = R.id.search_btn_title;
            Button searchBtnTitle = ViewBindings.findChildViewById(rootView, id);
            if (searchBtnTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException even
            // though the button was found.
            return new SearchTargetTitleBinding((LinearLayout) rootView, searchBtnTitle);
        }
        // Reached only when search_btn_title is absent; the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * Final and non-null once bind returns; only the private constructor assigns it.
     */
    public final Button searchBtnTitle;

    private SearchTargetTitleBinding(LinearLayout rootView, Button searchBtnTitle) {
        this.rootView = rootView;
        this.searchBtnTitle = searchBtnTitle;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
