/*
 * Supplies the cell text for each column of a foreign-key table and paints the matching table cell
 * each time a text is looked up. A key's 1-based position selects the table row. New keys get the
 * editor's alter color on every cell unless the provider is read-only. Otherwise only a dirty
 * comment in column 6 is highlighted, and every other cell gets the row background.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.SDBForeignKey;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;

public class ForeignKeyLabelProvider extends LabelProvider implements ITableLabelProvider {
	/**
	 * Page that owns the table viewer; its parent editor supplies the highlight color.
	 */
	ForeignKeyDefFormPage m_parent;
	private boolean m_readOnly;

	public ForeignKeyLabelProvider(ForeignKeyDefFormPage parent, boolean readOnly) {
        m_parent = parent;
        m_readOnly = readOnly;
    }

	
	public String getColumnText(Object element, int columnIndex) {
		// Unknown column indexes fall through to default and yield this empty string.
		String result = "";
		SDBForeignKey fk = (SDBForeignKey) element;
		switch (columnIndex) {
			case 0:
				result = fk.getForeignKeyName();
				break;
			case 1:
				result = fk.getReferencingColumnsAsString();				
				break;			
            case 2:
                result = fk.getReferenceSchema();
                break;                          
			case 3:
				result = fk.getReferenceTableName();
				break;
			case 4:
				result = fk.getReferenceColumnsAsString();				
				break;
			case 5:
				result = fk.getDeleteRuleAsString();				
				break;				

            case 6:
                // A null comment shows as an empty cell instead of the text null.
                result = (fk.getComment() != null?fk.getComment():"");              
                break;
                
			default:
                break;
		}
		
       // Positions are 1-based while table items are 0-based, so position 3 maps to item 2. A key
       // whose position lies past the current item count leaves every cell unpainted.
       if (fk.getPos() - 1 < m_parent.getTableViewer().getTable().getItemCount()){
           TableItem item = m_parent.getTableViewer().getTable().getItem(fk.getPos() - 1);
                      
           if (item != null){
              
               if (!m_readOnly && fk.getForeignKeyIsNew() ) {
                   item.setBackground(columnIndex, m_parent.getParent().getAlterColor());
               } else {                
                   // Re-applies the row's own background to this cell, clearing any per-cell alter
                   // color set earlier.
                   item.setBackground(columnIndex, item.getBackground());                                       
                   
                   
                   if (columnIndex == 6) {
                       
                       if (fk.getIsDirtyComment()) {
                          item.setBackground(columnIndex, m_parent.getParent().getAlterColor());
                       } else {
                           item.setBackground(columnIndex, item.getBackground()); 
                       }
                    
                   }
                   
                   
               }
                          
           }
       
       }
				
		return result;

	}

	public Image getColumnImage(Object element, int columnIndex) {	
		return null;
	}

	
    /**
     * Affects only how later cells are colored; the returned text does not change.
     */
    public void setReadOnly(boolean readOnly) {
        m_readOnly = readOnly;        
    }

}
