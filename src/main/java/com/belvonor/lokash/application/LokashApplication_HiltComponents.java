/*
 * Declares the Dagger component tree that Hilt builds for the app: a singleton root with
 * retained-activity, activity, fragment, view, view-with-fragment, ViewModel and service
 * components below it. Each child is attached to its parent by a small module whose subcomponents
 * attribute names it and whose @Binds method exposes its Builder as the matching Hilt builder
 * type. Hilt's component managers can therefore create children through entry points without
 * knowing these generated classes. The nesting fixes what each level can see: SingletonC holds
 * ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and ViewModelC, ActivityC
 * holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC.
 */
package com.belvonor.lokash.application;

import com.belvonor.lokash.di.module.ApplicationModule;
import com.belvonor.lokash.ui.FragmentAbout_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentAddGuarantor_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentChangePassword_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentEditProfile_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanApplicationDetails_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanApplication_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanApplications_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanDetails_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanPayments_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanPurpose_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoanRepaymentSchedules_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentLoans_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentNextOfKin_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentNotification_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentNotifications_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentPayLoan_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentUploadID_GeneratedInjector;
import com.belvonor.lokash.ui.FragmentUploadMpesaStatements_GeneratedInjector;
import com.belvonor.lokash.ui.HomeFragment_GeneratedInjector;
import com.belvonor.lokash.ui.LoanHistoryFragment_GeneratedInjector;
import com.belvonor.lokash.ui.LoanProductsFragment_GeneratedInjector;
import com.belvonor.lokash.ui.LoginFragment_GeneratedInjector;
import com.belvonor.lokash.ui.NavigationActivity_GeneratedInjector;
import com.belvonor.lokash.ui.OtpFragment_GeneratedInjector;
import com.belvonor.lokash.ui.PasswordResetFragment_GeneratedInjector;
import com.belvonor.lokash.ui.ProfileFragment_GeneratedInjector;
import com.belvonor.lokash.ui.SettingFragment_GeneratedInjector;
import com.belvonor.lokash.ui.SignUpFragment_GeneratedInjector;
import com.belvonor.lokash.ui.VerifyPhoneNumberFragment_GeneratedInjector;
import com.belvonor.lokash.viewmodel.AppVersionViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.ApplyForLoanViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.ChangePasswordViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.CollateralViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.EditUserProfileViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.EducationLevelsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.FCMTokenViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.GeneralPurposeViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.GetNextOfKinViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.HelperViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeFrequencyViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeRangesViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeSourceDurationsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.IncomeSourcesViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.InitiatePaymentViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanApplicationsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanOfferCalculationViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanPaymentViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanProductsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoanRepaymentScheduleViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoansViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LoginViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.LogoutViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.MaritalStatusViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.NationalitiesViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.NextOfKinViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.NotificationsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.RelationshipViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.RequestPinResetCodeViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.RequestVerificationCodeViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.ResetPinViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.SignUpViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.SingleLoanApplicationViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.SingleLoanViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UpdateUserSettingsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UploadIDsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UploadMpesaStatementViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UploadProfileImageViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UserDashboardViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.UserSettingsViewModel_HiltModules;
import com.belvonor.lokash.viewmodel.VerifyPhoneViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * Only a namespace for the nested components and builder modules. Dagger reads their annotations
 * at compile time and generates concrete implementations of the abstract component classes.
 */
public final class LokashApplication_HiltComponents {
  /**
   * The private constructor stops the holder from being instantiated, so only its nested types are
   * ever used.
   */
  private LokashApplication_HiltComponents() {
  }

