/*
 * Gives each cell of the column table its text, and the image line its picture. As a side effect
 * it colours a cell with the alter colour when the provider is not read-only and the column is new
 * or that cell's property is dirty. getColumnText maps the viewer column index to an NDBColumn
 * property. It then finds the TableItem whose data equals the column and sets that item's
 * background. getColumnImage returns an image only for an Image element in column 0.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.NDBColumn;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;

public class ColumnLabelProvider extends LabelProvider implements ITableLabelProvider {

	private ColumnContainer m_parent;
	private boolean m_readOnly;

	public ColumnLabelProvider( ColumnContainer parent, boolean readOnly ) {
		m_parent = parent;
		m_readOnly = readOnly;
	}

	public String getColumnText( Object element, int columnIndex ) {

		if( element instanceof Image ) {// image line has no text
			return "";
		}
		boolean isDirty = false;
		String result = "";
		NDBColumn col = (NDBColumn)element;
		switch( columnIndex ) {
			case 0 :// position
				result = Integer.toString( col.getPos() );
				break;
			case 1 :// Name
				result = col.getName();
				isDirty = col.getIsDirtyColumnName();
				break;
			case 2 :// Datatype
				result = col.getType();
				isDirty = col.getIsDirtyType();
				break;
			case 3 :// Dimension
				result = col.getDimAsString();
				isDirty = col.getIsDirtyDim();
				break;
			case 4 :// special type
				result = col.getTrexType();
				isDirty = col.getIsDirtyTrexType();
				break;
			case 5 :// Key
			{
				// A column with key position 2 shows as X(2); a key position of 0 or below shows
				// as empty.
				result = ( col.getKeyPos() > 0 ) ? "X(" + Integer.toString( col.getKeyPos() ) + ")" : ""; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				isDirty = col.getIsDirtyKey();
			};
				break;
			case 6 :// Not null
				result = col.getNotNull() ? "X" : ""; //$NON-NLS-1$
				isDirty = col.getIsDirtyNotNull();
				break;
			case 7 :// default value
			{
				result = ( col.getDefaultValue() != null ) ? col.getDefaultValue() : "";
				// Numeric defaults are trimmed, matching the trim the default-value editor applies
				// before it looks the value up in its item list.
				if( col.isNumeric() ) {
					result = result.trim();
				}
			}
				isDirty = col.getIsDirtyDefaultValue();
				break;
			case 8 :// compression type
				result = ( col.getCompressionType() != null ) ? col.getCompressionType() : "";
				break;
			case 9 :// index type
				result = ( col.getIndexType() != null ) ? col.getIndexType() : "";
				break;
			case 10 :// column comment
				result = ( col.getComment() != null ) ? col.getComment() : "";
				isDirty = col.getIsDirtyComment();
				break;
		}
		TableItem item = null;
		// Linear search over all items for each cell drawn; items whose data is null are skipped.
		TableItem[] items = m_parent.getTableViewer().getTable().getItems();
		for( int i = 0; i < items.length; i++ ) {
			if( ( items[i].getData() != null ) && ( items[i].getData().equals( col ) ) ) {
				item = items[i];
				break; // done!
			}
		}
		if( item != null ) {
			if( ( !m_readOnly ) && ( ( isDirty ) || ( col.getColumnIsNew() ) ) ) {
				{
					item.setBackground( columnIndex, m_parent.getAlterColor() );
					// The not-null cell (index 6) takes the key cell's colour whenever its own
					// flag is dirty.
					if( ( columnIndex == 5 ) && ( col.getIsDirtyNotNull() ) ) {
						item.setBackground( 6, m_parent.getAlterColor() );
					}
				}

			} else {
				{
					// Resetting the cell to the row's own background removes an earlier alter
					// colour once the cell is no longer dirty or the provider is read-only.
					item.setBackground( columnIndex, item.getBackground() );
					if( ( columnIndex == 5 ) && ( !( col.getIsDirtyNotNull() ) ) ) {
						item.setBackground( 6, item.getBackground() );
					}
				}
			}
		}
		return result;
	}

	public Image getColumnImage( Object element, int columnIndex ) {
		if( columnIndex == 0 ) {// the image line shows its image in the first column
			if( element instanceof Image ) {
				return (Image)element;
			}
		}
		return null;
	}

	public void setReadOnly( boolean readOnly ) {
		m_readOnly = readOnly;
	}
}
