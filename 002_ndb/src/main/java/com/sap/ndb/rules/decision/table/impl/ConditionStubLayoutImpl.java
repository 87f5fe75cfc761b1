/*
 * Holds the layout of a decision-table condition stub as an EMF object with three features. Cells
 * are kept in an ordered containment list, stubId is a plain non-containment reference to any
 * EObject, and the layout type is unsettable and defaults to VERTICAL. The typed accessors and the
 * reflective methods share these fields through feature IDs 1 to 3, and any other ID is passed to
 * StubLayoutImpl. equals compares the type and the cells by position, and doRecursive visits the
 * layout before its cells.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.StubLayoutType;
import com.sap.ndb.rules.decision.table.TablePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Condition Stub Layout</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubLayoutImpl#getCell <em>Cell</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubLayoutImpl#getStubId <em>Stub Id</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubLayoutImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class ConditionStubLayoutImpl extends StubLayoutImpl implements ConditionStubLayout {
    /**
     * The cached value of the '{@link #getCell() <em>Cell</em>}' containment reference list.
     * @see #getCell()
     */
    protected EList<Cell> cell;

    /**
     * The cached value of the '{@link #getStubId() <em>Stub Id</em>}' reference.
     * @see #getStubId()
     */
    protected EObject stubId;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final StubLayoutType TYPE_EDEFAULT = StubLayoutType.VERTICAL;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected StubLayoutType type = TYPE_EDEFAULT;

    /**
     * This is true if the Type attribute has been set.
     */
    protected boolean typeESet;

    protected ConditionStubLayoutImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return TablePackage.Literals.CONDITION_STUB_LAYOUT;
    }

    /**
     * Created on first access. Feature ID 1 makes it a containment list, so each added Cell gets
     * this layout as its container.
     */
    public EList<Cell> getCell() {
        if ( this.cell == null ) {
            this.cell =
                new EObjectContainmentEList<Cell>( Cell.class, this,
                    1 );
        }
        return this.cell;
    }

    public EObject getStubId() {
        return this.stubId;
    }

    /**
     * Plain reference: nothing is added or removed on the target's side, so its container is left
     * as it is, and eInverseRemove has no case for this feature.
     */
    public void setStubId( EObject newStubId ) {
        EObject oldStubId = this.stubId;
        this.stubId = newStubId;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.SET,
                2, oldStubId, this.stubId ) );
        }
    }

    public StubLayoutType getType() {
        return this.type;
    }

    /**
     * Null falls back to VERTICAL and still marks the type as set. The notification's last
     * argument reports whether the type was unset before.
     */
    public void setType( StubLayoutType newType ) {
        StubLayoutType oldType = this.type;
        this.type = newType == null ? TYPE_EDEFAULT : newType;
        boolean oldTypeESet = this.typeESet;
        this.typeESet = true;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.SET,
                3, oldType, this.type, !oldTypeESet ) );
        }
    }

    /**
     * Resets to VERTICAL and clears the flag, so isSetType, eIsSet and toString all report the
     * type as unset.
     */
    public void unsetType() {
        StubLayoutType oldType = this.type;
        boolean oldTypeESet = this.typeESet;
        this.type = TYPE_EDEFAULT;
        this.typeESet = false;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.UNSET,
                3, oldType, TYPE_EDEFAULT,
                oldTypeESet ) );
        }
    }

    public boolean isSetType() {
        return this.typeESet;
    }

    @Override
    public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID,
        NotificationChain msgs ) {
        // Only the cell list is a containment feature, so only it needs removal when a child
        // leaves; other IDs go to the superclass.
        switch ( featureID ) {
        case 1:
            return ( ( InternalEList<?> ) getCell() ).basicRemove( otherEnd, msgs );
        }
        return super.eInverseRemove( otherEnd, featureID, msgs );
    }

    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch ( featureID ) {
        case 1:
            return getCell();
        case 2:
            return getStubId();
        case 3:
            return getType();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public void eSet( int featureID, Object newValue ) {
        switch ( featureID ) {
        case 1:
            // Replaces the contents but keeps the same containment list instance.
            getCell().clear();
            getCell().addAll( ( Collection<? extends Cell> ) newValue );
            return;
        case 2:
            setStubId( ( EObject ) newValue );
            return;
        case 3:
            setType( ( StubLayoutType ) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        switch ( featureID ) {
        case 1:
            getCell().clear();
            return;
        case 2:
            // Clears the reference with the ordinary setter, which emits a SET notification from
            // the old target to null.
            setStubId( ( EObject ) null );
            return;
        case 3:
            unsetType();
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch ( featureID ) {
        case 1:
            // Reads the field so the check never creates the list; null and empty both count as
            // unset.
            return this.cell != null && !this.cell.isEmpty();
        case 2:
            return this.stubId != null;
        case 3:
            return isSetType();
        }
        return super.eIsSet( featureID );
    }

    @Override
    public String toString() {
        if ( eIsProxy() )
            return super.toString();

        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (type: " );
        if ( this.typeESet )
            result.append( this.type );
        else
            result.append( "<unset>" );
        result.append( ')' );
        return result.toString();
    }

    @Override
    public void doRecursive( RecursiveOperation recursiveOperation ) {
        // Pre-order walk: the layout first, then each cell in list order.
        recursiveOperation.operateOnConditionStubLayout( this );
        EList<Cell> cells = this.getCell();
        for ( Cell cell : cells ) {
            cell.doRecursive( recursiveOperation );
        }
    }

    @Override
    public boolean equals( Object conditionStubLayout ) {
        // A null argument fails instanceof and falls to the final false.
        if ( conditionStubLayout instanceof ConditionStubLayout ) {

            if ( this == conditionStubLayout ) {
                return true;
            }

            ConditionStubLayout csLayout = ( ConditionStubLayout ) conditionStubLayout;

            int cellCount = this.getCell().size();
            // Layout types are enum literals compared by identity. getType returns VERTICAL when
            // the type is unset, so an unset layout matches one explicitly set to VERTICAL. stubId
            // is not part of the comparison.
            boolean isEquals = this.getType() == csLayout.getType() && cellCount == csLayout.getCell().size();
            // Cells are compared pairwise by index, so the same cells in a different order make
            // the layouts unequal. The loop stops at the first mismatch.
            for ( int i = 0; i < cellCount && isEquals; i++ ) {
                Cell cell1 = this.getCell().get( i );
                Cell cell2 = csLayout.getCell().get( i );
                isEquals = isEquals && cell1.equals( cell2 );
            }

            return isEquals;

        } else {
            return false;
        }

    }

} // ConditionStubLayoutImpl
