/*
 * Stand-in for the com.sap.ui SWT controls library: a tree combo with a lasting popup tree, built on
 * a JFace TreeViewer in a popup shell.
 */
package com.sap.ui.controls.swt.basic.combos;

import com.sap.ui.controls.swt.basic.popups.TreeViewerPopup;
import com.sap.ui.controls.swt.dialogs.ISelectionBehaviour;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TreeItem;

/**
 * A tree combo whose popup tree exists for the whole life of the combo, so that it can be set up
 * in advance through {@link #getTreeViewer()}. An element is taken with a double click, a single
 * click, Enter or by leaving the popup, if the selection behaviour (when set) allows it; Escape
 * closes the popup without taking anything. Taking an element notifies the selection listeners.
 */
public class TreeViewerComboEx extends TreeViewerCombo {

	private final Shell popupShell;
	private final TreeViewer treeViewer;
	private ISelectionBehaviour selectionBehaviour;
	private boolean committed;

	/**
	 * @param parent the parent composite
	 * @param style the styles of the combo composite (SWT.BORDER) and of the tree (SWT.MULTI)
	 */
	public TreeViewerComboEx(Composite parent, int style) {
		super(parent, style);
		popupShell = new Shell(parent.getShell(), SWT.ON_TOP | SWT.TOOL | SWT.RESIZE);
		popupShell.setLayout(new FillLayout());
		treeViewer = new TreeViewer(popupShell, ((style & SWT.MULTI) != 0 ? SWT.MULTI : SWT.SINGLE) | SWT.V_SCROLL
				| SWT.H_SCROLL);
		treeViewer.getTree().addListener(SWT.MouseUp, new Listener() {
			public void handleEvent(Event e) {
				TreeItem item = treeViewer.getTree().getItem(new org.eclipse.swt.graphics.Point(e.x, e.y));
				if (item != null && e.button == 1 && canBeSelected(item.getData())) {
					commit(item.getData());
				}
			}
		});
		popupShell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					hidePopup();
				} else if (e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
					Object element = getSelectedElement();
					if (canBeSelected(element)) {
						commit(element);
					}
				}
			}
		});
		popupShell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				Object element = getSelectedElement();
				if (!committed && element != null && element != getSelectedValue() && canBeSelected(element)) {
					commit(element);
				} else {
					hidePopup();
				}
			}
		});
		getControl().addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event e) {
				if (!popupShell.isDisposed()) {
					popupShell.dispose();
				}
			}
		});
	}

	/**
	 * @return the tree viewer of the popup
	 */
	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * @param behaviour decides which elements may be taken; null allows every element
	 */
	public void setSelectionBehaviour(ISelectionBehaviour behaviour) {
		this.selectionBehaviour = behaviour;
	}

	/**
	 * @return the element selected in the popup tree, or null
	 */
	public Object getSelectedElement() {
		IStructuredSelection selection = (IStructuredSelection) treeViewer.getSelection();
		return selection.getFirstElement();
	}

	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		super.setContentProvider(contentProvider);
		treeViewer.setContentProvider(contentProvider);
	}

	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		treeViewer.setLabelProvider(labelProvider);
		super.setLabelProvider(labelProvider);
	}

	@Override
	public void setInput(Object input) {
		super.setInput(input);
		if (treeViewer.getContentProvider() != null) {
			treeViewer.setInput(input);
		}
	}

	@Override
	public void setSelectedValue(Object value) {
		super.setSelectedValue(value);
		if (value != null && treeViewer.getContentProvider() != null) {
			treeViewer.setSelection(new StructuredSelection(value), true);
		}
	}

	/** Refreshes the popup tree and the shown value. */
	@Override
	public void refresh() {
		if (treeViewer.getContentProvider() != null && treeViewer.getInput() != null) {
			treeViewer.refresh();
		}
		super.refresh();
	}

	/**
	 * Opens the popup tree below the combo with the current value selected.
	 */
	@Override
	protected void showPopup() {
		if (popupShell.isDisposed() || treeViewer.getContentProvider() == null) {
			return;
		}
		committed = false;
		if (treeViewer.getInput() != getInput()) {
			treeViewer.setInput(getInput());
		}
		treeViewer.expandToLevel(getExpandToLevel());
		treeViewer.setSelection(getSelectedValue() != null ? new StructuredSelection(getSelectedValue())
				: StructuredSelection.EMPTY, true);
		if (popupShell.getVisible()) {
			return;
		}
		Point location = getPopupLocation();
		Point size = calculatePopupSize(popupShell);
		popupShell.setBounds(location.x, location.y, size.x, size.y);
		popupShell.open();
		treeViewer.getTree().setFocus();
	}

	private boolean canBeSelected(Object element) {
		if (element == null) {
			return false;
		}
		if (selectionBehaviour != null) {
			return selectionBehaviour.canSelect(new StructuredSelection(element));
		}
		return TreeViewerPopup.canBeSelectedElement(treeViewer, element);
	}

	private void commit(Object element) {
		committed = true;
		hidePopup();
		if (element != getSelectedValue()) {
			super.setSelectedValue(element);
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}

	private void hidePopup() {
		if (!popupShell.isDisposed()) {
			popupShell.setVisible(false);
		}
	}
}
