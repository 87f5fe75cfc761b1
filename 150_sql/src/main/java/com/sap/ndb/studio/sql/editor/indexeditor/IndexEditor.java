/*
 * Edits one catalog index in a single-page form editor. It builds a fulltext or a standard
 * container depending on the index type, reloads the index together with its base table, and
 * reacts when an execute job for this index finishes. refreshInternal is the shared reload path
 * behind refresh, pasteTable and runEditAction: it checks privileges under a busy cursor, resets
 * the container, aligns the connection with the read-only state, fills the candidate columns and
 * calls show. The mode drives the menus: 0 offers Create and table choice, 1 offers Alter, 2
 * offers no execute action. The editor registers itself as a job listener in createPageContainer
 * and unregisters in dispose; done then switches to the UI thread to reload.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.Index;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ChooseTableAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import com.sap.ndb.studio.sql.dbutil.CatalogExecuteJob;
import com.sap.ndb.studio.sql.dbutil.FullTextIndex;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBIndex;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.dialogs.ChooseTableDialog;
import com.sap.ndb.studio.sql.editor.CatalogEditorInput;
import com.sap.ndb.studio.sql.editor.CatalogObjectDropTargetListener;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.editor.CatalogObjectFormPage;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * The editor for indexes
 *
 */
public class IndexEditor extends CatalogObjectEditor implements IJobChangeListener {
	/**
	 * Unique ID for this editor
	 */
	public static final String EDITOR_ID =
		"com.sap.ndb.studio.sql.editor.indexeditor.IndexEditor";

	/**
	 * Assigned in createPageContainer; most methods dereference it without a null check and so
	 * assume the page already exists.
	 */
	IndexMainContainer m_indexContainer = null;
	
	protected Composite createPageContainer(Composite parent) { 
	    super.createPageContainer(parent);
		//create one of the index containers
		MainIndex index = (MainIndex) getCatalogObject();
		// An index type containing FULLTEXT selects the fulltext container and casts the index to
		// FullTextIndex to read its token separator support.
		if (!(index.getIndexType().contains("FULLTEXT"))){
		    m_indexContainer = new IndexContainer(this, m_container, getIdentifierUpperCase(), getCatalogObject().getMode(), (MainIndex) getCatalogObject());
		}
		else{
			m_indexContainer = new FullIndexContainer(this, m_container, getIdentifierUpperCase(), getCatalogObject().getMode(), index, ((FullTextIndex) index).isTokenSeparatorSupported());
		}
		
		getToolkit().adapt(m_indexContainer , false, false);
		m_indexContainer.createContainerArea(true);
		//create DropTarget for DragDrop inside the Editor
		CatalogObjectDropTargetListener dragDrop = new CatalogObjectDropTargetListener(this);
		DropTarget dropTarget = new DropTarget(m_container, DND.DROP_COPY | DND.DROP_DEFAULT);
		dropTarget.setTransfer(new Transfer[] { dragDrop.getTransfer() });
		dropTarget.addDropListener(dragDrop);	
		// The job manager reports every job to this editor; done filters for jobs that belong to
		// it.
		Job.getJobManager().addJobChangeListener(this);
		return m_container;
	}

	//Methods of IndexEditor
	public void setFocus () {
		m_indexContainer.setFocus();
	}
	
	@Override
	protected void createContextMenu () {
	    super.createContextMenu();
		m_exportSQLAction = new ExportSQLAction();
		m_exportSQLAction.setActiveEditor(this);
		m_indexContainer.setMenu(m_contextMenu);
		this.setMenu(m_indexContainer);
	}
	
	public void dispose() {
	    super.dispose();
	    // Unregisters the listener added in createPageContainer so finished jobs no longer reach a
	    // disposed editor.
	    Job.getJobManager().removeJobChangeListener(this);
	}
	
