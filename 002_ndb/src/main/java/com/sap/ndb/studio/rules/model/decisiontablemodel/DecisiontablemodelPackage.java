package com.sap.ndb.studio.rules.model.decisiontablemodel;

import com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl;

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
 * <!-- end-user-doc -->
 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelFactory
 * @model kind="package"
 * @generated
 */
public interface DecisiontablemodelPackage extends EPackage {
	/**
	 * The package name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNAME = "decisiontablemodel";

	/**
	 * The package namespace URI.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_URI = "http://www.sap.com/ndb/DecisionTableModel1.ecore";

	/**
	 * The package namespace name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	String eNS_PREFIX = "dtmodel";

	/**
	 * The singleton instance of the package.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	DecisiontablemodelPackage eINSTANCE = DecisiontablemodelPackageImpl.init();

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisionTableModelImpl <em>Decision Table Model</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisionTableModelImpl
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl#getDecisionTableModel()
	 * @generated
	 */
	int DECISION_TABLE_MODEL = 0;

	/**
	 * The feature id for the '<em><b>Schema Version</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__SCHEMA_VERSION = 0;

	/**
	 * The feature id for the '<em><b>Origin</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__ORIGIN = 1;

	/**
	 * The feature id for the '<em><b>Descriptions</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__DESCRIPTIONS = 2;

	/**
	 * The feature id for the '<em><b>Metadata</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__METADATA = 3;

	/**
	 * The feature id for the '<em><b>Required Resources</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__REQUIRED_RESOURCES = 4;

	/**
	 * The feature id for the '<em><b>Required SQL Objects</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__REQUIRED_SQL_OBJECTS = 5;

	/**
	 * The feature id for the '<em><b>Id</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__ID = 6;

	/**
	 * The feature id for the '<em><b>Consumption Resource</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__CONSUMPTION_RESOURCE = 8;

	/**
	 * The feature id for the '<em><b>Default Schema</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__DEFAULT_SCHEMA = 9;

	/**
	 * The feature id for the '<em><b>Search Properties</b></em>' reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__SEARCH_PROPERTIES = 10;

	/**
	 * The feature id for the '<em><b>Local Variables</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__LOCAL_VARIABLES = 11;

	/**
	 * The feature id for the '<em><b>Variable Mappings</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__VARIABLE_MAPPINGS = 13;

	/**
	 * The feature id for the '<em><b>Default Client</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__DEFAULT_CLIENT = 20;

	/**
	 * The feature id for the '<em><b>Default Language</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__DEFAULT_LANGUAGE = 21;

	/**
	 * The feature id for the '<em><b>Visibility</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__VISIBILITY = 27;

	/**
	 * The feature id for the '<em><b>Data Sources</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__DATA_SOURCES = 28;

	/**
	 * The feature id for the '<em><b>Private Data Foundation</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__PRIVATE_DATA_FOUNDATION = 29;

	/**
	 * The feature id for the '<em><b>Layout</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__LAYOUT = 30;

	/**
	 * The feature id for the '<em><b>Variables</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__VARIABLES = 31;

	/**
	 * The feature id for the '<em><b>Aliasset</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__ALIASSET = 32;

	/**
	 * The feature id for the '<em><b>Decisiontable</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL__DECISIONTABLE = 33;

	/**
	 * The number of structural features of the '<em>Decision Table Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int DECISION_TABLE_MODEL_FEATURE_COUNT = 34;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.RootDecisionTableModelImpl <em>Root Decision Table Model</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.RootDecisionTableModelImpl
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl#getRootDecisionTableModel()
	 * @generated
	 */
	int ROOT_DECISION_TABLE_MODEL = 1;

