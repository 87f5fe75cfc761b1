/* Stand-in for the Zest graph viewer (org.eclipse.zest.core): zooming a Draw2d figure in steps. */
package org.eclipse.zest.core.viewers.internal;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.draw2d.ScalableFigure;
import org.eclipse.draw2d.Viewport;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;

/**
 * Zooms a scalable figure shown in a viewport, in the steps of its zoom levels. The point at the
 * centre of the viewport stays at the centre. Listeners are told each change.
 */
public class ZoomManager {

	private final ScalableFigure figure;

	private final Viewport viewport;

	private double[] zoomLevels = { 0.5, 0.75, 1.0, 1.5, 2.0 };

	private final List<ZoomListener> listeners = new CopyOnWriteArrayList<ZoomListener>();

	/**
	 * @param figure
	 *            the figure to zoom
	 * @param viewport
	 *            the viewport showing it
	 */
	public ZoomManager(ScalableFigure figure, Viewport viewport) {
		this.figure = figure;
		this.viewport = viewport;
	}

	/**
	 * @param listener
	 *            told each later zoom change
	 */
	public void addZoomListener(ZoomListener listener) {
		if (!listeners.contains(listener)) {
			listeners.add(listener);
		}
	}

	/**
	 * @param zoomLevels
	 *            the zoom steps, in any order; they are sorted
	 */
	public void setZoomLevels(double[] zoomLevels) {
		if (zoomLevels == null || zoomLevels.length == 0) {
			throw new IllegalArgumentException("At least one zoom level is needed"); //$NON-NLS-1$
		}
		double[] sorted = zoomLevels.clone();
		Arrays.sort(sorted);
		this.zoomLevels = sorted;
	}

	/**
	 * @return the current zoom, 1.0 being 100%
	 */
	public double getZoom() {
		return figure.getScale();
	}

	/**
	 * Zooms, keeping the centre of the view. The zoom is kept between the lowest and the highest
	 * zoom level.
	 * 
	 * @param zoom
	 *            the new zoom
	 */
	public void setZoom(double zoom) {
		double newZoom = Math.max(zoomLevels[0], Math.min(zoomLevels[zoomLevels.length - 1], zoom));
		double oldZoom = getZoom();
		if (newZoom == oldZoom) {
			return;
		}
		Dimension size = viewport.getClientArea().getSize();
		Point location = viewport.getViewLocation();
		double centerX = (location.x + size.width / 2.0) / oldZoom;
		double centerY = (location.y + size.height / 2.0) / oldZoom;
		figure.setScale(newZoom);
		viewport.validate();
		viewport.setViewLocation((int) Math.round(centerX * newZoom - size.width / 2.0), (int) Math.round(centerY * newZoom - size.height / 2.0));
		for (ZoomListener listener : listeners) {
			listener.zoomChanged(newZoom);
		}
	}

	/**
	 * @return the lowest zoom level above the current zoom, the highest level if there is none
	 */
	public double getNextZoomLevel() {
		double zoom = getZoom();
		for (double level : zoomLevels) {
			if (level > zoom) {
				return level;
			}
		}
		return zoomLevels[zoomLevels.length - 1];
	}

	/**
	 * @return the highest zoom level below the current zoom, the lowest level if there is none
	 */
	public double getPreviousZoomLevel() {
		double zoom = getZoom();
		for (int i = zoomLevels.length - 1; i >= 0; i--) {
			if (zoomLevels[i] < zoom) {
				return zoomLevels[i];
			}
		}
		return zoomLevels[0];
	}
}
