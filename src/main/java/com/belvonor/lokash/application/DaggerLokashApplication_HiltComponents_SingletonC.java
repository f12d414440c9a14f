/*
 * Wires the app's object graph with Dagger and Hilt. A root singleton component holds the
 * database, the DAOs, the HTTP client, Retrofit and NetworkHelper, and child components exist for
 * retained activities, activities, fragments, views, services and ViewModels. Control runs down
 * through builders: the root hands out retained-activity and service builders, a retained
 * component hands out activity builders, and an activity hands out fragment, view and ViewModel
 * builders. Every child keeps references to its ancestors and reads shared objects from
 * SingletonCImpl. Root objects are built lazily, once each, behind DoubleCheck. ViewModels come
 * from integer-keyed SwitchingProviders, which build a fresh repository for every ViewModel they
 * create.
 */
package com.belvonor.lokash.application;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.belvonor.lokash.data.source.local.AppDatabase;
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao;
import com.belvonor.lokash.data.source.local.dao.UserInfoDao;
import com.belvonor.lokash.data.source.remote.appversion.api.GetAppVersionApiService;
import com.belvonor.lokash.data.source.remote.authentication.AuthAuthenticator;
import com.belvonor.lokash.data.source.remote.authentication.AuthInterceptor;
import com.belvonor.lokash.data.source.remote.collateral.api.CollateralApiService;
import com.belvonor.lokash.data.source.remote.dashboard.api.GetUserDashboardApiService;
import com.belvonor.lokash.data.source.remote.educationlevels.api.GetEducationLevelsApiService;
import com.belvonor.lokash.data.source.remote.fcmtoken.api.FCMTokenService;
import com.belvonor.lokash.data.source.remote.incomefrequency.api.IncomeFrequencyApiService;
import com.belvonor.lokash.data.source.remote.incomeranges.api.GetIncomeRangesApiService;
import com.belvonor.lokash.data.source.remote.incomesourcedurations.api.IncomeSourceDurationsService;
import com.belvonor.lokash.data.source.remote.incomesources.api.IncomeSourcesApiService;
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService;
import com.belvonor.lokash.data.source.remote.loan.api.LoanOfferCalculationApiService;
import com.belvonor.lokash.data.source.remote.loanproducts.api.GetLoanProductsApiService;
import com.belvonor.lokash.data.source.remote.login.api.LoginApiService;
import com.belvonor.lokash.data.source.remote.logout.LogoutService;
import com.belvonor.lokash.data.source.remote.maritalstatus.api.MaritalStatusApiService;
import com.belvonor.lokash.data.source.remote.nationalities.api.GetNationalitiesApiService;
import com.belvonor.lokash.data.source.remote.nextofkin.api.NextOfKinApiService;
import com.belvonor.lokash.data.source.remote.notification.api.NotificationService;
import com.belvonor.lokash.data.source.remote.password.change.api.ChangePasswordService;
import com.belvonor.lokash.data.source.remote.password.reset.api.RequestPinResetCodeApiService;
import com.belvonor.lokash.data.source.remote.password.reset.api.ResetPinApiService;
import com.belvonor.lokash.data.source.remote.profile.api.ProfileApiService;
import com.belvonor.lokash.data.source.remote.relationship.api.RelationshipApiService;
import com.belvonor.lokash.data.source.remote.settings.api.UpdateSettingsService;
import com.belvonor.lokash.data.source.remote.settings.api.UserSettingsService;
import com.belvonor.lokash.data.source.remote.signup.api.SignUpApiService;
import com.belvonor.lokash.data.source.remote.uploads.api.UploadsApiService;
import com.belvonor.lokash.data.source.remote.verifyphone.api.RequestVerificationCodeApiService;
import com.belvonor.lokash.data.source.remote.verifyphone.api.VerifyPhoneApiService;
import com.belvonor.lokash.data.source.repository.AppVersionRepository;
import com.belvonor.lokash.data.source.repository.ApplyForLoanRepository;
import com.belvonor.lokash.data.source.repository.ChangePasswordRepository;
import com.belvonor.lokash.data.source.repository.CollateralRepository;
import com.belvonor.lokash.data.source.repository.EditProfileRepository;
import com.belvonor.lokash.data.source.repository.EducationLevelsRepository;
import com.belvonor.lokash.data.source.repository.FCMTokenRepository;
import com.belvonor.lokash.data.source.repository.GetNextOfKinRepository;
import com.belvonor.lokash.data.source.repository.HelperRepository;
import com.belvonor.lokash.data.source.repository.IncomeFrequencyRepository;
import com.belvonor.lokash.data.source.repository.IncomeRangesRepository;
import com.belvonor.lokash.data.source.repository.IncomeSourceDurationsRepository;
import com.belvonor.lokash.data.source.repository.IncomeSourcesRepository;
import com.belvonor.lokash.data.source.repository.InitiatePaymentRepository;
import com.belvonor.lokash.data.source.repository.LoanApplicationsRepository;
import com.belvonor.lokash.data.source.repository.LoanOfferCalculationRepository;
import com.belvonor.lokash.data.source.repository.LoanPaymentsRepository;
import com.belvonor.lokash.data.source.repository.LoanProductsRepository;
import com.belvonor.lokash.data.source.repository.LoanRepaymentScheduleRepository;
import com.belvonor.lokash.data.source.repository.LoanRepository;
import com.belvonor.lokash.data.source.repository.LoginRepository;
import com.belvonor.lokash.data.source.repository.LogoutRepository;
import com.belvonor.lokash.data.source.repository.MaritalStatusRepository;
import com.belvonor.lokash.data.source.repository.NationalitiesRepository;
import com.belvonor.lokash.data.source.repository.NextOfKinRepository;
import com.belvonor.lokash.data.source.repository.NotificationsRepository;
import com.belvonor.lokash.data.source.repository.RelationshipRepository;
import com.belvonor.lokash.data.source.repository.RequestPinResetCodeRepository;
import com.belvonor.lokash.data.source.repository.RequestVerificationCodeRepository;
import com.belvonor.lokash.data.source.repository.ResetPinRepository;
import com.belvonor.lokash.data.source.repository.SignUpRepository;
import com.belvonor.lokash.data.source.repository.SingleLoanApplicationRepository;
import com.belvonor.lokash.data.source.repository.SingleLoanRepository;
import com.belvonor.lokash.data.source.repository.UpdateUserSettingsRepository;
import com.belvonor.lokash.data.source.repository.UploadIDsRepository;
import com.belvonor.lokash.data.source.repository.UploadMpesaStatementsRepository;
import com.belvonor.lokash.data.source.repository.UploadProfileImageRepository;
import com.belvonor.lokash.data.source.repository.UserDashboardRepository;
import com.belvonor.lokash.data.source.repository.UserSettingsRepository;
import com.belvonor.lokash.data.source.repository.VerifyPhoneRepository;
import com.belvonor.lokash.di.module.ApplicationModule;
import com.belvonor.lokash.di.module.ApplicationModule_NotificationServiceAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideAppVersionAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideApplyLoanAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideAuthAuthenticatorFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideAuthInterceptorFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideBaseUrlFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideBearerTokenDaoFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideChangePasswordAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideCollateralAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideDatabaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideEducationLevelsAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideFCMTokenAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideGsonFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideIncomeFrequencyAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideIncomeRangesAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideIncomeSourceDurationsAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideIncomeSourcesAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideLoanOfferCalculationAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideLoanProductsAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideLoginAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideLogoutAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideMaritalStatusAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideNationalitiesAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideNextOfKinAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideOkHttpClientFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvidePinResetAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvidePinResetCodeAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideProfileAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideRelationshipAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideRetrofitFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideSignUpAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideUpdateSettingsAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideUploadIDsAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideUserDashboardAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideUserInfoDaoFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideUserSettingsAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideVerificationCodeAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvideVerifyPhoneAPI$app_releaseFactory;
import com.belvonor.lokash.di.module.ApplicationModule_ProvidesMoshiFactory;
import com.belvonor.lokash.network.NetworkHelper;
import com.belvonor.lokash.ui.FragmentAbout;
import com.belvonor.lokash.ui.FragmentAddGuarantor;
import com.belvonor.lokash.ui.FragmentChangePassword;
import com.belvonor.lokash.ui.FragmentEditProfile;
import com.belvonor.lokash.ui.FragmentLoanApplication;
import com.belvonor.lokash.ui.FragmentLoanApplicationDetails;
import com.belvonor.lokash.ui.FragmentLoanApplications;
import com.belvonor.lokash.ui.FragmentLoanDetails;
import com.belvonor.lokash.ui.FragmentLoanPayments;
import com.belvonor.lokash.ui.FragmentLoanPurpose;
import com.belvonor.lokash.ui.FragmentLoanRepaymentSchedules;
import com.belvonor.lokash.ui.FragmentLoans;
import com.belvonor.lokash.ui.FragmentNextOfKin;
import com.belvonor.lokash.ui.FragmentNotification;
import com.belvonor.lokash.ui.FragmentNotifications;
import com.belvonor.lokash.ui.FragmentPayLoan;
import com.belvonor.lokash.ui.FragmentUploadID;
import com.belvonor.lokash.ui.FragmentUploadMpesaStatements;
import com.belvonor.lokash.ui.HomeFragment;
import com.belvonor.lokash.ui.LoanHistoryFragment;
import com.belvonor.lokash.ui.LoanProductsFragment;
import com.belvonor.lokash.ui.LoginFragment;
import com.belvonor.lokash.ui.NavigationActivity;
import com.belvonor.lokash.ui.OtpFragment;
import com.belvonor.lokash.ui.PasswordResetFragment;
import com.belvonor.lokash.ui.ProfileFragment;
import com.belvonor.lokash.ui.SettingFragment;
import com.belvonor.lokash.ui.SignUpFragment;
import com.belvonor.lokash.ui.VerifyPhoneNumberFragment;
import com.belvonor.lokash.viewmodel.AppVersionViewModel;
import com.belvonor.lokash.viewmodel.AppVersionViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.ApplyForLoanViewModel;
import com.belvonor.lokash.viewmodel.ApplyForLoanViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.ChangePasswordViewModel;
import com.belvonor.lokash.viewmodel.ChangePasswordViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.CollateralViewModel;
import com.belvonor.lokash.viewmodel.CollateralViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.EditUserProfileViewModel;
import com.belvonor.lokash.viewmodel.EditUserProfileViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.EducationLevelsViewModel;
import com.belvonor.lokash.viewmodel.EducationLevelsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.FCMTokenViewModel;
import com.belvonor.lokash.viewmodel.FCMTokenViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel;
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.GetNextOfKinViewModel;
import com.belvonor.lokash.viewmodel.GetNextOfKinViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.HelperViewModel;
import com.belvonor.lokash.viewmodel.HelperViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel;
import com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeRangesViewModel;
import com.belvonor.lokash.viewmodel.IncomeRangesViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel;
import com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeSourcesViewModel;
import com.belvonor.lokash.viewmodel.IncomeSourcesViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.InitiatePaymentViewModel;
import com.belvonor.lokash.viewmodel.InitiatePaymentViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanApplicationsViewModel;
import com.belvonor.lokash.viewmodel.LoanApplicationsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel;
import com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanPaymentViewModel;
import com.belvonor.lokash.viewmodel.LoanPaymentViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanProductsViewModel;
import com.belvonor.lokash.viewmodel.LoanProductsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel;
import com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoansViewModel;
import com.belvonor.lokash.viewmodel.LoansViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoginViewModel;
import com.belvonor.lokash.viewmodel.LoginViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LogoutViewModel;
import com.belvonor.lokash.viewmodel.LogoutViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.MaritalStatusViewModel;
import com.belvonor.lokash.viewmodel.MaritalStatusViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.NationalitiesViewModel;
import com.belvonor.lokash.viewmodel.NationalitiesViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.NextOfKinViewModel;
import com.belvonor.lokash.viewmodel.NextOfKinViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.NotificationsViewModel;
import com.belvonor.lokash.viewmodel.NotificationsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.RelationshipViewModel;
import com.belvonor.lokash.viewmodel.RelationshipViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel;
import com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel;
import com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.ResetPinViewModel;
import com.belvonor.lokash.viewmodel.ResetPinViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.SignUpViewModel;
import com.belvonor.lokash.viewmodel.SignUpViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel;
import com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.SingleLoanViewModel;
import com.belvonor.lokash.viewmodel.SingleLoanViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel;
import com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UploadIDsViewModel;
import com.belvonor.lokash.viewmodel.UploadIDsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel;
import com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UploadProfileImageViewModel;
import com.belvonor.lokash.viewmodel.UploadProfileImageViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UserDashboardViewModel;
import com.belvonor.lokash.viewmodel.UserDashboardViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UserSettingsViewModel;
import com.belvonor.lokash.viewmodel.UserSettingsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.VerifyPhoneViewModel;
import com.belvonor.lokash.viewmodel.VerifyPhoneViewModel_HiltModules;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;
import com.squareup.moshi.Moshi;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Only the static builder() is public. The private constructor means this outer class is never
 * instantiated; it serves only as a container for the component builders and implementations
 * nested inside it.
 */
