package com.sap.ndb.studio.sqldesigner.expressioneditor;

import org.eclipse.jface.viewers.ILabelProvider;

/**
 * Adds per-element texts for insertion, coloring and the popup, plus flags that decide whether an
 * element is inserted or offered in auto-complete.
 */
public interface IExpressionLabelProvider extends ILabelProvider {

	// These text functions and the canInsert
	// and canContributeToAutoComplete functions
	// return dependent on the given element

	/*
	 * Return the text to insert into the text control
	 */
	public String getInsertedText(Object element);

	/*
	 * Return the text to colorize in the text control
	 */
	public String getColoredText(Object element);

	/*
	 * Return the text to display in the popup window
	 */
	public String getDescription(Object element);
	
	/*
	 * Return if the element can be inserted in the text control
	 */
	public boolean canInsert(Object element);
	
	/*
	 * Return whether the element would contribute to auto-complete
	 */
	public boolean canContributeToAutoComplete(Object element);
		
}
