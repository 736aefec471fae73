/*
 * Binds this layout: the ids for the image, the close button and the ad container map to slots 1
 * to 3, mapBindings fills a four-slot array from the root, and the private constructor casts them
 * into the parent's fields. No data is bound; invalidateAll marks a pass pending and requests a
 * rebind, and executeBindings only clears that mark.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.bravador.jingmaixuewei.R;
import com.shizhefei.view.largeimage.LargeImageView;

// Hand-written in place of the data-binding compiler output for layout/activity_large_image.
public class ActivityLargeImageBindingImpl extends ActivityLargeImageBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.adLinearLayout, 3);
    }

    private long mDirtyFlags = -1;

    public ActivityLargeImageBindingImpl(DataBindingComponent component, View root) {
        // Four slots: three views plus the root at 0.
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityLargeImageBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slot 1 must be a LargeImageView; a plain ImageView with that id fails the cast.
        super(component, root, 0, (LargeImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3]);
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

    /**
     * Returns true from construction until the first executeBindings, since the flag starts at -1
     * and invalidateAll sets it to 1.
     */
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
