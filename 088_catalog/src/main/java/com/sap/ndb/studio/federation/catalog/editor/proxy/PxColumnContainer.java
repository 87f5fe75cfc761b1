package com.sap.ndb.studio.federation.catalog.editor.proxy;

import com.sap.ndb.studio.federation.i18n.FederationMessages;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.editor.ToolsTextComboBoxCellEditor;

import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Composite hosting the column table of a proxy table page. createContainerArea must run before
 * setNDBTable, because setNDBTable uses the viewer built there.
 */
public class PxColumnContainer extends Composite  {

	private static final String COLUMNS_TABLE = "columns.table"; //$NON-NLS-1$
	/**
	 * These indices serve as SWT column positions, as indices into m_columnHeader and as indices
	 * into the cell editor array, so all three must stay in the same order.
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
	 * Also used as the viewer's column properties, so the order must match the COL_ constants. The
	 * first header is empty because that column shows only the position number or the insert
	 * image.
	 */
	private String m_columnHeader[] =  {
		"", //$NON-NLS-1$
		FederationMessages.Column_Col_Name_XCOL, 
		FederationMessages.Column_Col_Data_Type_XCOL,
		FederationMessages.Column_Col_Dim_XCOL,
		FederationMessages.Column_Col_Trex_Type_XCOL,
		FederationMessages.Column_Col_Key_XCOL,
		FederationMessages.Column_Col_Not_Null_XCOL,
		FederationMessages.Column_Col_Default_XCOL,
		FederationMessages.Column_Col_Compression_XCOL,
		FederationMessages.Column_Col_Index_XCOL,
		FederationMessages.Column_Col_Comment_XCOL
	};
	
	public final static String PAGE_ID = "ColumnContainer"; //$NON-NLS-1$
	/**
	 * Text limits applied to the dimension and name cell editors.
	 */
	private static final int MAX_NUMBER_LENGTH = 256;
	private static final int MAX_COLUMN_LENGTH = 256;

	protected NDBTable m_ndbTable;
	protected FormToolkit m_toolkit;
	protected Table	m_itemTable;
	protected NoEditingSupportTableViewer	m_itemTableViewer;
	protected String m_numericSeperator;
	protected AbstractPxTablePartDefFormPage m_parentFormPage;


	/**
	 * Base constructor used for Column definition within a table.
	 * 
	 * @param parentFormPage Parent Form Page
	 * @param parent Parent composite of this Part Container
	 * @param toolkit The toolkit used for styling
	 */
	public PxColumnContainer(
			AbstractPxTablePartDefFormPage parentFormPage, 
			Composite parent, 
			FormToolkit toolkit			
			) {
		super(parent, SWT.NONE);
		m_toolkit = toolkit;
		m_parentFormPage = parentFormPage;
	}

	/**
	 * Creates the area for editing data.
	 * This method should be called from the derived class once it has set
	 * up the area for its editing buttons if there any.
	 */
	public void createContainerArea() {
		createTableViewer();
	}

	/**
	 * Creates the table for editing data.
	 */
	private void createColumnsTable() {
		// FULL_SELECTION makes a click anywhere in a row select the whole row, which the move and
		// remove actions rely on.
		int style = SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.HIDE_SELECTION | SWT.FULL_SELECTION;

		if (m_toolkit != null)	{
			m_itemTable = m_toolkit.createTable(this, style);
			m_toolkit.paintBordersFor(this);
		} else {
			m_itemTable = new Table(this, style);
		}
		
		// This key is read by FormToolkit when the parent registered in paintBordersFor is
		// painted, so the table gets a tree-style border.
		m_itemTable.setData("FormWidgetFactory.drawBorder", "treeBorder"); //$NON-NLS-1$ //$NON-NLS-2$
		m_itemTable.setData("name", COLUMNS_TABLE); //$NON-NLS-1$

		
		// These attachments only take effect if the parent of this composite gives it a
		// FormLayout. They leave a 2-pixel margin on every side.
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 2);
		formData.right = new FormAttachment(100, -2);
		formData.top = new FormAttachment(0, 2);
		formData.bottom = new FormAttachment(100, -2);
		m_itemTable.setLayoutData(formData);
		
