package com.sap.ndb.studio.admin.model.storage.impl;

import com.sap.ndb.studio.admin.model.storage.DataVolumeSBStatistics;
import com.sap.ndb.studio.admin.model.storage.StoragePackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Data Volume SB Statistics</b></em>'.
 * <p>
 * Superblock statistics of a data volume.
 * </p>
 */
public class DataVolumeSBStatisticsImpl extends VolumeStatisticsImpl implements DataVolumeSBStatistics {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected DataVolumeSBStatisticsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return StoragePackage.Literals.DATA_VOLUME_SB_STATISTICS;
	}

} // DataVolumeSBStatisticsImpl
