/*
 * Wires activity_main's views into ActivityMainBinding and forwards binding work to the two
 * included layouts. The constructor maps the view tree into an eight-entry array, hands its
 * entries to the base constructor, adopts the included bindings as children and schedules the
 * first pass. After that, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then on both children. mDirtyFlags is read and written inside
 * synchronized(this) blocks, so marking changes and running a pass can happen on different
 * threads.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for MainActivity's layout: root ConstraintLayout, the included no-network and main
 * loading layouts, and the pager and bottom bar views.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots: 0 the root, 1 and 2 the included layouts, 3 to 7 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0 is the root that holds the includes; the parallel arrays put the item_no_network
        // include in slot 1 and item_main_loading in slot 2, with the layout ids to use for each.
        sIncludes.setIncludes(0, 
            new String[] {"item_no_network", "item_main_loading"},
            new int[] {1, 2},
            new int[] {com.fenviza.inrestoc.R.layout.item_no_network,
                com.fenviza.inrestoc.R.layout.item_main_loading});
        // Views found by id map to their slot, so mapBindings stores, for example, the view with
        // R.id.iv_home at index 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.view_pager, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.cl_bottom_navigation, 4);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_home, 5);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_order, 6);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_profile, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4L.
     */
    private long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 8-entry array described by the static
        // tables, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: clNoNetwork is local id 0, flLoading is local id 1.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.fenviza.inrestoc.databinding.ItemNoNetworkBinding) bindings[1]
            , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        // Makes this binding the container of each include, so a rebind requested by an include
        // goes through this binding's scheduling.
        setContainedBinding(this.clNoNetwork);
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root carried a layout tag that was read during mapping; it is cleared here so
        // setRootTag can store this binding on the root instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the children are assigned, because invalidateAll calls into both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks everything dirty; the flag mapping at the end lists the bits.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so one call makes all three layouts rebind.
        clNoNetwork.invalidateAll();
        flLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, then each include; any of them pending makes the whole
            // screen pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clNoNetwork.hasPendingBindings()) {
            return true;
        }
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables; any id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the includes use the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        clNoNetwork.setLifecycleOwner(lifecycleOwner);
        flLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is clNoNetwork and 1 is flLoading, matching the field count of 2 given to the
        // base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeClNoNetwork((com.fenviza.inrestoc.databinding.ItemNoNetworkBinding) object, fieldId);
            case 1 :
                return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClNoNetwork(com.fenviza.inrestoc.databinding.ItemNoNetworkBinding ClNoNetwork, int fieldId) {
        // Only BR._all (0) marks the include dirty; a single field id returns false and sets no
        // flag.
        if (fieldId == com.fenviza.inrestoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemMainLoadingBinding FlLoading, int fieldId) {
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
        synchronized(this) {
            // Cleared before the included layouts bind, so a change raised meanwhile is kept.
            mDirtyFlags = 0;
        }
        // Each include runs its pending bindings in turn, the no-network layout first and then the
        // loading layout.
        executeBindingsOn(clNoNetwork);
        executeBindingsOn(flLoading);
    }
    /* flag mapping
        flag 0 (0x1L): clNoNetwork
        flag 1 (0x2L): flLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
