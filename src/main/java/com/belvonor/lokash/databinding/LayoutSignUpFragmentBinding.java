/*
 * Wraps the view tree of a sign-up form layout, whose root is a ScrollView, and keeps a direct
 * final reference to each of its 72 identified child views so callers can reach them without
 * repeated id lookups. The two inflate methods build the tree from
 * R.layout.layout_sign_up_fragment and hand its root to bind, which is the only place the private
 * constructor is called. bind searches the tree for each id in a fixed order and either returns a
 * fully populated binding or throws on the first id it cannot find, so a caller never receives a
 * partially filled instance. A binding belongs to the one tree it was bound to, and getRoot
 * returns that same root view.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements the androidx ViewBinding contract, whose single requirement is getRoot. Callers
 * obtain instances only through inflate or bind, because the constructor is private.
 */
public final class LayoutSignUpFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed ScrollView because bind casts the root
   * it receives to that type before constructing.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final MaterialCheckBox cbAccept;

  @NonNull
  public final ConstraintLayout clTAndCs;

  /**
   * The text-entry fields from here on are all TextInputEditText, apart from etNationality, so
   * text can be read from them directly without a cast.
   */
  @NonNull
  public final TextInputEditText etAddress;

  @NonNull
  public final TextInputEditText etConfirmPassword;

  @NonNull
  public final TextInputEditText etDoB;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etFirstName;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etLandmark;

  @NonNull
  public final TextInputEditText etLastName;

  /**
   * Unlike the other "et" fields this one is an AutoCompleteTextView, not a TextInputEditText, so
   * code that handles all "et" fields alike must treat it by its own type.
   */
  @NonNull
  public final AutoCompleteTextView etNationality;

  @NonNull
  public final TextInputEditText etPassword;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llAverageMonthlyIncomeRange;

  /**
   * The only field typed LinearLayoutCompat from androidx rather than the platform LinearLayout
   * used by the other "ll" fields.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llEducationLevel;

  @NonNull
  public final LinearLayout llIncomeFrequency;

  @NonNull
  public final LinearLayout llIncomeSource;

  @NonNull
  public final LinearLayout llIncomeSourceDurations;

  @NonNull
  public final LinearLayout llMaritalStatus;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbOther;

  /**
   * The three RadioButton fields above are held separately from this group, so a caller can query
   * the group for its checked id or use the buttons directly.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RelativeLayout rlAverageMonthlyIncomeRange;

  @NonNull
  public final RelativeLayout rlEducationLevel;

  @NonNull
  public final RelativeLayout rlIncomeFrequency;

  @NonNull
  public final RelativeLayout rlIncomeSource;

  @NonNull
  public final RelativeLayout rlIncomeSourceDurations;

  @NonNull
  public final RelativeLayout rlMaritalStatus;

  /**
   * Spinner fields, one for each of six names that also appear among the "ll", "rl", "tv" and "v"
   * fields. Each of these fields is looked up on its own id, so no field is reached through
   * another.
   */
  @NonNull
  public final Spinner spAverageMonthlyIncomeRange;

  @NonNull
  public final Spinner spEducationLevel;

  @NonNull
  public final Spinner spIncomeFrequency;

  @NonNull
  public final Spinner spIncomeSource;

  @NonNull
  public final Spinner spIncomeSourceDurations;

  @NonNull
  public final Spinner spMaritalStatus;

  /**
   * TextInputLayout fields are kept apart from the TextInputEditText fields with matching
   * suffixes, so each can be reached without walking the view hierarchy from the other.
   */
  @NonNull
  public final TextInputLayout tilAddress;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilDoB;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilIdNumber;

  @NonNull
  public final TextInputLayout tilLandmark;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvAMIRError;

  @NonNull
  public final TextView tvAverageMonthlyIncomeRange;

  @NonNull
  public final TextView tvELError;

  @NonNull
  public final TextView tvEducationLevel;

  @NonNull
  public final TextView tvIFError;

  @NonNull
  public final TextView tvISDError;

  @NonNull
  public final TextView tvISError;

  @NonNull
  public final TextView tvIncomeFrequency;

  @NonNull
  public final TextView tvIncomeSource;

  @NonNull
  public final TextView tvIncomeSourceDurations;

  @NonNull
  public final TextView tvInvalidIDNumber;

  @NonNull
  public final TextView tvInvalidPassword;

  @NonNull
  public final TextView tvMSError;

  @NonNull
  public final TextView tvMaritalStatus;

  @NonNull
  public final TextView tvNationalityError;

  @NonNull
  public final TextView tvPasswordDoNotMatch;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvTAndCS;

  /**
   * These six fields are typed plain View, so only View methods are available on them without a
   * cast. Any view class found under their ids passes the lookup in bind.
   */
  @NonNull
  public final View vAverageMonthlyIncomeRange;

  @NonNull
  public final View vEducationLevel;

  @NonNull
  public final View vIncomeFrequency;

  @NonNull
  public final View vIncomeSource;

  @NonNull
  public final View vIncomeSourceDurations;

  @NonNull
  public final View vMaritalStatus;

  /**
   * Only bind calls this constructor, and it assigns the arguments without checking them for null,
   * relying on bind's lookups. Many parameters share a type, so an argument swapped at the call
   * site still compiles and silently binds one field to another field's view. The order must
   * therefore stay aligned with the call in bind.
   */
  private LayoutSignUpFragmentBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btSubmit,
      @NonNull MaterialCheckBox cbAccept, @NonNull ConstraintLayout clTAndCs,
      @NonNull TextInputEditText etAddress, @NonNull TextInputEditText etConfirmPassword,
      @NonNull TextInputEditText etDoB, @NonNull TextInputEditText etEmail,
      @NonNull TextInputEditText etFirstName, @NonNull TextInputEditText etIdNumber,
      @NonNull TextInputEditText etLandmark, @NonNull TextInputEditText etLastName,
      @NonNull AutoCompleteTextView etNationality, @NonNull TextInputEditText etPassword,
      @NonNull ImageView ivGoBack, @NonNull LinearLayout llAverageMonthlyIncomeRange,
      @NonNull LinearLayoutCompat llContainer, @NonNull LinearLayout llEducationLevel,
      @NonNull LinearLayout llIncomeFrequency, @NonNull LinearLayout llIncomeSource,
      @NonNull LinearLayout llIncomeSourceDurations, @NonNull LinearLayout llMaritalStatus,
      @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale, @NonNull RadioButton rbOther,
      @NonNull RadioGroup rgGender, @NonNull RelativeLayout rlAverageMonthlyIncomeRange,
      @NonNull RelativeLayout rlEducationLevel, @NonNull RelativeLayout rlIncomeFrequency,
      @NonNull RelativeLayout rlIncomeSource, @NonNull RelativeLayout rlIncomeSourceDurations,
      @NonNull RelativeLayout rlMaritalStatus, @NonNull Spinner spAverageMonthlyIncomeRange,
      @NonNull Spinner spEducationLevel, @NonNull Spinner spIncomeFrequency,
      @NonNull Spinner spIncomeSource, @NonNull Spinner spIncomeSourceDurations,
      @NonNull Spinner spMaritalStatus, @NonNull TextInputLayout tilAddress,
      @NonNull TextInputLayout tilConfirmPassword, @NonNull TextInputLayout tilDoB,
      @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilIdNumber, @NonNull TextInputLayout tilLandmark,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tvAMIRError,
      @NonNull TextView tvAverageMonthlyIncomeRange, @NonNull TextView tvELError,
      @NonNull TextView tvEducationLevel, @NonNull TextView tvIFError, @NonNull TextView tvISDError,
      @NonNull TextView tvISError, @NonNull TextView tvIncomeFrequency,
      @NonNull TextView tvIncomeSource, @NonNull TextView tvIncomeSourceDurations,
      @NonNull TextView tvInvalidIDNumber, @NonNull TextView tvInvalidPassword,
      @NonNull TextView tvMSError, @NonNull TextView tvMaritalStatus,
      @NonNull TextView tvNationalityError, @NonNull TextView tvPasswordDoNotMatch,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvTAndCS,
      @NonNull View vAverageMonthlyIncomeRange, @NonNull View vEducationLevel,
      @NonNull View vIncomeFrequency, @NonNull View vIncomeSource,
      @NonNull View vIncomeSourceDurations, @NonNull View vMaritalStatus) {
    // Each assignment copies one argument to the field of the same name. Nothing else runs here,
    // so the binding has no state beyond these references.
    this.rootView = rootView;
    this.btSubmit = btSubmit;
    this.cbAccept = cbAccept;
    this.clTAndCs = clTAndCs;
    this.etAddress = etAddress;
    this.etConfirmPassword = etConfirmPassword;
    this.etDoB = etDoB;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etIdNumber = etIdNumber;
    this.etLandmark = etLandmark;
    this.etLastName = etLastName;
    this.etNationality = etNationality;
    this.etPassword = etPassword;
    this.ivGoBack = ivGoBack;
    this.llAverageMonthlyIncomeRange = llAverageMonthlyIncomeRange;
    this.llContainer = llContainer;
    this.llEducationLevel = llEducationLevel;
    this.llIncomeFrequency = llIncomeFrequency;
    this.llIncomeSource = llIncomeSource;
    this.llIncomeSourceDurations = llIncomeSourceDurations;
    this.llMaritalStatus = llMaritalStatus;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbOther = rbOther;
    this.rgGender = rgGender;
    this.rlAverageMonthlyIncomeRange = rlAverageMonthlyIncomeRange;
    this.rlEducationLevel = rlEducationLevel;
    this.rlIncomeFrequency = rlIncomeFrequency;
    this.rlIncomeSource = rlIncomeSource;
    this.rlIncomeSourceDurations = rlIncomeSourceDurations;
    this.rlMaritalStatus = rlMaritalStatus;
    this.spAverageMonthlyIncomeRange = spAverageMonthlyIncomeRange;
    this.spEducationLevel = spEducationLevel;
    this.spIncomeFrequency = spIncomeFrequency;
    this.spIncomeSource = spIncomeSource;
    this.spIncomeSourceDurations = spIncomeSourceDurations;
    this.spMaritalStatus = spMaritalStatus;
    this.tilAddress = tilAddress;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilDoB = tilDoB;
    this.tilEmail = tilEmail;
    this.tilFirstName = tilFirstName;
    this.tilIdNumber = tilIdNumber;
    this.tilLandmark = tilLandmark;
    this.tilLastName = tilLastName;
    this.tilPassword = tilPassword;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvAMIRError = tvAMIRError;
    this.tvAverageMonthlyIncomeRange = tvAverageMonthlyIncomeRange;
    this.tvELError = tvELError;
    this.tvEducationLevel = tvEducationLevel;
    this.tvIFError = tvIFError;
    this.tvISDError = tvISDError;
    this.tvISError = tvISError;
    this.tvIncomeFrequency = tvIncomeFrequency;
    this.tvIncomeSource = tvIncomeSource;
    this.tvIncomeSourceDurations = tvIncomeSourceDurations;
    this.tvInvalidIDNumber = tvInvalidIDNumber;
    this.tvInvalidPassword = tvInvalidPassword;
    this.tvMSError = tvMSError;
    this.tvMaritalStatus = tvMaritalStatus;
    this.tvNationalityError = tvNationalityError;
    this.tvPasswordDoNotMatch = tvPasswordDoNotMatch;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvTAndCS = tvTAndCS;
    this.vAverageMonthlyIncomeRange = vAverageMonthlyIncomeRange;
    this.vEducationLevel = vEducationLevel;
    this.vIncomeFrequency = vIncomeFrequency;
    this.vIncomeSource = vIncomeSource;
    this.vIncomeSourceDurations = vIncomeSourceDurations;
    this.vMaritalStatus = vMaritalStatus;
  }

  /**
   * Returns the exact view that was passed to bind, already typed as ScrollView, so no cast is
   * needed to add it to a parent or scroll it.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The layout root then gets no layout params from a
   * parent, because LayoutInflater only builds those when a parent is supplied.
   */
  @NonNull
  public static LayoutSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the parent is used directly to add
   * the root. With false, the parent is only used while inflating and the caller decides when to
   * attach.
   */
  @NonNull
  public static LayoutSignUpFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attachment it would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view. The
    // parent is still passed so the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.layout_sign_up_fragment, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the ScrollView while still giving
      // the caller an attached tree.
      parent.addView(root);
    }
    // Binding happens after any attachment, so bind sees the same tree whether or not it is
    // attached.
    return bind(root);
  }

  /**
   * Works on any tree that holds these ids, including one inflated elsewhere. rootView must be a
   * ScrollView, or the cast at construction throws ClassCastException after all lookups have
   * succeeded. Lookup order only decides which id is reported when more than one is missing.
   */
  @NonNull
  public static LayoutSignUpFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // to the error below with its id.
    int id;
    // The labelled block is the only way to reach the throw below. Any break skips the return and
    // falls through with id still set to the id that just failed.
    missingId: {
      // id is assigned before every lookup so that it always holds the id of the most recent
      // attempt. For example, if btSubmit and cbAccept are found but clTAndCs is not, the break
      // leaves id equal to R.id.clTAndCs and the error names that id.
      id = R.id.btSubmit;
      // ViewBindings.findChildViewById searches rootView's descendants for the id and returns null
      // if none match. The generic result is cast to the declared type at assignment, so a view
      // found under the right id but of the wrong class throws ClassCastException here rather than
      // taking the missing-id path.
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cbAccept;
      MaterialCheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.clTAndCs;
      ConstraintLayout clTAndCs = ViewBindings.findChildViewById(rootView, id);
      if (clTAndCs == null) {
        break missingId;
      }

      id = R.id.etAddress;
      TextInputEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      TextInputEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etDoB;
      TextInputEditText etDoB = ViewBindings.findChildViewById(rootView, id);
      if (etDoB == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      TextInputEditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      TextInputEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etLandmark;
      TextInputEditText etLandmark = ViewBindings.findChildViewById(rootView, id);
      if (etLandmark == null) {
        break missingId;
      }

      id = R.id.etLastName;
      TextInputEditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      // The declared type here must stay AutoCompleteTextView to match the field, or the
      // assignment's cast fails at runtime for this view.
      id = R.id.etNationality;
      AutoCompleteTextView etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.llAverageMonthlyIncomeRange;
      LinearLayout llAverageMonthlyIncomeRange = ViewBindings.findChildViewById(rootView, id);
      if (llAverageMonthlyIncomeRange == null) {
        break missingId;
      }

      // The found view must be an androidx LinearLayoutCompat. A plain platform LinearLayout under
      // this id would fail the cast at assignment.
      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llEducationLevel;
      LinearLayout llEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (llEducationLevel == null) {
        break missingId;
      }

      id = R.id.llIncomeFrequency;
      LinearLayout llIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeFrequency == null) {
        break missingId;
      }

      id = R.id.llIncomeSource;
      LinearLayout llIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeSource == null) {
        break missingId;
      }

      id = R.id.llIncomeSourceDurations;
      LinearLayout llIncomeSourceDurations = ViewBindings.findChildViewById(rootView, id);
      if (llIncomeSourceDurations == null) {
        break missingId;
      }

      id = R.id.llMaritalStatus;
      LinearLayout llMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMaritalStatus == null) {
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

      // The group is searched for on its own after its buttons. The search covers the whole
      // subtree from rootView, so nesting between views does not affect whether or in what order
      // they are found.
      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rlAverageMonthlyIncomeRange;
      RelativeLayout rlAverageMonthlyIncomeRange = ViewBindings.findChildViewById(rootView, id);
      if (rlAverageMonthlyIncomeRange == null) {
        break missingId;
      }

      id = R.id.rlEducationLevel;
      RelativeLayout rlEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (rlEducationLevel == null) {
        break missingId;
      }

      id = R.id.rlIncomeFrequency;
      RelativeLayout rlIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeFrequency == null) {
        break missingId;
      }

      id = R.id.rlIncomeSource;
      RelativeLayout rlIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeSource == null) {
        break missingId;
      }

      id = R.id.rlIncomeSourceDurations;
      RelativeLayout rlIncomeSourceDurations = ViewBindings.findChildViewById(rootView, id);
      if (rlIncomeSourceDurations == null) {
        break missingId;
      }

      id = R.id.rlMaritalStatus;
      RelativeLayout rlMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlMaritalStatus == null) {
        break missingId;
      }

      id = R.id.spAverageMonthlyIncomeRange;
      Spinner spAverageMonthlyIncomeRange = ViewBindings.findChildViewById(rootView, id);
      if (spAverageMonthlyIncomeRange == null) {
        break missingId;
      }

      id = R.id.spEducationLevel;
      Spinner spEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (spEducationLevel == null) {
        break missingId;
      }

      id = R.id.spIncomeFrequency;
      Spinner spIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (spIncomeFrequency == null) {
        break missingId;
      }

      id = R.id.spIncomeSource;
      Spinner spIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (spIncomeSource == null) {
        break missingId;
      }

      id = R.id.spIncomeSourceDurations;
      Spinner spIncomeSourceDurations = ViewBindings.findChildViewById(rootView, id);
      if (spIncomeSourceDurations == null) {
        break missingId;
      }

      id = R.id.spMaritalStatus;
      Spinner spMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (spMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tilAddress;
      TextInputLayout tilAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilAddress == null) {
        break missingId;
      }

      id = R.id.tilConfirmPassword;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tilDoB;
      TextInputLayout tilDoB = ViewBindings.findChildViewById(rootView, id);
      if (tilDoB == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilFirstName;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.tilIdNumber;
      TextInputLayout tilIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilIdNumber == null) {
        break missingId;
      }

      id = R.id.tilLandmark;
      TextInputLayout tilLandmark = ViewBindings.findChildViewById(rootView, id);
      if (tilLandmark == null) {
        break missingId;
      }

      id = R.id.tilLastName;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.tilPassword;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      // TextView lookups begin here. Any subclass of TextView found under these ids also satisfies
      // the cast.
      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tvAMIRError;
      TextView tvAMIRError = ViewBindings.findChildViewById(rootView, id);
      if (tvAMIRError == null) {
        break missingId;
      }

      id = R.id.tvAverageMonthlyIncomeRange;
      TextView tvAverageMonthlyIncomeRange = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageMonthlyIncomeRange == null) {
        break missingId;
      }

      id = R.id.tvELError;
      TextView tvELError = ViewBindings.findChildViewById(rootView, id);
      if (tvELError == null) {
        break missingId;
      }

      id = R.id.tvEducationLevel;
      TextView tvEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvEducationLevel == null) {
        break missingId;
      }

      id = R.id.tvIFError;
      TextView tvIFError = ViewBindings.findChildViewById(rootView, id);
      if (tvIFError == null) {
        break missingId;
      }

      id = R.id.tvISDError;
      TextView tvISDError = ViewBindings.findChildViewById(rootView, id);
      if (tvISDError == null) {
        break missingId;
      }

      id = R.id.tvISError;
      TextView tvISError = ViewBindings.findChildViewById(rootView, id);
      if (tvISError == null) {
        break missingId;
      }

      id = R.id.tvIncomeFrequency;
      TextView tvIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeFrequency == null) {
        break missingId;
      }

      id = R.id.tvIncomeSource;
      TextView tvIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSource == null) {
        break missingId;
      }

      id = R.id.tvIncomeSourceDurations;
      TextView tvIncomeSourceDurations = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSourceDurations == null) {
        break missingId;
      }

      id = R.id.tvInvalidIDNumber;
      TextView tvInvalidIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidIDNumber == null) {
        break missingId;
      }

      id = R.id.tvInvalidPassword;
      TextView tvInvalidPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidPassword == null) {
        break missingId;
      }

      id = R.id.tvMSError;
      TextView tvMSError = ViewBindings.findChildViewById(rootView, id);
      if (tvMSError == null) {
        break missingId;
      }

      id = R.id.tvMaritalStatus;
      TextView tvMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMaritalStatus == null) {
        break missingId;
      }

      id = R.id.tvNationalityError;
      TextView tvNationalityError = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityError == null) {
        break missingId;
      }

      id = R.id.tvPasswordDoNotMatch;
      TextView tvPasswordDoNotMatch = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordDoNotMatch == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvTAndCS;
      TextView tvTAndCS = ViewBindings.findChildViewById(rootView, id);
      if (tvTAndCS == null) {
        break missingId;
      }

      // Typed View, so the only check on these six lookups is that something carries the id. No
      // class check beyond View applies.
      id = R.id.vAverageMonthlyIncomeRange;
      View vAverageMonthlyIncomeRange = ViewBindings.findChildViewById(rootView, id);
      if (vAverageMonthlyIncomeRange == null) {
        break missingId;
      }

      id = R.id.vEducationLevel;
      View vEducationLevel = ViewBindings.findChildViewById(rootView, id);
      if (vEducationLevel == null) {
        break missingId;
      }

      id = R.id.vIncomeFrequency;
      View vIncomeFrequency = ViewBindings.findChildViewById(rootView, id);
      if (vIncomeFrequency == null) {
        break missingId;
      }

      id = R.id.vIncomeSource;
      View vIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (vIncomeSource == null) {
        break missingId;
      }

      id = R.id.vIncomeSourceDurations;
      View vIncomeSourceDurations = ViewBindings.findChildViewById(rootView, id);
      if (vIncomeSourceDurations == null) {
        break missingId;
      }

      // This is the last of the 72 lookups. Getting past it means every required view was found,
      // and only the root cast can still fail.
      id = R.id.vMaritalStatus;
      View vMaritalStatus = ViewBindings.findChildViewById(rootView, id);
      if (vMaritalStatus == null) {
        break missingId;
      }

      // The root is cast here, after all the lookups. The argument list must follow the
      // constructor's parameter order exactly, because same-typed neighbours would compile if
      // swapped.
      return new LayoutSignUpFragmentBinding((ScrollView) rootView, btSubmit, cbAccept, clTAndCs,
          etAddress, etConfirmPassword, etDoB, etEmail, etFirstName, etIdNumber, etLandmark,
          etLastName, etNationality, etPassword, ivGoBack, llAverageMonthlyIncomeRange, llContainer,
          llEducationLevel, llIncomeFrequency, llIncomeSource, llIncomeSourceDurations,
          llMaritalStatus, rbFemale, rbMale, rbOther, rgGender, rlAverageMonthlyIncomeRange,
          rlEducationLevel, rlIncomeFrequency, rlIncomeSource, rlIncomeSourceDurations,
          rlMaritalStatus, spAverageMonthlyIncomeRange, spEducationLevel, spIncomeFrequency,
          spIncomeSource, spIncomeSourceDurations, spMaritalStatus, tilAddress, tilConfirmPassword,
          tilDoB, tilEmail, tilFirstName, tilIdNumber, tilLandmark, tilLastName, tilPassword, tv1,
          tv2, tvAMIRError, tvAverageMonthlyIncomeRange, tvELError, tvEducationLevel, tvIFError,
          tvISDError, tvISError, tvIncomeFrequency, tvIncomeSource, tvIncomeSourceDurations,
          tvInvalidIDNumber, tvInvalidPassword, tvMSError, tvMaritalStatus, tvNationalityError,
          tvPasswordDoNotMatch, tvPrivacyPolicy, tvTAndCS, vAverageMonthlyIncomeRange,
          vEducationLevel, vIncomeFrequency, vIncomeSource, vIncomeSourceDurations, vMaritalStatus);
    }
    // Reached only through a break. The numeric id is turned into its resource name through the
    // root's Resources, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying that name, so a layout that lacks any required id
    // fails here at bind time rather than later, when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
