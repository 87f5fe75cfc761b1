/*
 * Shows the parameters of a user-defined entity in a seven-column, non-editable table inside a
 * form page of UDEFormEditor. createFormContent builds a container and then the table, viewer and
 * table cursor, so setUDE, clear and copy can only be used after the form content exists. setUDE
 * hands the model to both the label provider and the viewer input, clear empties them again, and
 * copy sends the table and the cursor's column to the plugin's clipboard helper.
 */
package com.sap.ndb.studio.sql.editor.udeeditor;

import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.i18n.Resources;
import com.sap.ndb.studio.sql.model.ude.UDE;

import java.util.Arrays;
import java.util.List;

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

public class UDEFormPage extends FormPage {

	/**
	 * Stored on the table under the "name" data key so the table can be identified.
	 */
	private static final String VIEW_TABLE_COLUMN_NAME = "com.sap.ndb.studio.sql.udecolumns";
	/**
	 * Index i of this array heads table column i and is also the viewer's column property for that
	 * column, so order and length must match the seven columns built below.
	 */
	private String[] m_columnHeader = new String[] { 
			Resources.FunctionParamName_XCOL, 
			Resources.FunctionParamType_XCOL,
			Resources.FunctionParamSQLType_XCOL,
			Resources.FunctionParamLength_XCOL, 
			Resources.FunctionParamScale_XCOL, 
			Resources.FunctionParamTypeSchema_XCOL,
			Resources.FunctionParamTypeName_XCOL };
	/**
	 * Page id
	 */
	public static final String PAGE_ID = "ViewColumnFormPage"; //$NON-NLS-1$

	private Composite m_tableContainer;

	// parent
	private UDEFormEditor m_parent;

	// columns
	private Table m_columns;
	/**
	 * Wraps m_columns; it gets its providers in createTableViewer.
	 */
	private NoEditingSupportTableViewer m_columnsViewer;
	/**
	 * Tracks the current cell; its column index picks what copy takes.
	 */
	private NoFocusTableCursor m_cursor;
	
	private Composite m_container;
	private FormToolkit m_toolkit;
	
	/**
	 * Default ctor
	 * 
	 * @param editor
	 *            the parent editor
	 */
	public UDEFormPage(UDEFormEditor editor) {
		super(editor, PAGE_ID, Resources.Param_Page_XTIT);
		// set parent
		m_parent = editor;
	}


	protected void createFormContent(IManagedForm parent) {

		super.createFormContent(parent);
		// A grid layout on the body lets the container's FILL_BOTH data take effect.
		parent.getForm().getBody().setLayout(new GridLayout());

		m_toolkit = parent.getToolkit();
		m_container = m_toolkit.createComposite(parent.getForm().getBody());
		m_container.setLayout(new GridLayout());

		// set layout data
		GridData data = new GridData(GridData.FILL_BOTH);
		m_container.setLayoutData(data);

		// Must follow the assignment of m_toolkit and m_container, which createTableViewer uses.
		createTableViewer();

		m_toolkit.paintBordersFor(m_container);
	}

	private void createColumnsTable(Composite parent) {
		// flags
		int style = SWT.FULL_SELECTION | SWT.HIDE_SELECTION | SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.MULTI;
		
		// create table
		m_columns = m_toolkit.createTable(parent, style);

		// mark all borders
		m_columns.setData(FormToolkit.KEY_DRAW_BORDER,
				FormToolkit.TREE_BORDER);
		// Borders are painted with the owning editor's toolkit rather than m_toolkit.
		getParent().getToolkit().paintBordersFor(parent);

		GridData data = new GridData(GridData.FILL_BOTH);
		// Preferred height of 300 pixels; FILL_BOTH still lets the table grow.
		data.heightHint = 300;
		m_columns.setLayoutData(data);

		// set visible attributes
		m_columns.setLinesVisible(true);
		m_columns.setHeaderVisible(true);

		// set name
		m_columns.setData("name", VIEW_TABLE_COLUMN_NAME); //$NON-NLS-1$

		// add columns
		TableColumn column;
		// name
		column = new TableColumn(m_columns, SWT.LEFT, 0);
		// Each column gets the header of its own index and a fixed width of 100, so the seven
		// columns start 700 pixels wide.
		column.setText(m_columnHeader[0]);
		column.setWidth(100);
		// parameter type
		column = new TableColumn(m_columns, SWT.LEFT, 1);
		column.setText(m_columnHeader[1]);
		column.setWidth(100);
		// SQL type
		column = new TableColumn(m_columns, SWT.LEFT, 2);
		column.setText(m_columnHeader[2]);
		column.setWidth(100);
		// length
		column = new TableColumn(m_columns, SWT.LEFT, 3);
		column.setText(m_columnHeader[3]);
		column.setWidth(100);
		// scale
		column = new TableColumn(m_columns, SWT.LEFT, 4);
		column.setText(m_columnHeader[4]);
		column.setWidth(100);
		// type schema
		column = new TableColumn(m_columns, SWT.LEFT, 5);
		column.setText(m_columnHeader[5]);
		column.setWidth(100);
		// type name
		column = new TableColumn(m_columns, SWT.LEFT, 6);
		column.setText(m_columnHeader[6]);
		column.setWidth(100);
	}

