package com.sap.ndb.studio.bi.model.cube;

import com.sap.ndb.studio.bi.model.cube.impl.CubeFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc --> The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model. <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage
 * @generated
 */
public interface CubeFactory extends EFactory {
	/**
	 * The singleton instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	CubeFactory eINSTANCE = CubeFactoryImpl.init();

	/**
	 * Returns a new object of class '<em>Base Measure</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Base Measure</em>'.
	 * @generated
	 */
	BaseMeasure createBaseMeasure();

	/**
	 * Returns a new object of class '<em>Base Measures</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Base Measures</em>'.
	 * @generated
	 */
	BaseMeasures createBaseMeasures();

	/**
	 * Returns a new object of class '<em>Calculated Measure</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Calculated Measure</em>'.
	 * @generated
	 */
	CalculatedMeasure createCalculatedMeasure();

	/**
	 * Returns a new object of class '<em>Calculated Measures</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Calculated Measures</em>'.
	 * @generated
	 */
	CalculatedMeasures createCalculatedMeasures();

	/**
	 * Returns a new object of class '<em>Cube</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Cube</em>'.
	 * @generated
	 */
	Cube createCube();

	/**
	 * Returns a new object of class '<em>Local Dimensions</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Local Dimensions</em>'.
	 * @generated
	 */
	LocalDimensions createLocalDimensions();

	/**
	 * Returns a new object of class '<em>Measure</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Measure</em>'.
	 * @generated
	 */
	Measure createMeasure();

	/**
	 * Returns a new object of class '<em>Measure Dimensionality</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Measure Dimensionality</em>'.
	 * @generated
	 */
	MeasureDimensionality createMeasureDimensionality();

	/**
	 * Returns a new object of class '<em>Measure Group</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Measure Group</em>'.
	 * @generated
	 */
	MeasureGroup createMeasureGroup();

	/**
	 * Returns a new object of class '<em>Restricted Measure</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Restricted Measure</em>'.
	 * @generated
	 */
	RestrictedMeasure createRestrictedMeasure();

	/**
	 * Returns a new object of class '<em>Restricted Measures</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Restricted Measures</em>'.
	 * @generated
	 */
	RestrictedMeasures createRestrictedMeasures();

	/**
	 * Returns a new object of class '<em>Root Cube</em>'. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return a new object of class '<em>Root Cube</em>'.
	 * @generated
	 */
	RootCube createRootCube();

	/**
	 * Returns the package supported by this factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @return the package supported by this factory.
	 * @generated
	 */
	CubePackage getCubePackage();

} // CubeFactory