public final class DaggerLokashApplication_HiltComponents_SingletonC {
  private DaggerLokashApplication_HiltComponents_SingletonC() {
  }

  /**
   * Returns a new Builder on every call, so separate callers never share builder state. A caller
   * must set an ApplicationContextModule before build(), or build() fails.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the two modules the root component is built from. Each setter rejects null at once
   * through checkNotNull. build() then separately catches a module that was never set, and it
   * either fails or fills in a default, depending on which module is missing.
   */
  public static final class Builder {
    /**
     * Required. It is the source of the Application and Context that the database, the auth
     * objects, NetworkHelper and every repository receive. build() throws IllegalStateException if
     * this field is still null.
     */
    private ApplicationContextModule applicationContextModule;

    /**
     * Optional. If it is left null, build() substitutes a new ApplicationModule made with its
     * no-argument constructor, so a caller only sets it to pass in a particular instance.
     */
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * Passing null throws NullPointerException here, at the call site, rather than later inside
     * build(). The method returns this so setter calls can be chained.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Same null rule as the context setter: a null argument throws NullPointerException
     * immediately and is never stored.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * The context module is checked before the application module is defaulted. Example:
     * builder().build() throws IllegalStateException naming ApplicationContextModule, while
     * builder().applicationContextModule(m).build() succeeds and gets a default ApplicationModule.
     */
    public LokashApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      // The default is written back into the builder's field. If the same Builder is used for a
      // second build(), that build reuses the ApplicationModule created by the first, so both root
      // components share that module instance.
      if (applicationModule == null) {
        this.applicationModule = new ApplicationModule();
      }
      // Constructing SingletonCImpl only installs lazy providers. No database, DAO, HTTP client or
      // Retrofit object exists until something first calls get() on one of them.
      return new SingletonCImpl(applicationContextModule, applicationModule);
    }
  }

  /**
   * Builds the component that lives across recreation of one activity.
   * SingletonCImpl.retainedComponentBuilder() creates it, and the root reference is fixed at
   * construction, so the saved-state holder is the only value a caller supplies.
   */
  private static final class ActivityRetainedCBuilder implements LokashApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    /**
     * Stays null until savedStateHandleHolder(...) runs. build() refuses to proceed while it is
     * null.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      // Null is rejected here with NullPointerException. A holder that was never set is caught
      // separately in build(), with IllegalStateException.
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.ActivityRetainedC build() {
      // Each successful build() returns a new ActivityRetainedCImpl, and each one caches its own
      // ActivityRetainedLifecycle. Two builds therefore never share a lifecycle object.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds the per-activity component beneath one retained component. The root and retained
   * parents are fixed when the builder is created, so the Activity is the only input a caller
   * provides.
   */
  private static final class ActivityCBuilder implements LokashApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      // A null activity throws NullPointerException here. An activity that was never set fails in
      // build() instead.
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.ActivityC build() {
      // build() throws IllegalStateException if activity(...) was never called. Each success
      // yields a new ActivityCImpl tied to the same retained parent.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder(). It passes the root, retained and activity
   * components through, so the fragment component can reach the activity's ViewModel factory and
   * the root singletons.
   */
  private static final class FragmentCBuilder implements LokashApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // Rejects null immediately. The fragment must be set before build().
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.FragmentC build() {
      // Without a fragment, build() throws IllegalStateException. Each successful build() makes a
      // new FragmentCImpl.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builds a view component nested under a fragment component instead of directly under an
   * activity. It is the only builder here that carries four ancestor components.
   */
  private static final class ViewWithFragmentCBuilder implements LokashApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      // Null is rejected at once. A view that was never set is caught by build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.ViewWithFragmentC build() {
      // Requires view(...) first; otherwise IllegalStateException. The resulting component keeps
      // all four ancestors.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builds a view component attached directly to an activity, with no fragment in between.
   * ViewWithFragmentCBuilder is the variant for views inside a fragment.
   */
  private static final class ViewCBuilder implements LokashApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.ViewC build() {
      // A missing view fails with IllegalStateException. Each success builds a new ViewCImpl under
      // this builder's activity component.
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Builds one ViewModelCImpl. Both a SavedStateHandle and a ViewModelLifecycle must be supplied.
   * Hilt's ViewModel factory builds such a component for each ViewModel it creates, so each
   * ViewModel gets its own component and its own freshly assembled repository.
   */
  private static final class ViewModelCBuilder implements LokashApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Stays null until savedStateHandle(...) runs. build() checks it before the lifecycle.
     */
    private SavedStateHandle savedStateHandle;

    /**
     * Stays null until viewModelLifecycle(...) runs. build() checks it second.
     */
    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      // A null handle throws NullPointerException here instead of reaching the component.
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.ViewModelC build() {
      // The two checks run in order. Example: if only savedStateHandle was set, the first check
      // passes, the second fails, and the IllegalStateException names ViewModelLifecycle.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      // The new component receives the retained parent, not the activity, so ViewModels can reach
      // root and retained-level objects but nothing that belongs to a single activity instance.
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Builds a service component that hangs directly off the root and skips every activity level.
   * Code running in a service can therefore reach only root bindings.
   */
  private static final class ServiceCBuilder implements LokashApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // A null service throws NullPointerException here. A service that was never set fails in
      // build().
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LokashApplication_HiltComponents.ServiceC build() {
      // Requires service(...) to have been called, otherwise IllegalStateException. Each success
      // builds a new ServiceCImpl.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * View component under a fragment. It stores its four ancestors and a self reference, and adds
   * no providers or inject methods of its own.
   */
  private static final class ViewWithFragmentCImpl extends LokashApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * A self reference, present in every component implementation here, so the component can hand
     * itself to the builders and providers it creates.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * Per-fragment component. It supplies the ViewModel factory, by delegating to its activity, and
   * the builder for views nested under the fragment. Its inject method for each fragment class has
   * an empty body.
   */
  private static final class FragmentCImpl extends LokashApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference that viewWithFragmentComponentBuilder() passes on as the parent of nested
     * views.
     */
    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Delegates to the activity component, so a fragment's ViewModels are matched against the same
     * 41-entry key map and built through a ViewModelCBuilder tied to the same retained parent.
     * Each call produces a new factory object; nothing is cached.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // Passes this fragment component as the parent, so views created through it are nested under
      // the fragment rather than directly under the activity. A new builder is returned on every
      // call.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Every inject method in this class has an empty body. Calling one assigns nothing on the
     * fragment; it exists to fulfil the FragmentC contract these methods override.
     */
    @Override
    public void injectFragmentAbout(FragmentAbout fragmentAbout) {
    }

    @Override
    public void injectFragmentAddGuarantor(FragmentAddGuarantor fragmentAddGuarantor) {
    }

    @Override
    public void injectFragmentChangePassword(FragmentChangePassword fragmentChangePassword) {
    }

    @Override
    public void injectFragmentEditProfile(FragmentEditProfile fragmentEditProfile) {
    }

    @Override
    public void injectFragmentLoanApplication(FragmentLoanApplication fragmentLoanApplication) {
    }

    @Override
    public void injectFragmentLoanApplicationDetails(
        FragmentLoanApplicationDetails fragmentLoanApplicationDetails) {
    }

    @Override
    public void injectFragmentLoanApplications(FragmentLoanApplications fragmentLoanApplications) {
    }

    @Override
    public void injectFragmentLoanDetails(FragmentLoanDetails fragmentLoanDetails) {
    }

    @Override
    public void injectFragmentLoanPayments(FragmentLoanPayments fragmentLoanPayments) {
    }

    @Override
    public void injectFragmentLoanPurpose(FragmentLoanPurpose fragmentLoanPurpose) {
    }

    @Override
    public void injectFragmentLoanRepaymentSchedules(
        FragmentLoanRepaymentSchedules fragmentLoanRepaymentSchedules) {
    }

    @Override
    public void injectFragmentLoans(FragmentLoans fragmentLoans) {
    }

    @Override
    public void injectFragmentNextOfKin(FragmentNextOfKin fragmentNextOfKin) {
    }

    @Override
    public void injectFragmentNotification(FragmentNotification fragmentNotification) {
    }

    @Override
    public void injectFragmentNotifications(FragmentNotifications fragmentNotifications) {
    }

    @Override
    public void injectFragmentPayLoan(FragmentPayLoan fragmentPayLoan) {
    }

    @Override
    public void injectFragmentUploadID(FragmentUploadID fragmentUploadID) {
    }

    @Override
    public void injectFragmentUploadMpesaStatements(
        FragmentUploadMpesaStatements fragmentUploadMpesaStatements) {
    }

    @Override
    public void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override
    public void injectLoanHistoryFragment(LoanHistoryFragment loanHistoryFragment) {
    }

    @Override
    public void injectLoanProductsFragment(LoanProductsFragment loanProductsFragment) {
    }

    @Override
    public void injectLoginFragment(LoginFragment loginFragment) {
    }

    @Override
    public void injectOtpFragment(OtpFragment otpFragment) {
    }

    @Override
    public void injectPasswordResetFragment(PasswordResetFragment passwordResetFragment) {
    }

    @Override
    public void injectProfileFragment(ProfileFragment profileFragment) {
    }

    @Override
    public void injectSettingFragment(SettingFragment settingFragment) {
    }

    @Override
    public void injectSignUpFragment(SignUpFragment signUpFragment) {
    }

    @Override
    public void injectVerifyPhoneNumberFragment(VerifyPhoneNumberFragment verifyPhoneNumberFragment) {
    }
  }

  /**
   * Per-view component directly under an activity. Like ViewWithFragmentCImpl, it stores only its
   * ancestors and a self reference and declares no providers.
   */
  private static final class ViewCImpl extends LokashApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * Per-activity component and the centre of ViewModel creation. It publishes the set of ViewModel
   * classes Hilt may build, hands out ViewModelCBuilders tied to the retained parent, and creates
   * fragment and view builders that inherit its ancestors.
   */
  private static final class ActivityCImpl extends LokashApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference passed to the fragment and view builders as their activity parent.
     */
    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Each call builds a new InternalFactoryFactory from a freshly built key map and a fresh
      // ViewModelCBuilder bound to this activity's retained component. Nothing is reused between
      // calls, and every ViewModel made through the result has the retained component as its
      // parent.
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // The keys are class-name strings. LazyClassKeyMap exposes them as a map keyed by Class and
      // matches a requested class by its fully qualified name, so a ViewModel is recognised only
      // if its name equals one of these strings. There are 41 entries, one per ViewModel type; the
      // size argument is only a capacity hint. A duplicate key would make ImmutableMap's build()
      // throw IllegalArgumentException.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(41).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_AppVersionViewModel, AppVersionViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_ApplyForLoanViewModel, ApplyForLoanViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_ChangePasswordViewModel, ChangePasswordViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_CollateralViewModel, CollateralViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_EditUserProfileViewModel, EditUserProfileViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_EducationLevelsViewModel, EducationLevelsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_FCMTokenViewModel, FCMTokenViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_GeneralPurposeViewModel, GeneralPurposeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_GetNextOfKinViewModel, GetNextOfKinViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_HelperViewModel, HelperViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeFrequencyViewModel, IncomeFrequencyViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeRangesViewModel, IncomeRangesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeSourceDurationsViewModel, IncomeSourceDurationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeSourcesViewModel, IncomeSourcesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_InitiatePaymentViewModel, InitiatePaymentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanApplicationsViewModel, LoanApplicationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanOfferCalculationViewModel, LoanOfferCalculationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanPaymentViewModel, LoanPaymentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanProductsViewModel, LoanProductsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanRepaymentScheduleViewModel, LoanRepaymentScheduleViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoansViewModel, LoansViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoginViewModel, LoginViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LogoutViewModel, LogoutViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_MaritalStatusViewModel, MaritalStatusViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_NationalitiesViewModel, NationalitiesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_NextOfKinViewModel, NextOfKinViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_NotificationsViewModel, NotificationsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_RelationshipViewModel, RelationshipViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_RequestPinResetCodeViewModel, RequestPinResetCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_RequestVerificationCodeViewModel, RequestVerificationCodeViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_ResetPinViewModel, ResetPinViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_SignUpViewModel, SignUpViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_SingleLoanApplicationViewModel, SingleLoanApplicationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_SingleLoanViewModel, SingleLoanViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UpdateUserSettingsViewModel, UpdateUserSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UploadIDsViewModel, UploadIDsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UploadMpesaStatementViewModel, UploadMpesaStatementViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UploadProfileImageViewModel, UploadProfileImageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UserDashboardViewModel, UserDashboardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UserSettingsViewModel, UserSettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_VerifyPhoneViewModel, VerifyPhoneViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // Bound to the retained component, not to this activity, so any ViewModelC built from it
      // outlives a single activity instance.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // Each call returns a new builder that carries this component as the fragment's activity
      // parent.
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      // Each call returns a new builder for views that sit directly under this activity.
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }
    
    /**
     * Empty body: injecting NavigationActivity through this component assigns nothing on it.
     */
    @Override
    public void injectNavigationActivity(NavigationActivity navigationActivity) {
    }

    // Class names used as lazy map keys; the typed fields keep the classes referenced
    private static final class LazyClassKeyProvider {
      /**
       * Each string must equal the fully qualified name of its class exactly, because
       * getViewModelKeys uses these strings as keys. A ViewModel that is renamed or moved without
       * updating its string here would no longer be found by class.
       */
      static String com_belvonor_lokash_viewmodel_AppVersionViewModel = "com.belvonor.lokash.viewmodel.AppVersionViewModel";

      static String com_belvonor_lokash_viewmodel_ApplyForLoanViewModel = "com.belvonor.lokash.viewmodel.ApplyForLoanViewModel";

      static String com_belvonor_lokash_viewmodel_ChangePasswordViewModel = "com.belvonor.lokash.viewmodel.ChangePasswordViewModel";

      static String com_belvonor_lokash_viewmodel_CollateralViewModel = "com.belvonor.lokash.viewmodel.CollateralViewModel";

      static String com_belvonor_lokash_viewmodel_EditUserProfileViewModel = "com.belvonor.lokash.viewmodel.EditUserProfileViewModel";

      static String com_belvonor_lokash_viewmodel_EducationLevelsViewModel = "com.belvonor.lokash.viewmodel.EducationLevelsViewModel";

      static String com_belvonor_lokash_viewmodel_FCMTokenViewModel = "com.belvonor.lokash.viewmodel.FCMTokenViewModel";

      static String com_belvonor_lokash_viewmodel_GeneralPurposeViewModel = "com.belvonor.lokash.viewmodel.GeneralPurposeViewModel";

      static String com_belvonor_lokash_viewmodel_GetNextOfKinViewModel = "com.belvonor.lokash.viewmodel.GetNextOfKinViewModel";

      static String com_belvonor_lokash_viewmodel_HelperViewModel = "com.belvonor.lokash.viewmodel.HelperViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeFrequencyViewModel = "com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeRangesViewModel = "com.belvonor.lokash.viewmodel.IncomeRangesViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeSourceDurationsViewModel = "com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeSourcesViewModel = "com.belvonor.lokash.viewmodel.IncomeSourcesViewModel";

      static String com_belvonor_lokash_viewmodel_InitiatePaymentViewModel = "com.belvonor.lokash.viewmodel.InitiatePaymentViewModel";

      static String com_belvonor_lokash_viewmodel_LoanApplicationsViewModel = "com.belvonor.lokash.viewmodel.LoanApplicationsViewModel";

      static String com_belvonor_lokash_viewmodel_LoanOfferCalculationViewModel = "com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel";

      static String com_belvonor_lokash_viewmodel_LoanPaymentViewModel = "com.belvonor.lokash.viewmodel.LoanPaymentViewModel";

      static String com_belvonor_lokash_viewmodel_LoanProductsViewModel = "com.belvonor.lokash.viewmodel.LoanProductsViewModel";

      static String com_belvonor_lokash_viewmodel_LoanRepaymentScheduleViewModel = "com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel";

      static String com_belvonor_lokash_viewmodel_LoansViewModel = "com.belvonor.lokash.viewmodel.LoansViewModel";

      static String com_belvonor_lokash_viewmodel_LoginViewModel = "com.belvonor.lokash.viewmodel.LoginViewModel";

      static String com_belvonor_lokash_viewmodel_LogoutViewModel = "com.belvonor.lokash.viewmodel.LogoutViewModel";

      static String com_belvonor_lokash_viewmodel_MaritalStatusViewModel = "com.belvonor.lokash.viewmodel.MaritalStatusViewModel";

      static String com_belvonor_lokash_viewmodel_NationalitiesViewModel = "com.belvonor.lokash.viewmodel.NationalitiesViewModel";

      static String com_belvonor_lokash_viewmodel_NextOfKinViewModel = "com.belvonor.lokash.viewmodel.NextOfKinViewModel";

      static String com_belvonor_lokash_viewmodel_NotificationsViewModel = "com.belvonor.lokash.viewmodel.NotificationsViewModel";

      static String com_belvonor_lokash_viewmodel_RelationshipViewModel = "com.belvonor.lokash.viewmodel.RelationshipViewModel";

      static String com_belvonor_lokash_viewmodel_RequestPinResetCodeViewModel = "com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel";

      static String com_belvonor_lokash_viewmodel_RequestVerificationCodeViewModel = "com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel";

      static String com_belvonor_lokash_viewmodel_ResetPinViewModel = "com.belvonor.lokash.viewmodel.ResetPinViewModel";

      static String com_belvonor_lokash_viewmodel_SignUpViewModel = "com.belvonor.lokash.viewmodel.SignUpViewModel";

      static String com_belvonor_lokash_viewmodel_SingleLoanApplicationViewModel = "com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel";

      static String com_belvonor_lokash_viewmodel_SingleLoanViewModel = "com.belvonor.lokash.viewmodel.SingleLoanViewModel";

      static String com_belvonor_lokash_viewmodel_UpdateUserSettingsViewModel = "com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel";

      static String com_belvonor_lokash_viewmodel_UploadIDsViewModel = "com.belvonor.lokash.viewmodel.UploadIDsViewModel";

      static String com_belvonor_lokash_viewmodel_UploadMpesaStatementViewModel = "com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel";

      static String com_belvonor_lokash_viewmodel_UploadProfileImageViewModel = "com.belvonor.lokash.viewmodel.UploadProfileImageViewModel";

      static String com_belvonor_lokash_viewmodel_UserDashboardViewModel = "com.belvonor.lokash.viewmodel.UserDashboardViewModel";

      static String com_belvonor_lokash_viewmodel_UserSettingsViewModel = "com.belvonor.lokash.viewmodel.UserSettingsViewModel";

      static String com_belvonor_lokash_viewmodel_VerifyPhoneViewModel = "com.belvonor.lokash.viewmodel.VerifyPhoneViewModel";

      AppVersionViewModel com_belvonor_lokash_viewmodel_AppVersionViewModel2;

      ApplyForLoanViewModel com_belvonor_lokash_viewmodel_ApplyForLoanViewModel2;

      ChangePasswordViewModel com_belvonor_lokash_viewmodel_ChangePasswordViewModel2;

      CollateralViewModel com_belvonor_lokash_viewmodel_CollateralViewModel2;

      EditUserProfileViewModel com_belvonor_lokash_viewmodel_EditUserProfileViewModel2;

      EducationLevelsViewModel com_belvonor_lokash_viewmodel_EducationLevelsViewModel2;

      FCMTokenViewModel com_belvonor_lokash_viewmodel_FCMTokenViewModel2;

      GeneralPurposeViewModel com_belvonor_lokash_viewmodel_GeneralPurposeViewModel2;

      GetNextOfKinViewModel com_belvonor_lokash_viewmodel_GetNextOfKinViewModel2;

      HelperViewModel com_belvonor_lokash_viewmodel_HelperViewModel2;

      IncomeFrequencyViewModel com_belvonor_lokash_viewmodel_IncomeFrequencyViewModel2;

      IncomeRangesViewModel com_belvonor_lokash_viewmodel_IncomeRangesViewModel2;

      IncomeSourceDurationsViewModel com_belvonor_lokash_viewmodel_IncomeSourceDurationsViewModel2;

      IncomeSourcesViewModel com_belvonor_lokash_viewmodel_IncomeSourcesViewModel2;

      InitiatePaymentViewModel com_belvonor_lokash_viewmodel_InitiatePaymentViewModel2;

      LoanApplicationsViewModel com_belvonor_lokash_viewmodel_LoanApplicationsViewModel2;

      LoanOfferCalculationViewModel com_belvonor_lokash_viewmodel_LoanOfferCalculationViewModel2;

      LoanPaymentViewModel com_belvonor_lokash_viewmodel_LoanPaymentViewModel2;

      LoanProductsViewModel com_belvonor_lokash_viewmodel_LoanProductsViewModel2;

      LoanRepaymentScheduleViewModel com_belvonor_lokash_viewmodel_LoanRepaymentScheduleViewModel2;

      LoansViewModel com_belvonor_lokash_viewmodel_LoansViewModel2;

      LoginViewModel com_belvonor_lokash_viewmodel_LoginViewModel2;

      LogoutViewModel com_belvonor_lokash_viewmodel_LogoutViewModel2;

      MaritalStatusViewModel com_belvonor_lokash_viewmodel_MaritalStatusViewModel2;

      NationalitiesViewModel com_belvonor_lokash_viewmodel_NationalitiesViewModel2;

      NextOfKinViewModel com_belvonor_lokash_viewmodel_NextOfKinViewModel2;

      NotificationsViewModel com_belvonor_lokash_viewmodel_NotificationsViewModel2;

      RelationshipViewModel com_belvonor_lokash_viewmodel_RelationshipViewModel2;

      RequestPinResetCodeViewModel com_belvonor_lokash_viewmodel_RequestPinResetCodeViewModel2;

      RequestVerificationCodeViewModel com_belvonor_lokash_viewmodel_RequestVerificationCodeViewModel2;

      ResetPinViewModel com_belvonor_lokash_viewmodel_ResetPinViewModel2;

      SignUpViewModel com_belvonor_lokash_viewmodel_SignUpViewModel2;

      SingleLoanApplicationViewModel com_belvonor_lokash_viewmodel_SingleLoanApplicationViewModel2;

      SingleLoanViewModel com_belvonor_lokash_viewmodel_SingleLoanViewModel2;

      UpdateUserSettingsViewModel com_belvonor_lokash_viewmodel_UpdateUserSettingsViewModel2;

      UploadIDsViewModel com_belvonor_lokash_viewmodel_UploadIDsViewModel2;

      UploadMpesaStatementViewModel com_belvonor_lokash_viewmodel_UploadMpesaStatementViewModel2;

      UploadProfileImageViewModel com_belvonor_lokash_viewmodel_UploadProfileImageViewModel2;

      UserDashboardViewModel com_belvonor_lokash_viewmodel_UserDashboardViewModel2;

      UserSettingsViewModel com_belvonor_lokash_viewmodel_UserSettingsViewModel2;

      VerifyPhoneViewModel com_belvonor_lokash_viewmodel_VerifyPhoneViewModel2;
    }
  }

  /**
   * Component built once per ViewModel. It owns 41 unscoped SwitchingProviders, one per ViewModel
   * class, and the private methods that assemble each repository from root singletons. Only the
   * ViewModel whose provider is asked for is built, and so only its repository.
   */
  private static final class ViewModelCImpl extends LokashApplication_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Passed into every SwitchingProvider, so a provider's get() can call this component's
     * repository-building methods.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The provider fields are assigned in initialize and initialize2 and read only by
     * getHiltViewModelMap. None is wrapped in DoubleCheck, so every get() constructs a new
     * ViewModel.
     */
    private Provider<AppVersionViewModel> appVersionViewModelProvider;

    private Provider<ApplyForLoanViewModel> applyForLoanViewModelProvider;

    private Provider<ChangePasswordViewModel> changePasswordViewModelProvider;

    private Provider<CollateralViewModel> collateralViewModelProvider;

    private Provider<EditUserProfileViewModel> editUserProfileViewModelProvider;

    private Provider<EducationLevelsViewModel> educationLevelsViewModelProvider;

    private Provider<FCMTokenViewModel> fCMTokenViewModelProvider;

    private Provider<GeneralPurposeViewModel> generalPurposeViewModelProvider;

    private Provider<GetNextOfKinViewModel> getNextOfKinViewModelProvider;

    private Provider<HelperViewModel> helperViewModelProvider;

    private Provider<IncomeFrequencyViewModel> incomeFrequencyViewModelProvider;

    private Provider<IncomeRangesViewModel> incomeRangesViewModelProvider;

    private Provider<IncomeSourceDurationsViewModel> incomeSourceDurationsViewModelProvider;

    private Provider<IncomeSourcesViewModel> incomeSourcesViewModelProvider;

    private Provider<InitiatePaymentViewModel> initiatePaymentViewModelProvider;

    private Provider<LoanApplicationsViewModel> loanApplicationsViewModelProvider;

    private Provider<LoanOfferCalculationViewModel> loanOfferCalculationViewModelProvider;

    private Provider<LoanPaymentViewModel> loanPaymentViewModelProvider;

    private Provider<LoanProductsViewModel> loanProductsViewModelProvider;

    private Provider<LoanRepaymentScheduleViewModel> loanRepaymentScheduleViewModelProvider;

    private Provider<LoansViewModel> loansViewModelProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<LogoutViewModel> logoutViewModelProvider;

    private Provider<MaritalStatusViewModel> maritalStatusViewModelProvider;

    private Provider<NationalitiesViewModel> nationalitiesViewModelProvider;

    private Provider<NextOfKinViewModel> nextOfKinViewModelProvider;

    private Provider<NotificationsViewModel> notificationsViewModelProvider;

    private Provider<RelationshipViewModel> relationshipViewModelProvider;

    private Provider<RequestPinResetCodeViewModel> requestPinResetCodeViewModelProvider;

    private Provider<RequestVerificationCodeViewModel> requestVerificationCodeViewModelProvider;

    private Provider<ResetPinViewModel> resetPinViewModelProvider;

    private Provider<SignUpViewModel> signUpViewModelProvider;

    private Provider<SingleLoanApplicationViewModel> singleLoanApplicationViewModelProvider;

    private Provider<SingleLoanViewModel> singleLoanViewModelProvider;

    private Provider<UpdateUserSettingsViewModel> updateUserSettingsViewModelProvider;

    private Provider<UploadIDsViewModel> uploadIDsViewModelProvider;

    private Provider<UploadMpesaStatementViewModel> uploadMpesaStatementViewModelProvider;

    private Provider<UploadProfileImageViewModel> uploadProfileImageViewModelProvider;

    private Provider<UserDashboardViewModel> userDashboardViewModelProvider;

    private Provider<UserSettingsViewModel> userSettingsViewModelProvider;

    private Provider<VerifyPhoneViewModel> verifyPhoneViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      // Parents are stored before initialize runs, because the SwitchingProviders created there
      // capture both parent references.
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


      // Both steps must finish before getHiltViewModelMap reads all 41 provider fields. The work
      // is split after id 24. Both calls run in this constructor, so every field is set before the
      // component can be used.
      initialize(savedStateHandleParam, viewModelLifecycleParam);
      initialize2(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Builds a new HelperRepository on each call from three root singletons: UserInfoDao,
     * BearerTokenDao and AppDatabase. Every repository method below calls this, so each repository
     * gets its own HelperRepository, while the DAOs and the database inside it are shared
     * app-wide. First-call example: the UserInfoDao argument is evaluated first, which forces
     * AppDatabase (id 1) and then the DAO (id 0); the BearerTokenDao (id 2) and the database
     * argument then reuse the cached database.
     */
    private HelperRepository helperRepository() {
      return new HelperRepository(singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.provideBearerTokenDaoProvider.get(), singletonCImpl.provideDatabaseProvider.get());
    }

    /**
     * The common shape: a fresh HelperRepository, one API service, the Application and the shared
     * NetworkHelper, in that order. Thirty of the repositories built here take exactly these four
     * arguments in this order. The rest differ in argument order or add a DAO, so each call must
     * follow its own class's constructor.
     */
    private AppVersionRepository appVersionRepository() {
      return new AppVersionRepository(helperRepository(), singletonCImpl.getAppVersionApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Takes NetworkHelper before the Application, the reverse of the common shape.
     * loanApiService() also feeds the InitiatePayment, LoanApplications, LoanPayments,
     * LoanRepaymentSchedule, Loan, SingleLoanApplication and SingleLoan repositories, eight
     * callers in all, and each call asks the module again while the Retrofit behind it stays one
     * instance.
     */
    private ApplyForLoanRepository applyForLoanRepository() {
      return new ApplyForLoanRepository(helperRepository(), singletonCImpl.loanApiService(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Common four-argument shape. Its service comes from the root's changePasswordService(), which
     * is not cached, so every ViewModel built here triggers a new module call.
     */
    private ChangePasswordRepository changePasswordRepository() {
      return new ChangePasswordRepository(helperRepository(), singletonCImpl.changePasswordService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private CollateralRepository collateralRepository() {
      return new CollateralRepository(helperRepository(), singletonCImpl.collateralApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Adds the UserInfoDao as its own argument, in addition to the copy inside HelperRepository.
     * Both are the same root instance, since both come from one DoubleCheck provider.
     * NetworkHelper comes before the Application in this constructor.
     */
    private EditProfileRepository editProfileRepository() {
      return new EditProfileRepository(helperRepository(), singletonCImpl.profileApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private EducationLevelsRepository educationLevelsRepository() {
      return new EducationLevelsRepository(helperRepository(), singletonCImpl.getEducationLevelsApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private FCMTokenRepository fCMTokenRepository() {
      return new FCMTokenRepository(helperRepository(), singletonCImpl.fCMTokenService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Shares nextOfKinApiService() with NextOfKinRepository and also takes the UserInfoDao. Here
     * the Application precedes NetworkHelper, while NextOfKinRepository takes them in the opposite
     * order.
     */
    private GetNextOfKinRepository getNextOfKinRepository() {
      return new GetNextOfKinRepository(helperRepository(), singletonCImpl.nextOfKinApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private IncomeFrequencyRepository incomeFrequencyRepository() {
      return new IncomeFrequencyRepository(helperRepository(), singletonCImpl.incomeFrequencyApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private IncomeRangesRepository incomeRangesRepository() {
      return new IncomeRangesRepository(helperRepository(), singletonCImpl.getIncomeRangesApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private IncomeSourceDurationsRepository incomeSourceDurationsRepository() {
      return new IncomeSourceDurationsRepository(helperRepository(), singletonCImpl.incomeSourceDurationsService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private IncomeSourcesRepository incomeSourcesRepository() {
      return new IncomeSourcesRepository(helperRepository(), singletonCImpl.incomeSourcesApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Despite its name, this repository is built on the same loanApiService() as the other loan
     * repositories, not on a separate payment service.
     */
    private InitiatePaymentRepository initiatePaymentRepository() {
      return new InitiatePaymentRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private LoanApplicationsRepository loanApplicationsRepository() {
      return new LoanApplicationsRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private LoanOfferCalculationRepository loanOfferCalculationRepository() {
      return new LoanOfferCalculationRepository(helperRepository(), singletonCImpl.loanOfferCalculationApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private LoanPaymentsRepository loanPaymentsRepository() {
      return new LoanPaymentsRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Common shape. Its loan-products service is requested again from the module each time a
     * LoanProductsViewModel is built.
     */
    private LoanProductsRepository loanProductsRepository() {
      return new LoanProductsRepository(helperRepository(), singletonCImpl.getLoanProductsApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private LoanRepaymentScheduleRepository loanRepaymentScheduleRepository() {
      return new LoanRepaymentScheduleRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private LoanRepository loanRepository() {
      return new LoanRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * The only repository that takes both DAOs directly: BearerTokenDao, then UserInfoDao. They
     * are the same instances the AuthInterceptor and AuthAuthenticator were built with (ids 5 and
     * 6), because all of them draw on one DoubleCheck provider per DAO.
     */
    private LoginRepository loginRepository() {
      return new LoginRepository(helperRepository(), singletonCImpl.loginApiService(), singletonCImpl.provideBearerTokenDaoProvider.get(), singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Common shape. The logout service shares the root Retrofit and therefore the OkHttpClient
     * that carries the auth interceptor and authenticator.
     */
    private LogoutRepository logoutRepository() {
      return new LogoutRepository(helperRepository(), singletonCImpl.logoutService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private MaritalStatusRepository maritalStatusRepository() {
      return new MaritalStatusRepository(helperRepository(), singletonCImpl.maritalStatusApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private NationalitiesRepository nationalitiesRepository() {
      return new NationalitiesRepository(helperRepository(), singletonCImpl.getNationalitiesApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Same service as GetNextOfKinRepository, plus the UserInfoDao. NetworkHelper comes before the
     * Application here.
     */
    private NextOfKinRepository nextOfKinRepository() {
      return new NextOfKinRepository(helperRepository(), singletonCImpl.nextOfKinApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private NotificationsRepository notificationsRepository() {
      return new NotificationsRepository(helperRepository(), singletonCImpl.notificationService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private RelationshipRepository relationshipRepository() {
      return new RelationshipRepository(helperRepository(), singletonCImpl.relationshipApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private RequestPinResetCodeRepository requestPinResetCodeRepository() {
      return new RequestPinResetCodeRepository(helperRepository(), singletonCImpl.requestPinResetCodeApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private RequestVerificationCodeRepository requestVerificationCodeRepository() {
      return new RequestVerificationCodeRepository(helperRepository(), singletonCImpl.requestVerificationCodeApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private ResetPinRepository resetPinRepository() {
      return new ResetPinRepository(helperRepository(), singletonCImpl.resetPinApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private SignUpRepository signUpRepository() {
      return new SignUpRepository(helperRepository(), singletonCImpl.signUpApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private SingleLoanApplicationRepository singleLoanApplicationRepository() {
      return new SingleLoanApplicationRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private SingleLoanRepository singleLoanRepository() {
      return new SingleLoanRepository(helperRepository(), singletonCImpl.loanApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private UpdateUserSettingsRepository updateUserSettingsRepository() {
      return new UpdateUserSettingsRepository(helperRepository(), singletonCImpl.updateSettingsService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * uploadsApiService() serves three repositories: this one, the statement-upload one and the
     * profile-image one. All three also take the UserInfoDao and place NetworkHelper before the
     * Application.
     */
    private UploadIDsRepository uploadIDsRepository() {
      return new UploadIDsRepository(helperRepository(), singletonCImpl.uploadsApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private UploadMpesaStatementsRepository uploadMpesaStatementsRepository() {
      return new UploadMpesaStatementsRepository(helperRepository(), singletonCImpl.uploadsApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    private UploadProfileImageRepository uploadProfileImageRepository() {
      return new UploadProfileImageRepository(helperRepository(), singletonCImpl.uploadsApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), singletonCImpl.networkHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));
    }

    /**
     * Adds the UserInfoDao between the API service and the Application, then ends with
     * NetworkHelper. This argument order is unique to this constructor among those shown.
     */
    private UserDashboardRepository userDashboardRepository() {
      return new UserDashboardRepository(helperRepository(), singletonCImpl.getUserDashboardApiService(), singletonCImpl.provideUserInfoDaoProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private UserSettingsRepository userSettingsRepository() {
      return new UserSettingsRepository(helperRepository(), singletonCImpl.userSettingsService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    private VerifyPhoneRepository verifyPhoneRepository() {
      return new VerifyPhoneRepository(helperRepository(), singletonCImpl.verifyPhoneApiService(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.networkHelperProvider.get());
    }

    /**
     * Ids 0 to 24 must match the case labels in SwitchingProvider.get(). A field given the wrong
     * id would build the wrong ViewModel, and because the cast in get() is unchecked, the mismatch
     * would not fail inside get() itself.
     */
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Example: appVersionViewModelProvider has id 0, so its get() takes case 0 and returns new
      // AppVersionViewModel(appVersionRepository()).
      this.appVersionViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.applyForLoanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changePasswordViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      this.collateralViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.editUserProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.educationLevelsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.fCMTokenViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.generalPurposeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.getNextOfKinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.helperViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.incomeFrequencyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.incomeRangesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.incomeSourceDurationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.incomeSourcesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.initiatePaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.loanApplicationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.loanOfferCalculationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.loanPaymentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.loanProductsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.loanRepaymentScheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.loansViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.loginViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.logoutViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.maritalStatusViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.nationalitiesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
    }

    /**
     * Continues the numbering from 25 to 40. Adding a ViewModel means a new field, a new id here,
     * a new case in get(), and new entries in both key maps and in both LazyClassKeyProvider
     * classes.
     */
    private void initialize2(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.nextOfKinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.notificationsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.relationshipViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      this.requestPinResetCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.requestVerificationCodeViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.resetPinViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30);
      this.signUpViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.singleLoanApplicationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.singleLoanViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.updateUserSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.uploadIDsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35);
      this.uploadMpesaStatementViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.uploadProfileImageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37);
      this.userDashboardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38);
      this.userSettingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.verifyPhoneViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Hilt's factory looks up the requested class here and calls get() on the matching provider.
      // The raw (Provider) casts widen each typed provider to Provider<ViewModel>, which holds
      // only because each case returns an instance of the class named by its key. The keys come
      // from this component's own LazyClassKeyProvider, which must list the same 41 names as the
      // activity's key map.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(41).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_AppVersionViewModel, ((Provider) appVersionViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_ApplyForLoanViewModel, ((Provider) applyForLoanViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_ChangePasswordViewModel, ((Provider) changePasswordViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_CollateralViewModel, ((Provider) collateralViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_EditUserProfileViewModel, ((Provider) editUserProfileViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_EducationLevelsViewModel, ((Provider) educationLevelsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_FCMTokenViewModel, ((Provider) fCMTokenViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_GeneralPurposeViewModel, ((Provider) generalPurposeViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_GetNextOfKinViewModel, ((Provider) getNextOfKinViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_HelperViewModel, ((Provider) helperViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeFrequencyViewModel, ((Provider) incomeFrequencyViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeRangesViewModel, ((Provider) incomeRangesViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeSourceDurationsViewModel, ((Provider) incomeSourceDurationsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_IncomeSourcesViewModel, ((Provider) incomeSourcesViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_InitiatePaymentViewModel, ((Provider) initiatePaymentViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanApplicationsViewModel, ((Provider) loanApplicationsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanOfferCalculationViewModel, ((Provider) loanOfferCalculationViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanPaymentViewModel, ((Provider) loanPaymentViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanProductsViewModel, ((Provider) loanProductsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoanRepaymentScheduleViewModel, ((Provider) loanRepaymentScheduleViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoansViewModel, ((Provider) loansViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LoginViewModel, ((Provider) loginViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_LogoutViewModel, ((Provider) logoutViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_MaritalStatusViewModel, ((Provider) maritalStatusViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_NationalitiesViewModel, ((Provider) nationalitiesViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_NextOfKinViewModel, ((Provider) nextOfKinViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_NotificationsViewModel, ((Provider) notificationsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_RelationshipViewModel, ((Provider) relationshipViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_RequestPinResetCodeViewModel, ((Provider) requestPinResetCodeViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_RequestVerificationCodeViewModel, ((Provider) requestVerificationCodeViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_ResetPinViewModel, ((Provider) resetPinViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_SignUpViewModel, ((Provider) signUpViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_SingleLoanApplicationViewModel, ((Provider) singleLoanApplicationViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_SingleLoanViewModel, ((Provider) singleLoanViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UpdateUserSettingsViewModel, ((Provider) updateUserSettingsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UploadIDsViewModel, ((Provider) uploadIDsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UploadMpesaStatementViewModel, ((Provider) uploadMpesaStatementViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UploadProfileImageViewModel, ((Provider) uploadProfileImageViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UserDashboardViewModel, ((Provider) userDashboardViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_UserSettingsViewModel, ((Provider) userSettingsViewModelProvider)).put(LazyClassKeyProvider.com_belvonor_lokash_viewmodel_VerifyPhoneViewModel, ((Provider) verifyPhoneViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // An empty immutable map: none of the 41 ViewModels is registered for assisted creation, so
      // each one is obtained through getHiltViewModelMap.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Holds the same 41 class names as the activity component's key provider, declared in a
     * different order. The order does not matter because the strings are used only as map keys,
     * but each one must still match its class name exactly.
     */
    private static final class LazyClassKeyProvider {
      static String com_belvonor_lokash_viewmodel_EditUserProfileViewModel = "com.belvonor.lokash.viewmodel.EditUserProfileViewModel";

      static String com_belvonor_lokash_viewmodel_UploadMpesaStatementViewModel = "com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel";

      static String com_belvonor_lokash_viewmodel_LoanOfferCalculationViewModel = "com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel";

      static String com_belvonor_lokash_viewmodel_MaritalStatusViewModel = "com.belvonor.lokash.viewmodel.MaritalStatusViewModel";

      static String com_belvonor_lokash_viewmodel_NationalitiesViewModel = "com.belvonor.lokash.viewmodel.NationalitiesViewModel";

      static String com_belvonor_lokash_viewmodel_SingleLoanViewModel = "com.belvonor.lokash.viewmodel.SingleLoanViewModel";

      static String com_belvonor_lokash_viewmodel_RequestPinResetCodeViewModel = "com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel";

      static String com_belvonor_lokash_viewmodel_GetNextOfKinViewModel = "com.belvonor.lokash.viewmodel.GetNextOfKinViewModel";

      static String com_belvonor_lokash_viewmodel_LoanRepaymentScheduleViewModel = "com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeFrequencyViewModel = "com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel";

      static String com_belvonor_lokash_viewmodel_FCMTokenViewModel = "com.belvonor.lokash.viewmodel.FCMTokenViewModel";

      static String com_belvonor_lokash_viewmodel_CollateralViewModel = "com.belvonor.lokash.viewmodel.CollateralViewModel";

      static String com_belvonor_lokash_viewmodel_UserSettingsViewModel = "com.belvonor.lokash.viewmodel.UserSettingsViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeSourceDurationsViewModel = "com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel";

      static String com_belvonor_lokash_viewmodel_NotificationsViewModel = "com.belvonor.lokash.viewmodel.NotificationsViewModel";

      static String com_belvonor_lokash_viewmodel_LogoutViewModel = "com.belvonor.lokash.viewmodel.LogoutViewModel";

      static String com_belvonor_lokash_viewmodel_UploadIDsViewModel = "com.belvonor.lokash.viewmodel.UploadIDsViewModel";

      static String com_belvonor_lokash_viewmodel_LoanApplicationsViewModel = "com.belvonor.lokash.viewmodel.LoanApplicationsViewModel";

      static String com_belvonor_lokash_viewmodel_AppVersionViewModel = "com.belvonor.lokash.viewmodel.AppVersionViewModel";

      static String com_belvonor_lokash_viewmodel_ChangePasswordViewModel = "com.belvonor.lokash.viewmodel.ChangePasswordViewModel";

      static String com_belvonor_lokash_viewmodel_ApplyForLoanViewModel = "com.belvonor.lokash.viewmodel.ApplyForLoanViewModel";

      static String com_belvonor_lokash_viewmodel_VerifyPhoneViewModel = "com.belvonor.lokash.viewmodel.VerifyPhoneViewModel";

      static String com_belvonor_lokash_viewmodel_RequestVerificationCodeViewModel = "com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel";

      static String com_belvonor_lokash_viewmodel_UploadProfileImageViewModel = "com.belvonor.lokash.viewmodel.UploadProfileImageViewModel";

      static String com_belvonor_lokash_viewmodel_UpdateUserSettingsViewModel = "com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel";

      static String com_belvonor_lokash_viewmodel_LoginViewModel = "com.belvonor.lokash.viewmodel.LoginViewModel";

      static String com_belvonor_lokash_viewmodel_InitiatePaymentViewModel = "com.belvonor.lokash.viewmodel.InitiatePaymentViewModel";

      static String com_belvonor_lokash_viewmodel_SingleLoanApplicationViewModel = "com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel";

      static String com_belvonor_lokash_viewmodel_NextOfKinViewModel = "com.belvonor.lokash.viewmodel.NextOfKinViewModel";

      static String com_belvonor_lokash_viewmodel_ResetPinViewModel = "com.belvonor.lokash.viewmodel.ResetPinViewModel";

      static String com_belvonor_lokash_viewmodel_UserDashboardViewModel = "com.belvonor.lokash.viewmodel.UserDashboardViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeSourcesViewModel = "com.belvonor.lokash.viewmodel.IncomeSourcesViewModel";

      static String com_belvonor_lokash_viewmodel_GeneralPurposeViewModel = "com.belvonor.lokash.viewmodel.GeneralPurposeViewModel";

      static String com_belvonor_lokash_viewmodel_LoansViewModel = "com.belvonor.lokash.viewmodel.LoansViewModel";

      static String com_belvonor_lokash_viewmodel_EducationLevelsViewModel = "com.belvonor.lokash.viewmodel.EducationLevelsViewModel";

      static String com_belvonor_lokash_viewmodel_RelationshipViewModel = "com.belvonor.lokash.viewmodel.RelationshipViewModel";

      static String com_belvonor_lokash_viewmodel_IncomeRangesViewModel = "com.belvonor.lokash.viewmodel.IncomeRangesViewModel";

      static String com_belvonor_lokash_viewmodel_SignUpViewModel = "com.belvonor.lokash.viewmodel.SignUpViewModel";

      static String com_belvonor_lokash_viewmodel_LoanPaymentViewModel = "com.belvonor.lokash.viewmodel.LoanPaymentViewModel";

      static String com_belvonor_lokash_viewmodel_HelperViewModel = "com.belvonor.lokash.viewmodel.HelperViewModel";

      static String com_belvonor_lokash_viewmodel_LoanProductsViewModel = "com.belvonor.lokash.viewmodel.LoanProductsViewModel";

      AppVersionViewModel com_belvonor_lokash_viewmodel_AppVersionViewModel2;

      ApplyForLoanViewModel com_belvonor_lokash_viewmodel_ApplyForLoanViewModel2;

      ChangePasswordViewModel com_belvonor_lokash_viewmodel_ChangePasswordViewModel2;

      CollateralViewModel com_belvonor_lokash_viewmodel_CollateralViewModel2;

      EditUserProfileViewModel com_belvonor_lokash_viewmodel_EditUserProfileViewModel2;

      EducationLevelsViewModel com_belvonor_lokash_viewmodel_EducationLevelsViewModel2;

      FCMTokenViewModel com_belvonor_lokash_viewmodel_FCMTokenViewModel2;

      GeneralPurposeViewModel com_belvonor_lokash_viewmodel_GeneralPurposeViewModel2;

      GetNextOfKinViewModel com_belvonor_lokash_viewmodel_GetNextOfKinViewModel2;

      HelperViewModel com_belvonor_lokash_viewmodel_HelperViewModel2;

      IncomeFrequencyViewModel com_belvonor_lokash_viewmodel_IncomeFrequencyViewModel2;

      IncomeRangesViewModel com_belvonor_lokash_viewmodel_IncomeRangesViewModel2;

      IncomeSourceDurationsViewModel com_belvonor_lokash_viewmodel_IncomeSourceDurationsViewModel2;

      IncomeSourcesViewModel com_belvonor_lokash_viewmodel_IncomeSourcesViewModel2;

      InitiatePaymentViewModel com_belvonor_lokash_viewmodel_InitiatePaymentViewModel2;

      LoanApplicationsViewModel com_belvonor_lokash_viewmodel_LoanApplicationsViewModel2;

      LoanOfferCalculationViewModel com_belvonor_lokash_viewmodel_LoanOfferCalculationViewModel2;

      LoanPaymentViewModel com_belvonor_lokash_viewmodel_LoanPaymentViewModel2;

      LoanProductsViewModel com_belvonor_lokash_viewmodel_LoanProductsViewModel2;

      LoanRepaymentScheduleViewModel com_belvonor_lokash_viewmodel_LoanRepaymentScheduleViewModel2;

      LoansViewModel com_belvonor_lokash_viewmodel_LoansViewModel2;

      LoginViewModel com_belvonor_lokash_viewmodel_LoginViewModel2;

      LogoutViewModel com_belvonor_lokash_viewmodel_LogoutViewModel2;

      MaritalStatusViewModel com_belvonor_lokash_viewmodel_MaritalStatusViewModel2;

      NationalitiesViewModel com_belvonor_lokash_viewmodel_NationalitiesViewModel2;

      NextOfKinViewModel com_belvonor_lokash_viewmodel_NextOfKinViewModel2;

      NotificationsViewModel com_belvonor_lokash_viewmodel_NotificationsViewModel2;

      RelationshipViewModel com_belvonor_lokash_viewmodel_RelationshipViewModel2;

      RequestPinResetCodeViewModel com_belvonor_lokash_viewmodel_RequestPinResetCodeViewModel2;

      RequestVerificationCodeViewModel com_belvonor_lokash_viewmodel_RequestVerificationCodeViewModel2;

      ResetPinViewModel com_belvonor_lokash_viewmodel_ResetPinViewModel2;

      SignUpViewModel com_belvonor_lokash_viewmodel_SignUpViewModel2;

      SingleLoanApplicationViewModel com_belvonor_lokash_viewmodel_SingleLoanApplicationViewModel2;

      SingleLoanViewModel com_belvonor_lokash_viewmodel_SingleLoanViewModel2;

      UpdateUserSettingsViewModel com_belvonor_lokash_viewmodel_UpdateUserSettingsViewModel2;

      UploadIDsViewModel com_belvonor_lokash_viewmodel_UploadIDsViewModel2;

      UploadMpesaStatementViewModel com_belvonor_lokash_viewmodel_UploadMpesaStatementViewModel2;

      UploadProfileImageViewModel com_belvonor_lokash_viewmodel_UploadProfileImageViewModel2;

      UserDashboardViewModel com_belvonor_lokash_viewmodel_UserDashboardViewModel2;

      UserSettingsViewModel com_belvonor_lokash_viewmodel_UserSettingsViewModel2;

      VerifyPhoneViewModel com_belvonor_lokash_viewmodel_VerifyPhoneViewModel2;
    }

    /**
     * One class serves all 41 ViewModel providers; the id passed in initialize or initialize2
     * selects the branch in get(). It is unscoped, so two get() calls on the same provider return
     * two distinct ViewModels, each with its own repository.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      /**
       * Fixed at construction. Values 0 to 40 have a case; any other value reaches the default
       * branch.
       */
      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each case builds its repository through viewModelCImpl and hands it to the ViewModel
        // constructor. The repository is never reused across calls, although the DAOs, Retrofit
        // and NetworkHelper inside it are.
        switch (id) {
          case 0: // com.belvonor.lokash.viewmodel.AppVersionViewModel 
          return (T) new AppVersionViewModel(viewModelCImpl.appVersionRepository());

          case 1: // com.belvonor.lokash.viewmodel.ApplyForLoanViewModel 
          return (T) new ApplyForLoanViewModel(viewModelCImpl.applyForLoanRepository());

          case 2: // com.belvonor.lokash.viewmodel.ChangePasswordViewModel 
          return (T) new ChangePasswordViewModel(viewModelCImpl.changePasswordRepository());

          case 3: // com.belvonor.lokash.viewmodel.CollateralViewModel 
          return (T) new CollateralViewModel(viewModelCImpl.collateralRepository());

          case 4: // com.belvonor.lokash.viewmodel.EditUserProfileViewModel 
          return (T) new EditUserProfileViewModel(viewModelCImpl.editProfileRepository());

          case 5: // com.belvonor.lokash.viewmodel.EducationLevelsViewModel 
          return (T) new EducationLevelsViewModel(viewModelCImpl.educationLevelsRepository());

          case 6: // com.belvonor.lokash.viewmodel.FCMTokenViewModel 
          return (T) new FCMTokenViewModel(viewModelCImpl.fCMTokenRepository());

          // GeneralPurposeViewModel is the only case that receives the Application itself rather
          // than a repository.
          case 7: // com.belvonor.lokash.viewmodel.GeneralPurposeViewModel 
          return (T) new GeneralPurposeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 8: // com.belvonor.lokash.viewmodel.GetNextOfKinViewModel 
          return (T) new GetNextOfKinViewModel(viewModelCImpl.getNextOfKinRepository());

          // HelperViewModel receives a bare HelperRepository, with no API service or
          // NetworkHelper, unlike every other repository-backed ViewModel here.
          case 9: // com.belvonor.lokash.viewmodel.HelperViewModel 
          return (T) new HelperViewModel(viewModelCImpl.helperRepository());

          case 10: // com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel 
          return (T) new IncomeFrequencyViewModel(viewModelCImpl.incomeFrequencyRepository());

          case 11: // com.belvonor.lokash.viewmodel.IncomeRangesViewModel 
          return (T) new IncomeRangesViewModel(viewModelCImpl.incomeRangesRepository());

          case 12: // com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel 
          return (T) new IncomeSourceDurationsViewModel(viewModelCImpl.incomeSourceDurationsRepository());

          case 13: // com.belvonor.lokash.viewmodel.IncomeSourcesViewModel 
          return (T) new IncomeSourcesViewModel(viewModelCImpl.incomeSourcesRepository());

          case 14: // com.belvonor.lokash.viewmodel.InitiatePaymentViewModel 
          return (T) new InitiatePaymentViewModel(viewModelCImpl.initiatePaymentRepository());

          case 15: // com.belvonor.lokash.viewmodel.LoanApplicationsViewModel 
          return (T) new LoanApplicationsViewModel(viewModelCImpl.loanApplicationsRepository());

          case 16: // com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel 
          return (T) new LoanOfferCalculationViewModel(viewModelCImpl.loanOfferCalculationRepository());

          case 17: // com.belvonor.lokash.viewmodel.LoanPaymentViewModel 
          return (T) new LoanPaymentViewModel(viewModelCImpl.loanPaymentsRepository());

          case 18: // com.belvonor.lokash.viewmodel.LoanProductsViewModel 
          return (T) new LoanProductsViewModel(viewModelCImpl.loanProductsRepository());

          case 19: // com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel 
          return (T) new LoanRepaymentScheduleViewModel(viewModelCImpl.loanRepaymentScheduleRepository());

          case 20: // com.belvonor.lokash.viewmodel.LoansViewModel 
          return (T) new LoansViewModel(viewModelCImpl.loanRepository());

          case 21: // com.belvonor.lokash.viewmodel.LoginViewModel 
          return (T) new LoginViewModel(viewModelCImpl.loginRepository());

          case 22: // com.belvonor.lokash.viewmodel.LogoutViewModel 
          return (T) new LogoutViewModel(viewModelCImpl.logoutRepository());

          case 23: // com.belvonor.lokash.viewmodel.MaritalStatusViewModel 
          return (T) new MaritalStatusViewModel(viewModelCImpl.maritalStatusRepository());

          case 24: // com.belvonor.lokash.viewmodel.NationalitiesViewModel 
          return (T) new NationalitiesViewModel(viewModelCImpl.nationalitiesRepository());

          case 25: // com.belvonor.lokash.viewmodel.NextOfKinViewModel 
          return (T) new NextOfKinViewModel(viewModelCImpl.nextOfKinRepository());

          case 26: // com.belvonor.lokash.viewmodel.NotificationsViewModel 
          return (T) new NotificationsViewModel(viewModelCImpl.notificationsRepository());

          case 27: // com.belvonor.lokash.viewmodel.RelationshipViewModel 
          return (T) new RelationshipViewModel(viewModelCImpl.relationshipRepository());

          case 28: // com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel 
          return (T) new RequestPinResetCodeViewModel(viewModelCImpl.requestPinResetCodeRepository());

          case 29: // com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel 
          return (T) new RequestVerificationCodeViewModel(viewModelCImpl.requestVerificationCodeRepository());

          case 30: // com.belvonor.lokash.viewmodel.ResetPinViewModel 
          return (T) new ResetPinViewModel(viewModelCImpl.resetPinRepository());

          case 31: // com.belvonor.lokash.viewmodel.SignUpViewModel 
          return (T) new SignUpViewModel(viewModelCImpl.signUpRepository());

          case 32: // com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel 
          return (T) new SingleLoanApplicationViewModel(viewModelCImpl.singleLoanApplicationRepository());

          case 33: // com.belvonor.lokash.viewmodel.SingleLoanViewModel 
          return (T) new SingleLoanViewModel(viewModelCImpl.singleLoanRepository());

          case 34: // com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel 
          return (T) new UpdateUserSettingsViewModel(viewModelCImpl.updateUserSettingsRepository());

          case 35: // com.belvonor.lokash.viewmodel.UploadIDsViewModel 
          return (T) new UploadIDsViewModel(viewModelCImpl.uploadIDsRepository());

          case 36: // com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel 
          return (T) new UploadMpesaStatementViewModel(viewModelCImpl.uploadMpesaStatementsRepository());

          case 37: // com.belvonor.lokash.viewmodel.UploadProfileImageViewModel 
          return (T) new UploadProfileImageViewModel(viewModelCImpl.uploadProfileImageRepository());

          case 38: // com.belvonor.lokash.viewmodel.UserDashboardViewModel 
          return (T) new UserDashboardViewModel(viewModelCImpl.userDashboardRepository());

          case 39: // com.belvonor.lokash.viewmodel.UserSettingsViewModel 
          return (T) new UserSettingsViewModel(viewModelCImpl.userSettingsRepository());

          case 40: // com.belvonor.lokash.viewmodel.VerifyPhoneViewModel 
          return (T) new VerifyPhoneViewModel(viewModelCImpl.verifyPhoneRepository());

          // An id without a case fails loudly with an AssertionError carrying that id, instead of
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Per-service component directly under the root. It keeps the root and a self reference and adds
   * no providers or inject methods.
   */
  private static final class ServiceCImpl extends LokashApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }
  }

  /**
   * Component that lasts across activity recreation. It owns a single cached
   * ActivityRetainedLifecycle and hands out ActivityCBuilders, so every activity component it
   * creates is its child and shares its lifecycle.
   */
  private static final class ActivityRetainedCImpl extends LokashApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    /**
     * Wrapped in DoubleCheck, so the first get() creates the lifecycle and every later call on
     * this component returns that same object. Different retained components have different
     * lifecycles.
     */
    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      // Must run in the constructor, because getActivityRetainedLifecycle dereferences this
      // provider field, which stays null until initialize assigns it.
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // The id 0 matches the single case in the nested SwitchingProvider. DoubleCheck.provider
      // makes that case run at most once for this component.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // Each activity builder carries this retained component, so activities recreated under it
      // share its lifecycle object and its ViewModel parent.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      // Returns the cached lifecycle. On the first call it is created through Hilt's lifecycle
      // module.
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Has one case, id 0, for the lifecycle. The value comes from Hilt's lifecycle module and is
     * cached by the DoubleCheck wrapped around this provider.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          // Any id other than 0 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns ten DoubleCheck-cached providers for storage, networking and JSON
   * objects, plus unscoped methods that ask ApplicationModule for each API service using the one
   * cached Retrofit. Child components read these fields directly through their singletonCImpl
   * reference.
   */
  private static final class SingletonCImpl extends LokashApplication_HiltComponents.SingletonC {
    /**
     * The instance passed from Builder, possibly the default one. Every module factory call in
     * this component and in its SwitchingProvider receives it.
     */
    private final ApplicationModule applicationModule;

    /**
     * Source of the Application and Context. ViewModelCImpl also reads this field directly to pass
     * the Application into repositories.
     */
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    /**
     * Bottom of the storage chain. Both DAO providers call get() on it, so they share one
     * AppDatabase.
     */
    private Provider<AppDatabase> provideDatabaseProvider;

    private Provider<UserInfoDao> provideUserInfoDaoProvider;

    private Provider<BearerTokenDao> provideBearerTokenDaoProvider;

    /**
     * Built from the Application and both DAOs; OkHttpClient creation is its only consumer in this
     * component.
     */
    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<AuthAuthenticator> provideAuthAuthenticatorProvider;

    /**
     * Built from the cached AuthInterceptor and AuthAuthenticator, so every API service shares one
     * client and one auth pair.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<Moshi> providesMoshiProvider;

    private Provider<Gson> provideGsonProvider;

    /**
     * Every API-service method below calls get() on this. The first such call triggers the whole
     * networking chain.
     */
    private Provider<Retrofit> provideRetrofitProvider;

    /**
     * Shared by every repository that takes a NetworkHelper. It is built from the application
     * Context rather than from the Application.
     */
    private Provider<NetworkHelper> networkHelperProvider;

    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam,
        ApplicationModule applicationModuleParam) {
      this.applicationModule = applicationModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      // Installs the providers only. No dependency is created until something first requests it.
      initialize(applicationContextModuleParam, applicationModuleParam);

    }

    /**
     * Unscoped: each call invokes the module factory again, and nothing is stored here. First-call
     * trace: provideRetrofitProvider.get() runs id 3, which needs OkHttpClient (id 4), which needs
     * AuthInterceptor (id 5), hence BearerTokenDao (id 2), AppDatabase (id 1) and UserInfoDao (id
     * 0). AuthAuthenticator (id 6) then reuses the cached BearerTokenDao, and finally Moshi (id
     * 7), the base URL and Gson (id 8) are read. Later calls find Retrofit cached.
     */
    private GetAppVersionApiService getAppVersionApiService() {
      return ApplicationModule_ProvideAppVersionAPI$app_releaseFactory.provideAppVersionAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    /**
     * Eight repositories call this, and each repository construction calls it anew. The Retrofit
     * passed in is always the cached one.
     */
    private LoanApiService loanApiService() {
      return ApplicationModule_ProvideApplyLoanAPI$app_releaseFactory.provideApplyLoanAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private ChangePasswordService changePasswordService() {
      return ApplicationModule_ProvideChangePasswordAPI$app_releaseFactory.provideChangePasswordAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private CollateralApiService collateralApiService() {
      return ApplicationModule_ProvideCollateralAPI$app_releaseFactory.provideCollateralAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private ProfileApiService profileApiService() {
      return ApplicationModule_ProvideProfileAPI$app_releaseFactory.provideProfileAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private GetEducationLevelsApiService getEducationLevelsApiService() {
      return ApplicationModule_ProvideEducationLevelsAPI$app_releaseFactory.provideEducationLevelsAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private FCMTokenService fCMTokenService() {
      return ApplicationModule_ProvideFCMTokenAPI$app_releaseFactory.provideFCMTokenAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private NextOfKinApiService nextOfKinApiService() {
      return ApplicationModule_ProvideNextOfKinAPI$app_releaseFactory.provideNextOfKinAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private IncomeFrequencyApiService incomeFrequencyApiService() {
      return ApplicationModule_ProvideIncomeFrequencyAPI$app_releaseFactory.provideIncomeFrequencyAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private GetIncomeRangesApiService getIncomeRangesApiService() {
      return ApplicationModule_ProvideIncomeRangesAPI$app_releaseFactory.provideIncomeRangesAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private IncomeSourceDurationsService incomeSourceDurationsService() {
      return ApplicationModule_ProvideIncomeSourceDurationsAPI$app_releaseFactory.provideIncomeSourceDurationsAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private IncomeSourcesApiService incomeSourcesApiService() {
      return ApplicationModule_ProvideIncomeSourcesAPI$app_releaseFactory.provideIncomeSourcesAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private LoanOfferCalculationApiService loanOfferCalculationApiService() {
      return ApplicationModule_ProvideLoanOfferCalculationAPI$app_releaseFactory.provideLoanOfferCalculationAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private GetLoanProductsApiService getLoanProductsApiService() {
      return ApplicationModule_ProvideLoanProductsAPI$app_releaseFactory.provideLoanProductsAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private LoginApiService loginApiService() {
      return ApplicationModule_ProvideLoginAPI$app_releaseFactory.provideLoginAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private LogoutService logoutService() {
      return ApplicationModule_ProvideLogoutAPI$app_releaseFactory.provideLogoutAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private MaritalStatusApiService maritalStatusApiService() {
      return ApplicationModule_ProvideMaritalStatusAPI$app_releaseFactory.provideMaritalStatusAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private GetNationalitiesApiService getNationalitiesApiService() {
      return ApplicationModule_ProvideNationalitiesAPI$app_releaseFactory.provideNationalitiesAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    /**
     * Goes through the factory's notificationServiceAPI$app_release method, unlike the
     * provide-prefixed methods around it. It behaves the same way: one factory call per request,
     * with a shared Retrofit.
     */
    private NotificationService notificationService() {
      return ApplicationModule_NotificationServiceAPI$app_releaseFactory.notificationServiceAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private RelationshipApiService relationshipApiService() {
      return ApplicationModule_ProvideRelationshipAPI$app_releaseFactory.provideRelationshipAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private RequestPinResetCodeApiService requestPinResetCodeApiService() {
      return ApplicationModule_ProvidePinResetCodeAPI$app_releaseFactory.providePinResetCodeAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private RequestVerificationCodeApiService requestVerificationCodeApiService() {
      return ApplicationModule_ProvideVerificationCodeAPI$app_releaseFactory.provideVerificationCodeAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private ResetPinApiService resetPinApiService() {
      return ApplicationModule_ProvidePinResetAPI$app_releaseFactory.providePinResetAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private SignUpApiService signUpApiService() {
      return ApplicationModule_ProvideSignUpAPI$app_releaseFactory.provideSignUpAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private UpdateSettingsService updateSettingsService() {
      return ApplicationModule_ProvideUpdateSettingsAPI$app_releaseFactory.provideUpdateSettingsAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    /**
     * Backed by the module's UploadIDs factory, yet used by all three upload repositories, each of
     * which gets the result of its own call.
     */
    private UploadsApiService uploadsApiService() {
      return ApplicationModule_ProvideUploadIDsAPI$app_releaseFactory.provideUploadIDsAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private GetUserDashboardApiService getUserDashboardApiService() {
      return ApplicationModule_ProvideUserDashboardAPI$app_releaseFactory.provideUserDashboardAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private UserSettingsService userSettingsService() {
      return ApplicationModule_ProvideUserSettingsAPI$app_releaseFactory.provideUserSettingsAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    private VerifyPhoneApiService verifyPhoneApiService() {
      return ApplicationModule_ProvideVerifyPhoneAPI$app_releaseFactory.provideVerifyPhoneAPI$app_release(applicationModule, provideRetrofitProvider.get());
    }

    /**
     * The assignment order (database first, then ids 0, 2, 5, 6, 4, 7, 8, 3, 9) differs from id
     * order, and it does not matter. Each SwitchingProvider reads other provider fields only
     * inside get(), and no get() runs before this constructor returns. All ten are
     * DoubleCheck-wrapped, which gives one instance per root component.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam,
        final ApplicationModule applicationModuleParam) {
      this.provideDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(singletonCImpl, 1));
      this.provideUserInfoDaoProvider = DoubleCheck.provider(new SwitchingProvider<UserInfoDao>(singletonCImpl, 0));
      this.provideBearerTokenDaoProvider = DoubleCheck.provider(new SwitchingProvider<BearerTokenDao>(singletonCImpl, 2));
      this.provideAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<AuthInterceptor>(singletonCImpl, 5));
      this.provideAuthAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<AuthAuthenticator>(singletonCImpl, 6));
      this.provideOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 4));
      this.providesMoshiProvider = DoubleCheck.provider(new SwitchingProvider<Moshi>(singletonCImpl, 7));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 8));
      this.provideRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 3));
      this.networkHelperProvider = DoubleCheck.provider(new SwitchingProvider<NetworkHelper>(singletonCImpl, 9));
    }

    /**
     * Empty body: injecting the application object assigns nothing on it.
     */
    @Override
    public void injectLokashApplication(LokashApplication lokashApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      // Returns an empty immutable set, so nothing in this graph contributes a value to this Hilt
      // setting.
      return ImmutableSet.<Boolean>of();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // A new builder on each call. Each build() from it yields an independent retained component
      // with its own lifecycle.
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      // A new service builder on each call. The only parent it carries is this root component.
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Ten cases, ids 0 to 9, one per root binding. Each case pulls its inputs through the other
     * cached providers, so dependencies are resolved recursively on the first get() and reused
     * afterwards.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          // UserInfoDao and BearerTokenDao (case 2) are both obtained from the same cached
          // AppDatabase, so they work on one database instance.
          case 0: // com.belvonor.lokash.data.source.local.dao.UserInfoDao 
          return (T) ApplicationModule_ProvideUserInfoDaoFactory.provideUserInfoDao(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          // The database needs only ApplicationModule and the Application, so it sits at the
          // bottom of the chain and calls no other provider.
          case 1: // com.belvonor.lokash.data.source.local.AppDatabase 
          return (T) ApplicationModule_ProvideDatabaseFactory.provideDatabase(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule));

          case 2: // com.belvonor.lokash.data.source.local.dao.BearerTokenDao 
          return (T) ApplicationModule_ProvideBearerTokenDaoFactory.provideBearerTokenDao(singletonCImpl.applicationModule, singletonCImpl.provideDatabaseProvider.get());

          // Retrofit combines the cached OkHttpClient, Moshi and Gson with the base URL. The base
          // URL is not cached, but it is read only when this case runs, which DoubleCheck limits
          // to once per root.
          case 3: // retrofit2.Retrofit 
          return (T) ApplicationModule_ProvideRetrofitFactory.provideRetrofit(singletonCImpl.applicationModule, singletonCImpl.provideOkHttpClientProvider.get(), singletonCImpl.providesMoshiProvider.get(), ApplicationModule_ProvideBaseUrlFactory.provideBaseUrl(singletonCImpl.applicationModule), singletonCImpl.provideGsonProvider.get());

          // OkHttpClient depends on both auth objects, so building it forces ids 5 and 6 and,
          // through them, the DAOs and the database.
          case 4: // okhttp3.OkHttpClient 
          return (T) ApplicationModule_ProvideOkHttpClientFactory.provideOkHttpClient(singletonCImpl.applicationModule, singletonCImpl.provideAuthInterceptorProvider.get(), singletonCImpl.provideAuthAuthenticatorProvider.get());

          // The interceptor receives the Application and both DAOs. Its BearerTokenDao argument is
          // evaluated first, so on a cold start the bearer DAO and the database are created before
          // the UserInfoDao.
          case 5: // com.belvonor.lokash.data.source.remote.authentication.AuthInterceptor 
          return (T) ApplicationModule_ProvideAuthInterceptorFactory.provideAuthInterceptor(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBearerTokenDaoProvider.get(), singletonCImpl.provideUserInfoDaoProvider.get());

          // The authenticator receives only the Application and the BearerTokenDao, the same DAO
          // instance the interceptor was given.
          case 6: // com.belvonor.lokash.data.source.remote.authentication.AuthAuthenticator 
          return (T) ApplicationModule_ProvideAuthAuthenticatorFactory.provideAuthAuthenticator(singletonCImpl.applicationModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideBearerTokenDaoProvider.get());

          // Moshi needs nothing beyond the module. Its one consumer here is the Retrofit case.
          case 7: // com.squareup.moshi.Moshi 
          return (T) ApplicationModule_ProvidesMoshiFactory.providesMoshi(singletonCImpl.applicationModule);

          // Gson also depends on the module alone and is passed to Retrofit alongside Moshi.
          case 8: // com.google.gson.Gson 
          return (T) ApplicationModule_ProvideGsonFactory.provideGson(singletonCImpl.applicationModule);

          // NetworkHelper is built with its constructor rather than a module factory. It uses
          // provideContext instead of provideApplication and is cached like the other root
          // objects.
          case 9: // com.belvonor.lokash.network.NetworkHelper 
          return (T) new NetworkHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Any id outside 0 to 9 throws AssertionError carrying that id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
