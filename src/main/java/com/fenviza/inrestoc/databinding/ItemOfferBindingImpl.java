/*
 * Collects the inflated item_offer views into one array by layout id, casts each slot into a typed
 * field of ItemOfferBinding and tracks rebinding with a single dirty flag. The static id table
 * drives mapBindings, the private constructor hands each slot to its field, and invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under a lock on this. No variable is
 * bound, so a rebind only clears the flag.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenviza.inrestoc.R;

public class ItemOfferBindingImpl extends ItemOfferBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the eleven ids take slots 1 to 11 and the array needs 12
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.offer_view, 1);
        sViewsWithIds.put(R.id.collapsed_view, 2);
        sViewsWithIds.put(R.id.iv_image_view_large, 3);
        sViewsWithIds.put(R.id.imageCard, 4);
        sViewsWithIds.put(R.id.iv_image_view_small, 5);
        sViewsWithIds.put(R.id.offer_header, 6);
        sViewsWithIds.put(R.id.offer_sub_header, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
        sViewsWithIds.put(R.id.tv_expand, 10);
        sViewsWithIds.put(R.id.tv_terms_conditions, 11);
    }
    @NonNull
    private final android.widget.FrameLayout boundRoot;

    public ItemOfferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills the 12-entry array from sViewsWithIds,
        // with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the id table, not parameter order: tv_code maps to 9 and tvDescription to
        // 8, so bindings[9] becomes tvCode and bindings[8] becomes tvDescription.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root FrameLayout; its tag is cleared before setRootTag so the root can
        // carry this binding instead.
        boundRoot = (android.widget.FrameLayout) bindings[0];
        boundRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks a pending rebind; requestRebind schedules
                // executeBindings, which sets it back to 0.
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
        boolean variableSet = true;
            return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
