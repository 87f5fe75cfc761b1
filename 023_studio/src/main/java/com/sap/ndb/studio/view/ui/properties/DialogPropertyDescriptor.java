/*
 * Chooses the dialog cell editor for the semantic-type property. Attribute elements get
 * SemanticTypeDialogCellEditor, and all other elements get a CurrencyUOMDialogCellEditor from an
 * overridable factory method. Any validator set on the descriptor is passed on to the editor.
 */
package com.sap.ndb.studio.view.ui.properties;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class DialogPropertyDescriptor extends PropertyDescriptor {

	private final Element element;
	private final IViewContext context;

	public DialogPropertyDescriptor(Object id, String displayName, EObject eObject, IViewContext viewContext) {
		super(id, displayName);
		// The EObject must be an Element; any other type fails with a ClassCastException here.
		this.element = (Element) eObject;
		this.context = viewContext;
	}

	@Override
	public CellEditor createPropertyEditor(Composite parent) {
		CellEditor editor;
		if (Util.isAttribute(element)) {
			editor = new SemanticTypeDialogCellEditor(parent, element, context);
		} else {
			editor = getCurrencyUOMDialogCellEditor(parent);

		}

		if (getValidator() != null) {
			editor.setValidator(getValidator());
		}
		return editor;
	}

	/**
	 * Protected so that a subclass can supply a different editor for non-attribute elements.
	 */
	protected CellEditor getCurrencyUOMDialogCellEditor(Composite parent) {
		CurrencyUOMDialogCellEditor currencyUOMDialogCellEditor = new CurrencyUOMDialogCellEditor(parent, element, context);
		return currencyUOMDialogCellEditor;
	}

}
