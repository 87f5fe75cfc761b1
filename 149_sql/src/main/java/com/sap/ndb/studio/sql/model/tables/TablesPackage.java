/*
 * Describes a model of database catalog objects as numeric IDs and metadata lookups. Catalogs,
 * schemas, tables, views, synonyms, sequences, columns, column parameters, search hits and seven
 * enumerations each get a classifier ID, and each class's features get indexes. The getters hand
 * back the matching EClass, EAttribute, EReference or EEnum from the single instance that
 * TablesPackageImpl.init() builds. The nested Literals interface calls those getters once and
 * keeps the results as constants, so Literals depends on eINSTANCE being ready first.
 */
package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.tables.impl.TablesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Gives both the int IDs used in switch-style feature dispatch and the metaobject getters for the
 * same features, so the two must stay aligned.
 */
public interface TablesPackage extends EPackage {
	/**
	 * Package name, namespace URI and prefix used to identify this model package.
	 */
	String eNAME = "tables";

	String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelTables.ecore";

	String eNS_PREFIX = "Tables";

	/**
	 * Set while the interface is being initialized, so the first touch of any TablesPackage member
	 * or Literals constant runs TablesPackageImpl.init() before anything else reads this field.
	 */
	TablesPackage eINSTANCE = TablesPackageImpl
			.init();

	/**
	 * Classifier IDs: classes take 0 to 12 and enums continue at 13 to 19, so one number never
	 * names two classifiers even though their declarations are spread through the file.
	 */
	int CATALOG = 0;

	int SCHEMA = 1;

	int COLUMN_BASED_OBJECT = 2;

	int COLUMN = 3;

	int TABLE = 4;

	int DERIVED_TABLE = 5;

	int BASE_TABLE = 6;

	/**
	 * Catalog's own feature indexes start at 0 and, unlike most classes below, do not begin with
	 * the shared block of ten common attributes.
	 */
	int CATALOG__SCHEMAS = 0;

	int CATALOG__AUTHORIZATION = 1;

	int CATALOG__CATALOG_OBJECTS = 2;

	int CATALOG__SUPPORTED_SEARCH_TYPES = 3;

	/**
	 * Each *_FEATURE_COUNT equals the highest feature index of that class plus one; for Catalog
	 * that is 3 + 1 = 4.
	 */
	int CATALOG_FEATURE_COUNT = 4;

	/**
	 * These IDs continue the classifier sequence from BASE_TABLE = 6 even though they are declared
	 * after Catalog's features.
	 */
	int SQL_TABLE = 7;

	int SQL_VIEW = 8;

	int SYNONYM = 9;

	int SEQUENCE = 10;

	int COLUMN_PARAMETERS = 11;

	int FOUND_CATALOG_OBJECT = 12;

	/**
	 * Indexes 0 to 9 (schema version through owner) repeat with the same numbers in every class
	 * except Catalog and ColumnParameters, so a given index means the same common feature across
	 * those types.
	 */
	int SCHEMA__SCHEMA_VERSION = 0;

	int SCHEMA__ORIGIN = 1;

	int SCHEMA__DESCRIPTIONS = 2;

	int SCHEMA__METADATA = 3;

	int SCHEMA__REQUIRED_RESOURCES = 4;

	int SCHEMA__REQUIRED_SQL_OBJECTS = 5;

	int SCHEMA__ID = 6;

	int SCHEMA__DEPRECATED = 7;

	int SCHEMA__ACTIVATED = 8;

	int SCHEMA__OWNER = 9;

	int SCHEMA__TABLES = 10;

	int SCHEMA__INDICES = 11;

	/**
	 * Ten shared features plus TABLES and INDICES give 12.
	 */
	int SCHEMA_FEATURE_COUNT = 12;

	int COLUMN_BASED_OBJECT__SCHEMA_VERSION = 0;

	int COLUMN_BASED_OBJECT__ORIGIN = 1;

	int COLUMN_BASED_OBJECT__DESCRIPTIONS = 2;

	int COLUMN_BASED_OBJECT__METADATA = 3;

	int COLUMN_BASED_OBJECT__REQUIRED_RESOURCES = 4;

	int COLUMN_BASED_OBJECT__REQUIRED_SQL_OBJECTS = 5;

	int COLUMN_BASED_OBJECT__ID = 6;

	int COLUMN_BASED_OBJECT__DEPRECATED = 7;

