/*
 * Shows the columns of an NDBTable in an SWT table with one row per column and a field such as
 * name, data type or default in each cell. In-place editing runs through a TableViewer with
 * per-cell editors and a TableCursor that drives keyboard and mouse navigation. When the table's
 * mode is not 2, a trailing row whose data is an image acts as an "insert" row, and actions that
 * rebuild rows append it again. In mode 2, editing, adding and deleting are blocked and only the
 * name header can sort rows. createContainerArea must run before setNDBTable, and setNDBTable must
 * run before any user input, since the listeners read m_ndbTable.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.editor.ToolsTextComboBoxCellEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.sql.Connection;
import java.text.Collator;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Component container with a table viewer of NDBColumns
 **/
public class ColumnContainer extends Composite {
    /**
     * Opens the cell editor for one item and column when run; callers post it with asyncExec so
     * editing starts only after the current event and any refresh or cursor move have been
     * processed.
     */
    private class SetEditColRunnable implements Runnable {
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
    private static final String COLUMNS_TABLE = "columns.table"; //$NON-NLS-1$
    /**
     * These indexes address the table columns, m_columnHeader and the cell editor array alike, so
     * they must stay contiguous from 0 and in the same order as the headers.
     */
    public static final int COL_POS = 0;
    public static final int COL_NAME = 1;
    public static final int COL_DATA_TYPE = 2;
    public static final int COL_DIM = 3;
    public static final int COL_TREX_TYPE = 4;
    public static final int COL_KEY = 5;
    public static final int COL_NOT_NULL = 6;
    public static final int COL_DEFAULT = 7;
    public static final int COL_COMPRESSION_TYPE = 8;
    public static final int COL_INDEX_TYPE = 9;
    public static final int COL_COMMENT = 10;
    
    /**
     * Also passed as the viewer's column properties, so the cell modifier receives these localized
     * header strings; the position column's property is the empty string.
     */
    private String[] m_columnHeader = {"",  //$NON-NLS-1$
                 Resources.Column_Col_Name_XCOL,
                 Resources.Column_Col_Data_Type_XCOL,
                 Resources.Column_Col_Dim_XCOL,
                 Resources.Column_Col_Trex_Type_XCOL,
                 Resources.Column_Col_Key_XCOL,
                 Resources.Column_Col_Not_Null_XCOL,
                 Resources.Column_Col_Default_XCOL, 
                 Resources.Column_Col_Compression_XCOL,
                 Resources.Column_Col_Index_XCOL,
                 Resources.Column_Col_Comment_XCOL };
    
    public final static String PAGE_ID = "ColumnContainer";   //$NON-NLS-1$
    
    protected NDBTable m_ndbTable;
    protected FormToolkit m_toolkit;
    protected Table m_itemTable;
    protected NoEditingSupportTableViewer m_itemTableViewer;
    protected NoFocusTableCursor m_tableCursor;
    
    protected Color m_alterColor;
    protected Color m_tableBKGColor;

    /**
     * When true, setUpperCaseHandling turns text typed into the name editor to upper case.
     */
    protected boolean m_identifierUpperCase;
    protected String m_numericSeperator;
    
    /**
     * A reference set by the parent container to allow 
     * communication between components
     */
    protected TablePartDefFormPage m_parentFormPage;

    /**
     * Kept so setNDBTable can detach the sort handler from the name header before loading another
     * table.
     */
    private Listener m_sortListener;
    
    /**
     * @param toolkit
     *            An optional toolkit to be used.
     */
    public ColumnContainer(final TablePartDefFormPage parentFormPage, final Composite parent, 
    		FormToolkit toolkit, final Color alterColor, final Color tableBKGColor, final boolean identifierUpperCase) {
        // Only stores references; no widgets exist until createContainerArea builds the table,
        // viewer and cursor.
        super(parent, SWT.NONE);
        m_toolkit = toolkit;
        m_alterColor = alterColor;
        m_tableBKGColor = tableBKGColor;
        m_identifierUpperCase = identifierUpperCase;
        m_parentFormPage = parentFormPage;
    }
    
    /**
     * Must be called once before setNDBTable, which uses the viewer and cursor created here.
     */
    public void createContainerArea() {
        createTableViewer();
    }

