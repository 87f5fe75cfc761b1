/*
 * Edits one foreign key of a referencing table in a modal dialog: its name, delete rule, comment
 * and the pairs of referencing and reference columns shown in a table viewer. The dialog changes
 * the SDBForeignKey given to the constructor in place, and the caller reads the result back
 * through getForeignKey after OK. Choosing a reference table loads it into m_referenceTable under
 * a busy cursor, and getPossibleReferencingCols and getPossibleReferenceCols build candidate
 * column lists from the two tables and the key's current columns. createDialogArea must build the
 * viewer and the TableCursor before it adds the blank column rows and sets the viewer input.
 * okPressed validates the input and writes the remaining widget values back into the key.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.ForeignKeyColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBColumn;
import com.sap.ndb.studio.sql.dbutil.SDBForeignKey;
import com.sap.ndb.studio.sql.dbutil.SDBIndex;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.IProgressService;

/**
 * Dialog to edit a foreign key
 */

public class ForeignKeyDialog extends Dialog {

  /**
   * Indexes into the cell editor array, matching the order of m_columnHeader and of the
   * TableColumns created in createReferenceColumnsTable; changing one means changing all three.
   */
  public final static int REFERENCING_COL_NAME = 0;
  public final static int REFERENCE_COL_NAME = 1;
  public final static int COL_DATA_TYPE = 2;
  public final static int COL_DIM = 3;

  /**
   * Serves both as the visible column headers and as the viewer's column property names, so the
   * cell modifier receives these localized strings as property identifiers.
   */
  private String m_columnHeader[] = new String[] { Resources.FKey_Refg_Col_XCOL, Resources.FKey_Ref_Col_XCOL,
      Resources.FKey_Data_Type_XCOL, Resources.FKey_Dim_Col_XCOL };
  private Table m_columns;
  private NoEditingSupportTableViewer m_columnsViewer;
  private TableCursor m_cursor;

  /**
   * The key being edited; it is mutated directly: blank column rows are added while building the
   * dialog, unset rows are removed and name, rule and comment are set on OK.
   */
  private SDBForeignKey m_maxDBForeignKey;
  private NDBTable m_referencingTable;
  /**
   * Stays null until the user picks a table through the choose button; while it is null,
   * getPossibleReferenceCols returns an empty array.
   */
  private NDBTable m_referenceTable;

  private Text m_fkName;
  private Text m_comment;
  private Combo m_onDelete;

  // hold table (reference) for which columns are shown
  private Label m_lblReferenceTable;

  /**
   * m_readOnly disables name, rule, table choice and F2 editing and skips all key write-back on
   * OK, while m_readOnlyComment governs only the comment field; m_identifierUpperCase upper-cases
   * the typed key name.
   */
  private boolean m_readOnly;
  private boolean m_readOnlyComment;
  private boolean m_identifierUpperCase;

  private IWorkbenchWindow m_workbenchWindow;
  private Connection m_connection;

  /**
   * Only stores its arguments; no widgets exist until the dialog is opened and createDialogArea
   * runs.
   */
  public ForeignKeyDialog(IWorkbenchWindow workbenchWindow, Connection connection, NDBTable table, SDBForeignKey fk,
      boolean readOnly, boolean readOnlyComment, boolean identifierUpperCase) {
    // The dialog is parented to the workbench window's shell.
    super(workbenchWindow.getShell());

    m_workbenchWindow = workbenchWindow;
    m_maxDBForeignKey = fk;
    m_referencingTable = table;
    m_readOnly = readOnly;
    m_readOnlyComment = readOnlyComment;
    m_identifierUpperCase = identifierUpperCase;
    m_connection = connection;
  }

  /**
   * This method is used to configure the Dialog.
   * @param shell for Dialog.
   */
  @Override
  protected void configureShell(Shell shell) {
    super.configureShell(shell);
    shell.setText(Resources.Foreign_Key_Page_XTIT);
  }

  /**
   * For display of the Dialog (Used inside createContents
   * to create the Dialog.)
   * 
   * @param parent is the parent for the Composite.
   * @return control is set. (This is the overall layout over the Dialog).
   */
  @Override
  protected Control createDialogArea(Composite parent) {
    // One-column page holding three stacked groups: name and delete rule, tables with their column
    // grid, and the comment.
    Composite page = new Composite(parent, SWT.NONE);

    GridLayout gridLayout = new GridLayout();
    gridLayout.numColumns = 1;
    page.setLayout(gridLayout);
    GridData controlData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_BOTH);
    page.setLayoutData(controlData);

