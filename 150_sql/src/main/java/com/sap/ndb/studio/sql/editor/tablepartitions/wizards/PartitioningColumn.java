/*
 * Wraps a database column together with a chosen date function (none, year, month or day) for use
 * in table partitioning. Both constructors copy the column's attributes into the superclass and
 * start with no function. The nested enum supplies the display labels for these choices.
 * getHashColumnList turns a column array into partitioning columns in the same order.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.sql.dbutil.NDBColumn;
import com.sap.ndb.studio.sql.i18n.Resources;

public class PartitioningColumn extends NDBColumn {

    public enum DATE_FUNCTION {
        NONE, YEAR, MONTH, DAY;

        /**
         * Returns the labels in declaration order, so index 0 is the dash for NONE and each index
         * matches the entry at the same position in DATE_FUNCTION.values().
         */
        public static String[] getLabels() {
            String[] names = new String[DATE_FUNCTION.values().length];
            int i = 0;
            for (DATE_FUNCTION df : DATE_FUNCTION.values()) {
                names[i++] = getLabel(df);
            }
            return names;
        }

        public static String getLabel(DATE_FUNCTION function) {
            switch (function) {
                case NONE:
                    return "-";
                case YEAR:
                    return Resources.PartitionTable_function_year_XSEL;
                case MONTH:
                    return Resources.PartitionTable_function_month_XSEL;
                case DAY:
                    return Resources.PartitionTable_function_day_XSEL;
            }
            // None of the four constants reaches this line; the switch has no default, so the
            // method needs a return after it.
            return null;
        }
    }

    private DATE_FUNCTION function;    

    public PartitioningColumn(String schema, String tableName, String columnName, int pos, String type,
        String trexType, String precision, String scale, int keyPos, boolean notNull, String defaultValue,
        boolean userDefinedDefault, String compressionType, String indexType, String comment) {
        super(schema, tableName, columnName, pos, type, trexType, precision, scale, keyPos, notNull,
            defaultValue, userDefinedDefault, compressionType, indexType, comment);
        // Every new column starts with no date function, so a caller must set one explicitly.
        setFunction(DATE_FUNCTION.NONE);
    }

    public PartitioningColumn(NDBColumn column) {
        super(column.getSchemaName(), column.getTableName(), column.getName(), column.getPos(), column
            .getType(), column.getTrexType(), column.getPrecision(), column.getScale(), column.getKeyPos(),
            column.getNotNull(), column.getDefaultValue(), column.getUserDefinedDefault(), column
                .getCompressionType(), column.getIndexType(), column.getComment());
        setFunction(DATE_FUNCTION.NONE);
    }

    public DATE_FUNCTION getFunction() {
        return function;
    }

    /**
     * Final because both constructors call it; an overriding subclass method would otherwise run
     * before the subclass is initialized.
     */
    public final void setFunction(DATE_FUNCTION function) {
        this.function = function;
    }

    /**
     * Builds an array of the same length, wrapping each input column in order, each with function
     * NONE; an empty input gives an empty array.
     */
    public static PartitioningColumn[] getHashColumnList(NDBColumn[] ndbColumns) {
        PartitioningColumn[] hColList = new PartitioningColumn[ndbColumns.length];
        for (int i = 0; i < ndbColumns.length; i++) {
            hColList[i] = new PartitioningColumn(ndbColumns[i]);
        }
        return hColList;
    }
   
}
