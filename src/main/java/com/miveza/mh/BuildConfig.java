package com.miveza.mh;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "j0kx.s3hll.bejj.kt49g.d1780907839660163719";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "nt";
  public static final int VERSION_CODE = 134;
  public static final String VERSION_NAME = "1.3.4";
}
