package com.sap.ndb.studio.expressioneditor;

import org.eclipse.jface.viewers.ILabelProvider;

/**
 * A label provider interface for the Expression Editor.
 * It would return information about an Expression Item, like name of the
 * Expression, Formated Text to be inserted on double click,
 * Colored Text to be displayed in Expression Editor.
 * 
 */

public interface IExpressionLabelProvider extends ILabelProvider {

	/**
	 * Returns Formated text to be inserted on double click
	 * 
	 * @param element
	 * @return
	 */
	public String getInsertedText(Object element);

	/**
	 * Returns the colored text, depending on the data type of operand
	 * 
	 * @param element
	 * @return
	 */
	public String getColoredText(Object element);

	/**
	 * Returns the doc information to be displayed on tool tip
	 * This information depends on syntax help category type set to a panel
	 * 
	 * @param element
	 * @return
	 */
	public String getDescription(Object element);

	/**
	 * Return true if an expression can contribute from here in AutoComplete
	 * 
	 * @param element
	 * @return
	 */
	public boolean canContributeToAutoComplete(Object element);

	/**
	 * Return true if an expression can be inserted on double click
	 * 
	 * @return
	 */
	public boolean canInsert(Object element);
	
	
}
