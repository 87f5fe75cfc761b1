package com.sap.ndb.studio.sdk.resource.repository;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceReference;
import org.osgi.framework.ServiceRegistration;
import org.osgi.service.log.LogService;

/**
 * The activator class controls the plug-in life cycle
 */
public class ResourceRepositoryActivator implements BundleActivator, DebugOptionsListener {

	/**
	 * These statics are shared by all callers. start sets them, and stop clears only the context;
	 * the log service reference is kept.
	 */
	private static BundleContext context;
	private ServiceRegistration<?> listenerRegistration;
	private static LogService logService;
	private static DebugTrace tracer;
	/**
	 * isDebug stays false and the tracer stays null until optionsChanged is first called. Callers
	 * check isDebug before using getTracer.
	 */
	private static boolean debug = false;
	// Plugin id
	private static final String PLUGIN_ID = "com.sap.ndb.studio.sdk.resource.repository"; //$NON-NLS-1$
	// Trace option
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; //$NON-NLS-1$
	public static final String DEBUG = "/debug"; //$NON-NLS-1$
	

	/**
	 * Get bundle context
	 * @return BundleContext bundle context of this plug-in
	 */
	public static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;

		// get the log service
		ServiceReference<?> ref = context.getServiceReference(LogService.class);
		logService = (LogService) context.getService(ref);

		// register the trace facility
		Dictionary<String, String> props = new Hashtable<String, String>(1, 1.0F);
		props.put(DebugOptions.LISTENER_SYMBOLICNAME, PLUGIN_ID);
		// Registering as a DebugOptionsListener makes the framework call optionsChanged, which is
		// the only place the tracer and the debug flag are set.
		listenerRegistration = bundleContext.registerService(DebugOptionsListener.class.getName(), this, props);
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext bundleContext) throws Exception {
		if (listenerRegistration != null) {
			listenerRegistration.unregister();
			listenerRegistration = null;
		}

		context = null;
	}

	/**
	 * Get the log service
	 * @return the log service for this plug-in
	 */
	public static LogService getLogService() {
		return logService;
	}

	/**
	 * Return the debug trace object
	 * @return the debug trace
	 */
	public static DebugTrace getTracer() {
		return tracer;
	}

	/**
	 * Returns true if the debug option is set. 
	 * @return true if the debug option is on false otherwise
	 */
	public static boolean isDebug() {
		return debug;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
	 */
	public void optionsChanged(DebugOptions options) {
		// The trace is created under the modeler option, not under PLUGIN_ID.
		tracer = options.newDebugTrace(TRACE_OPTION, getClass());
		// The key read is "com.sap.ndb.studio.modeler/debug"; it is false when the option is
		// absent.
		debug = options.getBooleanOption(TRACE_OPTION + '/' + "debug", false); //$NON-NLS-1$
	}

}
