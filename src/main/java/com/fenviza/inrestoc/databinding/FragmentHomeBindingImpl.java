/*
 * Completes the home binding. Static tables place the two included layouts and twenty-one id'd
 * views into a 24-slot array that mapBindings fills, and the constructor passes those slots to the
 * superclass in its field order. State lives in a long of dirty bits guarded by this object's
 * lock: invalidateAll, setBrandAdapter and the included bindings' change callbacks set bits, and
 * executeBindings takes and clears them in one step. The only expression is the brand adapter,
 * applied to rvBrands when its bit or the full-invalidation bit is set. Each pass ends by running
 * the pending bindings of itemBrand and then flLoading.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the home screen. The brandAdapter variable becomes rv_brands' adapter, as
 * app:adapter="@{brandAdapter}" would; the root is clHome.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 slots: 0 the root, 1 and 2 the included layouts, 3 to 23 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        // Both includes belong to root slot 0; item_brand fills slot 1 and item_loading slot 2
        // with their bindings.
        sIncludes.setIncludes(0, 
            new String[] {"item_brand", "item_loading"},
            new int[] {1, 2},
            new int[] {com.fenviza.inrestoc.R.layout.item_brand,
                com.fenviza.inrestoc.R.layout.item_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_brand, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_brand_name, 4);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_restaurant_name, 5);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_notifications, 6);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_notification_red, 7);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_selected_area, 8);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.nested_scroll_view, 9);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_user_name, 10);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_welcome, 11);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.cv_banners, 12);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.banner_slider, 13);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.banner_pager_indicator, 14);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.grid_layout, 15);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.cl_social_media, 16);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_instagram, 17);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_facebook, 18);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_twitter, 19);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_youtube, 20);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.cl_other_brands, 21);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.rv_brands, 22);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.container, 23);
    }
    /**
     * All bits are set at first; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: flLoading is local id 0, itemBrand is local id 1.
        super(bindingComponent, root, 2
            , (com.daimajia.slider.library.Indicators.PagerIndicator) bindings[14]
            , (com.daimajia.slider.library.SliderLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.fenviza.inrestoc.databinding.ItemLoadingBinding) bindings[2]
            , (android.widget.GridLayout) bindings[15]
            , (com.fenviza.inrestoc.databinding.ItemBrandBinding) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Each included binding is given this binding as its container, so a rebind it requests is
        // routed here.
        setContainedBinding(this.flLoading);
        setContainedBinding(this.itemBrand);
        // Clears the root's tag before setRootTag stores this binding on it.
        this.clHome.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8L marks everything dirty; the flag mapping at the end lists the bits.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated after this binding's own bits are set, and requestRebind
        // then schedules one pass that covers all three.
        itemBrand.invalidateAll();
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
        // Pending work in either included binding also counts, so this is true while any of the
        // three has dirty bits.
        if (itemBrand.hasPendingBindings()) {
            return true;
        }
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.brandAdapter is accepted; any other id returns false and changes nothing, and a
        // value of the wrong type fails at the cast.
        if (com.fenviza.inrestoc.BR.brandAdapter == variableId) {
            setBrandAdapter((com.fenviza.inrestoc.adapter.BrandAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBrandAdapter(@Nullable com.fenviza.inrestoc.adapter.BrandAdapter BrandAdapter) {
        // The field is written before the bit is set, so the pass triggered below reads the new
        // adapter. Setting the same adapter again still marks it dirty and calls setAdapter once
        // more.
        this.mBrandAdapter = BrandAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells registered property listeners that brandAdapter changed, then schedules the
        // rebind.
        notifyPropertyChanged(com.fenviza.inrestoc.BR.brandAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        itemBrand.setLifecycleOwner(lifecycleOwner);
        flLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemLoadingBinding) object, fieldId);
            case 1 :
                return onChangeItemBrand((com.fenviza.inrestoc.databinding.ItemBrandBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemLoadingBinding FlLoading, int fieldId) {
        // Only a whole-binding notification is recorded; other field ids return false and leave
        // the bits unchanged.
        if (fieldId == com.fenviza.inrestoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemBrand(com.fenviza.inrestoc.databinding.ItemBrandBinding ItemBrand, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step, so a setBrandAdapter during the pass
            // sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the value applied matches the snapshot even if the field is replaced while
        // the pass runs.
        com.fenviza.inrestoc.adapter.BrandAdapter brandAdapter = mBrandAdapter;

        // 0xc is bits 2 and 3. After invalidateAll the flags are 0x8, and 0x8 & 0xc is 0x8, so the
        // adapter is set, or null if none was given. After only an itemBrand change the flags are
        // 0x2, and 0x2 & 0xc is 0, so the adapter is left as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            // rv_brands: app:adapter="@{brandAdapter}"
            this.rvBrands.setAdapter(brandAdapter);
        }
        // Included bindings are run last, itemBrand before flLoading.
        executeBindingsOn(itemBrand);
        executeBindingsOn(flLoading);
    }
    /* flag mapping
        flag 0 (0x1L): flLoading
        flag 1 (0x2L): itemBrand
        flag 2 (0x4L): brandAdapter
        flag 3 (0x8L): null
    flag mapping end*/
}
