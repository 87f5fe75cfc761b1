/*
 * Builds and registers the EMF metamodel for the property-grid "common" model: eleven classes, two
 * enums and four data types, with their attributes, one reference, supertypes and one operation.
 * The static init() is the entry point. It calls createPackageContents(), which allocates every
 * classifier and feature object by ID. It then calls initializePackageContents(), which names
 * them, links supertypes and sets types, bounds and defaults, and finally freezes the package and
 * stores it in the global EPackage registry under its namespace URI. The getters return the cached
 * classifier fields or look features up by position inside each class, so they give usable values
 * only after both build steps have run.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Color;
import com.sap.ndb.studio.federation.propertygrid.model.common.CommonFactory;
import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.ContentType;
import com.sap.ndb.studio.federation.propertygrid.model.common.DataType;
import com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.DisplayNameProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Entity;
import com.sap.ndb.studio.federation.propertygrid.model.common.Field;
import com.sap.ndb.studio.federation.propertygrid.model.common.FirstClassEntity;
import com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Point;
import com.sap.ndb.studio.federation.propertygrid.model.common.Property;
import com.sap.ndb.studio.federation.propertygrid.model.common.PropertyProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Rectangle;
import com.sap.ndb.studio.federation.propertygrid.model.common.Size;
import com.sap.ndb.studio.federation.propertygrid.model.common.Variable;

import java.util.Map;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class CommonPackageImpl extends EPackageImpl implements CommonPackage {
	/**
	 * Each classifier field below stays null until createPackageContents() fills it, and the
	 * matching getter returns it as is, so calling a getter earlier yields null.
	 */
	private EClass nameProviderEClass = null;

	private EClass displayNameProviderEClass = null;

	private EClass captionProviderEClass = null;

	private EClass descriptionProviderEClass = null;

	private EClass entityEClass = null;

	private EClass propertyProviderEClass = null;

	private EClass propertyEClass = null;

	/**
	 * Map-entry class whose instance class is Map.Entry, with exactly the features "key" at index
	 * 0 and "value" at index 1, the shape EMF uses to treat such a class as an entry of an EMap.
	 */
	private EClass eIntToStringMapEntryEClass = null;

	private EClass variableEClass = null;

	private EClass fieldEClass = null;

	private EClass firstClassEntityEClass = null;

	/**
	 * Enum classifiers whose literals are added in initializePackageContents() and keep the order
	 * in which they are added there.
	 */
	private EEnum dataTypeEEnum = null;

	private EEnum contentTypeEEnum = null;

	/**
	 * Data types whose Java instance classes (Point, Size, Rectangle, Color) are declared as not
	 * generated by this package.
	 */
	private EDataType pointEDataType = null;

	private EDataType sizeEDataType = null;

	private EDataType rectangleEDataType = null;

	private EDataType colorEDataType = null;

	/**
	 * @see #init()
	 */
	private CommonPackageImpl() {
		// The package is created with its namespace URI and the shared factory instance; the
		// constructor is private, so instances come only through init().
		super("com.sap.ndb.studio.federation.propertygrid.model.common", CommonFactory.eINSTANCE);
	}

	/**
	 * Static flag, so it is shared across every call to init() for this class rather than kept per
	 * instance.
	 */
	private static boolean isInited = false;

	/**
	 * Returns the registered package if it was already initialized; otherwise creates,
	 * initializes, freezes and registers it.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CommonPackage init() {
		// After the first build, later calls skip all work and fetch the package from the registry
		// by its namespace URI.
		if (isInited) return (CommonPackage)EPackage.Registry.INSTANCE.getEPackage("com.sap.ndb.studio.federation.propertygrid.model.common");

		// Obtain or create package
		CommonPackageImpl theCommonPackage = (CommonPackageImpl)(EPackage.Registry.INSTANCE.get("com.sap.ndb.studio.federation.propertygrid.model.common") instanceof CommonPackageImpl ? EPackage.Registry.INSTANCE.get("com.sap.ndb.studio.federation.propertygrid.model.common") : new CommonPackageImpl());

		// The flag is raised before the build starts, so any later call to init(), including one
		// made while the build is still running, takes the early-return registry lookup rather
		// than building again.
		isInited = true;

		// Create package meta-data objects
		theCommonPackage.createPackageContents();

		// Initialize created meta-data
		theCommonPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCommonPackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("com.sap.ndb.studio.federation.propertygrid.model.common", theCommonPackage);
		// By this point the package has been created, initialized, frozen and registered, so
		// callers receive a complete metamodel.
		return theCommonPackage;
	}

	/**
	 * Class getters return the cached field, while feature getters read the owning class's own
	 * feature list by local index, which counts only the features declared in that class and not
	 * inherited ones.
	 */
	public EClass getNameProvider() {
		return nameProviderEClass;
	}

	/**
	 * Index 0 is the only feature created for this class, the "name" attribute.
	 */
	public EAttribute getNameProvider_Name() {
		return (EAttribute)nameProviderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDisplayNameProvider() {
		return displayNameProviderEClass;
	}

	public EAttribute getDisplayNameProvider_DisplayName() {
		return (EAttribute)displayNameProviderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCaptionProvider() {
		return captionProviderEClass;
	}

	public EAttribute getCaptionProvider_Caption() {
		return (EAttribute)captionProviderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getDescriptionProvider() {
		return descriptionProviderEClass;
	}

	public EAttribute getDescriptionProvider_Description() {
		return (EAttribute)descriptionProviderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEntity() {
		return entityEClass;
	}

	public EClass getPropertyProvider() {
		return propertyProviderEClass;
	}

	/**
	 * The sole feature of PropertyProvider is a reference, hence the EReference cast rather than
	 * EAttribute.
	 */
	public EReference getPropertyProvider_Properties() {
		return (EReference)propertyProviderEClass.getEStructuralFeatures().get(0);
	}

	public EClass getProperty() {
		return propertyEClass;
	}

	public EAttribute getProperty_Value() {
		return (EAttribute)propertyEClass.getEStructuralFeatures().get(0);
	}

	public EClass getEIntToStringMapEntry() {
		return eIntToStringMapEntryEClass;
	}

	/**
	 * Key and value sit at local indices 0 and 1 in creation order, so swapping the
	 * createEAttribute calls for this class would swap what these two getters return.
	 */
	public EAttribute getEIntToStringMapEntry_Key() {
		return (EAttribute)eIntToStringMapEntryEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getEIntToStringMapEntry_Value() {
		return (EAttribute)eIntToStringMapEntryEClass.getEStructuralFeatures().get(1);
	}

	public EClass getVariable() {
		return variableEClass;
	}

	public EAttribute getVariable_DefaultValue() {
		return (EAttribute)variableEClass.getEStructuralFeatures().get(0);
	}

	public EClass getField() {
		return fieldEClass;
	}

	/**
	 * Local indices 0 to 6 follow the createEAttribute order for Field, which uses IDs 3 to 9. For
	 * example, index 1 is feature ID 4, the "length" attribute, because IDs 0 to 2 belong to
	 * inherited features.
	 */
	public EAttribute getField_DataType() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getField_Length() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getField_Precision() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getField_Scale() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getField_Nullable() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getField_PartOfPrimaryKey() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getField_ContentType() {
		return (EAttribute)fieldEClass.getEStructuralFeatures().get(6);
	}

	public EClass getFirstClassEntity() {
		return firstClassEntityEClass;
	}

	/**
	 * Local indices 0 and 1 are dateCreated and dateModified, which were created with feature IDs
	 * 3 and 4.
	 */
	public EAttribute getFirstClassEntity_DateCreated() {
		return (EAttribute)firstClassEntityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getFirstClassEntity_DateModified() {
		return (EAttribute)firstClassEntityEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Enum and data type getters return the cached classifiers directly, with no lookup.
	 */
	public EEnum getDataType() {
		return dataTypeEEnum;
	}

	public EEnum getContentType() {
		return contentTypeEEnum;
	}

	public EDataType getPoint() {
		return pointEDataType;
	}

	public EDataType getSize() {
		return sizeEDataType;
	}

	public EDataType getRectangle() {
		return rectangleEDataType;
	}

	public EDataType getColor() {
		return colorEDataType;
	}

	/**
	 * Returns the factory passed to the constructor, cast to the model's own factory type.
	 */
	public CommonFactory getCommonFactory() {
		return (CommonFactory)getEFactoryInstance();
	}

	/**
	 * Per-instance guard so the classifier and feature objects are allocated only once even if
	 * createPackageContents() is called again.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package; only the first call has an effect.
	 */
	public void createPackageContents() {
		// A repeat call returns at once, leaving the existing objects and fields untouched.
		if (isCreated) return;
		isCreated = true;

		// Create classes and their features
		nameProviderEClass = createEClass(0);
		// The number passed to createEClass is the classifier ID. The number passed to
		// createEAttribute or createEReference is the feature ID within the class, which counts
		// inherited features first. NameProvider has no supertypes, so its one attribute takes ID
		// 0.
		createEAttribute(nameProviderEClass, 0);

		displayNameProviderEClass = createEClass(1);
		createEAttribute(displayNameProviderEClass, 0);

		captionProviderEClass = createEClass(2);
		createEAttribute(captionProviderEClass, 0);

		descriptionProviderEClass = createEClass(3);
		createEAttribute(descriptionProviderEClass, 0);

		// Entity declares no features of its own and gains name and description only through the
		// supertypes added in initializePackageContents().
		entityEClass = createEClass(4);

		firstClassEntityEClass = createEClass(5);
		// FirstClassEntity inherits name (0) and description (1) via Entity and properties (2) via
		// PropertyProvider, so its own attributes start at ID 3.
		createEAttribute(firstClassEntityEClass, 3);
		createEAttribute(firstClassEntityEClass, 4);

		propertyProviderEClass = createEClass(6);
		// The properties reference is PropertyProvider's only feature, and with no supertypes it
		// takes ID 0.
		createEReference(propertyProviderEClass, 0);

		propertyEClass = createEClass(7);
		// Property inherits name at ID 0 from NameProvider, so value takes ID 1.
		createEAttribute(propertyEClass, 1);

		eIntToStringMapEntryEClass = createEClass(8);
		// The map entry class has no supertypes, so key and value take IDs 0 and 1.
		createEAttribute(eIntToStringMapEntryEClass, 0);
		createEAttribute(eIntToStringMapEntryEClass, 1);

		variableEClass = createEClass(9);
		// Variable inherits Field's ten features (IDs 0 to 9), so defaultValue takes ID 10.
		createEAttribute(variableEClass, 10);

		fieldEClass = createEClass(10);
		// Field inherits name, description and properties at IDs 0 to 2, so its seven attributes
		// take IDs 3 to 9, in the same order the getField_ getters index them.
		createEAttribute(fieldEClass, 3);
		createEAttribute(fieldEClass, 4);
		createEAttribute(fieldEClass, 5);
		createEAttribute(fieldEClass, 6);
		createEAttribute(fieldEClass, 7);
		createEAttribute(fieldEClass, 8);
		createEAttribute(fieldEClass, 9);

		// Create enums
		dataTypeEEnum = createEEnum(11);
		// Enum and data type IDs continue the classifier numbering from the classes, running 11
		// through 16, so seventeen classifiers are created with IDs 0 to 16 in ascending order.
		contentTypeEEnum = createEEnum(12);

		// Create data types
		pointEDataType = createEDataType(13);
		sizeEDataType = createEDataType(14);
		rectangleEDataType = createEDataType(15);
		colorEDataType = createEDataType(16);
	}

	/**
	 * Per-instance guard so names, supertypes and feature settings are applied only once.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model; only the first call has an effect.
	 */
	public void initializePackageContents() {
		// Precondition: createPackageContents() must have run first, because the steps below read
		// the classifier fields and index into their feature lists, which would otherwise be null
		// or empty.
		if (isInitialized) return;
		isInitialized = true;

		// Set package name and prefix
		setName("common");
		// The namespace URI set here is the same string that init() uses as the registry key and
		// that is passed to the constructor.
		setNsPrefix("common");
		setNsURI("com.sap.ndb.studio.federation.propertygrid.model.common");

		// Add supertypes to classes
		entityEClass.getESuperTypes().add(this.getNameProvider());
		// Supertype order drives the inherited feature IDs used in createPackageContents().
		// NameProvider comes first and gives name ID 0; DescriptionProvider comes second and gives
		// description ID 1. Reordering these adds would misalign those IDs.
		this.getEntity().getESuperTypes().add(this.getDescriptionProvider());
		firstClassEntityEClass.getESuperTypes().add(this.getEntity());
		// PropertyProvider is added after Entity, which is why properties gets ID 2 in both
		// FirstClassEntity and Field.
		firstClassEntityEClass.getESuperTypes().add(this.getPropertyProvider());
		propertyEClass.getESuperTypes().add(this.getNameProvider());
		// Variable extends Field, so it also inherits Entity's and PropertyProvider's features
		// through Field.
		variableEClass.getESuperTypes().add(this.getField());
		fieldEClass.getESuperTypes().add(this.getEntity());
		this.getField().getESuperTypes().add(this.getPropertyProvider());

		// Initialize classes, features, and operations; add parameters
		initEClass(nameProviderEClass, NameProvider.class, "NameProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Bounds of 1 and 1 make name a required single-valued String, as with displayName next.
		// Caption and description use bounds of 0 and 1 and are optional.
		initEAttribute(getNameProvider_Name(), ecorePackage.getEString(), "name", null, 1, 1, NameProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(displayNameProviderEClass, DisplayNameProvider.class, "DisplayNameProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDisplayNameProvider_DisplayName(), ecorePackage.getEString(), "displayName", null, 1, 1, DisplayNameProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(captionProviderEClass, CaptionProvider.class, "CaptionProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getCaptionProvider_Caption(), ecorePackage.getEString(), "caption", null, 0, 1, CaptionProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(descriptionProviderEClass, DescriptionProvider.class, "DescriptionProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getDescriptionProvider_Description(), ecorePackage.getEString(), "description", null, 0, 1, DescriptionProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Entity is concrete and not an interface, unlike the provider classes, so instances of it
		// can be created directly.
		initEClass(entityEClass, Entity.class, "Entity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		// FirstClassEntity is abstract but not an interface, so it can only be instantiated
		// through subclasses.
		initEClass(firstClassEntityEClass, FirstClassEntity.class, "FirstClassEntity", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFirstClassEntity_DateCreated(), ecorePackage.getEDate(), "dateCreated", null, 0, 1, FirstClassEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFirstClassEntity_DateModified(), ecorePackage.getEDate(), "dateModified", null, 0, 1, FirstClassEntity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Declares the operation getPropertyValue, which returns an optional String (bounds 0 to
		// 1) and takes one required String parameter "name" (bounds 1 to 1). Only its signature is
		// modeled here.
		EOperation op = addEOperation(firstClassEntityEClass, ecorePackage.getEString(), "getPropertyValue", 0, 1, IS_UNIQUE, IS_ORDERED);
		addEParameter(op, ecorePackage.getEString(), "name", 1, 1, IS_UNIQUE, IS_ORDERED);

		initEClass(propertyProviderEClass, PropertyProvider.class, "PropertyProvider", IS_ABSTRACT, IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The reference targets Property and has no opposite. Its upper bound of -1 means
		// unbounded, and IS_COMPOSITE makes it a containment, so each Property lives inside one
		// provider. Proxies are not resolved.
		initEReference(getPropertyProvider_Properties(), this.getProperty(), null, "properties", null, 0, -1, PropertyProvider.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(propertyEClass, Property.class, "Property", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The value attribute defaults to the empty string rather than null.
		initEAttribute(getProperty_Value(), ecorePackage.getEString(), "value", "", 0, 1, Property.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Not a generated instance class: the Java type is java.util.Map.Entry, and the key uses
		// the boxed Integer type so it can hold null.
		initEClass(eIntToStringMapEntryEClass, Map.Entry.class, "EIntToStringMapEntry", !IS_ABSTRACT, !IS_INTERFACE, !IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getEIntToStringMapEntry_Key(), ecorePackage.getEIntegerObject(), "key", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getEIntToStringMapEntry_Value(), ecorePackage.getEString(), "value", null, 0, 1, Map.Entry.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getVariable_DefaultValue(), ecorePackage.getEString(), "defaultValue", null, 0, 1, Variable.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(fieldEClass, Field.class, "Field", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The type of dataType is this package's own DataType enum, so getDataType() must already
		// return the enum created in createPackageContents().
		initEAttribute(getField_DataType(), this.getDataType(), "dataType", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Defaults are given as literal strings and converted by each attribute's type: length 24,
		// precision 10, scale 2. A new Field with nothing set therefore reports a precision of 10
		// and a scale of 2.
		initEAttribute(getField_Length(), ecorePackage.getEInt(), "length", "24", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Precision(), ecorePackage.getEInt(), "precision", "10", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Scale(), ecorePackage.getEInt(), "scale", "2", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_Nullable(), ecorePackage.getEBoolean(), "nullable", null, 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// partOfPrimaryKey defaults to false, and contentType below defaults to the ContentType
		// literal named NONE.
		initEAttribute(getField_PartOfPrimaryKey(), ecorePackage.getEBoolean(), "partOfPrimaryKey", "false", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getField_ContentType(), this.getContentType(), "contentType", "NONE", 0, 1, Field.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(dataTypeEEnum, DataType.class, "DataType");
		// Literals are appended in this order, so inserting or moving a line changes the literal
		// order seen by anything that iterates over the enum's literals.
		addEEnumLiteral(dataTypeEEnum, DataType.REAL);
		addEEnumLiteral(dataTypeEEnum, DataType.FLOAT);
		addEEnumLiteral(dataTypeEEnum, DataType.DOUBLE);
		addEEnumLiteral(dataTypeEEnum, DataType.BYTE);
		addEEnumLiteral(dataTypeEEnum, DataType.SMALL);
		addEEnumLiteral(dataTypeEEnum, DataType.INTEGER);
		addEEnumLiteral(dataTypeEEnum, DataType.DECIMAL);
		addEEnumLiteral(dataTypeEEnum, DataType.NUMERIC);
		addEEnumLiteral(dataTypeEEnum, DataType.FIXBSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.FIXCSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.VARBSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.VARCSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.VARLONG);
		addEEnumLiteral(dataTypeEEnum, DataType.DATE);
		addEEnumLiteral(dataTypeEEnum, DataType.TIME);
		addEEnumLiteral(dataTypeEEnum, DataType.INTERVAL);
		addEEnumLiteral(dataTypeEEnum, DataType.TIMESTAMP);
		addEEnumLiteral(dataTypeEEnum, DataType.VOID);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCSTRUCTIN);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCSTRUCTOUT);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCTABLE);
		addEEnumLiteral(dataTypeEEnum, DataType.LONG);
		addEEnumLiteral(dataTypeEEnum, DataType.MS_REAL);
		addEEnumLiteral(dataTypeEEnum, DataType.TIMESTAMP2);
		addEEnumLiteral(dataTypeEEnum, DataType.VARBINARY);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCNUM_TYPE);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCCHAR_TYPE);
		addEEnumLiteral(dataTypeEEnum, DataType.NFIXCSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.NVARCSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCCOL_TYPE);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCDS_TYPE);
		addEEnumLiteral(dataTypeEEnum, DataType.NULLTERM_VARCSTR);
		addEEnumLiteral(dataTypeEEnum, DataType.DECIMAL_STR);
		addEEnumLiteral(dataTypeEEnum, DataType.NRDM_TYPE);
		addEEnumLiteral(dataTypeEEnum, DataType.PTR);
		addEEnumLiteral(dataTypeEEnum, DataType.NLONG);
		addEEnumLiteral(dataTypeEEnum, DataType.BLONG);
		addEEnumLiteral(dataTypeEEnum, DataType.FUNCANY_TYPE);
		addEEnumLiteral(dataTypeEEnum, DataType.UNKNOWN);

		initEEnum(contentTypeEEnum, ContentType.class, "ContentType");
		// NONE is added first, and its name is also the default for contentType on Field.
		addEEnumLiteral(contentTypeEEnum, ContentType.NONE);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS_PRIMARY_NAME);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS_PRIMARY_NUMBER);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS_PRIMARY_POSTFIX);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS_PRIMARY_PREFIX);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS_PRIMARY_TYPE);
		addEEnumLiteral(contentTypeEEnum, ContentType.ADDRESS_SECONDARY_NUMBER);
		addEEnumLiteral(contentTypeEEnum, ContentType.COUNTRY);
		addEEnumLiteral(contentTypeEEnum, ContentType.DATE);
		addEEnumLiteral(contentTypeEEnum, ContentType.DELIVERY_POINT);
		addEEnumLiteral(contentTypeEEnum, ContentType.DPV_STATUS);
		addEEnumLiteral(contentTypeEEnum, ContentType.EMAIL);
		addEEnumLiteral(contentTypeEEnum, ContentType.FAMILY_NAME1);
		addEEnumLiteral(contentTypeEEnum, ContentType.FAMILY_NAME1_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.FAMILY_NAME2);
		addEEnumLiteral(contentTypeEEnum, ContentType.FAMILY_NAME2_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.FIRM);
		addEEnumLiteral(contentTypeEEnum, ContentType.FIRM_LOCATION);
		addEEnumLiteral(contentTypeEEnum, ContentType.FIRM_LOCATION_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.FIRM_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.GIVEN_NAME1);
		addEEnumLiteral(contentTypeEEnum, ContentType.GIVEN_NAME1_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.GIVEN_NAME2);
		addEEnumLiteral(contentTypeEEnum, ContentType.GIVEN_NAME2_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.GROUP_NUMBER);
		addEEnumLiteral(contentTypeEEnum, ContentType.LOCALITY);
		addEEnumLiteral(contentTypeEEnum, ContentType.LOT);
		addEEnumLiteral(contentTypeEEnum, ContentType.LOT_ORDER);
		addEEnumLiteral(contentTypeEEnum, ContentType.NAME);
		addEEnumLiteral(contentTypeEEnum, ContentType.NAMES_AND_FIRMS);
		addEEnumLiteral(contentTypeEEnum, ContentType.PHONE);
		addEEnumLiteral(contentTypeEEnum, ContentType.POSTCODE);
		addEEnumLiteral(contentTypeEEnum, ContentType.POSTCODE1);
		addEEnumLiteral(contentTypeEEnum, ContentType.POSTCODE2);
		addEEnumLiteral(contentTypeEEnum, ContentType.POSTNAME);
		addEEnumLiteral(contentTypeEEnum, ContentType.POSTNAME_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.PRENAME);
		addEEnumLiteral(contentTypeEEnum, ContentType.PRENAME_MATCH_STD);
		addEEnumLiteral(contentTypeEEnum, ContentType.REGION);
		addEEnumLiteral(contentTypeEEnum, ContentType.SORTCODE_ROUTE);
		addEEnumLiteral(contentTypeEEnum, ContentType.SSN);
		addEEnumLiteral(contentTypeEEnum, ContentType.TITLE);
		addEEnumLiteral(contentTypeEEnum, ContentType.TITLE_MATCH_STD);

		// Initialize data types
		initEDataType(pointEDataType, Point.class, "Point", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// IS_SERIALIZABLE marks each of these types as convertible to and from a string form, and
		// !IS_GENERATED_INSTANCE_CLASS records that their Java classes are not produced by this
		// package.
		initEDataType(sizeEDataType, Size.class, "Size", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rectangleEDataType, Rectangle.class, "Rectangle", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// After the data types are set, the package is attached to a resource named by its
		// namespace URI, which gives its classifiers resolvable URIs.
		initEDataType(colorEDataType, Color.class, "Color", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("com.sap.ndb.studio.federation.propertygrid.model.common");
	}

} //CommonPackageImpl
