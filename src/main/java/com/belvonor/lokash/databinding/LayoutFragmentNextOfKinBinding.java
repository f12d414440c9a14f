/*
 * Gives typed, non-null access to every view this layout binds, with the layout's ScrollView as
 * root. Callers either use one of the two inflate methods, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each id in turn and builds an instance
 * only when all lookups succeed, so a constructed binding never holds a null field. If a lookup
 * fails, bind instead throws a NullPointerException naming the first id it could not find.
 * Instances are immutable once built, and getRoot returns the same root view that bind received.
 */
package com.belvonor.lokash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The view fields are
 * public and final, and the private constructor sets each of them once from bind's lookups.
 */
public final class LayoutFragmentNextOfKinBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view passed to bind, cast to
   * ScrollView there.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btAddNextOfKin;

  @NonNull
  public final MaterialButton btRetryNextOfKin;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final MaterialCardView cvNextOfKin;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etName;

  /**
   * Typed as AutoCompleteTextView rather than TextInputEditText like the other et fields, so the
   * lookup in bind casts to this type and the layout must use a compatible widget at this id.
   */
  @NonNull
  public final AutoCompleteTextView etNationality;

  @NonNull
  public final TextInputEditText etOccupation;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final FloatingActionButton fabNextOfKin;

  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayoutCompat llError;

  @NonNull
  public final LinearLayout llNextOfKin;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final RelativeLayout rlRelationship;

  @NonNull
  public final Spinner spRelationship;

  @NonNull
  public final TextInputLayout tilEmail;

  @NonNull
  public final TextInputLayout tilIdNumber;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilOccupation;

  @NonNull
  public final TextInputLayout tilPhoneNumber;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvIDNumber;

  @NonNull
  public final TextView tvInvalidEmail;

  @NonNull
  public final TextView tvInvalidIDNumber;

  @NonNull
  public final TextView tvInvalidName;

  @NonNull
  public final TextView tvInvalidOccupation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvNationalityError;

  @NonNull
  public final TextView tvOccupation;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvRError;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final TextView tvRelationship1;

  /**
   * Typed only as View, so any widget class at this id satisfies the lookup in bind; only the id's
   * presence is checked.
   */
  @NonNull
  public final View vRelationship;

  /**
   * Private so that bind is the only way to get an instance, which is what keeps every argument
   * non-null. Many neighbouring parameters share a type (five TextInputLayouts, seventeen
   * TextViews), so a swapped argument in bind's call would still compile and silently bind the
   * wrong view to a field.
   */
  private LayoutFragmentNextOfKinBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton btAddNextOfKin, @NonNull MaterialButton btRetryNextOfKin,
      @NonNull MaterialButton btSubmit, @NonNull MaterialCardView cvNextOfKin,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etIdNumber,
      @NonNull TextInputEditText etName, @NonNull AutoCompleteTextView etNationality,
      @NonNull TextInputEditText etOccupation, @NonNull TextInputEditText etPhoneNumber,
      @NonNull FloatingActionButton fabNextOfKin, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayoutCompat llError, @NonNull LinearLayout llNextOfKin,
      @NonNull LinearLayout llRelationship, @NonNull RelativeLayout rlRelationship,
      @NonNull Spinner spRelationship, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilIdNumber, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilOccupation, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextView tvEmail, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvIDNumber,
      @NonNull TextView tvInvalidEmail, @NonNull TextView tvInvalidIDNumber,
      @NonNull TextView tvInvalidName, @NonNull TextView tvInvalidOccupation,
      @NonNull TextView tvName, @NonNull TextView tvNationality,
      @NonNull TextView tvNationalityError, @NonNull TextView tvOccupation,
      @NonNull TextView tvPhoneError, @NonNull TextView tvPhoneNumber, @NonNull TextView tvRError,
      @NonNull TextView tvRelationship, @NonNull TextView tvRelationship1,
      @NonNull View vRelationship) {
    this.rootView = rootView;
    this.btAddNextOfKin = btAddNextOfKin;
    this.btRetryNextOfKin = btRetryNextOfKin;
    this.btSubmit = btSubmit;
    this.cvNextOfKin = cvNextOfKin;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etNationality = etNationality;
    this.etOccupation = etOccupation;
    this.etPhoneNumber = etPhoneNumber;
    this.fabNextOfKin = fabNextOfKin;
    this.llContainer = llContainer;
    this.llError = llError;
    this.llNextOfKin = llNextOfKin;
    this.llRelationship = llRelationship;
    this.rlRelationship = rlRelationship;
    this.spRelationship = spRelationship;
    this.tilEmail = tilEmail;
    this.tilIdNumber = tilIdNumber;
    this.tilName = tilName;
    this.tilOccupation = tilOccupation;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvEmail = tvEmail;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvIDNumber = tvIDNumber;
    this.tvInvalidEmail = tvInvalidEmail;
    this.tvInvalidIDNumber = tvInvalidIDNumber;
    this.tvInvalidName = tvInvalidName;
    this.tvInvalidOccupation = tvInvalidOccupation;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvNationalityError = tvNationalityError;
    this.tvOccupation = tvOccupation;
    this.tvPhoneError = tvPhoneError;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRError = tvRError;
    this.tvRelationship = tvRelationship;
    this.tvRelationship1 = tvRelationship1;
    this.vRelationship = vRelationship;
  }

  /**
   * Returns the stored root without any lookup, so every call gives the same object that was
   * handed to bind.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentNextOfKinBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build layout params for
    // the root, and the root is returned detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentNextOfKinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is passed
    // only so the inflater builds layout params that fit its type, and attaching is done by hand
    // just below. With true, inflate would return the parent, and bind would then receive the
    // wrong view.
    View root = inflater.inflate(R.layout.layout_fragment_next_of_kin, parent, false);
    // A null parent combined with attachToParent true reaches addView on null and throws a
    // NullPointerException, so callers that attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing, the exception comes after the root has
    // already been added to the parent.
    return bind(root);
  }

  /**
   * Also works on a root inflated elsewhere, provided it is a ScrollView containing every id
   * below. The checks run in field order, so when several views are missing only the first one in
   * that order is reported.
   */
  @NonNull
  public static LayoutFragmentNextOfKinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // A labelled block: any failed lookup breaks out to the code after the block, with id still
    // set to the id that failed. Reaching the return inside the block means all forty lookups
    // found a view.
    missingId: {
      id = R.id.btAddNextOfKin;
      // findChildViewById is generic, so the declared local type decides the cast. A view that has
      // this id but a different class throws ClassCastException at this assignment instead of
      // producing null.
      MaterialButton btAddNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (btAddNextOfKin == null) {
        break missingId;
      }

      id = R.id.btRetryNextOfKin;
      MaterialButton btRetryNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (btRetryNextOfKin == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.cvNextOfKin;
      MaterialCardView cvNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (cvNextOfKin == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIdNumber;
      TextInputEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etNationality;
      // The cast target here is AutoCompleteTextView, unlike the TextInputEditText lookups around
      // it, so the layout must provide that widget type or a subclass at this id.
      AutoCompleteTextView etNationality = ViewBindings.findChildViewById(rootView, id);
      if (etNationality == null) {
        break missingId;
      }

      id = R.id.etOccupation;
      TextInputEditText etOccupation = ViewBindings.findChildViewById(rootView, id);
      if (etOccupation == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      TextInputEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.fabNextOfKin;
      FloatingActionButton fabNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (fabNextOfKin == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llError;
      LinearLayoutCompat llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.llNextOfKin;
      LinearLayout llNextOfKin = ViewBindings.findChildViewById(rootView, id);
      if (llNextOfKin == null) {
        break missingId;
      }

      id = R.id.llRelationship;
      LinearLayout llRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llRelationship == null) {
        break missingId;
      }

      id = R.id.rlRelationship;
      RelativeLayout rlRelationship = ViewBindings.findChildViewById(rootView, id);
      if (rlRelationship == null) {
        break missingId;
      }

      id = R.id.spRelationship;
      // A Spinner target, so an AdapterView of another kind at this id would fail the cast here
      // rather than the null check.
      Spinner spRelationship = ViewBindings.findChildViewById(rootView, id);
      if (spRelationship == null) {
        break missingId;
      }

      id = R.id.tilEmail;
      TextInputLayout tilEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilEmail == null) {
        break missingId;
      }

      id = R.id.tilIdNumber;
      TextInputLayout tilIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilIdNumber == null) {
        break missingId;
      }

      id = R.id.tilName;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.tilOccupation;
      TextInputLayout tilOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tilOccupation == null) {
        break missingId;
      }

      id = R.id.tilPhoneNumber;
      TextInputLayout tilPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tvErrorTitle;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvIDNumber;
      TextView tvIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvIDNumber == null) {
        break missingId;
      }

      id = R.id.tvInvalidEmail;
      TextView tvInvalidEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidEmail == null) {
        break missingId;
      }

      id = R.id.tvInvalidIDNumber;
      TextView tvInvalidIDNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidIDNumber == null) {
        break missingId;
      }

      id = R.id.tvInvalidName;
      TextView tvInvalidName = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidName == null) {
        break missingId;
      }

      id = R.id.tvInvalidOccupation;
      TextView tvInvalidOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvInvalidOccupation == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = ViewBindings.findChildViewById(rootView, id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvNationalityError;
      TextView tvNationalityError = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityError == null) {
        break missingId;
      }

      id = R.id.tvOccupation;
      TextView tvOccupation = ViewBindings.findChildViewById(rootView, id);
      if (tvOccupation == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvRError;
      TextView tvRError = ViewBindings.findChildViewById(rootView, id);
      if (tvRError == null) {
        break missingId;
      }

      id = R.id.tvRelationship;
      TextView tvRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.tvRelationship1;
      TextView tvRelationship1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationship1 == null) {
        break missingId;
      }

      id = R.id.vRelationship;
      // A plain View target, so this last lookup tests only that the id exists somewhere under the
      // root.
      View vRelationship = ViewBindings.findChildViewById(rootView, id);
      if (vRelationship == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a ScrollView
      // therefore fails with ClassCastException instead of the missing-id exception, and only when
      // all ids are present.
      return new LayoutFragmentNextOfKinBinding((ScrollView) rootView, btAddNextOfKin,
          btRetryNextOfKin, btSubmit, cvNextOfKin, etEmail, etIdNumber, etName, etNationality,
          etOccupation, etPhoneNumber, fabNextOfKin, llContainer, llError, llNextOfKin,
          llRelationship, rlRelationship, spRelationship, tilEmail, tilIdNumber, tilName,
          tilOccupation, tilPhoneNumber, tvEmail, tvErrorDescription, tvErrorTitle, tvIDNumber,
          tvInvalidEmail, tvInvalidIDNumber, tvInvalidName, tvInvalidOccupation, tvName,
          tvNationality, tvNationalityError, tvOccupation, tvPhoneError, tvPhoneNumber, tvRError,
          tvRelationship, tvRelationship1, vRelationship);
    }
    // Reached only through a break. For example, if every view up to tvPhoneNumber was found but
    // tvRError is absent, id holds R.id.tvRError. The message then carries that entry's full name
    // in the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind and of both inflate methods never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
