/*
 * Gives the text for each cell of the foreign key table: the referencing and referenced column
 * names, then the referencing column's type label and dimension. The column metadata is looked up
 * by name in the parent dialog's referencing table, and no images are shown.
 */
package com.sap.ndb.studio.sql.dialogs;

import com.sap.ndb.studio.sql.dbutil.ForeignKeyColumn;
import com.sap.ndb.studio.sql.dbutil.SDBColumn;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;

/**
 * LabelProvider für die Foreign-Key-Tabelle   
 *
 */
public class ForeignKeyColumnLabelProvider extends LabelProvider implements ITableLabelProvider {
	
	private static final String EMPTY_STRING = "";  //$NON-NLS-1$
	
	private ForeignKeyDialog m_parent;
    
    public ForeignKeyColumnLabelProvider(ForeignKeyDialog parent, boolean readOnly) {
        super();
        this.m_parent = parent;
    }
    
    public Image getColumnImage(Object element, int columnForeignKey) {
        return null;
    }
    
    public String getColumnText(Object element, int columnKey) {
        String result = EMPTY_STRING;
        ForeignKeyColumn fkCol = (ForeignKeyColumn) element;								
        SDBColumn referencingCol = m_parent.getReferencingTable().getColumnByName(fkCol.getReferencingColName());
        // Rows whose referencing name is not found in the referencing table show blank in every
        // column, including the name columns.
        if( referencingCol == null) {
        	return EMPTY_STRING;
        }
        switch(columnKey) {
        case 0:
        	result = fkCol.getReferencingColName();
            break;                                
        case 1:
        	result = fkCol.getReferenceColName();
            break;
        case 2:
        	// Type and dimension always describe the referencing column, not the referenced one.
        	result = referencingCol.getTypeLabel(false);
            break;
        case 3:
            result = referencingCol.getDimAsString();
            break;
        }
        return result;
    }   

}
