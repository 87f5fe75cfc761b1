/*
 * Builds the Ecore metadata for the data model's type classes, enumerations and data types,
 * registers it, and hands each classifier and feature out through typed getters. The static init
 * method creates or reuses this package and five interdependent data model packages, runs
 * createPackageContents on all six before initializePackageContents on any, then freezes and
 * registers this one. createPackageContents makes bare classifiers and appends features to each
 * class in a fixed order. initializePackageContents later attaches supertypes, feature types,
 * multiplicities, flags and enum literals, and createExtendedMetaDataAnnotations then maps
 * everything to XML names and kinds. The feature getters index into each class's own feature list,
 * so they work only after creation has run.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.impl.FilterPackageImpl;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.impl.GraphPackageImpl;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.impl.HierPackageImpl;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.BaseUserDefinedFunction;
import com.sap.ndb.studio.model.data.type.ColumnStoreType;
import com.sap.ndb.studio.model.data.type.ConstantElementMapping;
import com.sap.ndb.studio.model.data.type.CurrencyConversion;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.model.data.type.DisplayFolder;
import com.sap.ndb.studio.model.data.type.DocumentRoot;
import com.sap.ndb.studio.model.data.type.DrillDownEnablement;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRelationshipType;
import com.sap.ndb.studio.model.data.type.ElementRuntime;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationBehavior;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.Order;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.TypedObject;
import com.sap.ndb.studio.model.data.type.UDFParameter;
import com.sap.ndb.studio.model.data.type.UnitConversion;
import com.sap.ndb.studio.model.data.type.ValueRange;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.search.model.search.SearchPackage;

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
 * The package of the data model types: it builds the metadata of the classes, enumerations and
 * data types that {@link TypePackage} describes. Class, enumeration and data type IDs are the
 * constants of TypePackage; the features of each class are created in the order of their feature
 * IDs, inherited features first, so that each accessor reads its own feature by its index among
 * the class's own features.
 *
 * @see com.sap.ndb.studio.model.data.type.TypeFactory
 */
public class TypePackageImpl extends EPackageImpl implements TypePackage {
	/**
	 * Each classifier field stays null until createPackageContents assigns it. The plain getters
	 * hand that null back, and the feature getters dereference the field, so calling one of them
	 * earlier throws NullPointerException.
	 */
	private EClass abstractElementMappingEClass = null;

	private EClass abstractParameterMappingEClass = null;

	private EClass baseUserDefinedFunctionEClass = null;

	private EClass constantElementMappingEClass = null;

	private EClass currencyConversionEClass = null;

	private EClass dataTypeEClass = null;

	private EClass displayFolderEClass = null;

	private EClass documentRootEClass = null;

	/**
	 * Element has the largest own feature list in this package, thirty features at indices 0 to
	 * 29. Its first supertype is TypedObject, so TypedObject's features come ahead of these thirty
	 * in the class's full feature list.
	 */
	private EClass elementEClass = null;

	private EClass elementFilterEClass = null;

	private EClass elementMappingEClass = null;

	private EClass elementRefFilterEClass = null;

	private EClass elementRelationshipEClass = null;

	private EClass elementRuntimeEClass = null;

	private EClass exceptionAggregationStepEClass = null;

	private EClass expressionEClass = null;

	private EClass internalExternalConversionEClass = null;

	private EClass orderEClass = null;

	/**
	 * SimpleType has twelve own features, created so that its single cross reference, checkEntity,
	 * sits at index 6 between attributes.
	 */
	private EClass simpleTypeEClass = null;

	private EClass structureTypeEClass = null;

	/**
	 * TypedObject is abstract, and Element inherits all ten of its features.
	 * UDFParameter.parameter also refers to it.
	 */
	private EClass typedObjectEClass = null;

	private EClass udfParameterEClass = null;

	private EClass unitConversionEClass = null;

	private EClass valueRangeEClass = null;

	/**
	 * Enumeration fields are filled by createEEnum but get their literals and instance classes
	 * only in initializePackageContents, so between the two phases they are empty enumerations.
	 */
	private EEnum aggregationBehaviorEEnum = null;

	private EEnum columnStoreTypeEEnum = null;

	private EEnum drillDownEnablementEEnum = null;

	private EEnum elementRelationshipTypeEEnum = null;

	private EEnum exceptionAggregationBehaviorEEnum = null;

	private EEnum expressionLanguageEEnum = null;

	private EEnum objectTypeEEnum = null;

	private EEnum primitiveTypeEEnum = null;

	private EEnum procedureLanguageEEnum = null;

	private EEnum semanticTypeEEnum = null;

	/**
	 * Each ...Object data type pairs with the enumeration of the same stem.
	 * initializePackageContents gives it that same Java enum as its instance class, and its
	 * annotation names the enumeration as its base type.
	 */
	private EDataType aggregationBehaviorObjectEDataType = null;

	private EDataType columnStoreTypeObjectEDataType = null;

	private EDataType drillDownEnablementObjectEDataType = null;

	private EDataType elementRelationshipTypeObjectEDataType = null;

	private EDataType exceptionAggregationBehaviorObjectEDataType = null;

	private EDataType expressionLanguageObjectEDataType = null;

	/**
	 * Unlike the ...Object types, this data type has java.lang.String as its instance class.
	 * Within this package it is the type of Expression.formula.
	 */
	private EDataType expressionStringEDataType = null;

	/**
	 * This data type has the IRepositoryText interface as its instance class and is marked
	 * serializable. Its annotation sets only an XML name, with no base type.
	 */
	private EDataType iRepositoryTextWrapperEDataType = null;

	private EDataType objectTypeObjectEDataType = null;

	private EDataType primitiveTypeObjectEDataType = null;

	private EDataType procedureLanguageObjectEDataType = null;

	private EDataType semanticTypeObjectEDataType = null;

	/**
	 * Creates the package and registers it under its namespace URI, so that the packages that
	 * depend on it find it while it is still being initialized. Use {@link #init()} instead.
	 */
	private TypePackageImpl() {
		// TypeFactory.eINSTANCE is stored as this package's factory, and getTypeFactory later
		// casts getEFactoryInstance back to that interface.
		super(eNS_URI, TypeFactory.eINSTANCE);
	}

