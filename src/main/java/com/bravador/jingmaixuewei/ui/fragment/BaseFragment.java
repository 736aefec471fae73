/*
 * Base for data-bound fragments: it inflates the layout id a subclass returns, binds it, and keeps
 * the root view so that a later view creation reuses the same inflated tree. After the view
 * exists, onViewCreated runs initBundle, initData and initView in that order, and subclasses hook
 * in there. It also owns per-fragment resources: RxJava disposables, an optional ad controller,
 * optional EventBus registration and a lazily built progress dialog. onDestroy releases all of
 * them.
 */
package com.bravador.jingmaixuewei.ui.fragment;

import android.app.ActivityOptions;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.yingyongduoduo.ad.ADControl;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseFragment<V extends ViewDataBinding> extends Fragment {
    public V viewBinding;
    public View rootView;
    public Context context;
    public CompositeDisposable compositeDisposable;
    public ADControl adControl;

    public boolean isInitEventBus() {
        return false;
    }

    public boolean isInitADControl() {
        return false;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A kept rootView may still be attached to the container from an earlier view creation,
        // and Android refuses to add a view that already has a parent, so it is detached first.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            View view = inflater.inflate(initContentView(inflater, container, savedInstanceState), container, false);
            rootView = view;
            // The binding wraps this inflated view, so viewBinding.getRoot() below returns
            // rootView on this call and on every later one.
            viewBinding = DataBindingUtil.bind(view);
            if (isInitADControl()) {
                adControl = new ADControl();
            }
            if (isInitEventBus()) {
                // Registration is guarded because EventBus rejects registering the same subscriber
                // twice; onDestroy mirrors this with a guarded unregister.
                if (!EventBus.getDefault().isRegistered(this))
                    EventBus.getDefault().register(this);
            }
        }
        // context is refreshed on every view creation and stays null until the first one, so
        // helpers that use it need a created view.
        context = getActivity();
        return viewBinding.getRoot();
    }

    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initBundle(savedInstanceState);
        initData();
        initView();
    }

    protected void initBundle(Bundle savedInstanceState) {
    }

    protected void initData() {
    }

    protected void initView() {
    }

    /**
     * Disposables collect into one lazily created CompositeDisposable that onDestroy disposes,
     * which cancels pending subscriptions such as the subclasses' background loads.
     */
    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    public void openActivity(Class<?> clazz) {
        openActivity(clazz, null, true);
    }

    public void openActivity(Class<?> clazz, Bundle bo) {
        openActivity(clazz, bo, true);
    }

    public void openActivity(Class<?> clazz, Bundle bo, boolean isAnimation) {
        Intent in = new Intent(getActivity(), clazz);
        if (bo != null) {
            in.putExtras(bo);
        }


        // The scene-transition bundle is requested only on API 21 and above and only when
        // isAnimation is true; both shorter overloads pass true.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP && isAnimation) {
            ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation(getActivity());
            startActivity(in, options.toBundle());
        } else {
            startActivity(in);
        }
    }

    private ProgressDialog loadingDialog;

    protected void showProgress() {
        showProgress("", "加载中...", false);
    }

    /**
     * Reuses one dialog built from the root view's context, so it can only be called after
     * onCreateView; calling it again while the dialog is shown just updates the title, message and
     * cancelability.
     */
    synchronized protected void showProgress(String title, String msg, boolean cancelable) {
        if (loadingDialog == null) loadingDialog = new ProgressDialog(rootView.getContext());
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(msg);
        loadingDialog.setCancelable(cancelable);
        if (!loadingDialog.isShowing()) loadingDialog.show();
    }

    protected void hideProgress() {
        if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    }

    protected void destroyProgress() {
        hideProgress();
        loadingDialog = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When a transaction hides this fragment, any progress dialog it showed is closed too.
        if (hidden) hideProgress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyProgress();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        if (adControl != null) {
            adControl.destroy();
            adControl = null;
        }
        if (isInitEventBus()) {
            if (EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().unregister(this);
        }
    }

    protected void showVipDialog() {

    }
}
