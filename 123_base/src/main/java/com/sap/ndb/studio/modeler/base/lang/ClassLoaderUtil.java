package com.sap.ndb.studio.modeler.base.lang;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedAction;

/**
 * This class contains methods to support modelers to access resources, to load
 * classes and to associate instances with a class loader.
 */
public final class ClassLoaderUtil {
    
    /**
     * Only static methods are offered, so the class is never instantiated.
     */
    private ClassLoaderUtil() {
    }
    
    /**
     * Answers the current thread context classloader of the given thread, or null 
     * if the thread parameter is null.
     * 
     * It is similar to the method Thread.getContextClassLoader() and is 
     * privileged so that it is possible to use this method when a
     * SecurityManager is installed.
     * 
     * @param thread the given Thread. May be null.
     * 
     * @return the thread context classloader.
     */
    public static ClassLoader privilegedGetThreadContextClassLoader(final Thread thread){
        // Stays null when the thread is null; the SecurityManager is not consulted at all in that
        // case.
        ClassLoader ctLoader = null;
        if (thread != null){
            SecurityManager secManager = System.getSecurityManager();
            if (secManager == null){       // no security
                ctLoader = getThreadContextClassLoader(thread);
            } else {
                // With a SecurityManager installed, the read runs with this class's permissions,
                // so callers that lack permission to read the context loader still get it. A null
                // AccessControlContext adds no further restriction.
                ctLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>(){
                    public ClassLoader run() {
                        return getThreadContextClassLoader(thread);
                    }
                },null);
            }
        }
        return ctLoader;
    }
    
    
    /**
     * Answers the first associated classloader of the given object array.
     * 
     * If the given array is null or has zero-length, or if
     * there isn't any associated classloader, the classloader of the
     * current thread is fetched instead.
     *  
     * @param objects the given object array. objects may be null.
     * 
     * @return the object associated classloader, or the fallback classloader.
     */
    public static ClassLoader getObjectClassLoader(Object[] objects){
        ClassLoader classLoader = null;
        // A null array counts as zero length, so the loop is skipped and the fallback below
        // applies.
        int count = objects == null ? 0 : objects.length;
        for (int index = 0; index < count; index++) {
            Object object = objects[index];
            // The first non-null element decides, and later elements are never consulted even if
            // its loader is null. For example, {null, "a", obj} takes String's loader, which is
            // null for bootstrap classes, so the fallback is used and obj is ignored.
            if (object != null) {
                classLoader = object.getClass().getClassLoader();          
                break;
            }
        }
        
        if (classLoader == null){
            // No fallback class is passed, so the order is context loader, then system loader. The
            // current thread is never null, so the result is never null.
            classLoader = privilegedFetchClassLoader(Thread.currentThread(), null);
        }
        return classLoader;
    }
    
    /**
     * Returns the current context classloader in the specified thread. Returns
     * null if thread is null or there isn't current context classloader.
     * 
     * It is similar to the method Thread.getContextClassLoader()
     * 
     * @param thread the given Thread. May be null.
     * 
     * @return the thread context classloader.
     */
    public static ClassLoader getThreadContextClassLoader(final Thread thread) {
        ClassLoader ctLoader = thread == null ? null: thread.getContextClassLoader();         
        return ctLoader;
    }
    
    
    /**
     * Sets the current context classloader in the specified thread and for the specified classloader.
     * 
     * This method is privileged so that it is possible to use it when
     * a SecurityManager is present.
     * 
     * It is similar to the method  Thread.setContextClassLoader()
     * 
     * @param thread the given thread. Must not be null.
     * @param loader the given classloader.
     */
    public static void privilegedSetThreadContextClassLoader(final Thread thread, final ClassLoader loader) {
        SecurityManager secManager = System.getSecurityManager();
        if (secManager == null){
            // The thread must not be null: both branches dereference it. The privileged action
            // returns null because only the side effect matters.
            thread.setContextClassLoader(loader);
        }else{
            AccessController.doPrivileged(new PrivilegedAction<ClassLoader>(){
                public ClassLoader run() {
                    thread.setContextClassLoader(loader);
                    return null;
                }
            },null); 
        }
    }
    
    
    /**
     * Sets the classloader in the specified thread. If the classloader or
     * the thread are null, this method does nothing. 
     * 
     * @param thread the given thread.
     * @param classLoader the given classloader.
     */
    public static void setThreadContextClassLoader(final Thread thread, final ClassLoader classLoader){
        // A null loader is ignored, so this method never clears the context loader as
        // Thread.setContextClassLoader(null) would.
        if (thread != null && classLoader != null){
            thread.setContextClassLoader(classLoader);
        }
    }
        
    
    /**
     * Answers the current classloader to load classes and to access resources.
     * If the current thread has not associated a classloader, the following
     * classloaders will be used:
     * <ol>
     *  <li> The class's classloader.</li>
     *  <li> The system's classloader.</li>
     * </ol>
     * 
     * This method is privileged so that it is possible to use this method when
     * a SecurityManager is present.
     * 
     * @param thread the given thread.
     * 
     * @param clazz the class whose classloader is used as fallback, may be null.
     * 
     * @return the classloader, or null if the thread is null.
     */
    public static ClassLoader privilegedFetchClassLoader(final Thread thread, final Class<?> clazz){
        SecurityManager secManager = System.getSecurityManager();
        ClassLoader ctLoader = null;
        if (secManager == null){       // no security
           ctLoader = fetchClassLoader(thread, clazz); 
        }else{
            ctLoader = AccessController.doPrivileged(new PrivilegedAction<ClassLoader>(){
                public ClassLoader run() {            
                    return fetchClassLoader(thread, clazz);
                }
            },null);            
        }
        return ctLoader;
    }
    
    
    /**
     * Answers the current classloader to load classes and to access resources.
     * If the current thread has not associated a classloader, the following
     * classloaders will be used:
     * <ol>
     *  <li> The class's classloader.</li>
     *  <li> The system's classloader.</li>
     * </ol>
     * 
     * @param thread the given thread.
     * 
     * @param clazz the class whose classloader is used as fallback, may be null.
     * 
     * @return the classloader, or null if the thread is null.
     */
    public static ClassLoader fetchClassLoader(final Thread thread, final Class<?> clazz){
        ClassLoader loader = null;
        // A null thread returns null, with no fallback even to the system loader.
        if (thread != null){        
            try {
                // If reading the context loader throws, for example a SecurityException, the
                // system loader is used. The class's loader is then skipped because the loader is
                // already non-null.
                loader = thread.getContextClassLoader();
            } catch (Exception ex) {
                loader = ClassLoader.getSystemClassLoader();
            }
            // The class's loader is only tried when the thread has no context loader.
            if (loader == null && clazz != null) {
                try {
                    loader = clazz.getClassLoader();
                } catch (Exception ex) {
                    loader = ClassLoader.getSystemClassLoader();
                }
            }
            // Final fallback, so the result is never null for a non-null thread.
            if (loader == null) {
                loader = ClassLoader.getSystemClassLoader();
            }
        }
        
        return loader;
    }
    
    
    /**
     * Returns a queried class by the given class name.
     * 
     * This is similar to the method Class.forName(String name) but it takes into
     * account the thread context classloader.
     * 
     * @param className the class name. must not be null.
     * 
     * @return the queried class.
     * 
     * @throws ClassNotFoundException.
     * 
     */
    public static Class<?> getClass(String className) throws ClassNotFoundException {
        // If the context loader is null, Class.forName uses the bootstrap loader, which cannot see
        // application classes. The class is initialized because the flag is true.
        ClassLoader loader = privilegedGetThreadContextClassLoader(Thread.currentThread());        
        return Class.forName(className, true, loader);
    }
    

    /**
     * Return the resource in the current contextual classloader.
     * This is similar to the method Class.getResource() but it takes into
     * account the thread context classloader.
     * 
     * The method returns a URL created from the resource name, if
     * the resource is not found.
     *  
     * @param resourceName The resource name. Must not be null.
     * 
     * @return The resource URL.
     * 
     * @throws MalformedURLException
     */
    public static URL getResource(String resourceName, Class<?> clazz) throws MalformedURLException {
        URL result = null;
        
        // Lookup order is the class, then the context loader, then the system loader.
        // Class.getResource resolves names without a leading "/" against the class's package,
        // while the loaders treat every name as absolute.
        if (clazz != null) {
            result = clazz.getResource(resourceName);
        }
        
        ClassLoader loader = privilegedGetThreadContextClassLoader(Thread.currentThread()); 
        
        if (result == null) {
            result = loader.getResource(resourceName);
        }
        
        if (result == null) {
            result = ClassLoader.getSystemResource(resourceName);
        }
        
        // This only succeeds when the name is already a full URL such as "file:/ws/a.xml". A plain
        // path like "icons/a.png" has no protocol and throws MalformedURLException.
        if (result == null) {
            // create a dummy URL
            result = new URL(resourceName);
        }
        
        return result;
    }
    
    
    /**
     * Return the resource in the current contextual classloader.
     * This is similar to the method Class.getResourceAsStream() but it takes into
     * account the thread context classloader.
     * 
     * @param resourceName the resource name. Must not be null.
     * 
     * @return the stream for reading the resource.
     */
    public static InputStream getResourceAsStream(String resourceName, Class<?> clazz) {
        InputStream result = null;
        
        // Same lookup order as getResource, but the result may be null because there is no URL
        // fallback here. The caller owns the returned stream and must close it.
        if (clazz != null) {
            result = clazz.getResourceAsStream(resourceName);
        }
        
        ClassLoader loader = privilegedGetThreadContextClassLoader(Thread.currentThread()); 
        
        if (result == null) {
            result = loader.getResourceAsStream(resourceName);
        }
        
        if (result == null) {
            result = ClassLoader.getSystemResourceAsStream(resourceName);
        }

        return result;
    }      
}
