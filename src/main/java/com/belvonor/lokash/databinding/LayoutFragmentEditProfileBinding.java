/*
 * Binds the edit-profile form: a ScrollView root holding first and last name inputs with their
 * input layouts, a gender radio group with three buttons, three validation message views, two
 * containers and a submit button. Both inflate overloads funnel into bind, which looks up all
 * fourteen children in a fixed order and returns a binding only when each one exists. Because the
 * fields are final, one binding refers to exactly one inflated tree, and a re-inflated layout
 * needs a new binding.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutFragmentEditProfileBinding implements ViewBinding {
  /**
   * The private root is the ScrollView returned by getRoot; every public field below is a
   * descendant of it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etLastName;

  /**
   * Containers are looked up like any control, so they must stay in the layout under their ids
   * even when a screen leaves them hidden or empty; removing llNextOfKin from the layout makes
   * bind throw.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llNextOfKin;

  /**
   * rbFemale, rbMale and rbOther are exposed individually alongside rgGender, so callers can check
   * or read one option directly as well as query the group.
   */
  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  /**
   * The three message views are separate from the TextInputLayouts' own error support; each must
   * exist in the layout for binding to succeed.
   */
  @NonNull
  public final TextView tvInvalidFirstName;

  @NonNull
  public final TextView tvInvalidGender;

  @NonNull
  public final TextView tvInvalidLastName;

  private LayoutFragmentEditProfileBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btSubmit, @NonNull TextInputEditText etFirstName,
      @NonNull TextInputEditText etLastName, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayout llNextOfKin, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbOther, @NonNull RadioGroup rgGender,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextView tvInvalidFirstName, @NonNull TextView tvInvalidGender,
      @NonNull TextView tvInvalidLastName) {
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.llContainer = llContainer;
    this.llNextOfKin = llNextOfKin;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tvInvalidFirstName = tvInvalidFirstName;
    this.tvInvalidGender = tvInvalidGender;
    this.tvInvalidLastName = tvInvalidLastName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no parent layout params until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens on the next line instead, so the
    // returned root is the ScrollView and a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_fragment_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFragmentEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups stop at the first null: if both etLastName and tvInvalidGender are absent, the
    // exception names only etLastName, and the next run after restoring it would report
    // tvInvalidGender.
    missingId: {
      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llNextOfKin;
      LinearLayout llNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (llNextOfKin == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbOther;
      RadioButton rbOther = ViewBindings.findChildViewById(rootView, id);
      if (rbOther == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tvInvalidFirstName;
      TextView tvInvalidFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidFirstName == null) {
        break missingId;
      }

      id = R.id.tvInvalidGender;
      TextView tvInvalidGender = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidGender == null) {
        break missingId;
      }

      id = R.id.tvInvalidLastName;
      TextView tvInvalidLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidLastName == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the bound root is a ScrollView, for instance
      // when bind is called on llContainer instead of the layout's top view.
      return new LayoutFragmentEditProfileBinding((ScrollView) rootView, btSubmit, etFirstName,
          etLastName, llContainer, llNextOfKin, rbFemale, rbMale, rbOther, rgGender, tilFirstName,
          tilLastName, tvInvalidFirstName, tvInvalidGender, tvInvalidLastName);
    }
    // The name has the form "com.belvonor.lokash:id/tvInvalidGender", so the message points at the
    // exact id to restore in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a returned binding never holds a null view, so callers need no null
    // checks on its fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