    // fk name
    {
      GridLayout layout = new GridLayout();
      layout.numColumns = 2;
      GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
      Group name = new Group(page, SWT.NONE);
      name.setLayout(layout);
      name.setLayoutData(layoutData);

      Label lblForeignKeyName = new Label(name, SWT.NONE);
      lblForeignKeyName.setText(Resources.Foreign_Key_Name_XFLD);
      layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
      layoutData.widthHint = 100;
      lblForeignKeyName.setLayoutData(layoutData);

      m_fkName = new Text(name, SWT.BORDER);
      // The listener below is added after this call, so the stored name is shown unchanged and
      // only later edits are upper-cased.
      m_fkName.setText(m_maxDBForeignKey.getForeignKeyName());
      layoutData = new GridData(GridData.FILL_HORIZONTAL);
      m_fkName.setLayoutData(layoutData);
      m_fkName.setEnabled(!m_readOnly);
      if (m_identifierUpperCase) {
        m_fkName.addVerifyListener(new VerifyListener() {
          public void verifyText(VerifyEvent e) {
            // Replaces the text about to be inserted with its upper-case form by code point, so
            // typed or pasted characters land in upper case.
            e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
          }
        });
      }

      Label lblOnDelete = new Label(name, SWT.NONE);
      lblOnDelete.setText(Resources.Rule_XFLD);
      layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
      layoutData.widthHint = 100;
      lblOnDelete.setLayoutData(layoutData);

      m_onDelete = new Combo(name, SWT.READ_ONLY);
      // The same RULES array is searched below, so a found index maps straight to a combo item.
      m_onDelete.setItems(SDBForeignKey.RULES);
      String stringValue = m_maxDBForeignKey.getDeleteRuleAsString();
      String fks[] = SDBForeignKey.RULES;
      int i;
      // Scans RULES from the end and stops at the first case-insensitive match; index 0 is never
      // compared, because the loop ends there anyway, so an unknown rule selects item 0. With four
      // rules and a match at index 2, i goes 3 then 2 and stops.
      for (i = fks.length - 1; !stringValue.equalsIgnoreCase(fks[i]) && i > 0; i--)
        ;
      m_onDelete.select(i);
      m_onDelete.setEnabled(!m_readOnly);
    }

