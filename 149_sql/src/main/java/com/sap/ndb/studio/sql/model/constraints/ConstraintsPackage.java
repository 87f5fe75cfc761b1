package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ConstraintsPackage extends
		EPackage {
	/**
	 * The package name.
	 *
	 */
	String eNAME = "constraints";

	/**
	 * The package namespace URI.
	 *
	 */
	String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelConstraints.ecore";

	/**
	 * The package namespace name.
	 *
	 */
	String eNS_PREFIX = "Constraints";

	/**
	 * The singleton instance of the package.
	 *
	 */
	ConstraintsPackage eINSTANCE = ConstraintsPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ConstraintImpl <em>Constraint</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getConstraint()
	 * @generated
	 */
	int CONSTRAINT = 0;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT__OWNER = 9;

	/**
	 * The number of structural features of the '<em>Constraint</em>' class.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_FEATURE_COUNT = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.TableConstraintImpl <em>Table Constraint</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.TableConstraintImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getTableConstraint()
	 * @generated
	 */
	int TABLE_CONSTRAINT = 1;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__SCHEMA_VERSION = CONSTRAINT__SCHEMA_VERSION;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__ORIGIN = CONSTRAINT__ORIGIN;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__DESCRIPTIONS = CONSTRAINT__DESCRIPTIONS;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__METADATA = CONSTRAINT__METADATA;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__REQUIRED_RESOURCES = CONSTRAINT__REQUIRED_RESOURCES;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__REQUIRED_SQL_OBJECTS = CONSTRAINT__REQUIRED_SQL_OBJECTS;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__ID = CONSTRAINT__ID;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__DEPRECATED = CONSTRAINT__DEPRECATED;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__ACTIVATED = CONSTRAINT__ACTIVATED;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__OWNER = CONSTRAINT__OWNER;

	/**
	 * The feature id for the '<em><b>Base Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT__BASE_TABLE = CONSTRAINT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Table Constraint</em>' class.
	 * @generated
	 * @ordered
	 */
	int TABLE_CONSTRAINT_FEATURE_COUNT = CONSTRAINT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ReferentialConstraintImpl <em>Referential Constraint</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ReferentialConstraintImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getReferentialConstraint()
	 * @generated
	 */
	int REFERENTIAL_CONSTRAINT = 2;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__SCHEMA_VERSION = TABLE_CONSTRAINT__SCHEMA_VERSION;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__ORIGIN = TABLE_CONSTRAINT__ORIGIN;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__DESCRIPTIONS = TABLE_CONSTRAINT__DESCRIPTIONS;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__METADATA = TABLE_CONSTRAINT__METADATA;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__REQUIRED_RESOURCES = TABLE_CONSTRAINT__REQUIRED_RESOURCES;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__REQUIRED_SQL_OBJECTS = TABLE_CONSTRAINT__REQUIRED_SQL_OBJECTS;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__ID = TABLE_CONSTRAINT__ID;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__DEPRECATED = TABLE_CONSTRAINT__DEPRECATED;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__ACTIVATED = TABLE_CONSTRAINT__ACTIVATED;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__OWNER = TABLE_CONSTRAINT__OWNER;

	/**
	 * The feature id for the '<em><b>Base Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__BASE_TABLE = TABLE_CONSTRAINT__BASE_TABLE;

	/**
	 * The feature id for the '<em><b>Constraint Columns</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS = TABLE_CONSTRAINT_FEATURE_COUNT + 0;

	/**
	 * The number of structural features of the '<em>Referential Constraint</em>' class.
	 * @generated
	 * @ordered
	 */
	int REFERENTIAL_CONSTRAINT_FEATURE_COUNT = TABLE_CONSTRAINT_FEATURE_COUNT + 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl <em>Foreign Key</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getForeignKey()
	 * @generated
	 */
	int FOREIGN_KEY = 3;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__SCHEMA_VERSION = REFERENTIAL_CONSTRAINT__SCHEMA_VERSION;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__ORIGIN = REFERENTIAL_CONSTRAINT__ORIGIN;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__DESCRIPTIONS = REFERENTIAL_CONSTRAINT__DESCRIPTIONS;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__METADATA = REFERENTIAL_CONSTRAINT__METADATA;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__REQUIRED_RESOURCES = REFERENTIAL_CONSTRAINT__REQUIRED_RESOURCES;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__REQUIRED_SQL_OBJECTS = REFERENTIAL_CONSTRAINT__REQUIRED_SQL_OBJECTS;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__ID = REFERENTIAL_CONSTRAINT__ID;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__DEPRECATED = REFERENTIAL_CONSTRAINT__DEPRECATED;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__ACTIVATED = REFERENTIAL_CONSTRAINT__ACTIVATED;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__OWNER = REFERENTIAL_CONSTRAINT__OWNER;

	/**
	 * The feature id for the '<em><b>Base Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__BASE_TABLE = REFERENTIAL_CONSTRAINT__BASE_TABLE;

	/**
	 * The feature id for the '<em><b>Constraint Columns</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__CONSTRAINT_COLUMNS = REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS;

	/**
	 * The feature id for the '<em><b>Unique Constraint</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__UNIQUE_CONSTRAINT = REFERENTIAL_CONSTRAINT_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Referenced Columns</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__REFERENCED_COLUMNS = REFERENTIAL_CONSTRAINT_FEATURE_COUNT + 1;

	/**
	 * The feature id for the '<em><b>Unique Index</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY__UNIQUE_INDEX = REFERENTIAL_CONSTRAINT_FEATURE_COUNT + 2;

	/**
	 * The number of structural features of the '<em>Foreign Key</em>' class.
	 * @generated
	 * @ordered
	 */
	int FOREIGN_KEY_FEATURE_COUNT = REFERENTIAL_CONSTRAINT_FEATURE_COUNT + 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.UniqueConstraintImpl <em>Unique Constraint</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.UniqueConstraintImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getUniqueConstraint()
	 * @generated
	 */
	int UNIQUE_CONSTRAINT = 4;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__SCHEMA_VERSION = REFERENTIAL_CONSTRAINT__SCHEMA_VERSION;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__ORIGIN = REFERENTIAL_CONSTRAINT__ORIGIN;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__DESCRIPTIONS = REFERENTIAL_CONSTRAINT__DESCRIPTIONS;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__METADATA = REFERENTIAL_CONSTRAINT__METADATA;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__REQUIRED_RESOURCES = REFERENTIAL_CONSTRAINT__REQUIRED_RESOURCES;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__REQUIRED_SQL_OBJECTS = REFERENTIAL_CONSTRAINT__REQUIRED_SQL_OBJECTS;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__ID = REFERENTIAL_CONSTRAINT__ID;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__DEPRECATED = REFERENTIAL_CONSTRAINT__DEPRECATED;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__ACTIVATED = REFERENTIAL_CONSTRAINT__ACTIVATED;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__OWNER = REFERENTIAL_CONSTRAINT__OWNER;

	/**
	 * The feature id for the '<em><b>Base Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__BASE_TABLE = REFERENTIAL_CONSTRAINT__BASE_TABLE;

	/**
	 * The feature id for the '<em><b>Constraint Columns</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT__CONSTRAINT_COLUMNS = REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS;

	/**
	 * The number of structural features of the '<em>Unique Constraint</em>' class.
	 * @generated
	 * @ordered
	 */
	int UNIQUE_CONSTRAINT_FEATURE_COUNT = REFERENTIAL_CONSTRAINT_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.PrimaryKeyImpl <em>Primary Key</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.PrimaryKeyImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getPrimaryKey()
	 * @generated
	 */
	int PRIMARY_KEY = 5;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__SCHEMA_VERSION = UNIQUE_CONSTRAINT__SCHEMA_VERSION;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__ORIGIN = UNIQUE_CONSTRAINT__ORIGIN;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__DESCRIPTIONS = UNIQUE_CONSTRAINT__DESCRIPTIONS;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__METADATA = UNIQUE_CONSTRAINT__METADATA;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__REQUIRED_RESOURCES = UNIQUE_CONSTRAINT__REQUIRED_RESOURCES;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__REQUIRED_SQL_OBJECTS = UNIQUE_CONSTRAINT__REQUIRED_SQL_OBJECTS;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__ID = UNIQUE_CONSTRAINT__ID;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__DEPRECATED = UNIQUE_CONSTRAINT__DEPRECATED;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__ACTIVATED = UNIQUE_CONSTRAINT__ACTIVATED;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__OWNER = UNIQUE_CONSTRAINT__OWNER;

	/**
	 * The feature id for the '<em><b>Base Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__BASE_TABLE = UNIQUE_CONSTRAINT__BASE_TABLE;

	/**
	 * The feature id for the '<em><b>Constraint Columns</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY__CONSTRAINT_COLUMNS = UNIQUE_CONSTRAINT__CONSTRAINT_COLUMNS;

	/**
	 * The number of structural features of the '<em>Primary Key</em>' class.
	 * @generated
	 * @ordered
	 */
	int PRIMARY_KEY_FEATURE_COUNT = UNIQUE_CONSTRAINT_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ConstraintColumnImpl <em>Constraint Column</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintColumnImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getConstraintColumn()
	 * @generated
	 */
	int CONSTRAINT_COLUMN = 6;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN__COLUMN = 10;

	/**
	 * The number of structural features of the '<em>Constraint Column</em>' class.
	 * @generated
	 * @ordered
	 */
	int CONSTRAINT_COLUMN_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl <em>SQL Index</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getSQLIndex()
	 * @generated
	 */
	int SQL_INDEX = 7;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Unique</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__UNIQUE = 10;

	/**
	 * The feature id for the '<em><b>System Index</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__SYSTEM_INDEX = 11;

	/**
	 * The feature id for the '<em><b>Table</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__TABLE = 12;

	/**
	 * The feature id for the '<em><b>Index Columns</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__INDEX_COLUMNS = 13;

	/**
	 * The feature id for the '<em><b>Foreign Key</b></em>' reference list.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__FOREIGN_KEY = 14;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__SCHEMA = 15;

	/**
	 * The feature id for the '<em><b>Original Index</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX__ORIGINAL_INDEX = 16;

	/**
	 * The number of structural features of the '<em>SQL Index</em>' class.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl <em>SQL Index Column</em>}' class.
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getSQLIndexColumn()
	 * @generated
	 */
	int SQL_INDEX_COLUMN = 8;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference list.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' attribute list.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>ID</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Column</b></em>' reference.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__COLUMN = 10;

	/**
	 * The feature id for the '<em><b>Increment Type</b></em>' attribute.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN__INCREMENT_TYPE = 11;

	/**
	 * The number of structural features of the '<em>SQL Index Column</em>' class.
	 * @generated
	 * @ordered
	 */
	int SQL_INDEX_COLUMN_FEATURE_COUNT = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.constraints.IncrementType <em>Increment Type</em>}' enum.
	 * @see com.sap.ndb.studio.sql.model.constraints.IncrementType
	 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getIncrementType()
	 * @generated
	 */
	int INCREMENT_TYPE = 9;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.Constraint <em>Constraint</em>}'.
	 * @return the meta object for class '<em>Constraint</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.Constraint
	 * @generated
	 */
	EClass getConstraint();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.TableConstraint <em>Table Constraint</em>}'.
	 * @return the meta object for class '<em>Table Constraint</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.TableConstraint
	 * @generated
	 */
	EClass getTableConstraint();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.TableConstraint#getBaseTable <em>Base Table</em>}'.
	 * @return the meta object for the reference '<em>Base Table</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.TableConstraint#getBaseTable()
	 * @see #getTableConstraint()
	 * @generated
	 */
	EReference getTableConstraint_BaseTable();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint <em>Referential Constraint</em>}'.
	 * @return the meta object for class '<em>Referential Constraint</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint
	 * @generated
	 */
	EClass getReferentialConstraint();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint#getConstraintColumns <em>Constraint Columns</em>}'.
	 * @return the meta object for the containment reference list '<em>Constraint Columns</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint#getConstraintColumns()
	 * @see #getReferentialConstraint()
	 * @generated
	 */
	EReference getReferentialConstraint_ConstraintColumns();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.ForeignKey <em>Foreign Key</em>}'.
	 * @return the meta object for class '<em>Foreign Key</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ForeignKey
	 * @generated
	 */
	EClass getForeignKey();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.ForeignKey#getUniqueConstraint <em>Unique Constraint</em>}'.
	 * @return the meta object for the reference '<em>Unique Constraint</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ForeignKey#getUniqueConstraint()
	 * @see #getForeignKey()
	 * @generated
	 */
	EReference getForeignKey_UniqueConstraint();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.ForeignKey#getReferencedColumns <em>Referenced Columns</em>}'.
	 * @return the meta object for the reference '<em>Referenced Columns</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ForeignKey#getReferencedColumns()
	 * @see #getForeignKey()
	 * @generated
	 */
	EReference getForeignKey_ReferencedColumns();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.ForeignKey#getUniqueIndex <em>Unique Index</em>}'.
	 * @return the meta object for the reference '<em>Unique Index</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ForeignKey#getUniqueIndex()
	 * @see #getForeignKey()
	 * @generated
	 */
	EReference getForeignKey_UniqueIndex();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.UniqueConstraint <em>Unique Constraint</em>}'.
	 * @return the meta object for class '<em>Unique Constraint</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.UniqueConstraint
	 * @generated
	 */
	EClass getUniqueConstraint();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.PrimaryKey <em>Primary Key</em>}'.
	 * @return the meta object for class '<em>Primary Key</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.PrimaryKey
	 * @generated
	 */
	EClass getPrimaryKey();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.ConstraintColumn <em>Constraint Column</em>}'.
	 * @return the meta object for class '<em>Constraint Column</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ConstraintColumn
	 * @generated
	 */
	EClass getConstraintColumn();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.ConstraintColumn#getColumn <em>Column</em>}'.
	 * @return the meta object for the reference '<em>Column</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.ConstraintColumn#getColumn()
	 * @see #getConstraintColumn()
	 * @generated
	 */
	EReference getConstraintColumn_Column();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex <em>SQL Index</em>}'.
	 * @return the meta object for class '<em>SQL Index</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex
	 * @generated
	 */
	EClass getSQLIndex();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#isUnique <em>Unique</em>}'.
	 * @return the meta object for the attribute '<em>Unique</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#isUnique()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EAttribute getSQLIndex_Unique();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#isSystemIndex <em>System Index</em>}'.
	 * @return the meta object for the attribute '<em>System Index</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#isSystemIndex()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EAttribute getSQLIndex_SystemIndex();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#getTable <em>Table</em>}'.
	 * @return the meta object for the reference '<em>Table</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#getTable()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EReference getSQLIndex_Table();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#getIndexColumns <em>Index Columns</em>}'.
	 * @return the meta object for the containment reference list '<em>Index Columns</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#getIndexColumns()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EReference getSQLIndex_IndexColumns();

	/**
	 * Returns the meta object for the reference list '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#getForeignKey <em>Foreign Key</em>}'.
	 * @return the meta object for the reference list '<em>Foreign Key</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#getForeignKey()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EReference getSQLIndex_ForeignKey();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#getSchema <em>Schema</em>}'.
	 * @return the meta object for the reference '<em>Schema</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#getSchema()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EReference getSQLIndex_Schema();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndex#getOriginalIndex <em>Original Index</em>}'.
	 * @return the meta object for the reference '<em>Original Index</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndex#getOriginalIndex()
	 * @see #getSQLIndex()
	 * @generated
	 */
	EReference getSQLIndex_OriginalIndex();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn <em>SQL Index Column</em>}'.
	 * @return the meta object for class '<em>SQL Index Column</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn
	 * @generated
	 */
	EClass getSQLIndexColumn();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn#getColumn <em>Column</em>}'.
	 * @return the meta object for the reference '<em>Column</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn#getColumn()
	 * @see #getSQLIndexColumn()
	 * @generated
	 */
	EReference getSQLIndexColumn_Column();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn#getIncrementType <em>Increment Type</em>}'.
	 * @return the meta object for the attribute '<em>Increment Type</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn#getIncrementType()
	 * @see #getSQLIndexColumn()
	 * @generated
	 */
	EAttribute getSQLIndexColumn_IncrementType();

	/**
	 * Returns the meta object for enum '{@link com.sap.ndb.studio.sql.model.constraints.IncrementType <em>Increment Type</em>}'.
	 * @return the meta object for enum '<em>Increment Type</em>'.
	 * @see com.sap.ndb.studio.sql.model.constraints.IncrementType
	 * @generated
	 */
	EEnum getIncrementType();

	/**
	 * Returns the factory that creates the instances of the model.
	 * @return the factory that creates the instances of the model.
	 */
	ConstraintsFactory getConstraintsFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ConstraintImpl <em>Constraint</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getConstraint()
		 * @generated
		 */
		EClass CONSTRAINT = eINSTANCE.getConstraint();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.TableConstraintImpl <em>Table Constraint</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.TableConstraintImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getTableConstraint()
		 * @generated
		 */
		EClass TABLE_CONSTRAINT = eINSTANCE.getTableConstraint();

		/**
		 * The meta object literal for the '<em><b>Base Table</b></em>' reference feature.
		 * @generated
		 */
		EReference TABLE_CONSTRAINT__BASE_TABLE = eINSTANCE.getTableConstraint_BaseTable();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ReferentialConstraintImpl <em>Referential Constraint</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ReferentialConstraintImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getReferentialConstraint()
		 * @generated
		 */
		EClass REFERENTIAL_CONSTRAINT = eINSTANCE.getReferentialConstraint();

		/**
		 * The meta object literal for the '<em><b>Constraint Columns</b></em>' containment reference list feature.
		 * @generated
		 */
		EReference REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS = eINSTANCE.getReferentialConstraint_ConstraintColumns();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl <em>Foreign Key</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getForeignKey()
		 * @generated
		 */
		EClass FOREIGN_KEY = eINSTANCE.getForeignKey();

		/**
		 * The meta object literal for the '<em><b>Unique Constraint</b></em>' reference feature.
		 * @generated
		 */
		EReference FOREIGN_KEY__UNIQUE_CONSTRAINT = eINSTANCE.getForeignKey_UniqueConstraint();

		/**
		 * The meta object literal for the '<em><b>Referenced Columns</b></em>' reference feature.
		 * @generated
		 */
		EReference FOREIGN_KEY__REFERENCED_COLUMNS = eINSTANCE.getForeignKey_ReferencedColumns();

		/**
		 * The meta object literal for the '<em><b>Unique Index</b></em>' reference feature.
		 * @generated
		 */
		EReference FOREIGN_KEY__UNIQUE_INDEX = eINSTANCE.getForeignKey_UniqueIndex();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.UniqueConstraintImpl <em>Unique Constraint</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.UniqueConstraintImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getUniqueConstraint()
		 * @generated
		 */
		EClass UNIQUE_CONSTRAINT = eINSTANCE.getUniqueConstraint();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.PrimaryKeyImpl <em>Primary Key</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.PrimaryKeyImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getPrimaryKey()
		 * @generated
		 */
		EClass PRIMARY_KEY = eINSTANCE.getPrimaryKey();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.ConstraintColumnImpl <em>Constraint Column</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintColumnImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getConstraintColumn()
		 * @generated
		 */
		EClass CONSTRAINT_COLUMN = eINSTANCE.getConstraintColumn();

		/**
		 * The meta object literal for the '<em><b>Column</b></em>' reference feature.
		 * @generated
		 */
		EReference CONSTRAINT_COLUMN__COLUMN = eINSTANCE.getConstraintColumn_Column();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl <em>SQL Index</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getSQLIndex()
		 * @generated
		 */
		EClass SQL_INDEX = eINSTANCE.getSQLIndex();

		/**
		 * The meta object literal for the '<em><b>Unique</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute SQL_INDEX__UNIQUE = eINSTANCE.getSQLIndex_Unique();

		/**
		 * The meta object literal for the '<em><b>System Index</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute SQL_INDEX__SYSTEM_INDEX = eINSTANCE.getSQLIndex_SystemIndex();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' reference feature.
		 * @generated
		 */
		EReference SQL_INDEX__TABLE = eINSTANCE.getSQLIndex_Table();

		/**
		 * The meta object literal for the '<em><b>Index Columns</b></em>' containment reference list feature.
		 * @generated
		 */
		EReference SQL_INDEX__INDEX_COLUMNS = eINSTANCE.getSQLIndex_IndexColumns();

		/**
		 * The meta object literal for the '<em><b>Foreign Key</b></em>' reference list feature.
		 * @generated
		 */
		EReference SQL_INDEX__FOREIGN_KEY = eINSTANCE.getSQLIndex_ForeignKey();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' reference feature.
		 * @generated
		 */
		EReference SQL_INDEX__SCHEMA = eINSTANCE.getSQLIndex_Schema();

		/**
		 * The meta object literal for the '<em><b>Original Index</b></em>' reference feature.
		 * @generated
		 */
		EReference SQL_INDEX__ORIGINAL_INDEX = eINSTANCE.getSQLIndex_OriginalIndex();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl <em>SQL Index Column</em>}' class.
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getSQLIndexColumn()
		 * @generated
		 */
		EClass SQL_INDEX_COLUMN = eINSTANCE.getSQLIndexColumn();

		/**
		 * The meta object literal for the '<em><b>Column</b></em>' reference feature.
		 * @generated
		 */
		EReference SQL_INDEX_COLUMN__COLUMN = eINSTANCE.getSQLIndexColumn_Column();

		/**
		 * The meta object literal for the '<em><b>Increment Type</b></em>' attribute feature.
		 * @generated
		 */
		EAttribute SQL_INDEX_COLUMN__INCREMENT_TYPE = eINSTANCE.getSQLIndexColumn_IncrementType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.constraints.IncrementType <em>Increment Type</em>}' enum.
		 * @see com.sap.ndb.studio.sql.model.constraints.IncrementType
		 * @see com.sap.ndb.studio.sql.model.constraints.impl.ConstraintsPackageImpl#getIncrementType()
		 * @generated
		 */
		EEnum INCREMENT_TYPE = eINSTANCE.getIncrementType();

	}

} //ConstraintsPackage
