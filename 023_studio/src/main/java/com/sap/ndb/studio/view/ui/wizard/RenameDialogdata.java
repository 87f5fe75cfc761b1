/*
 * Gathers the data a rename dialog for a column view needs: each element of the view wrapped as an
 * editable rename entry, the selected table row indices, and the repository objects that use the
 * object being renamed. In a navigator-based context, dependents come from the repository
 * provider's USED_BY relation, and analytic or calculation views among them are loaded as
 * ColumnView models. Otherwise the workspace file's where-used cross references are resolved to
 * local files, checked out when missing, and sorted the same way. All results sit in
 * package-visible lists and maps that the getters return directly, so the dialog reads and fills
 * the same instances.
 */
package com.sap.ndb.studio.view.ui.wizard;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.refactoring.core.internal.RefactoringCoreActivator;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.EclipseResourceResolver;
import com.sap.ndb.studio.dwb.repository.refactoring.core.service.HanaProjectRepositoryService;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsingService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.RelationType;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.INewDBRepositoryProvider;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.BIObjectResourceFactory;
import com.sap.ndb.studio.view.resource.BIObjectResourceImpl;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.PlatformUI;

public class RenameDialogdata {

	/**
	 * URI of the object being renamed; both USED_BY queries start from it.
	 */
	private URI objectURI;

	private IViewContext context;

	private Table table;

	/**
	 * Overwritten for each affected workspace file, so after loading it holds the value computed
	 * for the last file processed.
	 */
	private URI modelUriWithSystem;

	/**
	 * System-qualified URI of the context's own file; set only on the non-navigator path when
	 * package name and resource type resolve, otherwise it stays null.
	 */
	private URI mainObjectURITP;

	private ColumnView view;

	/**
	 * Assigned by loadAffectedModels and, in navigator mode, assigned again by both loaders; stays
	 * null if the first query throws.
	 */
	List<URI> usedByURIsWithSystem;

	/**
	 * Filled only in navigator mode by loadRequiredModelsFromURI; loadAllImpactedViewObjects
	 * iterates it, so it must be filled first.
	 */
	List<URI> usedByRequiredURIsWithSystem = new ArrayList<URI>();

	/**
	 * Non-navigator counterpart: package-relative URIs, not system-qualified ones, of dependent
	 * analytic or calculation view files.
	 */
	List<URI> usedByRequiredURIsWithSystemTP = new ArrayList<URI>();

	List<Object> filteredObjectList = new ArrayList<Object>();

	/**
	 * Navigator dependents whose type is neither analytic nor calculation view.
	 */
	List<URI> unImpactedObjectURI = new ArrayList<URI>();

	List<URI> objectURIWithError = new ArrayList<URI>();

	List<URI> unSelectedURIList = new ArrayList<URI>();

	/**
	 * Workspace dependents of any other resource type, as package-relative URIs.
	 */
	List<URI> unImpactedObjectURIProjectExplorer = new ArrayList<URI>();

	List<ColumnView> impactedViewObjectList = new ArrayList<ColumnView>();

	List<URI> checkedURIList = new ArrayList<URI>();

	List<URI> openEditorURIList = new ArrayList<URI>();

	List<String> errorMessageList = new ArrayList<String>();

	/**
	 * Zero-based indices of the table rows selected when the data was built.
	 */
	List<Integer> selectedElementsFocusList = new ArrayList<Integer>();

	List<ColumnView> checkedColumnViewList = new ArrayList<ColumnView>();

	List<URI> checkedTPURIList = new ArrayList<URI>();

	/**
	 * Mixes ColumnView models with system-qualified URIs for dependents whose model did not load
	 * as a ColumnView.
	 */
	List<Object> impactedProjectExplorerObjectList = new ArrayList<Object>();

	ArrayList<EditableObject> editableObjects = new ArrayList<>();

	Map<String, String> renameElementMap = new HashMap<>();

	/**
	 * Keeps the resource agent that loaded each workspace dependent, keyed by the loaded model.
	 */
	Map<ColumnView, ResourceAgent> rAgentViewMap = new HashMap<ColumnView, ResourceAgent>();

	Map<ColumnView, URI> URIViewMap = new HashMap<ColumnView, URI>();

	Map<ColumnView, URI> NavigatorURIViewMap = new HashMap<ColumnView, URI>();

