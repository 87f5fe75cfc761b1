package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.ParameterType;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.param.Variable;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class ParamFactoryImpl extends EFactoryImpl implements ParamFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ParamFactory init() {
		try {
			ParamFactory theParamFactory = (ParamFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/ViewModelParameter.ecore"); 
			if (theParamFactory != null) {
				return theParamFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ParamFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParamFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case ParamPackage.CONSTANT_PARAMETER_MAPPING: return createConstantParameterMapping();
			case ParamPackage.DERIVATION_RULE: return createDerivationRule();
			case ParamPackage.DERIVED_PARAMETER: return createDerivedParameter();
			case ParamPackage.PARAMETER: return createParameter();
			case ParamPackage.PARAMETER_MAPPING: return createParameterMapping();
			case ParamPackage.VARIABLE: return createVariable();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case ParamPackage.PARAMETER_TYPE:
				return createParameterTypeFromString(eDataType, initialValue);
			case ParamPackage.SELECTION_TYPE:
				return createSelectionTypeFromString(eDataType, initialValue);
			case ParamPackage.PARAMETER_TYPE_OBJECT:
				return createParameterTypeObjectFromString(eDataType, initialValue);
			case ParamPackage.SELECTION_TYPE_OBJECT:
				return createSelectionTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case ParamPackage.PARAMETER_TYPE:
				return convertParameterTypeToString(eDataType, instanceValue);
			case ParamPackage.SELECTION_TYPE:
				return convertSelectionTypeToString(eDataType, instanceValue);
			case ParamPackage.PARAMETER_TYPE_OBJECT:
				return convertParameterTypeObjectToString(eDataType, instanceValue);
			case ParamPackage.SELECTION_TYPE_OBJECT:
				return convertSelectionTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	public ConstantParameterMapping createConstantParameterMapping() {
		ConstantParameterMappingImpl constantParameterMapping = new ConstantParameterMappingImpl();
		return constantParameterMapping;
	}

	public DerivationRule createDerivationRule() {
		DerivationRuleImpl derivationRule = new DerivationRuleImpl();
		return derivationRule;
	}

	public DerivedParameter createDerivedParameter() {
		DerivedParameterImpl derivedParameter = new DerivedParameterImpl();
		return derivedParameter;
	}

	public Parameter createParameter() {
		ParameterImpl parameter = new ParameterImpl();
		return parameter;
	}

	public ParameterMapping createParameterMapping() {
		ParameterMappingImpl parameterMapping = new ParameterMappingImpl();
		return parameterMapping;
	}

	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	}

	public ParameterType createParameterTypeFromString(EDataType eDataType, String initialValue) {
		ParameterType result = ParameterType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertParameterTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
		SelectionType result = SelectionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ParameterType createParameterTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createParameterTypeFromString(ParamPackage.Literals.PARAMETER_TYPE, initialValue);
	}

	public String convertParameterTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertParameterTypeToString(ParamPackage.Literals.PARAMETER_TYPE, instanceValue);
	}

	public SelectionType createSelectionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSelectionTypeFromString(ParamPackage.Literals.SELECTION_TYPE, initialValue);
	}

	public String convertSelectionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSelectionTypeToString(ParamPackage.Literals.SELECTION_TYPE, instanceValue);
	}

	public ParamPackage getParamPackage() {
		return (ParamPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ParamPackage getPackage() {
		return ParamPackage.eINSTANCE;
	}

} //ParamFactoryImpl
