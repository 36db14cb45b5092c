package com.zhy.ricepensionNew;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactActivityDelegate;
import com.facebook.react.ReactRootView;

public class MainActivity extends ReactActivity {

    /**
     * Returns the name of the main component registered from JavaScript. This is used to schedule
     * rendering of the component.
     */
    @Override
    protected String getMainComponentName() {
        // Must match the component name registered on the JavaScript side.
        return "mili_rn_client";
    }

    /**
     * Returns the instance of the {@link ReactActivityDelegate}. There the RootView is created and
     * you can specify the renderer you wish to use - the new renderer (Fabric) or the old renderer
     * (Paper).
     */
    @Override
    protected ReactActivityDelegate createReactActivityDelegate() {
        // Passes the same component name to the custom delegate, which builds the root view.
        return new MainActivityDelegate(this, getMainComponentName());
    }

    /**
     * The Fabric renderer and the concurrent root both follow the same build flag, so they are
     * always on or off together.
     */
    public static class MainActivityDelegate extends ReactActivityDelegate {
      public MainActivityDelegate(ReactActivity activity, String mainComponentName) {
        super(activity, mainComponentName);
      }

      @Override
      protected ReactRootView createRootView() {
          ReactRootView reactRootView = new ReactRootView(getContext());
          // The Fabric renderer is used only with the New Architecture.
          reactRootView.setIsFabric(BuildConfig.IS_NEW_ARCHITECTURE_ENABLED);
          return reactRootView;
      }

      @Override
      protected boolean isConcurrentRootEnabled() {
        // If you opted-in for the New Architecture, we enable the Concurrent Root (i.e. React 18).
        return BuildConfig.IS_NEW_ARCHITECTURE_ENABLED;
      }
    }
}
