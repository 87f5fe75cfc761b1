/*
 * Builds the editor page that lists a table's foreign keys in seven columns, and handles adding,
 * viewing and deleting them. createFormContent creates the table and the viewer, and setNDBTable
 * binds a table model once its foreign keys are loaded and the widgets exist. Alt+Enter opens a
 * modal dialog for a new key, and a double-click opens one for the selected key. On OK the page
 * either adds the new key to the model and the viewer or refreshes the existing key's row. Del
 * removes the selected key. Adding and removing mark the parent editor dirty.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBForeignKey;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.dialogs.ForeignKeyDialog;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class ForeignKeyDefFormPage extends TablePartDefFormPage
{
	/**
	 * Column positions. Each constant indexes the header array, the cell editor array and the
	 * table columns alike, so the three must stay in the same order.
	 */
	static public final int FK_NAME = 0;

	static public final int FK_REFERENCING_COLS = 1;

	static public final int FK_REFERENCE_SCHEMA = 2;

	static public final int FK_REFERENCE_TALBE = 3;

	static public final int FK_REFERENCE_COLS = 4;

	static public final int FK_RULE = 5;

	static public final int FK_COMMENT = 6;

	private String[] m_columnHeader = new String[] { Resources.Foreign_Key_Col_Name_XCOL,
			Resources.Foreign_Key_Col_Refg_XCOL, Resources.Foreign_Key_Col_RefSchem_XCOL,
			Resources.Foreign_Key_Col_RefTab_XCOL, Resources.Foreign_Key_Col_RefCol_XCOL,
			Resources.Foreign_Key_Col_Rule_XCOL, Resources.Foreign_Key_Col_Comment_XCOL };

	private NDBTable m_sdbTable;
	
	public static final String PAGE_ID = "ForeignKeyDefFormPage";

	public ForeignKeyDefFormPage(FormEditor editor)
	{
		super(editor, PAGE_ID, Resources.Foreign_Key_Page_XTIT);
	}

	public ForeignKeyDefFormPage()
	{
		super(PAGE_ID, Resources.Foreign_Key_Page_XTIT);
	}

	protected void createFormContent(IManagedForm managedForm)
	{
		super.createFormContent(managedForm);

		createTableViewer();
		managedForm.refresh();
	}

	private void createTableViewer()
	{
		createForeignKeysTable();

		m_itemTableViewer = new NoEditingSupportTableViewer(m_itemTable);
		m_itemTableViewer.setUseHashlookup(true);
		m_itemTableViewer.setColumnProperties(m_columnHeader);

		CellEditor[] editors = new CellEditor[7];
		editors[FK_NAME] = new TextCellEditor(m_itemTable);
		editors[FK_REFERENCING_COLS] = new TextCellEditor(m_itemTable);
    	editors[FK_REFERENCE_SCHEMA] = new TextCellEditor(m_itemTable);
		editors[FK_REFERENCE_TALBE] = new TextCellEditor(m_itemTable);
		editors[FK_REFERENCE_COLS] = new TextCellEditor(m_itemTable);
		// The rule column uses a read-only combo restricted to SDBForeignKey.RULES; every other
		// column takes free text.
		editors[FK_RULE] = new ComboBoxCellEditor(m_itemTable, SDBForeignKey.RULES, SWT.READ_ONLY);
		editors[FK_COMMENT] = new TextCellEditor(m_itemTable);
		
		m_itemTableViewer.setCellEditors(editors);

		m_itemTableViewer.setCellModifier(new ForeignKeyCellModifier());
		m_itemTableViewer.setContentProvider(new ForeignKeyContentProvider());
		// The label provider starts as read-only, and setNDBTable later sets it from the table's
		// mode.
		m_itemTableViewer.setLabelProvider(new ForeignKeyLabelProvider(this, true));
        createDefaultTableCursor();		
	}

    public List<String> getColumnNames() {
        return Arrays.asList(m_columnHeader);
    }
	
	/**
	 * Returns without binding when the table is null, its foreign keys are not yet loaded, or the
	 * viewer does not exist yet.
	 */
	protected void setNDBTable(NDBTable table, boolean readOnly)
	{
		// The parameter is already typed NDBTable, so this is false only for null.
		if (!(table instanceof NDBTable))
		{
			return;
		}

		if ( ! table.getForeignKeysPopulated() )
			return;

		if (m_itemTableViewer == null)
		{
			// widgets are not yet created
			return;
		}

		m_sdbTable = table;

		// mode 2 is read-only
		((ForeignKeyLabelProvider) m_itemTableViewer.getLabelProvider())
				.setReadOnly(m_sdbTable.getMode() == 2);

		// Setting the input makes the content provider return this table's foreign keys, sorted,
		// as rows.
		m_itemTableViewer.setInput(table);
	}

	/**
	 * Besides creating the table and its columns, this attaches the double-click and key
	 * listeners, so the table handles those events even without a bound model.
	 */
	private void createForeignKeysTable()
	{
		int style = SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.HIDE_SELECTION;

		m_itemTable = m_toolkit.createTable(m_container, style);

		m_itemTable.setData(org.eclipse.ui.forms.widgets.FormToolkit.KEY_DRAW_BORDER,
				org.eclipse.ui.forms.widgets.FormToolkit.TREE_BORDER);
		m_toolkit.paintBordersFor(m_container);

		// A 5-pixel margin on each side of the container.
		FormData formData = new FormData();
		formData.left = new FormAttachment(0, 5);
		formData.right = new FormAttachment(100, -5);
		formData.top = new FormAttachment(0, 5);
		formData.bottom = new FormAttachment(100, -5);
		m_itemTable.setLayoutData(formData);

		m_itemTable.setLinesVisible(true);
		m_itemTable.setHeaderVisible(true);

		TableColumn column = new TableColumn(m_itemTable, SWT.LEFT, FK_NAME);
		column.setText(m_columnHeader[FK_NAME]);
		column.setWidth(120);

        column = new TableColumn(m_itemTable, SWT.LEFT, FK_REFERENCING_COLS);
        column.setText(m_columnHeader[FK_REFERENCING_COLS]);
        column.setWidth(120);

		column = new TableColumn(m_itemTable, SWT.LEFT, FK_REFERENCE_SCHEMA);
		column.setText(m_columnHeader[FK_REFERENCE_SCHEMA]);
		column.setWidth(120);

		column = new TableColumn(m_itemTable, SWT.LEFT, FK_REFERENCE_TALBE);
		column.setText(m_columnHeader[FK_REFERENCE_TALBE]);
		column.setWidth(120);

		column = new TableColumn(m_itemTable, 16386, FK_REFERENCE_COLS);
		column.setText(m_columnHeader[FK_REFERENCE_COLS]);
		column.setWidth(120);

        column = new TableColumn(m_itemTable, 16386, FK_RULE);
        column.setText(m_columnHeader[FK_RULE]);
        column.setWidth(50);

        column = new TableColumn(m_itemTable, 16386, FK_COMMENT);
        column.setText(m_columnHeader[FK_COMMENT]);
        column.setWidth(100);

		m_itemTable.addMouseListener(new MouseListener()
		{
			public void mouseDoubleClick(MouseEvent e)
			{
				// The row is found by selection index in the model's foreign key array, so the
				// array order must match the displayed order.
				int index = m_itemTable.getSelectionIndex();
				if (index > -1)
				{
				    // In contrast with showForeignKeyDialog, this call passes no connection and
				    // true as the fifth argument. The sixth argument is true when the mode is 2.
				    ForeignKeyDialog dlg = new ForeignKeyDialog(m_parent.getSite().getWorkbenchWindow(), null, m_sdbTable, (SDBForeignKey)m_sdbTable.getForeignKeys()[index], true, m_sdbTable.getMode() == 2, m_parent.getIdentifierUpperCase());
					dlg.setBlockOnOpen(true);
					// With blocking on, open() returns only after the dialog closes, so returnCode
					// holds the user's choice.
					int returnCode = dlg.open();
					if (returnCode == Window.OK)
					{
					    // On OK only this row is refreshed, and the editor is not marked dirty.
					    m_itemTableViewer.update(m_sdbTable.getForeignKeys()[index], null);
					}
				}
			}

			public void mouseDown(MouseEvent e)
			{
			}

			public void mouseUp(MouseEvent e)
			{

			}

		});
		
		m_itemTable.addKeyListener( new KeyListener() {

            public void keyPressed(KeyEvent e) {
                // Alt must be the only modifier held, because stateMask is compared for equality.
                if ( e.keyCode == SWT.CR && e.stateMask == SWT.ALT) {
                    if (m_sdbTable.getMode() != 2) {
                        showForeignKeyDialog();
                    }
                }
                // Del removes the selected key; the mode-2 check matches the Alt+Enter case.
                if (e.keyCode == SWT.DEL) {
                	if (m_sdbTable.getMode() != 2 && m_sdbTable.getColumns().size() > 0) {
                		//remove the selected foreign key
                		removeSelectedForeignKey();
                    }
                }
            }

            public void keyReleased( KeyEvent e ) {
            }
		    
		});

	}

	/**
	 * Appends the key to the model and to the end of the viewer (-1), then marks the editor dirty.
	 */
	public void addForeingKey(SDBForeignKey fk){
	    m_sdbTable.addForeignKey(fk);
	    m_itemTableViewer.insert(fk, -1);
	    getParent().setDirty(true);
	}
	
	public void removeSelectedForeignKey()
	{
		SDBForeignKey fk = (SDBForeignKey) getSelectedTablePart();

        // The index is read before removal and then clamped into the new range. For example,
        // removing the last of 3 keys at index 2 leaves 2 items, so index 1 is selected; removing
        // the only key gives -1, and nothing is selected.
        int nextSelection  = m_itemTable.getSelectionIndex();

        m_itemTableViewer.remove(fk);

        m_sdbTable.removeForeignKey(fk);

        if (nextSelection < 0) {
            nextSelection = 0;
        }
        if (nextSelection > m_itemTable.getItemCount() - 1) {
            nextSelection = m_itemTable.getItemCount() - 1;
        }
        
        getParent().setDirty(true);
        m_itemTableViewer.refresh();
        if (nextSelection > -1 ) {
            // Selects the model object at the clamped position and the matching table row.
            m_itemTableViewer.setSelection(new StructuredSelection(m_sdbTable.getForeignKeys()[nextSelection]));
            m_itemTable.setSelection(nextSelection);
        }
        m_itemTable.redraw();
	}

    public void showForeignKeyDialog( )
    {   
        // A new key prefilled with this table's schema and name, and numbered one past the current
        // count: with 3 keys it gets 4. The key reaches the model only when the dialog returns OK;
        // otherwise it is discarded.
        SDBForeignKey fk = new SDBForeignKey("", m_sdbTable.getSchema(), m_sdbTable.getName(),"","","",1, m_sdbTable.getForeignKeys().length +1); 
        ForeignKeyDialog dlg = new ForeignKeyDialog(m_parent.getSite().getWorkbenchWindow(), m_parent.getConnection(), m_sdbTable, fk, false, false, m_parent.getIdentifierUpperCase());
        dlg.setBlockOnOpen(true);
        int returnCode = dlg.open();
        if (returnCode == Window.OK)
        {
            addForeingKey(fk);
        }
    }

    /**
     * Returns false for any table.
     */
    public boolean validate(SDBTable table) {
        return false;
    }
}
