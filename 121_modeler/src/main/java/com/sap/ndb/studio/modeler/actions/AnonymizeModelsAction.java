/*
 * Context-menu action that first asks the user to confirm in a dialog naming the system, then
 * schedules a job to anonymize the models of the system that the stored URI belongs to. The URI
 * given to the constructor is the only input. run(IAction) derives from it both the system name
 * shown in the dialog and the system URI handed to the job. An optional package filter is read
 * from the application's command line. The selection callbacks are empty, so a changed selection
 * never changes the target.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;

/**
 * Action added for the context menu for system objects to anonymize models
 *
 */
public class AnonymizeModelsAction extends Action implements IObjectActionDelegate {

	/**
	 * Set once by the constructor; run derives both the dialog text and the job's system URI from
	 * it.
	 */
	public URI uri;

	private List<URI> selectedNodes = new ArrayList<URI>();

	/**
	 * Constructor to pass the uri to the co-responding action
	 * 
	 * @param uri
	 */
	public AnonymizeModelsAction(URI uri) {
		this.uri = uri;
		selectedNodes.add(uri);
	}

	@Override
	public void run(IAction action) {
		String systemName = null;
		// If the URI cannot be parsed, the error is only logged and systemName stays null; the
		// confirmation dialog still opens.
		try {
			systemName = URIToolKit.getSystemNameFromURI(this.uri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		MessageDialog messageDialog = new MessageDialog(null, Messages.ANONYMIZE_MODELS_XTIT, null, NLS
				.bind(Messages.ANONYMIZE_MODELS_YMSG,
						systemName), 5, new String[] { IDialogConstants.OK_LABEL,
				IDialogConstants.CANCEL_LABEL }, 0);
		// Nothing is scheduled unless OK is pressed; it is the first label and the default button
		// (index 0). Cancel or closing the dialog ends the action.
		if (messageDialog.open() == Window.OK) {
			Display.getDefault().syncExec(new Runnable() {

				public void run() {

					URI theSystemURI = null;
					// A failed system lookup is only logged; theSystemURI then stays null and is
					// still handed to the job factory.
					try {
						theSystemURI = URIToolKit.getSystemURI(uri);
					} catch (InvalidURIException e) {
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
					}
					String packageFilter = null;
					// If the application was started with -anonymizeModels, the value of that
					// parameter becomes the job's package filter; otherwise the filter passed is
					// null.
					if (Configuration.existsCommandLineParameter("-anonymizeModels"))
						packageFilter = Configuration.getValueOfCommandLineParameter("-anonymizeModels");

					ModelerJob anonymizeModelsJob = ModelerJobFactory.getInstance().createAnonymizeModelsJob(
							JobType.ANONYMIZE_MODELS.getDisplayName(), theSystemURI, packageFilter);

					anonymizeModelsJob.schedule();
				}
			});
		}
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	@Override
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

}
