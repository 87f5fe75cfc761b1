/*
 * Checks BackupCatalogXMLParser on catalog XML built in the test. parseDataBackups turns each
 * data_backup element into one info object. parseFileState sets a CatalogItem's status from the
 * file_state attribute, or throws ParseXMLException carrying the parsed text.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogItem;

import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.eclipse.ui.XMLMemento;
import org.junit.jupiter.api.Test;

/**
 * The recovery wizard reads the backup catalog that the database reports as XML: the data backups
 * to offer, and whether their files are still there.
 */
class BackupCatalogXMLParserTest {

	/**
	 * Two backups: the first has two file sources of sizes 100 and 250, the second has one backint
	 * source holding two destinations, each with its own ebid.
	 */
	private static final String CATALOG = "<backup_catalog>" //$NON-NLS-1$
			+ "<data_backup id=\"1400000000001\" utctime=\"2014-05-13T10:00:00\">" //$NON-NLS-1$
			+ "<source size=\"100\"><destination type=\"file\" ebid=\"\" path=\"/hana/backup/data/COMPLETE_DATA_BACKUP_databackup_0_1\"/></source>" //$NON-NLS-1$
			+ "<source size=\"250\"><destination type=\"file\" ebid=\"\" path=\"/hana/backup/data/COMPLETE_DATA_BACKUP_databackup_1_1\"/></source>" //$NON-NLS-1$
			+ "</data_backup>" //$NON-NLS-1$
			+ "<data_backup id=\"1400000000002\" utctime=\"2014-05-14T10:00:00\">" //$NON-NLS-1$
			+ "<source size=\"4096\"><destination type=\"backint\" ebid=\"EB1\" path=\"/usr/sap/HDB/SYS/global/hdb/backint/COMPLETE\"/>" //$NON-NLS-1$
			+ "<destination type=\"backint\" ebid=\"EB2\" path=\"/usr/sap/HDB/SYS/global/hdb/backint/COMPLETE\"/></source>" //$NON-NLS-1$
			+ "</data_backup>" //$NON-NLS-1$
			+ "</backup_catalog>"; //$NON-NLS-1$

	@Test
	void dataBackupsAreReadFromTheCatalog() throws Exception {
		// The text is read into a memento first, because parseDataBackups takes the parsed tree
		// and not the text.
		XMLMemento memento = XMLMemento.createReadRoot(new StringReader(CATALOG));

		List<BackupCatalogDataBackupInfo> backups = new BackupCatalogXMLParser().parseDataBackups(memento);

		assertEquals(2, backups.size());
		BackupCatalogDataBackupInfo file = backups.get(0);
		assertEquals("1400000000001", file.getBackupID()); //$NON-NLS-1$
		assertEquals("2014-05-13T10:00:00", file.getTime()); //$NON-NLS-1$
		assertEquals(DeviceType.FILE, file.getDeviceType());
		// The sizes of all sources are added: 100 + 250 gives 350.
		assertEquals(350L, file.getSize());
		// Of the two sources, only the first destination's path is expected.
		assertEquals("/hana/backup/data/COMPLETE_DATA_BACKUP_databackup_0_1", file.getPath()); //$NON-NLS-1$
		assertEquals("", file.getEbid()); //$NON-NLS-1$

		BackupCatalogDataBackupInfo backint = backups.get(1);
		assertEquals(DeviceType.BACKINT, backint.getDeviceType());
		// The ebids of all destinations are joined, each followed by a comma, so two ebids give
		// "EB1,EB2,".
		assertEquals("EB1,EB2,", backint.getEbid()); //$NON-NLS-1$
		assertEquals(4096L, backint.getSize());
	}

	@Test
	void fileStatesGiveTheAvailability() {
		BackupCatalogXMLParser parser = new BackupCatalogXMLParser();
		CatalogItem item = new CatalogItem();

		// A line of plain text comes before the XML, and the status is still set from the found
		// state.
		parser.parseFileState(Arrays.asList("checking files", //$NON-NLS-1$
				"<backup_catalog><data_backup><source><destination file_state=\"found\"/></source></data_backup></backup_catalog>"), //$NON-NLS-1$
				false, item);
		assertEquals(Messages.FetchCatalogJob_AVAILABLE_XMSG, item.getBackupStatus());
		// Also pins the English text of the message.
		assertEquals("Available", item.getBackupStatus()); //$NON-NLS-1$

		// The same item is reused, so this call must replace the status set by the first one.
		parser.parseFileState(Arrays.asList(
				"<backup_catalog><data_backup><source><destination file_state=\"not found\"/></source></data_backup></backup_catalog>"), //$NON-NLS-1$
				false, item);
		assertEquals(Messages.FetchCatalogJob_NOT_AVAILABLE_XMSG, item.getBackupStatus());
	}

	@Test
	void aMissingTagReportsTheParsedText() {
		// The source has no destination element, so there is no file_state to read.
		String lines = "<backup_catalog><data_backup><source/></data_backup></backup_catalog>"; //$NON-NLS-1$

		ParseXMLException e = assertThrows(ParseXMLException.class,
				() -> new BackupCatalogXMLParser().parseFileState(Arrays.asList(lines), false, new CatalogItem()));

		assertTrue(e.getMessage().contains("destination"), e.getMessage()); //$NON-NLS-1$
		// A single line comes back unchanged, because lines are joined with line breaks only
		// between them.
		assertEquals(lines, e.getXML());
	}
}
