/*
 * Builds instances of the rules core model: it maps an EClass or EDataType, identified by its
 * classifier ID, to a fresh implementation object or to a parsed or printed enum value. The
 * reflective entry points create, createFromString and convertToString are switches that route to
 * the typed create and convert methods below, and those typed methods can also be called directly.
 * The six enum datatypes each parse by looking up the enum constant and throwing when none
 * matches, and print through toString; their Object variants delegate to them. init prefers a
 * factory already held in the global EMF package registry and builds a new one only when none is
 * registered or the lookup fails.
 */
package com.sap.ndb.rules.core.impl;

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
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.core.Operator;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.Primitive;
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CoreFactoryImpl extends EFactoryImpl implements CoreFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CoreFactory init() {
		try {
			// Looks up the factory by the package namespace URI; the cast throws
			// ClassCastException if the registered factory is not a CoreFactory, and the catch
			// below turns that into a log entry instead of a failure.
			CoreFactory theCoreFactory = (CoreFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/Rules/Core"); 
			if (theCoreFactory != null) {
				return theCoreFactory;
			}
		}
		catch (Exception exception) {
			// Lookup failures are logged, not rethrown, so the caller still receives a usable
			// factory from the line below.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw; this fallback instance is not
		// put into the registry, so a later call builds another one if the registry still has no
		// entry.
		return new CoreFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CoreFactoryImpl() {
		super();
	}

	// Case labels are the classifier IDs of the Core package.
	@Override
	public EObject create(EClass eClass) {
		// Example: an EClass whose classifier ID is 11 yields a new OrFactImpl, and 10 a new
		// LvalueImpl.
		switch (eClass.getClassifierID()) {
			case 2: return createAction();
			case 3: return createAndFact();
			case 4: return createArgument();
			case 5: return createAssignmentValue();
			case 6: return createCompoundRangeExpression();
			case 7: return createDocumentRoot();
			case 10: return createLvalue();
			case 11: return createOrFact();
			case 12: return createPrimitive();
			case 14: return createReference();
			case 15: return createRvalue();
			case 16: return createSimpleExp();
			case 17: return createSimpleFact();
			case 18: return createSimpleRangeExpression();
			case 19: return createTableAction();
			case 20: return createTableReference();
			case 21: return createValueDomain();
			case 22: return createVariable();
			case 23: return createVariableReference();
			case 24: return createVarSelection();
			default:
				// Any EClass whose ID is not listed, for instance 0, 1, 8, 9 or 13, fails here
				// instead of returning null.
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 25 to 30 parse the plain enum datatypes and 31 to 36 their Object counterparts,
		// which delegate back to the first group, so both forms of a type return the same enum
		// constant for the same text.
		switch (eDataType.getClassifierID()) {
			case 25:
				return createActionTypeFromString(eDataType, initialValue);
			case 26:
				return createConditionComparatorFromString(eDataType, initialValue);
			case 27:
				return createModelerTypeFromString(eDataType, initialValue);
			case 28:
				return createOperatorFromString(eDataType, initialValue);
			case 29:
				return createRangeOperatorFromString(eDataType, initialValue);
			case 30:
				return createVariableTypeFromString(eDataType, initialValue);
			case 31:
				return createActionTypeObjectFromString(eDataType, initialValue);
			case 32:
				return createConditionComparatorObjectFromString(eDataType, initialValue);
			case 33:
				return createModelerTypeObjectFromString(eDataType, initialValue);
			case 34:
				return createOperatorObjectFromString(eDataType, initialValue);
			case 35:
				return createRangeOperatorObjectFromString(eDataType, initialValue);
			case 36:
				return createVariableTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID-to-type mapping as createFromString; IDs outside 25 to 36 throw just as
		// they do there.
		switch (eDataType.getClassifierID()) {
			case 25:
				return convertActionTypeToString(eDataType, instanceValue);
			case 26:
				return convertConditionComparatorToString(eDataType, instanceValue);
			case 27:
				return convertModelerTypeToString(eDataType, instanceValue);
			case 28:
				return convertOperatorToString(eDataType, instanceValue);
			case 29:
				return convertRangeOperatorToString(eDataType, instanceValue);
			case 30:
				return convertVariableTypeToString(eDataType, instanceValue);
			case 31:
				return convertActionTypeObjectToString(eDataType, instanceValue);
			case 32:
				return convertConditionComparatorObjectToString(eDataType, instanceValue);
			case 33:
				return convertModelerTypeObjectToString(eDataType, instanceValue);
			case 34:
				return convertOperatorObjectToString(eDataType, instanceValue);
			case 35:
				return convertRangeOperatorObjectToString(eDataType, instanceValue);
			case 36:
				return convertVariableTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Returns a new instance with no container; adding it to another object's containment list is
	 * what places it in a model tree. Each typed create method below follows this same pattern.
	 */
	public Action createAction() {
		ActionImpl action = new ActionImpl();
		return action;
	}
	 
	public AndFact createAndFact() {
		AndFactImpl andFact = new AndFactImpl();
		return andFact;
	} 

	public Argument createArgument() {
		ArgumentImpl argument = new ArgumentImpl();
		return argument;
	} 

	public AssignmentValue createAssignmentValue() {
		AssignmentValueImpl assignmentValue = new AssignmentValueImpl();
		return assignmentValue;
	} 

	public CompoundRangeExpression createCompoundRangeExpression() {
		CompoundRangeExpressionImpl compoundRangeExpression = new CompoundRangeExpressionImpl();
		return compoundRangeExpression;
	} 

	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	} 

	public Lvalue createLvalue() {
		// LvalueImpl's constructor is protected, so code outside this package obtains instances
		// through this method or through create with the Lvalue EClass.
		LvalueImpl lvalue = new LvalueImpl();
		return lvalue;
	} 

	public OrFact createOrFact() {
		OrFactImpl orFact = new OrFactImpl();
		return orFact;
	} 

	public Primitive createPrimitive() {
		PrimitiveImpl primitive = new PrimitiveImpl();
		return primitive;
	} 

	public Reference createReference() {
		ReferenceImpl reference = new ReferenceImpl();
		return reference;
	} 

	public Rvalue createRvalue() {
		RvalueImpl rvalue = new RvalueImpl();
		return rvalue;
	} 

	public SimpleExp createSimpleExp() {
		SimpleExpImpl simpleExp = new SimpleExpImpl();
		return simpleExp;
	} 

	public SimpleFact createSimpleFact() {
		SimpleFactImpl simpleFact = new SimpleFactImpl();
		return simpleFact;
	} 

	public SimpleRangeExpression createSimpleRangeExpression() {
		SimpleRangeExpressionImpl simpleRangeExpression = new SimpleRangeExpressionImpl();
		return simpleRangeExpression;
	} 

	public TableAction createTableAction() {
		TableActionImpl tableAction = new TableActionImpl();
		return tableAction;
	} 

	public TableReference createTableReference() {
		TableReferenceImpl tableReference = new TableReferenceImpl();
		return tableReference;
	} 

	public ValueDomain createValueDomain() {
		ValueDomainImpl valueDomain = new ValueDomainImpl();
		return valueDomain;
	} 

	public Variable createVariable() {
		VariableImpl variable = new VariableImpl();
		return variable;
	} 

	public VariableReference createVariableReference() {
		VariableReferenceImpl variableReference = new VariableReferenceImpl();
		return variableReference;
	} 

	public VarSelection createVarSelection() {
		VarSelectionImpl varSelection = new VarSelectionImpl();
		return varSelection;
	} 

	public ActionType createActionTypeFromString(EDataType eDataType, String initialValue) {
		// A null result from ActionType.get becomes an IllegalArgumentException that names both
		// the text and the datatype, so invalid text never comes back as null from this method.
		ActionType result = ActionType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertActionTypeToString(EDataType eDataType, Object instanceValue) {
		// Null passes through as null instead of throwing; any other value, even one that is not
		// an ActionType, is printed with its own toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ConditionComparator createConditionComparatorFromString(EDataType eDataType, String initialValue) {
		// Same lookup-then-throw rule as the ActionType parser, applied to ConditionComparator.
		ConditionComparator result = ConditionComparator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertConditionComparatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ModelerType createModelerTypeFromString(EDataType eDataType, String initialValue) {
		ModelerType result = ModelerType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertModelerTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public Operator createOperatorFromString(EDataType eDataType, String initialValue) {
		Operator result = Operator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public RangeOperator createRangeOperatorFromString(EDataType eDataType, String initialValue) {
		RangeOperator result = RangeOperator.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertRangeOperatorToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public VariableType createVariableTypeFromString(EDataType eDataType, String initialValue) {
		VariableType result = VariableType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertVariableTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public ActionType createActionTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Ignores the incoming eDataType and passes the ActionType enum literal instead, so an
		// error message names the enum type rather than the Object datatype the caller resolved.
		return createActionTypeFromString(CorePackage.Literals.ACTION_TYPE, initialValue);
	}

	public String convertActionTypeObjectToString(EDataType eDataType, Object instanceValue) {
		// Printing is identical to the plain enum form; the datatype argument is swapped the same
		// way but is not read by convertActionTypeToString.
		return convertActionTypeToString(CorePackage.Literals.ACTION_TYPE, instanceValue);
	}

	public ConditionComparator createConditionComparatorObjectFromString(EDataType eDataType, String initialValue) {
		return createConditionComparatorFromString(CorePackage.Literals.CONDITION_COMPARATOR, initialValue);
	}

	public String convertConditionComparatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertConditionComparatorToString(CorePackage.Literals.CONDITION_COMPARATOR, instanceValue);
	}

	public ModelerType createModelerTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createModelerTypeFromString(CorePackage.Literals.MODELER_TYPE, initialValue);
	}

	public String convertModelerTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertModelerTypeToString(CorePackage.Literals.MODELER_TYPE, instanceValue);
	}

	public Operator createOperatorObjectFromString(EDataType eDataType, String initialValue) {
		return createOperatorFromString(CorePackage.Literals.OPERATOR, initialValue);
	}

	public String convertOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertOperatorToString(CorePackage.Literals.OPERATOR, instanceValue);
	}

	public RangeOperator createRangeOperatorObjectFromString(EDataType eDataType, String initialValue) {
		return createRangeOperatorFromString(CorePackage.Literals.RANGE_OPERATOR, initialValue);
	}

	public String convertRangeOperatorObjectToString(EDataType eDataType, Object instanceValue) {
		return convertRangeOperatorToString(CorePackage.Literals.RANGE_OPERATOR, instanceValue);
	}

	public VariableType createVariableTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createVariableTypeFromString(CorePackage.Literals.VARIABLE_TYPE, initialValue);
	}

	public String convertVariableTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertVariableTypeToString(CorePackage.Literals.VARIABLE_TYPE, instanceValue);
	}

	@Override
	public CorePackage getCorePackage() {
		// Casts the package this factory is attached to; the cast fails if that package is not a
		// CorePackage.
		return (CorePackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static CorePackage getPackage() {
		// Static access to the package singleton that does not go through any factory instance.
		return CorePackage.eINSTANCE;
	}

}
