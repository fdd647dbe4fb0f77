package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.BR;
import com.fenviza.inrestoc.R;

/**
 * Binding for item_select_brand: shows the brand variable's name and logo, and the tick when the
 * brand is the selected one.
 */
public class ItemSelectBrandBindingImpl extends ItemSelectBrandBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mcv_brand_logo, 1);
        sViewsWithIds.put(R.id.iv_brand_logo, 2);
        sViewsWithIds.put(R.id.iv_selected, 3);
        sViewsWithIds.put(R.id.tv_brand_name, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSelectBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow field-name order, not slot order: slot 2 (the logo) comes first and
        // slot 1 (the card) third.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. executeBindings tests 0x3, and 0x2 & 0x3 = 2, so
                // every view is set even when no brand has been given.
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
            // A non-Brand object makes this cast throw ClassCastException.
            setBrand((com.fenviza.inrestoc.network.retrofit.model.Brand) variable);
        }
        else {
            // An id this layout does not declare is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the brand and schedules a rebind of the name, logo and tick.
     */
    public void setBrand(@Nullable com.fenviza.inrestoc.network.retrofit.model.Brand Brand) {
        // The field is stored before the dirty bit is raised, so the scheduled pass reads the new
        // brand.
        this.mBrand = Brand;
        synchronized(this) {
            // This OR keeps a pending 0x2 from invalidateAll; after both calls the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the brand property are told first; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.brand);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setBrand during this pass raises them
        // again and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when brand is null: no name, no logo url and the tick hidden.
        boolean brandSelected = false;
        java.lang.String brandBrandName = null;
        java.lang.String brandBrandLogoUrl = null;
        int brandSelectedViewVISIBLEViewGONE = 0;
        // mBrand is read once, so all three getters below work on the same brand object in this
        // pass.
        com.fenviza.inrestoc.network.retrofit.model.Brand brand = mBrand;

        // 0x3 matches a brand change (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            if (brand != null) {
                brandSelected = brand.getSelected();
                brandBrandName = brand.getBrandName();
                brandBrandLogoUrl = brand.getBrandLogoUrl();
            }
            if (brandSelected) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // brand.selected ? View.VISIBLE : View.GONE; with no brand the tick is hidden.
            brandSelectedViewVISIBLEViewGONE = ((brandSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The logo goes through the bindImageFromUrl binding adapter with no loading drawable,
            // as app:url="@{brand.brandLogoUrl}" would; a null url clears the image.
            com.fenviza.inrestoc.utils.BindingAdaptersKt.bindImageFromUrl(this.ivBrandLogo, brandBrandLogoUrl, (android.graphics.drawable.Drawable)null);
            // The visibility is either VISIBLE or GONE, so a deselected brand takes no layout
            // space.
            this.ivSelected.setVisibility(brandSelectedViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBrandName, brandBrandName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): brand
        flag 1 (0x2L): null
        flag 2 (0x4L): brand.selected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): brand.selected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
