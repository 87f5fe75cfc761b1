package com.sap.ndb.studio.admin.model.backup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.admin.model.system.Engine;
import com.sap.ndb.studio.admin.model.system.SystemFactory;

import java.sql.Connection;
import java.util.Properties;

import org.junit.jupiter.api.Test;

/**
 * A data backup to a file is started as the backup wizard starts it, and its progress is read from the server's
 * backup.log until the backup has finished successfully: through the database stand-in's driver on the local
 * database that setup-database made.
 */
class BackupProgressTest {

	@Test
	void dataBackupEndsWithSuccessInItsProgress() throws Exception {
		Properties user = new Properties();
		user.setProperty("user", "STUDIO"); //$NON-NLS-1$ //$NON-NLS-2$
		user.setProperty("password", "studio"); //$NON-NLS-1$ //$NON-NLS-2$
		try (Connection connection = new com.sap.db.jdbc.Driver().connect("jdbc:sap://localhost:30015", user)) { //$NON-NLS-1$
			Engine engine = SystemFactory.eINSTANCE.createEngine("HDB", "localhost", 0, "STUDIO", false, false); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			BackupRecoveryHandler handler = engine.getBackupRecoveryHandler();
			BackupDefinition definition = BackupFactory.eINSTANCE.createBackupDefinition();
			definition.setBackupRecoveryHandler(handler);
			File file = BackupFactory.eINSTANCE.createFile();
			file.setLocation(System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
			file.setNamePrefix(DefaultPrefixes.COMPLETE_DATA.getLiteral());
			FileDestination destination = BackupFactory.eINSTANCE.createFileDestination();
			file.setDestination(destination);
			destination.getFiles().add(file);
			definition.setDefaultDestination(destination);

			RunningBackup backup = handler.startBackup(connection, definition);
			assertTrue(backup.refresh(connection).isOK());
			assertEquals(RunningTaskState.FINISHED, backup.getState());
			assertEquals(1, backup.getVolumeCount());
			RunningSubTask volume = backup.getSubTasks().values().iterator().next();
			assertTrue(volume.isFinished());
			assertEquals(100.0, volume.getProgress());
		}
	}
}