    /**
     * Creates the eleven table columns at the positions given by the COL_ constants; widths are in
     * pixels.
     */
    private void createColumnsTable() {
        int style = SWT.MULTI | SWT.FULL_SELECTION | SWT.HIDE_SELECTION
                | SWT.V_SCROLL | SWT.H_SCROLL;
        // With a toolkit the table gets form styling and painted borders; without one a plain SWT
        // table is used.
        if (m_toolkit != null) {
            m_itemTable = m_toolkit.createTable(this, style);
            m_toolkit.paintBordersFor(this);
        } else {
            m_itemTable = new Table(this, style);
        }
        // for drawing the borders of the form - if m_toolkit is set
        m_itemTable.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
        m_itemTable.setData("name", COLUMNS_TABLE); //$NON-NLS-1$
        FormData formData = new FormData();
        formData.left = new FormAttachment(0, 5);
        formData.right = new FormAttachment(100, -5);
        formData.top = new FormAttachment(0, 5);
        formData.bottom = new FormAttachment(100, -5);
        m_itemTable.setLayoutData(formData);
        m_itemTable.setLinesVisible(true);
        m_itemTable.setHeaderVisible(true);
 
        TableColumn column = new TableColumn(m_itemTable, SWT.LEFT, COL_POS);
        column.setText(m_columnHeader[COL_POS]);
        column.setWidth(30);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_NAME);
        column.setText(m_columnHeader[COL_NAME]);
        column.setWidth(150);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_DATA_TYPE);
        column.setText(m_columnHeader[COL_DATA_TYPE]);
        column.setWidth(120);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_DIM);
        column.setText(m_columnHeader[COL_DIM]);
        column.setWidth(40);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_TREX_TYPE);
        column.setText(m_columnHeader[COL_TREX_TYPE]);
        column.setWidth(150);
        
        column = new TableColumn(m_itemTable, SWT.CENTER, COL_KEY);
        column.setText(m_columnHeader[COL_KEY]);
        column.setWidth(50);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_NOT_NULL);
        column.setText(m_columnHeader[COL_NOT_NULL]);
        column.setWidth(100);
        
        column = new TableColumn(m_itemTable, SWT.LEFT, COL_DEFAULT);
        column.setText(m_columnHeader[COL_DEFAULT]);
        column.setWidth(100);
        
        // Compression and index columns get width 0, so they stay hidden; the Tab handling skips
        // over them.
        column = new TableColumn(m_itemTable, SWT.LEFT, COL_COMPRESSION_TYPE);
        column.setText(m_columnHeader[COL_COMPRESSION_TYPE]);
        column.setWidth(0);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_INDEX_TYPE);
        column.setText(m_columnHeader[COL_INDEX_TYPE]);
        column.setWidth(0);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_COMMENT);
        column.setText(m_columnHeader[COL_COMMENT]);
        column.setWidth(200);
        
    }

    /**
     * Adds Alt+Enter on every cell editor so a column can be added while a cell is being edited;
     * it must run after setCellEditors, and null slots are skipped.
     */
    private void addListenerToCellEditors() {
        KeyListener l = new KeyListener() {

            public void keyPressed(KeyEvent e) {
            }

            public void keyReleased(KeyEvent e) {
                // Checked on release, and only with Alt alone held, since stateMask must equal
                // SWT.ALT exactly.
                if (e.keyCode == SWT.CR && e.stateMask == SWT.ALT
                        && m_ndbTable.getMode() != 2)
                    addColumn();
            }
        };
        CellEditor[] editors = m_itemTableViewer.getCellEditors();
        for (int i = 0; i < editors.length; i++) {
            CellEditor editor = (CellEditor) editors[i];
            if (editor != null && editor.getControl() != null)
                editor.getControl().addKeyListener(l);
        }
    }
    
    /**
     * Builds the table, then the viewer with its editors, cell modifier, content and label
     * providers, and last the cursor and its listeners.
     */
    private void createTableViewer() {
        createColumnsTable();
        m_itemTableViewer = new NoEditingSupportTableViewer(m_parentFormPage.getParent(), m_itemTable);
        m_itemTableViewer.setUseHashlookup(true);
        m_itemTableViewer.setColumnProperties(m_columnHeader);

        // The two combo editors and the default-value editor start with an empty item list.
        String[] items = new String[0];
        // One slot per header; null slots (position, compression, index) make those cells
        // non-editable.
        CellEditor[] editors = new CellEditor[m_columnHeader.length];
        editors[COL_POS] = null;
        editors[COL_NAME] = new TextCellEditor(m_itemTable);
        ((Text) editors[COL_NAME].getControl()).setTextLimit(256);
        editors[COL_DATA_TYPE] = new ComboBoxCellEditor(m_itemTable, items, SWT.READ_ONLY);
        editors[COL_DIM] = new TextCellEditor(m_itemTable);
        ((Text) editors[COL_DIM].getControl()).setTextLimit(256);
        editors[COL_TREX_TYPE] = new ComboBoxCellEditor(m_itemTable, items, SWT.READ_ONLY);
        // Key and not-null use read-only text editors; the cursor handlers call applyEditorValue
        // right after opening them, so activating such a cell commits at once without typing.
        editors[COL_KEY] = new TextCellEditor(m_itemTable, SWT.READ_ONLY);
        editors[COL_NOT_NULL] = new TextCellEditor(m_itemTable, SWT.READ_ONLY);
        editors[COL_DEFAULT] = new ToolsTextComboBoxCellEditor(m_itemTable, items);
        editors[COL_COMMENT] = new TextCellEditor(m_itemTable);
        editors[COL_COMPRESSION_TYPE] = null;
        editors[COL_INDEX_TYPE] =  null;
        // The editor array must be installed before addListenerToCellEditors reads it back.
        m_itemTableViewer.setCellEditors(editors);
        m_itemTableViewer.setCellModifier(new ColumnCellModifier(this));
        m_itemTableViewer.setContentProvider(new ColumnContentProvider());
        m_itemTableViewer.setLabelProvider(new ColumnLabelProvider(this, true));
        /*
         * Add also Alt+Enter (carriage return) as a means of adding a column
         * row (i.e. 'insert mode' action).
         */
        addListenerToCellEditors();
        addTableCursor();
    }
    
    /**
     * Wires the cursor and table listeners: selection colours the cursor and opens editors, mouse
     * clicks edit or add, Tab moves between editable cells, and keys delete, edit or add columns.
     */
    private void addTableCursor() {
        m_tableCursor = new NoFocusTableCursor(m_itemTable);
        m_tableCursor.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	
                // Paints the cursor in the alter colour when the cell under it has a dirty flag,
                // otherwise in the table background; the insert row is left alone.
                int colIndex = m_tableCursor.getColumn();
           		Object obj = m_tableCursor.getRow().getData();
            	if (isInsertImageLine(obj)) {
            		return;
            	}
            	NDBColumn col = (NDBColumn) obj;
            
           		if (getIsColDirty(col, colIndex)) {
            		m_tableCursor.setBackground(getAlterColor());
            	} else {
            		m_tableCursor.setBackground(getTableBKGColor());
            	}
            }
            
            // Default selection (Enter, or the synthetic event sent by Tab and F2) opens the
            // editor of the cell under the cursor unless mode is 2.
            public void widgetDefaultSelected(SelectionEvent e) {
            	if (m_ndbTable.getMode() != 2) {
            		int colIndex = m_tableCursor.getColumn();
                    TableItem item = m_tableCursor.getRow();
                    m_itemTableViewer.editElement(item.getData(), colIndex);
                    if (colIndex == COL_KEY || colIndex == COL_NOT_NULL) {
                    	m_itemTableViewer.applyEditorValue();
                    }	
                } 
            }
        });
        // Left clicks on the table either add a column through the insert row or open an editor;
        // the column comes from the cursor, the row from the click point.
        m_itemTable.addMouseListener(new MouseListener() {
            public void mouseDoubleClick(MouseEvent e) {
            }

            public void mouseDown(MouseEvent e) {
                // Button 3 shows the menu installed through setMenu.
                if (e.button == 3) {
                    m_itemTable.getMenu().setVisible(true);
                } else {
                    if (m_ndbTable.getMode() != 2) {
                        Point point = new Point(e.x, e.y);
                        TableItem item = m_itemTable.getItem(point);
                        int colIndex = m_tableCursor.getColumn();
                        if (item == null)
                            return;
                        if (isInsertImageLine(item.getData())) {
                            // Only a click within the position column's width on the insert row
                            // adds a column; with the width of 30, x=12 adds one and x=40 does
                            // nothing.
                            if (e.x < m_itemTable.getColumn(COL_POS).getWidth()) {
                                addColumn();
                            }
                            return;
                        }
                        m_itemTableViewer.editElement(item.getData(), colIndex);
                        if (colIndex == COL_KEY || colIndex == COL_NOT_NULL) {
                        	m_itemTableViewer.applyEditorValue();
                        }
                    }
                }
            }

            public void mouseUp(MouseEvent e) {
            }
        });
        // Same handling as the table click, except that the row comes from the table's current
        // selection; index -1 means nothing is selected.
        m_tableCursor.addMouseListener(new MouseListener() {

            public void mouseDoubleClick(MouseEvent e) {
            }

            public void mouseDown(MouseEvent e) {
                if (e.button == 3) {
                    m_itemTable.getMenu().setVisible(true);
                } else {
                    if (m_ndbTable.getMode() != 2) {
                        int colIndex = m_tableCursor.getColumn();
                        int selectionIndex = m_itemTable.getSelectionIndex();
                        if (selectionIndex == -1)
                            return;
                        TableItem item = m_itemTable.getItem(selectionIndex);
                        if (item == null)
                            return;
                        if (isInsertImageLine(item.getData())) {
                            if (e.x < m_itemTable.getColumn(COL_POS).getWidth())
                                addColumn();
                            return;
                        }
                        m_itemTableViewer.editElement(item.getData(), colIndex);
                        if (colIndex == COL_KEY || colIndex == COL_NOT_NULL) {
                        	m_itemTableViewer.applyEditorValue();
                        }
                    }
                }
            }

            public void mouseUp(MouseEvent e) {
            }

        });
        // Tab moves right and Ctrl+Tab moves left, wrapping across rows and skipping the hidden
        // compression and index columns; doit is cleared so focus stays in the table.
        m_tableCursor.addTraverseListener(new TraverseListener() {

            public void keyTraversed(TraverseEvent e) {
                if (e.keyCode == SWT.TAB) {
                    int colIndex = m_tableCursor.getColumn();
                    if (e.stateMask == SWT.CTRL) {
                        if (colIndex < COL_DATA_TYPE) {
                            // Ctrl+Tab from the position or name cell goes to the previous row,
                            // wrapping from row 0 to the last item, and lands on column length-2,
                            // which is 9.
                            int row = m_itemTable.getSelectionIndex() - 1;
                            if (row < 0) {
                                row = m_itemTable.getItemCount() - 1;
                            }
                            m_tableCursor.setSelection(row, m_columnHeader.length - 2);
                            m_itemTable.setSelection(row);
                        } else {
                            // Example: Ctrl+Tab from comment (10) adjusts colIndex to 9 and then
                            // 8, so the cursor lands on default (7).
                            if (colIndex - 1 == COL_INDEX_TYPE) {
                            	colIndex--;
                            }
                            if (colIndex - 1 == COL_COMPRESSION_TYPE) {
                            	colIndex--;
                            }
                            m_tableCursor.setSelection(m_tableCursor.getRow(), colIndex - 1);
                        }
                        // The edit test below uses colIndex as adjusted above, not the target;
                        // leaving default (7) for not-null opens nothing, while leaving dim (3)
                        // for data type does.
                        e.doit = false;
                        /* Issue trigger to open edit cell */
                        if (m_ndbTable.getMode() != 2 
                        		&& m_itemTable.getItemCount() > 0
                        		&& (colIndex < COL_KEY || colIndex > COL_DEFAULT)) {
                       		m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
                        }
                    } else {
                        // Tab past the comment column moves to the next row's name; reaching the
                        // last item (the insert row in write mode) adds a column, while mode 2
                        // wraps to row 0.
                        if (colIndex > m_columnHeader.length - 2) {
                            int row = m_itemTable.getSelectionIndex() + 1;
                            if (row >= m_itemTable.getItemCount() - 1) {
                                if (m_ndbTable.getMode() != 2)
                                    addColumn();
                                else
                                    row = 0;
                            }
                            m_tableCursor.setSelection(row, COL_NAME);
                            m_itemTable.setSelection(row);
                        } else {
                            // Example: Tab from default (7) adjusts colIndex to 8 and then 9, so
                            // the cursor lands on comment (10).
                            if (colIndex + 1 == COL_COMPRESSION_TYPE) {
                            	colIndex++;
                            }
                            if (colIndex + 1 == COL_INDEX_TYPE) {
                            	colIndex++;
                            }
                            m_tableCursor.setSelection(m_tableCursor.getRow(), colIndex + 1);
                        }
                        e.doit = false;
                        /* Issue trigger to open edit cell */
                        if (m_ndbTable.getMode() != 2 
                         		&& m_itemTable.getItemCount() > 0
                                && (colIndex < COL_TREX_TYPE || colIndex > COL_KEY)) {
                        	// Same as the backward case: the test reads the column being left, so
                        	// leaving trex type (4) or key (5) opens no editor.
                        	m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
                        }
                    }
                    // Focus goes back to the table, whose key and traverse events are forwarded to
                    // the cursor below.
                    m_itemTable.setFocus();
                }
            }
        });
        m_tableCursor.addKeyListener(new KeyListener() {
            public void keyPressed(KeyEvent e) {
                // Delete only works while more than one column exists, so removeSelectedColumn
                // always leaves at least one row to select.
                if (e.keyCode == SWT.DEL && m_ndbTable.getMode() != 2
                        && m_ndbTable.getColumns().size() > 1) {
                    e.doit = false;
                    removeSelectedColumn();
                }
                // F2 opens the current cell's editor by sending the same default-selection event
                // that Enter produces.
                if (e.keyCode == SWT.F2
                        && m_ndbTable.getMode() != 2
                        && m_ndbTable.getColumns().size() > 0) {
                    e.doit = false;
                    m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
                }
            }

            public void keyReleased(KeyEvent e) {
                if (e.keyCode == SWT.CR && e.stateMask == SWT.ALT
                        && m_ndbTable.getMode() != 2) {
                    e.doit = false;
                    addColumn();
                }
            }
        });
        /* Allow only name column to get focus when entering a blank table
         * Jump straight into edit of name column.
         */
        m_tableCursor.addFocusListener(new FocusListener() {

            // One-shot: in mode 0 with exactly one column and the cursor on name, an empty name
            // cell opens its editor; the listener removes itself once these conditions hold, even
            // if the name was filled.
            public void focusGained(FocusEvent e) {
                if (m_ndbTable != null 
                        && m_ndbTable.getMode() == 0
                    	&& m_ndbTable.getColumns().size() == 1
                        && m_tableCursor.getColumn() == COL_NAME) {
                    TableItem item = m_tableCursor.getRow();
                    String text = item.getText(COL_NAME);
                    if (text.length() < 1) {
                    	Display.getDefault().asyncExec(new SetEditColRunnable(item, COL_NAME));
                    }
                    m_tableCursor.removeFocusListener(this);
                }
            }
            public void focusLost(FocusEvent e) {
                // nothing
            }
        });
        // Forward key and traverse events of the table to the cursor
        int[] tableCursorEvents = new int[] { SWT.KeyDown, SWT.Traverse };
        // Key and traverse events on the table are passed to the cursor's listeners, so Tab,
        // Delete, F2 and Alt+Enter work when the table itself has focus.
        Listener tableCursorListener = new Listener() {
            public void handleEvent(Event event) {
                if (m_tableCursor.isDisposed())
                    return;
                switch (event.type) {
                case SWT.KeyDown:
                case SWT.Traverse:
                    m_tableCursor.notifyListeners(event.type, event);
                }
            }
        };
        for (int i = 0; i < tableCursorEvents.length; i++)
            m_itemTable.addListener(tableCursorEvents[i], tableCursorListener);
    }

    /**
     * Arrays.asList returns a fixed-size view backed by m_columnHeader, so set calls on the list
     * write into the headers.
     */
    public List<String> getColumnNames() {
        return Arrays.asList(m_columnHeader);
    }
    
    /**
     * Loads a table into the viewer and sets up mode-dependent layout, sorting, the insert row and
     * the initial cursor cell; readOnly goes to the cell modifier only, while the label provider
     * follows mode 2.
     */
    public void setNDBTable(final NDBTable table, final boolean readOnly) {
        m_ndbTable = table;
        ((ColumnLabelProvider) m_itemTableViewer.getLabelProvider()).setReadOnly(table.getMode() == 2);
        m_itemTableViewer.setInput(table);
        ColumnCellModifier cellModifier = (ColumnCellModifier) m_itemTableViewer.getCellModifier();
        // Remove sort from any earlier table
        m_itemTable.setSortColumn(null);
        // Detaches the sort handler from the name header; makeSortable attaches a new one in mode
        // 2.
        if (m_itemTable.getColumns().length > 0) {
        	TableColumn column = m_itemTable.getColumns()[COL_NAME];
        	if (column != null && m_sortListener != null) {
        		column.removeListener(SWT.Selection, m_sortListener);
        	}
        }
        // The insert row is appended after setInput, so it follows all column rows.
        if (table.getMode() != 2) {
	        // Add a row for inserting new unnamed columns if in write mode
        	addInsertImageLine();
        } else {
        	// Now it is safe to set the sort column (READ only)
        	makeSortable();
        }
        
        // Mode 0 hides the trex type column; other modes show it at 150 pixels.
        if (table.getMode() == 0) {
            m_itemTable.getColumn(COL_TREX_TYPE).setWidth(0);
        } else {
            m_itemTable.getColumn(COL_TREX_TYPE).setWidth(150);
        }
        if (cellModifier != null)
            cellModifier.setReadOnly(readOnly);
        // The cursor starts on the position cell in mode 2 and on the name cell otherwise.
        int colSelect = (table.getMode() == 2) ? 0 : COL_NAME;
        if (table.getColumns().size() > 0) {
            m_itemTableViewer.setSelection(new StructuredSelection(table.getColumns().get(0)));
            if (m_tableCursor != null)
                m_tableCursor.setSelection(0, colSelect);
        }
        // Adds an upper-case verify listener to the name editor on each call while the flag is
        // set.
        setUpperCaseHandling((Text) m_itemTableViewer.getCellEditors()[COL_NAME].getControl());
        if (m_tableCursor != null) {
            m_tableCursor.redraw();
        }
        // Set focus to column name on start
        if (!Platform.getOS().equals(Platform.OS_WIN32) 
                && m_itemTable.getItemCount() > 0) {
        	// Outside Windows the cursor is moved to the first row's name cell whatever the mode.
        	m_tableCursor.setSelection(0, COL_NAME);
        }
    }
    
    /**
     * Each inserted fragment is converted to upper case per code point before the text reaches the
     * widget, for typed and pasted text alike.
     */
    public final void setUpperCaseHandling(Text text) {
        if (m_identifierUpperCase) {
        	text.addVerifyListener(new VerifyListener() {
				
				public void verifyText(VerifyEvent e) {
					e.text = EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			});        	
        }
    }
    
    /**
     * Maps a table column index to the matching dirty flag of the column; position, compression,
     * index and comment have no flag and yield false.
     */
    public boolean getIsColDirty(NDBColumn col, int columnIndex) {
    	boolean isDirty = false;
        switch (columnIndex) {
        case COL_NAME: 
        	isDirty = col.getIsDirtyColumnName();
        	break;
        case COL_DATA_TYPE:
        	isDirty = col.getIsDirtyType();
        	break;
        case COL_DIM: 
        	isDirty = col.getIsDirtyDim();
        	break;
        case COL_TREX_TYPE:
            isDirty = col.getIsDirtyTrexType();
        	break; 
        case COL_KEY: 
        	isDirty = col.getIsDirtyKey();
        	break;
        case COL_NOT_NULL: 
        	isDirty = col.getIsDirtyNotNull();
        	break;
        case COL_DEFAULT: 
        	isDirty = col.getIsDirtyDefaultValue();
        	break;
        }
		return isDirty;
    }
    
    /**
     * Creates the model column, closes any open editor so its value is not applied to the wrong
     * row, refreshes, then opens the new row's name editor asynchronously.
     */
    public void addColumn() {
        NDBColumn col = m_ndbTable.createColumn();
        // If another cellEditor is still opened it needs to be closed
        m_itemTableViewer.cancelEditing();
        m_itemTableViewer.refresh();
        // getPos is 1-based while table rows are 0-based; a new column at position 4 is row 3.
        m_tableCursor.setSelection(col.getPos() - 1, COL_NAME);
        m_tableCursor.redraw();
        TableItem item = m_tableCursor.getRow();
        Display.getDefault().asyncExec(new SetEditColRunnable(item, COL_NAME));
        // Appends the insert row again so it follows the new column.
        addInsertImageLine();
    }

	/**
	 * Returns the first selected element if it is an NDBColumn, otherwise null; the insert row
	 * holds an Image and so yields null.
	 */
	public final NDBColumn getSelectedColumn() {
        StructuredSelection sel = (StructuredSelection) m_itemTableViewer.getSelection();
        Object obj = sel.getFirstElement();
        if (sel.isEmpty() && isInsertImageLine(obj)) {
        	return null;
        }
        if (!(obj instanceof NDBColumn)) {
            return null;
        } else {
            return (NDBColumn) obj;
        }
    }
    
    /**
     * Returns false if nothing is selected or moveColumn refuses; on success the cursor follows
     * the column to row getPos()-1, read after the move, keeping its table column.
     */
    public final boolean moveSelectedColumnDown() {
        NDBColumn col = getSelectedColumn();
        if (col == null) {
        	return false;
        }
        if (m_ndbTable.moveColumn(col.getPos() + 1, col)) {
            m_itemTableViewer.refresh();
            m_tableCursor.setSelection(col.getPos() - 1, m_tableCursor.getColumn());
            m_tableCursor.redraw();
            // Move the insert symbol to last position after move
            addInsertImageLine();
            return true;
        } 
        return false;	
    }

    /**
     * Mirror of moveSelectedColumnDown with the target position one lower, e.g. a column at 3 is
     * asked to move to 2.
     */
    public final boolean moveSelectedColumnUp() {
    	NDBColumn col = getSelectedColumn();
        if (col == null) {
        	return false;
        }
        if (m_ndbTable.moveColumn(col.getPos() - 1, col)) {
            m_itemTableViewer.refresh();
            m_tableCursor.setSelection(col.getPos() - 1, m_tableCursor.getColumn());
            m_tableCursor.redraw();
            // Move the insert symbol to last position after move
            addInsertImageLine();
            return true;
        } 
        return false;
    }

    /**
     * Removes the selected column from viewer and model and keeps the cursor on a nearby row and
     * the same table column; get(nextSelection) needs at least one column left.
     */
    public final void removeSelectedColumn() {
        NDBColumn col = getSelectedColumn();
        if (col == null)
            return;
        int oldColumn = m_tableCursor.getColumn();
        int nextSelection = m_itemTable.getSelectionIndex();
        m_itemTableViewer.remove(col);
        m_ndbTable.removeColumn(col);
        if (nextSelection < 0)
            nextSelection = 0;
        // Clamps to the last column; removing row 2 of three leaves two columns, so selection
        // moves to row 1.
        if (nextSelection > (m_ndbTable.getColumns().size() - 1))
            nextSelection = m_ndbTable.getColumns().size() - 1;
        m_itemTableViewer.refresh(); 
        m_itemTableViewer.setSelection(new StructuredSelection(m_ndbTable.getColumns().get(nextSelection)));
        m_tableCursor.setSelection(nextSelection, oldColumn);
        m_tableCursor.redraw();
        // Move the insert symbol to last position after remove
        addInsertImageLine();
    }

	/**
	 * Gives focus to the cursor so keyboard navigation works right away; falls back to the
	 * composite when no cursor exists.
	 */
	public boolean setFocus() {
		if (m_tableCursor != null && !m_tableCursor.isDisposed()) {
			m_tableCursor.setFocus();
			return true;
		}
		return super.setFocus();
	}

	final NDBTable getNDBTable() {
		return m_ndbTable;
	}
	
	final TableViewer getTableViewer() {
		return m_itemTableViewer;
	}
	
	public final Color getTableBKGColor() {
		return m_tableBKGColor;
	}

	public final Color getAlterColor() {
		return m_alterColor;
	}

	public final TableCursor getTableCursor() {
		return m_tableCursor;
	}

	/**
	 * Accepts only digits, optionally one separator and more digits, in each inserted fragment
	 * (not the whole field); with "," the pattern is [0-9]*,?[0-9]*, so "12,5" passes and "1a" is
	 * rejected.
	 */
	public final void setNumericHandling(Text text, String numericSeperator) {
		m_numericSeperator = numericSeperator;
		text.addVerifyListener(new VerifyListener() {
			
			public void verifyText(VerifyEvent e) {
	        	String regEx = "[0-9]*";  //$NON-NLS-1$
	        	// The separator is placed into the pattern as given, so it is read with regex
	        	// syntax.
	        	if (m_numericSeperator != null && m_numericSeperator.length() > 0) {
	        		regEx += m_numericSeperator + "?[0-9]*"; //$NON-NLS-1$    		
	        	}
	            Pattern pattern = Pattern.compile(regEx);
	            Matcher m = pattern.matcher(e.text);
	            if (!m.matches()) {
	                e.doit = false;
	            }
			}
		});
	}

	/**
	 * This and the message and logging methods below forward to the editor owning the parent page
	 * and do nothing when no parent page is set.
	 */
	public final void setDirty(boolean dirty) {
		if (m_parentFormPage != null) {
			m_parentFormPage.getParent().setDirty(dirty);
		}
	}

	public final void setMenu(Menu menu) {
		if (m_itemTable != null) {
			m_itemTable.setMenu(menu);
		}
	}

	public final TableItem[] getSelectedRowItems() {
		return m_itemTable.getSelection();
	}

	public final void clearMessage() {
		if (m_parentFormPage != null) {
			m_parentFormPage.getParent().clearMessage();
		}		
	}

	public final void logError(String text) {
		if (m_parentFormPage != null) {
			m_parentFormPage.getParent().logError(text);
		}
	}

	public final void logError(String text, Exception ex) {
		if (m_parentFormPage != null) {
			m_parentFormPage.getParent().logError(text, ex);
		}
		
	}

	/**
	 * Unlike the forwarding methods above, this one does not check for a missing parent page.
	 */
	protected final Connection getConnection() {
		return m_parentFormPage.getParent().getConnection();
	}
    
	/**
	 * Rows are told apart by their data: the insert row holds an Image, all others hold
	 * NDBColumns.
	 */
	private boolean isInsertImageLine(Object obj) {
		return (obj instanceof Image);
	}

    
    /**
     * Position -1 appends the insert row after all existing rows.
     */
    protected final void addInsertImageLine() {
		m_itemTableViewer.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
    }
    
    /**
     * Copies every cell text of a row so the sort can rebuild it at a new index.
     */
    private String[] getItemText(TableItem item) {
    	String [] ret = new String[m_itemTable.getColumnCount()];
    	for (int i = 0; i < ret.length; ++i) {
    		ret[i] = item.getText(i);
    	}
    	return ret;
    }
    
    /**
     * Read-only sorting on the name header: clicks cycle the direction none, up, down, none, and
     * rows are reordered directly in the SWT table without the viewer.
     */
    private void makeSortable() {
    	// Add listener to make columns sortable in read mode (only)
    	TableColumn column = m_itemTable.getColumns()[COL_NAME];
    	m_itemTable.setSortColumn(column);

    	m_sortListener = new Listener() {
    		
    		public void handleEvent(Event e) {
    			TableItem[] items = m_itemTable.getItems();
    			Collator collator = Collator.getInstance(Locale.getDefault());
    			// direction is read once before being changed, so only one of the three branches
    			// below runs.
    			int direction = m_itemTable.getSortDirection();

    			if (direction == SWT.NONE) {
    				m_itemTable.setSortDirection(SWT.UP);
    			}
    			if (direction == SWT.UP) {
    				m_itemTable.setSortDirection(SWT.DOWN);
    			}
    			if (direction == SWT.DOWN) {
    				m_itemTable.setSortDirection(SWT.NONE);
    			}
    			// A click that turns down into none sorts by the position text to go back to the
    			// original order.
    			int index = COL_NAME;
    			if (direction == SWT.DOWN) {
    				index = COL_POS;
    			}
    			// Insertion sort: each row is compared with those before it and moved in front of
    			// the first that it should precede.
    			for (int i = 1; i < items.length; i++) {
    				String value1 = items[i].getText(index);
    				for (int j = 0; j < i; j++) {
    					String value2 = items[j].getText(index);
    					// Before-state none or down sorts ascending by collator; before-state up
    					// sorts descending.
    					if (direction == SWT.NONE || direction == SWT.DOWN) {
    						if (collator.compare(value1, value2) < 0) {
    							String[] values = getItemText(items[i]);
    							Object data = items[i].getData();
    							// A row is moved by disposing it and creating a new item at index
    							// j with the same texts and data; items is re-read because indexes
    							// shift.
    							items[i].dispose();
    							TableItem item = new TableItem(m_itemTable, SWT.NONE, j);
    							item.setText(values);
    							item.setData(data);
    							items = m_itemTable.getItems();
    							break;
    						}
    						continue;
    					} else {
    						if (collator.compare(value1, value2) > 0) {
    							String[] values = getItemText(items[i]);
    							Object data = items[i].getData();
    							items[i].dispose();
    							TableItem item = new TableItem(m_itemTable, SWT.NONE, j);
    							item.setText(values);
    							item.setData(data);
    							items = m_itemTable.getItems();
    							break;
    						}
    						continue;
    					}
    				}
    			} 					
    		}
    	};
    	// Kept in m_sortListener so setNDBTable can remove it when another table is loaded.
    	column.addListener(SWT.Selection, m_sortListener);
    }
    
}
