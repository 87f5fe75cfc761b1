package com.sap.ndb.studio.view.ui.expressioneditor;

/**
 * Class used to transport expression information within one expression editor between widgets
 */
public class ExpressionEditorTransferData
{

	/**
	 * Defaults keep a no-arg instance serializable. The two-argument constructor stores whatever
	 * it gets, including null.
	 */
	private String text = ""; //$NON-NLS-1$
	private String textToInsert = ""; //$NON-NLS-1$

	public ExpressionEditorTransferData()
	{
	}

	public ExpressionEditorTransferData(String text, String textToInsert)
	{
		this.text = text;
		this.textToInsert = textToInsert;
	}
	
	public String getText()
	{
		return text;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public String getTextToInsert()
	{
		return textToInsert;
	}

	public void setTextToInsert(String textToInsert)
	{
		this.textToInsert = textToInsert;
	}

}
