/*
 * Binds the OTP screen layout, which has no included layouts, no variables and no binding
 * expressions, so the class only locates views and tracks a single dirty bit. mapBindings fills a
 * 12-slot array from the id table, and the constructor passes the views to the base class in its
 * parameter order, with slot 0 (the root) becoming otpForm. invalidateAll sets the bit,
 * hasPendingBindings reports it and executeBindings clears it, with no views updated.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOtpScreenBindingImpl extends FragmentOtpScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to expand.
        sIncludes = null;
        // Ids map to slots 1 to 11, and slot 0 is the root, giving the 12 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.mobile_number, 1);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.subscribe_layout, 2);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.checkbox, 3);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.subscribe_textview, 4);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.resend_button, 5);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.whatsapptextview, 6);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.pin_container, 7);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.pin1, 8);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.pin2, 9);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.pin3, 10);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.pin4, 11);
    }
    /**
     * -1 leaves the binding pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentOtpScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentOtpScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 0 means no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Because the root is stored as otpForm, its tag is cleared through that field rather than
        // through a separate root field.
        this.otpForm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no child bindings to tell apart.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables declared, every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
