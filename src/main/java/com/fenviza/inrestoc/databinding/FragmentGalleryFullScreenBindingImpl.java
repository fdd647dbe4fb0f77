/*
 * Connects the full-screen picture layout to its binding. The static tables tell mapBindings where
 * the included app bar and the ImageView sit, and the private constructor hands the found objects
 * to the superclass. A single long of dirty bits drives the cycle: invalidateAll sets them and
 * requests a rebind, a whole-binding change of the included bar sets bit 0 through onFieldChange,
 * and executeBindings clears them and then runs the bar's pending bindings. This layout has no
 * expressions of its own, so a pass only forwards to navBar; mDirtyFlags is read and written under
 * this object's lock in each method.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the full-screen picture: root ConstraintLayout, the included app bar and the
 * ImageView.
 */
public class FragmentGalleryFullScreenBindingImpl extends FragmentGalleryFullScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 3 slots: 0 the root, 1 the included layout, 2 the view with an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        // Slot 0, the root, holds the app_bar include, which fills slot 1 with its own binding.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.fenviza.inrestoc.R.layout.app_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the image_view id to slot 2, later cast to ImageView for the imageView field.
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.image_view, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentGalleryFullScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryFullScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: navBar is local id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.fenviza.inrestoc.databinding.AppBarBinding) bindings[1]
            );
        // Makes this binding navBar's container, so a rebind the bar requests goes through this
        // binding.
        setContainedBinding(this.navBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks everything dirty; the flag mapping at the end lists the bits.
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation on to the included bar, so its views are rebound in the
        // same pass.
        navBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (navBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        navBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNavBar((com.fenviza.inrestoc.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavBar(com.fenviza.inrestoc.databinding.AppBarBinding NavBar, int fieldId) {
        // Only a whole-binding change counts; any other field id returns false and leaves the bits
        // alone.
        if (fieldId == com.fenviza.inrestoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the included layouts bind, so a change raised meanwhile is kept.
            mDirtyFlags = 0;
        }
        executeBindingsOn(navBar);
    }
    /* flag mapping
        flag 0 (0x1L): navBar
        flag 1 (0x2L): null
    flag mapping end*/
}
