/*
 * Base for form pages of a table definition editor, each showing one part of a table in an SWT
 * table with a viewer and a cell cursor. createFormContent gives the form body a grid layout and
 * adds a FormLayout container that subclasses fill. Subclasses must assign m_itemTable and
 * m_itemTableViewer, and only then call createDefaultTableCursor, because it attaches listeners to
 * m_itemTable. Selection, clearing, menu and focus helpers read these shared fields and fall back
 * when they are still null.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTablePart;

import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class TablePartDefFormPage extends FormPage {

	protected TableDefFormEditor m_parent;

	protected Table m_itemTable;
	protected NoEditingSupportTableViewer m_itemTableViewer;
	protected NoFocusTableCursor m_tableCursor;

	protected Composite m_container;

	protected FormToolkit m_toolkit;

	/**
	 * Holds a row and a column so editing that cell can be started later; when run it edits the
	 * row's data element, so the item must still carry its data then.
	 */
	protected class SetEditColRunnable implements Runnable {

		TableItem m_item;
		int m_col;

		public SetEditColRunnable(TableItem item, int col) {
			m_item = item;
			m_col = col;
		}

		@Override
		public void run() {
			m_itemTableViewer.editElement(m_item.getData(), m_col);
		}

	};

	public TablePartDefFormPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
		// The editor is cast, so this page works only inside a TableDefFormEditor.
		m_parent = (TableDefFormEditor) editor;
	}

	/**
	 * This constructor leaves m_parent null until initialize is called with the editor.
	 */
	public TablePartDefFormPage(String id, String title) {
		super(id, title);
	}

	@Override
	public void initialize(FormEditor editor) {
		m_parent = ((TableDefFormEditor) editor);
		super.initialize(editor);
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {
		super.createFormContent(managedForm);
		managedForm.getForm().getBody().setLayout(new GridLayout());
		m_toolkit = managedForm.getToolkit();
		// SWT.NULL is zero, so widgets created by the toolkit get no extra border style.
		m_toolkit.setBorderStyle(SWT.NULL);
		m_container = m_toolkit.createComposite(managedForm.getForm().getBody());

		m_container.setLayout(new FormLayout());
		// FILL_BOTH lets the container take all free space of the form body.
		m_container.setLayoutData(new GridData(GridData.FILL_BOTH));

	}

	public final TableDefFormEditor getParent() {
		return m_parent;
	}

	public TableViewer getTableViewer() {
		return m_itemTableViewer;
	}

	public void setMenu(Menu menu) {
		if (m_itemTable != null)
			m_itemTable.setMenu(menu);
	}

	public SDBTablePart getSelectedTablePart() {
		if (m_itemTableViewer != null) {
			// The viewer's selection is cast to StructuredSelection; with several rows selected
			// only the first is returned.
			StructuredSelection sel = ((StructuredSelection) m_itemTableViewer
					.getSelection());
			if (sel.isEmpty())
				return null;
			return ((SDBTablePart) sel.getFirstElement());
		}
		return null;
	}

	public void clear() {
		if (m_itemTable != null)
			m_itemTable.removeAll();
	}

	protected abstract void setNDBTable(NDBTable table, boolean isHana);

	protected void copy(boolean copyCell) {

		// The cursor's column, or -1 when no cursor exists, is passed together with the copyCell
		// flag.
		SQLStudioUIPlugin.copyTableDataToClipBoard(m_itemTable,
				getSelectedColumnIndex(), copyCell, false);
	}

	public abstract boolean validate(SDBTable table);

	/**
	 * -1 means no cursor has been created yet.
	 */
	protected int getSelectedColumnIndex() {
		if (m_tableCursor == null) {
			return -1;
		}
		return m_tableCursor.getColumn();
	}

	protected void createDefaultTableCursor() {

		// m_itemTable must already exist, since the cursor and all listeners below are bound to
		// it.
		m_tableCursor = new NoFocusTableCursor(m_itemTable);

		// forward key and traverse events of the table to the cursor
		final int[] tableCursorEvents = new int[] { SWT.KeyDown, SWT.Traverse };
		// Key and traverse events arriving at the table are re-sent to the cursor so keyboard
		// navigation keeps working while the table has focus; once the cursor is disposed they are
		// ignored.
		Listener tableCursorListener = new Listener() {
			public void handleEvent(Event event) {
				if (m_tableCursor.isDisposed())
					return;
				switch (event.type) {
				case SWT.KeyDown:
				case SWT.Traverse:
					m_tableCursor.notifyListeners(event.type, event);
					break;
				default:
					break;
				}
			}
		};
		for (int i = 0; i < tableCursorEvents.length; i += 1) {
			m_itemTable.addListener(tableCursorEvents[i], tableCursorListener);
		}

		m_tableCursor.addMouseListener(new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
				// Button 3 is the right mouse button; it opens the menu that was set on the table
				// through setMenu.
				if (e.button == 3) {
					m_itemTable.getMenu().setVisible(true);
				}
			}

			@Override
			public void mouseUp(MouseEvent e) {
			}
		});

		// The same right-click handling is added to the table itself, so the menu opens whether
		// the click lands on the cursor or on the table.
		m_itemTable.addMouseListener(new MouseListener() {
			@Override
			public void mouseDoubleClick(MouseEvent e) {
			}

			@Override
			public void mouseDown(MouseEvent e) {
				if (e.button == 3) {
					m_itemTable.getMenu().setVisible(true);
				}
			}

			@Override
			public void mouseUp(MouseEvent e) {
			}
		});
	}


	@Override
	public void setFocus() {
		// Focus falls back to the page when the table does not exist or has been disposed.
		if (m_itemTable == null || m_itemTable.isDisposed())
			super.setFocus();
		else
			m_itemTable.setFocus();
	}
}
