/*
 * Extends the Zest graph viewer with a fixed zoom scale, three zoom actions, mouse-wheel zoom,
 * node highlighting and panning by dragging with the left button. The constructor installs the
 * zoom levels, builds the zoom actions and registers this object as mouse listener on the graph
 * widget. mouseDown starts a drag only for the left button with an empty selection and records the
 * cursor in display coordinates. mouseMove scrolls the viewport by the cursor movement scaled by
 * the zoom, and mouseUp ends the drag. highlightNodes remembers what it lit so that
 * unhighlightNodes can undo it.
 */
package com.sap.ndb.studio.authdepviewer;

import com.sap.ndb.studio.authdepviewer.model.AuthorizationNode;
import com.sap.ndb.studio.authdepviewer.toolbar.handler.ZoomAction;

import java.util.List;

import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.MouseMoveListener;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.MouseWheelListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.zest.core.viewers.GraphViewer;
import org.eclipse.zest.core.viewers.internal.ZoomManager;
import org.eclipse.zest.core.widgets.GraphItem;

public final class ExtendedGraphViewer extends GraphViewer implements
		MouseListener, MouseMoveListener, MouseTrackListener,
		MouseWheelListener {
	private static final double[] zoomLevels = { 0.1, 0.25, 0.5, 0.75, 1.0,
			1.25, 1.5, 1.75, 2.0, 2.5, 3.0, 4.0 };
	private ZoomAction[] zoomActions = null;
	/**
	 * Items lit by the latest highlightNodes call; each call replaces the array, so
	 * unhighlightNodes only undoes that latest set.
	 */
	private GraphItem[] highlightedNodes;

	public ExtendedGraphViewer(Composite composite, int style) {
		super(composite, style);
		getZoomManager().setZoomLevels(zoomLevels);
		// Must run before the listeners are added, because mouseScrolled and mouseMove index
		// zoomActions without a null check.
		getZoomActions();
		graph.addMouseListener(this);
		graph.addMouseMoveListener(this);
		graph.addMouseTrackListener(this);
		graph.addMouseWheelListener(this);
	}

	public void unhighlightNodes() {
		if (highlightedNodes != null) {
			for (GraphItem graphItem : highlightedNodes) {
				if (graphItem == null) {
					continue;
				}
				if (!graphItem.isDisposed()) {
					graphItem.unhighlight();
				}
			}
		}
	}

	public void highlightNodes(List<AuthorizationNode> elements) {
		// Null entries from findItems and items whose widgets are already disposed are skipped
		// below.
		highlightedNodes = findItems(elements);
		for (GraphItem graphItem : highlightedNodes) {
			if (graphItem == null) {
				continue;
			}
			if (!graphItem.isDisposed()) {
				graphItem.highlight();
			}
		}
	}

	public final ZoomAction[] getZoomActions() {
		ZoomManager zoomManager = getZoomManager();
		if (zoomActions == null) {
			// Built only once; mouseScrolled runs index 0 for a positive wheel count and index 2
			// for a negative one, and mouseMove takes the zoom manager from index 0.
			zoomActions = new ZoomAction[3];
			zoomActions[0] = new ZoomAction(0, zoomManager);
			zoomActions[1] = new ZoomAction(1, zoomManager);
			zoomActions[2] = new ZoomAction(2, zoomManager);
		}
		return zoomActions;
	}

	public void mouseScrolled(MouseEvent e) {
		// A wheel count of zero matches neither branch, so nothing runs.
		if (e.count > 0) {
			zoomActions[0].run();
		} else if (e.count < 0) {
			zoomActions[2].run();
		}
	}

	/**
	 * Drag state: mouseX and mouseY hold the last cursor position in display coordinates while the
	 * left button is down.
	 */
	boolean leftMouseButtonPressed = false;// for draging graph
	int mouseX = 0;
	int mouseY = 0;

	public void mouseEnter(MouseEvent e) {

	}

	public void mouseExit(MouseEvent e) {

	}

	public void mouseHover(MouseEvent e) {

	}

	public void mouseMove(MouseEvent e) {

		int x = Display.getCurrent().getCursorLocation().x;
		int y = Display.getCurrent().getCursorLocation().y;

		ZoomManager zm = zoomActions[0].getZoomManager();
		double zoom = zm.getZoom();

		if (leftMouseButtonPressed) {
			// The delta is the old position minus the new one, so dragging from x 300 to 280 gives
			// deltaX 20; at zoom 1.5 the view scrolls 30 pixels further right.
			int deltaX = mouseX - x;
			int deltaY = mouseY - y;

			mouseX = x;
			mouseY = y;

			if (deltaX != 0 || deltaY != 0) {
				int newX = (int) (graph.getViewport().getViewLocation().x + (deltaX * zoom));
				int newY = (int) (graph.getViewport().getViewLocation().y + (deltaY * zoom));
				graph.scrollTo(newX, newY);
			}
		}
	}

	public void mouseDoubleClick(MouseEvent e) {
	}

	public void mouseDown(MouseEvent e) {
		// Button1: left mouse button

		int x = graph.getDisplay().getCurrent().getCursorLocation().x;
		int y = Display.getCurrent().getCursorLocation().y;

		// Panning starts only when nothing in the graph is selected.
		if (e.button == 1 && graph.getSelection().size() == 0) {
			leftMouseButtonPressed = true;
			mouseX = x;
			mouseY = y;
		}
	}

	public void mouseUp(MouseEvent e) {
		if (e.button == 1) {
			leftMouseButtonPressed = false;
		}
	}
}
