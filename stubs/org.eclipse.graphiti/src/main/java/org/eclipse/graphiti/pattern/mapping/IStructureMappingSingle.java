/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): single structure mapping. */
package org.eclipse.graphiti.pattern.mapping;

import org.eclipse.graphiti.pattern.mapping.data.IDataMapping;

/**
 * Maps the main business object of a pattern to one element, e.g. a header.
 */
public interface IStructureMappingSingle {

	/**
	 * @return what the element shows
	 */
	IDataMapping getDataMapping();

	/**
	 * @param mainBusinessObject
	 *            the pattern's main business object
	 * @return what the element links to
	 */
	ILinkCreationInfo getLinkCreationInfo(Object mainBusinessObject);
}
