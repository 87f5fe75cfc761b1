/*
 * Gathers the user's migration choices from the wizard pages at finish and schedules one modeler
 * migration job for them. performFinish reads the selected objects, target package and options
 * from the last page. populateResourceURIs sorts the objects into per-type URI lists using the
 * types chosen on the type-selection page. runJob, posted later to the display thread, refuses to
 * run while an object is open in an editor and otherwise schedules the job for the first matching
 * migration type. getChangeInfo asks the workbench change-tracking service for a change to attach
 * to view and privilege migrations.
 */
package com.sap.ndb.studio.migration.ui.wizards;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestinationAdapterFactory;
import com.sap.ndb.studio.migration.ui.MigrationUIActivator;
import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.migration.ui.wizardpages.MigrateImpactObjectsPage;
import com.sap.ndb.studio.migration.ui.wizardpages.MigrateObjectSelectionpage;
import com.sap.ndb.studio.migration.ui.wizardpages.MigrateSystemSelectionPage;
import com.sap.ndb.studio.migration.ui.wizardpages.MigrationTypeSelectionPage;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.editor.job.migration.JoinOrderType;
import com.sap.ndb.studio.modeler.editor.job.migration.MigrationType;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.EmptyChangeInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.window.Window;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * Migration wizard.
 * 
 */

@SuppressWarnings("restriction")
public class MigrateWizard  extends QuickLaunchActionsWizard {

	/**
	 * Objects chosen on the last page; runJob iterates it without a null check, so performFinish
	 * must have set it.
	 */
	List<IAnalyticalObjectsResource> selectedNodes;
	/**
	 * Per-type URI lists built by populateResourceURIs; runJob reads only the entry for the type
	 * it runs.
	 */
	private Map<MigrationType, List<URI>> resourceUris;
	/**
	 * Target package taken from the last page; runJob checks open editors only when this is null.
	 */
	private URI targetURI;
	private String logFileLoc;
	/**
	 * Written inside runJob's display runnables so the anonymous classes can share the list for
	 * the chosen type.
	 */
	private List<URI> listOfresourceURI;
		
	/**
	 * Public and never assigned in this class. The filter, view and privilege jobs, getChangeInfo
	 * and getRepository all depend on it being set from outside.
	 */
	public URI systemURI;
	private List<MigrationType> migrationTypes;
	/**
	 * Filled only when the last page is the impact-objects page; it is passed unchanged to the
	 * view migration job.
	 */
	private Map<URI, List<URI>> migrateImpactObjects;
	private boolean hiddenChk;
	/**
	 * activateChk, rootPkg and compareViewResults change only through the setters below and flow
	 * into the jobs as flags.
	 */
	private boolean activateChk;

	private boolean rootPkg;
	
