/*
 * Mutable holder for the edited name and description of a logical element, together with its text
 * type, text id, maximum length and two modified flags. The fields have no links to one another: a
 * setter only stores its value, and nothing is validated or derived.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.model.data.type.Element;

public class LanguageText {

	private boolean nameModified = false;
	private boolean descModified = false;
	private String newDescription;
	private Object element;
	private String newName;
	private String textType = null;
	private String textId = null;
	private int maxLength;

	/**
	 * Name and description start as empty strings rather than null. Text type and text id stay
	 * null, and maxLength stays 0, until they are set.
	 */
	public LanguageText(Object logicalElement){
		element = logicalElement;
		newName = "";
		newDescription = "";
	}

	/**
	 * Replaces the element passed to the constructor. getLogicalElement returns it as Object, so
	 * callers must cast.
	 */
	public void setLogicalColumn(Element column){
		element = column;
	}

	public Object getLogicalElement(){
		return element;
	}

	public void setNewName(String newName){
		this.newName = newName;
	}

	public String getNewName(){
		return this.newName;
	}

	public void setNewDescription(String newDescription){
		this.newDescription = newDescription;
	}

	public String getNewDescription(){
		return this.newDescription;
	}

	public void setTextType(String type){
		textType = type;
	}

	public String getTextId(){
		return textId;
	}

	public void setTextId(String type){
		textId = type;
	}
	
	public int getMaxLength() {
		return maxLength;
	}

	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}

	public String getTextType(){
		return textType;
	}

	/**
	 * The modified flags are set only by callers: setNewName and setNewDescription do not change
	 * them.
	 */
	public void setNameModified(boolean nameUpdated){
		nameModified = nameUpdated;
	}

	public boolean isNameModified(){
		return nameModified;
	}

	public void setDescModified(boolean descUpdated){
		descModified = descUpdated;
	}

	public boolean isDescModified(){
		return descModified;
	}

}
