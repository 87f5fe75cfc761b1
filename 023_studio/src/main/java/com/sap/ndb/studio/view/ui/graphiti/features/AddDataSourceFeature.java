/*
 * Turns an object dropped onto a view editor into an Input of a view node; the object can be a
 * catalog table, an analytical object resource, one or more search results, a workspace file or a
 * repository browser file. canAdd and add both first reduce the object to repository URIs through
 * convertToURI, and the execution pattern then decides whether those URIs fit the target node, or
 * which node a diagram drop is auto-added to. getCatalogReference builds the Input with an entity
 * proxy (via setEntity and getInputListMultiSelection), attaches it to the node and schedules an
 * AddJob. When that job finishes, JCAdapter runs a RecordingCommand on the UI thread that swaps
 * the proxies for the loaded entities, sets select-all and aliases, then reloads the details
 * viewer. The details viewer's entity-loading flag is set in getCatalogReference before inputs are
 * attached and is cleared only by JCAdapter, so both halves must run as a pair.
 */
package com.sap.ndb.studio.view.ui.graphiti.features;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.ITableNDB;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.modeler.base.IStatusMessageToIStatusAdapter;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.sdk.base.schemamapping.MultiDBSchema;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;
import com.sap.ndb.studio.view.ui.graphiti.ConfiguredFPWrapper;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.job.PerformanceWorkbenchJob;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;
import com.sap.ndb.studio.view.ui.util.Util;

