package com.renvitia.vivacampaign;

/**
 * The test JVM's system class loader. Android's Build class can only start inside Robolectric's
 * sandbox; RxJava probes for it through the system class loader, so it is hidden here and RxJava
 * takes the plain JVM path instead of failing.
 */
public class HostClassLoader extends ClassLoader {

    public HostClassLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // startsWith also hides nested classes such as android.os.Build$VERSION.
        if (name.startsWith("android.os.Build")) {
            throw new ClassNotFoundException(name);
        }
        return super.loadClass(name, resolve);
    }
}
