/*
 * Exposes project template creation as a factory service. A request made with system properties is
 * first turned into a system, then handled by the system-based overload, which hands the work to
 * the shared project template factory.
 */
package com.sap.ndb.studio.service.common.project.api.service;

import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.IProjectTemplate;
import com.sap.ndb.studio.service.common.interfaces.project.IProjectTemplateFactoryService;
import com.sap.ndb.studio.service.common.project.api.ProjectTemplateFactory;

public class ProjectTemplateServiceProvider implements IProjectTemplateFactoryService
{

	@Override
	public IProjectTemplate getProjectTemplateService(ISAPSystemProperties sapSystem) throws ServiceCommonException
	{
		// Both entry points reach the factory through the ISystem overload, so a change to how
		// templates are created is made in one place.
		return getProjectTemplateService( SystemProviderTemporaryInternal.getSystem(sapSystem) );
	}

	@Override
	public IProjectTemplate getProjectTemplateService(ISystem system) throws ServiceCommonException
	{
		return ProjectTemplateFactory.getInstance().createProjectTemplate(system);
	}

}
