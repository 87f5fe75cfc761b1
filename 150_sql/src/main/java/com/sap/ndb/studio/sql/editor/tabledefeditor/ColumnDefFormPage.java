package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBTablePart;
import com.sap.ndb.studio.sql.i18n.Resources;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

/**
 * This class represents the column definition page within the tablestructure editor.
 * Within this page, column specific properties for all columns of the ndbtable (held within NDBTable.java, which is located at the base class TablePartDefFormPage.java)
 * can be modified.<br>
 * 
 * Additionally it contains the main column container tableviewer for displaying the columns from the ndbtable.
 * 
 *
 */
public class ColumnDefFormPage extends TablePartDefFormPage {

	/**
	 * Id under which this page is registered with the form editor.
	 */
	public final static String PAGE_ID = "ColumnDefFormPage"; //$NON-NLS-1$
	private ColumnContainer m_columnContainer;

	/**
	 * Constructs the page with the given parent table editor.
	 * @param editor The parent form editor.
	 */
	public ColumnDefFormPage( FormEditor editor ) {
		super( editor, PAGE_ID, Resources.Column_Page_XTIT );
	}

	public ColumnDefFormPage() {
		super( PAGE_ID, Resources.Column_Page_XTIT ); // for eclipse form
	}

	/**
	 * Creates the controls of this page (called from UI thread).
	 * It initializes the main tableviewer for the columns of the NDBTable.
	 */
	protected void createFormContent( IManagedForm parent ) {
		// The base class creates m_container and m_toolkit, which are used below, so it must run
		// first.
		super.createFormContent( parent );
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		m_container.setLayout( gridLayout );

		// Colors and identifier case are taken from the parent editor and passed to the container.
		m_columnContainer = new ColumnContainer( this, m_container, m_toolkit, getParent().getAlterColor(), getParent().getTableBKGColor(), getParent().getIdentifierUpperCase() );
		m_toolkit.adapt( m_columnContainer, false, false );

		GridData gridData = new GridData( GridData.FILL_BOTH );
		// Small size hints keep the preferred size low, so FILL_BOTH sizes the container to the
		// available space rather than to the full table.
		gridData.heightHint = 100;
		gridData.widthHint = 100;

		m_columnContainer.setLayoutData( gridData );
		FormLayout layout = new FormLayout();
		m_columnContainer.setLayout( layout );
		// The layout must be set before the container builds its area.
		m_columnContainer.createContainerArea();
		parent.refresh();
	}

	/**
	 * Adds a new column to NDBTable.
	 */
	public void addColumn() {
		m_columnContainer.addColumn();
		getParent().setDirty( true );
	}

	/**
	 * Moves selected column within NDBTable down one column position.
	 */
	public void moveSelectedColumnDown() {
		// Get return value to indicate if object was really dirty
		boolean ret = m_columnContainer.moveSelectedColumnDown();
		// The editor becomes dirty only as reported by the container, for example not when the
		// column could not be moved.
		getParent().setDirty( ret );
	}

	/**
	 * Moves selected column within NDBTable up one column position. 
	 */
	public void moveSelectedColumnUp() {
		// Get return value to indicate if object was really dirty
		boolean ret = m_columnContainer.moveSelectedColumnUp();
		getParent().setDirty( ret );
	}

	/**
	 * Removes selected column within NDBTable.
	 */
	public void removeSelectedColumn() {
		m_columnContainer.removeSelectedColumn();
		getParent().setDirty( true );
	}

	public void setFocus() {
		m_columnContainer.setFocus();
	}

	/**
	 * Sets the NDBTable for this page.
	 * Nothing is done if the columns of the table are not populated or the container is not created yet.
	 */
	public void setNDBTable( NDBTable table, boolean readOnly ) {
		// Both checks only return without an error. The table must not be null, since it is
		// dereferenced first.
		if( !( table.getColumnsPopulated() ) ) {
			return;
		}
		if( m_columnContainer == null ) {
			return;
		}
		m_columnContainer.setNDBTable( table, readOnly );

	}

	public void setMenu( Menu menu ) {
		if( m_columnContainer != null ) {
			m_columnContainer.setMenu( menu );
		}
	}

	/**
	 * Returns the selected table part. If the page contains a tableviewer this method will return 
	 * the selected part within the tableviewer, else null.
	 * @return the currently selected table part
	 */
	public SDBTablePart getSelectedTablePart() {
		return m_columnContainer.getSelectedColumn();
	}

	/**
	 * Returns the table viewer of the page or null if the page has no table viewer.
	 * @return the table viewer of the page or null if there is none
	 */
	public TableViewer getTableViewer() {
		return m_columnContainer.getTableViewer();
	}

	/**
	 * Validates NDBTable (this class returns always true).
	 * 
	 * @param table The table to validate
	 * @return always true
	 */
	public boolean validate( SDBTable table ) {
		return true;
	}

	/**
	 * Returns the index of the selected column within the column tableviewer. If there is no column selected this method returns -1.
	 */
	protected int getSelectedColumnIndex() {
		// Without a table cursor no cell is selected.
		if( m_columnContainer.getTableCursor() == null ) {
			return -1;
		}
		return m_columnContainer.getTableCursor().getColumn();
	}

	/**
	 * Copies the content of a selected cell into the clip-board. Note that the column is taken over only if the cell is currently selected. If
	 * the tableviewer is in edit mode (e.g. combo is open) then the text within the edited cell is copied (i.e. this value is different from 
	 * the value of the selected cell since editing is currently open).
	 * @param copyCell when set to <code> true </code> then copy only value of selected cell, otherwise copy complete row (conserving the row order) 
	 */
	protected void copy( boolean copyCell ) {
		TableViewer viewer = m_columnContainer.getTableViewer();
		if( viewer == null ) {
			return;
		}
		Table table = viewer.getTable();
		if( table == null ) {
			return;
		}
		int columnIndex = getSelectedColumnIndex(); // returns -1 on error 
		if( columnIndex < 0 ) {
			return;
		};
		// While a cell editor is open, the text of the selected item's cell is copied; otherwise
		// the plugin copies either the cell or the whole row.
		if( viewer.isCellEditorActive() ) {
			// called in edit mode ...

			// get the selected item (only one item can be selected in edit mode):
			TableItem[] selectedItems = table.getSelection();
			if( selectedItems == null ) {
				return;
			};
			if( selectedItems[0] == null ) {
				return;
			}

			// copy the text of the edited column into the clip-board
			Clipboard clipboard = new Clipboard( null );
			String clipData = selectedItems[0].getText( columnIndex );
			clipboard.setContents( new Object[] { clipData }, new Transfer[] { TextTransfer.getInstance() } );

		} else {
			// called in browse mode ...
			SQLStudioUIPlugin.copyTableDataToClipBoard( table, columnIndex, copyCell, true );
		}
	}
}
