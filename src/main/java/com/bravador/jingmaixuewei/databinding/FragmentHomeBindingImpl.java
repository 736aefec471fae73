/*
 * Binds the home fragment layout. mapBindings sorts the inflated tree into eight slots by id. The
 * private constructor casts slots 1 to 7 into FragmentHomeBinding's fields, stores itself on the
 * root and requests a pass. The dirty flag is the only mutable state; it is read and written under
 * this object's lock.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/fragment_home.
public class FragmentHomeBindingImpl extends FragmentHomeBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSearch, 1);
        sViewsWithIds.put(R.id.llXueWei, 2);
        sViewsWithIds.put(R.id.llBingZheng, 3);
        sViewsWithIds.put(R.id.llIndicator, 4);
        sViewsWithIds.put(R.id.tvViewPagerPos, 5);
        sViewsWithIds.put(R.id.tvViewPagerSize, 6);
        // Seven ids plus the root's slot 0 give the 8 passed to mapBindings.
        sViewsWithIds.put(R.id.viewPager, 7);
    }

    private long mDirtyFlags = -1;

    public FragmentHomeBindingImpl(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots 5 and 6 are both TextViews and 2 to 4 all LinearLayouts, so mixing indices here
        // compiles but wires the wrong views.
        super(component, root, 0, (RelativeLayout) bindings[1], (LinearLayout) bindings[2],
                (LinearLayout) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (ViewPager2) bindings[7]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invoked after releasing the lock, so the scheduled executeBindings can acquire it.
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
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