	int COLUMN_BASED_OBJECT__ACTIVATED = 8;

	int COLUMN_BASED_OBJECT__OWNER = 9;

	/**
	 * COLUMNS sits at 10 here and keeps index 10 in Table, DerivedTable, BaseTable, SQLTable and
	 * SQLView, which is why the only getter for it is getColumnBasedObject_Columns.
	 */
	int COLUMN_BASED_OBJECT__COLUMNS = 10;

	int COLUMN_BASED_OBJECT_FEATURE_COUNT = 11;

	int COLUMN__SCHEMA_VERSION = 0;

	int COLUMN__ORIGIN = 1;

	int COLUMN__DESCRIPTIONS = 2;

	int COLUMN__METADATA = 3;

	int COLUMN__REQUIRED_RESOURCES = 4;

	int COLUMN__REQUIRED_SQL_OBJECTS = 5;

	int COLUMN__ID = 6;

	int COLUMN__DEPRECATED = 7;

	int COLUMN__ACTIVATED = 8;

	int COLUMN__OWNER = 9;

	/**
	 * Column's own features run from 10 to 17, giving a count of 18.
	 */
	int COLUMN__DATATYPE_SQL = 10;

	int COLUMN__DATATYPE_ABAP = 11;

	int COLUMN__NATIVE_DATATYPE = 12;

	int COLUMN__NULLABLE = 13;

	int COLUMN__DEFAULT_VALUE = 14;

	int COLUMN__COLUMN_BASED_OBJECT = 15;

	int COLUMN__ORIGINAL_COLUMN = 16;

	int COLUMN__POSITION = 17;

	int COLUMN_FEATURE_COUNT = 18;

	int TABLE__SCHEMA_VERSION = 0;

	int TABLE__ORIGIN = 1;

	int TABLE__DESCRIPTIONS = 2;

	int TABLE__METADATA = 3;

	int TABLE__REQUIRED_RESOURCES = 4;

	int TABLE__REQUIRED_SQL_OBJECTS = 5;

	int TABLE__ID = 6;

	int TABLE__DEPRECATED = 7;

	int TABLE__ACTIVATED = 8;

	int TABLE__OWNER = 9;

	/**
	 * Table repeats COLUMNS at 10 and adds five more features at 11 to 15, so its count is 16.
	 */
	int TABLE__COLUMNS = 10;

	int TABLE__ORIGINAL_TABLE = 11;

	int TABLE__TABLE_TYPE = 12;

	int TABLE__SCHEMA = 13;

	int TABLE__LOGGING_TYPE = 14;

	int TABLE__NO_LOGGING_RETENTION_PERIOD = 15;

	int TABLE_FEATURE_COUNT = 16;

	int DERIVED_TABLE__SCHEMA_VERSION = 0;

	int DERIVED_TABLE__ORIGIN = 1;

	int DERIVED_TABLE__DESCRIPTIONS = 2;

	int DERIVED_TABLE__METADATA = 3;

	int DERIVED_TABLE__REQUIRED_RESOURCES = 4;

	int DERIVED_TABLE__REQUIRED_SQL_OBJECTS = 5;

	int DERIVED_TABLE__ID = 6;

	int DERIVED_TABLE__DEPRECATED = 7;

	int DERIVED_TABLE__ACTIVATED = 8;

	int DERIVED_TABLE__OWNER = 9;

	int DERIVED_TABLE__COLUMNS = 10;

	int DERIVED_TABLE__ORIGINAL_TABLE = 11;

	int DERIVED_TABLE__TABLE_TYPE = 12;

	int DERIVED_TABLE__SCHEMA = 13;

	int DERIVED_TABLE__LOGGING_TYPE = 14;

	int DERIVED_TABLE__NO_LOGGING_RETENTION_PERIOD = 15;

	/**
	 * DerivedTable keeps Table's first 16 indexes and adds QUERY_EXPRESSION at 16, giving 17.
	 */
	int DERIVED_TABLE__QUERY_EXPRESSION = 16;

	int DERIVED_TABLE_FEATURE_COUNT = 17;

	int BASE_TABLE__SCHEMA_VERSION = 0;

	int BASE_TABLE__ORIGIN = 1;

	int BASE_TABLE__DESCRIPTIONS = 2;

	int BASE_TABLE__METADATA = 3;

	int BASE_TABLE__REQUIRED_RESOURCES = 4;

