/*
 * Describes the sqlbase model: its name, namespace and prefix, integer IDs for its classes and
 * data types, feature IDs within each class, and accessors for the matching meta objects. The
 * Literals interface caches those meta objects from the shared instance, so it depends on that
 * instance having been initialized.
 */
package com.sap.ndb.studio.sql.model.sqlbase;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface SqlBasePackage extends EPackage {

	String						eNAME				= "sqlbase";
	String						eNS_URI				= "http://www.sap.com/ndb/SQLCoreModelSqlBase.ecore";
	String						eNS_PREFIX			= "SqlBase";
	/**
	 * Set by the implementation's init call; every Literals constant below reads from this
	 * instance, so it must exist before any of them is used.
	 */
	SqlBasePackage				eINSTANCE			= com.sap.ndb.studio.sql.model.sqlbase.impl.SqlBasePackageImpl.init();
	/**
	 * Classifier IDs: named resource object 0, SQL object 1, typed element 2, then the data types
	 * List 3 and Token 4.
	 */
	int							NAMED_RESOURCE_OBJECT
														= 0;
	int							NAMED_RESOURCE_OBJECT__SCHEMA_VERSION
														= 0;
	int							NAMED_RESOURCE_OBJECT__ORIGIN
														= 1;
	int							NAMED_RESOURCE_OBJECT__DESCRIPTIONS
														= 2;
	int							NAMED_RESOURCE_OBJECT__METADATA
														= 3;
	int							NAMED_RESOURCE_OBJECT__REQUIRED_RESOURCES
														= 4;
	int							NAMED_RESOURCE_OBJECT__REQUIRED_SQL_OBJECTS
														= 5;
	int							NAMED_RESOURCE_OBJECT__ID
														= 6;
	int							NAMED_RESOURCE_OBJECT__DEPRECATED
														= 7;
	/**
	 * Feature IDs 0 to 7 come before the two attributes this class declares, activated at 8 and
	 * owner at 9, which gives a feature count of 10.
	 */
	int							NAMED_RESOURCE_OBJECT__ACTIVATED
														= 8;
	int							NAMED_RESOURCE_OBJECT__OWNER
														= 9;
	int							NAMED_RESOURCE_OBJECT_FEATURE_COUNT
														= 10;
	/**
	 * SQL object reuses the same ten feature IDs, 0 to 9, as the named resource object, and its
	 * feature count is likewise 10.
	 */
	int							SQL_OBJECT			= 1;
	int							SQL_OBJECT__SCHEMA_VERSION
														= 0;
	int							SQL_OBJECT__ORIGIN	= 1;
	int							SQL_OBJECT__DESCRIPTIONS
														= 2;
	int							SQL_OBJECT__METADATA= 3;
	int							SQL_OBJECT__REQUIRED_RESOURCES
														= 4;
	int							SQL_OBJECT__REQUIRED_SQL_OBJECTS
														= 5;
	int							SQL_OBJECT__ID		= 6;
	int							SQL_OBJECT__DEPRECATED
														= 7;
	int							SQL_OBJECT__ACTIVATED
														= 8;
	int							SQL_OBJECT__OWNER	= 9;
	int							SQL_OBJECT_FEATURE_COUNT
														= 10;
	int							TYPED_ELEMENT		= 2;
	int							TYPED_ELEMENT__SCHEMA_VERSION
														= 0;
	int							TYPED_ELEMENT__ORIGIN
														= 1;
	int							TYPED_ELEMENT__DESCRIPTIONS
														= 2;
	int							TYPED_ELEMENT__METADATA
														= 3;
	int							TYPED_ELEMENT__REQUIRED_RESOURCES
														= 4;
	int							TYPED_ELEMENT__REQUIRED_SQL_OBJECTS
														= 5;
	int							TYPED_ELEMENT__ID	= 6;
	int							TYPED_ELEMENT__DEPRECATED
														= 7;
	int							TYPED_ELEMENT__ACTIVATED
														= 8;
	int							TYPED_ELEMENT__OWNER= 9;
	/**
	 * Typed element continues after the ten shared IDs with SQL data type at 10, ABAP data type at
	 * 11 and native data type at 12, so its count is 13.
	 */
	int							TYPED_ELEMENT__DATATYPE_SQL
														= 10;
	int							TYPED_ELEMENT__DATATYPE_ABAP
														= 11;
	int							TYPED_ELEMENT__NATIVE_DATATYPE
														= 12;
	int							TYPED_ELEMENT_FEATURE_COUNT
														= 13;
	int							LIST				= 3;
	int							TOKEN				= 4;

	EClass getNamedResourceObject();

	EAttribute getNamedResourceObject_Activated();

	EAttribute getNamedResourceObject_Owner();

	EClass getSQLObject();

	EClass getTypedElement();

	EReference getTypedElement_DatatypeSQL();

	EReference getTypedElement_DatatypeABAP();

	EReference getTypedElement_NativeDatatype();

	EDataType getList();

	/**
	 * Returns the meta object for the data type Token.
	 * 
	 */
	EDataType getToken();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 */
	SqlBaseFactory getSqlBaseFactory();

	/**
	 * Constants cached once from the shared instance, one for each meta object getter above, so
	 * callers can use them without calling the package.
	 */
	interface Literals {

		EClass				NAMED_RESOURCE_OBJECT
								= eINSTANCE.getNamedResourceObject();
		EAttribute			NAMED_RESOURCE_OBJECT__ACTIVATED
								= eINSTANCE.getNamedResourceObject_Activated();
		EAttribute			NAMED_RESOURCE_OBJECT__OWNER
								= eINSTANCE.getNamedResourceObject_Owner();
		EClass				SQL_OBJECT			= eINSTANCE.getSQLObject();
		EClass				TYPED_ELEMENT		= eINSTANCE.getTypedElement();
		EReference			TYPED_ELEMENT__DATATYPE_SQL
								= eINSTANCE.getTypedElement_DatatypeSQL();
		EReference			TYPED_ELEMENT__DATATYPE_ABAP
								= eINSTANCE.getTypedElement_DatatypeABAP();
		EReference			TYPED_ELEMENT__NATIVE_DATATYPE
								= eINSTANCE.getTypedElement_NativeDatatype();
		EDataType			LIST				= eINSTANCE.getList();
		EDataType			TOKEN				= eINSTANCE.getToken();

	}

} // SqlBasePackage
