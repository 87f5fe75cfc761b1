/*
 * Runs a where-using query: it borrows a pooled JDBC connection, sends a get request of type
 * references that names the object by package, name and suffix, and maps the returned records to
 * repository files. Unlike the where-used service, its header sets no recursive flag and no
 * filters, so the query object's reference types are not sent. The connection and executor live in
 * fields for one call only and are released in finally, so calls on one instance share them.
 */
package com.sap.ndb.studio.dwb.repository.whereused.internal.impl;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.ConnectionException;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.IPooledConnection;
import com.sap.ndb.studio.dwb.core.internal.connectionpool.jdbc.IJdbcConnectionManager;
import com.sap.ndb.studio.dwb.core.util.ServiceUtil;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.IMessageHeader;
import com.sap.ndb.studio.dwb.repository.core.executor.IRepositoryExecutor;
import com.sap.ndb.studio.dwb.repository.core.executor.IRequest;
import com.sap.ndb.studio.dwb.repository.core.executor.IResponse;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorException;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.DataMapperFactory;
import com.sap.ndb.studio.dwb.repository.internal.datamapper.IDataMapper;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryCrossRefResults;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryQueryObject;
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsingService;
import com.sap.ndb.studio.dwb.repository.whereused.internal.CrossRefActivator;
import com.sap.ndb.studio.dwb.repository.whereused.internal.CrossRefConstants;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RepositoryWhereUsingService implements IRepositoryWhereUsingService {

	/**
	 * Cached across the getExecutorInstance calls of one query and cleared together with the
	 * connection after each query.
	 */
	private IRepositoryExecutor executor;
	private IPooledConnection<Connection> pooledJdbcConnection;
	private final IDestination destination;
	private final RepositoryScope repositoryScope;
	private boolean isRunInTest;

	public void setRunInTest(boolean isRunInTest) {
		this.isRunInTest = isRunInTest;
	}

	public RepositoryWhereUsingService(RepositoryScope repositoryScope, IDestination destination) {
		this.destination = destination;
		this.repositoryScope = repositoryScope;
	}

	/**
	 * Creates the executor on first use: it looks up the JDBC connection manager service, borrows
	 * a connection for the destination keyed by this class, and wraps it for the repository scope.
	 * Later calls within the same query reuse the cached executor.
	 */
	protected IRepositoryExecutor getExecutorInstance(IProgressMonitor monitor) throws CoreException {
		if (executor == null) {
			IJdbcConnectionManager connectionManager    = (IJdbcConnectionManager) ServiceUtil.getService(IJdbcConnectionManager.class);
			Connection connection = null;
			
			try {
					pooledJdbcConnection = connectionManager.getConnection(destination, getClass(), monitor);
					connection  = pooledJdbcConnection.getConnection();
			} catch (ConnectionException e) {
				// A pool failure is rethrown as CoreException with an error status under this
				// plug-in's id and the cause's localized message.
				IStatus status = new Status(IStatus.ERROR, CrossRefActivator.PLUGIN_ID, e.getLocalizedMessage(),  e);
				throw new CoreException(status);
			}
			executor = RepositoryExecutorFactory.getInstance().createRepositoryExecutor(connection, repositoryScope);
		}
		return executor;
	}

	public IRepositoryCrossRefResults getWhereUsingReferencingObjects(IRepositoryQueryObject queryObject, IProgressMonitor monitor) throws CoreException {
		IRequest request;
		try {
			request = getExecutorInstance(monitor).createRequest(CrossRefConstants.GET_ACTION, CrossRefConstants.WHERE_USING_OBJECT_TYPE);
			IMessageHeader header = request.getHeader();

			IDataRecord objectId = RepositoryExecutorFactory.getInstance().createDataRecord();
			objectId.setData("package", queryObject.getPackageName()); //$NON-NLS-1$
			String objectName = queryObject.getObjectName();
			// A null object name is sent as an empty string; package and suffix are passed as
			// returned.
			objectName = objectName == null ? "" : objectName; //$NON-NLS-1$
			objectId.setData("name", objectName); //$NON-NLS-1$
			objectId.setData("suffix", queryObject.getSuffix()); //$NON-NLS-1$
			header.setData(CrossRefConstants.OBJECT_FIELD, objectId);
			IResponse response = null;
			// This call returns the executor cached while the request was built, so building and
			// execution share one borrowed connection.
			response = getExecutorInstance(monitor).execute(request, monitor);
			RepositoryCrossRefResults results = new RepositoryCrossRefResults();
			// A non-OK response status is rethrown as is, and the finally block still returns the
			// connection to the pool.
			if (!response.getStatus().isOK()) {
				throw new CoreException(response.getStatus());
			}
			
			IDataMapper<IRepositoryFile> fileMapper = DataMapperFactory.createMapper(IRepositoryFile.class);
			// If the response has no record list, the empty result is returned.
			IDataRecord[] fileRecords = response.getHeader().getDataRecordArray(CrossRefConstants.RECORD_LIST);
			if (fileRecords != null) {
				for (IDataRecord fileRecord : fileRecords) {
					// Each record is mapped on its own, wrapped in a one-element array because the
					// mapper takes an array.
					IRepositoryFile repositoryFile = fileMapper.getObject(new IDataRecord[] {fileRecord});
					results.add(repositoryFile);
				}
			}
			return results;
		} catch (RepositoryExecutorException e) {
			Throwable cause = e.getCause();
			// SQL causes are reported with the JDBC handler's message code and text, with runs of
			// line breaks collapsed to one space. For example, "a\n\nb" becomes "a b".
			if (cause instanceof SQLException) {
				SQLException sqlException = (SQLException) e.getCause();
				JDBCExceptionHandler exHandler = new JDBCExceptionHandler(sqlException);
				int messageCode = exHandler.getMessageCode();
				String message = exHandler.getMessageText();
				if (message != null) {
					message = message.replaceAll("[\n\r]+", " ");
				}
				throw new CoreException(new Status(IStatus.ERROR, CrossRefActivator.PLUGIN_ID, messageCode, message, sqlException));
			}
			// Any other executor failure keeps the exception's own message and carries no code.
			throw new CoreException(new Status(IStatus.ERROR, CrossRefActivator.PLUGIN_ID, e.getMessage(), e));
		} finally {
			// Runs on success and on failure. Clearing the executor together with the connection
			// makes the next query borrow a new connection instead of reusing one that was
			// released.
			if (pooledJdbcConnection != null) {
				pooledJdbcConnection.releaseConnection();
				pooledJdbcConnection = null;
				executor = null;
			}
		}
	}
}
