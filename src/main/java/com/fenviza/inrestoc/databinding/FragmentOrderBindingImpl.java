/*
 * Binds the order screen layout, whose root ConstraintLayout holds two included layouts (retry and
 * loading) and a web view, and declares no variables of its own. The static tables tell
 * mapBindings which slot of a 4-element array each view or included binding goes into. The
 * constructor casts those slots into the base class fields and registers the two included bindings
 * so their changes reach onFieldChange. mDirtyFlags uses 0x1 for a retry change, 0x2 for a loading
 * change and 0x4 for a full invalidation, and executeBindings clears them and then runs both
 * children.
 */
package com.fenviza.inrestoc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentOrderBindingImpl extends FragmentOrderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot layout is 0 for the root, 1 and 2 for the includes, and 3 for the web view, so the
        // size 4 must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_retry", "item_cloche_loading"},
            new int[] {1, 2},
            new int[] {com.fenviza.inrestoc.R.layout.item_retry,
                com.fenviza.inrestoc.R.layout.item_cloche_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The web view has only an id and no binding expression, so it is located by id and stored
        // in slot 3.
        sViewsWithIds.put(com.fenviza.inrestoc.R.id.web_view, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starting at -1 sets every bit, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public FragmentOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 gives one observed field per included binding, and these are
        // the ids onFieldChange switches on: 0 for retry and 1 for loading.
        super(bindingComponent, root, 2
            , (com.fenviza.inrestoc.databinding.ItemRetryBinding) bindings[1]
            , (com.fenviza.inrestoc.databinding.ItemClocheLoadingBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // Registering each child as a contained binding is what makes its changes arrive in
        // onFieldChange.
        setContainedBinding(this.clRetry);
        setContainedBinding(this.flLoading);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once the view has been mapped, and setRootTag then attaches
        // this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is separate from the two child bits, so a full invalidation is told apart
                // from a change in a single child.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the whole tree rebinds on the next pass.
        clRetry.invalidateAll();
        flLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first, and then each child in turn, so pending work anywhere
            // in the tree counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clRetry.hasPendingBindings()) {
            return true;
        }
        if (flLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner keeps both included layouts on the same lifecycle as this one.
        clRetry.setLifecycleOwner(lifecycleOwner);
        flLoading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeClRetry((com.fenviza.inrestoc.databinding.ItemRetryBinding) object, fieldId);
            case 1 :
                return onChangeFlLoading((com.fenviza.inrestoc.databinding.ItemClocheLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeClRetry(com.fenviza.inrestoc.databinding.ItemRetryBinding ClRetry, int fieldId) {
        // Only a whole-object change (BR._all) marks the child dirty, and any single-property id
        // returns false.
        if (fieldId == com.fenviza.inrestoc.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFlLoading(com.fenviza.inrestoc.databinding.ItemClocheLoadingBinding FlLoading, int fieldId) {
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
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(clRetry);
        executeBindingsOn(flLoading);
    }
}
