package com.sap.ndb.studio.comlog.notification;

import java.util.Iterator;
import java.util.Map;

/**
 * Header of a {@link IMessage}.
 */
public interface IHeader {

   /**
    * Returns an iterator over all header fields.
    * @return an {@link Iterator} over all header fields
    */
   public Iterator<Map.Entry<String, String>> iterator();

   /**
    * Returns the value of the header field with the given name.
    * @param fieldName
    *           the header field name
    * @return the value of the field
    */
   public String getString(String fieldName);
}
