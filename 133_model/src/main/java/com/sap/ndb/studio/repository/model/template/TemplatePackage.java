package com.sap.ndb.studio.repository.model.template;

import com.sap.ndb.studio.repository.model.template.impl.TemplatePackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * 
 * @see com.sap.ndb.studio.repository.model.template.TemplateFactory
 * @model kind="package"
 */
public interface TemplatePackage extends EPackage {
	/**
	 * The package name.
	 */
	String eNAME = "template";

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/RepositoryModelTemplate.ecore";

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "Template";

	/**
	 * The singleton instance of the package.
	 */
	TemplatePackage eINSTANCE = TemplatePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.repository.model.template.impl.TemplateInstanceImpl <em>Instance</em>}' class.
	 */
	int TEMPLATE_INSTANCE = 0;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature.
	 */
	int TEMPLATE_INSTANCE__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Template Object</b></em>' reference.
	 */
	int TEMPLATE_INSTANCE__TEMPLATE_OBJECT = 8;

	/**
	 * The feature id for the '<em><b>Parameters</b></em>' containment reference list.
	 */
	int TEMPLATE_INSTANCE__PARAMETERS = 9;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' attribute.
	 */
	int TEMPLATE_INSTANCE__DEFAULT_SCHEMA = 10;

	/**
	 * The number of structural features of the '<em>Instance</em>' class.
	 */
	int TEMPLATE_INSTANCE_FEATURE_COUNT = 11;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.repository.model.template.impl.TemplateObjectImpl <em>Object</em>}' class.
	 */
	int TEMPLATE_OBJECT = 1;

	/**
	 * The feature id for the '<em><b>Package Id</b></em>' attribute.
	 */
	int TEMPLATE_OBJECT__PACKAGE_ID = 0;

	/**
	 * The feature id for the '<em><b>Object Name</b></em>' attribute.
	 */
	int TEMPLATE_OBJECT__OBJECT_NAME = 1;

	/**
	 * The feature id for the '<em><b>Object Type</b></em>' attribute.
	 */
	int TEMPLATE_OBJECT__OBJECT_TYPE = 2;

	/**
	 * The number of structural features of the '<em>Object</em>' class.
	 */
	int TEMPLATE_OBJECT_FEATURE_COUNT = 3;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.repository.model.template.impl.ParameterImpl <em>Parameter</em>}' class.
	 */
	int PARAMETER = 2;

	/**
	 * The feature id for the '<em><b>Key</b></em>' attribute.
	 */
	int PARAMETER__KEY = 0;

	/**
	 * The feature id for the '<em><b>Value</b></em>' attribute.
	 */
	int PARAMETER__VALUE = 1;

	/**
	 * The number of structural features of the '<em>Parameter</em>' class.
	 */
	int PARAMETER_FEATURE_COUNT = 2;

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance <em>Instance</em>}'.
	 */
	EClass getTemplateInstance();

	/**
	 * Returns the meta object for the reference '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getTemplateObject <em>Template Object</em>}'.
	 */
	EReference getTemplateInstance_TemplateObject();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getParameters <em>Parameters</em>}'.
	 */
	EReference getTemplateInstance_Parameters();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.template.TemplateInstance#getDefaultSchema <em>Default Schema</em>}'.
	 */
	EAttribute getTemplateInstance_DefaultSchema();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.template.TemplateObject <em>Object</em>}'.
	 */
	EClass getTemplateObject();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getPackageId <em>Package Id</em>}'.
	 */
	EAttribute getTemplateObject_PackageId();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getObjectName <em>Object Name</em>}'.
	 */
	EAttribute getTemplateObject_ObjectName();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.template.TemplateObject#getObjectType <em>Object Type</em>}'.
	 */
	EAttribute getTemplateObject_ObjectType();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.repository.model.template.Parameter <em>Parameter</em>}'.
	 */
	EClass getParameter();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.template.Parameter#getKey <em>Key</em>}'.
	 */
	EAttribute getParameter_Key();

	/**
	 * Returns the meta object for the attribute '{@link com.sap.ndb.studio.repository.model.template.Parameter#getValue <em>Value</em>}'.
	 */
	EAttribute getParameter_Value();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	TemplateFactory getTemplateFactory();

	/**
	 * <!-- begin-user-doc -->
	 * Defines literals for the meta objects that represent
	 * <ul>
	 *   <li>each class,</li>
	 *   <li>each feature of each class,</li>
	 *   <li>each enum,</li>
	 *   <li>and each data type</li>
	 * </ul>
	 * <!-- end-user-doc -->
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.repository.model.template.impl.TemplateInstanceImpl <em>Instance</em>}' class.
		 */
		EClass TEMPLATE_INSTANCE = eINSTANCE.getTemplateInstance();

		/**
		 * The meta object literal for the '<em><b>Template Object</b></em>' reference feature.
		 */
		EReference TEMPLATE_INSTANCE__TEMPLATE_OBJECT = eINSTANCE.getTemplateInstance_TemplateObject();

		/**
		 * The meta object literal for the '<em><b>Parameters</b></em>' containment reference list feature.
		 */
		EReference TEMPLATE_INSTANCE__PARAMETERS = eINSTANCE.getTemplateInstance_Parameters();

		/**
		 * The meta object literal for the '<em><b>Default Schema</b></em>' attribute feature.
		 */
		EAttribute TEMPLATE_INSTANCE__DEFAULT_SCHEMA = eINSTANCE.getTemplateInstance_DefaultSchema();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.repository.model.template.impl.TemplateObjectImpl <em>Object</em>}' class.
		 */
		EClass TEMPLATE_OBJECT = eINSTANCE.getTemplateObject();

		/**
		 * The meta object literal for the '<em><b>Package Id</b></em>' attribute feature.
		 */
		EAttribute TEMPLATE_OBJECT__PACKAGE_ID = eINSTANCE.getTemplateObject_PackageId();

		/**
		 * The meta object literal for the '<em><b>Object Name</b></em>' attribute feature.
		 */
		EAttribute TEMPLATE_OBJECT__OBJECT_NAME = eINSTANCE.getTemplateObject_ObjectName();

		/**
		 * The meta object literal for the '<em><b>Object Type</b></em>' attribute feature.
		 */
		EAttribute TEMPLATE_OBJECT__OBJECT_TYPE = eINSTANCE.getTemplateObject_ObjectType();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.repository.model.template.impl.ParameterImpl <em>Parameter</em>}' class.
		 */
		EClass PARAMETER = eINSTANCE.getParameter();

		/**
		 * The meta object literal for the '<em><b>Key</b></em>' attribute feature.
		 */
		EAttribute PARAMETER__KEY = eINSTANCE.getParameter_Key();

		/**
		 * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
		 */
		EAttribute PARAMETER__VALUE = eINSTANCE.getParameter_Value();

	}

} // TemplatePackage
