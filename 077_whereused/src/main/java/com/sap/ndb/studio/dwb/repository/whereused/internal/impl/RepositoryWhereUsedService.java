/*
 * Runs a where-used query against the repository over a pooled JDBC connection.
 * getReferencingObjects obtains an executor through getExecutorInstance and builds a request
 * header carrying the recursive flag, the object's package, name and suffix, and one filter string
 * per reference type. It then executes the request and maps each returned record to a repository
 * file. The connection and executor are kept in fields for one call and released in its finally
 * block, so calls on one instance share them.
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
import com.sap.ndb.studio.dwb.repository.whereused.IRepositoryWhereUsedService;
import com.sap.ndb.studio.dwb.repository.whereused.ReferenceType;
import com.sap.ndb.studio.dwb.repository.whereused.internal.CrossRefActivator;
import com.sap.ndb.studio.dwb.repository.whereused.internal.CrossRefConstants;
import com.sap.ndb.studio.jdbc.JDBCExceptionHandler;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class RepositoryWhereUsedService implements IRepositoryWhereUsedService {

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

	public RepositoryWhereUsedService(RepositoryScope repositoryScope, IDestination destination) {
		this.destination = destination;
		this.repositoryScope = repositoryScope;
	}

	/**
	 * Creates the executor on first use: it looks up the JDBC connection manager service, borrows
	 * a connection for the destination keyed by this class, and wraps it for the repository scope.
	 * Later calls within the same query return the cached executor without borrowing again.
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
			executor = RepositoryExecutorFactory.getInstance().createRepositoryExecutor(connection,repositoryScope);

		}
		return executor;
	}

	public IRepositoryCrossRefResults getReferencingObjects(IRepositoryQueryObject queryObject, IProgressMonitor monitor)	throws CoreException {
		IRequest request;
		try {
			request = getExecutorInstance(monitor).createRequest(CrossRefConstants.GET_ACTION, CrossRefConstants.OBJECT_TYPE);
			IMessageHeader header = request.getHeader();
			// Every where-used request sends the recursive flag as the string 0.
			header.setData(CrossRefConstants.RECURSIVE_FIELD, CrossRefConstants.ZERO);
			IDataRecord objectId = RepositoryExecutorFactory.getInstance().createDataRecord();
			objectId.setData("package", queryObject.getPackageName()); //$NON-NLS-1$
			String objectName = queryObject.getObjectName();
			// A null object name is sent as an empty string; package and suffix are passed as
			// returned.
			objectName = objectName == null ? "" : objectName; //$NON-NLS-1$
			objectId.setData("name", objectName); //$NON-NLS-1$
			objectId.setData("suffix", queryObject.getSuffix()); //$NON-NLS-1$
			header.setData(CrossRefConstants.OBJECT_FIELD, objectId);
			//add the filters
			ReferenceType[]refTypes = queryObject.getReferenceTypes();
			// Each reference type becomes its numeric code as text. For example, XRT_DEFAULT and
			// XRT_COMPILED_FROM give the filter array {"0", "2"}.
			List<String> filterValues = new ArrayList<String>();
			for(ReferenceType refType : refTypes) {
				int code = refType.getCode();
				filterValues.add(String.valueOf(code));
			}
			header.setData(CrossRefConstants.FILTER_FIELD, filterValues.toArray(new String[filterValues.size()]));

		IResponse response = null;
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
			// line breaks collapsed to one space. For example, "a\r\nb" becomes "a b".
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
