/*
 * Binds the settings layout with no variables or expressions. A static table gives each view id a
 * slot number, and mapBindings fills a 12-slot array, with slot 0 for the root. The private
 * constructor casts each slot to its view type and passes them to the base class. A single dirty
 * flag records whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings only clears it.
 */
package com.bravador.jingmaixuewei.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.bravador.jingmaixuewei.R;

// Hand-written in place of the data-binding compiler output for layout/fragment_setting.
public class FragmentSettingBindingImpl extends FragmentSettingBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the bindings array; indexes start at 1 because slot 0
     * holds the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llLoginButton, 1);
        sViewsWithIds.put(R.id.tvLoginState, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.ivVipIcon, 4);
        sViewsWithIds.put(R.id.llVip, 5);
        sViewsWithIds.put(R.id.llShare, 6);
        sViewsWithIds.put(R.id.llOpinion, 7);
        sViewsWithIds.put(R.id.llAbout, 8);
        sViewsWithIds.put(R.id.llAgreement, 9);
        sViewsWithIds.put(R.id.llPrivacy, 10);
        sViewsWithIds.put(R.id.llDelete, 11);
    }

    /**
     * Starting at -1 sets every bit, so hasPendingBindings is true before the constructor calls
     * invalidateAll and narrows the flag to one bit.
     */
    private long mDirtyFlags = -1;

    public FragmentSettingBindingImpl(DataBindingComponent component, View root) {
        // The count 12 is the root plus eleven mapped ids, so adding an id to the table means
        // raising this number too.
        this(component, root, mapBindings(component, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentSettingBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Each cast assumes the layout's view type at that slot; if a view in the layout changes
        // type, this throws ClassCastException when the binding is built.
        super(component, root, 0, (LinearLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[6],
                (LinearLayout) bindings[7], (LinearLayout) bindings[8], (LinearLayout) bindings[9],
                (LinearLayout) bindings[10], (LinearLayout) bindings[11]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough because there is no variable or field whose change needs its own
            // flag.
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
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks them done.
            mDirtyFlags = 0;
        }
    }
}
