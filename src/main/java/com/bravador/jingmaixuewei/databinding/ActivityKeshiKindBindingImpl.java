/*
 * Creates the binding for this five-view layout: the static table assigns ids to slots 1 to 5,
 * mapBindings gathers the views from the root into a six-slot array, and the private constructor
 * casts each slot into the matching parent field. mDirtyFlags is the only mutable state; it is
 * nonzero while a pass is pending and zero after executeBindings runs.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/activity_keshi_kind.
public class ActivityKeshiKindBindingImpl extends ActivityKeshiKindBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvKind, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
    }

    private long mDirtyFlags = -1;

    public ActivityKeshiKindBindingImpl(DataBindingComponent component, View root) {
        // Six slots are needed: the highest mapped slot is 5, plus one for index 0.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityKeshiKindBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // The two ImageView slots, 1 and 2, are passed as ivIcon and then ivSearch; swapping their
        // table entries would swap these fields without any error, since both casts succeed.
        super(component, root, 0, (ImageView) bindings[1], (ImageView) bindings[2],
                (RecyclerView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]);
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
