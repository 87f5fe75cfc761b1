package com.sap.ndb.studio.comlog.internal;

import com.sap.ndb.studio.comlog.IComlogPlugin;
import com.sap.ndb.studio.comlog.debug.Debug;
import com.sap.ndb.studio.comlog.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.comlog.debug.Logger;
import com.sap.ndb.studio.comlog.internal.log.LoggingCommunicationListener;
import com.sap.ndb.studio.comlog.internal.notification.SessionNotificationManager;
import com.sap.ndb.studio.comlog.log.ICommunicationLog;
import com.sap.ndb.studio.comlog.notification.ISessionNotificationManager;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;

/**
 * The activator doubles as the public IComlogPlugin and as its own debug options listener.
 */
public class Activator extends Plugin implements
    DebugOptionsListener, IComlogPlugin {

  /**
   * Flag is set to <code>true</code> if the Eclipse platform is running.
   */
  private static boolean platformRunning = Platform.isRunning();

  /**
   * The shared instance of this plugin.
   */
  private static Activator plugin;

  private static DebugTrace tracer;

  /**
   * Logger.
   */
  private static Logger logger;

  /**
   * For usage see {@link Debug#registerDebugOptionsListener}.
   */
  private IDebugOptionsTracker debugOptionsTracker;

  /**
   * Enables various debug messages.
   */
  public static final String DEBUG = "/debug"; //$NON-NLS-1$
  /**
   * Set only by optionsChanged, so it stays false until the DebugOptions service delivers options.
   */
  private static boolean debug = false;

  /**
   * Options for the debug trace facility.
   */
  private DebugOptions debugOptions;

  /**
   * Notification manager.
   */
  private ISessionNotificationManager notificationManager;

  /**
   * Registers a DebugOptionsListener implementation. The DebugOptions
   * service will use this listener to pass tracing settings if the
   * {@link #PLUGIN_ID}/debug flag is set in the .options file in the
   * plug-in module directory.
   */
  @Override
  public void start(BundleContext context) {
    // A null context means use outside OSGi through getDefault(); the Plugin lifecycle is skipped
    // then.
    if (context != null) {
      try {
        super.start(context);
      }
      catch (Exception e) {
        // This override declares no checked exceptions, so failures are rethrown unchecked.
        throw new IllegalStateException(e);
      }
      plugin = this;
    }
    else {
      // Without a context keep an already set shared instance.
      synchronized (Activator.class) {
        // Keeps the first instance, so repeated getDefault() calls outside the platform keep
        // returning it.
        if (plugin == null) {
          plugin = this;
        }
      }
    }

    // Runs on every start; outside the platform nothing is actually registered.
    debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
  }

  /**
   * Unregisters the debugging option listener registered during
   * {@link #start(BundleContext)}. Clears the shared instance.
   */
  @Override
  public void stop(BundleContext context) {
    if (debugOptionsTracker != null) {
      debugOptionsTracker.unregister();
      debugOptionsTracker = null;
    }

    // Only the instance that is currently shared clears the field, so stopping another instance
    // leaves it set.
    if (plugin == this) {
      plugin = null;
    }
    if (context != null) {
      try {
        super.stop(context);
      }
      catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
  }

  public static Activator getDefault() {
    // Outside the platform every call creates and starts a new Activator, but start(null) keeps
    // the first one as the shared instance, and that one is returned.
    if (!platformRunning) {
      Activator activator = new Activator();
      try {
        activator.start(null);
      }
      catch (Exception e) {
        throw new IllegalStateException(e);
      }
    }
    return plugin;
  }

  /*
   * (non-Javadoc)
   * @see
   * org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org
   * .eclipse.osgi.service.debug.DebugOptions)
   */
  @Override
  public void optionsChanged(DebugOptions options) {
    this.debugOptions = options;
    // The tracer and the debug flag are static, so the most recently delivered options apply to
    // all callers.
    tracer = options.newDebugTrace(PLUGIN_ID, this.getClass());
    debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);
  }

  public DebugOptions getDebugOptions() {
    return debugOptions;
  }

  static boolean isPlatformRunning() {
    return platformRunning;
  }

  /**
   * These package-private setters let code in this package change the mode and the shared instance
   * without a platform.
   */
  static void injectPlatformRunning(boolean value) {
    platformRunning = value;
  }

  static IComlogPlugin getActivator() {
    return plugin;
  }

  static void injectActivator(Activator plugin) {
    Activator.plugin = plugin;
  }

  /**
   * @return logger
   */
  public static Logger getLogger() {
    // Created once, lazily; the Logger chooses between the platform log and the console by
    // Platform.isRunning(), not by whether plugin is set.
    if (logger == null) {
      logger = new Logger(plugin);
    }
    return logger;
  }

  public static DebugTrace getTracer() {
    return tracer;
  }

  public static boolean isDebug() {
    return debug;
  }

  @Override
  public String toString() {
    return getClass().getName() + "@"
        + Integer.toHexString(hashCode());
  }

  /**
   * Gets the singleton instance of {@link ISessionNotificationManager}.
   * 
   * This is the instance of {@link SessionNotificationManager}.
   * 
   * @return Notification manager
   */
  public synchronized ISessionNotificationManager getNotificationManager() {
    // This is always SessionNotificationManager.INSTANCE; the field only caches it.
    if (notificationManager == null) {
      notificationManager = SessionNotificationManager.INSTANCE;
    }
    return notificationManager;
  }

  /**
   * Gets the singleton instance of the {@link ICommunicationLog}.
   * 
   * In OSGi runtime, this is the <em>singleton</em> instance retrieved via the
   * service registry. In non-OSGi environment, this is the singleton
   * {@link LoggingCommunicationListener#INSTANCE}.
   * 
   * @return Instance of {@link ICommunicationLog}
   */
  @Override
  public ICommunicationLog getCommunicationLog() {

    if (!platformRunning) {
      // in non-OSGi environment revert to singleton
      return LoggingCommunicationListener.INSTANCE;
    }
    // Uses the shared instance's bundle, not necessarily this object's.
    final BundleContext bundleContext = getDefault().getBundle()
        .getBundleContext();
    final ServiceReference<ICommunicationLog> serviceReference = bundleContext
        .getServiceReference(ICommunicationLog.class);
    if (serviceReference != null) {
      return bundleContext.getService(serviceReference);
    }
    // With no registered ICommunicationLog service this returns null, so callers must handle null.
    return null;

  }

}
