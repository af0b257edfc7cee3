package com.BeldaVel;

/*
    A class to represent the listener for the app's initialization of the MobileAds SDK.
 */
public final class AdInitListener implements initialization.InitCompleteListener {
    /*
        Method that is called when the app's initialization of the MobileAds SDK is complete.

        @param initializationStatus - The status of the initialization.
    */
    @Override
    public void onInitComplete(initialization.InitStatus initializationStatus) {}
}
