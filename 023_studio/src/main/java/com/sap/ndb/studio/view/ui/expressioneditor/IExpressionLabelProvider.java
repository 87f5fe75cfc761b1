package com.sap.ndb.studio.view.ui.expressioneditor;

import org.eclipse.jface.viewers.ILabelProvider;

/**
 * This interface provides methods that return information about the text and
 * images for items in the expression views.
 */
public interface IExpressionLabelProvider extends ILabelProvider {

	/**
	 * Returns a specific text to insert, when primary insert is requested for
	 * an element.
	 * 
	 * @param element
	 *            the element to compute the inserted text for
	 * 
	 * @return the text to be inserted or <code>null</code> if the element can't
	 *         be inserted
	 */
	String getInsertedText(Object element);

	/**
	 * Returns the colored text for an element.
	 * 
	 * @param element
	 *            the element to compute the colored text for
	 * 
	 * @return the colored text
	 */
	String getColoredText(Object element);

	/**
	 * Returns the additional description, which is rendered for an element.
	 * 
	 * @param element
	 *            the element to compute the description for
	 * 
	 * @return the description
	 */
	String getDescription(Object element);

	/**
	 * Returns whether the element may contribute to the auto-complete function.
	 * 
	 * @param element
	 *            the element to check
	 * 
	 * @return <code>true</code> if the element may be contribute to the
	 *         auto-complete function
	 */
	boolean canContributeToAutoComplete(Object element);

	/**
	 * Returns whether the element can be inserted into the underlying textual
	 * component.
	 * 
	 * @param element
	 *            the element to check
	 * 
	 * @return <code>true</code> if the element can be inserted
	 */
	boolean canInsert(Object element);
}
