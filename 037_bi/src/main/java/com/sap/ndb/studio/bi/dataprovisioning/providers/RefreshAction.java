package com.sap.ndb.studio.bi.dataprovisioning.providers;

import com.sap.ndb.studio.bi.dataprovisioning.DataProvisioningPlugin;
import com.sap.ndb.studio.bi.dataprovisioning.i18n.Messages;
import com.sap.ndb.studio.bi.dataprovisioning.slt.SLTStatusHelper;
import com.sap.ndb.studio.bi.dataprovisioning.util.DBUtil;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;

import java.net.URI;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/**
 * The Class RefreshAction.
 * 
 */
public class RefreshAction {
    private TableViewerCompositeEx tableViewerCompositeEx;
    private URI systemUri;
    
    /**
     * Instantiates a new refresh action.
     * 
     * @param tableViewerCompositeEx
     *            the table viewer composite ex
     * @param systemURI
     *            the system uri
     */
    public RefreshAction(TableViewerCompositeEx tableViewerCompositeEx, URI systemURI) {
        this.tableViewerCompositeEx = tableViewerCompositeEx;
        this.systemUri = systemURI;
    }
    
    /**
     * This method refreshes the table with all rows read from the
     * system's database.
     * 
     */
    public void refreshTable() {        
        // Starts as null so the finally block can tell whether a connection was ever opened.
        Connection connection = null;        
        try {
            // Create DB connection
            connection = ConnectionUtil.getJDBCConnection(systemUri);            
                      
            // Each row is a String[]. The viewer is given the whole list at once.
            ArrayList<String[]> rows = DBUtil.getAllRows(connection);                    
            // Set the underling data to table viewer input
            tableViewerCompositeEx.setInput(rows);
            
        } catch (Exception e) {
	    // Any failure is logged and swallowed. setInput is then skipped, so the table keeps its
	    // previous rows.
	    DataProvisioningPlugin.getLogger().log(e.getMessage(), e);
	   
        } finally {
	    // Closes the connection this method opened, whether the load succeeded or not. A failed
	    // close is only logged.
	    try {
	        // Close the DB connection
                if (connection != null && connection.isClosed() == false) {
        	    connection.close();
                }
            } catch (SQLException e1) {
        	DataProvisioningPlugin.getLogger().log(e1.getMessage(), e1);
        	connection = null;
            }
       }
    }


   /**
    * This method refreshes table which contains SLT load status
    * based on the source system Identifier and Host Name.
     * 
     * @param connection
     *            the connection
     * @param sourceSID
     *          source system ID
     * @param hostName
     *          source system host name
      * @param targetSchema
     *          target schema
     */
    public void refreshSLTTable(Connection connection, String sourceSID,  String hostName,  String targetSchema){
	// Stays null if getDataLoadStatus throws. The catch block then sets the viewer input to null.
	ArrayList<String[]> dataLoadList = null;
	try {
	    //Get the data load status of existing configuration.
	    SLTStatusHelper statusHelper = new SLTStatusHelper();
	    // The connection belongs to the caller and is neither opened nor closed here.
	    dataLoadList = statusHelper.getDataLoadStatus(connection, sourceSID, hostName, targetSchema);
	    tableViewerCompositeEx.setInput(dataLoadList);
	    
        } catch (InformationModelException e) {
    	    tableViewerCompositeEx.setInput(dataLoadList);
    	    // Shows the exception text in a warning dialog. This needs the UI thread and an active
    	    // workbench window.
    	    MessageBox messageBox = new MessageBox(getShell(), SWT.ICON_WARNING | SWT.OK);
    	    messageBox.setText(Messages.WARNING_YINF);
    	    messageBox.setMessage(e.getMessage());
    	    messageBox.open();
        }
    }       
    
    /**
     * getActiveWorkbenchWindow() returns null off the UI thread or when no window is active, and
     * this chain would then throw a NullPointerException.
     */
    protected static Shell getShell() {        
	    return PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();                
        } 
}
