/*
 * Builds a fake bundle folder holding only empty pad files, points ParserPlugin's static root
 * directory at it by reflection, and then asks ParserServices which dialect versions exist. The
 * version checks work from the pad file names alone. The temp folder and the plugin root are
 * shared by the whole class, and clearRoot runs after every test in it.
 */
package com.sap.ndb.studio.sql.parser.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.sql.parser.ParserPlugin;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The parser knows which grammar versions exist per dialect from the pad files in its generated
 * files folder, and picks the highest version a server allows.
 */
class ParserServicesTest {

	/**
	 * One temp folder for the whole class: it is static, so it outlives each test, and services()
	 * fills it.
	 */
	@TempDir
	static Path root;

	private static ParserServices services() throws Exception {
		File folder = root.resolve("bin").resolve("generatedfiles").toFile(); //$NON-NLS-1$ //$NON-NLS-2$
		folder.mkdirs();
		// Each name is dialect_major_minor.pad, so DtProcedure_4_0 gives version 4.0. The versions
		// are listed out of order (1, 4, 3) so that highest and lowest cannot come from the file
		// order. Files.createFile throws if the file already exists, so services() works only once
		// per run of the class.
		for (String pad : new String[] { "DtProcedure_1_0.pad", "DtProcedure_4_0.pad", "DtProcedure_3_0.pad", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				"RtProcedure_2_5.pad" }) { //$NON-NLS-1$
			Files.createFile(new File(folder, pad).toPath());
		}
		// What ParserPlugin.start() does when the bundle is a folder.
		Method setRoot = ParserPlugin.class.getDeclaredMethod("setRootDirectory", String.class); //$NON-NLS-1$
		setRoot.setAccessible(true);
		setRoot.invoke(null, root.toString());
		return ParserServices.getInstance();
	}

	/**
	 * Sets the static root back to null so that later code does not use a temp folder that JUnit
	 * deletes.
	 */
	@AfterAll
	static void clearRoot() throws Exception {
		Method setRoot = ParserPlugin.class.getDeclaredMethod("setRootDirectory", String.class); //$NON-NLS-1$
		setRoot.setAccessible(true);
		setRoot.invoke(null, (String) null);
	}

	@Test
	void versionsAreReadFromPadFileNamesAndTheHighestAllowedIsChosen() throws Exception {
		ParserServices services = services();
		assertTrue(services.getGenaratedFilesFolders().endsWith("generatedfiles")); //$NON-NLS-1$
		assertTrue(services.isDialectVersionExist(Dialect.DTPROCEDURE, 3.0f));
		// There is no DtProcedure_2_0.pad: a version between 1.0 and 3.0 does not count as
		// existing.
		assertFalse(services.isDialectVersionExist(Dialect.DTPROCEDURE, 2.0f));
		assertTrue(services.isDialectVersionExist(Dialect.RTPROCEDURE, 2.5f));
		assertFalse(services.isDialectVersionExist(Dialect.RTSQLCONSOLE, 1.0f));

		assertEquals(Float.valueOf(4.0f), services.getHighestExistingVersionNumberForDialect(Dialect.DTPROCEDURE));
		assertEquals(Float.valueOf(1.0f), services.getLowestExistingVersionNumberForDialect(Dialect.DTPROCEDURE));
		// The limit 3.5 rules out 4.0, so the highest existing version at or below it is 3.0.
		assertEquals(Float.valueOf(3.0f), services.getHighestExistingVersionNumberForDialect(Dialect.DTPROCEDURE, 3.5f));
		// A limit equal to an existing version still allows that version.
		assertEquals(Float.valueOf(3.0f), services.getHighestExistingVersionNumberForDialect(Dialect.DTPROCEDURE, 3.0f));
		// A null limit puts no cap on the version, so the answer is 4.0, the same as with no
		// limit.
		assertEquals(Float.valueOf(4.0f), services.getHighestExistingVersionNumberForDialect(Dialect.DTPROCEDURE, null));
		assertNull(services.getHighestExistingVersionNumberForDialect(Dialect.RTSQLCONSOLE));
	}
}
