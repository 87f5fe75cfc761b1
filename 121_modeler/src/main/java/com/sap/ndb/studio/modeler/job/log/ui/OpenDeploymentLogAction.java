/*
 * Opens the log file of a row chosen in a table viewer inside the workbench's internal web
 * browser, shown as an editor. run reads the first selected element and resolves a File. For a
 * ModelerJob the file comes from JobLogFileManager, and for a LogFileProperties it is that
 * object's own path. The file then goes to openInBrower. The viewer is supplied through the
 * constructor or setViewer before the action runs, and while it is null the action does nothing.
 * The label and icon come from fixed overrides of getText and getImageDescriptor.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.log.LogFileProperties;
import com.sap.ndb.studio.modeler.job.xml.JobLogFileManager;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.io.File;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWebBrowser;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;

/**
 * The Class OpenDeploymentLogAction.
 */
public class OpenDeploymentLogAction extends Action {

	/** The table viewer. */
	private TableViewer tableViewer;

	/**
	 * Instantiates a new open deployment log action.
	 */
	public OpenDeploymentLogAction() {

	}

	/**
	 * Instantiates a new open deployment log action.
	 * 
	 * @param tableViewer
	 *            the table viewer
	 */
	public OpenDeploymentLogAction(TableViewer tableViewer) {
		this.tableViewer = tableViewer;
	}

	/**
	 * Sets the viewer.
	 * 
	 * @param tableViewer
	 *            the new viewer
	 */
	public void setViewer(TableViewer tableViewer) {

		// Replaces the viewer whose selection later runs read; the no-argument constructor leaves
		// it null until this is called.
		this.tableViewer = tableViewer;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#run()
	 */
	public void run() {
		if (tableViewer != null) {
			ISelection selection = tableViewer.getSelection();
			// ModelerJob is selected
			if (selection instanceof StructuredSelection) {
				// Only the first selected element is used; any other selected rows are ignored.
				Object modelJobobj = ((IStructuredSelection) selection).getFirstElement();
				if (modelJobobj instanceof ModelerJob) {
					ModelerJob modelJob = (ModelerJob) modelJobobj;
					// A null file ends the action without opening anything.
					File file = new JobLogFileManager().getFile(modelJob);
					if (file != null) {
						openInBrower(file);
					}
				} else
				// LogFileProperties is selected
				if (modelJobobj instanceof LogFileProperties) {
					LogFileProperties logFileProps = (LogFileProperties) modelJobobj;
					File file = logFileProps.getFilePath();
					if (file != null) {
						openInBrower(file);
					}
				}
			}
		}
	}

	/**
	 * Open in brower.
	 * 
	 * @param file
	 *            the file
	 */
	private void openInBrower(File file) {
		try {
			IWorkbenchBrowserSupport browserSupport = PlatformUI.getWorkbench().getBrowserSupport();
			// The file name serves as both the browser id and the editor's name; the tooltip is
			// left null.
			IWebBrowser browser = browserSupport.createBrowser(IWorkbenchBrowserSupport.AS_EDITOR, file.getName(),
					file.getName(), null);
			// The file's URI is turned into a file URL so the browser loads the local log
			// directly.
			browser.openURL(file.toURI().toURL());

		} catch (Exception e1) {
			// Any exception from browser creation or URL conversion is logged, and nothing is
			// opened.
			ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#getText()
	 */
	public String getText() {
		// Because getText is overridden, the action's label is always this message, whatever
		// setText was given.
		return Messages.OPEN_LOG_XMSG;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.action.Action#getImageDescriptor()
	 */
	public ImageDescriptor getImageDescriptor() {
		return FrameworkIcons.Jobs.OPEN_LOG;
	}
}
