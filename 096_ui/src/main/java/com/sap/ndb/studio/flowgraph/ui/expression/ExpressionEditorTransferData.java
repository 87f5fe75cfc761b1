package com.sap.ndb.studio.flowgraph.ui.expression;

/**
 * 
 * Class ExpressionEditorTransferData 
 * Data carried by ExpressionEditorTransfer: the text
 * and the text to be inserted in the code editor.
 * 
 */
public class ExpressionEditorTransferData {
	/**
	 * Empty defaults let a no-arg instance be serialized. The other constructor and the setters
	 * accept null without checking.
	 */
	private String text = ""; //$NON-NLS-1$
	private String textToInsert = ""; //$NON-NLS-1$

	public ExpressionEditorTransferData() {
	}

	public ExpressionEditorTransferData(String text, String textToInsert) {
		this.text = text;
		this.textToInsert = textToInsert;
	}

	/**
	 * @return the text to be shown in the Expression Editor.
	 */
	public String getText() {
		return text;
	}

	/**
	 * @param text
	 *            the text to be shown in the Expression Editor.
	 */
	public void setText(String text) {
		this.text = text;
	}

	/**
	 * @return the textToInsert
	 */
	public String getTextToInsert() {
		return textToInsert;
	}

	/**
	 * @param textToInsert
	 *            the textToInsert to set
	 */
	public void setTextToInsert(String textToInsert) {
		this.textToInsert = textToInsert;
	}
}
