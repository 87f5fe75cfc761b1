/*
 * Implements every INavigatorPublisher operation as a no-op, so a subclass overrides only what it
 * handles. NavigatorViewerPublisher extends it. A subclass registered as an OSGi service still
 * receives every broadcast from NavigatorModelPublisher and silently ignores the rest.
 */
package com.sap.ndb.studio.ui.navigator;

import org.eclipse.jface.viewers.IStructuredSelection;

public class NavigatorViewerPublisherAdapter implements INavigatorPublisher {

	public void addElement(INavigatorElement element) {
	}

	public void deleteElement(INavigatorElement element) {
	}

	public void refreshElement(INavigatorElement element) {
	}

	public void updateElement(INavigatorElement element) {
	}

	public void moveElement(INavigatorElement element,
			INavigatorElement source, INavigatorElement target) {
	}

	public void expandElement(INavigatorElement element) {
	}

	public void collapseElement(INavigatorElement element) {
	}

	public void toggleElement(INavigatorElement element) {
	}

	public void selectElement(INavigatorElement element) {
	}

	public void selectElements(IStructuredSelection selection) {
	}
}
