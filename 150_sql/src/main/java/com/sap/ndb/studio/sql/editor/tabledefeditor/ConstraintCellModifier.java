/*
 * Lets the user edit a constraint's name (viewer column 0) and definition (column 1) in place.
 * canModify blocks all edits while read-only. For existing constraints it also blocks the name and
 * every cell of a KEY constraint. getValue hands the current string to the editor, and modify
 * writes it back, colours the cell and marks the parent editor dirty.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.SDBConstraint;

import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.swt.widgets.TableItem;

public class ConstraintCellModifier implements ICellModifier {

	private boolean m_readOnly = false;
	private ConstraintDefFormPage m_parent;

	public ConstraintCellModifier( ConstraintDefFormPage parent ) {
		m_readOnly = false;
		m_parent = parent;

	}

	public boolean canModify( Object element, String property ) {
		if( m_readOnly ) {
			return false;
		}
		// The property's position in the parent's column-name list is taken as the viewer column
		// index, so that list's order decides which case applies.
		int columnIndex = m_parent.getColumnNames().indexOf( property );
		SDBConstraint constr = (SDBConstraint)element;
		if( !( constr.getConstraintIsNew() ) ) { // altered constraint:
			if( ( columnIndex == 0 ) || ( constr.getType().equals( "KEY" ) ) ) {
				return false;
			}
			return true;
		}
		return true;
	}

	public Object getValue( Object element, String property ) {
		Object result = null;
		int columnIndex = m_parent.getColumnNames().indexOf( property );
		SDBConstraint constr = (SDBConstraint)element;
		switch( columnIndex ) {
			case 0 :
				result = constr.getName();
				break;
			case 1 :
				result = constr.getConstraintDefinition();
				break;
		}
		return result;
	}

	public void modify( Object element, String property, Object value ) {
		boolean isDirty = false;
		int columnIndex = m_parent.getColumnNames().indexOf( property );
		TableItem item = (TableItem)element;
		SDBConstraint constr = (SDBConstraint)item.getData();

		switch( columnIndex ) {
			case 0 :
				constr.setName( value.toString() );
				break;
			case 1 :
				constr.setConstraintDefinition( value.toString() );
				break;
		}
		if( item != null ) {
			// Since isDirty stays false here, the colour depends only on newness: new constraints
			// get the alter colour, existing ones keep the row background.
			if( ( !( isDirty ) ) && ( !( constr.getConstraintIsNew() ) ) ) {
				item.setBackground( columnIndex, item.getBackground() );
			} else {
				item.setBackground( columnIndex, m_parent.getParent().getAlterColor() );
			}
			m_parent.getParent().setDirty( true );
		}
		m_parent.getTableViewer().update( item.getData(), null );

	}

	public void setReadOnly( boolean only ) {
		m_readOnly = only;
	}

}
