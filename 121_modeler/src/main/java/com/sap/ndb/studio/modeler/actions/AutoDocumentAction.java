/*
 * Opens the auto-documentation wizard for a system URI and, once the user finishes it, schedules a
 * documentation job for the objects chosen in the wizard. run() first asks the wizard whether the
 * user lacks authorization for the system, and stops with an error dialog if so. Otherwise it
 * shows the wizard, sized and placed relative to the workbench window. On OK it copies the folder,
 * export type and selection type from the wizard into fields and turns the selected elements into
 * a list of URIs. All of these go to the job factory together with the fixed context string. Only
 * the no-argument run() does work; the delegate callbacks are empty.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.job.type.cr4e.wizard.AutoDocumentWizard;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PlatformUI;

public class AutoDocumentAction extends Action implements IObjectActionDelegate {

	private List<URI> selectedNodes = new ArrayList<URI>();

	private URI uri;

	/**
	 * Rebuilt on each OK of the wizard: it is cleared, filled from the wizard's selection, and
	 * then read by the job-creation runnable.
	 */
	List<URI> listOfObjects = new ArrayList<URI>();

	private String folderLocation;
	private String exportType;
	private String selectType;
	/**
	 * Fixed context value passed to every documentation job this action creates.
	 */
	private static String contextStr = "QuickLaunch";

	private ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources = null;

	/**
	 * Constructor to pass the uri to the co-responding action
	 * 
	 * @param uri
	 */
	public AutoDocumentAction(URI uri) {
		this.uri = uri;
		this.selectedNodes.add(uri);
	}

	public AutoDocumentAction(String text) {
		super(text);
	}

	public AutoDocumentAction(String text, ImageDescriptor image) {
		super(text, image);
	}

	public AutoDocumentAction(String text, int style) {
		super(text, style);
	}

	/**
	 * Used when the caller already holds the analytical resources; they are passed on to the
	 * wizard, and selectedNodes stays empty.
	 */
	public AutoDocumentAction(ArrayList<IAnalyticalObjectsResource> analyticalObjectsResources, URI uri) {
		this.uri = uri;
		this.analyticalObjectsResources = analyticalObjectsResources;
	}

	private Point getCenterPoint() {

		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();

		Rectangle bounds = shell.getBounds();
		// Worked example: bounds x=100, y=50, width=1200, height=900 give (100+600, (50+900)/2) =
		// (700, 475).
		Point point = new Point(bounds.x + (bounds.width / 2), (bounds.y + bounds.height) / 2);
		return point;
	}

	public void run() {

		AutoDocumentWizard autoDocumentWizard = new AutoDocumentWizard(uri, analyticalObjectsResources);

		autoDocumentWizard.setNeedsProgressMonitor(true);

		// check whether current user has the privileges to connect to the selected system
		if (autoDocumentWizard.isAuthorizationException(uri)) {
			String errorMessage = autoDocumentWizard.getErrorMessage();
			// An authorization problem that comes with an empty message falls through and still
			// opens the wizard; only a non-empty message stops the action.
			if (!("").equals(errorMessage)) {

				// error notification
				Display.getCurrent().syncExec(new Runnable() {
					public void run() {
						Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
						ErrorDialog.openError(shell, Messages.ERROR_ON_OPERATION_XMSG, errorMessage, null);
					}
				});

				return;
			}
		}

		// Display.getCurrent() is null off the UI thread, so run() must be called on the UI
		// thread, both here and in the error path above.
		WizardDialog wizardDialog1 = new WizardDialog(Display.getCurrent().getActiveShell(), autoDocumentWizard);

		wizardDialog1.create();

		wizardDialog1.getShell().setSize(650, 800);
		Point newPoint = getCenterPoint();
		// With the center point (700, 475), the wizard's top-left corner goes to (350+100,
		// 237-200) = (450, 37); integer division drops the half.
		Point locationPoint = new Point((newPoint.x / 2) + 100, (newPoint.y / 2) - 200);

		wizardDialog1.getShell().setLocation(locationPoint);

		int returnCode = wizardDialog1.open();

		if (returnCode == Window.OK) {

			listOfObjects.clear();
			folderLocation = autoDocumentWizard.getFolderLocation();
			exportType = autoDocumentWizard.getExportType();

			selectType = autoDocumentWizard.getSelectionType();

			IStructuredSelection selectedDialogElements = autoDocumentWizard.getiStructuredSelection();
			// Selection types are compared case-insensitively. Object-details mode collects the
			// URI of every selected element that is not a folder. By-package mode keeps only
			// IPackage elements. Any other selection type leaves the list empty.
			if (selectType.equalsIgnoreCase(Messages.OBJECT_DETAILS_XLST)) {

				for (Object object : selectedDialogElements.toArray()) {
					if (!(object instanceof IAnalyticalObjectsFolder)) {
						IAnalyticalObjectsResource resourceObject = (IAnalyticalObjectsResource) object;
						listOfObjects.add(resourceObject.getURI());
					}
				}
			} else if (selectType.equalsIgnoreCase(Messages.OBJECT_BYPACKAGE_XLST)) {
				for (Object object : selectedDialogElements.toArray()) {
					if (object instanceof IPackage) {
						IAnalyticalObjectsResource resourceObject = (IAnalyticalObjectsResource) object;
						listOfObjects.add(resourceObject.getURI());
					}
				}

			}

			Display.getDefault().syncExec(new Runnable() {

				public void run() {

					ModelerJob activationJob = ModelerJobFactory.getInstance().createAutoDocumentJob(
							JobType.AUTO_DOCUMENTATION_CR4E_TYPE.getDisplayName(), uri, listOfObjects, folderLocation,
							exportType, selectType, contextStr);
					activationJob.schedule();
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

	/**
	 * Invoking the action through the delegate interface does nothing; the wizard flow is reached
	 * only through run().
	 */
	@Override
	public void run(IAction action) {
	}

}
