/*
 * Binds the target_list_pop layout, whose root is a LinearLayout, to a LinearLayout and two
 * Buttons found by id. Both inflate overloads create the layout and end in bind. bind checks the
 * three ids in order and either builds the binding or throws a NullPointerException naming the
 * first id it could not find.
 */
package cn.evbedex.mwhale.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.evbedex.mwhale.R;

public final class TargetListPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A LinearLayout rather than a widget; the typed assignment in bind throws ClassCastException
     * if another view class carries ll_search_all.
     */
    @NonNull
    public final LinearLayout llSearchAll;

    @NonNull
    public final Button projectsCancel;

    @NonNull
    public final Button projectsConfirm;

    private TargetListPopBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llSearchAll, @NonNull Button projectsCancel,
            @NonNull Button projectsConfirm) {
        this.rootView = rootView;
        this.llSearchAll = llSearchAll;
        this.projectsCancel = projectsCancel;
        this.projectsConfirm = projectsConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TargetListPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TargetListPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the returned view is the layout root and not the parent;
        // with attachToParent true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.target_list_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TargetListPopBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view so a missing one can be reported by name.
        int id;
        // A break jumps past the return to the error path, so reaching the code after this block
        // means one lookup failed.
        missingId: {
            id = R.id.ll_search_all;
            LinearLayout llSearchAll = ViewBindings.findChildViewById(rootView, id);
            if (llSearchAll == null) {
                break missingId;
            }

            id = R.id.projects_cancel;
            Button projectsCancel = ViewBindings.findChildViewById(rootView, id);
            if (projectsCancel == null) {
                break missingId;
            }

            id = R.id.projects_confirm;
            Button projectsConfirm = ViewBindings.findChildViewById(rootView, id);
            if (projectsConfirm == null) {
                break missingId;
            }

            // The root cast requires the layout's top element to be a LinearLayout.
            return new TargetListPopBinding((LinearLayout) rootView, llSearchAll, projectsCancel,
                    projectsConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
