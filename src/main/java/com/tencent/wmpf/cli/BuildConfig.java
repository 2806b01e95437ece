package com.tencent.wmpf.cli;

public final class BuildConfig {
  public static final String LIBRARY_PACKAGE_NAME = "com.tencent.wmpf.cli";
  public static final int CLIENT_VERSION = 671095856;

  public static final boolean DEBUG = false;

  public static final String BUILD_TYPE = "release";
}
