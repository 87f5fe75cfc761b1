/*
 * Sends a request body to the database's SYS.REPOSITORY_REST stored procedure over JDBC and
 * returns the text that the procedure writes back. execute looks up the system's JDBC connection
 * properties by its id and opens a fresh connection for every call. It passes the request as a
 * UTF-8 byte stream and reads the output blob as the response. The statement and connection are
 * closed before execute returns or throws. JDBC failures surface as ServiceCommonException with a
 * connection-creation or execution message.
 */
package com.sap.ndb.studio.service.common.deliveryunit.api.impl;

import com.sap.ndb.studio.datamodel.manager.SAPSystemManager;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.jdbc.JDBCConnectionStatus;
import com.sap.ndb.studio.jdbc.JDBCPlugin;
import com.sap.ndb.studio.service.common.ServiceCommonPlugin;
import com.sap.ndb.studio.service.common.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.IStatus;

public class RepositoryRestRequestExecutor {

	private static final String UTF_8 = "UTF-8";
	private static final Charset UTF_8_CHARSET = Charset.forName(UTF_8);	
	/**
	 * Parameter 1 carries the request stream in, and parameter 2 returns the response blob.
	 */
	private static final String REPOSITORY_REST_SQL = "{ call SYS.REPOSITORY_REST (?,?) }";

	public String execute(ISystem system, String request) throws ServiceCommonException {
		
		IJDBCConnectionProps jdbcConnectionProps = null;
		Connection connection = null;
		CallableStatement callableStatement = null;
		String response;
		InputStream streamRequest = null;
		// The connection properties come from the system object registered under the system's id,
		// adapted to IJDBCConnectionProps.
		SAPSystemObject sapSystemObject = SAPSystemManager.getInstance().getSAPSystem(system.getId());
		jdbcConnectionProps = (IJDBCConnectionProps) sapSystemObject.getAdapter(IJDBCConnectionProps.class);
		try {
			try {
				connection = JDBCPlugin.createConnection(jdbcConnectionProps);
				callableStatement = connection.prepareCall(REPOSITORY_REST_SQL);
				ServiceCommonPlugin.debug("request: " + request); 
				streamRequest = new ByteArrayInputStream(request.getBytes(UTF_8_CHARSET));
				callableStatement.setBinaryStream(1, streamRequest);
				callableStatement.execute();
				// Blob positions start at 1 under JDBC, so this reads the blob from its first byte
				// to its full length.
				Blob blobResult = callableStatement.getBlob(2);
				response = new String(blobResult.getBytes(1, (int) blobResult.length()));
				ServiceCommonPlugin.debug("result: " + response); 
			} catch (JDBCConnectionStatus e) {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.JDBC_CONNECTION_CREATION_FAILED_XMSG, e));
			} catch (SQLException e) {
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.JDBC_EXECUTION_FAILED_XMSG, e));
			}
		} finally {
			// This runs whether the call succeeded or threw. The statement closes before its
			// connection. If closing the statement fails, the connection is still closed before
			// the failure is rethrown as JDBC_EXECUTION_FAILED_XMSG.
			try {
				if (callableStatement != null) {
					callableStatement.close();
				}
				closeConnection(connection);
			} catch (SQLException e) {
				closeConnection(connection);
				throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
						Messages.JDBC_EXECUTION_FAILED_XMSG, e));
			}
		}

		return response;
	}

	/**
	 * A null connection, left behind when connection creation failed, is passed over. A close
	 * failure is reported with the same execution-failed message as a failed call.
	 */
	private void closeConnection(Connection connection) throws ServiceCommonException {
		try {
			if (connection != null) {
				connection.close();
			}
		} catch (SQLException e) {
			throw new ServiceCommonException(ServiceCommonPlugin.getStatusUtil().getStatus(IStatus.ERROR,
					Messages.JDBC_EXECUTION_FAILED_XMSG, e));
		}
	}
}
