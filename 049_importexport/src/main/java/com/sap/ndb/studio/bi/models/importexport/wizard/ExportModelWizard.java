package com.sap.ndb.studio.bi.models.importexport.wizard;

import com.sap.ndb.studio.bi.models.importexport.job.ExportModelsJob;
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
 * Export wizard of analytical model objects
 * for developer mode.
 * 
 */
public class ExportModelWizard extends Wizard implements IExportWizard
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

	public ExportModelWizard()
	{
		super();
		canFinish = false;
		setWindowTitle(Messages.EXPORT_DEVELOPER_MODE_XTIT);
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
		 * the server object page or the export model page
		 */

		if (serverObjectsSelected)
		{
			// Without a server-object page, finishing still returns true and closes the wizard.
			if (exportServerObjectPage != null)
			{
				// expandAll first makes the tree create items for every level. selectAll and
				// getSelection then return all nodes, not only the visible ones, and the selection
				// is cleared again right after.
				exportServerObjectPage.targetTreeViewer.expandAll();
				exportServerObjectPage.targetTreeViewer.getTree().selectAll();
				TreeItem[] items = exportServerObjectPage.targetTreeViewer.getTree().getSelection();
				exportServerObjectPage.targetTreeViewer.getTree().deselectAll();
				List<IAnalyticalObjectsResource> selectedModels = new ArrayList<IAnalyticalObjectsResource>();
				for (int i = 0; i < items.length; i++)
				{

					// Folder nodes are dropped, so only non-folder resources are kept.
					if (items[i].getData() instanceof IAnalyticalObjectsResource
							&& !(items[i].getData() instanceof IAnalyticalObjectsFolder))
					{
						IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
						selectedModels.add(resource);
					}
				}
				return true;
			}
			return true;
		}

		else
		{
			// The same expand, select-all and deselect sequence collects every node of the model
			// page's target tree.
			exportModelWizardPage.targetTreeViewer.expandAll();
			exportModelWizardPage.targetTreeViewer.getTree().selectAll();
			TreeItem[] items = exportModelWizardPage.targetTreeViewer.getTree().getSelection();
			exportModelWizardPage.targetTreeViewer.getTree().deselectAll();
			List<IAnalyticalObjectsResource> selectedModels = new ArrayList<IAnalyticalObjectsResource>();
			for (int i = 0; i < items.length; i++)
			{

				if (items[i].getData() instanceof IAnalyticalObjectsResource
						&& !(items[i].getData() instanceof IAnalyticalObjectsFolder))
				{
					IAnalyticalObjectsResource resource = (IAnalyticalObjectsResource) items[i].getData();
					selectedModels.add(resource);
				}
			}

			//Create list of objects, that should be exported.
			List<URI> listOfObjects = new ArrayList<URI>();

			for (IAnalyticalObjectsResource element : selectedModels)
			{
				if (element instanceof IAnalyticalObjectsFolder)
				{
					continue;
				}
				listOfObjects.add(element.getURI());
			}

			// The target folder for the export comes from the model page.
			URI targetFolderURI = exportModelWizardPage.getSystemFolderUri();

			try
			{
				// At least one object must be selected, because get(0) throws
				// IndexOutOfBoundsException on an empty list. The first URI is passed on its own
				// as well as inside the full list.
				ExportModelsJob exportModelsJob = new ExportModelsJob(Messages.CLIENT_EXPORT_DEVELOPER_MODE_XLOG,
						listOfObjects.get(0), listOfObjects, targetFolderURI);
				// The export runs as a background job. The wizard closes once the job is
				// scheduled, not when the export ends.
				exportModelsJob.schedule();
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
		 * config page else add Export Model Wizard Page
		 */
		if (QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI() != null)
		{
			// A quick-launch system skips the connection page and opens object selection directly.
			systemUri = QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI();

			ExportModelWizardPage exportModelWizardPage = new ExportModelWizardPage(Messages.EXPORT_MODEL_XTIT,
					systemUri);
			addPage(exportModelWizardPage);
		}
		else
		{
			exportConnectionConfigPage = new ExportConnectionConfigPage(Messages.EXPORT_MODEL_XTIT);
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

	/**
	 * Chooses which target tree performFinish reads: the server-object page when true, otherwise
	 * the model page.
	 */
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
