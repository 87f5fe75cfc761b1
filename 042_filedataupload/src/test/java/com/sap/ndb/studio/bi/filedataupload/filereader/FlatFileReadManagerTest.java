/*
 * Writes a small CSV file to a temporary folder and reads it through FlatFileReadManager, checking
 * the header, three records with quoted fields, and the column count.
 */
package com.sap.ndb.studio.bi.filedataupload.filereader;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Reading records of a CSV file for upload: header, quoted fields with separators and line breaks,
 * and ranges of records.
 */
class FlatFileReadManagerTest {

	@TempDir
	File dir;

	@Test
	void quotedFieldsKeepSeparatorsAndLineBreaks() throws Exception {
		File file = new File(dir, "sales.csv"); //$NON-NLS-1$
		// The second record's last field holds a line break inside quotes, and the third wraps its
		// text in doubled quote characters, so the file has five lines but four records.
		Files.write(file.toPath(), "ID,NAME,NOTE\n1,\"Smith, Anna\",ok\n2,Lee,\"two\nlines\"\n3,Kim,\"say \"\"hi\"\"\"\n" //$NON-NLS-1$
				.getBytes(StandardCharsets.UTF_8));
		FileReadParameters parameters = FileDataUploadModelFactory.createFileReadParameters();
		// Record 0 is the header, so the data records are asked for from 1.
		parameters.setHeaderRecordIndex(0);
		FlatFileReadManager manager = new FlatFileReadManager(file, parameters);

		FileDataRow header = manager.getFileHeader();
		assertEquals("NAME", header.getCell(1).getCellData()); //$NON-NLS-1$

		List<FileDataRow> rows = manager.read(1, 3);
		assertEquals(3, rows.size());
		assertEquals("Smith, Anna", rows.get(0).getCell(1).getCellData()); //$NON-NLS-1$
		assertEquals("twolines", rows.get(1).getCell(2).getCellData()); //$NON-NLS-1$
		// Each doubled quote around hi must come back as a single quote character.
		assertEquals("say \"hi\"", rows.get(2).getCell(2).getCellData()); //$NON-NLS-1$
		assertEquals(3, manager.getNumberOfColumns());
	}
}
