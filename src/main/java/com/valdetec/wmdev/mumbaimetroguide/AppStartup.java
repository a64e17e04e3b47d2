/*
 * Loads the app database when the application process starts; any failure is rethrown unchecked,
 * so startup stops instead of running without data.
 */
package com.valdetec.wmdev.mumbaimetroguide;

import android.app.Application;

import app.data.DatabaseLoader;

public class AppStartup extends Application {

    @Override
    public void onCreate()  {
        super.onCreate();
        try {
            new DatabaseLoader().loadDatabase(this);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
