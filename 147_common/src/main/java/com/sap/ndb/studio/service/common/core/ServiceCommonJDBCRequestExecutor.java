/*
 * Runs a built request as one SQL query over a new JDBC connection for the system given at
 * construction, then hands the result set to the response processor to be mapped. The SQL text is
 * put together from the request's $select, alias, tableName and $filter parameters, and the
 * statement and connection are closed on every path.
 */
package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import org.eclipse.core.runtime.IStatus;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

/**
 * Default implementation of the JDBC request executor interface.
 * 
 */
public class ServiceCommonJDBCRequestExecutor implements IServiceCommonJDBCRequestExecutor {

    private ISystem system;

    /**
     * Default constructor.
     * @param system
     */
    public ServiceCommonJDBCRequestExecutor(ISystem system) {
    	this.system = system;
    }
    
	@Override
	public void execute(IServiceCommonRequest request, IServiceCommonJDBCResponseProcessor responseProcessor) throws ServiceCommonException {

		Connection conn = null;
		PreparedStatement ps = null;
		// The connection properties come from the registered system with this system's ID, and
		// each call opens and closes its own connection.
		SAPSystemObject systemObject = SAPSystemManager.getInstance().getSAPSystem(system.getId());
		IJDBCConnectionProps props = (IJDBCConnectionProps)systemObject.getAdapter(IJDBCConnectionProps.class);

			
		try {

			conn = JDBCPlugin.createConnection(props);

			ps = conn.prepareStatement(createSqlString(request));

			// mapResultSet must run inside the try, before the finally block closes the statement,
			// because closing a statement also closes its result set.
			responseProcessor.setResponse(ps.executeQuery());
			
			// deserialize the response
			responseProcessor.mapResultSet();

		} catch (JDBCConnectionStatus e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_CONNECTION_CREATION_FAILED_XMSG, e));

		} catch (SQLException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_EXECUTION_FAILED_XMSG, e));
		
		} finally {

			try {
				if (ps != null && !ps.isClosed()) {
					ps.close();
				}

				// The connection is closed even when closing the statement fails (see the catch
				// below). An exception thrown from this finally block replaces any exception
				// thrown in the try.
				this.closeConnection(conn);

			} catch (SQLException e) {
				this.closeConnection(conn);

				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_EXECUTION_FAILED_XMSG, e));
			} 

		}
		
	}
	

	/**
	 * Closes JDBC connection 
	 * @param conn
	 * @throws ServiceCommonException
	 */
	private void closeConnection(Connection conn) throws ServiceCommonException {
		if (conn != null) {
			try {
				conn.close();
			} catch (SQLException e) {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR, Messages.JDBC_EXECUTION_FAILED_XMSG, e));
			}
		}		
	}
	
	/**
	 * Creates the sql string to be passed to the JDBC calls
	 * @param request
	 * @return the sql string
	 */
    private String createSqlString(IServiceCommonRequest request) {
    	
    	// Example: $select ["SECTION, KEY, VALUE"], aliases ["section","key","value"], table
    	// SYS.M_INIFILE_CONTENTS and filter F give SELECT SECTION AS section, KEY AS key, VALUE AS
    	// value FROM SYS.M_INIFILE_CONTENTS  WHERE F, with two spaces before WHERE. All four
    	// parameters must be present, or get is called on null.
    	StringBuilder sb = new StringBuilder(IServiceCommonConstants.SQL_SELECT);
    
		List<String> columnList = request.getParams().get(IServiceCommonConstants.SELECT);
		List<String> aliasList = request.getParams().get(IServiceCommonConstants.ALIAS);
    	
    	for(int i = 0; i< columnList.size(); i++) {
    		
    		if(i>0) {
    			sb.append(",");
    		}
    		
    		// split the comma separated columns and add the aliases
    		String select = columnList.get(i);
    		String[] selectParts = select.split(",");
    		// The alias index j restarts at 0 for each $select entry, and each entry needs at
    		// least as many aliases as it has comma separated columns. The split keeps the leading
    		// spaces, which SQL ignores.
    		for(int j = 0; j< selectParts.length; j++) {
    			if(j>0) {
    				sb.append(",");
    			}
    			sb.append(selectParts[j]).append(new StringBuilder(IServiceCommonConstants.AS).append(aliasList.get(j)).toString());
    		}

    	}
    	
		sb.append(IServiceCommonConstants.FROM);
		sb.append(request.getParams().get(IServiceCommonConstants.TABLE_NAME).get(0));
		
		sb.append(IServiceCommonConstants.SPACE);
		sb.append(IServiceCommonConstants.WHERE);
		// The filter is appended exactly as built, so it must already be in SQL syntax, for
		// example = rather than the OData eq operator.
		sb.append(request.getParams().get(IServiceCommonConstants.FILTER).get(0));
        
        return sb.toString();
    }		

}
