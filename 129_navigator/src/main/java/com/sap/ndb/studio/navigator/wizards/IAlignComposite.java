/*
 * Supplies a page body's width hint for aligning the folder label.
 */
package com.sap.ndb.studio.navigator.wizards;

public interface IAlignComposite {

	int getHorizontalAlignment();

}
