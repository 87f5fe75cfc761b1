/*
 * Builds a dialog that lists the attributes of the models secured by an analytic privilege and
 * records which of them the user picks. The constructor resolves each secured model URI and each
 * SQL object of the privilege into informationModels. It does this inside EMF recording commands
 * run on the editor's editing domain, reusing and filling the editor's caches of column views and
 * entities. createDialogArea shows that list in a multi-select tree whose content provider also
 * maps each attribute Element back to its view or entity. Every selection change rebuilds the
 * result maps from the whole selection, and OK stays enabled only while all selected items are
 * attributes.
 */
package com.sap.ndb.studio.bi.analyticprivilege.dialogs;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.IPrivilegeContext;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeEditor;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.analyticprivilege.providers.ViewAttributesContentProvider;
import com.sap.ndb.studio.bi.analyticprivilege.providers.ViewAttributesLabelProvider;
import com.sap.ndb.studio.bi.analyticprivilege.util.Util;
import com.sap.ndb.studio.bi.model.datafoundation.FQNameWithType;
import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.NavigatorBasedResourceAgent;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;
import com.sap.ndb.studio.sdk.resource.base.exception.ResourceException;
import com.sap.ndb.studio.sdk.resource.bi.core.impl.AnalyticPrivilegeResourceController;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.resource.RequiredObjectsManager;
import com.sap.ndb.studio.view.resource.RequiredObjectsManagerFactory;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.PlatformUI;

/**
 * Dialog class which has a list of shared dimensions which can be added
 * to analytic privilege secured model.
 */
