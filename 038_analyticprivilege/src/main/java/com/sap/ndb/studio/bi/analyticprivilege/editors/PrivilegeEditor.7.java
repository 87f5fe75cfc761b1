package com.sap.ndb.studio.bi.analyticprivilege.editors;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.AnalyticalObjectsTypeSorter;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesNode;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.UsersRolesTreeLabelProvider;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.calculation.DataSourceType;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.datafoundation.impl.DatafoundationFactoryImpl;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.ui.view.FindModelingObjectDialogue;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.resource.util.MultiDBConnectionProvider;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.EditorPart;
import org.eclipse.ui.progress.UIJob;

@SuppressWarnings("rawtypes")
public class PrivilegeEditor extends EditorPart {

	private String name;
	private TableViewer tableViewer;
	protected AnalyticPrivilege privilege;
	private ArrayList<Control> controls = new ArrayList<Control>();
	private PrivilegeSection selectedModels;
	protected FiltersComposite filtersComposite;
	private IPrivilegeContext context;
	public ResourceAgent resourceAgent;
	protected List<URI> objectsURI;
	private Button attrRestrictionAddButton;
	private Button modelRemoveButton;
	private Button modelAddButton;
	private TreeViewer treeViewer;
	private boolean isReadOnly;
	private boolean whileUndoing = false;
	private Button allInfoCheck;
	private Map<String, List<Element>> securedModelElementsMap;
	/**
	 * Created with the field, so it is already non-null when handed to the label provider. Like
	 * the other two maps, it is keyed by model URI string.
	 */
	private Map<String, ColumnView> securedModelColumnViewMap = new HashMap<String, ColumnView>();
	private Map<String, List<String>> parentChildRelationshipMap;
	protected Set<FQNameWithType> fqNameWithTypes;

