/*
 * Declares the read-only metrics of one table partition: its id, location, total, main and delta
 * memory sizes, record count and load state. An enum links each metric's lowercase source name to
 * its bean property name and its Messages label for tabular display.
 */
package com.sap.ndb.planviz.connection;

import com.sap.ndb.planviz.common.base.i18n.Messages;

public interface ITableInformationPartitions {

    Integer getPartId();

    String getLocation();

    Long getMemorySizeInTotal();

    Long getMemorySizeInMain();

    Long getMemorySizeInDelta();

    Long getRecordCount();

    String getLoaded();

    enum PARTITIONS_COLUMN {
        PART_ID("part_id", "partId", Messages.PARTITION_ID_XTXT),
        LOCATION("location", "location", Messages.LOCATION_XTXT),
        /**
         * Total, main and delta sizes are three separate columns, and nothing here derives the
         * total from the other two.
         */
        MEMORY_SIZE_IN_TOTAL("memory_size_in_total", "memorySizeInTotal", Messages.TOTAL_SIZE_XTXT),
        MEMORY_SIZE_IN_MAIN("memory_size_in_main", "memorySizeInMain", Messages.MAIN_MEM_SIZE_XTXT),
        MEMORY_SIZE_IN_DELTA("memory_size_in_delta", "memorySizeInDelta", Messages.DELTA_MEM_SIZE_XTXT),
        RECORD_COUNT("record_count", "recordCount", Messages.RECORD_COUNT_XTXT),
        LOADED("loaded", "loaded", Messages.LOADED_XTXT);

        private String name;
        private String propertyName;
        private String label;

        private PARTITIONS_COLUMN(final String name, final String propertyName, final String label) {
            this.name = name;
            this.propertyName = propertyName;
            this.label = label;
        }

        /**
         * The match on the source name ignores case, so "Part_Id" selects PART_ID and null selects
         * nothing.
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
