/*
 * Stand-in for the com.sap.ui SWT controls library: a table combo with a lasting popup table, built
 * on a JFace TableViewer in a popup shell.
 */
package com.sap.ui.controls.swt.basic.combos;

import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IContentProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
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
 * A table combo whose popup table exists for the whole life of the combo, so that it can be set up
 * in advance through {@link #getTableViewer()}. The selection of the combo is the selection of the
 * table; it is taken (and the listeners notified) on the events chosen with
 * {@link #setValidationStyle(int)}: Enter, leaving the popup, a single or a double click.
 */
public class TableViewerComboEx extends AbstractPopupCombo {

	/** Enter takes the selection. */
	private static final int VALIDATION_ON_RETURN = 1;
	/** Leaving the popup takes the selection. */
	private static final int VALIDATION_ON_DEACTIVATE = 1 << 1;
	/** A single click takes the selection. */
	private static final int VALIDATION_ON_SINGLE_CLICK = 1 << 2;
	/** A double click takes the selection. */
	private static final int VALIDATION_ON_DOUBLE_CLICK = 1 << 3;

	private final Shell popupShell;
	private final TableViewer tableViewer;
	private int validationStyle = VALIDATION_ON_RETURN | VALIDATION_ON_DEACTIVATE | VALIDATION_ON_SINGLE_CLICK
			| VALIDATION_ON_DOUBLE_CLICK;
	private ISelection takenSelection;

	/**
	 * @param parent the parent composite
	 * @param style the styles of the combo composite (SWT.BORDER) and of the table
	 */
	public TableViewerComboEx(Composite parent, int style) {
		this(parent, style, style & (SWT.MULTI | SWT.SINGLE | SWT.CHECK | SWT.FULL_SELECTION));
	}

	/**
	 * @param parent the parent composite
	 * @param comboStyle the styles of the combo composite (SWT.BORDER)
	 * @param tableStyle the styles of the popup table (SWT.MULTI, SWT.CHECK, ...)
	 */
	public TableViewerComboEx(Composite parent, int comboStyle, int tableStyle) {
		super(parent, comboStyle);
		popupShell = new Shell(parent.getShell(), SWT.ON_TOP | SWT.TOOL | SWT.RESIZE);
		popupShell.setLayout(new FillLayout());
		tableViewer = new TableViewer(popupShell, tableStyle | SWT.V_SCROLL | SWT.FULL_SELECTION);
		final Table table = tableViewer.getTable();
		new TableColumn(table, SWT.LEFT);
		table.addListener(SWT.Resize, new Listener() {
			public void handleEvent(Event e) {
				if (table.getColumnCount() == 1) {
					table.getColumn(0).setWidth(table.getClientArea().width);
				}
			}
		});
		table.addListener(SWT.MouseUp, new Listener() {
			public void handleEvent(Event e) {
				if ((validationStyle & VALIDATION_ON_SINGLE_CLICK) != 0 && e.button == 1
						&& (table.getStyle() & SWT.CHECK) == 0 && table.getItem(new Point(e.x, e.y)) != null) {
					take();
				}
			}
		});
		table.addListener(SWT.MouseDoubleClick, new Listener() {
			public void handleEvent(Event e) {
				if ((validationStyle & VALIDATION_ON_DOUBLE_CLICK) != 0) {
					take();
				}
			}
		});
		popupShell.addListener(SWT.Traverse, new Listener() {
			public void handleEvent(Event e) {
				if (e.detail == SWT.TRAVERSE_ESCAPE) {
					e.doit = false;
					popupShell.setVisible(false);
				} else if (e.detail == SWT.TRAVERSE_RETURN) {
					e.doit = false;
					if ((validationStyle & VALIDATION_ON_RETURN) != 0) {
						take();
					}
				}
			}
		});
		popupShell.addListener(SWT.Deactivate, new Listener() {
			public void handleEvent(Event e) {
				if ((validationStyle & VALIDATION_ON_DEACTIVATE) != 0 && popupShell.getVisible()) {
					take();
				} else {
					popupShell.setVisible(false);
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
	 * @return the table viewer of the popup
	 */
	public TableViewer getTableViewer() {
		return tableViewer;
	}

	/**
	 * @return the table of the popup
	 */
	public Table getTable() {
		return tableViewer.getTable();
	}

	/**
	 * @param style a combination of 1 (Enter), 2 (leaving the popup), 4 (single click) and 8
	 *            (double click): the events on which the selection is taken
	 */
	public void setValidationStyle(int style) {
		this.validationStyle = style;
	}

	/**
	 * @return the first element of the selection, or null
	 */
	public Object getSelectedElement() {
		return ((IStructuredSelection) tableViewer.getSelection()).getFirstElement();
	}

	@Override
	public void setContentProvider(IContentProvider contentProvider) {
		super.setContentProvider(contentProvider);
		tableViewer.setContentProvider(contentProvider);
	}

	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) {
		tableViewer.setLabelProvider(labelProvider);
		super.setLabelProvider(labelProvider);
	}

	@Override
	public void setInput(Object input) {
		super.setInput(input);
		if (tableViewer.getContentProvider() != null) {
			tableViewer.setInput(input);
		}
	}

	@Override
	public ISelection getSelection() {
		return tableViewer.getSelection();
	}

	/**
	 * Selects elements in the table and shows the first one in the combo; the listeners are
	 * notified when the selection changes.
	 */
	@Override
	public void setSelection(ISelection selection, boolean reveal) {
		tableViewer.setSelection(selection, reveal);
		takenSelection = tableViewer.getSelection();
		Object first = getSelectedElement();
		if (first != getSelectedValue()) {
			setSelectedValue(first);
			fireSelectionChanged(new SelectionChangedEvent(this, getSelection()));
		}
	}

	@Override
	public void refresh() {
		if (tableViewer.getContentProvider() != null && tableViewer.getInput() != null) {
			tableViewer.refresh();
		}
		super.refresh();
	}

	@Override
	protected void showPopup() {
		if (popupShell.isDisposed() || popupShell.getVisible() || tableViewer.getContentProvider() == null) {
			return;
		}
		if (tableViewer.getInput() != getInput()) {
			tableViewer.setInput(getInput());
		}
		Point location = getPopupLocation();
		Point size = calculatePopupSize(popupShell);
		popupShell.setBounds(location.x, location.y, size.x, size.y);
		popupShell.open();
		tableViewer.getTable().setFocus();
	}

	private void take() {
		if (!popupShell.isDisposed()) {
			popupShell.setVisible(false);
		}
		ISelection selection = tableViewer.getSelection();
		if (!selection.equals(takenSelection)) {
			takenSelection = selection;
			setSelectedValue(getSelectedElement());
			fireSelectionChanged(new SelectionChangedEvent(this, selection));
		}
	}
}
