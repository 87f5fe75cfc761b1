/*
 * Serializes one data-flow definition as nested XML through an XMLWriter, using the element
 * helpers of AbstractConnectionXMLBuilder. The constructor captures a map from source browse nodes
 * to target tables, plus datastore and data-flow names. write() then emits the tree in a fixed
 * order: the root and its properties, a target-table block per map entry, a source-extractor and
 * query block per map entry, and finally the dataflow-level attributes. One name/value map is
 * reused for every element and never cleared, so each element is written with all keys put so far,
 * changed only where a step overwrites them. Inside each query schema, source columns are paired
 * with target columns by position.
 */
package com.sap.ndb.studio.importmetadata.dataflow;

import static com.sap.ndb.studio.importmetadata.dataflow.DIDataFlowEnum.*;

import com.sap.ndb.studio.importmetadata.connection.mgmt.AbstractConnectionXMLBuilder;
import com.sap.ndb.studio.importmetadata.connection.mgmt.XMLWriter;
import com.sap.ndb.studio.importmetadata.treenodes.ColumnNode;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;
import com.sap.ndb.studio.importmetadata.treenodes.ImportBrowseNode;
import com.sap.ndb.studio.importmetadata.util.DataTypeMappingUtil;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.sql.model.datatypes.BinaryStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.CharacterStringSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.IntegerSQLDataType;
import com.sap.ndb.studio.sql.model.datatypes.impl.CharacterStringSQLDataTypeImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.SQLTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This class builds the data flow XML for the checked importable objects.
 */
public class DIDataFlowXMLBuilder extends AbstractConnectionXMLBuilder {

	/**
	 * Keys are the checked source objects, whose names and column metadata feed the extractor
	 * sources and query projections; values are the target tables that feed the target blocks and
	 * the query schema elements. Both loops in write() read this same map.
	 */
	HashMap<ImportBrowseNode, SQLTable> CheckedmapOfImportableObjects;

	String sourceSchema;
	/**
	 * Written as the datastoreName of each target table block and as the value of its "name"
	 * attribute.
	 */
	String targetDataStore;
	/**
	 * Written as the datastoreName of each source extractor block.
	 */
	String sourceDataStore;
	/**
	 * Becomes the name of the root DIDataflow element.
	 */
	String dataFlowName;

	/**
	 * The map is kept by reference, not copied, so entries the caller adds or removes before
	 * write() runs show up in the output.
	 */
	public DIDataFlowXMLBuilder(HashMap<ImportBrowseNode, SQLTable> CheckedmapOfImportableObjects, String sourceSchema,
			String sourceDataStore, String targetDataStore, String dataFlowName) {
		this.CheckedmapOfImportableObjects = CheckedmapOfImportableObjects;
		this.sourceSchema = sourceSchema;
		this.targetDataStore = targetDataStore;
		this.sourceDataStore = sourceDataStore;
		this.dataFlowName = dataFlowName;
		// init() runs only after every field has been assigned.
		init();
	}

