package com.sap.ndb.studio.admin.model.backup.impl;

import com.sap.ndb.studio.admin.model.backup.BackupPackage;
import com.sap.ndb.studio.admin.model.backup.Recovery;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>Recovery</b></em>'.
 * <p>
 * A recovery recorded in the backup catalog.
 * </p>
 */
public class RecoveryImpl extends BackupCatalogEntryImpl implements Recovery {

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RecoveryImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BackupPackage.Literals.RECOVERY;
	}

} // RecoveryImpl
