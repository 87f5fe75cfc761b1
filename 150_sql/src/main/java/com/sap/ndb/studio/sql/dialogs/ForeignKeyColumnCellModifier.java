/*
 * Lets the user edit the first two columns of the foreign key table, the referencing and the
 * referenced column names, through combo box cell editors. Each cell's column index is the
 * position of the property in the parent dialog's column names. getValue loads the combo items
 * from the parent dialog and returns the current name's index. modify maps the chosen index back
 * to a name by asking the parent for the same candidate list and stores it on the row's
 * ForeignKeyColumn. Whether a cell may be edited depends on the read-only flag, on whether the
 * parent's tables know each named column, and on whether that column is a LOB.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.dbutil.ForeignKeyColumn;
import com.sap.ndb.studio.sql.dbutil.SDBColumn;

import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.widgets.TableItem;

/**
 * CellModifier für die Foreign-Key-Tabelle
 *
 */
public class ForeignKeyColumnCellModifier implements
        ICellModifier {
	
	private static final String EMPTY_STRING = "";  //$NON-NLS-1$
    
    private ForeignKeyDialog m_parent;
    private boolean m_readOnly;

    public ForeignKeyColumnCellModifier(ForeignKeyDialog parent, boolean readOnly) {
        super();
        m_readOnly = readOnly;
        this.m_parent = parent;
    }

    /**
     * Column 0 is editable unless the referencing column is a LOB; a name not found in the
     * referencing table stays editable. Column 1 also needs a reference table and a known
     * referencing column, and is editable unless the referenced column is a LOB. All other columns
     * are never editable.
     */
    public boolean canModify(Object element, String property) {
    	if (m_readOnly)
    		return false;
        int columnForeignKey = m_parent.getColumnNames().indexOf(property);
        ForeignKeyColumn fkCol = (ForeignKeyColumn) element;						
        SDBColumn referencingCol = m_parent.getReferencingTable().getColumnByName(fkCol.getReferencingColName());
        SDBColumn referenceCol = null;
        if( this.m_parent.getReferenceTable() != null) {
        	referenceCol = this.m_parent.getReferenceTable().getColumnByName(fkCol.getReferenceColName());
        }
        switch(columnForeignKey) {
            case 0:
            	if( referencingCol == null) {
            		return true;
            	}
            	return !referencingCol.isLOB();
            case 1:
            	if(this.m_parent.getReferenceTable() == null){
                    return false;
                }            	
                if( referencingCol == null) {
                	return false;
                }
                if( referenceCol == null) {
                	return true;
                }
                return !referenceCol.isLOB();
            case 2:
                return false;
            case 3:
                return false;
            default:
                return false;
        }
    }

    /**
     * Refills the combo with the candidate names and returns the index of the current name. For
     * columns other than 0 and 1 the result is null.
     */
    public Object getValue(Object element, String property) {
        int columnForeignKey = m_parent.getColumnNames().indexOf(property);
        Object result = null;
        ForeignKeyColumn fkCol = (ForeignKeyColumn) element;
        switch(columnForeignKey) {
            case 0:
            	ComboBoxCellEditor ce = (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[0];
                String[] items = this.m_parent.getPossibleReferencingCols(fkCol.getReferencingColName());
                if(items != null) 
                {
                	ce.setItems(items);
                	String stringValue = fkCol.getReferencingColName();
                	// Lokaler Spaltenwert
                	int i = items.length - 1;
                	if (i > -1) 
                	{
                		while (!stringValue.equals(items[i]) && i > 0)
                			i--;
                	} else {
                		i = 0;
                	}
                	result = new Integer(i);
                } 
                else 
                	result = new Integer(-1);			                
                break;                                
            case 1:
            	ce = (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[1];
                items = this.m_parent.getPossibleReferenceCols(fkCol.getReferencingColName(), fkCol.getReferenceColName());
                if(items != null) 
                {
                	ce.setItems(items);
                	String stringValue = fkCol.getReferenceColName();
                	int i = items.length - 1;
                	if (i > -1) 
                	{
                		while (!stringValue.equals(items[i]) && i > 0)
                			i--;
                	} else {
                		i = 0;
                	}
                	result = new Integer(i);
                }                    
                else 
                	result = new Integer(-1);
                break;                                
        }
        return result;
    }

    /**
     * JFace passes the TableItem here rather than the row object, so the ForeignKeyColumn is read
     * from its data.
     */
    public void modify(Object element, String property, Object value) {
        int columnForeignKey = m_parent.getColumnNames().indexOf(property);
        TableItem item = (TableItem) element;
        ForeignKeyColumn fkCol = (ForeignKeyColumn)item.getData() ;
		String[] items;
		int tmp;
		ComboBoxCellEditor ce;
		CCombo combo;
        switch(columnForeignKey) {
            case 0:
            	tmp = ((Integer) value).intValue();
            	// A negative index means no list entry was chosen, so the names are cleared.
            	if (tmp > -1) {
            		ce = (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[0];
            		combo = (CCombo)ce.getControl();            		            		
            		// The candidate list is fetched again so the index refers to the same array
            		// the combo shows.
            		items = this.m_parent.getPossibleReferencingCols(combo.getText());
                	if (items.length > 0) {
                		fkCol.setReferencingColName(items[tmp]);
                	}
                	else {
                		// The referenced name is cleared together with the referencing one, since
                		// its candidates are looked up for the referencing column.
                		fkCol.setReferencingColName(EMPTY_STRING);
                		fkCol.setReferenceColName(EMPTY_STRING);
                	}
            	}
            	else {
            		fkCol.setReferencingColName(EMPTY_STRING);
            		fkCol.setReferenceColName(EMPTY_STRING);
            	}
                break;                                
            case 1:
            	tmp = ((Integer) value).intValue();		            	
            	if (tmp > -1) {
            		ce = (ComboBoxCellEditor)m_parent.getTableViewer().getCellEditors()[1];
            		combo = (CCombo)ce.getControl();            		            		
            		items = this.m_parent.getPossibleReferenceCols(fkCol.getReferencingColName(), combo.getText());
                	if (items.length > 0)
                		fkCol.setReferenceColName(items[tmp]);
                	else
                		fkCol.setReferenceColName(EMPTY_STRING);
            	}
            	else {
            		fkCol.setReferenceColName(EMPTY_STRING);
            	}	                    
                break;                                
        }
        // Refreshes the row so the label provider shows the new names.
        m_parent.getTableViewer().update(item.getData(), null);
    }

}
