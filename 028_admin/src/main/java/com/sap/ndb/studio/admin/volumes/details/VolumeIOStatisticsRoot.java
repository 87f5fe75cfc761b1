/*
 * Root element of the Volume I/O tab, adding nothing to its base.
 */
package com.sap.ndb.studio.admin.volumes.details;

public class VolumeIOStatisticsRoot extends AbstractVolumeDetailsRoot  {
}