	int BASE_TABLE__REQUIRED_SQL_OBJECTS = 5;

	int BASE_TABLE__ID = 6;

	int BASE_TABLE__DEPRECATED = 7;

	int BASE_TABLE__ACTIVATED = 8;

	int BASE_TABLE__OWNER = 9;

	int BASE_TABLE__COLUMNS = 10;

	int BASE_TABLE__ORIGINAL_TABLE = 11;

	int BASE_TABLE__TABLE_TYPE = 12;

	int BASE_TABLE__SCHEMA = 13;

	int BASE_TABLE__LOGGING_TYPE = 14;

	int BASE_TABLE__NO_LOGGING_RETENTION_PERIOD = 15;

	/**
	 * BaseTable adds three features after Table's 16, so 16 + 3 = 19.
	 */
	int BASE_TABLE__CONSTRAINTS = 16;

	int BASE_TABLE__REFERENCING_FOREIGN_KEYS = 17;

	int BASE_TABLE__INDICES = 18;

	int BASE_TABLE_FEATURE_COUNT = 19;

	/**
	 * SQLTable has exactly BaseTable's indexes and count and declares no features of its own.
	 */
	int SQL_TABLE__SCHEMA_VERSION = 0;

	int SQL_TABLE__ORIGIN = 1;

	int SQL_TABLE__DESCRIPTIONS = 2;

	int SQL_TABLE__METADATA = 3;

	int SQL_TABLE__REQUIRED_RESOURCES = 4;

	int SQL_TABLE__REQUIRED_SQL_OBJECTS = 5;

	int SQL_TABLE__ID = 6;

	int SQL_TABLE__DEPRECATED = 7;

	int SQL_TABLE__ACTIVATED = 8;

	int SQL_TABLE__OWNER = 9;

	int SQL_TABLE__COLUMNS = 10;

	int SQL_TABLE__ORIGINAL_TABLE = 11;

	int SQL_TABLE__TABLE_TYPE = 12;

	int SQL_TABLE__SCHEMA = 13;

	int SQL_TABLE__LOGGING_TYPE = 14;

	int SQL_TABLE__NO_LOGGING_RETENTION_PERIOD = 15;

	int SQL_TABLE__CONSTRAINTS = 16;

	int SQL_TABLE__REFERENCING_FOREIGN_KEYS = 17;

	int SQL_TABLE__INDICES = 18;

	/**
	 * Although this count matches SQL_VIEW_FEATURE_COUNT, index 16 means CONSTRAINTS here and
	 * QUERY_EXPRESSION in SQLView, so indexes are only comparable within one layout.
	 */
	int SQL_TABLE_FEATURE_COUNT = 19;

	int SQL_VIEW__SCHEMA_VERSION = 0;

	int SQL_VIEW__ORIGIN = 1;

	int SQL_VIEW__DESCRIPTIONS = 2;

	int SQL_VIEW__METADATA = 3;

	int SQL_VIEW__REQUIRED_RESOURCES = 4;

	int SQL_VIEW__REQUIRED_SQL_OBJECTS = 5;

	int SQL_VIEW__ID = 6;

	int SQL_VIEW__DEPRECATED = 7;

	int SQL_VIEW__ACTIVATED = 8;

	int SQL_VIEW__OWNER = 9;

	int SQL_VIEW__COLUMNS = 10;

	int SQL_VIEW__ORIGINAL_TABLE = 11;

	int SQL_VIEW__TABLE_TYPE = 12;

	int SQL_VIEW__SCHEMA = 13;

	int SQL_VIEW__LOGGING_TYPE = 14;

	int SQL_VIEW__NO_LOGGING_RETENTION_PERIOD = 15;

	/**
	 * SQLView follows DerivedTable's layout up to 16 and then adds BASE_TABLES and READONLY,
	 * giving 19.
	 */
	int SQL_VIEW__QUERY_EXPRESSION = 16;

	int SQL_VIEW__BASE_TABLES = 17;

	int SQL_VIEW__READONLY = 18;

	int SQL_VIEW_FEATURE_COUNT = 19;

	int SYNONYM__SCHEMA_VERSION = 0;

	int SYNONYM__ORIGIN = 1;

	int SYNONYM__DESCRIPTIONS = 2;

	int SYNONYM__METADATA = 3;

	int SYNONYM__REQUIRED_RESOURCES = 4;

