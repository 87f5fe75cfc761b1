/*
 * Marker root telling the content provider to list superblock statistics.
 */
package com.sap.ndb.studio.admin.volumes.details;

public class DataVolumeSBStatisticsRoot extends AbstractVolumeDetailsRoot {
}
