/*
 * Builds the Ecore metamodel for view parameters (parameter classes, derivation rules, mappings,
 * two enums and their object data types) and registers it under its namespace URI. The static init
 * method is the entry point: it obtains the single instance, loads the packages it depends on,
 * then runs createPackageContents on this package and the view package before
 * initializePackageContents on both. That order matters because the two packages reference each
 * other's classifiers, which must exist before supertypes and feature types are wired. The
 * accessors hand out the metaobjects built in those two phases, picking features by position in
 * each class's feature list.
 */
package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.view.model.param.ConstantParameterMapping;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.DerivedParameter;
import com.sap.ndb.studio.view.model.param.IValueParameterization;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.ParameterType;
import com.sap.ndb.studio.view.model.param.SelectionType;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.ViewPackage;
import com.sap.ndb.studio.view.model.view.impl.ViewPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * Clients normally reach the one instance through init or the package interface's eINSTANCE rather
 * than constructing it; the constructor is private.
 */
public class ParamPackageImpl extends EPackageImpl implements ParamPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs, so every accessor below
	 * returns null or throws a NullPointerException if called earlier.
	 */
	private EClass constantParameterMappingEClass = null;

	private EClass derivationRuleEClass = null;

	private EClass derivedParameterEClass = null;

	private EClass iValueParameterizationEClass = null;

	private EClass parameterEClass = null;

	private EClass parameterMappingEClass = null;

	private EClass variableEClass = null;

	private EEnum parameterTypeEEnum = null;

	private EEnum selectionTypeEEnum = null;

	private EDataType parameterTypeObjectEDataType = null;

	private EDataType selectionTypeObjectEDataType = null;

	/**
	 * Passes the namespace URI and the factory to EPackageImpl, so the factory instance is
	 * available through getEFactoryInstance once construction finishes.
	 */
	private ParamPackageImpl() {
		super("http://www.sap.com/ndb/ViewModelParameter.ecore", ParamFactory.eINSTANCE);
	}

	/**
	 * Static guard shared by all calls to init, so the build-and-register sequence runs at most
	 * once per class loader.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the fully initialized package; repeated calls look it up in the global registry
	 * instead of rebuilding it.
	 */
	public static ParamPackage init() {
		if (isInited)
			return (ParamPackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/ViewModelParameter.ecore");

		// Reuses an instance already in the registry if it is of this implementation class;
		// otherwise a fresh one is built, for example when the registry only holds a lazy
		// descriptor.
		ParamPackageImpl theParamPackage = (ParamPackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/ViewModelParameter.ecore") instanceof ParamPackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/ViewModelParameter.ecore") : new ParamPackageImpl());

		// Set before the dependent packages are touched, so a nested call to init triggered by
		// their loading returns early instead of starting a second build.
		isInited = true;

		// Calling eClass on each eINSTANCE forces those packages to load and register, so later
		// registry lookups by namespace URI find them.
		TypePackage.eINSTANCE.eClass();
		IntfPackage.eINSTANCE.eClass();
		EntityPackage.eINSTANCE.eClass();
		HierPackage.eINSTANCE.eClass();
		FilterPackage.eINSTANCE.eClass();
		GraphPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// The view package is handled specially because it and this package refer to each other:
		// this package takes over its two build phases instead of letting it initialize on its
		// own.
		ViewPackageImpl theViewPackage = (ViewPackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ViewModelView.ecore") instanceof ViewPackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ViewModelView.ecore")
				: ViewPackage.eINSTANCE);

		// Both create phases run before either initialize phase; initializing this package needs
		// view classifiers such as ScriptEntity and IViewVisitorElement to exist already.
		theParamPackage.createPackageContents();
		theViewPackage.createPackageContents();

		theParamPackage.initializePackageContents();
		theViewPackage.initializePackageContents();

		// Freezing marks the metamodel as complete so it is treated as read-only from here on.
		theParamPackage.freeze();

		// Registration under the namespace URI is what makes the early-return branch at the top of
		// init find this instance on later calls.
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/ViewModelParameter.ecore", theParamPackage);
		return theParamPackage;
	}

	public EClass getConstantParameterMapping() {
		return constantParameterMappingEClass;
	}

	/**
	 * Feature index 0 is the position in the class's own feature list, which follows the order of
	 * the create calls in createPackageContents, not the feature id passed there.
	 */
	public EAttribute getConstantParameterMapping_Value() {
		return (EAttribute) constantParameterMappingEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDerivationRule() {
		return derivationRuleEClass;
	}

	public EReference getDerivationRule_LookupEntity() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 3 matches the fourth create call for DerivationRule (resultElementName), even though
	 * the getter appears after the lookupEntity getter; all DerivationRule indices 0 to 6 must
	 * stay in step with that call order or the cast fails.
	 */
	public EAttribute getDerivationRule_ResultElementName() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDerivationRule_ElementFilters() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getDerivationRule_ProcedureName() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDerivationRule_ScriptObject() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDerivationRule_ParameterMappings() {
		return (EReference) derivationRuleEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getDerivationRule_InputEnabled() {
		return (EAttribute) derivationRuleEClass.getEStructuralFeatures().get(6);
	}

	public EClass getDerivedParameter() {
		return derivedParameterEClass;
	}

	public EReference getDerivedParameter_DerivationRule() {
		return (EReference) derivedParameterEClass.getEStructuralFeatures().get(0);
	}

	public EClass getIValueParameterization() {
		return iValueParameterizationEClass;
	}

	public EClass getParameter() {
		return parameterEClass;
	}

	public EAttribute getParameter_DefaultValue() {
		// Parameter's own features sit at positions 0 to 5 while their feature ids are 12 to 17;
		// for example defaultValue is position 0 and id 12.
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(0);
	}

	public EReference getParameter_DefaultExpression() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(1);
	}

	public EReference getParameter_DefaultRange() {
		return (EReference) parameterEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getParameter_Mandatory() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getParameter_MultipleSelections() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getParameter_ParameterType() {
		return (EAttribute) parameterEClass.getEStructuralFeatures().get(5);
	}

	public EClass getParameterMapping() {
		return parameterMappingEClass;
	}

	public EAttribute getParameterMapping_ParameterName() {
		return (EAttribute) parameterMappingEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	public EReference getVariable_AssignedElements() {
		return (EReference) variableEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariable_SelectionType() {
		return (EAttribute) variableEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getParameterType() {
		return parameterTypeEEnum;
	}

	public EEnum getSelectionType() {
		return selectionTypeEEnum;
	}

	public EDataType getParameterTypeObject() {
		return parameterTypeObjectEDataType;
	}

	public EDataType getSelectionTypeObject() {
		return selectionTypeObjectEDataType;
	}

	public ParamFactory getParamFactory() {
		// Casts the factory passed to the constructor; the cast holds because that constructor
		// argument is always ParamFactory.eINSTANCE.
		return (ParamFactory) getEFactoryInstance();
	}

	/**
	 * Instance guard so a second call, for example from another package's init, does not recreate
	 * and orphan the metaobjects.
	 */
	private boolean isCreated = false;

	/**
	 * The second argument of each create call is the feature id; the order of the calls fixes each
	 * feature's position, which the getters above rely on.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		isCreated = true;

		constantParameterMappingEClass = createEClass(0);
		// Feature id 1 is also used for ParameterMapping's single attribute; both classes get
		// AbstractParameterMapping as supertype in initializePackageContents.
		createEAttribute(constantParameterMappingEClass, 1);

		derivationRuleEClass = createEClass(1);
		createEReference(derivationRuleEClass, 0);
		createEAttribute(derivationRuleEClass, 1);
		createEReference(derivationRuleEClass, 2);
		createEAttribute(derivationRuleEClass, 3);
		createEReference(derivationRuleEClass, 4);
		createEReference(derivationRuleEClass, 5);
		createEAttribute(derivationRuleEClass, 6);

		derivedParameterEClass = createEClass(2);
		// DerivedParameter and Variable both start their own feature ids at 18, right after
		// Parameter's last id 17, since both subclass Parameter.
		createEReference(derivedParameterEClass, 18);

		// IValueParameterization has no structural features, only operations added during
		// initialization.
		iValueParameterizationEClass = createEClass(3);

		parameterEClass = createEClass(4);
		createEAttribute(parameterEClass, 12);
		createEReference(parameterEClass, 13);
		createEReference(parameterEClass, 14);
		createEAttribute(parameterEClass, 15);
		createEAttribute(parameterEClass, 16);
		createEAttribute(parameterEClass, 17);

		parameterMappingEClass = createEClass(5);
		createEAttribute(parameterMappingEClass, 1);

		variableEClass = createEClass(6);
		createEReference(variableEClass, 18);
		createEAttribute(variableEClass, 19);

		// Classifier ids continue after the seven classes: 7 and 8 for the enums, 9 and 10 for
		// their object data types.
		parameterTypeEEnum = createEEnum(7);
		selectionTypeEEnum = createEEnum(8);

		parameterTypeObjectEDataType = createEDataType(9);
		selectionTypeObjectEDataType = createEDataType(10);
	}

	/**
	 * Instance guard, separate from isCreated, so the two phases can be driven independently by
	 * this class's init or by another package.
	 */
	private boolean isInitialized = false;

	public void initializePackageContents() {
		if (isInitialized)
			return;
		isInitialized = true;

		setName("param");
		setNsPrefix("Param");
		setNsURI("http://www.sap.com/ndb/ViewModelParameter.ecore");

		// These lookups assume the referenced packages are already registered; a missing one
		// yields null and the first use below throws.
		TypePackage theTypePackage = (TypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelType.ecore");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage(XMLTypePackage.eNS_URI);
		EntityPackage theEntityPackage = (EntityPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore");
		ResourcePackage theResourcePackage = (ResourcePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");
		ViewPackage theViewPackage = (ViewPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/ViewModelView.ecore");
		FilterPackage theFilterPackage = (FilterPackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore");

		// Supertypes are set before initEClass so that inherited features are in place when each
		// class is set up.
		constantParameterMappingEClass.getESuperTypes().add(theTypePackage.getAbstractParameterMapping());
		derivedParameterEClass.getESuperTypes().add(this.getParameter());
		parameterEClass.getESuperTypes().add(theTypePackage.getTypedObject());
		parameterEClass.getESuperTypes().add(theViewPackage.getIViewVisitorElement());
		parameterMappingEClass.getESuperTypes().add(theTypePackage.getAbstractParameterMapping());
		variableEClass.getESuperTypes().add(this.getParameter());

		initEClass(constantParameterMappingEClass, ConstantParameterMapping.class,
				"ConstantParameterMapping", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Arguments after the name read: default literal, lower bound, upper bound, owning Java
		// class, then the flags; here value is an optional single string stored as a plain
		// attribute.
		initEAttribute(getConstantParameterMapping_Value(), theXMLTypePackage.getString(), "value",
				null, 0, 1, ConstantParameterMapping.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);

		initEClass(derivationRuleEClass, DerivationRule.class, "DerivationRule", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// A non-containment reference that resolves proxies, so the entity can live in another
		// resource and is loaded on first access.
		initEReference(
				getDerivationRule_LookupEntity(),
				theEntityPackage.getEntity(),
				null,
				"lookupEntity", null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDerivationRule_ProcedureName(), theResourcePackage.getFQName(),
				"procedureName", null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(
				getDerivationRule_ScriptObject(),
				theViewPackage.getScriptEntity(),
				null,
				"scriptObject", null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getDerivationRule_ResultElementName(), theResourcePackage.getIdentifier(),
				"resultElementName", null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 means unbounded; as a containment, each filter is owned by this rule and
		// removed along with it.
		initEReference(getDerivationRule_ElementFilters(), theTypePackage.getElementFilter(), null,
				"elementFilters", null, 0, -1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getDerivationRule_ParameterMappings(),
				theTypePackage.getAbstractParameterMapping(), null, "parameterMappings", null, 0,
				-1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unsettable, so a Boolean that was never set can be told apart from one explicitly set to
		// false.
		initEAttribute(getDerivationRule_InputEnabled(), theXMLTypePackage.getBoolean(),
				"inputEnabled", null, 0, 1, DerivationRule.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(derivedParameterEClass, DerivedParameter.class, "DerivedParameter",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Containment, so a derived parameter owns at most one rule and serializes it inline.
		initEReference(getDerivedParameter_DerivationRule(), this.getDerivationRule(), null,
				"derivationRule", null, 0, 1, DerivedParameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		// Abstract and an interface: instances come only from other classes that implement it, and
		// only the two operations below define its contract.
		initEClass(iValueParameterizationEClass, IValueParameterization.class,
				"IValueParameterization", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		addEOperation(iValueParameterizationEClass, theXMLTypePackage.getString(),
				"getConstantValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEOperation(iValueParameterizationEClass, this.getParameter(), "getParameter", 0, 1,
				IS_UNIQUE, IS_ORDERED);

		initEClass(parameterEClass, Parameter.class, "Parameter", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getParameter_DefaultValue(), theXMLTypePackage.getString(), "defaultValue",
				null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getParameter_DefaultExpression(), theTypePackage.getExpression(), null,
				"defaultExpression", null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEReference(getParameter_DefaultRange(), theFilterPackage.getDefaultRange(), null,
				"defaultRange", null, 0, -1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getParameter_Mandatory(), theXMLTypePackage.getBoolean(), "mandatory",
				null, 0, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes multipleSelections required, unlike the optional mandatory flag
		// above it.
		initEAttribute(getParameter_MultipleSelections(), theXMLTypePackage.getBoolean(),
				"multipleSelections", null, 1, 1, Parameter.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient, so parameterType is kept in memory but not written when a model is saved.
		initEAttribute(getParameter_ParameterType(), this.getParameterType(), "parameterType",
				null, 0, 1, Parameter.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(parameterMappingEClass, ParameterMapping.class, "ParameterMapping", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1: every ParameterMapping must name a parameter.
		initEAttribute(getParameterMapping_ParameterName(), theResourcePackage.getIdentifier(),
				"parameterName", null, 1, 1, ParameterMapping.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Non-containment and proxy-resolving: the variable points to elements owned elsewhere,
		// possibly in other resources.
		initEReference(getVariable_AssignedElements(), theTypePackage.getElement(), null,
				"assignedElements", null, 0, -1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_SelectionType(), this.getSelectionType(), "selectionType", null,
				0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE,
				!IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Literals are added in this order, so the enum's literal list keeps DIRECT first and
		// DERIVED_FROM_PROCEDURE last.
		initEEnum(parameterTypeEEnum, ParameterType.class, "ParameterType");
		addEEnumLiteral(parameterTypeEEnum, ParameterType.DIRECT);
		addEEnumLiteral(parameterTypeEEnum, ParameterType.COLUMN);
		addEEnumLiteral(parameterTypeEEnum, ParameterType.STATIC_LIST);
		addEEnumLiteral(parameterTypeEEnum, ParameterType.DERIVED_FROM_TABLE);
		addEEnumLiteral(parameterTypeEEnum, ParameterType.DERIVED_FROM_PROCEDURE);

		initEEnum(selectionTypeEEnum, SelectionType.class, "SelectionType");
		addEEnumLiteral(selectionTypeEEnum, SelectionType.SINGLE);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.INTERVAL);
		addEEnumLiteral(selectionTypeEEnum, SelectionType.RANGE);

		// Object data types reuse the enum classes so a nullable form of each enum value can be
		// typed; the extended metadata below links each to its base enum.
		initEDataType(parameterTypeObjectEDataType, ParameterType.class, "ParameterTypeObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(selectionTypeObjectEDataType, SelectionType.class, "SelectionTypeObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Creates a resource under the namespace URI and adds the package to it, so references to
		// its classifiers can be resolved by URI.
		createResource("http://www.sap.com/ndb/ViewModelParameter.ecore");

		// Annotations are added last because they target features and classifiers that exist only
		// after the steps above.
		createExtendedMetaDataAnnotations();
		createModelAnnotations();
	}

	/**
	 * ExtendedMetaData annotations steer XML mapping: kind attribute writes a feature as an XML
	 * attribute, kind element as a child element.
	 */
	protected void createExtendedMetaDataAnnotations() {
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		addAnnotation(
				constantParameterMappingEClass,
				source,
				new String[] { "name", "ConstantParameterMapping", "kind", "empty" });
		addAnnotation(getConstantParameterMapping_Value(), source, new String[] { "kind",
				"attribute", "name", "value" });
		addAnnotation(derivationRuleEClass, source, new String[] { "name", "DerivationRule",
				"kind", "elementOnly" });
		addAnnotation(getDerivationRule_LookupEntity(), source, new String[] { "kind", "element",
				"name", "lookupEntity" });
		addAnnotation(getDerivationRule_ProcedureName(), source, new String[] { "kind", "element",
				"name", "procedureName" });
		addAnnotation(getDerivationRule_ScriptObject(), source, new String[] { "kind", "element",
				"name", "scriptObject" });
		addAnnotation(getDerivationRule_ResultElementName(), source, new String[] { "kind",
				"element", "name", "resultElementName" });
		// The XML element name is singular (elementFilter) though the feature is elementFilters;
		// each list item becomes one such element, and renaming it changes the file format read
		// and written.
		addAnnotation(getDerivationRule_ElementFilters(), source, new String[] { "kind", "element",
				"name", "elementFilter" });
		addAnnotation(getDerivationRule_ParameterMappings(), source, new String[] { "kind",
				"element", "name", "parameterMapping" });
		addAnnotation(getDerivationRule_InputEnabled(), source, new String[] { "kind", "attribute",
				"name", "inputEnabled" });
		addAnnotation(derivedParameterEClass, source, new String[] { "name", "DerivedParameter",
				"kind", "elementOnly" });
		addAnnotation(getDerivedParameter_DerivationRule(), source, new String[] { "kind",
				"element", "name", "derivationRule" });
		// Kind empty marks a class whose XML form has no child content; ConstantParameterMapping
		// and ParameterMapping use it too, since their only own features are attributes.
		addAnnotation(iValueParameterizationEClass, source, new String[] { "name",
				"IValueParameterization", "kind", "empty" });
		addAnnotation(parameterEClass, source, new String[] { "name", "Parameter", "kind",
				"elementOnly" });
		addAnnotation(getParameter_DefaultValue(), source, new String[] { "kind", "element",
				"name", "defaultValue" });
		addAnnotation(getParameter_DefaultExpression(), source, new String[] { "kind", "element",
				"name", "defaultExpression" });
		addAnnotation(getParameter_DefaultRange(), source, new String[] { "kind", "element",
				"name", "defaultRange" });
		addAnnotation(getParameter_Mandatory(), source, new String[] { "kind", "attribute", "name",
				"mandatory" });
		addAnnotation(getParameter_MultipleSelections(), source, new String[] { "kind",
				"attribute", "name", "multipleSelections" });
		addAnnotation(getParameter_ParameterType(), source, new String[] { "kind", "attribute",
				"name", "parameterType" });
		addAnnotation(parameterMappingEClass, source, new String[] { "name", "ParameterMapping",
				"kind", "empty" });
		addAnnotation(getParameterMapping_ParameterName(), source, new String[] { "kind",
				"attribute", "name", "parameterName" });
		addAnnotation(parameterTypeEEnum, source, new String[] { "name", "ParameterType" });
		// The name and baseType pair ties the Object data type to the ParameterType enum, the same
		// pattern used for SelectionType below.
		addAnnotation(parameterTypeObjectEDataType, source, new String[] { "name",
				"ParameterType:Object", "baseType", "ParameterType" });
		addAnnotation(selectionTypeEEnum, source, new String[] { "name", "SelectionType" });
		addAnnotation(selectionTypeObjectEDataType, source, new String[] { "name",
				"SelectionType:Object", "baseType", "SelectionType" });
		addAnnotation(variableEClass, source, new String[] { "name", "Variable", "kind",
				"elementOnly" });
		addAnnotation(getVariable_AssignedElements(), source, new String[] { "kind", "element",
				"name", "assignedElement" });
		addAnnotation(getVariable_SelectionType(), source, new String[] { "kind", "attribute",
				"name", "selectionType" });
	}

	/**
	 * Attaches key-value details under a second annotation source; nothing in this class reads
	 * them back, they are only stored on the listed metaobjects.
	 */
	protected void createModelAnnotations() {
		String source = "http://www.sap.com/ndb/model";
		addAnnotation(getDerivationRule_ProcedureName(), source, new String[] { "release", "2",
				"version", "150" });
		addAnnotation(getDerivationRule_ScriptObject(), source, new String[] { "release", "2",
				"version", "150" });
		addAnnotation(getDerivationRule_InputEnabled(), source, new String[] { "release", "2",
				"version", "160" });
		// Unlike the release and version pairs, this entry and the two for Variable carry an
		// ExtensionName key with the value View.
		addAnnotation(getDerivedParameter_DerivationRule(), source, new String[] { "ExtensionName",
				"View" });
		addAnnotation(getParameter_DefaultRange(), source, new String[] { "release", "2", "version",
				"150" });
		addAnnotation(getParameter_MultipleSelections(), source, new String[] { "release", "2",
				"version", "150" });
		addAnnotation(variableEClass, source, new String[] { "ExtensionName", "View" });
		addAnnotation(getVariable_SelectionType(), source, new String[] { "ExtensionName", "View" });
	}

}
