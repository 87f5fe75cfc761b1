package com.sap.ndb.studio.sql.editor.visualsqleditor;

import com.sap.ndb.studio.catalog.CatalogUIPlugin;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaNDB;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.internal.TableSDB;
import com.sap.ndb.studio.catalog.internal.ViewTables;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.action.ChooseConnectionAction;
import com.sap.ndb.studio.sql.action.CloseSubWindowAction;
import com.sap.ndb.studio.sql.action.ExecuteSQLAction;
import com.sap.ndb.studio.sql.action.ExportSQLAction;
import org.eclipse.jface.action.IToolBarManager;
import com.sap.ndb.studio.sql.dbutil.JdbcExtended;
import com.sap.ndb.studio.sql.dbutil.PreparedParameter;
import com.sap.ndb.studio.sql.editor.CatalogEditorActionBarContributor;
import com.sap.ndb.studio.sql.editor.SQLExecuteFormEditor;
import com.sap.ndb.studio.sql.editor.SQLExecuteJob;
import com.sap.ndb.studio.sql.editor.SQLResource;
import com.sap.ndb.studio.sql.editor.resulteditor.ResultEditor;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.ColumnBasedObject;
import com.sap.ndb.studio.sqldesigner.editor.SQLDesignerEditor;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.viewer.EMFListener;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.emf.edit.domain.IEditingDomainProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorActionBarContributor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.FileEditorInput;

/**
 * Editor to visually create SQL objects.
 * Extends SQLExecuteFormEditor.
 *
 */
public class VisualSQLFormEditor extends SQLExecuteFormEditor implements IEditingDomainProvider {

    /** The id of the desinger used to identify it's views and menus in extension point. */
    public static String EDITOR_ID = "com.sap.ndb.studio.sql.editor.visualsqleditor.VisualSQLFormEditor"; //$NON-NLS-1$

    /**
     * Row holding the view name and schema fields. It is excluded from the grid layout unless the
     * editor type is VisualJoinViewAction.
     */
    private Composite                   m_tableIdentifier;
    // view name
    private Text                        m_tableName;
    // schema name
    private CCombo                      m_schemas;
    /**
     * Kept so setTableName() can detach it while setting text from code.
     */
    private ModifyListener              m_nameModifyListener;
    // ViSQL editor
    private SQLDesignerEditor           m_visqlEditor;
    /**
     * Queue of statements to run one after another. Index 0 is always the statement in flight;
     * done() removes it on success and starts the next one. Any failure clears the whole queue.
     * checkForDuplicateTable() inserts a drop at index 0 so that it comes before the create view.
     */
    private Vector<String>              m_sqlCmds = new Vector<String>();
    private Composite                   m_container;
    private ExportSQLAction             m_exportAction;
    
    /**
     * The designer must be page 0 before the action bars and header are updated. Schemas are
     * loaded last.
     */
    protected void addPages() {
        try {
            GridLayoutFactory.fillDefaults().applyTo(m_container);
            ((CTabFolder) getContainer()).setLayoutData(new GridData(GridData.FILL_BOTH));
            // folder tabs displayed at the top of the folder
            ((CTabFolder) getContainer()).setTabPosition(SWT.TOP);
            // Donot expand any borders of the parent container
            getToolkit().adapt(getContainer(), false, false);
            // Create a listener for changes of the SQL designer model
            EMFListener sqlDesignerListener = new EMFListener() {
                @Override
                public void notifyChanged(Notification notification) {
                    // Feature IDs 0 to 5 of the designer model. Only list add and remove events
                    // refresh the actions.
                    int feature = notification.getFeatureID(SQLDesigner.class);
                    switch (feature) {
                      // features of the SQL designer model
                      case 0:
                      case 1:
                      case 2:
                      case 3:
                      case 4:
                      case 5:
                        switch (notification.getEventType()) {
                          case Notification.ADD:
                          case Notification.REMOVE:
                          case Notification.ADD_MANY:
                          case Notification.REMOVE_MANY:
                            // Update the actions.
                            updateActions();
                            break;
                          default:
                            return;
                        }
                        break;
                      default:
                        break;
                    }
                }
            };
            // create SQL Designer editor
            m_visqlEditor = new SQLDesignerEditor(sqlDesignerListener);
            // add ViSQL editor as first tab of this form editor
            addPage(m_visqlEditor, getEditorInput());
            setPageImage(0, Images.IMAGES_OBJ16.VSQL.image());
            setActivePage(0);
            // actions should be added after editors are set up
            updateActionBars();
            updateVISQLEditor();
            // load schemas and update schema combo
            loadSchemas(isConnected(), getConnection());
        } catch (PartInitException ex) {
            logError(Resources.ErrorText_Init_Editor_YMSG, ex);
        }
    }
    
