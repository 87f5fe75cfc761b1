package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.BaseMeasures;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasures;
import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.ExceptionAggregationType;
import com.sap.ndb.studio.bi.model.cube.LocalDimensions;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.MeasureDimensionality;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.cube.MeasureType;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasures;
import com.sap.ndb.studio.bi.model.cube.RootCube;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * 
 * An implementation of the model <b>Factory</b>.
 * @generated
 */
public class CubeFactoryImpl extends EFactoryImpl implements CubeFactory
{
	/**
	 * Creates the default factory implementation. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public static CubeFactory init()
	{
		try
		{
			CubeFactory theCubeFactory = (CubeFactory) EPackage.Registry.INSTANCE
					.getEFactory("http://www.sap.com/ndb/BiModelCube.ecore");
			if (theCubeFactory != null)
			{
				return theCubeFactory;
			}
		}
		catch (Exception exception)
		{
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CubeFactoryImpl();
	}

	/**
	 * Creates an instance of the factory. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CubeFactoryImpl()
	{
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass)
	{
		switch (eClass.getClassifierID())
		{
		case CubePackage.BASE_MEASURE:
			return createBaseMeasure();
		case CubePackage.BASE_MEASURES:
			return createBaseMeasures();
		case CubePackage.CALCULATED_MEASURE:
			return createCalculatedMeasure();
		case CubePackage.CALCULATED_MEASURES:
			return createCalculatedMeasures();
		case CubePackage.CUBE:
			return createCube();
		case CubePackage.LOCAL_DIMENSIONS:
			return createLocalDimensions();
		case CubePackage.MEASURE:
			return createMeasure();
		case CubePackage.MEASURE_DIMENSIONALITY:
			return createMeasureDimensionality();
		case CubePackage.MEASURE_GROUP:
			return createMeasureGroup();
		case CubePackage.RESTRICTED_MEASURE:
			return createRestrictedMeasure();
		case CubePackage.RESTRICTED_MEASURES:
			return createRestrictedMeasures();
		case CubePackage.ROOT_CUBE:
			return createRootCube();
		default:
			throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue)
	{
		switch (eDataType.getClassifierID())
		{
		case CubePackage.AGGREGATION_TYPE:
			return createAggregationTypeFromString(eDataType, initialValue);
		case CubePackage.CALCULATED_MEASURE_TYPE:
			return createCalculatedMeasureTypeFromString(eDataType, initialValue);
		case CubePackage.EXCEPTION_AGGREGATION_TYPE:
			return createExceptionAggregationTypeFromString(eDataType, initialValue);
		case CubePackage.MEASURE_TYPE:
			return createMeasureTypeFromString(eDataType, initialValue);
		case CubePackage.AGGREGATION_TYPE_OBJECT:
			return createAggregationTypeObjectFromString(eDataType, initialValue);
		case CubePackage.CALCULATED_MEASURE_TYPE_OBJECT:
			return createCalculatedMeasureTypeObjectFromString(eDataType, initialValue);
		case CubePackage.EXCEPTION_AGGREGATION_TYPE_OBJECT:
			return createExceptionAggregationTypeObjectFromString(eDataType, initialValue);
		case CubePackage.MEASURE_TYPE_OBJECT:
			return createMeasureTypeObjectFromString(eDataType, initialValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue)
	{
		switch (eDataType.getClassifierID())
		{
		case CubePackage.AGGREGATION_TYPE:
			return convertAggregationTypeToString(eDataType, instanceValue);
		case CubePackage.CALCULATED_MEASURE_TYPE:
			return convertCalculatedMeasureTypeToString(eDataType, instanceValue);
		case CubePackage.EXCEPTION_AGGREGATION_TYPE:
			return convertExceptionAggregationTypeToString(eDataType, instanceValue);
		case CubePackage.MEASURE_TYPE:
			return convertMeasureTypeToString(eDataType, instanceValue);
		case CubePackage.AGGREGATION_TYPE_OBJECT:
			return convertAggregationTypeObjectToString(eDataType, instanceValue);
		case CubePackage.CALCULATED_MEASURE_TYPE_OBJECT:
			return convertCalculatedMeasureTypeObjectToString(eDataType, instanceValue);
		case CubePackage.EXCEPTION_AGGREGATION_TYPE_OBJECT:
			return convertExceptionAggregationTypeObjectToString(eDataType, instanceValue);
		case CubePackage.MEASURE_TYPE_OBJECT:
			return convertMeasureTypeObjectToString(eDataType, instanceValue);
		default:
			throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public BaseMeasure createBaseMeasure()
	{
		BaseMeasureImpl baseMeasure = new BaseMeasureImpl();
		return baseMeasure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public BaseMeasures createBaseMeasures()
	{
		BaseMeasuresImpl baseMeasures = new BaseMeasuresImpl();
		return baseMeasures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CalculatedMeasure createCalculatedMeasure()
	{
		CalculatedMeasureImpl calculatedMeasure = new CalculatedMeasureImpl();
		return calculatedMeasure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CalculatedMeasures createCalculatedMeasures()
	{
		CalculatedMeasuresImpl calculatedMeasures = new CalculatedMeasuresImpl();
		return calculatedMeasures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Cube createCube()
	{
		CubeImpl cube = new CubeImpl();
		return cube;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public LocalDimensions createLocalDimensions()
	{
		LocalDimensionsImpl localDimensions = new LocalDimensionsImpl();
		return localDimensions;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public Measure createMeasure()
	{
		MeasureImpl measure = new MeasureImpl();
		return measure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public MeasureDimensionality createMeasureDimensionality()
	{
		MeasureDimensionalityImpl measureDimensionality = new MeasureDimensionalityImpl();
		return measureDimensionality;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public MeasureGroup createMeasureGroup()
	{
		MeasureGroupImpl measureGroup = new MeasureGroupImpl();
		return measureGroup;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RestrictedMeasure createRestrictedMeasure()
	{
		RestrictedMeasureImpl restrictedMeasure = new RestrictedMeasureImpl();
		return restrictedMeasure;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RestrictedMeasures createRestrictedMeasures()
	{
		RestrictedMeasuresImpl restrictedMeasures = new RestrictedMeasuresImpl();
		return restrictedMeasures;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public RootCube createRootCube()
	{
		RootCubeImpl rootCube = new RootCubeImpl();
		return rootCube;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public AggregationType createAggregationTypeFromString(EDataType eDataType, String initialValue)
	{
		AggregationType result = AggregationType.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAggregationTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CalculatedMeasureType createCalculatedMeasureTypeFromString(EDataType eDataType, String initialValue)
	{
		CalculatedMeasureType result = CalculatedMeasureType.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCalculatedMeasureTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ExceptionAggregationType createExceptionAggregationTypeFromString(EDataType eDataType, String initialValue)
	{
		ExceptionAggregationType result = ExceptionAggregationType.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertExceptionAggregationTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public MeasureType createMeasureTypeFromString(EDataType eDataType, String initialValue)
	{
		MeasureType result = MeasureType.get(initialValue);
		if (result == null)
		{
			throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '"
					+ eDataType.getName() + "'");
		}
		return result;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMeasureTypeToString(EDataType eDataType, Object instanceValue)
	{
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public AggregationType createAggregationTypeObjectFromString(EDataType eDataType, String initialValue)
	{
		return (AggregationType) createAggregationTypeFromString(CubePackage.Literals.AGGREGATION_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertAggregationTypeObjectToString(EDataType eDataType, Object instanceValue)
	{
		return convertAggregationTypeToString(CubePackage.Literals.AGGREGATION_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CalculatedMeasureType createCalculatedMeasureTypeObjectFromString(EDataType eDataType, String initialValue)
	{
		return (CalculatedMeasureType) createCalculatedMeasureTypeFromString(
				CubePackage.Literals.CALCULATED_MEASURE_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertCalculatedMeasureTypeObjectToString(EDataType eDataType, Object instanceValue)
	{
		return convertCalculatedMeasureTypeToString(CubePackage.Literals.CALCULATED_MEASURE_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public ExceptionAggregationType createExceptionAggregationTypeObjectFromString(EDataType eDataType,
			String initialValue)
	{
		return (ExceptionAggregationType) createExceptionAggregationTypeFromString(
				CubePackage.Literals.EXCEPTION_AGGREGATION_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertExceptionAggregationTypeObjectToString(EDataType eDataType, Object instanceValue)
	{
		return convertExceptionAggregationTypeToString(CubePackage.Literals.EXCEPTION_AGGREGATION_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public MeasureType createMeasureTypeObjectFromString(EDataType eDataType, String initialValue)
	{
		return (MeasureType) createMeasureTypeFromString(CubePackage.Literals.MEASURE_TYPE, initialValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public String convertMeasureTypeObjectToString(EDataType eDataType, Object instanceValue)
	{
		return convertMeasureTypeToString(CubePackage.Literals.MEASURE_TYPE, instanceValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	public CubePackage getCubePackage()
	{
		return (CubePackage) getEPackage();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * @generated
	 */
	@Deprecated
	public static CubePackage getPackage()
	{
		return CubePackage.eINSTANCE;
	}

} // CubeFactoryImpl
