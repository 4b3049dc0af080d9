package com.daldedex.cleaner.cn;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.net.URL;
import java.util.Enumeration;

/**
 * On a device ARouter finds the route classes that arouter-compiler generates by scanning the APK's
 * dex files. There are none under Robolectric, so this registers each generated root, provider and
 * interceptor class found on the class path, as ARouter's build-time register plugin would.
 */
@Implements(LogisticsCenter.class)
public class ShadowLogisticsCenter {
    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        // Every class path entry holding the routes package is returned, so routes generated in
        // each module are found.
        Enumeration<URL> dirs = ShadowLogisticsCenter.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            // Only directories on disk are scanned; routes inside jars are passed over.
            if (!"file".equals(url.getProtocol())) {
                continue;
            }
            // list() gives null when the path is not a readable directory; that counts as empty.
            String[] names = new File(url.toURI()).list();
            for (String name : names == null ? new String[0] : names) {
                if (name.matches("ARouter\\$\\$(Root|Providers|Interceptors)\\$\\$\\w+\\.class")) {
                    // Drops ".class" (6 characters): "ARouter$$Root$$app.class" becomes
                    // "com.alibaba.android.arouter.routes.ARouter$$Root$$app".
                    String className = ROUTES.replace('/', '.') + "." + name.substring(0, name.length() - 6);
                    // register is reached through reflection, with the class name only.
                    ReflectionHelpers.callStaticMethod(LogisticsCenter.class, "register",
                            ClassParameter.from(String.class, className));
                }
            }
        }
    }
}
