/*
 * Opens a data preview editor for a modeler object, or a SQL editor that runs the same preview
 * query. The constructors choose the source: navigator resources or a single URI fill fileURIs, or
 * a ResourceAgent, or an object name with package, connection, resource type and context. run()
 * passes URI-based actions to run(IAction), which builds one explorer input per URI, and otherwise
 * builds a single input from the agent or context fields. Both paths assemble analysis, profiling
 * and raw-data items, apply the row-limit preferences and queue the editor opening on the UI
 * thread, with a title from getPartName. As its own menu creator, getMenu(Control) offers a
 * dropdown with the plain preview and the SQL-editor variant.
 */
package com.sap.ndb.studio.modeler.actions;

import com.sap.dataexplorer.core.dataprovider.DataProvider;
import com.sap.dataexplorer.core.dataprovider.DataProviderException;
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
import com.sap.dataexplorer.ui.view.hierarchies.HierarchiesDataExplorerItem;
import com.sap.ndb.studio.bi.datapreview.DataPreviewPlugin;
import com.sap.ndb.studio.bi.datapreview.DataPreviewQueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.DelimitedTextDataTableExporterEx;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.modelerhelper.ModelerFactory;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.preferences.PreferenceConstants;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.modeler.datapreview.providers.ResultSetDelegationDataProvider;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor;
import com.sap.ndb.studio.view.ui.base.context.IBaseContext;
import com.sap.ndb.studio.view.ui.base.resource.FileBasedResourceAgent;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ui.controls.swt.dialogs.error.ErrorDialog;

import java.net.URI;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IObjectActionDelegate;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

/**
 * This action opens a data preview for modeler objects. <br>
 * <br>
 * 
 * it uses the dataExplorer as its presentation body to support the dataPreview functionality.
 * 
 */
