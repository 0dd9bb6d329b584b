package com.brilera.bubblebreakerrevolution;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
