/*
 * Cell editor for an attribute's semantic type: it opens a dialog and returns the element's
 * resulting semantic type as display text.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.dialogs.SemanticTypeDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.viewers.DialogCellEditor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Text;

/**
 * This is the semanticType property editor for the Attribute properties.
 */
public class SemanticTypeDialogCellEditor extends DialogCellEditor{

	private final Element element;
	private final IViewContext context;

	public SemanticTypeDialogCellEditor(Composite parent, Element column, IViewContext viewContext) {
		super(parent);
		this.element = column;
		this.context = viewContext;
	}

	@Override
	protected Object openDialogBox(Control cellEditorWindow) {
		Text newValue = new Text(cellEditorWindow.getParent(), SWT.NONE);
		SemanticTypeDialog dialog = new SemanticTypeDialog(cellEditorWindow.getShell(), element, context);
		dialog.create();
		dialog.open();
		// The text is read from the element's inline type after open() returns, so the cell value
		// is whatever semantic type the element holds at that point, whether or not the dialog
		// changed it.
		newValue.setText(SemanticTypeDialog.getSemanticTypeText(element.getInlineType().getSemanticType()));
		return newValue.getText();
	}



}
