package com.sap.ndb.studio.sqldesigner.expressioneditor;

/**
 * The expression editor transferrer data (created on drag'n'drop operations).
 */
public class ExpressionEditorTransferData{

	/**
	 * The text to display.
	 */
	private String text = "";
	
	/**
	 * The text to insert (with all the identifiers, etc.)
	 */
	private String textToInsert = "";

	/**
	 * The constructor.
	 */	
	public ExpressionEditorTransferData(){
		super();
	}
	
	/**
	 * The constructor.
	 * 
	 * @param text The text to display.
	 * @param textToInsert The text to insert.
	 */
	public ExpressionEditorTransferData(String text, String textToInsert){
		super();
		// Stored as given; a null here makes ExpressionEditorTransfer.javaToNative fail on
		// getBytes, unlike the "" defaults of the empty constructor.
		this.text = text;
		this.textToInsert = textToInsert;
	}
	
	/**
	 * Retrieve the text to display.
	 * 
	 * @return The text to display.
	 */
	public String getText(){
		return text;
	}
	
	/**
	 * Set the text to display.
	 * 
	 * @param text The text to display.
	 */
	public void setText(String text){
		this.text = text;
	}

	/**
	 * Retrieve the text to insert.
	 * 
	 * @return The text to insert.
	 */
	public String getTextToInsert(){
		return textToInsert;
	}
	
	/**
	 * Set the text to insert.
	 * 
	 * @param textToInsert The text to insert.
	 */
	public void setTextToInsert(String textToInsert){
		this.textToInsert = textToInsert;
	}
}
