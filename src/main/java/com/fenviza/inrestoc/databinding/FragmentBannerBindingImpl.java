package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the banner screen: root ConstraintLayout, an included main loading layout, an app
 * bar with a back icon, and a WebView.
 */
public class FragmentBannerBindingImpl extends FragmentBannerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root, 1 the included layout, 2 to 4 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Root slot 0 includes item_main_loading into slot 1. That slot then holds the included
        // binding, not its view.
        sIncludes.setIncludes(0, 
            new String[] {"item_main_loading"},
            new int[] {1},
            new int[] {com.fenviza.inrestoc.R.layout.item_main_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.back, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.web_view, 4);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * A value of -1 marks all bits dirty until invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the root, one include, and three id'd views. Every index in sIncludes and
        // sViewsWithIds must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: flLoading is local id 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[1]
            , (android.webkit.WebView) bindings[4]
            );
        // This registers flLoading as local field 0. A full invalidation of it then reaches
        // onFieldChange and dirties this binding.
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks this binding and flLoading dirty, so both bind before the first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L marks everything dirty; the flag mapping at the end lists the bits.
                mDirtyFlags = 0x2L;
        }
        // Invalidating only this binding would leave the included layout's bindings unrefreshed.
        flLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here, because executeBindings also runs it.
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted with no effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding does not get this owner unless it is passed on here.
        flLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemMainLoadingBinding FlLoading, int fieldId) {
        // Only a whole-binding change of the include sets flag 0. Its other field ids are ignored.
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
        // This runs the included layout's pending bindings after this binding's own.
        executeBindingsOn(flLoading);
    }
    /* flag mapping
        flag 0 (0x1L): flLoading
        flag 1 (0x2L): null
    flag mapping end*/
}
