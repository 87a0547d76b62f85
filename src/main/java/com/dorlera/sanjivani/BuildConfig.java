package com.dorlera.sanjivani;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
