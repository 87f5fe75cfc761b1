/*
 * Volume statistics container subtype adding no members of its own.
 */
package com.sap.ndb.studio.admin.model.storage;

public interface DataVolumeSBStatisticsContainer extends VolumeStatisticsContainer {
}
