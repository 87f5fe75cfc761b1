/*
 * Builds the Ecore metamodel for the rules core namespace and registers it. The model has
 * twenty-five classes for facts, expressions, ranges, references, actions and variables, six enums
 * and six enum-backed data types, plus the ExtendedMetaData annotations that map all of them to
 * XML. init() is the entry point. It obtains or constructs the package instance, creates the
 * classifiers of this package and of the decision table package, then initializes both, freezes
 * the core package and stores it in the global EPackage registry. createPackageContents must run
 * before initializePackageContents, because the latter looks up features through getters that read
 * each class's own feature list by position.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.ActionType;
import com.sap.ndb.rules.core.AndFact;
import com.sap.ndb.rules.core.Argument;
import com.sap.ndb.rules.core.AssignmentValue;
import com.sap.ndb.rules.core.CompoundRangeExpression;
import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.DocumentRoot;
import com.sap.ndb.rules.core.Expression;
import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.core.Operator;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.RangeOperator;
import com.sap.ndb.rules.core.Reference;
import com.sap.ndb.rules.core.Rvalue;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.SimpleFact;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.ValueDomain;
import com.sap.ndb.rules.core.VarSelection;
import com.sap.ndb.rules.core.Variable;
import com.sap.ndb.rules.core.VariableReference;
import com.sap.ndb.rules.core.VariableType;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.decision.table.impl.TablePackageImpl;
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
public class CorePackageImpl extends EPackageImpl implements CorePackage
{
	/**
	 * Classifier for AbstractAction. Like every EClass, EEnum and EDataType field below, it stays
	 * null until createPackageContents assigns it, and nothing in this class reassigns it
	 * afterwards, so a getter called earlier returns null.
	 */
	private EClass abstractActionEClass = null;

	/**
	 * Classifier for AbstractReference, which becomes the supertype of Reference, TableReference
	 * and VariableReference in initializePackageContents.
	 */
	private EClass abstractReferenceEClass = null;

	private EClass actionEClass = null;

	/**
	 * Classifier for AndFact; its two child facts are held through a feature map rather than a
	 * plain list.
	 */
	private EClass andFactEClass = null;

	private EClass argumentEClass = null;

	private EClass assignmentValueEClass = null;

	private EClass compoundRangeExpressionEClass = null;

	/**
	 * Classifier that maps the XML document itself: one containment reference per top-level
	 * element name, plus the mixed content and the two namespace bookkeeping maps.
	 */
	private EClass documentRootEClass = null;

	private EClass expressionEClass = null;

	/**
	 * Abstract classifier with no features of its own; AndFact, OrFact and SimpleFact all take it
	 * as supertype.
	 */
	private EClass factEClass = null;

	private EClass lvalueEClass = null;

	private EClass orFactEClass = null;

	private EClass primitiveEClass = null;

	/**
	 * Abstract classifier with no features, the supertype of CompoundRangeExpression and
	 * SimpleRangeExpression.
	 */
	private EClass rangeExpressionEClass = null;

	private EClass referenceEClass = null;

	private EClass rvalueEClass = null;

	private EClass simpleExpEClass = null;

	private EClass simpleFactEClass = null;

	private EClass simpleRangeExpressionEClass = null;

	private EClass tableActionEClass = null;

	private EClass tableReferenceEClass = null;

	private EClass valueDomainEClass = null;

	/**
	 * Classifier for Variable, the only class here whose supertype comes from another package, the
	 * resource package.
	 */
	private EClass variableEClass = null;

	private EClass variableReferenceEClass = null;

	private EClass varSelectionEClass = null;

	/**
	 * Enum classifiers take classifier ids 25 to 30 in createPackageContents, directly after the
	 * twenty-five classes.
	 */
	private EEnum actionTypeEEnum = null;

	private EEnum conditionComparatorEEnum = null;

	private EEnum modelerTypeEEnum = null;

	private EEnum operatorEEnum = null;

	private EEnum rangeOperatorEEnum = null;

	private EEnum variableTypeEEnum = null;

	/**
	 * Data types take classifier ids 31 to 36; each is bound to the Java enum class of the
	 * matching EEnum in initializePackageContents.
	 */
	private EDataType actionTypeObjectEDataType = null;

	private EDataType conditionComparatorObjectEDataType = null;

	private EDataType modelerTypeObjectEDataType = null;

	private EDataType operatorObjectEDataType = null;

	private EDataType rangeOperatorObjectEDataType = null;

	private EDataType variableTypeObjectEDataType = null;

	/**
	 * Creates the package with its namespace URI and the core factory.
	 * @see #init()
	 */
	private CorePackageImpl()
	{
		// Hands the namespace URI and CoreFactory.eINSTANCE to EPackageImpl, so
		// getEFactoryInstance later returns that factory. The same URI literal is the registry key
		// in init and is set again in initializePackageContents, so all three must change
		// together. Being private, the constructor is reached only through init.
		super("http://www.sap.com/ndb/Rules/Core", CoreFactory.eINSTANCE);
	}

	/**
	 * Whether init() has already run.
	 * @see #init()
	 */
	private static boolean isInited = false;

	/**
	 * Creates, registers, and initializes the <b>Package</b> for this model, and for any others upon which it depends.
	 * @see #createPackageContents()
	 * @see #initializePackageContents()
	 */
	public static CorePackage init()
	{
		// A repeated call, or one made while an earlier call is still running, ends here and
		// fetches the package from the global registry by namespace URI instead of rebuilding it.
		if (isInited) return (CorePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/Core");

		// Obtain or create and register package
		CorePackageImpl theCorePackage = (CorePackageImpl)(EPackage.Registry.INSTANCE.get("http://www.sap.com/ndb/Rules/Core") instanceof CorePackageImpl ? EPackage.Registry.INSTANCE
				.get("http://www.sap.com/ndb/Rules/Core") : new CorePackageImpl());

		// The flag is set before the dependent packages below are touched, so if their setup calls
		// back into init, that call takes the early return instead of constructing a second
		// CorePackageImpl.
		isInited = true;

		// Initialize simple dependencies
		EcorePackage.eINSTANCE.eClass();
		// Calling eClass() on each singleton makes sure these packages are set up and registered.
		// initializePackageContents later fetches Ecore, XMLType and the resource package from the
		// registry by URI and dereferences them without a null check.
		ResourcePackage.eINSTANCE.eClass();
		// XMLTypePackage supplies the NCName type used by Argument.type and Variable.type.
		XMLTypePackage.eINSTANCE.eClass();

		// Obtain or create and register interdependencies
		TablePackageImpl theTablePackage = (TablePackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable") instanceof TablePackageImpl ? EPackage.Registry.INSTANCE
				.getEPackage("http://www.sap.com/ndb/Rules/DecisionTable")
				: TablePackage.eINSTANCE);

		// Create package meta-data objects
		theCorePackage.createPackageContents();
		// Both packages create their classifiers before either initializes, so that when
		// initialization wires up types and supertypes, every classifier object of the other
		// package already exists.
		theTablePackage.createPackageContents();

		// Initialize created meta-data
		theCorePackage.initializePackageContents();
		// The core package is frozen after this step; no freeze call is made on the table package
		// here.
		theTablePackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theCorePackage.freeze();

		// Update the registry and return the package
		EPackage.Registry.INSTANCE.put("http://www.sap.com/ndb/Rules/Core", theCorePackage);
		// The registry entry is written last, after freeze, so the early-return path of later
		// calls finds the finished, frozen instance.
		return theCorePackage;
	}

	/**
	 * @return Returns the abstractActionEClass.
	 */
	public EClass getAbstractAction()
	{
		// Returns the EClass created with classifier id 0, or null before createPackageContents
		// has run.
		return abstractActionEClass;
	}

	public EReference getAbstractAction_AliasID()
	{
		// Reads index 0 of the class's own feature list; getEStructuralFeatures leaves out
		// inherited features. The feature is the aliasID reference, required exactly once, to any
		// EObject and not a containment. The cast fails if the creation order changes.
		return (EReference)abstractActionEClass.getEStructuralFeatures().get(0);
	}

	public EClass getAbstractReference()
	{
		// Abstract supertype for the three reference kinds; it owns argument and aliasID, which
		// its subclasses count as feature ids 0 and 1.
		return abstractReferenceEClass;
	}

	public EReference getAbstractReference_Argument()
	{
		// Index 0: the ordered containment list of Argument children, zero or more.
		return (EReference)abstractReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAbstractReference_AliasID()
	{
		// Index 1: the aliasID reference, same shape as AbstractAction's but a separate feature
		// object on a separate class.
		return (EReference)abstractReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getAction()
	{
		// Action inherits AbstractAction's aliasID, so its own eight features carry ids 1 to 8
		// while its local list runs from 0 to 7.
		return actionEClass;
	}

	public EReference getAction_Argument()
	{
		// Index 0, created as feature id 1: Action's own containment list of arguments, zero or
		// more, separate from AbstractReference's feature of the same name.
		return (EReference)actionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAction_Assignmentvalue()
	{
		// Index 1 (id 2): at most one contained AssignmentValue.
		return (EReference)actionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getAction_Addtoreturnlist()
	{
		// Index 2 (id 3): an EBoolean attribute marked unsettable, so an unset value can be told
		// apart from an explicit false.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getAction_Classname()
	{
		// Index 3 (id 4): an optional String. Worked check: the fourth create call for
		// actionEClass passes id 4 and lands at local index 3, which is what get(3) reads.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getAction_Methodname()
	{
		// Index 4 (id 5): an optional String.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getAction_Static()
	{
		// Index 5 (id 6): an unsettable EBoolean, written under the XML attribute name static.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getAction_Type()
	{
		// Index 6 (id 7): an optional ActionType value; that enum has a single literal, ASSIGN.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getAction_Varname()
	{
		// Index 7 (id 8): an optional String, the last feature of Action.
		return (EAttribute)actionEClass.getEStructuralFeatures().get(7);
	}

	public EClass getAndFact()
	{
		// AndFact extends Fact; its children are stored in a feature map, and a derived reference
		// presents them as facts.
		return andFactEClass;
	}

	public EAttribute getAndFact_FactGroup()
	{
		// Index 0: the feature map that stores the children, typed EFeatureMapEntry with bounds
		// 2..2 and not unique, so exactly two entries are expected.
		return (EAttribute)andFactEClass.getEStructuralFeatures().get(0);
	}

	public EReference getAndFact_Fact()
	{
		// Index 1: a transient, volatile, derived view of the fact entries inside factGroup. It
		// keeps no storage of its own, and its annotation names fact:group as its group.
		return (EReference)andFactEClass.getEStructuralFeatures().get(1);
	}

	public EClass getArgument()
	{
		// Argument holds one or more expressions plus an optional name and a required type.
		return argumentEClass;
	}

	public EReference getArgument_Simpleexp()
	{
		// Index 0: one or more contained SimpleExp objects, kept in order.
		return (EReference)argumentEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getArgument_Name()
	{
		// Index 1: an optional String.
		return (EAttribute)argumentEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getArgument_Type()
	{
		// Index 2: required, and typed as the XML Schema NCName from XMLTypePackage rather than a
		// plain String.
		return (EAttribute)argumentEClass.getEStructuralFeatures().get(2);
	}

	public EClass getAssignmentValue()
	{
		// A wrapper whose only feature is its expression list.
		return assignmentValueEClass;
	}

	public EReference getAssignmentValue_Simpleexp()
	{
		// Index 0: one or more contained SimpleExp objects.
		return (EReference)assignmentValueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getCompoundRangeExpression()
	{
		// Combines two range expressions with a RangeOperator.
		return compoundRangeExpressionEClass;
	}

	public EAttribute getCompoundRangeExpression_RangeexpressionGroup()
	{
		// Index 0: the feature map holding exactly two range-expression entries (bounds 2..2, not
		// unique).
		return (EAttribute)compoundRangeExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EReference getCompoundRangeExpression_Rangeexpression()
	{
		// Index 1: a derived, transient view over the entries in rangeexpressionGroup; the stored
		// data lives in the group.
		return (EReference)compoundRangeExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getCompoundRangeExpression_Operator()
	{
		// Index 2: an optional, unsettable RangeOperator whose literals are OR and AND.
		return (EAttribute)compoundRangeExpressionEClass.getEStructuralFeatures().get(2);
	}

	public EClass getDocumentRoot()
	{
		// The root class used for the XML document; its features follow createPackageContents ids
		// 0 to 25 one to one.
		return documentRootEClass;
	}

	public EAttribute getDocumentRoot_Mixed()
	{
		// Index 0: the mixed feature map, 0..* and not unique, annotated as an element wildcard.
		return (EAttribute)documentRootEClass.getEStructuralFeatures().get(0);
	}

	public EReference getDocumentRoot_XMLNSPrefixMap()
	{
		// Index 1: string-to-string map entries for xmlns prefixes, transient so they are not
		// saved as ordinary model content.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(1);
	}

	public EReference getDocumentRoot_XSISchemaLocation()
	{
		// Index 2: string-to-string map entries for xsi:schemaLocation, also transient.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(2);
	}

	public EReference getDocumentRoot_Abstractaction()
	{
		// Index 3: the top-level abstractaction element. Like every element reference of the root,
		// it is transient, volatile, derived and composite, with upper bound -2, Ecore's marker
		// for an unspecified multiplicity.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(3);
	}

	public EReference getDocumentRoot_Abstractreference()
	{
		// Index 4: the abstractreference element, the head that reference, tablereference and
		// variablereference name as their affiliation.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(4);
	}

	public EReference getDocumentRoot_Action()
	{
		// Index 5: the action element, annotated with affiliation abstractaction so it can stand
		// where abstractaction is expected.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(5);
	}

	public EReference getDocumentRoot_Andfact()
	{
		// Index 6: the andfact element, affiliated to fact.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(6);
	}

	public EReference getDocumentRoot_Fact()
	{
		// Index 7: the fact element, the head for andfact, orfact and simplefact.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(7);
	}

	public EReference getDocumentRoot_Argument()
	{
		// Index 8: the argument element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(8);
	}

	public EReference getDocumentRoot_Assignmentvalue()
	{
		// Index 9: the assignmentvalue element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(9);
	}

	public EReference getDocumentRoot_Cre()
	{
		// Index 10: the cre element, typed CompoundRangeExpression and affiliated to
		// rangeexpression.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(10);
	}

	public EReference getDocumentRoot_Rangeexpression()
	{
		// Index 11: the rangeexpression element, the head for cre and sre.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(11);
	}

	public EReference getDocumentRoot_Lvalue()
	{
		// Index 12: the lvalue element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(12);
	}

	public EReference getDocumentRoot_Orfact()
	{
		// Index 13: the orfact element, affiliated to fact.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(13);
	}

	public EReference getDocumentRoot_Primitive()
	{
		// Index 14: the primitive element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(14);
	}

	public EReference getDocumentRoot_Reference()
	{
		// Index 15: the reference element, affiliated to abstractreference.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(15);
	}

	public EReference getDocumentRoot_Rvalue()
	{
		// Index 16: the rvalue element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(16);
	}

	public EReference getDocumentRoot_Selection()
	{
		// Index 17: the selection element, typed VarSelection.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(17);
	}

	public EReference getDocumentRoot_Simpleexp()
	{
		// Index 18: the simpleexp element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(18);
	}

	public EReference getDocumentRoot_Simplefact()
	{
		// Index 19: the simplefact element, affiliated to fact.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(19);
	}

	public EReference getDocumentRoot_Sre()
	{
		// Index 20: the sre element, typed SimpleRangeExpression and affiliated to
		// rangeexpression.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(20);
	}

	public EReference getDocumentRoot_Tableaction()
	{
		// Index 21: the tableaction element, affiliated to abstractaction.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(21);
	}

	public EReference getDocumentRoot_Tablereference()
	{
		// Index 22: the tablereference element, affiliated to abstractreference.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(22);
	}

	public EReference getDocumentRoot_ValueDomain()
	{
		// Index 23: the valueDomain element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(23);
	}

	public EReference getDocumentRoot_Variable()
	{
		// Index 24: the variable element.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(24);
	}

	public EReference getDocumentRoot_Variablereference()
	{
		// Index 25, the last root feature: the variablereference element, affiliated to
		// abstractreference.
		return (EReference)documentRootEClass.getEStructuralFeatures().get(25);
	}

	public EClass getExpression()
	{
		// Abstract and featureless; SimpleExp is its only subclass in this package.
		return expressionEClass;
	}

	public EClass getFact()
	{
		// Abstract and featureless; the fact references of AndFact, OrFact and the document root
		// accept any of its subclasses.
		return factEClass;
	}

	public EClass getLvalue()
	{
		// Left-hand side of a SimpleFact.
		return lvalueEClass;
	}

	public EReference getLvalue_Simpleexp()
	{
		// Index 0: one or more contained SimpleExp objects.
		return (EReference)lvalueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getOrFact()
	{
		// Same shape as AndFact, under a separate class.
		return orFactEClass;
	}

	public EAttribute getOrFact_FactGroup()
	{
		// Index 0: the feature map storing exactly two fact entries.
		return (EAttribute)orFactEClass.getEStructuralFeatures().get(0);
	}

	public EReference getOrFact_Fact()
	{
		// Index 1: a derived view over factGroup, like AndFact's fact reference.
		return (EReference)orFactEClass.getEStructuralFeatures().get(1);
	}

	public EClass getPrimitive()
	{
		// Holds one literal value as a String.
		return primitiveEClass;
	}

	public EAttribute getPrimitive_Value()
	{
		// Index 0: the required String value, written as an XML attribute.
		return (EAttribute)primitiveEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRangeExpression()
	{
		// Abstract and featureless supertype for the two range expression classes.
		return rangeExpressionEClass;
	}

	public EClass getReference()
	{
		// Reference inherits argument and aliasID, so its one own feature has id 2.
		return referenceEClass;
	}

	public EAttribute getReference_Method()
	{
		// Index 0 of the local list, created as feature id 2: a required String named method.
		return (EAttribute)referenceEClass.getEStructuralFeatures().get(0);
	}

	public EClass getRvalue()
	{
		// Right-hand side of a SimpleFact.
		return rvalueEClass;
	}

	public EReference getRvalue_Simpleexp()
	{
		// Index 0: one or more contained SimpleExp objects.
		return (EReference)rvalueEClass.getEStructuralFeatures().get(0);
	}

	public EClass getSimpleExp()
	{
		// The basic expression node. It holds an optional reference, an optional primitive, two
		// bracket values, an operator and a type.
		return simpleExpEClass;
	}

	public EAttribute getSimpleExp_AbstractreferenceGroup()
	{
		// Index 0: a feature map of at most one entry that stores the reference;
		// getSimpleExp_Abstractreference is a derived view of it.
		return (EAttribute)simpleExpEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSimpleExp_Abstractreference()
	{
		// Index 1: a derived, volatile view over abstractreferenceGroup, typed AbstractReference,
		// so a Reference, TableReference or VariableReference can fill it.
		return (EReference)simpleExpEClass.getEStructuralFeatures().get(1);
	}

	public EReference getSimpleExp_Primitive()
	{
		// Index 2: at most one contained Primitive, stored directly rather than through a group.
		return (EReference)simpleExpEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getSimpleExp_Closebracket()
	{
		// Index 3: an unsettable EInt.
		return (EAttribute)simpleExpEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getSimpleExp_Openbracket()
	{
		// Index 4: an unsettable EInt.
		return (EAttribute)simpleExpEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getSimpleExp_Operator()
	{
		// Index 5: an Operator-typed attribute, the only attribute in this package given a
		// non-null default literal in initializePackageContents.
		return (EAttribute)simpleExpEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getSimpleExp_Type()
	{
		// Index 6: an optional String, not unsettable.
		return (EAttribute)simpleExpEClass.getEStructuralFeatures().get(6);
	}

	public EClass getSimpleFact()
	{
		// Pairs an Lvalue with an Rvalue under a ConditionComparator.
		return simpleFactEClass;
	}

	public EReference getSimpleFact_Lvalue()
	{
		// Index 0: exactly one contained Lvalue.
		return (EReference)simpleFactEClass.getEStructuralFeatures().get(0);
	}

	public EReference getSimpleFact_Rvalue()
	{
		// Index 1: exactly one contained Rvalue.
		return (EReference)simpleFactEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getSimpleFact_Comparator()
	{
		// Index 2: an optional ConditionComparator, one of eleven literals.
		return (EAttribute)simpleFactEClass.getEStructuralFeatures().get(2);
	}

	public EClass getSimpleRangeExpression()
	{
		// Applies a comparator to a list of expressions.
		return simpleRangeExpressionEClass;
	}

	public EReference getSimpleRangeExpression_Simpleexp()
	{
		// Index 0: one or more contained SimpleExp objects.
		return (EReference)simpleRangeExpressionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getSimpleRangeExpression_Comparator()
	{
		// Index 1: an optional, unsettable ConditionComparator.
		return (EAttribute)simpleRangeExpressionEClass.getEStructuralFeatures().get(1);
	}

	public EClass getTableAction()
	{
		// TableAction extends AbstractAction, so its five attributes carry ids 1 to 5 and local
		// indexes 0 to 4.
		return tableActionEClass;
	}

	public EAttribute getTableAction_ColumnName()
	{
		// Index 0 (id 1): an optional String.
		return (EAttribute)tableActionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTableAction_ColumnObjectName()
	{
		// Index 1 (id 2): an optional String.
		return (EAttribute)tableActionEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableAction_ColumnType()
	{
		// Index 2 (id 3): an optional String.
		return (EAttribute)tableActionEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableAction_ModelType()
	{
		// Index 3 (id 4): an optional ModelerType value.
		return (EAttribute)tableActionEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTableAction_SchemaName()
	{
		// Index 4 (id 5): an optional String.
		return (EAttribute)tableActionEClass.getEStructuralFeatures().get(4);
	}

	public EClass getTableReference()
	{
		// TableReference extends AbstractReference, so its attributes carry ids 2 to 6 and local
		// indexes 0 to 4; unlike TableAction's, all five are required.
		return tableReferenceEClass;
	}

	public EAttribute getTableReference_ColumnName()
	{
		// Index 0 (id 2): a required String.
		return (EAttribute)tableReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getTableReference_ColumnObjectName()
	{
		// Index 1 (id 3): a required String.
		return (EAttribute)tableReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getTableReference_ColumnType()
	{
		// Index 2 (id 4): a required String.
		return (EAttribute)tableReferenceEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getTableReference_ModelType()
	{
		// Index 3 (id 5): a required ModelerType value.
		return (EAttribute)tableReferenceEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getTableReference_SchemaName()
	{
		// Index 4 (id 6): a required String.
		return (EAttribute)tableReferenceEClass.getEStructuralFeatures().get(4);
	}

	public EClass getValueDomain()
	{
		// Holds a single optional String type.
		return valueDomainEClass;
	}

	public EAttribute getValueDomain_Type()
	{
		// Index 0: an optional String.
		return (EAttribute)valueDomainEClass.getEStructuralFeatures().get(0);
	}

	public EClass getVariable()
	{
		// Variable's own nine features carry ids 2 to 10 because ids count inherited features
		// first; the getters still use local indexes 0 to 8.
		return variableEClass;
	}

	public EReference getVariable_Simpleexp()
	{
		// Index 0 (id 2): one or more contained SimpleExp objects.
		return (EReference)variableEClass.getEStructuralFeatures().get(0);
	}

	public EReference getVariable_ValueDomain()
	{
		// Index 1 (id 3): exactly one contained ValueDomain.
		return (EReference)variableEClass.getEStructuralFeatures().get(1);
	}

	public EReference getVariable_Selection()
	{
		// Index 2 (id 4): exactly one contained VarSelection.
		return (EReference)variableEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getVariable_Assignable()
	{
		// Index 3 (id 5): a required, unsettable EBoolean.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getVariable_Length()
	{
		// Index 4 (id 6): an optional, unsettable EShort.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getVariable_Name()
	{
		// Index 5 (id 7): a required String.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(5);
	}

	public EAttribute getVariable_Scale()
	{
		// Index 6 (id 8): an optional, unsettable EShort.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(6);
	}

	public EAttribute getVariable_Type()
	{
		// Index 7 (id 9): a required NCName.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(7);
	}

	public EAttribute getVariable_Vartype()
	{
		// Index 8 (id 10): an optional VariableType value, whose literals are __ and CALCULATED.
		return (EAttribute)variableEClass.getEStructuralFeatures().get(8);
	}

	public EClass getVariableReference()
	{
		// Inherits from AbstractReference; its own features are ids 2 and 3.
		return variableReferenceEClass;
	}

	public EAttribute getVariableReference_Method()
	{
		// Index 0 (id 2): a required String.
		return (EAttribute)variableReferenceEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVariableReference_Varname()
	{
		// Index 1 (id 3): a required String.
		return (EAttribute)variableReferenceEClass.getEStructuralFeatures().get(1);
	}

	public EClass getVarSelection()
	{
		// The selection settings contained once in every Variable.
		return varSelectionEClass;
	}

	public EAttribute getVarSelection_IsMultiLine()
	{
		// Index 0: an optional, unsettable EBoolean.
		return (EAttribute)varSelectionEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getVarSelection_Type()
	{
		// Index 1: an optional String.
		return (EAttribute)varSelectionEClass.getEStructuralFeatures().get(1);
	}

	public EEnum getActionType()
	{
		// EEnum with classifier id 25.
		return actionTypeEEnum;
	}

	public EEnum getConditionComparator()
	{
		// EEnum with classifier id 26.
		return conditionComparatorEEnum;
	}

	public EEnum getModelerType()
	{
		// EEnum with classifier id 27.
		return modelerTypeEEnum;
	}

	public EEnum getOperator()
	{
		// EEnum with classifier id 28.
		return operatorEEnum;
	}

	public EEnum getRangeOperator()
	{
		// EEnum with classifier id 29.
		return rangeOperatorEEnum;
	}

	public EEnum getVariableType()
	{
		// EEnum with classifier id 30, the last enum.
		return variableTypeEEnum;
	}

	public EDataType getActionTypeObject()
	{
		// EDataType with id 31, bound to the ActionType Java class.
		return actionTypeObjectEDataType;
	}

	public EDataType getConditionComparatorObject()
	{
		// EDataType with id 32, bound to the ConditionComparator Java class.
		return conditionComparatorObjectEDataType;
	}

	public EDataType getModelerTypeObject()
	{
		// EDataType with id 33, bound to the ModelerType Java class.
		return modelerTypeObjectEDataType;
	}

	public EDataType getOperatorObject()
	{
		// EDataType with id 34, bound to the Operator Java class.
		return operatorObjectEDataType;
	}

	public EDataType getRangeOperatorObject()
	{
		// EDataType with id 35, bound to the RangeOperator Java class.
		return rangeOperatorObjectEDataType;
	}

	public EDataType getVariableTypeObject()
	{
		// EDataType with id 36, bound to the VariableType Java class.
		return variableTypeObjectEDataType;
	}

	public CoreFactory getCoreFactory()
	{
		// The constructor passed CoreFactory.eINSTANCE to EPackageImpl, which is why this cast to
		// CoreFactory holds.
		return (CoreFactory)getEFactoryInstance();
	}

	/**
	 * Whether createPackageContents() has already been called.
	 * @see #createPackageContents()
	 */
	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package. This method is guarded to have no affect on any invocation but its
	 * first.
	 */
	public void createPackageContents()
	{
		// This guard flag belongs to the instance, unlike the static isInited, so calling the
		// method again on the same object does nothing.
		if (isCreated) return;
		// The flag is set first, so any later call skips the whole build and cannot append
		// duplicate classifiers or features.
		isCreated = true;

		// Create classes and their features; feature ids of subclasses count inherited features first
		abstractActionEClass = createEClass(0);
		// Each createEReference or createEAttribute appends to the class just created, so call
		// order here fixes the local index every getter reads. AbstractAction has no supertype, so
		// its single feature is id 0.
		createEReference(abstractActionEClass, 0);

		// Classifier ids follow the order of creation: 0 for AbstractAction, 1 here, and so on up
		// to 24 for VarSelection.
		abstractReferenceEClass = createEClass(1);
		createEReference(abstractReferenceEClass, 0);
		createEReference(abstractReferenceEClass, 1);

		// Action's ids start at 1, counting AbstractAction's aliasID first. Worked example: the
		// feature created with id 1 is element 0 of Action's own list, which getAction_Argument
		// reads with get(0).
		actionEClass = createEClass(2);
		createEReference(actionEClass, 1);
		createEReference(actionEClass, 2);
		createEAttribute(actionEClass, 3);
		createEAttribute(actionEClass, 4);
		createEAttribute(actionEClass, 5);
		createEAttribute(actionEClass, 6);
		createEAttribute(actionEClass, 7);
		createEAttribute(actionEClass, 8);

		// AndFact's supertype Fact has no features, so its ids start at 0: the attribute at 0 is
		// the feature map and the reference at 1 is its derived view.
		andFactEClass = createEClass(3);
		createEAttribute(andFactEClass, 0);
		createEReference(andFactEClass, 1);

		argumentEClass = createEClass(4);
		createEReference(argumentEClass, 0);
		createEAttribute(argumentEClass, 1);
		createEAttribute(argumentEClass, 2);

		assignmentValueEClass = createEClass(5);
		createEReference(assignmentValueEClass, 0);

		compoundRangeExpressionEClass = createEClass(6);
		createEAttribute(compoundRangeExpressionEClass, 0);
		createEReference(compoundRangeExpressionEClass, 1);
		createEAttribute(compoundRangeExpressionEClass, 2);

		// Twenty-six features with ids 0 to 25, in the same order as the indexes used by the
		// getDocumentRoot_ getters.
		documentRootEClass = createEClass(7);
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
		createEReference(documentRootEClass, 12);
		createEReference(documentRootEClass, 13);
		createEReference(documentRootEClass, 14);
		createEReference(documentRootEClass, 15);
		createEReference(documentRootEClass, 16);
		createEReference(documentRootEClass, 17);
		createEReference(documentRootEClass, 18);
		createEReference(documentRootEClass, 19);
		createEReference(documentRootEClass, 20);
		createEReference(documentRootEClass, 21);
		createEReference(documentRootEClass, 22);
		createEReference(documentRootEClass, 23);
		createEReference(documentRootEClass, 24);
		createEReference(documentRootEClass, 25);

		// Expression, Fact and RangeExpression receive a classifier id but no features.
		expressionEClass = createEClass(8);

		factEClass = createEClass(9);

		lvalueEClass = createEClass(10);
		createEReference(lvalueEClass, 0);

		orFactEClass = createEClass(11);
		createEAttribute(orFactEClass, 0);
		createEReference(orFactEClass, 1);

		primitiveEClass = createEClass(12);
		createEAttribute(primitiveEClass, 0);

		rangeExpressionEClass = createEClass(13);

		// Reference's single attribute is created with id 2, after AbstractReference's argument
		// and aliasID, yet it sits at index 0 of Reference's own list.
		referenceEClass = createEClass(14);
		createEAttribute(referenceEClass, 2);

		rvalueEClass = createEClass(15);
		createEReference(rvalueEClass, 0);

		// SimpleExp's supertype Expression is featureless, so its ids and local indexes coincide,
		// 0 to 6.
		simpleExpEClass = createEClass(16);
		createEAttribute(simpleExpEClass, 0);
		createEReference(simpleExpEClass, 1);
		createEReference(simpleExpEClass, 2);
		createEAttribute(simpleExpEClass, 3);
		createEAttribute(simpleExpEClass, 4);
		createEAttribute(simpleExpEClass, 5);
		createEAttribute(simpleExpEClass, 6);

		simpleFactEClass = createEClass(17);
		createEReference(simpleFactEClass, 0);
		createEReference(simpleFactEClass, 1);
		createEAttribute(simpleFactEClass, 2);

		simpleRangeExpressionEClass = createEClass(18);
		createEReference(simpleRangeExpressionEClass, 0);
		createEAttribute(simpleRangeExpressionEClass, 1);

		// Ids 1 to 5 follow AbstractAction's one inherited feature.
		tableActionEClass = createEClass(19);
		createEAttribute(tableActionEClass, 1);
		createEAttribute(tableActionEClass, 2);
		createEAttribute(tableActionEClass, 3);
		createEAttribute(tableActionEClass, 4);
		createEAttribute(tableActionEClass, 5);

		// Ids 2 to 6 follow AbstractReference's two inherited features.
		tableReferenceEClass = createEClass(20);
		createEAttribute(tableReferenceEClass, 2);
		createEAttribute(tableReferenceEClass, 3);
		createEAttribute(tableReferenceEClass, 4);
		createEAttribute(tableReferenceEClass, 5);
		createEAttribute(tableReferenceEClass, 6);

		valueDomainEClass = createEClass(21);
		createEAttribute(valueDomainEClass, 0);

		// Ids start at 2 here, which under the counting rule above means two features come from
		// its supertype in the resource package; local indexes still start at 0.
		variableEClass = createEClass(22);
		createEReference(variableEClass, 2);
		createEReference(variableEClass, 3);
		createEReference(variableEClass, 4);
		createEAttribute(variableEClass, 5);
		createEAttribute(variableEClass, 6);
		createEAttribute(variableEClass, 7);
		createEAttribute(variableEClass, 8);
		createEAttribute(variableEClass, 9);
		createEAttribute(variableEClass, 10);

		// Ids 2 and 3 follow AbstractReference's two inherited features.
		variableReferenceEClass = createEClass(23);
		createEAttribute(variableReferenceEClass, 2);
		createEAttribute(variableReferenceEClass, 3);

		// VarSelection is the last class, with id 24.
		varSelectionEClass = createEClass(24);
		createEAttribute(varSelectionEClass, 0);
		createEAttribute(varSelectionEClass, 1);

		// Create enums
		actionTypeEEnum = createEEnum(25);
		// Enum ids continue the classifier numbering at 25 to 30, so inserting a class above would
		// shift every one of them and every data type id below.
		conditionComparatorEEnum = createEEnum(26);
		modelerTypeEEnum = createEEnum(27);
		operatorEEnum = createEEnum(28);
		rangeOperatorEEnum = createEEnum(29);
		variableTypeEEnum = createEEnum(30);

		// Create data types
		actionTypeObjectEDataType = createEDataType(31);
		// Data type ids 31 to 36 close the classifier list.
		conditionComparatorObjectEDataType = createEDataType(32);
		modelerTypeObjectEDataType = createEDataType(33);
		operatorObjectEDataType = createEDataType(34);
		rangeOperatorObjectEDataType = createEDataType(35);
		variableTypeObjectEDataType = createEDataType(36);
	}

	/**
	 * Whether initializePackageContents() has already been called.
	 * @see #initializePackageContents()
	 */
	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model. This method is guarded to have no affect on any
	 * invocation but its first.
	 */
	public void initializePackageContents()
	{
		// Guarded per instance like createPackageContents. It must run after that method, since
		// the init calls below dereference the classifier fields and feature lists it fills.
		if (isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("core");
		setNsPrefix("core");
		// The namespace URI set here has to match the key init uses for registry lookup and
		// storage.
		setNsURI("http://www.sap.com/ndb/Rules/Core");

		// Obtain other dependent packages
		EcorePackage theEcorePackage = (EcorePackage)EPackage.Registry.INSTANCE.getEPackage(EcorePackage.eNS_URI);
		// These lookups rely on init having touched the XMLType and resource package singletons
		// first; the results are used without null checks.
		XMLTypePackage theXMLTypePackage = (XMLTypePackage)EPackage.Registry.INSTANCE.getEPackage(XMLTypePackage.eNS_URI);
		// The resource package is fetched by its own namespace URI literal; its
		// EcoreIDObjectWithDescription class becomes Variable's supertype below.
		ResourcePackage theResourcePackage = (ResourcePackage)EPackage.Registry.INSTANCE.getEPackage("http://www.sap.com/ndb/RepositoryModelResource.ecore");

		// Add supertypes to classes
		actionEClass.getESuperTypes().add(this.getAbstractAction());
		// Supertypes are attached only after every class exists. The pairs here match the
		// affiliation annotations added later; for example, AndFact, OrFact and SimpleFact all sit
		// under Fact.
		andFactEClass.getESuperTypes().add(this.getFact());
		compoundRangeExpressionEClass.getESuperTypes().add(this.getRangeExpression());
		orFactEClass.getESuperTypes().add(this.getFact());
		referenceEClass.getESuperTypes().add(this.getAbstractReference());
		simpleExpEClass.getESuperTypes().add(this.getExpression());
		simpleFactEClass.getESuperTypes().add(this.getFact());
		simpleRangeExpressionEClass.getESuperTypes().add(this.getRangeExpression());
		tableActionEClass.getESuperTypes().add(this.getAbstractAction());
		tableReferenceEClass.getESuperTypes().add(this.getAbstractReference());
		// Variable is the only class given a supertype from another package.
		variableEClass.getESuperTypes().add(theResourcePackage.getEcoreIDObjectWithDescription());
		variableReferenceEClass.getESuperTypes().add(this.getAbstractReference());

		// Initialize classes and features
		initEClass(abstractActionEClass, AbstractAction.class, "AbstractAction", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// After the type, initEReference takes the opposite (none), the name, the default (none),
		// the lower and upper bounds, the owning Java class, then the flags. aliasID is required
		// exactly once, is not composite and does not resolve proxies.
		initEReference(getAbstractAction_AliasID(), ecorePackage.getEObject(), null, "aliasID", null, 1, 1,
				AbstractAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// IS_ABSTRACT marks the class abstract in the model; its three subclasses are concrete.
		initEClass(abstractReferenceEClass, AbstractReference.class, "AbstractReference", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Upper bound -1 is Ecore's unbounded multiplicity. IS_COMPOSITE makes the arguments owned
		// children of the reference in the containment tree.
		initEReference(getAbstractReference_Argument(), this.getArgument(), null, "argument", null, 0, -1,
				AbstractReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAbstractReference_AliasID(), ecorePackage.getEObject(), null, "aliasID", null, 1, 1,
				AbstractReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Action is concrete; its first two references are composite, and its six attributes
		// follow.
		initEClass(actionEClass, Action.class, "Action", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAction_Argument(), this.getArgument(), null, "argument", null, 0, -1, Action.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getAction_Assignmentvalue(), this.getAssignmentValue(), null, "assignmentvalue", null, 0, 1,
				Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// In this package every EBoolean, EInt, EShort and enum-typed attribute is declared
		// IS_UNSETTABLE, while every String, NCName and feature-map attribute is not.
		initEAttribute(getAction_Addtoreturnlist(), theEcorePackage.getEBoolean(), "addtoreturnlist", null, 0, 1,
				Action.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED,
				IS_ORDERED);
		initEAttribute(getAction_Classname(), theEcorePackage.getEString(), "classname", null, 0, 1, Action.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_Methodname(), theEcorePackage.getEString(), "methodname", null, 0, 1, Action.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_Static(), theEcorePackage.getEBoolean(), "static", null, 0, 1, Action.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type uses this package's ActionType enum, so its values come from the literal list added
		// further down.
		initEAttribute(getAction_Type(), this.getActionType(), "type", null, 0, 1, Action.class, !IS_TRANSIENT,
				!IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getAction_Varname(), theEcorePackage.getEString(), "varname", null, 0, 1, Action.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(andFactEClass, AndFact.class, "AndFact", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// factGroup and fact share the bounds 2..2. The group is stored and not unique; the fact
		// reference below is transient, volatile and derived, and the annotation later ties it to
		// fact:group.
		initEAttribute(getAndFact_FactGroup(), ecorePackage.getEFeatureMapEntry(), "factGroup", null, 2, 2,
				AndFact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// IS_TRANSIENT, IS_VOLATILE and IS_DERIVED together mean this list is not saved directly
		// and has no storage of its own; its content is read through factGroup.
		initEReference(getAndFact_Fact(), this.getFact(), null, "fact", null, 2, 2, AndFact.class, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);

		initEClass(argumentEClass, Argument.class, "Argument", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Lower bound 1 means an Argument needs at least one SimpleExp to satisfy the model.
		initEReference(getArgument_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 1, -1, Argument.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getArgument_Name(), theEcorePackage.getEString(), "name", null, 0, 1, Argument.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Typed NCName from XMLTypePackage, which is one reason init touches that package first.
		initEAttribute(getArgument_Type(), theXMLTypePackage.getNCName(), "type", null, 1, 1, Argument.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(assignmentValueEClass, AssignmentValue.class, "AssignmentValue", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEReference(getAssignmentValue_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 1, -1,
				AssignmentValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(compoundRangeExpressionEClass, CompoundRangeExpression.class, "CompoundRangeExpression",
				!IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// The same group-plus-derived-view pattern as AndFact, holding exactly two range
		// expressions.
		initEAttribute(getCompoundRangeExpression_RangeexpressionGroup(), ecorePackage.getEFeatureMapEntry(),
				"rangeexpressionGroup", null, 2, 2, CompoundRangeExpression.class, !IS_TRANSIENT, !IS_VOLATILE,
				IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCompoundRangeExpression_Rangeexpression(), this.getRangeExpression(), null,
				"rangeexpression", null, 2, 2, CompoundRangeExpression.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE,
				IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// The RangeOperator literals are OR and AND.
		initEAttribute(getCompoundRangeExpression_Operator(), this.getRangeOperator(), "operator", null, 0, 1,
				CompoundRangeExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(documentRootEClass, DocumentRoot.class, "DocumentRoot", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Every DocumentRoot feature passes null where the other classes pass their Java
		// interface; mixed is unbounded and not unique.
		initEAttribute(getDocumentRoot_Mixed(), ecorePackage.getEFeatureMapEntry(), "mixed", null, 0, -1, null,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Both map features are transient and composite, so they are not saved as ordinary model
		// content.
		initEReference(getDocumentRoot_XMLNSPrefixMap(), ecorePackage.getEStringToStringMapEntry(), null,
				"xMLNSPrefixMap", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_XSISchemaLocation(), ecorePackage.getEStringToStringMapEntry(), null,
				"xSISchemaLocation", null, 0, -1, null, IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Upper bound -2 is Ecore's unspecified multiplicity. Each element feature of the root is
		// transient, volatile, derived and composite.
		initEReference(getDocumentRoot_Abstractaction(), this.getAbstractAction(), null, "abstractaction", null, 0, -2,
				null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Abstractreference(), this.getAbstractReference(), null, "abstractreference",
				null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Action(), this.getAction(), null, "action", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_Andfact(), this.getAndFact(), null, "andfact", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_Fact(), this.getFact(), null, "fact", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_Argument(), this.getArgument(), null, "argument", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Assignmentvalue(), this.getAssignmentValue(), null, "assignmentvalue", null, 0,
				-2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// cre and sre are the element names for CompoundRangeExpression and SimpleRangeExpression.
		initEReference(getDocumentRoot_Cre(), this.getCompoundRangeExpression(), null, "cre", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Rangeexpression(), this.getRangeExpression(), null, "rangeexpression", null, 0,
				-2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Lvalue(), this.getLvalue(), null, "lvalue", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_Orfact(), this.getOrFact(), null, "orfact", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		initEReference(getDocumentRoot_Primitive(), this.getPrimitive(), null, "primitive", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Reference(), this.getReference(), null, "reference", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Rvalue(), this.getRvalue(), null, "rvalue", null, 0, -2, null, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);
		// The root's selection element is typed VarSelection, matching Variable.selection.
		initEReference(getDocumentRoot_Selection(), this.getVarSelection(), null, "selection", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Simplefact(), this.getSimpleFact(), null, "simplefact", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Sre(), this.getSimpleRangeExpression(), null, "sre", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Tableaction(), this.getTableAction(), null, "tableaction", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Tablereference(), this.getTableReference(), null, "tablereference", null, 0, -2,
				null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_ValueDomain(), this.getValueDomain(), null, "valueDomain", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Variable(), this.getVariable(), null, "variable", null, 0, -2, null,
				IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				IS_DERIVED, IS_ORDERED);
		initEReference(getDocumentRoot_Variablereference(), this.getVariableReference(), null, "variablereference",
				null, 0, -2, null, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);

		// An abstract class with no features; in this package it serves only as SimpleExp's
		// supertype.
		initEClass(expressionEClass, Expression.class, "Expression", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		// The abstract Fact class, with no features of its own.
		initEClass(factEClass, Fact.class, "Fact", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

		initEClass(lvalueEClass, Lvalue.class, "Lvalue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getLvalue_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 1, -1, Lvalue.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(orFactEClass, OrFact.class, "OrFact", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// OrFact repeats AndFact's two-entry group and derived fact view.
		initEAttribute(getOrFact_FactGroup(), ecorePackage.getEFeatureMapEntry(), "factGroup", null, 2, 2, OrFact.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, !IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getOrFact_Fact(), this.getFact(), null, "fact", null, 2, 2, OrFact.class, IS_TRANSIENT,
				IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED,
				IS_ORDERED);

		initEClass(primitiveEClass, Primitive.class, "Primitive", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Primitive.value is required (1..1).
		initEAttribute(getPrimitive_Value(), theEcorePackage.getEString(), "value", null, 1, 1, Primitive.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rangeExpressionEClass, RangeExpression.class, "RangeExpression", IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);

		initEClass(referenceEClass, Reference.class, "Reference", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// method is required here and, below, on VariableReference.
		initEAttribute(getReference_Method(), theEcorePackage.getEString(), "method", null, 1, 1, Reference.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(rvalueEClass, Rvalue.class, "Rvalue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getRvalue_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 1, -1, Rvalue.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(simpleExpEClass, SimpleExp.class, "SimpleExp", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// A group of at most one entry; unlike the 2..2 groups, it is declared unique.
		initEAttribute(getSimpleExp_AbstractreferenceGroup(), ecorePackage.getEFeatureMapEntry(),
				"abstractreferenceGroup", null, 0, 1, SimpleExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
				!IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The derived view over abstractreferenceGroup, typed AbstractReference.
		initEReference(getSimpleExp_Abstractreference(), this.getAbstractReference(), null, "abstractreference", null,
				0, 1, SimpleExp.class, IS_TRANSIENT, IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES,
				!IS_UNSETTABLE, IS_UNIQUE, IS_DERIVED, IS_ORDERED);
		// primitive is a plain containment, not derived, so a SimpleExp stores it directly.
		initEReference(getSimpleExp_Primitive(), this.getPrimitive(), null, "primitive", null, 0, 1, SimpleExp.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The bracket values are unsettable EInts, so 0 and unset can be told apart.
		initEAttribute(getSimpleExp_Closebracket(), theEcorePackage.getEInt(), "closebracket", null, 0, 1,
				SimpleExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleExp_Openbracket(), theEcorePackage.getEInt(), "openbracket", null, 0, 1,
				SimpleExp.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// The fourth argument is a default value literal; operator is the only attribute in this
		// method that passes one instead of null.
		initEAttribute(getSimpleExp_Operator(), this.getOperator(), "operator", "", 0, 1, SimpleExp.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleExp_Type(), theEcorePackage.getEString(), "type", null, 0, 1, SimpleExp.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(simpleFactEClass, SimpleFact.class, "SimpleFact", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// SimpleFact requires exactly one Lvalue and exactly one Rvalue, both owned.
		initEReference(getSimpleFact_Lvalue(), this.getLvalue(), null, "lvalue", null, 1, 1, SimpleFact.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getSimpleFact_Rvalue(), this.getRvalue(), null, "rvalue", null, 1, 1, SimpleFact.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// comparator is optional even though lvalue and rvalue are required.
		initEAttribute(getSimpleFact_Comparator(), this.getConditionComparator(), "comparator", null, 0, 1,
				SimpleFact.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(simpleRangeExpressionEClass, SimpleRangeExpression.class, "SimpleRangeExpression", !IS_ABSTRACT,
				!IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// At least one SimpleExp is required, as for Argument and AssignmentValue.
		initEReference(getSimpleRangeExpression_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 1, -1,
				SimpleRangeExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE,
				!IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSimpleRangeExpression_Comparator(), this.getConditionComparator(), "comparator", null, 0, 1,
				SimpleRangeExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(tableActionEClass, TableAction.class, "TableAction", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// All five TableAction attributes are optional (0..1).
		initEAttribute(getTableAction_ColumnName(), theEcorePackage.getEString(), "columnName", null, 0, 1,
				TableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAction_ColumnObjectName(), theEcorePackage.getEString(), "columnObjectName", null, 0, 1,
				TableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAction_ColumnType(), theEcorePackage.getEString(), "columnType", null, 0, 1,
				TableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAction_ModelType(), this.getModelerType(), "modelType", null, 0, 1, TableAction.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableAction_SchemaName(), theEcorePackage.getEString(), "schemaName", null, 0, 1,
				TableAction.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(tableReferenceEClass, TableReference.class, "TableReference", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// TableReference declares the same five attribute names, but each one here is required
		// (1..1).
		initEAttribute(getTableReference_ColumnName(), theEcorePackage.getEString(), "columnName", null, 1, 1,
				TableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableReference_ColumnObjectName(), theEcorePackage.getEString(), "columnObjectName", null, 1,
				1, TableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableReference_ColumnType(), theEcorePackage.getEString(), "columnType", null, 1, 1,
				TableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		// modelType uses the ModelerType enum, which has five literals.
		initEAttribute(getTableReference_ModelType(), this.getModelerType(), "modelType", null, 1, 1,
				TableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getTableReference_SchemaName(), theEcorePackage.getEString(), "schemaName", null, 1, 1,
				TableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(valueDomainEClass, ValueDomain.class, "ValueDomain", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getValueDomain_Type(), theEcorePackage.getEString(), "type", null, 0, 1, ValueDomain.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Variable's containments valueDomain and selection are each required exactly once, and
		// simpleexp at least once.
		initEClass(variableEClass, Variable.class, "Variable", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVariable_Simpleexp(), this.getSimpleExp(), null, "simpleexp", null, 1, -1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariable_ValueDomain(), this.getValueDomain(), null, "valueDomain", null, 1, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getVariable_Selection(), this.getVarSelection(), null, "selection", null, 1, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE,
				IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// assignable is both required and unsettable.
		initEAttribute(getVariable_Assignable(), theEcorePackage.getEBoolean(), "assignable", null, 1, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// length and scale are EShort, so only values from -32768 to 32767 fit.
		initEAttribute(getVariable_Length(), theEcorePackage.getEShort(), "length", null, 0, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_Name(), theEcorePackage.getEString(), "name", null, 1, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_Scale(), theEcorePackage.getEShort(), "scale", null, 0, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// type is a required NCName, as for Argument.
		initEAttribute(getVariable_Type(), theXMLTypePackage.getNCName(), "type", null, 1, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariable_Vartype(), this.getVariableType(), "vartype", null, 0, 1, Variable.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(variableReferenceEClass, VariableReference.class, "VariableReference", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// Both VariableReference attributes are required.
		initEAttribute(getVariableReference_Method(), theEcorePackage.getEString(), "method", null, 1, 1,
				VariableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVariableReference_Varname(), theEcorePackage.getEString(), "varname", null, 1, 1,
				VariableReference.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);

		initEClass(varSelectionEClass, VarSelection.class, "VarSelection", !IS_ABSTRACT, !IS_INTERFACE,
				IS_GENERATED_INSTANCE_CLASS);
		// isMultiLine and type on VarSelection are both optional.
		initEAttribute(getVarSelection_IsMultiLine(), theEcorePackage.getEBoolean(), "isMultiLine", null, 0, 1,
				VarSelection.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
				!IS_DERIVED, IS_ORDERED);
		initEAttribute(getVarSelection_Type(), theEcorePackage.getEString(), "type", null, 0, 1, VarSelection.class,
				!IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Initialize enums and add enum literals
		initEEnum(actionTypeEEnum, ActionType.class, "ActionType");
		// Literals are added in this order, which sets their order in the EEnum's literal list.
		addEEnumLiteral(actionTypeEEnum, ActionType.ASSIGN);

		initEEnum(conditionComparatorEEnum, ConditionComparator.class, "ConditionComparator");
		// Eleven comparison literals; both SimpleFact and SimpleRangeExpression use this enum.
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.EQUALS);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.NOT_EQUALS);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.GREATER_THAN);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.GREATER_THAN_EQUALS);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.LESS_THAN);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.LESS_THAN_EQUALS);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.BETWEEN);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.IN);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.NOT_IN);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.LIKE);
		addEEnumLiteral(conditionComparatorEEnum, ConditionComparator.NOT_LIKE);

		initEEnum(modelerTypeEEnum, ModelerType.class, "ModelerType");
		// Five literals, used by modelType on TableAction and TableReference.
		addEEnumLiteral(modelerTypeEEnum, ModelerType.TABLE);
		addEEnumLiteral(modelerTypeEEnum, ModelerType.TABLETYPE);
		addEEnumLiteral(modelerTypeEEnum, ModelerType.ATTRIBUTE);
		addEEnumLiteral(modelerTypeEEnum, ModelerType.ANALYTIC);
		addEEnumLiteral(modelerTypeEEnum, ModelerType.CALCULATION);

		initEEnum(operatorEEnum, Operator.class, "Operator");
		// The Operator literals are added under the names __ and _1 to _5 as declared on the
		// Operator enum.
		addEEnumLiteral(operatorEEnum, Operator.__);
		addEEnumLiteral(operatorEEnum, Operator._1);
		addEEnumLiteral(operatorEEnum, Operator._2);
		addEEnumLiteral(operatorEEnum, Operator._3);
		addEEnumLiteral(operatorEEnum, Operator._4);
		addEEnumLiteral(operatorEEnum, Operator._5);

		initEEnum(rangeOperatorEEnum, RangeOperator.class, "RangeOperator");
		// RangeOperator has two literals, used by CompoundRangeExpression.operator.
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.OR);
		addEEnumLiteral(rangeOperatorEEnum, RangeOperator.AND);

		initEEnum(variableTypeEEnum, VariableType.class, "VariableType");
		// VariableType has the literals __ and CALCULATED.
		addEEnumLiteral(variableTypeEEnum, VariableType.__);
		addEEnumLiteral(variableTypeEEnum, VariableType.CALCULATED);

		// Initialize data types
		initEDataType(actionTypeObjectEDataType, ActionType.class, "ActionTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		// Each Object data type is bound to the same Java enum class as its EEnum and marked
		// serializable; the annotations later give each one its enum as baseType.
		initEDataType(conditionComparatorObjectEDataType, ConditionComparator.class, "ConditionComparatorObject",
				IS_SERIALIZABLE, IS_GENERATED_INSTANCE_CLASS);
		initEDataType(modelerTypeObjectEDataType, ModelerType.class, "ModelerTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(operatorObjectEDataType, Operator.class, "OperatorObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		initEDataType(rangeOperatorObjectEDataType, RangeOperator.class, "RangeOperatorObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);
		// The last data type, sharing the VariableType class with the VariableType enum.
		initEDataType(variableTypeObjectEDataType, VariableType.class, "VariableTypeObject", IS_SERIALIZABLE,
				IS_GENERATED_INSTANCE_CLASS);

		// Create resource
		createResource("http://www.sap.com/ndb/Rules/Core");

		// Create annotations
		// org.eclipse.emf.ecore.util.ExtendedMetaData
		createExtendedMetaDataAnnotations();
	}

	/**
	 * Initializes the annotations for <b>org.eclipse.emf.ecore.util.ExtendedMetaData</b>.
	 */
	protected void createExtendedMetaDataAnnotations()
	{
		// The annotation source key under which every entry below is stored; ExtendedMetaData
		// reads entries with this source to map model elements to XML names and kinds.
		String source = "http:///org/eclipse/emf/ecore/util/ExtendedMetaData";
		// Each String array holds alternating keys and values. Kind empty means AbstractAction's
		// XML content has no child elements.
		addAnnotation(abstractActionEClass, source, new String[] { "name", "AbstractAction", "kind", "empty" });
		// Kind attribute on a non-containment reference means aliasID is written as an XML
		// attribute, and ##targetNamespace places it in this package's namespace.
		addAnnotation(getAbstractAction_AliasID(), source, new String[] { "kind", "attribute", "name", "aliasID",
				"namespace", "##targetNamespace" });
		// Kind elementOnly: AbstractReference content consists of child elements, here its
		// argument list.
		addAnnotation(abstractReferenceEClass, source, new String[] { "name", "AbstractReference", "kind",
				"elementOnly" });
		addAnnotation(getAbstractReference_Argument(), source, new String[] { "kind", "element", "name", "argument",
				"namespace", "##targetNamespace" });
		addAnnotation(getAbstractReference_AliasID(), source, new String[] { "kind", "attribute", "name", "aliasID",
				"namespace", "##targetNamespace" });
		// Action is elementOnly because argument and assignmentvalue are child elements; its
		// scalar features are attributes.
		addAnnotation(actionEClass, source, new String[] { "name", "Action", "kind", "elementOnly" });
		addAnnotation(getAction_Argument(), source, new String[] { "kind", "element", "name", "argument", "namespace",
				"##targetNamespace" });
		addAnnotation(getAction_Assignmentvalue(), source, new String[] { "kind", "element", "name", "assignmentvalue",
				"namespace", "##targetNamespace" });
		addAnnotation(getAction_Addtoreturnlist(), source, new String[] { "kind", "attribute", "name", "addtoreturnlist",
				"namespace", "##targetNamespace" });
		addAnnotation(getAction_Classname(), source, new String[] { "kind", "attribute", "name", "classname",
				"namespace", "##targetNamespace" });
		addAnnotation(getAction_Methodname(), source, new String[] { "kind", "attribute", "name", "methodname",
				"namespace", "##targetNamespace" });
		addAnnotation(getAction_Static(), source, new String[] { "kind", "attribute", "name", "static", "namespace",
				"##targetNamespace" });
		addAnnotation(getAction_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace",
				"##targetNamespace" });
		addAnnotation(getAction_Varname(), source, new String[] { "kind", "attribute", "name", "varname", "namespace",
				"##targetNamespace" });
		// Enum annotations set only the XML type name.
		addAnnotation(actionTypeEEnum, source, new String[] { "name", "ActionType" });
		// The Object data type is named ActionType:Object with ActionType as base type; the other
		// five data types follow the same naming.
		addAnnotation(actionTypeObjectEDataType, source, new String[] { "name", "ActionType:Object", "baseType",
				"ActionType" });
		addAnnotation(andFactEClass, source, new String[] { "name", "AndFact", "kind", "elementOnly" });
		// Kind group with name fact:group marks factGroup as the feature map that holds the
		// group's members.
		addAnnotation(getAndFact_FactGroup(), source, new String[] { "kind", "group", "name", "fact:group", "namespace",
				"##targetNamespace" });
		// The group key links the derived fact reference to factGroup, the stored feature map
		// annotated just above.
		addAnnotation(getAndFact_Fact(), source, new String[] { "kind", "element", "name", "fact", "namespace",
				"##targetNamespace", "group", "fact:group" });
		addAnnotation(argumentEClass, source, new String[] { "name", "Argument", "kind", "elementOnly" });
		addAnnotation(getArgument_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp",
				"namespace", "##targetNamespace" });
		addAnnotation(getArgument_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace",
				"##targetNamespace" });
		addAnnotation(getArgument_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace",
				"##targetNamespace" });
		addAnnotation(assignmentValueEClass, source, new String[] { "name", "AssignmentValue", "kind", "elementOnly" });
		addAnnotation(getAssignmentValue_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp",
				"namespace", "##targetNamespace" });
		addAnnotation(compoundRangeExpressionEClass, source, new String[] { "name", "CompoundRangeExpression", "kind",
				"elementOnly" });
		addAnnotation(getCompoundRangeExpression_RangeexpressionGroup(), source, new String[] { "kind", "group", "name",
				"rangeexpression:group", "namespace", "##targetNamespace" });
		addAnnotation(getCompoundRangeExpression_Rangeexpression(), source, new String[] { "kind", "element", "name",
				"rangeexpression", "namespace", "##targetNamespace", "group", "rangeexpression:group" });
		addAnnotation(getCompoundRangeExpression_Operator(), source, new String[] { "kind", "attribute", "name",
				"operator", "namespace", "##targetNamespace" });
		addAnnotation(conditionComparatorEEnum, source, new String[] { "name", "ConditionComparator" });
		addAnnotation(conditionComparatorObjectEDataType, source, new String[] { "name", "ConditionComparator:Object",
				"baseType", "ConditionComparator" });
		// Kind mixed lets the root hold text and elements together in its mixed feature map.
		addAnnotation(documentRootEClass, source, new String[] { "name", "", "kind", "mixed" });
		// The mixed feature is annotated as an element wildcard named :mixed.
		addAnnotation(getDocumentRoot_Mixed(), source, new String[] { "kind", "elementWildcard", "name", ":mixed" });
		addAnnotation(getDocumentRoot_XMLNSPrefixMap(), source, new String[] { "kind", "attribute", "name",
				"xmlns:prefix" });
		addAnnotation(getDocumentRoot_XSISchemaLocation(), source, new String[] { "kind", "attribute", "name",
				"xsi:schemaLocation" });
		addAnnotation(getDocumentRoot_Abstractaction(), source, new String[] { "kind", "element", "name",
				"abstractaction", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Abstractreference(), source, new String[] { "kind", "element", "name",
				"abstractreference", "namespace", "##targetNamespace" });
		// Affiliation abstractaction puts action in the abstractaction substitution group,
		// matching Action's supertype; tableaction below uses the same head.
		addAnnotation(getDocumentRoot_Action(), source, new String[] { "kind", "element", "name", "action",
				"namespace", "##targetNamespace", "affiliation", "abstractaction" });
		// andfact, orfact and simplefact all name fact as affiliation, so each can appear where a
		// fact element is expected.
		addAnnotation(getDocumentRoot_Andfact(), source, new String[] { "kind", "element", "name", "andfact",
				"namespace", "##targetNamespace", "affiliation", "fact" });
		addAnnotation(getDocumentRoot_Fact(), source, new String[] { "kind", "element", "name", "fact", "namespace",
				"##targetNamespace" });
		addAnnotation(getDocumentRoot_Argument(), source, new String[] { "kind", "element", "name", "argument",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Assignmentvalue(), source, new String[] { "kind", "element", "name",
				"assignmentvalue", "namespace", "##targetNamespace" });
		// cre and sre are affiliated to rangeexpression, mirroring the supertypes of their
		// classes.
		addAnnotation(getDocumentRoot_Cre(), source, new String[] { "kind", "element", "name", "cre", "namespace",
				"##targetNamespace", "affiliation", "rangeexpression" });
		addAnnotation(getDocumentRoot_Rangeexpression(), source, new String[] { "kind", "element", "name",
				"rangeexpression", "namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Lvalue(), source, new String[] { "kind", "element", "name", "lvalue",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Orfact(), source, new String[] { "kind", "element", "name", "orfact",
				"namespace", "##targetNamespace", "affiliation", "fact" });
		addAnnotation(getDocumentRoot_Primitive(), source, new String[] { "kind", "element", "name", "primitive",
				"namespace", "##targetNamespace" });
		// reference, tablereference and variablereference all name abstractreference as
		// affiliation.
		addAnnotation(getDocumentRoot_Reference(), source, new String[] { "kind", "element", "name", "reference",
				"namespace", "##targetNamespace", "affiliation", "abstractreference" });
		addAnnotation(getDocumentRoot_Rvalue(), source, new String[] { "kind", "element", "name", "rvalue",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Selection(), source, new String[] { "kind", "element", "name", "selection",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Simplefact(), source, new String[] { "kind", "element", "name", "simplefact",
				"namespace", "##targetNamespace", "affiliation", "fact" });
		addAnnotation(getDocumentRoot_Sre(), source, new String[] { "kind", "element", "name", "sre", "namespace",
				"##targetNamespace", "affiliation", "rangeexpression" });
		addAnnotation(getDocumentRoot_Tableaction(), source, new String[] { "kind", "element", "name", "tableaction",
				"namespace", "##targetNamespace", "affiliation", "abstractaction" });
		addAnnotation(getDocumentRoot_Tablereference(), source, new String[] { "kind", "element", "name",
				"tablereference", "namespace", "##targetNamespace", "affiliation", "abstractreference" });
		addAnnotation(getDocumentRoot_ValueDomain(), source, new String[] { "kind", "element", "name", "valueDomain",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Variable(), source, new String[] { "kind", "element", "name", "variable",
				"namespace", "##targetNamespace" });
		addAnnotation(getDocumentRoot_Variablereference(), source, new String[] { "kind", "element", "name",
				"variablereference", "namespace", "##targetNamespace", "affiliation", "abstractreference" });
		// Expression, Fact, RangeExpression, Primitive, TableAction, ValueDomain and VarSelection
		// are all kind empty: their XML content has no child elements.
		addAnnotation(expressionEClass, source, new String[] { "name", "Expression", "kind", "empty" });
		addAnnotation(factEClass, source, new String[] { "name", "Fact", "kind", "empty" });
		addAnnotation(lvalueEClass, source, new String[] { "name", "Lvalue", "kind", "elementOnly" });
		addAnnotation(getLvalue_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp", "namespace",
				"##targetNamespace" });
		addAnnotation(modelerTypeEEnum, source, new String[] { "name", "ModelerType" });
		addAnnotation(modelerTypeObjectEDataType, source, new String[] { "name", "ModelerType:Object", "baseType",
				"ModelerType" });
		addAnnotation(operatorEEnum, source, new String[] { "name", "Operator" });
		addAnnotation(operatorObjectEDataType, source, new String[] { "name", "Operator:Object", "baseType", "Operator" });
		addAnnotation(orFactEClass, source, new String[] { "name", "OrFact", "kind", "elementOnly" });
		addAnnotation(getOrFact_FactGroup(), source, new String[] { "kind", "group", "name", "fact:group", "namespace",
				"##targetNamespace" });
		addAnnotation(getOrFact_Fact(), source, new String[] { "kind", "element", "name", "fact", "namespace",
				"##targetNamespace", "group", "fact:group" });
		addAnnotation(primitiveEClass, source, new String[] { "name", "Primitive", "kind", "empty" });
		addAnnotation(getPrimitive_Value(), source, new String[] { "kind", "attribute", "name", "value", "namespace",
				"##targetNamespace" });
		addAnnotation(rangeExpressionEClass, source, new String[] { "name", "RangeExpression", "kind", "empty" });
		addAnnotation(rangeOperatorEEnum, source, new String[] { "name", "RangeOperator" });
		addAnnotation(rangeOperatorObjectEDataType, source, new String[] { "name", "RangeOperator:Object", "baseType",
				"RangeOperator" });
		addAnnotation(referenceEClass, source, new String[] { "name", "Reference", "kind", "elementOnly" });
		addAnnotation(getReference_Method(), source, new String[] { "kind", "attribute", "name", "method", "namespace",
				"##targetNamespace" });
		addAnnotation(rvalueEClass, source, new String[] { "name", "Rvalue", "kind", "elementOnly" });
		addAnnotation(getRvalue_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp", "namespace",
				"##targetNamespace" });
		addAnnotation(simpleExpEClass, source, new String[] { "name", "SimpleExp", "kind", "elementOnly" });
		addAnnotation(getSimpleExp_AbstractreferenceGroup(), source, new String[] { "kind", "group", "name",
				"abstractreference:group", "namespace", "##targetNamespace" });
		// abstractreference belongs to abstractreference:group, the feature map at SimpleExp index
		// 0.
		addAnnotation(getSimpleExp_Abstractreference(), source, new String[] { "kind", "element", "name",
				"abstractreference", "namespace", "##targetNamespace", "group", "abstractreference:group" });
		addAnnotation(getSimpleExp_Primitive(), source, new String[] { "kind", "element", "name", "primitive",
				"namespace", "##targetNamespace" });
		addAnnotation(getSimpleExp_Closebracket(), source, new String[] { "kind", "attribute", "name", "closebracket",
				"namespace", "##targetNamespace" });
		addAnnotation(getSimpleExp_Openbracket(), source, new String[] { "kind", "attribute", "name", "openbracket",
				"namespace", "##targetNamespace" });
		// operator is written as an XML attribute in this package's namespace.
		addAnnotation(getSimpleExp_Operator(), source, new String[] { "kind", "attribute", "name", "operator",
				"namespace", "##targetNamespace" });
		addAnnotation(getSimpleExp_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace",
				"##targetNamespace" });
		addAnnotation(simpleFactEClass, source, new String[] { "name", "SimpleFact", "kind", "elementOnly" });
		addAnnotation(getSimpleFact_Lvalue(), source, new String[] { "kind", "element", "name", "lvalue", "namespace",
				"##targetNamespace" });
		addAnnotation(getSimpleFact_Rvalue(), source, new String[] { "kind", "element", "name", "rvalue", "namespace",
				"##targetNamespace" });
		addAnnotation(getSimpleFact_Comparator(), source,
				new String[] { "kind", "attribute", "name", "comparator", "namespace", "##targetNamespace" });
		addAnnotation(simpleRangeExpressionEClass, source, new String[] { "name", "SimpleRangeExpression", "kind",
				"elementOnly" });
		addAnnotation(getSimpleRangeExpression_Simpleexp(), source, new String[] { "kind", "element", "name",
				"simpleexp", "namespace", "##targetNamespace" });
		addAnnotation(getSimpleRangeExpression_Comparator(), source, new String[] { "kind", "attribute", "name",
				"comparator", "namespace", "##targetNamespace" });
		// TableAction is kind empty, whereas TableReference below is elementOnly; only the latter
		// inherits a child element, argument, from its supertype.
		addAnnotation(tableActionEClass, source, new String[] { "name", "TableAction", "kind", "empty" });
		addAnnotation(getTableAction_ColumnName(), source, new String[] { "kind", "attribute", "name", "columnName",
				"namespace", "##targetNamespace" });
		addAnnotation(getTableAction_ColumnObjectName(), source, new String[] { "kind", "attribute", "name",
				"columnObjectName", "namespace", "##targetNamespace" });
		addAnnotation(getTableAction_ColumnType(), source, new String[] { "kind", "attribute", "name", "columnType",
				"namespace", "##targetNamespace" });
		addAnnotation(getTableAction_ModelType(), source, new String[] { "kind", "attribute", "name", "modelType",
				"namespace", "##targetNamespace" });
		addAnnotation(getTableAction_SchemaName(), source, new String[] { "kind", "attribute", "name", "schemaName",
				"namespace", "##targetNamespace" });
		addAnnotation(tableReferenceEClass, source, new String[] { "name", "TableReference", "kind", "elementOnly" });
		addAnnotation(getTableReference_ColumnName(), source, new String[] { "kind", "attribute", "name", "columnName",
				"namespace", "##targetNamespace" });
		addAnnotation(getTableReference_ColumnObjectName(), source, new String[] { "kind", "attribute", "name",
				"columnObjectName", "namespace", "##targetNamespace" });
		addAnnotation(getTableReference_ColumnType(), source, new String[] { "kind", "attribute", "name", "columnType",
				"namespace", "##targetNamespace" });
		addAnnotation(getTableReference_ModelType(), source, new String[] { "kind", "attribute", "name", "modelType",
				"namespace", "##targetNamespace" });
		addAnnotation(getTableReference_SchemaName(), source, new String[] { "kind", "attribute", "name", "schemaName",
				"namespace", "##targetNamespace" });
		addAnnotation(valueDomainEClass, source, new String[] { "name", "ValueDomain", "kind", "empty" });
		addAnnotation(getValueDomain_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace",
				"##targetNamespace" });
		// Variable is elementOnly for its simpleexp, valueDomain and selection children; its other
		// six features are attributes.
		addAnnotation(variableEClass, source, new String[] { "name", "Variable", "kind", "elementOnly" });
		addAnnotation(getVariable_Simpleexp(), source, new String[] { "kind", "element", "name", "simpleexp",
				"namespace", "##targetNamespace" });
		addAnnotation(getVariable_ValueDomain(), source, new String[] { "kind", "element", "name", "valueDomain",
				"namespace", "##targetNamespace" });
		addAnnotation(getVariable_Selection(), source, new String[] { "kind", "element", "name", "selection",
				"namespace", "##targetNamespace" });
		addAnnotation(getVariable_Assignable(), source, new String[] { "kind", "attribute", "name", "assignable",
				"namespace", "##targetNamespace" });
		addAnnotation(getVariable_Length(), source, new String[] { "kind", "attribute", "name", "length", "namespace",
				"##targetNamespace" });
		addAnnotation(getVariable_Name(), source, new String[] { "kind", "attribute", "name", "name", "namespace",
				"##targetNamespace" });
		addAnnotation(getVariable_Scale(), source, new String[] { "kind", "attribute", "name", "scale", "namespace",
				"##targetNamespace" });
		addAnnotation(getVariable_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace",
				"##targetNamespace" });
		addAnnotation(getVariable_Vartype(), source, new String[] { "kind", "attribute", "name", "vartype", "namespace",
				"##targetNamespace" });
		addAnnotation(variableReferenceEClass, source, new String[] { "name", "VariableReference", "kind",
				"elementOnly" });
		addAnnotation(getVariableReference_Method(), source, new String[] { "kind", "attribute", "name", "method",
				"namespace", "##targetNamespace" });
		addAnnotation(getVariableReference_Varname(), source, new String[] { "kind", "attribute", "name", "varname",
				"namespace", "##targetNamespace" });
		// Enum annotation for VariableType, followed by its Object data type.
		addAnnotation(variableTypeEEnum, source, new String[] { "name", "VariableType" });
		addAnnotation(variableTypeObjectEDataType, source, new String[] { "name", "VariableType:Object", "baseType",
				"VariableType" });
		addAnnotation(varSelectionEClass, source, new String[] { "name", "VarSelection", "kind", "empty" });
		addAnnotation(getVarSelection_IsMultiLine(), source, new String[] { "kind", "attribute", "name", "isMultiLine",
				"namespace", "##targetNamespace" });
		// The last annotation. A feature added elsewhere needs a matching entry here to be given
		// an explicit XML name and kind.
		addAnnotation(getVarSelection_Type(), source, new String[] { "kind", "attribute", "name", "type", "namespace",
				"##targetNamespace" });
	}
} // CorePackageImpl
