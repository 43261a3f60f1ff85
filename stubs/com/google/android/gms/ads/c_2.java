// Stand-in for the legacy Google Mobile Ads AdRequest (obfuscated c_2) and its Builder (a_2).
package com.google.android.gms.ads;

public final class c_2 {

    public static final class a_2 {
        public final a_2 addTestDevice(String deviceId) {
            return this;
        }

        public final c_2 build() {
            return new c_2();
        }
    }
}
