/*
 * Writes one DITable element per entry of the given map for a source datastore. The table's name,
 * description, type, extractor type and method are taken from the ImportBrowseNode key. Fixed size
 * and row-count attributes follow, then one DIColumn per ColumnNode in the table's metadata. The
 * constructor stores the map and datastore name and then calls init(). write walks the map in
 * HashMap order, so table order in the output is not controlled.
 */
package com.sap.ndb.studio.importmetadata.dataflow;

import com.sap.ndb.studio.importmetadata.connection.mgmt.AbstractConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.mgmt.XMLWriter;
import com.sap.ndb.studio.importmetadata.treenodes.ColumnNode;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public class SourceTableXMLBuilder extends AbstractConnectionXMLBuilder {

	
	/** Stores the entity to be used for building the XML string */
	HashMap<ImportBrowseNode, SQLTable> CheckedmapOfImportableObjects;
	
	/** Stores the datastore name  */
	String sourceDataStore;
	
	/**
	 * Constructor
	 * @param CheckedmapOfImportableObjects
	 * @param sourceDataStore
	 */
	public SourceTableXMLBuilder(HashMap<ImportBrowseNode, SQLTable> CheckedmapOfImportableObjects,String sourceDataStore) {
		this.CheckedmapOfImportableObjects = CheckedmapOfImportableObjects;
		this.sourceDataStore=sourceDataStore;
		init();
	}
	
	@Override
	public void write(XMLWriter writer) {
		
		// One map is reused across all tables and columns; each put overwrites only the key it
		// names, so earlier keys remain in it.
		Map<String, String> newValueMap = new HashMap<String, String>();
		
		Collection<?> set = CheckedmapOfImportableObjects.entrySet();
		Iterator<?> j = set.iterator();

		while(j.hasNext()){
			Map.Entry me = (Map.Entry)j.next();
			ImportBrowseNode key = (ImportBrowseNode)me.getKey();
			
			newValueMap.put(TableDataEnum.name.name(), key.getName());
			newValueMap.put(TableDataEnum.owner.name(), "");
			newValueMap.put(TableDataEnum.datastore.name(), sourceDataStore);
			// The datastore name fills both the datastore and the database attributes of each
			// table.
			newValueMap.put(TableDataEnum.database.name(), sourceDataStore);
			newValueMap.put(TableDataEnum.description.name(), key.getDescription());		
			writeElements(writer, "DITable", newValueMap,false);

			writeElements(writer,"DIProperties",newValueMap,false);

			newValueMap.put("name", "Table_Type");
			// Subtype, extraction type and extraction method must be non-null, since each is
			// upper-cased; for example a subtype "table" is written as "TABLE".
			newValueMap.put("value", key.getSubType().toUpperCase());
			writeElements(writer,"DIAttribute",newValueMap,true);

			newValueMap.put("name", "Extractor_Type");
			newValueMap.put("value", key.getExtractionType().toUpperCase());
			writeElements(writer,"DIAttribute",newValueMap,true);

			newValueMap.put("name", "Method");
			newValueMap.put("value", key.getExtractionMethod().toUpperCase());
			writeElements(writer,"DIAttribute",newValueMap,true);

			newValueMap.put("name", "sap_row_size");
			newValueMap.put("value", "200");
			writeElements(writer,"DIAttribute",newValueMap,true);

			newValueMap.put("name", "Estimated_Row_Count");
			newValueMap.put("value", "50000");
			writeElements(writer,"DIAttribute",newValueMap,true);

			newValueMap.put("name", "SavedAfterCheckOut");
			newValueMap.put("value", "YES");
			writeElements(writer,"DIAttribute",newValueMap,true);

			newValueMap.put("name", "Date_created");
			newValueMap.put("value", "");
			writeElements(writer,"DIAttribute",newValueMap,true);

			closeElement(writer,"DIProperties");
			
			// getTableMetadata() must be non-null for every key; a null or empty column set
			// produces a table with properties but no columns.
			LinkedHashSet<IDSTreeNode> listOfColumns = key.getTableMetadata().getListOfColumns();
				
			if(listOfColumns!=null && listOfColumns.size()>0)
			{
				for(IDSTreeNode node:listOfColumns)
				{
					
					// Only ColumnNode entries become columns; other tree nodes in the set are
					// skipped.
					if(node instanceof ColumnNode)
					{
						ColumnNode columnNode = (ColumnNode) node;
						
						newValueMap.put("name", columnNode.getName());
						newValueMap.put("datatype",columnNode.getDataType());
						newValueMap.put("nullable",String.valueOf(columnNode.isNullable()));
						newValueMap.put("description",columnNode.getDescription());
						
						// Scale, size and precision are put only when non-null, and are written as
						// their toString text.
						if(columnNode.getScale()!=null)
							newValueMap.put("scale",columnNode.getScale().toString());
						
						if(columnNode.getSize()!=null)
							newValueMap.put("size",columnNode.getSize().toString());
						
						if(columnNode.getPrecision()!=null)
							newValueMap.put("precision",columnNode.getPrecision().toString());
						
						// Each column element is opened and closed right away, so columns carry
						// attributes only and no children.
						writeElements(writer, "DIColumn", newValueMap,false);
						
						closeElement(writer,"DIColumn");
					}
				}
			}

			// each table element opened above is closed per entry
			closeElement(writer,"DITable");
		}
	}

}
