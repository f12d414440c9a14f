/*
 * Holds typed references to the views of the layout_add_guarantor layout, whose root is a
 * ScrollView, so callers can reach each view without looking it up by id themselves. Either
 * inflate overload creates the view tree and hands it to bind, which resolves every required id
 * beneath the root and then builds the instance through the private constructor. bind can also be
 * called directly on a tree that was inflated elsewhere. All fields are final and set once, so a
 * binding reflects one view tree for its whole life, and any absent view makes bind throw rather
 * than return a partly filled binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.belvonor.lokash.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LayoutAddGuarantorBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose ScrollView return type narrows the plain
   * View that the ViewBinding interface declares.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field below is final and assigned once in the constructor. bind calls the
   * constructor only after each lookup has returned non-null, so none of these fields is null on a
   * binding it returns.
   */
  @NonNull
  public final MaterialButton btAdd;

  @NonNull
  public final MaterialButton btAddGuarantor;

  @NonNull
  public final MaterialButton btPickImage;

  @NonNull
  public final MaterialButton btPrevious;

  @NonNull
  public final MaterialButton btSubmit;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etIdNumber;

  @NonNull
  public final TextInputEditText etName;

  /**
   * Declared as AutoCompleteTextView, unlike the other et-prefixed fields, which are
   * TextInputEditText. The declared type has to match the view class in the layout, because bind
   * casts the lookup result to it on assignment.
   */
  @NonNull
  public final AutoCompleteTextView etNationality;

  @NonNull
  public final TextInputEditText etOccupation;

  @NonNull
  public final TextInputEditText etPhoneNumber;

  @NonNull
  public final ImageView ivPickedImage;

  @NonNull
  public final LinearLayout llCollateral;

  @NonNull
  public final LinearLayout llCollateral1;

  @NonNull
  public final LinearLayout llCollateralDocument;

  @NonNull
  public final LinearLayout llCollateralType;

  /**
   * LinearLayoutCompat rather than LinearLayout, as with llNoGuarantors; these two are the only
   * ll-prefixed fields of that class, and a layout change that swaps either class makes bind fail
   * with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat llContainer;

  @NonNull
  public final LinearLayout llGuarantors;

  @NonNull
  public final LinearLayout llHasCollateral;

  @NonNull
  public final LinearLayoutCompat llNoGuarantors;

  @NonNull
  public final LinearLayout llRelationship;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgHasCollateral;

  @NonNull
  public final RelativeLayout rlCollateralType;

  @NonNull
  public final RelativeLayout rlRelationship;

  @NonNull
  public final RecyclerView rvGuarantors;

  @NonNull
  public final Spinner spCollateralType;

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
  public final TextView tvCTRError;

  @NonNull
  public final TextView tvCollateralType;

  @NonNull
  public final TextView tvDocError;

  @NonNull
  public final TextView tvHasCError;

  @NonNull
  public final TextView tvInvalidEmail;

  @NonNull
  public final TextView tvInvalidIDNumber;

  @NonNull
  public final TextView tvNameError;

  @NonNull
  public final TextView tvNationalityError;

  @NonNull
  public final TextView tvOError;

  @NonNull
  public final TextView tvPhoneError;

  @NonNull
  public final TextView tvRError;

  @NonNull
  public final TextView tvRelationship;

  /**
   * Typed as plain View, as is vRelationship, so bind accepts any view class under this id and
   * callers get only View methods unless they cast.
   */
  @NonNull
  public final View vCollateralType;

  @NonNull
  public final View vRelationship;

  /**
   * Private, so instances come only from bind or from the inflate overloads that call it.
   * Parameters follow the field declaration order, and each one is stored as given.
   */
  private LayoutAddGuarantorBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btAdd,
      @NonNull MaterialButton btAddGuarantor, @NonNull MaterialButton btPickImage,
      @NonNull MaterialButton btPrevious, @NonNull MaterialButton btSubmit,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etIdNumber,
      @NonNull TextInputEditText etName, @NonNull AutoCompleteTextView etNationality,
      @NonNull TextInputEditText etOccupation, @NonNull TextInputEditText etPhoneNumber,
      @NonNull ImageView ivPickedImage, @NonNull LinearLayout llCollateral,
      @NonNull LinearLayout llCollateral1, @NonNull LinearLayout llCollateralDocument,
      @NonNull LinearLayout llCollateralType, @NonNull LinearLayoutCompat llContainer,
      @NonNull LinearLayout llGuarantors, @NonNull LinearLayout llHasCollateral,
      @NonNull LinearLayoutCompat llNoGuarantors, @NonNull LinearLayout llRelationship,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbYes, @NonNull RadioGroup rgHasCollateral,
      @NonNull RelativeLayout rlCollateralType, @NonNull RelativeLayout rlRelationship,
      @NonNull RecyclerView rvGuarantors, @NonNull Spinner spCollateralType,
      @NonNull Spinner spRelationship, @NonNull TextInputLayout tilEmail,
      @NonNull TextInputLayout tilIdNumber, @NonNull TextInputLayout tilName,
      @NonNull TextInputLayout tilOccupation, @NonNull TextInputLayout tilPhoneNumber,
      @NonNull TextView tvCTRError, @NonNull TextView tvCollateralType, @NonNull TextView tvDocError,
      @NonNull TextView tvHasCError, @NonNull TextView tvInvalidEmail,
      @NonNull TextView tvInvalidIDNumber, @NonNull TextView tvNameError,
      @NonNull TextView tvNationalityError, @NonNull TextView tvOError,
      @NonNull TextView tvPhoneError, @NonNull TextView tvRError, @NonNull TextView tvRelationship,
      @NonNull View vCollateralType, @NonNull View vRelationship) {
    this.rootView = rootView;
    this.btAdd = btAdd;
    this.btAddGuarantor = btAddGuarantor;
    this.btPickImage = btPickImage;
    this.btPrevious = btPrevious;
    this.btSubmit = btSubmit;
    this.etEmail = etEmail;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.etNationality = etNationality;
    this.etOccupation = etOccupation;
    this.etPhoneNumber = etPhoneNumber;
    this.ivPickedImage = ivPickedImage;
    this.llCollateral = llCollateral;
    this.llCollateral1 = llCollateral1;
    this.llCollateralDocument = llCollateralDocument;
    this.llCollateralType = llCollateralType;
    this.llContainer = llContainer;
    this.llGuarantors = llGuarantors;
    this.llHasCollateral = llHasCollateral;
    this.llNoGuarantors = llNoGuarantors;
    this.llRelationship = llRelationship;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgHasCollateral = rgHasCollateral;
    this.rlCollateralType = rlCollateralType;
    this.rlRelationship = rlRelationship;
    this.rvGuarantors = rvGuarantors;
    this.spCollateralType = spCollateralType;
    this.spRelationship = spRelationship;
    this.tilEmail = tilEmail;
    this.tilIdNumber = tilIdNumber;
    this.tilName = tilName;
    this.tilOccupation = tilOccupation;
    this.tilPhoneNumber = tilPhoneNumber;
    this.tvCTRError = tvCTRError;
    this.tvCollateralType = tvCollateralType;
    this.tvDocError = tvDocError;
    this.tvHasCError = tvHasCError;
    this.tvInvalidEmail = tvInvalidEmail;
    this.tvInvalidIDNumber = tvInvalidIDNumber;
    this.tvNameError = tvNameError;
    this.tvNationalityError = tvNationalityError;
    this.tvOError = tvOError;
    this.tvPhoneError = tvPhoneError;
    this.tvRError = tvRError;
    this.tvRelationship = tvRelationship;
    this.vCollateralType = vCollateralType;
    this.vRelationship = vRelationship;
  }

  /**
   * Returns the root that bind received; every bound field was found among its descendants.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes from the XML produce no layout
   * parameters and the root is left detached for the caller to place.
   */
  @NonNull
  public static LayoutAddGuarantorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the inflater build layout parameters suited to that container even when
   * the view is not attached. attachToParent set to true needs a non-null parent, since addView is
   * then called on it directly and a null parent throws NullPointerException.
   */
  @NonNull
  public static LayoutAddGuarantorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout's own root; with true
    // it would return parent, and bind would receive the container instead of the ScrollView.
    View root = inflater.inflate(R.layout.layout_add_guarantor, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the view in parent just as attachToRoot would,
      // while keeping root as the value passed to bind.
      parent.addView(root);
    }
    // If bind throws here after root was added above, the exception propagates and root stays in
    // parent.
    return bind(root);
  }

  /**
   * Resolves each required id under rootView in declaration order, storing the id before each
   * lookup so the failure path can name it. Example: if btAdd is found but btAddGuarantor and
   * etEmail are both absent, the block exits at btAddGuarantor and the exception names only that
   * id. The root is cast to ScrollView only after every lookup succeeds, so a wrong root type
   * surfaces as ClassCastException, not as a missing-view error.
   */
  @NonNull
  public static LayoutAddGuarantorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    // A labelled block, not a loop: each break skips past the return at the end of the block, so
    // the throw below runs only when some lookup returned null.
    missingId: {
      // findChildViewById searches the root's descendants and returns null rather than throwing
      // when none of them carries the id.
      id = R.id.btAdd;
      // The generic result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException instead of taking the break.
      MaterialButton btAdd = ViewBindings.findChildViewById(rootView, id);
      if (btAdd == null) {
        break missingId;
      }

      id = R.id.btAddGuarantor;
      MaterialButton btAddGuarantor = ViewBindings.findChildViewById(rootView, id);
      if (btAddGuarantor == null) {
        break missingId;
      }

      id = R.id.btPickImage;
      MaterialButton btPickImage = ViewBindings.findChildViewById(rootView, id);
      if (btPickImage == null) {
        break missingId;
      }

      id = R.id.btPrevious;
      MaterialButton btPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btPrevious == null) {
        break missingId;
      }

      id = R.id.btSubmit;
      MaterialButton btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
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

      id = R.id.ivPickedImage;
      ImageView ivPickedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPickedImage == null) {
        break missingId;
      }

      id = R.id.llCollateral;
      LinearLayout llCollateral = ViewBindings.findChildViewById(rootView, id);
      if (llCollateral == null) {
        break missingId;
      }

      id = R.id.llCollateral1;
      LinearLayout llCollateral1 = ViewBindings.findChildViewById(rootView, id);
      if (llCollateral1 == null) {
        break missingId;
      }

      id = R.id.llCollateralDocument;
      LinearLayout llCollateralDocument = ViewBindings.findChildViewById(rootView, id);
      if (llCollateralDocument == null) {
        break missingId;
      }

      id = R.id.llCollateralType;
      LinearLayout llCollateralType = ViewBindings.findChildViewById(rootView, id);
      if (llCollateralType == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayoutCompat llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.llGuarantors;
      LinearLayout llGuarantors = ViewBindings.findChildViewById(rootView, id);
      if (llGuarantors == null) {
        break missingId;
      }

      id = R.id.llHasCollateral;
      LinearLayout llHasCollateral = ViewBindings.findChildViewById(rootView, id);
      if (llHasCollateral == null) {
        break missingId;
      }

      id = R.id.llNoGuarantors;
      LinearLayoutCompat llNoGuarantors = ViewBindings.findChildViewById(rootView, id);
      if (llNoGuarantors == null) {
        break missingId;
      }

      id = R.id.llRelationship;
      LinearLayout llRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llRelationship == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // The radio group and its two buttons are each looked up from the root by their own ids, so
      // all three must be present; finding the group does not account for its buttons.
      id = R.id.rgHasCollateral;
      RadioGroup rgHasCollateral = ViewBindings.findChildViewById(rootView, id);
      if (rgHasCollateral == null) {
        break missingId;
      }

      id = R.id.rlCollateralType;
      RelativeLayout rlCollateralType = ViewBindings.findChildViewById(rootView, id);
      if (rlCollateralType == null) {
        break missingId;
      }

      id = R.id.rlRelationship;
      RelativeLayout rlRelationship = ViewBindings.findChildViewById(rootView, id);
      if (rlRelationship == null) {
        break missingId;
      }

      // Only the reference is taken; this class sets no adapter or layout manager on the
      // RecyclerView.
      id = R.id.rvGuarantors;
      RecyclerView rvGuarantors = ViewBindings.findChildViewById(rootView, id);
      if (rvGuarantors == null) {
        break missingId;
      }

      id = R.id.spCollateralType;
      Spinner spCollateralType = ViewBindings.findChildViewById(rootView, id);
      if (spCollateralType == null) {
        break missingId;
      }

      id = R.id.spRelationship;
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

      id = R.id.tvCTRError;
      TextView tvCTRError = ViewBindings.findChildViewById(rootView, id);
      if (tvCTRError == null) {
        break missingId;
      }

      id = R.id.tvCollateralType;
      TextView tvCollateralType = ViewBindings.findChildViewById(rootView, id);
      if (tvCollateralType == null) {
        break missingId;
      }

      id = R.id.tvDocError;
      TextView tvDocError = ViewBindings.findChildViewById(rootView, id);
      if (tvDocError == null) {
        break missingId;
      }

      id = R.id.tvHasCError;
      TextView tvHasCError = ViewBindings.findChildViewById(rootView, id);
      if (tvHasCError == null) {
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

      id = R.id.tvNameError;
      TextView tvNameError = ViewBindings.findChildViewById(rootView, id);
      if (tvNameError == null) {
        break missingId;
      }

      id = R.id.tvNationalityError;
      TextView tvNationalityError = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalityError == null) {
        break missingId;
      }

      id = R.id.tvOError;
      TextView tvOError = ViewBindings.findChildViewById(rootView, id);
      if (tvOError == null) {
        break missingId;
      }

      id = R.id.tvPhoneError;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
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

      // This lookup and the one for vRelationship use plain View, so no ClassCastException can
      // come from them, only a missing id.
      id = R.id.vCollateralType;
      View vCollateralType = ViewBindings.findChildViewById(rootView, id);
      if (vCollateralType == null) {
        break missingId;
      }

      id = R.id.vRelationship;
      View vRelationship = ViewBindings.findChildViewById(rootView, id);
      if (vRelationship == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. Many arguments share a type, such as the
      // TextViews and TextInputLayouts, so a misordered list still compiles but binds fields to
      // the wrong views. Adding a view therefore means changing the field, the constructor
      // parameter, the assignment, the lookup and this call in the same position.
      return new LayoutAddGuarantorBinding((ScrollView) rootView, btAdd, btAddGuarantor,
          btPickImage, btPrevious, btSubmit, etEmail, etIdNumber, etName, etNationality, etOccupation,
          etPhoneNumber, ivPickedImage, llCollateral, llCollateral1, llCollateralDocument,
          llCollateralType, llContainer, llGuarantors, llHasCollateral, llNoGuarantors,
          llRelationship, rbNo, rbYes, rgHasCollateral, rlCollateralType, rlRelationship,
          rvGuarantors, spCollateralType, spRelationship, tilEmail, tilIdNumber, tilName,
          tilOccupation, tilPhoneNumber, tvCTRError, tvCollateralType, tvDocError, tvHasCError,
          tvInvalidEmail, tvInvalidIDNumber, tvNameError, tvNationalityError, tvOError, tvPhoneError,
          tvRError, tvRelationship, vCollateralType, vRelationship);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into the full resource name, with package, type and entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a missing view is reported at bind time, before any field could be read
    // as null, and callers of both inflate overloads see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
