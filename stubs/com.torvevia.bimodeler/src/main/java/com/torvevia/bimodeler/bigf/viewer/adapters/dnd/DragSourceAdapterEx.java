/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): dragging elements out of a diagram viewer. */
package com.torvevia.bimodeler.bigf.viewer.adapters.dnd;

import com.torvevia.bimodeler.bigf.figures.CommentFigure;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;

import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;

/**
 * Starts a drag from the element under the mouse and carries the elements to drag as a local
 * selection. A drag on the background, on the resize handle of a comment, or with nothing to
 * carry does not start.
 * 
 * @param <E>
 *            type of the model elements
 * @param <F>
 *            type of the property identifiers
 */
public class DragSourceAdapterEx<E, F> extends DragSourceAdapter {

	/** Size of the resize handle at the bottom right corner of a comment. */
	private static final int RESIZE_HANDLE = 8;

	/** The viewer the elements are dragged from. */
	protected final AbstractViewer<E, F> viewer;

	/**
	 * @param viewer
	 *            the viewer the elements are dragged from
	 */
	public DragSourceAdapterEx(AbstractViewer<E, F> viewer) {
		this.viewer = viewer;
	}

	/**
	 * Gives what a drag from an element carries: the whole selection when the element is selected,
	 * else the element alone.
	 * 
	 * @param dragSource
	 *            the element under the mouse
	 * @return the elements to drag; an empty selection cancels the drag
	 */
	protected IStructuredSelection getDragSelection(Object dragSource) {
		IStructuredSelection selection = viewer.getSelection();
		if (selection.toList().contains(dragSource)) {
			return selection;
		}
		return new StructuredSelection(dragSource);
	}

	@Override
	public void dragStart(DragSourceEvent event) {
		event.doit = false;
		if (viewer.getRootFigureNoCreate() == null) {
			return;
		}
		IFigure figure = viewer.getCanvas().getLightweightSystem().getRootFigure().findFigureAt(event.x, event.y);
		Object element = null;
		IFigure elementFigure = figure;
		while (elementFigure != null && (element = viewer.getFigureProvider().getElement(elementFigure)) == null) {
			elementFigure = elementFigure.getParent();
		}
		if (element == null || element == viewer.getInput() || onResizeHandle(elementFigure, event.x, event.y)) {
			return;
		}
		IStructuredSelection selection = getDragSelection(element);
		if (selection == null || selection.isEmpty()) {
			return;
		}
		Point origin = new Point(event.x, event.y);
		LocalSelectionTransfer.getTransfer().setSelection(selection);
		LocalSelectionTransfer.getTransfer().setSelectionSetTime(event.time & 0xFFFFFFFFL);
		DropTargetAdapterEx dropTarget = viewer.getDropTargetAdapter();
		if (dropTarget != null) {
			dropTarget.dragStarted(selection, origin);
		}
		event.doit = true;
	}

	@Override
	public void dragSetData(DragSourceEvent event) {
		if (LocalSelectionTransfer.getTransfer().isSupportedType(event.dataType)) {
			event.data = LocalSelectionTransfer.getTransfer().getSelection();
		}
	}

	@Override
	public void dragFinished(DragSourceEvent event) {
		DropTargetAdapterEx dropTarget = viewer.getDropTargetAdapter();
		if (dropTarget != null) {
			dropTarget.dragEnded();
		}
		LocalSelectionTransfer.getTransfer().setSelection(null);
		LocalSelectionTransfer.getTransfer().setSelectionSetTime(0);
	}

	private static boolean onResizeHandle(IFigure figure, int x, int y) {
		if (!(figure instanceof CommentFigure)) {
			return false;
		}
		Rectangle bounds = figure.getBounds().getCopy();
		figure.translateToAbsolute(bounds);
		return x >= bounds.right() - RESIZE_HANDLE && y >= bounds.bottom() - RESIZE_HANDLE && bounds.contains(x, y);
	}
}
