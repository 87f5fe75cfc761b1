/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): a structured viewer that zooms. */
package org.eclipse.zest.core.viewers;

import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.zest.core.viewers.internal.ZoomManager;

/**
 * A structured viewer whose contents can be zoomed.
 */
public abstract class AbstractZoomableViewer extends StructuredViewer {

	/**
	 * @return the manager that zooms the viewer's contents
	 */
	public abstract ZoomManager getZoomManager();
}
