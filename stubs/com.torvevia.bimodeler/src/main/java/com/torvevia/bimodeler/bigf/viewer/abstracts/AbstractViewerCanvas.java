/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the Draw2d canvas that holds a diagram viewer. */
package com.torvevia.bimodeler.bigf.viewer.abstracts;

import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DragSourceAdapterEx;
import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DropTargetAdapterEx;

import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.FreeformLayer;
import org.eclipse.draw2d.FreeformViewport;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.widgets.Composite;

/**
 * A scrolling Draw2d canvas with a free-form viewport that creates its viewer, attaches the model
 * to it and supports drag and drop: elements are dragged from the diagram and objects dropped on
 * it, both as local selections.
 * 
 * @param <E>
 *            type of the model elements
 * @param <F>
 *            type of the property identifiers
 */
public abstract class AbstractViewerCanvas<E, F> extends FigureCanvas {

	private final AbstractViewer<E, F> viewer;

	/** The drop target adapter of the canvas, for {@link AbstractViewer#getDropTargetAdapter()}. */
	DropTargetAdapterEx dropTargetAdapter;

	/**
	 * Creates the canvas, then its viewer ({@link #createViewer(Object...)} receives the
	 * parameters), attaches the model ({@link #attachModelToViewer()}) and installs drag and drop.
	 * 
	 * @param parent
	 *            the parent composite
	 * @param style
	 *            the SWT style
	 * @param params
	 *            parameters for the viewer
	 */
	public AbstractViewerCanvas(Composite parent, int style, Object... params) {
		super(parent, style);
		setViewport(new FreeformViewport());
		// An empty layer until the viewer shows its model: the viewport lays out its contents.
		setContents(new FreeformLayer());
		viewer = createViewer(params);
		attachModelToViewer();
		int operations = DND.DROP_MOVE | DND.DROP_COPY | DND.DROP_DEFAULT;
		Transfer[] transfers = new Transfer[] { LocalSelectionTransfer.getTransfer() };
		DragSourceAdapterEx<E, F> dragSourceAdapter = createDragSource();
		if (dragSourceAdapter != null) {
			DragSource dragSource = new DragSource(this, DND.DROP_MOVE | DND.DROP_COPY);
			dragSource.setTransfer(transfers);
			dragSource.addDragListener(dragSourceAdapter);
		}
		dropTargetAdapter = createDropTarget();
		if (dropTargetAdapter != null) {
			DropTarget dropTarget = new DropTarget(this, operations);
			dropTarget.setTransfer(transfers);
			dropTarget.addDropListener(dropTargetAdapter);
		}
		addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				viewer.dispose();
			}
		});
	}

	/**
	 * @return the viewer shown by the canvas
	 */
	public AbstractViewer<E, F> getViewer() {
		return viewer;
	}

	/**
	 * Creates the viewer, during the construction of the canvas.
	 * 
	 * @param params
	 *            the parameters given to the constructor
	 * @return the viewer
	 */
	protected abstract AbstractViewer<E, F> createViewer(Object... params);

	/**
	 * Attaches a model to the viewer, right after it is created.
	 */
	protected abstract void attachModelToViewer();

	/**
	 * @return the handler of drags from the diagram, <code>null</code> for none
	 */
	protected DragSourceAdapterEx<E, F> createDragSource() {
		return new DragSourceAdapterEx<E, F>(viewer);
	}

	/**
	 * @return the handler of drops on the diagram, <code>null</code> for none
	 */
	protected DropTargetAdapterEx createDropTarget() {
		return new DropTargetAdapterEx(viewer);
	}
}
