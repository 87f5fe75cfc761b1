/*
 * Shows a popup tree selector next to a table cell, lets the user pick one IAliasHolder, and
 * reports the pick to registered Swing CellEditorListener objects. displayForEditing builds a new
 * popup on each call and sizes it from the cell bounds, the item count and the saved dialog
 * settings. It then blocks in a nested event loop until the popup shell is disposed.
 * stopCellEditing stores the chosen alias holder in cellEditorValue and fires EDITING_DONE_EVENT.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.ndb.studio.rules.RulesActivator;

import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;

import javax.swing.event.CellEditorListener;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class ComboCellEditor implements SpanningTableCellEditor {

	/**
	 * The last resized popup width and height are saved in the plugin's dialog settings under
	 * these keys and read back on the next display.
	 */
	private static final String POPUP_SHELL_BOUND_WIDTH_KEY = "com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor.width";

	private static final String POPUP_SHELL_BOUND_HEIGHT_KEY = "com.sap.ndb.studio.rules.editor.dt.celleditors.ComboCellEditor.height";

	private TreeListPopupSelector cellEditorComp;

	private Shell shell;

	private Display display;

	private Object cellEditorValue;

	private List listenerList;

	public ComboCellEditor(Display display) {

		this.display = display;

		listenerList = new ArrayList();

	}

	private void createShellWithCombo() {

		cellEditorComp = new TreeListPopupSelector(display.getActiveShell());

		shell = cellEditorComp.getShell();

		// Losing activation, such as a click elsewhere, disposes the popup and ends the event loop
		// in displayForEditing without notifying listeners.
		cellEditorComp.getShell().addShellListener(new ShellAdapter() {

			public void shellDeactivated(ShellEvent e) {

				shell.dispose();

			}

		});

		initCellEditorComp();

	}

	private void initCellEditorComp() {

		cellEditorComp.addTraverseListener(new TraverseListener() {

			public void keyTraversed(TraverseEvent e) {

				if (e.detail == SWT.TRAVERSE_ESCAPE) {

					shell.dispose();

				} else if (e.detail == SWT.TRAVERSE_RETURN) {

					stopCellEditing();

				}

			}

		});

		cellEditorComp.addSelectionListener(new SelectionAdapter() {

			public void widgetDefaultSelected(SelectionEvent e) {

				stopCellEditing();

			}

		});

	}

	public void dispose() {

		if (cellEditorComp != null)
			cellEditorComp.dispose();

	}

	public void displayForEditing(Rectangle bounds, Object objectToEdit) {

		createShellWithCombo();

		// size defaults to 5 so that a non-array object keeps the 100-pixel height; only an array
		// with more than five items raises it to 150.
		int size = 5;
		if (objectToEdit instanceof IAliasHolder[]) {

			IAliasHolder[] items = (IAliasHolder[]) objectToEdit;

			cellEditorComp.setItems(items, true);

			size = items.length;

		}

		IDialogSettings dialogSettings = RulesActivator.getDefault()
				.getDialogSettings();

		int width = -1;
		int height = -1;

		// If reading either saved value throws, both fall back to 100 pixels.
		try {

			width = dialogSettings.getInt(POPUP_SHELL_BOUND_WIDTH_KEY);
			height = dialogSettings.getInt(POPUP_SHELL_BOUND_HEIGHT_KEY);

		} catch (Exception ex) { // IGNORE EXCEPTION

			width = 100;
			height = 100;

		}

		// The width is the larger of the cell width and the saved width. The height is the larger
		// of 100 (150 for more than five items) and the saved height. For example, an 80-pixel
		// cell with 8 items and a saved 200x120 gives 200x150.
		Rectangle newBounds = new Rectangle(bounds.x, bounds.y, bounds.width,
				100);

		if (width > bounds.width) {

			newBounds.width = width;

		}

		if (size > 5) {

			newBounds.height = 150;

		}

		if (height > newBounds.height)
			newBounds.height = height;

		shell.setBounds(newBounds);

		shell.setVisible(true);

		// The listener is registered after setBounds, so the initial sizing is not written back;
		// only later resizes are saved for the next popup.
		shell.addControlListener(new ControlListener() {

			public void controlMoved(ControlEvent e) {
			}

			public void controlResized(ControlEvent e) {

				Rectangle newBounds = shell.getBounds();

				dialogSettings.put(POPUP_SHELL_BOUND_WIDTH_KEY,
						newBounds.width);

				dialogSettings.put(POPUP_SHELL_BOUND_HEIGHT_KEY,
						newBounds.height);

			}
		});

		cellEditorComp.getTree().setFocus();

		// This nested loop blocks the caller until Escape, deactivation or stopCellEditing
		// disposes the popup.
		while (!shell.isDisposed()) {

			if (!display.readAndDispatch())
				display.sleep();

		}

	}

	public Object getCellEditorValue() {

		return this.cellEditorValue;

	}

	public void setCellEditorValue(Object value) {

		// A null value also fails the instanceof test and throws. The items reach the widget only
		// when a popup already exists; otherwise the value is dropped.
		if (value instanceof IAliasHolder[]) {

			if (cellEditorComp != null)
				cellEditorComp.setItems(((IAliasHolder[]) value), true);

		} else
			throw new IllegalArgumentException(
					"Only a IAliasHolder[] can be set into a ComboCellEditor"); //$NON-NLS-1$
	}

	public boolean isCellEditable(EventObject anEvent) {

		return false;

	}

	public boolean shouldSelectCell(EventObject anEvent) {

		return false;

	}

	/**
	 * A null selection returns false and leaves the popup open. Any other selection disposes the
	 * popup first, so an empty selection closes it but still returns false. cellEditorValue
	 * changes only for a TreeElement, yet listeners are notified whenever a first element exists.
	 */
	public boolean stopCellEditing() {

		IStructuredSelection sel = (IStructuredSelection) cellEditorComp
				.getSelection();

		if (sel != null) {

			shell.dispose();

		} else {

			return false;

		}

		if (sel.getFirstElement() != null) {

			Object obj = sel.getFirstElement();

			if (obj instanceof TreeElement)
				cellEditorValue = ((TreeElement) obj).getAlHolder();

		} else {

			return false;

		}

		notifyListeners(EDITING_DONE_EVENT);

		return true;

	}

	public void cancelCellEditing() {

	}

	public void addCellEditorListener(CellEditorListener listener) {

		listenerList.add(listener);

	}

	public void removeCellEditorListener(CellEditorListener listener) {

		listenerList.remove(listener);

	}

	public void removeAllListeners() {

		listenerList.clear();

	}

	/**
	 * Each listener is called in list order with a null event; codes other than the two constants
	 * do nothing.
	 */
	public void notifyListeners(int event) {

		if (listenerList == null)
			return;

		switch (event) {

		case EDITING_CANCELED_EVENT:

			for (int i = 0; i < listenerList.size(); i++) {

				((CellEditorListener) listenerList.get(i)).editingCanceled(null);

			}

			break;

		case EDITING_DONE_EVENT:

			for (int i = 0; i < listenerList.size(); i++) {

				(((CellEditorListener) listenerList.get(i))).editingStopped(null);

			}

		}

	}

}
