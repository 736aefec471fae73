/*
 * Binds a layout that exposes no views. With a null id map, mapBindings fills a one-slot array
 * holding only the root. The constructor clears that slot's tag, stores itself on the root and
 * requests a pass that only zeroes mDirtyFlags.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;

// Hand-written in place of the data-binding compiler output for layout/fragment_load_data.
public class FragmentLoadDataBindingImpl extends FragmentLoadDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null means no view is looked up by id, so the array needs just slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public FragmentLoadDataBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private FragmentLoadDataBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Zero local fields are passed, and onFieldChange below returns false, so nothing is
        // observed.
        super(component, root, 0);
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
