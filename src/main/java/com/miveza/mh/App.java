/*
 * Application that stores itself in a static field for code that has no Context.
 */
package com.miveza.mh;

import android.app.Application;

public class App extends Application {
    public static App context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
    }
}
