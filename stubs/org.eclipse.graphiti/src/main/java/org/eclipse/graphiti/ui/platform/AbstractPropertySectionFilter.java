/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): base of property section filters. */
package org.eclipse.graphiti.ui.platform;

import org.eclipse.gef.EditPart;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.jface.viewers.IFilter;

/**
 * A property tab filter over the pictogram element of a selected diagram edit part.
 */
public abstract class AbstractPropertySectionFilter implements IFilter {

	@Override
	public boolean select(Object object) {
		PictogramElement pe = null;
		if (object instanceof EditPart && ((EditPart) object).getModel() instanceof PictogramElement) {
			pe = (PictogramElement) ((EditPart) object).getModel();
		} else if (object instanceof PictogramElement) {
			pe = (PictogramElement) object;
		}
		return pe != null && accept(pe);
	}

	/**
	 * @param pe
	 *            the selected element
	 * @return whether the tab is shown for it
	 */
	protected abstract boolean accept(PictogramElement pe);
}
