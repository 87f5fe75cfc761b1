package com.sap.ndb.studio.sdk.repository.provider.newdbrepository;

import com.sap.ndb.studio.sdk.base.json.JSONParsingException;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.JSONSerializationException;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Request;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.Response;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Interface allowing for communication with newDB repository
 * 
 */
public interface INewDBRepositoryProxy {
	/**
	 * Gets response from repository
	 * 
	 * @return
	 */
	Response getResponse();
	
	
	/**
	 * Sets the request to the repository, emphasizing that once this is done a response will
	 * be expected and the next request must wait for this response to finish
	 * 
	 * @param request request to be set
	 */
	void  setRequest(Request request);
	
	/**
	 * Gets the response from the repository as a string
	 * 
	 * @return response string
	 */
	public String getResponseString();
	
	/**
	 * Executes request to the repository
	 * 
	 * @param request request to be send
	 * @throws JSONSerializationException 
	 * @throws SQLException 
	 * @throws JSONParsingException 
	 * @throws AuthorizationException 
	 */
	Response executeRequest(Request request) throws JSONSerializationException, SQLException, JSONParsingException, AuthorizationException;
	
	/**
	 * Resets the connection in the proxy
	 * @param connection
	 */
	void resetConnection(Connection connection);
}
