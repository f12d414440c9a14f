/*
 * Builds the dependency graph that lets the app reach its backend and its local database. The
 * database instance yields the two DAOs, which feed the request interceptor and the authenticator.
 * Those two are installed in one OkHttpClient, which, with the Moshi instance and the base URL,
 * produces a single Retrofit. Each API service provider asks that Retrofit for a proxy of its
 * interface, so all services share one client, one JSON setup and one set of auth hooks.
 */
package com.belvonor.lokash.di.module

import android.app.Application

import com.belvonor.lokash.data.source.local.AppDatabase
import com.belvonor.lokash.data.source.local.dao.BearerTokenDao
import com.belvonor.lokash.data.source.local.dao.UserInfoDao
import com.belvonor.lokash.data.source.remote.appversion.api.GetAppVersionApiService
import com.belvonor.lokash.data.source.remote.authentication.AuthAuthenticator
import com.belvonor.lokash.data.source.remote.authentication.AuthInterceptor
import com.belvonor.lokash.data.source.remote.collateral.api.CollateralApiService
import com.belvonor.lokash.data.source.remote.dashboard.api.GetUserDashboardApiService
import com.belvonor.lokash.data.source.remote.educationlevels.api.GetEducationLevelsApiService
import com.belvonor.lokash.data.source.remote.fcmtoken.api.FCMTokenService
import com.belvonor.lokash.data.source.remote.incomefrequency.api.IncomeFrequencyApiService
import com.belvonor.lokash.data.source.remote.incomeranges.api.GetIncomeRangesApiService
import com.belvonor.lokash.data.source.remote.incomesourcedurations.api.IncomeSourceDurationsService
import com.belvonor.lokash.data.source.remote.incomesources.api.IncomeSourcesApiService
import com.belvonor.lokash.data.source.remote.loan.api.LoanApiService
import com.belvonor.lokash.data.source.remote.loan.api.LoanOfferCalculationApiService
import com.belvonor.lokash.data.source.remote.loanproducts.api.GetLoanProductsApiService
import com.belvonor.lokash.data.source.remote.login.api.LoginApiService
import com.belvonor.lokash.data.source.remote.logout.LogoutService
import com.belvonor.lokash.data.source.remote.maritalstatus.api.MaritalStatusApiService
import com.belvonor.lokash.data.source.remote.nationalities.api.GetNationalitiesApiService
import com.belvonor.lokash.data.source.remote.nextofkin.api.NextOfKinApiService
import com.belvonor.lokash.data.source.remote.notification.api.NotificationService
import com.belvonor.lokash.data.source.remote.password.change.api.ChangePasswordService
import com.belvonor.lokash.data.source.remote.password.reset.api.RequestPinResetCodeApiService
import com.belvonor.lokash.data.source.remote.password.reset.api.ResetPinApiService
import com.belvonor.lokash.data.source.remote.profile.api.ProfileApiService
import com.belvonor.lokash.data.source.remote.relationship.api.RelationshipApiService
import com.belvonor.lokash.data.source.remote.settings.api.UpdateSettingsService
import com.belvonor.lokash.data.source.remote.settings.api.UserSettingsService
import com.belvonor.lokash.data.source.remote.signup.api.SignUpApiService
import com.belvonor.lokash.data.source.remote.token.api.RefreshTokenService
import com.belvonor.lokash.data.source.remote.uploads.api.UploadsApiService
import com.belvonor.lokash.data.source.remote.verifyphone.api.RequestVerificationCodeApiService
import com.belvonor.lokash.data.source.remote.verifyphone.api.VerifyPhoneApiService
import com.belvonor.lokash.util.Util
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import dagger.Module
import dagger.Provides

import hu.akarnokd.rxjava3.retrofit.RxJava3CallAdapterFactory

import io.reactivex.rxjava3.schedulers.Schedulers

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * No qualifiers are used, so Dagger matches bindings by type alone and each return type can be
 * provided only once in the component.
 */
@Module
class ApplicationModule {

    /**
     * This binding has no qualifier and no scope, so any plain String dependency in the component
     * resolves to this value. It is read from Util again on each injection, and provideRetrofit
     * receives it through its BASE_URL parameter.
     */
    @Provides
    fun provideBaseUrl(): String {
        return Util.getBaseUrl()
    }

