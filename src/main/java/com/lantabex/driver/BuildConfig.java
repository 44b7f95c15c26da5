package com.lantabex.driver;

import okhttp3.logging.HttpLoggingInterceptor;

public final class BuildConfig {
  public static final HttpLoggingInterceptor.Level INTERCEPTOR = HttpLoggingInterceptor.Level.BASIC;
}
