/*
 * Builds and registers the Ecore metamodel for decision tables: twelve classes, two enums and two
 * wrapper data types, with their features, supertypes and XML mapping annotations. The static init
 * method obtains or creates the single package instance and forces the Ecore, resource and XML
 * type packages to load. It then takes the Core rules package through the same two phases,
 * creating the metaobjects of both packages before initializing either, because this package's
 * features point at Core classifiers. The accessors read metaobjects back from the fields, and
 * from each class's local feature list by position, so the order of create calls and the accessor
 * indices must stay in step. After initialization the package is frozen and stored in the global
 * registry under its namespace URI.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.impl.CorePackageImpl;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.DocumentRoot;
import com.sap.ndb.rules.decision.table.Stub;
import com.sap.ndb.rules.decision.table.StubLayout;
import com.sap.ndb.rules.decision.table.StubLayoutType;
import com.sap.ndb.rules.decision.table.StubType;
import com.sap.ndb.rules.decision.table.TableFactory;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;
import org.eclipse.emf.ecore.xml.type.XMLTypePackage;

/**
 * An implementation of the model <b>Package</b>.
 */
public class TablePackageImpl extends EPackageImpl implements TablePackage {

	/**
	 * Metaobject for the action stub class. This field and every other classifier field below
	 * stays null until createPackageContents runs, so feature accessors called earlier fail on a
	 * null class.
	 */
	private EClass actionStubEClass = null;

	private EClass actionStubLayoutEClass = null;

	private EClass actionValueEClass = null;

	private EClass cellEClass = null;

	private EClass conditionStubEClass = null;

	private EClass conditionStubLayoutEClass = null;

	private EClass conditionValueEClass = null;

	private EClass decisionTableEClass = null;

	private EClass documentRootEClass = null;

	private EClass stubEClass = null;

	private EClass stubLayoutEClass = null;

	private EClass tableLayoutEClass = null;

	/**
	 * Enum metaobject whose literals are added from the Java StubLayoutType constants during
	 * initialization.
	 */
	private EEnum stubLayoutTypeEEnum = null;

	private EEnum stubTypeEEnum = null;

	/**
	 * Wrapper data type over the stub layout enum, with the same Java enum as its instance class;
	 * an annotation links it to the enum as its base type.
	 */
	private EDataType stubLayoutTypeObjectEDataType = null;

	private EDataType stubTypeObjectEDataType = null;

	/**
	 * Creates an instance of the model <b>Package</b> for the package
	 * namespace URI.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * </p>
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 */
	private TablePackageImpl() {
		// Binds the namespace URI and the factory instance to the base package before any
		// metaobject exists. The constructor is private, so instances come only through init.
		super("http://www.sap.com/ndb/Rules/DecisionTable", TableFactory.eINSTANCE);
	}