public class AddAttributeDialog extends TrayDialog {
	/**
	 * Assigned in create() once the button bar exists; isPageComplete enables it only while each
	 * selected item is an attribute Element.
	 */
	private Button okButton;
	/**
	 * Reset to an empty string by each call to onSelection.
	 */
	protected String attributeDesc;
	/**
	 * Tree input holding the resolved column views and entities of the secured models, filled by
	 * the constructor before the tree is built.
	 */
	private List<IRepositoryObject> informationModels = new ArrayList<IRepositoryObject>();
	/**
	 * Relative URI of a shared view mapped to the names of its selected attributes, rebuilt on
	 * each selection change.
	 */
	private Map<String, List<String>> dimAttrsList = new HashMap<String, List<String>>();
	/**
	 * Selected attribute name mapped to the URI or fully qualified name of the model it comes
	 * from; a second selected attribute with the same name replaces the first.
	 */
	private Map<String, String> attrsOriginIMList = new HashMap<String, String>();
	private IPrivilegeContext context;
	private Tree objectsTree;
	private TreeViewer treeViewer;
	private ViewAttributesContentProvider viewAttributesContentProvider;
	private TransactionalEditingDomainImpl editingDomain;
	private PrivilegeEditor privilegeEditor;
	/**
	 * Taken from the editor and updated here, so a column view resolved once is reused from the
	 * map; null when no editor is given, in which case no secured model is loaded.
	 */
	private Map<String, ColumnView> securedModelColumnViewMap;
	/**
	 * Same role for SQL objects, keyed by object name; null without an editor.
	 */
	private Map<String, Entity> sqlViewsEntityMap;
	/**
	 * Decides how attributes of shared views are reported in onSelection.
	 */
	private boolean isSQLTypeAP;
	/**
	 * Constructor
	 * @param parentShell
	 * @param context
	 * @param resourceAgent
	 * @param editingDomain 
	 */
	public AddAttributeDialog(Shell parentShell, IPrivilegeContext context, final ResourceAgent resourceAgent, final TransactionalEditingDomainImpl editingDomain, PrivilegeEditor privilegeEditor) {
		super(parentShell);
		this.context = context;
		this.editingDomain = editingDomain;
		this.privilegeEditor = privilegeEditor;
		// Without an editor the caches stay null and the SQL flag false, so both loading loops
		// below add nothing and the tree is empty.
		if (this.privilegeEditor != null) {
			securedModelColumnViewMap = this.privilegeEditor.getSecuredModelColumnViewMap();
			sqlViewsEntityMap = this.privilegeEditor.getSqlViewsEntityMap();
			isSQLTypeAP = this.privilegeEditor.isSQLTypeAP();
		}
		AnalyticPrivilege privilege;
		// If the privilege cannot be read, the error is logged and the dialog opens with an empty
		// tree.
		try {
			privilege = context.getAnalyticPrivilege();
		} catch (ResourceException e1) {
			AnalyticPrivilegePlugin.getLogger().log(e1.getMessage(), e1);
			return;
		}
		// Each secured model gets its own command, so a model that fails to load is logged and
		// skipped without stopping the rest.
		for (final String securedModel : privilege.getSecuredModels().getModelUri()) {
			// The work runs as a RecordingCommand on the command stack so that model access
			// happens inside the transactional editing domain; canUndo and canRedo return false so
			// this loading step cannot be undone or redone.
			RecordingCommand command = new RecordingCommand(
					editingDomain, Messages.ATTRIBUTE_DIALOG_TITLE_XTIT) {
				@Override
				protected void doExecute() {
					URI objectURI;
					List<URI> objectsURI;
					try {
						objectsURI = new ArrayList<URI>();
						// Navigator-based contexts build the object URI from the system URI,
						// others from the system name; either way the list holds exactly one URI.
						if (context.isNavigatorBased()) {
							objectURI = URIToolKit.getObjectURI(context
									.getSystemURI(), securedModel);
							objectsURI.add(objectURI);
						} else {
							objectURI = URIToolKit
									.getURIFromSystemName(context
											.getSystemName());
							objectURI = URIToolKit.getObjectURI(objectURI,
									securedModel);
							objectsURI.add(objectURI);
						}
						if (securedModelColumnViewMap != null) {  
							// A cached column view is reused. Otherwise the resource agent loads
							// the model, all loaded objects go into the tree input, and the first
							// one is cached only when it is a ColumnView.
							if (securedModelColumnViewMap.containsKey(securedModel)) {
								informationModels.add(securedModelColumnViewMap.get(securedModel));
							} else if (!objectsURI.isEmpty()) {
								EList<IRepositoryObject> newRequiredObjects = resourceAgent.getNewRequiredObjects(objectsURI);
								informationModels.addAll(newRequiredObjects);
								if (newRequiredObjects!=null && !newRequiredObjects.isEmpty() && newRequiredObjects.get(0) instanceof ColumnView){
									securedModelColumnViewMap.put(securedModel, (ColumnView)newRequiredObjects.get(0));
								}
							} 
						}
					} catch (InvalidInputException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					} catch (InvalidURIException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					} catch (HANANatureException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					} catch (UnsupportedOperationException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					} catch (IOException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					} catch (InformationModelException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(),
								e);
					}
				}
				@Override
				public boolean canUndo() {
					return false;
				}
				@Override
				public boolean canRedo() {
					return false;
				}
			};
			
			editingDomain.getCommandStack().execute(command);
		}
		// SQL objects are keyed by name in sqlViewsEntityMap. An object is added to the tree input
		// only when the map already holds it; a newly fetched one is stored in the map instead.
		for (final FQNameWithType fqNameWithType  : privilege.getSecuredModels().getSqlObjectUri()) {
			RecordingCommand command = new RecordingCommand(editingDomain, Messages.ATTRIBUTE_DIALOG_TITLE_XTIT) {
				@Override
				protected void doExecute() {
					try {
						if (sqlViewsEntityMap != null) {
							String name = fqNameWithType.getName();
							if (sqlViewsEntityMap.containsKey(name)) {
								informationModels
										.add(sqlViewsEntityMap.get(name));
							} else if (context.isNavigatorBased()) {
								// Navigator mode casts the agent to NavigatorBasedResourceAgent
								// and fetches only when its controller is an
								// AnalyticPrivilegeResourceController; in this branch only CDS
								// artifacts are fetched.
								IResourceController resourceController = ((NavigatorBasedResourceAgent)resourceAgent).getResourceController();
								if(resourceController instanceof AnalyticPrivilegeResourceController) {
									AnalyticPrivilegeResourceController analyticPrivilegeResourceController = (AnalyticPrivilegeResourceController)resourceController;
									RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager)RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(),analyticPrivilegeResourceController); 
									
									String nameWithSuffix = name;
									Map<String, Entity> requiredObjects = null;
									switch (fqNameWithType.getType()) {
										case CDS_ARTIFACT:
											// The repository name gets the .hdbdd suffix, so an
											// object named N is requested as N.hdbdd.
											nameWithSuffix = nameWithSuffix + ".hdbdd";
											List<String> cdsEntities = new ArrayList<String>();
											cdsEntities.add(nameWithSuffix);
											requiredObjects = requiredObjectsManager.getNewRequiredObjects(context.getAnalyticPrivilege(), cdsEntities);
											break;
										default:
											break;										
									}

									// Every returned entity is cached under its own key, which
									// need not equal name, and the command then ends.
									if(requiredObjects != null) {
										for (Map.Entry<String, Entity> requiredObjectsEntrySet : Util.emptyIfNull(requiredObjects.entrySet())) {
											sqlViewsEntityMap.put(requiredObjectsEntrySet.getKey(), requiredObjectsEntrySet.getValue());
										}
										return;
									}
								}
							} else {
								IHanaProject hanaProject = null;
								// Without a navigator, no project is passed to the factory.
								RequiredObjectsManager requiredObjectsManager = (RequiredObjectsManager)RequiredObjectsManagerFactory.getRequiredObjectsManager(context.getConnection(),hanaProject);
								
								String nameWithSuffix = name;
								Map<String, Entity> requiredObjects = null;
								switch (fqNameWithType.getType()) {
								case CDS_ARTIFACT:
									nameWithSuffix = nameWithSuffix + ".hdbdd";
									List<String> cdsEntitiesString = new ArrayList<String>();
									cdsEntitiesString.add(nameWithSuffix);
									requiredObjects = requiredObjectsManager.getNewRequiredObjects(context.getAnalyticPrivilege(), cdsEntitiesString);
									break;
								// Database views are read from the catalog. The name is parsed
								// into qualifier and name, then re-created as a catalog object
								// name before the lookup.
								case DATA_BASE_VIEW:
									List<FullQualifiedName> catalogEntities = new ArrayList<FullQualifiedName>();
									FullQualifiedName fqName = FullQualifiedName.create(name);
									fqName = FullQualifiedName.createForCatalogObject(fqName.getNameQualifier(), fqName.getName());
									catalogEntities.add(fqName);
									requiredObjects = requiredObjectsManager.getCatalogObjects(catalogEntities);
									break;
								default:
									break;
								}
								
								if(requiredObjects != null) {
									for (Map.Entry<String, Entity> requiredObjectsEntrySet : Util.emptyIfNull(requiredObjects.entrySet())) {
										sqlViewsEntityMap.put(requiredObjectsEntrySet.getKey(), requiredObjectsEntrySet.getValue());
									}
									return;
								}
							}
						}
					} catch (ResourceException e) {
						// Failures are only logged, and the object then stays out of the tree
						// input.
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					} catch (UnsupportedOperationException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					} catch (IOException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					} catch (InvalidInputException e) {
						AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
					}
				}
				@Override
				public boolean canUndo() {
					return false;
				}
				@Override
				public boolean canRedo() {
					return false;
				}
			};
			editingDomain.getCommandStack().execute(command);
		}
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// This title is replaced in create() once the dialog is built.
		newShell.setText(Messages.ATTRIBUTE_DIALOG_TITLE_XTIT);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * Creates content of the dialog.
	 */
	protected Control createDialogArea(Composite parent) {
		// A two-column grid fills the dialog area; the title label and the tree each span both
		// columns.
		Composite control = new Composite(parent, SWT.NONE);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		control.setLayoutData(gridData);

		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		control.setLayout(layout);		
		// Attaches the context help id to the whole content area.
		PlatformUI
				.getWorkbench()
				.getHelpSystem()
				.setHelp(
						control,
						"com.sap.ndb.studio.bi.help.associated_attribute_dialog");

		Label title = new Label(control, SWT.NONE);
		title.setText(Messages.ATTRIBUTE_DIALOG_TITLE_YDES);
		gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		gridData.horizontalSpan = 2;
		title.setLayoutData(gridData);

		// SWT.MULTI lets the user pick several attributes at once, which is why the results are
		// maps rather than single values.
		objectsTree = new Tree(control, SWT.MULTI);
		// Must run before the double-click listener below, since it creates treeViewer.
		fetchTreeInput(objectsTree);
		objectsTree.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				onSelection();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				// EMPTY
			}
		});

		// Double-click refreshes the results for the current selection and closes the dialog as OK
		// only when that selection is complete. Double-clicking a view node, for example, leaves
		// OK disabled and the dialog open.
		this.treeViewer.addDoubleClickListener(new IDoubleClickListener() {

			@Override
			public void doubleClick(DoubleClickEvent event) {
				onSelection();
				if (okButton.isEnabled()) {
					okPressed();
				}
			}
		});

		return control;
	}

	/**
	 * Shows Tree in the dialog with list of shared object.
	 * 
	 * @param objectsTree
	 */
	private void fetchTreeInput(Tree objectsTree) {

		treeViewer = new TreeViewer(objectsTree);
		viewAttributesContentProvider = new ViewAttributesContentProvider(
				context, editingDomain);
		treeViewer.setContentProvider(viewAttributesContentProvider);
		treeViewer.setLabelProvider(new ViewAttributesLabelProvider(context));
		// -1 is TreeViewer.ALL_LEVELS, so every node is expanded when the input is set.
		treeViewer.setAutoExpandLevel(-1);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		gridData.grabExcessHorizontalSpace = true;
		gridData.grabExcessVerticalSpace = true;
		gridData.horizontalSpan = 2;
		treeViewer.getControl().setLayoutData(gridData);

		// The list is already filled by the constructor; the content provider turns the models
		// into nodes and attribute Elements.
		treeViewer.setInput(informationModels);
	}


	@Override
	public void create() {
		super.create();
		// Buttons exist only after super.create(); OK starts disabled until a selection of
		// attributes is made.
		okButton = getButton(IDialogConstants.OK_ID);
		okButton.setEnabled(false);
		getShell().setText(
				Messages.SELECT_OBJECT_DIALOG_TITLE_XTIT );
	}

	private void isPageComplete() {
		// Any non-Element item, such as a view node, disables OK. An empty selection skips the
		// loop and enables it.
		for (TreeItem treeItem : this.objectsTree.getSelection()) {
			if (!(treeItem.getData() instanceof Element)) {
				this.okButton.setEnabled(false);
				return;
			}
		}
		this.okButton.setEnabled(true);
	}

	/**
	 * Returns the list of analytic views and attribute
	 * views associated with their dimension attributes 
	 * selected by user from dialog's tree.
	 * @return {@link #dimAttrsList}
	 */
	public Map<String, List<String>> getDimAttrsList() {
		// Returns the live map, which onSelection clears and refills on every selection change.
		return dimAttrsList;
	}

	/**
	 * Returns the live map from attribute name to its origin view URI or entity name, rebuilt the
	 * same way.
	 */
	public Map<String, String> getOriginIMAttrsList() {
		return attrsOriginIMList;
	}

	/**
	 * Returns the  description of the attribute 
	 * selected by user from dialog's tree.
	 * @return {@link #attributeDesc}
	 */
	public String getAttributeDesc() {
		return attributeDesc;
	}

	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Adds the dimension and attribute selected in dialog 
	 * to {@link #dimAttrsList} or {@link #attrsOriginIMList}.
	 */
	private void onSelection() {
		String attributeName = "";
		TreeItem[] items = this.objectsTree.getSelection();
		String dimensionURI = "";
		attributeDesc = "";
		// Results describe the whole current selection, so both maps are emptied first rather than
		// added to.
		dimAttrsList.clear();
		attrsOriginIMList.clear();
		for (TreeItem treeItem : items) {
			if (treeItem.getData() instanceof Element) {
				attributeName = ((Element) treeItem.getData()).getName();
				// The name in the shared dimension, when set, is used instead of the element's own
				// name.
				if (((Element) treeItem.getData()).getNameInSharedDimension() != null) {
					attributeName = ((Element) treeItem.getData()).getNameInSharedDimension();
				}
				List<String> attrsList = new ArrayList<String>();
				attrsList.add(attributeName);
				try {
					ColumnView  columnView = null;
					// The content provider's maps link each attribute Element to the column view
					// or entity it was listed under, and to whether that view is shared.
					if(this.viewAttributesContentProvider
							.getMapOfElementsAndViews()
							.containsKey ((Element) treeItem.getData())){
					 columnView = (ColumnView) viewAttributesContentProvider
								.getMapOfElementsAndViews().get((Element) treeItem.getData());
					 }
					boolean isSharedView = false;
					if(this.viewAttributesContentProvider
							.getMapOfElementsAndViewsIfShared()
							.containsKey((Element) treeItem.getData())) {
						isSharedView = (boolean)  viewAttributesContentProvider
								.getMapOfElementsAndViewsIfShared().get((Element) treeItem.getData());
					}
					if (columnView != null) {
						// The engine picks the resource type of the relative URI: JOIN gives an
						// attribute view, OLAP an analytic view and CALC a calculation view. Any
						// other engine, or missing hints, leaves dimensionURI unchanged.
						if (columnView.getExecutionHints() != null) {
							if (columnView.getExecutionHints().getEngine()
									.equals(ColumnEngine.JOIN)) {
								dimensionURI = URIToolKit.createRelativeURI(
										columnView.getNameQualifier(),
										BIResourceType.ATTRIBUTE_VIEW
												.getBaseResourceType(),
										columnView.getName()).toString();
							} else if (columnView.getExecutionHints()
									.getEngine().equals(ColumnEngine.OLAP)) {
								dimensionURI = URIToolKit.createRelativeURI(
										columnView.getNameQualifier(),
										BIResourceType.ANALYTIC_VIEW
												.getBaseResourceType(),
										columnView.getName()).toString();
							} else if (columnView.getExecutionHints()
									.getEngine().equals(ColumnEngine.CALC)) {
								dimensionURI = URIToolKit.createRelativeURI(
										columnView.getNameQualifier(),
										BIResourceType.CALCULATION_VIEW
												.getBaseResourceType(),
										columnView.getName()).toString();
							}
						}
						// A DerivedColumnView maps to an attribute view URI, overriding the engine
						// choice.
						if (columnView instanceof DerivedColumnView) {
							dimensionURI = URIToolKit
									.createRelativeURI(columnView.getNameQualifier(),
											BIResourceType.ATTRIBUTE_VIEW.getBaseResourceType(),
											columnView.getName())
									.toString();
						}

						// For shared views, SQL-type privileges record attribute name to view URI.
						// Others group names per view without duplicates, so selecting A and B of
						// the same shared view yields one entry mapping its URI to [A, B].
						if (isSharedView) {
							if (isSQLTypeAP) {
								String myAttributeName = null;
								if (((Element) treeItem.getData()).getNameInSharedDimension() != null) {
									myAttributeName = ((Element) treeItem.getData()).getNameInSharedDimension();
								}
								if (myAttributeName == null) {
									myAttributeName = ((Element) treeItem
											.getData()).getName();
								}
								attrsOriginIMList.put(myAttributeName, dimensionURI);
							} else if (!dimAttrsList
									.containsKey(dimensionURI)) {
								dimAttrsList.put(dimensionURI, attrsList);
							} else {
								List<String> attrList = dimAttrsList.get(dimensionURI);
								if (!attrList.contains(attributeName)) {
									attrList.add(attributeName);
								}
								dimAttrsList.put(dimensionURI, attrList);
							}
						} else {
							// Attributes of an unshared view are recorded against the view URI.
							attrsOriginIMList.put(attributeName, dimensionURI);
						}
					} else if(this.viewAttributesContentProvider
							.getMapOfElementsAndEntity()
							.containsKey((Element) treeItem.getData())){
						// Attributes of SQL objects are recorded against the entity's fully
						// qualified name.
						Entity entity = (Entity) this.viewAttributesContentProvider
							.getMapOfElementsAndEntity().get((Element) treeItem.getData());
						if (entity != null) {
							attrsOriginIMList.put(attributeName, entity.getFullQualifiedName());
						}
					}
				} catch (InvalidInputException e) {
					AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
				}
				// OK state is refreshed per attribute and once more after the loop, so the final
				// call covers the full selection, including non-attribute items.
				isPageComplete();
			}
		}
		isPageComplete();
	}
}
