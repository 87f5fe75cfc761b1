package com.sap.ndb.studio.ui.editors.plaintext;

/**
 * When a viewer's label provider implements this, PlainTextWriter uses it instead of the item
 * text. A null result is written as an empty string.
 */
public interface IPlainTextLabelProvider {

	/**
	 * @param element
	 * @param columnIndex
	 * @return the text for printing out
	 */
	String getPlainText(Object element, int columnIndex);

}
