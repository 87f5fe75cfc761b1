/*
 * Runs, as an Eclipse background job, a PDF export of the object held by the view context into the
 * given folder, through the document manager obtained for the context's system URI. run sets the
 * task label, checks for cancellation, calls the export, and when the export reports ERROR it adds
 * an error marker on the workspace root so the failure shows in the Problems view. The job result
 * is OK unless the monitor was cancelled, so export failures reach the user only through that
 * marker.
 */
package com.sap.ndb.studio.view.ui.job;

import com.sap.ndb.studio.common.text.QuoteUtil;
import com.sap.ndb.studio.modeler.cr4e.doc.manage.DocumentExportFormat;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.cr4e.doc.manage.DocumentManagerFactory;
import com.sap.ndb.studio.view.ui.cr4e.doc.manage.IDocumentManager;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.ui.texteditor.MarkerUtilities;

/**
 * Job class to export the objects as a PDF documentation file
 */

public class FileBasedAutoDocumentationJob extends Job {

	private IViewContext context;
	private String folderLocation;
	private ResourceAgent resourceAgent;
	/**
	 * Job name, reused as the text of the NONE status built before the export call.
	 */
	private String name;

	/**
	 * Constructor
	 * @param name
	 * @param context
	 * @param folderLocation
	 * @param resourceAgent
	 */
	public FileBasedAutoDocumentationJob(String name, IViewContext context,
			String folderLocation, ResourceAgent resourceAgent) {
		super(name);
		this.name = name;
		this.context = context;
		this.folderLocation = folderLocation;
		this.resourceAgent = resourceAgent;

	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		StringBuilder sbr = new StringBuilder();
		sbr.append(Messages.PERFORMING_DOCUMENTATION_FOR_XMSG);
		sbr.append(QuoteUtil.quote(context.getObjectName()));
		// The task label is the localized prefix followed by the quoted object name, and 100 work
		// units are declared for it.
		monitor.beginTask(sbr.toString(), 100);

		// Cancellation is checked only before and after the export; the export call itself does
		// not see the monitor.
		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}
		/** Invoking the export in the document manager **/
		IStatusMessage jobStatus = exportObjectsAsDocumentForFileBased();

		/* Create problems view error entry in case export is unsuccessful */
		if (IStatusMessage.StatusType.ERROR.equals(jobStatus.getStatus())) {
			createProblemsViewErrorEntry(jobStatus);

		}

		if (monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}

		// An export that produced ERROR still ends here with OK_STATUS, because the marker created
		// above is the failure signal.
		return Status.OK_STATUS;
	}

	/**
	 * Returns the status that the document manager gives back for a PDF export into
	 * folderLocation. Any exception, including one raised while obtaining the manager, becomes an
	 * ERROR status whose text is the localized error prefix followed by the exception's cause.
	 */
	protected IStatusMessage exportObjectsAsDocumentForFileBased() {
		IStatusMessage statusMessage = new StatusMessage(IStatusMessage.StatusType.NONE, name);
		try {
			IDocumentManager documentManager = DocumentManagerFactory
					.getDocumentManager(context.getSystemURI());
			IStatusMessage iStatusMessage = documentManager.createDocument(
					resourceAgent, context, DocumentExportFormat.PDF,
					folderLocation);
			statusMessage = iStatusMessage;
		} catch (Exception e) {
			return new StatusMessage(IStatusMessage.StatusType.ERROR, Messages.ERROR_OCCURRED_XMSG + e.getCause(), e);
		}
		return statusMessage;
	}

	/**
	 * Create problems view error entry
	 * @param iStatusMessage
	 */
	private void createProblemsViewErrorEntry(IStatusMessage iStatusMessage) {
		// ERROR is checked again here, so a call with any other status creates no marker.
		if (IStatusMessage.StatusType.ERROR.equals(iStatusMessage.getStatus())) {
			IWorkspaceRoot myWorkspaceRoot = ResourcesPlugin.getWorkspace()
					.getRoot();
			Map<String, Object> attributes = new HashMap<String, Object>();
			// The marker carries error severity, the status text and high priority, and it is
			// placed on the workspace root rather than on the exported object's resource.
			attributes.put(IMarker.SEVERITY, new Integer(IMarker.SEVERITY_ERROR));
			attributes.put(IMarker.MESSAGE, iStatusMessage.getMessage());
			attributes.put(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
			try {
				MarkerUtilities.createMarker(myWorkspaceRoot, attributes,
						IMarker.PROBLEM);
			} catch (CoreException e) {
				// A failure to create the marker is only logged, so the job still finishes
				// normally.
				ViewUIActivator.getLogger().log(e.getMessage(), e);
			}
		}
	}
}
