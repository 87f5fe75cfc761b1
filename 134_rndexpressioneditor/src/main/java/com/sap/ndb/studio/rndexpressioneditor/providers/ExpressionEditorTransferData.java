package com.sap.ndb.studio.rndexpressioneditor.providers;

/**
 * Represents the data which needs to be retrieved from the source part against
 * a drag source event
 */

public class ExpressionEditorTransferData {

	/**
	 * Both fields default to empty strings so a default instance can be serialized, since
	 * ExpressionEditorTransfer calls getBytes on each.
	 */
	private String text = "";
	private String textToInsert = "";

	public ExpressionEditorTransferData() {

	}

	public ExpressionEditorTransferData(String text, String textToInsert) {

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
