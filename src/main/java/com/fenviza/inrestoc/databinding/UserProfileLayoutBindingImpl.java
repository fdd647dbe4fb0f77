/*
 * Connects the inflated user_profile_layout tree to its base binding. mapBindings walks it once
 * and fills five slots, which the private constructor passes up in the base's field order; the
 * root LinearLayout becomes userProfileLAyout. Construction ends by marking the binding dirty and
 * scheduling a rebind. executeBindings then only clears the flags, since nothing in the layout is
 * bound from data.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the user profile sheet; no includes or variables, so it only holds view
 * references.
 */
public class UserProfileLayoutBindingImpl extends UserProfileLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 the root, 1 to 4 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.user_name, 1);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.mobile_number, 2);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.proceed_button, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.checkbox, 4);
    }
    /**
     * Starts at -1, with every bit set, until invalidateAll in the constructor replaces it with
     * 0x1. Field initializers run right after the super call and before the rest of the
     * constructor body, so that order holds.
     */
    private long mDirtyFlags = -1L;

    public UserProfileLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserProfileLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4], the tick, comes first because the base constructor orders its views by
        // name. Slot 0, the root, comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.userProfileLAyout.setTag(null);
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
        // true is returned for any id and nothing is stored, since no variables are declared.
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
