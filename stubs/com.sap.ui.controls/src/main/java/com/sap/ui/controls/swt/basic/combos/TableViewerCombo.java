/*
 * Stand-in for the com.sap.ui SWT controls library: a combo viewer whose value is chosen in a table
 * popup, built on a JFace TableViewer in a popup shell.
 */
package com.sap.ui.controls.swt.basic.combos;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;

/**
 * A combo that shows its value and opens a table of the elements of its input to choose another
 * one: a click or Enter takes the element under the pointer, Escape or a click outside closes the
 * table. Taking a new element notifies the selection listeners.
 */
public class TableViewerCombo extends AbstractPopupCombo {

	private boolean headerVisible;

	/**
	 * @param parent the parent composite
	 * @param style the styles of the combo composite (SWT.BORDER)
	 */
	public TableViewerCombo(Composite parent, int style) {
		super(parent, style);
	}

	/**
	 * @return the composite that shows the value
	 */
	public CustomComboComposite getComboComposite() {
		return getCustomComboComposite();
	}

	/**
	 * @param visible true to show the column names as header of the popup table
	 */
	public void setHeaderVisible(boolean visible) {
		this.headerVisible = visible;
	}

	@Override
	protected void showPopup() {
		if (getContentProvider() == null) {
			return;
		}
		final Shell shell = new Shell(getControl().getShell(), SWT.ON_TOP | SWT.TOOL | SWT.RESIZE);
		shell.setLayout(new FillLayout());
		final TableViewer viewer = new TableViewer(shell, getPopupStyle() | SWT.FULL_SELECTION | SWT.V_SCROLL);
		final Table table = viewer.getTable();
		String[] names = getColumnNames() != null ? getColumnNames() : new String[] { "" }; //$NON-NLS-1$
		for (String name : names) {
			new TableColumn(table, SWT.LEFT).setText(name != null ? name : ""); //$NON-NLS-1$
		}
		table.setHeaderVisible(headerVisible);
		viewer.setContentProvider(getContentProvider());
		viewer.setLabelProvider(getLabelProvider());
		viewer.setInput(getInput());
		for (TableColumn column : table.getColumns()) {
			column.pack();
		}
		if (getSelectedValue() != null) {
			viewer.setSelection(new StructuredSelection(getSelectedValue()), true);
		}
		final Object[] taken = new Object[1];
		Listener take = new Listener() {
			public void handleEvent(Event e) {
				Object element = ((IStructuredSelection) viewer.getSelection()).getFirstElement();
				if (element != null) {
					taken[0] = element;
					shell.dispose();
				}
			}
		};
		table.addListener(SWT.MouseUp, take);
		table.addListener(SWT.DefaultSelection, take);
		table.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				if (table.getColumnCount() == 1) {
					table.getColumn(0).setWidth(Math.max(table.getColumn(0).getWidth(), table.getClientArea().width));
				}
			}
		});
		shell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					shell.dispose();
				}
			}
		});
		shell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				shell.getDisplay().asyncExec(new Runnable() {
					public void run() {
						if (!shell.isDisposed()) {
							Shell active = shell.getDisplay().getActiveShell();
							if (active != null && active != shell) {
								shell.dispose();
							}
						}
					}
				});
			}
		});
		Point location = getPopupLocation();
		Point size = calculatePopupSize(shell);
		shell.setBounds(location.x, location.y, size.x, size.y);
		shell.open();
		table.setFocus();
		while (!shell.isDisposed()) {
			if (!shell.getDisplay().readAndDispatch()) {
				shell.getDisplay().sleep();
			}
		}
		if (taken[0] != null && taken[0] != getSelectedValue() && !getControl().isDisposed()) {
			setSelectedValue(taken[0]);
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}
}
