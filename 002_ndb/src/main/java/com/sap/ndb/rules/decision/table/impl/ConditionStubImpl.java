/*
 * Models a decision-table condition stub as an EMF object that owns one Lvalue and an ordered list
 * of ConditionValues as containment children. It also carries an unsettable stub-type enum and a
 * plain type string. The typed accessors and the reflective eGet, eSet, eUnset and eIsSet methods
 * share the same fields, keyed by feature IDs 3 to 6, and any other ID is passed to StubImpl.
 * Lvalue changes go through basicSetLvalue and eInverseRemove so that container links and change
 * notifications stay consistent. equals, toReadableString and doRecursive build on the Lvalue and
 * the ConditionValues, and doRecursive visits the stub before its children.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.StubType;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.CompareUtil;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Condition Stub</b></em>'.
 * 
 * <p>The following features are implemented:</p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubImpl#getLvalue <em>Lvalue</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubImpl#getCv <em>Cv</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubImpl#getConditionstubtype <em>Conditionstubtype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionStubImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class ConditionStubImpl extends StubImpl implements ConditionStub {
    /**
     * The cached value of the '{@link #getLvalue() <em>Lvalue</em>}' containment reference.
     * @see #getLvalue()
     */
    protected Lvalue lvalue;

    /**
     * The cached value of the '{@link #getCv() <em>Cv</em>}' containment reference list.
     * @see #getCv()
     */
    protected EList<ConditionValue> cv;

    /**
     * The default value of the '{@link #getConditionstubtype() <em>Conditionstubtype</em>}' attribute.
     * @see #getConditionstubtype()
     */
    protected static final StubType CONDITIONSTUBTYPE_EDEFAULT = StubType.DEFAULT;

    /**
     * The cached value of the '{@link #getConditionstubtype() <em>Conditionstubtype</em>}' attribute.
     * @see #getConditionstubtype()
     */
    protected StubType conditionstubtype = CONDITIONSTUBTYPE_EDEFAULT;

    /**
     * This is true if the Conditionstubtype attribute has been set.
     */
    protected boolean conditionstubtypeESet;

    /**
     * The default value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected static final String TYPE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
     * @see #getType()
     */
    protected String type = TYPE_EDEFAULT;

    protected ConditionStubImpl() {
        super();
    }

    /**
     * Returns the metaclass whose feature IDs the reflective switches below use: 3 is the Lvalue,
     * 4 the ConditionValue list, 5 the stub type and 6 the type string.
     */
    @Override
    protected EClass eStaticClass() {
        return TablePackage.Literals.CONDITION_STUB;
    }

    public Lvalue getLvalue() {
        return this.lvalue;
    }

    /**
     * Swaps the Lvalue field without touching the child's container link, for callers that have
     * already handled the inverse side, such as setLvalue, or eInverseRemove passing null. When
     * listeners exist it appends one SET notification for feature 3 to msgs, or starts a new chain
     * if msgs is null, and returns the chain for the caller to dispatch.
     */
    public NotificationChain basicSetLvalue( Lvalue newLvalue, NotificationChain msgs ) {
        NotificationChain theMsgs = msgs;
        Lvalue oldLvalue = this.lvalue;
        this.lvalue = newLvalue;
        if ( eNotificationRequired() ) {
            ENotificationImpl notification =
                new ENotificationImpl( this, Notification.SET, 3, oldLvalue,
                    newLvalue );
            if ( theMsgs == null ) {
                theMsgs = notification;
            } else {
                theMsgs.add( notification );
            }
        }
        return theMsgs;
    }

    /**
     * Full containment setter. On a real change it detaches the old Lvalue from this container and
     * attaches the new one, collecting every notification in one chain that is dispatched once at
     * the end, after all the fields are updated.
     */
    public void setLvalue( Lvalue newLvalue ) {
        if ( newLvalue != this.lvalue ) {
            NotificationChain msgs = null;
            if ( this.lvalue != null ) {
                msgs = ( ( InternalEObject ) this.lvalue ).eInverseRemove( this,
                    EOPPOSITE_FEATURE_BASE - 3, null, msgs );
            }
            if ( newLvalue != null ) {
                msgs =
                    ( ( InternalEObject ) newLvalue ).eInverseAdd( this, EOPPOSITE_FEATURE_BASE
                        - 3, null, msgs );
            }
            msgs = basicSetLvalue( newLvalue, msgs );
            if ( msgs != null ) {
                msgs.dispatch();
            }
        } else if ( eNotificationRequired() ) {
            // Setting the same instance again changes no container link but still emits a SET
            // whose old and new values are equal, so listeners see the touch.
            eNotify( new ENotificationImpl( this, Notification.SET, 3,
                newLvalue, newLvalue ) );
        }
    }

    /**
     * Creates the list on first access. Feature ID 4 makes it a containment list, so each added
     * ConditionValue gets this stub as its container, and one taken from another container is
     * moved here.
     */
    public EList<ConditionValue> getCv() {
        if ( this.cv == null ) {
            this.cv =
                new EObjectContainmentEList<ConditionValue>( ConditionValue.class, this,
                    4 );
        }
        return this.cv;
    }

    public StubType getConditionstubtype() {
        return this.conditionstubtype;
    }

    /**
     * Null maps to DEFAULT and still sets the flag to true, so setting null differs from
     * unsetting. The last notification argument tells listeners whether the attribute was unset
     * before this call.
     */
    public void setConditionstubtype( StubType newConditionstubtype ) {
        StubType oldConditionstubtype = this.conditionstubtype;
        this.conditionstubtype =
            newConditionstubtype == null ? CONDITIONSTUBTYPE_EDEFAULT : newConditionstubtype;
        boolean oldConditionstubtypeESet = this.conditionstubtypeESet;
        this.conditionstubtypeESet = true;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.SET,
                5,
                oldConditionstubtype,
                this.conditionstubtype, !oldConditionstubtypeESet ) );
        }
    }

    /**
     * Restores DEFAULT and clears the flag, which is how an explicitly set DEFAULT is told apart
     * from a value that was never set.
     */
    public void unsetConditionstubtype() {
        StubType oldConditionstubtype = this.conditionstubtype;
        boolean oldConditionstubtypeESet = this.conditionstubtypeESet;
        this.conditionstubtype = CONDITIONSTUBTYPE_EDEFAULT;
        this.conditionstubtypeESet = false;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.UNSET,
                5,
                oldConditionstubtype,
                CONDITIONSTUBTYPE_EDEFAULT, oldConditionstubtypeESet ) );
        }
    }

    public boolean isSetConditionstubtype() {
        return this.conditionstubtypeESet;
    }

    public String getType() {
        return this.type;
    }

    /**
     * Plain string attribute with no set flag; null is allowed and counts as unset in eIsSet.
     */
    public void setType( String newType ) {
        String oldType = this.type;
        this.type = newType;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.SET,
                6, oldType, this.type ) );
        }
    }

    /**
     * Called when a child leaves this container. It clears the Lvalue field, or removes the entry
     * from the ConditionValue list, without calling back into the child again.
     */
    @Override
    public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID,
        NotificationChain msgs ) {
        switch ( featureID ) {
        case 3:
            return basicSetLvalue( null, msgs );
        case 4:
            return ( ( InternalEList<?> ) getCv() ).basicRemove( otherEnd, msgs );
        }
        return super.eInverseRemove( otherEnd, featureID, msgs );
    }

    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch ( featureID ) {
        case 3:
            return getLvalue();
        case 4:
            return getCv();
        case 5:
            return getConditionstubtype();
        case 6:
            return getType();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @SuppressWarnings( "unchecked" )
    @Override
    public void eSet( int featureID, Object newValue ) {
        switch ( featureID ) {
        case 3:
            setLvalue( ( Lvalue ) newValue );
            return;
        case 4:
            // Replaces the contents instead of the list object, so the containment list that getCv
            // hands out stays the same instance.
            getCv().clear();
            getCv().addAll( ( Collection<? extends ConditionValue> ) newValue );
            return;
        case 5:
            setConditionstubtype( ( StubType ) newValue );
            return;
        case 6:
            setType( ( String ) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        switch ( featureID ) {
        case 3:
            // Goes through the full setter so the old Lvalue is detached from this container.
            setLvalue( ( Lvalue ) null );
            return;
        case 4:
            getCv().clear();
            return;
        case 5:
            unsetConditionstubtype();
            return;
        case 6:
            setType( TYPE_EDEFAULT );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch ( featureID ) {
        case 3:
            return this.lvalue != null;
        case 4:
            // Reads the field rather than calling getCv, so the check never creates an empty list;
            // both null and empty count as unset.
            return this.cv != null && !this.cv.isEmpty();
        case 5:
            return isSetConditionstubtype();
        case 6:
            // TYPE_EDEFAULT is null, so this is true exactly when type is non-null.
            return TYPE_EDEFAULT == null ? this.type != null : !TYPE_EDEFAULT.equals( this.type );
        }
        return super.eIsSet( featureID );
    }

    @Override
    public String toString() {
        if ( eIsProxy() )
            return super.toString();

        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (conditionstubtype: " );
        // Prints <unset> when the flag is clear, even though the field then holds DEFAULT.
        if ( this.conditionstubtypeESet )
            result.append( this.conditionstubtype );
        else
            result.append( "<unset>" );
        result.append( ", type: " );
        result.append( this.type );
        result.append( ')' );
        return result.toString();
    }

    /**
     * Get a human readable description of this ConditionStub.
     * 
     * @return A human readable string that describes this ConditionStub
     */
    @Override
    public String toReadableString() {
        // The Lvalue's text takes priority, and the inherited name is the fallback when there is
        // no Lvalue.
        if ( this.lvalue != null ) {
            return this.lvalue.toReadableString();
        } else {
            return this.getName();
        }
    }

    /**
     * @param conditionStub
     *            another ConditionStub to compare this ConditionStub with
     * @return true only if the inherited stub data and the Lvalues are equal and both ConditionStubs hold the same
     *         set of ConditionValues. If <code>conditionStub</code> is null, the method returns false.
     */
    @Override
    public boolean equals( Object conditionStub ) {
        if ( conditionStub == null || !( conditionStub instanceof ConditionStub ) ) {
            return false;
        }

        if ( this == conditionStub ) {
            return true;
        }

        // The inherited stub data must match before the Lvalue and the values are examined.
        if ( !super.equals( conditionStub ) ) {
            return false;
        }

        ConditionStub cStub = ( ConditionStub ) conditionStub;
        int cvCount = this.getCv().size();
        // The counts must match, and then each value here must be found in the other list by
        // ConditionValue.equals, so list order does not matter.
        boolean isEquals =
            CompareUtil.compareObjects( this.lvalue, cStub.getLvalue() ) && cvCount == cStub.getCv().size();
        for ( int i = 0; isEquals && i < cvCount; i++ ) {
            ConditionValue cv = this.getCv().get( i );
            isEquals = isEquals && cStub.getCv().contains( cv );
        }

        return isEquals;
    }

    @Override
    public void doRecursive( RecursiveOperation recursiveOperation ) {
        // Pre-order walk: the operation sees the stub first, then the Lvalue if there is one, then
        // each ConditionValue in list order.
        recursiveOperation.operateOnConditionStub( this );
        Lvalue lValue = this.getLvalue();
        if ( lValue != null ) {
            lValue.doRecursive( recursiveOperation );
        }
        EList<ConditionValue> cValues = this.getCv();
        for ( ConditionValue cValue : cValues ) {
            cValue.doRecursive( recursiveOperation );
        }
    }

} // ConditionStubImpl
