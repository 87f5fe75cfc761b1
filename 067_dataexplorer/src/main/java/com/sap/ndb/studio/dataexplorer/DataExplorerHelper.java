/*
 * Maps a Java value class to a column-type icon from the shared image registry and supplies the
 * placeholder text shown for null cells.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.images.Images;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import org.eclipse.swt.graphics.Image;

public class DataExplorerHelper {

  /**
   * Tests the groups in this order: numeric, text, date, boolean, and returns null for any other
   * class. java.sql.Time and Timestamp are caught by the date branch first, so both get the DATE
   * image. isAssignableFrom(Calendar.class) also matches Calendar's supertypes, such as Object.
   */
  public static Image getImageByType(Class<?> type) {

    if (type == int.class || type == Integer.class
        || type == float.class || type == Float.class
        || type == double.class || type == Double.class
        || type == long.class || type == Long.class
        || type == short.class || type == Short.class
        || type == byte.class || type == Byte.class) {
      return Images.IMAGES_TYPE.NUMERIC.image();
    } else if (type == String.class
        || type == char.class || type == Character.class) {
      return Images.IMAGES_TYPE.STRING.image();
    } else if (type == Date.class
        || type == java.sql.Date.class || type == Timestamp.class
        || type == Time.class || type.isAssignableFrom(Calendar.class)) {
      return Images.IMAGES_TYPE.DATE.image();
    } else if (type == Time.class) {
      return Images.IMAGES_TYPE.TIME.image();
    } else if (type == Timestamp.class | type.isAssignableFrom(Calendar.class)) {
      return Images.IMAGES_TYPE.DATE_TIME.image();
    } else if (type == boolean.class || type == Boolean.class) {
      return Images.IMAGES_TYPE.BOOLEAN.image();
    }
    return null;
  }

  public static String getNullString() {
    return "<Null>"; //$NON-NLS-1$
  }
}