		m_itemTable.setLinesVisible(true);
		m_itemTable.setHeaderVisible(true);

		TableColumn column = new TableColumn(m_itemTable,  SWT.LEFT, 0);
		column.setText(m_columnHeader[0]);
		column.setWidth(30);
		
		column = new TableColumn(m_itemTable,  SWT.LEFT, 1);
		column.setText(m_columnHeader[1]);
		column.setWidth(150);

		column = new TableColumn(m_itemTable,  SWT.LEFT, 2);
		column.setText(m_columnHeader[2]);
		column.setWidth(120);

		column = new TableColumn(m_itemTable,  SWT.LEFT, 3);
		column.setText(m_columnHeader[3]);
		column.setWidth(40);
		
		column = new TableColumn(m_itemTable,  SWT.LEFT, 4);
		column.setText(m_columnHeader[4]);
		column.setWidth(150);

		column = new TableColumn(m_itemTable,  SWT.CENTER, 5);
		column.setText(m_columnHeader[5]);
		column.setWidth(50);

		column = new TableColumn(m_itemTable,  SWT.LEFT, 6);
		column.setText(m_columnHeader[6]);
		column.setWidth(100);

		column = new TableColumn(m_itemTable,  SWT.LEFT, 7);
		column.setText(m_columnHeader[7]);
		column.setWidth(100);

		// Compression and index type columns are created with width 0 so they stay hidden. They
		// keep their positions so the COL_ constants still line up.
		column = new TableColumn(m_itemTable,  SWT.LEFT, 8);
		column.setText(m_columnHeader[8]);
		column.setWidth(0);

		column = new TableColumn(m_itemTable,  SWT.LEFT, 9);
		column.setText(m_columnHeader[9]);
		column.setWidth(0);

