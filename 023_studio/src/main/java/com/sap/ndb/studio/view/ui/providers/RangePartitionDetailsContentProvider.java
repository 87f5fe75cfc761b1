package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the range partitions of a table.
 */
public class RangePartitionDetailsContentProvider extends ArrayOrMapContentProvider {
}
