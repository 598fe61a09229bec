package com.veltevo.genevabible1599;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.veltevo.genevabible1599";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 22;
  public static final String VERSION_NAME = "1.18.4";
  public static final String CONTENT_PROVIDER_AUTHORITY = "com.veltevo.genevabible1599.sticker.stickercontentprovider";
}