	/**
	 * The feature id for the '<em><b>Mixed</b></em>' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROOT_DECISION_TABLE_MODEL__MIXED = 0;

	/**
	 * The feature id for the '<em><b>XMLNS Prefix Map</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROOT_DECISION_TABLE_MODEL__XMLNS_PREFIX_MAP = 1;

	/**
	 * The feature id for the '<em><b>XSI Schema Location</b></em>' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROOT_DECISION_TABLE_MODEL__XSI_SCHEMA_LOCATION = 2;

	/**
	 * The feature id for the '<em><b>Decision Table Model</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROOT_DECISION_TABLE_MODEL__DECISION_TABLE_MODEL = 3;

	/**
	 * The feature id for the '<em><b>Variables</b></em>' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROOT_DECISION_TABLE_MODEL__VARIABLES = 4;

	/**
	 * The number of structural features of the '<em>Root Decision Table Model</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int ROOT_DECISION_TABLE_MODEL_FEATURE_COUNT = 5;

	/**
	 * The meta object id for the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.VariablesImpl <em>Variables</em>}' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.VariablesImpl
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl#getVariables()
	 * @generated
	 */
	int VARIABLES = 2;

	/**
	 * The feature id for the '<em><b>Variable</b></em>' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIABLES__VARIABLE = 0;

	/**
	 * The number of structural features of the '<em>Variables</em>' class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	int VARIABLES_FEATURE_COUNT = 1;


	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel <em>Decision Table Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Decision Table Model</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel
	 * @generated
	 */
	EClass getDecisionTableModel();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDataSources <em>Data Sources</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Data Sources</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDataSources()
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	EReference getDecisionTableModel_DataSources();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getPrivateDataFoundation <em>Private Data Foundation</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Private Data Foundation</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getPrivateDataFoundation()
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	EReference getDecisionTableModel_PrivateDataFoundation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getLayout <em>Layout</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Layout</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getLayout()
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	EReference getDecisionTableModel_Layout();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDecisiontable <em>Decisiontable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Decisiontable</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getDecisiontable()
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	EReference getDecisionTableModel_Decisiontable();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getAliasset <em>Aliasset</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Aliasset</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getAliasset()
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	EReference getDecisionTableModel_Aliasset();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getVariables <em>Variables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Variables</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel#getVariables()
	 * @see #getDecisionTableModel()
	 * @generated
	 */
	EReference getDecisionTableModel_Variables();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel <em>Root Decision Table Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Root Decision Table Model</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel
	 * @generated
	 */
	EClass getRootDecisionTableModel();

	/**
	 * Returns the meta object for the attribute list '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getMixed <em>Mixed</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the attribute list '<em>Mixed</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getMixed()
	 * @see #getRootDecisionTableModel()
	 * @generated
	 */
	EAttribute getRootDecisionTableModel_Mixed();

	/**
	 * Returns the meta object for the map '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XMLNS Prefix Map</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getXMLNSPrefixMap()
	 * @see #getRootDecisionTableModel()
	 * @generated
	 */
	EReference getRootDecisionTableModel_XMLNSPrefixMap();

	/**
	 * Returns the meta object for the map '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getXSISchemaLocation <em>XSI Schema Location</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the map '<em>XSI Schema Location</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getXSISchemaLocation()
	 * @see #getRootDecisionTableModel()
	 * @generated
	 */
	EReference getRootDecisionTableModel_XSISchemaLocation();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getDecisionTableModel <em>Decision Table Model</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Decision Table Model</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getDecisionTableModel()
	 * @see #getRootDecisionTableModel()
	 * @generated
	 */
	EReference getRootDecisionTableModel_DecisionTableModel();

	/**
	 * Returns the meta object for the containment reference '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getVariables <em>Variables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference '<em>Variables</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel#getVariables()
	 * @see #getRootDecisionTableModel()
	 * @generated
	 */
	EReference getRootDecisionTableModel_Variables();

	/**
	 * Returns the meta object for class '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.Variables <em>Variables</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for class '<em>Variables</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.Variables
	 * @generated
	 */
	EClass getVariables();

	/**
	 * Returns the meta object for the containment reference list '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.Variables#getVariable <em>Variable</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the meta object for the containment reference list '<em>Variable</em>'.
	 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.Variables#getVariable()
	 * @see #getVariables()
	 * @generated
	 */
	EReference getVariables_Variable();

