/*
 * Plug-in activator that keeps the running instance, its logger, a debug tracer and executor trace
 * flags in static fields for the rest of the bundle. start sets these up and registers the
 * instance as a debug options listener, and that registration lets optionsChanged refresh the
 * tracer and flags. stop unregisters the listener and clears the static instance. Outside a
 * running platform, getDefault starts an instance itself with a null context, so callers still get
 * a plug-in and a logger.
 */
package com.sap.ndb.studio.dwb.repository.core.internal;

import com.sap.ndb.studio.comlog.debug.Debug;
import com.sap.ndb.studio.comlog.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.comlog.debug.Logger;

import java.nio.charset.Charset;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;

public class Activator extends Plugin implements DebugOptionsListener {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.dwb.repository.core";

	public static final int DEFAULT_BUFFER_SIZE = 1024;

	public static final String REPOSITORY_PROTOCOL_REPOV2 = "repoV2";

	public static final String UTF_8 = "UTF-8";

	public static final Charset UTF_8_CHARSET = Charset.forName(UTF_8);

	private static Activator plugin;

	/**
	 * Read once when the class loads, so getDefault keeps this choice even if the platform starts
	 * later.
	 */
	private static boolean platformRunning = Platform.isRunning();

	private static DebugTrace tracer;

	private static Logger logger;

	/**
	 * Registration handle kept so stop can unregister the listener that start added.
	 */
	private IDebugOptionsTracker debugOptionsTracker;

	//
	// TRACES
	//

	public static final String DEBUG = "/debug";

	/**
	 * Option keys are relative. optionsChanged prefixes PLUGIN_ID, so the header key becomes
	 * PLUGIN_ID followed by "/debug/executor/data/header".
	 */
	public static final String DEBUG_EXECUTOR_DATA_HEADER = DEBUG+"/executor/data/header";

	public static final String DEBUG_EXECUTOR_DATA_ATTACHMENT = DEBUG+"/executor/data/attachment";

	public static final String DEBUG_EXECUTOR_PERFORMANCE = DEBUG+"/executor/performance";

	/**
	 * All four flags stay false until optionsChanged first runs, and the rest of the bundle reads
	 * them through the static getters below.
	 */
	private static boolean debug = false;

	private static boolean debugExecutorHeaderData = false;

	private static boolean debugExecutorAttachmentData = false;

	private static boolean debugExecutorPerformance = false;


	/**
	 * Constructor calls super constructor.
	 */
	public Activator() {
		super();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		// The framework passes a real bundle context. Only getDefault passes null, and that path
		// bypasses the superclass lifecycle.
		if (context != null) {
			try {
				super.start(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			plugin = this;
			logger = new Logger(plugin);
			debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
		} else {
			// Locks on the class so that concurrent getDefault calls install only one instance.
			// Later instances leave plugin, logger and tracker untouched and are never returned.
			synchronized (Activator.class) {
				if (plugin == null) {
					plugin = this;
					logger = new Logger(plugin);
					debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	@Override
	public void stop(BundleContext context) {
		debugOptionsTracker.unregister();
		// The static reference is cleared only if it still points here, so stopping a different
		// instance keeps the active one.
		if (plugin == this) {
			plugin = null;
		}
		if (context != null)
			try {
				super.stop(context);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
	 */
	public void optionsChanged(DebugOptions options) {
		// Each notification replaces the tracer and recomputes every flag from the new options.
		tracer = options.newDebugTrace(PLUGIN_ID, getClass());

		debug = options.getBooleanOption(PLUGIN_ID + DEBUG, false);

		// A sub-option only counts when the master debug option is on. With /debug false and the
		// header option true, the header flag is still false.
		debugExecutorHeaderData = debug && options.getBooleanOption(PLUGIN_ID + DEBUG_EXECUTOR_DATA_HEADER, false);

		debugExecutorAttachmentData = debug
				&& options.getBooleanOption(PLUGIN_ID + DEBUG_EXECUTOR_DATA_ATTACHMENT, false);

		debugExecutorPerformance = debug && options.getBooleanOption(PLUGIN_ID + DEBUG_EXECUTOR_PERFORMANCE, false);
	}

	/**
	 * Return the plug-in instance, in case Activator is used before the Platform is started not all methods are
	 * available
	 */
	public static Activator getDefault() {
		// Without a platform, start(null) installs the first instance created here. Later calls
		// create an instance that start ignores, and they still return that first one.
		if (!platformRunning) {
			Activator activator = new Activator();
			try {
				activator.start(null);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		}
		return plugin;
	}

	/**
	 * Return the plug-in instance, if called before the Platform is started no Activator is returned
	 */
	static Activator getActivator() {
		return plugin;
	}

	/**
	 * Gets the logger
	 */
	public static Logger getLogger() {
		return logger;
	}

	/**
	 * Gets the tracer
	 */
	public static DebugTrace getTracer() {
		return tracer;
	}

	public static boolean isDebug() {
		return debug;
	}

	public static boolean isDebugExecutorHeaderData() {
		return debugExecutorHeaderData;
	}

	public static boolean isDebugExecutorAttachmentData() {
		return debugExecutorAttachmentData;
	}

	public static boolean isDebugExecutorPerformance() {
		return debugExecutorPerformance;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Builds the same class-name@hex-hash form that Object.toString gives.
		return new StringBuilder(getClass().getName()).append("@").append(Integer.toHexString(hashCode())).toString();
	}

}
