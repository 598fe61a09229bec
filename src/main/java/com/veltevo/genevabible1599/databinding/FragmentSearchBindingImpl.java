/*
 * Connects the search screen's layout to a SearchFragment.ClickHandler. The constructor resolves
 * the views and builds five click callbacks tagged 1 to 5. It then calls invalidateAll so that the
 * first executeBindings pass attaches those callbacks to the clear, search and three scope views.
 * A click reaches _internalCallbackOnClick, which reads the listener current at that moment and
 * calls the matching handler method, so setListener never has to re-attach anything. Every method
 * here reads or writes mDirtyFlags under the instance lock.
 */
package com.veltevo.genevabible1599.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.veltevo.genevabible1599.R;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.veltevo.genevabible1599.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings receives null for this table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding tag to slots 6 to 12 of the bindings array, after the
     * tagged views in slots 0 to 5; that is why mapBindings is sized 13.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearSearch, 6);
        sViewsWithIds.put(R.id.txtSearch, 7);
        sViewsWithIds.put(R.id.linearTabContainer, 8);
        sViewsWithIds.put(R.id.searchContainer, 9);
        sViewsWithIds.put(R.id.spinner, 10);
        sViewsWithIds.put(R.id.container, 11);
        sViewsWithIds.put(R.id.imgSearchBackground, 12);
    }
    /**
     * The root view sits in slot 0 and is kept here because it is not passed to the super
     * constructor.
     */
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Each callback carries a source id that _internalCallbackOnClick switches on, and the number
     * in the field name is not that id: mCallback114 carries 1 (clear), mCallback115 carries 2
     * (search), and so on up to mCallback118 with 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback115;
    @Nullable
    private final android.view.View.OnClickListener mCallback116;
    @Nullable
    private final android.view.View.OnClickListener mCallback114;

    /**
     * mapBindings walks root and fills a 13-slot array with the tagged views and the views listed
     * in sViewsWithIds, then hands it to the private constructor.
     */
    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must agree with the layout tags and sViewsWithIds; a mismatched index fails
     * at the cast with a ClassCastException.
     */
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[3]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[4]
            , (com.veltevo.genevabible1599.view.CustomTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to find these views, since they have
        // already been resolved into fields.
        this.imgClear.setTag(null);
        this.imgSearch.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.txtFullBible.setTag(null);
        this.txtNewTestament.setTag(null);
        this.txtOldTestament.setTag(null);
        // Stores this binding on the root so that it can later be looked up from the view.
        setRootTag(root);
        // The callbacks must exist before invalidateAll schedules the first pass, because that
        // pass hands them to setOnClickListener.
        mCallback117 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 4);
        mCallback118 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 5);
        mCallback115 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 2);
        mCallback116 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 3);
        mCallback114 = new com.veltevo.genevabible1599.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value with 0x2, so the first pass attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (7 == variableId) {
            setListener((com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler listener = mListener;

        // Listeners are attached only on full invalidation; the callback objects never change, so
        // attaching them once suffices.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imgClear.setOnClickListener(mCallback114);
            this.imgSearch.setOnClickListener(mCallback115);
            this.txtFullBible.setOnClickListener(mCallback116);
            this.txtNewTestament.setOnClickListener(mCallback117);
            this.txtOldTestament.setOnClickListener(mCallback118);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onClear();
                }
                break;
            }
            case 2: {
                com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onSearch();
                }
                break;
            }
            case 3: {
                com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onFullBible();
                }
                break;
            }
            case 4: {
                com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onNewTestament();
                }
                break;
            }
            case 5: {
                com.veltevo.genevabible1599.fragment.SearchFragment.ClickHandler listener = mListener;
                boolean listenerJavaLangObjectNull = false;

                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {

                    listener.onOldTestament();
                }
                break;
            }
        }
    }
    // 0x1L: listener changed, 0x2L: all bindings invalidated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
