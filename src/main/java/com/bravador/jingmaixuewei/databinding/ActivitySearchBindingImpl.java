/*
 * Builds the search screen's binding from an inflated root. mapBindings fills a seven-slot array
 * using the id map, and the private constructor casts slots 1 to 6 to their widget types for
 * ActivitySearchBinding, then marks itself dirty. With no variables or observed fields,
 * executeBindings only resets the flag.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/activity_search.
public class ActivitySearchBindingImpl extends ActivitySearchBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here fix the indices read in the super call; adding a view means a new
        // slot, the next index in that call, and raising the 7 below.
        sViewsWithIds.put(R.id.adLinearLayout, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.llResult, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.rlEmpty, 6);
    }

    private long mDirtyFlags = -1;

    public ActivitySearchBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (LinearLayout) bindings[1], (EditText) bindings[2], (ImageView) bindings[3],
                (LinearLayout) bindings[4], (RecyclerView) bindings[5], (RelativeLayout) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched again from the view; the prior line
        // clears the tag that mapBindings read.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so the scheduled pass can take the same monitor in
        // executeBindings.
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
