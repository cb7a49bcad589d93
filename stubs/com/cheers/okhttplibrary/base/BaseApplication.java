// Stands in for the app's network/storage library (com.cheers.okhttplibrary), which is not served.
package com.cheers.okhttplibrary.base;

import android.app.Application;

/**
 * Application base of the library; the app does its own set-up in its subclass.
 */
public class BaseApplication extends Application {
}
