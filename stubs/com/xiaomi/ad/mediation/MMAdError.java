package com.xiaomi.ad.mediation;

/** Stand-in for Xiaomi's mediation ad SDK: an ad error with its message. */
public class MMAdError {
    private final String message;

    public MMAdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return message;
    }
}