	private boolean compareViewResults;
	private IRepository repository;
	private JoinOrderType joinOrderType;
	/**
	 * Only the last page is consulted. If it is neither of the two page types handled here,
	 * selectedNodes, targetURI and the flags keep their earlier values.
	 */
	@Override
	public boolean performFinish() {
		
		IWizardPage page = getPages()[getPageCount() - 1];
		if(page!= null && page instanceof MigrateObjectSelectionpage){
			MigrateObjectSelectionpage moPage = (MigrateObjectSelectionpage)page;
			selectedNodes = moPage.performFinish();
			targetURI = moPage.getTargetPackage();
			hiddenChk = moPage.getHiddenChkStatus();
			joinOrderType = moPage.getJoinOrderType();
		}
		if(page!= null && page instanceof MigrateImpactObjectsPage) {
			MigrateImpactObjectsPage migrateImpactObjectsPage = (MigrateImpactObjectsPage)page;
			migrateImpactObjects = migrateImpactObjectsPage.getImpactObjectMap();			
			selectedNodes = migrateImpactObjectsPage.getResurceObjects();
			targetURI = migrateImpactObjectsPage.getTargetPackage();
			hiddenChk = migrateImpactObjectsPage.getHiddenChked();			
			joinOrderType = migrateImpactObjectsPage.getJoinOrderType();

		}
		// Must run before runJob, since it fills migrationTypes, logFileLoc and resourceUris.
		populateResourceURIs(selectedNodes);
		
		// asyncExec defers the job start until after this method returns, still on the display
		// thread where editor and dialog access is allowed.
		Display.getDefault().asyncExec(new Runnable() {
			@Override
			public void run() {
				runJob();
			}	
		
		});
		
		// The wizard's result comes from the parent class. The migration is only queued here, and
		// a later refusal is reported by its own dialog.
		return super.performFinish();
	}





/**
 * Runs on the display thread. Scheduling is an else-if chain, so when several types are chosen
 * only the first match runs, in the order SCRIPT_CV_TO_GRAPH_CV, CULUMN_FILT_TO_FILT_EXP,
 * AV_TO_CV, CLASSICL_AP_TO_SQL_AP.
 */
private void runJob() {
	List<URI> listOfObjects = new ArrayList<URI>();
	for (IAnalyticalObjectsResource node : selectedNodes) {
		listOfObjects.add(node.getURI());
	}
	// Objects still open in an editor must not be migrated
	if (targetURI == null) {
		// The open-editor check runs only when no target package was chosen. A null workbench,
		// window or page skips the check.
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null) {
			IWorkbenchWindow activeWorkbenchWindow = workbench
					.getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow
						.getActivePage();
				if (activePage != null) {
					// getEditor(false) does not restore editors that were never instantiated; such
					// references fall into the else branch and are checked through their editor
					// input.
					for (IEditorReference iEditorPart : activePage.getEditorReferences()) {
						if (iEditorPart.getEditor(false) instanceof ModelerEditor) {
							ModelerEditor editor = (ModelerEditor) iEditorPart
									.getEditor(false);
							URI editorURI = editor.getURI();
							for (URI objURI : listOfObjects) {
								boolean error = false;
								try {
									// Both sides get the file suffix, so a resource URI and an
									// editor URI for the same object compare equal. If adding the
									// suffix throws, the error is logged and the URIs are compared
									// as they stand.
									objURI = URIToolKit.addFileSuffix(objURI);
									editorURI = URIToolKit.addFileSuffix(editor.getURI());
								} catch (InvalidURIException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}  catch (InvalidInputException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								// A single match shows the close-editor message and returns before
								// any job is scheduled, so the user must close the editor and
								// finish the wizard again. Objects already unregistered earlier in
								// the loop stay unregistered.
								if (objURI.equals(editorURI)) {
									error = true;
									MessageDialog
											.openError(
													Display.getDefault()
															.getActiveShell(),
													Messages.MIGRATE_CLOSE_EDITOR_XTIT,
													Messages.MIGRATE_CLOSE_EDITOR_RETRY_XMSG);
									return;
								}
								// Unregistering happens once per object for each open editor, so
								// with three editors open each object is unregistered three times.
								if (!error) {
									ModelerBaseActivator
											.unRegisterCommonViewerElement(objURI);
								}
							}
						} else {					
							for (URI objURI: listOfObjects) {
								boolean error = false;
								try {
									// For other editors only view and privilege inputs are
									// compared; any other input never blocks the migration.
									IEditorInput editorInput = ((IEditorReference)iEditorPart).getEditorInput();
									if (editorInput instanceof ViewEditorInput) {
										// Matching here is by URI hash code.
										if(objURI.hashCode() == ((ViewEditorInput)editorInput).getObjectUri().hashCode()) {
											error = true;
											MessageDialog
											.openError(
													Display.getDefault()
															.getActiveShell(),
													Messages.MIGRATE_CLOSE_EDITOR_XTIT,
													Messages.MIGRATE_CLOSE_EDITOR_RETRY_XMSG);
									       return;													
										}
									} else if (editorInput instanceof PrivilegeEditorInput) {
									    if(objURI.hashCode() == (((PrivilegeEditorInput)editorInput)).getURI().hashCode()) {
									    	error = true;
									       MessageDialog
											.openError(
													Display.getDefault()
															.getActiveShell(),
													Messages.MIGRATE_CLOSE_EDITOR_XTIT,
													Messages.MIGRATE_CLOSE_EDITOR_RETRY_XMSG);
									       return;
									    }
									}
								} catch (PartInitException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								if (!error) {
									ModelerBaseActivator
											.unRegisterCommonViewerElement(objURI);
								}
							}	
						}
					}

				}
			}
		}
	}

	// This branch takes the system URI from the starting page rather than from systemURI. It
	// passes targetURI and the activation flag straight to the job.
	if (migrationTypes.contains(MigrationType.SCRIPT_CV_TO_GRAPH_CV)) {
		ModelerJob job = ModelerJobFactory
				.getInstance()
				.createScriptCalcViewMigrateJob(
						JobType.SCRIPT_CALC_VIEW_MIGRATION_TYPE.getDisplayName(),
						((MigrateSystemSelectionPage) getStartingPage())
								.getSystemUri(),
						resourceUris.get(MigrationType.SCRIPT_CV_TO_GRAPH_CV),
						targetURI, logFileLoc, activateChk);
		job.schedule();
	} else if (migrationTypes
			.contains(MigrationType.CULUMN_FILT_TO_FILT_EXP)) {
		// runJob already runs on the display thread, so syncExec executes the block at once. The
		// filter job is created only when its list is non-empty.
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				listOfresourceURI = resourceUris
						.get(MigrationType.CULUMN_FILT_TO_FILT_EXP);
				if (listOfresourceURI != null && !listOfresourceURI.isEmpty()) {

					ModelerJob filterModelerJob = ModelerJobFactory
							.getInstance()
							.createFilterConversionJob(
									JobType.FILTER_CONVERSION_TYPE
											.getDisplayName(), systemURI,
									listOfresourceURI, logFileLoc);
					filterModelerJob.schedule();

				}
			}
		});
	} else if (migrationTypes.contains(MigrationType.AV_TO_CV)) {
		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				listOfresourceURI = resourceUris
						.get(MigrationType.AV_TO_CV);
				if (listOfresourceURI != null && listOfresourceURI.size() > 0) {
					String packageName = null;
					// If the package name cannot be derived from targetURI, the stack trace is
					// printed and the job gets a null package name.
					try {
						packageName = URIToolKit
								.getPackageNameFromURI(targetURI);						
					} catch (InvalidURIException e) {
						e.printStackTrace();
					}
					// A change found by getChangeInfo is passed on as an EmptyChangeInfo carrying
					// only its id and description; null means no change is attached.
					IChangeInfo changeInfo = getChangeInfo(listOfresourceURI);
					EmptyChangeInfo info = null;
					if(changeInfo != null) {
						info = new EmptyChangeInfo(changeInfo.getChangeId(), changeInfo.getDescription());
					}
					ModelerJob attributeViewToCalculationViewJob = ModelerJobFactory
							.getInstance()
							.createAttributeViewToCalculationViewJob(
									JobType.ATTRIBUTE_VIEW_AND_ANALYTIC_VIEW_MIGRATION_TYPE
											.getDisplayName(), systemURI,
									listOfresourceURI, packageName, 
									migrateImpactObjects, logFileLoc,
									hiddenChk, joinOrderType, activateChk,
									rootPkg,compareViewResults,info);
							
					attributeViewToCalculationViewJob.schedule();
				}
			}
		});
	} else if (migrationTypes
			.contains(MigrationType.CLASSICL_AP_TO_SQL_AP)) {

		Display.getDefault().syncExec(new Runnable() {
			@Override
			public void run() {
				listOfresourceURI = resourceUris
						.get(MigrationType.CLASSICL_AP_TO_SQL_AP);

				// Collects each privilege plus every attribute, analytic or calculation view it
				// uses, without duplicates and in first-seen order. Example: privileges P1 and P2
				// that both use view V give {P1, V, P2}.
				Set<URI> newURISet = new LinkedHashSet<URI>();
				for (URI resourceURI : listOfresourceURI) {
					newURISet.add(resourceURI);

					// getRepository(true) reuses the cached repository, so the loop fetches it at
					// most once.
					List<URI> usesURIs = getRepository(true).getRelatedFiles(
							resourceURI, RelationType.USES);
					for (URI uri : usesURIs) {
						try {
							ResourceType resourceType = URIToolKit.getResourceTypeFromURI(uri);
							if (BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType().equals(resourceType)
								|| BIResourceType.ANALYTIC_VIEW.getBaseResourceType().equals(resourceType)
								|| BIResourceType.CALCULATION_VIEW.getBaseResourceType().equals(resourceType)) {

							newURISet.add(uri);
							}
						} catch (InvalidURIException e) {
							MigrationUIActivator.getLogger().log(e.getMessage(), e);
						}

					}
				}
					if(!newURISet.isEmpty())	 {
						// The expanded set only feeds change tracking; the job itself receives
						// listOfresourceURI, the privileges alone.
						IChangeInfo changeInfo = getChangeInfo(new ArrayList<>(newURISet));
						EmptyChangeInfo info = null;
						if(changeInfo != null) {
							info = new EmptyChangeInfo(changeInfo.getChangeId(), changeInfo.getDescription());
						}
							
						ModelerJob analyticPrivilegeMigrationJob = ModelerJobFactory
								.getInstance()
								.createAnalyticPrivilegeMigrationJob(
										JobType.ANALYTIC_PRIVILEGE_MIGRATION_TYPE
												.getDisplayName(), systemURI,
										listOfresourceURI, logFileLoc,
										activateChk,info);
						analyticPrivilegeMigrationJob.schedule();
					
					}
				}
		});

	}
}

