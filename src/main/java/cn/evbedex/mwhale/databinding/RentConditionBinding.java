package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

/**
 * A view Binding class for the layout <code>rent_condition.xml</code>.
 * Use {@link RentConditionBinding#bind(View)} or {@link RentConditionBinding#inflate(LayoutInflater)}.
 */
public final class RentConditionBinding implements ViewBinding {

    /**
     * Inflates views for the layout <code>rent_condition.xml</code>.
     * <p>
     * This method creates the views using <code>inflater</code>,
     * but does not attach the inflated layout to the parent.
     * Run the method {@link #getRoot()} to get the root view.
     *
     * @param inflater {@link LayoutInflater} instance used to inflate views.
     * @return Binding class of this layout.
     */
    public static RentConditionBinding inflate(LayoutInflater inflater) {
        // No parent, so no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates views for the layout <code>rent_condition.xml</code>.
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
    public static RentConditionBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only shapes layout params here; with attachToParent true it must not be null,
        // or addView throws.
        View root = inflater.inflate(R.layout.rent_condition, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds existing views and creates an instance of {@link RentConditionBinding} for the layout.
     *
     * @param rootView Root view of the layout.
     * @return Binding class of this layout.
     */
    public static RentConditionBinding bind(View rootView) {
        int id;
        // id tracks the latest lookup so that the exception below names the view that was missing.
        missingId: {
            // Casting first means a root that is not a LinearLayout throws ClassCastException
            // before the child check. llCondition is the root itself.
            LinearLayout llCondition = (LinearLayout) rootView;

            id = R.id.release_syqk;
            EditText releaseSyqk = ViewBindings.findChildViewById(rootView, id);
            if (releaseSyqk == null) {
                break missingId;
            }

            // rootView and llCondition are passed as the same view.
            return new RentConditionBinding((LinearLayout) rootView, llCondition, releaseSyqk);
        }
        // Reached only when release_syqk is absent; the message then names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    private final LinearLayout rootView;

    /**
     * Same object as getRoot().
     */
    public final LinearLayout llCondition;

    public final EditText releaseSyqk;

    private RentConditionBinding(LinearLayout rootView, LinearLayout llCondition,
            EditText releaseSyqk) {
        this.rootView = rootView;
        this.llCondition = llCondition;
        this.releaseSyqk = releaseSyqk;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
