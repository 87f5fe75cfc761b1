package com.sap.ndb.studio.afm;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The plug-in class of the AFL modeler (the graphical editor of AFL models and flowgraphs). It
 * keeps its running instance for callers without a bundle reference, writes errors to the log and
 * holds the dialog settings of the modeler.
 */
public class AFMPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.sap.ndb.studio.afm"; //$NON-NLS-1$

	private static AFMPlugin instance;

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
	 * Returns the shared instance, null while the bundle is not started.
	 */
	public static AFMPlugin getInstance() {
		return instance;
	}

	/**
	 * Writes an error entry with the given message to the plug-in's log.
	 */
	public void logError(String error) {
		getLog().log(new Status(IStatus.ERROR, PLUGIN_ID, error));
	}

	/**
	 * Opens a modal message box of the given {@link MessageDialog} kind over the active workbench
	 * window. Must run on the UI thread.
	 *
	 * @return true for OK or Yes
	 */
	public static boolean showDialog(int dialogType, String title, String message) {
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
		return MessageDialog.open(dialogType, shell, title, message, SWT.NONE);
	}

}
