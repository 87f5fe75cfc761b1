package com.sap.ndb.studio.bi.models.importexport.wizard;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitsJob;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportConnectionConfigPage_Server;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportModelWizardPage;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportServerDeliveryUnitPage;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportSummaryPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Export wizard for delivery units. All pages share dataModel, and the export job reads it on
 * finish.
 */
public class ExportModelWizard_Server extends Wizard implements IExportWizard
{

	private ExportConnectionConfigPage_Server exportConnectionConfigPage;

	/**
	 * Export Model Wizard Page, where actual object
	 * selection for developer mode export takes place
	 */
	public static ExportModelWizardPage exportModelWizardPage;

	/**
	 * When true, Finish stays disabled even on the summary page.
	 */
	private boolean vetoFinish;

	// Data model to be used by this wizard
	public final ExportDeliveryUnitData dataModel;

	public ExportModelWizard_Server()
	{
		super();
		vetoFinish = false;
		dataModel = new ExportDeliveryUnitData();
		setWindowTitle(Messages.EXPORT_DELIVERY_UNIT_XTIT);
		setForcePreviousAndNextButtons(true);
		setNeedsProgressMonitor(true);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	/**
	 * Checks the authorization on the system and
	 * schedules the delivery unit export when the
	 * finish button is hit.
	 */
	@Override
	public boolean performFinish()
	{
		try
		{
			// The returned repository is not used. The call runs the authorization check, so a
			// denied user gets a page error instead of a scheduled job.
			ModelerFactory.getRepositoryInstance(dataModel.systemURI);
		}
		catch (AuthorizationException e1)
		{
			{

				String errorMsg = null;

				ErrorManager errorManager = XFactory.base.getErrorManager();
				try
				{
					// The cause message is looked up as an error code, and the cause text of the
					// first error detail is used. The AuthorizationException must carry a cause,
					// because its message is the lookup key. If either lookup fails, the raw cause
					// message is shown.
					errorMsg = ((XMessage) errorManager.getErrorDetails(errorManager.getErrorCode(e1.getCause().getMessage()))
							.get(0)).getCause();
				}
				catch (XMessageNotFoundExcepion excepion)
				{

					((WizardPage) getContainer().getCurrentPage()).setErrorMessage(e1.getCause().getMessage());

				}
				catch (ErrorCodeNotFoundException e)
				{
					((WizardPage) getContainer().getCurrentPage()).setErrorMessage(e1.getCause().getMessage());
				}

				// A looked-up message takes precedence over the raw cause message.
				if (errorMsg != null)
				{
					((WizardPage) getContainer().getCurrentPage()).setErrorMessage(errorMsg);
				}
				else
				{
					((WizardPage) getContainer().getCurrentPage()).setErrorMessage(e1.getCause().getMessage());
				}
				((WizardPage) getContainer().getCurrentPage()).setPageComplete(false);
				((WizardPage) getContainer().getCurrentPage()).setPreviousPage(null);
				// Returning false keeps the wizard open, with the error shown on the current page
				// and that page marked incomplete.
				return false;
			}

		}

		try
		{
			// The job receives the same dataModel the pages filled, including the system already
			// checked above.
			ExportDeliveryUnitsJob exportDeliveryUnitJob = new ExportDeliveryUnitsJob(Messages.SERVER_EXPORT_DELIVERY_UNIT_XLOG, dataModel);
			// The export runs in the background. The wizard closes once the job is scheduled.
			exportDeliveryUnitJob.schedule();
			return true;
		}
		catch (InvalidURIException e)
		{
			// Log the failure.
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			// An invalid URI is logged and keeps the wizard open.
			return false;
		}

	}

	/**
	 * Adds the Wizard pages to the Wizard and sets the
	 * state mechanism.
	 */
	@Override
	public void addPages()
	{
		/*
		 * If no system context then add connection
		 * config page else add Export Server Delivery
		 * Unit Wizard Page
		 */
		if (QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI() == null)
		{
			exportConnectionConfigPage = new ExportConnectionConfigPage_Server(Messages.EXPORT_MODEL_XTIT, dataModel);
			addPage(exportConnectionConfigPage);
		}
		else
		{
			// A quick-launch system fills dataModel.systemURI directly and skips the connection
			// page.
			dataModel.systemURI = QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI();

			ExportServerDeliveryUnitPage exportserverDeliverUnitPage = new ExportServerDeliveryUnitPage(Messages.DELIVER_UNIT_PAGE_XTIT, dataModel);
			addPage(exportserverDeliverUnitPage);
		}

	}

	/**
	 * Initializes the wizard.
	 * 
	 * @param workbench
	 * The workbench.
	 * @param selection
	 * The selected object.
	 */
	public void init(IWorkbench workbench, IStructuredSelection selection)
	{

	}

	@Override
	public boolean canFinish()
	{

		// Finish only allowed on summary page
		if (!vetoFinish && getContainer().getCurrentPage() instanceof ExportSummaryPage)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Sets whether finishing the wizard is vetoed,
	 * which disables the finish button.
	 */
	public void setVetoFinish(boolean vetoFinish)
	{
		this.vetoFinish = vetoFinish;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.wizard.Wizard#dispose() */
	@Override
	public void dispose()
	{
		// Clears the shared quick-launch system so the next wizard starts without one.
		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}

}
