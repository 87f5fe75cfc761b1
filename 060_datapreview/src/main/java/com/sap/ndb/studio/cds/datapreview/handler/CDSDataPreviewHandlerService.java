/*
 * Backs the data preview for a project explorer file or a repository browser resource. It resolves
 * the project adapter and asks the Team subscriber whether the file is in sync. It then opens a
 * JDBC connection from the destination's system, lists the db-relevant artifacts of the active
 * version, and lets the user pick one; with exactly one artifact, that artifact is taken directly.
 * The chosen artifact becomes a quoted schema.name table that a DataExplorer editor opens with a
 * raw-data item and three exporters. checkEntityList writes the dialogMessage and isOkEnabled
 * fields, which both open paths then pass to the selection dialog.
 */
package com.sap.ndb.studio.cds.datapreview.handler;

import com.sap.dataexplorer.ui.DataExplorer;
import com.sap.dataexplorer.ui.DataExplorerInput;
import com.sap.dataexplorer.ui.DataExplorerItem;
import com.sap.dataexplorer.ui.DataExplorerRefreshMode;
import com.sap.dataexplorer.ui.exporters.DataTableExporter;
import com.sap.dataexplorer.ui.exporters.HTMLDataTableExporter;
import com.sap.dataexplorer.ui.exporters.XMLDataTableExporter;
import com.sap.dataexplorer.ui.rawdata.RawDataDataExplorerItem;
import com.sap.ndb.studio.bi.datapreview.DataPreviewQueryObjectFormatter;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.DelimitedTextDataTableExporterEx;
import com.sap.ndb.studio.bi.datapreview.datatableprovider.TableResultSetDelegationProvider;
import com.sap.ndb.studio.cds.datapreview.DataPreviewActivator;
import com.sap.ndb.studio.cds.datapreview.internal.i18n.Messages;
import com.sap.ndb.studio.cds.editor.api.HdbddFileUtil;
import com.sap.ndb.studio.cds.editor.api.IHdbddFileUtil.CdsArtifact;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.tools.core.internal.util.AdapterUtil;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryFileLocation;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.team.core.RepositoryProvider;
import org.eclipse.team.core.TeamException;
import org.eclipse.team.core.subscribers.Subscriber;
import org.eclipse.team.core.synchronize.SyncInfo;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public class CDSDataPreviewHandlerService {
	/**
	 * This is the parent shell for both dialogs, taken from the active workbench window when the
	 * service is created.
	 */
	Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	String dialogMessage;
	public boolean isOkEnabled() {
		return isOkEnabled;
	}

	/**
	 * @return the dialogMessage
	 */
	public String getDialogMessage() {
		return dialogMessage;
	}
	
	/**
	 * Starts true; checkEntityList sets it to false when no artifacts are found.
	 */
	boolean isOkEnabled = true;
	private boolean runInTest = false;
	
	
	/**
	 * The dialog is only built here, not opened, so the caller decides whether to open it. Ok is
	 * button 0 and the default; Cancel is button 1.
	 */
	MessageDialog openQuestionDialog(IFile file) 
	{
		MessageDialog mDialog;
		mDialog = new MessageDialog(
			shell, 
			Messages.CDSDataPreviewHandler_InactiveQuestionDialog_xhed,
			null,
			NLS.bind(Messages.CDSDataPreviewHandler_InactiveQuestionDialog_xmsg, file.getName()),
			MessageDialog.QUESTION,
			new String[] { Messages.CDSDataPreviewHandler_OpenQuestionDialog_Ok_xmsg,
			  Messages.CDSDataPreviewHandler_OpenQuestionDialog_Cancel_xmsg }, 0);
		return mDialog;
	}
	
	IHanaProject getHanaProject(IFile file) 
	{
		IProject project = file.getProject();
		// Whatever the adapter returns is passed through unchecked.
		IHanaProject hanaProject = (IHanaProject)project.getAdapter(IHanaProject.class);		
		return hanaProject;
	}
	
	boolean checkIsActive(IFile localFile, IHanaProject hanaProject) 
	{
		Subscriber subscriber = RepositoryProvider.getProvider(hanaProject.getProject()).getSubscriber();
		SyncInfo syncInfo = null;
		try 
		{
			// The refresh comes first so that getSyncInfo reflects the current repository state
			// rather than cached data; DEPTH_ONE covers the file itself.
			subscriber.refresh(new IResource[] { localFile }, IResource.DEPTH_ONE, new NullProgressMonitor());
			syncInfo = subscriber.getSyncInfo(localFile);
		} 
		catch (TeamException e)
		{
			// The exception is only printed, and execution goes on to the sync check.
			e.printStackTrace();
		}
		// SyncInfo.isInSync is true only for the IN_SYNC kind, meaning there is no outgoing,
		// incoming or conflicting change.
		return SyncInfo.isInSync(syncInfo.getKind());	
	}
	
	IRepositoryFileLocation getRepositoryFileLocation(IAdaptable adaptable) {
		return (IRepositoryFileLocation)adaptable.getAdapter(IRepositoryFileLocation.class);
	}
	
	void openDataPreviewfromProjectExplorer(IDestination destination, IFile file)
	{
		Connection connection = null;
		try
		{
			// The connection is opened before the artifacts are read. A JDBCConnectionStatus
			// failure is logged, and no dialog appears.
			connection = createConnection(destination);
			HdbddFileUtil fileUtil = new HdbddFileUtil();
			// ACTIVE_SCOPE reads the artifacts of the activated repository version, not of the
			// local edits.
			List<CdsArtifact> cdsEntitiesList =  fileUtil.getAllDbRelevantArtifacts(file, RepositoryScope.ACTIVE_SCOPE);
			cdsEntitiesList = checkEntityList(cdsEntitiesList);						
			Object selectedEntity = selectEntityForDataPreview(cdsEntitiesList, dialogMessage, isOkEnabled);
			// Null means the user cancelled or closed the selection dialog.
			if (selectedEntity == null)
				return;				
			showDataPreviewForTheSelectedEntity(connection, selectedEntity);
		}
		catch (JDBCConnectionStatus e)
		{
			DataPreviewActivator.getDefault().getLog().log(new Status(IStatus.ERROR,"com.sap.ndb.studio.cds.datapreview", e.getMessage())); //$NON-NLS-1$
		}
		finally
		{
			// The finally block closes the connection on every path, including the early return
			// after a cancelled selection.
			if (connection != null)
				try 
				{
					connection.close();
				} 
				catch (SQLException e) 
				{
					DataPreviewActivator.getDefault().getLog().log(new Status(IStatus.ERROR,"com.sap.ndb.studio.cds.datapreview", e.getMessage())); //$NON-NLS-1$	
				} 			
		}
	}
	
	/**
	 * A null or empty list becomes a new empty list, with the "entities not defined" message and
	 * isOkEnabled set to false. For example, null gives [] and isOkEnabled false, while [a, b] is
	 * returned unchanged with the selection description message.
	 */
	List<CdsArtifact> checkEntityList(List<CdsArtifact> cdsEntitiesList)
	{
		if ((cdsEntitiesList != null) && (cdsEntitiesList.size() != 0))
		{
			dialogMessage = Messages.CDSDataPreviewHandler_entitySelectionDialogDesc_xmsg;
		} else 
		{
			cdsEntitiesList = new ArrayList<CdsArtifact>();
			dialogMessage = Messages.CDSDataPreviewHandler_entitiesNotDefined_xmsg;
			isOkEnabled = false;
		}
		return cdsEntitiesList;
	}
	
	void openDataPreviewfromRepositoryBrowser(IDestination destination, RepositoryScope repositoryScope, RepositoryFileId resourceId)
	{
		Connection connection = null;	
		try
		{
			connection = createConnection(destination);
			HdbddFileUtil fileUtil = new HdbddFileUtil();
			List<CdsArtifact> cdsEntitiesList = new ArrayList<CdsArtifact>();			
			// Here the artifacts are read from the repository by package name and file name in the
			// given scope, rather than from a workspace file.
			cdsEntitiesList =  fileUtil.getAllDbRelevantArtifacts(new NullProgressMonitor(), destination, repositoryScope, resourceId.getPackageId().getName(), resourceId.getName());
			cdsEntitiesList = checkEntityList(cdsEntitiesList);
			Object selectedEntity = selectEntityForDataPreview(cdsEntitiesList, dialogMessage, isOkEnabled);			
			if (selectedEntity == null)
				return;
			showDataPreviewForTheSelectedEntity(connection, selectedEntity);
		}
		catch (JDBCConnectionStatus e)
		{
			DataPreviewActivator.getDefault().getLog().log(new Status(IStatus.ERROR,"com.sap.ndb.studio.cds.datapreview", e.getMessage())); //$NON-NLS-1$
		}
		finally
		{
			if (connection != null)
				try 
				{
					connection.close();				
				} 
				catch (SQLException e) 
				{
					DataPreviewActivator.getDefault().getLog().log(new Status(IStatus.ERROR,"com.sap.ndb.studio.cds.datapreview", e.getMessage())); //$NON-NLS-1$	
				} 			
		}
	}

	private void showDataPreviewForTheSelectedEntity(Connection connection, Object selectedEntity) {
		String viewTitle;
		// The table name is already quoted; see getEntityName.
		String tableName = getEntityName((CdsArtifact) selectedEntity);
		viewTitle = tableName;
		DataExplorerInput dataExplorerDelegationEditorInput = setDataPreviewProperties(connection, tableName);
		try 
		{
			// Any failure while opening the editor is logged, not rethrown.
			DataExplorer.openDataExplorerEditor(viewTitle, dataExplorerDelegationEditorInput);
		} 
		catch (Exception e1) 
		{
			DataPreviewActivator.getDefault().getLog().log(new Status(IStatus.ERROR,"com.sap.ndb.studio.cds.datapreview", e1.getMessage())); //$NON-NLS-1$
		}		
	}

	/**
	 * With exactly one artifact, it is returned without a dialog. With zero or two or more, the
	 * dialog is shown; for example, three artifacts open the list, and Ok returns the chosen one.
	 */
	Object selectEntityForDataPreview(List<CdsArtifact> cdsEntiiesList, String dialogMessage, boolean isOkEnabled) 
	{
		Object selectedEntity;
		if (!(cdsEntiiesList.size() == 1))
		{
			ElementListSelectionDialog dialog = openEntitySelectionDialog(cdsEntiiesList, dialogMessage, isOkEnabled);	
			// create builds the dialog shell before the blocking mode is changed and the dialog is
			// opened.
			dialog.create();
			// CHECKSTYLE:OFF
			if (runInTest)
				dialog.setBlockOnOpen(false); // don't let the dialog block when we are running in a test
			// CHECKSTYLE:ON
			int open = dialog.open(); 
			// open returns 0 (OK) only when the user confirms; every other code returns null.
			if (open != 0) // where the user has either selected CANCEL or has closed the dialog with the ESC key
			{
				return null;
			}
			// Returns the first selected element, a CdsArtifact from the list.
			selectedEntity = dialog.getFirstResult();
		} else // since only one element is present move forward to open data preview
			selectedEntity = cdsEntiiesList.get(0);
		return selectedEntity;
	}
	
	/**
	 * Set this flag to true when running the handler in a test context.
	 * 	- false - actual implementation 
	 * 	- true - for test cases
	 * @param runInTest
	 */
	public void setRunInTest(boolean runInTest) {
		this.runInTest = runInTest;
	}
	
	private Connection createConnection(IDestination destination) throws JDBCConnectionStatus 
	{
		// The destination adapts to ISAPSystem, and that system adapts to its JDBC properties,
		// which load() reads in before the connection is created.
		ISAPSystem system = (ISAPSystem) AdapterUtil.getAdapter(destination, ISAPSystem.class);
		IJDBCConnectionProps jdbcProperties = (IJDBCConnectionProps) system.getAdapter(IJDBCConnectionProps.class);		
		jdbcProperties.load();		
		
		Connection connection = JDBCPlugin.createConnection(jdbcProperties, new NullProgressMonitor());
		return connection;
	}
	
	ElementListSelectionDialog openEntitySelectionDialog(List<CdsArtifact> cdsEntiiesList, String dialogMessage, boolean isOkEnabled) 
	{
		LabelProvider labelProvider = createLabelProvider();
		ElementListSelectionDialog dialog = new CDSEntityListSelectionDialog(shell, labelProvider);
		setDialogProperties(cdsEntiiesList, dialogMessage, isOkEnabled, dialog);
		return dialog;
	}

	void setDialogProperties(List<CdsArtifact> cdsEntiiesList, String dialogMessage, boolean isOkEnabled,
			ElementListSelectionDialog dialog) {
		// The dialog gets an array copy of the list, so later changes to the list do not reach it.
		dialog.setElements(cdsEntiiesList.toArray());
		dialog.setTitle(Messages.CDSDataPreviewHandler_entitySelectionDialogTitle_xmsg);
		dialog.setMessage(dialogMessage);
		dialog.setEmptyListMessage("hello"); //$NON-NLS-1$
	}

	LabelProvider createLabelProvider() 
	{
		LabelProvider labelProvider = new LabelProvider()
		{
			@Override
			public String getText(Object element)
			{
				// Every element is cast to CdsArtifact and listed by its fully qualified name.
				return ((CdsArtifact)element).getFullyQualifiedName();						
			}
		};
		return labelProvider;
	}

	DataExplorerInput setDataPreviewProperties(Connection connection, String tableName)
	{
		// The provider queries the quoted table name over the connection passed in.
		TableResultSetDelegationProvider dataProvider = new TableResultSetDelegationProvider(tableName, connection);
		DataExplorerInput dataExplorerDelegationEditorInput = null;
		DataPreviewQueryObjectFormatter queryObjectFormatter = new DataPreviewQueryObjectFormatter(); 
		List<DataExplorerItem> delegationItems = new ArrayList<DataExplorerItem>(); 
		RawDataDataExplorerItem rawDataResultsItem = createRawDataResultItem(queryObjectFormatter);
		delegationItems.add(rawDataResultsItem); 
		dataExplorerDelegationEditorInput = new DataExplorerInput(dataProvider, delegationItems); 
		dataExplorerDelegationEditorInput.setRefreshMode(DataExplorerRefreshMode.OUTLINE_AND_DATA); 		
		dataExplorerDelegationEditorInput.setMaxRowLimit(5000); 
		dataExplorerDelegationEditorInput.setMaxRows(20); 
		return dataExplorerDelegationEditorInput;		
	}

	RawDataDataExplorerItem createRawDataResultItem(DataPreviewQueryObjectFormatter queryObjectFormatter) {
		RawDataDataExplorerItem rawDataResultsItem = new RawDataDataExplorerItem(); 
		// Delimited text, HTML and XML exporters are offered for the raw data.
		DataTableExporter[] dataTableExporters = new DataTableExporter[] { new DelimitedTextDataTableExporterEx(),
																 new HTMLDataTableExporter(),
																 new XMLDataTableExporter()}; 
		// With auto-refresh on, the data loads as soon as the editor opens.
		rawDataResultsItem.setAutoRefreshOnOpen(true); 
		rawDataResultsItem.setDataTableExporters(dataTableExporters); 
		rawDataResultsItem.setFormatter(queryObjectFormatter); 
		return rawDataResultsItem;
	}
	/**
	 * Both parts are wrapped in double quotes, so that case and characters such as dots in the
	 * name are kept when the name reaches SQL. For example, schema S and name a.b give "S"."a.b".
	 */
	String getEntityName(CdsArtifact selectedEntity) {
		String schemaName = selectedEntity.getSchemaName().getName();
		String fullTableName = selectedEntity.getFullyQualifiedName().toString();
		String tableName =new StringBuilder ()
			.append('\"')
			.append(schemaName)
			.append('\"')
			.append('.')
			.append('\"')
			.append(fullTableName)
			.append('\"')
			.toString();
		return tableName;
	}	
}
