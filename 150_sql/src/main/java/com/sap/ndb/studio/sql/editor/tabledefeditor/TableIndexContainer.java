/*
 * Shows a database table's indexes in a four-column editable SWT grid and keeps a details
 * composite in step with the chosen row. A JFace viewer fills the grid from the NDBTable, a
 * NoFocusTableCursor handles cell navigation, and in editable mode a trailing row holding an
 * insert image works as an add button. Call createContainerArea first, then setNDBTable: the
 * listeners read m_ndbTable and fail while it is still null. Mode 2 is the read-only view, where
 * adding, removing and in-place editing are switched off.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.common.EngineUtf8Handling;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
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

public class TableIndexContainer extends Composite
{

    /**
     * Stored on the table widget under the "name" data key.
     */
    private static final String INDEX_TABLE = "index.table"; 
    /**
     * Column positions; they index m_columnHeader and the cell-editor array, so all three must
     * stay in the same order.
     */
    public static final int COL_POS = 0;
    public static final int COL_NAME = 1;
    public static final int COL_INDEX_TYPE = 2;
    public static final int COL_INDEXED_COLUMNS = 3;
    
	/**
	 * Opens an editor at a given cell later through Display.asyncExec, so the edit starts after
	 * the current event has finished refreshing and moving the cursor.
	 */
	private class SetEditColRunnable implements Runnable
	{

		TableItem m_item;
		int       m_col;
		
		public SetEditColRunnable(TableItem item, int col)
		{
			m_item = item;
			m_col  = col;
		}
		
		public void run()
		{
			m_itemTableViewer.editElement(m_item.getData(), m_col);
		}
		
	}

	/**
	 * Header texts also serve as the viewer's column properties; getColumnId turns a property back
	 * into its position.
	 */
	private String[] m_columnHeader = {"", 
			                           Resources.Column_Col_Name_XCOL, 
			                           Resources.Column_Col_Index_Type_XCOL,
			                           Resources.Index_Col_Indexed_Cols_XCOL};

	/** page id */
	public static final String PAGE_ID = "TableIndexContainer"; //$NON-NLS-1$
    
    /**
     * Null until setNDBTable runs.
     */
    protected NDBTable                          m_ndbTable;                             

    protected FormToolkit                       m_toolkit;
    protected org.eclipse.swt.widgets.Table     m_itemTable;
    protected NoEditingSupportTableViewer       m_itemTableViewer; 
    protected NoFocusTableCursor                m_tableCursor;
    /**
     * Background for the highlighted row; m_tableBKGColor is used for every other row.
     */
    protected Color                             m_alterColor;
    protected Color                             m_tableBKGColor;
    protected boolean                           m_identifierUpperCase;
    protected String                            m_numericSeperator; 
    protected TablePartDefFormPage              m_parentFormPage;

    private TableIndexDetailsComposite m_tableIndexDetailsComposite = null;

    /**
     * Only stores its arguments; widgets are built later by createContainerArea.
     */
    public TableIndexContainer(TablePartDefFormPage parentFormPage,
			                   Composite parent,
			                   FormToolkit toolkit,
			                   Color alterColor,
                               Color tableBKGColor,
			                   boolean identifierUpperCase)
    {
        super(parent, SWT.NONE);
        
        m_toolkit            = toolkit;
        m_alterColor         = alterColor;
        m_tableBKGColor      = tableBKGColor;
        m_identifierUpperCase= identifierUpperCase;
		m_parentFormPage     = parentFormPage;
        
    }


    /**
     * Must run before setNDBTable, which uses the viewer and cursor created here.
     */
    public void createContainerArea()
    {

        createTableViewer();
        
    }

	private void createColumnsTable() 
	{
		// FULL_SELECTION lets a click anywhere in a row select it.
		int style = SWT.FULL_SELECTION | SWT.HIDE_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL;

		// The toolkit is optional; without it a plain SWT table is created and no form borders are
		// painted.
		if ( m_toolkit != null)
		{
			m_itemTable = m_toolkit.createTable(this, style);
			m_toolkit.paintBordersFor(this);
		}
		else
		    m_itemTable = new org.eclipse.swt.widgets.Table(this, style);
		m_itemTable.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TREE_BORDER);
        m_itemTable.setData("name", INDEX_TABLE); //$NON-NLS-1$
		// Insets the table 5 pixels from each edge of this composite. This only takes effect when
		// the composite uses a FormLayout.
		FormData formData = new FormData();
		formData.left   = new FormAttachment(0, 5);
		formData.right  = new FormAttachment(100, -5);
		formData.top    = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(100, -5);
		m_itemTable.setLayoutData(formData);
		m_itemTable.setLinesVisible(true);
		m_itemTable.setHeaderVisible(true);
		
		// Widths are 40, 150, 150 and 200 pixels; the position column's width also marks the
		// clickable area of the insert row.
		TableColumn column = new TableColumn(m_itemTable, SWT.LEFT, COL_POS);
		column.setText(m_columnHeader[COL_POS]);
		column.setWidth(40);
		
		column = new TableColumn(m_itemTable, SWT.LEFT, COL_NAME);
		column.setText(m_columnHeader[COL_NAME]);
		column.setWidth(150);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_INDEX_TYPE);
        column.setText(m_columnHeader[COL_INDEX_TYPE]);
        column.setWidth(150);

        column = new TableColumn(m_itemTable, SWT.LEFT, COL_INDEXED_COLUMNS);
        column.setText(m_columnHeader[COL_INDEXED_COLUMNS]);
        column.setWidth(200);
		
	}

	/**
	 * One key listener is shared by every cell editor, so Alt+Enter adds an index even while a
	 * cell is being edited.
	 */
	private void addListenerToCellEditors()
	{
		
		KeyListener listener = new org.eclipse.swt.events.KeyListener() 
		{
			public void keyPressed(KeyEvent e)
			{ 
				
			}

			public void keyReleased(KeyEvent e) 
			{
				// mode 2 is the read-only view mode
				if (e.keyCode == SWT.CR && e.stateMask == SWT.ALT && m_ndbTable.getMode() != 2) 
				{
					addIndexToList();
				}				
			}
		};
		
		CellEditor[] c = m_itemTableViewer.getCellEditors();
		for (int i = 0; i < c.length; i++) 
		{
			CellEditor editor = c[i];
			// The position column has no editor, so its null slot is skipped.
			if (editor != null && editor.getControl() != null) 
			{
				editor.getControl().addKeyListener(listener);
			}
		}
	}
	
	
	/**
	 * Order matters: the table must exist before the viewer wraps it, and the editors must be set
	 * before addListenerToCellEditors reads them back.
	 */
	private void createTableViewer() 
	{
		
		createColumnsTable();
		m_itemTableViewer = new NoEditingSupportTableViewer(m_parentFormPage.getParent(), m_itemTable);
		m_itemTableViewer.setUseHashlookup(true);
		m_itemTableViewer.setColumnProperties(m_columnHeader);
	
		// The index-type combo starts with no choices here.
		String[] items    = new String[]{};

		CellEditor[] editors = new CellEditor[m_columnHeader.length];
		// No editor, so the position column is never edited in place.
		editors[COL_POS] = null;
		editors[COL_NAME] = new TextCellEditor(m_itemTable);                          
		((Text) editors[COL_NAME].getControl()).setTextLimit(256);
        editors[COL_INDEX_TYPE] = new ComboBoxCellEditor(m_itemTable, items, SWT.READ_ONLY); 
        editors[COL_INDEXED_COLUMNS] = new TextCellEditor(m_itemTable, SWT.READ_ONLY);

		m_itemTableViewer.setCellEditors(editors);
		m_itemTableViewer.setCellModifier(new IndexCellModifier(this));
		m_itemTableViewer.setContentProvider(new IndexContentProvider());
		m_itemTableViewer.setLabelProvider(new IndexLabelProvider());	
		
		addListenerToCellEditors();
		addTableCursor();
		
	}
	

    private void addTableCursor() 
    {
        
    	m_tableCursor = new NoFocusTableCursor(m_itemTable);
    	
    	// A row holding an index shows its details. The insert row, or no row at all, clears the
    	// details.
    	m_tableCursor.addSelectionListener(new SelectionAdapter() 
    	{
    		public void widgetSelected(SelectionEvent e) 
    		{
    			TableItem item = m_tableCursor.getRow();
    			if (item != null) 
    			{
    				Object obj = item.getData();
    				if (!isInsertImageLine(obj)) 
    				{
    					showDetails((MainIndex) obj);
    				}
    				else 
    				{
                        showDetails(null);
    				}
    			}
    			else
                    showDetails(null);
    		}

    		// Fired by Enter, and also sent by the Tab and F2 handlers below, to open the editor
    		// at the cursor's cell.
    		public void widgetDefaultSelected(SelectionEvent e) 
    		{
    			if (m_ndbTable.getMode() != 2) 
    			{
    				int colIndex = m_tableCursor.getColumn();
    				TableItem item = m_tableCursor.getRow();
    				m_itemTableViewer.editElement(item.getData(), colIndex);
    			}
    		}
    	});
    	
    	// Attached to both the table and the cursor, so clicks are handled whichever of the two
    	// receives them.
    	MouseListener mouseListener = new MouseListener()
    	{

    		public void mouseDoubleClick(MouseEvent e) 
    		{
    			// do nothing
    		}

    		public void mouseDown(MouseEvent e) 
    		{
    			if ( e.button== 3 ) // right button clicked
    			{
    				// Assumes a menu was set through setMenu; otherwise getMenu returns null.
    				m_itemTable.getMenu().setVisible(true);
    			}
    			else if (m_ndbTable.getMode() != 2)
    			{
    				Point   point = new  Point(e.x, e.y);
    				TableItem item  = m_itemTable.getItem(point);
    				int colIndex   = m_tableCursor.getColumn();
    				// A click below the last row finds no item; the cursor's row is selected and
    				// highlighted instead.
    				if (item == null) 
    				{
    					item = m_tableCursor.getRow();
    					if (item!=null)
    					{
    						m_itemTable.deselectAll();
    						m_itemTable.setSelection(item);
    						if ( item.getData() instanceof MainIndex )
    							showDetails((MainIndex)item.getData());
    						m_itemTable.setFocus();
    					}
    				}
    				else 
    				{
    					// Clicking the insert row adds an index only inside the position column,
    					// for example at x below 40 pixels. The method then returns, so no editor
    					// opens on the image row.
    					if (isInsertImageLine(item.getData())) 
    					{
    						if (e.x < m_itemTable.getColumn(COL_POS).getWidth()) 
    						{
    							addIndexToList();
    						}
    						return;
    					}
    				}
    				// The editor opens at the cursor's column, not at the column computed from the
    				// click point.
    				if (item!=null)
    					m_itemTableViewer.editElement(item.getData(), colIndex);
    			}
			}
    		
            public void mouseUp(MouseEvent e) 
            {
                // do nothing
            }
    	};
    	
    	m_itemTable.addMouseListener(mouseListener);
    	m_tableCursor.addMouseListener(mouseListener);
    	
    	// Tab moves one column right. From column 2 or 3 (colIndex above 4 - 3 = 1) it wraps to
    	// the next row's name column. Example: row 2, column 3 goes to row 3, column 1.
    	m_tableCursor.addTraverseListener(new TraverseListener() 
    	{
    		public void keyTraversed(TraverseEvent e) 
    		{
    			if (e.keyCode == SWT.TAB) 
    			{
    				int colIndex = m_tableCursor.getColumn();
    				if (e.stateMask != SWT.CONTROL && e.stateMask != SWT.SHIFT) 
                    {
                        if (colIndex > m_columnHeader.length-3) 
                        {
    						int row = m_itemTable.indexOf(m_tableCursor.getRow());
    						row++;
    						// In editable mode the last item is the insert row, so reaching it
    						// adds an index. In mode 2 there is no insert row, and moving past the
    						// final row wraps back to row 0.
    						if (row >= m_itemTable.getItemCount()-1) 
    						{ // last row
    							if (m_ndbTable.getMode() != 2) 
    							{
    								addIndexToList();
    							}
    							else if (row > m_itemTable.getItemCount() - 1) 
                                {
    								row = 0;
    							}
    						}
    						m_tableCursor.setSelection(row, COL_NAME);
    						m_itemTable.setSelection(row);
    					}
    					else 
                        {
    						m_tableCursor.setSelection(m_tableCursor.getRow(), colIndex+1);
    					}
    					// Cancelling the traversal keeps focus inside the grid instead of moving
    					// it to the next control.
    					e.doit = false;
    					// Opens the editor at the new cell, but only outside read-only mode.
    					if (m_ndbTable.getMode() != 2 && m_itemTable.getItemCount() > 0) {
    						m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
    					}
    				}
    				else 
                    {
    					// Shift+Tab or Ctrl+Tab moves left. From column 0 or 1 it jumps to column
    					// 2 of the previous row. From row 0 it wraps to the last index row,
    					// skipping the insert row in editable mode; for example, 5 items including
    					// the insert row give row 3.
    					if (colIndex < COL_NAME+1) 
                        {
    						int row = m_itemTable.indexOf(m_tableCursor.getRow());
    						if (--row < 0) 
                            {
                                row = m_ndbTable.getMode() != 2 ? 
									 m_itemTable.getItemCount()-2 : m_itemTable.getItemCount()-1;
    						}
    						m_tableCursor.setSelection(row, COL_INDEX_TYPE);
    						m_itemTable.setSelection(row);
    					}
    					else 
                        {
    						m_tableCursor.setSelection(m_tableCursor.getRow(), colIndex-1);
    					}
    					e.doit = false;
    					if (m_ndbTable.getMode() != 2 && m_itemTable.getItemCount() > 0) 
                        {
    						m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
    					}
    				}
    				// Highlights the row the cursor ended on and hands focus back to the table.
    				TableItem ti = m_tableCursor.getRow();
    				if ( ti != null )
    					showDetails((MainIndex)ti.getData());
    				m_itemTable.setFocus();
    			}
    		}
    	});
    	
    	m_tableCursor.addKeyListener(new KeyListener() 
    	{
    		public void keyPressed(KeyEvent e) 
    		{
    			// Delete works only when the table reports more than one column. F2 needs at least
    			// one column and opens the editor through DefaultSelection.
    			if (e.keyCode == SWT.DEL && m_ndbTable.getMode() != 2 && m_ndbTable.getColumns().size() > 1) 
    			{
                    e.doit = false;
    				removeSelectedIndex();
    			}
    			if (e.keyCode == SWT.F2 && m_ndbTable.getMode() != 2 && m_ndbTable.getColumns().size() > 0) 
    			{
    				e.doit = false;
    				m_tableCursor.notifyListeners(SWT.DefaultSelection, new Event());
    			}
    		}
    		
			public void keyReleased(KeyEvent e) 
			{
				if (e.keyCode == SWT.CR && e.stateMask == SWT.ALT && m_ndbTable.getMode() != 2) 
                {
                    e.doit = false;
					addIndexToList();
				}
			}
    	});
    				
        // KeyDown and Traverse events that reach the table directly are forwarded to the cursor,
        // so its key and Tab handlers still run while the table has focus.
        int[] tableCursorEvents = new int[]{SWT.KeyDown, SWT.Traverse};
        Listener tableCursorListener = new Listener()
		{
			public void handleEvent(Event e)
			{
				if ( m_tableCursor.isDisposed())
					return;
				switch ( e.type )
				{
					case SWT.KeyDown:
					case SWT.Traverse:
    					m_tableCursor.notifyListeners(e.type, e);
				}
			}
		};
		for ( int i=0; i<tableCursorEvents.length; i++ )
			m_itemTable.addListener(tableCursorEvents[i], tableCursorListener);
    	
    }
    
    /**
     * Passes the index to the details composite and paints only the row whose data is that same
     * object (compared by reference). Null clears every highlight.
     */
    public void showDetails(MainIndex obj) 
    {
    	if (m_tableIndexDetailsComposite != null) 
        {
    		m_tableIndexDetailsComposite.showDetails(obj);
    	}
    	TableItem[] allItems = m_itemTable.getItems();
    	for (TableItem ti : allItems) 
        {
    		if (obj != null && ti.getData() == obj) 
            {
    			ti.setBackground(m_alterColor);
    		}
    		else 
            {
    			ti.setBackground(m_tableBKGColor);
    		}
    	}
    }

	public void setNDBTable(NDBTable table, boolean readOnly) 
	{
		// Clears the previous table's details before the viewer input changes.
		showDetails(null);
		m_ndbTable = table;
		m_itemTableViewer.setInput(table);
        IndexCellModifier cellModifier = (IndexCellModifier)m_itemTableViewer.getCellModifier();
		if (table.getMode() != 2) {
			addInsertImageLine();
		}
		if (cellModifier != null) 
        {
			cellModifier.setReadOnly(readOnly);
		}
		// In read-only mode the cursor starts on the position column; otherwise it starts on the
		// name column.
		int colSelect = table.getMode() == 2 ? COL_POS : COL_NAME;
		if (table.getColumns().size() > 0) 
        {
			m_itemTableViewer.setSelection(new StructuredSelection(table.getColumns().get(0)));
			if (m_tableCursor != null && getTableViewer().getTable().getItems().length !=0)
			  m_tableCursor.setSelection(0, colSelect); 
		}
		setUpperCaseHandling((Text) m_itemTableViewer.getCellEditors()[COL_NAME].getControl());
		if (m_tableCursor != null)
		{
			m_tableCursor.redraw();
		}
		// On platforms other than win32 the cursor is moved to row 0, column 1 whenever rows
		// exist.
		if ( !Platform.getOS().equals("win32") && m_itemTable.getItemCount() > 0 )
			m_tableCursor.setSelection(0,1);
		
	}
	
	/**
	 * When identifiers are upper case, typed or pasted text is converted code point by code point
	 * before it reaches the name editor.
	 */
	private void setUpperCaseHandling(Text text) 
	{
		
		if (m_identifierUpperCase) 
		{
			text.addVerifyListener(new VerifyListener() 
			{
				public void verifyText(VerifyEvent e) 
				{
                    e.text =  EngineUtf8Handling.toUpperByCodePoint(e.text);
				}
			});
		}
	}

	public void addIndexToList() 
	{
		if (m_ndbTable.getMode() != 2) 
		{
			// getPos is 1-based, so an index at position 3 sits in row 2.
			MainIndex idx = m_ndbTable.createIndex();
			m_itemTableViewer.refresh();
			m_tableCursor.setSelection(idx.getPos() - 1, COL_NAME);
			m_tableCursor.redraw();
			TableItem item = m_tableCursor.getRow();
			Display.getDefault().asyncExec(new SetEditColRunnable(item, COL_NAME));
			// The insert row lives only in the viewer, not in the model, so it is appended again
			// after each refresh.
			addInsertImageLine();
		}
	}

	public void removeSelectedIndex() 
	{
		if ( m_ndbTable.getMode() != 2 ) 
		{
			// Falls back to the table's own selection when the cursor has no row.
			TableItem item = m_tableCursor.getRow();
			if (item == null) 
			{
				int i = m_itemTable.getSelectionIndex();
				if (i > -1) 
				{
					item = m_itemTable.getItem(i);
				}
			}
			if (item != null) 
			{
				// The index is removed from the table model and then marked with the REMOVE
				// action. The viewer row is dropped before the refresh.
				m_ndbTable.removeIndex((MainIndex) item.getData());
				((MainIndex)item.getData()).setM_action(MainIndex.ACTION_FOR_INDEX.REMOVE.name());  
				m_itemTableViewer.remove(item);
				m_itemTableViewer.refresh();
				m_tableCursor.redraw();
				addInsertImageLine();
			}
		}
		// Details are cleared even in read-only mode, when nothing was removed.
		if (m_tableIndexDetailsComposite != null) 
		{
			m_tableIndexDetailsComposite.showDetails(null);
		}
	}
	
	@Override
	public boolean setFocus() 
	{
		// Focus goes to the cursor while it exists, so keyboard navigation works at once.
		if (m_tableCursor != null && !m_tableCursor.isDisposed())
		{
			m_tableCursor.setFocus();
		    return true;
		}
		else
			return super.setFocus();
	}

	public void setMenu(Menu tablePartDefEditorContextMenu) 
	{
		if (m_itemTable != null) 
		{
			m_itemTable.setMenu(tablePartDefEditorContextMenu);
		}
		
	}

	public TableViewer getTableViewer() 
	{
		return m_itemTableViewer;
	}

	/**
	 * The insert row is recognised only by its data being an Image.
	 */
	private boolean isInsertImageLine(Object obj) 
	{
		return obj instanceof Image;
	}

	public void addInsertImageLine() 
	{
		// Position -1 appends the image as the last row.
		m_itemTableViewer.insert(Images.IMAGES_OBJ16.INSERT.image(), -1);
	}

	public void setTableIndexDetailsComposite(TableIndexDetailsComposite tableIndexDetailsComposite) 
	{
		m_tableIndexDetailsComposite = tableIndexDetailsComposite;
	}

	
	/**
	 * Linear search over the headers; the first match wins, and -1 means the property is unknown.
	 */
	public int getColumnId(String property)
	{
		int i = -1;
		for(int j = 0; j < m_columnHeader.length; j++)
		{
			if(m_columnHeader[j].equals(property))
			{
				i = j;
				break;
			}
		}
		return i;
	}

	public NDBTable getNDBTable() {
		
		return m_ndbTable;
	}
}
