/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): context button pad data. */
package org.eclipse.graphiti.tb;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.graphiti.datatypes.IRectangle;
import org.eclipse.graphiti.internal.datatypes.RectangleImpl;

/**
 * The buttons of a context button pad and its bounds.
 */
public class ContextButtonPadData implements IContextButtonPadData {

	private final IRectangle padLocation = new RectangleImpl(0, 0, 0, 0);
	private final List<IContextButtonEntry> genericButtons = new ArrayList<IContextButtonEntry>();
	private final List<IContextButtonEntry> domainButtons = new ArrayList<IContextButtonEntry>();
	private IContextButtonEntry collapseButton;

	@Override
	public IRectangle getPadLocation() {
		return padLocation;
	}

	@Override
	public List<IContextButtonEntry> getGenericContextButtons() {
		return genericButtons;
	}

	@Override
	public List<IContextButtonEntry> getDomainSpecificContextButtons() {
		return domainButtons;
	}

	@Override
	public IContextButtonEntry getCollapseContextButton() {
		return collapseButton;
	}

	@Override
	public void setCollapseContextButton(IContextButtonEntry entry) {
		this.collapseButton = entry;
	}
}
