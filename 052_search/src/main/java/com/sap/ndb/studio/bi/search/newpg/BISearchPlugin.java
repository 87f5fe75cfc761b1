package com.sap.ndb.studio.bi.search.newpg;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.provider.ProviderFactory;
import com.sap.ndb.studio.bi.search.provider.SearchProvider;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.osgi.service.debug.DebugOptions;
import org.eclipse.osgi.service.debug.DebugOptionsListener;
import org.eclipse.osgi.service.debug.DebugTrace;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;
import org.osgi.framework.ServiceRegistration;

/**
 * The activator class controls the plug-in life cycle
 */

public class BISearchPlugin extends AbstractUIPlugin
                  implements DebugOptionsListener {

    public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.search.newpg"; //$NON-NLS-1$

    private static BISearchPlugin plugin; // reference to itself
    
    private static Logger logger;
    
    private static StatusUtil statusUtil;
    
    private static DebugTrace tracer;

    /**
     * To specify that we print debug traces in the log file. This value should be
     * overwritten in the .options file.
     */
    private static boolean debug = false;

    /** To specify debug mode into the .options file. */
    private static final String TRACE_OPTION = "com.sap.ndb.studio.modeler";

    public static final String DEBUG = "/debug";
    private ServiceRegistration<?> listenerRegistration; 


    /**
     * The constructor
     */
    public BISearchPlugin() {
        super();
    }
    
    /*
     * (non-Javadoc)
     * @see org.eclipse.ui.plugin.AbstractUIPlugin#start(org.osgi.framework.
     * BundleContext)
     */
    @Override
    public void start(BundleContext context) throws SearchFrameworkException {
        try{
            super.start(context);
        }catch (Exception ce) {
            throw new SearchFrameworkException(ce);
        }
        
        plugin = this;
        statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
    
        // Register tracer listener
		Dictionary<String, String> props = new Hashtable<String, String>(1, 1);
		props.put("listener.symbolic.name", PLUGIN_ID);
		listenerRegistration = context.registerService(
				DebugOptionsListener.class.getName(), this, props);

    }

    public static Logger getLogger() {
        return logger;
    }

    public static StatusUtil getStatusUtil() {
        return statusUtil;
    }
	/*
	 * (non-Javadoc)
	 * @see org.eclipse.ui.plugin.AbstractUIPlugin#stop(org.osgi.framework.
	 * BundleContext)
	 */
	@Override
	public void stop(BundleContext context) throws SearchFrameworkException {
	    plugin = null;
		logger= null;
		statusUtil = null;
        
        for(SearchProvider searchProvider:ProviderFactory.getAllProviders()){
            searchProvider.dispose();
            searchProvider = null;
        }

		try{
			super.stop(context);
		}catch(Exception ce){
			throw new SearchFrameworkException(ce);
		}
		
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static BISearchPlugin getDefault() {
		return plugin;
	}

	/**
	 * @return The tracer
	 */
	public static DebugTrace getTracer() {
		return tracer;
	}

	/**
	 * Indicates whether the debug mode is active.
	 */
	public static boolean isDebug() {
		return debug;
	}

	public void optionsChanged(DebugOptions options) {
		tracer = options.newDebugTrace(TRACE_OPTION, this.getClass());
		debug = options.getBooleanOption(TRACE_OPTION + DEBUG, false);
	}
}
