package com.sap.ndb.studio.view.ui.providers;

/**
 * Lists the hash or round-robin sub-partitions of a table.
 */
public class HashSubPartitionDetailsContentProvider extends ArrayOrMapContentProvider {
}
