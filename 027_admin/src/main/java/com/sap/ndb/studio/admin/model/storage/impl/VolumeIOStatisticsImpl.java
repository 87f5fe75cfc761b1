/*
 * EMF class for one volume I/O statistics entry; the only member it adds to its base reports
 * VOLUME_IO_STATISTICS as its metaclass.
 */
package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.StoragePackage;
import com.sap.ndb.studio.admin.model.storage.VolumeIOStatistics;

import org.eclipse.emf.ecore.EClass;

public class VolumeIOStatisticsImpl extends VolumeStatisticsImpl implements
		VolumeIOStatistics {

    @Override
    protected EClass eStaticClass() {
        return StoragePackage.Literals.VOLUME_IO_STATISTICS;
    }

}