	protected void fillContextMenu (IMenuManager menuMgr) {
		//Create Menu content
		if (isConnected()) {
			// The execute action needs a named index outside mode 2; mode 1 labels it Alter, all
			// other modes Create.
			if (m_indexContainer != null && m_indexContainer.getIndex().getName() != null && m_indexContainer.getIndex().getMode() != 2) {
				String name = Resources.Create_Index_XMIT;
				
				if(m_indexContainer.getIndex().getMode() == 1)
					name = Resources.Alter_Index_XMIT;
				m_executeSQLAction.setName(name);
				menuMgr.add(m_executeSQLAction);
			}
			menuMgr.add(m_exportSQLAction);
			// Export is enabled only when the index has a non-empty name.
			if (m_indexContainer != null && m_indexContainer.getIndex().getName() != null &&
				m_indexContainer.getIndex().getName().length() > 0)
					m_exportSQLAction.setEnabled(true);
				else
					m_exportSQLAction.setEnabled(false);
		}
		super.fillContextMenu(menuMgr);
		// Table choice is offered only in mode 0, matching pasteTable, which ignores other modes.
		if (m_indexContainer != null && m_indexContainer.getIndex().getMode() == 0) {
			menuMgr.add(new Separator());
			ChooseTableAction addTableAction = new ChooseTableAction();
			addTableAction.setActiveEditor(this);
			menuMgr.add(addTableAction);
		}
	}
	
	public void refresh() {
		MainIndex index = m_indexContainer.getIndex();
		// Only modes 1 and 2 reload from the database; reload errors are logged, not thrown.
		if (index != null && (index.getMode() == 2 ||
			index.getMode() == 1)) {
			try {
			    refreshInternal();
			}
			catch (Exception ex) {
			    logError(Resources.Error_Load_CatalogObject_YMSG, ex);
			}
		}
	}
	
	protected void show() {
		// Both branches pass the possible columns that refreshInternal stored on the index.
		if (getCatalogObject() instanceof SDBIndex) {
			SDBIndex index = (SDBIndex)getCatalogObject();
			m_indexContainer.showIndex(index,index.getPossibleColumns());
		} else if (getCatalogObject() instanceof FullTextIndex) {
			FullTextIndex index = (FullTextIndex) getCatalogObject();
			m_indexContainer.showIndex(index,index.getPossibleColumns());			
		}
	}

	public void pasteTable (ITableSDB table) {
		// Only an index in mode 0 may change its base table.
		if (m_indexContainer.getIndex().getMode() != 0) {
			return;
		}
		try {
			// In case of we paste a different table 
			// we have to set the base table name
			m_indexContainer.getIndex().setSchema(table.getSchema());
			m_indexContainer.getIndex().setTableName(table.getName());
			refreshInternal();
		}
		catch (Exception ex) {
		    logError(Resources.Error_Load_CatalogObject_YMSG, ex);
		}
	}	
	
	protected void runEditAction() throws Exception {
        refreshInternal();
	}
	
	private ConnectedUser getConnectedUser(ISAPSystem sapSystem, Connection connection) {
	    if (sapSystem != null) {
	        Object data = sapSystem.getData();
	        if (data != null && data instanceof SAPSystemObject) {
	            Engine engine = (Engine)((SAPSystemObject)data).getAdapter(Engine.class);
	            if (engine != null) {
    	            // The engine is populated only when it lacks data or a connected user and a
    	            // connection is available; if it is still unpopulated afterwards, null is
    	            // returned.
    	            if (!engine.isPopulated() || engine.getConnectedUser() == null) {
    	                if (connection != null) {
      	                engine.populate(connection);
    	                }
    	            }
    	            if (engine.isPopulated()) {
    	                return engine.getConnectedUser();
    	            }
	            }
	        }
	    }
	    return null;
	}
	
