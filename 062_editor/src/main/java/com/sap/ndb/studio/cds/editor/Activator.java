package com.sap.ndb.studio.cds.editor;

import java.util.Hashtable;

import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * Controls the life cycle of the CDS editor core plug-in: the CDS DDL parsers, code completion,
 * the compilation unit manager and the repository access. It logs the errors of these classes to
 * the plug-in's log, and traces when the debug option {@value #DEBUG_OPTION} is on. Outside a
 * running platform (e.g. in unit tests) errors and traces go to standard error.
 */
public class Activator extends Plugin implements DebugOptionsListener {

	/** The plug-in id. */
	public static final String PLUGIN_ID = "com.sap.ndb.studio.cds.editor"; //$NON-NLS-1$

	/** The debug option that turns tracing on. */
	public static final String DEBUG_OPTION = PLUGIN_ID + "/debug"; //$NON-NLS-1$

	private static Activator plugin;

	private static volatile boolean debug = false;

	private static volatile DebugTrace tracer;

	private ServiceRegistration<DebugOptionsListener> debugRegistration;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		Hashtable<String, String> properties = new Hashtable<String, String>();
		properties.put(DebugOptions.LISTENER_SYMBOLICNAME, PLUGIN_ID);
		debugRegistration = context.registerService(DebugOptionsListener.class, this, properties);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		if (debugRegistration != null) {
			debugRegistration.unregister();
			debugRegistration = null;
		}
		tracer = null;
		debug = false;
		plugin = null;
		super.stop(context);
	}

	/**
	 * @return the running plug-in instance, or null before start and after stop
	 */
	public static Activator getDefault() {
		return plugin;
	}

	@Override
	public void optionsChanged(DebugOptions options) {
		debug = options.getBooleanOption(DEBUG_OPTION, false);
		tracer = options.newDebugTrace(PLUGIN_ID);
	}

	/**
	 * Logs an error with its exception.
	 *
	 * @param e
	 *            the exception caught
	 */
	public static void log(Throwable e) {
		String message = e.getMessage() != null ? e.getMessage() : e.getClass().getName();
		log(new Status(IStatus.ERROR, PLUGIN_ID, message, e));
	}

	/**
	 * Logs a status to the plug-in's log, or to standard error when the plug-in is not running.
	 */
	private static void log(IStatus status) {
		Activator activator = plugin;
		if (activator != null) {
			ILog log = activator.getLog();
			log.log(status);
			return;
		}
		System.err.println(status);
		if (status.getException() != null) {
			status.getException().printStackTrace();
		}
	}

	/**
	 * Writes a trace message when tracing is on (debug option {@value #DEBUG_OPTION}).
	 *
	 * @param message
	 *            the message
	 */
	public static void trace(String message) {
		if (!debug) {
			return;
		}
		DebugTrace trace = tracer;
		if (trace != null) {
			trace.trace("/debug", message); //$NON-NLS-1$
		} else {
			System.err.println(PLUGIN_ID + ": " + message); //$NON-NLS-1$
		}
	}
}
