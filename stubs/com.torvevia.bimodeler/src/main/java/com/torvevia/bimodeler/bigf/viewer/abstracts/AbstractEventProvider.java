/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the mouse, keyboard, menu and drop handling of a diagram viewer. */
package com.torvevia.bimodeler.bigf.viewer.abstracts;

import com.torvevia.bimodeler.bigf.figures.CommentFigure;
import com.torvevia.bimodeler.bigf.figures.FooterFigure;
import com.torvevia.bimodeler.bigf.figures.HeaderFigure;
import com.torvevia.bimodeler.bigf.figures.interfaces.IHighlightable;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.ui.IWorkbenchActionConstants;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Turns the user's gestures on a viewer into calls of its hooks: mouse entering, moving over,
 * hovering, clicking and double-clicking figures, resizing comments, dragging over figures, the
 * delete key, the context menu and drops. A press selects the element under the mouse (with Ctrl
 * it toggles it); a press on the background selects the input. Subclasses override the hooks.
 * 
 * @param <E>
 *            type of the model elements
 */
public abstract class AbstractEventProvider<E> {

	/** Size of the resize handle at the bottom right corner of a comment. */
	static final int RESIZE_HANDLE = 8;

	private final AbstractViewer<E, ?> viewer;

	private MouseEvent mouseEvent;

	private IFigure pressedFigure;

	private IFigure dragTarget;

	private IFigure resizedFigure;

	private Rectangle resizedBounds;

	private final FigureListener figureListener = new FigureListener();

	/**
	 * @param viewer
	 *            the viewer whose gestures are handled
	 */
	public AbstractEventProvider(AbstractViewer<E, ?> viewer) {
		this.viewer = viewer;
	}

	/**
	 * @return the viewer whose gestures are handled
	 */
	public AbstractViewer<E, ?> getViewer() {
		return viewer;
	}

	/**
	 * @return the last mouse event, in the coordinates of the figures
	 */
	protected MouseEvent getMouseEvent() {
		return mouseEvent;
	}

	/**
	 * Called when the mouse enters a figure.
	 * 
	 * @param figure
	 *            the figure
	 */
	protected void figureEntered(IFigure figure) {
		// hook: nothing by default
	}

	/**
	 * Called when the mouse moves over a figure.
	 * 
	 * @param target
	 *            the figure
	 */
	protected void figureMouseMove(IFigure target) {
		// hook: nothing by default
	}

	/**
	 * Called when the mouse rests over a figure.
	 * 
	 * @param target
	 *            the figure
	 */
	protected void figureHovered(IFigure target) {
		// hook: nothing by default
	}

	/**
	 * Called when the figure of an element is clicked (header clicks go to the table).
	 * 
	 * @param target
	 *            the figure of the clicked element
	 */
	protected void figureClicked(IFigure target) {
		// hook: nothing by default
	}

	/**
	 * Called when the figure of an element is double-clicked.
	 * 
	 * @param target
	 *            the figure of the double-clicked element
	 */
	protected void figureDoubleClicked(IFigure target) {
		// hook: nothing by default
	}

	/**
	 * Called when the user resized a figure. By default the figure takes the new bounds.
	 * 
	 * @param figure
	 *            the figure
	 * @param newBounds
	 *            the bounds the user gave it
	 */
	protected void figureMoved(IFigure figure, Rectangle newBounds) {
		figure.setBounds(newBounds);
	}

	/**
	 * Called when a drag from a figure reaches another figure. By default the reached figure is
	 * highlighted while the drag is over it.
	 * 
	 * @param dragSource
	 *            the figure the drag started on
	 * @param newDragTarget
	 *            the figure now under the mouse, <code>null</code> when over none
	 */
	protected void figureDragEnter(IFigure dragSource, IFigure newDragTarget) {
		if (dragTarget instanceof IHighlightable && dragTarget != dragSource) {
			((IHighlightable) dragTarget).dim(0);
		}
		dragTarget = newDragTarget;
		if (newDragTarget instanceof IHighlightable && newDragTarget != dragSource) {
			((IHighlightable) newDragTarget).highlight();
		}
	}

	/**
	 * Fills the context menu before its contributions: by default the standard "additions" group.
	 * 
	 * @param menuManager
	 *            the emptied menu
	 */
	protected void contextMenuPreShow(MenuManager menuManager) {
		menuManager.add(new Separator(IWorkbenchActionConstants.MB_ADDITIONS));
	}

