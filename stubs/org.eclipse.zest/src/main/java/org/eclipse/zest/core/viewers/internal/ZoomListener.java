/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): listener of zoom changes. */
package org.eclipse.zest.core.viewers.internal;

/**
 * Told when the zoom of a {@link ZoomManager} changes.
 */
public interface ZoomListener {

	/**
	 * @param zoom
	 *            the new zoom, 1.0 being 100%
	 */
	void zoomChanged(double zoom);
}
