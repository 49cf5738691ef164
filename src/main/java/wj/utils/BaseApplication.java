package wj.utils;

import android.app.Application;

/**
 * Keeps the application so that static helpers can reach a Context.
 */
public class BaseApplication extends Application {
    private static Application application;

    public static Application getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }
}
