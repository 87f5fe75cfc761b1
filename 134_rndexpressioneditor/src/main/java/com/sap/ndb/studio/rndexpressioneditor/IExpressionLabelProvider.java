package com.sap.ndb.studio.rndexpressioneditor;

import org.eclipse.jface.viewers.ILabelProvider;

/**
 * This label provider serves many purpose
 */
public interface IExpressionLabelProvider extends ILabelProvider {
	/**
	 * To return text which would be inserted into document. Same is used by
	 * auto complete.
	 * 
	 * @param element
	 * @return
	 */
	String getInsertedText(Object element);

	/**
	 * Return text which must be applied with color. Generally name/description
	 * of identifier would be returned. Keywords also can be colored using this
	 * method.
	 * 
	 * @param element
	 * @return
	 */
	String getColoredText(Object element);

	/**
	 * To present Markup documentation.
	 * 
	 * @param element
	 * @return
	 */
	String getDescription(Object element);

	/**
	 * Decides whether the element is offered by auto complete. getInsertedText supplies the
	 * inserted text.
	 */
	boolean canContributeToAutoComplete(Object element);

	/**
	 * Decides whether the element can be inserted into the document at all.
	 */
	boolean canInsert(Object element);

}
