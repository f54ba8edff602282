package com.evroren.android.zeldahelper;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
