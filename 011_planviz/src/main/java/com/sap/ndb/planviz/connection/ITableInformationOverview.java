/*
 * Declares the read-only summary of one table: name, schema, type, location, record count, size
 * and preload flag. An enum maps each field's lowercase source name to its bean property name and
 * its Messages label. Record count and size are boxed Long, so implementations may return null
 * rather than zero.
 */
package com.sap.ndb.planviz.connection;

import com.sap.ndb.planviz.common.base.i18n.Messages;

public interface ITableInformationOverview {

    String getTableName();

    String getSchemaName();

    String getTableType();

    String getLocation();

    Long getRecordCount();

    Long getTableSize();

    String getIsPreload();

    /**
     * Each constant links a source name, a property name and a label; the property name is the
     * getter's name without "get", e.g. getTableSize pairs with tableSize.
     */
    enum OVERVIEW_COLUMN {
        TABLE_NAME("table_name", "tableName", Messages.TABLE_NAME_XTXT),
        SCHEMA_NAME("schema_name", "schemaName", Messages.SCHEMA_NAME_XTXT),
        TABLE_TYPE("table_type", "tableType", Messages.TABLE_TYPE_XTXT),
        LOCATION("location", "location", Messages.LOCATION_XTXT),
        RECORD_COUNT("record_count", "recordCount", Messages.RECORD_COUNT_XTXT),
        TABLE_SIZE("table_size", "tableSize", Messages.TABLE_SIZE_XTXT),
        IS_PRELOAD("is_preload", "isPreload", Messages.IS_PRELOAD_XTXT);

        private String name;
        private String propertyName;
        private String label;

        private OVERVIEW_COLUMN(final String name, final String propertyName, final String label) {
            this.name = name;
            this.propertyName = propertyName;
            this.label = label;
        }

        /**
         * Compares ignoring case, so "RECORD_COUNT" selects RECORD_COUNT, and null matches no
         * constant.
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
