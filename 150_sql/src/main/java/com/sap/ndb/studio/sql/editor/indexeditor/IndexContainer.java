/*
 * Builds the panel for a standard (non-fulltext) index: a Unique checkbox plus a table of index
 * columns backed by a JFace TableViewer. createContainerArea must run before showIndex or clear,
 * because it creates m_unique and the table widgets those methods use. The column layout and cell
 * editors are fixed by the mode the superclass holds when the viewer is built. In mode 0 the table
 * gets an extra leading checkbox column; any other mode shows only the four remaining headers.
 * showIndex picks the rows by mode, either in index order or as filtered candidates, sets them as
 * viewer input and syncs the checkbox from the index's non-unique flag.
 */
package com.sap.ndb.studio.sql.editor.indexeditor;

import com.sap.ndb.studio.sql.dbutil.IndexColumn;
import com.sap.ndb.studio.sql.dbutil.MainIndex;
import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.dbutil.SDBIndex;
import com.sap.ndb.studio.sql.editor.CatalogObjectEditor;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Vector;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.CheckboxCellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;

public class IndexContainer extends IndexMainContainer {

	//column header for standard index
	private String[] m_columnHeader = {Resources.Index_Col_1_XCOL, Resources.Index_Col_3_XCOL, Resources.Index_Col_4_XCOL, Resources.Index_Col_5_XCOL, Resources.Index_Col_2_XCOL};   
	/**
	 * SWT table wrapped by m_columnsViewer; created in createColumnsTable before the viewer.
	 */
	private Table m_columns; 
	private Button m_unique; 
	/**
	 * Kept in a field so showIndex can detach it while the checkbox is set from the model, and
	 * attach it again afterwards.
	 */
	private SelectionListener m_uniqueSelectionListener;
	/**
	 * Only assigned when createColumns runs in mode 0; it stays null otherwise, which decides
	 * whether the checkbox label provider is installed.
	 */
	private TableViewerColumn m_indexColumn;

	
	public IndexContainer (CatalogObjectEditor parentEditor, Composite parent, boolean identifierUpperCase, int mode, MainIndex index) {
		super (parentEditor, parent, identifierUpperCase, mode, index);
		// The full five-entry header array goes to the superclass even though non-zero modes show
		// only entries 1 to 4.
		super.setColumnNames(m_columnHeader); 	
	}

	public void createContainerArea(boolean showHeader) {
		if (showHeader)
		    super.createHeaderArea();
		GridLayout layout = new GridLayout();
		layout.numColumns = 5;
		Group group = new Group(this, SWT.NONE);
		group.setLayout(layout);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL);
		gridData.horizontalSpan = 3;
		group.setLayoutData(gridData);
		if (super.getM_toolkit() != null)
			super.getM_toolkit().adapt(group, false, false);

		if (super.getM_toolkit() != null)
			m_unique = super.getM_toolkit().createButton(group, Resources.Unique_XCKL, SWT.CHECK);
		else {
		    m_unique = new Button(group, SWT.CHECK);
		    m_unique.setText(Resources.Unique_XCKL);
		}
		// Stays disabled until showIndex enables it, which happens only for mode 0.
		m_unique.setEnabled(false);
		m_uniqueSelectionListener = new SelectionListener() {
		    // A checked box means unique, so the stored non-unique flag is the negation of the
		    // selection.
		    public void widgetSelected(SelectionEvent e) {
		    	((SDBIndex) m_ndbIndex).setNonUnique(!m_unique.getSelection());
		    }
		      
		    public void widgetDefaultSelected(SelectionEvent e) {
		    	// do nothing
		    }
		};
		m_unique.addSelectionListener(m_uniqueSelectionListener);
	
