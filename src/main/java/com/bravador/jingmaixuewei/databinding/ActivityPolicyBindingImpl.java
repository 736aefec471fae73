/*
 * Wraps the inflated policy layout so its title text and web view can be reached as fields.
 * mapBindings sorts the tree into a three-slot array. The private constructor hands slots 1 and 2
 * to ActivityPolicyBinding, and invalidateAll then schedules a pass. No layout variables or
 * observed fields exist, so a pass only clears mDirtyFlags.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bravador.jingmaixuewei.R;
import com.bravador.jingmaixuewei.wiget.LollipopFixedWebView;

// Hand-written in place of the data-binding compiler output for layout/activity_policy.
public class ActivityPolicyBindingImpl extends ActivityPolicyBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot map read by mapBindings; slot 0 is kept for the root, so the count below is
        // the number of ids plus one, 2 + 1 = 3.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.webView, 2);
    }

    /**
     * Set bits mean a pass is due; -1 becomes 1 in the constructor and 0 after executeBindings.
     */
    private long mDirtyFlags = -1;

    public ActivityPolicyBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityPolicyBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (TextView) bindings[1], (LollipopFixedWebView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
