/*
 * Drives the import of BW models: the wizard starts with a connection-details page, and further
 * pages such as the BWModelsBrowsePage built by SystemsConnectionPage are appended at runtime. All
 * pages share one BWModelsData, which collects the chosen system URI, models and roles. Finish is
 * enabled only by the canFinish flag, which pages toggle through setCanFinish, and not by page
 * completeness. On finish the wizard first opens the repository for the selected system to check
 * authorization. Only when that succeeds does it save the target package as the system's default
 * and schedule an ImportBWModelsJob with the selected models, the role names and the options set
 * by the pages.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;
import com.sap.ndb.studio.bi.models.importbw.i18n.Messages;
import com.sap.ndb.studio.bi.models.importbw.job.ImportBWModelsJob;
import com.sap.ndb.studio.bi.models.importbw.wizard.pages.BWConnectionDetailsPage;
import com.sap.ndb.studio.bi.models.importbw.wizard.pages.BWModelsBrowsePage;
import com.sap.ndb.studio.bi.models.importbw.wizard.pages.RoleBasedAuthorizationPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;


@SuppressWarnings("restriction")
public class ImportBWModelsWizard extends BaseWizard implements IImportWizard {

	protected IWorkbench workbench1;

	private String sourceFolderLocation;
	public static URI systemURI;
	public static String fileSelected;
	public boolean overwrite = true;

	public boolean activate = true;
	/**
	 * Backs canFinish() and starts true; SystemsConnectionPage clears it when it builds its
	 * controls and on a valid selection, and performFinish clears it after an authorization
	 * failure.
	 */
	protected boolean canFinish = true;
	public String message = null;
	public List<IImportedObjectStatus> iImportedObjectStatus;

	protected BWConnectionDetailsPage bwConnectionDetailsPage;

	/**
	 * Single model object handed to the pages, so a selection made on one page is visible to later
	 * pages and to performFinish.
	 */
	private BWModelsData bwModelsData;

	/**
	 * Passed to the import job as its overwrite option; stays false until setOverWriteeObjects is
	 * called.
	 */
	private boolean overWriteObjects;

	/**
	 * Saved as the selected system's default package and passed to the job; stays null unless
	 * setTargetPackage is called.
	 */
	private String targetPackage;

	/**
	 * Passed to the import job; stays false until setAddDisplayAttributes is called.
	 */
	private boolean addDisplayAttributes;

	public ImportBWModelsWizard() {
		super();
		setWindowTitle(Messages.IMPORT_BW_MODELS_XTIT);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
		// Created before addPages runs, so the first page receives the shared instance.
		bwModelsData = new BWModelsData();
	}


	public void init(IWorkbench workbench, IStructuredSelection selection) {
		this.workbench1 = workbench;
	}

	/**
	 * Only the connection-details page is registered up front; the rest are appended at runtime.
	 */
	public void addPages() {
		bwConnectionDetailsPage = new BWConnectionDetailsPage(bwModelsData);
		addPage(bwConnectionDetailsPage);

		// Resizing and placing happen only when a dialog is already attached; otherwise the
		// default size is kept.
		if (getDialog() != null) {
			getDialog().getShell().setSize(530, 580);
			Point shellCenter = getCenterPoint();
			// Halves the parent window's center point and then offsets it; a center of (700, 425)
			// places the dialog at (560, 162).
			Point location = new Point(shellCenter.x / 2 + 210,
					shellCenter.y / 2 - 50);
			getDialog().getShell().setLocation(location);
		}
	}

	/**
	 * Always starts at the connection-details page, whatever pages were added later.
	 */
	public IWizardPage getStartingPage() {
		return bwConnectionDetailsPage;
	}


	public boolean performFinish() {
		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceEntry("/debug");
		try {
			// Opening the repository serves as the authorization check; the returned instance is
			// not kept.
			ModelerFactory.getRepositoryInstance(bwModelsData
					.getSelectedSystemURI());
		} catch (AuthorizationException authException) {
			// Looks up a readable cause: the cause's message is mapped to an error code, and the
			// first detail message of that code supplies the text; if either lookup fails, the raw
			// cause message is shown.
			String errorMessage = null;
			ErrorManager manager = XFactory.base.getErrorManager();
			try {
				XMessage message = (XMessage) manager.getErrorDetails(
						manager.getErrorCode(authException.getCause()
								.getMessage())).get(0);
				errorMessage = message.getCause();
			} catch (XMessageNotFoundExcepion notfound) {
				((WizardPage) getContainer()
						.getCurrentPage())
						.setErrorMessage(authException.getCause().getMessage());
			} catch (ErrorCodeNotFoundException errorCodeNotFoundException) {
				((WizardPage) getContainer()
						.getCurrentPage())
						.setErrorMessage(authException.getCause().getMessage());
			}
			if (errorMessage != null)
				((WizardPage) getContainer().getCurrentPage())
						.setErrorMessage(errorMessage);
			else
				((WizardPage) getContainer().getCurrentPage())
						.setErrorMessage(authException.getCause().getMessage());
			((WizardPage) getContainer().getCurrentPage())
					.setPageComplete(false);
			// After a failure the current page is left incomplete, and its add/remove buttons are
			// disabled when it is the browse page or the role page.
			if (getContainer().getCurrentPage() instanceof BWModelsBrowsePage) {
				((BWModelsBrowsePage) getContainer().getCurrentPage())
						.disableAddRemovebuttons();
			} else if (getContainer().getCurrentPage() instanceof RoleBasedAuthorizationPage) {
				((RoleBasedAuthorizationPage) getContainer().getCurrentPage())
						.disableAddRemovebuttons();
			}
			// Finish is disabled and the Back link is removed, and false keeps the wizard open.
			setCanFinish(false);
			((WizardPage) getContainer().getCurrentPage()).setPreviousPage(null);
			return false;
		}
		final List<IBWFoundObject> selectedModels = bwModelsData
				.getSelectedModels();
		final List<IBWFoundObject> selectedRoles = bwModelsData
				.getSelectedRoles();
		// Runs synchronously on the UI thread, so the default package is stored before
		// performFinish returns; the import itself runs only after schedule.
		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				// Only role names reach the job, not the role objects.
				List<String> bwRoles = new ArrayList<String>(2);
				BWModelsActivator.getBWSystemPreferences().setDefaultPackage(
						bwModelsData.getSelectedSystemURI().toString(),
						getTargetPackage());
				for (IBWFoundObject bwRole : selectedRoles)
					bwRoles.add(bwRole.getName());
				try {
					ImportBWModelsJob importBWModelsJob = new ImportBWModelsJob(
							JobType.IMPORT_BW_MODELS_TYPE.getDisplayName(),
							selectedModels,
							bwModelsData.getImportInfoProAuthObjects(),
							bwRoles, bwModelsData.getSelectedSystemURI(),
							bwModelsData.getBwSystem(), overWriteObjects,
							addDisplayAttributes, getTargetPackage());
					importBWModelsJob.schedule();
				} catch (InvalidURIException e1) {
					// A bad URI is only logged, and traced in debug mode, so performFinish still
					// returns true and the wizard closes without a job.
					BWModelsActivator.getLogger().log(e1.getMessage(), e1);
					if (BWModelsActivator.isDebug())
						BWModelsActivator.getTracer().trace("/debug", e1.getMessage(), e1);
				}
			}
		});

		if (BWModelsActivator.isDebug())
			BWModelsActivator.getTracer().traceExit("/debug");
		return true;
	}

	/**
	 * Ignores page completeness; the flag alone decides.
	 */
	public boolean canFinish() {
		return canFinish;
	}

	public void setCanFinish(boolean canFinish) {
		this.canFinish = canFinish;
	}

	public void setOverWriteeObjects(boolean overRide) {
		this.overWriteObjects = overRide;
	}

	public void setAddDisplayAttributes(boolean addDisplayAttr) {
		this.addDisplayAttributes = addDisplayAttr;
	}

	public void setTargetPackage(String targetPackage) {
		this.targetPackage = targetPackage;
	}

	public String getTargetPackage() {
		return this.targetPackage;
	}

	/**
	 * Forces Back/Next buttons even while only one page is registered.
	 */
	public boolean needsPreviousAndNextButtons() {
		return true;
	}

	/**
	 * Gives x as the horizontal center of the active workbench window and y as half of (y +
	 * height); bounds at (100, 50) with size 1200 by 800 give (700, 425).
	 */
	private Point getCenterPoint() {
		Shell parentShell = PlatformUI.getWorkbench()
				.getActiveWorkbenchWindow().getShell();
		Rectangle rect = parentShell.getBounds();
		return new Point((rect.x + rect.width / 2), ((rect.y + rect.height) / 2));
	}

}
