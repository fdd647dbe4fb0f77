/*
 * Concrete binding for fragment_about_us that locates its nine id-bearing views once, at
 * construction, and afterwards keeps only a dirty flag. The public constructor runs mapBindings
 * into a ten-slot array. The private constructor casts each slot to its view type, hands the views
 * to the base class in parameter order, tags the root and calls invalidateAll. executeBindings
 * only clears the flag, since nothing in the layout is bound to data.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the about-us screen; no includes or variables, so it only holds view references.
 */
public class FragmentAboutUsBindingImpl extends FragmentAboutUsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots: 0 the root, 1 to 9 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this list, not the base constructor's order: iv_back is slot 2, so
        // ivBack, the first view argument, reads bindings[2].
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_restaurant, 1);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_back, 2);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_restaurant, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_city, 4);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_address, 5);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_call, 6);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_share, 7);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_navigate, 8);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.rv_about_us, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentAboutUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 10 is the root slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAboutUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is the slot of the matching field, so ivCall reads slot 6 (iv_call) and
        // rvAboutUs reads slot 9 (rv_about_us). Swapping two ImageView slots would still compile
        // but wire the wrong icons.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root ConstraintLayout, which this binding keeps privately.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
