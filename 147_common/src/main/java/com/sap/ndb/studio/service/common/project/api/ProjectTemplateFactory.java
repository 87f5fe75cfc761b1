package com.sap.ndb.studio.service.common.project.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.service.common.SystemProviderTemporaryInternal;
import com.sap.ndb.studio.service.common.interfaces.ISAPSystemProperties;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.project.IProjectTemplate;
import com.sap.ndb.studio.service.common.project.api.impl.ProjectTemplate;

/**
 * This is Factory class to expose the Service Common provider for Artifact
 * Instantiator Service. Concrete implementation classes will be instantiated
 * and returned to the APP.
 * 
 */
public class ProjectTemplateFactory {

	
	/**
	 * The instance is created eagerly when the class loads. setInstance can replace it for all
	 * later callers.
	 */
	private static ProjectTemplateFactory _INSTANCE = new ProjectTemplateFactory();

	/**
	 * non-public setter
	 */
	protected static void setInstance(ProjectTemplateFactory instance) {

		// This affects every later getInstance() call. Passing null makes getInstance() return
		// null.
		_INSTANCE = instance;

	}

	/**
	 * Returns the singleton instance of the project template factory.
	 */
	public static ProjectTemplateFactory getInstance() {

		return _INSTANCE;

	}

	/* @Internal */
	public IProjectTemplate createProjectTemplate(ISAPSystemProperties sapSystemProperties)
			throws ServiceCommonException {

		// The properties are first resolved to an ISystem through SystemProviderTemporaryInternal.
		return new ProjectTemplate(SystemProviderTemporaryInternal.getSystem(sapSystemProperties));

	}

	/**
	 * Creates an object of type <code> IProjectTemplate </code> for the given
	 * system.
	 * 
	 * @param system
	 *            [in] system type must be <code>ISystem</code>
	 */
	public IProjectTemplate createProjectTemplate(ISystem system) throws ServiceCommonException {

		return new ProjectTemplate(system);
	}

	/**
	 * Creates an object of type <code> IProjectTemplate </code>. Use this method
	 * after constructing an ISAPSystem instance
	 * 
	 * @param sapSystem
	 *            [in] system type must be <code>ISAPSystem</code>
	 */
	public IProjectTemplate createProjectTemplate(ISAPSystem sapSystem) throws ServiceCommonException {

		// The ISAPSystem is converted to an ISystem through SystemFactory, and the call then goes
		// to the ISystem overload.
		return createProjectTemplate(SystemFactory.getInstance().getSystem(sapSystem));
	}
}
