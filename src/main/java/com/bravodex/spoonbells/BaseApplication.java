package com.bravodex.spoonbells;

import android.app.Application;

public class BaseApplication extends Application {
    Environment environment;

    public Environment getEnvironment() {
        return this.environment;
    }

    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        this.environment = Environment.SANDBOX;
    }
}