	int SYNONYM__REQUIRED_SQL_OBJECTS = 5;

	int SYNONYM__ID = 6;

	int SYNONYM__DEPRECATED = 7;

	int SYNONYM__ACTIVATED = 8;

	int SYNONYM__OWNER = 9;

	/**
	 * Synonym adds four features after the shared block, so 10 + 4 = 14.
	 */
	int SYNONYM__TYPE = 10;

	int SYNONYM__SCHEMA = 11;

	int SYNONYM__OBJECT = 12;

	int SYNONYM__PUBLIC = 13;

	int SYNONYM_FEATURE_COUNT = 14;

	int SEQUENCE__SCHEMA_VERSION = 0;

	int SEQUENCE__ORIGIN = 1;

	int SEQUENCE__DESCRIPTIONS = 2;

	int SEQUENCE__METADATA = 3;

	int SEQUENCE__REQUIRED_RESOURCES = 4;

	int SEQUENCE__REQUIRED_SQL_OBJECTS = 5;

	int SEQUENCE__ID = 6;

	int SEQUENCE__DEPRECATED = 7;

	int SEQUENCE__ACTIVATED = 8;

	int SEQUENCE__OWNER = 9;

	/**
	 * Sequence adds only SCHEMA after the shared block, giving 11.
	 */
	int SEQUENCE__SCHEMA = 10;

	int SEQUENCE_FEATURE_COUNT = 11;

	/**
	 * ColumnParameters has just two features, starting at 0 without the shared block.
	 */
	int COLUMN_PARAMETERS__COMPRESSION = 0;

	int COLUMN_PARAMETERS__INVERTED_INDEX = 1;

	int COLUMN_PARAMETERS_FEATURE_COUNT = 2;

	int FOUND_CATALOG_OBJECT__SCHEMA_VERSION = 0;

	int FOUND_CATALOG_OBJECT__ORIGIN = 1;

	int FOUND_CATALOG_OBJECT__DESCRIPTIONS = 2;

	int FOUND_CATALOG_OBJECT__METADATA = 3;

	int FOUND_CATALOG_OBJECT__REQUIRED_RESOURCES = 4;

	int FOUND_CATALOG_OBJECT__REQUIRED_SQL_OBJECTS = 5;

	int FOUND_CATALOG_OBJECT__ID = 6;

	int FOUND_CATALOG_OBJECT__DEPRECATED = 7;

	int FOUND_CATALOG_OBJECT__ACTIVATED = 8;

	int FOUND_CATALOG_OBJECT__OWNER = 9;

	/**
	 * FoundCatalogObject adds seven features at 10 to 16, so its count is 17.
	 */
	int FOUND_CATALOG_OBJECT__TYPE = 10;

	int FOUND_CATALOG_OBJECT__SCHEMA_NAME = 11;

	int FOUND_CATALOG_OBJECT__NAME = 12;

	int FOUND_CATALOG_OBJECT__COLUMN_NAMES = 13;

	int FOUND_CATALOG_OBJECT__COMMENT = 14;

	int FOUND_CATALOG_OBJECT__READONLY = 15;

	int FOUND_CATALOG_OBJECT__SUB_TYPE = 16;

	int FOUND_CATALOG_OBJECT_FEATURE_COUNT = 17;

	/**
	 * Enum classifier IDs, continuing from FOUND_CATALOG_OBJECT = 12.
	 */
	int TABLE_TYPE = 13;

	int SESSION_TYPE = 14;

	int COMPRESSION_TYPE = 15;

	int INVERTED_INDEX_TYPE = 16;

	int OBJECT_TYPE = 17;

	int SYNONYM_TYPE = 18;

	int LOGGING_TYPE = 19;

	/**
	 * Getters are declared only for each class's own features; the shared indexes 0 to 9 and
	 * inherited ones such as TABLE__COLUMNS have no per-class getter here.
	 */
	EClass getCatalog();

	EReference getCatalog_Schemas();

	EReference getCatalog_Authorization();

	EReference getCatalog_CatalogObjects();

	EAttribute getCatalog_SupportedSearchTypes();

	EClass getSchema();

	EReference getSchema_Tables();

	EReference getSchema_Indices();

	EClass getColumnBasedObject();

	/**
	 * Covers index 10 for every column-owning type listed above.
	 */
	EReference getColumnBasedObject_Columns();