	private void refreshInternal() throws Exception {
		MainIndex index = m_indexContainer.getIndex();

		// A read-only editor forces mode 2 before loading.
		if (m_editorReadOnly)
			index.setMode(2);

		IIndex indexResource = (IIndex) ((CatalogEditorInput)getEditorInput()).getResource();
		SDBTable sdbTable = new NDBTable();
	
		// Final copies so the runnable below can use them; the columns read later come from this
		// same table object.
		final MainIndex tmpIndex = index;
		final SDBTable tmpSdbTable = sdbTable;
		if(sdbTable instanceof NDBTable){
		    IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
		    // busyCursorWhile blocks until the runnable ends. The runnable may set
		    // m_editorReadOnly, and the mode and connection logic below read that flag.
		    progressService.busyCursorWhile(new IRunnableWithProgress() {		    
		        public void run(IProgressMonitor monitor)    
		           throws InvocationTargetException, InterruptedException {
		            try  {
		                ISAPSystem system = (ISAPSystem)getEditorInput().getAdapter(ISAPSystem.class);
		                ConnectedUser user = getConnectedUser(system, ((CatalogEditorInput)getEditorInput()).getResource().getConnection());
		                // With privileges the runnable returns at once. Without them it logs,
		                // switches the editor to read-only and unchecks the edit action. Any
		                // exception is logged and the reload goes on.
		                if (tmpSdbTable.checkForPrivileges(getConnection(), tmpIndex.getSchema(), tmpIndex.getTableName(), user)) {
		                    return;
		                } else {
		                    logError(NLS.bind(Resources.Insufficient_Privileges_YMSG, tmpIndex.getSchema(), tmpIndex.getTableName()));
		                    m_editorReadOnly = true;
		                    if (m_editAction != null) {
		                        m_editAction.setChecked(false);
		                    }
		                }
		            }
		            catch (Exception ex) {
		                logError(Resources.Error_Load_CatalogObject_YMSG, ex);
		            }
		        }
		    });
		}
		
		String schema = m_indexContainer.getIndex().getSchema();
		String name = "";
		// Mode 1 takes the name from the alter object. A mode-2 index in a writable editor is
		// promoted to mode 1 and keeps its own name.
		if(index.getMode()==1){
			name = index.getAlterMaxDBCatalogObject().getName();
		}
		else {
			if(index.getMode() == 2 && !m_editorReadOnly)
				index.setMode(1);
			name = index.getName();

		}
		// Schema, name and mode are captured before the container is cleared and written back
		// afterwards, so the index keeps them.
		int mode = index.getMode();
		m_indexContainer.clear();
		index.setSchema(schema);
		index.setName(name);
		index.setMode(mode);
		ICatalogObject catResource = (ICatalogObject) ((CatalogEditorInput)getEditorInput()).getResource();
        // The connection is swapped only when its auto-commit state disagrees with the read-only
        // flag: read-only uses the resource's default connection, editable uses the one obtained
        // with false.
        if (m_editorReadOnly) {
            if (!getConnection().getAutoCommit())
                setConnection(catResource.getConnection());
        } else {
            if (getConnection().getAutoCommit())
                setConnection(catResource.getConnection(false));                                
        }
        // Fulltext candidates are character, LOB and text-type columns, plus the column the index
        // already uses whatever its type; an INTEGER column with that name is still listed.
        if (index instanceof FullTextIndex) {
        	String indexColumnName = ((FullTextIndex) index).getColumnName();
        	Vector<NDBColumn> columns = new Vector<NDBColumn>();
        	for (int i=0; i<tmpSdbTable.getColumns().size(); i++) {
        		NDBColumn column = (NDBColumn)tmpSdbTable.getColumns().get(i);
        		String type = column.getType();
        		if ("NVARCHAR".equals(type) || "VARCHAR".equals(type) ||             				
        			"CLOB".equals(type) || "BLOB".equals(type) || "NCLOB".equals(type) ||
        			"NCHAR".equals(type) || "NVARCHAR".equals(type) || "TEXT".equals(type) ||
        			"BINTEXT".equals(type) || "SHORTTEXT".equals(type) || "ALPHANUM".equals(type) ||
        			column.getName().equals(indexColumnName)) {
        			
        			columns.add(column);
        		}
        	}
    		index.setPossibleColumns(columns);
        }
        else {
        	// A standard index receives every table column; IndexContainer filters them further in
        	// mode 0.
        	index.setPossibleColumns(tmpSdbTable.getColumns());
        }
        index.setMode(mode);
		((CatalogEditorInput)getEditorInput()).setNDBCatalogObject(index);
		indexResource.setTableName(sdbTable.getName());
		setMyPartName(indexResource.getName(), false);
		// Mode 1 prepares the alter state before the index is shown.
		if(index.getMode() == 1)
			index.prepareForAlter();
		show();
		updateActionBars();
		setHeaderInfo();
	}
	
