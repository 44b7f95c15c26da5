/*
 * Every progress and view method here finds the host through getBaseActivity and runs the same
 * method there, so all of this state lives in the activity.
 */
package com.lantabex.driver.presentation.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lantabex.driver.presentation.progress.ProgressIndicator;

/**
 * Gives fragments what BaseActivity gives activities, by handing each call to the hosting
 * BaseActivity.
 */
public class BaseFragment extends Fragment implements ProgressIndicator, BaseView {

  /**
   * requireActivity throws when the fragment is not attached, and the cast throws
   * ClassCastException when the host is not a BaseActivity. These calls are therefore valid only
   * between attach and detach.
   */
  public BaseActivity getBaseActivity() {
    return (BaseActivity) requireActivity();
  }

  @Override
  public void showProgressIndicator() {
    getBaseActivity().showProgressIndicator();
  }

  @Override
  public void hideProgressIndicator() {
    getBaseActivity().hideProgressIndicator();
  }

  @Override
  public void navigateToFragment(int id, Bundle args) {
    getBaseActivity().navigateToFragment(id, args);
  }

  @Override
  public boolean isInternetAvailable() {
    return getBaseActivity().isInternetAvailable();
  }

  @Override
  public void hideKeyboard() {
    getBaseActivity().hideKeyboard();
  }

  @Override
  public void callDialog(String type) {
    getBaseActivity().callDialog(type);
  }

  @Override
  public void openDrawer() {
    getBaseActivity().openDrawer();
  }
}