    /**
     * The scope makes the whole component share one database handle. The Application it needs must
     * be bound by the component, because nothing in this module provides it.
     */
    @Singleton
    @Provides
    fun provideDatabase(app: Application): AppDatabase {
        return AppDatabase.getDatabaseInstance(app)
    }

    /**
     * Like each unscoped service provider below, this calls retrofit.create on every injection.
     * Two injection sites therefore get distinct but equivalent proxies, each running through the
     * shared OkHttpClient and converter.
     */
    @Provides
    internal fun provideLoginAPI(retrofit: Retrofit): LoginApiService {
        return retrofit.create(LoginApiService::class.java)
    }

    /**
     * The token refresh endpoint comes from the same Retrofit, so its requests also pass through
     * AuthInterceptor and AuthAuthenticator.
     */
    @Provides
    internal fun provideTokenAPI(retrofit: Retrofit): RefreshTokenService {
        return retrofit.create(RefreshTokenService::class.java)
    }

    @Provides
    internal fun provideFCMTokenAPI(retrofit: Retrofit): FCMTokenService {
        return retrofit.create(FCMTokenService::class.java)
    }

    @Provides
    internal fun provideChangePasswordAPI(retrofit: Retrofit): ChangePasswordService {
        return retrofit.create(ChangePasswordService::class.java)
    }

    @Provides
    internal fun provideLogoutAPI(retrofit: Retrofit): LogoutService {
        return retrofit.create(LogoutService::class.java)
    }

    @Provides
    internal fun provideUpdateSettingsAPI(retrofit: Retrofit): UpdateSettingsService {
        return retrofit.create(UpdateSettingsService::class.java)
    }

    @Provides
    internal fun provideUserSettingsAPI(retrofit: Retrofit): UserSettingsService {
        return retrofit.create(UserSettingsService::class.java)
    }

    @Provides
    internal fun provideAppVersionAPI(retrofit: Retrofit): GetAppVersionApiService {
        return retrofit.create(GetAppVersionApiService::class.java)
    }

    @Provides
    internal fun provideEducationLevelsAPI(retrofit: Retrofit): GetEducationLevelsApiService {
        return retrofit.create(GetEducationLevelsApiService::class.java)
    }

    @Provides
    internal fun provideIncomeFrequencyAPI(retrofit: Retrofit): IncomeFrequencyApiService {
        return retrofit.create(IncomeFrequencyApiService::class.java)
    }

    @Provides
    internal fun provideIncomeRangesAPI(retrofit: Retrofit): GetIncomeRangesApiService {
        return retrofit.create(GetIncomeRangesApiService::class.java)
    }

    @Provides
    internal fun provideIncomeSourcesAPI(retrofit: Retrofit): IncomeSourcesApiService {
        return retrofit.create(IncomeSourcesApiService::class.java)
    }

    @Provides
    internal fun provideMaritalStatusAPI(retrofit: Retrofit): MaritalStatusApiService {
        return retrofit.create(MaritalStatusApiService::class.java)
    }

    @Provides
    internal fun provideNationalitiesAPI(retrofit: Retrofit): GetNationalitiesApiService {
        return retrofit.create(GetNationalitiesApiService::class.java)
    }

    @Provides
    internal fun providePinResetCodeAPI(retrofit: Retrofit): RequestPinResetCodeApiService {
        return retrofit.create(RequestPinResetCodeApiService::class.java)
    }

    @Provides
    internal fun providePinResetAPI(retrofit: Retrofit): ResetPinApiService {
        return retrofit.create(ResetPinApiService::class.java)
    }

    @Provides
    internal fun provideSignUpAPI(retrofit: Retrofit): SignUpApiService {
        return retrofit.create(SignUpApiService::class.java)
    }

    @Provides
    internal fun provideVerificationCodeAPI(retrofit: Retrofit): RequestVerificationCodeApiService {
        return retrofit.create(RequestVerificationCodeApiService::class.java)
    }

    @Provides
    internal fun provideVerifyPhoneAPI(retrofit: Retrofit): VerifyPhoneApiService {
        return retrofit.create(VerifyPhoneApiService::class.java)
    }

    @Provides
    internal fun provideUserDashboardAPI(retrofit: Retrofit): GetUserDashboardApiService {
        return retrofit.create(GetUserDashboardApiService::class.java)
    }

    @Provides
    internal fun provideLoanProductsAPI(retrofit: Retrofit): GetLoanProductsApiService {
        return retrofit.create(GetLoanProductsApiService::class.java)
    }

