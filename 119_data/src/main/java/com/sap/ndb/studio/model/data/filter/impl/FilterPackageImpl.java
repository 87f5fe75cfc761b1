/*
 * Builds and registers the Ecore metadata for the filter model: six classes, an operator enum and
 * its object data type, with their features, supertypes, enum literals and XML mapping
 * annotations. init is the entry point. It fetches or creates the singleton, has this package and
 * five sibling packages create their contents, then initializes all of them in a second pass, and
 * finally freezes and registers this package under its namespace URI. The two passes are split
 * because initialization links classifiers across packages, so those classifiers must already
 * exist. The typed getters read fields filled by createPackageContents and pick features by
 * position, so they only work after that call.
 */
package com.sap.ndb.studio.model.data.filter.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.impl.EntityPackageImpl;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.filter.FilterFactory;
import com.sap.ndb.studio.model.data.filter.FilterPackage;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.impl.GraphPackageImpl;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.impl.HierPackageImpl;
import com.sap.ndb.studio.model.data.intf.IntfPackage;
import com.sap.ndb.studio.model.data.intf.impl.IntfPackageImpl;
import com.sap.ndb.studio.model.data.type.TypePackage;
import com.sap.ndb.studio.model.data.type.impl.TypePackageImpl;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;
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
 * Singleton package object; the constructor is private, so instances come only from init.
 */
public class FilterPackageImpl extends EPackageImpl implements FilterPackage {

