package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.data.type.Element;

/**
 * Pairs an Element with pending edits to its name and description, and flags that record which of
 * the two the user changed.
 */
class EditableObject {
	
	private Element element;
	private String newName;
	private boolean nameModified = false;
	private boolean descModified = false;
	private String newDescription;

	public EditableObject(Element namedObject) {
		 element = namedObject;
	     // Both pending values start empty, so getNewName returns "" until a name is set, whatever
	     // the flag says.
	     newName = "";
	     newDescription = "";
	}

	public void setLogicalColumn(Element namedObject)
	{
		 element = namedObject;
	}
	public Element getLogicalElement()
	{
		return element;
	}
	
	public void setNewName(String name)
    {
    	newName = name;
    }

    public String getNewName()
    {
    	return newName;
    }
    
    public void setNewDescription(String description)
    {
    	newDescription = description;
    }
    
    public String getNewDescription()
    {
    	// The edited text is returned only when the flag is set; otherwise the element's current
    	// label is, or "" when the element has no end-user texts.
    	if(isDescModified())
    		return newDescription;
    	
    	return getOldDescription();
    }
    
    public String getOldDescription(){
    	if(element.getEndUserTexts() != null)
    		return element.getEndUserTexts().getLabel();
    	
    	return "";
    }
    
    public void  setNameModified(boolean nameUpdated) {
    	nameModified = nameUpdated;
    }
    
    public boolean isNameModified() {
    	return nameModified;
    }
    
    public void  setDescModified(boolean descUpdated) {
    	descModified = descUpdated;
    }
    
    public boolean isDescModified() {
    	return descModified;
    }
}
