/*
 * Marker root telling the content provider to list block statistics.
 */
package com.sap.ndb.studio.admin.volumes.details;

public class DataVolumeStatisticsRoot extends AbstractVolumeDetailsRoot {
}
