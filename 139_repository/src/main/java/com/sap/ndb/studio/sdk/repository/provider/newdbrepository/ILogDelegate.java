package com.sap.ndb.studio.sdk.repository.provider.newdbrepository;

import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;

import java.sql.Connection;
import java.util.Date;

/**
 * Serves for enabling generic logging mechanism
 * 
 */
public interface ILogDelegate {
	/**
	 * Determines if logging is enabled
	 * 
	 * @return true, if communication is logged
	 *         false, otherwise
	 */
	public boolean isLogging();
	/**
	 * Invoked whenever repository communication starts
	 * 
	 * @param id communication identifier
	 * @param connection connection that is used during the operation
	 * @param request request that is sent to repository
	 */
	public void logCommunicationStarted(long id, Date when, Connection connection, Request request);
	/**
	 * Invoked whenever repository communication finishes
	 * 
	 * @param id communication identifier
	 * @param connection connection that is used during the operation
	 * @param request request that is sent to repository
	 * @param response response received from repository
	 * @param finishEx exception that might occur during operation
	 */
	public void logCommunicationFinished(long id, Date when, Connection connection, Request request, Response response, Throwable finishEx);
}
