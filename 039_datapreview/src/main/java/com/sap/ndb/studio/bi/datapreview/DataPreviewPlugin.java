/*
 * Eclipse UI plug-in activator that keeps its running instance, a status helper and a logger in
 * static fields from start to stop, and reports errors both to the platform log and in an error
 * dialog.
 */
package com.sap.ndb.studio.bi.datapreview;

import com.sap.ndb.studio.common.logger.Logger;
import com.sap.ndb.studio.common.status.StatusUtil;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class DataPreviewPlugin extends AbstractUIPlugin {
	
	// The plug-in ID
	public static final String PLUGIN_ID = "com.sap.newbi.data.preview";
	
	// The shared instance
	private static DataPreviewPlugin plugin;
	
	private static Logger logger;
	private static StatusUtil statusUtil; 
	
	/**
	 * Sets the shared instance first because the status helper and the logger are built from it,
	 * and the logger also needs the status helper.
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
		statusUtil = new StatusUtil(plugin);
		logger = new Logger(plugin, statusUtil);
	}
	
	public static Logger getLogger() {
		return logger;
	}
	
	/**
	 * Clears the statics before the superclass stops the bundle, so getLogger and getDefault
	 * return null afterwards.
	 */
	public void stop(BundleContext context) throws Exception {
		plugin = null;
		statusUtil = null;
		logger = null;
		super.stop(context);
	}
	
	public static DataPreviewPlugin getDefault() {
		return plugin;
	}

	/**
	 * The plug-in must be started, since getDefault is dereferenced to log the ERROR status before
	 * the dialog opens.
	 */
	public static void openError(Shell shell, String title, String text, String desc, Throwable throwable) {
		IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, text, throwable);
		getDefault().getLog().log(status);
		
		ErrorDialog.openError(shell, title, text, desc);
	}
	
}
