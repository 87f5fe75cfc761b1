package com.sap.ndb.studio.bi.model.cube.util;

import com.sap.ndb.studio.bi.model.BiModelPlugin;
import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.cube.RootCube;

import java.util.Map;

import org.eclipse.emf.common.util.DiagnosticChain;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EObjectValidator;
import org.eclipse.emf.ecore.xml.type.util.XMLTypeValidator;

/**
 * <!-- begin-user-doc -->
 * The <b>Validator</b> for the model.
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.bi.model.cube.CubePackage
 * @generated
 */
public class CubeValidator extends EObjectValidator {
	/**
	 * The shared validator instance.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final CubeValidator INSTANCE = new CubeValidator();

	/**
	 * A constant for the {@link org.eclipse.emf.common.util.Diagnostic#getSource() source} of
	 * diagnostic {@link org.eclipse.emf.common.util.Diagnostic#getCode() codes} from this package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @see org.eclipse.emf.common.util.Diagnostic#getSource()
	 * @see org.eclipse.emf.common.util.Diagnostic#getCode()
	 * @generated
	 */
	public static final String DIAGNOSTIC_SOURCE = "com.sap.ndb.studio.bi.model.cube";

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final int GENERATED_DIAGNOSTIC_CODE_COUNT = 0;

	/**
	 * A constant with a fixed name that can be used as the base value for additional hand written constants in a derived
	 * class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected static final int DIAGNOSTIC_CODE_COUNT = GENERATED_DIAGNOSTIC_CODE_COUNT;

	/**
	 * The cached base package validator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected XMLTypeValidator xmlTypeValidator;

	/**
	 * Creates an instance of the validator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public CubeValidator() {
		super();
		xmlTypeValidator = XMLTypeValidator.INSTANCE;
	}

	/**
	 * Returns the package of this validator switch. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EPackage getEPackage() {
		return CubePackage.eINSTANCE;
	}

	/**
	 * Calls <code>validateXXX</code> for the corresponding classifier of the model. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected boolean validate(int classifierID, Object value, DiagnosticChain diagnostics, Map<Object, Object> context) {
		// classifier IDs of the cube package
		switch (classifierID) {
		case 0:
			return validateBaseMeasure((BaseMeasure) value, diagnostics, context);
		case 1:
			return validateBaseMeasures((BaseMeasures) value, diagnostics, context);
		case 2:
			return validateCalculatedMeasure((CalculatedMeasure) value, diagnostics, context);
		case 3:
			return validateCalculatedMeasures((CalculatedMeasures) value, diagnostics, context);
		case 4:
			return validateCube((Cube) value, diagnostics, context);
		case 6:
			return validateMeasure((Measure) value, diagnostics, context);
		case 8:
			return validateMeasureGroup((MeasureGroup) value, diagnostics, context);
		case 9:
			return validateRestrictedMeasure((RestrictedMeasure) value, diagnostics, context);
		case 10:
			return validateRestrictedMeasures((RestrictedMeasures) value, diagnostics, context);
		case 11:
			return validateRootCube((RootCube) value, diagnostics, context);
		case 12:
			return validateAggregationType((AggregationType) value, diagnostics, context);
		case 15:
			return validateMeasureType((MeasureType) value, diagnostics, context);
		case 16:
			return validateAggregationTypeObject((AggregationType) value, diagnostics, context);
		case 19:
			return validateMeasureTypeObject((MeasureType) value, diagnostics, context);
		default:
			return true;
		}
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Base Measure</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseMeasure(BaseMeasure baseMeasure, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseMeasure, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Base Measures</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateBaseMeasures(BaseMeasures baseMeasures, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(baseMeasures, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Calculated Measure</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCalculatedMeasure(CalculatedMeasure calculatedMeasure, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(calculatedMeasure, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Calculated Measures</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCalculatedMeasures(CalculatedMeasures calculatedMeasures, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(calculatedMeasures, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Cube</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateCube(Cube cube, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(cube, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Measure</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMeasure(Measure measure, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(measure, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Measure Group</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMeasureGroup(MeasureGroup measureGroup, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(measureGroup, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Restricted Measure</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRestrictedMeasure(RestrictedMeasure restrictedMeasure, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(restrictedMeasure, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Restricted Measures</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRestrictedMeasures(RestrictedMeasures restrictedMeasures, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(restrictedMeasures, diagnostics, context);
	}

	/**
	 * Validates the validate_EveryDefaultConstraint constraint of '<em>Root Cube</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateRootCube(RootCube rootCube, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return validate_EveryDefaultConstraint(rootCube, diagnostics, context);
	}

	/**
	 * Validates the validate_AggregationType constraint of '<em>Aggregation Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAggregationType(AggregationType aggregationType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validate_MeasureType constraint of '<em>Measure Type</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMeasureType(MeasureType measureType, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validate_AggregationType_Object constraint of '<em>Aggregation Type Object</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateAggregationTypeObject(AggregationType aggregationTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validate_Expression constraint of '<em>Expression</em>'. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateExpression(String expression, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Validates the validate_MeasureType_Object constraint of '<em>Measure Type Object</em>'. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean validateMeasureTypeObject(MeasureType measureTypeObject, DiagnosticChain diagnostics, Map<Object, Object> context) {
		return true;
	}

	/**
	 * Returns the resource locator that will be used to fetch messages for this validator's diagnostics. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return BiModelPlugin.INSTANCE;
	}

} // CubeValidator
