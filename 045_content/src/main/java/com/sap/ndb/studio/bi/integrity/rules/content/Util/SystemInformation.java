package com.sap.ndb.studio.bi.integrity.rules.content.Util;

import com.sap.ndb.studio.bi.integrity.rules.content.i18n.Messages;
import com.sap.ndb.studio.modeler.base.util.ConnectionUtil;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.resource.base.core.IResourceController;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IAdaptable;

/**
 * 
 * SystemInformation Handle the connection to backend system based on URI
 */
public class SystemInformation {

	private String systemName;
	private String userName;
	private Connection connection = null;
	private Object checkedObject = null;

	/**
	 * constructor Retrieves system information and establishes the connection
	 */
	public SystemInformation(Object checkedObj) throws InvalidURIException {
		// Only an IResourceController yields a system name, user name and connection. Any other
		// object leaves all three null.
		this.checkedObject = checkedObj;

		String[] sysInfo = null;
		if (checkedObj instanceof IResourceController) {
			IResourceController iResource = (IResourceController) checkedObj;
			sysInfo = extractSystemInformation(iResource);
			this.systemName = sysInfo[0];
			this.userName = sysInfo[1];
			this.connection = etablishConnection(this.systemName, checkedObj);
		}

	}

	/**
	 * Retrieve system name and user name from URI
	 * 
	 * @param biResource
	 * @return sysInf[systemName, UserName]
	 * @throws InvalidURIException
	 */
	private String[] extractSystemInformation(IResourceController biResource)
			throws InvalidURIException {
		// Index 0 holds the system name and index 1 the user name. The constructor reads them in
		// that order.
		String[] sysInf = new String[2];
		// Retrieving system name
		sysInf[0] = URIToolKit.getSystemNameFromURI(biResource.getURI());
		sysInf[1] = URIToolKit.getUserName(biResource.getURI());

		return sysInf;
	}

	/**
	 * Establish new JDBC connection from the resource or by system name
	 * 
	 * @return Connection object
	 */
	public Connection etablishConnection(String sysName, Object checkedObj) {
		Connection con = null;
		try {
			// Sources are tried in order: the resource's adapter, then its connection provider,
			// then a lookup by system name. A non-resource argument fails the cast and yields
			// null.
			IResourceController iResource = (IResourceController) checkedObj;
			if (iResource != null) {
				if (iResource instanceof IAdaptable) {
					con = (Connection) ((IAdaptable) iResource)
							.getAdapter(Connection.class);
				} else {
					con = iResource.getResourceManager().getInput()
							.getConnectionProvider().getConnection();
				}
			}
			// The lookup by system name runs only when the resource produced no connection.
			if (con == null) {
				try {
					con = ConnectionUtil.getJDBCConnection(sysName);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return con;
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns connection for current system
	 * 
	 * @return
	 */
	public Connection getConnection() {
		return this.connection;
	}

	/**
	 * Returns user name for actual logged in user
	 * 
	 * @return
	 */
	public String getUserName() {
		return this.userName;
	}

	
	public boolean isTableMandtDependent(String schemaName, String tabName){
		try {
		
		ResultSet rs = null;
		
			// The MANDT column is looked up before the CLIENT column. A match on either marks the
			// table as dependent, and any failure counts as not dependent.
			rs = getConnection().getMetaData().getColumns(null, schemaName, tabName, Messages.MANDT_YDEF);
			if(rs.next())
				return true;
			rs = getConnection().getMetaData().getColumns(null, schemaName, tabName, Messages.CLIENT_YDEF );
			if(rs.next())
				return true;
			else
				return false;
		
		} catch (Exception e) {
			return false;
		}
		
	}
	
	
	/**
	 * Returns actual systemName
	 * 
	 * @return systemName
	 */
	public String getSystemName() {
		return this.systemName;
	}
	
	/**
	 * Check if connection is closed
	 * @returns true if connection is established
	 * */
	public boolean testConnection(){
	
		try {
			// A closed connection is replaced by a fresh one, but this call still returns false.
			// Only a later call can report true.
			if( !connection.isClosed()){

				return true;
				}
			else
				setConnection(etablishConnection(this.systemName, this.checkedObject));
				return false;
		} catch (SQLException sqlE) {			
			sqlE.printStackTrace();
			return false;
		}
	}

	/**
	 * Get Columnname from Table 
	 * @param tabName
	 * @param schemaName
	 * @param checkedObj
	 * @return
	 */
	public String searchColumnName(String tabName, String schemaName, Object checkedObj) {

		String[] columnName ={Messages.CLIENT_YDEF,Messages.MANDT_YDEF};
		ResultSet rs= null;
		String foundField = "";
		if (getConnection() == null) {
			Connection tmpConnection = getConnection();

			if (tmpConnection == null) {
				setConnection(etablishConnection(getSystemName(), checkedObj));
			} else {
				setConnection(tmpConnection);
			}

		}


		try {
		// CLIENT is queried first and MANDT second, so when a table has both, the MANDT match
		// overwrites the result. The value has the form "schema.table.column". It is empty when
		// neither column exists or a query fails.
		for (int i=0; i < 2; i++){
			if(i==0)		
				rs = getConnection().getMetaData().getColumns(null, schemaName, tabName, columnName[0] );
			else
				rs = getConnection().getMetaData().getColumns(null, schemaName, tabName, columnName[1] );
				if(rs.next()){
					foundField = rs.getString(IConstants.TABLE_SCHEM)+IConstants.dot+rs.getString(IConstants.TABLE_NAME)+IConstants.dot+rs.getString(IConstants.COLUMN_NAME);

				}
			}
			return foundField;
		} catch (Exception e) {

			return "";
		}
		
	}

	/**
	 * Sets the new JDBC connection
	 * 
	 * @param Connection
	 */
	private void setConnection(Connection con) {
		this.connection = con;
	}

}
