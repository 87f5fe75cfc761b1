package com.sap.ndb.studio.service.common.core;

import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * The RequestExecutor is responsible for the execution of service client requests.
 * 
 */
public interface IServiceCommonRequestExecutor {

    /**
     * Executes a given service client request.
     *
     * @param request              service client request
     * @param responseProcessor    response processor to be used for the response processing
     *
     * @throws ServiceCommonException
     * @throws ServiceNotFoundCommonException
     * @throws ServiceInsufficientPrivilegesException
     */
    void execute(IServiceCommonRequest request, IServiceCommonResponseProcessor responseProcessor) throws ServiceCommonException, ServiceNotFoundCommonException, ServiceInsufficientPrivilegesException;

}
