/*
 * Builds the editor page that lists a table's constraints in a name column and a definition
 * column, and lets the user add, edit and remove them. createFormContent creates the widgets, and
 * setNDBTable later binds a table model to the viewer, but only once the widgets exist and the
 * model's constraints are loaded. Mouse clicks, Enter and F2 lead to in-place editing through the
 * viewer, Alt+Enter adds a row and Del removes a CHECK constraint. Each of these editing paths
 * does nothing when the bound table's mode is 2. Key and traverse events on the table are
 * forwarded to the cursor, so the same key handling applies whichever widget has focus.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.NoEditingSupportTableViewer;
import com.sap.ndb.studio.sql.NoFocusTableCursor;
import com.sap.ndb.studio.sql.dbutil.NDBTable;
import com.sap.ndb.studio.sql.dbutil.SDBConstraint;
import com.sap.ndb.studio.sql.dbutil.SDBTable;
import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;

public class ConstraintDefFormPage extends TablePartDefFormPage
{
    /**
     * These header texts are also the viewer's column properties, so their order fixes column 0 as
     * the name and column 1 as the definition for the cell editors and the label provider.
     */
    private String[] m_columnHeader =
        new String[]
            { 
                Resources.Constraint_Col_Name_XCOL, 
                Resources.Constraint_Col_Def_XCOL 
            };

    /**
     * Table model bound by setNDBTable. Every listener reads the mode from it, and the add and
     * remove paths change constraints through it.
     */
    private NDBTable m_sdbTable;
    /**
     * Stored under the "name" data key of the table widget.
     */
    private static final String CONSTRAINTS_TABLE = "columns.table";
    public static final String PAGE_ID = "ConstraintDefFormPage";

    public ConstraintDefFormPage( FormEditor editor )
    {
        super( editor, PAGE_ID, Resources.Constraints_Page_XTIT );
    }

    public ConstraintDefFormPage()
    {
        super( PAGE_ID, Resources.Constraints_Page_XTIT );
    }

    /**
     * The base content is created first, because createConstraintsTable places the table in the
     * inherited container with the inherited toolkit. The form is then refreshed so that the new
     * table gets laid out.
     */
    protected void createFormContent( IManagedForm managedForm )
    {
        super.createFormContent( managedForm );

        createTableViewer();
        managedForm.refresh();
    }

    /**
     * The order matters: the table widget must exist before the viewer, the cell editors and the
     * cursor, since each of them wraps it.
     */
    private void createTableViewer()
    {
        createConstraintsTable();

        m_itemTableViewer = new NoEditingSupportTableViewer( m_itemTable );
        m_itemTableViewer.setUseHashlookup( true );
        m_itemTableViewer.setColumnProperties( m_columnHeader );

        // One text editor per column, at the same index as the header.
        CellEditor[] editors = new CellEditor[ 2 ];
        editors[ 0 ] = new TextCellEditor( m_itemTable );
        editors[ 1 ] = new TextCellEditor( m_itemTable );
        m_itemTableViewer.setCellEditors( editors );

        // The label provider starts as read-only, and setNDBTable later sets it from the table's
        // mode.
        m_itemTableViewer.setCellModifier( new ConstraintCellModifier( this ) );
        m_itemTableViewer.setContentProvider( new ConstraintContentProvider() );
        m_itemTableViewer.setLabelProvider( new ConstraintLabelProvider( this, true ) );

        m_tableCursor = new NoFocusTableCursor( m_itemTable );

        m_tableCursor.addSelectionListener( new SelectionAdapter()
        {

            // Enter on the cursor opens the editor for the cell under the cursor. F2 also ends up
            // here, because the key listener fires DefaultSelection on the cursor.
            public void widgetDefaultSelected( SelectionEvent e )
            {
                // mode 2 is read-only
                if ( m_sdbTable.getMode() == 2 )
                {
                    return;
                }

                int colIndex = m_tableCursor.getColumn();
                TableItem item = m_tableCursor.getRow();
                m_itemTableViewer.editElement( item.getData(), colIndex );
            }

        } );

        m_itemTable.addMouseListener( new MouseListener()
        {

            public void mouseDoubleClick( MouseEvent e )
            {
            }

            // Button 3 pops up the table's context menu whatever the mode. Any other button edits
            // the cell under the cursor, and does nothing when the cursor has no row.
            public void mouseDown( MouseEvent e )
            {
                if ( e.button == 3 )
                {
                    m_itemTable.getMenu().setVisible( true );
                }
                else
                {
                    if ( m_sdbTable.getMode() == 2 )
                    {
                        return;
                    }
                    int col = m_tableCursor.getColumn();
                    TableItem item = m_tableCursor.getRow();
                    if ( item != null )
                    {
                        m_itemTableViewer.editElement( item.getData(), col );
                    }
                }
            }

            public void mouseUp( MouseEvent e )
            {
            }

        } );

        m_tableCursor.addMouseListener( new MouseListener()
        {

            public void mouseDoubleClick( MouseEvent e )
            {

            }

            // Same handling as the table's mouse-down, for clicks that land on the cursor widget
            // itself.
            public void mouseDown( MouseEvent e )
            {
                if ( e.button == 3 )
                {
                    m_itemTable.getMenu().setVisible( true );
                }
                else
                {

                    if ( m_sdbTable.getMode() == 2 )
                    {
                        return;
                    }

                    int colIndex = m_tableCursor.getColumn();
                    TableItem item = m_tableCursor.getRow();

                    m_itemTableViewer.editElement( item.getData(), colIndex );
                }
            }

            public void mouseUp( MouseEvent e )
            {
            }

        } );

        m_tableCursor.addKeyListener( new KeyListener()
        {
            public void keyPressed( KeyEvent e )
            {
                // stateMask is compared for equality, so Alt must be the only modifier held; for
                // example, Alt+Shift+Enter adds nothing.
                if ( e.keyCode == SWT.CR && e.stateMask == SWT.ALT )
                {
                    if ( m_sdbTable.getMode() != 2 )
                    {
                        addConstraint();
                    }
                }
                // removeSelectedConstraints also ignores a selected row whose type is not CHECK.
                if ( e.keyCode == SWT.DEL )
                {
                    if ( m_sdbTable.getMode() != 2
                        && m_sdbTable.getColumns().size() > 0 )
                    {
                        // remove the selected constraint
                        removeSelectedConstraints();
                    }
                }
                // F2 reuses the Enter path by sending a DefaultSelection event to the cursor's own
                // listeners.
                if ( e.keyCode == SWT.F2 )
                {
                    if ( m_sdbTable.getMode() != 2
                        && m_sdbTable.getColumns().size() > 0 )
                    {
                        m_tableCursor.notifyListeners( SWT.DefaultSelection, new Event() );

                    }
                }
            }

            public void keyReleased( KeyEvent e )
            {
            }

        } );

        // forward key and traverse events of the table to the cursor
        int[] tableCursorEvents = new int[]
            { SWT.KeyDown, SWT.Traverse };
        Listener tableCursorListener = new Listener()
        {
            // Once the cursor is disposed, forwarding is skipped, because notifying a disposed SWT
            // widget throws an exception.
            public void handleEvent( Event event )
            {
                if ( m_tableCursor.isDisposed() )
                {
                    return;
                }
                switch ( event.type )
                {
                    case SWT.KeyDown:
                    case SWT.Traverse:
                    {
                        m_tableCursor.notifyListeners( event.type, event );
                    }
                        break;
                }
            }
        };

        for ( int i = 0; i < tableCursorEvents.length; i++ )
        {
            m_itemTable.addListener( tableCursorEvents[ i ], tableCursorListener );
        }

    }

    /**
     * Fixed-size list view backed by the header array.
     */
    public List<String> getColumnNames()
    {
        return Arrays.asList( m_columnHeader );
    }

    /**
     * When any guard fails, this returns without changing the current binding, so a later call is
     * needed before the table shows.
     */
    protected void setNDBTable( NDBTable table, boolean readOnly )
    {
        // The parameter is already typed NDBTable, so this check is false only for null and acts
        // as a null guard.
        if ( !( table instanceof NDBTable ) )
        {
            return;
        }

        if ( !table.getConstraintsPopulated() )
        {
            return;
        }

        if ( m_itemTableViewer == null )
        {
            // widgets are not yet created
            return;
        }

        m_sdbTable = table;

        ( ( ConstraintLabelProvider )m_itemTableViewer.getLabelProvider() ).setReadOnly( table.getMode() == 2 );

        // Setting the input makes the content provider read and sort this table's constraints. The
        // label provider takes read-only from the mode, while the cell modifier takes the caller's
        // readOnly flag, so the two can differ.
        m_itemTableViewer.setInput( table );

        ConstraintCellModifier cellModifier = ( ConstraintCellModifier )m_itemTableViewer.getCellModifier();

        if ( cellModifier != null )
        {
            cellModifier.setReadOnly( readOnly );
        }

        // Uppercase handling is attached to the text control of the name column's editor, at index
        // 0.
        m_parent.setUpperCaseHandling( ( Text )m_itemTableViewer.getCellEditors()[ 0 ].getControl() );

    }

    /**
     * Creates the table with multi-row, full-row selection.
     */
    private void createConstraintsTable()
    {
        int style = SWT.V_SCROLL | SWT.H_SCROLL | SWT.MULTI | SWT.FULL_SELECTION | SWT.HIDE_SELECTION;

        m_itemTable = m_toolkit.createTable( m_container, style );

        m_itemTable.setData( org.eclipse.ui.forms.widgets.FormToolkit.KEY_DRAW_BORDER, org.eclipse.ui.forms.widgets.FormToolkit.TREE_BORDER );
        m_itemTable.setData( "name", CONSTRAINTS_TABLE );
        m_toolkit.paintBordersFor( m_container );

        // Attachments at 0% and 100% with offsets of 5 and -5 make the table fill the container,
        // leaving a 5-pixel margin on each side.
        FormData formData = new FormData();
        formData.left = new FormAttachment( 0, 5 );
        formData.right = new FormAttachment( 100, -5 );
        formData.top = new FormAttachment( 0, 5 );
        formData.bottom = new FormAttachment( 100, -5 );
        m_itemTable.setLayoutData( formData );

        m_itemTable.setLinesVisible( true );
        m_itemTable.setHeaderVisible( true );

        TableColumn column = new TableColumn( m_itemTable, SWT.LEFT, 0 );
        column.setText( m_columnHeader[ 0 ] );
        column.setWidth( 200 );

        column = new TableColumn( m_itemTable, 16386, 1 );
        column.setText( m_columnHeader[ 1 ] );
        column.setWidth( 500 );
    }

    /**
     * Cancels any open editor first, so that a pending edit is dropped before rows change.
     */
    public void addConstraint()
    {
        m_itemTableViewer.cancelEditing();
        SDBConstraint constr = m_sdbTable.createConstraint();
        m_itemTableViewer.insert( constr, -1 );
        getParent().setDirty( true );

        m_itemTableViewer.refresh();
        // Moves the cursor to the appended last row, column 0. For example, with 4 items the
        // cursor goes to row 3.
        m_tableCursor.setSelection( m_itemTableViewer.getTable().getItemCount() - 1, 0 );
        m_tableCursor.redraw();

        // start editing the first cell of the new row once pending events are handled
        Display.getDefault().asyncExec( new SetEditColRunnable( m_tableCursor.getRow(), 0 ) );
    }

    /**
     * Returns true only when the selected part's type equals "CHECK". The selection must be an
     * SDBConstraint, or the cast fails.
     */
    public boolean isSelectedCheckConstraint()
    {
        SDBConstraint constr = ( SDBConstraint )getSelectedTablePart();
        if ( !constr.getType().equals( "CHECK" ) )
        {
            return false;
        }
        return true;
    }

    public void removeSelectedConstraints()
    {
        // only check constraints can be deleted
        SDBConstraint constr = ( SDBConstraint )getSelectedTablePart();
        if ( !constr.getType().equals( "CHECK" ) )
        {
            return;
        }

        // The cursor column and the selection index are captured before removal, so that after the
        // refresh the same position and column can be selected again.
        int oldColumn = m_tableCursor.getColumn();
        int nextSelection = m_itemTable.getSelectionIndex();

        m_itemTableViewer.remove( constr );
        m_sdbTable.removeConstraint( constr );
        getParent().setDirty( true );

        // Clamps the old index into the new range. With 3 rows and row 2 removed, 2 exceeds the
        // new maximum index of 1, so row 1 is selected. Removing the only row leaves a count of 0,
        // the clamp gives -1, and nothing is selected.
        if ( nextSelection < 0 )
        {
            nextSelection = 0;
        }
        if ( nextSelection > m_itemTable.getItemCount() - 1 )
        {
            nextSelection = m_itemTable.getItemCount() - 1;
        }

        m_itemTableViewer.refresh();
        if ( nextSelection > -1 )
        {
            // The row object is found by its position in the model's constraint array.
            m_itemTableViewer.setSelection( new StructuredSelection( m_sdbTable.getConstraints()[ nextSelection ] ) );
            m_tableCursor.setSelection( nextSelection, oldColumn );
        }
        m_tableCursor.redraw();

    }

    /**
     * Package-private accessor for the bound table model; it returns null until setNDBTable binds
     * one.
     */
    NDBTable getSDBTable()
    {
        return m_sdbTable;
    }
    
    /**
     * Returns false for any table.
     */
    public boolean validate(SDBTable table) {
        return false;
    }
}
