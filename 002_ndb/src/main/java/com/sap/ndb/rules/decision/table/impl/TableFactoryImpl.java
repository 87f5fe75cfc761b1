/*
 * Creates instances of the decision-table model's classes and converts its two enumerated data
 * types to and from strings, dispatching on the classifier IDs the package assigns. init prefers a
 * factory already registered for the model's namespace and builds a new one only when none is
 * found or the lookup fails. The generic create, createFromString and convertToString methods
 * route to the typed methods below. Each Object-typed enumeration variant delegates to its
 * enumeration counterpart.
 */
package com.sap.ndb.rules.decision.table.impl;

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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 */
public class TableFactoryImpl extends EFactoryImpl implements TableFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static TableFactory init() {
		try {
			// Looks up by the model's namespace URI, so once a factory is registered under it,
			// every call returns that same instance.
			TableFactory theTableFactory = (TableFactory)EPackage.Registry.INSTANCE.getEFactory("http://www.sap.com/ndb/Rules/DecisionTable"); 
			if (theTableFactory != null) {
				return theTableFactory;
			}
		}
		catch (Exception exception) {
			// A failed lookup is logged rather than rethrown, and control falls through to a fresh
			// factory.
			EcorePlugin.INSTANCE.log(exception);
		}
		// Reached when nothing is registered or the lookup threw; this new factory is not put into
		// the registry here.
		return new TableFactoryImpl();
	}

	public TableFactoryImpl() {
		super();
	}

	@Override
	public EObject create(EClass eClass) {
		// Classifier IDs 0 to 11 are the model classes, e.g. 8 yields a DocumentRootImpl. IDs 12
		// to 15 are data types and, like any unknown class, throw here.
		switch (eClass.getClassifierID()) {
			case 0: return createActionStub();
			case 1: return createActionStubLayout();
			case 2: return createActionValue();
			case 3: return createCell();
			case 4: return createConditionStub();
			case 5: return createConditionStubLayout();
			case 6: return createConditionValue();
			case 7: return createDecisionTable();
			case 8: return createDocumentRoot();
			case 9: return createStub();
			case 10: return createStubLayout();
			case 11: return createTableLayout();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		// IDs 12 and 13 are the enumerations and 14 and 15 their Object forms; both forms parse
		// through the same literal lookup.
		switch (eDataType.getClassifierID()) {
			case 12:
				return createStubLayoutTypeFromString(eDataType, initialValue);
			case 13:
				return createStubTypeFromString(eDataType, initialValue);
			case 14:
				return createStubLayoutTypeObjectFromString(eDataType, initialValue);
			case 15:
				return createStubTypeObjectFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		// Uses the same ID split as createFromString, so a value parsed under an ID converts back
		// under that same ID.
		switch (eDataType.getClassifierID()) {
			case 12:
				return convertStubLayoutTypeToString(eDataType, instanceValue);
			case 13:
				return convertStubTypeToString(eDataType, instanceValue);
			case 14:
				return convertStubLayoutTypeObjectToString(eDataType, instanceValue);
			case 15:
				return convertStubTypeObjectToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public ActionStub createActionStub() {
		// Each create method returns a new, empty instance with no container; it joins a model
		// only when added to a containment feature.
		ActionStubImpl actionStub = new ActionStubImpl();
		return actionStub;
	}

	@Override
	public ActionStubLayout createActionStubLayout() {
		ActionStubLayoutImpl actionStubLayout = new ActionStubLayoutImpl();
		return actionStubLayout;
	}

	@Override
	public ActionValue createActionValue() {
		ActionValueImpl actionValue = new ActionValueImpl();
		return actionValue;
	}

	@Override
	public Cell createCell() {
		CellImpl cell = new CellImpl();
		return cell;
	}

	@Override
	public ConditionStub createConditionStub() {
		ConditionStubImpl conditionStub = new ConditionStubImpl();
		return conditionStub;
	}

	@Override
	public ConditionStubLayout createConditionStubLayout() {
		ConditionStubLayoutImpl conditionStubLayout = new ConditionStubLayoutImpl();
		return conditionStubLayout;
	}

	@Override
	public ConditionValue createConditionValue() {
		ConditionValueImpl conditionValue = new ConditionValueImpl();
		return conditionValue;
	}

	@Override
	public DecisionTable createDecisionTable() {
		DecisionTableImpl decisionTable = new DecisionTableImpl();
		return decisionTable;
	}

	@Override
	public DocumentRoot createDocumentRoot() {
		DocumentRootImpl documentRoot = new DocumentRootImpl();
		return documentRoot;
	}

	@Override
	public Stub createStub() {
		StubImpl stub = new StubImpl();
		return stub;
	}

	@Override
	public StubLayout createStubLayout() {
		StubLayoutImpl stubLayout = new StubLayoutImpl();
		return stubLayout;
	}

	@Override
	public TableLayout createTableLayout() {
		TableLayoutImpl tableLayout = new TableLayoutImpl();
		return tableLayout;
	}

	public StubLayoutType createStubLayoutTypeFromString(EDataType eDataType, String initialValue) {
		// get returns null when initialValue matches no literal, and that null becomes an
		// IllegalArgumentException naming the data type. A misspelled layout name therefore fails
		// here rather than reaching the model as null.
		StubLayoutType result = StubLayoutType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStubLayoutTypeToString(EDataType eDataType, Object instanceValue) {
		// Null maps to null, so an unset value stays unset; anything else uses the enumerator's
		// toString.
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StubType createStubTypeFromString(EDataType eDataType, String initialValue) {
		StubType result = StubType.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	public String convertStubTypeToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	public StubLayoutType createStubLayoutTypeObjectFromString(EDataType eDataType, String initialValue) {
		// Ignores the passed data type and uses the package's enumeration literal, so an error
		// message names the enumeration rather than its Object form.
		return createStubLayoutTypeFromString(TablePackage.Literals.STUB_LAYOUT_TYPE, initialValue);
	}

	public String convertStubLayoutTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStubLayoutTypeToString(TablePackage.Literals.STUB_LAYOUT_TYPE, instanceValue);
	}

	public StubType createStubTypeObjectFromString(EDataType eDataType, String initialValue) {
		return createStubTypeFromString(TablePackage.Literals.STUB_TYPE, initialValue);
	}

	public String convertStubTypeObjectToString(EDataType eDataType, Object instanceValue) {
		return convertStubTypeToString(TablePackage.Literals.STUB_TYPE, instanceValue);
	}

	public TablePackage getTablePackage() {
		// Casts the package this factory is bound to; the cast relies on the factory belonging to
		// the decision-table package.
		return (TablePackage)getEPackage();
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public static TablePackage getPackage() {
		// Reads the static package instance directly, independent of which package this factory is
		// bound to.
		return TablePackage.eINSTANCE;
	}

} //TableFactoryImpl
