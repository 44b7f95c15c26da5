/*
 * Binds one damage list row: it holds a damage model and a click presenter, and on each binding
 * pass copies the model's name into the row's name text view. Setters and invalidateAll record
 * change bits in mDirtyFlags under the instance lock and then ask for a rebind. executeBindings
 * later takes and clears those bits, and writes the text only when bit 2 or bit 4 is set. The
 * views are handed to the base class constructor, and the name view is written nowhere but
 * executeBindings.
 */
package com.lantabex.driver.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lantabex.driver.R;

import com.lantabex.driver.presentation.cardetail.Vehicle_damage;
import com.lantabex.driver.presentation.clicklistner.ClickPresenter;

public class DamagedalistitemsbindImpl extends Damagedalistitemsbind {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills; slots 0 and 1, the root and
        // the name view, are not in this map, and their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.checkout, 3);
        sViewsWithIds.put(R.id.checkin, 4);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DamagedalistitemsbindImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the slot count: root, name, image, checkout and checkin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DamagedalistitemsbindImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which matches onFieldChange never handling
        // one; the array indexes follow the slots given in sViewsWithIds.
        super(bindingComponent, root, 0, (CheckBox) bindings[4], (CheckBox) bindings[3], (ImageFilterView) bindings[2], (TextView) bindings[1]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets bit 4 so the first pass writes the name even if setDamageModel is never called;
        // with no model the text is set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 alone already passes the 0x6 test in executeBindings,
            // so a pending bit 2 adds nothing.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after any
            // setDamageModel or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 goes to the presenter and id 1 to the damage model; any other id leaves state
        // unchanged and returns false, so the caller can see it was not handled.
        boolean variableSet = true;
        if (2 == variableId) {
            setPresenter((ClickPresenter) variable);
        } else if (1 == variableId) {
            setDamageModel((Vehicle_damage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ClickPresenter Presenter) {
        // Only stores the presenter: it sets no dirty bit and requests no rebind, and
        // executeBindings does not read it.
        this.mPresenter = Presenter;
    }

    @Override
    public void setDamageModel(@Nullable Vehicle_damage DamageModel) {
        this.mDamageModel = DamageModel;
        synchronized (this) {
            // Bit 2 marks a model change; the OR keeps any pending bit 4 from invalidateAll.
            mDirtyFlags |= 2L;
        }
        // Uses id 1, the same id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        String damageModelName = null;
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and schedules another pass, instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Vehicle_damage damageModel = mDamageModel;

        if ((dirtyFlags & 0x6L) != 0) {
            if (damageModel != null) {
                // Example: flags 2 with a model whose name is X gives the text X; flags 4 with a
                // null model gives null text.
                damageModelName = damageModel.getName();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.name, damageModelName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change report never triggers a rebind.
        return false;
    }
}
