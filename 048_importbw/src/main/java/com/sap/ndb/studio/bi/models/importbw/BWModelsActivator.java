/*
 * OSGi bundle activator that, on start, keeps the bundle context and this instance in static
 * fields, builds the shared StatusUtil and Logger from an anonymous Eclipse Plugin, creates the BW
 * system preferences and registers itself for debug-option changes. Other classes read the logger,
 * preferences, tracer and debug flag through the static getters, so start must run before those
 * are used. The tracer and debug flag change only when optionsChanged is called. stop unregisters
 * the debug listener and clears the context.
 */
package com.sap.ndb.studio.bi.models.importbw;

import com.sap.ndb.studio.bi.models.importbw.preferences.BWSystemPreferences;
import com.sap.ndb.studio.common.debug.Debug;
import com.sap.ndb.studio.common.debug.IDebugOptionsTracker;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.osgi.framework.BundleActivator;
import org.osgi.framework.BundleContext;

public class BWModelsActivator implements BundleActivator, DebugOptionsListener
{
    private static BundleContext context;
    private static BWModelsActivator plugin;
    private static Logger logger;
    private static StatusUtil statusUtil;

    /**
     * Stays false until optionsChanged runs, and tracer stays null until then, so callers test
     * isDebug before calling getTracer.
     */
    private static boolean debug = false;
	private static DebugTrace tracer;
    private static BWSystemPreferences bwSystemPreferences;
    
    private IDebugOptionsTracker debugOptionsTracker;


    private static final String PLUGIN_ID = "com.sap.ndb.studio.bi.models.importbw";
	private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler"; 
    
	public static final String DEBUG = "/debug";


	static BundleContext getContext()
	{
		return context;
	}

    public void start(BundleContext context) throws Exception
    {
    	BWModelsActivator.context = context;
    	BWModelsActivator.plugin = this;
    	// Plugin is abstract, so an empty anonymous subclass is started with this bundle's context
    	// to serve as the owner for StatusUtil and Logger.
    	Plugin plugin = new Plugin()
      {
      };
    	plugin.start(context);
	    statusUtil = new StatusUtil(plugin);
	  logger = new Logger(plugin, statusUtil);
    	
	    bwSystemPreferences = new BWSystemPreferences();

	  // The tracker is kept so that stop can unregister the listener.
	  debugOptionsTracker = Debug.registerDebugOptionsListener(this, PLUGIN_ID);
    }

    public void stop(BundleContext context) throws Exception
    {
    	if ( debugOptionsTracker != null )
        {
          debugOptionsTracker.unregister();
          debugOptionsTracker = null;
        }    	
    	BWModelsActivator.context = null;
    }

    public static Logger getLogger()
    {
      return logger;
    }

    public static BWSystemPreferences getBWSystemPreferences()
    {
      return bwSystemPreferences;
    }

    public static DebugTrace getTracer()
    {
    	return tracer;
    }
    public static boolean isDebug()
    {
    	return debug;
    }

	public void optionsChanged(DebugOptions options)
	{
		// Tracing uses the modeler option name rather than PLUGIN_ID, so the flag is read from
		// "com.sap.ndb.studio.modeler/debug" and is false when that option is absent.
		tracer = options.newDebugTrace(TRACE_OPTION, this.getClass());
    	debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);		
	}
}
