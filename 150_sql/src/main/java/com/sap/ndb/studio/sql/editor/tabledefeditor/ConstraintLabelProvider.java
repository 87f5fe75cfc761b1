/*
 * Supplies the text for each constraint cell, with the name in column 0 and the definition in
 * column 1. As a side effect it sets the cell's background. Cells whose value is dirty, and cells
 * of new constraints, get the parent editor's alter colour; other cells get the row's own
 * background, and so do all cells while read-only.
 */
package com.sap.ndb.studio.sql.editor.tabledefeditor;

import com.sap.ndb.studio.sql.dbutil.SDBConstraint;

import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;

public class ConstraintLabelProvider extends LabelProvider implements ITableLabelProvider {


	/**
	 * Owning page, used to reach the table widget and the editor's alter colour.
	 */
	ConstraintDefFormPage m_parent;
	private boolean m_readOnly;

	public ConstraintLabelProvider(ConstraintDefFormPage parent, boolean readOnly) {
		m_parent = parent;
		m_readOnly = readOnly;
	}

    /**
     * A column index other than 0 or 1 gives an empty string and counts as not dirty.
     */
    public String getColumnText(Object element, int columnIndex) {
        String result = "";

        SDBConstraint constr = (SDBConstraint) element;
        
        boolean isDirty = false;

        switch (columnIndex) {
        case 0: {
            result = constr.getName();
            isDirty = constr.getIsDirtyConstraintName();
            break;
        }

        case 1: {
            result = constr.getConstraintDefinition();
            isDirty = constr.getIsDirtyConstraintDefinition();
            break;
        }
        }

        //highlight changed or new constraints unless read-only
        if (constr.getPos()-1 < m_parent.getTableViewer().getTable().getItemCount()) {
            // The row is found from the constraint's 1-based position, not from the viewer's
            // order: pos 1 maps to item 0. The count check skips positions beyond the current
            // items.
            TableItem item=m_parent.getTableViewer().getTable().getItem(constr.getPos()-1);
            if (item != null) {
                // Resetting to the row background clears any highlight left from an earlier
                // change.
                if (m_readOnly || (!isDirty && !constr.getConstraintIsNew())) {
                    item.setBackground(columnIndex,item.getBackground());
                } else {
                    item.setBackground(columnIndex,m_parent.getParent().getAlterColor());
                }
            }
        }
        return result;
    }

	public Image getColumnImage(Object element, int columnIndex) {
        return null;
	}

	/**
	 * Called by the page with the table's mode whenever a table is bound.
	 */
	public void setReadOnly( boolean readOnly ) {
		m_readOnly = readOnly;
	}

}