	Map<URI, EList<String>> URIErrorListMap = new HashMap<URI, EList<String>>();

	public static final String DOT = "."; //$NON-NLS-1$

	/**
	 * Steps run in order: query dependents, wrap the view's elements, record the table selection,
	 * then run both loaders as one command.
	 */
	public RenameDialogdata(URI objectURI, IViewContext context, ColumnView view, Table table) {

		this.objectURI = objectURI;
		this.context = context;
		this.view = view;
		this.table = table;
		// The returned list is ignored; only the field assignment matters here.
		loadAffectedModels(objectURI);
		getEditableElementObjects();
		saveFocusedElement(table);
		// Running the loaders through a RecordingCommand on the editing domain's command stack
		// performs their model loading inside a write transaction. loadRequiredModelsFromURI must
		// come first, because it fills usedByRequiredURIsWithSystem, which
		// loadAllImpactedViewObjects iterates.
		RecordingCommand command = new RecordingCommand(context.getEditingDomain()) {

			@Override
			protected void doExecute() {
				loadRequiredModelsFromURI();
				loadAllImpactedViewObjects();
			}
		};
		context.getEditingDomain().getCommandStack().execute(command);

	}

	/**
	 * For example, with rows 1 and 4 selected the list becomes [1, 4]; with no selection it stays
	 * empty.
	 */
	private void saveFocusedElement(Table table) {
		for (TableItem tableItem : table.getSelection()) {
			selectedElementsFocusList.add(table.indexOf(tableItem));
		}
	}

