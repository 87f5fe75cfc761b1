/*
 * Imports a delivery unit file onto a server system. Pages write the public fields (file,
 * overwrite, activate, validation bypass, activation mode, server-location flag), and
 * performFinish passes them to a background job. addPages and getStartingPage both check the
 * static quick-launch URI, so they choose the same page. Before scheduling the job, performFinish
 * checks access to the system's repository. If authorization fails, it shows an error on the
 * current page and turns Finish off. Finish depends on an explicit flag set through setCanFinish,
 * not on whether the current page is complete.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importexport.job.ImportServerServicesJob;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ImportModel;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ImportModelFileLocation;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ImportSystemConnection;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IImportedObjectStatus;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;

import java.net.URI;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;

public class ImportWizardServer extends Wizard implements IImportWizard
{

	protected IWorkbench workbench;
	ImportModel model;
	private ImportSystemConnection importConnectionConfigPage;
	/**
	 * Static, so it is shared by all instances; set only when a quick-launch URI exists.
	 */
	public static ImportModelFileLocation importModelWizardPage;
	public URI systemURI;
	/**
	 * Static path of the chosen file, passed unchanged to the import job.
	 */
	public static String fileSelected;
	/**
	 * overwrite, activate and bypassValidation start as true and go to the job as they are at
	 * finish time.
	 */
	public boolean overwrite = true;
	public boolean activate = true;

	/**
	 * Starts false, so Finish is disabled until a page calls setCanFinish(true); an authorization
	 * failure sets it back to false.
	 */
	private boolean canFinish = false;
	public String message = null;
	public List<IImportedObjectStatus> iImportedObjectStatus;
	private boolean selectServerLocation;
	public boolean bypassValidation = true;
	/**
	 * Stays null unless a page assigns it; it is passed to the job as is.
	 */
	public INewDBRepository.ActivationMode activationMode;

	public ImportWizardServer()
	{
		super();
		setWindowTitle(Messages.DELIVERY_UNIT_XTIT);
		setNeedsProgressMonitor(true);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
		model = new ImportModel();
	}

	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection)
	{
		this.workbench = workbench;

	}

	@Override
	public void addPages()
	{
		// With no quick-launch URI, the user first picks a system; otherwise the file page is
		// built for the quick-launched system.
		if (null == QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI()) {
			importConnectionConfigPage = new ImportSystemConnection(Messages.IMPORT_MODEL_XTIT);
			addPage(importConnectionConfigPage);
		} else {
			systemURI = QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI();
			importModelWizardPage = new ImportModelFileLocation(Messages.EXPORT_MODELS_XTIT, systemURI);
			addPage(importModelWizardPage);
		}
	}

	@Override
	public IWizardPage getStartingPage()
	{
		if (null == QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI()) {
			return importConnectionConfigPage;
		} else {
			return importModelWizardPage;
		}
	}

	@Override
	public boolean performFinish()
	{
		try {
			// The returned repository is discarded; the call serves only to raise
			// AuthorizationException when access is refused.
			ModelerFactory.getRepositoryInstance(systemURI);
		} catch (AuthorizationException e1) {
			String errorMsg = null;
			ErrorManager errorManager = XFactory.base.getErrorManager();
			try {
				// Maps the cause's message to an error code and uses the first detail's cause
				// text. If either lookup throws, the raw cause message is shown and errorMsg stays
				// null.
				XMessage xMessage = (XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e1.getCause().getMessage())).get(0);

				errorMsg = xMessage.getCause();

			} catch (XMessageNotFoundExcepion excepion) {
				((WizardPage) getContainer().getCurrentPage()).setErrorMessage(e1.getCause().getMessage());
			} catch (ErrorCodeNotFoundException e) {
				((WizardPage) getContainer().getCurrentPage()).setErrorMessage(e1.getCause().getMessage());
			}
			// If no mapped text was found, the raw cause message is shown.
			if (errorMsg != null) {
				((WizardPage) getContainer().getCurrentPage()).setErrorMessage(errorMsg);
			} else {
				((WizardPage) getContainer().getCurrentPage()).setErrorMessage(e1.getCause().getMessage());
			}

			((WizardPage) getContainer().getCurrentPage()).setPageComplete(false);
			// Together with setPageComplete(false), this keeps Finish disabled until a page
			// enables it again.
			setCanFinish(false);
			((WizardPage) getContainer().getCurrentPage()).setPreviousPage(null);
			return false;
		}
		try {
			// Passes the system, activate and overwrite flags, file, server-location flag,
			// validation bypass and activation mode to the job.
			ImportServerServicesJob exportDeliveryUnitJob = new ImportServerServicesJob(Messages.SERVER_IMPORT_DELIVERY_UNIT_XLOG, systemURI, activate, overwrite,
					fileSelected, getSelectedServerLocation(), bypassValidation, activationMode);
			exportDeliveryUnitJob.schedule();
		} catch (InvalidURIException e) {
			// An invalid URI is logged and false is returned, so the wizard stays open.
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			return false;
		}

		return true;
	}

	@Override
	public boolean canFinish()
	{
		return canFinish;
	}

	public void setCanFinish(boolean canFinish)
	{
		this.canFinish = canFinish;

	}

	@Override
	public void dispose()
	{
		systemURI = null;
		// Clears the static quick-launch URI so the next wizard opened does not reuse this system.
		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}

	public void setSelectedServerLocation(boolean selectServerLocation)
	{
		this.selectServerLocation = selectServerLocation;

	}

	/**
	 * Read in performFinish and passed to the job.
	 */
	public boolean getSelectedServerLocation()
	{
		return selectServerLocation;
	}

	@Override
	public boolean needsPreviousAndNextButtons()
	{
		return true;
	}
}
