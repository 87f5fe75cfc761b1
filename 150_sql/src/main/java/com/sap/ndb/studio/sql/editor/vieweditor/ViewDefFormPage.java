/*
 * Shows the columns of a database view as a read-only table page inside a form editor.
 * createFormContent builds a container, then createTableViewer builds an SWT table with thirteen
 * fixed columns and wraps it in a viewer with content and label providers, a selection cursor and
 * a tooltip. setNDBView must run after that to feed the viewer and to widen the unit column when
 * needed. The table, viewer and cursor are shared by setMenu, clear and copy, which expect the
 * page content to exist, though setMenu and getSelectedColumnIndex tolerate a missing table or
 * cursor.
 */
package com.sap.ndb.studio.sql.editor.vieweditor;

import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBView;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * View Definition Form Page
 */
public class ViewDefFormPage extends FormPage {


    //name data of the columns table
    private static final String VIEW_TABLE_COLUMN_NAME = "com.sap.ndb.studio.sql." + "viewscolumns";
    //column names for view table column 
    private String[] m_columnHeader = { "", Resources.ViewColumnContainer_Col1_XCOL,
        Resources.ViewColumnContainer_Col2_XCOL, Resources.ViewColumnContainer_Col3_XCOL,
        Resources.ViewColumnContainer_Col4_XCOL, Resources.Column_Col_Data_Type_XCOL, Resources.Column_Col_Dim_XCOL,
        Resources.Column_Col_Unit_XCOL, Resources.Column_Col_Trex_Type_XCOL, Resources.Column_Col_Key_XCOL,
        Resources.Column_Col_Not_Null_XCOL, Resources.Column_Col_Default_XCOL, Resources.Column_Col_Comment_XCOL

    };
    public static final String PAGE_ID = "ViewColumnFormPage";

    private Composite m_tableContainer;
    private ViewDefFormEditor m_parent;
    private Table m_columns;
    private NoEditingSupportTableViewer m_columnsViewer;
   
    /**
     * Tracks the selected cell; it stays null until createTableViewer runs, which
     * getSelectedColumnIndex checks for.
     */
    private NoFocusTableCursor m_cursor; //for selection
    private Composite m_container;
    private FormToolkit m_toolkit; //for table controls

    /**
     * Constructor
     * 
     * @param editor
     *            Form Editor
     */
    public ViewDefFormPage(ViewDefFormEditor editor) {
        super(editor, PAGE_ID, Resources.Column_Page_XTIT);
        m_parent = editor;
    }

    /**
     * Creates Controls
     * 
     * @param parent
     *            parent for the controls to be created
     */
    @Override
    protected void createFormContent(IManagedForm parent) {
        super.createFormContent(parent);
        // The form body needs a GridLayout so the FILL_BOTH GridData on the container below takes
        // effect.
        parent.getForm().getBody().setLayout(new GridLayout());
        m_toolkit = parent.getToolkit();
        m_container = m_toolkit.createComposite(parent.getForm().getBody());
        m_container.setLayout(new GridLayout());
        GridData data = new GridData(GridData.FILL_BOTH);
        m_container.setLayoutData(data);

        // Must run before the tooltip is created, because it installs the ColumnLabelProvider that
        // the cast below relies on.
        createTableViewer();

        new TableTooltip(m_columnsViewer.getTable(),
            (ColumnLabelProvider) m_columnsViewer.getLabelProvider());

        // Runs after the children exist, so their borders are painted on m_container.
        m_toolkit.paintBordersFor(m_container);
    } 

