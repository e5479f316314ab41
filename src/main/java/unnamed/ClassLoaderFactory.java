package unnamed;

import dalvik.system.DelegateLastClassLoader;

public abstract class ClassLoaderFactory {
    // Looks up classes in dexPath before asking the parent loader
    public static DelegateLastClassLoader createLoader(ClassLoader parent, String dexPath) {
        return new DelegateLastClassLoader(dexPath, parent);
    }

    /**
     * Empty; calling it only makes sure this class is loaded.
     */
    public static void warmUp() {
    }
}
