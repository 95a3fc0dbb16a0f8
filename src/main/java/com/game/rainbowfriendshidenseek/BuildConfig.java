package com.game.rainbowfriendshidenseek;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.game.pixelshootfight.huawei";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "huawei3";
  public static final int VERSION_CODE = 156622;
  public static final String VERSION_NAME = "15.66.22";
  public static final String PERSISTENCE_NAME = "jssgjq";
}
