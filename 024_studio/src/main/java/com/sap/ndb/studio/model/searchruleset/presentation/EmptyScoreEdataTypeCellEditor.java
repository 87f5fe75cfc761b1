/*
 * Lets an EMF data-type cell editor accept an empty text field. When the text is empty, validation
 * passes and the value read back is null rather than a converted value; otherwise each check
 * defers to the inherited behaviour.
 */
package com.sap.ndb.studio.model.searchruleset.presentation;

import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.swt.widgets.Composite;

/**
 * Is an extension of EDataTypeCellEditor class, which allows to clear the field.
 * 
 */
public class EmptyScoreEdataTypeCellEditor extends PropertyDescriptor.EDataTypeCellEditor {
	
	/**
	 * Constructor for this class.
	 * @param eDataType
	 * @param parent
	 */
	public EmptyScoreEdataTypeCellEditor(EDataType eDataType, Composite parent) {
		super(eDataType, parent);
	}
	
	@Override
	public boolean isValueValid() {
		String value = text.getText();
		if (value.isEmpty()) {
			return true;
		}
		return super.isValueValid();
	}
	
	@Override
	public Object doGetValue() {
		String value = text.getText();
		if (value.isEmpty()) {
			return null;
		}
		return super.doGetValue();
	}
	
	@Override
	protected boolean isCorrect(Object value) {
		String valueStr = text.getText();
		if (value == null || valueStr.isEmpty()) {
			// Resets the message to an empty string so an earlier conversion error is not shown
			// once the field is emptied.
			setErrorMessage(new String(""));
			return true;
		}
		return super.isCorrect(value);
	}	
}
