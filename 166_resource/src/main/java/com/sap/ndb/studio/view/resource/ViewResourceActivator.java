/*
 * Keeps the bundle context, log service, debug tracer and debug flag in static fields, so that
 * classes such as TPEntityProvider can reach them without an instance. start stores the context
 * and log service and registers this object as a DebugOptionsListener. tracer and debug are set
 * only when optionsChanged is called, so until then getTracer returns null and isDebug returns
 * false.
 */
package com.sap.ndb.studio.view.resource;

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

public class ViewResourceActivator implements BundleActivator, DebugOptionsListener {

	private static BundleContext context;

	private ServiceRegistration<?> listenerRegistration;
	
	private static LogService logService;
	private static DebugTrace tracer;
	private static boolean debug = false;
	
	private static final String PLUGIN_ID = "com.sap.ndb.studio.view.resource";
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler";
	public static final String DEBUG = "/debug";
	
	public static BundleContext getContext() {
		return context;
	}

	public void start(BundleContext bundleContext) throws Exception {
		context = bundleContext;
		ServiceReference<?> logServiceReference = context.getServiceReference(LogService.class);
		logService = (LogService) context.getService(logServiceReference);
		Dictionary<String, String> props = new Hashtable<String, String>(1,
				1.0f);
		props.put(DebugOptions.LISTENER_SYMBOLICNAME, PLUGIN_ID);
		listenerRegistration = bundleContext.registerService(
				DebugOptionsListener.class.getName(), this, props);
	}

	/**
	 * Only the listener registration and the context are cleared; logService, tracer and debug
	 * keep their last values.
	 */
	public void stop(BundleContext bundleContext) throws Exception {
		if (listenerRegistration != null) {
			listenerRegistration.unregister();
			listenerRegistration = null;
		}		
		context = null;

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

	@Override
	public void optionsChanged(DebugOptions options) {
		// The tracer is created for the TRACE_OPTION name, and the debug flag is read from
		// com.sap.ndb.studio.modeler/debug, defaulting to false.
		tracer = options.newDebugTrace(TRACE_OPTION, this.getClass());
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);		
	}
}
