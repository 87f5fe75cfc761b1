/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the internal configuration provider. */
package org.eclipse.graphiti.ui.internal.config;

import org.eclipse.gef.EditPartFactory;
import org.eclipse.graphiti.ui.platform.IConfigurationProvider;

/**
 * The configuration provider with the edit part factory of the viewer.
 */
public interface IConfigurationProviderInternal extends IConfigurationProvider {

	/**
	 * @return the factory making edit parts for pictogram elements
	 */
	EditPartFactory getEditPartFactory();
}
