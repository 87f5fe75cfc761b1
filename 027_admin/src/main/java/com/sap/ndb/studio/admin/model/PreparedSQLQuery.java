/*
 * A template for a query run through a PopulatorSQLUtil. Subclasses bind parameters, handle each
 * result row and map SQL exceptions to statuses through the abstract hooks. execute fixes the
 * order: prepare, bind, execute, read rows, close the result. A preparation failure wins over an
 * execution failure, which wins over a closing failure, and the winning failure is logged; any
 * other exception becomes an error status.
 */
package com.sap.ndb.studio.admin.model;

import com.sap.ndb.studio.admin.model.i18n.Messages;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;

public abstract class PreparedSQLQuery {

	private String m_statementString;	
	protected Object m_anchorObject;
	protected String[] m_texts;

	public PreparedSQLQuery(String statementString, Object anchorObject, String[] texts) {
		m_statementString = statementString;
		m_anchorObject = anchorObject;
		m_texts = texts;
	}

	public abstract IStatus preparedStatementOperations(PreparedStatement preparedStatement) throws SQLException;

	public abstract IStatus whileResultNextOperations(ResultSet resultSet) throws SQLException;

	public abstract IStatus catchResultCloseExceptionOperations(SQLException exception);

	public abstract IStatus catchSQLExceptionOperations(SQLException exception);

	public final IStatus execute(Connection connection, IProgressMonitor monitor) {

		PopulatorSQLUtil sqlUtil = new PopulatorSQLUtil(connection, m_statementString);

		// execute and collect statuses
		IStatus returnStatus = null;
		IStatus executionStatus = null;
		IStatus preparationStatus = null;
		IStatus closingStatus = null;		

		try {
			// prepare the statement
			preparationStatus = sqlUtil.prepare();

			// set parameters and execute
			if (preparationStatus.isOK() && sqlUtil.getStatement()!= null) {
				// The cast holds because, with the string constructor, prepare creates a
				// PreparedStatement.
				PreparedStatement preparedStatement = (PreparedStatement) sqlUtil
						.getStatement();

				if (preparedStatement != null)
					try {
							returnStatus=preparedStatementOperations(preparedStatement);
							
							// A failed bind returns at once, before execution and without logging.
							if(!returnStatus.isOK())
								return returnStatus;								
							
							// execute the statement
							executionStatus = sqlUtil.execute();
						if (executionStatus.isOK()) {
							ResultSet result = sqlUtil.getResultSet();

							if (result != null) {
								try {
									// run the row operation for each row and collect the failed statuses
									returnStatus = ServerModelPlugin.getStatusUtil().getMultiStatus(Messages.EXECUTION_RESULT_ymsg	);

									// A row hook may return null, which counts as success. Only
									// non-OK row statuses are merged, so when every row succeeds
									// the multi-status is returned with no children.
									while (result.next()) {
										IStatus statusReturn = whileResultNextOperations(result);
										
										if(statusReturn!=null)
											if(!statusReturn.isOK())
												((MultiStatus)returnStatus).merge(statusReturn);											
									}
								} finally {
									// close result
									try {
										result.close();
									} catch (SQLException e) {
										closingStatus = catchResultCloseExceptionOperations(e);
									}
								}
							}
						}
					} catch (SQLException e) {
						// Covers SQLExceptions thrown by the bind or row hooks or by result.next.
						// Execution itself reports errors as a status and does not throw.
						returnStatus = catchSQLExceptionOperations(e);
					}
			}
		
			// prepare return status 
			if (preparationStatus!=null && !preparationStatus.isOK()) {
				returnStatus = preparationStatus;
				ServerModelPlugin.getLogger().log(preparationStatus);
			} else
				if (executionStatus!=null && !executionStatus.isOK()) {
					returnStatus = executionStatus;
					ServerModelPlugin.getLogger().log(executionStatus);
				} else
					if (closingStatus!=null && !closingStatus.isOK()) {
						// A closing failure replaces the row results. For example, if two rows
						// failed and then closing the result failed, only the closing status is
						// returned.
						returnStatus = closingStatus;
						ServerModelPlugin.getLogger().log(closingStatus);
					} 

			return returnStatus;
		} catch (Exception e) {
			return ServerModelPlugin.getStatusUtil().getStatus(IStatus.ERROR, e.getMessage(), e);
		}
	}

}
