/*
 * Opens a data preview for a model object picked in a view editor or view navigator: a column view
 * input, a view node or a semantic node. run() works in two phases. First it resolves a system
 * name and a target URI from the delegate's node. Then it goes through the objects to preview.
 * Catalog-only and CDS inputs open the data explorer directly on a quoted table name. A
 * non-default view node is previewed through a temporary column view created in the deployment
 * schema. Other cases go to a DataPreviewDelegationAction built by dataPreviewDelegation. The
 * fields systemName and fileURI are written in the first phase and read in the second, so those
 * steps must stay in that order.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.ui.DataExplorer;
import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.DataExplorerPreferences;
import com.sap.dataexplorer.ui.DataExplorerRefreshMode;
import com.sap.dataexplorer.ui.analysis.AnalysisDataExplorerItem;
import com.sap.dataexplorer.ui.analysis.AnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.ChartAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.GridAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.HTMLAnalysisRenderer;
import com.sap.dataexplorer.ui.analysis.TableAnalysisRenderer;
import com.sap.dataexplorer.ui.exporters.DataTableExporter;
import com.sap.dataexplorer.ui.exporters.HTMLDataTableExporter;
import com.sap.dataexplorer.ui.exporters.XMLDataTableExporter;
import com.sap.dataexplorer.ui.profiling.ProfilingDataExplorerItem;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.bi.datapreview.DataPreviewQueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.DelimitedTextDataTableExporterEx;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.modeler.actions.DataPreviewDelegationAction;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.modeler.datapreview.providers.ResultSetDelegationDataProvider;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.deploymentschema.DeploymentSchemaServiceFactory;
import com.sap.ndb.studio.sdk.base.deploymentschema.IDeploymentSchemaService;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.ConnectionException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IActivable;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TablesFactory;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

/**
 * The node, context and objectURI are fixed at construction, while systemName and fileURI are
 * refilled as run() proceeds.
 */
public class AddDataPreviewDelegate extends ViewActionDelegate {
	/**
	 * Set in the first phase of run from the context or from objectURI, then overwritten from
	 * fileURI for catalog or CDS inputs; used as the system key when opening the data explorer and
	 * when building the temporary view URI.
	 */
	private String systemName = null;
	
	
	/**
	 * The model object to preview; when null, run() previews the current selection instead.
	 */
	private EObject node;
	/**
	 * URI string of the first resource in the editing domain, kept for previewing the default node
	 * or a semantic node; stays null for inputs that reference an entity or when no editing domain
	 * was given.
	 */
	String objectURI;
	/**
	 * Target URI computed by run() and passed on to the data provider or to dataPreviewDelegation.
	 */
	URI fileURI;
	/**
	 * May be null; the catalog branch of run() treats a null context the same as a navigator-based
	 * one.
	 */
	IViewContext context = null;

	/**
	 * Separator placed between the parts of hand-built URIs and of temporary view names.
	 */
	private final String BACKSLASH = "/";

	
	public AddDataPreviewDelegate(TransactionalEditingDomain ted, EObject node, IViewContext context) { 
		this.node = node;
		this.context =context;
		// An input with an entity gets its URI built from that entity in run(), so objectURI is
		// not needed there; a null domain also skips the lookup, which would otherwise dereference
		// null.
		if ((node instanceof Input && ((Input) node).getEntity() != null) || (ted==null))
		{	
		}
		else 
		{
			// Takes the first resource of the resource set, so the set must not be empty at
			// construction.
			objectURI = ted.getResourceSet().getResources().get(0).getURI().toString();
		}

	}	
	
