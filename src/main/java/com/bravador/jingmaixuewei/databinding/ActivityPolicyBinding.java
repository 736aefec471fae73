/*
 * Holds the layout's title text and the app's own LollipopFixedWebView as public final fields, set
 * once in the constructor; the component, the root and the observed-field count pass unchanged to
 * ViewDataBinding.
 */
package com.bravador.jingmaixuewei.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bravador.jingmaixuewei.wiget.LollipopFixedWebView;

// Hand-written in place of the data-binding compiler output for layout/activity_policy.
public abstract class ActivityPolicyBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final LollipopFixedWebView webView;

    protected ActivityPolicyBinding(Object component, View root, int localFieldCount, TextView tvTitle,
            LollipopFixedWebView webView) {
        super(component, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.webView = webView;
    }
}
