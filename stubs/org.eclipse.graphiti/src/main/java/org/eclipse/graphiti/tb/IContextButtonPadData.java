/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): context button pad data. */
package org.eclipse.graphiti.tb;

import java.util.List;

import org.eclipse.graphiti.datatypes.IRectangle;

/**
 * The buttons of the pad shown next to a hovered shape, and where it is shown.
 */
public interface IContextButtonPadData {

	/**
	 * @return the pad bounds in diagram coordinates, changeable
	 */
	IRectangle getPadLocation();

	/**
	 * @return the generic buttons (delete, remove, update), changeable
	 */
	List<IContextButtonEntry> getGenericContextButtons();

	/**
	 * @return the diagram type's own buttons, changeable
	 */
	List<IContextButtonEntry> getDomainSpecificContextButtons();

	/**
	 * @return the expand/collapse button, or null
	 */
	IContextButtonEntry getCollapseContextButton();

	/**
	 * @param entry
	 *            the expand/collapse button
	 */
	void setCollapseContextButton(IContextButtonEntry entry);
}