	private void createTableViewer() {
		m_tableContainer = m_toolkit.createComposite(m_container);
		GridData gridData = new GridData(GridData.FILL_BOTH);
		m_tableContainer.setLayoutData(gridData);
		m_tableContainer.setLayout(new GridLayout());

		// create table
		createColumnsTable(m_tableContainer);

		// create viewer
		m_columnsViewer = new NoEditingSupportTableViewer(m_columns);
		m_columnsViewer.setUseHashlookup(true);
		m_columnsViewer.setColumnProperties(m_columnHeader); // !!! column
																// properties
																// must be same
																// as column
																// headers

		// create cell editors
		CellEditor[] columnCellEditor = new CellEditor[m_columnHeader.length];
		// Every cell editor is null and the cell modifier is set to null below, so no cell can be
		// edited.
		for (int i = 0; i < columnCellEditor.length; i++) {
			columnCellEditor[i] = null;
		}
		m_columnsViewer.setCellEditors(columnCellEditor);

		// cell modifier
		m_columnsViewer.setCellModifier(null);

		// These providers turn the UDE set as input into rows and cell text.
		m_columnsViewer.setContentProvider(new ColumnContentProvider());
		m_columnsViewer.setLabelProvider(new ColumnLabelProvider());

		// The cursor sits on the table itself and takes its key input through the listener below.
		m_cursor = new NoFocusTableCursor(m_columns);

		// forward key and traverse events to the cursor
		final int[] tableCursorEvents = { SWT.KeyDown, SWT.Traverse };
		final Listener tableCursorListener = new Listener() {
			public void handleEvent(Event event) {
				// Events that arrive after the cursor is disposed are dropped.
				if (m_cursor.isDisposed()) {
					return;
				}
				switch (event.type) {

				case SWT.KeyDown:
				case SWT.Traverse:
					// The same event object is passed on, so the cursor sees the original key or
					// traversal.
					m_cursor.notifyListeners(event.type, event);
					break;
				}
			}
		};
		
		// for table listener
		for (int i = 0; i < tableCursorEvents.length; i++) {
			// One listener is registered for both KeyDown and Traverse.
			m_columns.addListener(tableCursorEvents[i], tableCursorListener);
		}
	}

	public List<String> getColumnNames() {
		// A fixed-size list backed by the header array.
		return Arrays.asList(m_columnHeader);
	}

	/**
	 * The label provider is given the model before setInput, so labels are computed against the
	 * new UDE; the cast relies on the provider set in createTableViewer.
	 */
	public void setUDE(UDE udeModel,
			boolean readOnly) {
		((ColumnLabelProvider) m_columnsViewer.getLabelProvider()).setUDE(udeModel);
		m_columnsViewer.setInput(udeModel);
	}

	public UDEFormEditor getParent() {
		return m_parent;
	}

	public final TableViewer getTableViewer() {
		return m_columnsViewer;
	}

	/**
	 * Set context menu on all controls.
	 * 
	 * @param menu
	 *            the context menu
	 */
	public void setMenu(Menu menu) {
		// A null or disposed menu is ignored and the controls keep their current menu.
		if (menu == null || menu.isDisposed()) {
			return;
		}
		if (m_columns != null) {
			m_columns.setMenu(menu);
		}
		if (m_cursor != null) {
			m_cursor.setMenu(menu);
		}
	}

	public void clear() {
		// Rows are removed first, then the input is set to null so the viewer holds no reference
		// to the model.
		m_columns.removeAll();

		m_columnsViewer.setInput(null);
	}

	protected void copy(boolean copyCell) {
		// The column comes from the cursor, or is -1 when there is no cursor; copyCell is true for
		// the editor's copy-cell action and false for copy-row.
		SQLStudioUIPlugin.copyTableDataToClipBoard(m_columns, getSelectedColumnIndex(),
				copyCell, false);
	}

	/**
	 * Get index of the column under the cursor.
	 * 
	 * @return index of the cursor column, -1 if there is no cursor
	 */
	private int getSelectedColumnIndex() {
		if (m_cursor == null)
			return -1;
		return m_cursor.getColumn();
	}
}
