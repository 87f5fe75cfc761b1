package com.sap.ndb.studio.sql.model.ude;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects that represent each
 * class, each feature of each class, each enum and each data type.
 *
 * @see com.sap.ndb.studio.sql.model.ude.UdeFactory
 * @model kind="package"
 */
public interface UdePackage extends EPackage {

	/**
	 * The package name.
	 */
	String eNAME = "ude"; //$NON-NLS-1$

	/**
	 * The package namespace URI.
	 */
	String eNS_URI = "http://www.sap.com/ndb/SQLCoreModelUDE.ecore"; //$NON-NLS-1$

	/**
	 * The package namespace name.
	 */
	String eNS_PREFIX = "UDE"; //$NON-NLS-1$

	/**
	 * The singleton instance of the package.
	 */
	UdePackage eINSTANCE = com.sap.ndb.studio.sql.model.ude.impl.UdePackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.UDE <em>UDE</em>}' class.
	 */
	int UDE = 0;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__SCHEMA = 10;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__DEFINITION = 11;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__DEFAULT_SCHEMA = 12;

	/**
	 * The feature id for the '<em><b>Run With Invoker Privileges</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__RUN_WITH_INVOKER_PRIVILEGES = 13;

	/**
	 * The feature id for the '<em><b>Language</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__LANGUAGE = 14;

	/**
	 * The feature id for the '<em><b>Access Mode</b></em>' feature of '<em>UDE</em>'.
	 */
	int UDE__ACCESS_MODE = 15;

	/**
	 * The number of structural features of the '<em>UDE</em>' class.
	 */
	int UDE_FEATURE_COUNT = 16;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.Function <em>Function</em>}' class.
	 */
	int FUNCTION = 1;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__SCHEMA = 10;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__DEFINITION = 11;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__DEFAULT_SCHEMA = 12;

	/**
	 * The feature id for the '<em><b>Run With Invoker Privileges</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__RUN_WITH_INVOKER_PRIVILEGES = 13;

	/**
	 * The feature id for the '<em><b>Language</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__LANGUAGE = 14;

	/**
	 * The feature id for the '<em><b>Access Mode</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__ACCESS_MODE = 15;

	/**
	 * The feature id for the '<em><b>Parameters</b></em>' feature of '<em>Function</em>'.
	 */
	int FUNCTION__PARAMETERS = 16;

	/**
	 * The number of structural features of the '<em>Function</em>' class.
	 */
	int FUNCTION_FEATURE_COUNT = 17;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.FunctionParameter <em>Function Parameter</em>}' class.
	 */
	int FUNCTION_PARAMETER = 2;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__TYPE = 10;

	/**
	 * The feature id for the '<em><b>Type Reference</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__TYPE_REFERENCE = 11;

	/**
	 * The feature id for the '<em><b>Param Type</b></em>' feature of '<em>Function Parameter</em>'.
	 */
	int FUNCTION_PARAMETER__PARAM_TYPE = 12;

	/**
	 * The number of structural features of the '<em>Function Parameter</em>' class.
	 */
	int FUNCTION_PARAMETER_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.Procedure <em>Procedure</em>}' class.
	 */
	int PROCEDURE = 3;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__SCHEMA = 10;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__DEFINITION = 11;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__DEFAULT_SCHEMA = 12;

	/**
	 * The feature id for the '<em><b>Run With Invoker Privileges</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__RUN_WITH_INVOKER_PRIVILEGES = 13;

	/**
	 * The feature id for the '<em><b>Language</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__LANGUAGE = 14;

	/**
	 * The feature id for the '<em><b>Access Mode</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__ACCESS_MODE = 15;

	/**
	 * The feature id for the '<em><b>Parameters</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__PARAMETERS = 16;

	/**
	 * The feature id for the '<em><b>Template Parameters</b></em>' feature of '<em>Procedure</em>'.
	 */
	int PROCEDURE__TEMPLATE_PARAMETERS = 17;

	/**
	 * The number of structural features of the '<em>Procedure</em>' class.
	 */
	int PROCEDURE_FEATURE_COUNT = 18;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.ProcedureParameter <em>Procedure Parameter</em>}' class.
	 */
	int PROCEDURE_PARAMETER = 4;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__TYPE = 10;

	/**
	 * The feature id for the '<em><b>Type Reference</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__TYPE_REFERENCE = 11;

	/**
	 * The feature id for the '<em><b>Param Type</b></em>' feature of '<em>Procedure Parameter</em>'.
	 */
	int PROCEDURE_PARAMETER__PARAM_TYPE = 12;

	/**
	 * The number of structural features of the '<em>Procedure Parameter</em>' class.
	 */
	int PROCEDURE_PARAMETER_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.UDEParameter <em>UDE Parameter</em>}' class.
	 */
	int UDE_PARAMETER = 5;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Type</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__TYPE = 10;

	/**
	 * The feature id for the '<em><b>Type Reference</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__TYPE_REFERENCE = 11;

	/**
	 * The feature id for the '<em><b>Param Type</b></em>' feature of '<em>UDE Parameter</em>'.
	 */
	int UDE_PARAMETER__PARAM_TYPE = 12;

	/**
	 * The number of structural features of the '<em>UDE Parameter</em>' class.
	 */
	int UDE_PARAMETER_FEATURE_COUNT = 13;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.Trigger <em>Trigger</em>}' class.
	 */
	int TRIGGER = 6;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__ID = 6;

	/**
	 * The feature id for the '<em><b>Deprecated</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__DEPRECATED = 7;

	/**
	 * The feature id for the '<em><b>Activated</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__ACTIVATED = 8;

	/**
	 * The feature id for the '<em><b>Owner</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__OWNER = 9;

	/**
	 * The feature id for the '<em><b>Schema</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__SCHEMA = 10;

	/**
	 * The feature id for the '<em><b>Definition</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__DEFINITION = 11;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__DEFAULT_SCHEMA = 12;

	/**
	 * The feature id for the '<em><b>Run With Invoker Privileges</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__RUN_WITH_INVOKER_PRIVILEGES = 13;

	/**
	 * The feature id for the '<em><b>Language</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__LANGUAGE = 14;

	/**
	 * The feature id for the '<em><b>Access Mode</b></em>' feature of '<em>Trigger</em>'.
	 */
	int TRIGGER__ACCESS_MODE = 15;

	/**
	 * The number of structural features of the '<em>Trigger</em>' class.
	 */
	int TRIGGER_FEATURE_COUNT = 16;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.ParamType <em>Param Type</em>}' enum.
	 */
	int PARAM_TYPE = 7;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.Language <em>Language</em>}' enum.
	 */
	int LANGUAGE = 8;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.sql.model.ude.AccessMode <em>Access Mode</em>}' enum.
	 */
	int ACCESS_MODE = 9;

	/**
	 * Returns the meta object for UDE.
	 */
	EClass getUDE();

	/**
	 * Returns the meta object for UDE_Schema.
	 */
	EReference getUDE_Schema();

	/**
	 * Returns the meta object for UDE_Definition.
	 */
	EAttribute getUDE_Definition();

	/**
	 * Returns the meta object for UDE_DefaultSchema.
	 */
	EReference getUDE_DefaultSchema();

	/**
	 * Returns the meta object for UDE_RunWithInvokerPrivileges.
	 */
	EAttribute getUDE_RunWithInvokerPrivileges();

	/**
	 * Returns the meta object for UDE_Language.
	 */
	EAttribute getUDE_Language();

	/**
	 * Returns the meta object for UDE_AccessMode.
	 */
	EAttribute getUDE_AccessMode();

	/**
	 * Returns the meta object for Function.
	 */
	EClass getFunction();

	/**
	 * Returns the meta object for Function_Parameters.
	 */
	EReference getFunction_Parameters();

	/**
	 * Returns the meta object for FunctionParameter.
	 */
	EClass getFunctionParameter();

	/**
	 * Returns the meta object for Procedure.
	 */
	EClass getProcedure();

	/**
	 * Returns the meta object for Procedure_Parameters.
	 */
	EReference getProcedure_Parameters();

	/**
	 * Returns the meta object for Procedure_TemplateParameters.
	 */
	EReference getProcedure_TemplateParameters();

	/**
	 * Returns the meta object for ProcedureParameter.
	 */
	EClass getProcedureParameter();

	/**
	 * Returns the meta object for UDEParameter.
	 */
	EClass getUDEParameter();

	/**
	 * Returns the meta object for UDEParameter_Type.
	 */
	EReference getUDEParameter_Type();

	/**
	 * Returns the meta object for UDEParameter_TypeReference.
	 */
	EReference getUDEParameter_TypeReference();

	/**
	 * Returns the meta object for UDEParameter_ParamType.
	 */
	EAttribute getUDEParameter_ParamType();

	/**
	 * Returns the meta object for Trigger.
	 */
	EClass getTrigger();

	/**
	 * Returns the meta object for ParamType.
	 */
	EEnum getParamType();

	/**
	 * Returns the meta object for Language.
	 */
	EEnum getLanguage();

	/**
	 * Returns the meta object for AccessMode.
	 */
	EEnum getAccessMode();

	/**
	 * Returns the factory that creates the instances of the model.
	 */
	UdeFactory getUdeFactory();

	/**
	 * Defines literals for the meta objects that represent each class, each feature of each class,
	 * each enum and each data type.
	 */
	interface Literals {

		EClass UDE = eINSTANCE.getUDE();

		EReference UDE__SCHEMA = eINSTANCE.getUDE_Schema();

		EAttribute UDE__DEFINITION = eINSTANCE.getUDE_Definition();

		EReference UDE__DEFAULT_SCHEMA = eINSTANCE.getUDE_DefaultSchema();

		EAttribute UDE__RUN_WITH_INVOKER_PRIVILEGES = eINSTANCE.getUDE_RunWithInvokerPrivileges();

		EAttribute UDE__LANGUAGE = eINSTANCE.getUDE_Language();

		EAttribute UDE__ACCESS_MODE = eINSTANCE.getUDE_AccessMode();

		EClass FUNCTION = eINSTANCE.getFunction();

		EReference FUNCTION__PARAMETERS = eINSTANCE.getFunction_Parameters();

		EClass FUNCTION_PARAMETER = eINSTANCE.getFunctionParameter();

		EClass PROCEDURE = eINSTANCE.getProcedure();

		EReference PROCEDURE__PARAMETERS = eINSTANCE.getProcedure_Parameters();

		EReference PROCEDURE__TEMPLATE_PARAMETERS = eINSTANCE.getProcedure_TemplateParameters();

		EClass PROCEDURE_PARAMETER = eINSTANCE.getProcedureParameter();

		EClass UDE_PARAMETER = eINSTANCE.getUDEParameter();

		EReference UDE_PARAMETER__TYPE = eINSTANCE.getUDEParameter_Type();

		EReference UDE_PARAMETER__TYPE_REFERENCE = eINSTANCE.getUDEParameter_TypeReference();

		EAttribute UDE_PARAMETER__PARAM_TYPE = eINSTANCE.getUDEParameter_ParamType();

		EClass TRIGGER = eINSTANCE.getTrigger();

		EEnum PARAM_TYPE = eINSTANCE.getParamType();

		EEnum LANGUAGE = eINSTANCE.getLanguage();

		EEnum ACCESS_MODE = eINSTANCE.getAccessMode();

	}

} // UdePackage