		if (super.getM_toolkit() != null)
			super.getM_toolkit().paintBordersFor(this);
		// The column table is placed in this composite itself, not in the group holding the
		// checkbox.
		createTableViewer(this);
	}
	
	private void createColumnsTable(Composite parent) {
		int style;
		style = SWT.FULL_SELECTION | // entire row selected
			SWT.HIDE_SELECTION |
			SWT.SINGLE | // select a single element
			SWT.H_SCROLL | SWT.V_SCROLL; // scrollbars visible (horizontal / vertical)

		if (super.getM_toolkit() != null) {
			m_columns = super.getM_toolkit().createTable(parent, style); 
			super.getM_toolkit().paintBordersFor(parent);
		} else {
			m_columns = new Table(parent, style);
		}
		
		m_columns.setData("FormWidgetFactory.drawBorder", "treeBorder");
		m_columns.setLinesVisible(true); // draw lines for rows

		m_columns.setHeaderVisible(true); // show headers for columns
		
		GridData gridData = new GridData(GridData.FILL_BOTH);
		// Initial height fits about ten rows.
		gridData.heightHint = m_columns.getItemHeight() * 10;
		gridData.horizontalSpan = 3;
		m_columns.setLayoutData(gridData);
	}

	private void createColumns () {
		TableViewerColumn column = null;
		
		// Mode 0 puts the checkbox header at position 0 and the sort header last. Other modes skip
		// header 0, so header i+1 lands at position i, e.g. m_columnHeader[4] goes to position 3.
		if (super.getM_mode() == 0) {
			m_indexColumn = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 0);
			m_indexColumn.getColumn().setText(m_columnHeader[0]);
			m_indexColumn.getColumn().setWidth(100);
			
			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 1);
			column.getColumn().setText(m_columnHeader[1]);
			column.getColumn().setWidth(100);

			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 2);
			column.getColumn().setText(m_columnHeader[2]);
			column.getColumn().setWidth(200);

			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 3);
			column.getColumn().setText(m_columnHeader[3]);
			column.getColumn().setWidth(200);

			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 4);
			column.getColumn().setText(m_columnHeader[4]);
			column.getColumn().setWidth(120);
		}
		else {
			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 0);
			column.getColumn().setText(m_columnHeader[1]);
			column.getColumn().setWidth(200);

			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 1);
			column.getColumn().setText(m_columnHeader[2]);
			column.getColumn().setWidth(200);

			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 2);
			column.getColumn().setText(m_columnHeader[3]);
			column.getColumn().setWidth(120);

			column = new TableViewerColumn(m_columnsViewer, SWT.LEFT, 3);
			column.getColumn().setText(m_columnHeader[4]);
			column.getColumn().setWidth(100);
		}
	}

	private void createTableViewer (Composite body) {
		GridData gridData = new GridData(GridData.FILL_BOTH);

		body.setLayoutData(gridData);
		
		createColumnsTable(body);
		// The viewer must exist before createColumns, since each TableViewerColumn attaches to it.
		m_columnsViewer = new TableViewer(m_columns);
		m_columnsViewer.setUseHashlookup(true);
		m_columnsViewer.setColumnProperties(m_columnHeader);
		createColumns();
		
		CellEditor[] editors = null;
		// The editor array has one slot per created column, and null slots are not editable. Mode
		// 0 edits the checkbox at 0 and the sort combo at 4. Other modes edit only the sort combo
		// at 3, which is read-only so no free text can be typed.
		if (super.getM_mode() == 0) {
			editors = new CellEditor[5];
		    editors[0] = new CheckboxCellEditor (m_columns, SWT.NONE );
		    editors[1] = null;
		    editors[2] = null;
		    editors[3] = null;
		    editors[4] = new ComboBoxCellEditor(m_columns, IndexColumn.possibleSort, SWT.NONE);
		}
		else {
			editors = new CellEditor[4];
		    editors[0] = null;
		    editors[1] = null;
		    editors[2] = null;
		    editors[3] = new ComboBoxCellEditor(m_columns, IndexColumn.possibleSort, SWT.READ_ONLY);
		}
		
		m_columnsViewer.setCellEditors(editors);
		m_columnsViewer.setCellModifier(new IndexColumnCellModifier(this, false));
		// Hands the finished viewer to the superclass, which holds it for its own use.
		super.setTableViewer(m_columnsViewer);
		m_columnsViewer.setContentProvider(new IndexColumnContentProvider());
		m_columnsViewer.setLabelProvider(new IndexColumnLabelProvider(this));
		// Overrides the label provider for the mode-0 checkbox column only.
		if (m_indexColumn != null)
			m_indexColumn.setLabelProvider(new CheckboxLabelProvider(this));
		
	}

	public void showIndex(MainIndex index, Vector<NDBColumn> tableColumns){
		
		// Only the stored mode changes here; the columns and cell editors keep the layout chosen
		// when the viewer was built.
		super.setM_mode(index.getMode());
		// Mode 2 disables editing entirely; only mode 0 enables every control, including the
		// Unique checkbox.
		boolean enabled = (index.getMode() != 2);
		boolean enabledAll = (index.getMode() == 0);
		
		m_ndbIndex = index;

	    // For non-zero modes, only columns that belong to the index are shown, ordered by their
	    // 1-based index position. Example: table columns A, B with B at position 1 and A at 2 fill
	    // newCols[0]=B and newCols[1]=A, giving rows B, A. Unfilled slots are dropped by the null
	    // check below.
	    if(index.getMode() != 0){
	           // order the table columns by their position in the index
	           NDBColumn[] newCols = new NDBColumn[index.getIndexColumns().size()];
	           for (int i=0; i<tableColumns.size(); i++) {
					NDBColumn col = tableColumns.get(i);
					IndexColumn indexCol = index.getIndexColumnByName(col.getName());
					if (indexCol != null) {
						newCols[indexCol.getIndexPos()-1] = col;
					}
	           }
	           tableColumns = new Vector<NDBColumn>();
	           for (int i=0;i<newCols.length; i++) {
	        	   if (newCols[i] != null) {
	        		   tableColumns.add(newCols[i]);
	        	   }
	           }
		}
	    else {
	    	// Mode 0 offers the candidates the user may pick from, not just the index's current
	    	// columns.
	    	Vector<NDBColumn> newTableColumns = new Vector<NDBColumn>();
			for (int i=0; i<tableColumns.size(); i++) {
				// take all non-LOB columns with a non-empty name
				NDBColumn col = (NDBColumn)tableColumns.get(i);
				if (col.isLOB() == false && col.getName().length() > 0) {
					newTableColumns.add(col);
				}
			}
			tableColumns = newTableColumns;
	     }
	    
	    super.showIndex(enabled, enabledAll);

	    // The listener is off while the selection is set from the index, so the update is not
	    // handled as a user edit.
	    m_unique.removeSelectionListener(m_uniqueSelectionListener);
	    m_unique.setSelection(!m_ndbIndex.getNonUnique());
	    m_unique.setEnabled(enabledAll);
	    m_unique.addSelectionListener(m_uniqueSelectionListener);

	    // An empty list leaves the viewer's previous input in place.
	    if (tableColumns.size() > 0)
	       m_columnsViewer.setInput(tableColumns);
	    
	    // Five cell editors mean the viewer was built in mode 0; the table is refreshed when the
	    // index has since moved to mode 1.
	    if (index.getMode() == 1 && m_columnsViewer.getCellEditors().length == 5)
	    	m_columnsViewer.refresh();
	}
	
	public void clear () {
		// Only the widgets are reset; the index object and the viewer input are left unchanged.
		m_columns.removeAll();
		m_unique.setSelection(false);
	}
	
}
