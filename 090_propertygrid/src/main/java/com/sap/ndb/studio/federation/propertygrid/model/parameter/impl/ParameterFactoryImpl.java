package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.parameter.ActivationType;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.BooleanParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.CustomDialogParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.DynamicEnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumDisplayHint;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.EnumValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FileParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.FolderParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.KeyValuePairParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.NumericParameter;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterActivator;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterFactory;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterValue;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptor;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.StringParameter;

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
public class ParameterFactoryImpl extends EFactoryImpl implements ParameterFactory {
	/**
	 * Creates the default factory implementation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static ParameterFactory init() {
		try {
			ParameterFactory theParameterFactory = (ParameterFactory)EPackage.Registry.INSTANCE.getEFactory("com.sap.ndb.studio.federation.propertygrid.model.parameter"); 
			if (theParameterFactory != null) {
				return theParameterFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new ParameterFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterFactoryImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 3: return createParameterValue();
			case 4: return createParametersDescriptor();
			case 5: return createParametersDescriptorNode();
			case 6: return createGroupNode();
			case 7: return createParameterNode();
			case 9: return createParameterActivator();
			case 10: return createStringParameter();
			case 11: return createNumericParameter();
			case 12: return createBooleanParameter();
			case 13: return createEnumParameter();
			case 14: return createEnumValue();
			case 15: return createFileParameter();
			case 16: return createFolderParameter();
			case 17: return createDynamicEnumParameter();
			case 18: return createCustomDialogParameter();
			case 19: return createKeyValuePairParameter();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case 20:
				return createEnumDisplayHintFromString(eDataType, initialValue);
			case 21:
				return createActivationTypeFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 20:
				return convertEnumDisplayHintToString(eDataType, instanceValue);
			case 21:
				return convertActivationTypeToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterValue createParameterValue() {
		ParameterValueImpl parameterValue = new ParameterValueImpl();
		return parameterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterValue createParameterValue(String parameterName, String value) {
		ParameterValueImpl parameterValue = new ParameterValueImpl();
		parameterValue.setParameterName(parameterName);
		parameterValue.setValue(value);
		return parameterValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParametersDescriptor createParametersDescriptor() {
		ParametersDescriptorImpl parametersDescriptor = new ParametersDescriptorImpl();
		return parametersDescriptor;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParametersDescriptorNode createParametersDescriptorNode() {
		ParametersDescriptorNodeImpl parametersDescriptorNode = new ParametersDescriptorNodeImpl();
		return parametersDescriptorNode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public GroupNode createGroupNode() {
		GroupNodeImpl groupNode = new GroupNodeImpl();
		return groupNode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterNode createParameterNode() {
		ParameterNodeImpl parameterNode = new ParameterNodeImpl();
		return parameterNode;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterActivator createParameterActivator() {
		ParameterActivatorImpl parameterActivator = new ParameterActivatorImpl();
		return parameterActivator;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public StringParameter createStringParameter() {
		StringParameterImpl stringParameter = new StringParameterImpl();
		return stringParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NumericParameter createNumericParameter() {
		NumericParameterImpl numericParameter = new NumericParameterImpl();
		return numericParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public BooleanParameter createBooleanParameter() {
		BooleanParameterImpl booleanParameter = new BooleanParameterImpl();
		return booleanParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EnumParameter createEnumParameter() {
		EnumParameterImpl enumParameter = new EnumParameterImpl();
		return enumParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EnumValue createEnumValue() {
		EnumValueImpl enumValue = new EnumValueImpl();
		return enumValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EnumValue createEnumValue(String name, String caption) {
		EnumValueImpl enumValue = new EnumValueImpl();
		enumValue.setName(name);
		enumValue.setCaption(caption);
		return enumValue;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FileParameter createFileParameter() {
		FileParameterImpl fileParameter = new FileParameterImpl();
		return fileParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public FolderParameter createFolderParameter() {
		FolderParameterImpl folderParameter = new FolderParameterImpl();
		return folderParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DynamicEnumParameter createDynamicEnumParameter() {
		DynamicEnumParameterImpl dynamicEnumParameter = new DynamicEnumParameterImpl();
		return dynamicEnumParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public CustomDialogParameter createCustomDialogParameter() {
		CustomDialogParameterImpl customDialogParameter = new CustomDialogParameterImpl();
		return customDialogParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public KeyValuePairParameter createKeyValuePairParameter() {
		KeyValuePairParameterImpl keyValuePairParameter = new KeyValuePairParameterImpl();
		return keyValuePairParameter;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EnumDisplayHint createEnumDisplayHintFromString(EDataType eDataType, String initialValue) {
		EnumDisplayHint result = EnumDisplayHint.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertEnumDisplayHintToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ActivationType createActivationTypeFromString(EDataType eDataType, String initialValue) {
		ActivationType result = ActivationType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertActivationTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public ParameterPackage getParameterPackage() {
		return (ParameterPackage)getEPackage();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static ParameterPackage getPackage() {
		return ParameterPackage.eINSTANCE;
	}

} //ParameterFactoryImpl
