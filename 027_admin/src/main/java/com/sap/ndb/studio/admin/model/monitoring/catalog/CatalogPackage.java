package com.sap.ndb.studio.admin.model.monitoring.catalog;

import com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogFactory
 * @model kind="package"
 * @generated
 */
public interface CatalogPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "catalog";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/ndb/ServerModelMonitoringCatalog.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "Catalog";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	CatalogPackage eINSTANCE = CatalogPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo <em>Catalog Runtime Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getCatalogRuntimeInfo()
	 * @generated
	 */
	int CATALOG_RUNTIME_INFO = 0;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO__SCHEMA = 0;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO__TABLE = 1;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO__ATTRIBUTES = 2;

	/**
	 * The number of structural features of the '<em>Catalog Runtime Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo <em>Table Runtime Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getTableRuntimeInfo()
	 * @generated
	 */
	int TABLE_RUNTIME_INFO = 1;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_RUNTIME_INFO__SCHEMA = CATALOG_RUNTIME_INFO__SCHEMA;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_RUNTIME_INFO__TABLE = CATALOG_RUNTIME_INFO__TABLE;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_RUNTIME_INFO__ATTRIBUTES = CATALOG_RUNTIME_INFO__ATTRIBUTES;

	/**
	 * The feature id for the '<em><b>Table Part Info Container</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_RUNTIME_INFO__TABLE_PART_INFO_CONTAINER = CATALOG_RUNTIME_INFO_FEATURE_COUNT + 0;

	/**
	 * The feature id for the '<em><b>Column Info Container</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_RUNTIME_INFO__COLUMN_INFO_CONTAINER = CATALOG_RUNTIME_INFO_FEATURE_COUNT + 1;

	/**
	 * The number of structural features of the '<em>Table Runtime Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_RUNTIME_INFO_FEATURE_COUNT = CATALOG_RUNTIME_INFO_FEATURE_COUNT + 2;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo <em>Table Part Runtime Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getTablePartRuntimeInfo()
	 * @generated
	 */
	int TABLE_PART_RUNTIME_INFO = 2;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO__SCHEMA = CATALOG_RUNTIME_INFO__SCHEMA;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO__TABLE = CATALOG_RUNTIME_INFO__TABLE;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO__ATTRIBUTES = CATALOG_RUNTIME_INFO__ATTRIBUTES;

	/**
	 * The number of structural features of the '<em>Table Part Runtime Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO_FEATURE_COUNT = CATALOG_RUNTIME_INFO_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo <em>Column Runtime Info</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getColumnRuntimeInfo()
	 * @generated
	 */
	int COLUMN_RUNTIME_INFO = 3;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO__SCHEMA = CATALOG_RUNTIME_INFO__SCHEMA;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO__TABLE = CATALOG_RUNTIME_INFO__TABLE;

	/**
	 * The feature id for the '<em><b>Attributes</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO__ATTRIBUTES = CATALOG_RUNTIME_INFO__ATTRIBUTES;

	/**
	 * The number of structural features of the '<em>Column Runtime Info</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO_FEATURE_COUNT = CATALOG_RUNTIME_INFO_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer <em>Catalog Runtime Info Container</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getCatalogRuntimeInfoContainer()
	 * @generated
	 */
	int CATALOG_RUNTIME_INFO_CONTAINER = 4;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO_CONTAINER__SCHEMA = 0;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO_CONTAINER__TABLE = 1;

	/**
	 * The feature id for the '<em><b>Runtime Info List</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO_CONTAINER__RUNTIME_INFO_LIST = 2;

	/**
	 * The number of structural features of the '<em>Catalog Runtime Info Container</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int CATALOG_RUNTIME_INFO_CONTAINER_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer <em>Table Part Runtime Info Container</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getTablePartRuntimeInfoContainer()
	 * @generated
	 */
	int TABLE_PART_RUNTIME_INFO_CONTAINER = 5;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO_CONTAINER__SCHEMA = CATALOG_RUNTIME_INFO_CONTAINER__SCHEMA;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO_CONTAINER__TABLE = CATALOG_RUNTIME_INFO_CONTAINER__TABLE;

	/**
	 * The feature id for the '<em><b>Runtime Info List</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO_CONTAINER__RUNTIME_INFO_LIST = CATALOG_RUNTIME_INFO_CONTAINER__RUNTIME_INFO_LIST;

	/**
	 * The number of structural features of the '<em>Table Part Runtime Info Container</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int TABLE_PART_RUNTIME_INFO_CONTAINER_FEATURE_COUNT = CATALOG_RUNTIME_INFO_CONTAINER_FEATURE_COUNT + 0;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer <em>Column Runtime Info Container</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getColumnRuntimeInfoContainer()
	 * @generated
	 */
	int COLUMN_RUNTIME_INFO_CONTAINER = 6;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO_CONTAINER__SCHEMA = CATALOG_RUNTIME_INFO_CONTAINER__SCHEMA;

	/**
	 * The feature id for the '<em><b>Table</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO_CONTAINER__TABLE = CATALOG_RUNTIME_INFO_CONTAINER__TABLE;

	/**
	 * The feature id for the '<em><b>Runtime Info List</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO_CONTAINER__RUNTIME_INFO_LIST = CATALOG_RUNTIME_INFO_CONTAINER__RUNTIME_INFO_LIST;

	/**
	 * The number of structural features of the '<em>Column Runtime Info Container</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int COLUMN_RUNTIME_INFO_CONTAINER_FEATURE_COUNT = CATALOG_RUNTIME_INFO_CONTAINER_FEATURE_COUNT + 0;


	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo <em>Catalog Runtime Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Catalog Runtime Info</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo
	 * @generated
	 */
	EClass getCatalogRuntimeInfo();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getSchema <em>Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Schema</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getSchema()
	 * @see #getCatalogRuntimeInfo()
	 * @generated
	 */
	EAttribute getCatalogRuntimeInfo_Schema();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Table</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getTable()
	 * @see #getCatalogRuntimeInfo()
	 * @generated
	 */
	EAttribute getCatalogRuntimeInfo_Table();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getAttributes <em>Attributes</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Attributes</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo#getAttributes()
	 * @see #getCatalogRuntimeInfo()
	 * @generated
	 */
	EAttribute getCatalogRuntimeInfo_Attributes();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo <em>Table Runtime Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Runtime Info</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo
	 * @generated
	 */
	EClass getTableRuntimeInfo();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getTablePartInfoContainer <em>Table Part Info Container</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Table Part Info Container</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getTablePartInfoContainer()
	 * @see #getTableRuntimeInfo()
	 * @generated
	 */
	EReference getTableRuntimeInfo_TablePartInfoContainer();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getColumnInfoContainer <em>Column Info Container</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the reference '<em>Column Info Container</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo#getColumnInfoContainer()
	 * @see #getTableRuntimeInfo()
	 * @generated
	 */
	EReference getTableRuntimeInfo_ColumnInfoContainer();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo <em>Table Part Runtime Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Part Runtime Info</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo
	 * @generated
	 */
	EClass getTablePartRuntimeInfo();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo <em>Column Runtime Info</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Column Runtime Info</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo
	 * @generated
	 */
	EClass getColumnRuntimeInfo();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer <em>Catalog Runtime Info Container</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Catalog Runtime Info Container</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer
	 * @generated
	 */
	EClass getCatalogRuntimeInfoContainer();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getSchema <em>Schema</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Schema</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getSchema()
	 * @see #getCatalogRuntimeInfoContainer()
	 * @generated
	 */
	EAttribute getCatalogRuntimeInfoContainer_Schema();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getTable <em>Table</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute '<em>Table</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getTable()
	 * @see #getCatalogRuntimeInfoContainer()
	 * @generated
	 */
	EAttribute getCatalogRuntimeInfoContainer_Table();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getRuntimeInfoList <em>Runtime Info List</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Runtime Info List</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer#getRuntimeInfoList()
	 * @see #getCatalogRuntimeInfoContainer()
	 * @generated
	 */
	EReference getCatalogRuntimeInfoContainer_RuntimeInfoList();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer <em>Table Part Runtime Info Container</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Table Part Runtime Info Container</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer
	 * @generated
	 */
	EClass getTablePartRuntimeInfoContainer();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer <em>Column Runtime Info Container</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Column Runtime Info Container</em>'.
	 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer
	 * @generated
	 */
	EClass getColumnRuntimeInfoContainer();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	CatalogFactory getCatalogFactory();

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
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo <em>Catalog Runtime Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getCatalogRuntimeInfo()
		 * @generated
		 */
		EClass CATALOG_RUNTIME_INFO = eINSTANCE.getCatalogRuntimeInfo();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CATALOG_RUNTIME_INFO__SCHEMA = eINSTANCE.getCatalogRuntimeInfo_Schema();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CATALOG_RUNTIME_INFO__TABLE = eINSTANCE.getCatalogRuntimeInfo_Table();

		/**
		 * The meta object literal for the '<em><b>Attributes</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CATALOG_RUNTIME_INFO__ATTRIBUTES = eINSTANCE.getCatalogRuntimeInfo_Attributes();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo <em>Table Runtime Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TableRuntimeInfo
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getTableRuntimeInfo()
		 * @generated
		 */
		EClass TABLE_RUNTIME_INFO = eINSTANCE.getTableRuntimeInfo();

		/**
		 * The meta object literal for the '<em><b>Table Part Info Container</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_RUNTIME_INFO__TABLE_PART_INFO_CONTAINER = eINSTANCE.getTableRuntimeInfo_TablePartInfoContainer();

		/**
		 * The meta object literal for the '<em><b>Column Info Container</b></em>' reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference TABLE_RUNTIME_INFO__COLUMN_INFO_CONTAINER = eINSTANCE.getTableRuntimeInfo_ColumnInfoContainer();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo <em>Table Part Runtime Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfo
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getTablePartRuntimeInfo()
		 * @generated
		 */
		EClass TABLE_PART_RUNTIME_INFO = eINSTANCE.getTablePartRuntimeInfo();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo <em>Column Runtime Info</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfo
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getColumnRuntimeInfo()
		 * @generated
		 */
		EClass COLUMN_RUNTIME_INFO = eINSTANCE.getColumnRuntimeInfo();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer <em>Catalog Runtime Info Container</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getCatalogRuntimeInfoContainer()
		 * @generated
		 */
		EClass CATALOG_RUNTIME_INFO_CONTAINER = eINSTANCE.getCatalogRuntimeInfoContainer();

		/**
		 * The meta object literal for the '<em><b>Schema</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CATALOG_RUNTIME_INFO_CONTAINER__SCHEMA = eINSTANCE.getCatalogRuntimeInfoContainer_Schema();

		/**
		 * The meta object literal for the '<em><b>Table</b></em>' attribute feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute CATALOG_RUNTIME_INFO_CONTAINER__TABLE = eINSTANCE.getCatalogRuntimeInfoContainer_Table();

		/**
		 * The meta object literal for the '<em><b>Runtime Info List</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference CATALOG_RUNTIME_INFO_CONTAINER__RUNTIME_INFO_LIST = eINSTANCE.getCatalogRuntimeInfoContainer_RuntimeInfoList();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer <em>Table Part Runtime Info Container</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.TablePartRuntimeInfoContainer
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getTablePartRuntimeInfoContainer()
		 * @generated
		 */
		EClass TABLE_PART_RUNTIME_INFO_CONTAINER = eINSTANCE.getTablePartRuntimeInfoContainer();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer <em>Column Runtime Info Container</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.ColumnRuntimeInfoContainer
		 * @see com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogPackageImpl#getColumnRuntimeInfoContainer()
		 * @generated
		 */
		EClass COLUMN_RUNTIME_INFO_CONTAINER = eINSTANCE.getColumnRuntimeInfoContainer();

	}

} //CatalogPackage
