/*
 * Exposes the three EditText fields and the emptyTxt label of the activity_setting_notes layout as
 * final, typed fields, and builds the binding either by inflating that layout or by wrapping a
 * view already inflated from it. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated counterpart, which hands the layout id
 * to a ViewDataBinding helper; the helper returns the concrete subclass, which fills these fields
 * through the protected constructor.
 */
package com.lanririo.com.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lanririo.com.R;

/**
 * Binding for activity_setting_notes: holds 4 views.
 */
public abstract class ActivitySettingNotesBinding extends ViewDataBinding {
  @NonNull
  public final EditText editBeizhu;

  @NonNull
  public final EditText editMorenotes;

  @NonNull
  public final EditText editNichen;

  @NonNull
  public final TextView emptyTxt;

  /**
   * Receives views the subclass has already found and cast; the fields are final, so each points
   * at the same view for the binding's whole life.
   */
  protected ActivitySettingNotesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editBeizhu,
      EditText editMorenotes,
      EditText editNichen,
      TextView emptyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBeizhu = editBeizhu;
    this.editMorenotes = editMorenotes;
    this.editNichen = editNichen;
    this.emptyTxt = emptyTxt;
  }

  @NonNull
  public static ActivitySettingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, but root still supplies its
    // layout parameters.
    return ViewDataBinding.<ActivitySettingNotesBinding>inflateInternal(inflater, R.layout.activity_setting_notes, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivitySettingNotesBinding>inflateInternal(inflater, R.layout.activity_setting_notes, null, false, component);
  }

  public static ActivitySettingNotesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingNotesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from activity_setting_notes; the cast assumes the library
    // returns a binding of this type for that layout id.
    return (ActivitySettingNotesBinding)bind(component, view, R.layout.activity_setting_notes);
  }
}