	/**
	 * Loads the dependents that a rename affects, either from the repository navigator or from
	 * workspace where-used references, and records them in the impacted lists and view maps.
	 */
	private void loadAllImpactedViewObjects() {

		try {
			if (context.isNavigatorBased()) {
				// Queries again, but the loop below iterates the filtered list, not this result.
				usedByURIsWithSystem = ((INewDBRepositoryProvider) ModelerFactory.getRepository(context.getSystemURI())
						.getRepositoryProvider()).getRelatedObjects(
						objectURI, RelationType.USED_BY);
				// The loop variable shadows the objectURI field; the query above used the field.
				for (URI objectURI : usedByRequiredURIsWithSystem) {
					if (objectURI != null) {
						ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
						ViewEditorInput editorInput = new ViewEditorInput(objectURI, new NewViewInfo(type),
								Locale.ENGLISH);
						ResourceAgent rAgent = new NavigatorBasedResourceAgent(editorInput);
						// The cast relies on only analytic or calculation view URIs having been
						// admitted by loadRequiredModelsFromURI.
						ColumnView columnView = (ColumnView) rAgent.getModelObject();
						impactedViewObjectList.add(columnView);
						NavigatorURIViewMap.put(columnView, objectURI);
					}

				}
			} else {
				// Only an IFile goes on; any other resource leaves the workspace lists empty.
				IResource iResource = context.getResource();
				if (iResource instanceof IFile) {
					IFile file = (IFile) iResource;
					org.eclipse.emf.common.util.URI uri = org.eclipse.emf.common.util.URI
							.createPlatformResourceURI(file.getFullPath().toString(), true);
					String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName(file);
					if (repositoryPackageName != null) {
						ResourceType resourceType = ResourceType.getBySuffix(file.getFileExtension());
						if (resourceType != null) {
							String name = file.getName();
							// For example, the name "Sales.calculationview" gives index 5 and the
							// resource name "Sales".
							int index = name.lastIndexOf(DOT);
							String resourceName = name.substring(0, index);
							URI modelUri = null;
							try {
								modelUri = URIToolKit.createRelativeURI(repositoryPackageName, resourceType,
										resourceName);
								// If the relative URI cannot be built, the exception is logged and
								// mainObjectURITP stays null.
								mainObjectURITP = URIToolKit.getObjectURI(context.getSystemURI(), modelUri);

							} catch (InvalidInputException e) {
								ViewUIActivator.getLogger().log(e.getMessage(), e);
							}

						}
					}

					// A NullProgressMonitor shows no progress and never reports cancellation.
					IProgressMonitor monitor = new NullProgressMonitor();
					final IResource sourceEclipseResource = iResource;
					HanaProjectRepositoryService hanaProjectRepositoryService;
					try {
						hanaProjectRepositoryService = new HanaProjectRepositoryService();
						RepositoryResourceId repoResourceId = hanaProjectRepositoryService
								.getRepositoryResourceID(sourceEclipseResource);
						// Keys are the repository files that reference the source; only the keys
						// are used below.
						final Map<IRepositoryFile, IFile> fetchWhereUsingCrossReferences = hanaProjectRepositoryService
								.fetchWhereUsedCrossReferences(sourceEclipseResource,
										(RepositoryFileId) repoResourceId,
										monitor);
						IRepositoryWorkspaceLocation workspaceLocation = hanaProjectRepositoryService
								.getWorkspaceLocation(sourceEclipseResource);

						IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI
								.getWorkbench().getService(IRepositoryResourceResolverService.class);

						for (IRepositoryFile iRepositoryFile : fetchWhereUsingCrossReferences.keySet()) {
							IResource eclipseResourceHandle = resolver.findLocalResource(workspaceLocation,
									iRepositoryFile.getId());
							// A referencing file absent from the workspace is synced from the
							// repository into the workspace location of the source resource.
							if (eclipseResourceHandle == null) {
								try {

									// not in the workspace yet: check it out from the repository
									EclipseResourceResolver eclipseResourceResolver = new EclipseResourceResolver();
									eclipseResourceHandle = eclipseResourceResolver
											.syncRemoteResources(
													iRepositoryFile
															.getId(),
													resolver,
													eclipseResourceHandle,
													new HanaProjectRepositoryService()
															.getWorkspaceLocation(iResource),
													monitor);

								} catch (CoreException e1) {
									// On failure the handle stays null, so this file is skipped
									// below.
									RefactoringCoreActivator.log("Error while checking out  " + iRepositoryFile.getId(), e1); //$NON-NLS-1$
								}

							}

							if (eclipseResourceHandle != null) {
								IResource affectedResource = eclipseResourceHandle;
								org.eclipse.emf.common.util.URI uri1 = org.eclipse.emf.common.util.URI
										.createPlatformResourceURI(affectedResource.getFullPath().toString(), true);
								// Builds a resource for the file's platform URI and wraps it in a
								// file-based agent, which later loads the model and supplies the
								// system URI.
								BIObjectResourceImpl biResourceImpl = (BIObjectResourceImpl) new BIObjectResourceFactory()
										.createResource(uri1);
								FileBasedResourceAgent resourceAgent = new FileBasedResourceAgent(affectedResource,
										biResourceImpl, true);
								// Reuses the variable from the source file; this now holds the
								// dependent file's package.
								repositoryPackageName = HanaProjectUtil
										.getRepositoryPackageName(affectedResource);
								if (repositoryPackageName != null) {
									ResourceType resourceType = ResourceType.getBySuffix(((IFile) affectedResource)
											.getFileExtension());
									if (resourceType != null) {
										String name = ((IFile) affectedResource).getName();
										int index = name.lastIndexOf(DOT);
										String resourceName = name.substring(0, index);
										URI modelUri = null;
										try {
											modelUri = URIToolKit.createRelativeURI(repositoryPackageName,
													resourceType, resourceName);
											modelUriWithSystem = URIToolKit.getObjectURI(resourceAgent.getSystemURI(),
													modelUri);
											// Analytic and calculation view files go to the TP
											// list by relative URI; any other type goes to the
											// unimpacted list.
											if (resourceType != null && resourceType
													.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
												usedByRequiredURIsWithSystemTP.add(modelUri);
											} else if (resourceType != null && resourceType
													.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
												usedByRequiredURIsWithSystemTP.add(modelUri);
											} else {
												unImpactedObjectURIProjectExplorer.add(modelUri);
											}
										} catch (InvalidInputException e) {
											ViewUIActivator.getLogger().log(e.getMessage(), e);
										}

									}
								}

								IRepositoryObject repositoryObject = null;
								// The type is recomputed here so that only the two view types have
								// their model loaded.
								ResourceType resourceType = ResourceType
										.getBySuffix(((IFile) affectedResource).getFileExtension());
								try {
									if (resourceType != null && (resourceType
											.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())
											|| resourceType.equals(
													BIResourceType.CALCULATION_VIEW.getBaseResourceType()))) {
										repositoryObject = resourceAgent.getModelObject();
									}
								} catch (ResourceException e) {
									ViewUIActivator.getLogger().log(e.getMessage(), e);
								} catch (UnsupportedOperationException e) {
									ViewUIActivator.getLogger().log(e.getMessage(), e);
								} catch (IOException e) {
									ViewUIActivator.getLogger().log(e.getMessage(), e);
								}
								// A null or non-ColumnView model fails this test, so only the
								// system-qualified URI is recorded.
								if (repositoryObject instanceof ColumnView) {

									ColumnView affectedObjColumnView = (ColumnView) repositoryObject;
									rAgentViewMap.put(affectedObjColumnView, resourceAgent);
									URIViewMap.put(affectedObjColumnView, modelUriWithSystem);
									impactedProjectExplorerObjectList.add(affectedObjColumnView);
								} else {
									impactedProjectExplorerObjectList.add(modelUriWithSystem);

								}
							}
						}

					} catch (CoreException e) {

						// A failure in the service calls or the loop stops all further files;
						// entries already collected are kept.
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}

				}

			}

		} catch (InvalidURIException e) {
			// Every failure is logged and the method returns, leaving the collections partly
			// filled.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (HANANatureException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (ResourceException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (UnsupportedOperationException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (IOException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Returns the where-using service's cross-reference results for the query object unchanged.
	 */
	private IRepositoryCrossRefResults getWhereUsingResult(IRepositoryWhereUsingService whereUsingService,
			IRepositoryQueryObject queryObject, IProgressMonitor monitor) throws CoreException {
		IRepositoryCrossRefResults sourceLocations = whereUsingService.getWhereUsingReferencingObjects(queryObject, monitor);
		return sourceLocations;
	}

	/**
	 * Looks up the repository location of the workspace resource through the workbench resolver
	 * service and returns its resource id.
	 */
	private RepositoryResourceId calculateRepositoryFileId(IResource iResource) {
		IRepositoryResourceResolverService resolver = (IRepositoryResourceResolverService) PlatformUI.getWorkbench()
				.getService(IRepositoryResourceResolverService.class);
		RepositoryResourceId fileId = null;

		IRepositoryResourceLocation fileLocation = resolver.findRepositoryResource(iResource);
		fileId = fileLocation.getResourceId();

		return fileId;
	}

	/**
	 * Navigator mode only: splits the USED_BY result into analytic or calculation view URIs, which
	 * are loaded later, and all other URIs. A URI with no resolvable type counts as unimpacted.
	 */
	private void loadRequiredModelsFromURI() {

		try {
			if (context.isNavigatorBased()) {

				usedByURIsWithSystem = ((INewDBRepositoryProvider) ModelerFactory.getRepository(context.getSystemURI())
						.getRepositoryProvider()).getRelatedObjects(
						objectURI, RelationType.USED_BY);

				for (URI objectURI : usedByURIsWithSystem) {
					ResourceType type = URIToolKit.getResourceTypeFromURI(objectURI);
					if (type != null && type.equals(BIResourceType.ANALYTIC_VIEW.getBaseResourceType())) {
						usedByRequiredURIsWithSystem.add(objectURI);
					} else if (type != null && type.equals(BIResourceType.CALCULATION_VIEW.getBaseResourceType())) {
						usedByRequiredURIsWithSystem.add(objectURI);
					} else {
						unImpactedObjectURI.add(objectURI);
					}

				}
			}
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (HANANatureException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

	}

	/**
	 * Wraps every element of the view's default node; a null view leaves the list empty. Each call
	 * appends, and it returns the shared field list.
	 */
	private ArrayList<EditableObject> getEditableElementObjects() {
		if (view != null) {
			for (Element element : view.getDefaultNode().getElements()) {
				EditableObject editableObject = new EditableObject(element);
				editableObjects.add(editableObject);
			}
		}
		return editableObjects;

	}

	/**
	 * Returns the USED_BY URIs of the given object from the system's repository provider, or null
	 * when the query throws; on failure the field keeps its previous value.
	 */
	private List<URI> loadAffectedModels(URI objectURI) {
		try {
			usedByURIsWithSystem = ((INewDBRepositoryProvider) ModelerFactory.getRepository(context.getSystemURI())
					.getRepositoryProvider()).getRelatedObjects(
					objectURI, RelationType.USED_BY);
			return usedByURIsWithSystem;
		} catch (InvalidURIException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		} catch (HANANatureException e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		return null;

	}

	public URI getObjectURI() {
		return objectURI;
	}

	public List<URI> getUnSelectedURIList() {
		return unSelectedURIList;
	}

	public List<URI> getObjectURIWithError() {
		return objectURIWithError;
	}

	public IViewContext getContext() {
		return context;
	}

	public ColumnView getView() {
		return view;
	}

	public List<URI> getCheckedURIList() {
		return checkedURIList;
	}

	public List<URI> getOpenEditorURIList() {
		return openEditorURIList;
	}

	public List<ColumnView> getImpactedViewObjectList() {
		return impactedViewObjectList;
	}

	public ArrayList<EditableObject> getEditableObjects() {
		return editableObjects;
	}

	public List<URI> getUsedByURIsWithSystem() {
		return usedByURIsWithSystem;
	}

	public List<URI> getUsedByRequiredURIsWithSystemTP() {
		return usedByRequiredURIsWithSystemTP;
	}

	public List<URI> getUnImpactedObjectURI() {
		return unImpactedObjectURI;
	}

	public List<ColumnView> getCheckedColumnViewList() {
		return checkedColumnViewList;
	}

	public List<Object> getFilteredObjectList() {
		return filteredObjectList;
	}

	public List<String> getErrorMessageList() {
		return errorMessageList;
	}

	public List<Integer> getSelectedElementsFocusList() {
		return selectedElementsFocusList;
	}

	public URI getMainObjectURITP() {
		return mainObjectURITP;
	}

	public List<Object> getImpactedProjectExplorerObjectList() {
		return impactedProjectExplorerObjectList;
	}

	public List<URI> getUnImpactedObjectURIProjectExplorer() {
		return unImpactedObjectURIProjectExplorer;
	}

	public List<URI> getUsedByRequiredURIsWithSystem() {
		return usedByRequiredURIsWithSystem;
	}

	public Map<String, String> getRenameElementMap() {
		return renameElementMap;
	}

	public Map<ColumnView, URI> getNavigatorURIViewMap() {
		return NavigatorURIViewMap;
	}

	public Map<URI, EList<String>> getURIErrorListMap() {
		return URIErrorListMap;
	}

	public Map<ColumnView, ResourceAgent> getrAgentViewMap() {
		return rAgentViewMap;
	}

	public List<URI> getCheckedTPURIList() {
		return checkedTPURIList;
	}

	public Map<ColumnView, URI> getURIViewMap() {
		return URIViewMap;
	}

	/**
	 * Replaces the reference, so a map obtained earlier from the getter is no longer the one this
	 * object holds.
	 */
	public void setRenameElementMap(Map<String, String> renameElementMap) {
		this.renameElementMap = renameElementMap;
	}

	/**
	 * Pending rename for one element: the proposed name and description plus flags telling whether
	 * each was edited.
	 */
	class EditableObject {

		private Element element;

		private String newName;

		/**
		 * Set by callers; no getter in this class consults it.
		 */
		private boolean nameModified = false;

		private boolean descModified = false;

		private String newDescription;

		public EditableObject(Element namedObject) {
			this.element = namedObject;
			// Both start as empty strings rather than null.
			this.newName = "";
			this.newDescription = "";
		}

		public void setLogicalColumn(Element namedObject) {
			this.element = namedObject;
		}

		public Element getLogicalElement() {
			return element;
		}

		public void setNewName(String name) {
			this.newName = name;
		}

		public String getNewName() {
			return newName;
		}

		public void setNewDescription(String description) {
			this.newDescription = description;
		}

		/**
		 * Without the modified flag this returns the element's current label, so an unedited row
		 * shows its existing description even though newDescription is "".
		 */
		public String getNewDescription() {
			if (isDescModified()) {
				return newDescription;
			}
			return getOldDescription();
		}

		/**
		 * Falls back to "" when the element has no end-user texts.
		 */
		public String getOldDescription() {
			if (element.getEndUserTexts() != null) {
				return element.getEndUserTexts().getLabel();
			} else
				return "";
		}

		public void setNameModified(boolean nameUpdated) {
			this.nameModified = nameUpdated;
		}

		public boolean isNameModified() {
			return nameModified;
		}

		public void setDescModified(boolean descUpdated) {
			this.descModified = descUpdated;
		}

		public boolean isDescModified() {
			return descModified;
		}
	}

}