import java.io.IOException;
import java.net.URI;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.impl.AddContext;
import org.eclipse.graphiti.features.context.impl.CustomContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.features.impl.AbstractAddFeature;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class AddDataSourceFeature extends AbstractAddFeature {

	/**
	 * Passed unchanged into every AddJob built by scheduleAddJob; changing it affects only jobs
	 * scheduled afterwards.
	 */
	protected boolean loadEntityInBackground = true;
	/**
	 * Shape that receives the new input, set on each add call and read again later by the
	 * performance job's UI runnable, so that runnable selects whatever shape the most recent add
	 * stored.
	 */
	private ContainerShape container;

	public AddDataSourceFeature(IFeatureProvider fp) {
		super(fp);
	}

	/**
	 * Graphiti entry point; checks silently, with the execution pattern told not to show messages.
	 */
	public boolean canAdd(IAddContext context) {
		return canAdd(context, false);
	}

	public void setLoadEntityInBackground(boolean value) {
		this.loadEntityInBackground = value;
	}

	/**
	 * Both canAdd and add call convertToURI, so a drop is only accepted when it produces at least
	 * one URI for the editor's current system.
	 */
	public boolean canAdd(IAddContext context, boolean showMessages) {

		// testing if a valid input has been defined
		if (null == context.getTargetContainer().getLink()) {
			return false;
		}
		Object object = context.getNewObject();
		List<URI> uriList = convertToURI(object);
		// convertToURI returns null when a search result is a row table that may not be added, and
		// an empty list when no URI could be built for the object.
		if (uriList == null) {
			return false;
		} else if (uriList != null && uriList.isEmpty()) {
			return false;
		}

		// object type check done for arriving object: these table types cannot be added
		if (object instanceof TableNDB) {
			TableNDB table = (TableNDB) object;
			int tableType = table.getTableType();

			// These table type codes are refused outright, before the execution pattern is
			// consulted.
			if (tableType == 10 || tableType == 6 || tableType == 8
					|| tableType == 7 || tableType == 15) {
				return false;
			}
		}
		// a view node as target: only the first dropped object is checked by the execution pattern
		if (getBusinessObjectForPictogramElement(context.getTargetContainer()) instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) getBusinessObjectForPictogramElement(context.getTargetContainer());
			Iterator<URI> iterator = uriList.iterator();
			if (iterator.hasNext()) {
				URI uri = iterator.next();
				if (uri != null) {
					if (getExecutionPattern().canAddObject(viewNode, uri, showMessages)) {
						return true;
					}
				}
			}

		} else if (context.getTargetContainer() instanceof Diagram) {
			Iterator<URI> iterator = uriList.iterator();
			while (iterator.hasNext()) {
				URI uri = iterator.next();
				ColumnView view = (ColumnView) getBusinessObjectForPictogramElement(context.getTargetContainer());
				ViewNode viewNode = getExecutionPattern().autoAddInputToViewNode(view, uri);
				// auto add will return a non-null value in case the arriving object can be autoadded
				if (viewNode != null) {
					return true;
				}
			}
			// otherwise the object can be added if the view allows creating operations
			if (getExecutionPattern().canCreateOperations(getViewContext())) {
				if (context.getNewObject() instanceof ITableNDB || context.getNewObject() instanceof IAnalyticalObjectsResource
						|| context.getNewObject() instanceof SearchResult || context.getNewObject() instanceof IFile) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * The diagram behavior is the ViewEditorDiagramBehavior returned by the override at the end of
	 * the class, which supplies the editor context used throughout.
	 */
	private IViewContext getViewContext() {
		return getDiagramBehavior().getViewContext();
	}

	/**
	 * Returns the pictogram element of the new input, or null when the engine warning was shown,
	 * the object type is not accepted, or no Input could be built.
	 */
	public PictogramElement add(IAddContext context) {
		ViewNode viewNode = null;
		Object object = context.getNewObject();
		container = context.getTargetContainer();
		ViewEditor viewEditor = getDiagramBehavior().getViewEditor();

		// A diagram drop has no node yet, so auto-add chooses one per URI; after the loop viewNode
		// holds the result for the last URI.
		if (context.getTargetContainer() instanceof Diagram) {
			ColumnView view = (ColumnView) getFeatureProvider().getBusinessObjectForPictogramElement(container);
			List<URI> uriList = convertToURI(object);

			for (URI uri : uriList) {
				viewNode = getExecutionPattern().autoAddInputToViewNode(view, uri);
			}

			// Retargets both the context and the container field to the chosen node's shape, so
			// the expand, update, select and layout steps below work on that node instead of the
			// diagram.
			if (viewNode != null) {
				((AddContext) context).setTargetContainer((ContainerShape) getFeatureProvider().getPictogramElementForBusinessObject(viewNode));
				container = (ContainerShape) getFeatureProvider().getPictogramElementForBusinessObject(viewNode);
			}
		} else if (context.getTargetContainer() instanceof ContainerShape && container.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
			viewNode = (ViewNode) container.getLink().getBusinessObjects().get(0);
		}

		ColumnEngine currentEngine = viewEditor.getView().getExecutionHints().getEngine();
		Object[] objectsToInsert = { object };

		// If the object does not suit the view's execution engine, a warning dialog is shown and
		// nothing is added.
		if (!FeaturesHelper.canInsertWithoutWarning(currentEngine, objectsToInsert)) {
			try {
				FeaturesHelper.displayWarningDialog(viewEditor.getView(), currentEngine, objectsToInsert);
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
			return null;
		}
		PictogramElement addPE = null;

		// Only the accepted object kinds go on; anything else leaves addPE null.
		if (objectCanBeAdded(object)) {
			CustomContext customContext = new CustomContext(new PictogramElement[] { container });
			Input input = getCatalogReference(context, viewNode);
			if (input == null) {
				return null;
			}

			// A collapsed node is expanded before the update, so the new input can become visible
			// inside it.
			ExpandCollapseNodeFeature expandCollapseNodeFeature = new ExpandCollapseNodeFeature(getFeatureProvider());
			if (expandCollapseNodeFeature.isAvailable(customContext) && expandCollapseNodeFeature.canExpand(container)) {
				expandCollapseNodeFeature.execute(customContext);
			}

			// Updating the container shape draws the input attached by getCatalogReference, and
			// that pictogram is then looked up for the return value.
			UpdateContext updateContext = new UpdateContext(container);
			getFeatureProvider().updateIfPossible(updateContext);

			addPE = getFeatureProvider().getPictogramElementForBusinessObject(input);

			getDiagramBehavior().select(container);
			// Some execution patterns ask for the node's contents to be laid out again after every
			// add.
			if (getExecutionPattern().fireNodeLayoutOnAdd()) {
				NodeLayoutFeature nodeLayout = new NodeLayoutFeature(getFeatureProvider());
				nodeLayout.execute(customContext);
			}

			// Only for catalog-only entities, and only when the view context has performance
			// analysis on, partition details are collected in a background job.
			if (getViewContext().isPerformanceEnabled() && input.getEntity() != null && input.getEntity().isCatalogOnly()) {
				PerformanceWorkbenchJob workbenchJob = new PerformanceWorkbenchJob(com.sap.ndb.studio.view.ui.i18n.Messages.COLLECTING_PARTITION_DETAILS_JOB_XMSG, getViewContext(), input.getEntity());
				if (workbenchJob != null) {
					workbenchJob.addJobChangeListener(new JobChangeAdapter() {
						public void done(final IJobChangeEvent event) {
							// The job's done callback is not on the UI thread, so the shape
							// updates and the details refresh are posted to the display thread.
							Display.getDefault().asyncExec(new Runnable() {
								// This method runs in the same thread as a
								// SWT component
								public void run() {
									((ConfiguredFPWrapper) getViewContext().getFeatureProvider()).updateViewNodesonStartup(getViewContext().getView());
									getDiagramBehavior().select(container);
									IDetailView detailView = getViewContext().getDetailView();
									if (detailView != null) {
										detailView.refresh();
									}
								}
							});
						}
					});
				}
				workbenchJob.schedule();
			}
		}

		return addPE;
	}

	/**
	 * A List is accepted without looking at its elements; each element is checked later by
	 * getInputListMultiSelection and getCatalogReference.
	 */
	private boolean objectCanBeAdded(Object object) {
		if ((!(object instanceof List<?>) && !(object instanceof AnalyticalObjectsResource) && !(object instanceof TableNDB)
				&& !(object instanceof SearchResult) && !(object instanceof IFile) && !(object instanceof RepositoryBrowserFileNode))) {
			return false;
		}
		return true;
	}

	private IExecutionPattern getExecutionPattern() {
		return getViewContext().getExecutionPattern();
	}

	/**
	 * Builds one Input for each SearchResult in a list and skips other elements; a non-list object
	 * gives an empty list, and getCatalogReference reads that as a single-object drop.
	 */
	@SuppressWarnings("unchecked")
	private EList<Input> getInputListMultiSelection(Object obj) {
		EList<Input> inputList = new BasicEList<Input>();
		inputList.clear();
		if (obj instanceof List<?>) {
			List<SearchResult> searchResultList = (List<SearchResult>) obj;

			for (Object searchObj : searchResultList) {
				if (searchObj instanceof SearchResult) {
					Input input = ViewFactory.eINSTANCE.createInput();
					SearchResult searchResult = (SearchResult) searchObj;
					String name = null;
					// The first value of the Name attribute wins; the result's own name is the
					// fallback, and the name stays null if both are missing.
					if (searchResult.getAttributeValues("Name") != null && searchResult.getAttributeValues("Name").size() > 0) {
						name = searchResult.getAttributeValues("Name").get(0);
					} else if (searchResult.getName() != null) {
						name = searchResult.getName();
					}
					String searchResultObjectType = searchResult.getObjectType();
					// Catalog types get a schema-based proxy; any other type gets a proxy built
					// from the first value of the Package attribute.
					if (canSearchObject(searchResultObjectType)) {
						String schemaName = searchResult.getAttributeValues("Schema").get(0);
						ISchemaMapping schemaMapping = getViewContext().getSchemaMapping();
						String authoringSchema = null;
						if (schemaMapping != null) {
							String databaseName = null;
							if (searchResult.getAttributeValues("Database") != null) {
								String DBName = searchResult.getAttributeValues("Database").get(0);
								try {
									// The Database attribute holds a system name, which is turned
									// into a URI and reduced to its database name; on failure the
									// database stays null and the error is only logged.
									databaseName = URIToolKit.getDBName(URIToolKit.getURIFromSystemName(DBName));
								} catch (InvalidURIException e) {
									ModelerEditorActivator.getLogger().log(e.getMessage(), e);
								}
							}
							MultiDBSchema physicalSchema = new MultiDBSchema();
							physicalSchema.setDBName(databaseName);
							physicalSchema.setSchemaName(schemaName);
							List<MultiDBSchema> authList = new ArrayList<MultiDBSchema>();
							try {
								// A lookup error is logged and leaves the list empty, which falls
								// through to the physical schema below.
								authList = schemaMapping.getAuthoringSchemaList(physicalSchema, getViewContext().getPackageName());
							} catch (SQLException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							} catch (InvalidURIException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							}

							// The mapping is used only when it is unambiguous: one authoring
							// schema is taken, while zero or several mean the physical schema is
							// kept. Example: physical schema S mapped to A1 and A2 keeps S.
							if (authList.size() == 1) {
								authoringSchema = authList.get(0).getSchemaName();
							} else {
								authoringSchema = schemaName;
							}
						}
						// authoringSchema is still null only when the view has no schema mapping,
						// and then the physical schema from the search result is used.
						EntityProxy createEntityProxyfromCatalogObject = EntityProxy.createEntityProxyfromCatalogObject((authoringSchema != null ? authoringSchema : schemaName), name);
						if (searchResult.getAttributeValues("Database") != null && searchResult.getAttributeValues("Database").size() > 0)
							createEntityProxyfromCatalogObject.setAuthoringDatabaseName(searchResult.getAttributeValues("Database").get(0));
						input.setEntity(createEntityProxyfromCatalogObject);
					} else {
						input.setEntity(EntityProxy.createEntityProxyfromRepositoryObject(searchResult.getAttributeValues("Package").get(0), name));
					}
					inputList.add(input);
				}
			}
			return inputList;
		}
		return inputList;
	}

	/**
	 * Builds the single Input for the dropped object, schedules the AddJob that loads the real
	 * entity, then attaches the inputs to targetNode; the Input is returned even when targetNode
	 * is null.
	 */
	private Input getCatalogReference(IAddContext context, ViewNode targetNode) {
		Object object = context.getNewObject();
		Input input = ViewFactory.eINSTANCE.createInput();
		List<URI> uriList = convertToURI(object);
		EList<Input> inputList = getInputListMultiSelection(object);
		if (object instanceof ITableNDB) {
			ITableNDB tableNDB = (ITableNDB) object;
			ISchemaMapping schemaMapping = null;
			schemaMapping = getViewContext().getSchemaMapping();
			String authoringSchema = null;
			// Unlike setEntity, this uses the plain string form of the mapping lookup: the
			// physical schema plus the editor's package name.
			if (schemaMapping != null) {
				List<String> authoringSchemaList = new ArrayList<String>();
				try {
					String packageName = getViewContext().getPackageName();
					String tablePhysicalSchema = tableNDB.getSchema();
					authoringSchemaList = schemaMapping.getAuthoringSchemaList(tablePhysicalSchema, packageName);
				} catch (Exception e) {
					// do nothing if there is any resource exception
					authoringSchemaList.clear(); // TO reach particular else case.
				}

				// One mapped authoring schema replaces the physical schema; none, several, or a
				// failed lookup keep the table's own schema.
				if (authoringSchemaList.size() == 1) {
					authoringSchema = authoringSchemaList.get(0);
				} else {
					authoringSchema = tableNDB.getSchema();
				}

			}
			input.setEntity(EntityProxy.createEntityProxyfromCatalogObject((authoringSchema != null ? authoringSchema : tableNDB.getSchema()), tableNDB.getName()));

		} else if (object instanceof IAnalyticalObjectsResource || object instanceof IFile) {
			try {
				// Each URI overwrites the entity, so only the last URI in the list is kept on this
				// Input.
				for (URI uri : uriList) {
					input.setEntity(EntityProxy.createEntityProxyfromRepositoryObject(URIToolKit.getPackageNameFromURI(uri), URIToolKit.getObjectNameFromURI(uri)));
				}
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		} else if (object instanceof List<?>) {
			List<SearchResult> searchResultList = (List<SearchResult>) object;

			// For a list of search results this single Input ends up with the last result's
			// entity; the per-result Inputs come from inputList instead.
			for (Object obj : searchResultList) {
				if (obj instanceof SearchResult) {
					setEntity(input, (SearchResult) obj);
				}
			}
		} else if (object instanceof SearchResult) {
			SearchResult searchResult = (SearchResult) object;
			setEntity(input, searchResult);
		}

		// The job is scheduled before the inputs are attached; its completion listener later
		// replaces these proxy entities with the entities the job loaded.
		scheduleAddJob(context, targetNode, input, inputList, uriList);

		if (targetNode != null) {
			// Marks the details viewer as loading; JCAdapter clears the flag once the job's
			// results are applied.
			getDiagramBehavior().getViewEditor().getDetailView().getViewer().setEntityLoading(true);
			if (inputList != null && inputList.isEmpty() && input != null) {
				targetNode.getInputs().add(input);
			}
			// Example: a join node named other than the default or "Data Foundation", empty,
			// receiving three search results gets two inputs and the loop stops; any other node
			// receives all three.
			for (Input inp : inputList) {
				targetNode.getInputs().add(inp);

				// stop adding once a named join node (not the default or data foundation node) has two inputs
				if (!(targetNode instanceof JoinNode) || Util.isDefaultNode(targetNode) || targetNode.getName() == null || targetNode.getName().equals("Data Foundation") || targetNode.getInputs().size() < 2)
					continue;
				break;
			}
		}
		return input;
	}

	/**
	 * Overridable hook; the listener is attached before scheduling so it is in place before the
	 * job can finish.
	 */
	protected void scheduleAddJob(IAddContext addContext, ViewNode targetNode, Input input, EList<Input> inputList, List<URI> uriList) {
		AddJob job = new AddJob(this, inputList, input, uriList, targetNode, this.loadEntityInBackground);
		job.addJobChangeListener(new AddDataSourceFeature.JCAdapter(job, input, targetNode));
		job.schedule();
	}

	/**
	 * Fills the Input's entity from one search result, choosing between a catalog proxy and a
	 * repository proxy and working out the authoring schema as getInputListMultiSelection does.
	 */
	private void setEntity(Input input, SearchResult searchResult) {
		String name = null;
		if (searchResult.getAttributeValues("Name") != null && searchResult.getAttributeValues("Name").size() > 0) {
			name = searchResult.getAttributeValues("Name").get(0);
		} else if (searchResult.getName() != null) {
			name = searchResult.getName();
		}
		String searchResultObjectType = searchResult.getObjectType();
		// Besides the four catalog object types, any result that carries a Database attribute is
		// also handled through the schema path.
		if (canSearchObject(searchResultObjectType) || searchResult.getAttributeValues("Database") != null) {
			// The deployment schema of the view being edited is the default; a Schema attribute on
			// the result replaces it.
			String schemaName = getDeploymentSchema(getViewContext().getView().getFullQualifiedName());
			if (searchResult.getAttributeValues("Schema") != null) {
				schemaName = searchResult.getAttributeValues("Schema").get(0);
			}
			ISchemaMapping schemaMapping = getViewContext().getSchemaMapping();
			String authoringSchema = null;
			if (schemaMapping != null) {
				String databaseName = null;
				if (searchResult.getAttributeValues("Database") != null) {
					String DBName = searchResult.getAttributeValues("Database").get(0);
					try {
						databaseName = URIToolKit.getDBName(URIToolKit.getURIFromSystemName(DBName));
					} catch (InvalidURIException e) {
						ViewUIActivator.getLogger().log("Error while fetching database name", e);
					}
				}
				MultiDBSchema physicalSchema = new MultiDBSchema();
				physicalSchema.setDBName(databaseName);
				physicalSchema.setSchemaName(schemaName);
				List<MultiDBSchema> authList = new ArrayList<MultiDBSchema>();
				try {
					authList = schemaMapping.getAuthoringSchemaList(physicalSchema, getViewContext().getPackageName());
				} catch (SQLException e) {
					ViewUIActivator.getLogger().log("Error while fetch schema mapping information", e);
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log("Error while fetch schema mapping information", e);
				}

				// Exactly one mapped authoring schema is used; otherwise the physical schema
				// chosen above stays, so a failed lookup has the same effect as no mapping.
				if (authList.size() == 1) {
					authoringSchema = authList.get(0).getSchemaName();
				} else {
					authoringSchema = schemaName;
				}

			}
			EntityProxy entityProxy = null;
			// A Package attribute makes this a repository object even on the schema path; the
			// database and authoring schema are recorded on it only when a Database value exists.
			if (searchResult.getAttributeValues("Package") != null) {
				entityProxy = EntityProxy.createEntityProxyfromRepositoryObject(searchResult.getAttributeValues("Package").get(0), name);
				if (searchResult.getAttributeValues("Database") != null && searchResult.getAttributeValues("Database").size() > 0) {
					entityProxy.setAuthoringDatabaseName(searchResult.getAttributeValues("Database").get(0));
					entityProxy.setAuthoringSchemaName(authoringSchema);
				}
			} else {
				entityProxy = EntityProxy.createEntityProxyfromCatalogObject((authoringSchema != null ? authoringSchema : schemaName), name);
				if (searchResult.getAttributeValues("Database") != null && searchResult.getAttributeValues("Database").size() > 0)
					entityProxy.setAuthoringDatabaseName(searchResult.getAttributeValues("Database").get(0));
			}
			input.setEntity(entityProxy);
		} else {
			input.setEntity(EntityProxy.createEntityProxyfromRepositoryObject(searchResult.getAttributeValues("Package").get(0), name));
		}
	}

	/**
	 * Asks the deployment schema service, obtained for the editor's connection, for the schema of
	 * the given fully qualified object; on a connection or input error it logs, shows an error
	 * dialog and returns null.
	 */
	private String getDeploymentSchema(String objName) {
		IDeploymentSchemaService deploymentSchemaService = null;
		String deploymentSchemaName = null;
		try {
			IViewContext context = getViewContext();
			deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(context.getConnection());
			deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(context.getConnection(), objName);
		} catch (ConnectionException e) {
			String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
			ModelerEditorActivator.getLogger().log(errorMsg, e);
			ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, errorMsg, null);
		} catch (InvalidInputException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e.getMessage(), null);
		}

		return deploymentSchemaName;
	}

	/**
	 * Case-insensitive test for the catalog object types. Example: "table" and "ColumnView" pass,
	 * "calculationview" does not.
	 */
	protected boolean canSearchObject(String searchResultObjectType) {

		if (!"TABLE".equalsIgnoreCase(searchResultObjectType) && !"VIEW".equalsIgnoreCase(searchResultObjectType) && !"COLUMNVIEW".equalsIgnoreCase(searchResultObjectType) && !"CatalogFunction".equalsIgnoreCase(searchResultObjectType)) {
			return false;
		}

		return true;
	}

	/**
	 * Returns the repository objects to attach: an entity that is already loaded (not a proxy) is
	 * returned alone, otherwise the resource agent loads the objects for the URIs; null is
	 * returned after any handled failure.
	 */
	public EList<IRepositoryObject> getEntity(Input input, List<URI> uriList) {
		EList<IRepositoryObject> entityList = new BasicEList<IRepositoryObject>();
		entityList.clear();
		if (input.getEntity() != null && !(input.getEntity() instanceof EntityProxy)) {
			entityList.add(input.getEntity());
			return entityList;
		} else {
			try {

				IViewContext viewContext = getViewContext();
				// The resource agent is an adapter of the view editor; without it the entity list
				// stays null.
				ResourceAgent resourceAgent = (ResourceAgent) getDiagramBehavior().getAdapterFromViewEditor(ResourceAgent.class);
				EList<IRepositoryObject> entity = null;
				if (resourceAgent != null) {
					entity = resourceAgent.getNewRequiredObjects(uriList);
				}
				ColumnView view = (ColumnView) viewContext.getView();
				// Objects already used as inputs elsewhere in the view are duplicated so the new
				// input gets its own instance.
				return getCopyOfEnityIfDuplicateInput(view, entity);
			} catch (InformationModelException e) {
				String detailMessage = null;
				if (Messages.EXCEPTION_OCCURRED_XMSG != null)
					detailMessage = Messages.EXCEPTION_OCCURRED_XMSG;
				// The message shown is the cause's message when there is a cause, otherwise the
				// exception's own message.
				if (e.getCause() != null) {
					detailMessage = e.getCause().getMessage();
				} else {
					detailMessage = e.getMessage();
				}
				Object obj = e.getCause();
				// A model conversion failure carries a status message, shown as a detailed error
				// dialog whether it is the direct cause or the cause's cause.
				if (obj instanceof LegacyToViewModelException) {
					LegacyToViewModelException exp = (LegacyToViewModelException) obj;
					IStatusMessage currentmsg = exp.getStatusMessage();
					IStatus info = new IStatusMessageToIStatusAdapter(currentmsg).getStatus();
					ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.CAN_NOT_ADD_OBJECT_XMSG, Messages.CAN_NOT_ADD_OBJECT_XMSG, info);
				} // cause wrapped one level deeper
				else if (e.getCause() != null && e.getCause().getCause() != null && e.getCause().getCause() instanceof LegacyToViewModelException) {
					LegacyToViewModelException exp = (LegacyToViewModelException) e.getCause().getCause();
					IStatusMessage currentmsg = exp.getStatusMessage();
					IStatus info = new IStatusMessageToIStatusAdapter(currentmsg).getStatus();
					ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.CAN_NOT_ADD_OBJECT_XMSG, Messages.CAN_NOT_ADD_OBJECT_XMSG, info);
				}

				else {
					// Other information model failures are shown as a plain error box with the
					// detail message appended after a colon.
					MessageDialog messageDialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.CAN_NOT_ADD_OBJECT_XMSG, null, Messages.CAN_NOT_ADD_OBJECT_XMSG + ":" + " " + detailMessage, MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0); //$NON-NLS-1$ //$NON-NLS-2$//$NON-NLS-3$
					messageDialog.open();
				}
			} catch (UnsupportedOperationException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			} catch (IOException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return null;
	}

	/**
	 * An input whose name contains a dot counts as a catalog object; isRepositoryObject applies
	 * the same test with a slash.
	 */
	public boolean isInputCatalogObject(Input input) {
		if (input.getName().indexOf(".") != -1) {
			return true;
		}
		return false;
	}

	/*
	 * Adds copies of entities that are already used as inputs of the view
	 */
	public static EList<IRepositoryObject> getCopyOfEnityIfDuplicateInput(ColumnView view, EList<IRepositoryObject> entity2) {
		// retEntity is the same list as entity2, so each copy is appended next to the object it
		// duplicates, and the caller gets both.
		EList<IRepositoryObject> retEntity = entity2;
		for (ViewNode viewNode : view.getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null) {
					Entity entity = input.getEntity();
					for (IRepositoryObject ent : entity2) {
						// The inner loop stops after the first match, so each existing input adds
						// at most one copy, and column views are copied with their own copy method
						// instead of EcoreUtil.
						if (entity.equals(ent)) {
							if (entity instanceof ColumnView) {
								retEntity.add(((ColumnViewImpl) ent).copy());
							} else
								retEntity.add((IRepositoryObject) EcoreUtil.copy(ent));
							break;
						}
					}
				}
			}
		}
		// Every analytic view in the result, copied or not, also has its dependent view inputs
		// replaced by copies.
		for (IRepositoryObject retE : retEntity) {
			if (retE instanceof ColumnView) {
				ColumnView columnView = (ColumnView) retE;
				if (Util.isAnalyticView(columnView)) {
					ensureUniqueEntitiesInAV(columnView);
				}
			}
		}
		return retEntity;
	}

	/**
	 * Single-entity form: on a match the checked entity itself is replaced by a copy rather than
	 * having a copy appended beside it.
	 */
	public static Entity getCopyOfEnityIfDuplicateInput(ColumnView view, Entity entityToChk) {
		Entity retEntity = entityToChk;
		for (ViewNode viewNode : view.getViewNodes()) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() != null) {
					Entity entity = input.getEntity();
					if (entity.equals(entityToChk)) {
						// For a column view the search goes on through the node's other inputs
						// after copying, while any other entity type stops at its first match in
						// that node.
						if (entity instanceof ColumnView) {
							retEntity = ((ColumnViewImpl) entityToChk).copy();
							continue;
						}
						retEntity = (Entity) EcoreUtil.copy(entityToChk);
						break;
					}
				}
			}
		}
		// If the Entity that is being added is itself an analytic view, it is to
		// be ensured that all of it's dependent entities are unique!
		if (retEntity instanceof ColumnView) {
			ColumnView columnView = (ColumnView) retEntity;
			if (Util.isAnalyticView(columnView)) {
				ensureUniqueEntitiesInAV(columnView);
			}
		}
		return retEntity;
	}

	/**
	 * This function ensures that all dependent views (Attr, Calc etc.) of the passed analytic view are also unique!
	 * 
	 * @param columnView
	 */
	private static void ensureUniqueEntitiesInAV(ColumnView columnView) {
		// Every ColumnViewImpl entity used by an input of the analytic view's nodes is replaced
		// with a fresh copy; inputs with other entity types or no entity are left as they are.
		for (ViewNode depVNode : columnView.getViewNodes()) {
			for (Input depVNinput : depVNode.getInputs()) {
				// Since we are interested only in dependent views, we are only bothered with ColumnViewImpl's
				if (depVNinput.getEntity() != null && depVNinput.getEntity() instanceof ColumnViewImpl) {
					depVNinput.setEntity(((ColumnViewImpl) depVNinput.getEntity()).copy());
				}
			}
		}

	}

	/**
	 * Maps the dropped object to repository URIs for the editor's current system; objects from
	 * another system and inputs give an empty list, and a row table that may not be added gives
	 * null.
	 */
	public List<URI> convertToURI(Object obj) {
		URI uri = null;
		List<URI> searchResultURI = new ArrayList<URI>();
		searchResultURI.clear();

		IViewContext viewContext = getViewContext();
		ColumnView view = (ColumnView) viewContext.getView();

		if (obj != null) {
			if (obj instanceof TableNDB) {
				ResourceType rt = null;
				TableNDB table = (TableNDB) obj;
				// A table type of 0 gives the external table resource type; every other type code
				// gives the external view resource type.
				if (table.getTableType() == 0)
					rt = ResourceType.getByName("EXTERNAL_DATABASE_TABLE");
				else
					rt = ResourceType.getByName("EXTERNAL_DATABASE_VIEW");

				// Only tables from the system the editor is connected to get a URI.
				if (table.getSAPSystem().getName().equals(getCurrentSystemName())) {
					try {
						uri = URIToolKit.getURI(table.getSAPSystem().getName(), table.getSchema(), rt, table.getName());
						searchResultURI.add(uri);
						// A row-store table appends a null entry after its valid URI when
						// row-store tables are refused, and so does a database view when the
						// connection lacks the SP10 modeler features.
						if ((table.getEngineTableType() != null) && (table.getEngineTableType().equals("ROW STORE"))) {
							if (canResetURIForRowStore()) {
								uri = null;
								searchResultURI.add(uri);
							}
						} else if ((table.getEngineTableType() != null) && (table.getEngineTableType().equals("VIEW"))) {
							if (!FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(getViewContext().getConnection())) {
								uri = null;
								searchResultURI.add(uri);
							}
						}
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
			} else if (obj instanceof AnalyticalObjectsResource) {
				// The resource's system name only has to end with the current system name to be
				// accepted.
				if (getSystemName(((AnalyticalObjectsResource) obj).getURI()).endsWith(getCurrentSystemName())) {
					if (Util.isCalcView(view)) {
						/**
						 * for calcview case, only objects of type 'ATTRIBUTE_VIEW', 'ANALYTIC_VIEW', 'CALCULATION_VIEW', 'TABLE_FUNCTION' are added
						 */
						AnalyticalObjectsResource newObject = (AnalyticalObjectsResource) obj;
						if (newObject != null && newObject.getAnalyticalObjectsResource() != null && newObject.getAnalyticalObjectsResource().getResourceType() != null) {
							if (newObject.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("ATTRIBUTE_VIEW") || newObject.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("ANALYTIC_VIEW") || newObject.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("CALCULATION_VIEW") || newObject.getAnalyticalObjectsResource().getResourceType().getName().equalsIgnoreCase("TABLE_FUNCTION")) {
								uri = ((AnalyticalObjectsResource) obj).getURI();
								searchResultURI.add(uri);
							}
						}
					} else {
						uri = ((AnalyticalObjectsResource) obj).getURI();
						searchResultURI.add(uri);
					}
				}
			} else if (!(obj instanceof Input)) {
				if (obj instanceof List<?>) {
					List<SearchResult> searchResultList = (List<SearchResult>) obj;

					for (Object object : searchResultList) {
						if (object instanceof SearchResult) {
							SearchResult sr = (SearchResult) object;
							String type = sr.getObjectType();
							BIResourceType bt = BIResourceType.getBIResourceType(type);
							// When the type string is not a known resource type, the upper-cased
							// name is tried, so for example "calculation_view" is found as
							// CALCULATION_VIEW.
							if (bt == null) {
								bt = BIResourceType.getByName(type.toUpperCase(Locale.ENGLISH));
							}

							// Column views, and plain views when the connection has the SP10
							// modeler features, are treated as external database views; the other
							// special type strings map to their own resource types.
							if ("ColumnView".equals(type) || (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(getViewContext().getConnection()) && "View".equals(type))) {
								bt = BIResourceType.EXTERNAL_DATABASE_VIEW;
							} else if ("hdbruldec".equals(type)) {
								bt = BIResourceType.DECISIONTABLE;
							} else if ("CDS_ENTITY".equals(type)) {
								bt = BIResourceType.CDS_ARTIFACT;
							} else if (type.equals("hdbtablefunction")) {
								try {
									ResourceType rt = ResourceType.getBySuffix("hdbtablefunction");
									URI modelURI = null;
									if (viewContext.isNavigatorBased()) {
										if (sr.hasAttribute("Uri")) {
											modelURI = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
										}
									} else if (sr.hasAttribute("Package")) {
										modelURI = URIToolKit.createRelativeURI(sr.getAttributeValues("Package").get(0), rt, sr.getName());
									}
									uri = modelURI;
									searchResultURI.add(uri);
								} catch (Exception se) {
									ViewUIActivator.getLogger().log(se.getMessage(), se);
								}
							}

							// A type that maps to nothing ends the scan and returns the URIs
							// collected so far, skipping the remaining results.
							if (bt == null) {
								return searchResultURI;
							}
							switch (bt) {
							case ATTRIBUTE_VIEW:
							case ANALYTIC_VIEW:
							case CALCULATION_VIEW:
							case DECISIONTABLE:
							case CDS_ARTIFACT:
								try {
									URI modelURI = null;
									// In navigator-based editors the Uri attribute is used as is,
									// or a package-relative URI is built from Package when it is
									// missing; other editors always build from Package.
									if (viewContext.isNavigatorBased()) {
										if (sr.hasAttribute("Uri")) {
											modelURI = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
										} else if (sr.hasAttribute("Package")) {
											modelURI = URIToolKit.createRelativeURI(sr.getAttributeValues("Package").get(0), bt.getBaseResourceType(), sr.getName());

										}
									} else if (sr.hasAttribute("Package")) {
										modelURI = URIToolKit.createRelativeURI(sr.getAttributeValues("Package").get(0), bt.getBaseResourceType(), sr.getName());

									}
									uri = modelURI;

								} catch (Exception se) {
									ViewUIActivator.getLogger().log(se.getMessage(), se);
								}
								break;
							case CATALOG_FUNCTION:
								try {
									String name = sr.atrValues.get("Name").get(0);
									ResourceType rt = ResourceType.getByName("CATALOG_TABLE_FUNCTION");
									String schema = sr.atrValues.get("Schema").get(0);
									// The final URI uses the Database attribute when present and
									// the current system name otherwise. Example: Database "DB1"
									// and Schema "S" give a URI for DB1, S and name, whatever the
									// Uri attribute says.
									String dBName = getCurrentSystemName();
									if (sr.atrValues.get("Database") != null && sr.atrValues.get("Database").size() > 0) {
										dBName = sr.atrValues.get("Database").get(0);
										uri = URIToolKit.getURI(dBName, schema, rt, name);
									}
									if (sr.hasAttribute("Uri")) {
										URI systemUri = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
										String systemName = URIToolKit.getSystemNameFromURI(systemUri);
										uri = URIToolKit.getURI(systemName, schema, rt, name);
									}
									uri = URIToolKit.getURI(getCurrentSystemName(), schema, rt, name);
									if (dBName != null) {
										uri = URIToolKit.getURI(dBName, schema, rt, name);
									}
								} catch (Exception se) {
									ViewUIActivator.getLogger().log(se.getMessage(), se);
								}
								break;
							case TABLE:
							case EXTERNAL_DATABASE_TABLE:
							case EXTERNAL_DATABASE_VIEW:
								try {
									String tableName = sr.atrValues.get("Name").get(0);
									ResourceType rt = ResourceType.getByName(type);
									// The table resource type is chosen only when the name lookup
									// finds nothing and the type is TABLE in any case; every other
									// combination gets the external view resource type.
									if ((rt == null) && (type.equalsIgnoreCase(BIResourceType.TABLE.toString()))) {
										rt = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
									} else
										rt = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_VIEW.toString());
									String schema = sr.atrValues.get("Schema").get(0);
									String dBName = getCurrentSystemName();
									if (sr.atrValues.get("Database") != null && sr.atrValues.get("Database").size() > 0) {
										dBName = sr.atrValues.get("Database").get(0);
										uri = URIToolKit.getURI(dBName, schema, rt, tableName);
									}
									if (sr.hasAttribute("Uri")) {
										URI systemUri = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
										String systemName = URIToolKit.getSystemNameFromURI(systemUri);
										uri = URIToolKit.getURI(systemName, schema, rt, tableName);
									}
									// A second Type value of ROW_TABLE while row tables are
									// refused makes the whole conversion return null, discarding
									// URIs built for earlier results.
									if ((sr.atrValues.get("Type") != null) && (sr.atrValues.get("Type").size() > 1) && (sr.atrValues.get("Type").get(1).equals("ROW_TABLE")) && canResetURIForRowStore()) {
										return null;
									}
									// As for catalog functions, the Database attribute decides the
									// system part of the URI, with the current system name as
									// fallback.
									uri = URIToolKit.getURI(getCurrentSystemName(), schema, rt, tableName);
									if (dBName != null) {
										uri = URIToolKit.getURI(dBName, schema, rt, tableName);
									}
								} catch (Exception se) {
									ViewUIActivator.getLogger().log(se.getMessage(), se);
								}
								break;
							}
							// The URI from the switch is appended for every search result
							// processed.
							searchResultURI.add(uri);
						}
					}
				} else if (obj instanceof SearchResult) {
					SearchResult sr = (SearchResult) obj;
					String type = sr.getObjectType();
					BIResourceType bt = BIResourceType.getBIResourceType(type);
					if (bt == null) {
						bt = BIResourceType.getByName(type.toUpperCase(Locale.ENGLISH));
					}

					// A single search result follows the list mapping, with "calculationview" also
					// recognised as a calculation view.
					if ("ColumnView".equals(type) || (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(getViewContext().getConnection()) && "View".equals(type))) {
						bt = BIResourceType.EXTERNAL_DATABASE_VIEW;
					} else if ("hdbruldec".equals(type)) {
						bt = BIResourceType.DECISIONTABLE;
					} else if ("CDS_ENTITY".equals(type)) {
						bt = BIResourceType.CDS_ARTIFACT;
					} else if ("calculationview".equals(type)) {
						bt = BIResourceType.CALCULATION_VIEW;
					} else if (type.equals("hdbtablefunction")) {
						try {
							ResourceType rt = ResourceType.getBySuffix("hdbtablefunction");
							URI modelURI = null;
							if (viewContext.isNavigatorBased()) {
								if (sr.hasAttribute("Uri")) {
									modelURI = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
								}
							} else if (sr.hasAttribute("Package")) {
								modelURI = URIToolKit.createRelativeURI(sr.getAttributeValues("Package").get(0), rt, sr.getName());
							}
							uri = modelURI;
							searchResultURI.add(uri);
						} catch (Exception se) {
							ViewUIActivator.getLogger().log(se.getMessage(), se);
						}
					}

					if (bt != null) {
						switch (bt) {
						case ATTRIBUTE_VIEW:
						case ANALYTIC_VIEW:
						case CALCULATION_VIEW:
						case DECISIONTABLE:
						case CDS_ARTIFACT:
							try {
								URI modelURI = null;
								if (viewContext.isNavigatorBased()) {
									// In navigator-based editors with a Database attribute, the
									// package, type and name are read from the Uri attribute and
									// combined with the database value as the system part.
									if (sr.hasAttribute("Database")) {
										modelURI = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
										modelURI = URIToolKit.getURI(sr.atrValues.get("Database").get(0), URIToolKit.getPackageNameFromURI(modelURI), URIToolKit.getResourceTypeFromURI(modelURI),
												URIToolKit.getObjectNameFromURI(modelURI));
									} else if (sr.hasAttribute("Package")) {
										modelURI = URIToolKit.createRelativeURI(sr.getAttributeValues("Package").get(0), bt.getBaseResourceType(), sr.getName());

									}
								} else if (sr.hasAttribute("Package")) {
									modelURI = URIToolKit.createRelativeURI(sr.getAttributeValues("Package").get(0), bt.getBaseResourceType(), sr.getName());

								}

								uri = modelURI;
								searchResultURI.add(uri);
							} catch (Exception se) {
								ViewUIActivator.getLogger().log(se.getMessage(), se);
							}
							break;
						case TABLE:
						case EXTERNAL_DATABASE_TABLE:
						case EXTERNAL_DATABASE_VIEW:
							try {
								String tableName = sr.atrValues.get("Name").get(0);
								ResourceType rt = ResourceType.getByName(type);
								if ((rt == null) && (type.equalsIgnoreCase(BIResourceType.TABLE.toString()))) {
									rt = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
								} else
									rt = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_VIEW.toString());
								String schema = sr.atrValues.get("Schema").get(0);
								String dBName = getCurrentSystemName();
								if (sr.atrValues.get("Database") != null && sr.atrValues.get("Database").size() > 0) {
									dBName = sr.atrValues.get("Database").get(0);
									uri = URIToolKit.getURI(dBName, schema, rt, tableName);
								}
								if (sr.hasAttribute("Uri")) {
									URI systemUri = URIToolKit.getURIfromString(sr.atrValues.get("Uri").get(0));
									String systemName = URIToolKit.getSystemNameFromURI(systemUri);
									uri = URIToolKit.getURI(systemName, schema, rt, tableName);
								}
								// Same row-table rule as for lists: null is returned rather than
								// an empty list.
								if ((sr.atrValues.get("Type") != null) && (sr.atrValues.get("Type").size() > 1) && (sr.atrValues.get("Type").get(1).equals("ROW_TABLE")) && canResetURIForRowStore()) {
									return null;
								}
								uri = URIToolKit.getURI(getCurrentSystemName(), schema, rt, tableName);
								if (dBName != null) {
									uri = URIToolKit.getURI(dBName, schema, rt, tableName);
								}
								searchResultURI.add(uri);
							} catch (Exception se) {
								ViewUIActivator.getLogger().log(se.getMessage(), se);
							}
							break;
						}

					}
				} else if (obj instanceof IFile) {
					// Workspace files are converted only for non-navigator editors, and only when
					// the file lies in the same repository workspace as the edited resource.
					IHanaProject incomingProject = HanaProjectUtil.getHanaProject((IResource) obj);

					if (incomingProject != null && !viewContext.isNavigatorBased()) {
						IHanaProject currentProject = HanaProjectUtil.getHanaProject(viewContext.getResource());
						if (HanaProjectUtil.isBelongsToSameRepositoryWorkspace(currentProject, (IFile) obj)) {
							String repositoryPackageName = HanaProjectUtil.getRepositoryPackageName((IResource) obj);
							if (repositoryPackageName != null) {
								ResourceType resourceType = ResourceType.getBySuffix(((IFile) obj).getFileExtension());

								// An unregistered table function suffix is registered on the fly,
								// but only if the connected system supports script entities;
								// otherwise the resource type stays null.
								if (resourceType == null) {
									if (((IFile) obj).getFileExtension().equals("hdbtablefunction")) {
										if (EMFCompatibilityCheckerService.getSystemService(getCurrentSystemName(), getViewContext().getConnection()).isClassSupported(ViewPackage.eINSTANCE.getScriptEntity())) {
											ResourceType.Registry.getInstance().registerResourceType(((IFile) obj).getFileExtension());
											resourceType = ResourceType.getBySuffix(((IFile) obj).getFileExtension());
										}
									}
								}

								String name = ((IFile) obj).getName();
								// The name is cut at the last dot. Example:
								// "orders.hdbtablefunction" gives "orders".
								int index = name.lastIndexOf(".");
								String resourceName = name.substring(0, index);

								try {
									uri = URIToolKit.createRelativeURI(repositoryPackageName, resourceType, resourceName);
									searchResultURI.add(uri);
								} catch (InvalidInputException e) {
									ViewUIActivator.getLogger().log(e.getMessage(), e);
								}
							}
						}
					}
				} else if (obj instanceof RepositoryBrowserFileNode) {
					RepositoryBrowserFileNode repoBrowserFile = (RepositoryBrowserFileNode) obj;
					String packageName = repoBrowserFile.getParentNode().getPackage().getId().getName();
					String fileName = repoBrowserFile.toString();
					// Suffix and name are split at the first dot. Example: "a.b.c" gives suffix
					// "b.c" and name "a".
					ResourceType resourceType = ResourceType.getBySuffix(fileName.substring(fileName.indexOf('.') + 1));
					try {
						uri = URIToolKit.createRelativeURI(packageName, resourceType, fileName.substring(0, fileName.indexOf('.')));
						searchResultURI.add(uri);
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}

		// For calculation views, a dropped resource or search result that points at the edited
		// object itself is compared by checkSameObject; the list returned is not changed by this
		// step.
		if (Util.isCalcView(view) && uri != null && (obj instanceof AnalyticalObjectsResource || obj instanceof SearchResult)) {
			if (checkSameObject(viewContext, uri))
				uri = null;

		}
		return searchResultURI;
	}

	/**
	 * Returns true, meaning row-store tables are refused, unless the connection supports SP9
	 * modeler features and the execution pattern allows row-store tables.
	 */
	protected boolean canResetURIForRowStore() {
		if ((FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(getViewContext().getConnection())) && getViewContext().getExecutionPattern().canAddRowStoreTables()) {
			return false;
		}
		return true;
	}

	/**
	 * Any failure to read the system name is logged and gives null, and callers then compare
	 * against null.
	 */
	private String getCurrentSystemName() {
		try {
			IViewContext editorContext = getViewContext();
			return editorContext.getSystemName();
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	/**
	 * Returns null for a URI whose system name cannot be read.
	 */
	public static String getSystemName(URI uri) {
		try {
			return URIToolKit.getSystemNameFromURI(uri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return null;
	}

	public boolean isRepositoryObject(Input input) {
		if (input.getName().indexOf("/") != -1) {
			return true;
		}
		return false;
	}

	/**
	 * True only when the URI's system, package and object name all equal those of the edited
	 * object; any part that cannot be read leaves a null and the result is false.
	 */
	public boolean checkSameObject(IViewContext viewContext, URI uri) {
		String systemName = null;
		String packageName = null;
		String objectName = null;

		String currentObjSystemName = null;
		String currentObjPackageName = null;
		String currentObjectName = null;

		try {
			systemName = URIToolKit.getSystemNameFromURI(uri);
			packageName = URIToolKit.getPackageNameFromURI(uri);
			objectName = URIToolKit.getObjectNameFromURI(uri);
		} catch (InvalidURIException e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		currentObjSystemName = getCurrentSystemName();
		currentObjectName = viewContext.getObjectName();

		try {
			currentObjPackageName = viewContext.getPackageName();
		} catch (Exception e) {
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}

		if (systemName != null && packageName != null && objectName != null) {
			if (currentObjSystemName != null && currentObjPackageName != null && currentObjectName != null) {
				if (systemName.equals(currentObjSystemName) && packageName.equals(currentObjPackageName) && objectName.equals(currentObjectName)) {
					return true;
				}
			}
		}

		return false;

	}

	/**
	 * Looks only at the second value of the Type attribute. Example: ["TABLE", "VIRTUAL_TABLE"]
	 * gives true, while a single-value list gives false.
	 */
	public static boolean isVirtualOrExtendedTable(SearchResult searchResult) {
		if (searchResult.hasAttribute("Type")) {
			List<String> types = searchResult.getAttributeValues("Type");
			if (types.size() > 1) {
				if (("VIRTUAL_TABLE".equals(types.get(1))) || ("EXTENDED_TABLE".equals(types.get(1)))) {
					return true;
				}
			}
		}
		return false;

	}

	/**
	 * Completes an add after its AddJob ends: the loaded entities are applied to the Input or
	 * Inputs created for that drop, the view nodes are refreshed and the details viewer is
	 * reloaded.
	 */
	protected class JCAdapter extends JobChangeAdapter {
		private Input input = null;
		private AddJob job = null;
		private ViewNode targetNode = null;

		public JCAdapter(AddJob job, Input input, ViewNode targetNode) {
			this.job = job;
			this.input = input;
			this.targetNode = targetNode;
		}

		@Override
		public void done(IJobChangeEvent event) {
			// Job listeners run off the UI thread, so model and viewer changes are posted to the
			// display thread.
			Display.getDefault().asyncExec(new Runnable() {
				public void run() {
					TransactionalEditingDomain editingDomain = getFeatureProvider().getDiagramTypeProvider().getDiagramBehavior().getEditingDomain();
					if (editingDomain.getCommandStack() != null) {
						// The changes are made inside a RecordingCommand on the editing domain's
						// command stack, so they are recorded as one transactional change of the
						// model.
						editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain, com.sap.ndb.studio.view.ui.i18n.Messages.SET_INPUT_XMSG) {
							protected void doExecute() {
								String aliasName = null;
								IExecutionPattern pattern = getExecutionPattern();

								if (job.getEntity() != null) {
									for (IRepositoryObject repoObject : job.getEntity()) {
										if (repoObject instanceof Entity) {
											// With no inputs in the job's input list, the single
											// Input takes each Entity in turn, so the last one
											// wins, and gets select-all and an alias when the
											// pattern asks for them.
											if (job.getInput() != null && job.getInput().isEmpty()) {
												input.setEntity((Entity) repoObject);

												if (getExecutionPattern().isAutoMapAllElements(input)) {
													input.setSelectAll(true);
												}

												aliasName = pattern.getAlias(targetNode, input);
												if (aliasName != null) {
													input.setAlias(aliasName);
												}

											} else {
												for (Input input : job.getInput()) {
													// An input takes a loaded entity when the names
													// match and either both authoring schemas or both
													// name qualifiers are non-null and equal.
													if (input.getEntity().getName().equals(repoObject.getName()) && (input.getEntity().getAuthoringSchemaName() != null) && (((Entity) repoObject).getAuthoringSchemaName() != null) && (input.getEntity().getAuthoringSchemaName().equals(((Entity) repoObject).getAuthoringSchemaName()))) {
														input.setEntity((Entity) repoObject);
													} else if (input.getEntity().getName().equals(repoObject.getName()) && (input.getEntity().getNameQualifier() != null) && (((Entity) repoObject).getNameQualifier() != null) && (input.getEntity().getNameQualifier().equals(((Entity) repoObject).getNameQualifier()))) {
														input.setEntity((Entity) repoObject);
													}

													if (getExecutionPattern().isAutoMapAllElements(input)) {
														input.setSelectAll(true);
													}

													// An alias is only worked out when the target node
													// holds more than one input, where names could
													// clash.
													if (targetNode.getInputs().size() > 1) {
														aliasName = pattern.getAlias(targetNode, input);
														if (aliasName != null) {
															input.setAlias(aliasName);
														}
													}
												}
											}

										}
									}
								}
							}
						});
						((ConfiguredFPWrapper) getViewContext().getFeatureProvider()).updateViewNodesonStartup(getViewContext().getView());
						// The steps from here to clearing the loading flag run only when a command
						// stack exists.
						DetailsViewer detailsViewer = getDiagramBehavior().getViewEditor().getDetailView().getViewer();
						// The viewer is reloaded from its current input only while its canvas
						// still exists, since the editor may have been closed while the job ran.
						if (!detailsViewer.getCanvas().isDisposed()) {
							detailsViewer.unloadFromUI((EObject) detailsViewer.getInput());
							detailsViewer.loadFromModel((EObject) detailsViewer.getInput());
						}
						detailsViewer.setEntityLoading(false);
					}
					// The message header is refreshed whether or not the command ran.
					if (getDiagramBehavior().canUpdateMessageHeader() && getViewContext() != null) {
						getViewContext().updateMessageHeader();
					}
				}
			});
		}
	};

	/**
	 * Narrows the behavior type so the view editor, view context and selection helpers used above
	 * are available.
	 */
	@Override
	protected ViewEditorDiagramBehavior getDiagramBehavior() {
		return (ViewEditorDiagramBehavior) super.getDiagramBehavior();
	}
}
