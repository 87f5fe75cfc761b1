/*
 * Marker root telling the content provider to list file statistics.
 */
package com.sap.ndb.studio.admin.volumes.details;

public class FileStatisticsRoot extends AbstractVolumeDetailsRoot {
}
