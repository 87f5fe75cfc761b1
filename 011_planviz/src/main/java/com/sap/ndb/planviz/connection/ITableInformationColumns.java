/*
 * Declares the read-only view of one table column's metadata, plus an enum that ties each field to
 * a lowercase source name, a bean property name and a display label from Messages. A caller can
 * match an incoming column name against a constant with equalName, then use getPropertyName to
 * reach the matching getter's value and getLabel for a header.
 */
package com.sap.ndb.planviz.connection;

import com.sap.ndb.planviz.common.base.i18n.Messages;

public interface ITableInformationColumns {

    String getColumnName();

    String getDataTypeName();

    String getLength();

    String getCsDataTypeName();

    Boolean getNotNull();

    String getDefaultValue();

    String getCompressionType();

    String getIndexType();

    String getComments();

    /**
     * The constants follow the order of the getters above, and each source name is its getter's
     * property name in lower snake case, e.g. getCsDataTypeName pairs with cs_data_type_name.
     */
    enum COLUMNS_COLUMN {
        COLUMN_NAME("column_name", "columnName", Messages.COLUMN_NAME_XTXT),
        DATA_TYPE_NAME("data_type_name", "dataTypeName", Messages.SQL_DATA_TYPE_XTXT),
        LENGTH("length", "length", Messages.LENGTH_XTXT), CS_DATA_TYPE_NAME("cs_data_type_name", "csDataTypeName", Messages.CS_DATA_TYPE_XTXT),
        NOT_NULL("not_null", "notNull", Messages.NOT_NULL_XTXT),
        DEFAULT_VALUE("default_value", "defaultValue", Messages.DEFAULT_VALUE_XTXT),
        COMPRESSION_TYPE("compression_type", "compressionType", Messages.COMPRESSION_TYPE_XTXT),
        INDEX_TYPE("index_type", "indexType", Messages.INDEX_TYPE_XTXT),
        COMMENTS("comments", "comments", Messages.COMMENTS_XTXT);

        private String name;
        private String propertyName;
        private String label;

        private COLUMNS_COLUMN(final String name, final String propertyName, final String label) {
            this.name = name;
            this.propertyName = propertyName;
            this.label = label;
        }

        /**
         * Compares ignoring case, so "COLUMN_NAME" and "Column_Name" both select COLUMN_NAME,
         * while a null argument gives false.
         */
        public boolean equalName(final String name) {
            return this.name.equalsIgnoreCase(name);
        }

        public String getPropertyName() {
            return this.propertyName;
        }

        public String getLabel() {
            return this.label;
        }
    }

}