  /**
   * SingletonC lists this module, and that is what makes ServiceC a child of the singleton
   * component. Services therefore see application-wide bindings but nothing from the activity
   * branch.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Exposes ServiceC.Builder under Hilt's generic ServiceComponentBuilder type.
     * ServiceComponentManager asks for that type through the ServiceComponentBuilderEntryPoint
     * that SingletonC implements.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * ActivityRetainedC includes this module, so every ViewModelC is created beneath the retained
   * component. It can use that component's bindings and its outer singleton graph.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * HiltViewModelFactory asks for a ViewModelComponentBuilder, and this binding is how that
     * request reaches ViewModelC.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * ActivityC includes this module, making ViewC a child of the activity component. Views injected
   * through it see activity bindings but none from a fragment.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * ViewComponentManager fetches this builder via the ViewComponentBuilderEntryPoint that
     * ActivityC implements. Dagger could not build that entry point without this binding.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * FragmentC includes this module, so ViewWithFragmentC sits under a fragment and its views can
   * also receive fragment-level bindings.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * This binding is reached through the ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     * If it were missing, Dagger would have nothing of the requested type to return and the graph
     * would not compile.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * ActivityC includes this module, so each fragment component is created under the activity
   * component of its host activity and inherits that activity's bindings.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager gets this builder through the FragmentComponentBuilderEntryPoint on
     * ActivityC and then builds a FragmentC for the fragment being attached.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * ActivityRetainedC includes this module, so an activity component is always created from the
   * retained component and inherits the bindings that outlive configuration changes.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * ActivityComponentManager reaches this builder through the ActivityComponentBuilderEntryPoint
     * on ActivityRetainedC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * SingletonC includes this module, and it is the root's only link to the activity side.
   * ActivityC, FragmentC, ViewC, ViewWithFragmentC and ViewModelC all hang below
   * ActivityRetainedC.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * The retained-builder entry point on SingletonC hands out this binding. The
     * retained-component manager uses it to create the component that ViewModels and activities
     * share.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LokashApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * It has no modules of its own, so anything a service needs must come from SingletonC's graph.
   */
  @Subcomponent
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * It adds nothing beyond ServiceComponentBuilder, so its inputs are exactly those that Hilt's
     * builder interface defines.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Each BindsModule maps one ViewModel class to a provider of it.
   * HiltWrapper_HiltViewModelFactory_ViewModelModule declares that map, and HiltViewModelFactory
   * reads it through ViewModelFactoriesEntryPoint. A ViewModel whose BindsModule is absent here
   * has no provider, so the Hilt factory cannot construct it. This list must name the same
   * ViewModels as the KeyModule list in ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          AppVersionViewModel_HiltModules.BindsModule.class,
          ApplyForLoanViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          CollateralViewModel_HiltModules.BindsModule.class,
          EditUserProfileViewModel_HiltModules.BindsModule.class,
          EducationLevelsViewModel_HiltModules.BindsModule.class,
          FCMTokenViewModel_HiltModules.BindsModule.class,
          GeneralPurposeViewModel_HiltModules.BindsModule.class,
          GetNextOfKinViewModel_HiltModules.BindsModule.class,
          HelperViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          IncomeFrequencyViewModel_HiltModules.BindsModule.class,
          IncomeRangesViewModel_HiltModules.BindsModule.class,
          IncomeSourceDurationsViewModel_HiltModules.BindsModule.class,
          IncomeSourcesViewModel_HiltModules.BindsModule.class,
          InitiatePaymentViewModel_HiltModules.BindsModule.class,
          LoanApplicationsViewModel_HiltModules.BindsModule.class,
          LoanOfferCalculationViewModel_HiltModules.BindsModule.class,
          LoanPaymentViewModel_HiltModules.BindsModule.class,
          LoanProductsViewModel_HiltModules.BindsModule.class,
          LoanRepaymentScheduleViewModel_HiltModules.BindsModule.class,
          LoansViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LogoutViewModel_HiltModules.BindsModule.class,
          MaritalStatusViewModel_HiltModules.BindsModule.class,
          NationalitiesViewModel_HiltModules.BindsModule.class,
          NextOfKinViewModel_HiltModules.BindsModule.class,
          NotificationsViewModel_HiltModules.BindsModule.class,
          RelationshipViewModel_HiltModules.BindsModule.class,
          RequestPinResetCodeViewModel_HiltModules.BindsModule.class,
          RequestVerificationCodeViewModel_HiltModules.BindsModule.class,
          ResetPinViewModel_HiltModules.BindsModule.class,
          SignUpViewModel_HiltModules.BindsModule.class,
          SingleLoanApplicationViewModel_HiltModules.BindsModule.class,
          SingleLoanViewModel_HiltModules.BindsModule.class,
          UpdateUserSettingsViewModel_HiltModules.BindsModule.class,
          UploadIDsViewModel_HiltModules.BindsModule.class,
          UploadMpesaStatementViewModel_HiltModules.BindsModule.class,
          UploadProfileImageViewModel_HiltModules.BindsModule.class,
          UserDashboardViewModel_HiltModules.BindsModule.class,
          UserSettingsViewModel_HiltModules.BindsModule.class,
          VerifyPhoneViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The factory builds a fresh ViewModelC through this builder for each Hilt ViewModel it
    // creates. Bindings created inside one ViewModelC are therefore not shared between ViewModels.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * It declares no modules, so views under an activity see only activity, retained and singleton
   * bindings.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * A plain builder; ViewComponentManager supplies the view through the ViewComponentBuilder
     * methods before calling build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Also without modules. It differs from ViewC only in having FragmentC as its parent, which is
   * what lets a view inside a fragment receive fragment bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * It is obtained from FragmentC through ViewWithFragmentComponentBuilderEntryPoint, and the
     * view is supplied before build.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Each listed GeneratedInjector interface adds an inject method for one fragment class, so a
   * fragment gets field injection only if its injector appears here.
   * DefaultViewModelFactories.FragmentEntryPoint gives these fragments the default ViewModel
   * factory, so ViewModels they request go through HiltViewModelFactory.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentAbout_GeneratedInjector,
      FragmentAddGuarantor_GeneratedInjector,
      FragmentChangePassword_GeneratedInjector,
      FragmentEditProfile_GeneratedInjector,
      FragmentLoanApplicationDetails_GeneratedInjector,
      FragmentLoanApplication_GeneratedInjector,
      FragmentLoanApplications_GeneratedInjector,
      FragmentLoanDetails_GeneratedInjector,
      FragmentLoanPayments_GeneratedInjector,
      FragmentLoanPurpose_GeneratedInjector,
      FragmentLoanRepaymentSchedules_GeneratedInjector,
      FragmentLoans_GeneratedInjector,
      FragmentNextOfKin_GeneratedInjector,
      FragmentNotification_GeneratedInjector,
      FragmentNotifications_GeneratedInjector,
      FragmentPayLoan_GeneratedInjector,
      FragmentUploadID_GeneratedInjector,
      FragmentUploadMpesaStatements_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      LoanHistoryFragment_GeneratedInjector,
      LoanProductsFragment_GeneratedInjector,
      LoginFragment_GeneratedInjector,
      OtpFragment_GeneratedInjector,
      PasswordResetFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      SettingFragment_GeneratedInjector,
      SignUpFragment_GeneratedInjector,
      VerifyPhoneNumberFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // FragmentComponentManager gives the fragment instance to this builder before building the
    // component for it.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * HiltWrapper_ActivityModule exposes the activity instance to bindings. The
   * DefaultViewModelFactories module and the ActivityCreatorEntryPoint give the ViewModel factory
   * what it needs at activity level. The two builder modules attach FragmentC and ViewC beneath
   * this component. NavigationActivity's injector is the only activity injector listed, so it is
   * the only activity injected through this component.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements NavigationActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager supplies the activity to this builder before calling build.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Each KeyModule records one ViewModel class as Hilt-constructed, and the factory consults that
   * set before taking a provider from ViewModelC. For that reason, both lists must name the same
   * ViewModels. The lifecycle and SavedStateHandle modules add retained-level bindings that are
   * visible to the activity and ViewModel children below.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          AppVersionViewModel_HiltModules.KeyModule.class,
          ApplyForLoanViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          CollateralViewModel_HiltModules.KeyModule.class,
          EditUserProfileViewModel_HiltModules.KeyModule.class,
          EducationLevelsViewModel_HiltModules.KeyModule.class,
          FCMTokenViewModel_HiltModules.KeyModule.class,
          GeneralPurposeViewModel_HiltModules.KeyModule.class,
          GetNextOfKinViewModel_HiltModules.KeyModule.class,
          HelperViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          IncomeFrequencyViewModel_HiltModules.KeyModule.class,
          IncomeRangesViewModel_HiltModules.KeyModule.class,
          IncomeSourceDurationsViewModel_HiltModules.KeyModule.class,
          IncomeSourcesViewModel_HiltModules.KeyModule.class,
          InitiatePaymentViewModel_HiltModules.KeyModule.class,
          LoanApplicationsViewModel_HiltModules.KeyModule.class,
          LoanOfferCalculationViewModel_HiltModules.KeyModule.class,
          LoanPaymentViewModel_HiltModules.KeyModule.class,
          LoanProductsViewModel_HiltModules.KeyModule.class,
          LoanRepaymentScheduleViewModel_HiltModules.KeyModule.class,
          LoansViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LogoutViewModel_HiltModules.KeyModule.class,
          MaritalStatusViewModel_HiltModules.KeyModule.class,
          NationalitiesViewModel_HiltModules.KeyModule.class,
          NextOfKinViewModel_HiltModules.KeyModule.class,
          NotificationsViewModel_HiltModules.KeyModule.class,
          RelationshipViewModel_HiltModules.KeyModule.class,
          RequestPinResetCodeViewModel_HiltModules.KeyModule.class,
          RequestVerificationCodeViewModel_HiltModules.KeyModule.class,
          ResetPinViewModel_HiltModules.KeyModule.class,
          SignUpViewModel_HiltModules.KeyModule.class,
          SingleLoanApplicationViewModel_HiltModules.KeyModule.class,
          SingleLoanViewModel_HiltModules.KeyModule.class,
          UpdateUserSettingsViewModel_HiltModules.KeyModule.class,
          UploadIDsViewModel_HiltModules.KeyModule.class,
          UploadMpesaStatementViewModel_HiltModules.KeyModule.class,
          UploadProfileImageViewModel_HiltModules.KeyModule.class,
          UserDashboardViewModel_HiltModules.KeyModule.class,
          UserSettingsViewModel_HiltModules.KeyModule.class,
          VerifyPhoneViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The retained-component manager builds this component through the entry point on SingletonC
    // and keeps it across configuration changes. That is why ViewModelC and ActivityC are placed
    // beneath it.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }
}
