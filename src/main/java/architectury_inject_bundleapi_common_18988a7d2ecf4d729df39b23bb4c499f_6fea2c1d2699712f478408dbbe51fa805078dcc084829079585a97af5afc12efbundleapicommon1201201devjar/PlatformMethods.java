package architectury_inject_bundleapi_common_18988a7d2ecf4d729df39b23bb4c499f_6fea2c1d2699712f478408dbbe51fa805078dcc084829079585a97af5afc12efbundleapicommon1201201devjar;

/**
 * Provides access to the platform-specific method implementations.
 */
public final class PlatformMethods {
    /**
     * Returns the target platform the plugin was compiled against.
     * This plugin is compiling against fabric.
     */
    public static String getCurrentTarget() {
        // The target name is fixed as a constant in this class, so every call gives back the same
        // value and no lookup happens at run time.
        return "fabric";
    }
}