  /**
   * Classifier handles, null until createPackageContents fills them; each getter below returns one
   * of these fields.
   */
  private EClass defaultRangeEClass = null;
  private EClass listValueFilterEClass = null;
  private EClass rangeValueFilterEClass = null;
  private EClass singleValueFilterEClass = null;
  private EClass valueFilterEClass = null;
  private EClass valueFilterOperandEClass = null;
  private EEnum valueFilterOperatorEEnum = null;
  private EDataType valueFilterOperatorObjectEDataType = null;
  /**
   * Hands the namespace URI and the factory singleton to the EMF base class; private so that init
   * decides whether to reuse a registered instance.
   */
  private FilterPackageImpl() {
    super("http://www.sap.com/ndb/DataModelFilter.ecore", FilterFactory.eINSTANCE);
  }
  /**
   * Static guard shared by every call of init in the class loader.
   */
  private static boolean isInited = false;
  public static FilterPackage init() {
    // After the first run the package is read back from the global registry rather than from a
    // field.
    if (isInited) return (FilterPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelFilter.ecore");

    // Get or create the package
    FilterPackageImpl theFilterPackage = (FilterPackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelFilter.ecore") instanceof FilterPackageImpl ? (FilterPackageImpl)EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/DataModelFilter.ecore") : new FilterPackageImpl());

    // Flagged before any dependency is loaded, so a nested call to init made while sibling
    // packages load takes the early return instead of starting a second build.
    isInited = true;

    // Initialize simple dependencies
    EcorePackage.eINSTANCE.eClass();
    // Calling eClass on each package forces its singleton to load; these packages get no further
    // setup here.
    ResourcePackage.eINSTANCE.eClass();
    SearchPackage.eINSTANCE.eClass();
    XMLTypePackage.eINSTANCE.eClass();

    // Initialize the dependencies of packages corresponding to a resolved URI
    TypePackageImpl theTypePackage = (TypePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") instanceof TypePackageImpl ? (TypePackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelType.ecore") : (TypePackageImpl)TypePackage.eINSTANCE);
    // Each sibling is taken from the registry when an implementation is already registered there,
    // otherwise from its eINSTANCE; a registry entry of another class falls to the eINSTANCE
    // branch.
    IntfPackageImpl theIntfPackage = (IntfPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") instanceof IntfPackageImpl ? (IntfPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore") : (IntfPackageImpl)IntfPackage.eINSTANCE);
    EntityPackageImpl theEntityPackage = (EntityPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") instanceof EntityPackageImpl ? (EntityPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelEntity.ecore") : (EntityPackageImpl)EntityPackage.eINSTANCE);
    HierPackageImpl theHierPackage = (HierPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") instanceof HierPackageImpl ? (HierPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelHierarchy.ecore") : (HierPackageImpl)HierPackage.eINSTANCE);
    GraphPackageImpl theGraphPackage = (GraphPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") instanceof GraphPackageImpl ? (GraphPackageImpl)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelGraph.ecore") : (GraphPackageImpl)GraphPackage.eINSTANCE);

    // Create package meta-data objects
    theFilterPackage.createPackageContents();
    // All six packages create their classifiers before any is initialized, because initialization
    // links across packages; for example, ValueFilter's supertype comes from the interface
    // package.
    theTypePackage.createPackageContents();
    theIntfPackage.createPackageContents();
    theEntityPackage.createPackageContents();
    theHierPackage.createPackageContents();
    theGraphPackage.createPackageContents();

    // Initialize created meta-data
    theFilterPackage.initializePackageContents();
    // Second pass over the same six packages, in the same order; in this class the isCreated and
    // isInitialized guards make a repeated call return at once.
    theTypePackage.initializePackageContents();
    theIntfPackage.initializePackageContents();
    theEntityPackage.initializePackageContents();
    theHierPackage.initializePackageContents();
    theGraphPackage.initializePackageContents();

    // Mark meta-data to indicate it can't be changed
    theFilterPackage.freeze();

  
    // Update the registry and return the package
    EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/DataModelFilter.ecore", theFilterPackage);
    // Only this package is frozen and put into the registry here; the siblings are only created
    // and initialized.
    return theFilterPackage;
  }

  public EClass getDefaultRange() {
    return defaultRangeEClass;
  }

  /**
   * Features are picked by position in the class's own feature list, which follows the order of
   * the createEAttribute calls: lowExpression was created first (feature id 4), so it sits at
   * index 0, and highExpression sits at index 1.
   */
  public EAttribute getDefaultRange_LowExpression() {
    return (EAttribute)defaultRangeEClass.getEStructuralFeatures().get(0);
  }

  public EAttribute getDefaultRange_HighExpression() {
    return (EAttribute)defaultRangeEClass.getEStructuralFeatures().get(1);
  }

  public EClass getListValueFilter() {
    return listValueFilterEClass;
  }

  /**
   * operands is the only feature declared on ListValueFilter, so it is index 0; its feature id is
   * 2 because ValueFilter's two attributes take ids 0 and 1.
   */
  public EReference getListValueFilter_Operands() {
    return (EReference)listValueFilterEClass.getEStructuralFeatures().get(0);
  }

  public EClass getRangeValueFilter() {
    return rangeValueFilterEClass;
  }

  /**
   * highValue was created second in createPackageContents, so it is index 1 even though this
   * getter comes before the lowValue one.
   */
  public EAttribute getRangeValueFilter_HighValue() {
    return (EAttribute)rangeValueFilterEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getRangeValueFilter_LowValue() {
    return (EAttribute)rangeValueFilterEClass.getEStructuralFeatures().get(0);
  }

  public EClass getSingleValueFilter() {
    return singleValueFilterEClass;
  }

  public EAttribute getSingleValueFilter_Value() {
    return (EAttribute)singleValueFilterEClass.getEStructuralFeatures().get(0);
  }

  public EClass getValueFilter() {
    return valueFilterEClass;
  }

  /**
   * operator was created before including, so including is index 1 and operator is index 0.
   */
  public EAttribute getValueFilter_Including() {
    return (EAttribute)valueFilterEClass.getEStructuralFeatures().get(1);
  }

  public EAttribute getValueFilter_Operator() {
    return (EAttribute)valueFilterEClass.getEStructuralFeatures().get(0);
  }

  public EClass getValueFilterOperand() {
    return valueFilterOperandEClass;
  }

  public EAttribute getValueFilterOperand_Value() {
    return (EAttribute)valueFilterOperandEClass.getEStructuralFeatures().get(0);
  }

  public EEnum getValueFilterOperator() {
    return valueFilterOperatorEEnum;
  }

  /**
   * Data type whose instance class is the same enum class as ValueFilterOperator.
   */
  public EDataType getValueFilterOperatorObject() {
    return valueFilterOperatorObjectEDataType;
  }

  /**
   * Casts the factory passed to the constructor back to its typed interface.
   */
  public FilterFactory getFilterFactory() {
    return (FilterFactory)getEFactoryInstance();
  }

  /**
   * Guard that turns every call after the first into a no-op.
   */
  private boolean isCreated = false;
  /**
   * The number passed to createEClass, createEEnum and createEDataType is the classifier id, 0 to
   * 7 in order. The number passed to createEAttribute or createEReference is the feature id across
   * the whole inheritance chain. That is why DefaultRange's attributes are 4 and 5: ValueFilter
   * takes 0 and 1, and RangeValueFilter takes 2 and 3.
   */
  public void createPackageContents() {
    if (isCreated) return;
    isCreated = true;

    defaultRangeEClass = createEClass(0);
    createEAttribute(defaultRangeEClass, 4);
    createEAttribute(defaultRangeEClass, 5);

    listValueFilterEClass = createEClass(1);
    // Feature id 2 must match the id that ListValueFilterImpl uses for its containment list and
    // switch cases.
    createEReference(listValueFilterEClass, 2);

    rangeValueFilterEClass = createEClass(2);
    // Ids 2 and 3 are the ones RangeValueFilterImpl uses for lowValue and highValue in its
    // notifications and switch cases.
    createEAttribute(rangeValueFilterEClass, 2);
    createEAttribute(rangeValueFilterEClass, 3);

    singleValueFilterEClass = createEClass(3);
    // SingleValueFilter's value also uses id 2, like ListValueFilter's operands; ids only need to
    // be unique along one inheritance chain.
    createEAttribute(singleValueFilterEClass, 2);

    valueFilterEClass = createEClass(4);
    createEAttribute(valueFilterEClass, 0);
    createEAttribute(valueFilterEClass, 1);

    valueFilterOperandEClass = createEClass(5);
    // ValueFilterOperand gets no supertype in initializePackageContents, so its only attribute
    // takes id 0.
    createEAttribute(valueFilterOperandEClass, 0);

    valueFilterOperatorEEnum = createEEnum(6);

    valueFilterOperatorObjectEDataType = createEDataType(7);
  }

  private boolean isInitialized = false;
  /**
   * Must follow createPackageContents, because it reads the classifier fields and feature lists
   * filled there, along with classes of the interface package that init creates in its first pass.
   */
  public void initializePackageContents() {
    if (isInitialized) return;
    isInitialized = true;

    // Initialize package
    setName("filter");
    setNsPrefix("Column");
    setNsURI("http://www.sap.com/ndb/DataModelFilter.ecore");

    // Obtain other dependent packages
    XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
    // Looked up by namespace URI, so this relies on the interface package being registered under
    // that URI.
    IntfPackage theIntfPackage = (IntfPackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/DataModelInterfaces.ecore");

    // Add supertypes to classes
    defaultRangeEClass.getESuperTypes().add(this.getRangeValueFilter());
    listValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    rangeValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    singleValueFilterEClass.getESuperTypes().add(this.getValueFilter());
    valueFilterEClass.getESuperTypes().add(theIntfPackage.getIWithDisplayName());

    // Initialize classes and features; add operations and parameters
    initEClass(defaultRangeEClass, DefaultRange.class, "DefaultRange", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Both boolean expression flags are unsettable, so a model can tell an explicit false from a
    // value that was never given.
    initEAttribute(getDefaultRange_LowExpression(), theXMLTypePackage.getBoolean(), "lowExpression", null, 0, 1, DefaultRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getDefaultRange_HighExpression(), theXMLTypePackage.getBoolean(), "highExpression", null, 0, 1, DefaultRange.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(listValueFilterEClass, ListValueFilter.class, "ListValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Lower bound 1 with upper bound -1 (unbounded) makes at least one operand required. Composite
    // means operands are contained, so each one has this filter as its container and leaves any
    // earlier container.
    initEReference(getListValueFilter_Operands(), this.getValueFilterOperand(), null, "operands", null, 1, -1, ListValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(rangeValueFilterEClass, RangeValueFilter.class, "RangeValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Range bounds, the single value and the operand value are plain strings that are not
    // unsettable, so null stands for absent.
    initEAttribute(getRangeValueFilter_LowValue(), theXMLTypePackage.getString(), "lowValue", null, 0, 1, RangeValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    initEAttribute(getRangeValueFilter_HighValue(), theXMLTypePackage.getString(), "highValue", null, 0, 1, RangeValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(singleValueFilterEClass, SingleValueFilter.class, "SingleValueFilter", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getSingleValueFilter_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, SingleValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // ValueFilter is abstract, so only its subclasses are instantiated.
    initEClass(valueFilterEClass, ValueFilter.class, "ValueFilter", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    // Lower bound 1 makes operator required on every filter.
    initEAttribute(getValueFilter_Operator(), this.getValueFilterOperator(), "operator", null, 1, 1, ValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
    // including is unsettable and defaults to true, given as the string literal "true" and read
    // through the boolean type.
    initEAttribute(getValueFilter_Including(), theXMLTypePackage.getBoolean(), "including", "true", 0, 1, ValueFilter.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    initEClass(valueFilterOperandEClass, ValueFilterOperand.class, "ValueFilterOperand", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
    initEAttribute(getValueFilterOperand_Value(), theXMLTypePackage.getString(), "value", null, 0, 1, ValueFilterOperand.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

    // Initialize enums and add enum literals
    initEEnum(valueFilterOperatorEEnum, ValueFilterOperator.class, "ValueFilterOperator");
    // Literals are added in this order, which sets their position in the enum's literal list.
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.EQUAL);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.LESS_THAN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.LESS_EQUAL);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.GREATER_THAN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.GREATER_EQUAL);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.BETWEEN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.IN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.CONTAINS_PATTERN);
    addEEnumLiteral(valueFilterOperatorEEnum, ValueFilterOperator.IS_NULL);

    // Initialize data types
    initEDataType(valueFilterOperatorObjectEDataType, ValueFilterOperator.class, "ValueFilterOperatorObject", IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);

    // Create resource
    createResource("http://www.sap.com/ndb/DataModelFilter.ecore");

    // Create annotations
    // http://www.sap.com/ndb/model
    createModelAnnotations();

    // http:///org/eclipse/emf/ecore/util/ExtendedMetaData
    createExtendedMetaDataAnnotations();
  }

  /**
   * Attaches two key/value pairs under the model annotation source to DefaultRange only; the
   * values are stored exactly as given.
   */
  protected void createModelAnnotations() {
    String source = "http://www.sap.com/ndb/model";	
    addAnnotation(defaultRangeEClass, source,new String[] {"release","2","version","150"});			
  }

  /**
   * Extended metadata drives XML serialization. Kind empty marks classes that write only
   * attributes, and elementOnly marks ListValueFilter, whose operands are written as child
   * elements. Kind attribute or element, with a name, says how each feature is written.
   */
  protected void createExtendedMetaDataAnnotations() {
    String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";	
    addAnnotation(defaultRangeEClass, source,new String[] {"name","DefaultRange","kind","empty"});			
    addAnnotation(getDefaultRange_LowExpression(), source,new String[] {"kind","attribute","name","lowExpression"});			
    addAnnotation(getDefaultRange_HighExpression(), source,new String[] {"kind","attribute","name","highExpression"});			
    addAnnotation(listValueFilterEClass, source,new String[] {"name","ListValueFilter","kind","elementOnly"});			
    addAnnotation(getListValueFilter_Operands(), source,new String[] {"kind","element","name","operands"});			
    addAnnotation(rangeValueFilterEClass, source,new String[] {"name","RangeValueFilter","kind","empty"});			
    addAnnotation(getRangeValueFilter_LowValue(), source,new String[] {"kind","attribute","name","lowValue"});			
    addAnnotation(getRangeValueFilter_HighValue(), source,new String[] {"kind","attribute","name","highValue"});			
    addAnnotation(singleValueFilterEClass, source,new String[] {"name","SingleValueFilter","kind","empty"});			
    addAnnotation(getSingleValueFilter_Value(), source,new String[] {"kind","attribute","name","value"});			
    addAnnotation(valueFilterEClass, source,new String[] {"name","ValueFilter","kind","empty"});			
    addAnnotation(getValueFilter_Operator(), source,new String[] {"kind","attribute","name","operator"});			
    addAnnotation(getValueFilter_Including(), source,new String[] {"kind","attribute","name","including"});			
    addAnnotation(valueFilterOperandEClass, source,new String[] {"name","ValueFilterOperand","kind","empty"});			
    addAnnotation(getValueFilterOperand_Value(), source,new String[] {"kind","attribute","name","value"});			
    addAnnotation(valueFilterOperatorEEnum, source,new String[] {"name","ValueFilterOperator"});			
    // Gives the object data type the XML name ValueFilterOperator:Object, with the enum as its
    // base type, so it serializes with the enum's values.
    addAnnotation(valueFilterOperatorObjectEDataType, source,new String[] {"name","ValueFilterOperator:Object","baseType","ValueFilterOperator"});			
  }

}