	/**
	 * Returns the factory that creates the instances of the model.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the factory that creates the instances of the model.
	 * @generated
	 */
	DecisiontablemodelFactory getDecisiontablemodelFactory();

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
	 * @generated
	 */
	interface Literals {
		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisionTableModelImpl <em>Decision Table Model</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisionTableModelImpl
		 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl#getDecisionTableModel()
		 * @generated
		 */
		EClass DECISION_TABLE_MODEL = eINSTANCE.getDecisionTableModel();

		/**
		 * The meta object literal for the '<em><b>Data Sources</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECISION_TABLE_MODEL__DATA_SOURCES = eINSTANCE.getDecisionTableModel_DataSources();

		/**
		 * The meta object literal for the '<em><b>Private Data Foundation</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECISION_TABLE_MODEL__PRIVATE_DATA_FOUNDATION = eINSTANCE.getDecisionTableModel_PrivateDataFoundation();

		/**
		 * The meta object literal for the '<em><b>Layout</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECISION_TABLE_MODEL__LAYOUT = eINSTANCE.getDecisionTableModel_Layout();

		/**
		 * The meta object literal for the '<em><b>Decisiontable</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECISION_TABLE_MODEL__DECISIONTABLE = eINSTANCE.getDecisionTableModel_Decisiontable();

		/**
		 * The meta object literal for the '<em><b>Aliasset</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECISION_TABLE_MODEL__ALIASSET = eINSTANCE.getDecisionTableModel_Aliasset();

		/**
		 * The meta object literal for the '<em><b>Variables</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference DECISION_TABLE_MODEL__VARIABLES = eINSTANCE.getDecisionTableModel_Variables();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.RootDecisionTableModelImpl <em>Root Decision Table Model</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.RootDecisionTableModelImpl
		 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl#getRootDecisionTableModel()
		 * @generated
		 */
		EClass ROOT_DECISION_TABLE_MODEL = eINSTANCE.getRootDecisionTableModel();

		/**
		 * The meta object literal for the '<em><b>Mixed</b></em>' attribute list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EAttribute ROOT_DECISION_TABLE_MODEL__MIXED = eINSTANCE.getRootDecisionTableModel_Mixed();

		/**
		 * The meta object literal for the '<em><b>XMLNS Prefix Map</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ROOT_DECISION_TABLE_MODEL__XMLNS_PREFIX_MAP = eINSTANCE.getRootDecisionTableModel_XMLNSPrefixMap();

		/**
		 * The meta object literal for the '<em><b>XSI Schema Location</b></em>' map feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ROOT_DECISION_TABLE_MODEL__XSI_SCHEMA_LOCATION = eINSTANCE.getRootDecisionTableModel_XSISchemaLocation();

		/**
		 * The meta object literal for the '<em><b>Decision Table Model</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ROOT_DECISION_TABLE_MODEL__DECISION_TABLE_MODEL = eINSTANCE.getRootDecisionTableModel_DecisionTableModel();

		/**
		 * The meta object literal for the '<em><b>Variables</b></em>' containment reference feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference ROOT_DECISION_TABLE_MODEL__VARIABLES = eINSTANCE.getRootDecisionTableModel_Variables();

		/**
		 * The meta object literal for the '{@link com.sap.ndb.studio.rules.model.decisiontablemodel.impl.VariablesImpl <em>Variables</em>}' class.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.VariablesImpl
		 * @see com.sap.ndb.studio.rules.model.decisiontablemodel.impl.DecisiontablemodelPackageImpl#getVariables()
		 * @generated
		 */
		EClass VARIABLES = eINSTANCE.getVariables();

		/**
		 * The meta object literal for the '<em><b>Variable</b></em>' containment reference list feature.
		 * <!-- begin-user-doc -->
		 * <!-- end-user-doc -->
		 * @generated
		 */
		EReference VARIABLES__VARIABLE = eINSTANCE.getVariables_Variable();

	}

} //DecisiontablemodelPackage
