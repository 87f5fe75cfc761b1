/*
 * Tests how MetaDataServicesUtil turns metadata service replies into model objects. A table reply
 * becomes a TableMetadata with owner, key columns and ordered columns. A reply without tables
 * gives a TableMetadata with neither name nor columns. A browse node becomes an ImportBrowseNode
 * that carries its names, type, subtype and flags. The tests build the stub objects in memory and
 * call the conversion methods directly, without contacting any service.
 */
package com.sap.ndb.studio.importmetadata.connection;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sap.ndb.studio.importmetadata.model.TableMetadata;
import com.sap.ndb.studio.importmetadata.stubs.services.MdsReplyTypeMetadataObjects;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNode;
import com.sap.ndb.studio.importmetadata.stubs.services.MetadataBrowseNodeType;
import com.sap.ndb.studio.importmetadata.stubs.services.Table;
import com.sap.ndb.studio.importmetadata.stubs.services.TableColumn;
import com.sap.ndb.studio.importmetadata.stubs.services.TablePrimaryKey;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;

import java.util.ArrayList;
import java.util.List;

import org.apache.axis.types.PositiveInteger;
import org.junit.jupiter.api.Test;

/**
 * Turning metadata service replies into the import model.
 */
class MetaDataServicesUtilTest {

	/**
	 * Every column gets a fixed size of 10; only name, type and nullability vary between calls.
	 */
	private static TableColumn column(String name, String type, boolean nullable) {
		TableColumn column = new TableColumn();
		column.setName(name);
		column.setDataType(type);
		column.setSize(new PositiveInteger("10"));
		column.setNullable(nullable);
		return column;
	}

	@Test
	void replyTableBecomesTableMetadataWithColumnsAndKeys() {
		Table table = new Table();
		table.setName("MARA_REPLY");
		table.setDescription("Material");
		table.setOwner("OWNER1");
		table.setColumn(new TableColumn[] { column("MATNR", "varchar", false), column("MTART", "varchar", true) });
		TablePrimaryKey key = new TablePrimaryKey();
		key.setPrimaryKeyColumn(new String[] { "MATNR" });
		table.setPrimaryKey(key);
		MdsReplyTypeMetadataObjects reply = new MdsReplyTypeMetadataObjects();
		reply.setTable(new Table[] { table });

		// The reply names its table MARA_REPLY while the request asks for MARA, so the assertion
		// below can tell which name is kept.
		TableMetadata metadata = MetaDataServicesUtil.getInstance().getTables(reply, "MARA");

		// the requested name wins over the name in the reply
		assertEquals("MARA", metadata.getTableName());
		assertEquals("OWNER1", metadata.getOwner());
		assertEquals(List.of("MATNR"), metadata.getPrimaryKeys());
		// Copies the columns into a list so their order can be checked by index: MATNR, first in
		// the reply, must stay first.
		List<IDSTreeNode> columns = new ArrayList<IDSTreeNode>(metadata.getListOfColumns());
		assertEquals(2, columns.size());
		assertEquals("MATNR", columns.get(0).getName());
		// The reply gives the type as lowercase varchar, and the test expects it in upper case.
		assertEquals("VARCHAR", columns.get(0).getDataType());
	}

	@Test
	void replyWithoutTablesLeavesNameEmpty() {
		// A freshly built reply has no table array set, which is the case covered here.
		TableMetadata metadata = MetaDataServicesUtil.getInstance().getTables(new MdsReplyTypeMetadataObjects(), "MARA");
		// getTableMetadata reads a null name as "this was a hierarchy"
		assertNull(metadata.getTableName());
		assertNull(metadata.getListOfColumns());
	}

	@Test
	void browseNodeBecomesImportBrowseNode() {
		MetadataBrowseNode node = new MetadataBrowseNode();
		node.setUniqueName("R3/2LIS_02_ITM");
		node.setDisplayName("2LIS_02_ITM");
		node.setType(MetadataBrowseNodeType.Table);
		node.setImportable(true);
		node.setExpandable(false);
		node.setTable_Subtype("SAP_Extractor");

		// getModelObjectFromBrowseNode is called statically, unlike getTables, which goes through
		// getInstance.
		ImportBrowseNode browseNode = MetaDataServicesUtil.getModelObjectFromBrowseNode(node);

		assertEquals("2LIS_02_ITM", browseNode.getDisplayName());
		assertEquals("R3/2LIS_02_ITM", browseNode.getUniqueName());
		// The enum constant Table is expected to come through as its name text.
		assertEquals("Table", browseNode.getObjectType());
		assertEquals("SAP_Extractor", browseNode.getSubType());
		assertTrue(browseNode.getImportable());
		assertFalse(browseNode.getExpandable());
		// a missing description is kept as empty text
		assertEquals("", browseNode.getDescription());
	}
}
