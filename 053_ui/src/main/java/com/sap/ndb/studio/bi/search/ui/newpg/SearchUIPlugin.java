package com.sap.ndb.studio.bi.search.ui.newpg;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SearchUIPlugin extends AbstractUIPlugin {
	/** The Plug-in ID **/
	public static final String PLUGIN_ID = "com.sap.ndb.studio.bi.search.ui.newpg"; //$NON-NLS-1$

	// The shared instance.
	private static SearchUIPlugin plugin;
	
	 /** Logger**/
	private static Logger logger;
	
	/** Reference to StatusUtil*/
    private static StatusUtil statusUtil;
	
	/**
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws SearchFrameworkException {
		// Checked exceptions from the superclass are wrapped, because this method declares only
		// SearchFrameworkException.
		try{
			super.start(context);
		}catch(Exception e){
			throw new SearchFrameworkException(e);
		}
		// Statics are set only after super.start succeeds, so before start and after stop,
		// getDefault, getLogger and getStatusUtil return null.
		plugin = this;
		// StatusUtil must be created before Logger, which takes it as an argument.
		statusUtil = new StatusUtil(plugin);
        logger = new Logger(plugin, statusUtil);
	}
	
	/**
	 * Returns the logger of this plug-in
	 * 
	 * @return Logger
	 */
	public static Logger getLogger() {
		return logger;
	}
	
	/**
	 * Returns the status util of this plug-in.
	 * 
	 * @return StatusUtil
	 */
	public static StatusUtil getStatusUtil()
	{
		return statusUtil;
	}

	/**
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws SearchFrameworkException {
		// Statics are cleared before super.stop runs, so they are null even if super.stop throws.
		plugin = null;
		statusUtil = null;
		logger = null;
		try{
			super.stop(context);
		}catch(Exception e){
			throw new SearchFrameworkException(e);
		}
	}

	/**
	 * Returns the shared instance.
	 * @return the singleton instance.
	 */
	public static SearchUIPlugin getDefault() {
		return plugin;
	}
}