	/**
	 * Static, so it is shared by every caller of init. It records that init has begun, not that it
	 * has finished.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this
	 * model, and for any others upon which it depends.  Simple
	 * dependencies are satisfied by calling this method on all
	 * dependent packages before doing anything else.  This method drives
	 * initialization for interdependent packages directly, in parallel
	 * with this package, itself.
	 * <p>
	 * The packages are initialized in two steps: meta-model objects for
	 * all of the packages are created before any are initialized,
	 * since one package's meta-model objects may refer to those of another.
	 * </p>
	 * <p>
	 * Invocation of this method will not affect any packages that have
	 * already been initialized.
	 * </p>
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static TablePackage init() {
		// Once the flag is set, later calls skip creation and return whatever the registry holds
		// under this namespace. A call that re-enters while dependencies load, before the put at
		// the end, also takes this branch rather than building a second instance.
		if (isInited)
			return (TablePackage) EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable");

		// Obtain or create the package
		TablePackageImpl theTablePackage = (TablePackageImpl) (EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/Rules/DecisionTable") instanceof TablePackageImpl
				? EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/Rules/DecisionTable") : new TablePackageImpl());

		// Set before the dependency packages are touched, so a call back into init during their
		// loading returns early instead of creating the package again.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Reading eINSTANCE makes each simple dependency package initialize and register itself,
		// which initializePackageContents relies on when it later looks these packages up in the
		// registry.
		ResourcePackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create interdependencies
		CorePackageImpl theCorePackage = (CorePackageImpl) (EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/Rules/Core") instanceof CorePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/Rules/Core") : CorePackage.eINSTANCE);

		// Create package meta-data objects
		theTablePackage.createPackageContents();
		// Both packages are fully created before either is initialized. Initializing this package
		// asks Core for classes such as its abstract action, simple expression, range expression
		// and fact, and those objects must already exist.
		theCorePackage.createPackageContents();

		// Initialize created meta-data
		theTablePackage.initializePackageContents();
		// Core is initialized in step with this package, after both creation phases, so each side
		// finds the other's classifiers ready.
		theCorePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTablePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/Rules/DecisionTable", theTablePackage);
		// Freezing comes before the registry put, so any lookup that finds this instance
		// afterwards gets complete, read-only metadata.
		return theTablePackage;
	}

	@Override
	public EClass getActionStub() {
		return actionStubEClass;
	}

	@Override
	public EAttribute getActionStub_AbstractactionGroup() {
		// Position 0 of the local feature list, not feature ID 0. ActionStub inherits comments, id
		// and name from Stub (IDs 0 to 2), so its own four features were created with IDs 3 to 6
		// and sit at positions 0 to 3. This one is the feature map behind the abstractaction
		// group.
		return (EAttribute) actionStubEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getActionStub_Abstractaction() {
		// Position 1 (feature ID 4) is the containment reference read through the group map at
		// position 0.
		return (EReference) actionStubEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getActionStub_Av() {
		// Position 2 (feature ID 5) is the contained, unbounded list of action values.
		return (EReference) actionStubEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getActionStub_Actionstubtype() {
		return (EAttribute) actionStubEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getActionStubLayout() {
		return actionStubLayoutEClass;
	}

	@Override
	public EReference getActionStubLayout_StubId() {
		// StubLayout's width holds feature ID 0, so this only local feature has ID 1 yet sits at
		// position 0.
		return (EReference) actionStubLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getActionValue() {
		return actionValueEClass;
	}

	@Override
	public EReference getActionValue_Simpleexp() {
		// ActionValue has no supertype, so positions 0 to 3 equal the feature IDs passed at
		// creation.
		return (EReference) actionValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getActionValue_Action() {
		return (EReference) actionValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getActionValue_CeIdRefs() {
		return (EReference) actionValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getActionValue_Id() {
		return (EAttribute) actionValueEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getCell() {
		return cellEClass;
	}

	@Override
	public EReference getCell_RefId() {
		// Cell has no supertype; position 0 is the refId cross-reference and position 1 the span
		// attribute.
		return (EReference) cellEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getCell_Span() {
		return (EAttribute) cellEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EClass getConditionStub() {
		return conditionStubEClass;
	}

	@Override
	public EReference getConditionStub_Lvalue() {
		// Positions 0 to 3 carry feature IDs 3 to 6, shifted by the three inherited Stub
		// attributes exactly as in ActionStub.
		return (EReference) conditionStubEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConditionStub_Cv() {
		return (EReference) conditionStubEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConditionStub_Conditionstubtype() {
		return (EAttribute) conditionStubEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getConditionStub_Type() {
		return (EAttribute) conditionStubEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EClass getConditionStubLayout() {
		return conditionStubLayoutEClass;
	}

	@Override
	public EReference getConditionStubLayout_Cell() {
		// ConditionStubLayout inherits width at ID 0, so cell, stubId and type at positions 0, 1
		// and 2 carry IDs 1, 2 and 3.
		return (EReference) conditionStubLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConditionStubLayout_StubId() {
		return (EReference) conditionStubLayoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConditionStubLayout_Type() {
		return (EAttribute) conditionStubLayoutEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getConditionValue() {
		return conditionValueEClass;
	}

	@Override
	public EAttribute getConditionValue_RangeexpressionGroup() {
		// Group maps and their derived references alternate here: positions 0 and 2 are feature
		// maps, 1 and 3 the references read through them, and 4 the ID attribute.
		return (EAttribute) conditionValueEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getConditionValue_Rangeexpression() {
		return (EReference) conditionValueEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getConditionValue_FactGroup() {
		return (EAttribute) conditionValueEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getConditionValue_Fact() {
		return (EReference) conditionValueEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getConditionValue_Id() {
		return (EAttribute) conditionValueEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EClass getDecisionTable() {
		return decisionTableEClass;
	}

	@Override
	public EReference getDecisionTable_Conditionstub() {
		// All seven DecisionTable features are local, at positions 0 to 6: three containment
		// references followed by four attributes.
		return (EReference) decisionTableEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDecisionTable_Actionstub() {
		return (EReference) decisionTableEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDecisionTable_Tablelayout() {
		return (EReference) decisionTableEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EAttribute getDecisionTable_Comments() {
		return (EAttribute) decisionTableEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EAttribute getDecisionTable_Exclusive() {
		return (EAttribute) decisionTableEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EAttribute getDecisionTable_Guid() {
		return (EAttribute) decisionTableEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EAttribute getDecisionTable_Name() {
		return (EAttribute) decisionTableEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	@Override
	public EAttribute getDocumentRoot_Mixed() {
		// Position 0 is the mixed feature map holding document content; the element references
		// from position 3 onward are derived views of it.
		return (EAttribute) documentRootEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EReference getDocumentRoot_Actionstub() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(3);
	}

	@Override
	public EReference getDocumentRoot_ActionstubLayout() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(4);
	}

	@Override
	public EReference getDocumentRoot_Av() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(5);
	}

	@Override
	public EReference getDocumentRoot_Cell() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(6);
	}

	@Override
	public EReference getDocumentRoot_Conditionstub() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(7);
	}

	@Override
	public EReference getDocumentRoot_ConditionstubLayout() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(8);
	}

	@Override
	public EReference getDocumentRoot_Cv() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(9);
	}

	@Override
	public EReference getDocumentRoot_Decisiontable() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(10);
	}

	@Override
	public EReference getDocumentRoot_Tablelayout() {
		return (EReference) documentRootEClass.getEStructuralFeatures().get(11);
	}

	@Override
	public EClass getStub() {
		return stubEClass;
	}

	@Override
	public EAttribute getStub_Comments() {
		// Stub has no supertype. Its three attributes at positions 0 to 2 are the IDs both stub
		// subclasses inherit, which is why their own features start at ID 3.
		return (EAttribute) stubEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EAttribute getStub_Id() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EAttribute getStub_Name() {
		return (EAttribute) stubEClass.getEStructuralFeatures().get(2);
	}

	@Override
	public EClass getStubLayout() {
		return stubLayoutEClass;
	}

	@Override
	public EAttribute getStubLayout_Width() {
		// Width is StubLayout's only feature and the one both layout subclasses inherit at ID 0.
		return (EAttribute) stubLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EClass getTableLayout() {
		return tableLayoutEClass;
	}

	@Override
	public EReference getTableLayout_ConditionstubLayout() {
		// Position 0 holds the condition stub layouts and position 1 the action stub layouts,
		// matching their creation order.
		return (EReference) tableLayoutEClass.getEStructuralFeatures().get(0);
	}

	@Override
	public EReference getTableLayout_ActionstubLayout() {
		return (EReference) tableLayoutEClass.getEStructuralFeatures().get(1);
	}

	@Override
	public EEnum getStubLayoutType() {
		return stubLayoutTypeEEnum;
	}

	@Override
	public EEnum getStubType() {
		return stubTypeEEnum;
	}

	@Override
	public EDataType getStubLayoutTypeObject() {
		// Wrapper types are returned directly from their fields, so they are null before
		// createPackageContents.
		return stubLayoutTypeObjectEDataType;
	}

	@Override
	public EDataType getStubTypeObject() {
		return stubTypeObjectEDataType;
	}

	@Override
	public TableFactory getTableFactory() {
		// The cast holds because the constructor passes TableFactory.eINSTANCE as this package's
		// factory.
		return (TableFactory) getEFactoryInstance();
	}

	/**
	 * Per-instance guard, separate from the static isInited, so a direct call after init leaves
	 * the existing metaobjects untouched.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated)
			return;
		// Set before any creation step, so a repeated or re-entrant call returns at once.
		isCreated = true;

		// Create classes and their features
		actionStubEClass = createEClass(0);
		// IDs start at 3 because ActionStub gains Stub's three attributes once
		// initializePackageContents adds the supertype. The local list still fills from position
		// 0, which the accessors rely on.
		createEAttribute(actionStubEClass, 3);
		createEReference(actionStubEClass, 4);
		createEReference(actionStubEClass, 5);
		createEAttribute(actionStubEClass, 6);

		actionStubLayoutEClass = createEClass(1);
		// ID 1 leaves room for the inherited width attribute at ID 0.
		createEReference(actionStubLayoutEClass, 1);

		actionValueEClass = createEClass(2);
		createEReference(actionValueEClass, 0);
		createEReference(actionValueEClass, 1);
		createEReference(actionValueEClass, 2);
		createEAttribute(actionValueEClass, 3);

		cellEClass = createEClass(3);
		createEReference(cellEClass, 0);
		createEAttribute(cellEClass, 1);

		conditionStubEClass = createEClass(4);
		// Same shift as ActionStub: IDs 3 to 6 follow the three inherited Stub attributes.
		createEReference(conditionStubEClass, 3);
		createEReference(conditionStubEClass, 4);
		createEAttribute(conditionStubEClass, 5);
		createEAttribute(conditionStubEClass, 6);

		conditionStubLayoutEClass = createEClass(5);
		// IDs 1 to 3 follow the inherited width at ID 0.
		createEReference(conditionStubLayoutEClass, 1);
		createEReference(conditionStubLayoutEClass, 2);
		createEAttribute(conditionStubLayoutEClass, 3);

		conditionValueEClass = createEClass(6);
		// The mix of attribute and reference calls must match the accessors' casts position by
		// position; swapping one pair would make an accessor's cast fail with a
		// ClassCastException.
		createEAttribute(conditionValueEClass, 0);
		createEReference(conditionValueEClass, 1);
		createEAttribute(conditionValueEClass, 2);
		createEReference(conditionValueEClass, 3);
		createEAttribute(conditionValueEClass, 4);

		decisionTableEClass = createEClass(7);
		createEReference(decisionTableEClass, 0);
		createEReference(decisionTableEClass, 1);
		createEReference(decisionTableEClass, 2);
		createEAttribute(decisionTableEClass, 3);
		createEAttribute(decisionTableEClass, 4);
		createEAttribute(decisionTableEClass, 5);
		createEAttribute(decisionTableEClass, 6);

		documentRootEClass = createEClass(8);
		// Twelve features: the mixed map, two string maps, then nine element references in the
		// same order as the accessors at positions 3 to 11.
		createEAttribute(documentRootEClass, 0);
		createEReference(documentRootEClass, 1);
		createEReference(documentRootEClass, 2);
		createEReference(documentRootEClass, 3);
		createEReference(documentRootEClass, 4);
		createEReference(documentRootEClass, 5);
		createEReference(documentRootEClass, 6);
		createEReference(documentRootEClass, 7);
		createEReference(documentRootEClass, 8);
		createEReference(documentRootEClass, 9);
		createEReference(documentRootEClass, 10);
		createEReference(documentRootEClass, 11);

		stubEClass = createEClass(9);
		// The base stub attributes receive IDs 0 to 2, the same IDs both subclasses see once their
		// supertype is added.
		createEAttribute(stubEClass, 0);
		createEAttribute(stubEClass, 1);
		createEAttribute(stubEClass, 2);

		stubLayoutEClass = createEClass(10);
		createEAttribute(stubLayoutEClass, 0);

		tableLayoutEClass = createEClass(11);
		createEReference(tableLayoutEClass, 0);
		createEReference(tableLayoutEClass, 1);

		// Create enums
		stubLayoutTypeEEnum = createEEnum(12);
		stubTypeEEnum = createEEnum(13);

		// Create data types
		stubLayoutTypeObjectEDataType = createEDataType(14);
		stubTypeObjectEDataType = createEDataType(15);
	}

	/**
	 * Per-instance guard for the second phase, independent of isCreated.
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized)
			return;
		// Set first, so a re-entrant call during initialization returns without redoing it.
		isInitialized = true;

		// Initialize package
		setName("table");
		setNsPrefix("table");
		setNsURI("http://www.sap.com/ndb/Rules/DecisionTable");

		// Obtain other dependent packages
		CorePackage theCorePackage = (CorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/Rules/Core");
		XMLTypePackage theXMLTypePackage = (XMLTypePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2003/XMLType");
		EcorePackage theEcorePackage = (EcorePackage) EPackage.Registry.INSTANCE
				.getEPackage("http://www.eclipse.org/emf/2002/Ecore");

		// Add supertypes to classes
		actionStubEClass.getESuperTypes().add(getStub());
		actionStubLayoutEClass.getESuperTypes().add(getStubLayout());
		conditionStubEClass.getESuperTypes().add(getStub());
		conditionStubLayoutEClass.getESuperTypes().add(getStubLayout());

		// Initialize classes and features
		initEClass(actionStubEClass, ActionStub.class, "ActionStub", false, false, true);
		// A single-valued feature map. Its trailing flags mark it changeable, unique and ordered,
		// and not transient, volatile, unsettable, ID or derived.
		initEAttribute(getActionStub_AbstractactionGroup(), ecorePackage.getEFeatureMapEntry(), "abstractactionGroup",
				null, 0, 1, ActionStub.class, false, false, true, false, false, true, false, true);
		// Transient, volatile and derived containment: no value is stored for this reference
		// itself; it is read through the group map above, which is what gets serialized. The
		// target type is the Core package's abstract action.
		initEReference(getActionStub_Abstractaction(), theCorePackage.getAbstractAction(), null, "abstractaction", null,
				0, 1, ActionStub.class, true, true, true, true, false, false, true, true, true);
		// Upper bound -1 means unbounded. It is a containment reference whose proxies are not
		// resolved.
		initEReference(getActionStub_Av(), getActionValue(), null, "av", null, 0, -1, ActionStub.class, false, false,
				true, true, false, false, true, false, true);
		// Required and unsettable, so an unset value stays distinct from any literal of the stub
		// type enum.
		initEAttribute(getActionStub_Actionstubtype(), getStubType(), "actionstubtype", null, 1, 1, ActionStub.class,
				false, false, true, true, false, true, false, true);

		initEClass(actionStubLayoutEClass, ActionStubLayout.class, "ActionStubLayout", false, false, true);
		// A plain cross-reference typed as any EObject. It is annotated below as the stub-id
		// attribute, so it is written as an attribute naming its target rather than as a nested
		// element, and proxies are not resolved.
		initEReference(getActionStubLayout_StubId(), ecorePackage.getEObject(), null, "stubId", null, 1, 1,
				ActionStubLayout.class, false, false, true, false, false, false, true, false, true);

		initEClass(actionValueEClass, ActionValue.class, "ActionValue", false, false, true);
		initEReference(getActionValue_Simpleexp(), theCorePackage.getSimpleExp(), null, "simpleexp", null, 0, -1,
				ActionValue.class, false, false, true, true, false, false, true, false, true);
		initEReference(getActionValue_Action(), theCorePackage.getAction(), null, "action", null, 0, -1,
				ActionValue.class, false, false, true, true, false, false, true, false, true);
		// Unbounded non-containment reference list, serialized as the ce-id-refs attribute.
		initEReference(getActionValue_CeIdRefs(), ecorePackage.getEObject(), null, "ceIdRefs", null, 0, -1,
				ActionValue.class, false, false, true, false, false, false, true, false, true);
		// Required XML ID value flagged as the class's ID attribute, so the ID flag is true here,
		// unlike the other attributes.
		initEAttribute(getActionValue_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, ActionValue.class, false,
				false, true, false, true, true, false, true);

		initEClass(cellEClass, Cell.class, "Cell", false, false, true);
		initEReference(getCell_RefId(), ecorePackage.getEObject(), null, "refId", null, 1, 1, Cell.class, false, false,
				true, false, false, false, true, false, true);
		// Required int that is also unsettable, so an unset span differs from a stored 0.
		initEAttribute(getCell_Span(), theEcorePackage.getEInt(), "span", null, 1, 1, Cell.class, false, false, true,
				true, false, true, false, true);

		initEClass(conditionStubEClass, ConditionStub.class, "ConditionStub", false, false, true);
		initEReference(getConditionStub_Lvalue(), theCorePackage.getLvalue(), null, "lvalue", null, 0, 1,
				ConditionStub.class, false, false, true, true, false, false, true, false, true);
		// Lower bound 1: a condition stub needs at least one condition value, with no upper limit.
		initEReference(getConditionStub_Cv(), getConditionValue(), null, "cv", null, 1, -1, ConditionStub.class, false,
				false, true, true, false, false, true, false, true);
		initEAttribute(getConditionStub_Conditionstubtype(), getStubType(), "conditionstubtype", null, 1, 1,
				ConditionStub.class, false, false, true, true, false, true, false, true);
		// Optional plain string, not unsettable, unlike the enum-typed conditionstubtype above it.
		initEAttribute(getConditionStub_Type(), theEcorePackage.getEString(), "type", null, 0, 1, ConditionStub.class,
				false, false, true, false, false, true, false, true);

		initEClass(conditionStubLayoutEClass, ConditionStubLayout.class, "ConditionStubLayout", false, false, true);
		// At least one cell is required, with no upper limit.
		initEReference(getConditionStubLayout_Cell(), getCell(), null, "cell", null, 1, -1, ConditionStubLayout.class,
				false, false, true, true, false, false, true, false, true);
		initEReference(getConditionStubLayout_StubId(), ecorePackage.getEObject(), null, "stubId", null, 1, 1,
				ConditionStubLayout.class, false, false, true, false, false, false, true, false, true);
		// Required layout type, unsettable like the other enum-valued attributes.
		initEAttribute(getConditionStubLayout_Type(), getStubLayoutType(), "type", null, 1, 1,
				ConditionStubLayout.class, false, false, true, true, false, true, false, true);

		initEClass(conditionValueEClass, ConditionValue.class, "ConditionValue", false, false, true);
		initEAttribute(getConditionValue_RangeexpressionGroup(), ecorePackage.getEFeatureMapEntry(),
				"rangeexpressionGroup", null, 0, 1, ConditionValue.class, false, false, true, false, false, true, false,
				true);
		// Derived from the rangeexpression group map just as abstractaction is derived in
		// ActionStub; fact below follows the same pattern.
		initEReference(getConditionValue_Rangeexpression(), theCorePackage.getRangeExpression(), null,
				"rangeexpression", null, 0, 1, ConditionValue.class, true, true, true, true, false, false, true, true,
				true);
		initEAttribute(getConditionValue_FactGroup(), ecorePackage.getEFeatureMapEntry(), "factGroup", null, 0, 1,
				ConditionValue.class, false, false, true, false, false, true, false, true);
		initEReference(getConditionValue_Fact(), theCorePackage.getFact(), null, "fact", null, 0, 1,
				ConditionValue.class, true, true, true, true, false, false, true, true, true);
		// Required ID attribute, so both value classes carry an XML ID that references such as
		// ce-id-refs can point at.
		initEAttribute(getConditionValue_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, ConditionValue.class, false,
				false, true, false, true, true, false, true);

		initEClass(decisionTableEClass, DecisionTable.class, "DecisionTable", false, false, true);
		initEReference(getDecisionTable_Conditionstub(), getConditionStub(), null, "conditionstub", null, 0, -1,
				DecisionTable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDecisionTable_Actionstub(), getActionStub(), null, "actionstub", null, 0, -1,
				DecisionTable.class, false, false, true, true, false, false, true, false, true);
		initEReference(getDecisionTable_Tablelayout(), getTableLayout(), null, "tablelayout", null, 0, 1,
				DecisionTable.class, false, false, true, true, false, false, true, false, true);
		initEAttribute(getDecisionTable_Comments(), theEcorePackage.getEString(), "comments", null, 1, 1,
				DecisionTable.class, false, false, true, false, false, true, false, true);
		// Default literal true as an XML boolean, optional and unsettable, so an absent attribute
		// reads as true.
		initEAttribute(getDecisionTable_Exclusive(), theXMLTypePackage.getBoolean(), "exclusive", "true", 0, 1,
				DecisionTable.class, false, false, true, true, false, true, false, true);
		// The guid is DecisionTable's ID attribute, while comments and name are required plain
		// strings.
		initEAttribute(getDecisionTable_Guid(), theXMLTypePackage.getID(), "guid", null, 1, 1, DecisionTable.class,
				false, false, true, false, true, true, false, true);
		initEAttribute(getDecisionTable_Name(), theEcorePackage.getEString(), "name", null, 1, 1, DecisionTable.class,
				false, false, true, false, false, true, false, true);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", false, false, true);
		// Container class null leaves these document-root features without a Java container class.
		// The mixed map is unbounded and not unique, so the same entry may occur more than once.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, false,
				false, true, false, false, false, false, true);
		// Transient containment string-to-string maps for namespace prefixes and schema locations.
		// Their flags keep them out of the model's own stored content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, true, false, true, true, false, false, true, false, true);
		// Upper bound -2 marks the multiplicity as unspecified. Each such reference is a
		// transient, volatile, derived view of the mixed map for one top-level element kind, so a
		// document may be rooted at any of these nine kinds.
		initEReference(getDocumentRoot_Actionstub(), getActionStub(), null, "actionstub", null, 0, -2, null, true, true,
				true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ActionstubLayout(), getActionStubLayout(), null, "actionstubLayout", null, 0, -2,
				null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Av(), getActionValue(), null, "av", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Cell(), getCell(), null, "cell", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Conditionstub(), getConditionStub(), null, "conditionstub", null, 0, -2, null,
				true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_ConditionstubLayout(), getConditionStubLayout(), null, "conditionstubLayout",
				null, 0, -2, null, true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Cv(), getConditionValue(), null, "cv", null, 0, -2, null, true, true, true, true,
				false, false, true, true, true);
		initEReference(getDocumentRoot_Decisiontable(), getDecisionTable(), null, "decisiontable", null, 0, -2, null,
				true, true, true, true, false, false, true, true, true);
		initEReference(getDocumentRoot_Tablelayout(), getTableLayout(), null, "tablelayout", null, 0, -2, null, true,
				true, true, true, false, false, true, true, true);

		initEClass(stubEClass, Stub.class, "Stub", false, false, true);
		// Required comments string; the next two lines add the required ID and name that every
		// stub shares.
		initEAttribute(getStub_Comments(), theEcorePackage.getEString(), "comments", null, 1, 1, Stub.class, false,
				false, true, false, false, true, false, true);
		initEAttribute(getStub_Id(), theXMLTypePackage.getID(), "id", null, 1, 1, Stub.class, false, false, true, false,
				true, true, false, true);
		initEAttribute(getStub_Name(), theEcorePackage.getEString(), "name", null, 1, 1, Stub.class, false, false, true,
				false, false, true, false, true);

		initEClass(stubLayoutEClass, StubLayout.class, "StubLayout", false, false, true);
		// Optional and unsettable, with default 100, so an unset width reads as 100.
		initEAttribute(getStubLayout_Width(), theEcorePackage.getEInt(), "width", "100", 0, 1, StubLayout.class, false,
				false, true, true, false, true, false, true);

		initEClass(tableLayoutEClass, TableLayout.class, "TableLayout", false, false, true);
		// A table layout needs at least one condition stub layout and at least one action stub
		// layout.
		initEReference(getTableLayout_ConditionstubLayout(), getConditionStubLayout(), null, "conditionstubLayout",
				null, 1, -1, TableLayout.class, false, false, true, true, false, false, true, false, true);
		initEReference(getTableLayout_ActionstubLayout(), getActionStubLayout(), null, "actionstubLayout", null, 1, -1,
				TableLayout.class, false, false, true, true, false, false, true, false, true);

		// Initialize enums and add enum literals
		initEEnum(stubLayoutTypeEEnum, StubLayoutType.class, "StubLayoutType");
		addEEnumLiteral(stubLayoutTypeEEnum, StubLayoutType.VERTICAL);
		addEEnumLiteral(stubLayoutTypeEEnum, StubLayoutType.HORIZONTAL);

		initEEnum(stubTypeEEnum, StubType.class, "StubType");
		addEEnumLiteral(stubTypeEEnum, StubType.DEFAULT);
		addEEnumLiteral(stubTypeEEnum, StubType.REGULAR);

		// Initialize data types
		initEDataType(stubLayoutTypeObjectEDataType, StubLayoutType.class, "StubLayoutTypeObject", true, true);
		initEDataType(stubTypeObjectEDataType, StubType.class, "StubTypeObject", true, true);

		// Create resource
		createResource("http://www.sap.com/ndb/Rules/DecisionTable");

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Create the annotations for the package.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// The source key under which EMF's ExtendedMetaData reads how classes and features map to
		// XML element and attribute names.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Kind elementOnly means the type's content is child elements only; empty, used for
		// layouts, cells and stubs, means no content besides attributes.
		addAnnotation(actionStubEClass, source, new String[] { "name", "ActionStub", "kind", "elementOnly" });
		// The group entries tie the abstractaction element to a substitution group in the Core
		// namespace. Matching elements are kept in the group map and read through the derived
		// reference.
		addAnnotation(getActionStub_AbstractactionGroup(), source, new String[] { "kind", "group", "name",
				"abstractaction:group", "namespace", "http://www.sap.com/ndb/Rules/Core" });
		addAnnotation(getActionStub_Abstractaction(), source, new String[] { "kind", "element", "name",
				"abstractaction", "namespace", "http://www.sap.com/ndb/Rules/Core", "group",
				"http://www.sap.com/ndb/Rules/Core#abstractaction:group" });
		// The target namespace token stands for this package's own namespace, while Core elements
		// name the Core namespace explicitly.
		addAnnotation(getActionStub_Av(), source, new String[] { "kind", "element", "name", "av", "namespace",
				"##targetNamespace" });
		addAnnotation(getActionStub_Actionstubtype(), source, new String[] { "kind", "attribute", "name",
				"actionstubtype", "namespace", "##targetNamespace" });
		// XML names can differ from Java names, as in ActionStub-Layout and stub-id. Changing
		// these strings changes which documents are read and how they are written.
		addAnnotation(actionStubLayoutEClass, source, new String[] { "name", "ActionStub-Layout", "kind", "empty" });
		addAnnotation(getActionStubLayout_StubId(), source, new String[] { "kind", "attribute", "name", "stub-id",
				"namespace", "##targetNamespace" });
		addAnnotation(actionValueEClass, source, new String[] { "name", "ActionValue", "kind", "elementOnly" });
		addAnnotation(getActionValue_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp",
				"namespace", "http://www.sap.com/ndb/Rules/Core" });
		addAnnotation(getActionValue_Action(), source, new String[] { "kind", "element", "name", "action",
				"namespace", "http://www.sap.com/ndb/Rules/Core" });
		// The multi-valued reference maps to the ce-id-refs attribute, so its targets are listed
		// in one attribute value.
		addAnnotation(getActionValue_CeIdRefs(), source, new String[] { "kind", "attribute", "name", "ce-id-refs",
				"namespace", "##targetNamespace" });
		addAnnotation(getActionValue_Id(), source, new String[] { "kind", "attribute", "name", "id", "namespace",
				"##targetNamespace" });
		addAnnotation(cellEClass, source, new String[] { "name", "Cell", "kind", "empty" });
		addAnnotation(getCell_RefId(), source, new String[] { "kind", "attribute", "name", "ref-id", "namespace",
				"##targetNamespace" });
		addAnnotation(getCell_Span(), source, new String[] { "kind", "attribute", "name", "span", "namespace",
				"##targetNamespace" });
		addAnnotation(conditionStubEClass, source, new String[] { "name", "ConditionStub", "kind", "elementOnly" });
		addAnnotation(getConditionStub_Lvalue(), source, new String[] { "kind", "element", "name", "lvalue",
				"namespace", "http://www.sap.com/ndb/Rules/Core" });
		addAnnotation(getConditionStub_Cv(), source, new String[] { "kind", "element", "name", "cv", "namespace",
				"##targetNamespace" });
		addAnnotation(getConditionStub_Conditionstubtype(), source, new String[] { "kind", "attribute", "name",
				"conditionstubtype", "namespace", "##targetNamespace" });
		addAnnotation(getConditionStub_Type(), source, new String[] { "kind", "attribute", "name", "type",
				"namespace", "##targetNamespace" });
		addAnnotation(conditionStubLayoutEClass, source, new String[] { "name", "ConditionStub-Layout", "kind",
				"elementOnly" });
		addAnnotation(getConditionStubLayout_Cell(), source, new String[] { "kind", "element", "name", "cell",
				"namespace", "##targetNamespace" });
		addAnnotation(getConditionStubLayout_StubId(), source, new String[] { "kind", "attribute", "name", "stub-id",
				"namespace", "##targetNamespace" });
		addAnnotation(getConditionStubLayout_Type(), source, new String[] { "kind", "attribute", "name", "type",
				"namespace", "##targetNamespace" });
		// The range expression and fact groups follow the same substitution-group pattern as
		// abstractaction, both in the Core namespace.
		addAnnotation(conditionValueEClass, source, new String[] { "name", "ConditionValue", "kind", "elementOnly" });
		addAnnotation(getConditionValue_RangeexpressionGroup(), source, new String[] { "kind", "group", "name",
				"rangeexpression:group", "namespace", "http://www.sap.com/ndb/Rules/Core" });
		addAnnotation(getConditionValue_Rangeexpression(), source, new String[] { "kind", "element", "name",
				"rangeexpression", "namespace", "http://www.sap.com/ndb/Rules/Core", "group",
				"http://www.sap.com/ndb/Rules/Core#rangeexpression:group" });
		addAnnotation(getConditionValue_FactGroup(), source, new String[] { "kind", "group", "name", "fact:group",
				"namespace", "http://www.sap.com/ndb/Rules/Core" });
		addAnnotation(getConditionValue_Fact(), source, new String[] { "kind", "element", "name", "fact", "namespace",
				"http://www.sap.com/ndb/Rules/Core", "group", "http://www.sap.com/ndb/Rules/Core#fact:group" });
		addAnnotation(getConditionValue_Id(), source, new String[] { "kind", "attribute", "name", "id", "namespace",
				"##targetNamespace" });
		addAnnotation(decisionTableEClass, source, new String[] { "name", "DecisionTable", "kind", "elementOnly" });
		addAnnotation(getDecisionTable_Conditionstub(), source, new String[] { "kind", "element", "name",
				"conditionstub", "namespace", "##targetNamespace" });
		addAnnotation(getDecisionTable_Actionstub(), source, new String[] { "kind", "element", "name", "actionstub",
				"namespace", "##targetNamespace" });
		addAnnotation(getDecisionTable_Tablelayout(), source, new String[] { "kind", "element", "name",
				"tablelayout", "namespace", "##targetNamespace" });
		addAnnotation(getDecisionTable_Comments(), source, new String[] { "kind", "attribute", "name", "comments",
				"namespace", "##targetNamespace" });
		addAnnotation(getDecisionTable_Exclusive(), source, new String[] { "kind", "attribute", "name", "exclusive",
				"namespace", "##targetNamespace" });
		addAnnotation(getDecisionTable_Guid(), source, new String[] { "kind", "attribute", "name", "guid", "namespace",
				"##targetNamespace" });
		addAnnotation(getDecisionTable_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace",
				"##targetNamespace" });
		// Marks the document root as a mixed-content type whose map holds the top-level content of
		// a document.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// Kind elementWildcard lets the mixed map hold any content, named :mixed.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		// The two string maps map to the xmlns prefix declarations and the xsi:schemaLocation
		// attribute.
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name",
				"xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name",
				"xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_Actionstub(), source, new String[] { "kind", "element", "name", "actionstub",
				"namespace", "##targetNamespace" });
		// The element is named actionstub-layout, though the feature is actionstubLayout;
		// conditionstub-layout below follows the same rule.
		addAnnotation(getDocumentRoot_ActionstubLayout(), source, new String[] { "kind", "element", "name",
				"actionstub-layout", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Av(), source, new String[] { "kind", "element", "name", "av", "namespace",
				"##targetNamespace" });
		addAnnotation(getDocumentRoot_Cell(), source, new String[] { "kind", "element", "name", "cell", "namespace",
				"##targetNamespace" });
		addAnnotation(getDocumentRoot_Conditionstub(), source, new String[] { "kind", "element", "name",
				"conditionstub", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_ConditionstubLayout(), source, new String[] { "kind", "element", "name",
				"conditionstub-layout", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Cv(), source, new String[] { "kind", "element", "name", "cv", "namespace",
				"##targetNamespace" });
		addAnnotation(getDocumentRoot_Decisiontable(), source, new String[] { "kind", "element", "name",
				"decisiontable", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Tablelayout(), source, new String[] { "kind", "element", "name", "tablelayout",
				"namespace", "##targetNamespace" });
		addAnnotation(stubEClass, source, new String[] { "name", "Stub", "kind", "empty" });
		addAnnotation(getStub_Comments(), source, new String[] { "kind", "attribute", "name", "comments", "namespace",
				"##targetNamespace" });
		addAnnotation(getStub_Id(), source, new String[] { "kind", "attribute", "name", "id", "namespace",
				"##targetNamespace" });
		addAnnotation(getStub_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace",
				"##targetNamespace" });
		addAnnotation(stubLayoutEClass, source, new String[] { "name", "StubLayout", "kind", "empty" });
		addAnnotation(getStubLayout_Width(), source, new String[] { "kind", "attribute", "name", "width", "namespace",
				"##targetNamespace" });
		// The enums keep their class names. Each Object wrapper gets a colon-suffixed name and a
		// baseType pointing at its enum.
		addAnnotation(stubLayoutTypeEEnum, source, new String[] { "name", "StubLayoutType" });
		addAnnotation(stubLayoutTypeObjectEDataType, source, new String[] { "name", "StubLayoutType:Object", "baseType",
				"StubLayoutType" });
		addAnnotation(stubTypeEEnum, source, new String[] { "name", "StubType" });
		addAnnotation(stubTypeObjectEDataType, source, new String[] { "name", "StubType:Object", "baseType", "StubType" });
		// TableLayout's two references reuse the hyphenated element names declared on the document
		// root.
		addAnnotation(tableLayoutEClass, source, new String[] { "name", "TableLayout", "kind", "elementOnly" });
		addAnnotation(getTableLayout_ConditionstubLayout(), source, new String[] { "kind", "element", "name",
				"conditionstub-layout", "namespace", "##targetNamespace" });
		addAnnotation(getTableLayout_ActionstubLayout(), source, new String[] { "kind", "element", "name",
				"actionstub-layout", "namespace", "##targetNamespace" });
	}

}
