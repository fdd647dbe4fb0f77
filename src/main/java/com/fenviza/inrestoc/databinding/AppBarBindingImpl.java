/*
 * Maps app_bar's root and three views with ids into AppBarBinding. With no includes, variables or
 * observed fields, its binding pass only clears the dirty flag. The constructor tags the root with
 * this binding and schedules that pass, which hasPendingBindings reports until it runs.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for the app bar: the AppBarLayout root with back and close icons and a title; no
 * includes or variables.
 */
public class AppBarBindingImpl extends AppBarBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root, 1 to 3 the views with ids.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_back, 1);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.tv_title, 2);
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.iv_close, 3);
    }
    private long mDirtyFlags = -1L;

    public AppBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AppBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is slot 0 and is passed straight through as appBarLayout, so no separate root
        // field is kept.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the layout tag on the root before setRootTag lets the root carry this binding
        // instead.
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // When this layout is included, the request goes through the containing binding that
        // adopted it.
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
            // Nothing to evaluate; clearing the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
