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
 * A view Binding class for the layout <code>search_select_btn.xml</code>.
 * Use {@link SearchSelectBtnBinding#bind(View)} or {@link SearchSelectBtnBinding#inflate(LayoutInflater)}.
 */
public final class SearchSelectBtnBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>search_select_btn.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static SearchSelectBtnBinding inflate(LayoutInflater inflater) {
        // Called with no parent: no container layout params, no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>search_select_btn.xml</code>.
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
    public static SearchSelectBtnBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; attaching is a separate addView call that
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.search_select_btn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link SearchSelectBtnBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static SearchSelectBtnBinding bind(View rootView) {
        int id;
        // id is set before the lookup so the exception below can name the view that was missing.
        missingId: {
            id = R.id.btn_select;
            Button btnSelect = ViewBindings.findChildViewById(rootView, id);
            if (btnSelect == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type makes this cast throw
            // ClassCastException.
            return new SearchSelectBtnBinding((LinearLayout) rootView, btnSelect);
        }
        // Only a missing btn_select leads here; the message then names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * Final and non-null after bind; set only in the private constructor.
     */
    public final Button btnSelect;

    private SearchSelectBtnBinding(LinearLayout rootView, Button btnSelect) {
        this.rootView = rootView;
        this.btnSelect = btnSelect;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
