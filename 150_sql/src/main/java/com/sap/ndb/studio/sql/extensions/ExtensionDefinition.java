package com.sap.ndb.studio.sql.extensions;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * A contribution read from an extension point of this plug-in. It keeps the configuration element
 * and creates the contributed object from its "class" attribute.
 */
public class ExtensionDefinition {

	public static final String ATT_ID = "id"; //$NON-NLS-1$
	public static final String ATT_NAME = "name"; //$NON-NLS-1$
	public static final String ATT_CLASS = "class"; //$NON-NLS-1$

	private final IConfigurationElement configElement;

	public ExtensionDefinition(IConfigurationElement configElement) {
		this.configElement = configElement;
	}

	public IConfigurationElement getConfigurationElement() {
		return configElement;
	}

	public String getId() {
		return configElement.getAttribute(ATT_ID);
	}

	public String getName() {
		return configElement.getAttribute(ATT_NAME);
	}

	/**
	 * Creates a new instance of the contributed class on each call.
	 * 
	 * @throws CoreException if the class cannot be loaded or instantiated
	 */
	public Object createExtension() throws CoreException {
		return configElement.createExecutableExtension(ATT_CLASS);
	}
}
