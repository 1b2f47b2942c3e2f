package com.galvevik.app.di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.galvevik.app.EasyPlexApp;

import injection.InjectorProvider;

/**
 * Injection of the application and of what it starts: the application's fields are set from the
 * graph when it starts, and the fields of each injectable activity (Injectable or
 * InjectorProvider) and each Injectable fragment as it is created.
 */
public final class AppInjector {

    /** The graph of the running application, or null before it has started. */
    public static ApplicationComponent component;

    private AppInjector() {
    }

    /**
     * Builds the graph of the application on its first call, with the callbacks that inject its
     * activities and fragments, then sets the application's fields from it.
     */
    public static void inject(EasyPlexApp app) {
        if (component == null || component.application != app) {
            component = new ApplicationComponent(app);
            app.registerActivityLifecycleCallbacks(new InjectingCallbacks());
        }
        component.inject(app);
    }

    /** Injects each injectable activity, and registers the fragment injection in it. */
    static final class InjectingCallbacks implements Application.ActivityLifecycleCallbacks {

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            if (activity instanceof Injectable || activity instanceof InjectorProvider) {
                component.inject(activity);
            }
            if (activity instanceof FragmentActivity) {
                ((FragmentActivity) activity).getSupportFragmentManager()
                        .registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
                            @Override
                            public void onFragmentPreAttached(FragmentManager fm, Fragment fragment,
                                    Context context) {
                                if (fragment instanceof Injectable) {
                                    component.inject(fragment);
                                }
                            }
                        }, true);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
