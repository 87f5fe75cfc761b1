/*
 * Read-only description of a column: its name, caption, value type, content type and tooltip.
 */
package com.sap.ndb.studio.dataexplorer.datatable;

public interface Column {

    String getName();

    String getCaption();

    Class<?> getDataType();

    String getContentType();

    String getTooltip();

}
