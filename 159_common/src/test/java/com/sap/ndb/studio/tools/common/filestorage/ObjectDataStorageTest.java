package com.sap.ndb.studio.tools.common.filestorage;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Date;

import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;

/**
 * The system project's maps: a system and a catalog object are recorded under their UUID and ID,
 * found again by either key, survive the serialization the encrypted {@code .map} files use, and
 * only paths of the form project/system/object name a stored object.
 */
class ObjectDataStorageTest {

	@Test
	void systemAndObjectAreFoundByIdAndUuidAndSurviveSerialization() throws Exception {
		ObjectDataManager systems = new ObjectDataManager();
		SystemObject system = new SystemObject("s-uuid", "HDB@host:30015", new Date(), "HDB", "host", "Dev", "00", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
				"SYSTEM"); //$NON-NLS-1$
		systems.addObject(system);
		ObjectDataManager objects = new ObjectDataManager();
		ObjectData procedure = new ObjectData("o-uuid", "SALES.GET_ORDERS.procedure", new Date(), new Date(), "SALES", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"GET_ORDERS", "procedure"); //$NON-NLS-1$ //$NON-NLS-2$
		objects.addObject(procedure);

		assertSame(system, systems.getObjectById("HDB@host:30015")); //$NON-NLS-1$
		assertSame(procedure, objects.getObjectByUUID("o-uuid")); //$NON-NLS-1$
		assertNull(objects.getObjectById("SALES.OTHER.procedure")); //$NON-NLS-1$

		ObjectDataContainer copy = roundTrip(objects.getObjectDataContainer());
		ObjectData read = (ObjectData) new ObjectDataManager(copy).getObjectById("SALES.GET_ORDERS.procedure"); //$NON-NLS-1$
		assertEquals("o-uuid", read.getUUID()); //$NON-NLS-1$
		assertEquals("SALES", read.getSchemaName()); //$NON-NLS-1$
		assertEquals("GET_ORDERS", read.getName()); //$NON-NLS-1$
		assertEquals("procedure", read.getType()); //$NON-NLS-1$

		SystemObject readSystem = (SystemObject) roundTrip(systems.getObjectDataContainer()).getObjectByUUID("s-uuid"); //$NON-NLS-1$
		assertEquals("HDB@host:30015", readSystem.getID()); //$NON-NLS-1$
		assertEquals("host", readSystem.getHostName()); //$NON-NLS-1$
	}

	@Test
	void onlyProjectSystemObjectPathsAreValid() {
		assertTrue(SystemProjectController.isFilePathValid(new Path("/.HanaStudioSystemProject/s-uuid/o-uuid.procedure"))); //$NON-NLS-1$
		assertFalse(SystemProjectController.isFilePathValid(new Path("/.HanaStudioSystemProject/o-uuid.procedure"))); //$NON-NLS-1$
		assertFalse(SystemProjectController.isFilePathValid(new Path("/OtherProject/s-uuid/o-uuid.procedure"))); //$NON-NLS-1$
		assertFalse(SystemProjectController.isFilePathValid((Path) null));
	}

	private static ObjectDataContainer roundTrip(ObjectDataContainer container) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(container);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (ObjectDataContainer) in.readObject();
		}
	}
}