	EClass getColumn();

	/**
	 * Column has IDs 10 to 12 with no getter in this interface, so Column's accessors begin with
	 * Nullable at 13.
	 */
	EAttribute getColumn_Nullable();

	EAttribute getColumn_DefaultValue();

	EReference getColumn_ColumnBasedObject();

	EReference getColumn_OriginalColumn();

	EAttribute getColumn_Position();

	EClass getTable();

	/**
	 * Table getters start at ORIGINAL_TABLE because COLUMNS is reached through
	 * getColumnBasedObject_Columns.
	 */
	EReference getTable_OriginalTable();

	EAttribute getTable_TableType();

	EReference getTable_Schema();

	EAttribute getTable_LoggingType();

	EAttribute getTable_NoLoggingRetentionPeriod();

	EClass getDerivedTable();

	EReference getDerivedTable_QueryExpression();

	EClass getBaseTable();

	EReference getBaseTable_Constraints();

	EReference getBaseTable_ReferencingForeignKeys();

	EReference getBaseTable_Indices();

	EClass getSQLTable();

	EClass getSQLView();

	EReference getSQLView_BaseTables();

	EAttribute getSQLView_Readonly();

	EClass getSynonym();

	EAttribute getSynonym_Type();

	EReference getSynonym_Schema();

	EReference getSynonym_Object();

	EAttribute getSynonym_Public();

	EClass getSequence();

	EReference getSequence_Schema();

	EClass getColumnParameters();

	EAttribute getColumnParameters_Compression();

	EAttribute getColumnParameters_InvertedIndex();

	EClass getFoundCatalogObject();

	EAttribute getFoundCatalogObject_Type();

	EAttribute getFoundCatalogObject_SchemaName();

	EAttribute getFoundCatalogObject_Name();

	EAttribute getFoundCatalogObject_ColumnNames();

	EAttribute getFoundCatalogObject_Comment();

	EAttribute getFoundCatalogObject_Readonly();

	EAttribute getFoundCatalogObject_SubType();

	/**
	 * Enum getters, one per enum ID from 13 to 19.
	 */
	EEnum getTableType();

	EEnum getSessionType();

	EEnum getCompressionType();

	EEnum getInvertedIndexType();

	EEnum getObjectType();

	EEnum getSynonymType();

	EEnum getLoggingType();

	/**
	 * Returns the factory paired with this package for creating instances of the classes described
	 * here.
	 */
	TablesFactory getTablesFactory();

	/**
	 * Each field is read from eINSTANCE once, when Literals is first initialized, so a getter that
	 * returned null at that moment would leave the constant null for the life of the class loader.
	 */
	public interface Literals {

		/**
		 * Constants appear in the same order as the getters above and hold the very objects they
		 * return, so comparing against them by identity matches what the getters give.
		 */
		EClass CATALOG = eINSTANCE.getCatalog();

		EReference CATALOG__SCHEMAS = eINSTANCE.getCatalog_Schemas();

		EReference CATALOG__AUTHORIZATION = eINSTANCE.getCatalog_Authorization();

		EReference CATALOG__CATALOG_OBJECTS = eINSTANCE
				.getCatalog_CatalogObjects();

		EAttribute CATALOG__SUPPORTED_SEARCH_TYPES = eINSTANCE
				.getCatalog_SupportedSearchTypes();

		EClass SCHEMA = eINSTANCE.getSchema();

		EReference SCHEMA__TABLES = eINSTANCE.getSchema_Tables();

		EReference SCHEMA__INDICES = eINSTANCE.getSchema_Indices();

		EClass COLUMN_BASED_OBJECT = eINSTANCE.getColumnBasedObject();

		EReference COLUMN_BASED_OBJECT__COLUMNS = eINSTANCE
				.getColumnBasedObject_Columns();

		EClass COLUMN = eINSTANCE.getColumn();

		EAttribute COLUMN__NULLABLE = eINSTANCE.getColumn_Nullable();

		EAttribute COLUMN__DEFAULT_VALUE = eINSTANCE.getColumn_DefaultValue();

		EReference COLUMN__COLUMN_BASED_OBJECT = eINSTANCE
				.getColumn_ColumnBasedObject();

		EReference COLUMN__ORIGINAL_COLUMN = eINSTANCE.getColumn_OriginalColumn();

		EAttribute COLUMN__POSITION = eINSTANCE.getColumn_Position();

