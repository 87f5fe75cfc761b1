/*
 * Plugin activator for the flowgraph UI that keeps a static reference to the running instance and
 * reports errors through the plugin log and an error dialog. start publishes the instance only
 * after the superclass has started. stop clears it before the superclass stops, so getInstance
 * returns null outside that window.
 */
package com.sap.ndb.studio.flowgraph.ui;

import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class FlowgraphUIPlugin extends AbstractUIPlugin{
	
	public static final String PLUGIN_ID = "com.sap.ndb.studio.flowgraph.ui";
	
	/**
     * The ID of the property contributor.
     */
    public final static String PROPERTY_CONTRIBUTOR_ID = PLUGIN_ID + ".properties";
    
    private static FlowgraphUIPlugin instance;
    
    @Override
    public void start(BundleContext context) throws Exception {
    	super.start(context);
		instance = this;
    }
    
    @Override
    public void stop(BundleContext context) throws Exception {
    	instance = null;
		super.stop(context);
    }
    
    /**
     * Returns null before start or after stop, so callers outside the bundle's active period must
     * check the result.
     */
    public static FlowgraphUIPlugin getInstance() {
		return instance;
	}
	
    /**
     * Display the error, then log it
     * 
     * @param error
     *            the error string
     * @param reason
     *            the reason shown with the error
     */
    public void displayAndLogError(String error, String reason) {
            // Logs before opening the dialog, so the message is recorded even if the dialog cannot
            // be shown. For error "Save failed" and reason "disk full" the log reads "Save failed.
            // ", then the localized reason label, a space and "disk full".
            logError(error + ". " + Messages.FlowgraphUIPlugin_REASON_XMSG + " " + reason);
            Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
            IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, reason);
            ErrorDialog.openError(shell, Messages.Error_XTIT, error, status);
    }

    /**
     * Logs the error
     * 
     * @param error
     *            the error string
     */
    public void logError(String error) {
            IStatus status = new Status(IStatus.ERROR, PLUGIN_ID, error);
            this.getLog().log(status);
    }
}
