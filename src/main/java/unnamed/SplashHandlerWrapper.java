/*
 * Holds an MBridge splash handler so it can be destroyed later.
 */
package unnamed;

import com.mbridge.msdk.out.MBSplashHandler;

public class SplashHandlerWrapper {
    public MBSplashHandler splashHandler;

    public SplashHandlerWrapper(MBSplashHandler splashHandler) {
        this.splashHandler = splashHandler;
    }

    public void destroy() {
        splashHandler.onDestroy();
    }
}
