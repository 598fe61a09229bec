/*
 * Binds one category row. The CategoriesInfo variable supplies an image URL and a name, which
 * executeBindings pushes into an image view through Utility.categoryImage and into a text view
 * through TextViewBindingAdapter. No view has an id, so the root, the image and the text are all
 * found by tag and kept here. setCategoryList sets bit 0x1, invalidateAll sets 0x2, and either bit
 * updates both views together.
 */
package com.veltevo.genevabible1599.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltevo.genevabible1599.R;

public class CategoryNameListBindingImpl extends CategoryNameListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view in this layout has an id, so only tagged views fill the three slots passed to
        // mapBindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public CategoryNameListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryNameListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with the full-rebind bit, so the first pass after construction
                // writes both views even if no category has been set.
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
        // 3 is the id tied to setCategoryList. A different id leaves the binding unchanged and
        // returns false.
        if (3 == variableId) {
            setCategoryList((com.veltevo.genevabible1599.model.CategoriesInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryList(@Nullable com.veltevo.genevabible1599.model.CategoriesInfo CategoryList) {
        this.mCategoryList = CategoryList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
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
            // Takes and clears the mask under the lock, so a setCategoryList call during this pass
            // marks the next pass instead.
            mDirtyFlags = 0;
        }
        java.lang.String categoryListCat_thumb_img_url = null;
        java.lang.String categoryListCategory_name = null;
        com.veltevo.genevabible1599.model.CategoriesInfo categoryList = mCategoryList;

        // Either bit passes this test: 0x1 & 0x3 = 0x1 after a new category, and 0x2 & 0x3 = 0x2
        // after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null category leaves both values null, and both nulls are still handed to the
                // image and text calls below.
                if (categoryList != null) {
                    // read categoryList.cat_thumb_img_url
                    categoryListCat_thumb_img_url = categoryList.getCat_thumb_img_url();
                    // read categoryList.category_name
                    categoryListCategory_name = categoryList.getCategory_name();
                }
        }
        // The two views are always written together, so a change that only affects the name still
        // calls Utility.categoryImage again.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.veltevo.genevabible1599.utils.Utility.categoryImage(this.mboundView1, categoryListCat_thumb_img_url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, categoryListCategory_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
