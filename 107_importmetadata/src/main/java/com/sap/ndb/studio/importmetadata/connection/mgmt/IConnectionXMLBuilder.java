package com.sap.ndb.studio.importmetadata.connection.mgmt;

/**
 * Extends IWritable so each builder writes through an XMLWriter and returns the result as a
 * string.
 */
public interface IConnectionXMLBuilder extends IWritable {
    /**
     * This method can return the XML snippet that would be used for connecting to
     * data-source
     * 
     * @return the xml string
     */
    public String getXMLStream();
}
