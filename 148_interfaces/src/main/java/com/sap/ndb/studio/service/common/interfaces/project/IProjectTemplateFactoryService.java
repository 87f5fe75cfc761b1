package com.sap.ndb.studio.service.common.interfaces.project;

import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;

/**
 * Both overloads hand out an IProjectTemplate for one system: one from connection properties, one
 * from an ISystem. Per its docs, use it after connecting, to read project data and templates.
 */
public interface IProjectTemplateFactoryService {
    
    /**
     * Creates project template object of the project, established with given connection properties. It can be used after connection to the project, in order to get
     * specific project data and artifact templates.
     *  
     * @param connectionProperties
     * @return IProjectTemplate object
     * @throws ServiceCommonException
     */
    public IProjectTemplate getProjectTemplateService(ISAPSystemProperties connectionProperties) throws ServiceCommonException;
    /**
     * 
     * @param sapSystem
     * @return IProjectTemplate object
     * @throws ServiceCommonException
     */
    public IProjectTemplate getProjectTemplateService(ISystem sapSystem) throws ServiceCommonException;
}
