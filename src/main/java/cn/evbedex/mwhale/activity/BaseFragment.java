/*
 * Base for fragments built on data binding and a view model. onCreateView inflates the layout from
 * getLayoutRes. onViewCreated ties the binding to the fragment's lifecycle, gets the view model of
 * class getViewModelClass, then calls processLogic, so subclass setup runs each time the view is
 * created.
 */
package cn.evbedex.mwhale.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import cn.evbedex.mwhale.viewmodels.BaseViewModel;

public abstract class BaseFragment<VM extends BaseViewModel,VDB extends ViewDataBinding> extends Fragment {

    //获取布局文件
    @LayoutRes
    protected abstract int getLayoutRes();
    //处理业务逻辑
    protected abstract void processLogic();
    //获取ViewModel的class
    protected abstract Class<VM> getViewModelClass();

    protected VM viewModel;

    protected VDB binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,getLayoutRes(),container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //设置生命周期与fragment相同
        binding.setLifecycleOwner(this);
        //创建viewmodel
        viewModel = new ViewModelProvider(this).get(getViewModelClass());
        // processLogic runs after the binding and view model are set. The provider is scoped to
        // this fragment, so a recreated view gets the same view model instance for as long as the
        // fragment lives.
        processLogic();
    }
}
