package com.sap.ndb.studio.bi.models.importexport.wizard;

import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitData;
import com.sap.ndb.studio.bi.models.importexport.job.ExportDeliveryUnitsJob;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportConnectionConfigPage;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportModelWizardPage;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ExportServerObjectPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

/**
 * Export wizard of analytical server objects
 * for SAP support mode.
 * 
 */
public class ExportModelWizard_Server_Objects extends Wizard implements IExportWizard
{

	private ExportConnectionConfigPage exportConnectionConfigPage;

	/**
	 * Export Model Wizard Page, where actual object
	 * selection for developer mode export takes place
	 */
	public static ExportModelWizardPage exportModelWizardPage;

	/**
	 * Whether the Finish button is enabled; changed
	 * through setCanFinish.
	 */
	private boolean canFinish;
	private URI systemUri;
	public ExportServerObjectPage exportServerObjectPage;
	private boolean serverObjectsSelected;
	/**
	 * Shared with the pages. performFinish fills in the system, name and selected nodes before the
	 * job reads it.
	 */
	public final ExportDeliveryUnitData dataModel;

	public ExportModelWizard_Server_Objects()
	{
		super();
		canFinish = false;
		dataModel = new ExportDeliveryUnitData();
		setWindowTitle(Messages.SAP_SUPPORT_MODE_XTIT);
		setForcePreviousAndNextButtons(true);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	/**
	 * Collects the objects of the target tree and
	 * schedules the export when the finish button
	 * is hit.
	 * 
	 */
	@Override
	public boolean performFinish()
	{
		/*
		 * Obtain the objects from the target tree of
		 * the ExportServerObjectPage
		 */


		exportServerObjectPage.targetTreeViewer.expandAll();
		// exportServerObjectPage must be set by now. After expandAll, selectAll and getSelection
		// return every node, not only the visible ones, and the selection is cleared again right
		// after.
		exportServerObjectPage.targetTreeViewer.getTree().selectAll();
		TreeItem[] items = exportServerObjectPage.targetTreeViewer.getTree().getSelection();
		exportServerObjectPage.targetTreeViewer.getTree().deselectAll();
		List<IAnalyticalObjectsResource> selectedModels = new ArrayList<IAnalyticalObjectsResource>();
		for (int i = 0; i < items.length; i++)
		{

			// Folder nodes are left out, so only non-folder resources are exported.
			if (items[i].getData() instanceof IAnalyticalObjectsResource
					&& !(items[i].getData() instanceof IAnalyticalObjectsFolder))
			{
				IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
				selectedModels.add(resource);
			}
		}

		try
		{

			// The system URI is read from the server-object page at finish time and overwrites any
			// earlier value in dataModel.
			dataModel.systemURI = exportServerObjectPage.getSystemUri();
			// The delivery unit name is a fixed message text.
			dataModel.deliveryUnitName = Messages.EXPORT_DELIVERY_UNITS_JOB_XTXT;
			dataModel.selectedNodes = selectedModels;
			ExportDeliveryUnitsJob exportDeliveryUnitJob = new ExportDeliveryUnitsJob(Messages.SERVER_EXPORT_SAP_SUPPORT_MODE_XLOG, dataModel);
			// The export runs as a background job. The wizard closes once the job is scheduled.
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
		 * config page else add Export Server Object Page
		 */
		if (QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI() != null)
		{
			// A quick-launch system skips the connection page and opens server-object selection
			// directly.
			systemUri = QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI();

			ExportServerObjectPage exportserverObjectPage = new ExportServerObjectPage(Messages.SELECT_EXPORT_SERVER_OBJ_XTIT, systemUri, dataModel);
			addPage(exportserverObjectPage);
		}
		else
		{
			exportConnectionConfigPage = new ExportConnectionConfigPage(Messages.EXPORT_MODEL_XTIT, true, dataModel);
			addPage(exportConnectionConfigPage);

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
		// Finish stays disabled until setCanFinish(true) is called.
		return canFinish;
	}

	/**
	 * This method sets canFinish variable of Context
	 * Class with the boolean value passed during its
	 * invocation.
	 * 
	 * @param isSelected
	 */
	public void setCanFinish(final boolean isSelected)
	{
		this.canFinish = isSelected;
	}

	public void setServerObjectsSelected(boolean serverObjectsSelected)
	{
		this.serverObjectsSelected = serverObjectsSelected;
	}

	@Override
	public void dispose()
	{
		systemUri = null;
		// Clears the shared quick-launch system so the next wizard starts without a preselected
		// system.
		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}

}
