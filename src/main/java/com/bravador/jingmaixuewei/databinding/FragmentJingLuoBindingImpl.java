/*
 * Binds the fragment layout with a date display and clock. mapBindings fills six slots, and the
 * private constructor casts slots 1 to 5, including a TextClock, for FragmentJingLuoBinding. It
 * then sets itself as the root's tag and schedules a pass. With no variables or observed fields, a
 * pass only clears the dirty flag.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/fragment_jing_luo.
public class FragmentJingLuoBindingImpl extends FragmentJingLuoBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlCheckJingLuo, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvDate2, 3);
        sViewsWithIds.put(R.id.timeText, 4);
        // Five ids plus the root's slot 0 give the 6 passed below.
        sViewsWithIds.put(R.id.clockFrame, 5);
    }

    private long mDirtyFlags = -1;

    public FragmentJingLuoBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentJingLuoBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 0 must be non-null, or the following setTag call throws NullPointerException.
        super(component, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2],
                (TextView) bindings[3], (TextClock) bindings[4], (FrameLayout) bindings[5]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Runs outside the synchronized block so the later executeBindings can take the same lock.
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
        // Returns false for every field id, as no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
