/*
 * Turns an error key into display text: DISABLED_USER shows the shared disabled-user alert and
 * INVALID_USER logs out through killUser, each returning an empty string, while any other key
 * returns the string resource of that name or else the key itself.
 */
package com.bridatix.base.legacybase;

import android.app.Activity;
import android.content.Context;

public class ErrorHandler {

    private final Context context;

    private ErrorHandler(Context context) {

        this.context = context;

    }

    public static ErrorHandler getInstance(Context context) {

        return new ErrorHandler(context);

    }


    public String getError(CharSequence errorWithKey) {

        String message;

        int resId = context.getResources().getIdentifier(errorWithKey.toString(), "string", context.getPackageName());

        switch (errorWithKey.toString()) {


            case "DISABLED_USER":

                // The context is cast to Activity, and the check keeps a second alert from
                // stacking on one already showing.
                if (!BaseActivity.isDisableUSerAlertShowing() && !(((Activity)context).isFinishing()))

                    BaseActivity.alertDisabledUser(context);

                message = "";

                break;

            case "INVALID_USER":

                BaseActivity.killUser(context);
                message = "";

                break;

            default:

                // A resId of zero means no string resource has that name, so the raw key is
                // returned as is.
                if (resId != 0) message = context.getString(resId);

                else message = errorWithKey.toString();

                break;

        }


        return message;

    }

}
