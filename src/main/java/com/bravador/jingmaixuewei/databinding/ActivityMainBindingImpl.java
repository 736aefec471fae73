/*
 * Builds this binding from an inflated layout: the static table assigns fifteen view ids to slots
 * 1 to 15, mapBindings walks the root and stores each matching view in a sixteen-slot array, and
 * the private constructor casts the slots in order into the parent's fields. Afterwards the root's
 * own tag is cleared, the binding is recorded on the root, and a first pass is requested. The only
 * state is mDirtyFlags under the object lock, set by invalidateAll and cleared by executeBindings;
 * no variables or observed fields exist.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/activity_main.
public class ActivityMainBindingImpl extends ActivityMainBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragmentContent, 1);
        sViewsWithIds.put(R.id.adLinearLayout, 2);
        sViewsWithIds.put(R.id.llTabDitu, 3);
        sViewsWithIds.put(R.id.llTabJiaxiang, 4);
        sViewsWithIds.put(R.id.llTabFaxiang, 5);
        sViewsWithIds.put(R.id.llTabGPS, 6);
        sViewsWithIds.put(R.id.ivDitu, 7);
        sViewsWithIds.put(R.id.ivJiaxiang, 8);
        sViewsWithIds.put(R.id.ivTabFaxiang, 9);
        sViewsWithIds.put(R.id.ivTabGPS, 10);
        sViewsWithIds.put(R.id.tvDitu, 11);
        sViewsWithIds.put(R.id.tvJiaxiang, 12);
        sViewsWithIds.put(R.id.tvTabFaxiang, 13);
        sViewsWithIds.put(R.id.tvTabGPS, 14);
        // Slot 15 is the highest mapped slot, which sets the array size of 16 used below.
        sViewsWithIds.put(R.id.tvTabVR, 15);
    }

    private long mDirtyFlags = -1;

    public ActivityMainBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 16, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Types per slot: 1 is a FrameLayout, 2 to 6 are LinearLayouts, 7 to 10 are ImageViews and
        // 11 to 15 are TextViews; a layout view of another type under any of these ids throws
        // ClassCastException.
        super(component, root, 0, (FrameLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5],
                (LinearLayout) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8],
                (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[11],
                (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14],
                (TextView) bindings[15]);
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

    /**
     * Refuses every variable id, since this layout declares none.
     */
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
