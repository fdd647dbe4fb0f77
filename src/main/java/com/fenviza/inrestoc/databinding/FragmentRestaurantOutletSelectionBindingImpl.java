package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.BR;
import com.fenviza.inrestoc.R;

/**
 * Binding for the outlet picker: an included main loading layout, the close icon, the heading, the
 * brand, city and outlet lists, and the brandAdapter variable, which becomes the brand list's
 * adapter.
 */
public class FragmentRestaurantOutletSelectionBindingImpl extends FragmentRestaurantOutletSelectionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 root, 1 the included loading layout, 2 to 7 the views with ids. rv_brands
        // is found by its id; executeBindings gives it the adapter.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"item_main_loading"},
            new int[] {1},
            new int[] {R.layout.item_main_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_select_outlet, 3);
        sViewsWithIds.put(R.id.rv_brands, 4);
        sViewsWithIds.put(R.id.tv_select_city, 5);
        sViewsWithIds.put(R.id.rv_city, 6);
        sViewsWithIds.put(R.id.rv_restaurant_outlets, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRestaurantOutletSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRestaurantOutletSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets the included loading binding be watched as field 0, which
        // onFieldChange maps. The arguments follow the base constructor's order, not slot order:
        // 1, 2, 4, 6, 7, 5, 3. Swapping two RecyclerView slots still runs but binds the wrong
        // list.
        super(bindingComponent, root, 1
            , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Links the included binding to this one, so its rebinds run through this binding.
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4, the "null" flag in the mapping. executeBindings tests 0x6, and 0x4 &
                // 0x6 = 0x4, so a full invalidate also re-applies brandAdapter.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own flags, so it is invalidated separately.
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
        // Pending work in the included layout counts as pending here too.
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.brandAdapter == variableId) {
            setBrandAdapter((com.fenviza.inrestoc.adapter.BrandChooserAdapter) variable);
        }
        else {
            // An id this layout does not declare is reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the adapter and schedules a rebind, which sets it on rvBrands.
     */
    public void setBrandAdapter(@Nullable com.fenviza.inrestoc.adapter.BrandChooserAdapter BrandAdapter) {
        this.mBrandAdapter = BrandAdapter;
        synchronized(this) {
            // Flag 1 (0x2) falls inside the 0x6 mask, so the next pass sets the adapter on
            // rvBrands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.brandAdapter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only BR._all marks flag 0 (0x1). That flag is outside the 0x6 mask, so it never touches
        // the adapter; the included layout rebinds through executeBindingsOn.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change made during this pass
            // sets fresh flags for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fenviza.inrestoc.adapter.BrandChooserAdapter brandAdapter = mBrandAdapter;

        if ((dirtyFlags & 0x6L) != 0) {
            // What app:adapter="@{brandAdapter}" on rv_brands would do; null detaches the list.
            this.rvBrands.setAdapter(brandAdapter);
        }
        // Runs on every pass, after this binding's own work, whatever the flags were.
        executeBindingsOn(flLoading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flLoading
        flag 1 (0x2L): brandAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
