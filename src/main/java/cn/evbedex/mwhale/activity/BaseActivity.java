/*
 * Base for activities built on data binding and a view model: onCreate inflates the layout from
 * getContentViewId, gets the view model of class getViewModelClass, and then calls processLogic.
 */
package cn.evbedex.mwhale.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.evbedex.mwhale.viewmodels.BaseViewModel;

public abstract class BaseActivity<VM extends BaseViewModel,VDB extends ViewDataBinding> extends AppCompatActivity {

    //创建ViewModel
    protected VM mViewModel;

    //创建binding
    protected VDB binding;

    //获取ViewModel的class
    protected abstract Class<VM> getViewModelClass();

    //获取布局文件的id
    protected abstract int getContentViewId();

    //处理业务逻辑
    protected abstract void processLogic();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //创建dataBinding
        binding = DataBindingUtil.setContentView(this,getContentViewId());
        //设置lifecycleOwner
        binding.setLifecycleOwner(this);
        //创建mViewModel
        mViewModel = new ViewModelProvider(this).get(getViewModelClass());

        // processLogic runs last, so subclasses can use binding and mViewModel inside it; both are
        // still null before onCreate reaches this point.
        processLogic();
    }

}
