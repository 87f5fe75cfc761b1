/*
 * Holds the view model's metadata: its name, namespace URI and prefix, an integer ID for each
 * class and feature, and accessors for the matching EClass, EReference and EAttribute objects. The
 * implementation classes use these IDs as case labels in their eGet, eSet, eUnset, eIsSet and
 * eInverseRemove switches, and the factory uses them in create. Changing a value here therefore
 * changes which branch runs.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel;

import com.sap.ndb.studio.rules.model.dt.viewmodel.impl.ViewmodelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

public interface ViewmodelPackage extends EPackage {
	String eNAME = "viewmodel";
	String eNS_URI = "http://www.sap.com/ndb/DTViewModelView.ecore";
	String eNS_PREFIX = "dtview";
	/**
	 * Set by ViewmodelPackageImpl.init() when this interface is first loaded; every constant in
	 * Literals below is read through it.
	 */
	ViewmodelPackage eINSTANCE = ViewmodelPackageImpl.init();
	/**
	 * Classifier ID 0; ViewmodelFactoryImpl.create maps it to a new DTColumnViewImpl, and ID 1 to
	 * the root view.
	 */
	int DT_COLUMN_VIEW = 0;

	/**
	 * Feature IDs of DT_COLUMN_VIEW include the features inherited from the column view, so the
	 * three references DTColumnView adds come after them.
	 */
	int DT_COLUMN_VIEW__SCHEMA_VERSION = 0;
	int DT_COLUMN_VIEW__ORIGIN = 1;
	int DT_COLUMN_VIEW__NAME = 2;

	int DT_COLUMN_VIEW__END_USER_TEXTS = 3;
	int DT_COLUMN_VIEW__NAME_QUALIFIER = 4;
	
	int DT_COLUMN_VIEW__ELEMENTS = 6;

	int DT_COLUMN_VIEW__KEY_ELEMENTS = 7;

	int DT_COLUMN_VIEW__INLINE_HIERARCHIES = 14;
	int DT_COLUMN_VIEW__AUTHORING_SCHEMA_NAME = 11;

	int DT_COLUMN_VIEW__CATALOG_ONLY = 9;
	
	int DT_COLUMN_VIEW__DATA_CATEGORY = 22;

	int DT_COLUMN_VIEW__DEFAULT_MEMBER = 24;

	int DT_COLUMN_VIEW__DIMENSION_TYPE = 23;

	int DT_COLUMN_VIEW__HIDDEN = 25;

	int DT_COLUMN_VIEW__READ_ONLY = 18;

	int DT_COLUMN_VIEW__REPLICATION_ENABLED = 26;

	int DT_COLUMN_VIEW__TABLE_TYPE = 20;

	int DT_COLUMN_VIEW__VIEW = 19;

	int DT_COLUMN_VIEW__DEFAULT_SCHEMA = 29;

	int DT_COLUMN_VIEW__EXECUTION_HINTS = 32;

	int DT_COLUMN_VIEW__PARAMETERS = 30;

	int DT_COLUMN_VIEW__VIEW_NODES = 33;

	int DT_COLUMN_VIEW__REQUIRED_ENTITIES = 34;

	int DT_COLUMN_VIEW__CLIENT_DEPENDENT = 37;
	int DT_COLUMN_VIEW__DEFAULT_NODE = 36;

	int DT_COLUMN_VIEW__FIXED_CLIENT = 38;

	int DT_COLUMN_VIEW__PRINCIPAL_KEY_ELEMENT_NAME = 39;

	int DT_COLUMN_VIEW__SCRIPT_PARAMETERS_CASE_SENSITIVE = 40;

	/**
	 * The three added references take IDs 45, 46 and 47. DTColumnViewImpl subtracts each from
	 * EOPPOSITE_FEATURE_BASE when it links a target object to the view.
	 */
	int DT_COLUMN_VIEW__VARIABLES = 45;

	int DT_COLUMN_VIEW__ALIASSET = 46;

	int DT_COLUMN_VIEW__DECISIONTABLE = 47;

	/**
	 * One past the highest feature ID: 47 + 1 = 48.
	 */
	int DT_COLUMN_VIEW_FEATURE_COUNT = 48;

	int ROOT_DECISION_TABLE_VIEW = 1;

	/**
	 * Root feature IDs run from 0 to 3 within that class; the count of 4 is one past DTVIEW.
	 */
	int ROOT_DECISION_TABLE_VIEW__MIXED = 0;

	int ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP = 1;

	int ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION = 2;

	int ROOT_DECISION_TABLE_VIEW__DTVIEW = 3;

	int ROOT_DECISION_TABLE_VIEW_FEATURE_COUNT = 4;

	EClass getDTColumnView();
	EReference getDTColumnView_Variables();
	EReference getDTColumnView_Aliasset();
	EReference getDTColumnView_Decisiontable();

	EClass getRootDecisionTableView();

	EAttribute getRootDecisionTableView_Mixed();

	EReference getRootDecisionTableView_XMLNSPrefixMap();

	EReference getRootDecisionTableView_XSISchemaLocation();

	EReference getRootDecisionTableView_Dtview();

	ViewmodelFactory getViewmodelFactory();

	/**
	 * Metadata constants read from eINSTANCE, so the first use of any of them forces the package
	 * to initialize.
	 */
	public interface Literals {
		EClass DT_COLUMN_VIEW = ViewmodelPackage.eINSTANCE.getDTColumnView();
		EReference DT_COLUMN_VIEW__VARIABLES = ViewmodelPackage.eINSTANCE.getDTColumnView_Variables();
		EReference DT_COLUMN_VIEW__ALIASSET = ViewmodelPackage.eINSTANCE.getDTColumnView_Aliasset();
		EReference DT_COLUMN_VIEW__DECISIONTABLE = ViewmodelPackage.eINSTANCE.getDTColumnView_Decisiontable();
		EClass ROOT_DECISION_TABLE_VIEW = ViewmodelPackage.eINSTANCE.getRootDecisionTableView();
		EAttribute ROOT_DECISION_TABLE_VIEW__MIXED = ViewmodelPackage.eINSTANCE.getRootDecisionTableView_Mixed();
		EReference ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP = ViewmodelPackage.eINSTANCE.getRootDecisionTableView_XMLNSPrefixMap();
		EReference ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION = ViewmodelPackage.eINSTANCE.getRootDecisionTableView_XSISchemaLocation();
		EReference ROOT_DECISION_TABLE_VIEW__DTVIEW = ViewmodelPackage.eINSTANCE.getRootDecisionTableView_Dtview();

	}

}
