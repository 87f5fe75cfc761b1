/*
 * Deletes the catalog objects selected in a view after one confirmation. prepare resets and
 * refills the shared fields from the current selection, noting whether any object sits on a
 * production system; execute stops when nothing was collected and otherwise hands the array to
 * dropCatalogObject. That method shows a single dialog, builds a DROP statement for each supported
 * object into one SDBCatalogObject, and runs the batch at the end on the first object's
 * connection. Cancelling, an SQL error while building, or the delete-rows option on a table end
 * the call before the batch runs.
 */
package com.sap.ndb.studio.sql.command.handlers;

import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IEPMModel;
import com.sap.ndb.studio.catalog.IEPMQuerySource;
import com.sap.ndb.studio.catalog.IFunction;
import com.sap.ndb.studio.catalog.IGenericConnectionResource;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.IProcedure;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.catalog.ISequence;
import com.sap.ndb.studio.catalog.ITableSDB;
import com.sap.ndb.studio.catalog.ITrigger;
import com.sap.ndb.studio.catalog.dialogs.CatalogMessageDialog;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.navigator.i18n.Messages;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.SDBCatalogObject;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Vector;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Handler for Command Delete in Catalog 
 *
 */
public class CatalogDeleteHandler extends AbstractHandler {

	/**
	 * Used as the starting value of the type keyword for each object.
	 */
	private static final String EMPTY_STRING = "";
	/**
	 * Catalog objects taken from the last selection; set only by prepare and read by
	 * dropCatalogObject, so prepare must run first within the same execute call.
	 */
	private ICatalogObject[] m_catalogObjects = null;
	/**
	 * True when at least one selected object belongs to a system whose usage type is PRODUCTION;
	 * turns the confirmation into a warning for the whole selection.
	 */
	private boolean deleteOnProductiveSystem = false;
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Must come before the check below, since it replaces both fields; a selection with no
		// catalog objects leaves an empty array and nothing happens.
		prepare(event);
		if (m_catalogObjects == null || m_catalogObjects.length < 1) {
			return null;
		}
		
		dropCatalogObject(m_catalogObjects);
		
