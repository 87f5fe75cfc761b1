package com.sap.ndb.studio.backup.wizards.recovery;

/**
 * Model behind the source system SID field of {@link SystemCopySIDComposite}. The data binding
 * writes the field's text into the "text" property once the validator accepts it.
 */
public class SystemCopyModel {

	private String text;

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
