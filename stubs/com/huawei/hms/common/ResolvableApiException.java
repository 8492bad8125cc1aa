package com.huawei.hms.common;

import android.app.Activity;
import android.content.IntentSender;

/** Stand-in for a failure that a mobile services' screen resolves; none is here to open. */
public class ResolvableApiException extends ApiException {
    public ResolvableApiException(int statusCode) {
        super(statusCode);
    }

    /**
     * Always throws; the real one opens a screen.
     */
    public void startResolutionForResult(Activity activity, int requestCode) throws IntentSender.SendIntentException {
        throw new IntentSender.SendIntentException("no resolution screen here");
    }
}