		return null;
	}
	
	protected void prepare(ExecutionEvent event) {
		// Reset first so a flag or array from an earlier execution on this handler does not carry
		// over when the selection is not structured.
		deleteOnProductiveSystem = false;
		m_catalogObjects = null;
		
		ISelection selection = HandlerUtil.getCurrentSelection(event);
		if (!(selection instanceof IStructuredSelection)) {
            return;
        }
		
		Object[] elements = ((IStructuredSelection) selection).toArray();
		Vector<ICatalogObject> tmp = new Vector<ICatalogObject>();
		
		for (int i = 0; i < elements.length; i++) {
			// Elements that are not catalog objects are skipped without notice.
			if (elements[i] instanceof ICatalogObject) {
				// Compares the system's usage type with the PRODUCTION enum name; a null usage
				// type counts as non-production. One production object is enough to set the flag
				// for all.
				if (((SAPSystemObject) ((ICatalogObject)elements[i]).getSAPSystem().getData()).getUsageType() != null && 
						((SAPSystemObject) ((ICatalogObject)elements[i]).getSAPSystem().getData()).getUsageType().equals(SAPSystemObject.USAGE_TYPE.PRODUCTION.name())
					&&!deleteOnProductiveSystem) {
					deleteOnProductiveSystem = true;
				}
				
				tmp.add((ICatalogObject)elements[i]);
			}
		}		

		// Sized to the collected count, so toArray fills this array instead of allocating another.
		m_catalogObjects = new ICatalogObject[tmp.size()];
		m_catalogObjects = tmp.toArray(m_catalogObjects);
	}
	
    private void dropCatalogObject(ICatalogObject[] connectionResource) {
	        boolean confirmed = false;
	        
	        // Taken from the first object only; every collected statement later runs on this
	        // connection. execute guarantees the array is non-empty here.
	        Connection connection = connectionResource[0].getConnection(false);
	        // Collects the DROP statements of all objects so they are executed together after the
	        // loop.
	        SDBCatalogObject dummy = new SDBCatalogObject();
	        for (int i = 0; i < m_catalogObjects.length; i++) {
	            // Only these catalog types are deletable; other objects in the selection are
	            // passed over and get no statement.
	            if (connectionResource[i] instanceof ITableSDB 
	                    || connectionResource[i] instanceof ITrigger
	                    || connectionResource[i] instanceof IProcedure
	                    || connectionResource[i] instanceof IFunction
	                    || connectionResource[i] instanceof ISequence
	                    || connectionResource[i] instanceof IIndex 
	                    || connectionResource[i] instanceof ISchemaSDB
	                    || connectionResource[i] instanceof IEPMModel
	                    || connectionResource[i] instanceof IEPMQuerySource) {
	            	
	                String type = EMPTY_STRING;
	                // get Shell.
	                Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();
	                // Starts with a space so the name stands apart from the message text, e.g.
	                // schema S1 and name T give " S1.T". Schemas themselves get no prefix.
	                String schemaPrefix = " ";
	                String schema = connectionResource[i].getSchema();
	                if (!(connectionResource[i] instanceof ISchemaSDB)
	                        && schema != null
	                        && schema.length() > 0) {
	                    schemaPrefix += schema + ".";
	                }
	                String label = null;
	                int dialogType = MessageDialog.QUESTION;
	                // Several objects get one generic question, while a single object is named in
	                // it. On production the question is wrapped in the production warning and the
	                // icon becomes a warning.
	                if (m_catalogObjects.length > 1) {
	                	
	                	if(deleteOnProductiveSystem){
	                		label = NLS.bind(Messages.WARNING_PRODUCTION_SYSTEM_YMSG, Resources.Delete_Multiple_YMSG);
	                		dialogType = MessageDialog.WARNING;
	                	}
	                	else
	                    	label = Resources.Delete_Multiple_YMSG;
	                } else {
	                	
	                	if(deleteOnProductiveSystem){
	                		// Each & is doubled because SWT labels treat a single & as a mnemonic
	                		// marker and would hide it.
	                		label = NLS.bind(Messages.WARNING_PRODUCTION_SYSTEM_YMSG, NLS.bind(Resources.Delete_Question_YMSG, (schemaPrefix + connectionResource[i].getName()).replace("&", "&&")));
	                		dialogType = MessageDialog.WARNING;
	                	}
	                	else
	                		label = NLS.bind(Resources.Delete_Question_YMSG, (schemaPrefix + connectionResource[i].getName()).replace("&", "&&"));
	                }
	                // Create MessageBox
	                CatalogMessageDialog dialog = null;
	                boolean deleteRowsOption = false;
	                boolean restrictOption = false;
	                int dialogReturn = Window.CANCEL;
	                // Don't open Messagebox when already confirmed
	                if (!confirmed) {
	                    // Button index 1, Cancel, is the default; the dialog receives all selected
	                    // objects.
	                    dialog = new CatalogMessageDialog(shell, Resources.Delete_XTIT, null,
	                            label, dialogType, 
	            				new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 1, (IGenericConnectionResource[]) connectionResource);
	                    dialogReturn = dialog.open();
	                    
	                    deleteRowsOption = dialog.getDeleteRowsOption();
	                    restrictOption = dialog.getRestrictOption();
	                }
	                // A refusal returns before executeStatements, so no object in the selection is
	                // dropped.
	                if (!confirmed && dialogReturn != Window.OK){
	                	// Don't delete multiple objects when some of them should not be deleted
	                    return;
	                }
	                /*
	                 * so far it has been confirmed - mark object for deletion
	                 */
	                confirmed = true;
	                
	                // Tables report their own type string; the other types use fixed keywords that
	                // are passed to getDropSQL.
	                if (connectionResource[i] instanceof ITableSDB) {
		                type = ((ITableSDB) connectionResource[i]).getStringTableType();  
	                } else if (connectionResource[i] instanceof ITrigger) {
	                    type = "TRIGGER";
	                } else if (connectionResource[i] instanceof IProcedure) {
	                    type = "PROCEDURE";
	                } else if (connectionResource[i] instanceof IFunction) {
	                    type = "FUNCTION";
	                } else if (connectionResource[i] instanceof ISequence) {
	                    type = "SEQUENCE";
	                } else if (connectionResource[i] instanceof ISchemaSDB) {
	                    type = "SCHEMA";
	                } else if (connectionResource[i] instanceof IIndex) {
	                    type = "INDEX";
	                } else if (connectionResource[i] instanceof IEPMModel) {
	                    type = "EPM MODEL";
	                } else if (connectionResource[i] instanceof IEPMQuerySource) {
	                    type = "EPM QUERY SOURCE";
	                } else {
	                    SQLStudioUIPlugin.displayErrorMessage(NLS.bind(Resources.Delete_Error_YMSG,connectionResource[i].getName()));
	                    return;
	                }
	                
	                String table = null;
	                SDBCatalogObject obj = new SDBCatalogObject();
	                // Indexes and triggers also pass their table name to getDropSQL; for every
	                // other type table stays null.
	                if (connectionResource[i] instanceof IIndex) {
			            obj.setName(((IIndex) connectionResource[i]).getName(false));
	                	table = ((IIndex) connectionResource[i]).getTableName();
	                } else if (connectionResource[i] instanceof ITrigger) {
		                obj.setName(((ITrigger) connectionResource[i]).getName());
	                	table = ((ITrigger) connectionResource[i]).getTableName();
	                } else {
		                obj.setName(connectionResource[i].getName());
	                }
	                
	                // Emptying a table instead of dropping it returns right away, so statements
	                // collected for other objects are not executed in this call.
	                if (connectionResource[i] instanceof ITableSDB && deleteRowsOption) {
	                	obj.deleteAllRows(connectionResource[i], connectionResource[i].getSchema(), table);
	                	return;
	                } else {
	                    try {
		                	String sql = obj.getDropSQL(connectionResource[i], connectionResource[i].getSchema(), table, type, restrictOption);
		                	dummy.addSQL(sql);
		                } catch (SQLException ex) {
		                    // Any failure while building a statement aborts the whole call before
		                    // anything is executed.
		                    SQLStudioUIPlugin.displayErrorMessage(Resources.Error_SQL_Operation_YMSG, ex);
		                    return;
	                }
	               }
	            }
	        }
	        // Runs every collected statement on the first object's connection, with the last
	        // selected object passed as the third argument.
	        dummy.executeStatements(1021, connection, connectionResource[connectionResource.length-1]);
	    }

}