	/**
	 * Builds the tree of secured models and its Add and Remove buttons. It also wires drag and
	 * drop, Delete key removal, and table selection that follows the tree. privilege must already
	 * be set.
	 */
	private void createSelectedModelsContents(Composite modelClient) {

		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceEntry("/debug");

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		layout.horizontalSpacing = 5;

		modelClient.setLayout(layout);
		modelClient.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		Tree rolesTree = new Tree(modelClient, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		GridData gridData = new GridData(GridData.FILL, GridData.FILL, true, true);
		// The tree spans two rows so the Add and Remove buttons stack beside it in the second
		// column.
		gridData.verticalSpan = 2;
		rolesTree.setLayoutData(gridData);

		treeViewer = new TreeViewer(rolesTree);

		// This is the viewer's input list. It holds the single root node whose children are the
		// secured models.
		final List<UsersRolesNode> input = new ArrayList<UsersRolesNode>();

		// Adding the content and label providers for the tree viewer

		treeViewer.setContentProvider(new UsersRolesTreeContentProvider());
		UsersRolesTreeLabelProvider usersRolesTreeLabelProvider = new UsersRolesTreeLabelProvider(resourceAgent, getSystemURI());
		usersRolesTreeLabelProvider.setSQLTypeAP(isSQLTypeAP());
		usersRolesTreeLabelProvider.setSecuredModelColumnViewMap(securedModelColumnViewMap);
		treeViewer.setLabelProvider(usersRolesTreeLabelProvider);
		treeViewer.setSorter(new AnalyticalObjectsTypeSorter());
		ColumnViewerToolTipSupport.enableFor(treeViewer,ToolTip.NO_RECREATE);
		getTreeTooltip();
		final UsersRolesNode usersNode = new UsersRolesNode("Content", null);

		/**
		 * Drop listener operation for adding the models to the selected models
		 * table/tree during the drag and drop
		 */

		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() {

			protected List<URI> dropedObjectURI = new ArrayList<URI>();

			public void dragEnter(DropTargetEvent event) {

				try {

					// A read-only editor refuses every drop.
					if (!isReadOnly) {
						ResourceType resourceType = null;
						int count = 0;
						// The list is rebuilt on every dragEnter, so an earlier drag that was
						// cancelled leaves nothing behind.
						dropedObjectURI = new ArrayList<URI>();

						ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();

						if (selection instanceof IStructuredSelection) {

							IStructuredSelection structuredSelection = (IStructuredSelection) selection;

							Iterator<IStructuredSelection> itrSelection = structuredSelection.iterator();

							while (itrSelection.hasNext()) {

								Object element = itrSelection.next();

								// Navigator drags accept only attribute, analytic and calculation
								// views from the editor's own system. The first element that fails
								// rejects the whole drop.
								if (context.isNavigatorBased()) {
									if (element instanceof IAnalyticalObjectsResource) {
										resourceType = ((IAnalyticalObjectsResource) element).getResourceType();
										if (resourceType == null
												|| (!(resourceType.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()))
														&& !(resourceType.getName().equals(BIResourceType.ANALYTIC_VIEW.getName())) && !(resourceType
														.getName().equals(BIResourceType.CALCULATION_VIEW.getName())))) {
											event.detail = DND.DROP_NONE;
											return;
										}
										try {

											if (!(URIToolKit.getSystemURI(((IAnalyticalObjectsResource) element).getURI()).equals(context.getSystemURI()))) {
												event.detail = DND.DROP_NONE;
												return;
											} else {
												addModelObjects(element);
												dropedObjectURI = getDragedModelObjectsURI();
											}
										} catch (InvalidURIException e) {
											AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										} catch (Exception e) {
											AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
										}

									}
								} else {
									// Workspace drags accept files from the same repository
									// workspace only. Other element kinds, and files outside a
									// HANA project, are skipped without rejecting the drop.
									if (element instanceof IFile) {
										IHanaProject incomingProject = HanaProjectUtil.getHanaProject((IResource) element);
										if (incomingProject != null && !context.isNavigatorBased()) {
											IHanaProject currentProject = HanaProjectUtil.getHanaProject(context.getResource());
											if (!HanaProjectUtil.isBelongsToSameRepositoryWorkspace(currentProject, (IFile) element)) {
												event.detail = DND.DROP_NONE;
												return;
											} else {
												String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName((IResource) element);
												if (repositoryPackageName != null) {
													resourceType = ResourceType.getBySuffix(((IFile) element).getFileExtension());
													if (resourceType == null
															|| (!(resourceType.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName())) && !(resourceType
																	.getName().equals(BIResourceType.ANALYTIC_VIEW.getName())) && !(resourceType
																	.getName().equals(BIResourceType.CALCULATION_VIEW.getName())))) {
														event.detail = DND.DROP_NONE;
														return;
													}
													String name = ((IFile) element).getName();
													int index = name.lastIndexOf(".");
													URI modelUri = null;
													// The model name is the file name without its last
													// extension; "Sales.calculationview" gives "Sales".
													String resourceName = name.substring(0, index);
													try {
														modelUri = URIToolKit.createRelativeURI(repositoryPackageName, resourceType, resourceName);
													} catch (InvalidInputException e) {
														AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
													}
													if (modelUri != null) {
														dropedObjectURI.add(modelUri);
													}
												}
											}
										}
									}
								}
								// Only attribute and analytic views count toward the
								// hierarchy-filter confirmation, and only for SQL-type privileges
								// on a server with the feature.
								if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
									if (resourceType != null
											&& (resourceType.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName()) || resourceType.getName().equals(
													BIResourceType.ANALYTIC_VIEW.getName()))) {
										count++;
									}
								}
							}
						}
						// The confirmation appears only when some attribute filter already has a
						// hierarchy filter and at least one attribute or analytic view is being
						// dropped. Despite its name, isHierachyFilterExists becomes false when
						// such a filter is found.
						if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
							boolean isHierachyFilterExists = true;
							boolean isPopUpRequired = true;
							boolean isLoadingRequired = true;
							if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {

								if (privilege != null) {
									for (Restriction restriction : privilege.getRestriction()) {
										for (Filter filter : restriction.getFilter()) {
											// Every filter of every restriction must be an
											// AttributeFilter; this cast is not guarded, and only
											// UnsupportedOperationException is caught around
											// dragEnter.
											AttributeFilter attrFilter = (AttributeFilter) filter;
											if (attrFilter.getHierarchyFilter().size() > 0) {
												isHierachyFilterExists = false;
												// This break leaves only the inner filter loop. The
												// outer loop keeps running, but the flag is already
												// set, so the result is the same.
												break;
											}
										}
									}
								}

								if (!isHierachyFilterExists && count > 0) {
									isPopUpRequired = false;
								}
								if (!isPopUpRequired) {
									isLoadingRequired = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),
											Messages.CONFIRM_DELETE_XTIT, Messages.HIERARCHY_FILTER_CFRM_XMSG);
								}

								// Declining the confirmation returns before event.detail is set to
								// DROP_COPY, so the drop is not accepted as a copy.
								if (!isLoadingRequired)
									return;
							}
						}

						event.detail = DND.DROP_COPY;

					} else {
						event.detail = DND.DROP_NONE;
					}
				} catch (UnsupportedOperationException e) {
					e.printStackTrace();
				}
			}

			public void drop(DropTargetEvent event) {

				if (objectsURI != null) {
					objectsURI.clear();
				} else {
					objectsURI = new ArrayList<URI>();
				}
				// The drop works on the list collected in dragEnter, not on the transfer data
				// delivered with the drop event.
				objectsURI = dropedObjectURI;

				// validates already existing objects in the tree viewer
				List<URI> existingURI = new ArrayList<URI>();
				for (URI objectURI : objectsURI) {
					List<UsersRolesNode> existingChildren = usersNode.getChildren();
					if (existingChildren != null)
						for (UsersRolesNode node : existingChildren) {
							String newNodeName = null;
							try {
								// The duplicate key is the object name, a space, then the package
								// wrapped by Util.bracketUtil. It is compared case-insensitively
								// with existing node names. A URI whose parts cannot be read is
								// never treated as a duplicate.
								newNodeName = new StringBuilder(String.valueOf(URIToolKit.getObjectNameFromURI(objectURI))).append(" ")
										.append(Util.bracketUtil(URIToolKit.getPackageNameFromURI(objectURI), Util.BracketType.PARENTHESES)).toString();
							} catch (InvalidURIException e1) {
								AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
							}
							if (newNodeName != null && newNodeName.equalsIgnoreCase(node.getName())) {
								existingURI.add(objectURI);
							}
						}
				}
				objectsURI.removeAll(existingURI);

				UIJob job = new UIJob(new StringBuilder(String.valueOf(Messages.LOADING_DEPENDENTS_XSEL)).append("...").toString()) {

					public IStatus runInUIThread(IProgressMonitor monitor) {
						try {
							if (!objectsURI.isEmpty()) {

								loadAddedResources(objectsURI, usersNode, null);
							}

							if (AnalyticPrivilegePlugin.isDebug())
								AnalyticPrivilegePlugin.getTracer().trace("/debug", "Loading Added resource is success" + objectsURI);

						} catch (ResourceException e) {
							AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
						}

						return Status.OK_STATUS;
					}

				};
				job.schedule();

				job.addJobChangeListener(new JobChangeAdapter() {

					public void done(IJobChangeEvent event) {
						super.done(event);
					}
				});

				// The tree is refreshed right after the job is scheduled. It does not wait for
				// loadAddedResources, which runs later on the UI thread.
				refreshTreeViewer();
				treeViewer.expandToLevel(-1);
				refresh();
				treeViewer.getControl().setFocus();

			}
		};

		// Only in-workbench drags through LocalSelectionTransfer are accepted.
		treeViewer.addDropSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[] { LocalSelectionTransfer.getTransfer() }, dropTargetAdapter);

		treeViewer.getControl().addKeyListener(new KeyListener() {

			public void keyReleased(KeyEvent e) {

				// Handling the key operations of Del for the selected objects
				// in the tree viewer
				if (e.keyCode == 127 && !isReadOnly) {
					removeModels(input, usersNode);
					// When no restrictions remain, a synthetic selection event tells the table's
					// listeners to update.
					if (privilege != null && privilege.getRestriction() != null && privilege.getRestriction().isEmpty() && tableViewer != null)
						tableViewer.getTable().notifyListeners(SWT.Selection, new Event());
					if (AnalyticPrivilegePlugin.isDebug())
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Successfully remove the model.");
				}

			}

			public void keyPressed(KeyEvent e) {
			}
		});

		// privilege must be non-null here; it is dereferenced without a check. Model URIs that
		// cannot be parsed are skipped.
		for (String modelUri : privilege.getSecuredModels().getModelUri()) {
			if (URIToolKit.getURIfromString(modelUri) != null) {

				UsersRolesNode childNode = new UsersRolesNode(URIToolKit.getURIfromString(modelUri), usersNode, resourceAgent);
				try {
					childNode.setResourceType(URIToolKit.getResourceTypeFromURI(URI.create(modelUri)));
				} catch (InvalidURIException e1) {
					AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
				}
			}

		}

		// SQL objects are added after repository models and carry a data source type instead of a
		// resource type.
		for (FQNameWithType modelUri : Util.emptyIfNull(privilege.getSecuredModels().getSqlObjectUri())) {

			UsersRolesNode childNode = new UsersRolesNode(modelUri.getName(), usersNode, resourceAgent);
			childNode.setDataSourceType(modelUri.getType());

		}

		input.add(usersNode);

		treeViewer.setInput(input);
		treeViewer.expandToLevel(-1);

		// Adding the listeners for the Add and Remove buttons under selected
		// models section

		modelAddButton = new Button(modelClient, SWT.PUSH);
		gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.widthHint = 50;
		modelAddButton.setLayoutData(gridData);
		modelAddButton.setText(Messages.ADD_BUTTON_XBUT + "...");
		controls.add(modelAddButton);

		// Any change to the secured models, including undo and redo, rebuilds the tree from the
		// model rather than patching it.
		privilege.getSecuredModels().eAdapters().add(new AdapterImpl() {

			public void notifyChanged(Notification notification) {

				// whileUndoing stays true for the whole model-driven rebuild. It is cleared before
				// validateTabs runs.
				whileUndoing = true;
				input.clear();
				if (usersNode.getChildren() != null)
					usersNode.getChildren().clear();
				for (String modelUri : privilege.getSecuredModels().getModelUri()) {
					try {
						UsersRolesNode childNode = new UsersRolesNode(URIToolKit.getURIfromString(modelUri), usersNode, resourceAgent);

						childNode.setResourceType(URIToolKit.getResourceTypeFromURI(URI.create(modelUri)));
					} catch (InvalidURIException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}
				}

				for (FQNameWithType modelUri : Util.emptyIfNull(privilege.getSecuredModels().getSqlObjectUri())) {

					UsersRolesNode childNode = new UsersRolesNode(modelUri.getName(), usersNode, resourceAgent);
					childNode.setDataSourceType(modelUri.getType());

				}

				input.add(usersNode);

				treeViewer.expandToLevel(-1);

				refreshTreeViewer();
				refresh();

				// The checkbox and description are synced only when the all-information-models
				// attribute is explicitly set.
				if (allInfoCheck != null && privilege.getSecuredModels().isSetAllInformationModels()) {

					allInfoCheck.setSelection(privilege.getSecuredModels().isAllInformationModels());

					if (privilege.getSecuredModels().isAllInformationModels())
						selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_CHECKED_YDES);
					else
						selectedModels.setDescription(Messages.SELECTED_MODELS_ATTRIBUTES_UNCHECKED_YDES);
				}
				boolean shouldLoad = true;

				if ((privilege == null) || (privilege != null && privilege.getSecuredModels() == null))
					shouldLoad = false;

				// REMOVE and SET notifications only rebuild the tree. Only other event types, such
				// as additions, reload the secured models.
				if (Notification.REMOVE == notification.getEventType() || Notification.SET == notification.getEventType())
					shouldLoad = false;

				List<String> fqNameStringList = new ArrayList<String>();
				// The SQL object names are collected so loadSecuredModels can handle them together
				// with the model URIs.
				if (privilege.getSecuredModels() != null && privilege.getSecuredModels().getSqlObjectUri() != null) {
					for (FQNameWithType fqNameWithType : privilege.getSecuredModels().getSqlObjectUri()) {

						fqNameStringList.add(fqNameWithType.getName());
					}
				}
				if (shouldLoad) {
					loadSecuredModels(privilege.getSecuredModels().getModelUri(), true, fqNameStringList, false);
				}

				if (privilege != null && privilege.getRestriction() != null && privilege.getRestriction().isEmpty() && tableViewer != null)
					tableViewer.getTable().notifyListeners(SWT.Selection, new Event());
				whileUndoing = false;
				filtersComposite.validateTabs();

			}
		});

		modelAddButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {

				TrayDialog dialog = null;

				// These are the object types offered in the search. CDS views are offered only for
				// SQL-type privileges.
				List<String> allObjTypes = new ArrayList<String>();
				allObjTypes.add("analyticview");
				allObjTypes.add("attributeview");
				allObjTypes.add("calculationview");

				if (isSQLTypeAP()) {
					allObjTypes.add("CDS_VIEW");
				}

				// Invoking the search dialog
				FindModelingObjectDialogue dialogue = new FindModelingObjectDialogue(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), context
						.getConnection(), context.getWorkspaceName(), null, allObjTypes);
				dialogue.setTitle(Messages.FIND_XTIT);

				if (isSQLTypeAP() && dialogue instanceof FindModelingObjectDialogue)
					dialogue.setMultiDBConnection(new MultiDBConnectionProvider(getSystemURI()));

				dialog = dialogue;
				dialog.create();
				// The shell exists only after create(), so the size must be set between create()
				// and open().
				dialog.getShell().setSize(350, 500);

				input.clear();

				if (dialog.open() == Dialog.OK) {
					int count = 0;
					Set<FQNameWithType> cdsEntityViewSet = new HashSet<FQNameWithType>();
					boolean isSearchResultObject = false;
					if (dialog instanceof FindModelingObjectDialogue) {
						Object[] result = ((FindModelingObjectDialogue) dialog).getResult();
						String packageName = null;
						List<URI> modelURIList = new ArrayList<URI>();
						for (int i = 0; i < result.length; i++) {
							Object object = result[i];
							if (object instanceof SearchResult) {
								isSearchResultObject = true;
								SearchResult rs = (SearchResult) object;
								if (rs.hasAttribute("Package")) {
									packageName = (String) rs.getAttributeValues("Package").get(0);
								}

								String name = rs.getName();
								String objectType = rs.getObjectType();
								// For package "p", type "analyticview" and name "V", this builds
								// "/p/analyticviews/V".
								String uri = new StringBuilder("/").append(packageName).append("/").append(objectType)
										.append("s/").append(name).toString();

								URI modelUri = URIToolKit.getURIfromString(uri);

								if (objectType != null) {

									String fullQualifiedName = rs.getFullQualifiedName(false);
									String finalFullQualifiedName = null;

									// A quoted name keeps only the part after its first dot
									if (fullQualifiedName.startsWith("\"")) {
										// A quoted name without a dot gives indexOf -1, so the
										// substring starts at 0 and the whole name is kept.
										finalFullQualifiedName = fullQualifiedName.substring(fullQualifiedName.indexOf(".") + 1,
												fullQualifiedName.length());
									} else {
										finalFullQualifiedName = fullQualifiedName;
									}

									FQNameWithType fQNameWithType = DatafoundationFactoryImpl.eINSTANCE.createFQNameWithType();

									// CDS views, CDS entities and database views are added as
									// FQNameWithType entries instead of repository URIs. All other
									// types keep their URI.
									if ("CDS_VIEW".equals(objectType) || "CDS_ENTITY".equals(objectType)) {
										fQNameWithType.setName(finalFullQualifiedName);
										fQNameWithType.setType(DataSourceType.CDS_ARTIFACT);
										modelUri = null;
										cdsEntityViewSet.add(fQNameWithType);
									} else if ("View".equals(objectType)) {
										fQNameWithType.setName(finalFullQualifiedName);
										fQNameWithType.setType(DataSourceType.DATA_BASE_VIEW);
										cdsEntityViewSet.add(fQNameWithType);
										modelUri = null;
									}
								}
								if (modelUri != null)
									modelURIList.add(modelUri);
					
								// Both fields are reassigned on every result, but always to the
								// same two lists, so after the loop they hold all results.
								objectsURI = modelURIList;
								fqNameWithTypes = cdsEntityViewSet;

								if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
									if (objectType.equals("analyticview") || objectType.equals("attributeview")) {
										count++;
									}
								}
							}

						}
					}

					if (AnalyticPrivilegePlugin.isDebug())
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Added Models URI: " + objectsURI);
					if (AnalyticPrivilegePlugin.isDebug())
						AnalyticPrivilegePlugin.getTracer().trace("/debug", "Added CDS Entity-View List : " + cdsEntityViewSet);

					// validates already existing objects in the tree viewer
					List<URI> existingURI = new ArrayList<URI>();
					for (URI objectURI : Util.emptyIfNull(objectsURI)) {
						List<UsersRolesNode> existingChildren = usersNode.getChildren();
						if (existingChildren != null)
							for (UsersRolesNode node : existingChildren) {
								if (objectURI != null) {
									String newNodeName = null;
									try {
										newNodeName = new StringBuilder(String.valueOf(URIToolKit.getObjectNameFromURI(objectURI))).append(" ")
												.append(Util.bracketUtil(URIToolKit.getPackageNameFromURI(objectURI), Util.BracketType.PARENTHESES)).toString();
									} catch (InvalidURIException e1) {
										AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
									}
									if (newNodeName != null && newNodeName.equalsIgnoreCase(node.getName())) {
										existingURI.add(objectURI);
									}
								}
							}
					}
					// removeAll drops every occurrence of each duplicate URI, not just the first.
					if (objectsURI != null && !existingURI.isEmpty())
						objectsURI.removeAll(existingURI);

					// validates already existing cds objects in the tree viewer
					Set<FQNameWithType> existingCdsEntityView = new HashSet<FQNameWithType>();
					for (FQNameWithType cdsEntity : Util.emptyIfNull(fqNameWithTypes)) {
						List<UsersRolesNode> existingChildren = usersNode.getChildren();
						if (existingChildren != null)
							for (UsersRolesNode node : existingChildren) {
								if (cdsEntity != null) {
									String newNodeName = null;
									try {
										String suffix = "";
										String[] name = null;
										// If the name cannot be parsed, newNodeName stays null and
										// this CDS object is kept as new.
										FullQualifiedName fqName = FullQualifiedName.create(cdsEntity.getName());
										String entity = cdsEntity.getName();
										// The suffix is the last "::" segment; for "a::b::c" it is
										// "c". A name without "::" gives an empty suffix, so only
										// the bracketed qualifier is left to match.
										if (entity != null && entity.contains("::")) {
											name = entity.split("::");
											for (int i = 0; i < name.length; i++) {
												if (i > 0)
													suffix = name[i];
											}
										}
										newNodeName = new StringBuilder(String.valueOf(suffix)).append(" ")
												.append(Util.bracketUtil(fqName.getNameQualifier(), Util.BracketType.PARENTHESES)).toString();
									} catch (InvalidInputException e1) {
										AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
									}
									if (newNodeName != null && newNodeName.equalsIgnoreCase(node.getName())) {
										existingCdsEntityView.add(cdsEntity);
									}
								}
							}
					}
					if (fqNameWithTypes != null && !existingCdsEntityView.isEmpty())
						fqNameWithTypes.removeAll(existingCdsEntityView);

					boolean isLoadingRequired = true;
					if (isSQLTypeAP() && Util.isSP11ServerFeatureSupported(context)) {
						boolean isHierachyFilterExists = true;
						boolean isPopUpRequired = true;
						if (privilege != null) {
							for (Restriction restriction : privilege.getRestriction()) {
								for (Filter filter : restriction.getFilter()) {
									AttributeFilter attrFilter = (AttributeFilter) filter;
									if (attrFilter.getHierarchyFilter().size() > 0) {
										isHierachyFilterExists = false;
										break;
									}
								}
							}
						}
						if (!isHierachyFilterExists && count > 0) {
							isPopUpRequired = false;
						}
						if (!isPopUpRequired)
							isLoadingRequired = MessageDialog.openConfirm(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.CONFIRM_DELETE_XTIT,
									Messages.HIERARCHY_FILTER_CFRM_XMSG);
					}

					if (!isLoadingRequired)
						return;

					UIJob job = new UIJob(new StringBuilder(String.valueOf(Messages.LOADING_DEPENDENTS_XSEL)).append("...").toString()) {

						public IStatus runInUIThread(IProgressMonitor monitor) {
							try {
								if (!objectsURI.isEmpty() || !fqNameWithTypes.isEmpty()) {
									loadAddedResources(objectsURI, usersNode, fqNameWithTypes);
								}

								if (AnalyticPrivilegePlugin.isDebug())
									AnalyticPrivilegePlugin.getTracer().trace("/debug", "Loading Added resource is success" + objectsURI);
							} catch (ResourceException e) {
								AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
							}

							return Status.OK_STATUS;
						}

					};

					// The loading job is scheduled only if the dialog returned at least one
					// SearchResult.
					if (isSearchResultObject)
						job.schedule();

					job.addJobChangeListener(new JobChangeAdapter() {

						public void done(IJobChangeEvent event) {
							super.done(event);
						}
					});

				}
				// This runs whether the dialog was confirmed or cancelled. It is skipped only when
				// the hierarchy confirmation was declined, because that path returns earlier.
				attrRestrictionAddButton.setEnabled(true);
				filtersComposite.validateTabs();

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		modelRemoveButton = new Button(modelClient, SWT.PUSH);
		modelRemoveButton.setText(Messages.REMOVE_BUTTON_XBUT);
		gridData = new GridData(GridData.FILL, GridData.FILL, false, false);
		gridData.verticalAlignment = SWT.BEGINNING;
		modelRemoveButton.setLayoutData(gridData);
		// Remove starts disabled and is first enabled by a tree selection change.
		modelRemoveButton.setEnabled(false);
		controls.add(modelRemoveButton);

		modelRemoveButton.addSelectionListener(new SelectionListener() {

			public void widgetSelected(SelectionEvent e) {
				removeModels(input, usersNode);
				if (privilege != null && privilege.getRestriction() != null && privilege.getRestriction().isEmpty() && tableViewer != null)
					tableViewer.getTable().notifyListeners(SWT.Selection, new Event());
				if (AnalyticPrivilegePlugin.isDebug())
					AnalyticPrivilegePlugin.getTracer().trace("/debug", "Successfully remove the model.");
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		treeViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			// Handling the tree and table selection accordingly when tree
			// selection changes
			@Override
			public void selectionChanged(SelectionChangedEvent event) {

				// Enabling/disabling the Remove button of the selected models
				// section
				if (treeViewer.getTree().getItemCount() > 0 && !isReadOnly)
					modelRemoveButton.setEnabled(true);
				else
					modelRemoveButton.setEnabled(false);

				// SQL-type privileges do not sync table selection with the tree; only the Remove
				// button state is updated.
				if (isSQLTypeAP())
					return;

				if (tableViewer != null && tableViewer.getTable() != null) {
					tableViewer.getTable().deselectAll();
				}

				if (treeViewer == null || treeViewer.getTree() == null || treeViewer.getTree().getSelection() == null)
					return;
				TreeItem[] selection = treeViewer.getTree().getSelection();

				// Multi-selection returns here, after deselectAll has run, so the table is left
				// with nothing selected.
				if (selection.length > 1) {
					/*
					 * tree selection and table selection behavior is needed
					 * only for single selection of tree item
					 */
					return;
				}

				List<String> selectedSecureModelsURIs = new ArrayList<String>();

				List<Integer> selectionIndexes = new ArrayList<Integer>();
				for (TreeItem treeItem : selection) {
					Object data = treeItem.getData();
					if (data instanceof UsersRolesNode) {
						UsersRolesNode usersRolesNode = (UsersRolesNode) data;
						if (usersRolesNode.getObjectUri() != null)
							selectedSecureModelsURIs.add(usersRolesNode.getObjectUri().toString());
					}
				}

				// The set starts with the selected models. Parents that list a selected model
				// among their children are added below, so their filters are selected too.
				Set<String> dependentOriginModelURIs = new HashSet<String>();
				dependentOriginModelURIs.addAll(selectedSecureModelsURIs);
				if (tableViewer == null || tableViewer.getTable() == null || tableViewer.getTable().getItemCount() <= 0)
					return;

				Set<Element> elementsOfSelectedSecuredModels = new HashSet<Element>();
				for (String uri : selectedSecureModelsURIs) {
					if (securedModelElementsMap != null && securedModelElementsMap.containsKey(uri)) {
						for (Element ele : securedModelElementsMap.get(uri)) {
							elementsOfSelectedSecuredModels.add(ele);
						}
					}
					/**
					 * Special case handling for CV on CV scenario
					 */
					if (parentChildRelationshipMap != null) {

						for (Map.Entry<String, List<String>> entrySet : parentChildRelationshipMap.entrySet()) {
							List<String> allChildrenOfCurrKey = entrySet.getValue();
							/**
							 * A parent whose children contain the selected
							 * model is treated as a dependent origin model
							 */
							if (allChildrenOfCurrKey.contains(uri))
								dependentOriginModelURIs.add(entrySet.getKey());
						}
					}
				}

				for (TableItem tableItem : tableViewer.getTable().getItems()) {
					if (tableItem.getData() instanceof AttributeFilter) {
						AttributeFilter attributeFilter = (AttributeFilter) tableItem.getData();
						Restriction restriction = (Restriction) attributeFilter.eContainer();
						if (restriction == null || attributeFilter.getAttributeName() == null)
							continue;

						// Restrictions on a dimension match an element by name or by
						// shared-dimension name. Restrictions on an origin model match by name
						// only.
						if (restriction.getDimensionUri() != null && dependentOriginModelURIs.contains(restriction.getDimensionUri())) {
							for (Element elemnt : elementsOfSelectedSecuredModels) {
								if (attributeFilter.getAttributeName().equals(elemnt.getName())) {
									selectionIndexes.add(tableViewer.getTable().indexOf(tableItem));
									break;
								} else if (attributeFilter.getAttributeName().equals(elemnt.getNameInSharedDimension())) {
									selectionIndexes.add(tableViewer.getTable().indexOf(tableItem));
									break;
								}
							}
						} else if (restriction.getOriginInformationModelUri() != null
								&& dependentOriginModelURIs.contains(restriction.getOriginInformationModelUri())) {
							/**
							 * Filters whose origin model is a dimension
							 * calculation view are skipped here
							 */
							if (securedModelColumnViewMap != null && securedModelColumnViewMap.containsKey(restriction.getOriginInformationModelUri())) {
								ColumnView columnView = securedModelColumnViewMap.get(restriction.getOriginInformationModelUri());
								if (Util.isDimensionCalcView(columnView))
									continue;
							}

							for (Element elemnt : elementsOfSelectedSecuredModels) {
								if (attributeFilter.getAttributeName().equals(elemnt.getName())) {
									selectionIndexes.add(tableViewer.getTable().indexOf(tableItem));
									break;
								}
							}
						}
					}
				}

				// The table was cleared by deselectAll above, so the selection ends up being
				// exactly these indexes.
				tableViewer.getTable().select(Util.toIntArray(selectionIndexes));
			}
		});
		if (isSQLTypeAP()) {
			refresh();
		}
		if (AnalyticPrivilegePlugin.isDebug())
			AnalyticPrivilegePlugin.getTracer().traceExit("/debug");
	}

}
