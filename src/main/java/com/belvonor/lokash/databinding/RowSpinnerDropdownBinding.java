/*
 * Binding for a spinner dropdown row whose layout is a single TextView, so the root and
 * tvNameUpcoming are the same view; inflate loads R.layout.row_spinner_dropdown and delegates to
 * bind, which just casts.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.belvonor.lokash.R;

public final class RowSpinnerDropdownBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameUpcoming;

  private RowSpinnerDropdownBinding(@NonNull TextView rootView,
      @NonNull TextView tvNameUpcoming) {
    this.rootView = rootView;
    this.tvNameUpcoming = tvNameUpcoming;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSpinnerDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_spinner_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSpinnerDropdownBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null root fails with the message rootView
    // rather than later in a cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root itself is the text view, so both fields point at one
    // object, and a root that is not a TextView throws ClassCastException here.
    TextView tvNameUpcoming = (TextView) rootView;

    return new RowSpinnerDropdownBinding((TextView) rootView, tvNameUpcoming);
  }
}
