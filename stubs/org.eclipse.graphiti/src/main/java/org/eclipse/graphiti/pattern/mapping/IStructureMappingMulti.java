/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): multi structure mapping. */
package org.eclipse.graphiti.pattern.mapping;

import java.util.List;

import org.eclipse.graphiti.pattern.mapping.data.IDataMapping;

/**
 * Maps the main business object of a pattern to a list of elements, e.g. the lines of a
 * compartment.
 */
public interface IStructureMappingMulti {

	/**
	 * @return what each element shows
	 */
	IDataMapping getDataMapping();

	/**
	 * @param mainBusinessObject
	 *            the pattern's main business object
	 * @return what each element links to, in order
	 */
	List<ILinkCreationInfo> getLinkCreationInfos(Object mainBusinessObject);
}
