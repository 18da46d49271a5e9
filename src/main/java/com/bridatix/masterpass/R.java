package com.bridatix.masterpass;

public final class R {

    private R() {
    }
}
