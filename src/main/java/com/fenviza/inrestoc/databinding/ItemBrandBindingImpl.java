/*
 * Binds the item_brand layout: a LinearLayout root with a logo ImageView and a name TextView, both
 * fed from the brand variable. setBrand, or setVariable with BR.brand, stores the brand, sets
 * dirty bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags under the instance lock. If either bit is set, it reads the name and logo
 * url from the brand and pushes them into the two views.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.BR;
import com.fenviza.inrestoc.R;

/**
 * Binding for item_brand: shows the brand variable's logo and name.
 */
public class ItemBrandBindingImpl extends ItemBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots: the logo goes to slot 1 and the name to slot 2, with
        // slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_brand_logo, 1);
        sViewsWithIds.put(R.id.tv_brand_name, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, as the brand is a plain variable that is not observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the all-bindings bit 0x2, which the 0x3 mask in
                // executeBindings also accepts, so the views are refilled from whatever brand is
                // held.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.brand == variableId) {
            setBrand((com.fenviza.inrestoc.network.retrofit.model.Brand) variable);
        }
        else {
            // An id this layout does not declare is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the brand and schedules a rebind of the logo and name.
     */
    public void setBrand(@Nullable com.fenviza.inrestoc.network.retrofit.model.Brand Brand) {
        // The field is written before the flag is raised, so the pass triggered by the flag reads
        // this brand.
        this.mBrand = Brand;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners that brand changed; the views are updated only by the
        // rebind below.
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setBrand during binding raises the flag again
            // and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String brandBrandName = null;
        java.lang.String brandBrandLogoUrl = null;
        com.fenviza.inrestoc.network.retrofit.model.Brand brand = mBrand;

        // Example: after construction and setBrand the flags are 0x3; 0x3 & 0x3 is nonzero, so
        // both values are read. A null brand leaves name and url null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (brand != null) {
                brandBrandName = brand.getBrandName();
                brandBrandLogoUrl = brand.getBrandLogoUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo goes through the bindImageFromUrl binding adapter with no loading drawable,
            // as app:url="@{brand.brandLogoUrl}" would; a null url clears the image.
            com.fenviza.inrestoc.utils.BindingAdaptersKt.bindImageFromUrl(this.ivBrandLogo, brandBrandLogoUrl, (android.graphics.drawable.Drawable)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, brandBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
    flag mapping end*/
}