		EClass TABLE = eINSTANCE.getTable();

		EReference TABLE__ORIGINAL_TABLE = eINSTANCE.getTable_OriginalTable();

		EAttribute TABLE__TABLE_TYPE = eINSTANCE.getTable_TableType();

		EReference TABLE__SCHEMA = eINSTANCE.getTable_Schema();

		EAttribute TABLE__LOGGING_TYPE = eINSTANCE.getTable_LoggingType();

		EAttribute TABLE__NO_LOGGING_RETENTION_PERIOD = eINSTANCE
				.getTable_NoLoggingRetentionPeriod();

		EClass DERIVED_TABLE = eINSTANCE.getDerivedTable();

		EReference DERIVED_TABLE__QUERY_EXPRESSION = eINSTANCE
				.getDerivedTable_QueryExpression();

		EClass BASE_TABLE = eINSTANCE.getBaseTable();

		EReference BASE_TABLE__CONSTRAINTS = eINSTANCE.getBaseTable_Constraints();

		EReference BASE_TABLE__REFERENCING_FOREIGN_KEYS = eINSTANCE
				.getBaseTable_ReferencingForeignKeys();

		EReference BASE_TABLE__INDICES = eINSTANCE.getBaseTable_Indices();

		EClass SQL_TABLE = eINSTANCE.getSQLTable();

		EClass SQL_VIEW = eINSTANCE.getSQLView();

		EReference SQL_VIEW__BASE_TABLES = eINSTANCE.getSQLView_BaseTables();

		EAttribute SQL_VIEW__READONLY = eINSTANCE.getSQLView_Readonly();

		EClass SYNONYM = eINSTANCE.getSynonym();

		EAttribute SYNONYM__TYPE = eINSTANCE.getSynonym_Type();

		EReference SYNONYM__SCHEMA = eINSTANCE.getSynonym_Schema();

		EReference SYNONYM__OBJECT = eINSTANCE.getSynonym_Object();

		EAttribute SYNONYM__PUBLIC = eINSTANCE.getSynonym_Public();

		EClass SEQUENCE = eINSTANCE.getSequence();

		EReference SEQUENCE__SCHEMA = eINSTANCE.getSequence_Schema();

		EClass COLUMN_PARAMETERS = eINSTANCE.getColumnParameters();

		EAttribute COLUMN_PARAMETERS__COMPRESSION = eINSTANCE
				.getColumnParameters_Compression();

		EAttribute COLUMN_PARAMETERS__INVERTED_INDEX = eINSTANCE
				.getColumnParameters_InvertedIndex();

		EClass FOUND_CATALOG_OBJECT = eINSTANCE.getFoundCatalogObject();

		EAttribute FOUND_CATALOG_OBJECT__TYPE = eINSTANCE
				.getFoundCatalogObject_Type();

		EAttribute FOUND_CATALOG_OBJECT__SCHEMA_NAME = eINSTANCE
				.getFoundCatalogObject_SchemaName();

		EAttribute FOUND_CATALOG_OBJECT__NAME = eINSTANCE
				.getFoundCatalogObject_Name();

		EAttribute FOUND_CATALOG_OBJECT__COLUMN_NAMES = eINSTANCE
				.getFoundCatalogObject_ColumnNames();

		EAttribute FOUND_CATALOG_OBJECT__COMMENT = eINSTANCE
				.getFoundCatalogObject_Comment();

		EAttribute FOUND_CATALOG_OBJECT__READONLY = eINSTANCE
				.getFoundCatalogObject_Readonly();

		EAttribute FOUND_CATALOG_OBJECT__SUB_TYPE = eINSTANCE
				.getFoundCatalogObject_SubType();

		/**
		 * Enum metaobjects, cached the same way as the class and feature constants.
		 */
		EEnum TABLE_TYPE = eINSTANCE.getTableType();

		EEnum SESSION_TYPE = eINSTANCE.getSessionType();

		EEnum COMPRESSION_TYPE = eINSTANCE.getCompressionType();

		EEnum INVERTED_INDEX_TYPE = eINSTANCE.getInvertedIndexType();

		EEnum OBJECT_TYPE = eINSTANCE.getObjectType();

		EEnum SYNONYM_TYPE = eINSTANCE.getSynonymType();

		EEnum LOGGING_TYPE = eINSTANCE.getLoggingType();
	}

}
