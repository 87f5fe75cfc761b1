/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): a workbench part with a zoomable viewer. */
package org.eclipse.zest.core.viewers;

/**
 * A workbench part that shows a zoomable viewer, so that zoom actions can find it.
 */
public interface IZoomableWorkbenchPart {

	/**
	 * @return the zoomable viewer of the part
	 */
	AbstractZoomableViewer getZoomableViewer();
}
