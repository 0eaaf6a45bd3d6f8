// Stand-in for MobSDK's MobSDK (the SDK is not served by any registry here): keeps the user's answer
// to the privacy policy, which the app submits after consent.
package com.mob;

public class MobSDK {

    private static volatile boolean policyGranted;

    private MobSDK() {
    }

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
