package com.sap.ndb.studio.sql.model.datatypes;

import com.sap.ndb.studio.sql.model.datatypes.impl.DatatypesFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage
 * @generated
 */
public interface DatatypesFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DatatypesFactory eINSTANCE = DatatypesFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Table Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Table Data Type</em>'.
	 * @generated
	 */
	TableDataType createTableDataType();

	/**
	 * Returns a new object of class '<em>Predefined Native Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Predefined Native Data Type</em>'.
	 * @generated
	 */
	PredefinedNativeDataType createPredefinedNativeDataType();

	/**
	 * Returns a new object of class '<em>Predefined ABAP Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Predefined ABAP Data Type</em>'.
	 * @generated
	 */
	PredefinedABAPDataType createPredefinedABAPDataType();

	/**
	 * Returns a new object of class '<em>Floating Point Numerical SQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Floating Point Numerical SQL Data Type</em>'.
	 * @generated
	 */
	FloatingPointNumericalSQLDataType createFloatingPointNumericalSQLDataType();

	/**
	 * Returns a new object of class '<em>Character String SQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Character String SQL Data Type</em>'.
	 * @generated
	 */
	CharacterStringSQLDataType createCharacterStringSQLDataType();

	/**
	 * Returns a new object of class '<em>Fixed Precision SQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Fixed Precision SQL Data Type</em>'.
	 * @generated
	 */
	FixedPrecisionSQLDataType createFixedPrecisionSQLDataType();

	/**
	 * Returns a new object of class '<em>Integer SQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Integer SQL Data Type</em>'.
	 * @generated
	 */
	IntegerSQLDataType createIntegerSQLDataType();

	/**
	 * Returns a new object of class '<em>Binary String SQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Binary String SQL Data Type</em>'.
	 * @generated
	 */
	BinaryStringSQLDataType createBinaryStringSQLDataType();

	/**
	 * Returns a new object of class '<em>Time Date SQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>Time Date SQL Data Type</em>'.
	 * @generated
	 */
	TimeDateSQLDataType createTimeDateSQLDataType();

	/**
	 * Returns a new object of class '<em>CLOBSQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>CLOBSQL Data Type</em>'.
	 * @generated
	 */
	CLOBSQLDataType createCLOBSQLDataType();

	/**
	 * Returns a new object of class '<em>NCLOBSQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>NCLOBSQL Data Type</em>'.
	 * @generated
	 */
	NCLOBSQLDataType createNCLOBSQLDataType();

	/**
	 * Returns a new object of class '<em>BLOBSQL Data Type</em>'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return a new object of class '<em>BLOBSQL Data Type</em>'.
	 * @generated
	 */
	BLOBSQLDataType createBLOBSQLDataType();

	/**
	 * Returns the package supported by this factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	DatatypesPackage getDatatypesPackage();

} //DatatypesFactory
