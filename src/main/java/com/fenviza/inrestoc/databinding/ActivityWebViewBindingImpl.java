/*
 * Wires activity_web_view's WebView and two included layouts into ActivityWebViewBinding and
 * forwards each binding call to the includes. Construction maps four slots, adopts appBar and
 * flLoading as child bindings, tags the root and schedules a pass. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings then each handle this binding before
 * its children. mDirtyFlags is read and written only inside synchronized(this) blocks after
 * construction.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for WebViewActivity's layout: root ConstraintLayout, the included app bar and main
 * loading layouts, and the WebView.
 */
public class ActivityWebViewBindingImpl extends ActivityWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 4 slots: 0 the root, 1 and 2 the included layouts, 3 the view with an id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The two parallel arrays place app_bar in slot 1 and item_main_loading in slot 2, under
        // the root at slot 0.
        sIncludes.setIncludes(0, 
            new String[] {"app_bar", "item_main_loading"},
            new int[] {1, 2},
            new int[] {com.fenviza.inrestoc.R.layout.app_bar,
                com.fenviza.inrestoc.R.layout.item_main_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the WebView is found by id; the other views come from the includes.
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.web_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4-entry array comes back holding the root, both include bindings and the WebView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: appBar is local id 0, flLoading is local id 1.
        super(bindingComponent, root, 2
            , (com.fenviza.inrestoc.databinding.AppBarBinding) bindings[1]
            , (com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // From here on, a rebind requested by either include is handled through this binding.
        setContainedBinding(this.appBar);
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the children exist, because invalidateAll calls into both of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L marks everything dirty; the flag mapping at the end lists the bits.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children too means one call rebinds the app bar and the loading layout
        // as well.
        appBar.invalidateAll();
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
        // Checked after own flags; a pending include alone is enough to report true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so all three bindings share one lifecycle.
        appBar.setLifecycleOwner(lifecycleOwner);
        flLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is appBar and 1 is flLoading; any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((com.fenviza.inrestoc.databinding.AppBarBinding) object, fieldId);
            case 1 :
                return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemMainLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(com.fenviza.inrestoc.databinding.AppBarBinding AppBar, int fieldId) {
        // Only BR._all, value 0, sets bit 0x1L; for example, fieldId 1 returns false and leaves
        // the flags unchanged.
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
        // The includes run after the flags are cleared, app bar first.
        executeBindingsOn(appBar);
        executeBindingsOn(flLoading);
    }
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): flLoading
        flag 2 (0x4L): null
    flag mapping end*/
}
