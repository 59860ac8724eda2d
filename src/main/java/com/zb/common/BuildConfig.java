package com.zb.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.zb.common";
  public static final String BUILD_TYPE = "release";
  public static final boolean IS_DEBUG = false;
  public static final String FROM = "from_zb_user";
  public static final String CHANNEL = "1";
  public static final String AREA = "深圳";
  public static final String DEVICE = "1";
}
