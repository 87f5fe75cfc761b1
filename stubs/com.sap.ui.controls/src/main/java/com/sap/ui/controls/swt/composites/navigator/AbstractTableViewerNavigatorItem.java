/*
 * Stand-in for the com.sap.ui SWT controls library: a navigator item that shows a table viewer
 * composite.
 */
package com.sap.ui.controls.swt.composites.navigator;

import com.sap.ui.controls.swt.composites.viewers.TableViewerCompositeEx;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;

/**
 * A navigator item whose control is a {@link TableViewerCompositeEx}, created when the navigator
 * first shows the item.
 */
public abstract class AbstractTableViewerNavigatorItem extends AbstractNavigatorItem {

	private TableViewerCompositeEx tableViewerComposite;

	/**
	 * @param parent the navigator of the item
	 */
	public AbstractTableViewerNavigatorItem(AbstractNavigator parent) {
		super(parent);
	}

	/**
	 * @param parent the navigator of the item
	 * @param text the title of the item
	 * @param image the image of the item, or null
	 */
	public AbstractTableViewerNavigatorItem(AbstractNavigator parent, String text, Image image) {
		super(parent, text, image);
	}

	/**
	 * Creates the table viewer composite.
	 */
	public void createControl(Composite parent) {
		tableViewerComposite = new TableViewerCompositeEx(parent, SWT.NONE, SWT.MULTI);
	}

	/** {@inheritDoc} */
	public Control getControl() {
		return tableViewerComposite;
	}

	/** {@inheritDoc} */
	public void setFocus() {
		if (tableViewerComposite != null && !tableViewerComposite.isDisposed()) {
			tableViewerComposite.getTable().setFocus();
		}
	}

	/** {@inheritDoc} */
	public boolean isDirty() {
		return false;
	}

	/** @return the table viewer, or null before the control is created */
	public TableViewer getTableViewer() {
		return tableViewerComposite != null ? tableViewerComposite.getTableViewer() : null;
	}

	/** @return the table, or null before the control is created */
	public Table getTable() {
		return tableViewerComposite != null ? tableViewerComposite.getTable() : null;
	}

	/** @return the selection of the table, empty before the control is created */
	public IStructuredSelection getSelection() {
		return tableViewerComposite != null ? tableViewerComposite.getSelection() : StructuredSelection.EMPTY;
	}
}
