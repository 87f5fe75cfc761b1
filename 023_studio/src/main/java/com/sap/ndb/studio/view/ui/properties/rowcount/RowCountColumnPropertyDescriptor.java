/*
 * Property descriptor whose editor is the button-and-text cell editor that opens the row count
 * column selection dialog for the given view context.
 */
package com.sap.ndb.studio.view.ui.properties.rowcount;

import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class RowCountColumnPropertyDescriptor extends PropertyDescriptor {
	
private final IViewContext context;

/**
 * Constructor for RowCountColumnPropertyDescriptor
 * @param id
 * @param displayName
 * @param viewContext
 */
public RowCountColumnPropertyDescriptor(Object id, String displayName, IViewContext viewContext) {
		super(id, displayName);		
		this.context = viewContext;
	}

	/**
	 * Creates the property editor.
	 */
	public CellEditor createPropertyEditor(Composite parent) {
		RowCountSelectionDialogCellEditor cellEditor = new RowCountSelectionDialogCellEditor(parent, context);
		// Hands the descriptor's validator, when one is set, on to the cell editor so it checks
		// edited values.
		if (getValidator() != null) {
			cellEditor.setValidator(getValidator());
		}
		return cellEditor;
		
	}

}
