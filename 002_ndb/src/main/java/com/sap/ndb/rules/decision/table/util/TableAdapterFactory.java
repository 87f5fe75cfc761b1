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

import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notifier;
import org.eclipse.emf.common.notify.impl.AdapterFactoryImpl;
import org.eclipse.emf.ecore.EObject;

/**
 * The <b>Adapter Factory</b> for the model. It provides an adapter
 * <code>createXXX</code> method for each class of the model.
 * 
 * @see com.sap.ndb.rules.decision.table.TablePackage
 */
public class TableAdapterFactory extends AdapterFactoryImpl {

    /**
     * The cached model package.
     */
    protected static TablePackage modelPackage;

    /**
     * Creates an instance of the adapter factory.
     */
    public TableAdapterFactory() {
        // The package is cached in a static field shared by all factories and switches of this
        // class. Only the first constructor assigns it, and later checks compare against it by
        // identity.
        if (modelPackage == null) {
            modelPackage = TablePackage.eINSTANCE;
        }
    }

    /**
     * Returns whether this factory is applicable for the type of the object.
     * This implementation returns <code>true</code> if the object is either the model's package or
     * is an instance object of the model.
     * 
     * @return whether this factory is applicable for the type of the object.
     */
    public boolean isFactoryForType(Object object) {
        // An object counts as applicable if it is the package itself or if its EClass belongs to
        // this same package instance. Null and objects that are not EObjects give false.
        if (object == modelPackage) {
            return true;
        }
        if (object instanceof EObject) {
            return ((EObject)object).eClass().getEPackage() == modelPackage;
        }
        return false;
    }

    /**
     * The switch that delegates to the <code>createXXX</code> methods.
     */
    protected TableSwitch<Adapter> modelSwitch = new TableSwitch<Adapter>() {

        // Every case delegates to a create method. A null result lets the switch try the supertype
        // case next: for example, ActionStub falls back to Stub and then to the default.
        @Override
        public Adapter caseActionStub(ActionStub object) {
            return createActionStubAdapter();
        }

        @Override
        public Adapter caseActionStubLayout(ActionStubLayout object) {
            return createActionStubLayoutAdapter();
        }

        @Override
        public Adapter caseActionValue(ActionValue object) {
            return createActionValueAdapter();
        }

        @Override
        public Adapter caseCell(Cell object) {
            return createCellAdapter();
        }

        @Override
        public Adapter caseConditionStub(ConditionStub object) {
            return createConditionStubAdapter();
        }

        @Override
        public Adapter caseConditionStubLayout(ConditionStubLayout object) {
            return createConditionStubLayoutAdapter();
        }

        @Override
        public Adapter caseConditionValue(ConditionValue object) {
            return createConditionValueAdapter();
        }

        @Override
        public Adapter caseDecisionTable(DecisionTable object) {
            return createDecisionTableAdapter();
        }

        @Override
        public Adapter caseDocumentRoot(DocumentRoot object) {
            return createDocumentRootAdapter();
        }

        @Override
        public Adapter caseStub(Stub object) {
            return createStubAdapter();
        }

        @Override
        public Adapter caseStubLayout(StubLayout object) {
            return createStubLayoutAdapter();
        }

        @Override
        public Adapter caseTableLayout(TableLayout object) {
            return createTableLayoutAdapter();
        }

        // This case is reached only after every model-specific case has returned null.
        @Override
        public Adapter defaultCase(EObject object) {
            return createEObjectAdapter();
        }
    };

    /**
     * Creates an adapter for the <code>target</code>.
     * 
     * @param target the object to adapt.
     * @return the adapter for the <code>target</code>.
     */
    public Adapter createAdapter(Notifier target) {
        // The target must be an EObject; any other Notifier fails with a ClassCastException at
        // this cast. A null adapter from the switch is returned unchanged.
        return modelSwitch.doSwitch((EObject)target);
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.ActionStub
     * <em>Actions Stub</em>}'. This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.ActionStub
     */
    public Adapter createActionStubAdapter() {
        // When this returns null, an ActionStub is offered to createStubAdapter next. Overriding
        // only that method therefore covers both kinds of stub.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.ActionStubLayout
     * <em>Actions Stub Layout</em>}'. This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.ActionStubLayout
     */
    public Adapter createActionStubLayoutAdapter() {
        // When this returns null, an ActionStubLayout falls back to createStubLayoutAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.ActionValue
     * <em>Actions Value</em>}'. This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.ActionValue
     */
    public Adapter createActionValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.Cell
     * <em>Cell</em>}'. This default implementation returns null so that we can easily ignore
     * cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.Cell
     */
    public Adapter createCellAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.ConditionStub
     * <em>Conditions Stub</em>}'. This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.ConditionStub
     */
    public Adapter createConditionStubAdapter() {
        // When this returns null, a ConditionStub falls back to createStubAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.ConditionStubLayout
     * <em>Conditions Stub Layout</em>}'. This default implementation returns null so that we
     * can easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.ConditionStubLayout
     */
    public Adapter createConditionStubLayoutAdapter() {
        // When this returns null, a ConditionStubLayout falls back to createStubLayoutAdapter.
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.ConditionValue
     * <em>Conditions Values</em>}'. This default implementation returns null so that we can
     * easily ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.ConditionValue
     */
    public Adapter createConditionValueAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.DecisionTable
     * <em>Decision Table</em>}'. This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.DecisionTable
     */
    public Adapter createDecisionTableAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.DocumentRoot
     * <em>Document Root</em>}'. This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.DocumentRoot
     */
    public Adapter createDocumentRootAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.Stub <em>Stub</em>}'.
     * This default implementation returns null so that we can easily ignore cases; it's useful to
     * ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.Stub
     */
    public Adapter createStubAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.StubLayout
     * <em>Stub Layout</em>}'. This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.StubLayout
     */
    public Adapter createStubLayoutAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for an object of class '{@link com.sap.ndb.rules.decision.table.TableLayout
     * <em>Table Layout</em>}'. This default implementation returns null so that we can easily
     * ignore cases; it's useful to ignore a case when inheritance will catch all the cases anyway.
     * 
     * @return the new adapter.
     * @see com.sap.ndb.rules.decision.table.TableLayout
     */
    public Adapter createTableLayoutAdapter() {
        return null;
    }

    /**
     * Creates a new adapter for the default case. This default implementation returns null.
     * 
     * @return the new adapter.
     */
    public Adapter createEObjectAdapter() {
        // If every applicable create method returns null, createAdapter returns null, and the
        // target gets no adapter from this factory.
        return null;
    }

}
