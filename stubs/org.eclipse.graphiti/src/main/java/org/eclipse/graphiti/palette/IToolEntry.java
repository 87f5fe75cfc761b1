/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a palette tool entry. */
package org.eclipse.graphiti.palette;

/**
 * An entry of a palette compartment: a tool, a separator or a nested group.
 */
public interface IToolEntry {

	/**
	 * @return the label, or null
	 */
	String getLabel();

	/**
	 * @return the icon id, or null
	 */
	String getIconId();
}
