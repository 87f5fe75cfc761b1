package com.sap.ndb.studio.dwb.repository.core.executor;

import java.util.TimeZone;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * The IRepositoryExecutor is responsible for transmitting the input data and
 * binary attachments contained in an IRequest to the Repository. Once data is
 * processed it is sent back as a part of the IResponse.
 * <p>
 * An JDBC connection is required to instantiate an IRepositoryExecutor. At
 * runtime, the owner is responsible to provide a valid and open connection to
 * the Executor. The executor does not close a provided connection, its owner
 * must take this responsibility.
 * 
 * @see IRepositoryExecutorFactory
 * @see IRequest
 * @see IResponse
 */
public interface IRepositoryExecutor {

	/**
	 * Transmits the provided request to the Repository by invoking the given
	 * command, monitors progress of its execution (uploading/downloading data
	 * to/from Repository), and retrieves a response object upon completion.
	 * 
	 * <p>
	 * Exceptions: Errors during the request's execution (in the
	 * controller-code) will not throw an exception but be propagated as a
	 * <code>Response.Status</code> object with elements <code>LEVEL</code> and
	 * <code>MESSAGE</code>.
	 * 
	 * @param request
	 *            A request object
	 * @param monitor
	 *            A progress monitor, or <code>null</code> if progress monitoring
	 *            is not desired
	 * @return Returns a response object
	 * 
	 * @throws RepositoryExecutorException
	 *            if an exception occurs during execution, the provided command
	 *            is not appropriate for the invoked function, or the type of
	 *            request object does not match the invoked function
	 * 
	 * @see IRequest
	 */
	public IResponse execute( IRequest request, IProgressMonitor monitor )
			throws RepositoryExecutorException, DataFormatException;

	/**
	 * Creates a new {@link IRequest} object for the given command from the
	 * specified JSON formatted message.
	 * 
	 * @param commandId
	 *            The command to be invoked by the request
	 * @param jsonMessage
	 *            The JSON formatted message of the request
	 * @return Returns a new request object
	 */
	public IRequest createRequest( String commandId, String jsonMessage );

	/**
	 * @return Returns the currently active scope for the repository executor.
	 */

	public RepositoryScope getRepositoryScope();

	/**
	 * Gets the repository version at the current active scope.
	 * @return Returns the version of the repository for the active scope
	 */
	public int getRepositoryVersion( IProgressMonitor monitor );
	
	/**
	 * Reports the time zone of the server reached through the JDBC connection given at creation.
	 * Like getRepositoryVersion, it takes a progress monitor, which may be null where execute
	 * allows that.
	 */
	public TimeZone getServerTimezone( IProgressMonitor monitor );
}