	/**
	 * Called once the menu has its groups, to add the actions for the selection.
	 * 
	 * @param menuManager
	 *            the menu
	 * @param selection
	 *            the selection of the viewer
	 */
	protected void menuContributed(MenuManager menuManager, IStructuredSelection selection) {
		// hook: nothing by default
	}

	/**
	 * Called for the delete key. By default, in edition mode, the model removes the selected
	 * elements (the input excepted).
	 */
	protected void delKeyPressed() {
		if (viewer.getMode() != -1 || viewer.getModel() == null) {
			return;
		}
		List<E> selected = new ArrayList<E>(viewer.getSelection().toList());
		selected.remove(viewer.getInput());
		viewer.getModel().removeElements(selected);
	}

	/**
	 * Called when elements dragged from this viewer are dropped on it. By default the dropped
	 * elements are selected and the joins routed again.
	 * 
	 * @param droppedElements
	 *            the dropped elements
	 * @param dropTarget
	 *            the figure under the drop point, <code>null</code> if none
	 * @param dropLocation
	 *            the drop point, in canvas coordinates
	 */
	@SuppressWarnings("unchecked")
	public void internalDrop(List<?> droppedElements, IFigure dropTarget, Point dropLocation) {
		List<E> shown = new ArrayList<E>();
		for (Object element : droppedElements) {
			if (viewer.getFigureProvider().isLoaded((E) element)) {
				shown.add((E) element);
			}
		}
		viewer.select(shown, false);
		viewer.routeConnections();
	}

	/**
	 * Called when objects dragged from elsewhere are dropped on the viewer.
	 * 
	 * @param droppedObjects
	 *            the dropped objects
	 * @param dropTarget
	 *            the figure under the drop point, <code>null</code> if none
	 * @param dropLocation
	 *            the drop point, in canvas coordinates
	 */
	public void externalDrop(List<?> droppedObjects, IFigure dropTarget, Point dropLocation) {
		// hook: nothing by default
	}

	/**
	 * Works out what the viewer selects when it is asked to select elements, for example from an
	 * outline. By default these are the asked elements that are shown, plus the given element if it
	 * is shown.
	 * 
	 * @param element
	 *            the element the selection is about
	 * @param selectedElements
	 *            the asked elements
	 * @return the elements to select
	 */
	protected List<E> inferEnclosingSelection(E element, List<E> selectedElements) {
		List<E> result = new ArrayList<E>();
		AbstractFigureProvider<E> figureProvider = viewer.getFigureProvider();
		for (E selected : selectedElements) {
			if (figureProvider.isLoaded(selected) && !result.contains(selected)) {
				result.add(selected);
			}
		}
		if (result.isEmpty() && element != null && figureProvider.isLoaded(element)) {
			result.add(element);
		}
		return result;
	}

	/**
	 * Puts the listeners on a new figure; headers and footers of tables get them too, so that they
	 * get their own enter, move and hover calls.
	 */
	void hookFigure(IFigure figure) {
		figure.addMouseListener(figureListener);
		figure.addMouseMotionListener(figureListener);
		for (Object child : figure.getChildren()) {
			if (child instanceof HeaderFigure || child instanceof FooterFigure) {
				((IFigure) child).addMouseListener(figureListener);
				((IFigure) child).addMouseMotionListener(figureListener);
			}
		}
	}

	/**
	 * Removes the listeners of {@link #hookFigure(IFigure)}.
	 */
	void unhookFigure(IFigure figure) {
		figure.removeMouseListener(figureListener);
		figure.removeMouseMotionListener(figureListener);
		for (Object child : figure.getChildren()) {
			if (child instanceof HeaderFigure || child instanceof FooterFigure) {
				((IFigure) child).removeMouseListener(figureListener);
				((IFigure) child).removeMouseMotionListener(figureListener);
			}
		}
	}

