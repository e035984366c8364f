package com.pelvador.beautify;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.pelvador.beautify";
  public static final String BUILD_TYPE = "release";
}
