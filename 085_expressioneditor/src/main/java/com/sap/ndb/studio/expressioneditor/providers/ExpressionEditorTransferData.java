/*
 * Holds the two strings that ExpressionEditorTransfer writes and reads for drag and drop: the
 * shown text and the text to insert, each starting as an empty string.
 */
package com.sap.ndb.studio.expressioneditor.providers;

public class ExpressionEditorTransferData {

	private String text = "";
	private String textToInsert = "";

	public ExpressionEditorTransferData() {
		super();
	}
	
	public ExpressionEditorTransferData(final String text, final String textToInsert) {
		super();
		this.text = text;
		this.textToInsert = textToInsert;
	}
	
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getTextToInsert() {
		return textToInsert;
	}

	public void setTextToInsert(String textToInsert) {
		this.textToInsert = textToInsert;
	}
}
