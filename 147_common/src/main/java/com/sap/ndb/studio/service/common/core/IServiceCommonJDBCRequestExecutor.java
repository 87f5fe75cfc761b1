package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * The JDBCRequestExecutor is responsible for the execution of service requests via JDBC API.
 * 
 */
public interface IServiceCommonJDBCRequestExecutor {

    /**
     * Executes a given service client request.
     *
     * @param request              service client request
     * @param responseProcessor    response processor to be used for the response processing
     *
     * @throws ServiceCommonException
     */
    void execute(IServiceCommonRequest request, IServiceCommonJDBCResponseProcessor responseProcessor) throws ServiceCommonException;

}
