/*
 * Checks the path and the escaped RECOVER DATA statement that a recovery definition produces for
 * two operating systems. The helper builds a definition on an engine whose environment has the
 * given OS and file separator. It has one file destination holding a COMPLETE_DATA file at the
 * given location, no backup catalog, device type FILE and clear log. The test compares getPath and
 * getExecuteSql for a Linux setup and a Windows setup.
 */
package com.sap.ndb.studio.admin.model.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.OS;
import com.sap.ndb.studio.admin.model.system.SystemFactory;

import org.junit.jupiter.api.Test;

/**
 * A recovery from a data backup file builds its RECOVER DATA statement from the backup file's
 * location and name prefix and escapes it for the command line of the instance's operating system.
 */
class RecoveryDefinitionSqlTest {

	private RecoveryDefinition dataRecoveryWithoutCatalog(OS os, String separator, String location) {
		Engine engine = SystemFactory.eINSTANCE.createEngine("HDB", "hanahost", 0, "SYSTEM", false, false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// The OS and separator live in the engine environment, and both the file path and the
		// escaping style depend on them.
		engine.getEnv().setOs(os);
		engine.getEnv().setFileSeparator(separator);
		BackupRecoveryHandler handler = engine.getBackupRecoveryHandler();

		FileDestination destination = BackupFactory.eINSTANCE.createFileDestination();
		destination.setBackupRecoveryHandler(handler);
		File file = BackupFactory.eINSTANCE.createFile();
		file.setLocation(location);
		file.setNamePrefix(DefaultPrefixes.COMPLETE_DATA.getLiteral());
		// The file is tied to the destination only here; the later size check of 1 expects this to
		// also put it into the destination's file list.
		file.setDestination(destination);

		RecoveryDefinition definition = BackupFactory.eINSTANCE.createRecoveryDefinition();
		definition.setBackupRecoveryHandler(handler);
		// No catalog, FILE device and clear log lead to the form RECOVER DATA USING FILE ('path')
		// CLEAR LOG.
		definition.setRecoveryType(RecoveryType.NO_BACKUP_CATALOG_RECOVERY);
		definition.setDeviceType(DeviceType.FILE);
		definition.setDataBackupLocation(destination);
		definition.setClearLog(true);
		return definition;
	}

	@Test
	void recoverDataStatementIsEscapedForTheInstanceShell() {
		RecoveryDefinition linux = dataRecoveryWithoutCatalog(OS.LINUX, "/", "/hana/backup/data"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals(1, linux.getDataBackupLocation().getFiles().size());
		// The location has no trailing separator, so the path is the location, "/" and the prefix
		// literal joined.
		assertEquals("/hana/backup/data/COMPLETE_DATA_BACKUP", linux.getDataBackupLocation().getFiles().get(0).getPath()); //$NON-NLS-1$
		// On Linux each space and single quote gets a backslash, e.g. RECOVER DATA becomes
		// RECOVER\ DATA.
		assertEquals("RECOVER\\ DATA\\ USING\\ FILE\\ (\\'/hana/backup/data/COMPLETE_DATA_BACKUP\\')\\ CLEAR\\ LOG", //$NON-NLS-1$
				linux.getExecuteSql());

		// This location already ends in a backslash and the expected path has no doubled one. On
		// Windows the whole statement is wrapped in double quotes instead.
		RecoveryDefinition windows = dataRecoveryWithoutCatalog(OS.WINDOWS, "\\", "D:\\backup\\data\\"); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("\"RECOVER DATA USING FILE ('D:\\backup\\data\\COMPLETE_DATA_BACKUP') CLEAR LOG\"", //$NON-NLS-1$
				windows.getExecuteSql());
	}
}
