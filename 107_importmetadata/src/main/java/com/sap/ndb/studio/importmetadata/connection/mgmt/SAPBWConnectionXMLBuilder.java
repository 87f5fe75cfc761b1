/*
 * Subclass of AbstractConnectionXMLBuilder that overrides getXMLStream and every IWritable writing
 * step with an empty body. getXMLStream therefore returns null, and none of the write methods puts
 * anything into the given XMLWriter.
 */
package com.sap.ndb.studio.importmetadata.connection.mgmt;

import java.util.HashMap;
import java.util.Map;

public class SAPBWConnectionXMLBuilder extends AbstractConnectionXMLBuilder {
    /**
     * XMLBuilder.getXMLStream never selects this class; it creates only the ECC and MySQL
     * builders.
     */
    @Override
    public String getXMLStream() {
        return null;
    }

    @Override
    public void write(XMLWriter writer) {

    }

    @Override
    public void writeElements(XMLWriter writer) {

    }

    @Override
    public void writeAttributes(XMLWriter writer, HashMap<String, String> attributesMap) {

    }

    @Override
    public void writeElements(XMLWriter writer, String elementName, Map<String, String> attributesMap,
            boolean isInlineClosed) {

    }

    @Override
    public void writeElements(XMLWriter writer, String elementName, String textToShow) {

    }

    @Override
    public void closeElement(XMLWriter writer, String elementName) {

    }
}