/**
 * Builds a repository file id (package, name, suffix) for each URI, silently skipping URIs that
 * cannot be parsed, and asks the change-tracking service for a matching change. It returns null
 * when no service is registered. It also returns null, after showing the error in a dialog, when
 * the service reports cancel or error with a message. Any other result is returned as delivered.
 */
private IChangeInfo getChangeInfo(List<URI> listOfresourceURI) {
	IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();
	Set<RepositoryResourceId> set = new HashSet<>();
	for(URI uri : listOfresourceURI) {
		try {
			set.add(new RepositoryFileId(URIToolKit.getPackageNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri), URIToolKit.deriveFileSuffix(uri)));
		} catch (InvalidURIException e) {
		}
	}
	IChangeInfo info = null;
	IDestination destination = null;
	if (changeTrackingProvider != null) {
		try {
			// If systemURI cannot be resolved to a system, destination stays null and the request
			// is still made with it.
			destination =  (IDestination) new SapSystemDestinationAdapterFactory().getAdapter(ConnectionUtil.getSAPSystem(systemURI), IDestination.class);
		} catch (InvalidURIException e) {
		}
		info =  changeTrackingProvider.getChangeInfo(set, destination, getShell());
	} 
	if(info != null) {
		// A cancel or error status with an empty message is not shown, and the info is returned as
		// is.
		if ((info.getStatus().getCode() == IStatus.CANCEL || info.getStatus().getCode() == IStatus.ERROR) && !info.getStatus().getMessage().isEmpty()) {
			ErrorDialog err = new ErrorDialog(
											PlatformUI.getWorkbench().getActiveWorkbenchWindow()
													.getShell().getShell(),
											com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages.CHANGE_TRACKING_XMSG,
											com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages.ACTIVATION_CHANGE_TRACKING_ERROR_XMSG,
											info.getStatus(), info.getStatus()
													.getSeverity());
			if (err.open() == Window.OK) {
				err.close();
			}
			return null;
		} else {
			new EmptyChangeInfo(info.getChangeId(), info.getDescription());
		}
	}
	return info;
}

