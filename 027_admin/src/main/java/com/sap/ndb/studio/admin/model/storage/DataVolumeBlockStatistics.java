/*
 * Volume statistics subtype that adds no members of its own.
 */
package com.sap.ndb.studio.admin.model.storage;

public interface DataVolumeBlockStatistics extends VolumeStatistics {
}