    /**
     * Saves the designer model to a .vsql file. A null monitor (Save As) or a NullProgressMonitor
     * (Ctrl+S) always opens the file dialog, even when the input already has a URI.
     */
    public void doSave(IProgressMonitor monitor) {
        // get the file path from the editor input; if there is none, ask user for saving path - "file.vsql"
        String filePath = null;
        VisualSQLEditorInput editorInput = (VisualSQLEditorInput)getEditorInput();
        // get from editor input
        if (editorInput.getURI() != null){
            filePath = editorInput.getURI().path();
        }
        // if it is null, should show file dialog
        // monitor==null if called from SaveAs
        // monitor instanceOf NullProgressMonitor if called from KeyBinding save (Ctrl+S)
        // we need to recognize from the callers whether it is interactive save or saveAs
        if (filePath == null || monitor instanceof NullProgressMonitor) {
            // first time to save/saveAs, there is no original URI
            IFileDialog dialog = FileDialogFactory.getFileDialog(getSite().getShell(), SWT.SAVE);
            String[] fdExtensions = new String[1];
            fdExtensions[0] = "*.vsql"; //$NON-NLS-1$
            dialog.setFilterExtensions(fdExtensions);
            filePath = dialog.open();
            // Cancelling the dialog marks the monitor cancelled, when there is one, and leaves the
            // editor dirty.
            if (filePath == null) {
                if (monitor != null) {
                    monitor.setCanceled(true);
                }
                return;
            } else {
                // concatenate "vsql" extension
                String extension = ".vsql"; //$NON-NLS-1$
                // Example: "model" becomes "model.vsql" and "model.vsql" stays as is. The check is
                // case-sensitive, so "model.VSQL" becomes "model.VSQL.vsql".
                if (!filePath.endsWith(extension)) {
                    filePath += extension;
                }
            }
        }
        URI fileURI = URI.createFileURI(filePath);
        //editing domain is already initialized.
        Resource resource = (Resource) getEditingDomain().getResourceSet().getResources().get(0);
        // save the original URI and set to the new URI
        URI oldURI = resource.getURI();
        // The URI is switched only for this save and restored in the finally block, so the domain
        // resource keeps its original URI whatever happens.
        resource.setURI(fileURI);
        SQLDesigner designer = m_visqlEditor.getSQLDesigner();
        EList<Table> tables = designer.getTables();
        for (int i=0; i<tables.size(); i++){
            // Each table's schema, constraints, indices and index columns become root contents of
            // the resource. Constraints and indices may be null; index columns are not checked.
            resource.getContents().add(tables.get(i).getSchema());
            if (tables.get(i).getConstraints() != null){
                for (int j=0; j<tables.get(i).getConstraints().size(); j++){
                    resource.getContents().add((EObject) tables.get(i).getConstraints().get(j));
                }
            }
            if (tables.get(i).getIndices() != null){
                for (int j=0; j<tables.get(i).getIndices().size(); j++){
                    // add the index and its index columns. The order of the columns might be not used during loading. 
                    SQLIndex oneIndex = (SQLIndex) tables.get(i).getIndices().get(j); 
                    resource.getContents().add(oneIndex);
                    for (int k=0; k<oneIndex.getIndexColumns().size(); k++){
                        resource.getContents().add((EObject) oneIndex.getIndexColumns().get(k));
                    }
                }
            }
        }
        // The command stack save point and the clean state are set only after a successful save. A
        // failure is logged and leaves the editor dirty.
        try {
            // Now save the content.
            resource.save(null);
            // mark dirty false
            ((BasicCommandStack)getEditingDomain().getCommandStack()).saveIsDone();
            setDirty(false);
        } catch (Exception ex) {
            logError(Resources.ErrorText_Save_Editor_YMSG, ex);
            return;
        } finally {
            // set it to the old URI
            resource.setURI(oldURI);
        }
    }

    public void doSaveAs() {
    }

