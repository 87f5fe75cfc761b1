package com.sap.ndb.studio.dwb.repository.core.executor;

import java.io.Closeable;

/**
 * The response object is delivered by the Executor object for every build time
 * or run time request.
 * <p>
 * Every response defines the elements
 * <code>{@link IMessage#getHeader() getHeader()}</code>,
 * <code>{@link IMessage#getAttachments()}</code>, and
 * <code>{@link #getStatus()}</code>. These are defined as follows:
 * <ul>
 * <li>The header of the response contains the output parameters of the
 * controller stored-procedure. The set of keys contained in the header is
 * defined by the <code>OUT</code> parameters defined in the header signature
 * delivered by the design time interface at the Repository.</li>
 * <li>The attachments of the response contain data sets referenced by values in
 * the header.</li>
 * <li>The status contained in the response object is derived from the execution
 * of the controller stored procedure.</li>
 * </ul>
 * </p>
 * 
 * @see #getStatus()
 */
public interface IResponse extends IMessage, Closeable {

	/**
	 * If the Executor is currently operating on a function the status is the
	 * one delivered by the execution of the procedure.
	 * <p>
	 * If the Executor is currently operating in a build time operation the
	 * status is <code>OK</code> by default.
	 * 
	 * @return Returns the status delivered from the Executor's repository
	 *         controller. See <code>IResponseStatus</code> for details.
	 */
	public IResponseStatus getStatus();

	/**
	 * Closes the ResponseObject. To be used after the response has been consumed
	 * completely.
	 * 
	 * @throws RepositoryExecutorException
	 *             if an error occurs during the process of resources closing
	 * 
	 */
	@Override
	public void close() throws RepositoryExecutorException;

}
