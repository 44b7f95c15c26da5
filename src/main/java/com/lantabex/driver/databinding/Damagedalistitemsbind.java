/*
 * Abstract data-binding class for the items_check layout: it holds four child views (two
 * CheckBoxes, an ImageFilterView and a TextView) and two bindable variables, a Vehicle_damage
 * model and a ClickPresenter. Its setters are abstract, so a concrete subclass supplies them,
 * while the getters return the protected fields. Each static inflate and bind method routes to
 * ViewDataBinding with the layout items_check. The overloads without a component parameter use the
 * default component from DataBindingUtil.
 */
package com.lantabex.driver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lantabex.driver.R;
import com.lantabex.driver.presentation.cardetail.Vehicle_damage;
import com.lantabex.driver.presentation.clicklistner.ClickPresenter;

public abstract class Damagedalistitemsbind extends ViewDataBinding {
  @NonNull
  public final CheckBox checkin;

  @NonNull
  public final CheckBox checkout;

  @NonNull
  public final ImageFilterView image;

  @NonNull
  public final TextView name;

  @Bindable
  protected Vehicle_damage mDamageModel;

  /**
   * Bindable presenter, null until setPresenter runs.
   */
  @Bindable
  protected ClickPresenter mPresenter;

  /**
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its tracking of
   * observable fields; the views are supplied already resolved by the subclass.
   */
  protected Damagedalistitemsbind(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkin, CheckBox checkout, ImageFilterView image, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkin = checkin;
    this.checkout = checkout;
    this.image = image;
    this.name = name;
  }

  /**
   * Abstract, so the behavior of assigning the model and refreshing bound views comes from the
   * concrete subclass.
   */
  public abstract void setDamageModel(@Nullable Vehicle_damage damageModel);

  @Nullable
  public Vehicle_damage getDamageModel() {
    return mDamageModel;
  }

  public abstract void setPresenter(@Nullable ClickPresenter presenter);

  @Nullable
  public ClickPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static Damagedalistitemsbind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil and otherwise behaves like the
    // overload with an explicit component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Damagedalistitemsbind inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates items_check under root, honoring attachToRoot, and returns the
    // binding for the new tree.
    return ViewDataBinding.<Damagedalistitemsbind>inflateInternal(inflater, R.layout.items_check, root, attachToRoot, component);
  }

  @NonNull
  public static Damagedalistitemsbind inflate(@NonNull LayoutInflater inflater) {
    // Inflates without any parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Damagedalistitemsbind inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view unattached, so the caller must
    // add getRoot to a container.
    return ViewDataBinding.<Damagedalistitemsbind>inflateInternal(inflater, R.layout.items_check, null, false, component);
  }

  public static Damagedalistitemsbind bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Damagedalistitemsbind bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the items_check layout ID and casts the result to
    // this type.
    return (Damagedalistitemsbind)bind(component, view, R.layout.items_check);
  }
}
