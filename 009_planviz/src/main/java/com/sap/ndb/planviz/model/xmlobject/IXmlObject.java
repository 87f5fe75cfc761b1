package com.sap.ndb.planviz.model.xmlobject;

public interface IXmlObject {

    /**
     * Kind of element: opening tag, closing tag, or text contents.
     */
    public enum Type {
        START_TAG, END_TAG, CONTENTS;
    }

    /**
     * return tag name.
     * 
     * @return
     */
    public String getTagName();

    /**
     * return contents string of this XML element.
     * 
     * @return if this XML element has contents, return it. otherwise, return null.
     */
    public String getContents();
    
    /**
     * return type of this XML element.
     * 
     * @return
     */
    public Type getType();    

    /**
     * return true if there is contents string, otherwise false.
     * 
     * @return
     */
    public boolean isContents();

}
