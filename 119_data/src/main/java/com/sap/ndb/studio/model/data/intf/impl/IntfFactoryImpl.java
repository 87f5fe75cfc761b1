package com.sap.ndb.studio.model.data.intf.impl;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.intf.IntfFactory;
import com.sap.ndb.studio.model.data.intf.IntfPackage;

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
public class IntfFactoryImpl extends EFactoryImpl implements IntfFactory {
	
	public static IntfFactory init() {
		try {
			IntfFactory theIntfFactory = (IntfFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/DataModelInterfaces.ecore"); 
			if (theIntfFactory != null) {
				return theIntfFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new IntfFactoryImpl();
	}
	
	public IntfFactoryImpl() {
		super();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			case IntfPackage.DATA_MODEL_EXCEPTION:
				return createDataModelExceptionFromString(eDataType, initialValue);
			case IntfPackage.SCHEMA_MAPPING_OBJECT_WRAPPER:
				return createSchemaMappingObjectWrapperFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case IntfPackage.DATA_MODEL_EXCEPTION:
				return convertDataModelExceptionToString(eDataType, instanceValue);
			case IntfPackage.SCHEMA_MAPPING_OBJECT_WRAPPER:
				return convertSchemaMappingObjectWrapperToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public DataModelException createDataModelExceptionFromString(EDataType eDataType, String initialValue) {
		return (DataModelException)super.createFromString(eDataType, initialValue);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertDataModelExceptionToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public SchemaMappingObjectWrapper createSchemaMappingObjectWrapperFromString(EDataType eDataType, String initialValue) {
		return (SchemaMappingObjectWrapper) super.createFromString(eDataType, initialValue);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String convertSchemaMappingObjectWrapperToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public IntfPackage getIntfPackage() {
		return (IntfPackage)getEPackage();
	}
	
	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @deprecated
	 * @generated
	 */
	@Deprecated
	public static IntfPackage getPackage() {
		return IntfPackage.eINSTANCE;
	}
	
} //IntfFactoryImpl
