package com.sap.ndb.studio.dwb.team.syncdb.impl;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;

import org.junit.jupiter.api.Test;

/**
 * A shared project's Eclipse settings (which the platform writes in ISO-8859-1, an encoding the
 * repository refuses) and the registry settings are never committed, whatever the ignore files say.
 */
class RegiIgnoreManagerTest {

	@Test
	void settingsFoldersAreIgnored() {
		RegiIgnoreManager manager = new RegiIgnoreManager(null);
		RepositoryPackageId settings = new RepositoryPackageId("p1.\".settings\""); //$NON-NLS-1$
		assertTrue(manager.isIgnored(new RepositoryFileId(settings, "org.eclipse.core.resources.prefs"))); //$NON-NLS-1$
		assertTrue(manager.isIgnored(new RepositoryFileId(new RepositoryPackageId("\"._SYS_REGI_settings\""), "a.txt"))); //$NON-NLS-1$ //$NON-NLS-2$
	}

}
