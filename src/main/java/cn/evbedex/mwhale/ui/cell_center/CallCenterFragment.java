/*
 * Inflates the call-center layout through view binding and holds the binding only between
 * onCreateView and onDestroyView.
 */
package cn.evbedex.mwhale.ui.cell_center;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.evbedex.mwhale.databinding.FragmentCallCenterBinding;

public class CallCenterFragment extends Fragment {

    private FragmentCallCenterBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // A ViewModelProvider scoped to this fragment returns the same instance across
        // configuration changes.
        CallCenterViewModel callCenterViewModel =
                new ViewModelProvider(this).get(CallCenterViewModel.class);

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCallCenterBinding.inflate(inflater, container, false);
        View root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy.
        binding = null;
    }
}
