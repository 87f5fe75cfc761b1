/*
 * Builds the Ecore metadata for two classes and registers it in the global package registry. The
 * first is a column view that extends another package's column view and holds three contained
 * parts. The second is a document-root class whose element feature wraps that column view for XML.
 * init drives the sequence: it reuses or constructs the instance, forces the dependency packages
 * to initialize, and calls createPackageContents to allocate classes and features by ID. It then
 * calls initializePackageContents to set names, types, bounds and supertypes, and finally freezes
 * and registers the package. Both content steps are guarded by flags, and the second relies on the
 * first having filled the feature lists that every getter indexes by position.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.RootDecisionTableView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelFactory;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelPackage;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class ViewmodelPackageImpl extends EPackageImpl implements ViewmodelPackage {
	/**
	 * Filled by createPackageContents and null until then, so getDTColumnView returns null and the
	 * feature getters throw if they are read before init.
	 */
	private EClass dtColumnViewEClass = null;

	private EClass rootDecisionTableViewEClass = null;

	/**
	 * Private, so instances come only from init; the base constructor receives the namespace URI
	 * and this model's factory singleton.
	 */
	private ViewmodelPackageImpl() {
		super("http://www.sap.com/ndb/DTViewModelView.ecore", ViewmodelFactory.eINSTANCE);
	}

	/**
	 * Static, so after the first init every later call skips building and only reads the registry.
	 */
	private static boolean isInited = false;

	public static ViewmodelPackage init() {
		// Later calls fetch the instance already registered under the namespace URI rather than
		// building a second copy.
		if (isInited)
			return (ViewmodelPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DTViewModelView.ecore");

		// Obtain or create and register package
		ViewmodelPackageImpl theViewmodelPackage = (ViewmodelPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/DTViewModelView.ecore") instanceof ViewmodelPackageImpl
				? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DTViewModelView.ecore")
				: new ViewmodelPackageImpl());

		// The instance above is reused if the registry already maps the URI to an object of this
		// class, and is freshly constructed otherwise. The flag is set before any dependency
		// package is touched, so a re-entrant call to init during their setup returns early
		// instead of recursing.
		isInited = true;

		// Initialize simple dependencies
		CorePackage.eINSTANCE.eClass();
		// Each eClass() call forces that package to initialize and register.
		// initializePackageContents needs this because it looks those packages up in the registry
		// by URI.
		TablePackage.eINSTANCE.eClass();
		AliasPackage.eINSTANCE.eClass();
		DecisiontablemodelPackage.eINSTANCE.eClass();
		ViewPackage.eINSTANCE.eClass();
		ParamPackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theViewmodelPackage.createPackageContents();

		// Initialize created meta-data
		theViewmodelPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theViewmodelPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DTViewModelView.ecore", theViewmodelPackage);
		// The returned object is the same frozen instance that the registry now maps the URI to.
		return theViewmodelPackage;
	}

	public EClass getDTColumnView() {
		return dtColumnViewEClass;
	}

	/**
	 * Reads position 0 of the class's own feature list, matching the creation order in
	 * createPackageContents; positions 1 and 2 below are aliasset and decisiontable. Reordering
	 * the createEReference calls would silently change which feature each getter returns.
	 */
	public EReference getDTColumnView_Variables() {
		return (EReference) dtColumnViewEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDTColumnView_Aliasset() {
		return (EReference) dtColumnViewEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDTColumnView_Decisiontable() {
		return (EReference) dtColumnViewEClass.getEStructuralFeatures().get(2);
	}

	public EClass getRootDecisionTableView() {
		return rootDecisionTableViewEClass;
	}

	/**
	 * For the root class, position 0 is the mixed attribute and positions 1 to 3 are the
	 * references, again in creation order.
	 */
	public EAttribute getRootDecisionTableView_Mixed() {
		return (EAttribute) rootDecisionTableViewEClass.getEStructuralFeatures().get(0);
	}

	public EReference getRootDecisionTableView_XMLNSPrefixMap() {
		return (EReference) rootDecisionTableViewEClass.getEStructuralFeatures().get(1);
	}

	public EReference getRootDecisionTableView_XSISchemaLocation() {
		return (EReference) rootDecisionTableViewEClass.getEStructuralFeatures().get(2);
	}

	public EReference getRootDecisionTableView_Dtview() {
		return (EReference) rootDecisionTableViewEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * The factory passed to the constructor, cast back to this model's factory type.
	 */
	public ViewmodelFactory getViewmodelFactory() {
		return (ViewmodelFactory) getEFactoryInstance();
	}

	/**
	 * Guard so that contents are created at most once per instance.
	 */
	private boolean isCreated = false;

	/**
	 * Allocates the two classes with classifier IDs 0 and 1, which ViewmodelSwitch uses as its
	 * case labels, along with their features, but with no names or types yet.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		dtColumnViewEClass = createEClass(0);
		// Feature IDs here are 45 to 47, whereas the getters index the local feature list at 0 to
		// 2, so the two numberings are independent of each other.
		createEReference(dtColumnViewEClass, 45);
		createEReference(dtColumnViewEClass, 46);
		createEReference(dtColumnViewEClass, 47);

		rootDecisionTableViewEClass = createEClass(1);
		// The root class's features use IDs 0 to 3, in the same order as their getter positions.
		createEAttribute(rootDecisionTableViewEClass, 0);
		createEReference(rootDecisionTableViewEClass, 1);
		createEReference(rootDecisionTableViewEClass, 2);
		createEReference(rootDecisionTableViewEClass, 3);
	}

	private boolean isInitialized = false;

	/**
	 * Must run after createPackageContents, since every getter it calls indexes features that
	 * method created.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("viewmodel");
		setNsPrefix("dtview");
		setNsURI("http://www.sap.com/ndb/DTViewModelView.ecore");

		// Fetched by namespace URI from the registry; init has already forced these packages to
		// register.
		ViewPackage theViewPackage = (ViewPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ViewModelView.ecore");
		DecisiontablemodelPackage theDecisiontablemodelPackage = (DecisiontablemodelPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DecisionTableModel1.ecore");
		AliasPackage theAliasPackage = (AliasPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/Rules/Alias");
		TablePackage theTablePackage = (TablePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable");

		// Making the column view a subtype of the imported column view gives it every inherited
		// feature, which is why ViewmodelSwitch falls back through ColumnView and its ancestors.
		dtColumnViewEClass.getESuperTypes().add(theViewPackage.getColumnView());

		initEClass(dtColumnViewEClass, DTColumnView.class, "DTColumnView", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each of the three references is a required single containment with bounds 1..1 and no
		// proxy resolution, so a column view owns exactly one variables, alias set and decision
		// table object.
		initEReference(
				getDTColumnView_Variables(), theDecisiontablemodelPackage.getVariables(), null, "variables",
				null, 1, 1, DTColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEReference(
				getDTColumnView_Aliasset(), theAliasPackage.getAliasSet(), null, "aliasset", null, 1, 1,
				DTColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getDTColumnView_Decisiontable(), theTablePackage.getDecisionTable(), null, "decisiontable",
				null, 1, 1, DTColumnView.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(rootDecisionTableViewEClass, RootDecisionTableView.class, "RootDecisionTableView",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// An unbounded (-1), non-unique feature map that records the document's elements and text
		// in order, as an ExtendedMetaData document root does.
		initEAttribute(getRootDecisionTableView_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed",
				null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID,
				!IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// These prefix and schema-location maps are transient, so they are not saved as ordinary
		// features; the XML layer reads and writes them as namespace declarations and schema
		// locations through the attribute annotations below.
		initEReference(
				getRootDecisionTableView_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(),
				null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getRootDecisionTableView_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(),
				null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// dtview is transient, volatile and derived, with unspecified multiplicity (-2), so it is
		// not serialized as a separate feature; the element it stands for is carried in the mixed
		// map.
		initEReference(
				getRootDecisionTableView_Dtview(), getDTColumnView(), null, "dtview", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http://www.sap.com/ndb/DTViewModelView.ecore");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Each String array is a flat list of key/value pairs for the ExtendedMetaData source, mapping
	 * classes and features to XML names and kinds. They take effect on load and save only when
	 * extended metadata is enabled, as ViewmodelResourceFactoryImpl does.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(dtColumnViewEClass, source, new String[] { "name", "DTColumnView", "kind",
				"elementOnly" });
		// Each child element is qualified by the namespace of the package that defines its type,
		// not by this package's namespace.
		addAnnotation(getDTColumnView_Variables(), source,
				new String[] { "kind", "element", "name", "variables", "namespace",
						"http://www.sap.com/ndb/DecisionTableModel1.ecore" });
		addAnnotation(getDTColumnView_Aliasset(), source, new String[] { "kind", "element", "name",
				"aliasset", "namespace", "http://www.sap.com/ndb/Rules/Alias" });
		addAnnotation(getDTColumnView_Decisiontable(), source, new String[] { "kind", "element", "name",
				"decisiontable", "namespace", "http://www.sap.com/ndb/Rules/DecisionTable" });
		// An empty name with kind mixed marks the root class as a document root rather than an
		// ordinary XML type.
		addAnnotation(rootDecisionTableViewEClass, source, new String[] { "name", "", "kind", "mixed" });
		addAnnotation(getRootDecisionTableView_Mixed(), source, new String[] { "kind", "elementWildcard",
				"name", ":mixed" });
		addAnnotation(getRootDecisionTableView_XMLNSPrefixMap(), source, new String[] { "kind",
				"attribute", "name", "xmlns:prefix" });
		addAnnotation(getRootDecisionTableView_XSISchemaLocation(), source, new String[] { "kind",
				"attribute", "name", "xsi:schemaLocation" });
		// ##targetNamespace puts the dtview element in this package's own namespace, making it the
		// top-level element of a document of this model.
		addAnnotation(getRootDecisionTableView_Dtview(), source, new String[] { "kind", "element", "name",
				"dtview", "namespace", "##targetNamespace" });
	}

}