    /**
     * Creates Columns Table. Table is not directly created within
     * ViewDefFormPage but within a Container Composite.
     * 
     * @param tableContainer The container for the table, the whole table is
     * placed within this composite
     */
    private void createColumnsTable(Composite tableContainer) {
        //hints how the table should be rendered
        int style = SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.HIDE_SELECTION | SWT.FULL_SELECTION;
        m_columns = m_toolkit.createTable(tableContainer, style);
        // Marks the table so that paintBordersFor on tableContainer draws a tree-style border
        // around it.
        m_columns.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
        getParent().getToolkit().paintBordersFor(tableContainer);
        GridData data = new GridData(GridData.FILL_BOTH);
        // Preferred height of 300 pixels; FILL_BOTH still lets the table grow with its container.
        data.heightHint = 300;
        m_columns.setLayoutData(data);

        m_columns.setLinesVisible(true);
        m_columns.setHeaderVisible(true);
        // Tags the table widget with a constant name under the key "name", which other code can
        // read back with getData.
        m_columns.setData("name", VIEW_TABLE_COLUMN_NAME);

        //configuration for table columns
        TableColumn column;
        // Columns are added in header order, so index i shows m_columnHeader[i]. A width of 0
        // hides a column, so at start indices 2, 3, 7, 8 and 9 are hidden. Index 7 is the unit
        // column, which setNDBView may widen later.
        column = new TableColumn(m_columns, SWT.LEFT, 0);
        column.setText(m_columnHeader[0]);
        column.setWidth(50);
        column = new TableColumn(m_columns, SWT.LEFT, 1);
        column.setText(m_columnHeader[1]);
        column.setWidth(170);
        column = new TableColumn(m_columns, SWT.LEFT, 2);
        column.setText(m_columnHeader[2]);
        column.setWidth(0);
        column = new TableColumn(m_columns, SWT.LEFT, 3);
        column.setText(m_columnHeader[3]);
        column.setWidth(0);
        column = new TableColumn(m_columns, SWT.LEFT, 4);
        column.setText(m_columnHeader[4]);
        column.setWidth(170);
        column = new TableColumn(m_columns, SWT.LEFT, 5);
        column.setText(m_columnHeader[5]);
        column.setWidth(120);
        column = new TableColumn(m_columns, SWT.LEFT, 6);
        column.setText(m_columnHeader[6]);
        column.setWidth(70);
        column = new TableColumn(m_columns, SWT.LEFT, 7);
        column.setText(m_columnHeader[7]);
        column.setWidth(0);
        column = new TableColumn(m_columns, SWT.LEFT, 8);
        column.setText(m_columnHeader[8]);
        column.setWidth(0);
        column = new TableColumn(m_columns, SWT.LEFT, 9);
        column.setText(m_columnHeader[9]);
        column.setWidth(0);
        column = new TableColumn(m_columns, SWT.LEFT, 10);
        column.setText(m_columnHeader[10]);
        column.setWidth(80);
        column = new TableColumn(m_columns, SWT.LEFT, 11);
        column.setText(m_columnHeader[11]);
        column.setWidth(100);
        column = new TableColumn(m_columns, SWT.LEFT, 12);
        column.setText(m_columnHeader[12]);
        column.setWidth(150);
    }

    /**
     * Creates table viewer for viewdefinition control
     */
    private void createTableViewer() {
        m_tableContainer = m_toolkit.createComposite(m_container);
        GridData gridData = new GridData(GridData.FILL_BOTH);
        m_tableContainer.setLayoutData(gridData);
        m_tableContainer.setLayout(new GridLayout());

        //create the table to contain the columns
        createColumnsTable(m_tableContainer);
        m_columnsViewer = new NoEditingSupportTableViewer(m_columns);
        // The viewer maps elements to table items through a hash table, so elements need
        // consistent equals and hashCode.
        m_columnsViewer.setUseHashlookup(true);

        //configuration for table columns
        m_columnsViewer.setColumnProperties(m_columnHeader);

        // Holds one null editor per header entry. Together with the null cell modifier below, this
        // leaves every cell uneditable. Its length matches the thirteen columns created above.
        CellEditor[] editors = new CellEditor[m_columnHeader.length];
        for (int i = 0; i < editors.length; i++) {
            editors[i] = null; //no editing support
        }

        m_columnsViewer.setCellEditors(editors);
        m_columnsViewer.setCellModifier(null); //no modifier
        m_columnsViewer.setContentProvider(new ColumnContentProvider());
        // The label provider is later cast to ColumnLabelProvider by createFormContent and
        // setNDBView, so it must stay of that type.
        m_columnsViewer.setLabelProvider(new ColumnLabelProvider());

        //for selection
        m_cursor = new NoFocusTableCursor(m_columns);

        //forward key and traverse events from the table to the cursor
        int[] tableCursorEvents = new int[] { SWT.KeyDown, SWT.Traverse };
        final Listener tableCursorListener = new Listener() {

            @Override
            public void handleEvent(Event event) {
                // Once the cursor is disposed, the listener does nothing, since notifying a
                // disposed widget throws an SWTException.
                if (m_cursor.isDisposed()) {
                    return;
                }
                switch (event.type) {
                    case SWT.KeyDown:
                    case SWT.Traverse:
                        // Re-sends the same event object to the cursor, so its listeners see the
                        // original key and traversal details. The switch then reaches default and
                        // ends.
                        m_cursor.notifyListeners(event.type, event);

                    default:
                        break;
                }
            }
        };

        // Registers the single listener for both event types listed in tableCursorEvents.
        for (int i = 0; i < tableCursorEvents.length; i++) {
            m_columns.addListener(tableCursorEvents[i], tableCursorListener);
        }
    }

