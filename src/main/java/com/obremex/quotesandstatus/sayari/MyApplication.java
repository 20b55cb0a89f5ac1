package com.obremex.quotesandstatus.sayari;

import android.app.Application;

import io.realm.Realm;

/** Points the favourites store at this app's files dir on every start. */
public class MyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Realm.init(this);
    }
}
