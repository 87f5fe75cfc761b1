package com.sap.ndb.studio.model.searchruleset.presentation;

import org.eclipse.emf.ecore.impl.EAttributeImpl;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.ui.provider.PropertyDescriptor;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.swt.widgets.Composite;

/**
 * Is an extension of PropertyDescriptor class, which allows to use a custom cell editor that accepts an empty value.
 * 
 */
public class EmptyScorePropertyDescriptor extends PropertyDescriptor {
	
	/**
	 * Constructor for this class.
	 * @param object
	 * @param itemPropertyDescriptor
	 */
	public EmptyScorePropertyDescriptor(Object object, IItemPropertyDescriptor itemPropertyDescriptor) {
		super(object, itemPropertyDescriptor);
	}
	
	@Override
	public CellEditor createPropertyEditor(Composite composite) {
		// The cast assumes the descriptor's feature is an attribute. Any other kind of feature
		// fails here with a ClassCastException.
		EAttributeImpl feature = (EAttributeImpl) itemPropertyDescriptor.getFeature(object);
		// Every editor this descriptor creates accepts empty input.
		return new EmptyScoreEdataTypeCellEditor(feature.getEAttributeType(), composite); 
	}
}
