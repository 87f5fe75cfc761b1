package com.sap.ndb.studio.sql.model.interfaces;

import com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.sql.model.interfaces.InterfacesFactory
 * @model kind="package"
 * @generated
 */
public interface InterfacesPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "interfaces";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelInterfaces.ecore";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "Interfaces";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
	InterfacesPackage eINSTANCE = InterfacesPackageImpl.init();

	/**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IDeployable <em>IDeployable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IDeployable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIDeployable()
     * @generated
     */
    int IDEPLOYABLE = 0;

    /**
     * The number of structural features of the '<em>IDeployable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IDEPLOYABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IModifiable <em>IModifiable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IModifiable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIModifiable()
     * @generated
     */
    int IMODIFIABLE = 1;

    /**
     * The number of structural features of the '<em>IModifiable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IMODIFIABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IRetrievable <em>IRetrievable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIRetrievable()
     * @generated
     */
    int IRETRIEVABLE = 2;

    /**
     * The number of structural features of the '<em>IRetrievable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IRETRIEVABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IDropable <em>IDropable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IDropable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIDropable()
     * @generated
     */
    int IDROPABLE = 3;

    /**
     * The number of structural features of the '<em>IDropable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IDROPABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult <em>Deploy Result</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getDeployResult()
     * @generated
     */
    int DEPLOY_RESULT = 4;

    /**
     * The feature id for the '<em><b>Result Code</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_RESULT__RESULT_CODE = 0;

    /**
     * The feature id for the '<em><b>Deleted SQL Objects</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_RESULT__DELETED_SQL_OBJECTS = 1;

    /**
     * The feature id for the '<em><b>Changed SQL Objects</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_RESULT__CHANGED_SQL_OBJECTS = 2;

    /**
     * The feature id for the '<em><b>Added SQL Objects</b></em>' reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_RESULT__ADDED_SQL_OBJECTS = 3;

    /**
     * The feature id for the '<em><b>Errors On SQL Objects</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_RESULT__ERRORS_ON_SQL_OBJECTS = 4;

    /**
     * The number of structural features of the '<em>Deploy Result</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_RESULT_FEATURE_COUNT = 5;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError <em>Deploy Error</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployError
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getDeployError()
     * @generated
     */
    int DEPLOY_ERROR = 5;

    /**
     * The feature id for the '<em><b>Object</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_ERROR__OBJECT = 0;

    /**
     * The feature id for the '<em><b>Message</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_ERROR__MESSAGE = 1;

    /**
     * The feature id for the '<em><b>Exception</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_ERROR__EXCEPTION = 2;

    /**
     * The number of structural features of the '<em>Deploy Error</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int DEPLOY_ERROR_FEATURE_COUNT = 3;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable <em>IPassword Changeable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIPasswordChangeable()
     * @generated
     */
    int IPASSWORD_CHANGEABLE = 6;

    /**
     * The number of structural features of the '<em>IPassword Changeable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
    int IPASSWORD_CHANGEABLE_FEATURE_COUNT = 0;

    /**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IValidable <em>IValidable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IValidable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIValidable()
     * @generated
     */
	int IVALIDABLE = 7;

	/**
     * The number of structural features of the '<em>IValidable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int IVALIDABLE_FEATURE_COUNT = 0;

	/**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent <em>IVersion Dependent</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IVersionDependent
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIVersionDependent()
     * @generated
     */
	int IVERSION_DEPENDENT = 8;

	/**
     * The number of structural features of the '<em>IVersion Dependent</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int IVERSION_DEPENDENT_FEATURE_COUNT = 0;

	/**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IFilterable <em>IFilterable</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IFilterable
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIFilterable()
     * @generated
     */
	int IFILTERABLE = 9;

	/**
     * The number of structural features of the '<em>IFilterable</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int IFILTERABLE_FEATURE_COUNT = 0;

	/**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.IPersisted <em>IPersisted</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.IPersisted
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIPersisted()
     * @generated
     */
	int IPERSISTED = 10;

	/**
     * The number of structural features of the '<em>IPersisted</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int IPERSISTED_FEATURE_COUNT = 0;

	/**
     * The meta object id for the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResultCode <em>Deploy Result Code</em>}' enum.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResultCode
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getDeployResultCode()
     * @generated
     */
    int DEPLOY_RESULT_CODE = 11;

    /**
     * The meta object id for the '<em>SQL Exception</em>' data type.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see java.sql.SQLException
     * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getSQLException()
     * @generated
     */
    int SQL_EXCEPTION = 12;

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IDeployable <em>IDeployable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IDeployable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IDeployable
     * @generated
     */
    EClass getIDeployable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IModifiable <em>IModifiable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IModifiable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IModifiable
     * @generated
     */
    EClass getIModifiable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IRetrievable <em>IRetrievable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IRetrievable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable
     * @generated
     */
    EClass getIRetrievable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IDropable <em>IDropable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IDropable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IDropable
     * @generated
     */
    EClass getIDropable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult <em>Deploy Result</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Deploy Result</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult
     * @generated
     */
    EClass getDeployResult();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getResultCode <em>Result Code</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Result Code</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult#getResultCode()
     * @see #getDeployResult()
     * @generated
     */
    EAttribute getDeployResult_ResultCode();

    /**
     * Returns the meta object for the reference list '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getDeletedSQLObjects <em>Deleted SQL Objects</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Deleted SQL Objects</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult#getDeletedSQLObjects()
     * @see #getDeployResult()
     * @generated
     */
    EReference getDeployResult_DeletedSQLObjects();

    /**
     * Returns the meta object for the reference list '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getChangedSQLObjects <em>Changed SQL Objects</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Changed SQL Objects</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult#getChangedSQLObjects()
     * @see #getDeployResult()
     * @generated
     */
    EReference getDeployResult_ChangedSQLObjects();

    /**
     * Returns the meta object for the reference list '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getAddedSQLObjects <em>Added SQL Objects</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference list '<em>Added SQL Objects</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult#getAddedSQLObjects()
     * @see #getDeployResult()
     * @generated
     */
    EReference getDeployResult_AddedSQLObjects();

    /**
     * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult#getErrorsOnSQLObjects <em>Errors On SQL Objects</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Errors On SQL Objects</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult#getErrorsOnSQLObjects()
     * @see #getDeployResult()
     * @generated
     */
    EReference getDeployResult_ErrorsOnSQLObjects();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError <em>Deploy Error</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Deploy Error</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployError
     * @generated
     */
    EClass getDeployError();

    /**
     * Returns the meta object for the reference '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getObject <em>Object</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Object</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployError#getObject()
     * @see #getDeployError()
     * @generated
     */
    EReference getDeployError_Object();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getMessage <em>Message</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Message</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployError#getMessage()
     * @see #getDeployError()
     * @generated
     */
    EAttribute getDeployError_Message();

    /**
     * Returns the meta object for the attribute '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError#getException <em>Exception</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Exception</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployError#getException()
     * @see #getDeployError()
     * @generated
     */
    EAttribute getDeployError_Exception();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable <em>IPassword Changeable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IPassword Changeable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable
     * @generated
     */
    EClass getIPasswordChangeable();

    /**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IValidable <em>IValidable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IValidable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IValidable
     * @generated
     */
	EClass getIValidable();

	/**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent <em>IVersion Dependent</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IVersion Dependent</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IVersionDependent
     * @generated
     */
	EClass getIVersionDependent();

	/**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IFilterable <em>IFilterable</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IFilterable</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IFilterable
     * @generated
     */
	EClass getIFilterable();

	/**
     * Returns the meta object for class '{@link com.sap.ndb.studio.sql.model.interfaces.IPersisted <em>IPersisted</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>IPersisted</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.IPersisted
     * @generated
     */
	EClass getIPersisted();

	/**
     * Returns the meta object for enum '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResultCode <em>Deploy Result Code</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for enum '<em>Deploy Result Code</em>'.
     * @see com.sap.ndb.studio.sql.model.interfaces.DeployResultCode
     * @generated
     */
    EEnum getDeployResultCode();

    /**
     * Returns the meta object for data type '{@link java.sql.SQLException <em>SQL Exception</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for data type '<em>SQL Exception</em>'.
     * @see java.sql.SQLException
     * @model instanceClass="java.sql.SQLException" serializeable="false"
     * @generated
     */
    EDataType getSQLException();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
    InterfacesFactory getInterfacesFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IDeployable <em>IDeployable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IDeployable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIDeployable()
         * @generated
         */
		EClass IDEPLOYABLE = eINSTANCE.getIDeployable();

		/**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IModifiable <em>IModifiable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IModifiable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIModifiable()
         * @generated
         */
        EClass IMODIFIABLE = eINSTANCE.getIModifiable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IRetrievable <em>IRetrievable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IRetrievable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIRetrievable()
         * @generated
         */
        EClass IRETRIEVABLE = eINSTANCE.getIRetrievable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IDropable <em>IDropable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IDropable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIDropable()
         * @generated
         */
        EClass IDROPABLE = eINSTANCE.getIDropable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResult <em>Deploy Result</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.DeployResult
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getDeployResult()
         * @generated
         */
        EClass DEPLOY_RESULT = eINSTANCE.getDeployResult();

        /**
         * The meta object literal for the '<em><b>Result Code</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute DEPLOY_RESULT__RESULT_CODE = eINSTANCE.getDeployResult_ResultCode();

        /**
         * The meta object literal for the '<em><b>Deleted SQL Objects</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DEPLOY_RESULT__DELETED_SQL_OBJECTS = eINSTANCE.getDeployResult_DeletedSQLObjects();

        /**
         * The meta object literal for the '<em><b>Changed SQL Objects</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DEPLOY_RESULT__CHANGED_SQL_OBJECTS = eINSTANCE.getDeployResult_ChangedSQLObjects();

        /**
         * The meta object literal for the '<em><b>Added SQL Objects</b></em>' reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DEPLOY_RESULT__ADDED_SQL_OBJECTS = eINSTANCE.getDeployResult_AddedSQLObjects();

        /**
         * The meta object literal for the '<em><b>Errors On SQL Objects</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DEPLOY_RESULT__ERRORS_ON_SQL_OBJECTS = eINSTANCE.getDeployResult_ErrorsOnSQLObjects();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployError <em>Deploy Error</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.DeployError
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getDeployError()
         * @generated
         */
        EClass DEPLOY_ERROR = eINSTANCE.getDeployError();

        /**
         * The meta object literal for the '<em><b>Object</b></em>' reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference DEPLOY_ERROR__OBJECT = eINSTANCE.getDeployError_Object();

        /**
         * The meta object literal for the '<em><b>Message</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute DEPLOY_ERROR__MESSAGE = eINSTANCE.getDeployError_Message();

        /**
         * The meta object literal for the '<em><b>Exception</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute DEPLOY_ERROR__EXCEPTION = eINSTANCE.getDeployError_Exception();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable <em>IPassword Changeable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IPasswordChangeable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIPasswordChangeable()
         * @generated
         */
        EClass IPASSWORD_CHANGEABLE = eINSTANCE.getIPasswordChangeable();

        /**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IValidable <em>IValidable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IValidable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIValidable()
         * @generated
         */
		EClass IVALIDABLE = eINSTANCE.getIValidable();

		/**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IVersionDependent <em>IVersion Dependent</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IVersionDependent
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIVersionDependent()
         * @generated
         */
		EClass IVERSION_DEPENDENT = eINSTANCE.getIVersionDependent();

		/**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IFilterable <em>IFilterable</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IFilterable
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIFilterable()
         * @generated
         */
		EClass IFILTERABLE = eINSTANCE.getIFilterable();

		/**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.IPersisted <em>IPersisted</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.IPersisted
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getIPersisted()
         * @generated
         */
		EClass IPERSISTED = eINSTANCE.getIPersisted();

		/**
         * The meta object literal for the '{@link com.sap.ndb.studio.sql.model.interfaces.DeployResultCode <em>Deploy Result Code</em>}' enum.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.sap.ndb.studio.sql.model.interfaces.DeployResultCode
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getDeployResultCode()
         * @generated
         */
        EEnum DEPLOY_RESULT_CODE = eINSTANCE.getDeployResultCode();

        /**
         * The meta object literal for the '<em>SQL Exception</em>' data type.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see java.sql.SQLException
         * @see com.sap.ndb.studio.sql.model.interfaces.impl.InterfacesPackageImpl#getSQLException()
         * @generated
         */
        EDataType SQL_EXCEPTION = eINSTANCE.getSQLException();

    }

} //InterfacesPackage
