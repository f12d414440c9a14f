package com.belvonor.lokash;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.belvonor.lokash";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 14;

  public static final String VERSION_NAME = "1.0.7.0";

  public static final String BASE_URL = "https://staging.service.example/api/";

  public static final String BASE_URL_PROD = "https://admin.service.example/api/";

  public static final String PRIVACY_POLICY = "https://site.company.example/privacy-policy#privacy";

  public static final String TERMS_AND_CONDITIONS = "https://site.company.example/terms-and-conditions#terms";

}
