/*
 * Runs an import of models into a system: it picks the target system, gathers the chosen resources
 * from the model page's tree and hands them to a background import job. addPages and
 * getStartingPage both read the static quick-launch URI, so they agree on which single page is
 * shown. If that URI is set, it is the target system and the model page is built for it; otherwise
 * a connection page comes first. performFinish reads the static model page, so that page must be
 * set before Finish is pressed. dispose clears the quick-launch URI so it does not carry over into
 * the next wizard.
 */
package com.sap.ndb.studio.bi.models.importexport.wizard;

import com.sap.ndb.studio.bi.models.importexport.ImportExportPlugin;
import com.sap.ndb.studio.bi.models.importexport.job.ImportModelsJob;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ImportConnectionConfigPage;
import com.sap.ndb.studio.bi.models.importexport.wizard.pages.ImportModelWizardPage;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsRootFolder;
import com.sap.ndb.studio.modeler.editor.QuickLaunchSystemDetailsForImportExport;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IImportWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;

public class ImportModelWizard extends Wizard implements IImportWizard
{
	private ImportConnectionConfigPage importConnectionConfigPage;
	/**
	 * Public and static, so every instance shares it; performFinish reads its target tree, folder
	 * URI and overwrite flag.
	 */
	public static ImportModelWizardPage importModelWizardPage;
	/**
	 * Set in addPages on a quick launch, otherwise resolved in performFinish from the connection
	 * page; dispose resets it to null.
	 */
	private URI systemUri;
	private String sourceFolderLocation;
	private IAnalyticalObjectsResource resource;
	/**
	 * Filled by performFinish with the URI of each leaf resource and passed whole to the import
	 * job.
	 */
	private List<URI> listOfLocalFileURI = new ArrayList<URI>();

	public ImportModelWizard()
	{
		super();
		setWindowTitle(Messages.DEVELOPER_MODE_XTIT);
		setDefaultPageImageDescriptor(FrameworkIcons.Small.getWizardImage());
	}

	@Override
	public boolean performFinish()
	{
		URI sourceFolderURI;
		// Expanding first makes the tree create items for collapsed children, so selectAll plus
		// getSelection lists every node; deselectAll then removes the temporary selection.
		importModelWizardPage.targetTreeViewer.expandAll();
		importModelWizardPage.targetTreeViewer.getTree().selectAll();
		final TreeItem[] items = importModelWizardPage.targetTreeViewer.getTree().getSelection();
		importModelWizardPage.targetTreeViewer.getTree().deselectAll();
		for (int i = 0; i < items.length; i++) {
			// Keeps leaf resources only. For example, root, folder A and models m1 and m2 under A
			// give two URIs, for m1 and m2.
			if (items[i].getData() instanceof IAnalyticalObjectsResource && !(items[i].getData() instanceof IAnalyticalObjectsRootFolder)
					&& !(items[i].getData() instanceof IAnalyticalObjectsFolder)) {
				resource = (IAnalyticalObjectsResource) items[i].getData();
				URI objectFileURI = resource.getURI();
				listOfLocalFileURI.add(objectFileURI);
			}
		}
		// Without a quick-launch URI, the target comes from the name of the system picked on the
		// connection page.
		if (systemUri == null) {
			systemUri = URIToolKit.getURIFromSystemName(importConnectionConfigPage.getSelectedSystem().getName());
		}

		sourceFolderURI = importModelWizardPage.getSystemFolderURI();

		try {
			// The job constructor may throw InvalidURIException; returning false then keeps the
			// wizard open. The import itself runs after Finish returns.
			ImportModelsJob importModelsJob = new ImportModelsJob(Messages.CLIENT_IMPORT_DEVELOPER_MODE_XLOG, systemUri, sourceFolderURI, listOfLocalFileURI);
			importModelsJob.setOverwriteObjects(importModelWizardPage.isOverRideOfExistingObjects());
			importModelsJob.schedule();

		} catch (InvalidURIException e) {
			ImportExportPlugin.getLogger().log(e.getMessage(), e);
			return false;
		}
		// Gives focus back to the active part's shell once the job is scheduled.
		final IWorkbenchPage page = ImportExportPlugin.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IWorkbenchPart viewPart = page.getActivePart();
		viewPart.getSite().getShell().setFocus();

		return true;
	}

	@Override
	public void addPages()
	{
		// The quick-launch URI decides whether the model page or the connection page is the only
		// page added here.
		if (null != QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI()) {
			systemUri = QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI();
			importModelWizardPage = new ImportModelWizardPage(Messages.EXPORT_MODELS_XTIT, systemUri);
			addPage(importModelWizardPage);
		} else {
			importConnectionConfigPage = new ImportConnectionConfigPage(Messages.IMPORT_MODEL_XTIT);
			addPage(importConnectionConfigPage);
		}
	}

	@Override
	public IWizardPage getStartingPage()
	{
		// Must make the same choice as addPages, or the starting page would be null.
		if (null != QuickLaunchSystemDetailsForImportExport.getQuickLaunchSelectedSystemURI()) {
			return importModelWizardPage;
		} else {
			return importConnectionConfigPage;
		}
	}

	/**
	 * Workbench and selection are ignored; the pages supply everything the wizard needs.
	 */
	@Override
	public void init(final IWorkbench workbench, final IStructuredSelection selection)
	{

	}

	public void setSourceFolderLocation(final String sourceFolderLocation)
	{
		this.sourceFolderLocation = sourceFolderLocation;

	}

	@Override
	public boolean canFinish()
	{
		// The connection page carries this name, so Finish stays disabled there until the user
		// moves on to a later page.
		if (getContainer().getCurrentPage().getName().equals(Messages.IMPORT_MODEL_XTIT)) {
			return false;
		}
		return getContainer().getCurrentPage().isPageComplete();
	}

	@Override
	public void dispose()
	{
		// Resetting the static quick-launch URI before super.dispose makes the next wizard start
		// from the connection page.
		systemUri = null;
		QuickLaunchSystemDetailsForImportExport.setQuickLaunchSelectedSystemURI(null);
		super.dispose();
	}

	@Override
	public boolean needsPreviousAndNextButtons()
	{
		return true;
	}
}
