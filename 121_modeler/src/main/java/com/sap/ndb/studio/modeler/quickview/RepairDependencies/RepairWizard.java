/*
 * Wizard that, on finish, turns the user's repair choices into a scheduled background repair job
 * for the selected modeler objects. performFinish reads the chosen objects and target package from
 * the last page, populateResourceURIs reads the repair types and log location and sorts object
 * URIs by repair type into shared fields, and a deferred runJob then uses those fields. If no
 * target package is set, runJob first stops with an error dialog when any chosen object is open in
 * an editor. getChangeInfo asks the workbench change-tracking service for a change to attach to
 * the job.
 */
package com.sap.ndb.studio.modeler.quickview.RepairDependencies;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.cts.IChangeInfo;
import com.sap.ndb.studio.dwb.team.ui.cts.IChangeTrackingProvider;
import com.sap.ndb.studio.dwb.tools.core.internal.destination.SapSystemDestinationAdapterFactory;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.PrivilegeEditorInput;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsFolder;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.IPackage;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.editor.impl.ModelerEditor;
import com.sap.ndb.studio.modeler.editor.job.repair.RepairType;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.modeler.job.ModelerJobFactory;
import com.sap.ndb.studio.modeler.job.log.ui.JobType;
import com.sap.ndb.studio.modeler.quickview.wizard.QuickLaunchActionsWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.EmptyChangeInfo;

import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

@SuppressWarnings("restriction")
public class RepairWizard extends QuickLaunchActionsWizard {

	/**
	 * System the wizard works against; getRepository, the repair jobs and the change-tracking
	 * destination are all derived from it.
	 */
	public URI systemURI;
	List<IAnalyticalObjectsResource> selectedNodes;
	/**
	 * Repair type to object URIs, rebuilt by populateResourceURIs on each finish and read by
	 * runJob; empty when no leaf object was selected.
	 */
	private Map<RepairType, List<URI>> resourceUris;
	private URI targetURI;
	private String logFileLoc;
	private List<URI> listOfresourceURI;
	private Map<URI, List<URI>> repairImpactObjects;
	private List<RepairType> repairTypes;
	private boolean hiddenChk;
	/**
	 * Passed unchanged to the repair job as its activation flag.
	 */
	private boolean activateChk;
	private boolean rootPkg;

	public void setActivateChk(boolean activateChk) {
		this.activateChk = activateChk;
	}
	
	/**
	 * Repository cached between getRepository calls.
	 */
	private IRepository repository;

	/**
	 * With true, the cached repository is reused and fetched only while it is still null; with
	 * false, a fresh one replaces the cache. While systemURI is null, the cache is returned
	 * untouched, possibly null.
	 */
	public IRepository getRepository(boolean shouldReuseRepo) {
		if (shouldReuseRepo) {
			if (repository == null && systemURI != null) {
				repository = ModelerFactory.getRepository(systemURI);
			}
		} else {
			if (systemURI != null) {
				repository = ModelerFactory.getRepository(systemURI);
			}
		}
		return repository;

	}

	/**
	 * Only the last page is inspected. If it is neither page type, selectedNodes and targetURI
	 * keep their earlier values, and the value returned is whatever the superclass returns.
	 */
	public boolean performFinish() {
		IWizardPage page = getPages()[getPageCount() - 1];
		if (page != null && page instanceof RepairObjectSelectionPage) {
			RepairObjectSelectionPage moPage = (RepairObjectSelectionPage) page;
			selectedNodes = moPage.performFinish();
			targetURI = moPage.getTargetPackage();
		}
		if (page != null && page instanceof RepairImpactObjectsPage) {
			RepairImpactObjectsPage repairImpactObjectsPage = (RepairImpactObjectsPage) page;
			repairImpactObjects = repairImpactObjectsPage.getImpactObjectMap();
			selectedNodes = repairImpactObjectsPage.getResurceObjects();
			targetURI=repairImpactObjectsPage.getTargetPackage();
		}
		// Runs now, before the deferred job, so repairTypes, logFileLoc and resourceUris are
		// filled when runJob reads them.
		populateResourceURIs(selectedNodes);
		// asyncExec queues runJob on the UI thread to run after this method has returned.
		Display.getDefault().asyncExec(new Runnable() {

			public void run() {
				runJob();
			}
		});
		return super.performFinish();
	}

