package com.sap.ndb.studio.model.data.entity;

import com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the entity model of the data model: entities (tables and views with their
 * elements), their indexes, partitioning and table groups. It contains accessors for the meta
 * objects to represent each class, each feature of each class, each enum and each data type.
 * <p>
 * Class IDs are the position of the classifier in the package: classes 0 to 8, enums 9 to 13 and
 * data types 14 to 18. A feature ID is the position of the feature among all features of its class,
 * inherited features first; Entity inherits the 14 features of the structure type.
 * </p>
 *
 * @see com.sap.ndb.studio.model.data.entity.EntityFactory
 * @model kind="package"
 */
public interface EntityPackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "entity"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/DataModelEntity.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name; the package implementation sets this prefix.
	 */
	String eNS_PREFIX = "Type"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	EntityPackage eINSTANCE = EntityPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.EntityImpl <em>Entity</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getEntity()
	 */
	int ENTITY = 0;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature.
	 */
	int ENTITY__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature.
	 */
	int ENTITY__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int ENTITY__NAME = 2;

	/**
	 * The feature id for the '<em><b>End User Texts</b></em>' feature.
	 */
	int ENTITY__END_USER_TEXTS = 3;

	/**
	 * The feature id for the '<em><b>Name Qualifier</b></em>' feature.
	 */
	int ENTITY__NAME_QUALIFIER = 4;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int ENTITY__DEPRECATED = 5;

	/**
	 * The feature id for the '<em><b>Elements</b></em>' feature.
	 */
	int ENTITY__ELEMENTS = 6;

	/**
	 * The feature id for the '<em><b>Key Elements</b></em>' feature.
	 */
	int ENTITY__KEY_ELEMENTS = 7;

	/**
	 * The feature id for the '<em><b>Display Folders</b></em>' feature.
	 */
	int ENTITY__DISPLAY_FOLDERS = 8;

	/**
	 * The feature id for the '<em><b>Catalog Only</b></em>' feature.
	 */
	int ENTITY__CATALOG_ONLY = 9;

	/**
	 * The feature id for the '<em><b>Physical Schema Name</b></em>' feature.
	 */
	int ENTITY__PHYSICAL_SCHEMA_NAME = 10;

	/**
	 * The feature id for the '<em><b>Authoring Schema Name</b></em>' feature.
	 */
	int ENTITY__AUTHORING_SCHEMA_NAME = 11;

	/**
	 * The feature id for the '<em><b>Physical Database Name</b></em>' feature.
	 */
	int ENTITY__PHYSICAL_DATABASE_NAME = 12;

	/**
	 * The feature id for the '<em><b>Authoring Database Name</b></em>' feature.
	 */
	int ENTITY__AUTHORING_DATABASE_NAME = 13;

	/**
	 * The feature id for the '<em><b>Inline Hierarchies</b></em>' feature.
	 */
	int ENTITY__INLINE_HIERARCHIES = 14;

	/**
	 * The feature id for the '<em><b>Indexes</b></em>' feature.
	 */
	int ENTITY__INDEXES = 15;

	/**
	 * The feature id for the '<em><b>Partition Specifications</b></em>' feature.
	 */
	int ENTITY__PARTITION_SPECIFICATIONS = 16;

	/**
	 * The feature id for the '<em><b>Table Group</b></em>' feature.
	 */
	int ENTITY__TABLE_GROUP = 17;

	/**
	 * The feature id for the '<em><b>Read Only</b></em>' feature.
	 */
	int ENTITY__READ_ONLY = 18;

	/**
	 * The feature id for the '<em><b>View</b></em>' feature.
	 */
	int ENTITY__VIEW = 19;

	/**
	 * The feature id for the '<em><b>Table Type</b></em>' feature.
	 */
	int ENTITY__TABLE_TYPE = 20;

	/**
	 * The feature id for the '<em><b>History Enabled</b></em>' feature.
	 */
	int ENTITY__HISTORY_ENABLED = 21;

	/**
	 * The feature id for the '<em><b>Data Category</b></em>' feature.
	 */
	int ENTITY__DATA_CATEGORY = 22;

	/**
	 * The feature id for the '<em><b>Dimension Type</b></em>' feature.
	 */
	int ENTITY__DIMENSION_TYPE = 23;

	/**
	 * The feature id for the '<em><b>Default Member</b></em>' feature.
	 */
	int ENTITY__DEFAULT_MEMBER = 24;

	/**
	 * The feature id for the '<em><b>Hidden</b></em>' feature.
	 */
	int ENTITY__HIDDEN = 25;

	/**
	 * The feature id for the '<em><b>Replication Enabled</b></em>' feature.
	 */
	int ENTITY__REPLICATION_ENABLED = 26;

	/**
	 * The feature id for the '<em><b>Hierarchies Sql Enabled</b></em>' feature.
	 */
	int ENTITY__HIERARCHIES_SQL_ENABLED = 27;

	/**
	 * The feature id for the '<em><b>Object Type</b></em>' feature.
	 */
	int ENTITY__OBJECT_TYPE = 28;

	/**
	 * The number of structural features of the '<em>Entity</em>' class.
	 */
	int ENTITY_FEATURE_COUNT = 29;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.HashPartitionSpecificationImpl <em>Hash Partition Specification</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.HashPartitionSpecificationImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getHashPartitionSpecification()
	 */
	int HASH_PARTITION_SPECIFICATION = 1;

	/**
	 * The feature id for the '<em><b>Specification String</b></em>' feature.
	 */
	int HASH_PARTITION_SPECIFICATION__SPECIFICATION_STRING = 0;

	/**
	 * The feature id for the '<em><b>Number Of Partitions</b></em>' feature.
	 */
	int HASH_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS = 1;

	/**
	 * The feature id for the '<em><b>Use Number Of Servers</b></em>' feature.
	 */
	int HASH_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS = 2;

	/**
	 * The feature id for the '<em><b>Expressions</b></em>' feature.
	 */
	int HASH_PARTITION_SPECIFICATION__EXPRESSIONS = 3;

	/**
	 * The number of structural features of the '<em>Hash Partition Specification</em>' class.
	 */
	int HASH_PARTITION_SPECIFICATION_FEATURE_COUNT = 4;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.IndexImpl <em>Index</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.IndexImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getIndex()
	 */
	int INDEX = 2;

	/**
	 * The feature id for the '<em><b>Elements</b></em>' feature.
	 */
	int INDEX__ELEMENTS = 0;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int INDEX__NAME = 1;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature.
	 */
	int INDEX__TYPE = 2;

	/**
	 * The feature id for the '<em><b>Unique</b></em>' feature.
	 */
	int INDEX__UNIQUE = 3;

	/**
	 * The feature id for the '<em><b>Order</b></em>' feature.
	 */
	int INDEX__ORDER = 4;

	/**
	 * The number of structural features of the '<em>Index</em>' class.
	 */
	int INDEX_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.NumberedPartitionSpecificationImpl <em>Numbered Partition Specification</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.NumberedPartitionSpecificationImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getNumberedPartitionSpecification()
	 */
	int NUMBERED_PARTITION_SPECIFICATION = 3;

	/**
	 * The feature id for the '<em><b>Specification String</b></em>' feature.
	 */
	int NUMBERED_PARTITION_SPECIFICATION__SPECIFICATION_STRING = 0;

	/**
	 * The feature id for the '<em><b>Number Of Partitions</b></em>' feature.
	 */
	int NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS = 1;

	/**
	 * The feature id for the '<em><b>Use Number Of Servers</b></em>' feature.
	 */
	int NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS = 2;

	/**
	 * The number of structural features of the '<em>Numbered Partition Specification</em>' class.
	 */
	int NUMBERED_PARTITION_SPECIFICATION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.PartitionExpressionImpl <em>Partition Expression</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.PartitionExpressionImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getPartitionExpression()
	 */
	int PARTITION_EXPRESSION = 4;

	/**
	 * The feature id for the '<em><b>Element</b></em>' feature.
	 */
	int PARTITION_EXPRESSION__ELEMENT = 0;

	/**
	 * The feature id for the '<em><b>Function</b></em>' feature.
	 */
	int PARTITION_EXPRESSION__FUNCTION = 1;

	/**
	 * The number of structural features of the '<em>Partition Expression</em>' class.
	 */
	int PARTITION_EXPRESSION_FEATURE_COUNT = 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.PartitionSpecificationImpl <em>Partition Specification</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.PartitionSpecificationImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getPartitionSpecification()
	 */
	int PARTITION_SPECIFICATION = 5;

	/**
	 * The feature id for the '<em><b>Specification String</b></em>' feature.
	 */
	int PARTITION_SPECIFICATION__SPECIFICATION_STRING = 0;

	/**
	 * The number of structural features of the '<em>Partition Specification</em>' class.
	 */
	int PARTITION_SPECIFICATION_FEATURE_COUNT = 1;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.RangePartitionSpecificationImpl <em>Range Partition Specification</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.RangePartitionSpecificationImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getRangePartitionSpecification()
	 */
	int RANGE_PARTITION_SPECIFICATION = 6;

	/**
	 * The feature id for the '<em><b>Specification String</b></em>' feature.
	 */
	int RANGE_PARTITION_SPECIFICATION__SPECIFICATION_STRING = 0;

	/**
	 * The feature id for the '<em><b>Expression</b></em>' feature.
	 */
	int RANGE_PARTITION_SPECIFICATION__EXPRESSION = 1;

	/**
	 * The feature id for the '<em><b>Ranges</b></em>' feature.
	 */
	int RANGE_PARTITION_SPECIFICATION__RANGES = 2;

	/**
	 * The feature id for the '<em><b>Aging</b></em>' feature.
	 */
	int RANGE_PARTITION_SPECIFICATION__AGING = 3;

	/**
	 * The feature id for the '<em><b>With Others</b></em>' feature.
	 */
	int RANGE_PARTITION_SPECIFICATION__WITH_OTHERS = 4;

	/**
	 * The number of structural features of the '<em>Range Partition Specification</em>' class.
	 */
	int RANGE_PARTITION_SPECIFICATION_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.RoundRobinPartitionSpecificationImpl <em>Round Robin Partition Specification</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.RoundRobinPartitionSpecificationImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getRoundRobinPartitionSpecification()
	 */
	int ROUND_ROBIN_PARTITION_SPECIFICATION = 7;

	/**
	 * The feature id for the '<em><b>Specification String</b></em>' feature.
	 */
	int ROUND_ROBIN_PARTITION_SPECIFICATION__SPECIFICATION_STRING = 0;

	/**
	 * The feature id for the '<em><b>Number Of Partitions</b></em>' feature.
	 */
	int ROUND_ROBIN_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS = 1;

	/**
	 * The feature id for the '<em><b>Use Number Of Servers</b></em>' feature.
	 */
	int ROUND_ROBIN_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS = 2;

	/**
	 * The number of structural features of the '<em>Round Robin Partition Specification</em>' class.
	 */
	int ROUND_ROBIN_PARTITION_SPECIFICATION_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.impl.TableGroupImpl <em>Table Group</em>}' class.
	 *
	 * @see com.sap.ndb.studio.model.data.entity.impl.TableGroupImpl
	 * @see com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl#getTableGroup()
	 */
	int TABLE_GROUP = 8;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature.
	 */
	int TABLE_GROUP__TYPE = 0;

	/**
	 * The feature id for the '<em><b>Subtype</b></em>' feature.
	 */
	int TABLE_GROUP__SUBTYPE = 1;

	/**
	 * The feature id for the '<em><b>Name</b></em>' feature.
	 */
	int TABLE_GROUP__NAME = 2;

	/**
	 * The number of structural features of the '<em>Table Group</em>' class.
	 */
	int TABLE_GROUP_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.DataCategory <em>Data Category</em>}' enum.
	 */
	int DATA_CATEGORY = 9;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.DimensionType <em>Dimension Type</em>}' enum.
	 */
	int DIMENSION_TYPE = 10;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.IndexType <em>Index Type</em>}' enum.
	 */
	int INDEX_TYPE = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.PartitionExpressionFunction <em>Partition Expression Function</em>}' enum.
	 */
	int PARTITION_EXPRESSION_FUNCTION = 12;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.model.data.entity.TableType <em>Table Type</em>}' enum.
	 */
	int TABLE_TYPE = 13;

	/**
	 * The meta object id for the '<em>Data Category Object</em>' data type.
	 */
	int DATA_CATEGORY_OBJECT = 14;

	/**
	 * The meta object id for the '<em>Dimension Type Object</em>' data type.
	 */
	int DIMENSION_TYPE_OBJECT = 15;

	/**
	 * The meta object id for the '<em>Index Type Object</em>' data type.
	 */
	int INDEX_TYPE_OBJECT = 16;

	/**
	 * The meta object id for the '<em>Partition Expression Function Object</em>' data type.
	 */
	int PARTITION_EXPRESSION_FUNCTION_OBJECT = 17;

	/**
	 * The meta object id for the '<em>Table Type Object</em>' data type.
	 */
	int TABLE_TYPE_OBJECT = 18;

	/**
	 * Returns the meta object for class '<em>Entity</em>'.
	 *
	 * @return the meta object for class '<em>Entity</em>'.
	 */
	EClass getEntity();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.Entity#getInlineHierarchies <em>Inline Hierarchies</em>}'.
	 *
	 * @return the meta object for the reference '<em>Inline Hierarchies</em>'.
	 * @see #getEntity()
	 */
	EReference getEntity_InlineHierarchies();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.Entity#getIndexes <em>Indexes</em>}'.
	 *
	 * @return the meta object for the reference '<em>Indexes</em>'.
	 * @see #getEntity()
	 */
	EReference getEntity_Indexes();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.Entity#getPartitionSpecifications <em>Partition Specifications</em>}'.
	 *
	 * @return the meta object for the reference '<em>Partition Specifications</em>'.
	 * @see #getEntity()
	 */
	EReference getEntity_PartitionSpecifications();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.Entity#getTableGroup <em>Table Group</em>}'.
	 *
	 * @return the meta object for the reference '<em>Table Group</em>'.
	 * @see #getEntity()
	 */
	EReference getEntity_TableGroup();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getDataCategory <em>Data Category</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Data Category</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_DataCategory();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getDefaultMember <em>Default Member</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Default Member</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_DefaultMember();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getDimensionType <em>Dimension Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Dimension Type</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_DimensionType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getHidden <em>Hidden</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Hidden</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_Hidden();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getReadOnly <em>Read Only</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Read Only</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_ReadOnly();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getReplicationEnabled <em>Replication Enabled</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Replication Enabled</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_ReplicationEnabled();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getHierarchiesSQLEnabled <em>Hierarchies SQL Enabled</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Hierarchies SQL Enabled</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_HierarchiesSQLEnabled();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getObjectType <em>Object Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Object Type</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_ObjectType();

	/**
	 * Returns the meta object for class '<em>Hash Partition Specification</em>'.
	 *
	 * @return the meta object for class '<em>Hash Partition Specification</em>'.
	 */
	EClass getHashPartitionSpecification();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.HashPartitionSpecification#getExpressions <em>Expressions</em>}'.
	 *
	 * @return the meta object for the reference '<em>Expressions</em>'.
	 * @see #getHashPartitionSpecification()
	 */
	EReference getHashPartitionSpecification_Expressions();

	/**
	 * Returns the meta object for class '<em>Index</em>'.
	 *
	 * @return the meta object for class '<em>Index</em>'.
	 */
	EClass getIndex();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.Index#getElements <em>Elements</em>}'.
	 *
	 * @return the meta object for the reference '<em>Elements</em>'.
	 * @see #getIndex()
	 */
	EReference getIndex_Elements();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Index#getName <em>Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see #getIndex()
	 */
	EAttribute getIndex_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Index#getType <em>Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see #getIndex()
	 */
	EAttribute getIndex_Type();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Index#getUnique <em>Unique</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Unique</em>'.
	 * @see #getIndex()
	 */
	EAttribute getIndex_Unique();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Index#getOrder <em>Order</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Order</em>'.
	 * @see #getIndex()
	 */
	EAttribute getIndex_Order();

	/**
	 * Returns the meta object for class '<em>Numbered Partition Specification</em>'.
	 *
	 * @return the meta object for class '<em>Numbered Partition Specification</em>'.
	 */
	EClass getNumberedPartitionSpecification();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#getNumberOfPartitions <em>Number Of Partitions</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Number Of Partitions</em>'.
	 * @see #getNumberedPartitionSpecification()
	 */
	EAttribute getNumberedPartitionSpecification_NumberOfPartitions();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification#getUseNumberOfServers <em>Use Number Of Servers</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Use Number Of Servers</em>'.
	 * @see #getNumberedPartitionSpecification()
	 */
	EAttribute getNumberedPartitionSpecification_UseNumberOfServers();

	/**
	 * Returns the meta object for class '<em>Partition Expression</em>'.
	 *
	 * @return the meta object for class '<em>Partition Expression</em>'.
	 */
	EClass getPartitionExpression();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getElement <em>Element</em>}'.
	 *
	 * @return the meta object for the reference '<em>Element</em>'.
	 * @see #getPartitionExpression()
	 */
	EReference getPartitionExpression_Element();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.PartitionExpression#getFunction <em>Function</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Function</em>'.
	 * @see #getPartitionExpression()
	 */
	EAttribute getPartitionExpression_Function();

	/**
	 * Returns the meta object for class '<em>Partition Specification</em>'.
	 *
	 * @return the meta object for class '<em>Partition Specification</em>'.
	 */
	EClass getPartitionSpecification();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.PartitionSpecification#getSpecificationString <em>Specification String</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Specification String</em>'.
	 * @see #getPartitionSpecification()
	 */
	EAttribute getPartitionSpecification_SpecificationString();

	/**
	 * Returns the meta object for class '<em>Range Partition Specification</em>'.
	 *
	 * @return the meta object for class '<em>Range Partition Specification</em>'.
	 */
	EClass getRangePartitionSpecification();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getExpression <em>Expression</em>}'.
	 *
	 * @return the meta object for the reference '<em>Expression</em>'.
	 * @see #getRangePartitionSpecification()
	 */
	EReference getRangePartitionSpecification_Expression();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getRanges <em>Ranges</em>}'.
	 *
	 * @return the meta object for the reference '<em>Ranges</em>'.
	 * @see #getRangePartitionSpecification()
	 */
	EReference getRangePartitionSpecification_Ranges();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getAging <em>Aging</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Aging</em>'.
	 * @see #getRangePartitionSpecification()
	 */
	EAttribute getRangePartitionSpecification_Aging();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.RangePartitionSpecification#getWithOthers <em>With Others</em>}'.
	 *
	 * @return the meta object for the attribute '<em>With Others</em>'.
	 * @see #getRangePartitionSpecification()
	 */
	EAttribute getRangePartitionSpecification_WithOthers();

	/**
	 * Returns the meta object for class '<em>Round Robin Partition Specification</em>'.
	 *
	 * @return the meta object for class '<em>Round Robin Partition Specification</em>'.
	 */
	EClass getRoundRobinPartitionSpecification();

	/**
	 * Returns the meta object for class '<em>Table Group</em>'.
	 *
	 * @return the meta object for class '<em>Table Group</em>'.
	 */
	EClass getTableGroup();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.TableGroup#getType <em>Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Type</em>'.
	 * @see #getTableGroup()
	 */
	EAttribute getTableGroup_Type();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.TableGroup#getSubtype <em>Subtype</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Subtype</em>'.
	 * @see #getTableGroup()
	 */
	EAttribute getTableGroup_Subtype();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.TableGroup#getName <em>Name</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Name</em>'.
	 * @see #getTableGroup()
	 */
	EAttribute getTableGroup_Name();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getTableType <em>Table Type</em>}'.
	 *
	 * @return the meta object for the attribute '<em>Table Type</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_TableType();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getHistoryEnabled <em>History Enabled</em>}'.
	 *
	 * @return the meta object for the attribute '<em>History Enabled</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_HistoryEnabled();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.model.data.entity.Entity#getView <em>View</em>}'.
	 *
	 * @return the meta object for the attribute '<em>View</em>'.
	 * @see #getEntity()
	 */
	EAttribute getEntity_View();

	/**
	 * Returns the meta object for enum '<em>Data Category</em>'.
	 *
	 * @return the meta object for enum '<em>Data Category</em>'.
	 */
	EEnum getDataCategory();

	/**
	 * Returns the meta object for enum '<em>Dimension Type</em>'.
	 *
	 * @return the meta object for enum '<em>Dimension Type</em>'.
	 */
	EEnum getDimensionType();

	/**
	 * Returns the meta object for enum '<em>Index Type</em>'.
	 *
	 * @return the meta object for enum '<em>Index Type</em>'.
	 */
	EEnum getIndexType();

	/**
	 * Returns the meta object for enum '<em>Partition Expression Function</em>'.
	 *
	 * @return the meta object for enum '<em>Partition Expression Function</em>'.
	 */
	EEnum getPartitionExpressionFunction();

	/**
	 * Returns the meta object for enum '<em>Table Type</em>'.
	 *
	 * @return the meta object for enum '<em>Table Type</em>'.
	 */
	EEnum getTableType();

	/**
	 * Returns the meta object for data type '<em>Data Category Object</em>'.
	 *
	 * @return the meta object for data type '<em>Data Category Object</em>'.
	 */
	EDataType getDataCategoryObject();

	/**
	 * Returns the meta object for data type '<em>Dimension Type Object</em>'.
	 *
	 * @return the meta object for data type '<em>Dimension Type Object</em>'.
	 */
	EDataType getDimensionTypeObject();

	/**
	 * Returns the meta object for data type '<em>Index Type Object</em>'.
	 *
	 * @return the meta object for data type '<em>Index Type Object</em>'.
	 */
	EDataType getIndexTypeObject();

	/**
	 * Returns the meta object for data type '<em>Partition Expression Function Object</em>'.
	 *
	 * @return the meta object for data type '<em>Partition Expression Function Object</em>'.
	 */
	EDataType getPartitionExpressionFunctionObject();

	/**
	 * Returns the meta object for data type '<em>Table Type Object</em>'.
	 *
	 * @return the meta object for data type '<em>Table Type Object</em>'.
	 */
	EDataType getTableTypeObject();

	/**
	 * Returns the factory that creates the instances of the model.
	 *
	 * @return the factory that creates the instances of the model.
	 */
	EntityFactory getEntityFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {
		/**
		 * The meta object literal for '<em>Entity</em>'.
		 */
		EClass ENTITY = eINSTANCE.getEntity();

		/**
		 * The meta object literal for '<em>Entity Inline Hierarchies</em>'.
		 */
		EReference ENTITY__INLINE_HIERARCHIES = eINSTANCE.getEntity_InlineHierarchies();

		/**
		 * The meta object literal for '<em>Entity Indexes</em>'.
		 */
		EReference ENTITY__INDEXES = eINSTANCE.getEntity_Indexes();

		/**
		 * The meta object literal for '<em>Entity Partition Specifications</em>'.
		 */
		EReference ENTITY__PARTITION_SPECIFICATIONS = eINSTANCE.getEntity_PartitionSpecifications();

		/**
		 * The meta object literal for '<em>Entity Table Group</em>'.
		 */
		EReference ENTITY__TABLE_GROUP = eINSTANCE.getEntity_TableGroup();

		/**
		 * The meta object literal for '<em>Entity Data Category</em>'.
		 */
		EAttribute ENTITY__DATA_CATEGORY = eINSTANCE.getEntity_DataCategory();

		/**
		 * The meta object literal for '<em>Entity Default Member</em>'.
		 */
		EAttribute ENTITY__DEFAULT_MEMBER = eINSTANCE.getEntity_DefaultMember();

		/**
		 * The meta object literal for '<em>Entity Dimension Type</em>'.
		 */
		EAttribute ENTITY__DIMENSION_TYPE = eINSTANCE.getEntity_DimensionType();

		/**
		 * The meta object literal for '<em>Entity Hidden</em>'.
		 */
		EAttribute ENTITY__HIDDEN = eINSTANCE.getEntity_Hidden();

		/**
		 * The meta object literal for '<em>Entity Read Only</em>'.
		 */
		EAttribute ENTITY__READ_ONLY = eINSTANCE.getEntity_ReadOnly();

		/**
		 * The meta object literal for '<em>Entity Replication Enabled</em>'.
		 */
		EAttribute ENTITY__REPLICATION_ENABLED = eINSTANCE.getEntity_ReplicationEnabled();

		/**
		 * The meta object literal for '<em>Entity Hierarchies SQL Enabled</em>'.
		 */
		EAttribute ENTITY__HIERARCHIES_SQL_ENABLED = eINSTANCE.getEntity_HierarchiesSQLEnabled();

		/**
		 * The meta object literal for '<em>Entity Object Type</em>'.
		 */
		EAttribute ENTITY__OBJECT_TYPE = eINSTANCE.getEntity_ObjectType();

		/**
		 * The meta object literal for '<em>Hash Partition Specification</em>'.
		 */
		EClass HASH_PARTITION_SPECIFICATION = eINSTANCE.getHashPartitionSpecification();

		/**
		 * The meta object literal for '<em>Hash Partition Specification Expressions</em>'.
		 */
		EReference HASH_PARTITION_SPECIFICATION__EXPRESSIONS = eINSTANCE.getHashPartitionSpecification_Expressions();

		/**
		 * The meta object literal for '<em>Index</em>'.
		 */
		EClass INDEX = eINSTANCE.getIndex();

		/**
		 * The meta object literal for '<em>Index Elements</em>'.
		 */
		EReference INDEX__ELEMENTS = eINSTANCE.getIndex_Elements();

		/**
		 * The meta object literal for '<em>Index Name</em>'.
		 */
		EAttribute INDEX__NAME = eINSTANCE.getIndex_Name();

		/**
		 * The meta object literal for '<em>Index Type</em>'.
		 */
		EAttribute INDEX__TYPE = eINSTANCE.getIndex_Type();

		/**
		 * The meta object literal for '<em>Index Unique</em>'.
		 */
		EAttribute INDEX__UNIQUE = eINSTANCE.getIndex_Unique();

		/**
		 * The meta object literal for '<em>Index Order</em>'.
		 */
		EAttribute INDEX__ORDER = eINSTANCE.getIndex_Order();

		/**
		 * The meta object literal for '<em>Numbered Partition Specification</em>'.
		 */
		EClass NUMBERED_PARTITION_SPECIFICATION = eINSTANCE.getNumberedPartitionSpecification();

		/**
		 * The meta object literal for '<em>Numbered Partition Specification Number Of Partitions</em>'.
		 */
		EAttribute NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS = eINSTANCE.getNumberedPartitionSpecification_NumberOfPartitions();

		/**
		 * The meta object literal for '<em>Numbered Partition Specification Use Number Of Servers</em>'.
		 */
		EAttribute NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS = eINSTANCE.getNumberedPartitionSpecification_UseNumberOfServers();

		/**
		 * The meta object literal for '<em>Partition Expression</em>'.
		 */
		EClass PARTITION_EXPRESSION = eINSTANCE.getPartitionExpression();

		/**
		 * The meta object literal for '<em>Partition Expression Element</em>'.
		 */
		EReference PARTITION_EXPRESSION__ELEMENT = eINSTANCE.getPartitionExpression_Element();

		/**
		 * The meta object literal for '<em>Partition Expression Function</em>'.
		 */
		EAttribute PARTITION_EXPRESSION__FUNCTION = eINSTANCE.getPartitionExpression_Function();

		/**
		 * The meta object literal for '<em>Partition Specification</em>'.
		 */
		EClass PARTITION_SPECIFICATION = eINSTANCE.getPartitionSpecification();

		/**
		 * The meta object literal for '<em>Partition Specification Specification String</em>'.
		 */
		EAttribute PARTITION_SPECIFICATION__SPECIFICATION_STRING = eINSTANCE.getPartitionSpecification_SpecificationString();

		/**
		 * The meta object literal for '<em>Range Partition Specification</em>'.
		 */
		EClass RANGE_PARTITION_SPECIFICATION = eINSTANCE.getRangePartitionSpecification();

		/**
		 * The meta object literal for '<em>Range Partition Specification Expression</em>'.
		 */
		EReference RANGE_PARTITION_SPECIFICATION__EXPRESSION = eINSTANCE.getRangePartitionSpecification_Expression();

		/**
		 * The meta object literal for '<em>Range Partition Specification Ranges</em>'.
		 */
		EReference RANGE_PARTITION_SPECIFICATION__RANGES = eINSTANCE.getRangePartitionSpecification_Ranges();

		/**
		 * The meta object literal for '<em>Range Partition Specification Aging</em>'.
		 */
		EAttribute RANGE_PARTITION_SPECIFICATION__AGING = eINSTANCE.getRangePartitionSpecification_Aging();

		/**
		 * The meta object literal for '<em>Range Partition Specification With Others</em>'.
		 */
		EAttribute RANGE_PARTITION_SPECIFICATION__WITH_OTHERS = eINSTANCE.getRangePartitionSpecification_WithOthers();

		/**
		 * The meta object literal for '<em>Round Robin Partition Specification</em>'.
		 */
		EClass ROUND_ROBIN_PARTITION_SPECIFICATION = eINSTANCE.getRoundRobinPartitionSpecification();

		/**
		 * The meta object literal for '<em>Table Group</em>'.
		 */
		EClass TABLE_GROUP = eINSTANCE.getTableGroup();

		/**
		 * The meta object literal for '<em>Table Group Type</em>'.
		 */
		EAttribute TABLE_GROUP__TYPE = eINSTANCE.getTableGroup_Type();

		/**
		 * The meta object literal for '<em>Table Group Subtype</em>'.
		 */
		EAttribute TABLE_GROUP__SUBTYPE = eINSTANCE.getTableGroup_Subtype();

		/**
		 * The meta object literal for '<em>Table Group Name</em>'.
		 */
		EAttribute TABLE_GROUP__NAME = eINSTANCE.getTableGroup_Name();

		/**
		 * The meta object literal for '<em>Entity Table Type</em>'.
		 */
		EAttribute ENTITY__TABLE_TYPE = eINSTANCE.getEntity_TableType();

		/**
		 * The meta object literal for '<em>Entity History Enabled</em>'.
		 */
		EAttribute ENTITY__HISTORY_ENABLED = eINSTANCE.getEntity_HistoryEnabled();

		/**
		 * The meta object literal for '<em>Entity View</em>'.
		 */
		EAttribute ENTITY__VIEW = eINSTANCE.getEntity_View();

		/**
		 * The meta object literal for '<em>Data Category</em>'.
		 */
		EEnum DATA_CATEGORY = eINSTANCE.getDataCategory();

		/**
		 * The meta object literal for '<em>Dimension Type</em>'.
		 */
		EEnum DIMENSION_TYPE = eINSTANCE.getDimensionType();

		/**
		 * The meta object literal for '<em>Index Type</em>'.
		 */
		EEnum INDEX_TYPE = eINSTANCE.getIndexType();

		/**
		 * The meta object literal for '<em>Partition Expression Function</em>'.
		 */
		EEnum PARTITION_EXPRESSION_FUNCTION = eINSTANCE.getPartitionExpressionFunction();

		/**
		 * The meta object literal for '<em>Table Type</em>'.
		 */
		EEnum TABLE_TYPE = eINSTANCE.getTableType();

		/**
		 * The meta object literal for '<em>Data Category Object</em>'.
		 */
		EDataType DATA_CATEGORY_OBJECT = eINSTANCE.getDataCategoryObject();

		/**
		 * The meta object literal for '<em>Dimension Type Object</em>'.
		 */
		EDataType DIMENSION_TYPE_OBJECT = eINSTANCE.getDimensionTypeObject();

		/**
		 * The meta object literal for '<em>Index Type Object</em>'.
		 */
		EDataType INDEX_TYPE_OBJECT = eINSTANCE.getIndexTypeObject();

		/**
		 * The meta object literal for '<em>Partition Expression Function Object</em>'.
		 */
		EDataType PARTITION_EXPRESSION_FUNCTION_OBJECT = eINSTANCE.getPartitionExpressionFunctionObject();

		/**
		 * The meta object literal for '<em>Table Type Object</em>'.
		 */
		EDataType TABLE_TYPE_OBJECT = eINSTANCE.getTableTypeObject();
	}

} //EntityPackage
