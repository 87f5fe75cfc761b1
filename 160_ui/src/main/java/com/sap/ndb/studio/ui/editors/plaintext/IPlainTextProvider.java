/*
 * Lets a component write its own contents through a PlainTextWriter.
 */
package com.sap.ndb.studio.ui.editors.plaintext;

public interface IPlainTextProvider {

	void write(PlainTextWriter writer);


}