	/**
	 * Runs a preview action right away. In an editor with a file-based resource agent, the action
	 * is built from object name, package and resource type. Otherwise it is built from fileURI
	 * alone.
	 */
	private void dataPreviewDelegation(Object object, URI fileURI)
	{ 
		
		// A null context or object skips straight to the URI-based fallback at the end.
		if(context != null && object !=null)
		{
			Object tempObj = object;

			
			// Navigator-based contexts, and editors that are not ViewMultiPageEditor with a
			// FileBasedResourceAgent, also fall through to the URI fallback.
			if(!context.isNavigatorBased())
			{
				IEditorPart editor = getActiveEditor();
				if (editor != null  && editor instanceof ViewMultiPageEditor)
				{
					ResourceAgent resourceAgent = ((ViewMultiPageEditor) editor).getResourceAgent();
					if (resourceAgent instanceof FileBasedResourceAgent)
					{
						ColumnView columnView = null;
						String objectName = null;
						ResourceType resourceType = null;
						String packageName = null;

						// Input: take the referenced column view, then continue with its view node if any
						if(tempObj instanceof Input)
						{
							if(((Input)tempObj).getEntity() instanceof ColumnView)
							{
								columnView = (ColumnView) ((Input) tempObj).getEntity();
								objectName =columnView.getName();
								packageName = columnView.getNameQualifier();
							}

							// An input that also has a view node continues as that node, so the
							// ViewNode block below may replace the name and package taken from the
							// input's view.
							if(((Input)tempObj).getViewNode()!=null)
								tempObj = ((Input)tempObj).getViewNode();

						}

						if(tempObj instanceof ViewNode)
						{
							// The default node stands for the view itself
							if(((ViewNode) tempObj) == ((ColumnView)((ViewNode) tempObj).eContainer()).getDefaultNode())
							{
								columnView = (ColumnView) ((ViewNode) tempObj).eContainer();
								objectName = columnView.getName();
								try {
									packageName = context.getPackageName();
								} catch(Exception e)
								{
									ViewUIActivator.getLogger().log(e.getMessage(),e);
								}
							}
							else
							{
								// For other nodes the names come from fileURI; a toolkit exception
								// is logged and leaves the values not yet set as null.
								try {
									if(fileURI!=null)
										objectName=URIToolKit.getObjectNameFromURI(fileURI);

									packageName = URIToolKit.getPackageNameFromURI(fileURI);
									resourceType = URIToolKit.getResourceTypeFromURI(fileURI);
								} catch(Exception e)
								{
									ViewUIActivator.getLogger().log(e.getMessage(),e);
								}
							}
						}
						
						if(tempObj instanceof SemanticNode)
						{
							SemanticNode semanticNode = (SemanticNode)tempObj;
							columnView = semanticNode.getView();
							objectName =columnView.getName();
							try {
								packageName = context.getPackageName();
							} catch(Exception e)
							{
								ViewUIActivator.getLogger().log(e.getMessage(),e);
							}
						}


						// The view's engine decides the resource type and overrides any type read
						// from the URI: JOIN gives attribute view, OLAP gives analytic view, CALC
						// gives calculation view; any other engine leaves resourceType unchanged.
						if(columnView !=null)
						{
							if(columnView.getExecutionHints().getEngine().equals(ColumnEngine.JOIN))
							{
								resourceType = ResourceType.getBySuffix(BIResourceType.ATTRIBUTE_VIEW.getFileSuffix());
							}
							else if(columnView.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
							{
								resourceType = ResourceType.getBySuffix(BIResourceType.ANALYTIC_VIEW.getFileSuffix());

							}
							else if(columnView.getExecutionHints().getEngine().equals(ColumnEngine.CALC))
							{
								resourceType = ResourceType.getBySuffix(BIResourceType.CALCULATION_VIEW.getFileSuffix());
							}
						}
						// Returning here keeps the URI fallback below from also running.
						createDataPreviewDelegationAction(objectName,packageName,context.getConnection(),resourceType,context).run();
						return;
					}
				}
				
			}		
		}
		// With no URI the method does nothing at all.
		if (fileURI != null)
			createDataPreviewDelegationAction(fileURI).run();
		
	}

	/**
	 * Overridable; when run() has no context it casts the result to
	 * ResultSetDelegationDataProvider to get a connection, so overrides must return that type in
	 * that case.
	 */
	protected DataProvider getDataProvider(URI fileURI) {

		return new ResultSetDelegationDataProvider(fileURI);
	}
	
	/**
	 * Overridable factory for the name-based action used by dataPreviewDelegation.
	 */
	protected DataPreviewDelegationAction createDataPreviewDelegationAction(
			String objectName, String packageName, Connection connection,
			ResourceType resourceType, IViewContext context) {
		return new DataPreviewDelegationAction(objectName,packageName,connection,resourceType,context);
	}

	/**
	 * Overridable factory for the URI-based fallback action.
	 */
	protected DataPreviewDelegationAction createDataPreviewDelegationAction(URI fileURI) {
		return new DataPreviewDelegationAction(fileURI);
	}
	
	/**
	 * The first phase fills sysName, systemName, fileURI and the objects array from node. The
	 * second phase loops over the objects and previews each one according to its kind.
	 */
	@Override
	public void run() {
		Object [] objects=null;
		String sysName = null;
		// Selected objects go straight to the loop with fileURI and systemName as they currently
		// stand; sysName stays null.
		if (node==null)
			objects=getSelection().toArray();
		else
		{
			if (node instanceof Input && ((Input) node).getEntity() != null) {
				Input inputNode = (Input) node;
				Entity entity = ((Input) node).getEntity();

				if(context != null  && !context.isNavigatorBased())
				{
					 
				  
				  	try 
				  	{
						// Editor-based system name is the system URI and user joined by ':';
						// isRemoteEntity later splits this value on ':'.
						sysName = context.getSystemURI().toString()+":"+context.getSystemUserName();
					} catch(Exception e)
					{
						ViewUIActivator.getLogger().log(e.getMessage(),e);
					}
				}
				else
				  sysName = EmfURIToolkit.getSystemName(node);
				ResourceType rt = null;
				
				// entity is an imported CDS artifact
				boolean isEntityACDSEntity = entity.getObjectType() == ObjectType.CDS_ARTIFACT;
				
				// Catalog-only and CDS entities are addressed as external database tables.
				if (entity.isCatalogOnly() || isEntityACDSEntity) // catalog based object OR CDS object
				{
					try {
						rt = ResourceType.getByName("EXTERNAL_DATABASE_TABLE");
						// In the navigator, or with no context, the URI comes from the toolkit:
						// CDS entities use physical schema and full name, remote entities use
						// database.schema. Otherwise the URI is joined by hand, e.g.
						// "<systemURI>:<user>/SCH/<type fragment>/T" for schema SCH and table T.
						if((context != null && context.isNavigatorBased()) || context == null) 
						{
							if (isEntityACDSEntity)
								fileURI = getFileURIOfCDSEntity(sysName,rt,entity);
							else if (isRemoteEntity(sysName,entity))
								fileURI = getFileURIOfRemoteEntity(sysName,rt,entity);
							else
								fileURI = URIToolKit.getURI(sysName, entity.getNameQualifier(), rt, entity.getName());
						}
						else
						{
							String uri = new String(context.getSystemURI().toString() + ":"+ context.getSystemUserName()
								+ BACKSLASH +  entity.getNameQualifier() + BACKSLASH +  rt.getLastPathFragment()
								+ BACKSLASH + entity.getName());

							fileURI = URI.create(uri);

						}
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
					catch (Exception e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
					
					
				}
				else  // catalog less object
				{
					// Non-catalog entities are cast to ColumnView. If none of the three checks
					// match, rt stays null, and building the editor URI fails inside the inner
					// try, where the failure is logged.
					if (Util.isAnalyticView((ColumnView) entity))
						rt = ResourceType.getByName("ANALYTIC_VIEW");
					else if (Util.isAttributeView((ColumnView) entity))
						rt = ResourceType.getByName("ATTRIBUTE_VIEW");
					else if (Util.isCalcView((ColumnView) entity))
						rt = ResourceType.getByName("CALCULATION_VIEW");
					
					// This condition finds whether the user is using Data Preview Delegation from View Navigator or not.
					
					try {
						// This branch dereferences context without a null check, so it expects a
						// context to exist.
						if(context.isNavigatorBased())
							fileURI = URIToolKit.getURI(sysName, ((Input) node).getEntity()
									.getNameQualifier(), rt, ((Input) node)
									.getEntity().getName());
						else
						{
							
							try 
							{
								String uri = new String(context.getSystemURI().toString() + ":"+ context.getSystemUserName()
								+ BACKSLASH +  ((Input) node).getEntity().getNameQualifier() + BACKSLASH +  rt.getLastPathFragment()
								+ BACKSLASH + ((Input) node).getEntity().getName());
								
								fileURI = URI.create(uri);
							} catch(Exception e)
							{
								ViewUIActivator.getLogger().log(e.getMessage(),e);
							}
						}
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}

				}

			} else {

				// determine the system name from the context or the object URI
				try 
				{
					// Editor-based runs take the system name from the context; otherwise it is
					// parsed from the editing domain's resource URI.
					if (context != null  && !context.isNavigatorBased())
					{
						
						if(!context.isNavigatorBased())
						{
							try 
							{
								systemName = context.getSystemName();	
							} catch(Exception e)
							{
								ViewUIActivator.getLogger().log(e.getMessage(),e);
							}
						}
						
					}
					else
					{
						systemName = URIToolKit.getSystemNameFromURI(URIToolKit
								.getURIfromString(objectURI));
					}
				} catch (InvalidURIException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}

			// Only ViewNode, Input and SemanticNode produce something to preview; for any other
			// node type objects stays null and run() ends without action.
			if (node instanceof ViewNode || node instanceof Input ) {
				objects=new Object[] {(Object) node};	
			}
			else if (node instanceof SemanticNode) {
				if (objectURI !=null)
					fileURI = URI.create(objectURI);

				objects=new Object[] {(Object) node};		

			}
		}
		// viewNode and the other locals are declared outside the loop, so a view node found for
		// one object stays set for later objects.
		if (objects!=null)
		{
			SQLTable table = null;
			ViewNode viewNode = null;
			Input inputNode = null;
			Entity entity = null;
			
			for (Object object : objects) {
				if (object instanceof Input) {

					inputNode = (Input) object;

					// Because && binds tighter than ||, this reads as an entity that is either
					// catalog-only or a CDS artifact.
					if(inputNode.getEntity()!=null && inputNode.getEntity().isCatalogOnly() || (inputNode.getEntity() != null && inputNode.getEntity().getObjectType() == ObjectType.CDS_ARTIFACT))
					{
						entity = inputNode.getEntity();
						
						String objectName = null;
						ResourceType rt = null;
						try
						{
							// Name forms: CDS gives schema."full name", remote gives
							// db.schema."name", local gives "schema"."name".
							if (entity.getObjectType() == ObjectType.CDS_ARTIFACT)
							{
								objectName = getObjectNameOfCDSEntity(entity);
							}
							else if (isRemoteEntity(sysName,entity))
							{
								objectName = getObjectNameOfRemoteTable(entity);
							}
							else
							{
								objectName = getObjectNameOfLocalTable(entity);
							}
							
							// Both values are re-derived from fileURI, replacing the systemName
							// found in the first phase.
							rt = URIToolKit.getResourceTypeFromURI(fileURI);
							systemName = URIToolKit.getSystemNameFromURI(fileURI);
						}
						catch(InvalidURIException e)
						{
							ModelerEditorActivator.getLogger().log(e.getMessage(),e);
						}

						// External database views get no explorer here, yet still reach the return
						// below.
						if(rt==null || !rt.equals(BIResourceType.EXTERNAL_DATABASE_VIEW.getBaseResourceType())){

							// launch the data explorer

							List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();

							RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();

							// Auto refresh defaults to true; the preference overrides it only when
							// the store holds that key.
							boolean autoRefresh = true;

							if(ModelerBaseActivator.getDefault().getPreferenceStore().contains("Execute the default query on data preview"))
							{
								autoRefresh = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Execute the default query on data preview");
							}
							delegationResultsItem.setAutoRefreshOnOpen(autoRefresh);
							
							// set data table exporters
							delegationResultsItem.setDataTableExporters(new DataTableExporter[]{
									new DelimitedTextDataTableExporterEx(), 
									new HTMLDataTableExporter(),
									new XMLDataTableExporter()
							});
							// One formatter instance is shared by the raw data, profiling and
							// analysis items.
							DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter();
							delegationResultsItem.setFormatter(queryObjectFormatter);
							ProfilingDataExplorerItem profilingDataExplorerItem = new ProfilingDataExplorerItem();
							profilingDataExplorerItem.setFormatter(queryObjectFormatter);
							AnalysisDataExplorerItem analysisDataExplorerItem = new AnalysisDataExplorerItem();
							analysisDataExplorerItem.setFormatter(queryObjectFormatter);
							AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[]{
									new ChartAnalysisRenderer(),
									new TableAnalysisRenderer(),
									new GridAnalysisRenderer(),
									new HTMLAnalysisRenderer()
							};
							analysisDataExplorerItem.setAnalysisRenderers(analysisRenderers);

							// The list order sets the order of the items in the explorer:
							// analysis, profiling, raw data.
							delegationItems.add(analysisDataExplorerItem);
							delegationItems.add(profilingDataExplorerItem);
							delegationItems.add(delegationResultsItem);

							try {
								DataProvider dataProvider = getDataProvider(fileURI);
								DataExplorerInput dataExplorerDelegationEditorInput = null;
								if(objectName != null)
								{
									Connection connection = null;
									// Without a context, the connection comes from the provider,
									// which relies on the cast described on getDataProvider.
									if(context!=null)
									{
										connection = context.getConnection();
									} else
									{
										connection = ((ResultSetDelegationDataProvider)dataProvider).getConnection();
									}

									TableResultSetDelegationProvider tableDataProvider = new TableResultSetDelegationProvider(objectName, connection); 
									tableDataProvider.setName(objectName);
									dataExplorerDelegationEditorInput = new DataExplorerInput(tableDataProvider, delegationItems);
									dataExplorerDelegationEditorInput.setRefreshMode(DataExplorerRefreshMode.OUTLINE_AND_DATA);
									// A 5000-row limit is set only when the preference holds
									// exactly that recommended value; the general maximum row
									// count is always applied.
									if(ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DATA_PREVIEW_EDITOR).equals("5000 (Recommended)"))
									{
										dataExplorerDelegationEditorInput.setMaxRowLimit(5000);
									}
									// Set the maximum row count defined in the preferences.
									dataExplorerDelegationEditorInput.setMaxRows(DataExplorerPreferences.getMaxRows());
									DataExplorer.openDataExplorerEditor(systemName, objectName, dataExplorerDelegationEditorInput);
								} else
								{
									// A name that could not be built is reported through the error
									// dialog in the catch below.
									throw new IllegalArgumentException(Messages.ERROR_TABLE_NAME_NOT_NULL_XMSG);
								}
							} catch (IllegalArgumentException e) {
								ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,
										e.getMessage(), null);

								ModelerEditorActivator.getLogger().log(e.getMessage(), e);

								return;
							} catch (Exception e) {
								ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,
										e.getMessage(), null);

								ModelerEditorActivator.getLogger().log(e.getMessage(), e);

								return;
							}

						}

						// The method ends after the first catalog or CDS input, so any further
						// selected objects are not previewed.
						return;

					}
					else if (inputNode.getViewNode()!=null) {

						viewNode=inputNode.getViewNode();

					}
					else
					{
						// An input with neither a catalog entity nor a view node goes to the
						// name-based or URI-based action.
						dataPreviewDelegation(object,fileURI);
					}
				}

				if (object instanceof ViewNode) {
					viewNode=(ViewNode) object;	
				}


				// The default-node check uses the delegate's node field, not the loop object. The
				// default node is previewed through the view's own URI. Any other node is
				// previewed through a temporary column view.
				if(viewNode!=null){ 

					/*
					 * The default node is previewed through the view file,
					 * any other node through a temporary column view.
					 */
					if (node.eContainer() instanceof ColumnView && node.equals(((ColumnView) node.eContainer()).getDefaultNode())) {
						if (objectURI != null) {
							fileURI = URI.create(objectURI);
							objects = new Object[] { (Object) node };

							dataPreviewDelegation(object,fileURI);
						}
					}
					else
					{

						// Expects the active editor to be a ViewMultiPageEditor. Its context
						// supplies the navigator flag, package and connection used for the
						// temporary view.
						IViewContext editorContext = ((ViewMultiPageEditor)getActiveEditor()).getContext();

						// The containing view's fully qualified name is used to look up the schema
						// the view is deployed into, over the delegate's context connection.
						String objName = ((ColumnView)viewNode.eContainer()).getFullQualifiedName();
						IDeploymentSchemaService deploymentSchemaService = null;
						String deploymentSchemaName = null;
						try {
							deploymentSchemaService = DeploymentSchemaServiceFactory.getDeploymentSchemaService(context.getConnection());
							deploymentSchemaName = deploymentSchemaService.getDeploymentSchemaName(context.getConnection(), objName);


						} catch (ConnectionException e) {

							String errorMsg = "Connection is null or closed while retrieving Deployment Schema";
							ModelerEditorActivator.getLogger().log(errorMsg, e);
							ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, errorMsg, null);
							return;

						} catch (InvalidInputException e) {

							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e.getMessage(), null);
							return;
						}


						/*
						 *  ask the user before previewing a view that is inactive or modified.
						 */
						if(editorContext.isNavigatorBased())
						{
							boolean calcScenarioIsActive=false;
							boolean isActive = false;
							try
							{
								IRepositoryFile repoFile = editorContext.getModelerResource().getResourceManager().getRepository().getFile(editorContext.getModelerResource().getURI());
								if (repoFile != null)
								{
									if (repoFile instanceof IActivable)
										isActive = ((IActivable)repoFile).isActive();
								}
							}
							catch(FileDoesNotExistException e)
							{
								// The finally block still runs before this return; other
								// repository exceptions are not caught and leave run().
								return;
							}
							finally
							{
								calcScenarioIsActive=isActive&&!viewNode.eResource().isModified();
							}

							if (!calcScenarioIsActive)
							{
								Shell shell=PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
								if(!MessageDialog.open(MessageDialog.QUESTION,shell,Messages.VIEW_INACTIVE_XTIT,Messages.VIEW_INACTIVE_DP_DESC_XMSG,256))
									return;
							}
						} 

						table = TablesFactory.eINSTANCE.createSQLTable();
						
						Schema schemaObject = TablesFactory.eINSTANCE.createSchema();
						
						schemaObject.setName(deploymentSchemaName);
						table.setSchema(schemaObject);

						String pkgName = null;
						try {
							pkgName = editorContext.getPackageName();
						} catch(Exception e)
						{
							ViewUIActivator.getLogger().log(e.getMessage(),e);
						}
						String scenarioName = ((ColumnView)viewNode.eContainer()).getName();
						String viewName = viewNode.getName();
						// The temporary view name is package/view/dp/node, e.g.
						// "p.q/SALES/dp/Projection_1"; a package that could not be read appears as
						// "null".
						table.setName(pkgName + BACKSLASH + scenarioName + BACKSLASH+"dp"+ BACKSLASH +viewName);

						// Quoted display name, e.g. "SCHEMA"."p.q/SALES/dp/Projection_1", used for
						// the provider and the explorer tab.
						String objectName = "\"" + deploymentSchemaName + "\".\"" +
								table.getName() + "\"";

						DBUtilService dbutil = new DBUtilService(editorContext.getConnection());
						if(dbutil != null)
						{

							String exceptionMsg = null;
							try
							{
								// Any earlier temporary view with this name is dropped first. A
								// failure is only remembered, so a first preview with nothing to
								// drop still goes on.
								dbutil.dropColumnView("\"" + deploymentSchemaName + "\"" + "." + "\"" + table.getName() + "\"");
							}
							catch (Exception e)
							{
								exceptionMsg = e.getMessage();
							}

							try {
								// On success the node name is registered with the editor.
								dbutil.createTempColumnView(
										table.getName(),
										pkgName+"/"+scenarioName,
										viewName,
										20);
								((ViewMultiPageEditor)getActiveEditor()).addIntermediateNodeName(viewName);

							} catch(Exception e){
								
								// The error shown is the drop error if there was one, else the
								// create error.
								if (exceptionMsg == null || exceptionMsg.isEmpty())
									exceptionMsg = e.getMessage();
								
								
								ViewUIActivator.getLogger().log(exceptionMsg,e); 
								ErrorDialog.openError(
										Display.getDefault().getActiveShell(),
										Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, 
										exceptionMsg, 
										null);


								return;



							}
						}

						try {
							// The preview reads the temporary view as an external database view in
							// the deployment schema, under the system name from the first phase.
							fileURI = URIToolKit.getURI(systemName,
									table.getSchema().getName(),
									ResourceType.getByName("EXTERNAL_DATABASE_VIEW"),
									table.getName().toString());
						} 
						catch (InvalidInputException e) 
						{
							ModelerEditorActivator.getLogger().log(e.getMessage(), e);
							ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,e.getMessage(), null);
							return;
						}


						// launch the data explorer




						List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();

						// This set of explorer items mirrors the catalog branch, except that the
						// profiling item gets no formatter and no general maximum row count is
						// set.
						RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();

						boolean autoRefresh = true;
						if(ModelerBaseActivator.getDefault().getPreferenceStore().contains("Execute the default query on data preview"))
						{
							autoRefresh = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean("Execute the default query on data preview");
						}
						delegationResultsItem.setAutoRefreshOnOpen(autoRefresh);
						
						// set data table exporters
						delegationResultsItem.setDataTableExporters(new DataTableExporter[]{
								new DelimitedTextDataTableExporterEx(), 
								new HTMLDataTableExporter(),
								new XMLDataTableExporter()
						});
						DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter();
						delegationResultsItem.setFormatter(queryObjectFormatter);
						AnalysisDataExplorerItem analysisDataExplorerItem = new AnalysisDataExplorerItem();
						analysisDataExplorerItem.setFormatter(queryObjectFormatter);
						AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[]{
								new ChartAnalysisRenderer(),
								new TableAnalysisRenderer(),
								new GridAnalysisRenderer(),
								new HTMLAnalysisRenderer()
						};
						analysisDataExplorerItem.setAnalysisRenderers(analysisRenderers);
						
						delegationItems.add(analysisDataExplorerItem);
						delegationItems.add(new ProfilingDataExplorerItem());
						delegationItems.add(delegationResultsItem);

						try {
							DataExplorerInput dataExplorerDelegationEditorInput = null;
							// The provider reads directly from fileURI instead of a quoted table
							// name.
							ResultSetDelegationDataProvider tableDataProvider = new ResultSetDelegationDataProvider(fileURI);
							tableDataProvider.setName(objectName);
							dataExplorerDelegationEditorInput = new DataExplorerInput(tableDataProvider, delegationItems);
							dataExplorerDelegationEditorInput.setRefreshMode(DataExplorerRefreshMode.OUTLINE_AND_DATA);
							
							if(ModelerBaseActivator.getDefault().getPreferenceStore().getString(PreferenceConstants.DATA_PREVIEW_EDITOR).equals("5000 (Recommended)"))
							{
								dataExplorerDelegationEditorInput.setMaxRowLimit(5000);
							}
							
							DataExplorer.openDataExplorerEditor(systemName, objectName, dataExplorerDelegationEditorInput);
						} catch (IllegalArgumentException e) {

							ErrorDialog.openError(Display.getDefault().getActiveShell(), Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,
									e.getMessage(), null);

							ModelerEditorActivator.getLogger().log(e.getMessage(), e);

						}

					}
				}
				// Semantic nodes always go through dataPreviewDelegation, using the fileURI taken
				// from objectURI.
				if (object instanceof SemanticNode) {
					dataPreviewDelegation(object,fileURI);
				}

			}
		}
	}

	/**
	 * Quotes both parts, e.g. schema SCH and name T give "SCH"."T".
	 */
	private String getObjectNameOfLocalTable(Entity entity)
	{
		StringBuffer inputQualifier = new StringBuffer().append("\"").append(entity.getNameQualifier()).append("\"").append(".");
		String inputNameWithoutQuotes = entity.getName();
		StringBuffer objectName = new StringBuffer().append(inputQualifier).append("\"").append(inputNameWithoutQuotes).append("\"");
		
		
		return objectName.toString();
	}
	
	/**
	 * Database and schema stay unquoted and only the name is quoted, e.g. DB1.SCH."T".
	 */
	private String getObjectNameOfRemoteTable(Entity entity)
	{
		StringBuffer inputQualifier = new StringBuffer().append(entity.getPhysicalDatabaseName()).append(".").append(entity.getPhysicalSchemaName()).append(".");
		String inputNameWithoutQuotes = entity.getName();
		StringBuffer objectName = new StringBuffer().append(inputQualifier).append("\"").append(inputNameWithoutQuotes).append("\"");
		
		
		return objectName.toString();
	}
	
	/**
	 * The remote URI uses "database.schema" as its package part, e.g. DB1.SCH, with the entity
	 * name as the object.
	 */
	private URI getFileURIOfRemoteEntity(String sysName, ResourceType rt, Entity entity) throws InvalidInputException
	{
		StringBuffer packageName = new StringBuffer().append(entity.getPhysicalDatabaseName()).append(".").append(entity.getPhysicalSchemaName());
		String uniqueName = entity.getName();
		
		return URIToolKit.getURI(sysName, packageName.toString(), rt, uniqueName);
	}
	
	// the fourth ':'-separated part of the system name is the resident database name
	private boolean isRemoteEntity(String sysName, Entity entity)
	{	
		// Example: "a:b:c:DB1" against an entity in DB2 gives true. A null sysName, fewer than
		// four parts or a null physical database name throw inside the try and give false, i.e.
		// local.
		try
		{	 
			String[] parts = sysName.split(":");
			
			String residentDBName = parts[3];
			
			return !entity.getPhysicalDatabaseName().equals(residentDBName);
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}
	
	private String getObjectNameOfCDSEntity(Entity entity)
	{
		// String.valueOf turns a null schema into the text "null"; e.g. schema S and full name
		// p::E give S."p::E".
		String inputQualifier = new StringBuilder(String.valueOf(entity.getPhysicalSchemaName())).append(".").toString();
		String inputNameWithoutQuotes = entity.getFullQualifiedName();   
		StringBuffer objectName = new StringBuffer().append(inputQualifier).append("\"").append(inputNameWithoutQuotes).append("\"");
		return objectName.toString();
	}
	
	/**
	 * CDS URIs use the physical schema as the package and the full qualified name as the object
	 * name.
	 */
	private URI getFileURIOfCDSEntity(String sysName, ResourceType rt, Entity entity) throws InvalidInputException
	{
		String packageName = entity.getPhysicalSchemaName();
		String uniqueName = entity.getFullQualifiedName();   
		return URIToolKit.getURI(sysName, packageName, rt, uniqueName);
	}
	
}