	/**
	 * The flag is static, so it holds for the class as a whole. Once it is set, init returns
	 * whatever the registry maps eNS_URI to instead of building a second package.
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers and initializes the package and the data model packages it depends on, or
	 * returns the registered instance when this was done before. Every package of the data model
	 * is created before any of them is initialized, since their classes refer to each other.
	 *
	 * @return the initialized type package
	 */
	public static TypePackage init() {
		// On a repeated call the lookup uses getEPackage, which resolves a registered descriptor
		// to its package. The result is cast only to the TypePackage interface, not to this impl
		// class.
		if (isInited) return (TypePackage)EPackage.Registry.INSTANCE.getEPackage(TypePackage.eNS_URI);

		// Obtain or create and register package
		TypePackageImpl theTypePackage = (TypePackageImpl)(EPackage.Registry.INSTANCE.get(eNS_URI) instanceof TypePackageImpl ? EPackage.Registry.INSTANCE.get(eNS_URI) : new TypePackageImpl());

		// The flag is raised before any dependent package is touched. If loading one of them leads
		// back into TypePackage.init, that call takes the early return instead of recursing. The
		// instanceof test in the line above reuses a registered TypePackageImpl. A raw registry
		// value that is only a descriptor fails that test, so a fresh package is built in that
		// case.
		isInited = true;

		// Initialize simple dependencies
		BasePackage.eINSTANCE.eClass();
		// Calling eClass on BasePackage, ResourcePackage, SearchPackage and XMLTypePackage is done
		// for its side effect: reading eINSTANCE loads each of these packages, so the registry
		// lookups in initializePackageContents find them. None of the four has its contents
		// created or initialized by this method.
		ResourcePackage.eINSTANCE.eClass();
		SearchPackage.eINSTANCE.eClass();
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		EntityPackageImpl theEntityPackage = (EntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI) instanceof EntityPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI) : EntityPackage.eINSTANCE);
		// For each interdependent package, a registry entry is reused when it is already the impl
		// class. Otherwise the package's eINSTANCE constant is read, and the cast requires that
		// constant to be the impl class too.
		IntfPackageImpl theIntfPackage = (IntfPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(IntfPackage.eNS_URI) instanceof IntfPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(IntfPackage.eNS_URI) : IntfPackage.eINSTANCE);
		HierPackageImpl theHierPackage = (HierPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(HierPackage.eNS_URI) instanceof HierPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(HierPackage.eNS_URI) : HierPackage.eINSTANCE);
		FilterPackageImpl theFilterPackage = (FilterPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(FilterPackage.eNS_URI) instanceof FilterPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(FilterPackage.eNS_URI) : FilterPackage.eINSTANCE);
		// Entity, intf, hier, filter and graph are the five packages whose contents this method
		// creates and initializes alongside its own.
		GraphPackageImpl theGraphPackage = (GraphPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(GraphPackage.eNS_URI) instanceof GraphPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(GraphPackage.eNS_URI) : GraphPackage.eINSTANCE);

		// Create package meta-data objects
		theTypePackage.createPackageContents();
		// Creation runs for all six packages before any initialization. For example, initializing
		// this package uses theEntityPackage.getEntity() as the type of checkEntity and
		// externalTypeOfEntity, and that class must already exist at that point.
		theEntityPackage.createPackageContents();
		theIntfPackage.createPackageContents();
		theHierPackage.createPackageContents();
		theFilterPackage.createPackageContents();
		theGraphPackage.createPackageContents();

		// Initialize created meta-data
		theTypePackage.initializePackageContents();
		// This package is initialized first. Its initializePackageContents fetches all five other
		// packages from the registry, so each of them must already be registered by the steps
		// above.
		theEntityPackage.initializePackageContents();
		theIntfPackage.initializePackageContents();
		theHierPackage.initializePackageContents();
		theFilterPackage.initializePackageContents();
		theGraphPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theTypePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put(TypePackage.eNS_URI, theTypePackage);
		// The freeze above marks only this package's metadata as unchangeable, although five
		// others were initialized here too. The put then stores the package object itself under
		// eNS_URI, replacing any descriptor, and later calls return this same instance through the
		// early return.
		return theTypePackage;
	}

	/**
	 * The abstract base of ConstantElementMapping and ElementMapping. Its own supertype is
	 * IWithDisplayName from the intf package.
	 */
	@Override
	public EClass getAbstractElementMapping() {
		return abstractElementMappingEClass;
	}

	/**
	 * Index 0 is the class's only own feature: an optional, saved string named targetName, with no
	 * default. Both concrete mappings inherit it ahead of their own features.
	 */
	@Override
	public EAttribute getAbstractElementMapping_TargetName() {
		return (EAttribute)abstractElementMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * An abstract class with no supertype set in this package. TypedObject.parameterMappings
	 * contains an unbounded list typed by it.
	 */
	@Override
	public EClass getAbstractParameterMapping() {
		return abstractParameterMappingEClass;
	}

	/**
	 * Index 0 holds the single optional string parameterNameOtherView. It is not unsettable, so a
	 * null value and an absent one look alike.
	 */
	@Override
	public EAttribute getAbstractParameterMapping_ParameterNameOtherView() {
		return (EAttribute)abstractParameterMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * The abstract base of CurrencyConversion and UnitConversion, which inherit its nine own
	 * features before their own.
	 */
	@Override
	public EClass getBaseUserDefinedFunction() {
		return baseUserDefinedFunctionEClass;
	}

	/**
	 * Index 0 is a contained, optional UDFParameter. Because it is containment with proxy
	 * resolution off, the parameter lives inside the function object and is written as the child
	 * element client.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_Client() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a contained SchemaMappingBasedObject from the base package, written as the child
	 * element schema.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_Schema() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a contained, optional CurrencyConversionTables object from the base package.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_CurrencyConversionTables() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the matching contained UnitConversionTables object from the base package.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_UnitConversionTables() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is a second contained UDFParameter, next to client at index 0, and is written as
	 * errorHandling.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_ErrorHandling() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is a contained SimpleType. Unlike its sibling references it is unsettable, so isSet
	 * can tell an explicitly unset value apart from one that was never written.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_OutputDataType() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is typed as a containment of Element but flagged transient, volatile and derived. It
	 * is not saved, and EcoreUtil's copier skips it, because copies take only changeable features
	 * that are not derived.
	 */
	@Override
	public EReference getBaseUserDefinedFunction_OutputUnitCurrencyElement() {
		return (EReference)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is a boolean of XMLType's boolean type, whose instance class is primitive. The
	 * unsettable flag is what lets an explicit false differ from an absent value.
	 */
	@Override
	public EAttribute getBaseUserDefinedFunction_GenerateOutputUnitCurrencyElement() {
		return (EAttribute)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is the last own feature: an unsettable optional string written as an XML attribute.
	 */
	@Override
	public EAttribute getBaseUserDefinedFunction_OutputUnitCurrencyElementName() {
		return (EAttribute)baseUserDefinedFunctionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * A concrete subtype of AbstractElementMapping, so its full feature list starts with the
	 * inherited targetName before value and null.
	 */
	@Override
	public EClass getConstantElementMapping() {
		return constantElementMappingEClass;
	}

	/**
	 * Index 0 is a plain optional string. It is not unsettable, so null and absent are not
	 * distinguished.
	 */
	@Override
	public EAttribute getConstantElementMapping_Value() {
		return (EAttribute)constantElementMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is an unsettable boolean whose model name and XML attribute name are both the string
	 * null. Reflective lookups by name must pass exactly that string.
	 */
	@Override
	public EAttribute getConstantElementMapping_Null() {
		return (EAttribute)constantElementMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * A subtype of BaseUserDefinedFunction. Its full list holds the nine inherited features and
	 * then its own ten; the indices read below count only the own ten, from 0.
	 */
	@Override
	public EClass getCurrencyConversion() {
		return currencyConversionEClass;
	}

	/**
	 * Index 0 is a contained UDFParameter, written as the child element sourceCurrency.
	 */
	@Override
	public EReference getCurrencyConversion_SourceCurrency() {
		return (EReference)currencyConversionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a contained UDFParameter, written as targetCurrency.
	 */
	@Override
	public EReference getCurrencyConversion_TargetCurrency() {
		return (EReference)currencyConversionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a contained UDFParameter, written as referenceDate.
	 */
	@Override
	public EReference getCurrencyConversion_ReferenceDate() {
		return (EReference)currencyConversionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is the fourth contained UDFParameter, written as exchangeRateType.
	 */
	@Override
	public EReference getCurrencyConversion_ExchangeRateType() {
		return (EReference)currencyConversionEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the class's only cross reference: an Element it does not own, with proxy
	 * resolution on. It is written as an XML attribute rather than a child element.
	 */
	@Override
	public EReference getCurrencyConversion_ExchangeRateElement() {
		return (EReference)currencyConversionEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is an unsettable boolean whose default literal is true. An unset conversion
	 * therefore reads true, and eUnset restores true rather than false.
	 */
	@Override
	public EAttribute getCurrencyConversion_ErpDecimalShift() {
		return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is an unsettable boolean with no default literal, so when unset it reads as the
	 * primitive default false.
	 */
	@Override
	public EAttribute getCurrencyConversion_Round() {
		return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 also has the default literal true, matching erpDecimalShift at index 5.
	 */
	@Override
	public EAttribute getCurrencyConversion_ErpDecimalShiftBack() {
		return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is an unsettable boolean with no default, so when unset it reads false.
	 */
	@Override
	public EAttribute getCurrencyConversion_Convert() {
		return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 is the last own feature. It is typed by the base package's CurrencyConversionLookup
	 * instead of an XMLType type, and it is unsettable.
	 */
	@Override
	public EAttribute getCurrencyConversion_Lookup() {
		return (EAttribute)currencyConversionEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * DataType is abstract and has no own features. It has two supertypes, RepositoryObject from
	 * the resource package and IProxy from the intf package. SimpleType and StructureType extend
	 * it, and TypedObject.type refers to it.
	 */
	@Override
	public EClass getDataType() {
		return dataTypeEClass;
	}

	/**
	 * DisplayFolder is concrete but has no own features; all of them come from
	 * NamedObjectWithEndUserTexts. StructureType.displayFolders contains a list of these.
	 */
	@Override
	public EClass getDisplayFolder() {
		return displayFolderEClass;
	}

	/**
	 * The XML document root class. It is annotated with an empty name and mixed content, and it
	 * carries the simpleType and structureType top-level elements.
	 */
	@Override
	public EClass getDocumentRoot() {
		return documentRootEClass;
	}

	/**
	 * Index 0 is a feature map with unbounded, non-unique entries that records the document
	 * content in order. The simpleType and structureType references are derived and volatile, so
	 * they store nothing of their own.
	 */
	@Override
	public EAttribute getDocumentRoot_Mixed() {
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 holds contained Ecore string-to-string map entries. The reference is transient, so
	 * it is not saved as content; its annotation names it xmlns:prefix.
	 */
	@Override
	public EReference getDocumentRoot_XMLNSPrefixMap() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 has the same shape as the prefix map and is annotated as xsi:schemaLocation.
	 */
	@Override
	public EReference getDocumentRoot_XSISchemaLocation() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 has upper bound -2, Ecore's unspecified multiplicity. It is transient, volatile,
	 * derived and qualified by the target namespace.
	 */
	@Override
	public EReference getDocumentRoot_SimpleType() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is the structureType twin of index 3, with the same flags and the same -2 bound.
	 */
	@Override
	public EReference getDocumentRoot_StructureType() {
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * A concrete class whose supertypes are TypedObject and then IExpressionBased.
	 * StructureType.elements contains Elements, and many cross references in this package point at
	 * them.
	 */
	@Override
	public EClass getElement() {
		return elementEClass;
	}

	/**
	 * Index 0 is a contained, optional Expression. restrictionExpression at index 10 has the same
	 * type and the same flags.
	 */
	@Override
	public EReference getElement_CalculationDefinition() {
		return (EReference)elementEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a cross reference to another Element, with proxy resolution on, and is written as
	 * an XML attribute.
	 */
	@Override
	public EReference getElement_UnitCurrencyElement() {
		return (EReference)elementEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a plain string that sits between two references, so features of the same kind are
	 * not grouped by index.
	 */
	@Override
	public EAttribute getElement_FixedCurrency() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is a plain string; as with fixedCurrency, null and absent are the same.
	 */
	@Override
	public EAttribute getElement_FixedUnit() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is a contained CurrencyConversion, written as a child element.
	 */
	@Override
	public EReference getElement_CurrencyConversion() {
		return (EReference)elementEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is a contained UnitConversion, written as a child element.
	 */
	@Override
	public EReference getElement_UnitConversion() {
		return (EReference)elementEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is a cross reference to an Element, with proxy resolution on, written as an
	 * attribute.
	 */
	@Override
	public EReference getElement_LabelElement() {
		return (EReference)elementEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 has the same shape as labelElement at index 6.
	 */
	@Override
	public EReference getElement_QuickInfoElement() {
		return (EReference)elementEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is a contained, unbounded list of ElementRelationship. Its annotation names each
	 * child element in the singular, elementRelationship.
	 */
	@Override
	public EReference getElement_ElementRelationships() {
		return (EReference)elementEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 is a contained list of ElementRefFilter, written as repeated restriction elements.
	 */
	@Override
	public EReference getElement_Restrictions() {
		return (EReference)elementEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10 is a second contained Expression, separate from calculationDefinition at index 0.
	 */
	@Override
	public EReference getElement_RestrictionExpression() {
		return (EReference)elementEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11 is a contained list of ExceptionAggregationStep, each written as
	 * exceptionAggregationStep.
	 */
	@Override
	public EReference getElement_ExceptionAggregationSteps() {
		return (EReference)elementEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * Index 12 is a contained object typed by SearchableElementProperties from the search package.
	 */
	@Override
	public EReference getElement_SearchProperties() {
		return (EReference)elementEClass.getEStructuralFeatures().get(12);
	}

	/**
	 * Index 13 is a contained list of the base package's NameValuePair, each written as
	 * genericProperty.
	 */
	@Override
	public EReference getElement_GenericProperties() {
		return (EReference)elementEClass.getEStructuralFeatures().get(13);
	}

	/**
	 * Index 14 is a contained ElementRuntime flagged transient, so it is not saved with the
	 * element.
	 */
	@Override
	public EReference getElement_Runtime() {
		return (EReference)elementEClass.getEStructuralFeatures().get(14);
	}

	/**
	 * Index 15 is the attribute named transient. It is itself saved, since its metadata transient
	 * flag is off.
	 */
	@Override
	public EAttribute getElement_Transient() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(15);
	}

	/**
	 * Index 16 is an unsettable boolean, so an explicit false differs from an absent value.
	 */
	@Override
	public EAttribute getElement_Hidden() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(16);
	}

	/**
	 * Index 17 is an unsettable boolean with no default.
	 */
	@Override
	public EAttribute getElement_Keep() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(17);
	}

	/**
	 * Index 18 is an unsettable boolean. ElementMapping has its own feature of the same name, and
	 * the two are separate feature objects.
	 */
	@Override
	public EAttribute getElement_TransparentFilter() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(18);
	}

	/**
	 * Index 19 is an unsettable boolean; when unset it reads false.
	 */
	@Override
	public EAttribute getElement_Nullable() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(19);
	}

	/**
	 * Index 20 is typed by AggregationBehavior, is unsettable and has no default literal. When
	 * unset it reads as the enumeration's first literal, NONE.
	 */
	@Override
	public EAttribute getElement_AggregationBehavior() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(20);
	}

	/**
	 * Index 21 is typed by the same AggregationBehavior enumeration and also falls back to NONE
	 * when unset.
	 */
	@Override
	public EAttribute getElement_EngineAggregation() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(21);
	}

	/**
	 * Index 22 has the default literal DRILL_DOWN. When unset it therefore reads DRILL_DOWN rather
	 * than the first literal NONE.
	 */
	@Override
	public EAttribute getElement_DrillDownEnablement() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(22);
	}

	/**
	 * Index 23 is a plain optional string.
	 */
	@Override
	public EAttribute getElement_AttributeHierarchyDefaultMember() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(23);
	}

	/**
	 * Index 24 is an unsettable boolean.
	 */
	@Override
	public EAttribute getElement_CalculateBeforeAggregation() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(24);
	}

	/**
	 * Index 25 is a plain optional string.
	 */
	@Override
	public EAttribute getElement_InfoObjectName() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(25);
	}

	/**
	 * Index 26 is a string attribute, not a reference to the DisplayFolder class, which is why
	 * this getter returns an EAttribute.
	 */
	@Override
	public EAttribute getElement_DisplayFolder() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(26);
	}

	/**
	 * Index 27 is an unsettable boolean.
	 */
	@Override
	public EAttribute getElement_Restricted() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(27);
	}

	/**
	 * Index 28 is a plain string.
	 */
	@Override
	public EAttribute getElement_SharedDimension() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(28);
	}

	/**
	 * Index 29 is Element's last own feature, a plain string. Adding a feature means extending the
	 * create calls and these indices after it.
	 */
	@Override
	public EAttribute getElement_NameInSharedDimension() {
		return (EAttribute)elementEClass.getEStructuralFeatures().get(29);
	}

	/**
	 * ElementFilter has no supertype. It names the filtered element by the string elementName,
	 * while ElementRefFilter points at an Element object.
	 */
	@Override
	public EClass getElementFilter() {
		return elementFilterEClass;
	}

	/**
	 * Index 0 is a contained list of ValueFilter from the filter package, each written as a
	 * valueFilter child element.
	 */
	@Override
	public EReference getElementFilter_ValueFilters() {
		return (EReference)elementFilterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is an optional string written as an XML attribute.
	 */
	@Override
	public EAttribute getElementFilter_ElementName() {
		return (EAttribute)elementFilterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is an unsettable boolean.
	 */
	@Override
	public EAttribute getElementFilter_Forced() {
		return (EAttribute)elementFilterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is an unsettable boolean with no default.
	 */
	@Override
	public EAttribute getElementFilter_EnableFunctions() {
		return (EAttribute)elementFilterEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * A concrete subtype of AbstractElementMapping, so the inherited targetName precedes these
	 * three own features.
	 */
	@Override
	public EClass getElementMapping() {
		return elementMappingEClass;
	}

	/**
	 * Index 0 is a contained EndUserTexts object from the base package.
	 */
	@Override
	public EReference getElementMapping_TargetEndUserTexts() {
		return (EReference)elementMappingEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a plain optional string.
	 */
	@Override
	public EAttribute getElementMapping_SourceName() {
		return (EAttribute)elementMappingEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is an unsettable boolean that shares its name with Element's transparentFilter but
	 * is a separate feature.
	 */
	@Override
	public EAttribute getElementMapping_TransparentFilter() {
		return (EAttribute)elementMappingEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * ElementRefFilter has no supertype and identifies its element by reference instead of by
	 * name.
	 */
	@Override
	public EClass getElementRefFilter() {
		return elementRefFilterEClass;
	}

	/**
	 * Index 0 has the same shape as ElementFilter's valueFilters but is a distinct EReference
	 * object.
	 */
	@Override
	public EReference getElementRefFilter_ValueFilters() {
		return (EReference)elementRefFilterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a required cross reference, bounds 1 to 1, with proxy resolution on, written as
	 * the attribute element.
	 */
	@Override
	public EReference getElementRefFilter_Element() {
		return (EReference)elementRefFilterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Annotated as empty content, so the class is written with XML attributes only.
	 */
	@Override
	public EClass getElementRelationship() {
		return elementRelationshipEClass;
	}

	/**
	 * Index 0 is a required, 1 to 1 cross reference to an Element.
	 */
	@Override
	public EReference getElementRelationship_Parent() {
		return (EReference)elementRelationshipEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is typed by ElementRelationshipType and is unsettable. When unset it reads the first
	 * literal, SYSTEM.
	 */
	@Override
	public EAttribute getElementRelationship_Type() {
		return (EAttribute)elementRelationshipEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ElementRuntime is contained by Element.runtime, which is transient, so instances are not
	 * saved.
	 */
	@Override
	public EClass getElementRuntime() {
		return elementRuntimeEClass;
	}

	/**
	 * Index 0 is an unsettable boolean.
	 */
	@Override
	public EAttribute getElementRuntime_Pruned() {
		return (EAttribute)elementRuntimeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * ExceptionAggregationStep has no supertype. Element.exceptionAggregationSteps contains a list
	 * of these.
	 */
	@Override
	public EClass getExceptionAggregationStep() {
		return exceptionAggregationStepEClass;
	}

	/**
	 * Index 0 is an unbounded cross reference list, not containment, yet its annotation writes it
	 * as repeated referenceElement child elements.
	 */
	@Override
	public EReference getExceptionAggregationStep_ReferenceElements() {
		return (EReference)exceptionAggregationStepEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is typed by an enumeration with the single literal COUNT_DISTINCT, so when unset it
	 * reads that literal.
	 */
	@Override
	public EAttribute getExceptionAggregationStep_ExceptionAggregationBehavior() {
		return (EAttribute)exceptionAggregationStepEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Element contains Expression in two places: calculationDefinition and restrictionExpression.
	 */
	@Override
	public EClass getExpression() {
		return expressionEClass;
	}

	/**
	 * Index 0 is typed by ExpressionString. It is an attribute in the model but written as a child
	 * element.
	 */
	@Override
	public EAttribute getExpression_Formula() {
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is an unsettable ExpressionLanguage. When unset it reads the first literal,
	 * COLUMN_ENGINE.
	 */
	@Override
	public EAttribute getExpression_Language() {
		return (EAttribute)expressionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * TypedObject.internalExternalConversion contains one of these.
	 */
	@Override
	public EClass getInternalExternalConversion() {
		return internalExternalConversionEClass;
	}

	/**
	 * Index 0 is a plain optional string.
	 */
	@Override
	public EAttribute getInternalExternalConversion_ConvertToExternalFunction() {
		return (EAttribute)internalExternalConversionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a plain optional string.
	 */
	@Override
	public EAttribute getInternalExternalConversion_ConvertToInternalFunction() {
		return (EAttribute)internalExternalConversionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is an unsettable boolean.
	 */
	@Override
	public EAttribute getInternalExternalConversion_OrderPreserving() {
		return (EAttribute)internalExternalConversionEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Order has no supertype and is annotated as empty content.
	 */
	@Override
	public EClass getOrder() {
		return orderEClass;
	}

	/**
	 * Index 0 is a required 1 to 1 cross reference to an Element, written as an attribute.
	 */
	@Override
	public EReference getOrder_ByElement() {
		return (EReference)orderEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is an unsettable attribute typed by the base package's SortDirection.
	 */
	@Override
	public EAttribute getOrder_Direction() {
		return (EAttribute)orderEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * SimpleType's single supertype is DataType, so it inherits RepositoryObject and IProxy
	 * through it.
	 */
	@Override
	public EClass getSimpleType() {
		return simpleTypeEClass;
	}

	/**
	 * Index 0 is a contained, unbounded list of ValueRange, each written as valueRange.
	 */
	@Override
	public EReference getSimpleType_ValueRanges() {
		return (EReference)simpleTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is an unbounded string attribute that is not unique, so the same name may repeat.
	 * Each value is written as its own child element.
	 */
	@Override
	public EAttribute getSimpleType_DataElementName() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is typed by PrimitiveType and unsettable. When unset it reads the first literal,
	 * CHAR.
	 */
	@Override
	public EAttribute getSimpleType_PrimitiveType() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is an XMLType short with primitive instance class, so its range is -32768 to 32767.
	 * Unsettable keeps 0 distinct from unset.
	 */
	@Override
	public EAttribute getSimpleType_Length() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is an unsettable short, like length.
	 */
	@Override
	public EAttribute getSimpleType_Precision() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is an unsettable short, like length and precision.
	 */
	@Override
	public EAttribute getSimpleType_Scale() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is a cross reference to the entity package's Entity, with proxy resolution on.
	 */
	@Override
	public EReference getSimpleType_CheckEntity() {
		return (EReference)simpleTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is typed by SemanticType. When unset it reads the first literal, EMPTY.
	 */
	@Override
	public EAttribute getSimpleType_SemanticType() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is the attribute named derived. Its own metadata derived flag is off, so it is
	 * stored and saved.
	 */
	@Override
	public EAttribute getSimpleType_Derived() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 uses the same AggregationBehavior enumeration as Element.aggregationBehavior; when
	 * unset it reads NONE.
	 */
	@Override
	public EAttribute getSimpleType_DefaultAggregationBehavior() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * Index 10 is a plain optional string.
	 */
	@Override
	public EAttribute getSimpleType_GlobalElementName() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(10);
	}

	/**
	 * Index 11 is typed by ColumnStoreType. When unset it reads the first literal, ALPHANUM.
	 */
	@Override
	public EAttribute getSimpleType_ColumnStoreType() {
		return (EAttribute)simpleTypeEClass.getEStructuralFeatures().get(11);
	}

	/**
	 * StructureType's supertypes are DataType and then IProxyEnabled.
	 */
	@Override
	public EClass getStructureType() {
		return structureTypeEClass;
	}

	/**
	 * Index 0 is the contained list of Element that a structure owns, each written as an element
	 * child.
	 */
	@Override
	public EReference getStructureType_Elements() {
		return (EReference)structureTypeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 points at Element objects without owning them and resolves proxies; it is written as
	 * repeated keyElement child elements.
	 */
	@Override
	public EReference getStructureType_KeyElements() {
		return (EReference)structureTypeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a contained list of DisplayFolder.
	 */
	@Override
	public EReference getStructureType_DisplayFolders() {
		return (EReference)structureTypeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is an unsettable boolean.
	 */
	@Override
	public EAttribute getStructureType_CatalogOnly() {
		return (EAttribute)structureTypeEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is flagged transient, so this schema name is kept in memory but not saved.
	 */
	@Override
	public EAttribute getStructureType_PhysicalSchemaName() {
		return (EAttribute)structureTypeEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is the saved string, unlike the transient physicalSchemaName at index 4.
	 */
	@Override
	public EAttribute getStructureType_AuthoringSchemaName() {
		return (EAttribute)structureTypeEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is transient like index 4, so it is not saved.
	 */
	@Override
	public EAttribute getStructureType_PhysicalDatabaseName() {
		return (EAttribute)structureTypeEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 is the last own feature, a saved string.
	 */
	@Override
	public EAttribute getStructureType_AuthoringDatabaseName() {
		return (EAttribute)structureTypeEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * TypedObject is abstract and extends NamedObjectWithEndUserTexts. Element inherits all ten of
	 * its features.
	 */
	@Override
	public EClass getTypedObject() {
		return typedObjectEClass;
	}

	/**
	 * Index 0 is a cross reference to a DataType, written as the attribute type.
	 */
	@Override
	public EReference getTypedObject_Type() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a contained StructureType, an alternative to referring to one through index 0.
	 */
	@Override
	public EReference getTypedObject_InlineStructureType() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a contained SimpleType.
	 */
	@Override
	public EReference getTypedObject_InlineType() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * Index 3 is a cross reference to an Element.
	 */
	@Override
	public EReference getTypedObject_TypeOfElement() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(3);
	}

	/**
	 * Index 4 is a cross reference to the entity package's Entity.
	 */
	@Override
	public EReference getTypedObject_ExternalTypeOfEntity() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(4);
	}

	/**
	 * Index 5 is a cross reference to an Element, with the same shape as index 3.
	 */
	@Override
	public EReference getTypedObject_ExternalTypeOfElement() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(5);
	}

	/**
	 * Index 6 is a contained list typed by AbstractParameterMapping, each written as
	 * parameterMapping.
	 */
	@Override
	public EReference getTypedObject_ParameterMappings() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(6);
	}

	/**
	 * Index 7 refers to the hier package's InlineHierarchy. Despite that class name, this is a
	 * cross reference, not containment.
	 */
	@Override
	public EReference getTypedObject_Hierarchy() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(7);
	}

	/**
	 * Index 8 is a contained InternalExternalConversion.
	 */
	@Override
	public EReference getTypedObject_InternalExternalConversion() {
		return (EReference)typedObjectEClass.getEStructuralFeatures().get(8);
	}

	/**
	 * Index 9 is a boolean that is not unsettable, so absent and false are the same here, unlike
	 * Element's booleans.
	 */
	@Override
	public EAttribute getTypedObject_Deprecated() {
		return (EAttribute)typedObjectEClass.getEStructuralFeatures().get(9);
	}

	/**
	 * UDFParameter extends IWithDisplayName. The conversion classes contain these as their
	 * parameters.
	 */
	@Override
	public EClass getUDFParameter() {
		return udfParameterEClass;
	}

	/**
	 * Index 0 is a plain optional string.
	 */
	@Override
	public EAttribute getUDFParameter_ConstantValue() {
		return (EAttribute)udfParameterEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a cross reference to an Element.
	 */
	@Override
	public EReference getUDFParameter_Element() {
		return (EReference)udfParameterEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a cross reference to a TypedObject.
	 */
	@Override
	public EReference getUDFParameter_Parameter() {
		return (EReference)udfParameterEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * UnitConversion extends BaseUserDefinedFunction and adds only two own features.
	 */
	@Override
	public EClass getUnitConversion() {
		return unitConversionEClass;
	}

	/**
	 * Index 0 is a contained UDFParameter.
	 */
	@Override
	public EReference getUnitConversion_SourceUnit() {
		return (EReference)unitConversionEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a contained UDFParameter.
	 */
	@Override
	public EReference getUnitConversion_TargetUnit() {
		return (EReference)unitConversionEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * ValueRange extends the base package's IObjectWithEndUserTexts.
	 */
	@Override
	public EClass getValueRange() {
		return valueRangeEClass;
	}

	/**
	 * Index 0 is a plain optional string.
	 */
	@Override
	public EAttribute getValueRange_Value() {
		return (EAttribute)valueRangeEClass.getEStructuralFeatures().get(0);
	}

	/**
	 * Index 1 is a plain optional string, not unsettable.
	 */
	@Override
	public EAttribute getValueRange_HighValue() {
		return (EAttribute)valueRangeEClass.getEStructuralFeatures().get(1);
	}

	/**
	 * Index 2 is a contained EndUserTexts object, written as the child element endUserTexts.
	 */
	@Override
	public EReference getValueRange_EndUserTexts() {
		return (EReference)valueRangeEClass.getEStructuralFeatures().get(2);
	}

	/**
	 * In this package this enumeration types three attributes: Element.aggregationBehavior,
	 * Element.engineAggregation and SimpleType.defaultAggregationBehavior.
	 */
	@Override
	public EEnum getAggregationBehavior() {
		return aggregationBehaviorEEnum;
	}

	/**
	 * In this package this enumeration types only SimpleType.columnStoreType.
	 */
	@Override
	public EEnum getColumnStoreType() {
		return columnStoreTypeEEnum;
	}

	/**
	 * This enumeration types Element.drillDownEnablement, which has the default literal
	 * DRILL_DOWN.
	 */
	@Override
	public EEnum getDrillDownEnablement() {
		return drillDownEnablementEEnum;
	}

	/**
	 * This enumeration types ElementRelationship.type.
	 */
	@Override
	public EEnum getElementRelationshipType() {
		return elementRelationshipTypeEEnum;
	}

	/**
	 * This enumeration types ExceptionAggregationStep.exceptionAggregationBehavior.
	 */
	@Override
	public EEnum getExceptionAggregationBehavior() {
		return exceptionAggregationBehaviorEEnum;
	}

	/**
	 * This enumeration types Expression.language.
	 */
	@Override
	public EEnum getExpressionLanguage() {
		return expressionLanguageEEnum;
	}

	@Override
	public EEnum getObjectType() {
		return objectTypeEEnum;
	}

	/**
	 * This enumeration types SimpleType.primitiveType.
	 */
	@Override
	public EEnum getPrimitiveType() {
		return primitiveTypeEEnum;
	}

	@Override
	public EEnum getProcedureLanguage() {
		return procedureLanguageEEnum;
	}

	/**
	 * This enumeration types SimpleType.semanticType.
	 */
	@Override
	public EEnum getSemanticType() {
		return semanticTypeEEnum;
	}

	/**
	 * Data type getters return the fields filled by createDataType, unchanged.
	 */
	@Override
	public EDataType getAggregationBehaviorObject() {
		return aggregationBehaviorObjectEDataType;
	}

	@Override
	public EDataType getColumnStoreTypeObject() {
		return columnStoreTypeObjectEDataType;
	}

	@Override
	public EDataType getDrillDownEnablementObject() {
		return drillDownEnablementObjectEDataType;
	}

	@Override
	public EDataType getElementRelationshipTypeObject() {
		return elementRelationshipTypeObjectEDataType;
	}

	@Override
	public EDataType getExceptionAggregationBehaviorObject() {
		return exceptionAggregationBehaviorObjectEDataType;
	}

	@Override
	public EDataType getExpressionLanguageObject() {
		return expressionLanguageObjectEDataType;
	}

	/**
	 * This data type is the type of Expression.formula.
	 */
	@Override
	public EDataType getExpressionString() {
		return expressionStringEDataType;
	}

	@Override
	public EDataType getIRepositoryTextWrapper() {
		return iRepositoryTextWrapperEDataType;
	}

	@Override
	public EDataType getObjectTypeObject() {
		return objectTypeObjectEDataType;
	}

	@Override
	public EDataType getPrimitiveTypeObject() {
		return primitiveTypeObjectEDataType;
	}

	@Override
	public EDataType getProcedureLanguageObject() {
		return procedureLanguageObjectEDataType;
	}

	@Override
	public EDataType getSemanticTypeObject() {
		return semanticTypeObjectEDataType;
	}

	/**
	 * The cast holds because the constructor passed TypeFactory.eINSTANCE as the factory instance.
	 */
	@Override
	public TypeFactory getTypeFactory() {
		return (TypeFactory)getEFactoryInstance();
	}

	/**
	 * Guards createPackageContents for this instance only; the static isInited flag guards init
	 * itself.
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on
	 * any invocation but its first.
	 */
	public void createPackageContents() {
		if (isCreated) return;
		// The flag is set before any classifier is made. A repeated call therefore cannot append a
		// second set of classes to this package's classifier list or point the fields at them.
		isCreated = true;

		// Create classes and their features
		abstractElementMappingEClass = createEClass(ABSTRACT_ELEMENT_MAPPING);
		// createEClass adds the class to this package's classifiers under the given classifier ID.
		// Each createEAttribute or createEReference appends to its owner's own feature list. The
		// call order, not the constant, fixes the index a getter reads: targetName is the first
		// feature created here, so getAbstractElementMapping_TargetName reads get(0).
		createEAttribute(abstractElementMappingEClass, ABSTRACT_ELEMENT_MAPPING__TARGET_NAME);

		abstractParameterMappingEClass = createEClass(ABSTRACT_PARAMETER_MAPPING);
		// This is the only feature created for this class, so it sits at index 0.
		createEAttribute(abstractParameterMappingEClass, ABSTRACT_PARAMETER_MAPPING__PARAMETER_NAME_OTHER_VIEW);

		baseUserDefinedFunctionEClass = createEClass(BASE_USER_DEFINED_FUNCTION);
		// This class gets nine features in getter order. The references client through
		// outputUnitCurrencyElement take indices 0 to 6, then the two attributes take 7 and 8.
		// Inserting a feature here shifts every later index, and the matching get calls must shift
		// with it.
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__CLIENT);
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__SCHEMA);
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__CURRENCY_CONVERSION_TABLES);
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__UNIT_CONVERSION_TABLES);
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__ERROR_HANDLING);
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__OUTPUT_DATA_TYPE);
		createEReference(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT);
		createEAttribute(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__GENERATE_OUTPUT_UNIT_CURRENCY_ELEMENT);
		createEAttribute(baseUserDefinedFunctionEClass, BASE_USER_DEFINED_FUNCTION__OUTPUT_UNIT_CURRENCY_ELEMENT_NAME);

		constantElementMappingEClass = createEClass(CONSTANT_ELEMENT_MAPPING);
		// value becomes index 0 and null becomes index 1 among this class's own features.
		createEAttribute(constantElementMappingEClass, CONSTANT_ELEMENT_MAPPING__VALUE);
		createEAttribute(constantElementMappingEClass, CONSTANT_ELEMENT_MAPPING__NULL);

		currencyConversionEClass = createEClass(CURRENCY_CONVERSION);
		// This class gets ten features: five references at indices 0 to 4, then five attributes at
		// 5 to 9.
		createEReference(currencyConversionEClass, CURRENCY_CONVERSION__SOURCE_CURRENCY);
		createEReference(currencyConversionEClass, CURRENCY_CONVERSION__TARGET_CURRENCY);
		createEReference(currencyConversionEClass, CURRENCY_CONVERSION__REFERENCE_DATE);
		createEReference(currencyConversionEClass, CURRENCY_CONVERSION__EXCHANGE_RATE_TYPE);
		createEReference(currencyConversionEClass, CURRENCY_CONVERSION__EXCHANGE_RATE_ELEMENT);
		createEAttribute(currencyConversionEClass, CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT);
		createEAttribute(currencyConversionEClass, CURRENCY_CONVERSION__ROUND);
		createEAttribute(currencyConversionEClass, CURRENCY_CONVERSION__ERP_DECIMAL_SHIFT_BACK);
		createEAttribute(currencyConversionEClass, CURRENCY_CONVERSION__CONVERT);
		createEAttribute(currencyConversionEClass, CURRENCY_CONVERSION__LOOKUP);

		// DataType and DisplayFolder get no features here; all of theirs come from supertypes
		// attached during initialization.
		dataTypeEClass = createEClass(DATA_TYPE);

		displayFolderEClass = createEClass(DISPLAY_FOLDER);

		documentRootEClass = createEClass(DOCUMENT_ROOT);
		// The document root gets five features in this order: the mixed map, the two XML
		// bookkeeping maps, then the two top-level element references.
		createEAttribute(documentRootEClass, DOCUMENT_ROOT__MIXED);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		createEReference(documentRootEClass, DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		createEReference(documentRootEClass, DOCUMENT_ROOT__SIMPLE_TYPE);
		createEReference(documentRootEClass, DOCUMENT_ROOT__STRUCTURE_TYPE);

		elementEClass = createEClass(ELEMENT);
		// Element's thirty features interleave references and attributes. For example,
		// fixedCurrency and fixedUnit, at indices 2 and 3, sit between references, and runtime at
		// 14 is followed by sixteen attributes ending at 29.
		createEReference(elementEClass, ELEMENT__CALCULATION_DEFINITION);
		createEReference(elementEClass, ELEMENT__UNIT_CURRENCY_ELEMENT);
		createEAttribute(elementEClass, ELEMENT__FIXED_CURRENCY);
		createEAttribute(elementEClass, ELEMENT__FIXED_UNIT);
		createEReference(elementEClass, ELEMENT__CURRENCY_CONVERSION);
		createEReference(elementEClass, ELEMENT__UNIT_CONVERSION);
		createEReference(elementEClass, ELEMENT__LABEL_ELEMENT);
		createEReference(elementEClass, ELEMENT__QUICK_INFO_ELEMENT);
		createEReference(elementEClass, ELEMENT__ELEMENT_RELATIONSHIPS);
		createEReference(elementEClass, ELEMENT__RESTRICTIONS);
		createEReference(elementEClass, ELEMENT__RESTRICTION_EXPRESSION);
		createEReference(elementEClass, ELEMENT__EXCEPTION_AGGREGATION_STEPS);
		createEReference(elementEClass, ELEMENT__SEARCH_PROPERTIES);
		createEReference(elementEClass, ELEMENT__GENERIC_PROPERTIES);
		createEReference(elementEClass, ELEMENT__RUNTIME);
		createEAttribute(elementEClass, ELEMENT__TRANSIENT);
		createEAttribute(elementEClass, ELEMENT__HIDDEN);
		createEAttribute(elementEClass, ELEMENT__KEEP);
		createEAttribute(elementEClass, ELEMENT__TRANSPARENT_FILTER);
		createEAttribute(elementEClass, ELEMENT__NULLABLE);
		createEAttribute(elementEClass, ELEMENT__AGGREGATION_BEHAVIOR);
		createEAttribute(elementEClass, ELEMENT__ENGINE_AGGREGATION);
		createEAttribute(elementEClass, ELEMENT__DRILL_DOWN_ENABLEMENT);
		createEAttribute(elementEClass, ELEMENT__ATTRIBUTE_HIERARCHY_DEFAULT_MEMBER);
		createEAttribute(elementEClass, ELEMENT__CALCULATE_BEFORE_AGGREGATION);
		createEAttribute(elementEClass, ELEMENT__INFO_OBJECT_NAME);
		createEAttribute(elementEClass, ELEMENT__DISPLAY_FOLDER);
		createEAttribute(elementEClass, ELEMENT__RESTRICTED);
		createEAttribute(elementEClass, ELEMENT__SHARED_DIMENSION);
		createEAttribute(elementEClass, ELEMENT__NAME_IN_SHARED_DIMENSION);

		elementFilterEClass = createEClass(ELEMENT_FILTER);
		// These four features take indices 0 to 3 in creation order.
		createEReference(elementFilterEClass, ELEMENT_FILTER__VALUE_FILTERS);
		createEAttribute(elementFilterEClass, ELEMENT_FILTER__ELEMENT_NAME);
		createEAttribute(elementFilterEClass, ELEMENT_FILTER__FORCED);
		createEAttribute(elementFilterEClass, ELEMENT_FILTER__ENABLE_FUNCTIONS);

		elementMappingEClass = createEClass(ELEMENT_MAPPING);
		// These three features take indices 0 to 2.
		createEReference(elementMappingEClass, ELEMENT_MAPPING__TARGET_END_USER_TEXTS);
		createEAttribute(elementMappingEClass, ELEMENT_MAPPING__SOURCE_NAME);
		createEAttribute(elementMappingEClass, ELEMENT_MAPPING__TRANSPARENT_FILTER);

		elementRefFilterEClass = createEClass(ELEMENT_REF_FILTER);
		// valueFilters takes index 0 and element takes 1.
		createEReference(elementRefFilterEClass, ELEMENT_REF_FILTER__VALUE_FILTERS);
		createEReference(elementRefFilterEClass, ELEMENT_REF_FILTER__ELEMENT);

		elementRelationshipEClass = createEClass(ELEMENT_RELATIONSHIP);
		// parent takes index 0 and type takes 1.
		createEReference(elementRelationshipEClass, ELEMENT_RELATIONSHIP__PARENT);
		createEAttribute(elementRelationshipEClass, ELEMENT_RELATIONSHIP__TYPE);

		elementRuntimeEClass = createEClass(ELEMENT_RUNTIME);
		createEAttribute(elementRuntimeEClass, ELEMENT_RUNTIME__PRUNED);

		exceptionAggregationStepEClass = createEClass(EXCEPTION_AGGREGATION_STEP);
		// referenceElements takes index 0 and the behavior attribute takes 1.
		createEReference(exceptionAggregationStepEClass, EXCEPTION_AGGREGATION_STEP__REFERENCE_ELEMENTS);
		createEAttribute(exceptionAggregationStepEClass, EXCEPTION_AGGREGATION_STEP__EXCEPTION_AGGREGATION_BEHAVIOR);

		expressionEClass = createEClass(EXPRESSION);
		// formula takes index 0 and language takes 1.
		createEAttribute(expressionEClass, EXPRESSION__FORMULA);
		createEAttribute(expressionEClass, EXPRESSION__LANGUAGE);

		internalExternalConversionEClass = createEClass(INTERNAL_EXTERNAL_CONVERSION);
		// These three attributes take indices 0 to 2.
		createEAttribute(internalExternalConversionEClass, INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_EXTERNAL_FUNCTION);
		createEAttribute(internalExternalConversionEClass, INTERNAL_EXTERNAL_CONVERSION__CONVERT_TO_INTERNAL_FUNCTION);
		createEAttribute(internalExternalConversionEClass, INTERNAL_EXTERNAL_CONVERSION__ORDER_PRESERVING);

		orderEClass = createEClass(ORDER);
		// byElement takes index 0 and direction takes 1.
		createEReference(orderEClass, ORDER__BY_ELEMENT);
		createEAttribute(orderEClass, ORDER__DIRECTION);

		simpleTypeEClass = createEClass(SIMPLE_TYPE);
		// SimpleType's twelve features: valueRanges at 0, attributes at 1 to 5, checkEntity at 6,
		// and attributes again at 7 to 11.
		createEReference(simpleTypeEClass, SIMPLE_TYPE__VALUE_RANGES);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__DATA_ELEMENT_NAME);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__PRIMITIVE_TYPE);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__LENGTH);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__PRECISION);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__SCALE);
		createEReference(simpleTypeEClass, SIMPLE_TYPE__CHECK_ENTITY);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__SEMANTIC_TYPE);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__DERIVED);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__DEFAULT_AGGREGATION_BEHAVIOR);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__GLOBAL_ELEMENT_NAME);
		createEAttribute(simpleTypeEClass, SIMPLE_TYPE__COLUMN_STORE_TYPE);

		structureTypeEClass = createEClass(STRUCTURE_TYPE);
		// Three references at indices 0 to 2 are followed by five string and boolean attributes at
		// 3 to 7.
		createEReference(structureTypeEClass, STRUCTURE_TYPE__ELEMENTS);
		createEReference(structureTypeEClass, STRUCTURE_TYPE__KEY_ELEMENTS);
		createEReference(structureTypeEClass, STRUCTURE_TYPE__DISPLAY_FOLDERS);
		createEAttribute(structureTypeEClass, STRUCTURE_TYPE__CATALOG_ONLY);
		createEAttribute(structureTypeEClass, STRUCTURE_TYPE__PHYSICAL_SCHEMA_NAME);
		createEAttribute(structureTypeEClass, STRUCTURE_TYPE__AUTHORING_SCHEMA_NAME);
		createEAttribute(structureTypeEClass, STRUCTURE_TYPE__PHYSICAL_DATABASE_NAME);
		createEAttribute(structureTypeEClass, STRUCTURE_TYPE__AUTHORING_DATABASE_NAME);

		typedObjectEClass = createEClass(TYPED_OBJECT);
		// Nine references at indices 0 to 8 are followed by the deprecated attribute at 9.
		createEReference(typedObjectEClass, TYPED_OBJECT__TYPE);
		createEReference(typedObjectEClass, TYPED_OBJECT__INLINE_STRUCTURE_TYPE);
		createEReference(typedObjectEClass, TYPED_OBJECT__INLINE_TYPE);
		createEReference(typedObjectEClass, TYPED_OBJECT__TYPE_OF_ELEMENT);
		createEReference(typedObjectEClass, TYPED_OBJECT__EXTERNAL_TYPE_OF_ENTITY);
		createEReference(typedObjectEClass, TYPED_OBJECT__EXTERNAL_TYPE_OF_ELEMENT);
		createEReference(typedObjectEClass, TYPED_OBJECT__PARAMETER_MAPPINGS);
		createEReference(typedObjectEClass, TYPED_OBJECT__HIERARCHY);
		createEReference(typedObjectEClass, TYPED_OBJECT__INTERNAL_EXTERNAL_CONVERSION);
		createEAttribute(typedObjectEClass, TYPED_OBJECT__DEPRECATED);

		udfParameterEClass = createEClass(UDF_PARAMETER);
		// constantValue takes index 0, then the two references take 1 and 2.
		createEAttribute(udfParameterEClass, UDF_PARAMETER__CONSTANT_VALUE);
		createEReference(udfParameterEClass, UDF_PARAMETER__ELEMENT);
		createEReference(udfParameterEClass, UDF_PARAMETER__PARAMETER);

		unitConversionEClass = createEClass(UNIT_CONVERSION);
		// sourceUnit takes index 0 and targetUnit takes 1.
		createEReference(unitConversionEClass, UNIT_CONVERSION__SOURCE_UNIT);
		createEReference(unitConversionEClass, UNIT_CONVERSION__TARGET_UNIT);

		valueRangeEClass = createEClass(VALUE_RANGE);
		// The two strings take indices 0 and 1, and the contained texts take 2.
		createEAttribute(valueRangeEClass, VALUE_RANGE__VALUE);
		createEAttribute(valueRangeEClass, VALUE_RANGE__HIGH_VALUE);
		createEReference(valueRangeEClass, VALUE_RANGE__END_USER_TEXTS);

		// Create enums
		aggregationBehaviorEEnum = createEEnum(AGGREGATION_BEHAVIOR);
		// Enumerations are made here with no literals. Their instance classes and literals are set
		// in initializePackageContents.
		columnStoreTypeEEnum = createEEnum(COLUMN_STORE_TYPE);
		drillDownEnablementEEnum = createEEnum(DRILL_DOWN_ENABLEMENT);
		elementRelationshipTypeEEnum = createEEnum(ELEMENT_RELATIONSHIP_TYPE);
		exceptionAggregationBehaviorEEnum = createEEnum(EXCEPTION_AGGREGATION_BEHAVIOR);
		expressionLanguageEEnum = createEEnum(EXPRESSION_LANGUAGE);
		objectTypeEEnum = createEEnum(OBJECT_TYPE);
		primitiveTypeEEnum = createEEnum(PRIMITIVE_TYPE);
		procedureLanguageEEnum = createEEnum(PROCEDURE_LANGUAGE);
		semanticTypeEEnum = createEEnum(SEMANTIC_TYPE);

		// Create data types
		aggregationBehaviorObjectEDataType = createEDataType(AGGREGATION_BEHAVIOR_OBJECT);
		// Data types are made last, after every class and enumeration, and get their instance
		// classes during initialization.
		columnStoreTypeObjectEDataType = createEDataType(COLUMN_STORE_TYPE_OBJECT);
		drillDownEnablementObjectEDataType = createEDataType(DRILL_DOWN_ENABLEMENT_OBJECT);
		elementRelationshipTypeObjectEDataType = createEDataType(ELEMENT_RELATIONSHIP_TYPE_OBJECT);
		exceptionAggregationBehaviorObjectEDataType = createEDataType(EXCEPTION_AGGREGATION_BEHAVIOR_OBJECT);
		expressionLanguageObjectEDataType = createEDataType(EXPRESSION_LANGUAGE_OBJECT);
		expressionStringEDataType = createEDataType(EXPRESSION_STRING);
		iRepositoryTextWrapperEDataType = createEDataType(IREPOSITORY_TEXT_WRAPPER);
		objectTypeObjectEDataType = createEDataType(OBJECT_TYPE_OBJECT);
		primitiveTypeObjectEDataType = createEDataType(PRIMITIVE_TYPE_OBJECT);
		procedureLanguageObjectEDataType = createEDataType(PROCEDURE_LANGUAGE_OBJECT);
		semanticTypeObjectEDataType = createEDataType(SEMANTIC_TYPE_OBJECT);
	}

	/**
	 * Guards initializePackageContents for this instance, in the same way isCreated guards
	 * creation.
	 */
	private boolean isInitialized = false;

	/**
	 * Completes the initialization of the package and its meta-model. This method is guarded to
	 * have no affect on any invocation but its first.
	 */
	public void initializePackageContents() {
		if (isInitialized) return;
		// Set before any change, so a repeated call does not add supertypes a second time to the
		// lists below.
		isInitialized = true;

		// Initialize package
		setName(eNAME);
		// The name, prefix and namespace URI come from the interface constants, and the URI
		// matches the registry key init uses.
		setNsPrefix(eNS_PREFIX);
		setNsURI(eNS_URI);

		// Obtain other dependent packages
		IntfPackage theIntfPackage = (IntfPackage)EPackage.Registry.INSTANCE.getEPackage(IntfPackage.eNS_URI);
		// Dependencies are read from the registry, not through eINSTANCE, so init must already
		// have registered each of them. A missing entry leaves its local variable null, and the
		// first use below then throws NullPointerException.
		BasePackage theBasePackage = (BasePackage)EPackage.Registry.INSTANCE.getEPackage(BasePackage.eNS_URI);
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage(ResourcePackage.eNS_URI);
		FilterPackage theFilterPackage = (FilterPackage)EPackage.Registry.INSTANCE.getEPackage(FilterPackage.eNS_URI);
		SearchPackage theSearchPackage = (SearchPackage)EPackage.Registry.INSTANCE.getEPackage(SearchPackage.eNS_URI);
		EntityPackage theEntityPackage = (EntityPackage)EPackage.Registry.INSTANCE.getEPackage(EntityPackage.eNS_URI);
		HierPackage theHierPackage = (HierPackage)EPackage.Registry.INSTANCE.getEPackage(HierPackage.eNS_URI);

		// Add supertypes to classes
		abstractElementMappingEClass.getESuperTypes().add(theIntfPackage.getIWithDisplayName());
		// Supertypes are added here instead of in createPackageContents because several belong to
		// other packages, whose classes exist only after their own creation phase. Ecore lists
		// inherited features by the order of these adds, so reordering them changes a class's
		// computed feature IDs.
		constantElementMappingEClass.getESuperTypes().add(this.getAbstractElementMapping());
		// CurrencyConversion and UnitConversion share BaseUserDefinedFunction as their single
		// supertype, so both start with its nine features.
		currencyConversionEClass.getESuperTypes().add(this.getBaseUserDefinedFunction());
		// DataType gets two supertypes, RepositoryObject first and IProxy second; SimpleType and
		// StructureType inherit both through DataType.
		dataTypeEClass.getESuperTypes().add(theResourcePackage.getRepositoryObject());
		dataTypeEClass.getESuperTypes().add(theIntfPackage.getIProxy());
		displayFolderEClass.getESuperTypes().add(theResourcePackage.getNamedObjectWithEndUserTexts());
		// Element gets TypedObject first, so TypedObject's ten features precede the features from
		// IExpressionBased and Element's own thirty.
		elementEClass.getESuperTypes().add(this.getTypedObject());
		elementEClass.getESuperTypes().add(theIntfPackage.getIExpressionBased());
		elementMappingEClass.getESuperTypes().add(this.getAbstractElementMapping());
		simpleTypeEClass.getESuperTypes().add(this.getDataType());
		structureTypeEClass.getESuperTypes().add(this.getDataType());
		// StructureType gets IProxyEnabled after DataType, so IProxyEnabled's features follow
		// DataType's in its full list.
		structureTypeEClass.getESuperTypes().add(theIntfPackage.getIProxyEnabled());
		typedObjectEClass.getESuperTypes().add(theResourcePackage.getNamedObjectWithEndUserTexts());
		udfParameterEClass.getESuperTypes().add(theIntfPackage.getIWithDisplayName());
		unitConversionEClass.getESuperTypes().add(this.getBaseUserDefinedFunction());
		// ValueRange gets a supertype from the base package rather than from the resource package
		// used for DisplayFolder and TypedObject.
		valueRangeEClass.getESuperTypes().add(theBasePackage.getIObjectWithEndUserTexts());

		// Initialize classes and features; add operations and parameters
		initEClass(abstractElementMappingEClass, AbstractElementMapping.class, "AbstractElementMapping", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEAttribute takes the feature, type, name, default literal, lower and upper bound and
		// container class. Then come the flags transient, volatile, changeable, unsettable, ID,
		// unique, derived and ordered. Here targetName is an optional, saved, changeable string
		// with no default.
		initEAttribute(getAbstractElementMapping_TargetName(), theXMLTypePackage.getString(), "targetName", null, 0, 1, AbstractElementMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// initEClass sets the instance interface, the name and the abstract and interface flags.
		// IS_ABSTRACT is passed for this class, AbstractElementMapping, BaseUserDefinedFunction,
		// DataType and TypedObject.
		initEClass(abstractParameterMappingEClass, AbstractParameterMapping.class, "AbstractParameterMapping", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getAbstractParameterMapping_ParameterNameOtherView(), theXMLTypePackage.getString(), "parameterNameOtherView", null, 0, 1, AbstractParameterMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(baseUserDefinedFunctionEClass, BaseUserDefinedFunction.class, "BaseUserDefinedFunction", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference adds an opposite slot, null for every reference in this package, and puts
		// the containment and resolve-proxies flags between changeable and unsettable. client is
		// contained, so proxy resolution is off for it.
		initEReference(getBaseUserDefinedFunction_Client(), this.getUDFParameter(), null, "client", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseUserDefinedFunction_Schema(), theBasePackage.getSchemaMappingBasedObject(), null, "schema", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseUserDefinedFunction_CurrencyConversionTables(), theBasePackage.getCurrencyConversionTables(), null, "currencyConversionTables", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseUserDefinedFunction_UnitConversionTables(), theBasePackage.getUnitConversionTables(), null, "unitConversionTables", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getBaseUserDefinedFunction_ErrorHandling(), this.getUDFParameter(), null, "errorHandling", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// outputDataType is the one reference of this class passed IS_UNSETTABLE.
		initEReference(getBaseUserDefinedFunction_OutputDataType(), this.getSimpleType(), null, "outputDataType", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The reference is transient, volatile and derived, yet also marked as containment. It
		// holds no stored value of its own and is not saved.
		initEReference(getBaseUserDefinedFunction_OutputUnitCurrencyElement(), this.getElement(), null, "outputUnitCurrencyElement", null, 0, 1, BaseUserDefinedFunction.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// XMLType's boolean type has a primitive instance class, so the unsettable flag is the
		// only way to tell false from absent.
		initEAttribute(getBaseUserDefinedFunction_GenerateOutputUnitCurrencyElement(), theXMLTypePackage.getBoolean(), "generateOutputUnitCurrencyElement", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getBaseUserDefinedFunction_OutputUnitCurrencyElementName(), theXMLTypePackage.getString(), "outputUnitCurrencyElementName", null, 0, 1, BaseUserDefinedFunction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(constantElementMappingEClass, ConstantElementMapping.class, "ConstantElementMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getConstantElementMapping_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ConstantElementMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The feature name passed is the string null, which reflective lookups such as
		// getEStructuralFeature must use.
		initEAttribute(getConstantElementMapping_Null(), theXMLTypePackage.getBoolean(), "null", null, 0, 1, ConstantElementMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(currencyConversionEClass, CurrencyConversion.class, "CurrencyConversion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getCurrencyConversion_SourceCurrency(), this.getUDFParameter(), null, "sourceCurrency", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCurrencyConversion_TargetCurrency(), this.getUDFParameter(), null, "targetCurrency", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCurrencyConversion_ReferenceDate(), this.getUDFParameter(), null, "referenceDate", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCurrencyConversion_ExchangeRateType(), this.getUDFParameter(), null, "exchangeRateType", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The only cross reference here: it is not containment, it resolves proxies, and its
		// target may live in another resource.
		initEReference(getCurrencyConversion_ExchangeRateElement(), this.getElement(), null, "exchangeRateElement", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal true is converted by XMLType's boolean type, so an unset
		// erpDecimalShift reads true.
		initEAttribute(getCurrencyConversion_ErpDecimalShift(), theXMLTypePackage.getBoolean(), "erpDecimalShift", "true", 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversion_Round(), theXMLTypePackage.getBoolean(), "round", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversion_ErpDecimalShiftBack(), theXMLTypePackage.getBoolean(), "erpDecimalShiftBack", "true", 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCurrencyConversion_Convert(), theXMLTypePackage.getBoolean(), "convert", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The type comes from the base package, which therefore had to be registered before this
		// call.
		initEAttribute(getCurrencyConversion_Lookup(), theBasePackage.getCurrencyConversionLookup(), "lookup", null, 0, 1, CurrencyConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(dataTypeEClass, DataType.class, "DataType", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(displayFolderEClass, DisplayFolder.class, "DisplayFolder", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The container class is null, and the upper bound -1 makes the mixed feature map
		// unbounded. !IS_UNIQUE lets equal entries repeat, as content in a document can.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null, "xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null, "xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is Ecore's unspecified multiplicity. These references are transient,
		// volatile and derived, so they store nothing of their own.
		initEReference(getDocumentRoot_SimpleType(), this.getSimpleType(), null, "simpleType", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_StructureType(), this.getStructureType(), null, "structureType", null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		initEClass(elementEClass, Element.class, "Element", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElement_CalculationDefinition(), this.getExpression(), null, "calculationDefinition", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The unit or currency element is referenced, not owned; proxy resolution lets it point
		// into another resource.
		initEReference(getElement_UnitCurrencyElement(), this.getElement(), null, "unitCurrencyElement", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_FixedCurrency(), theXMLTypePackage.getString(), "fixedCurrency", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_FixedUnit(), theXMLTypePackage.getString(), "fixedUnit", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_CurrencyConversion(), this.getCurrencyConversion(), null, "currencyConversion", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_UnitConversion(), this.getUnitConversion(), null, "unitConversion", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_LabelElement(), this.getElement(), null, "labelElement", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_QuickInfoElement(), this.getElement(), null, "quickInfoElement", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -1 makes this an unbounded, ordered list that the element owns.
		initEReference(getElement_ElementRelationships(), this.getElementRelationship(), null, "elementRelationships", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_Restrictions(), this.getElementRefFilter(), null, "restrictions", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_RestrictionExpression(), this.getExpression(), null, "restrictionExpression", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_ExceptionAggregationSteps(), this.getExceptionAggregationStep(), null, "exceptionAggregationSteps", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_SearchProperties(), theSearchPackage.getSearchableElementProperties(), null, "searchProperties", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getElement_GenericProperties(), theBasePackage.getNameValuePair(), null, "genericProperties", null, 0, -1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// runtime is the one containment of Element flagged transient, so its ElementRuntime is
		// kept only in memory.
		initEReference(getElement_Runtime(), this.getElementRuntime(), null, "runtime", null, 0, 1, Element.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Transient(), theXMLTypePackage.getBoolean(), "transient", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Hidden(), theXMLTypePackage.getBoolean(), "hidden", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Keep(), theXMLTypePackage.getBoolean(), "keep", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_TransparentFilter(), theXMLTypePackage.getBoolean(), "transparentFilter", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Nullable(), theXMLTypePackage.getBoolean(), "nullable", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// No default literal is given, so when unset the attribute reads the enumeration's first
		// literal once literals are added below.
		initEAttribute(getElement_AggregationBehavior(), this.getAggregationBehavior(), "aggregationBehavior", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_EngineAggregation(), this.getAggregationBehavior(), "engineAggregation", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The default literal DRILL_DOWN overrides the fallback to NONE.
		initEAttribute(getElement_DrillDownEnablement(), this.getDrillDownEnablement(), "drillDownEnablement", "DRILL_DOWN", 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_AttributeHierarchyDefaultMember(), theXMLTypePackage.getString(), "attributeHierarchyDefaultMember", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_CalculateBeforeAggregation(), theXMLTypePackage.getBoolean(), "calculateBeforeAggregation", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_InfoObjectName(), theXMLTypePackage.getString(), "infoObjectName", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_DisplayFolder(), theXMLTypePackage.getString(), "displayFolder", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_Restricted(), theXMLTypePackage.getBoolean(), "restricted", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_SharedDimension(), theXMLTypePackage.getString(), "sharedDimension", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElement_NameInSharedDimension(), theXMLTypePackage.getString(), "nameInSharedDimension", null, 0, 1, Element.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementFilterEClass, ElementFilter.class, "ElementFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementFilter_ValueFilters(), theFilterPackage.getValueFilter(), null, "valueFilters", null, 0, -1, ElementFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementFilter_ElementName(), theXMLTypePackage.getString(), "elementName", null, 0, 1, ElementFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementFilter_Forced(), theXMLTypePackage.getBoolean(), "forced", null, 0, 1, ElementFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementFilter_EnableFunctions(), theXMLTypePackage.getBoolean(), "enableFunctions", null, 0, 1, ElementFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementMappingEClass, ElementMapping.class, "ElementMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementMapping_TargetEndUserTexts(), theBasePackage.getEndUserTexts(), null, "targetEndUserTexts", null, 0, 1, ElementMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementMapping_SourceName(), theXMLTypePackage.getString(), "sourceName", null, 0, 1, ElementMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementMapping_TransparentFilter(), theXMLTypePackage.getBoolean(), "transparentFilter", null, 0, 1, ElementMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementRefFilterEClass, ElementRefFilter.class, "ElementRefFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementRefFilter_ValueFilters(), theFilterPackage.getValueFilter(), null, "valueFilters", null, 0, -1, ElementRefFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Lower bound 1 makes element required. Validation can report a filter without one, but
		// the metadata itself does not stop it from being null.
		initEReference(getElementRefFilter_Element(), this.getElement(), null, "element", null, 1, 1, ElementRefFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementRelationshipEClass, ElementRelationship.class, "ElementRelationship", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getElementRelationship_Parent(), this.getElement(), null, "parent", null, 1, 1, ElementRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getElementRelationship_Type(), this.getElementRelationshipType(), "type", null, 0, 1, ElementRelationship.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(elementRuntimeEClass, ElementRuntime.class, "ElementRuntime", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getElementRuntime_Pruned(), theXMLTypePackage.getBoolean(), "pruned", null, 0, 1, ElementRuntime.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(exceptionAggregationStepEClass, ExceptionAggregationStep.class, "ExceptionAggregationStep", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getExceptionAggregationStep_ReferenceElements(), this.getElement(), null, "referenceElements", null, 0, -1, ExceptionAggregationStep.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExceptionAggregationStep_ExceptionAggregationBehavior(), this.getExceptionAggregationBehavior(), "exceptionAggregationBehavior", null, 0, 1, ExceptionAggregationStep.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(expressionEClass, Expression.class, "Expression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// formula uses this package's ExpressionString data type instead of XMLType's string.
		initEAttribute(getExpression_Formula(), this.getExpressionString(), "formula", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getExpression_Language(), this.getExpressionLanguage(), "language", null, 0, 1, Expression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(internalExternalConversionEClass, InternalExternalConversion.class, "InternalExternalConversion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getInternalExternalConversion_ConvertToExternalFunction(), theXMLTypePackage.getString(), "convertToExternalFunction", null, 0, 1, InternalExternalConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInternalExternalConversion_ConvertToInternalFunction(), theXMLTypePackage.getString(), "convertToInternalFunction", null, 0, 1, InternalExternalConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getInternalExternalConversion_OrderPreserving(), theXMLTypePackage.getBoolean(), "orderPreserving", null, 0, 1, InternalExternalConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(orderEClass, Order.class, "Order", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getOrder_ByElement(), this.getElement(), null, "byElement", null, 1, 1, Order.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getOrder_Direction(), theBasePackage.getSortDirection(), "direction", null, 0, 1, Order.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(simpleTypeEClass, SimpleType.class, "SimpleType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSimpleType_ValueRanges(), this.getValueRange(), null, "valueRanges", null, 0, -1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The upper bound -1 together with !IS_UNIQUE makes a list of strings that may contain
		// duplicates.
		initEAttribute(getSimpleType_DataElementName(), theXMLTypePackage.getString(), "dataElementName", null, 0, -1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_PrimitiveType(), this.getPrimitiveType(), "primitiveType", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// length, precision and scale all use XMLType's short, each unsettable with no default, so
		// when unset they read 0.
		initEAttribute(getSimpleType_Length(), theXMLTypePackage.getShort(), "length", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_Precision(), theXMLTypePackage.getShort(), "precision", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_Scale(), theXMLTypePackage.getShort(), "scale", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The Entity class comes from the entity package, which is why that package's contents had
		// to be created first.
		initEReference(getSimpleType_CheckEntity(), theEntityPackage.getEntity(), null, "checkEntity", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_SemanticType(), this.getSemanticType(), "semanticType", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_Derived(), theXMLTypePackage.getBoolean(), "derived", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_DefaultAggregationBehavior(), this.getAggregationBehavior(), "defaultAggregationBehavior", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_GlobalElementName(), theXMLTypePackage.getString(), "globalElementName", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleType_ColumnStoreType(), this.getColumnStoreType(), "columnStoreType", null, 0, 1, SimpleType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(structureTypeEClass, StructureType.class, "StructureType", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getStructureType_Elements(), this.getElement(), null, "elements", null, 0, -1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// keyElements is a non-containment list: removing a key entry does not delete the Element
		// it names.
		initEReference(getStructureType_KeyElements(), this.getElement(), null, "keyElements", null, 0, -1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getStructureType_DisplayFolders(), this.getDisplayFolder(), null, "displayFolders", null, 0, -1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructureType_CatalogOnly(), theXMLTypePackage.getBoolean(), "catalogOnly", null, 0, 1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Transient: physicalSchemaName is held in memory but not saved, unlike
		// authoringSchemaName.
		initEAttribute(getStructureType_PhysicalSchemaName(), theXMLTypePackage.getString(), "physicalSchemaName", null, 0, 1, StructureType.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructureType_AuthoringSchemaName(), theXMLTypePackage.getString(), "authoringSchemaName", null, 0, 1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructureType_PhysicalDatabaseName(), theXMLTypePackage.getString(), "physicalDatabaseName", null, 0, 1, StructureType.class, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStructureType_AuthoringDatabaseName(), theXMLTypePackage.getString(), "authoringDatabaseName", null, 0, 1, StructureType.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// TypedObject is abstract, so its instances are Elements or other concrete subclasses.
		initEClass(typedObjectEClass, TypedObject.class, "TypedObject", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getTypedObject_Type(), this.getDataType(), null, "type", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_InlineStructureType(), this.getStructureType(), null, "inlineStructureType", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_InlineType(), this.getSimpleType(), null, "inlineType", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_TypeOfElement(), this.getElement(), null, "typeOfElement", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_ExternalTypeOfEntity(), theEntityPackage.getEntity(), null, "externalTypeOfEntity", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_ExternalTypeOfElement(), this.getElement(), null, "externalTypeOfElement", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_ParameterMappings(), this.getAbstractParameterMapping(), null, "parameterMappings", null, 0, -1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// A non-containment reference with proxy resolution, typed by the hier package's
		// InlineHierarchy.
		initEReference(getTypedObject_Hierarchy(), theHierPackage.getInlineHierarchy(), null, "hierarchy", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getTypedObject_InternalExternalConversion(), this.getInternalExternalConversion(), null, "internalExternalConversion", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Unlike most booleans in this package, deprecated is not unsettable.
		initEAttribute(getTypedObject_Deprecated(), theXMLTypePackage.getBoolean(), "deprecated", null, 0, 1, TypedObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(udfParameterEClass, UDFParameter.class, "UDFParameter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUDFParameter_ConstantValue(), theXMLTypePackage.getString(), "constantValue", null, 0, 1, UDFParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUDFParameter_Element(), this.getElement(), null, "element", null, 0, 1, UDFParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUDFParameter_Parameter(), this.getTypedObject(), null, "parameter", null, 0, 1, UDFParameter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(unitConversionEClass, UnitConversion.class, "UnitConversion", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getUnitConversion_SourceUnit(), this.getUDFParameter(), null, "sourceUnit", null, 0, 1, UnitConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUnitConversion_TargetUnit(), this.getUDFParameter(), null, "targetUnit", null, 0, 1, UnitConversion.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(valueRangeEClass, ValueRange.class, "ValueRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValueRange_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ValueRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getValueRange_HighValue(), theXMLTypePackage.getString(), "highValue", null, 0, 1, ValueRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getValueRange_EndUserTexts(), theBasePackage.getEndUserTexts(), null, "endUserTexts", null, 0, 1, ValueRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(aggregationBehaviorEEnum, AggregationBehavior.class, "AggregationBehavior");
		// addEEnumLiteral copies each constant's value, name and literal into the metadata. The
		// order of these calls sets the order of getELiterals, and the first literal added, NONE,
		// is the fallback value for enumeration attributes without a default literal.
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.NONE);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.SUM);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.MIN);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.MAX);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.COUNT);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.AVG);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.VAR);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.STDDEV);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.FORMULA);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.NOP);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.NO1);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.NO2);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.MOV);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.AUTO);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.AVERAGE);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.VARIANCE);
		addEEnumLiteral(aggregationBehaviorEEnum, AggregationBehavior.STDDEVIATION);

		initEEnum(columnStoreTypeEEnum, ColumnStoreType.class, "ColumnStoreType");
		// This enumeration has eighteen literals. ALPHANUM comes first, so it is what an unset
		// columnStoreType reads.
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.ALPHANUM);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.STRING);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.FIXEDSTRING);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.TEXTAE);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.INT);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.FLOAT);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.DATE);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.TIME);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.FIXED);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.DECIMALFLOAT);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.TEXT);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.UNITDECFLOAT);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.DOUBLE);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.RAW);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.LONGDATE);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.SECONDDATE);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.DAYDATE);
		addEEnumLiteral(columnStoreTypeEEnum, ColumnStoreType.SECONDTIME);

		initEEnum(drillDownEnablementEEnum, DrillDownEnablement.class, "DrillDownEnablement");
		// Three literals. Element.drillDownEnablement defaults to DRILL_DOWN, the second, through
		// its default literal.
		addEEnumLiteral(drillDownEnablementEEnum, DrillDownEnablement.NONE);
		addEEnumLiteral(drillDownEnablementEEnum, DrillDownEnablement.DRILL_DOWN);
		addEEnumLiteral(drillDownEnablementEEnum, DrillDownEnablement.DRILL_DOWN_WITH_HIERARCHY);

		initEEnum(elementRelationshipTypeEEnum, ElementRelationshipType.class, "ElementRelationshipType");
		// Two literals. SYSTEM, added first, is what an unset ElementRelationship.type reads.
		addEEnumLiteral(elementRelationshipTypeEEnum, ElementRelationshipType.SYSTEM);
		addEEnumLiteral(elementRelationshipTypeEEnum, ElementRelationshipType.MANUAL);

		initEEnum(exceptionAggregationBehaviorEEnum, ExceptionAggregationBehavior.class, "ExceptionAggregationBehavior");
		// A single literal, so any unset exceptionAggregationBehavior reads COUNT_DISTINCT.
		addEEnumLiteral(exceptionAggregationBehaviorEEnum, ExceptionAggregationBehavior.COUNT_DISTINCT);

		initEEnum(expressionLanguageEEnum, ExpressionLanguage.class, "ExpressionLanguage");
		// Two literals; an unset Expression.language reads COLUMN_ENGINE.
		addEEnumLiteral(expressionLanguageEEnum, ExpressionLanguage.COLUMN_ENGINE);
		addEEnumLiteral(expressionLanguageEEnum, ExpressionLanguage.SQL);

		initEEnum(objectTypeEEnum, ObjectType.class, "ObjectType");
		// Fourteen literals are added to this enumeration.
		addEEnumLiteral(objectTypeEEnum, ObjectType.ATTRIBUTE_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.ANALYTIC_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CALCULATION_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CATALOG_TABLE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CATALOG_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CATALOG_COLUMN_VIEW);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CATALOG_PROCEDURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CATALOG_TABLE_FUNCTION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CATALOG_SCALAR_FUNCTION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.CDS_ARTIFACT);
		addEEnumLiteral(objectTypeEEnum, ObjectType.PROCEDURE);
		addEEnumLiteral(objectTypeEEnum, ObjectType.TABLE_FUNCTION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.SCALAR_FUNCTION);
		addEEnumLiteral(objectTypeEEnum, ObjectType.DECISION_TABLE);

		initEEnum(primitiveTypeEEnum, PrimitiveType.class, "PrimitiveType");
		// Thirty-three literals. CHAR is first, so an unset SimpleType.primitiveType reads CHAR.
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.CHAR);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.VARCHAR);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.NCHAR);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.NVARCHAR);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.TINYINT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.SMALLINT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.INTEGER);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.BIGINT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.DECIMAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.NUMERIC);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.REAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.FLOAT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.DOUBLE);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.DATE);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.TIME);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.TIMESTAMP);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.BLOB);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.CLOB);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.NCLOB);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.BINARY);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.VARBINARY);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.SMALLDECIMAL);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.TEXT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.SHORTTEXT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.ALPHANUM);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.ST_POINT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.ST_GEOMETRY);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.SECONDDATE);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.BOOLEAN);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.BINTEXT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.DECFLOAT);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.FLOAT34);
		addEEnumLiteral(primitiveTypeEEnum, PrimitiveType.SMALLDECFLOAT);

		initEEnum(procedureLanguageEEnum, ProcedureLanguage.class, "ProcedureLanguage");
		// Two literals are added to this enumeration.
		addEEnumLiteral(procedureLanguageEEnum, ProcedureLanguage.SQLSCRIPT);
		addEEnumLiteral(procedureLanguageEEnum, ProcedureLanguage.LLANG);

		initEEnum(semanticTypeEEnum, SemanticType.class, "SemanticType");
		// Seventeen literals, with EMPTY first as the fallback for an unset semanticType.
		addEEnumLiteral(semanticTypeEEnum, SemanticType.EMPTY);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.AMOUNT);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.QUANTITY);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.CURRENCY_CODE);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.UNIT_OF_MEASURE);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.TIME);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.DATE);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.DATE_BUSINESS_DATE_FROM);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.DATE_BUSINESS_DATE_TO);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.GEO_LOCATION_LONGITUDE);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.GEO_LOCATION_LATITUDE);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.GEO_LOCATION_CARTO_ID);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.GEO_LOCATION_NORMALIZED_NAME);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.CLIENT);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.LANGUAGE);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.DESCRIPTION);
		addEEnumLiteral(semanticTypeEEnum, SemanticType.CURRENCY);

		// Initialize data types
		initEDataType(aggregationBehaviorObjectEDataType, AggregationBehavior.class, "AggregationBehaviorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// Each ...Object data type gets its enum class as instance class and is marked
		// serializable and IS_GENERATED_INSTANCE_CLASS, matching the EEnum it wraps.
		initEDataType(columnStoreTypeObjectEDataType, ColumnStoreType.class, "ColumnStoreTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(drillDownEnablementObjectEDataType, DrillDownEnablement.class, "DrillDownEnablementObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(elementRelationshipTypeObjectEDataType, ElementRelationshipType.class, "ElementRelationshipTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(exceptionAggregationBehaviorObjectEDataType, ExceptionAggregationBehavior.class, "ExceptionAggregationBehaviorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(expressionLanguageObjectEDataType, ExpressionLanguage.class, "ExpressionLanguageObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// ExpressionString is backed by java.lang.String and passed !IS_GENERATED_INSTANCE_CLASS,
		// since String is a platform class.
		initEDataType(expressionStringEDataType, String.class, "ExpressionString", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// IRepositoryTextWrapper is backed by the IRepositoryText interface, and like
		// ExpressionString it is passed !IS_GENERATED_INSTANCE_CLASS.
		initEDataType(iRepositoryTextWrapperEDataType, IRepositoryText.class, "IRepositoryTextWrapper", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		initEDataType(objectTypeObjectEDataType, ObjectType.class, "ObjectTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(primitiveTypeObjectEDataType, PrimitiveType.class, "PrimitiveTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(procedureLanguageObjectEDataType, ProcedureLanguage.class, "ProcedureLanguageObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		// This is the last classifier initialized. After it, createResource places the package in
		// a resource under eNS_URI so that references to these classifiers can be written as URIs,
		// and the annotations are added once every feature has its name.
		initEDataType(semanticTypeObjectEDataType, SemanticType.class, "SemanticTypeObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource(eNS_URI);

		// Create annotations
		// http:///org/eclipse/emf/ecore/util/ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>http:///org/eclipse/emf/ecore/util/ExtendedMetaData</b>: the
	 * XML names of the classes and features and whether a feature is written as an XML attribute
	 * or element. Attributes and cross references are XML attributes; contained objects are child
	 * elements, named in the singular for lists.
	 */
	protected void createExtendedMetaDataAnnotations() {
		// Every annotation below uses this source, the ExtendedMetaData key that EMF's XML load
		// and save read to find XML names and content kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// An enumeration is annotated with just its XML name.
		addAnnotation
		  (aggregationBehaviorEEnum,
		   source,
		   new String[] {
			 "name", "AggregationBehavior"
		   });
		// An Object data type is named with the :Object suffix and points to its enumeration as
		// baseType, so its text form is the enumeration's literal.
		addAnnotation
		  (aggregationBehaviorObjectEDataType,
		   source,
		   new String[] {
			 "name", "AggregationBehavior:Object",
			 "baseType", "AggregationBehavior"
		   });
		addAnnotation
		  (columnStoreTypeEEnum,
		   source,
		   new String[] {
			 "name", "ColumnStoreType"
		   });
		addAnnotation
		  (columnStoreTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "ColumnStoreType:Object",
			 "baseType", "ColumnStoreType"
		   });
		addAnnotation
		  (drillDownEnablementEEnum,
		   source,
		   new String[] {
			 "name", "DrillDownEnablement"
		   });
		addAnnotation
		  (drillDownEnablementObjectEDataType,
		   source,
		   new String[] {
			 "name", "DrillDownEnablement:Object",
			 "baseType", "DrillDownEnablement"
		   });
		addAnnotation
		  (elementRelationshipTypeEEnum,
		   source,
		   new String[] {
			 "name", "ElementRelationshipType"
		   });
		addAnnotation
		  (elementRelationshipTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "ElementRelationshipType:Object",
			 "baseType", "ElementRelationshipType"
		   });
		addAnnotation
		  (exceptionAggregationBehaviorEEnum,
		   source,
		   new String[] {
			 "name", "ExceptionAggregationBehavior"
		   });
		addAnnotation
		  (exceptionAggregationBehaviorObjectEDataType,
		   source,
		   new String[] {
			 "name", "ExceptionAggregationBehavior:Object",
			 "baseType", "ExceptionAggregationBehavior"
		   });
		addAnnotation
		  (expressionLanguageEEnum,
		   source,
		   new String[] {
			 "name", "ExpressionLanguage"
		   });
		addAnnotation
		  (expressionLanguageObjectEDataType,
		   source,
		   new String[] {
			 "name", "ExpressionLanguage:Object",
			 "baseType", "ExpressionLanguage"
		   });
		addAnnotation
		  (objectTypeEEnum,
		   source,
		   new String[] {
			 "name", "ObjectType"
		   });
		addAnnotation
		  (objectTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "ObjectType:Object",
			 "baseType", "ObjectType"
		   });
		addAnnotation
		  (primitiveTypeEEnum,
		   source,
		   new String[] {
			 "name", "PrimitiveType"
		   });
		addAnnotation
		  (primitiveTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "PrimitiveType:Object",
			 "baseType", "PrimitiveType"
		   });
		addAnnotation
		  (procedureLanguageEEnum,
		   source,
		   new String[] {
			 "name", "ProcedureLanguage"
		   });
		addAnnotation
		  (procedureLanguageObjectEDataType,
		   source,
		   new String[] {
			 "name", "ProcedureLanguage:Object",
			 "baseType", "ProcedureLanguage"
		   });
		addAnnotation
		  (semanticTypeEEnum,
		   source,
		   new String[] {
			 "name", "SemanticType"
		   });
		addAnnotation
		  (semanticTypeObjectEDataType,
		   source,
		   new String[] {
			 "name", "SemanticType:Object",
			 "baseType", "SemanticType"
		   });
		// ExpressionString derives from XMLType's string type, so its values are written as plain
		// strings.
		addAnnotation
		  (expressionStringEDataType,
		   source,
		   new String[] {
			 "name", "ExpressionString",
			 "baseType", "http://www.eclipse.org/emf/2003/XMLType#string"
		   });
		// IRepositoryTextWrapper gets only a name, with no baseType.
		addAnnotation
		  (iRepositoryTextWrapperEDataType,
		   source,
		   new String[] {
			 "name", "IRepositoryTextWrapper"
		   });
		// Kind empty means the class is written with XML attributes and no child content.
		addAnnotation
		  (abstractElementMappingEClass,
		   source,
		   new String[] {
			 "name", "AbstractElementMapping",
			 "kind", "empty"
		   });
		// Kind attribute writes the feature as an XML attribute with the given name.
		addAnnotation
		  (getAbstractElementMapping_TargetName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "targetName"
		   });
		addAnnotation
		  (abstractParameterMappingEClass,
		   source,
		   new String[] {
			 "name", "AbstractParameterMapping",
			 "kind", "empty"
		   });
		addAnnotation
		  (getAbstractParameterMapping_ParameterNameOtherView(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "parameterNameOtherView"
		   });
		// Kind elementOnly means the class has child elements and no text content.
		addAnnotation
		  (baseUserDefinedFunctionEClass,
		   source,
		   new String[] {
			 "name", "BaseUserDefinedFunction",
			 "kind", "elementOnly"
		   });
		// Kind element writes the contained parameter as a child element named client.
		addAnnotation
		  (getBaseUserDefinedFunction_Client(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "client"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_Schema(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "schema"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_CurrencyConversionTables(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "currencyConversionTables"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_UnitConversionTables(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "unitConversionTables"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_ErrorHandling(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "errorHandling"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_OutputDataType(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "outputDataType"
		   });
		// The derived outputUnitCurrencyElement is still annotated as an element, but it is
		// transient, so save does not write it.
		addAnnotation
		  (getBaseUserDefinedFunction_OutputUnitCurrencyElement(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "outputUnitCurrencyElement"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_GenerateOutputUnitCurrencyElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "generateOutputUnitCurrencyElement"
		   });
		addAnnotation
		  (getBaseUserDefinedFunction_OutputUnitCurrencyElementName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "outputUnitCurrencyElementName"
		   });
		addAnnotation
		  (constantElementMappingEClass,
		   source,
		   new String[] {
			 "name", "ConstantElementMapping",
			 "kind", "empty"
		   });
		addAnnotation
		  (getConstantElementMapping_Value(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });
		addAnnotation
		  (getConstantElementMapping_Null(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "null"
		   });
		addAnnotation
		  (currencyConversionEClass,
		   source,
		   new String[] {
			 "name", "CurrencyConversion",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getCurrencyConversion_SourceCurrency(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "sourceCurrency"
		   });
		addAnnotation
		  (getCurrencyConversion_TargetCurrency(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "targetCurrency"
		   });
		addAnnotation
		  (getCurrencyConversion_ReferenceDate(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "referenceDate"
		   });
		addAnnotation
		  (getCurrencyConversion_ExchangeRateType(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "exchangeRateType"
		   });
		// exchangeRateElement is a cross reference annotated as an attribute, so it is written as
		// a reference value, not as a nested element.
		addAnnotation
		  (getCurrencyConversion_ExchangeRateElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "exchangeRateElement"
		   });
		addAnnotation
		  (getCurrencyConversion_ErpDecimalShift(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "erpDecimalShift"
		   });
		addAnnotation
		  (getCurrencyConversion_Round(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "round"
		   });
		addAnnotation
		  (getCurrencyConversion_ErpDecimalShiftBack(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "erpDecimalShiftBack"
		   });
		addAnnotation
		  (getCurrencyConversion_Convert(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "convert"
		   });
		// lookup is written as an XML attribute and uses the base package type's text conversion.
		addAnnotation
		  (getCurrencyConversion_Lookup(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "lookup"
		   });
		// DataType has no own features, so its kind is empty.
		addAnnotation
		  (dataTypeEClass,
		   source,
		   new String[] {
			 "name", "DataType",
			 "kind", "empty"
		   });
		addAnnotation
		  (displayFolderEClass,
		   source,
		   new String[] {
			 "name", "DisplayFolder",
			 "kind", "empty"
		   });
		// The document root has an empty XML name and mixed content, the shape EMF uses for a
		// schema's top-level element holder.
		addAnnotation
		  (documentRootEClass,
		   source,
		   new String[] {
			 "name", "",
			 "kind", "mixed"
		   });
		// Kind elementWildcard with the name :mixed lets the feature map hold any element along
		// with text.
		addAnnotation
		  (getDocumentRoot_Mixed(),
		   source,
		   new String[] {
			 "kind", "elementWildcard",
			 "name", ":mixed"
		   });
		// The prefix map is annotated as the xmlns:prefix attribute, where namespace declarations
		// are kept.
		addAnnotation
		  (getDocumentRoot_XMLNSPrefixMap(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xmlns:prefix"
		   });
		// The schema location map is annotated as the xsi:schemaLocation attribute.
		addAnnotation
		  (getDocumentRoot_XSISchemaLocation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "xsi:schemaLocation"
		   });
		// The namespace ##targetNamespace qualifies simpleType with this package's own namespace.
		addAnnotation
		  (getDocumentRoot_SimpleType(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "simpleType",
			 "namespace", "##targetNamespace"
		   });
		// structureType is qualified with the target namespace, like simpleType.
		addAnnotation
		  (getDocumentRoot_StructureType(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "structureType",
			 "namespace", "##targetNamespace"
		   });
		// Element is annotated elementOnly, so its contained features are child elements.
		addAnnotation
		  (elementEClass,
		   source,
		   new String[] {
			 "name", "Element",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getElement_CalculationDefinition(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "calculationDefinition"
		   });
		// unitCurrencyElement is a cross reference written as an attribute.
		addAnnotation
		  (getElement_UnitCurrencyElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "unitCurrencyElement"
		   });
		addAnnotation
		  (getElement_FixedCurrency(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "fixedCurrency"
		   });
		addAnnotation
		  (getElement_FixedUnit(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "fixedUnit"
		   });
		addAnnotation
		  (getElement_CurrencyConversion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "currencyConversion"
		   });
		addAnnotation
		  (getElement_UnitConversion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "unitConversion"
		   });
		addAnnotation
		  (getElement_LabelElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "labelElement"
		   });
		addAnnotation
		  (getElement_QuickInfoElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "quickInfoElement"
		   });
		// The XML name is the singular elementRelationship, while the model feature name is the
		// plural; each list item becomes one element.
		addAnnotation
		  (getElement_ElementRelationships(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "elementRelationship"
		   });
		// The singular name restriction is used for each item of the restrictions list.
		addAnnotation
		  (getElement_Restrictions(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "restriction"
		   });
		addAnnotation
		  (getElement_RestrictionExpression(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "restrictionExpression"
		   });
		addAnnotation
		  (getElement_ExceptionAggregationSteps(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "exceptionAggregationStep"
		   });
		addAnnotation
		  (getElement_SearchProperties(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "searchProperties"
		   });
		// The singular name genericProperty is used for each item of the genericProperties list.
		addAnnotation
		  (getElement_GenericProperties(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "genericProperty"
		   });
		// runtime is annotated as an element, but the feature is transient, so save leaves it out.
		addAnnotation
		  (getElement_Runtime(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "runtime"
		   });
		// The attribute named transient is written like any other boolean attribute, since its
		// metadata transient flag is off.
		addAnnotation
		  (getElement_Transient(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "transient"
		   });
		addAnnotation
		  (getElement_Hidden(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "hidden"
		   });
		addAnnotation
		  (getElement_Keep(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "keep"
		   });
		addAnnotation
		  (getElement_TransparentFilter(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "transparentFilter"
		   });
		addAnnotation
		  (getElement_Nullable(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "nullable"
		   });
		addAnnotation
		  (getElement_AggregationBehavior(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "aggregationBehavior"
		   });
		addAnnotation
		  (getElement_EngineAggregation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "engineAggregation"
		   });
		addAnnotation
		  (getElement_DrillDownEnablement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "drillDownEnablement"
		   });
		addAnnotation
		  (getElement_AttributeHierarchyDefaultMember(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "attributeHierarchyDefaultMember"
		   });
		addAnnotation
		  (getElement_CalculateBeforeAggregation(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "calculateBeforeAggregation"
		   });
		addAnnotation
		  (getElement_InfoObjectName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "infoObjectName"
		   });
		// displayFolder is a string written as an attribute, not a child DisplayFolder element.
		addAnnotation
		  (getElement_DisplayFolder(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "displayFolder"
		   });
		addAnnotation
		  (getElement_Restricted(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "restricted"
		   });
		addAnnotation
		  (getElement_SharedDimension(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "sharedDimension"
		   });
		addAnnotation
		  (getElement_NameInSharedDimension(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "nameInSharedDimension"
		   });
		addAnnotation
		  (elementFilterEClass,
		   source,
		   new String[] {
			 "name", "ElementFilter",
			 "kind", "elementOnly"
		   });
		// Each ValueFilter in the list is written as a valueFilter element.
		addAnnotation
		  (getElementFilter_ValueFilters(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "valueFilter"
		   });
		addAnnotation
		  (getElementFilter_ElementName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "elementName"
		   });
		addAnnotation
		  (getElementFilter_Forced(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "forced"
		   });
		addAnnotation
		  (getElementFilter_EnableFunctions(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "enableFunctions"
		   });
		addAnnotation
		  (elementMappingEClass,
		   source,
		   new String[] {
			 "name", "ElementMapping",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getElementMapping_TargetEndUserTexts(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "targetEndUserTexts"
		   });
		addAnnotation
		  (getElementMapping_SourceName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "sourceName"
		   });
		addAnnotation
		  (getElementMapping_TransparentFilter(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "transparentFilter"
		   });
		addAnnotation
		  (elementRefFilterEClass,
		   source,
		   new String[] {
			 "name", "ElementRefFilter",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getElementRefFilter_ValueFilters(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "valueFilter"
		   });
		// The required element reference is written as an attribute, not as a nested element.
		addAnnotation
		  (getElementRefFilter_Element(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "element"
		   });
		// ElementRelationship has only attribute-kind features, so it is annotated empty.
		addAnnotation
		  (elementRelationshipEClass,
		   source,
		   new String[] {
			 "name", "ElementRelationship",
			 "kind", "empty"
		   });
		addAnnotation
		  (getElementRelationship_Parent(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "parent"
		   });
		addAnnotation
		  (getElementRelationship_Type(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });
		// ElementRuntime's single feature is an attribute, so its kind is empty.
		addAnnotation
		  (elementRuntimeEClass,
		   source,
		   new String[] {
			 "name", "ElementRuntime",
			 "kind", "empty"
		   });
		addAnnotation
		  (getElementRuntime_Pruned(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "pruned"
		   });
		addAnnotation
		  (exceptionAggregationStepEClass,
		   source,
		   new String[] {
			 "name", "ExceptionAggregationStep",
			 "kind", "elementOnly"
		   });
		// The cross reference list is written as repeated referenceElement child elements, unlike
		// the attribute form used for single cross references.
		addAnnotation
		  (getExceptionAggregationStep_ReferenceElements(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "referenceElement"
		   });
		addAnnotation
		  (getExceptionAggregationStep_ExceptionAggregationBehavior(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "exceptionAggregationBehavior"
		   });
		addAnnotation
		  (expressionEClass,
		   source,
		   new String[] {
			 "name", "Expression",
			 "kind", "elementOnly"
		   });
		// formula is an attribute in the model but is annotated as a child element, so its text
		// goes inside a formula element.
		addAnnotation
		  (getExpression_Formula(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "formula"
		   });
		addAnnotation
		  (getExpression_Language(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "language"
		   });
		addAnnotation
		  (internalExternalConversionEClass,
		   source,
		   new String[] {
			 "name", "InternalExternalConversion",
			 "kind", "empty"
		   });
		addAnnotation
		  (getInternalExternalConversion_ConvertToExternalFunction(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "convertToExternalFunction"
		   });
		addAnnotation
		  (getInternalExternalConversion_ConvertToInternalFunction(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "convertToInternalFunction"
		   });
		addAnnotation
		  (getInternalExternalConversion_OrderPreserving(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "orderPreserving"
		   });
		// Order has only attribute-kind features and is annotated empty.
		addAnnotation
		  (orderEClass,
		   source,
		   new String[] {
			 "name", "Order",
			 "kind", "empty"
		   });
		addAnnotation
		  (getOrder_ByElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "byElement"
		   });
		addAnnotation
		  (getOrder_Direction(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "direction"
		   });
		addAnnotation
		  (simpleTypeEClass,
		   source,
		   new String[] {
			 "name", "SimpleType",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getSimpleType_ValueRanges(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "valueRange"
		   });
		// Each string of the non-unique dataElementName list is written as its own dataElementName
		// element.
		addAnnotation
		  (getSimpleType_DataElementName(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "dataElementName"
		   });
		addAnnotation
		  (getSimpleType_PrimitiveType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "primitiveType"
		   });
		addAnnotation
		  (getSimpleType_Length(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "length"
		   });
		addAnnotation
		  (getSimpleType_Precision(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "precision"
		   });
		addAnnotation
		  (getSimpleType_Scale(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "scale"
		   });
		// checkEntity is a cross reference to an Entity in another package, written as an
		// attribute.
		addAnnotation
		  (getSimpleType_CheckEntity(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "checkEntity"
		   });
		addAnnotation
		  (getSimpleType_SemanticType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "semanticType"
		   });
		addAnnotation
		  (getSimpleType_Derived(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "derived"
		   });
		addAnnotation
		  (getSimpleType_DefaultAggregationBehavior(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "defaultAggregationBehavior"
		   });
		addAnnotation
		  (getSimpleType_GlobalElementName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "globalElementName"
		   });
		addAnnotation
		  (getSimpleType_ColumnStoreType(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "columnStoreType"
		   });
		addAnnotation
		  (structureTypeEClass,
		   source,
		   new String[] {
			 "name", "StructureType",
			 "kind", "elementOnly"
		   });
		// Each contained Element is written as a child named element.
		addAnnotation
		  (getStructureType_Elements(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "element"
		   });
		// keyElements is a cross reference list, but it is written as keyElement child elements,
		// like referenceElements.
		addAnnotation
		  (getStructureType_KeyElements(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "keyElement"
		   });
		addAnnotation
		  (getStructureType_DisplayFolders(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "displayFolder"
		   });
		addAnnotation
		  (getStructureType_CatalogOnly(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "catalogOnly"
		   });
		// physicalSchemaName has an attribute annotation, yet it is transient and is not saved.
		addAnnotation
		  (getStructureType_PhysicalSchemaName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "physicalSchemaName"
		   });
		addAnnotation
		  (getStructureType_AuthoringSchemaName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "authoringSchemaName"
		   });
		addAnnotation
		  (getStructureType_PhysicalDatabaseName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "physicalDatabaseName"
		   });
		addAnnotation
		  (getStructureType_AuthoringDatabaseName(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "authoringDatabaseName"
		   });
		addAnnotation
		  (typedObjectEClass,
		   source,
		   new String[] {
			 "name", "TypedObject",
			 "kind", "elementOnly"
		   });
		// type is a cross reference, so it is written as an attribute holding the reference.
		addAnnotation
		  (getTypedObject_Type(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "type"
		   });
		addAnnotation
		  (getTypedObject_InlineStructureType(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "inlineStructureType"
		   });
		addAnnotation
		  (getTypedObject_InlineType(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "inlineType"
		   });
		addAnnotation
		  (getTypedObject_TypeOfElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "typeOfElement"
		   });
		addAnnotation
		  (getTypedObject_ExternalTypeOfEntity(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "externalTypeOfEntity"
		   });
		addAnnotation
		  (getTypedObject_ExternalTypeOfElement(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "externalTypeOfElement"
		   });
		addAnnotation
		  (getTypedObject_ParameterMappings(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "parameterMapping"
		   });
		// hierarchy is a cross reference, so it is annotated as an attribute.
		addAnnotation
		  (getTypedObject_Hierarchy(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "hierarchy"
		   });
		addAnnotation
		  (getTypedObject_InternalExternalConversion(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "internalExternalConversion"
		   });
		addAnnotation
		  (getTypedObject_Deprecated(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "deprecated"
		   });
		// UDFParameter's own features are attributes only, so it is annotated empty.
		addAnnotation
		  (udfParameterEClass,
		   source,
		   new String[] {
			 "name", "UDFParameter",
			 "kind", "empty"
		   });
		addAnnotation
		  (getUDFParameter_ConstantValue(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "constantValue"
		   });
		addAnnotation
		  (getUDFParameter_Element(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "element"
		   });
		// parameter is a cross reference to a TypedObject, written as an attribute.
		addAnnotation
		  (getUDFParameter_Parameter(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "parameter"
		   });
		addAnnotation
		  (unitConversionEClass,
		   source,
		   new String[] {
			 "name", "UnitConversion",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getUnitConversion_SourceUnit(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "sourceUnit"
		   });
		addAnnotation
		  (getUnitConversion_TargetUnit(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "targetUnit"
		   });
		// ValueRange is annotated elementOnly, since endUserTexts is a child element while value
		// and highValue are attributes.
		addAnnotation
		  (valueRangeEClass,
		   source,
		   new String[] {
			 "name", "ValueRange",
			 "kind", "elementOnly"
		   });
		addAnnotation
		  (getValueRange_Value(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "value"
		   });
		addAnnotation
		  (getValueRange_HighValue(),
		   source,
		   new String[] {
			 "kind", "attribute",
			 "name", "highValue"
		   });
		// endUserTexts is contained, so it is written as a nested element; this annotation is the
		// last one the method adds.
		addAnnotation
		  (getValueRange_EndUserTexts(),
		   source,
		   new String[] {
			 "kind", "element",
			 "name", "endUserTexts"
		   });
	}

} //TypePackageImpl
