package com.sap.ndb.studio.bi.dataprovisioning.slt;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The tables to load can be read from a CSV file of schema and table name pairs.
 */
class BrowseLoadManagerTest {

	@TempDir
	File dir;

	@Test
	void tablesOfTheTargetSchemaAreRead() throws Exception {
		File file = new File(dir, "tables.csv"); //$NON-NLS-1$
		Files.write(file.toPath(), "SALES,ORDERS\nHR,STAFF\nSALES,\"ITEMS\"\n".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$

		assertEquals(Arrays.asList("ORDERS", "ITEMS"), new BrowseLoadManager().readTableFromCSVFile(file.getPath(), "SALES")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertTrue(new BrowseLoadManager().readTableFromCSVFile(new File(dir, "tables.txt").getPath(), "SALES").isEmpty()); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void linesWithMoreThanTwoFieldsAreRejected() throws Exception {
		File file = new File(dir, "bad.csv"); //$NON-NLS-1$
		Files.write(file.toPath(), "SALES,ORDERS,EXTRA\n".getBytes(StandardCharsets.UTF_8)); //$NON-NLS-1$

		assertThrows(Exception.class, () -> new BrowseLoadManager().readTableFromCSVFile(file.getPath(), "SALES")); //$NON-NLS-1$
	}
}