/**
 * Looks up the provider in the workbench service registry on each call; the result is null when
 * none is contributed.
 */
protected synchronized IChangeTrackingProvider getChangeTrackingProvider() {
	return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(
			IChangeTrackingProvider.class);
}

	/**
	 * Sorts every leaf node (not a folder or package) into lists by resource type, but only for
	 * the migration types chosen. Analytic and attribute views go to AV_TO_CV, analytic privileges
	 * to CLASSICL_AP_TO_SQL_AP, and calculation views to both CULUMN_FILT_TO_FILT_EXP and
	 * SCRIPT_CV_TO_GRAPH_CV. Example: types {AV_TO_CV} with attribute view A, calculation view C
	 * and a package give an AV_TO_CV list of [A]; the other lists stay empty and the package is
	 * ignored.
	 */
	public void populateResourceURIs(List<IAnalyticalObjectsResource> selectedNodes){
		
		// getPage finds the page by name, so the type-selection page must be registered under this
		// title.
		migrationTypes = ((MigrationTypeSelectionPage) getPage(
				Messages.MIGRATE_TYPE_SELECTION_XTIT)).getMigrationTypes();
		logFileLoc = ((MigrationTypeSelectionPage) getPage(
				Messages.MIGRATE_TYPE_SELECTION_XTIT)).getLogLocation();
		ResourceType ana_View = ResourceType.getByName("ANALYTIC_VIEW");
		ResourceType attr_View = ResourceType.getByName("ATTRIBUTE_VIEW");
		ResourceType calc_View = ResourceType.getByName("CALCULATION_VIEW");
		ResourceType ana_Priv = ResourceType.getByName("ANALYTIC_PRIVILEGE");
		resourceUris = new HashMap<MigrationType, List<URI>>();
		List<URI> avToCvUris = new ArrayList<URI>();
		List<URI> apToSQLAP = new ArrayList<URI>();
		List<URI> cFToFE = new ArrayList<URI>();
		List<URI> scvToGCV = new ArrayList<URI>();
		
		if (selectedNodes != null && !selectedNodes.isEmpty()) {
			for (IAnalyticalObjectsResource iAnalyticalObjectsResource : selectedNodes) {
				if (iAnalyticalObjectsResource instanceof IAnalyticalObjectsResource) {
					if (!(iAnalyticalObjectsResource instanceof IAnalyticalObjectsFolder)
							&& !(iAnalyticalObjectsResource instanceof IPackage)) {
						if (migrationTypes.contains(MigrationType.AV_TO_CV)
								&& (iAnalyticalObjectsResource
										.getResourceType().equals(ana_View) || iAnalyticalObjectsResource
										.getResourceType().equals(attr_View))) {
							avToCvUris.add(iAnalyticalObjectsResource.getURI());
						}

						if (migrationTypes
								.contains(MigrationType.CLASSICL_AP_TO_SQL_AP)) {
							if(iAnalyticalObjectsResource
									.getResourceType().equals(ana_Priv)) {
							apToSQLAP.add(iAnalyticalObjectsResource.getURI());
							}
						}

						if (migrationTypes
								.contains(MigrationType.CULUMN_FILT_TO_FILT_EXP)) {

							if(iAnalyticalObjectsResource
									.getResourceType().equals(calc_View))	
								cFToFE.add(iAnalyticalObjectsResource.getURI());
						}

						if (migrationTypes
								.contains(MigrationType.SCRIPT_CV_TO_GRAPH_CV)) {
							if (iAnalyticalObjectsResource.getResourceType().equals(calc_View)) {
								scvToGCV.add(iAnalyticalObjectsResource.getURI());	
							}

						}
						// The four entries are put again for each leaf node, each time pointing at
						// the same lists. If no node passes the folder/package test, the map stays
						// empty.
						resourceUris.put(MigrationType.AV_TO_CV, avToCvUris);
						resourceUris.put(MigrationType.CLASSICL_AP_TO_SQL_AP,
								apToSQLAP);
						resourceUris.put(MigrationType.CULUMN_FILT_TO_FILT_EXP,
								cFToFE);
						resourceUris.put(MigrationType.SCRIPT_CV_TO_GRAPH_CV,
								scvToGCV);
					}
				}
			}
		}
	}
	
	/**
	 * With true the repository is fetched once and cached; with false it is fetched again on each
	 * call. Either way systemURI must be set; when it is null the cached value, possibly null, is
	 * returned.
	 */
	public IRepository getRepository(boolean shouldReuseRepo) {
		if (shouldReuseRepo) {
			if(repository == null && systemURI != null) {
				repository = ModelerFactory.getRepository(systemURI);
			}
		} else {
			if (systemURI != null) {
				repository = ModelerFactory.getRepository(systemURI);
			}
		}
		
		return repository;
	}

	public boolean isActivateChk() {
		return activateChk;
	}

	public boolean isRootPkg() {
		return rootPkg;
	}

	public void setActivateChk(boolean activateChk) {
		this.activateChk = activateChk;
	}

	public void setRootPkg(boolean rootPkg) {
		this.rootPkg = rootPkg;
	}
	/**
	 * Stored as compareViewResults, which only the view migration job receives.
	 */
	public void setCompareResults(boolean checkCompareViewResults) {
		this.compareViewResults = checkCompareViewResults;
		
	}

}
