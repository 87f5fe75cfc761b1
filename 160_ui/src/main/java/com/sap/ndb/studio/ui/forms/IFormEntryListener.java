/*
 * Receives hyperlink events plus callbacks for a FormEntry's focus, dirty text, changed value and
 * browse button.
 */
package com.sap.ndb.studio.ui.forms;

import org.eclipse.ui.forms.events.IHyperlinkListener;

public interface IFormEntryListener extends IHyperlinkListener {

	public void focusGained(FormEntry entry);

	public void textDirty(FormEntry entry);

	public void textValueChanged(FormEntry entry);

	public void browseButtonSelected(Object entry);

}