    // columns and referenced tables
    {
      GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
      Group columns = new Group(page, SWT.NONE);
      columns.setLayout(layout);
      columns.setLayoutData(layoutData);

      {
        layout = new GridLayout();
        layout.numColumns = 2;
        layoutData = new GridData(GridData.FILL_HORIZONTAL);
        Group tables = new Group(columns, SWT.NONE);
        tables.setLayout(layout);
        tables.setLayoutData(layoutData);

        Label lblReferencing = new Label(tables, SWT.NONE);
        lblReferencing.setText(Resources.Referencing_Table_XFLD);
        Label lblReferencingTable = new Label(tables, SWT.NONE);
        // Taken from the key, not from m_referencingTable.
        lblReferencingTable.setText(m_maxDBForeignKey.getReferencingTableName());
        layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        layoutData.widthHint = 200;
        lblReferencingTable.setLayoutData(layoutData);

        Label lblReference = new Label(tables, SWT.NONE);
        lblReference.setText(Resources.Reference_Table_XFLD);
        m_lblReferenceTable = new Label(tables, SWT.NONE);
        // Kept in a field because the choose button's listener rewrites it with the picked table
        // name.
        m_lblReferenceTable.setText(m_maxDBForeignKey.getReferenceTableName());
        layoutData = new GridData(GridData.HORIZONTAL_ALIGN_FILL);
        layoutData.widthHint = 200;
        m_lblReferenceTable.setLayoutData(layoutData);
        
        // Passed to TableDialog so the picker offers tables only; the anonymous listener captures
        // it.
        String[] types = {"TABLE"};   
        // Builds the column grid inside the columns group below the tables group; it must run
        // before the button listener or the row setup can use m_cursor and m_columnsViewer.
        createReferenceTableViewer(columns);
        Button chooseTable = new Button(tables, SWT.NONE);
        chooseTable.setText(Resources.Choose_Reference_Table_XBUT);
        chooseTable.setEnabled(!m_readOnly);
        chooseTable.addSelectionListener(new SelectionAdapter() {

          /**
           * Lets the user choose the reference table and loads its columns.
           * (Used only internally)
           * 
           * @param event is set for this event.
           */
          @Override
          public void widgetSelected(SelectionEvent event) {
            // The picker starts in the referencing table's schema.
            TableDialog dlg = new TableDialog(m_workbenchWindow, m_connection, m_referencingTable.getSchema(), types);
            dlg.setBlockOnOpen(true);
            int rc = dlg.open();

            // A new reference table is taken only on OK with both owner and name present; a cancel
            // still resets the cursor below.
            if ((rc == Window.OK) && (dlg.getTableOwner() != null) && (dlg.getTableName() != null)) {
              // Replaces any earlier reference table before loading, so a failed load leaves an
              // empty NDBTable rather than the previous one.
              m_referenceTable = new NDBTable();
              try {
                IProgressService progressService = PlatformUI.getWorkbench().getProgressService();
                // busyCursorWhile runs the load with a busy cursor; SQL errors are reported inside
                // run, and other failures, such as InvocationTargetException or
                // InterruptedException, are caught below.
                progressService.busyCursorWhile(new IRunnableWithProgress() {
                  public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
                    try {
                      m_referenceTable.populateTablePartial(m_connection, dlg.getTableOwner(), dlg.getTableName(),
                          true, true, false);
                    } catch (SQLException ex) {
                      SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Load_CatalogObject_YMSG, ex);
                    }
                  }
                });
              } catch (Exception ex) {
                SQLStudioUIPlugin.displayErrorMessage(Resources.Error_Load_CatalogObject_YMSG, ex);
              }

              // Label and key are updated even when loading failed, since both catch blocks only
              // report the error.
              m_lblReferenceTable.setText(dlg.getTableName());
              m_maxDBForeignKey.setReferenceSchema(dlg.getTableOwner());
              m_maxDBForeignKey.setReferenceTableName(dlg.getTableName());
            }
            // Puts the cell cursor back on the first cell and focuses the grid after the picker
            // closes.
            m_cursor.setSelection(0, 0);
            m_cursor.setFocus();
          }
        });
      }
    }

    {
      GridLayout layout = new GridLayout();
      layout.numColumns = 1;
      GridData layoutData = new GridData(GridData.FILL_HORIZONTAL);
      Group comment = new Group(page, SWT.NONE);
      comment.setLayout(layout);
      comment.setLayoutData(layoutData);

      m_comment = new Text(comment, SWT.MULTI | SWT.BORDER);
      // A null comment is shown as an empty field.
      m_comment.setText(m_maxDBForeignKey.getComment() != null ? m_maxDBForeignKey.getComment() : "");
      m_comment.setEnabled(!m_readOnlyComment);
      layoutData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_BOTH);
      layoutData.horizontalAlignment = GridData.FILL;
      layoutData.heightHint = 100;
      m_comment.setLayoutData(layoutData);

    }

    // add the table columns to the foreign key
    if (!m_readOnly) {
      // Adds one blank row per non-LOB referencing column, numbered i + 1 from the table's column
      // index, and pre-fills the referencing name only for the column at index 0. Columns A (LOB),
      // B, C give rows numbered 2 and 3 with nothing pre-filled.
      for (int i = 0; i < m_referencingTable.getColumns().size(); i++) {
        SDBColumn tmp = (SDBColumn) m_referencingTable.getColumns().get(i);
        if (!tmp.isLOB()) {
          ForeignKeyColumn fk = new ForeignKeyColumn("", "", (i + 1));
          if (i == 0) {
            fk.setReferencingColName(tmp.toString());
          }
          m_maxDBForeignKey.addColumn(fk);
        }
      }
    }

    // Input is set only after the rows are added, so the grid shows them at once.
    m_columnsViewer.setInput(m_maxDBForeignKey.getColumns());

    // The cursor is placed only when at least one row exists.
    if (m_columns.getItemCount() > 0) {
      m_cursor.setSelection(0, 0);
    }
    m_fkName.setFocus();

    return page;
  }

  /**
   * Creates the column table.
   * @param parent parent composite. 
   * (Used only internally)
   */
  private void createReferenceColumnsTable(Composite parent) {
    // Single-row selection; HIDE_SELECTION hides the table's own highlight when it lacks focus.
    int style = SWT.SINGLE | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.HIDE_SELECTION;
    m_columns = new Table(parent, style);
    m_columns.setLinesVisible(true);
    m_columns.setHeaderVisible(true);

    GridData gridData = new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.FILL_BOTH);
    // Asks for about ten rows of height.
    gridData.heightHint = m_columns.getItemHeight() * 10;
    m_columns.setLayoutData(gridData);

    // add columns
    TableColumn column = new TableColumn(m_columns, SWT.LEFT, 0);
    // Columns are created at positions 0 to 3, matching the index constants.
    column.setText(m_columnHeader[0]);
    column.setWidth(150);

    column = new TableColumn(m_columns, SWT.LEFT, 1);
    column.setText(m_columnHeader[1]);
    column.setWidth(150);

    column = new TableColumn(m_columns, SWT.LEFT, 2);
    column.setText(m_columnHeader[2]);
    column.setWidth(100);

    column = new TableColumn(m_columns, SWT.LEFT, 3);
    column.setText(m_columnHeader[3]);
    column.setWidth(50);
  }

  /**
   * Creates the column table viewer.
   * @param body parent composite.
   */
  private void createReferenceTableViewer(Composite body) {
    createReferenceColumnsTable(body);

    // create viewer
    m_columnsViewer = new NoEditingSupportTableViewer(m_columns);
    m_columnsViewer.setUseHashlookup(true);
    // Column properties are the header strings, so the cell modifier identifies columns by them.
    m_columnsViewer.setColumnProperties(m_columnHeader);

    // Only the two name columns get combo editors, created with no items; data type and dimension
    // have null editors and cannot be edited.
    CellEditor[] editors = new CellEditor[4];
    String[] items = new String[0];

    editors[REFERENCING_COL_NAME] = new ComboBoxCellEditor(m_columns, items, SWT.READ_ONLY);
    editors[REFERENCE_COL_NAME] = new ComboBoxCellEditor(m_columns, items, SWT.READ_ONLY);

    editors[COL_DATA_TYPE] = null;
    editors[COL_DIM] = null;

    m_columnsViewer.setCellEditors(editors);
    // The cell modifier and label provider both receive this dialog and the read-only flag.
    m_columnsViewer.setCellModifier(new ForeignKeyColumnCellModifier(this,m_readOnly));
    m_columnsViewer.setContentProvider(new ForeignKeyColumnContentProvider());
    m_columnsViewer.setLabelProvider(new ForeignKeyColumnLabelProvider(this,m_readOnly));

    // Cell-level cursor; its selection listener mirrors the cursor row into the table selection,
    // and default selection, from Enter or the forwarded F2, starts editing.
    m_cursor = new TableCursor(m_columns, SWT.NONE);
    m_cursor.addSelectionListener(new SelectionAdapter() {
      @Override
      public void widgetSelected(SelectionEvent e) {
        m_columns.setSelection(new TableItem[] { m_cursor.getRow() });
      }

      public void widgetDefaultSelected(SelectionEvent e) {
        editTableItem();
      }
    });

    m_cursor.addKeyListener(new KeyListener() {

      public void keyPressed(KeyEvent e) {
        // F2 is pressed on table
        if (e.keyCode == SWT.F2) {
          // F2 is routed through a DefaultSelection event so it reaches editTableItem by the same
          // path as Enter; it does nothing when read-only.
          if (!m_readOnly)
            m_cursor.notifyListeners(SWT.DefaultSelection, new Event());
        }
      }

      public void keyReleased(KeyEvent e) {
      }
    });

    m_columns.addKeyListener(new KeyListener() {

      public void keyPressed(KeyEvent e) {
        // F2 is pressed on table
        if (e.keyCode == SWT.F2) {
          // Same F2 handling for when the table itself, not the cursor, has focus.
          if (!m_readOnly)
            m_cursor.notifyListeners(SWT.DefaultSelection, new Event());
        }
      }

      public void keyReleased(KeyEvent e) {
      }
    });

    m_columns.addMouseListener(new MouseListener() {

      public void mouseDoubleClick(MouseEvent e) {
      }

      public void mouseDown(MouseEvent e) {
        // The right button opens the table's menu; any other button edits the row under the
        // cursor.
        if (e.button == 3) {
          m_columns.getMenu().setVisible(true);
        } else {
          // the user has clicked on a row to edit it
          editTableItem();
        }
      }

      public void mouseUp(MouseEvent e) {
      }
    });

    m_cursor.addMouseListener(new MouseListener() {

      public void mouseDoubleClick(MouseEvent e) {
      }

      public void mouseDown(MouseEvent e) {
        if (e.button == 3) {
          m_columns.getMenu().setVisible(true);
        } else {
          // the user has clicked on the cursor in the table. Edit the
          // selected table item ...
          int col = m_cursor.getColumn();
          TableItem item = m_cursor.getRow();

          // Clicking the cursor edits its current cell directly, using the cursor's column index
          // as the viewer column.
          m_columnsViewer.editElement(item.getData(), col);
        }
      }

      public void mouseUp(MouseEvent e) {
      }
    });
  }

  /**
   * Returns the data for the header of the column table.
   * @return the column header names are returned.
   */
  public List<String> getColumnNames() {
    // A fixed-size list view over the header array.
    return Arrays.asList(m_columnHeader);
  }

  /**
   * Returns the referencing table.
   * @return the referencing table.
   */
  public NDBTable getReferencingTable() {
    return m_referencingTable;
  }
  
  /**
   * Returns the reference table.
   * @return the reference table chosen in this dialog.
   */
  public NDBTable getReferenceTable() {
    // Null until a table is chosen; each choice replaces it with a new instance.
    return m_referenceTable;
  }
  
  /**
   * Gets the enhanced foreign key from this dialog.
   * @return the fresh foreign key from the dialog.
   */
  public SDBForeignKey getForeignKey() {
    // The same object passed to the constructor, changed in place by this dialog.
    return m_maxDBForeignKey;
  }

  /**
   * Created in createReferenceTableViewer, so it is null before the dialog area exists.
   */
  public TableCursor getTableCursor() {
    return m_cursor;
  }
  
  /**
   * Also null until createDialogArea has run.
   */
  public TableViewer getTableViewer() {
    return m_columnsViewer;
  }

  /**
   * When we are ok - close the Dialog and store the entered foreign key data.
   * Sample validation of input is done here.
   */
  @Override
  protected void okPressed() {
    // Checks run in order: non-empty name, name not equal (case-sensitive) to any foreign key
    // already on the referencing table, at least one complete column pair. An early return keeps
    // the dialog open, but the name and any pruning are already written into the key.
    if (!m_readOnly) {
      m_maxDBForeignKey.setForeignKeyName(m_fkName.getText());
      if (m_maxDBForeignKey.getForeignKeyName().length() < 1) {
        SQLStudioUIPlugin.displayErrorMessage(Resources.Foreign_Key_XTIT, Resources.FKey_Valid_Name_YMSG);
        return;
      }
      // check for different constraint names
      for (int i = 0; i < m_referencingTable.getForeignKeys().length; i++) {
        SDBForeignKey fk = (SDBForeignKey) m_referencingTable.getForeignKeys()[i];
        if (fk.getForeignKeyName().equals(m_maxDBForeignKey.getForeignKeyName())) {
          SQLStudioUIPlugin.displayErrorMessage(Resources.Foreign_Key_XTIT, Resources.FKey_Different_Name_YMSG);
          return;
        }
      }
      // getColumns shrinks with each removal while i keeps counting, so the bound adds removed
      // back and the index subtracts it. For rows [blank, set, blank]: i=0 removes index 0; i=1
      // keeps index 0; i=2 removes index 1; the loop ends at 3 with one row left.
      int removed = 0;
      if (!m_readOnly) {
        for (int i = 0; i < m_maxDBForeignKey.getColumns().length + removed; i++) {
          // Relies on getColumns returning the current array after each removeColumn.
          ForeignKeyColumn fkCol = (ForeignKeyColumn) m_maxDBForeignKey.getColumns()[i - removed];
          // remove if one column is not set
          if ((fkCol.getReferencingColName().length() < 1) || (fkCol.getReferenceColName().length() < 1)) {
            m_maxDBForeignKey.removeColumn(fkCol);
            removed++;
          }
        }
      }
      // After pruning, at least one pair with both names must remain.
      if (m_maxDBForeignKey.getColumns().length < 1) {
        SQLStudioUIPlugin.displayErrorMessage(Resources.Foreign_Key_XTIT, Resources.FKey_Choose_Col_YMSG);
        return;
      }
      // Stores the rule text of the selected combo item; only reached once all checks pass.
      m_maxDBForeignKey.setDeleteRuleAsString(m_onDelete.getItem(m_onDelete.getSelectionIndex()));
    }

    // The comment is saved independently of m_readOnly.
    if (!m_readOnlyComment) {
      m_maxDBForeignKey.setComment(m_comment.getText());
    }
    // Closes the dialog with the OK return code.
    super.okPressed();
  }
  
  /** 
   * Returns possible referencing columns.
   * 
   * @param currentCol set if we are editing
   */
  public String[] getPossibleReferencingCols(String currentCol) {
    // Lists non-LOB referencing columns not yet used as a referencing column in the key; a
    // non-empty currentCol goes first so an edited cell keeps its value. Columns A, B, C with B
    // used and currentCol "B" give ["B", "A", "C"].
    Vector<String> tmpCols = new Vector<String>();
    for (int i = 0; i < m_referencingTable.getColumns().size(); i++) {
      SDBColumn tmp = (SDBColumn) m_referencingTable.getColumns().get(i);
      if (!tmp.isLOB() && (m_maxDBForeignKey.getReferencingColumnsByName(tmp.getName()) == null)) {
        tmpCols.add(tmp.getName());
      }
    }
    // add current cols if set
    int currentColOffset = (currentCol != null) && (currentCol.length() > 0) ? 1 : 0;
    String ret[] = new String[tmpCols.size() + currentColOffset];
    if (currentColOffset > 0) {
      ret[0] = currentCol;
    }
    for (int i = currentColOffset; i < tmpCols.size() + currentColOffset; i++) {
      ret[i] = tmpCols.get(i - currentColOffset).toString();
    }
    return ret;
  }
  
  /** 
   * Returns possible referenced columns. Must be primary keys or columns from a unique index.
   * 
   * @param currentCol set if we are editing
   */
  public String[] getPossibleReferenceCols(String colName, String currentCol) {
    // Empty while no reference table is chosen or when colName is not a referencing column.
    if (m_referenceTable == null) {
      return new String[0];
    }

    Vector<String> tmpCols = new Vector<String>();
    SDBColumn referencingCol = m_referencingTable.getColumnByName(colName);
    if (referencingCol == null) {
      return new String[0];
    }
    // A reference column qualifies if it is non-LOB and equals the referencing column in type
    // (exact) and in scale and precision (case-insensitive), and is either a key column not yet
    // used as a reference column in the key, or a column of some unique index; contains stops a
    // column held by several unique indexes from appearing twice.
    for (int i = 0; i < m_referenceTable.getColumns().size(); i++) {
      SDBColumn tmpCol = (SDBColumn) m_referenceTable.getColumns().get(i);
      if (!tmpCol.isLOB()) {
        // check type, scale and precision
        if ((tmpCol.getType().equals(referencingCol.getType()))
            && (tmpCol.getScale().equalsIgnoreCase(referencingCol.getScale()))
            && (tmpCol.getPrecision().equalsIgnoreCase(referencingCol.getPrecision()))) {
          if (tmpCol.getKeyPos() <= 0) {
            // no primary key - check unique index
            for (int j = 0; j < m_referenceTable.getIndexes().length; j++) {
              SDBIndex tmpIndex = (SDBIndex) m_referenceTable.getIndexes()[j];
              if (!tmpIndex.getNonUnique() && (tmpIndex.getIndexColumnByName(tmpCol.getName()) != null)
                  && !tmpCols.contains(tmpCol.getName())) {
                tmpCols.add(tmpCol.getName());
              }
            }
          } else {
            if (m_maxDBForeignKey.getReferenceColumnsByName(tmpCol.getName()) == null) {
              tmpCols.add(tmpCol.getName());
            }

          }
        }
      }
    }
    // add current cols if set
    int currentColOffset = (currentCol != null) && (currentCol.length() > 0) ? 1 : 0;
    // Same layout as getPossibleReferencingCols: the current value first, then the candidates in
    // table order.
    String ret[] = new String[tmpCols.size() + currentColOffset];
    if (currentColOffset > 0) {
      ret[0] = currentCol;
    }
    for (int i = currentColOffset; i < tmpCols.size() + currentColOffset; i++) {
      ret[i] = tmpCols.get(i - currentColOffset).toString();
    }
    return ret;
  }
  
  /**
   * Performs editing of the selected table item.
   * (Used only internally)
   */
  private void editTableItem() {
    // Uses the cursor's column and its row, falling back to the table's selected row when the
    // cursor has none; with neither, nothing is edited.
    int colForeignKey = m_cursor.getColumn();
    TableItem item = m_cursor.getRow();
    if (item == null) {
      int selection = m_columns.getSelectionIndex();
      if (selection > -1) {
        item = m_columns.getItem(selection);
      }
    }
    if (item != null) {
      m_columnsViewer.editElement(item.getData(), colForeignKey);
    }
  }

}
