/*
 * Binds the fragment_others layout, whose root ConstraintLayout holds one included loading layout
 * plus an app bar, toolbar, back icon, title and web view, none with binding expressions.
 * mapBindings fills a 7-slot array from the static tables, and the constructor hands the slots to
 * the base class in the order of its parameters. The only observed field is the loading binding:
 * its whole-object change sets 0x1, a full invalidation sets 0x2, and executeBindings clears the
 * flags and runs the child.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOthersBindingImpl extends FragmentOthersBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run 0 for the root, 1 for the include and 2 to 6 for the id-only views, and the
        // size must match the 7 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_main_loading"},
            new int[] {1},
            new int[] {com.fenviza.inrestoc.R.layout.item_main_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.app_bar_layout, 2);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.toolbar, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.back, 4);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.toolbar_title, 5);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.web_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 marks everything dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentOthersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOthersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order: for example back is
        // slot 4 but comes second among the views, and the count 1 is the single observed include.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[6]
            );
        // Without this registration, changes in the loading layout would never reach
        // onFieldChange.
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is kept apart from the child bit 0x1, so a full invalidation is
                // distinguishable from a loading change.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child also counts, so callers waiting on hasPendingBindings see the
        // whole tree.
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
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
        // Only BR._all marks the child dirty, and property-level ids return false.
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
            // Clearing before running the child keeps any change raised during that run.
            mDirtyFlags = 0;
        }
        executeBindingsOn(flLoading);
    }
}
