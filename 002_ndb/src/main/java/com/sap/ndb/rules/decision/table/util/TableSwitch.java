package com.sap.ndb.rules.decision.table.util;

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
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.decision.table.TablePackage;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.Switch;

/**
 * The <b>Switch</b> for the model's inheritance hierarchy. It supports the call {@link #doSwitch
 * doSwitch(object)} to invoke the <code>caseXXX</code> method for each class of the model, starting with the actual
 * class of the object and proceeding up the inheritance hierarchy until a non-null result is returned, which is the
 * result of the switch.
 * 
 * @see com.sap.ndb.rules.decision.table.TablePackage
 */
public class TableSwitch<T> extends Switch<T> {

    /**
     * The cached model package
     */
    protected static TablePackage modelPackage;

    /**
     * Creates an instance of the switch.
     */
    public TableSwitch() {
        // This static cache is shared by every TableSwitch instance. The first constructor fills
        // it from the package singleton.
        if (modelPackage == null) {
            modelPackage = TablePackage.eINSTANCE;
        }
    }

    /**
     * Checks whether this is a switch for the given package.
     * 
     * @param ePackage the package in question.
     * @return whether this is a switch for the given package.
     */
    @Override
    protected boolean isSwitchFor(EPackage ePackage) {
        // The base Switch calls the classifier-ID dispatch only for classes whose package is this
        // exact instance. Objects from other packages are matched through their supertypes, or
        // reach defaultCase.
        if (ePackage == modelPackage) {
            return true;
        }
        return false;
    }

    /**
     * Calls <code>caseXXX</code> for each class of the model until one returns a non null result; it yields that result.
     * @return the first non-null result of this switch, or null.
     */
    @Override
    protected T doSwitch(int classifierID, EObject theEObject) {
        // IDs 0 to 11 must match the classifier numbering of TablePackage. If the package
        // renumbers its classes without this switch being updated, the wrong case runs and its
        // cast throws a ClassCastException.
        switch (classifierID) {
        case 0:
        {
            ActionStub actionStub = (ActionStub)theEObject;
            // An ActionStub is also a Stub. A null result from the specific case falls back to
            // caseStub, and then to defaultCase.
            T result = caseActionStub(actionStub);
            if (result == null) {
                result = caseStub(actionStub);
            }
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 1:
        {
            ActionStubLayout actionStubLayout = (ActionStubLayout)theEObject;
            // An ActionStubLayout is also a StubLayout, so caseStubLayout is tried before the
            // default.
            T result = caseActionStubLayout(actionStubLayout);
            if (result == null) {
                result = caseStubLayout(actionStubLayout);
            }
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 2:
        {
            ActionValue actionValue = (ActionValue)theEObject;
            // ActionValue has no model supertype, so a null result goes straight to defaultCase.
            T result = caseActionValue(actionValue);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 3:
        {
            Cell cell = (Cell)theEObject;
            T result = caseCell(cell);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 4:
        {
            ConditionStub conditionStub = (ConditionStub)theEObject;
            // A ConditionStub shares caseStub with ActionStub. Code that needs to treat the two
            // kinds differently must override the specific case.
            T result = caseConditionStub(conditionStub);
            if (result == null) {
                result = caseStub(conditionStub);
            }
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 5:
        {
            ConditionStubLayout conditionStubLayout = (ConditionStubLayout)theEObject;
            // A ConditionStubLayout falls back to caseStubLayout in the same way as
            // ActionStubLayout.
            T result = caseConditionStubLayout(conditionStubLayout);
            if (result == null) {
                result = caseStubLayout(conditionStubLayout);
            }
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 6:
        {
            ConditionValue conditionValue = (ConditionValue)theEObject;
            T result = caseConditionValue(conditionValue);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 7:
        {
            DecisionTable decisionTable = (DecisionTable)theEObject;
            T result = caseDecisionTable(decisionTable);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 8:
        {
            DocumentRoot documentRoot = (DocumentRoot)theEObject;
            T result = caseDocumentRoot(documentRoot);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 9:
        {
            Stub stub = (Stub)theEObject;
            // This branch is taken only when the object's class is exactly Stub. Subclasses reach
            // caseStub through their own branches above.
            T result = caseStub(stub);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 10:
        {
            StubLayout stubLayout = (StubLayout)theEObject;
            // This branch is taken only when the object's class is exactly StubLayout.
            T result = caseStubLayout(stubLayout);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        case 11:
        {
            TableLayout tableLayout = (TableLayout)theEObject;
            T result = caseTableLayout(tableLayout);
            if (result == null) {
                result = defaultCase(theEObject);
            }
            return result;
        }
        default:
            // An ID outside 0 to 11 skips every model case and goes straight to defaultCase.
            return defaultCase(theEObject);
        }
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Actions Stub</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Actions Stub</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseActionStub(ActionStub object) {
        // Returning non-null here stops the switch, so caseStub is never called for that
        // ActionStub.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Actions Stub Layout</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Actions Stub Layout</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseActionStubLayout(ActionStubLayout object) {
        // Returning non-null here stops the switch, so caseStubLayout is never called for that
        // ActionStubLayout.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Actions Value</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Actions Value</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseActionValue(ActionValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Cell</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Cell</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseCell(Cell object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Conditions Stub</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Conditions Stub</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseConditionStub(ConditionStub object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Conditions Stub Layout</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Conditions Stub Layout</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseConditionStubLayout(ConditionStubLayout object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Conditions Values</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Conditions Values</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseConditionValue(ConditionValue object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Decision Table</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Decision Table</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDecisionTable(DecisionTable object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Document Root</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseDocumentRoot(DocumentRoot object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Stub</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Stub</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStub(Stub object) {
        // Subclasses of Stub reach this method only when their own case returns null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Stub Layout</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Stub Layout</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseStubLayout(StubLayout object) {
        // Subclasses of StubLayout reach this method only when their own case returns null.
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>Table Layout</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>Table Layout</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    public T caseTableLayout(TableLayout object) {
        return null;
    }

    /**
     * Returns the result of interpreting the object as an instance of '<em>EObject</em>'.
     * This implementation returns null; returning a non-null result will terminate the switch, but this is the last
     * case anyway.
     * 
     * @param object the target of the switch.
     * @return the result of interpreting the object as an instance of '<em>EObject</em>'.
     * @see #doSwitch(org.eclipse.emf.ecore.EObject) doSwitch(EObject)
     */
    @Override
    public T defaultCase(EObject object) {
        // This is the final fallback for every branch. If it stays null, doSwitch returns null.
        return null;
    }

}
