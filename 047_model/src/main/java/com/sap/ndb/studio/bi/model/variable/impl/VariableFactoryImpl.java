package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.ConstantVariableMapping;
import com.sap.ndb.studio.bi.model.variable.DerivationRule;
import com.sap.ndb.studio.bi.model.variable.LocalVariable;
import com.sap.ndb.studio.bi.model.variable.LocalVariables;
import com.sap.ndb.studio.bi.model.variable.Selection;
import com.sap.ndb.studio.bi.model.variable.SelectionType;
import com.sap.ndb.studio.bi.model.variable.ValueDomain;
import com.sap.ndb.studio.bi.model.variable.ValueListEntry;
import com.sap.ndb.studio.bi.model.variable.ValueType;
import com.sap.ndb.studio.bi.model.variable.VariableFactory;
import com.sap.ndb.studio.bi.model.variable.VariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import com.sap.ndb.studio.bi.model.variable.VariableProperties;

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
 *
 * @generated
 */
public class VariableFactoryImpl extends EFactoryImpl implements VariableFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 *
	 * @generated
	 */
	public static VariableFactory init() {
		try {
			VariableFactory theVariableFactory = (VariableFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/BiModelVariable.ecore");
			if (theVariableFactory != null) {
				return theVariableFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new VariableFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VariableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 1: return createConstantVariableMapping();
			case 2: return createDerivationRule();
			case 5: return createLocalVariable();
			case 6: return createLocalVariables();
			case 7: return createSelection();
			case 8: return createValueDomain();
			case 9: return createValueListEntry();
			case 10: return createVariableMapping();
			case 11: return createVariableMappings();
			case 12: return createVariableProperties();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 13:
				return createSelectionTypeFromString(eDataType, initialValue);
			case 14:
				return createValueTypeFromString(eDataType, initialValue);
			case 15:
				return createSelectionTypeObjectFromString(eDataType, initialValue);
			case 16:
				return createValueTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 13:
				return convertSelectionTypeToString(eDataType, instanceValue);
			case 14:
				return convertValueTypeToString(eDataType, instanceValue);
			case 15:
				return convertSelectionTypeObjectToString(eDataType, instanceValue);
			case 16:
				return convertValueTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ConstantVariableMapping createConstantVariableMapping() {
		ConstantVariableMappingImpl constantVariableMapping = new ConstantVariableMappingImpl();
		return constantVariableMapping;
	}

	@Override
	public DerivationRule createDerivationRule() {
		DerivationRuleImpl derivationRule = new DerivationRuleImpl();
		return derivationRule;
	}

	@Override
	public LocalVariable createLocalVariable() {
		LocalVariableImpl localVariable = new LocalVariableImpl();
		return localVariable;
	}

	@Override
	public LocalVariables createLocalVariables() {
		LocalVariablesImpl localVariables = new LocalVariablesImpl();
		return localVariables;
	}

	@Override
	public Selection createSelection() {
		SelectionImpl selection = new SelectionImpl();
		return selection;
	}

	@Override
	public ValueDomain createValueDomain() {
		ValueDomainImpl valueDomain = new ValueDomainImpl();
		return valueDomain;
	}

	@Override
	public ValueListEntry createValueListEntry() {
		ValueListEntryImpl valueListEntry = new ValueListEntryImpl();
		return valueListEntry;
	}

	@Override
	public VariableMapping createVariableMapping() {
		VariableMappingImpl variableMapping = new VariableMappingImpl();
		return variableMapping;
	}

	@Override
	public VariableMappings createVariableMappings() {
		VariableMappingsImpl variableMappings = new VariableMappingsImpl();
		return variableMappings;
	}

	@Override
	public VariableProperties createVariableProperties() {
		VariablePropertiesImpl variableProperties = new VariablePropertiesImpl();
		return variableProperties;
	}

	public SelectionType createSelectionTypeFromString(EDataType eDataType, String initialValue) {
		SelectionType result = SelectionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertSelectionTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ValueType createValueTypeFromString(EDataType eDataType, String initialValue) {
		ValueType result = ValueType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertValueTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public SelectionType createSelectionTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createSelectionTypeFromString(VariablePackage.Literals.SELECTION_TYPE, initialValue);
	}

	public String convertSelectionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertSelectionTypeToString(VariablePackage.Literals.SELECTION_TYPE, instanceValue);
	}

	public ValueType createValueTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createValueTypeFromString(VariablePackage.Literals.VALUE_TYPE, initialValue);
	}

	public String convertValueTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertValueTypeToString(VariablePackage.Literals.VALUE_TYPE, instanceValue);
	}

	@Override
	public VariablePackage getVariablePackage() {
		return (VariablePackage)getEPackage();
	}

	@Deprecated
	public static VariablePackage getPackage() {
		return VariablePackage.eINSTANCE;
	}

} // VariableFactoryImpl
