package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

import java.sql.ResultSet;

/**
 * The JDBCResponseProcessor is responsible for the processing of service client responses which are send via JDBC API.
 * 
 */
public interface IServiceCommonJDBCResponseProcessor {

    /**
     * Sets the response.
     * @param response
     */
    public void setResponse(ResultSet response);

	
    /**
     * Executes mapping of a given response from ResultSet to a java list.
     */

    void mapResultSet() throws ServiceCommonException;

    /**
     * Returns the response object. The response object needs to be filled via some deserialization method.
     * It can be a list/map/...
     *
     * @return the response object
     */
    Object getResponseObject();

}