    @Provides
    internal fun provideLoanOfferCalculationAPI(retrofit: Retrofit): LoanOfferCalculationApiService {
        return retrofit.create(LoanOfferCalculationApiService::class.java)
    }

    @Provides
    internal fun provideRelationshipAPI(retrofit: Retrofit): RelationshipApiService {
        return retrofit.create(RelationshipApiService::class.java)
    }

    @Provides
    internal fun provideCollateralAPI(retrofit: Retrofit): CollateralApiService {
        return retrofit.create(CollateralApiService::class.java)
    }

    @Provides
    internal fun provideApplyLoanAPI(retrofit: Retrofit): LoanApiService {
        return retrofit.create(LoanApiService::class.java)
    }

    @Provides
    internal fun provideUploadIDsAPI(retrofit: Retrofit): UploadsApiService {
        return retrofit.create(UploadsApiService::class.java)
    }

    @Provides
    internal fun provideIncomeSourceDurationsAPI(retrofit: Retrofit): IncomeSourceDurationsService {
        return retrofit.create(IncomeSourceDurationsService::class.java)
    }

    @Provides
    internal fun provideNextOfKinAPI(retrofit: Retrofit): NextOfKinApiService {
        return retrofit.create(NextOfKinApiService::class.java)
    }

    @Provides
    internal fun provideProfileAPI(retrofit: Retrofit): ProfileApiService {
        return retrofit.create(ProfileApiService::class.java)
    }

    /**
     * It lacks the provide prefix, but Dagger keys on the return type and the annotation, so it
     * binds NotificationService like the others.
     */
    @Provides
    internal fun notificationServiceAPI(retrofit: Retrofit): NotificationService {
        return retrofit.create(NotificationService::class.java)
    }

    /**
     * KotlinJsonAdapterFactory uses Kotlin reflection, so decoding honours constructor default
     * values and non-null property types. Factories added here take precedence over Moshi's
     * built-in adapters.
     */
    @Singleton
    @Provides
    fun providesMoshi(): Moshi {
        return Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        val gsonBuilder = GsonBuilder()
        // Under this policy a field named firstName is read and written as first_name.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return gsonBuilder.create()
    }

    /**
     * The singleton scope gives the OkHttpClient one interceptor for the component's lifetime. It
     * receives the token and user-info DAOs from the providers at the end of this module.
     */
    @Singleton
    @Provides
    fun provideAuthInterceptor(
        application: Application,
        bearerTokenDao: BearerTokenDao,
        userInfoDao: UserInfoDao
    ): AuthInterceptor {
        return AuthInterceptor(
            application,
            bearerTokenDao,
            userInfoDao
        )
    }

    /**
     * It is scoped like the interceptor and gets only the token DAO, not the user-info DAO.
     */
    @Singleton
    @Provides
    fun provideAuthAuthenticator(
        application: Application,
        bearerTokenDao: BearerTokenDao
    ): AuthAuthenticator {
        return AuthAuthenticator(
            application,
            bearerTokenDao
        )
    }

    @Provides
    @Singleton
    fun provideOkHttpClient(
        authInterceptor: AuthInterceptor,
        authAuthenticator: AuthAuthenticator
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // An application interceptor runs once per call before the request reaches the network.
        // Whatever AuthInterceptor does therefore applies to every request from every service
        // built on this client.
        builder.addInterceptor(authInterceptor)
        // OkHttp consults the authenticator only when a response is 401 Unauthorized. If it
        // returns a new request, that request is sent in place of the failed one; if it returns
        // null, the 401 goes back to the caller.
        builder.authenticator(authAuthenticator)
        return builder.build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(
        okHttpClient: OkHttpClient,
        moshi: Moshi, BASE_URL: String,
        gson: Gson
    ): Retrofit {
        return Retrofit.Builder()
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .baseUrl(BASE_URL)
            .client(okHttpClient)
            .build()
    }

    /**
     * The singleton scope makes all consumers, including both auth components, share one DAO
     * object taken from the single database.
     */
    @Provides
    @Singleton
    fun provideBearerTokenDao(appDatabase: AppDatabase): BearerTokenDao {
        return appDatabase.bearerTokenDao()
    }

    /**
     * It is also a singleton and is consumed by AuthInterceptor.
     */
    @Provides
    @Singleton
    fun provideUserInfoDao(appDatabase: AppDatabase): UserInfoDao {
        return appDatabase.userInfoDao()
    }
}