	@Override
	public void write(XMLWriter writer) {
		// Shared by every element written below; keys are put but never removed. For example,
		// typeId stays "3" from the target block onward until the query step sets it to "123", and
		// size, precision or scale from one column stay in the map for later columns of other
		// types.
		Map<String, String> nameValueMap = new HashMap<String, String>();
		// A view of the entry set, iterated by the target loop, by the source loop, and again
		// inside each source iteration to reach every target table.
		Collection set = CheckedmapOfImportableObjects.entrySet();
		nameValueMap.put(name.name(), dataFlowName);
		// The data-flow root uses typeId 1; target and source blocks later switch it to 3 and
		// queries to 123.
		nameValueMap.put(typeId.name(), "1");
		// The last argument is false whenever a matching closeElement call follows: DIDataflow is
		// closed at the end of write() and DIProperties after its attributes. Calls passing true
		// have no closing call.
		writeElements(writer, "DIDataflow", nameValueMap, false);
		writeElements(writer, "DIProperties", nameValueMap, false);

		nameValueMap.put(name.name(), "SavedAfterCheckOut");
		nameValueMap.put(value.name(), "YES");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "Date_created");
		nameValueMap.put(value.name(), "");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "column_mapping_calculated");
		nameValueMap.put(value.name(), "no");

		// The last attribute of a group is opened with false and closed explicitly, unlike the
		// earlier ones.
		writeElements(writer, "DIAttribute", nameValueMap, false);
		closeElement(writer, "DIAttribute");
		closeElement(writer, "DIProperties");
		// DITransforms wraps both per-entry loops and is closed only after the source loop.
		writeElements(writer, "DITransforms", nameValueMap, false);

		/*
		 * first loop for TargetTable is to create DIDatabaseTableTarget with
		 * XML tags
		 */

		for (Object element : set) {
			Map.Entry map = (Map.Entry) element;
			EObject eObject = (EObject) map.getValue();
			// Only non-null SQLTable values get a DIDatabaseTableTarget start, since instanceof is
			// false for null; the steps after this block run for every entry. The owner comes from
			// the target table's schema name.
			if (eObject instanceof SQLTable) {
				nameValueMap.put(typeId.name(), "3");
				nameValueMap.put(bulkLoader.name(), "false");
				nameValueMap.put(datastoreName.name(), targetDataStore);
				nameValueMap.put(ownerName.name(), ((SQLTable) eObject).getSchema().getName());
				nameValueMap.put(tableName.name(), ((SQLTable) eObject).getName());
				writeElements(writer, "DIDatabaseTableTarget", nameValueMap, false);

			}
			// Overwrites the name key, so every input view is named Query while typeId,
			// datastoreName, ownerName and tableName from the target stay in the map.
			nameValueMap.put(name.name(), "Query");
			writeElements(writer, "DIInputView", nameValueMap, false);
			closeElement(writer, "DIInputView");

			writeElements(writer, "DIAttributes", nameValueMap, false);
			nameValueMap.put(name.name(), "LDRLiveLoad");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "Table_Type");
			nameValueMap.put(value.name(), "TABLE");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "connection_port");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "loader_template_table");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "name");
			nameValueMap.put(value.name(), targetDataStore);
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "use_unicode_varchar");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "ldr_configuration_enabled");
			nameValueMap.put(value.name(), "yes");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "ldr_configurations");
			// This key, like database_type and database_version below, is never removed, so it
			// travels with every later element.
			nameValueMap.put("hasNestedXMLTree", "true");
			writeElements(writer, "DIAttribute", nameValueMap, false);
			// write LDR configuration Tags..
			writeElements(writer, "LDRConfigurations", nameValueMap, false);
			nameValueMap.put("database_type", "ODBC");
			nameValueMap.put("database_version", "ODBC");
			writeElements(writer, "LDRConfiguration", nameValueMap, false);
			// Each loader option is passed as a tag name with its value instead of through the
			// map; the list ends with sql_text before LDRConfiguration closes.
			writeElements(writer, "odbc_database_type", "HANA");
			writeElements(writer, "newdb_version", "HANA 1.x");
			writeElements(writer, "auto_correct_using_merge", "yes");
			writeElements(writer, "bulk_ldr_cleanup", "yes");
			writeElements(writer, "bulk_ldr_generate_files_only", "");
			writeElements(writer, "bulk_ldr_max_discards", "10");
			writeElements(writer, "enable_partitioning", "no");
			writeElements(writer, "ignore_column_case", "yes");
			writeElements(writer, "ignore_columns_null", "no");
			writeElements(writer, "ignore_columns_value", "");
			writeElements(writer, "loader_auto_correct", "no");
			writeElements(writer, "loader_bulk_load", "");
			writeElements(writer, "loader_compare_column", "compare_by_name");
			writeElements(writer, "loader_delete_map", "");
			writeElements(writer, "loader_drop_and_create_table", "yes");
			writeElements(writer, "loader_insert_map", "");
			writeElements(writer, "loader_load_choice", "append");
			writeElements(writer, "loader_newdb_bind_array_size", "10000");
			writeElements(writer, "loader_num_parallel_loaders", "1");
			writeElements(writer, "loader_overflow_file", "");
			writeElements(writer, "loader_post_load1", "");
			writeElements(writer, "loader_pre_load1", "");
			writeElements(writer, "loader_quote_names", "0");
			writeElements(writer, "loader_transactional", "no");
			writeElements(writer, "loader_transactional_order", "0");
			writeElements(writer, "loader_update_key_columns", "no");
			writeElements(writer, "loader_update_map", "");
			writeElements(writer, "loader_use_user_defined_keys", "no");
			writeElements(writer, "loader_xact_size", "1000");
			writeElements(writer, "netezza_bulk_ldr_all_type", "File");
			writeElements(writer, "netezza_bulk_ldr_col_delimiter", "|");
			writeElements(writer, "netezza_bulk_ldr_commit_size", "0");
			writeElements(writer, "netezza_bulk_ldr_escape", "");
			writeElements(writer, "netezza_bulk_ldr_mode", "append");
			writeElements(writer, "netezza_bulk_ldr_update_method", "delete-insert");
			writeElements(writer, "overflow_file_format", "write_data");
			writeElements(writer, "text_delimiter", "");
			writeElements(writer, "use_overflow_file", "no");
			writeElements(writer, "use_unicode_varchar", "no");
			writeElements(writer, "sql_text", "");
			// Closing runs in reverse of opening: LDRConfiguration, LDRConfigurations, the
			// ldr_configurations attribute, DIAttributes, then the target element.
			closeElement(writer, "LDRConfiguration");
			closeElement(writer, "LDRConfigurations");
			closeElement(writer, "DIAttribute");
			closeElement(writer, "DIAttributes");
			closeElement(writer, "DIDatabaseTableTarget");
		}
		/*
		 * next loop for SourceTable generate DISAPExtractorSource
		 */
		for (Object element : set) {
			Map.Entry map = (Map.Entry) element;
			// Keys are the source browse nodes; the node name serves below as table name, output
			// view name, UI option value and column qualifier.
			ImportBrowseNode importBrowseNode = (ImportBrowseNode) map.getKey();
			nameValueMap.put(typeId.name(), "3");
			nameValueMap.put(datastoreName.name(), sourceDataStore);
			// Source extractor blocks carry an empty owner, unlike targets, which use the schema
			// name.
			nameValueMap.put(ownerName.name(), "");
			nameValueMap.put(tableName.name(), importBrowseNode.getName());
			writeElements(writer, "DISAPExtractorSource", nameValueMap, false);
			nameValueMap.put(name.name(), importBrowseNode.getName());
			writeElements(writer, "DIOutputView", nameValueMap, false);
			closeElement(writer, "DIOutputView");
			writeElements(writer, "DIAttributes", nameValueMap, false);
			nameValueMap.put(name.name(), "Initial_Load");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "array_fetch_size");
			nameValueMap.put(value.name(), "1000");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "cache");
			nameValueMap.put(value.name(), "yes");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "connection_port");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "enable_partitioning");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "name");
			nameValueMap.put(value.name(), "UNNAMED");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "package_size");
			nameValueMap.put(value.name(), "1000");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "reader_is_DB2CDC_table");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "reader_overflow_file");
			nameValueMap.put(value.name(), "overflow_file");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "reader_template_table");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "reader_use_overflow_file");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "reader_use_trex_transaction");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "table_weight");
			nameValueMap.put(value.name(), "0");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "teradata_bulk_rdr_cleanup");
			nameValueMap.put(value.name(), "yes");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			closeElement(writer, "DIAttributes");
			closeElement(writer, "DISAPExtractorSource");

			// The query that follows each source uses typeId 123 and is written once per map
			// entry.
			nameValueMap.put(typeId.name(), "123");
			writeElements(writer, "DIQuery", nameValueMap, false);
			writeElements(writer, "DIUIOptions", nameValueMap, false);
			// The suffix 0 is fixed, so every query records the same option name with its own
			// source name as the value.
			nameValueMap.put(name.name(), "ui_acta_from_schema_0");

			nameValueMap.put(value.name(), importBrowseNode.getName());
			writeElements(writer, "DIAttribute", nameValueMap, false);
			closeElement(writer, "DIAttribute");
			closeElement(writer, "DIUIOptions");

			nameValueMap.put(name.name(), "Query");

			writeElements(writer, "DISchema", nameValueMap, false);

			// Column names are gathered in the set's insertion order, keeping only ColumnNode
			// entries; a null or empty set leaves the list empty.
			LinkedHashSet<IDSTreeNode> listOfSourceColumns = importBrowseNode.getTableMetadata().getListOfColumns();
			ArrayList<String> sourceColumnName = new ArrayList<String>();
			if (listOfSourceColumns != null && listOfSourceColumns.size() > 0) {
				for (IDSTreeNode idsTreeNode : listOfSourceColumns) {
					if (idsTreeNode instanceof ColumnNode) {
						ColumnNode columnNode = (ColumnNode) idsTreeNode;
						sourceColumnName.add(columnNode.getName());
					}
				}
			}

			// This inner pass visits every entry again, so each query schema gets a DIElement for
			// the columns of all target tables in the map, not only the one paired with the
			// current source.
			for (Object element1 : set) {
				Map.Entry map1 = (Map.Entry) element1;
				EObject eObject = (EObject) map1.getValue();
				/*
				 * Loop to create DIElement each per Column in Target Table
				 */
				if (eObject instanceof SQLTable) {
					SQLTable sqlTable = (SQLTable) eObject;
					EList<Column> columnList = sqlTable.getColumns();
					// The position counter restarts for each target table, so the i-th target
					// column is paired with the i-th collected source column, and a table with
					// more columns than the source list makes get(index) throw
					// IndexOutOfBoundsException. For target columns A, B and source columns X, Y
					// of node T, A maps to T.&quot;X&quot; and B to T.&quot;Y&quot;.
					int index = 0;
					for (Column column : columnList) {
						// Also skips null list elements, since instanceof is false for null.
						if (column instanceof Column) {
							
							nameValueMap.put(name.name(), column.getName());
							// The SQL type name is translated to a data-flow type by
							// DataTypeMappingUtil.
							nameValueMap.put("datatype", DataTypeMappingUtil.getDSDataType(column.getDatatypeSQL().getName()));
							// Integer types add precision and scale, and character or binary
							// strings add size. Any other type writes name and datatype plus
							// whatever those keys still hold from earlier columns.
							if (column.getDatatypeSQL() instanceof IntegerSQLDataType) {
								nameValueMap.put("precision", String
										.valueOf(((IntegerSQLDataType) column.getDatatypeSQL()).getPrecision()));
								nameValueMap.put("scale",
										String.valueOf(((IntegerSQLDataType) column.getDatatypeSQL()).getScale()));
							} 
							else if (column.getDatatypeSQL() instanceof CharacterStringSQLDataType) {
								CharacterStringSQLDataTypeImpl dataTypeLenth = (CharacterStringSQLDataTypeImpl) column
										.getDatatypeSQL();
								nameValueMap.put("size", String.valueOf(dataTypeLenth.getLength()));
							} 
							else if (column.getDatatypeSQL() instanceof BinaryStringSQLDataType) {
								CharacterStringSQLDataTypeImpl dataTypeLenth = (CharacterStringSQLDataTypeImpl) column
										.getDatatypeSQL();
								nameValueMap.put("size", String.valueOf(dataTypeLenth.getLength()));
							} 
							writeElements(writer, "DIElement", nameValueMap, false);
							writeElements(writer, "DIAttributes", nameValueMap, false);
							Descriptions columnDescriptions = column.getDescriptions();
							nameValueMap.put(name.name(), "Description");
							nameValueMap.put(value.name(), columnDescriptions.getDefaultDescription());
							writeElements(writer, "DIAttribute", nameValueMap, true);
							nameValueMap.put(name.name(), "ui_mapping_text");
							// The mapping text qualifies the paired source column with the source
							// node name and wraps it in &quot; entities; the counter advances only
							// after it is read.
							nameValueMap.put(value.name(),
									importBrowseNode.getName() + "." + "&quot;" + sourceColumnName.get(index) + "&quot;");
							writeElements(writer, "DIAttribute", nameValueMap, false);
							++index;
							closeElement(writer, "DIAttribute");
							closeElement(writer, "DIAttributes");
							closeElement(writer, "DIElement");
						}
					}
				}
			}

			closeElement(writer, "DISchema");
			// DISelect holds the projection over every source column and a FROM clause naming the
			// source node.
			writeElements(writer, "DISelect", nameValueMap, false);

			writeElements(writer, "DIProjection", nameValueMap, false);

			// Holds the same columns as fetched for the schema, but here every ColumnNode becomes
			// one expression. The projection therefore follows the source columns, while the
			// schema follows the target columns.
			LinkedHashSet<IDSTreeNode> listOfColumns = importBrowseNode.getTableMetadata().getListOfColumns();

			if (listOfColumns != null && listOfColumns.size() > 0) {
				for (IDSTreeNode idsTreeNode : listOfColumns) {
					if (idsTreeNode instanceof ColumnNode) {
						ColumnNode columnNode = (ColumnNode) idsTreeNode;

						nameValueMap.put("isString", "true");
						// For node T and column C the expression is T.&quot;C&quot;, matching the
						// mapping text written in the schema.
						nameValueMap.put("expr",
								importBrowseNode.getName() + "." + "&quot;" + columnNode.getName() + "&quot;");
						
						writeElements(writer, "DIExpression", nameValueMap, false);
						// The Column_Reference repeats the node name as qualifier1 and gives the
						// bare column name.
						nameValueMap.put("qualifier1", importBrowseNode.getName());
						
						
						nameValueMap.put("column", columnNode.getName());
						writeElements(writer, "Column_Reference", nameValueMap, false);
						closeElement(writer, "Column_Reference");
						closeElement(writer, "DIExpression");

					}
				}
			}
			closeElement(writer, "DIProjection");
			writeElements(writer, "DIFrom", nameValueMap, false);

			// The literal "name" is the same key as name.name(), since an enum constant's name()
			// returns its identifier.
			nameValueMap.put("name", importBrowseNode.getName());
			writeElements(writer, "DITableSpec", nameValueMap, false);
			closeElement(writer, "DITableSpec");
			closeElement(writer, "DIFrom");
			closeElement(writer, "DISelect");

			// Query-level attributes, all set to no, finish the DIQuery for this source.
			writeElements(writer, "DIAttributes", nameValueMap, false);
			nameValueMap.put(name.name(), "distinct_run_as_separate_process");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "group_by_run_as_separate_process");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "join_run_as_separate_process");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "order_by_run_as_separate_process");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, true);
			nameValueMap.put(name.name(), "run_as_separate_process");
			nameValueMap.put(value.name(), "no");
			writeElements(writer, "DIAttribute", nameValueMap, false);
			closeElement(writer, "DIAttribute");
			closeElement(writer, "DIAttributes");
			closeElement(writer, "DIQuery");

		}

		// Closes the element opened before the target loop, after all targets, sources and
		// queries.
		closeElement(writer, "DITransforms");

		/*
		 * dataflow-level DIAttributes
		 */
		writeElements(writer, "DIAttributes", nameValueMap, false);
		// Follows the same pattern as the other attribute groups: the last one is left open and
		// closed explicitly before DIDataflow.
		nameValueMap.put(name.name(), "Cache_type");
		nameValueMap.put(value.name(), "pageable_cache");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "Parallelism_degree");
		nameValueMap.put(value.name(), "0");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "allows_both_input_and_output");
		nameValueMap.put(value.name(), "yes");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "run_once");
		nameValueMap.put(value.name(), "no");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "use_dataflow_links");
		nameValueMap.put(value.name(), "no");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "use_datastore_links");
		nameValueMap.put(value.name(), "yes");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "validation_xform_exists");
		nameValueMap.put(value.name(), "no");
		writeElements(writer, "DIAttribute", nameValueMap, true);
		nameValueMap.put(name.name(), "validation_xform_stats");
		nameValueMap.put(value.name(), "no");
		writeElements(writer, "DIAttribute", nameValueMap, false);
		closeElement(writer, "DIAttribute");
		closeElement(writer, "DIAttributes");

		// Ends the root opened at the start of write().
		closeElement(writer, "DIDataflow");

	}

}
