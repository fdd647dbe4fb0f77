/*
 * Binds the profile layout, whose root ConstraintLayout holds included retry and profile-loading
 * layouts plus an app bar, toolbar, back icon, title and web view, and declares no variables.
 * mapBindings fills an 8-slot array from the static tables, and the constructor passes the slots
 * to the base class in its parameter order and registers both includes so their changes reach
 * onFieldChange. mDirtyFlags uses 0x1 for a retry change, 0x2 for a loading change and 0x4 for a
 * full invalidation. executeBindings clears the flags, then runs the retry binding and then the
 * loading binding.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentProfileBindingImpl extends FragmentProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots are 0 for the root, 1 for retry, 2 for loading and 3 to 7 for the id-only views,
        // so the size 8 must match mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_retry", "item_profile_loading"},
            new int[] {1, 2},
            new int[] {com.fenviza.inrestoc.R.layout.item_retry,
                com.fenviza.inrestoc.R.layout.item_profile_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.app_bar_layout, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.toolbar, 4);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.profile_back, 5);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.toolbar_title, 6);
        // The web view has no bound value and is located by id into slot 7.
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.web_view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit so the first check reports pending work.
     */
    private long mDirtyFlags = -1L;

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is one observed field per include, and the casts follow parameter order: for
        // example slot 5, the back icon, comes fourth.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (com.fenviza.inrestoc.databinding.ItemRetryBinding) bindings[1]
            , (com.fenviza.inrestoc.databinding.ItemProfileLoadingBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.webkit.WebView) bindings[7]
            );
        // Registering each included binding as contained lets its changes flow to onFieldChange
        // with ids 0 and 1.
        setContainedBinding(this.clRetry);
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // After mapping, the root's tag is cleared, and setRootTag then links the view back to
        // this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set on its own so a full invalidation is not confused with a single child
                // change.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated as well, so the next pass refreshes the whole tree.
        clRetry.invalidateAll();
        flLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout's bits are checked before asking each child in turn.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clRetry.hasPendingBindings()) {
            return true;
        }
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so any id is accepted without effect.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as the parent binding.
        clRetry.setLifecycleOwner(lifecycleOwner);
        flLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the retry include and case 1 the loading include, matching their registration
        // order.
        switch (localFieldId) {
            case 0 :
                return onChangeClRetry((com.fenviza.inrestoc.databinding.ItemRetryBinding) object, fieldId);
            case 1 :
                return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemProfileLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClRetry(com.fenviza.inrestoc.databinding.ItemRetryBinding ClRetry, int fieldId) {
        // Only a whole-object change is acted on, and a specific property id returns false.
        if (fieldId == com.fenviza.inrestoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemProfileLoadingBinding FlLoading, int fieldId) {
        if (fieldId == com.fenviza.inrestoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the children execute, so a change raised during their run stays
        // recorded.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(clRetry);
        executeBindingsOn(flLoading);
    }
}