	public void aboutToRun(IJobChangeEvent event) {
	}

	public void awake(IJobChangeEvent event) {
	}

	public void done(IJobChangeEvent event) {
		// Handles only catalog jobs whose identifier is this very catalog object and that have no
		// follow-up job.
		if (event.getJob() instanceof CatalogExecuteJob) {
			CatalogExecuteJob job = (CatalogExecuteJob) event.getJob();
			if (job.getIdentifier() == getCatalogObject() &&
				!job.getHasFollowUpJob()) {
				if (job.getResult().getException() == null) {
					// Only jobs of type 1000 trigger the reload below; the result message is
					// logged for every successful type.
					if(job.getType() == 1000){
						// Runs on the UI thread because done may be called from a job thread. Mode
						// 1 re-prepares the alter state and renames the catalog resource; mode 0
						// adds the new index to the catalog tree. refresh then reloads only for
						// modes 1 and 2.
						Display.getDefault().asyncExec(new Runnable() {
							public void run() {
								if(m_indexContainer.getIndex().getMode() == 1) {
									m_indexContainer.getIndex().prepareForAlter();
									IConnectionResource tmp = (IConnectionResource) ((CatalogEditorInput) getEditorInput()).getResource();
									tmp.setName(m_indexContainer.getIndex().getName());
									CatalogUIPlugin.refresh(tmp);
								}
								if( m_indexContainer.getIndex().getMode() == 0)
									addNewIndexToCatalogTree();
								refresh();
							}
						});
					}
					log(job.getResult().getMessage());
				}
				else
					logError(job.getResult().getMessage());
			}
		}
	}

	public void running(IJobChangeEvent event) {
	}

	public void scheduled(IJobChangeEvent event) {
	}

	public void sleeping(IJobChangeEvent event) {
	}

	private void addNewIndexToCatalogTree() {
		CatalogEditorInput input = (CatalogEditorInput) getEditorInput();
		if (input == null)
			return;
		ICatalogObject catObject = (ICatalogObject) input.getResource();
		if (catObject == null)
			return;
		// Copies name, table and schema from the edited index before the object is added to the
		// tree; the resource is cast to Index to set the table name.
		catObject.setName(m_indexContainer.getIndex().getName());
		 ((Index)catObject).setTableName(m_indexContainer.getIndex().getTableName());
		catObject.setSchema(m_indexContainer.getIndex().getSchema());
		CatalogUIPlugin.addObjectToCatalogTree(catObject);
	}

	public void addTableAction() {
		ChooseTableDialog dialog = new ChooseTableDialog(getEditorSite().getWorkbenchWindow(), getConnection(), false);
		dialog.open();
		if (dialog.getReturnCode() == ChooseTableDialog.OK) {
			String[] tables = dialog.getSelectedTables();
			String schema = dialog.getSelectedSchema();
			// Each selected table is pasted in turn, each paste triggering a full reload; with
			// tables T1 and T2 selected, T2 ends up as the base table.
			for (int i=0; i<tables.length; i++) {
				String name = tables[i]; 
		        pasteTable(new TableSDB(null, schema, name, "TABLE"));
			}
		}
	}
	
	protected void addPages() {
		try {
			super.addPages();
			GridData gridData = new GridData();
			// The tab folder gets zero size and is excluded from layout, which hides the page
			// tabs.
			gridData.widthHint = 0; 
			gridData.heightHint = 0; 
			gridData.exclude = true;
			((CTabFolder)getContainer()).setLayoutData(gridData);
			((CTabFolder)getContainer()).setVisible(false);
			addPage(new CatalogObjectFormPage(this, EDITOR_ID, getTitle()));
			createContextMenu();
			show();
			updateActionBars();
			setHeaderInfo();
			setActivePage(0);
		}
		catch (Exception ex) {
			// An exception in any step is reported and skips all the steps after it.
			SQLStudioUIPlugin.error("CatalogObjectEditor.addPages", ex);
		}
	}
}
