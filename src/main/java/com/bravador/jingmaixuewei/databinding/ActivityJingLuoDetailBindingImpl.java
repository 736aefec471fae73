/*
 * Wires the layout into its binding by mapping four ids to slots, collecting the views with
 * mapBindings and casting them into the parent's fields. The class binds no data, and its methods
 * only move mDirtyFlags between pending (nonzero) and done (zero), so calling invalidateAll
 * schedules a pass that does nothing but clear the flag.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/activity_jing_luo_detail.
public class ActivityJingLuoDetailBindingImpl extends ActivityJingLuoDetailBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvHour, 3);
        sViewsWithIds.put(R.id.tvDes, 4);
    }

    private long mDirtyFlags = -1;

    public ActivityJingLuoDetailBindingImpl(DataBindingComponent component, View root) {
        // Five slots: four views at 1 to 4 and the root at 0.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityJingLuoDetailBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // If a view found for one of these ids has a different type, the cast here fails with a
        // ClassCastException.
        super(component, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (TextView) bindings[4]);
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

    /**
     * Clears the flag only; no view is updated because there are no variables or expressions.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
