/*
 * Base form page for proxy table-part tabs. It builds a form body holding a FormLayout container,
 * and subclasses fill in the protected table, viewer and cursor fields. The shared methods use
 * those fields for selection, clipboard copy of the cursor's column, context menus and focus, with
 * null checks because a subclass may not have built them yet. createDefaultTableCursor must be
 * called after m_itemTable exists. It forwards key and traverse events from the table to the
 * cursor and opens the table's context menu on a right click on either widget.
 */
package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.federation.editor.IFederationFormPage;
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
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

public abstract class AbstractPxTablePartDefFormPage extends FormPage implements
    IFederationFormPage {

  /**
   * Stored with the narrower type so getEditor returns a ProxyFormEditor without a cast; it is set
   * in the constructor and again in initialize.
   */
  protected ProxyFormEditor editor;

  protected Table m_itemTable;

  protected NoEditingSupportTableViewer m_itemTableViewer;

  protected NoFocusTableCursor m_tableCursor;

  protected Composite m_container;

  protected FormToolkit m_toolkit;

  public AbstractPxTablePartDefFormPage(ProxyFormEditor editor, String pageId,
      String title) {
    super(editor, pageId, title);
    this.editor = editor;
  }

  /**
   * Overloads FormPage.initialize with the narrower editor type and stores the editor before
   * delegating.
   */
  public void initialize(ProxyFormEditor editor) {
    this.editor = editor;
    super.initialize(editor);
  }

  /**
   * Puts the viewer into edit mode on the element behind m_item at column m_col when run.
   */
  protected class SetEditColRunnable implements Runnable {
    TableItem m_item;
    int m_col;

    public SetEditColRunnable(TableItem item, int col) {
      m_item = item;
      m_col = col;
    }

    public void run() {
      m_itemTableViewer.editElement(m_item.getData(), m_col);
    }
  }

  @Override
  protected void createFormContent(IManagedForm managedForm) {
    super.createFormContent(managedForm);
    // A GridLayout on the body lets the container's FILL_BOTH grid data take up the whole form
    // body.
    managedForm.getForm().getBody().setLayout(new GridLayout());
    m_toolkit = managedForm.getToolkit();
    // Set before the container and the subclass controls are created through the toolkit.
    m_toolkit.setBorderStyle(SWT.NULL);
    m_container = m_toolkit.createComposite(managedForm.getForm().getBody());
    // A FormLayout, so subclasses position the table inside the container with form attachments.
    m_container.setLayout(new FormLayout());
    m_container.setLayoutData(new GridData(GridData.FILL_BOTH));
  }

  @Override
  public final ProxyFormEditor getEditor() {
    return editor;
  }

  /**
   * @return the TableViewer of the respective Form.
   */
  public TableViewer getTableViewer() {
    return m_itemTableViewer;
  }

  public void setMenu(Menu menu) {
    // Does nothing until a subclass has created the table.
    if (m_itemTable != null) {
      m_itemTable.setMenu(menu);
    }
  }

  /**
   * @return SDBTablePart
   */
  public SDBTablePart getSelectedTablePart() {
    if (m_itemTableViewer != null) {
      // Assumes a StructuredSelection whose elements are SDBTablePart; with several rows selected,
      // only the first is returned.
      StructuredSelection sel = (StructuredSelection) m_itemTableViewer
          .getSelection();
      if (sel.isEmpty()) {
        return null;
      }
      return (SDBTablePart) sel.getFirstElement();
    }
    return null;

  }

  public void clear() {
    if (m_itemTable != null) {
      m_itemTable.removeAll();
    }
  }

  /**
   * Each subclass fills its own table from the given NDBTable and decides what the fill flag
   * means.
   */
  protected abstract void setNDBTable(final NDBTable sdbTable, boolean fill);

  /**
   * Copies data to clipboard.
   * 
   * @param copyCell
   */
  protected void copy(boolean copyCell) {
    // Passes the cursor's column, or -1 when no cursor exists.
    SQLStudioUIPlugin.copyTableDataToClipBoard(m_itemTable,
        getSelectedColumnIndex(), copyCell, false);
  }

  /**
   * Validates the given table
   * 
   * @param itable
   * @return true if table data are valid
   */
  public abstract boolean validate(SDBTable itable);

  protected int getSelectedColumnIndex() {
    // Returns -1 when no cursor has been created yet.
    if (m_tableCursor == null) {
      return -1;
    }
    return m_tableCursor.getColumn();
  }

  protected void createDefaultTableCursor() {
    // Requires m_itemTable to be created already, since the cursor is bound to it.
    this.m_tableCursor = new NoFocusTableCursor(m_itemTable);

    final int[] tableCursorEvents = { SWT.KeyDown, SWT.Traverse };
    final Listener tableCursorListener = new Listener() {
      public void handleEvent(Event event) {
        // Events can still reach the table after the cursor is disposed; they are dropped here.
        if (m_tableCursor.isDisposed()) {
          return;
        }
        switch (event.type) {
        case SWT.KeyDown:
        case SWT.Traverse: {
          // Sends the same event to the cursor, so it reacts to keys and traversal the table
          // receives.
          m_tableCursor.notifyListeners(event.type, event);
          break;
        }
        }
      }
    };

    for (int i = 0; i < tableCursorEvents.length; i++) {
      m_itemTable.addListener(tableCursorEvents[i], tableCursorListener);
    }

    m_tableCursor.addMouseListener(new MouseListener() {
      public void mouseDoubleClick(MouseEvent e) {
      }

      public void mouseDown(MouseEvent e) {
        // Button 3 is the secondary button. The table must already have a menu from setMenu, since
        // getMenu is used without a null check.
        if (e.button == 3) {
          // context menu request
          m_itemTable.getMenu().setVisible(true);
        }
      }

      public void mouseUp(MouseEvent e) {
      }
    });

    // The table needs its own listener as well, so a right click outside the cursor also opens the
    // menu.
    this.m_itemTable.addMouseListener(new MouseListener() {
      public void mouseDoubleClick(MouseEvent e) {
      }

      public void mouseDown(MouseEvent e) {
        if (e.button == 3) {
          // context menu request
          m_itemTable.getMenu().setVisible(true);
        }
      }

      public void mouseUp(MouseEvent e) {
      }
    });

  }

  /**
   * @see org.eclipse.ui.forms.editor.IFormPage#setFocus()
   */
  public void setFocus() {
    // Falls back to the base focus when the table is not built or is already disposed.
    if (m_itemTable != null && !m_itemTable.isDisposed()) {
      m_itemTable.setFocus();
    } else {
      super.setFocus();
    }
  }

}