	private void runJob() {
       
      
		List<URI> listOfObjects=new ArrayList<URI>();
		for(IAnalyticalObjectsResource node:selectedNodes)
		{
			listOfObjects.add(node.getURI());
			
		}
		
		
		// The open-editor check runs only when no target package was chosen.
		if(targetURI==null)
		{
		IWorkbench workbench = PlatformUI.getWorkbench();
		if (workbench != null) {
			IWorkbenchWindow activeWorkbenchWindow = workbench.getActiveWorkbenchWindow();
			if (activeWorkbenchWindow != null) {
				IWorkbenchPage activePage = activeWorkbenchWindow.getActivePage();
				if (activePage != null) {
					IEditorReference[] editors = activePage.getEditorReferences();
					URI editorURI = null;
					for (IEditorReference iEditorPart : editors) {
						// For a modeler editor, each object URI and the editor URI are compared
						// after a file suffix is added to both. If adding the suffix fails, the
						// error is logged and the URI as it stood is compared.
						if (iEditorPart.getEditor(false) instanceof ModelerEditor) {

							ModelerEditor editor = (ModelerEditor) iEditorPart
									.getEditor(false);
							editorURI = editor.getURI();
							for(URI objURI: listOfObjects)
							{
							    boolean error=false;
								try {
									objURI = URIToolKit
											.addFileSuffix(objURI);
									editorURI = URIToolKit.addFileSuffix(editor.getURI());
								} catch (InvalidURIException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								} catch (InvalidInputException e) {									
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
								
							
							
								// A selected object open in this editor aborts the whole run with
								// an error dialog, so no repair job is scheduled.
								if ( (objURI).equals(editorURI)) {
									error=true;
									MessageDialog
									.openError(
											Display.getDefault()
													.getActiveShell(),
													Messages.REPAIR_CLOSE_EDITOR_XTIT,
													Messages.REPAIR_CLOSE_EDITOR_RETRY_XMSG);
									return;
								}
								if(!error)
								{
								// Objects not open in this editor are removed from the common
								// viewer registry before the repair.
								ModelerBaseActivator.unRegisterCommonViewerElement(objURI);
								}

								

							}

						} else {
							
							// Other editors are checked through their input: view and privilege
							// inputs are matched against each object URI by hash code, and a match
							// aborts with the same dialog.
							for(URI objURI: listOfObjects)
							{
							boolean error=false;
								try {
									IEditorInput editorInput = iEditorPart
											.getEditorInput();
									if (editorInput instanceof ViewEditorInput) { 
										if( (objURI.hashCode())
												== ((ViewEditorInput) editorInput)
														.getObjectUri().hashCode()) {
											error=true;
											MessageDialog
													.openError(
															Display.getDefault()
																	.getActiveShell(),
																	Messages.REPAIR_CLOSE_EDITOR_XTIT,
																	Messages.REPAIR_CLOSE_EDITOR_RETRY_XMSG);
											return;
										}
									} else // default privilege file editor
									if (editorInput instanceof PrivilegeEditorInput) {
										
										if( ((objURI).hashCode())
												== ((PrivilegeEditorInput) editorInput)
														.getURI().hashCode())
										{
									error=true;
									MessageDialog
											.openError(
													Display.getDefault()
															.getActiveShell(),
															Messages.REPAIR_CLOSE_EDITOR_XTIT,
															Messages.REPAIR_CLOSE_EDITOR_RETRY_XMSG);
											return;  
									}
								}
								} catch (PartInitException e1) {
									ModelerEditorActivator.getLogger().log(e1.getMessage(), e1);
								}
								
								if(!error)
								{
								ModelerBaseActivator.unRegisterCommonViewerElement(objURI);
								}
						}
						}
					}
				}
			}
		}
		}

		/*
		 * This is used to get the changeInfo for the repair type, and call job
		 * as per the repair type
		 */

		if (repairTypes.contains(RepairType.REPAIR_DER_ATRV)) {
			// runJob already runs on the UI thread, and SWT runs syncExec from that thread
			// directly, so the job is created before runJob returns.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					listOfresourceURI = resourceUris
							.get(RepairType.REPAIR_DER_ATRV);
					// No job is scheduled when the attribute repair list is missing or empty, for
					// example when only folders or packages were selected.
					if (listOfresourceURI != null
							&& listOfresourceURI.size() > 0) {
						try {
							URIToolKit
									.getPackageNameFromURI(targetURI);
						} catch (InvalidURIException e) {
							e.printStackTrace();
						}
						// Null when there is no tracking provider or when tracking was cancelled
						// or failed with a message; the job then gets a null change.
						IChangeInfo changeInfo = getChangeInfo(listOfresourceURI);
						com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo changeInfo2 = null;
						if (changeInfo != null) {

							// Copies the change id and description into the change type the job
							// factory expects.
							changeInfo2 = new EmptyChangeInfo(changeInfo.getChangeId(), changeInfo.getDescription());
						}
						
						ModelerJob repairAttributeViewJob = ModelerJobFactory
								.getInstance().repairAttributeViewJob(
										JobType.ATTRIBUTE_VIEW_REPAIR_TYPE
												.getDisplayName(), systemURI,
										listOfresourceURI, logFileLoc,
										activateChk,changeInfo2);
						// schedule hands the job to the platform job manager, which runs it in the
						// background.
						repairAttributeViewJob.schedule();
					}

				}
			});
		} else 

			if (repairTypes.contains(RepairType.REPAIR_CALC_VIEWS)) {
			// Reached only when attribute repair is not chosen, so a single finish schedules at
			// most one repair job.
			Display.getDefault().syncExec(new Runnable() {
				public void run() {
					listOfresourceURI = resourceUris
							.get(RepairType.REPAIR_CALC_VIEWS);
					if (listOfresourceURI != null
							&& listOfresourceURI.size() > 0) {
						try {
							URIToolKit
									.getPackageNameFromURI(targetURI);
						} catch (InvalidURIException e) {
							e.printStackTrace();
						}
						IChangeInfo changeInfo = getChangeInfo(listOfresourceURI);
						com.sap.ndb.studio.sdk.repository.newdbrepository.IChangeInfo changeInfo2 = null;
						if (changeInfo != null) {

							changeInfo2 = new EmptyChangeInfo(changeInfo.getChangeId(),changeInfo.getDescription());
						}
						
						ModelerJob repairCalculationViewJob = ModelerJobFactory
								.getInstance().repairCalculationViewJob(
										JobType.CALCULATION_VIEW_REPAIR_TYPE
												.getDisplayName(), systemURI,
										listOfresourceURI, logFileLoc,
										activateChk,changeInfo2);
						repairCalculationViewJob.schedule();

					}

				}
			});
		}

	}
	

	/**
	 * Builds one repository file id per URI from its package, object name and file suffix; URIs
	 * that cannot be parsed are left out of the set. Without a tracking provider it returns null.
	 * If the destination cannot be resolved from systemURI it stays null and is still passed on. A
	 * cancel or error status with a non-empty message shows an error dialog and yields null; one
	 * with an empty message returns the info as it is.
	 */
	private IChangeInfo getChangeInfo(List<URI> listOfresourceURI) {
		IChangeTrackingProvider changeTrackingProvider = getChangeTrackingProvider();
		Set<RepositoryResourceId> set = new HashSet<RepositoryResourceId>();
		for (URI uri : listOfresourceURI) {
			try {
				set.add(new RepositoryFileId(URIToolKit
						.getPackageNameFromURI(uri), URIToolKit
						.getObjectNameFromURI(uri), URIToolKit
						.deriveFileSuffix(uri)));
			} catch (InvalidURIException e) {
			}
		}
		IChangeInfo info = null;
		IDestination destination = null;
		if (changeTrackingProvider != null) {
			try {
                 destination =(IDestination) new SapSystemDestinationAdapterFactory()
                 .getAdapter(ConnectionUtil.getSAPSystem(systemURI), IDestination.class);
			} catch (InvalidURIException e) {
			}
			info = changeTrackingProvider.getChangeInfo(set, destination, getShell());

		}

		if (info != null) {
		    
			if (info.getStatus().getCode() == IStatus.CANCEL || info.getStatus().getCode() == IStatus.ERROR) {
				if (!info.getStatus().getMessage().isEmpty()) {

					ErrorDialog err = new ErrorDialog(PlatformUI
							.getWorkbench().getActiveWorkbenchWindow()
							.getShell().getShell(),com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages.CHANGE_TRACKING_XMSG,com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages.ACTIVATION_CHANGE_TRACKING_ERROR_XMSG, info.getStatus(), info.getStatus()
							.getSeverity());
					if (err.open() == IDialogConstants.OK_ID) {
						err.close();

					}
					return null;
				}
			}
			new EmptyChangeInfo(info.getChangeId(), info.getDescription());

		}
		return info; 

	}

	/**
	 * Looks the provider up among the workbench services, so the result is null when none is
	 * registered.
	 */
	protected synchronized IChangeTrackingProvider getChangeTrackingProvider() {
		return (IChangeTrackingProvider) PlatformUI.getWorkbench().getService(
				IChangeTrackingProvider.class);

	}
	/**
	 * Reads the repair types and log location from the page titled by the type selection message,
	 * cast to RepairTypeSelectionPage. Folders and packages are skipped. Attribute repair takes
	 * every remaining object whatever its type, but calculation repair takes only calculation
	 * views. For example, with both types chosen and an attribute view plus a calculation view
	 * selected, the attribute list holds both URIs and the calculation list holds one.
	 */
	public void populateResourceURIs(
			List<IAnalyticalObjectsResource> selectedNodes) {

		repairTypes = ((RepairTypeSelectionPage) getPage(Messages.REPAIR_TYPE_SELECTION_XTIT))
				.getRepairTypes();
		logFileLoc = ((RepairTypeSelectionPage) getPage(Messages.REPAIR_TYPE_SELECTION_XTIT))
				.getLogLocation();
		ResourceType
				.getByName("ATTRIBUTE_VIEW");
		// Resource type that objects are compared against to pick calculation views.
		ResourceType calc_View = ResourceType
				.getByName("CALCULATION_VIEW");
		this.resourceUris = new HashMap<RepairType, List<URI>>();
		List<URI> derAttrUris = new ArrayList<URI>();
		List<URI> calViewsUris = new ArrayList<URI>();

		for (IAnalyticalObjectsResource iAnalyticalObjectsResource : selectedNodes) {
			if ((iAnalyticalObjectsResource instanceof IAnalyticalObjectsResource)
					&& !(iAnalyticalObjectsResource instanceof IAnalyticalObjectsFolder)
					&& !(iAnalyticalObjectsResource instanceof IPackage)
					)
				{
				/* Attr Views */
				if (repairTypes.contains(RepairType.REPAIR_DER_ATRV)) {

					derAttrUris.add(iAnalyticalObjectsResource.getURI());

				}
				/* Calc Views */
				if (repairTypes.contains(RepairType.REPAIR_CALC_VIEWS)
						&& ((Object) iAnalyticalObjectsResource.getResourceType())
								.equals(calc_View)) {
					calViewsUris.add(iAnalyticalObjectsResource.getURI());

				}
			
				// The same two list objects are put on every pass, so later additions stay
				// visible. The map ends up with both keys whenever at least one leaf object was
				// selected, even if a list stays empty.
				resourceUris.put(RepairType.REPAIR_DER_ATRV, derAttrUris);
				resourceUris.put(RepairType.REPAIR_CALC_VIEWS, calViewsUris);
			}
		}
	}

}
