package com.sap.ndb.studio.model.data.edit;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.StructureType;

public class DataEditUtility
{
    // no instantiation
    private DataEditUtility()
    {
    }

    /**
     * Adds text to the given StringBuffer, which represents the name of the given Element (including the structured type name prefix, if the Element is a proxy). 
     */
    public static void addElementTextToBuffer(Element element, StringBuffer buffer)
    {
        if (element == null)
        {
            return;
        }

        // Every non-null element is preceded by a space, so repeated calls give space-separated
        // names; a null element leaves the buffer untouched.
        buffer.append(' ');

        if (element instanceof ElementProxy)
        {
            StructureType structType = element.getStructureType();

            // The qualifier is optional: " Q::T.col" with one, " T.col" without.
            if (structType.getNameQualifier() != null)
            {
                buffer.append(structType.getNameQualifier());
                buffer.append("::");
            }

            buffer.append(element.getStructureType().getName());
            buffer.append('.');
        }

        buffer.append(element.getName());
    }
}
