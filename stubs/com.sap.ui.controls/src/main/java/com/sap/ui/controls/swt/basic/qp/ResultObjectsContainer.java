/*
 * Stand-in for the com.sap.ui SWT controls library: the container of result objects, with
 * selection, keys and drag and drop through JFace's LocalSelectionTransfer.
 */
package com.sap.ui.controls.swt.basic.qp;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Layout;

/**
 * Lists its result objects one below the other, each as wide as the container. A click selects an
 * item (with Ctrl/Cmd several), keys and clicks are reported to the item listeners, and selections
 * dragged from viewers or from the items themselves are dropped as the drop behaviour decides, at
 * the index under the pointer (shown by a line while dragging).
 */
public class ResultObjectsContainer extends AbstractItem {

	private static final int MARGIN = 4;
	private static final int SPACING = 4;

	private final List<ItemListener> itemListeners = new ArrayList<ItemListener>();
	private IDropBehaviour dropBehaviour;
	private AbstractItem draggedItem;
	private boolean droppedHere;
	private int insertionY = -1;

	/**
	 * @param parent the parent composite, typically a scrolled composite
	 * @param style the styles of a composite
	 */
	public ResultObjectsContainer(Composite parent, int style) {
		super(parent, style & ~(SWT.V_SCROLL | SWT.H_SCROLL));
		setLayout(new ItemsLayout());
		addListener(SWT.Paint, e -> {
			if (insertionY >= 0) {
				e.gc.setForeground(getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				e.gc.setLineWidth(2);
				Rectangle area = super.getClientArea();
				e.gc.drawLine(area.x + MARGIN, insertionY, area.x + area.width - MARGIN, insertionY);
			}
		});
		DropTarget dropTarget = new DropTarget(this, DND.DROP_MOVE | DND.DROP_COPY | DND.DROP_DEFAULT);
		dropTarget.setTransfer(new Transfer[] { LocalSelectionTransfer.getTransfer() });
		dropTarget.addDropListener(new DropTargetAdapter() {
			@Override
			public void dragEnter(DropTargetEvent event) {
				if (event.detail == DND.DROP_DEFAULT) {
					event.detail = (event.operations & DND.DROP_MOVE) != 0 ? DND.DROP_MOVE : DND.DROP_COPY;
				}
				dragOver(event);
			}

			@Override
			public void dragOver(DropTargetEvent event) {
				int index = indexAt(event.x, event.y);
				IStructuredSelection selection = draggedSelection();
				boolean copy = event.detail == DND.DROP_COPY;
				if (selection != null && dropBehaviour != null
						&& dropBehaviour.canDropSelection(selection, ResultObjectsContainer.this, index, copy)) {
					if (event.detail == DND.DROP_NONE) {
						event.detail = DND.DROP_MOVE;
					}
					showInsertion(index);
				} else {
					event.detail = DND.DROP_NONE;
					showInsertion(-1);
				}
			}

			@Override
			public void dragLeave(DropTargetEvent event) {
				showInsertion(-1);
			}

			@Override
			public void drop(DropTargetEvent event) {
				showInsertion(-1);
				int index = indexAt(event.x, event.y);
				IStructuredSelection selection = draggedSelection();
				boolean copy = event.detail == DND.DROP_COPY;
				if (selection != null && dropBehaviour != null
						&& dropBehaviour.canDropSelection(selection, ResultObjectsContainer.this, index, copy)) {
					droppedHere = true;
					dropBehaviour.selectionDropped(selection, ResultObjectsContainer.this, index, copy);
					layout(true);
				} else {
					event.detail = DND.DROP_NONE;
				}
			}
		});
	}

	/**
	 * @param listener notified of clicks and keys on the items
	 */
	public void addItemListener(ItemListener listener) {
		checkWidget();
		if (listener != null && !itemListeners.contains(listener)) {
			itemListeners.add(listener);
		}
	}

	/**
	 * @param behaviour decides what can be dropped and does the drop; null accepts nothing
	 */
	public void setDropBehaviour(IDropBehaviour behaviour) {
		checkWidget();
		this.dropBehaviour = behaviour;
	}

	/**
	 * @return the result objects of the container, in order
	 */
	public List<ResultObject> getResultObjects() {
		checkWidget();
		List<ResultObject> result = new ArrayList<ResultObject>();
		for (AbstractItem item : getItems()) {
			if (item instanceof ResultObject) {
				result.add((ResultObject) item);
			}
		}
		return result;
	}

	/** Selects an item after a click (adding it with the modifier) and reports the click. */
	void itemClicked(AbstractItem item, boolean add) {
		for (AbstractItem other : getItems()) {
			if (other == item) {
				other.setSelected(!add || !other.isSelected());
			} else if (!add) {
				other.setSelected(false);
			}
		}
		for (ItemListener listener : new ArrayList<ItemListener>(itemListeners)) {
			listener.itemClicked(item);
		}
	}

	/** Reports a key event of an item. */
	void fireKey(AbstractItem item, Event event) {
		for (ItemListener listener : new ArrayList<ItemListener>(itemListeners)) {
			if (event.type == SWT.KeyDown) {
				listener.itemKeyDown(item, event);
			} else {
				listener.itemKeyUp(item, event);
			}
		}
	}

	void dragStarted(AbstractItem item) {
		draggedItem = item;
		droppedHere = false;
	}

	void dragFinished(AbstractItem item) {
		boolean outside = !droppedHere && draggedItem == item;
		draggedItem = null;
		droppedHere = false;
		if (outside && dropBehaviour != null && !item.isDisposed()) {
			dropBehaviour.itemDroppedOutside(item);
		}
	}

	private IStructuredSelection draggedSelection() {
		ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
		return selection instanceof IStructuredSelection ? (IStructuredSelection) selection : null;
	}

	/** The index an element dropped at a display point is inserted at. */
	private int indexAt(int displayX, int displayY) {
		Point point = toControl(displayX, displayY);
		List<AbstractItem> items = getItems();
		for (int i = 0; i < items.size(); i++) {
			Rectangle bounds = items.get(i).getBounds();
			if (point.y < bounds.y + bounds.height / 2) {
				return i;
			}
		}
		return items.size();
	}

	private void showInsertion(int index) {
		int y = -1;
		if (index >= 0) {
			List<AbstractItem> items = getItems();
			if (index < items.size()) {
				y = items.get(index).getBounds().y - SPACING / 2;
			} else if (!items.isEmpty()) {
				Rectangle last = items.get(items.size() - 1).getBounds();
				y = last.y + last.height + SPACING / 2;
			} else {
				y = MARGIN;
			}
		}
		if (y != insertionY) {
			insertionY = y;
			redraw();
		}
	}

	/** Stacks the items at full width. */
	private final class ItemsLayout extends Layout {

		@Override
		protected Point computeSize(Composite composite, int wHint, int hHint, boolean flushCache) {
			int width = 0;
			int height = MARGIN;
			int itemWidth = wHint != SWT.DEFAULT ? Math.max(0, wHint - 2 * MARGIN) : SWT.DEFAULT;
			for (AbstractItem item : getItems()) {
				if (item.getVisible()) {
					Point size = item.computeSize(itemWidth, SWT.DEFAULT, flushCache);
					width = Math.max(width, size.x);
					height += size.y + SPACING;
				}
			}
			height += MARGIN - SPACING;
			return new Point(wHint != SWT.DEFAULT ? wHint : width + 2 * MARGIN,
					hHint != SWT.DEFAULT ? hHint : Math.max(height, 2 * MARGIN));
		}

		@Override
		protected void layout(Composite composite, boolean flushCache) {
			Rectangle area = composite.getClientArea();
			int y = area.y + MARGIN;
			int width = Math.max(0, area.width - 2 * MARGIN);
			for (AbstractItem item : getItems()) {
				if (item.getVisible()) {
					int height = item.computeSize(width, SWT.DEFAULT, flushCache).y;
					item.setBounds(area.x + MARGIN, y, width, height);
					y += height + SPACING;
				}
			}
		}
	}
}
