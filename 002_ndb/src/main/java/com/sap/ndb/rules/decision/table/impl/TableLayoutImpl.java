/*
 * Holds a table layout as an EMF model object with two owned lists: condition stub layouts at
 * feature ID 0 and action stub layouts at feature ID 1. Both lists are created on first access,
 * and the reflective eGet, eSet, eUnset, eIsSet and eInverseRemove methods map those two IDs to
 * them, passing any other ID to the superclass. doRecursive hands a visitor this layout first and
 * then each child in list order. equals compares the horizontal condition stub layout and then
 * both lists position by position.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.CompareUtil;
import com.sap.ndb.rules.utils.DecisionTableOperationsHelper;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * 
 * An implementation of the model object '<em><b>TableLayout
 * </b></em>'.
 */
public class TableLayoutImpl extends EObjectImpl implements TableLayout {

    /**
     * The cached value of the '{@link #getConditionstubLayout()
     * <em>Conditionstub Layout</em>}' containment reference list.
     * 
     */
    protected EList<ConditionStubLayout> conditionstubLayout;

    /**
     * The cached value of the '{@link #getActionstubLayout() <em>Actionstub
     * Layout</em>}' containment reference list.
     * 
     */
    protected EList<ActionStubLayout> actionstubLayout;

    protected TableLayoutImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return TablePackage.Literals.TABLE_LAYOUT;
    }

    @Override
    public EList<ConditionStubLayout> getConditionstubLayout() {
        // The list is created with this object as owner and feature ID 0, so elements added to it
        // become contained by this layout; until then the field stays null.
        if (conditionstubLayout == null) {
            conditionstubLayout =
                new EObjectContainmentEList<ConditionStubLayout>(ConditionStubLayout.class, this, 0);
        }
        return conditionstubLayout;
    }

    @Override
    public EList<ActionStubLayout> getActionstubLayout() {
        // Same lazy creation as the condition list, under feature ID 1, which must match case 1 in
        // the reflective switches.
        if (actionstubLayout == null) {
            actionstubLayout =
                new EObjectContainmentEList<ActionStubLayout>(ActionStubLayout.class, this, 1);
        }
        return actionstubLayout;
    }

    @Override
    public NotificationChain eInverseRemove(InternalEObject otherEnd,
                                            int featureID,
                                            NotificationChain msgs) {
        // When a contained child is detached, basicRemove drops it from the matching list without
        // starting another inverse notification round.
        switch (featureID) {
        case 0:
            return ((InternalEList<?>)getConditionstubLayout()).basicRemove(otherEnd, msgs);
        case 1:
            return ((InternalEList<?>)getActionstubLayout()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    @Override
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
        case 0:
            return getConditionstubLayout();
        case 1:
            return getActionstubLayout();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void eSet(int featureID, Object newValue) {
        // The whole list content is replaced: it is cleared and then filled from newValue, which
        // must be a Collection or the cast throws.
        switch (featureID) {
        case 0:
            getConditionstubLayout().clear();
            getConditionstubLayout().addAll((Collection<? extends ConditionStubLayout>)newValue);
            return;
        case 1:
            getActionstubLayout().clear();
            getActionstubLayout().addAll((Collection<? extends ActionStubLayout>)newValue);
            return;
        }
        super.eSet(featureID, newValue);
    }

    @Override
    public void eUnset(int featureID) {
        // Unsetting empties the list but keeps the object, so eIsSet then reports false because
        // the list is empty.
        switch (featureID) {
        case 0:
            getConditionstubLayout().clear();
            return;
        case 1:
            getActionstubLayout().clear();
            return;
        }
        super.eUnset(featureID);
    }

    @Override
    public boolean eIsSet(int featureID) {
        switch (featureID) {
        case 0:
            // Reads the field directly so that checking does not create the list; a null or empty
            // list both count as unset.
            return conditionstubLayout != null && !conditionstubLayout.isEmpty();
        case 1:
            return actionstubLayout != null && !actionstubLayout.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    @Override
    public void doRecursive(RecursiveOperation recursiveOperation) {
    
        // The visitor sees the parent before its children, then all condition stub layouts, then
        // all action stub layouts.
        recursiveOperation.operateOnTableLayout(this);
        
        EList<ConditionStubLayout> csLayouts = getConditionstubLayout();
        for (ConditionStubLayout csLayout : csLayouts) {
        	csLayout.doRecursive(recursiveOperation);
        }
        
        EList<ActionStubLayout> asLayouts = getActionstubLayout();
        for (ActionStubLayout asLayout : asLayouts) {
        	asLayout.doRecursive(recursiveOperation);
        }
    }
    
    @Override
    public boolean equals(Object tableLayout) {

        // Stays false for any argument that is not a TableLayout, including null.
        boolean isEquals = false;

        if (tableLayout instanceof TableLayout) {
            if (this == tableLayout) {
                return true;
            }

            TableLayout tLayout = (TableLayout)tableLayout;

            // The horizontal condition stub layout is looked up by the helper for both sides and
            // compared with CompareUtil before the lists are checked.
            ConditionStubLayout hcsl1 =
                DecisionTableOperationsHelper.getHorizontalConditionStubLayout(this);
            ConditionStubLayout hcsl2 =
                DecisionTableOperationsHelper.getHorizontalConditionStubLayout(tLayout);
            isEquals = CompareUtil.compareObjects(hcsl1, hcsl2);

            int vcslCount1 = this.getConditionstubLayout().size();
            int vcslCount2 = tLayout.getConditionstubLayout().size();

            // With 3 condition stub layouts here and 2 in the other layout, isEquals becomes false
            // and the loop below does not run.
            isEquals = isEquals && vcslCount1 == vcslCount2;

            ConditionStubLayout csl1 = null;
            ConditionStubLayout csl2 = null;

            // Compares by position and stops at the first mismatch, so equal layouts held in a
            // different order make the tables unequal.
            for (int i = 0; i < vcslCount1 && isEquals; i++) {
                csl1 = (ConditionStubLayout)this.getConditionstubLayout().get(i);
                csl2 = (ConditionStubLayout)tLayout.getConditionstubLayout().get(i);
                isEquals = isEquals && CompareUtil.compareObjects(csl1, csl2);
            }

            int aslCount1 = this.getActionstubLayout().size();
            int aslCount2 = tLayout.getActionstubLayout().size();

            // The action stub layout lists must also have the same size before their elements are
            // compared.
            isEquals = isEquals && aslCount1 == aslCount2;

            ActionStubLayout asl1 = null;
            ActionStubLayout asl2 = null;

            for (int i = 0; i < aslCount1 && isEquals; i++) {
                asl1 = (ActionStubLayout)this.getActionstubLayout().get(i);
                asl2 = (ActionStubLayout)tLayout.getActionstubLayout().get(i);

                isEquals = isEquals && CompareUtil.compareObjects(asl1, asl2);
            }

        }
        return isEquals;
    }

} // TableLayoutImpl