		column = new TableColumn(m_itemTable,  SWT.LEFT, 10);
		column.setText(m_columnHeader[10]);
		column.setWidth(200);
	}

	/**
	 * Creates the viewer for editing data.
	 */
	private void createTableViewer() {
		createColumnsTable();
		m_itemTableViewer = new NoEditingSupportTableViewer(m_itemTable);
		m_itemTableViewer.setUseHashlookup(true);
		m_itemTableViewer.setColumnProperties(m_columnHeader);
		// The combo editors start with no items.
		String[] items = { };
		CellEditor[] editors = new CellEditor[m_columnHeader.length];
		// A null editor makes a cell non-editable (position, compression, index type). Key and
		// not-null get read-only text editors instead.
		editors[COL_POS] = null;
		editors[COL_NAME] = new TextCellEditor(m_itemTable);
		((Text) editors[COL_NAME].getControl()).setTextLimit(MAX_COLUMN_LENGTH);
		editors[COL_DATA_TYPE] = new ComboBoxCellEditor(m_itemTable, items,
				SWT.READ_ONLY);
		editors[COL_DIM] = new TextCellEditor(m_itemTable);
		((Text) editors[COL_DIM].getControl()).setTextLimit(MAX_NUMBER_LENGTH);
		editors[COL_TREX_TYPE] = new ComboBoxCellEditor(m_itemTable, items,
				SWT.READ_ONLY);
		editors[COL_KEY] = new TextCellEditor(m_itemTable,SWT.READ_ONLY);
		editors[COL_NOT_NULL] = new TextCellEditor(m_itemTable,SWT.READ_ONLY);
		editors[COL_DEFAULT] = new ToolsTextComboBoxCellEditor(m_itemTable, items);
		editors[COL_COMPRESSION_TYPE] = null;
		editors[COL_INDEX_TYPE] = null;
		editors[COL_COMMENT] = new TextCellEditor(m_itemTable);
		m_itemTableViewer.setCellEditors(editors);
		m_itemTableViewer.setContentProvider(new PxColumnContentProvider());
		m_itemTableViewer.setLabelProvider(new PxColumnLabelProvider(this));
	}
	
	/**
	 * Get an array of column headers used to setup a table viewer
	 * @return Array of column names (column headers)
	 */
	public List<String> getColumnNames(){
		// The returned list is fixed-size and backed by the header array. Calling add or remove
		// throws UnsupportedOperationException, and calling set changes the headers.
		return Arrays.asList(m_columnHeader);
	}
	
	/**
	 * Set the NDB table for the column definition
	 * @param table				The ndb table to set
	 * @param isRepoReadOnly	<code>true</code> if the structured information may not be changed,
	 *                          <code>false</code> if the structured information may be changed
	 */
	public void setNDBTable(NDBTable table, boolean isRepoReadOnly) {
		// A null table is ignored, so the previous table and viewer input stay in place.
		if (table == null)
			return;

		m_ndbTable = table;
		// setInput rebuilds the rows from the content provider, which only returns columns. The
		// insert line must therefore be added after this call.
		m_itemTableViewer.setInput(table);
		// mode 2: view mode
		if( table.getMode() != 2)
			addInsertImageLine();

		// mode 0: create mode
		if( table.getMode() == 0) {
			// Should be hidden in create mode because TREX is not yet defined (if in create mode)
			m_itemTable.getColumn(COL_TREX_TYPE).setWidth(0);
		} else {
			// 150 is the same width the column gets at creation.
			m_itemTable.getColumn(COL_TREX_TYPE).setWidth(150);
		}

		// Selecting the first column gives the move and remove actions an immediate target.
		if( table.getColumns().size() > 0) {
			m_itemTableViewer.setSelection( new StructuredSelection((Object) table.getColumns().get(0)));
		}
	}

	/**
	 * Returns if table column attribute for given column is dirty
	 * @param col Table column
	 * @param columnIndex Attribute index (starting with 0 => COL_POS)
	 * @return TRUE if given attribute is dirty, otherwise FALSE
	 */
	public boolean getIsColDirty(NDBColumn col, int columnIndex) {
		// Returns false for indices without a dirty flag (position, compression, index type,
		// comment) and for unknown indices. col must not be null.
		boolean isDirty = false;
		switch( columnIndex) {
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
		default:
			break;
		}
		return isDirty;
	}


	/**
	 * Gets the table column, which is currently selected (selected row in the table)
	 * @return The currently selected column (or null if none table row is selected)
	 */
	public final NDBColumn getSelectedColumn() {
		NDBColumn selectedColumn = null;
		
		StructuredSelection sel = (StructuredSelection) m_itemTableViewer.getSelection();
		Object obj = sel.getFirstElement();

		// Any selected element that is not an NDBColumn, including the insert image line, yields
		// null.
		if( sel.isEmpty() == true && isInsertImageLine(obj)){
			// nothing is selected
			return null;
		} else if( obj instanceof NDBColumn ) {
			selectedColumn = (NDBColumn) obj;
		}
		
		return selectedColumn;
	}

	/**
	 * Move the selected table column down
	 * @return <code>true</code> - on success (this flag doesn't indicate
	 *         whether the table column is now in its ideal place)<br>
	 *         <code>false</code> - on error (the current position of the table column is unknown)
	 */
	public final boolean moveSelectedColumnDown()
	{
		NDBColumn selectedColumn = getSelectedColumn();

		if (selectedColumn != null) {
			// The success flag comes from moveColumn. The refresh drops the insert line, since it
			// is not in the content provider's elements, so the line is re-added.
			if (m_ndbTable.moveColumn(selectedColumn.getPos() + 1, selectedColumn) == true) {
				m_itemTableViewer.refresh();
				addInsertImageLine();
				return true;
			}
		}
		return false;
	}

	/**
	 * Move the selected table column up
	 * @return <code>true</code> - on success (this flag doesn't indicate
	 *         whether the table column is now in its ideal place)<br>
	 *         <code>false</code> - on error (the current position of the table column is unknown)
	 */
	public final boolean moveSelectedColumnUp() {
		NDBColumn selectedColumn = getSelectedColumn();

		if (selectedColumn != null) {
			// Target is one position up. As with moving down, the refresh removes the insert line
			// and it has to be re-added.
			if (m_ndbTable.moveColumn(selectedColumn.getPos() - 1, selectedColumn) == true) {
				m_itemTableViewer.refresh();
				addInsertImageLine();
				return true;
			}
		}
		return false;
	}

	/**
	 * Removes the selected table column
	 */
	public final void removeSelectedColumn() {
		NDBColumn selectedColumn = getSelectedColumn();

		if( selectedColumn == null) 
			return;

		// The row index is read before removal so the neighbouring column can be selected
		// afterwards. It is clamped to the new last column, e.g. removing row 2 of 3 leaves 2
		// columns and selects index 1. It becomes -1 only when no columns remain.
		int nextSelection = m_itemTable.getSelectionIndex();
		m_itemTableViewer.remove(selectedColumn);
		m_ndbTable.removeColumn(selectedColumn);
		if (nextSelection < 0) { 
			nextSelection = 0;
		}
		if (nextSelection > m_ndbTable.getColumns().size()-1){
			nextSelection = m_ndbTable.getColumns().size()-1;
		}
		// The refresh removes the insert line, which is added back at the end.
		m_itemTableViewer.refresh();
		// no column left to select
		if (nextSelection >= 0) {
			m_itemTableViewer.setSelection( new StructuredSelection((Object) m_ndbTable.getColumns().get(nextSelection)) );
		}
		addInsertImageLine();
	}

	@Override
	public boolean setFocus()	{
		return super.setFocus();
	}

	/**
	 * Get the NDB table of the table part definition
	 * @return The NDB table
	 */
	final NDBTable getNDBTable() {
		return m_ndbTable;
	}

	/**
	 * Get the Table viewer being used to show the data
	 * @return The Table viewer being used to show the data
	 */
	final TableViewer getTableViewer()	{
		return m_itemTableViewer;
	}

	/**
	 * Helper for implementing numeric specific functionality e.g. limitation of user input to a 
	 * numeric value.
	 * 
	 * Only a base functionality is implemented.
	 * 
	 * @param text The text field wich shall be handled
	 * @param numericSeperator The seperator used in this numeric format or <code>null</code> if none given
	 */
	public final void setNumericHandling(final Text text, String numericSeperator) {
		// The separator is stored on the container, and every listener reads it at verify time. A
		// later call with a different separator therefore changes the rule for all Text fields
		// registered earlier.
		m_numericSeperator = numericSeperator;
		text.addVerifyListener(new VerifyListener() {
			@Override
			public void verifyText(VerifyEvent e) {								
				// Only the inserted fragment (e.text) is checked, not the resulting content. With
				// separator "." a paste of "12.5" passes and "1a" is rejected. Deletions carry
				// empty text and always match.
				String regEx = "[0-9]*";
					if( m_numericSeperator != null && m_numericSeperator.length() > 0)  {
						// Pattern.quote makes separators such as "." match literally instead of
						// acting as a wildcard.
						regEx = regEx + Pattern.quote(m_numericSeperator) +"?[0-9]*";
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
	 * The insert line is the only Image element this viewer holds.
	 */
	private boolean isInsertImageLine(Object obj) {
		if( obj instanceof Image) {
			return true;
		}
		return false;
	}

	/**
	 * Adds a line where the operator can add a new entry to the table.
	 * This line is shown as an image.
	 */
	protected final void addInsertImageLine() {
		// Index -1 appends the image row after all columns.
		m_itemTableViewer.insert( Images.IMAGES_OBJ16.INSERT.image(), -1);
	}

}
