/*
 * Operations a navigator tree accepts about its elements: structural changes, expansion state and
 * selection. NavigatorModelPublisher forwards each call to every registered implementation, and
 * NavigatorViewerPublisher applies them to a TreeViewer.
 */
package com.sap.ndb.studio.ui.navigator;

import org.eclipse.jface.viewers.IStructuredSelection;

public interface INavigatorPublisher {
	public void addElement(INavigatorElement element);

	public void deleteElement(INavigatorElement element);

	public void refreshElement(INavigatorElement element);

	public void updateElement(INavigatorElement element);

	/**
	 * NavigatorViewerPublisher refreshes container and target.
	 */
	public void moveElement(INavigatorElement element,
			INavigatorElement container, INavigatorElement target);

	public void expandElement(INavigatorElement element);

	public void collapseElement(INavigatorElement element);

	public void toggleElement(INavigatorElement element);

	public void selectElement(INavigatorElement element);

	public void selectElements(IStructuredSelection selection);
}
