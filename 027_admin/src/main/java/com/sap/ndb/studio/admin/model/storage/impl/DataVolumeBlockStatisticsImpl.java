package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.DataVolumeBlockStatistics;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Data Volume Block Statistics</b></em>'.
 */
public class DataVolumeBlockStatisticsImpl extends VolumeStatisticsImpl implements DataVolumeBlockStatistics {
	/**
	 * Reports the Data Volume Block Statistics class to EMF reflection. All other behavior is
	 * inherited from the volume statistics implementation.
	 */
	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.DATA_VOLUME_BLOCK_STATISTICS;
	}

} //DataVolumeBlockStatisticsImpl