    /**
     * Get Column Names
     * 
     * @return List
     */
    public List<String> getColumnNames() {
        // Returns a fixed-size list backed by the header array: set writes through to
        // m_columnHeader, while add or remove throw UnsupportedOperationException.
        return Arrays.asList(m_columnHeader);
    }

    /**
     * Sets NDBView
     * 
     * @param view
     *            NDBView
     * @param readOnly
     *            read only flag
     */
    public void setNDBView(NDBView view, boolean readOnly) {

        ((ColumnLabelProvider) m_columnsViewer.getLabelProvider()).setSDBView(view);

        // Runs after the label provider has the view, since setting the input refreshes the table
        // and asks that provider for labels.
        m_columnsViewer.setInput(view);

        boolean showUnit = false;
        Vector<NDBColumn> cols = view.getColumns();
        // The loop stops at the first column with a non-empty unit. For example, with three
        // columns where only the second has unit "KG", it breaks at i = 1. If every unit is null
        // or empty, showUnit stays false.
        for (int i = 0; i < cols.size(); i++) {
            if (cols.get(i).getUnit() != null && cols.get(i).getUnit().length() > 0) {
                showUnit = true;
                break;
            }
        }
        if (showUnit) {
            // Column 7 is the unit column, created with width 0; 80 pixels makes it visible.
            m_columns.getColumn(7).setWidth(80);
        }
    }

    /**
     * Get Parent Editor
     * 
     * @return ViewDefFormEditor
     */
    public ViewDefFormEditor getParent() {
        return m_parent;
    }

    /**
     * Get the Table Viewer for Columns
     * 
     * @return Table Viewer
     */
    public final TableViewer getTableViewer() {
        return m_columnsViewer;
    }

    /**
     * Sets the menu for the columns table and its cursor
     * 
     * @param menu
     */
    public void setMenu(Menu menu) {
        // A null or disposed menu is ignored. Either widget may still be null if the page content
        // has not been created yet.
        if (menu != null && !menu.isDisposed()) {
            if (m_columns != null) {
                m_columns.setMenu(menu);
            }

            if (m_cursor != null) {
                m_cursor.setMenu(menu);
            }
        }
    }

    /**
     * Clear
     * 
     */
    public void clear() {
        // Removes the rows from the widget directly, then detaches the viewer input so the viewer
        // holds no model afterwards.
        m_columns.removeAll();
        m_columnsViewer.setInput(null);
    }

    /**
     * Copy
     * 
     * @param copyCell
     *            copy the cell or the complete selected row
     */
    protected void copy(boolean copyCell) {
        // Passes the cursor's column, or -1 when there is no cursor, together with the copyCell
        // flag to the plugin's clipboard helper, which reads from the table widget.
        SQLStudioUIPlugin.copyTableDataToClipBoard(m_columns, getSelectedColumnIndex(), copyCell, false);
    }

    /**
     * Get Selected Column Index
     * 
     * @return column index
     */
    private int getSelectedColumnIndex() {
        if (m_cursor == null) {
            // -1 signals that no column can be selected because the cursor has not been created.
            return -1;
        }
        return m_cursor.getColumn();
    }
}
