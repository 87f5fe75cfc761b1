/*
 * Runs the bundle's life cycle and holds shared static state for it. start stores the bundle
 * context, resolves the log service and registers this object as a debug-options listener.
 * optionsChanged then sets the tracer and debug flag, and stop unregisters the listener and clears
 * the context. Other classes read these values through the static getters; the context and log
 * service are set only once start has run, and the tracer and debug flag only once options have
 * been delivered.
 */
package com.sap.ndb.studio.sdk.repository;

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
 *
 */
public class RepositoryActivator implements BundleActivator, DebugOptionsListener {

	private static BundleContext context;
	private ServiceRegistration<?> listenerRegistration;
	private static LogService logService;
	private static boolean debug = false;
	private static DebugTrace tracer;
	private static final String PLUGIN_ID = "com.sap.ndb.studio.sdk.repository"; //$NON-NLS-1$
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; //$NON-NLS-1$
	public static final String DEBUG = "/debug"; //$NON-NLS-1$
	
	public static BundleContext getContext() {
		return context;
	}

	/*
	 * (non-Javadoc)
	 * @see org.osgi.framework.BundleActivator#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext bundleContext) throws Exception {
		RepositoryActivator.context = bundleContext;
		ServiceReference<?> logser = context.getServiceReference(LogService.class);
		RepositoryActivator.logService = (LogService) context.getService(logser);
		
		// register for debug change event
		Dictionary<String, String> props = new Hashtable<String, String>(1, 1.0f);
		// The listener.symbolic.name property ties option-change callbacks to this plug-in's id,
		// so optionsChanged receives only this bundle's debug options.
		props.put("listener.symbolic.name", PLUGIN_ID); //$NON-NLS-1$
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
		RepositoryActivator.context = null;
	}
	
	public static LogService getLogService() {
		return logService;
	}
	
	public static DebugTrace getTracer() {
		return tracer;
	}
	
	public static boolean isDebug() {
		return debug;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.osgi.service.debug.DebugOptionsListener#optionsChanged(org.eclipse.osgi.service.debug.DebugOptions)
	 */
	public void optionsChanged(DebugOptions options) {
		// The tracer and flag use TRACE_OPTION rather than PLUGIN_ID, so tracing follows the
		// modeler's option key.
		RepositoryActivator.tracer = options.newDebugTrace(TRACE_OPTION, getClass());
		// Reads the key com.sap.ndb.studio.modeler/debug; an absent option leaves debug false.
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
	}
	
}