	/**
	 * Installs the context menu and the delete key on the canvas.
	 */
	void hookCanvas(AbstractViewerCanvas<E, ?> canvas) {
		MenuManager menuManager = new MenuManager();
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				contextMenuPreShow((MenuManager) manager);
				menuContributed((MenuManager) manager, viewer.getSelection());
			}
		});
		canvas.setMenu(menuManager.createContextMenu(canvas));
		if (viewer.getSite() instanceof IWorkbenchPartSite) {
			((IWorkbenchPartSite) viewer.getSite()).registerContextMenu(menuManager, viewer);
		}
		canvas.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.keyCode == SWT.DEL) {
					delKeyPressed();
				}
			}
		});
	}

	/**
	 * @return whether a point (in figure coordinates) is on the resize handle of a comment figure
	 */
	static boolean onResizeHandle(IFigure figure, Point point) {
		if (!(figure instanceof CommentFigure)) {
			return false;
		}
		Rectangle bounds = figure.getBounds();
		return point.x >= bounds.right() - RESIZE_HANDLE && point.y >= bounds.bottom() - RESIZE_HANDLE && bounds.contains(point);
	}

	/**
	 * @return the figure of an element the figure belongs to: itself or its nearest ancestor with
	 *         an element
	 */
	private IFigure elementFigure(IFigure figure) {
		IFigure current = figure;
		while (current != null && viewer.getFigureProvider().getElement(current) == null) {
			current = current.getParent();
		}
		return current;
	}

	/**
	 * @return the deepest figure of the diagram under a point given in figure coordinates
	 */
	private IFigure figureAt(Point location) {
		if (viewer.getRootFigureNoCreate() == null) {
			return null;
		}
		Point absolute = location.getCopy();
		viewer.getRootFigureNoCreate().translateToAbsolute(absolute);
		return viewer.getCanvas().getLightweightSystem().getRootFigure().findFigureAt(absolute.x, absolute.y);
	}

	/**
	 * Receives the Draw2d mouse events of the hooked figures. Events are not consumed, so Draw2d
	 * does not capture the mouse and drags started here can become drag-and-drop gestures.
	 */
	private final class FigureListener implements MouseListener, MouseMotionListener {

		@Override
		public void mousePressed(MouseEvent event) {
			mouseEvent = event;
			IFigure source = (IFigure) event.getSource();
			IFigure target = elementFigure(source);
			pressedFigure = target;
			dragTarget = null;
			if (event.button != 1 && event.button != 3) {
				return;
			}
			if (event.button == 1 && onResizeHandle(target, event.getLocation()) && viewer.getMode() == -1) {
				resizedFigure = target;
				resizedBounds = target.getBounds().getCopy();
			}
			E element = viewer.getFigureProvider().getElement(target);
			if (element == null) {
				return;
			}
			boolean toggle = (event.getState() & MouseEvent.CONTROL) != 0;
			List<E> selected = new ArrayList<E>(viewer.getSelection().toList());
			if (toggle && event.button == 1) {
				if (!selected.remove(element)) {
					selected.add(element);
				}
				viewer.select(selected, false);
			} else if (!selected.contains(element)) {
				List<E> single = new ArrayList<E>();
				single.add(element);
				viewer.select(single, false);
			}
		}

		@Override
		public void mouseReleased(MouseEvent event) {
			mouseEvent = event;
			if (resizedFigure != null) {
				IFigure figure = resizedFigure;
				Rectangle bounds = resizedBounds;
				resizedFigure = null;
				resizedBounds = null;
				if (!bounds.equals(figure.getBounds())) {
					figureMoved(figure, bounds);
				}
				return;
			}
			if (dragTarget != null) {
				figureDragEnter(pressedFigure, null);
			}
			IFigure target = elementFigure((IFigure) event.getSource());
			if (event.button == 1 && target != null && target == pressedFigure) {
				figureClicked(target);
			}
			pressedFigure = null;
		}

		@Override
		public void mouseDoubleClicked(MouseEvent event) {
			mouseEvent = event;
			IFigure target = elementFigure((IFigure) event.getSource());
			if (target != null) {
				figureDoubleClicked(target);
			}
		}

		@Override
		public void mouseEntered(MouseEvent event) {
			mouseEvent = event;
			figureEntered((IFigure) event.getSource());
		}

		@Override
		public void mouseExited(MouseEvent event) {
			mouseEvent = event;
		}

		@Override
		public void mouseHover(MouseEvent event) {
			mouseEvent = event;
			figureHovered((IFigure) event.getSource());
		}

		@Override
		public void mouseMoved(MouseEvent event) {
			mouseEvent = event;
			figureMouseMove((IFigure) event.getSource());
		}

		@Override
		public void mouseDragged(MouseEvent event) {
			mouseEvent = event;
			if (resizedFigure != null) {
				Rectangle start = resizedFigure.getBounds();
				Point location = event.getLocation();
				resizedBounds = new Rectangle(start.x, start.y, Math.max(2 * RESIZE_HANDLE, location.x - start.x),
						Math.max(2 * RESIZE_HANDLE, location.y - start.y));
				return;
			}
			IFigure under = figureAt(event.getLocation());
			IFigure target = under != null ? elementFigure(under) : null;
			if (target != dragTarget) {
				figureDragEnter(pressedFigure, target);
			}
		}
	}
}