public class DataPreviewDelegationAction extends org.eclipse.jface.action.Action implements
		IObjectActionDelegate, IMenuCreator {

	/** List of URI's of appropriate files */
	List<URI> fileURIs = new ArrayList<URI>();

	/**
	 * Set only by the ResourceAgent constructor; when it is non-null, run() ignores fileURIs and
	 * the agent supplies the system ID, the data provider and the part name.
	 */
	ResourceAgent resourceAgent;

	/**
	 * Object name used in the part name and to reject empty input; set from a file-based agent,
	 * from the explicit constructor, or from each URI inside run(IAction) before its editor is
	 * queued.
	 */
	private String objName;

	/**
	 * Read only when resourceAgent is null: run() takes the system name from it, and getPartName
	 * takes package, system and user from it.
	 */
	IBaseContext context = null;
	
	private String packageName;

	private Connection connection;

	private ResourceType resourceType;
	
	/**
	 * When true, run(IAction) checks that the model file exists in the repository before
	 * previewing; the agent constructor clears it and the context constructor copies it from a
	 * non-null context.
	 */
	boolean isNavigatorBased = true;

	/**
	 * Filled by the list constructor, or fetched lazily in run(IAction) and then kept for every
	 * later URI.
	 */
	private IRepository repository;

	/**
	 * Dropdown built by getMenu(Control); the previous one is disposed before each rebuild, and
	 * dispose() releases the last one.
	 */
	private Menu menu;

	/**
	 * Written by the SQL-editor menu action from the single file URI it resolves.
	 */
	private org.eclipse.emf.common.util.URI resourceURI;

	public DataPreviewDelegationAction() {
		super();
	}

	/**
	 * Collects each resource's URI; repository is taken from the first resource that returns a
	 * non-null one. No menu creator is set, so this variant has no dropdown.
	 */
	public DataPreviewDelegationAction(List<IAnalyticalObjectsResource> resources) {
		this.fileURIs.clear();
		for (IAnalyticalObjectsResource resource : resources)
		{
			if (repository == null)
			{
				repository = resource.getRepository();
			}
			this.fileURIs.add(resource.getURI());
		}
	}

	/**
	 * Previews one URI and registers itself as menu creator, so the action also offers the
	 * open-in-SQL-editor choice.
	 */
	public DataPreviewDelegationAction(URI fileURI) {
		this.fileURIs.clear();
		this.fileURIs.add(fileURI);
		setMenuCreator(this);  //creates a menu duplicating opening behaviour with menulist
	}
	
	

	/**
	 * objName is known only for a FileBasedResourceAgent; for other agents it stays null and run()
	 * ends in the table-name error dialog.
	 */
	public DataPreviewDelegationAction(
			ResourceAgent resourceAgent) {

		super();
		this.resourceAgent = resourceAgent;

		if (resourceAgent instanceof FileBasedResourceAgent)
			this.objName = ((FileBasedResourceAgent) resourceAgent).getObjectName();


		isNavigatorBased = false;
		setMenuCreator(this);

	}

	

	/**
	 * A null context leaves isNavigatorBased at its default of true.
	 */
	public DataPreviewDelegationAction(String objectName, String packageName, Connection connection, ResourceType resourceType, IBaseContext context) {
		this.
		objName = objectName;
		this.packageName = packageName;
		this.connection = connection;
		this.resourceType = resourceType;
		this.context = context;
		if (context != null)
		{
			isNavigatorBased = context.isNavigatorBased();
		}
	}


	/**
	 * Chooses the source: no agent and at least one URI goes to run(IAction); otherwise the agent
	 * or the context fields feed a single preview.
	 */
	public void run() {
		// no ResouceAgent provided, use repository to get URI
		if (resourceAgent == null && this.fileURIs != null
				&& this.fileURIs.size() > 0)
		{
			// The argument is not read; every URI in fileURIs is previewed.
			run(null);
		}
		else 
		{
			List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();
			RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();

			boolean autoRefresh = true;

			// The preference is looked up by its literal key; when the key is absent, auto refresh
			// stays true and the default query runs on open.
			if (ModelerBaseActivator.getDefault().getPreferenceStore().contains(
					"Execute the default query on data preview"))
			{
				autoRefresh = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(
						"Execute the default query on data preview");
			}
			delegationResultsItem.setAutoRefreshOnOpen(autoRefresh);


			// One exporter array is shared by the raw-data item and the analysis item here, while
			// run(IAction) gives exporters to the raw-data item only.
			DataTableExporter[] dataTableExporters = new DataTableExporter[]
					                                                       { new DelimitedTextDataTableExporterEx(),
					new HTMLDataTableExporter(),new XMLDataTableExporter() };
			delegationResultsItem.setDataTableExporters(dataTableExporters);

			DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter();
			delegationResultsItem.setFormatter(queryObjectFormatter);

			ProfilingDataExplorerItem profilingDataExplorerItem = new ProfilingDataExplorerItem();
			profilingDataExplorerItem.setFormatter(queryObjectFormatter);
			
			AnalysisDataExplorerItem analysisDataExplorerItem = new AnalysisDataExplorerItem();
			analysisDataExplorerItem.setFormatter(queryObjectFormatter);
			analysisDataExplorerItem.setDataTableExporters(dataTableExporters);

			AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[] {
					new ChartAnalysisRenderer(),
					new TableAnalysisRenderer(),
					new GridAnalysisRenderer(false),
					new HTMLAnalysisRenderer()
			};

			analysisDataExplorerItem.setAnalysisRenderers(analysisRenderers);

			delegationItems.add(analysisDataExplorerItem);
			delegationItems.add(profilingDataExplorerItem);
			delegationItems.add(delegationResultsItem);
			
			
			try 
			{
				String systemName = null;
				DataProvider dataProvider = null;

				// The agent takes precedence over the context; when neither is set, systemName and
				// dataProvider both stay null.
				if (resourceAgent != null)
				{
					systemName = resourceAgent.getSystemID();
					dataProvider = getDataProvider();
				}
				else if (context != null) {
					systemName = context.getSystemName();
					dataProvider = new ResultSetDelegationDataProvider(objName, packageName, connection, resourceType, context.getSystemName());
				}
				

				DataExplorerInput dataExplorerDelegationEditorInput = null;
				// A null objName becomes an IllegalArgumentException, so the catch below reports
				// it in the error dialog.
				if (objName != null) 
				{
					dataExplorerDelegationEditorInput = new DataExplorerInput(
							dataProvider, delegationItems);
					dataExplorerDelegationEditorInput.setRefreshMode(DataExplorerRefreshMode.OUTLINE_AND_DATA);

					// set the max row limit to 5000
					if (ModelerBaseActivator
							.getDefault()
							.getPreferenceStore()
							.getString(PreferenceConstants.DATA_PREVIEW_EDITOR)
							.equals("5000 (Recommended)"))
					{
						dataExplorerDelegationEditorInput
						.setMaxRowLimit(5000);
					}

					// setMaxRows is applied in every case from the data explorer preferences; the
					// 5000 limit above applies only when the preference text equals the
					// recommended label exactly.
					dataExplorerDelegationEditorInput
					.setMaxRows(DataExplorerPreferences.getMaxRows());

				}
				else
				{
					throw new IllegalArgumentException(Messages.ERROR_TABLE_NAME_NOT_NULL_XMSG);
				}
				
				
				final String systemName1 = systemName;
				final DataExplorerInput dataExplorerInput = dataExplorerDelegationEditorInput;
				// The editor is opened through asyncExec, so run() returns before it appears.
				// getPartName(null) skips the URI branch and builds the title from the agent or
				// the context.
				Display.getDefault().asyncExec(new Runnable() 
				{
					public void run() 
					{

						DataExplorer.openDataExplorerEditor(systemName1,
								getPartName(null), dataExplorerInput);

					}
				});
			} 
			catch (IllegalArgumentException e1) 
			{
				ErrorDialog.openError(Display
						.getDefault().getActiveShell(),
						Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e1
						.getMessage(), null);

				ModelerEditorActivator.getLogger().log(e1.getMessage(),
						e1);
				return;
			}
			catch (Exception e1) 
			{
				// Any other failure, for example from creating the provider, is shown and logged
				// the same way.
				ErrorDialog.openError(Display
						.getDefault().getActiveShell(),
						Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e1
						.getMessage(), null);

				ModelerEditorActivator.getLogger().log(e1.getMessage(),
						e1);
				return;
			}
		}
	}

	/**
	 * @see IActionDelegate#run(IAction)
	 */
	public void run(IAction action) {
		
		// Each URI gets its own items and input, but every error path returns from the whole
		// method, so the URIs after a failing one are not processed.
		for (final URI fileUri : this.fileURIs) 
		{

			String objectName = null;
			ResourceType rt = null;
			String systemName = null;

			try
			{
				// If the URI cannot be parsed, the values stay null after logging. A null
				// objectName then leads to the table-name error below.
				objectName = URIToolKit.getObjectNameFromURI(fileUri);
				rt = URIToolKit.getResourceTypeFromURI(fileUri);
				systemName = URIToolKit.getSystemNameFromURI(fileUri);
			} 
			catch (InvalidURIException e)
			{
				ModelerEditorActivator.getLogger().log(e.getMessage(),
						e);
			}

			// External database views skip both the repository lookup and the existence check. A
			// null resource type does not skip them.
			if (!(rt != null && rt
					.equals(BIResourceType.EXTERNAL_DATABASE_VIEW
							.getBaseResourceType()))) {

				if (repository == null)
				{
					try {
						// Fetched for the first URI that needs it and stored in the field, so
						// later URIs reuse it.
						this.repository = ModelerFactory
								.getRepositoryInstance(fileUri);
					} catch (AuthorizationException e1) {
						ErrorDialog.openError(Display
								.getDefault().getActiveShell(),
								Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e1
								.getMessage(), null);

						ModelerEditorActivator.getLogger().log(e1.getMessage(),
								e1);
						return;
					}
				}

				// check the existence of model file
				if (isNavigatorBased)
				{
					try {

						// Only the FileDoesNotExistException matters here; the returned file is
						// not used.
						repository.getFile(fileUri);
					} catch (FileDoesNotExistException e) {
						ErrorDialog.openError(Display.getDefault()
								.getActiveShell(),
								Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,
								Messages.ERROR_MODEL_NOT_EXIST_YMSG, null);
						ModelerEditorActivator.getLogger().log(e.getMessage(), e);
						return;
					}
				}
			}

			List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>();
			RawDataDataExplorerItem delegationResultsItem = new RawDataDataExplorerItem();

			boolean autoRefresh = true;

			if (ModelerBaseActivator.getDefault().getPreferenceStore().contains(
					"Execute the default query on data preview"))
			{
				autoRefresh = ModelerBaseActivator.getDefault().getPreferenceStore().getBoolean(
						"Execute the default query on data preview");
			}
			delegationResultsItem.setAutoRefreshOnOpen(autoRefresh);


			// Here the exporters go only to the raw-data item; the analysis item gets none.
			delegationResultsItem.setDataTableExporters(new DataTableExporter[]
					                                                          { new DelimitedTextDataTableExporterEx(),
					new HTMLDataTableExporter(),new XMLDataTableExporter() });

			DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter();
			delegationResultsItem.setFormatter(queryObjectFormatter);

			ProfilingDataExplorerItem profilingDataExplorerItem = new ProfilingDataExplorerItem();
			profilingDataExplorerItem.setFormatter(queryObjectFormatter);
			
			AnalysisDataExplorerItem analysisDataExplorerItem = new AnalysisDataExplorerItem();
			analysisDataExplorerItem.setFormatter(queryObjectFormatter);

			AnalysisRenderer[] analysisRenderers = new AnalysisRenderer[] {
					new ChartAnalysisRenderer(),
					new TableAnalysisRenderer(),
					new GridAnalysisRenderer(false),
					new HTMLAnalysisRenderer()
			};

			analysisDataExplorerItem.setAnalysisRenderers(analysisRenderers);

			// hierarchiesDefinedInCaller returns false, so this is null and only the three
			// standard items are added.
			HierarchiesDataExplorerItem hierarchiesDataExplorerItem = getHierarchiesDataExplorerItem( fileUri, queryObjectFormatter);

			delegationItems.add(analysisDataExplorerItem);
			delegationItems.add(profilingDataExplorerItem);
			delegationItems.add(delegationResultsItem);
			
			// only add hierarchies item if one was created
			if (hierarchiesDataExplorerItem != null	)
			{
				delegationItems.add(hierarchiesDataExplorerItem);
			}

			try {
				DataProvider dataProvider = getDataProvider(fileUri);
				DataExplorerInput dataExplorerDelegationEditorInput = null;
				if (objectName != null) {

					dataExplorerDelegationEditorInput = new DataExplorerInput(
							dataProvider, delegationItems);
					dataExplorerDelegationEditorInput.setRefreshMode(DataExplorerRefreshMode.OUTLINE_AND_DATA);

					// set the max row limit to 5000
					if (ModelerBaseActivator
							.getDefault()
							.getPreferenceStore()
							.getString(PreferenceConstants.DATA_PREVIEW_EDITOR)
							.equals("5000 (Recommended)"))
					{
						dataExplorerDelegationEditorInput
						.setMaxRowLimit(5000);
					}

					dataExplorerDelegationEditorInput
					.setMaxRows(DataExplorerPreferences.getMaxRows());

					// getPartName reads the objName field, so it is set before the editor opening
					// is queued.
					this.objName = objectName;
					final String systemName1 = systemName;
					final DataExplorerInput dataExplorerInput = dataExplorerDelegationEditorInput;
					Display.getDefault().asyncExec(new Runnable() 
					{
						public void run() 
						{

							// With a URI, getPartName takes the package from the URI and the
							// system details from the connection it resolves.
							DataExplorer.openDataExplorerEditor(systemName1,
									getPartName(fileUri), dataExplorerInput);

						}
					});
				}
				else
				{
					throw new IllegalArgumentException(Messages.ERROR_TABLE_NAME_NOT_NULL_XMSG);
				}
			} catch (IllegalArgumentException e1) {
				ErrorDialog.openError(Display
						.getDefault().getActiveShell(),
						Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e1
						.getMessage(), null);

				ModelerEditorActivator.getLogger().log(e1.getMessage(),
						e1);
				return;
			} catch (Exception e1) {
				ErrorDialog.openError(Display
						.getDefault().getActiveShell(),
						Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT, e1
						.getMessage(), null);

				ModelerEditorActivator.getLogger().log(e1.getMessage(),
						e1);
				return;
			}

		}
	}

	/**
	 * Returns null unless hierarchiesDefinedInCaller is true; in that case it builds an item on
	 * the URI's connection and path. An InvalidURIException is logged and also yields null.
	 */
	private HierarchiesDataExplorerItem getHierarchiesDataExplorerItem(
			URI fileUri, DataPreviewQueryObjectFormatter queryObjectFormatter) {
		
			HierarchiesDataExplorerItem hierarchiesDataExplorerItem = null;

		try 
		{
			if (hierarchiesDefinedInCaller())
			{
				IConnectionResource connectionResource = ConnectionUtil.getConnectionResource(fileUri);
				Connection thisConnection = connectionResource.getConnection();
				hierarchiesDataExplorerItem = new HierarchiesDataExplorerItem(thisConnection, fileUri.getPath());
				hierarchiesDataExplorerItem.setFormatter(queryObjectFormatter);
			}
		} 
		catch (InvalidURIException e) 
		{
			ModelerEditorActivator.getLogger().log(e.getMessage(), e);
		}
		return hierarchiesDataExplorerItem;
	}

	/**
	 * Returns false, so getHierarchiesDataExplorerItem never builds an item.
	 */
	private boolean hierarchiesDefinedInCaller() {
		// TODO How do we know if any hierarchies have been defined in the caller?
		return false;
	}


	/**
	 * The SQL-editor menu action casts the result to ResultSetDelegationDataProvider, so an
	 * override must return that type or a subclass of it.
	 */
	protected DataProvider getDataProvider(URI uri) 
	{
		return new ResultSetDelegationDataProvider(uri);
	}

	/**
	 * Provider for the agent path; the same cast rule as the URI variant applies.
	 */
	protected DataProvider getDataProvider()
	{
		return new ResultSetDelegationDataProvider(resourceAgent);
	}


	/**
	 * @see IActionDelegate#selectionChanged(IAction, ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection) {
	}

	/**
	 * @see IObjectActionDelegate#setActivePart(IAction, IWorkbenchPart)
	 */
	public void setActivePart(IAction action, IWorkbenchPart targetPart) {
	}

	/**
	 * This computes the editor name from the object name, the system and the user.
	 * 
	 * @return editor name
	 */
	private String getPartName(URI fileUri) {

		StringBuilder editorName = new StringBuilder("");

		try {

			ISAPSystem sapSystem;
			// Title source precedence is the URI first, then the agent, then the context; if none
			// is set, the title is empty.
			if (fileUri != null)
			{
				sapSystem = ConnectionUtil.getSAPSystem(fileUri);

				editorName.append(FullQualifiedName.createForRepositoryObject(URIToolKit.getPackageNameFromURI(fileUri), objName, null).getFullQualifiedName());
				editorName.append(" ");

				SAPSystemObject.DATABASE_TYPE databaseType = sapSystem
						.getDatabaseType();
				String databaseName = sapSystem.getDatabaseName();
				String systemName = sapSystem.getSystemName();

				// SYSTEM_DB uses the type's key as database name and SINGLE_DB drops it; other
				// types keep getDatabaseName(). For example, database TDB on system SYS with user
				// U gives "<qualified name> TDB@SYS (U)".
				switch (databaseType) {
				case SYSTEM_DB:
					databaseName = databaseType.key();
					break;
				case SINGLE_DB:
					databaseName = "";
					break;
				default:
					break;
				}

				// A null or empty database name leaves only the system name, as in "<qualified
				// name> SYS (U)".
				if (databaseName != null && databaseName.length() > 0)
					systemName = databaseName + "@"
							+ sapSystem.getSystemName();

				editorName.append(systemName);
				editorName.append(" (");
				editorName.append(sapSystem.getUserName());
				editorName.append(")");

			} else if (resourceAgent != null) {

				editorName.append(FullQualifiedName.createForRepositoryObject(resourceAgent.getPackageName(), objName, null).getFullQualifiedName());
				editorName.append(" ");
				editorName.append(resourceAgent.getSAPSystemName());
				editorName.append(" (");
				editorName.append(resourceAgent.getSystemUserName());
				editorName.append(")");
			}

			else if (context != null) {

				editorName.append(FullQualifiedName.createForRepositoryObject(context.getPackageName(), objName, null).getFullQualifiedName());
				editorName.append(" ");
				editorName.append(context.getSAPSystemName());
				editorName.append(" (");
				editorName.append(context.getSystemUserName());
				editorName.append(")");
			}
		} catch (Exception e) {
			// On any failure the bare object name is appended after whatever text was already
			// built.
			DataPreviewPlugin.getLogger().log(e.getMessage(), e);
			editorName.append(objName);
		}

		return editorName.toString();

	}

	@Override
	public void dispose() {
		if (menu != null) {
			menu.dispose();
			menu = null;
		}
	}

	/**
	 * Returns null, so no submenu is offered when the action sits inside a menu; only
	 * getMenu(Control) builds one.
	 */
	public Menu getMenu(Menu parent) {
		return null;
	}

	public Menu getMenu(Control parent) {
		// Rebuilt on every call; the old menu is disposed first so only one is held.
		if (menu != null) {
			menu.dispose();
		}

		menu = new Menu(parent);

		Action normalDataPreviewAction = new Action(
				Messages.OPEN_DATAPREVIEW_EDITOR_XMSG) 
		{
			public void run() 
			{
				// Delegates to this action's own run(); syncExec runs the code immediately when
				// called on the UI thread.
				Display.getDefault().syncExec(new Runnable()
				{
					public void run() 
					{

						DataPreviewDelegationAction.this.run();
					}
				});
			}
		};
		normalDataPreviewAction.setImageDescriptor(FrameworkIcons.Small.VIEW_DATA);

		Action queryInSQLEditorAction = new Action(
				Messages.OPEN_SQLEDITOR_XMSG) 
		{
			public void run() 
			{
				Display.getDefault().syncExec(new Runnable()
				{
					private String console_name;
					private DataProvider dataProvider;

					public void run() 
					{


						IWorkbenchPage page = PlatformUI.getWorkbench()
								.getActiveWorkbenchWindow().getActivePage();

						if (page == null)
						{
							return;
						}

						IEditorPart editor = null;
						IConnectionResource resource = null;
						URI fileURI = null ;
						// For URI-based actions the URI is used only when there is exactly one;
						// otherwise fileURI stays null.
						if (resourceAgent == null)
						{
							if(fileURIs.size()==1)
							{
								for (URI uri : fileURIs)
									fileURI =  uri;
							}
							// The stored EMF resource URI is turned back into a file URI to find
							// the connection for the SQL console.
							resourceURI = EmfURIToolkit.getResourceURI(fileURI);
							try {
								resource = ConnectionUtil
										.getConnectionResource(EmfURIToolkit.getFileURI(resourceURI));
							} catch (InvalidURIException e1) {
								ModelerEditorActivator.getLogger().log(e1.getMessage(),
										e1);
							}

							dataProvider = getDataProvider(fileURI);

							///for-console-name
							try {
								// The console is named "package.object", taken from the URI; if
								// parsing fails it keeps its previous value.
								console_name = URIToolKit.getPackageNameFromURI(fileURI)+"."+URIToolKit.getObjectNameFromURI(fileURI);
							} catch (InvalidURIException e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(),
										e);
							}

						}
						else
						{
							try {
								resource = ConnectionUtil
										.getConnectionResource(resourceAgent
												.getSystemID());
							} catch (Exception e1) {
								ModelerEditorActivator.getLogger().log(e1.getMessage(),
										e1);
							}
							dataProvider = getDataProvider();

							///for-console-name
							try {
								console_name = resourceAgent.getPackageName()+"."+resourceAgent.getObjectName();
							} catch (Exception e) {
								ModelerEditorActivator.getLogger().log(e.getMessage(),
										e);
							}

						}

						// The outline is loaded before the final query is read. A cancel or
						// not-activated message shows its dialog and stops; any other
						// DataProviderException is ignored and the flow continues.
						try {
							((ResultSetDelegationDataProvider) dataProvider)
							.getOutline();
						} catch (DataProviderException e1) {
							if (e1
									.getMessage()
									.equals(
											Messages.DP_CANCEL_XMSG)) {
								ErrorDialog
								.openError(
										Display.getDefault()
										.getActiveShell(),
										Messages.ERROR_NO_DATAPROVIDER_OUTLINE_XMSG,
										Messages.DP_CANCEL_XMSG,
										null);
								return;
							} else if (e1
									.getMessage()
									.equals(
											Messages.ERROR_MODEL_NOTACTIVATE_YMSG)) {
								ErrorDialog
								.openError(
										Display.getDefault()
										.getActiveShell(),
										Messages.ERROR_NO_DATAPROVIDER_OUTLINE_XMSG,
										Messages.ERROR_MODEL_NOTACTIVATE_YMSG,
										null);
								return;
							}

						}
						String finalQuery = ((ResultSetDelegationDataProvider) dataProvider)
						.getFinalQuery();
						SQLResource sqlRes = null;

						///setting the unique selection console name
						sqlRes = new SQLResource(resource,console_name);

						DataPreviewEditorSQLInput input = new DataPreviewEditorSQLInput(
								sqlRes, finalQuery) {

							// Page.openEditor reuses an open editor whose input is equal.
							// Returning false against any DataPreviewEditorSQLInput forces a new
							// SQL editor for every request.
							@Override
							public boolean equals(Object obj) {
								if (obj instanceof DataPreviewEditorSQLInput) {
									return false;
								} else {
									return super.equals(obj);
								}
							}

						};

						try {

							editor = page
							.openEditor(
									input,
								"com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorFormEditor");
								

							// The console flag is set only when the form holds an inner SQL
							// editor; after that the query is formatted and executed at once.
							if (editor != null && ((SQLEditorFormEditor) editor).getSQLEditor() != null) 
							{
							
								((SQLEditorFormEditor) editor)
									.getSQLEditor()
									.setGenerateSQLConsole(true);
							
							}

							((SQLEditorFormEditor) editor).format();
							((SQLEditorFormEditor) editor).executeSQL();
						}catch (PartInitException e1)
						{

							// A failed editor open is reported with the data preview title and
							// logged; nothing is executed.
							ErrorDialog.openError(
									Display.getDefault()
									.getActiveShell(),
									Messages.ERRPR_CAN_NOT_OPEN_DP_XTIT,
									e1.getMessage(), null);

							ModelerEditorActivator.getLogger().log(e1.getMessage(),
									e1);
						}
					}

				});
			}
		};

		queryInSQLEditorAction.setImageDescriptor(FrameworkIcons.Small.quickSQLEditor);

		addActionToMenu(menu, normalDataPreviewAction);
		addActionToMenu(menu, queryInSQLEditorAction);
		return menu;

	}

	/**
	 * Wraps the action in a contribution item; index -1 appends it, so items appear in call order
	 * (preview first, then SQL editor).
	 */
	protected void addActionToMenu(Menu parent, Action action) {
		ActionContributionItem item = new ActionContributionItem(action);
		item.fill(parent, -1);
	}



}