    /**
     * Save As is not offered; saving to a new file goes through the dialog in doSave().
     */
    public boolean isSaveAsAllowed() {
        return false;
    }
    // set autocommit to false if necessary
    protected void internalInit() {
        // set autocommit to false
        if (((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction){
            try {
                if (getConnection() != null && getConnection().getAutoCommit()) {
                    IConnectionResource resource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
                    setConnection(resource.getConnection(false)); 
                }
            } catch (Exception ex) {
                logError(Resources.ErrorText_Init_Editor_YMSG, ex);
            }
        }
    }

    public void setHeaderInfo() {
        // set connection information in the header
        IConnectionResource resource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
        if (resource == null) {
            // can be null in case of a SQL file opened outside of workspace context
            return;
        }
        SQLStudioUIPlugin.setHeaderTextFromConnection(getConnection(), resource, getHeaderForm());
    }

    protected void updateVISQLEditor() {
        if(m_visqlEditor == null) {
            return;
        }
        // always update the header since the user can clean the header by
        // modifying the sql editor input before execution
        setHeaderInfo();
        // Without a connection the header is still updated, but the actions are not.
        if (getConnection() == null) {
            return;
        }
        updateActions();
    }
    /**
     * Asks the ViSQL editor first and falls back to the parent implementation.
     */
    public Object getAdapter(Class type) {
        Object ret = null;
        if (m_visqlEditor != null) {
            ret = m_visqlEditor.getAdapter(type);
        }
        if (ret == null) {
            return super.getAdapter(type);
        } else {
            return ret;
        }
    }

    /**
     * Only the designer's dirty state counts; typing a view name alone does not.
     */
    public boolean isSaveOnCloseNeeded() {
        // only ask for saving when confirmation is enabled in the preferences
        if (SQLStudioUIPlugin.getPreferences().getConfirmSaving()
                && m_visqlEditor.isDirty()) {
            return true;
        }
        return false;
    }

    public void aboutToRun(IJobChangeEvent event) {
       // ignore
    }

    public void awake(IJobChangeEvent event) {
        // ignore
    }

    /**
     * Reacts only to SQLExecuteJob instances whose identifier is this editor. m_executeJob and the
     * execute action are reset before the disposed check, so a job that finishes after close still
     * leaves them usable.
     */
    public void done(IJobChangeEvent event) {
        if (event.getJob() instanceof SQLExecuteJob) {
            // unmark busy
            final SQLExecuteJob job = (SQLExecuteJob) event.getJob();
            if (job.getIdentifier() == this) {
                // set back to null in case there is an exception
                m_executeJob = null;
                // reset execute button
                getExecuteSQLAction().setEnabled(true);
                // check whether result came after editor was disposed
                if (m_disposed) {
                    return;
                }
                try {
                    Throwable ex = job.getResult().getException();
                    if (ex != null) {
                        // roll back the updates in case of view creation
                        if (!getConnection().getAutoCommit()) {
                            getConnection().rollback();
                        }
                        // display error info only if there no error when checking the duplicated table
                        // remove the failing designer sql from the sql vector
                        if (((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction) {
                            // Only this error code, and only in the view editor, leads to the drop
                            // prompt. Every other failure clears the queue, sets m_hasSQLError and
                            // logs the job message.
                            if (ex instanceof SQLException && ((SQLException) ex).getErrorCode() == -6000) {
                                // If there is an existing view with the same name, try to drop the existing one first
                                // 6000	#42S01 Table "TABLENAME" already exists
                                Display.getDefault().syncExec(new Runnable() {
                                    public void run() {
                                        if (checkForDuplicateTable(getSchemaName(), getTableName())) {
                                            // recursive call executeSQL() if drop succeeds
                                            executeSQL(false, false);
                                        } else {
                                            // can't drop the existing one, can't continue any more.
                                            m_sqlCmds.clear();
                                            m_hasSQLError = true;
                                        }
                                    }
                                });
                            } else {
                                m_sqlCmds.clear();
                                m_hasSQLError = true;
                                logError(job.getResult().getMessage());
                            }
                        } else {
                            m_sqlCmds.clear();
                            m_hasSQLError = true;
                            logError(job.getResult().getMessage());
                        }

                        // After any failure the designer page (page 0) is shown again, whatever
                        // page was active.
                        Display.getDefault().syncExec(new Runnable() {

                            @Override
                            public void run() {
                                setActivePage(0);
                                
                            }
                            
                        });
                    } else {
                        // update results
                        Display.getDefault().asyncExec(new Runnable() {
                            public void run() {
                                // Locale.ENGLISH keeps the upper-casing independent of the default
                                // locale, so "drop" always matches "DROP". The catalog parent is
                                // refreshed only when the input's resource is an SQLResource.
                                if(job.getSQL().toUpperCase(Locale.ENGLISH).startsWith("DROP")){
                                    IConnectionResource res = (IConnectionResource)getEditorInput().getAdapter(IConnectionResource.class);
                                    // update catalog
                                    if (res != null && res instanceof SQLResource){
                                        CatalogUIPlugin.refresh(res.getParent());
                                    }
                                }
                            }

                        });
                        // Success pops the finished statement. If more remain, the new head is
                        // started, but a null or empty head is not executed.
                        if (m_sqlCmds.size() > 0){
                            m_sqlCmds.remove(0);
                        }
                        log(job.getResult().getMessage());
                        // check next create view sql command
                        if (m_sqlCmds.size() > 0){
                            if (m_sqlCmds.get(0) != null && m_sqlCmds.get(0).length() > 0) {
                                createExecuteJob(m_sqlCmds.get(0));
                            }
                        } else {
                            // commit change
                            if (!getConnection().getAutoCommit())
                                getConnection().commit();
                            // database catalog will be updated automatically.
                            // we need to update sdb catalog manually
                            if (((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction) {
                                // With no JDBC result, a view node is added to the catalog tree.
                                // With a result set, it is shown in the result editor.
                                if(job.getJDBCResult() == null){
                                    // update catalog
                                    Display.getDefault().asyncExec(new Runnable() {
                                        public void run() {
                                            IConnectionResource res = ((VisualSQLEditorInput)getEditorInput()).getResource();
                                            ISchemaNDB schema = null;
                                            // get the schema from catalog tree and add one view sdb
                                            // refresh schema in the job may run into deadlock with db-tree thread when quick auto-commit is disabled. Thus we just add the table into sdb-tree.
                                            if(res.getParent().getParent() instanceof ISchemaNDB){
                                                schema = (ISchemaNDB)res.getParent().getParent();
                                            }
                                            // re-direct to folder "views"
                                            if(res.getParent().getParent().getParent() instanceof ISchemaNDB){
                                                schema = (ISchemaNDB)res.getParent().getParent().getParent();
                                            }
                                            if (schema != null){
                                                ITableSDB table = new TableSDB(schema.getViewTablesFolder(), getSchemaName(), getTableName(), "VIEW"); //$NON-NLS-1$
                                                CatalogUIPlugin.addObjectToCatalogTree(table);
                                            }
                                        }

                                    });
                                } else {
                                    // switch to sql result editor
                                    displayResult(job.getJDBCResult(), job.getJDBCResult().getStatement(), null, 
                                            job.getSQL(), job.getResultLayout());
                                }
                            } else {
                                // switch to sql result editor
                                displayResult(job.getJDBCResult(), job.getJDBCResult().getStatement(), null, 
                                        job.getSQL(), job.getResultLayout());
                            }
                        }
                    }
                } catch (Exception ex) {
                    logError(Resources.Error_Job_Execute_YMSG,
                            ex);
                }
            }
        }
    }
    // check for duplicated table
    // add a sql command at the beginning of vector m_sqlCmds, if user can drop the existing view
    // return true if the view can be dropped; return false for other cases
    protected boolean checkForDuplicateTable(String schemaName, String tableName) {
        String tableType = null;
        try {
            tableType = JdbcExtended.getTableType(getConnection(), schemaName, tableName);
            if (tableType == null || tableType.length() < 1) {
                return false;
            }
            Object[] msgArgs = new Object[] { schemaName, tableName };
            MessageFormat formatter = new MessageFormat("");
            if (tableType.equals("TABLE") || tableType.equals("SYSTEM TABLE")) {
                formatter.applyPattern(Resources.Error_Table_Already_Exists_XMSG);
                logError(formatter.format(msgArgs));
                return false;
            }
            if (tableType.equals("SYNONYM")) {
                formatter.applyPattern(Resources.Error_Synonym_Already_Exists_XMSG);
                logError(formatter.format(msgArgs));
                return false;
            }
            if (tableType.equals("VIEW")) {
                // prompt user whether to drop the view
                formatter.applyPattern(Resources.Error_Synonym_Already_Exists_XMSG);
                String message = formatter.format(msgArgs);
                if(!MessageDialog.openConfirm(getEditorSite().getShell(),
                        Resources.Delete_XTIT,
                        message+ SQLStudioUIPlugin.LINE_SEP+Resources.Drop_Create_View_XMSG)){
                    return false;
                }
                // build a drop view command
                String sql = "drop " + tableType.toLowerCase(Locale.ENGLISH) + " " + "\"" + 
                    SQLStudioUIPlugin.escapeIdentifier(schemaName) + "\"" + "." + "\"" + 
                    SQLStudioUIPlugin.escapeIdentifier(tableName) + "\"";
                // add into the sql vector
                m_sqlCmds.insertElementAt(sql, 0);
                return true;
            }
        } catch (SQLException ex) {
            logError(Resources.Error_Job_Execute_YMSG, ex);
            return false;
        }
        return false;
    }

    /**
     * m_disposed is true only while super.dispose() runs, so a done() call arriving in that window
     * returns early.
     */
    public void dispose() {
        m_disposed = true;
        super.dispose();
        m_disposed = false; // otherwise isDisposed will return true
    }

    public void running(IJobChangeEvent event) {
        // ignore
    }

    public void scheduled(IJobChangeEvent event) {
        // ignore
    }

    public void sleeping(IJobChangeEvent event) {
        // ignore
    }

    public void executeSQL() {
        // generate the sql from the current settings and execute it
        executeSQL(true, false);
    }

    /**
     * Execute existing sql command if user didn't change the settings
     * @param reInitSQL Whether to (re-)generate the SQL based on the current settings in SQL Designer. 
     *                  Will set to false for executing as needed, in this case we will execute the assigned sql command in the sql vector.
     * @param onlyDesignerSQL Whether to execute only the designer's SQL without the create view statement.
     */
    private void executeSQL(boolean reInitSQL, boolean onlyDesignerSQL) {
        // clean up anything that was written to the console before
        clearMessage();

        if (isExecuting()) {
            logError(Resources.Job_Is_Running_YMSG);
            return;
        }
        // refresh the active editor if this is a result
        if (getActiveEditor() instanceof ResultEditor) {
            ((ResultEditor)getActiveEditor()).refresh();
            return;
        }
        if (!isConnected()) {
            // try to set a default connection
            getConnection();
            if (!isConnected()) {
                return;
            }
            // else continue
        }
        // clean SQL error dependent info
        m_hasSQLError = false;
        m_sqlCmds.clear();
        try {
            //checking view name
            if(onlyDesignerSQL == false && ((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction){
                String tableName = getTableName();
                if (tableName == null || tableName.length() < 1){
                    logError(Resources.Error_Enter_Valid_Name_YMSG);
                    return;
                }
            }
            if (SQLStudioUIPlugin.getPreferences().getCloseResultBeforeExec()) {
                cleanUp();
            }
            if (reInitSQL){
                // Exceptions from SQL generation, such as having no valid columns, reach the catch
                // below. There they are logged and rolled back on non-autocommit connections.
                m_sqlCmds.add(internalGetSQL(onlyDesignerSQL));
            }
            // Only the head is started here. Later statements are chained from done().
            if (m_sqlCmds.size() > 0) {
                if (m_sqlCmds.get(0) != null && m_sqlCmds.get(0).length()>0) {
                    createExecuteJob(m_sqlCmds.get(0));
                }
            }
        } catch (Exception ex) {
            try {
                logError(Resources.Error_Job_Execute_YMSG, ex);
                if (!getConnection().getAutoCommit()) {
                    // roll back the updates
                    getConnection().rollback();
                }
            } catch (SQLException ex2) {
                logError(Resources.Error_Rollback_YMSG, ex2);
            }
        }
    }
    
    /**
     * @return String
     * @throws Exception
     */
    public String getSQL() throws Exception {
        return internalGetSQL(false);
    }

    /**
     * Throws when the designer has no valid columns. The create view prefix is added only in the
     * view editor and only when onlyDesignerSQL is false.
     */
    private String internalGetSQL(boolean onlyDesignerSQL) throws Exception {
        // validate for minimum 1 column 
        if(!m_visqlEditor.hasValidColumns()){
            throw new Exception(Resources.Add_At_Least_One_Column_YMSG);
        }
        // create view command
        String view = "";
        if (onlyDesignerSQL == false && ((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction){ 
            // Example: schema S, name V gives create view "S"."V" as, then LINE_SEP, then the
            // designer SQL.
            view = "create view "+"\""+getSchemaName()+"\"."+"\""+getTableName()+"\" as "+SQLStudioUIPlugin.LINE_SEP; //$NON-NLS-1$ //$NON-NLS-2$
        }
        // use ViSQL editor's public represenation
        return view +m_visqlEditor.getSQL();
    }
    /**
     * @return true in case SQL exists that can be executed, otherwise false
     * Note: this should be the same as getSQL().length()>0, but we don't
     * care about the exception that getSQL might throw
     */
    public boolean isSQLValid() {
        // take the SQL from the included SQL Designer Editor
        String tableName = getTableName();
        boolean validTableName = true;
        if (((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction){
            validTableName= tableName != null && tableName.length()>0;
        }
        if(m_visqlEditor.hasValidColumns() && validTableName){
            return true;
        }
        return false;
    }

    public void updateActions() {
        // update the actions
        m_executeSQLAction.setEnabled(m_executeSQLAction.isEnabled());
        // update the export action
        m_exportAction.setEnabled(m_exportAction.isEnabled());
        // reset isEnabled of chooseConnectionAction
        m_chooseConnectionAction.setEnabled(true);
    }

    public boolean isDirty() {
        return m_visqlEditor.isDirty();
    }

    public PreparedParameter[] getPreparedParamValues() {
        // Prepared statements are not supported: prepare() always returns null and logs a warning
        // once connected.
        return null;
    }

    public Object[] prepare(String sql, boolean isCallStmt){
        if (!isConnected()) {
            // try to set a default connection
            getConnection();
            if (!isConnected())
                return null;
        }
        logError(Resources.Warning_No_Prepared_Stmt_YLOG);
        return null;
    }

    /**
     * If an editor for the same input is already open, this editor gets a fresh input of the same
     * type carrying only the connection resource. File inputs are loaded from disk into a designer
     * input with a new SQLResource named after the file. Errors are logged and the input is still
     * set.
     */
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        try {
            // check that same editor is not yet in workspace
            if (input instanceof VisualSQLEditorInput) {
                VisualSQLFormEditor old = (VisualSQLFormEditor) SQLStudioUIPlugin.findInWorkspace(input);
                if (old != null) {
                    VisualSQLEditorInput editorInput = (VisualSQLEditorInput) input;
                    // reset connection resource
                    IConnectionResource resource = editorInput.getResource();
                    input = new VisualSQLEditorInput(editorInput.getEditorType());
                    ((VisualSQLEditorInput) input).setResource(resource);
                }
            } else {
                    if (input instanceof FileStoreEditorInput){
                        String name = ((FileStoreEditorInput) input).getName();
                        File file = new File(((FileStoreEditorInput) input).getURI().getPath());
                        SQLResource visualRes = new SQLResource(null, name);
                        SQLStudioUIPlugin.setCurrentDraftCount(visualRes);
                        // VisualSQLEditorInput is only for dummy resource
                        input = this.load(file.getAbsolutePath());
                    ((VisualSQLEditorInput)input).setResource(visualRes);
                    } else if (input instanceof FileEditorInput) {
                        String name = ((FileEditorInput) input).getName();
                        File file = new File(((FileEditorInput) input).getURI().getPath());
                        SQLResource visualRes = new SQLResource(null, name);
                        SQLStudioUIPlugin.setCurrentDraftCount(visualRes);
                        // VisualSQLEditorInput is only for dummy resource
                        input = this.load(file.getAbsolutePath());
                        ((VisualSQLEditorInput)input).setResource(visualRes);
                    }
            }
        } catch (Exception ex) {
            logError(Resources.ErrorText_Init_Editor_YMSG, ex);
        }
        // The input must be set before super.init(), which works with getEditorInput().
        setInput(input);
        super.init(site, input);
    }
    /**
     * Loaded files always open as a designer (VisualSQLAction), never as the view editor. The
     * first root object must be an SQLDesigner.
     */
    private VisualSQLEditorInput load(String path){
        VisualSQLEditorInput input = new VisualSQLEditorInput(VisualSQLEditorInput.VisualSQLAction);
        URI fileURI = URI.createFileURI(path);
        // Create a resource set.
        //
        ResourceSet resourceSetLoad = new ResourceSetImpl();
        // Register the XMI resource factory for the "xmi" extension.
        //
        resourceSetLoad.getResourceFactoryRegistry().
            getExtensionToFactoryMap().put
              ("xmi", //$NON-NLS-1$
                new XMIResourceFactoryImpl());
        
        Resource resource = resourceSetLoad.createResource(fileURI);
        try {
            resource.load(null);
        } catch (IOException ex) {
            logError(Resources.ErrorText_Save_Editor_YMSG, ex);
        }
        SQLDesigner designer =  (SQLDesigner)resource.getContents().get(0);
        // post process: check column based object, set the reference
        input = new VisualSQLEditorInput(VisualSQLEditorInput.VisualSQLAction, designer);
        EList<Table> tables = designer.getTables();
        // Every column is pointed back at the table that lists it, as a ColumnBasedObject.
        for(int i=0; i<tables.size(); i++){
            EList<Column> columns = tables.get(i).getColumns();
            for(int j=0; j<columns.size(); j++){
                columns.get(j).setColumnBasedObject((ColumnBasedObject) tables.get(i));
            }
        }
        // With the URI set, a plain save in doSave() writes back to this file.
        input.setURI(fileURI);
        return input;        
    }
    protected Composite createPageContainer(Composite parent) {
        // create the form
        m_container = super.createPageContainer(parent);
        GridLayoutFactory.fillDefaults().applyTo(m_container);
        getToolkit().setBorderStyle(SWT.NULL);
        // Add the composite holding the view name and schema fields
        m_tableIdentifier = getToolkit().createComposite(m_container);
        FormLayout layout = new FormLayout();
        m_tableIdentifier.setLayout(layout);
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        m_tableIdentifier.setLayoutData(data);
        if (((VisualSQLEditorInput)getEditorInput()).getEditorType() != VisualSQLEditorInput.VisualJoinViewAction){
            // Hides the name and schema row for designer-only editors.
            data.exclude = true;
        } else {
            setTitleImage(Images.IMAGES_OBJ16.VIEW.image());
        }
        // Add two fields for the table name and schema
        FormData formData = new FormData();
        formData.left = new FormAttachment(0, 5);
        formData.top = new FormAttachment(0, 5);
        Label lblTableName = getToolkit().createLabel(m_tableIdentifier, Resources.ViewName_XFLD);
        lblTableName.setLayoutData(formData);

        formData = new FormData();
        formData.left = new FormAttachment(0, 5);
        // The name field runs from 5 pixels to 75% of the row width. The schema combo fills the
        // rest, up to 5 pixels from the right edge.
        formData.right = new FormAttachment(75, 0);
        formData.top = new FormAttachment(lblTableName, 6);
        formData.bottom = new FormAttachment(100, -4);
        m_tableName = getToolkit().createText(m_tableIdentifier, "");
        m_tableName.setTextLimit(256);
        m_tableName.setLayoutData(formData);
        m_tableName.setEditable(true);
            // addmodifyListener
        m_nameModifyListener = new ModifyListener() {
            // Typing a name fires a dirty-state event and re-evaluates the actions.
            public void modifyText(ModifyEvent e) {
                firePropertyChange(IEditorPart.PROP_DIRTY);
                updateActions();
                updateActionBars();
            }
        };
        m_tableName.addModifyListener(m_nameModifyListener);
        
        formData = new FormData();
        formData.left = new FormAttachment(m_tableName, 5);
        formData.right = new FormAttachment(100, -5);
        formData.top = new FormAttachment(0, 5);
        Label lblSchemaName = getToolkit().createLabel(m_tableIdentifier, Resources.Schema_XFLD);
        lblSchemaName.setLayoutData(formData);

        formData = new FormData();
        formData.left = new FormAttachment(m_tableName, 5);
        formData.right = new FormAttachment(100, -5);
        formData.top = new FormAttachment(lblSchemaName, 5);
        formData.bottom = new FormAttachment(100, -4);
        m_schemas = new CCombo(m_tableIdentifier, SWT.FLAT | SWT.READ_ONLY);
        m_schemas.setLayoutData(formData);
        // The combo stays disabled until loadSchemas() finds a connection.
        m_schemas.setEnabled(false);
        m_schemas.setTextLimit(256);

        getToolkit().adapt(m_schemas, false, false);
        getToolkit().paintBordersFor(m_tableIdentifier);

        // add upper case handling
        setUpperCaseHandling(m_tableName);

        // add hook for HTML help
        if(((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction){
            PlatformUI.getWorkbench().getHelpSystem().setHelp(m_container, SQLStudioUIPlugin.getDefault().getBundle().getSymbolicName() + "."+ "view_editor_context_help");
        } else {
            PlatformUI.getWorkbench().getHelpSystem().setHelp(m_container, SQLStudioUIPlugin.getDefault().getBundle().getSymbolicName() + "."+ "visql_editor_context_help");
        }
        createActions();
        return m_container;
    }
    // create actions which will be used in action bars later
    private void createActions() {
        m_executeSQLAction = new ExecuteSQLAction(Resources.Execute_XMIT);
        m_executeSQLAction.setActiveEditor(this);
        // Execute and export start disabled; updateActions() later re-applies their state.
        m_executeSQLAction.setEnabled(false);

        
        m_exportAction = new ExportSQLAction();
        m_exportAction.setActiveEditor(this);
        m_exportAction.setEnabled(false);
        new CloseSubWindowAction(this);
        m_chooseConnectionAction = new ChooseConnectionAction();
        m_chooseConnectionAction.setActiveEditor(this);
    }

    protected void updateActionBars() {
        if (getEditorSite() == null) {
            return;
        }
        // set this editor as active editor of the action bar contributor
        IEditorActionBarContributor actionBarContributor = getEditorSite()
                .getActionBarContributor();
        if (actionBarContributor instanceof CatalogEditorActionBarContributor) {
            ((CatalogEditorActionBarContributor) actionBarContributor)
                    .setActiveEditor(this);
        }
        // Export SQL opens the generated SQL in a SQL editor; it sits in the editor's own toolbar.
        IToolBarManager toolBarManager = getToolBarManager();
        if (toolBarManager != null && toolBarManager.find(ExportSQLAction.ID) == null) {
            toolBarManager.add(m_exportAction);
            toolBarManager.update(true);
        }
    }

    public void clearConsole() {

    }


    public void showSchemaAndTable(boolean show){
        ((GridData)m_tableIdentifier.getLayoutData()).exclude = !show;
        m_tableIdentifier.redraw();
    }
    /**
     * 
     * @return The name of the view
     */
    public String getTableName(){
        return m_tableName.getText();
    }
    /**
     * Sets the name of the view
     * @param table name of the view
     */
     public void setTableName(String table){
        // The listener is detached so setting the name from code fires no dirty event.
        m_tableName.removeModifyListener(m_nameModifyListener);
        if (null != m_tableName)
            m_tableName.setText(table);
        m_tableName.addModifyListener(m_nameModifyListener);
    }

    public String getSchemaName(){
        // Returns "" once the combo is disposed.
        if(!m_schemas.isDisposed()){
            return m_schemas.getText();
        }else{
            return "";
        }
    }
    public void setSchemaName(String schema){
        if (m_schemas != null)
            m_schemas.setText(schema);
    }
    // load the schemas of the connection into the schema combo and select the default schema
    protected void loadSchemas(boolean isConnected, Connection connection) {
        if (m_schemas== null) {
            return;
        }
        VisualSQLEditorInput editorInput = (VisualSQLEditorInput)getEditorInput();
        if (editorInput == null){
            return;
        }
        // check editor type
        if (editorInput.getEditorType() != VisualSQLEditorInput.VisualJoinViewAction){
            return;
        }
        ResultSet result = null;
        try {
            String user = null; 
            
            if (isConnected) {
                user = connection.getMetaData().getUserName();
                String defaultSchema = user;
                if ( editorInput.getSQLDesigner().getTables().size() > 0 && editorInput.getSQLDesigner().getTables().get(0) != null){
                    defaultSchema = editorInput.getSQLDesigner().getTables().get(0).getSchema().getName();
                } else {
                    final IConnectionResource res = (IConnectionResource)getEditorInput().getAdapter(IConnectionResource.class);
                    if ( res != null && res.getParent() instanceof ViewTables){
                        defaultSchema = ((ViewTables)res.getParent()).getParent().getName();
                    }
                }
                result = connection.getMetaData().getSchemas();
                String schema;
                while (result.next()) {
                    schema = result.getString("TABLE_SCHEM"); //$NON-NLS-1$
                    if (schema!=null && schema.length()>0) {
                        m_schemas.add(schema);
                        // Selects the entry just added, so the last match wins.
                        if (schema.equals(defaultSchema)){
                            m_schemas.select(m_schemas.getItems().length-1);
                        }
                    }
                }
                // If the metadata returns no schemas, the default schema alone is offered and
                // selected.
                if(m_schemas.getItemCount() < 1){
                    m_schemas.add(defaultSchema);
                    m_schemas.select(m_schemas.getItems().length-1);
                }
                m_schemas.setEnabled(true);
            } else {
                // not connected, disable the schema combo
                m_schemas.setEnabled(false);
            }
        } catch (Exception ex) {
            logError(Resources.Error_SQL_Operation_YMSG, ex);
        } finally {
            // make sure we close the opened result set
            try {
                // The result set is always closed; errors on close are ignored.
                if(result != null){
                    result.close();
                }
            } catch (SQLException ex){
                //ignore
            }
        }
    }
    public void setFocus() {
        if (((VisualSQLEditorInput)getEditorInput()).getEditorType() == VisualSQLEditorInput.VisualJoinViewAction){
            m_tableName.setFocus();
        } else {
            super.setFocus();
        }
    }
    protected boolean pasteEditControls() {
        // text widgets don't implement the ITextOperationTarget interface (sigh)
        // so the action is actually disabled (greyed out) in the global action handler
        if (m_tableName != null && m_tableName.isFocusControl()) {
            m_tableName.paste();
            return true;
        }
        return false;
    }
    // assign a connection resource from sap system tree to current editor. update editor input, header info,
    // part name in tab, and so on.
    public void setConnectionFromCatalog(IConnectionResource connectionResource) {
        // close current results
        if (hasResults()) {
            if(!MessageDialog.openConfirm(
                    getSite().getShell(),
                    Resources.Close_Result_XTIT,
                    Resources.Close_Result_YMSG)) {
                return;
            }
            try {
                cleanUp(); // anyway need to close it immediately to free resource for the exec
            } catch (SQLException ex) {
                logError(Resources.Error_Close_Result_YMSG, ex);
            }
        }
        try {
            // update connection in this editor, also update the connection resource
            // properties in the editor input
            if(this.getConnection() == null){
                return;
            }
            IJDBCConnectionProps newProps = connectionResource.getJDBCConnectionProps();
            // set autocommit
            newProps.setAutoCommit(getConnection().getAutoCommit());
            // set transaction level
            newProps.setTransactionIsolation(getConnection().getTransactionIsolation());
            IConnectionResource resource = (IConnectionResource) getEditorInput().getAdapter(IConnectionResource.class);
            if (resource != null) {
                resource.setJDBCConnectionProps(newProps);
                resource.setParent(connectionResource);
                // also update the sap system
                resource.setSAPSystem(connectionResource.getSAPSystem());
                // The old connection must be released before internalInit() opens the new one. The
                // header and schemas are refreshed afterwards.
                setConnection(null); // closes old connection
                internalInit(); // sets new connection
                setMyPartName(resource); // adds parent information
                updateVISQLEditor();  // updates my header
                loadSchemas(isConnected(), getConnection());
            } else {
                logError(Resources.No_Valid_Editor_Resource_YMSG);
            }
        } catch (Exception ex) {
            logError(Resources.ErrorText_Init_Editor_YMSG, ex);
        }
    }

    public EditingDomain getEditingDomain() {
        // Null until the designer editor exists.
        if (m_visqlEditor != null)
            return m_visqlEditor.getEditingDomain();
        else
            return null;
    }
    
    public ExportSQLAction getExportSQLAction() {
        return m_exportAction;
    }
    
    // display the preview data without creating any view
    public void showDataPreview(){
        // Preview runs only the designer SQL: no create view and no view name check.
        executeSQL(true, true);
    }
    
}
