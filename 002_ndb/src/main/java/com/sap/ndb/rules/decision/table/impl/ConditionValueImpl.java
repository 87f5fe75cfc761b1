/*
 * Represents one decision-table condition entry as an EMF object whose content lives in two
 * feature maps. One group holds the RangeExpression and the other holds the Fact, and the
 * single-valued rangeexpression and fact features read and write their own entry inside the
 * matching map. The id string is stored directly in a field. Reflective access uses feature IDs 0
 * to 4: 0 and 2 are the groups, 1 and 3 the single values, and 4 the id. toReadableString prefers
 * the range over the fact, equals compares range and fact, and doRecursive visits this value, then
 * its range, then its fact.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.RangeExpression;
import com.sap.ndb.rules.core.SimpleRangeExpression;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.TablePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Condition Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionValueImpl#getRangeexpressionGroup <em>Rangeexpression Group</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionValueImpl#getRangeexpression <em>Rangeexpression</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionValueImpl#getFactGroup <em>Fact Group</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionValueImpl#getFact <em>Fact</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.ConditionValueImpl#getId <em>Id</em>}</li>
 * </ul>
 */
public class ConditionValueImpl extends EObjectImpl implements ConditionValue {
    /**
     * The cached value of the '{@link #getRangeexpressionGroup() <em>Rangeexpression Group</em>}' attribute list.
     * @see #getRangeexpressionGroup()
     */
    protected FeatureMap rangeexpressionGroup;

    /**
     * The cached value of the '{@link #getFactGroup() <em>Fact Group</em>}' attribute list.
     * @see #getFactGroup()
     */
    protected FeatureMap factGroup;

    /**
     * The default value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected static final String ID_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
     * @see #getId()
     */
    protected String id = ID_EDEFAULT;

    protected ConditionValueImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return TablePackage.Literals.CONDITION_VALUE;
    }

    /**
     * Created on first access with feature ID 0. The map stores entries keyed by feature, and the
     * range expression is the entry for CONDITION_VALUE__RANGEEXPRESSION.
     */
    public FeatureMap getRangeexpressionGroup() {
        if ( this.rangeexpressionGroup == null ) {
            this.rangeexpressionGroup = new BasicFeatureMap( this, 0 );
        }
        return this.rangeexpressionGroup;
    }

    /**
     * Passing true resolves a proxy before it is returned. The result is null when the map holds
     * no entry for this feature.
     */
    public RangeExpression getRangeexpression() {
        return ( RangeExpression ) getRangeexpressionGroup().get(
            TablePackage.Literals.CONDITION_VALUE__RANGEEXPRESSION, true );
    }

    /**
     * Adds the entry through the map's internal API and appends notifications to msgs instead of
     * firing them. eInverseRemove calls it with null to clear the entry when the child leaves.
     */
    public NotificationChain basicSetRangeexpression( RangeExpression newRangeexpression,
        NotificationChain msgs ) {
        return ( ( FeatureMap.Internal ) getRangeexpressionGroup() ).basicAdd(
            TablePackage.Literals.CONDITION_VALUE__RANGEEXPRESSION, newRangeexpression, msgs );
    }

    /**
     * Replaces this feature's entry in the group map, which handles containment and notifications
     * itself.
     */
    public void setRangeexpression( RangeExpression newRangeexpression ) {
        ( ( FeatureMap.Internal ) getRangeexpressionGroup() ).set(
            TablePackage.Literals.CONDITION_VALUE__RANGEEXPRESSION, newRangeexpression );
    }

    public FeatureMap getFactGroup() {
        if ( this.factGroup == null ) {
            // The Fact group uses feature ID 2, so reflective calls with that ID reach this map.
            this.factGroup = new BasicFeatureMap( this, 2 );
        }
        return this.factGroup;
    }

    public Fact getFact() {
        return ( Fact ) getFactGroup().get( TablePackage.Literals.CONDITION_VALUE__FACT, true );
    }

    public NotificationChain basicSetFact( Fact newFact, NotificationChain msgs ) {
        return ( ( FeatureMap.Internal ) getFactGroup() ).basicAdd(
            TablePackage.Literals.CONDITION_VALUE__FACT, newFact, msgs );
    }

    public void setFact( Fact newFact ) {
        ( ( FeatureMap.Internal ) getFactGroup() ).set( TablePackage.Literals.CONDITION_VALUE__FACT, newFact );
    }

    public String getId() {
        return this.id;
    }

    /**
     * Plain string attribute; null is allowed and is the default.
     */
    public void setId( String newId ) {
        String oldId = this.id;
        this.id = newId;
        if ( eNotificationRequired() ) {
            eNotify( new ENotificationImpl( this, Notification.SET, 4, oldId,
                this.id ) );
        }
    }

    @Override
    public NotificationChain eInverseRemove( InternalEObject otherEnd, int featureID,
        NotificationChain msgs ) {
        // IDs 0 and 2 remove the child from the whole group map, while 1 and 3 clear only the
        // single entry through basicSet with null.
        switch ( featureID ) {
        case 0:
            return ( ( InternalEList<?> ) getRangeexpressionGroup() ).basicRemove( otherEnd, msgs );
        case 1:
            return basicSetRangeexpression( null, msgs );
        case 2:
            return ( ( InternalEList<?> ) getFactGroup() ).basicRemove( otherEnd, msgs );
        case 3:
            return basicSetFact( null, msgs );
        }
        return super.eInverseRemove( otherEnd, featureID, msgs );
    }

    @Override
    public Object eGet( int featureID, boolean resolve, boolean coreType ) {
        switch ( featureID ) {
        case 0:
            // With coreType the raw FeatureMap is returned; otherwise the map's wrapper view is
            // returned.
            if ( coreType )
                return getRangeexpressionGroup();
            return ( ( FeatureMap.Internal ) getRangeexpressionGroup() ).getWrapper();
        case 1:
            return getRangeexpression();
        case 2:
            if ( coreType )
                return getFactGroup();
            return ( ( FeatureMap.Internal ) getFactGroup() ).getWrapper();
        case 3:
            return getFact();
        case 4:
            return getId();
        }
        return super.eGet( featureID, resolve, coreType );
    }

    @Override
    public void eSet( int featureID, Object newValue ) {
        switch ( featureID ) {
        case 0:
            ( ( FeatureMap.Internal ) getRangeexpressionGroup() ).set( newValue );
            return;
        case 1:
            setRangeexpression( ( RangeExpression ) newValue );
            return;
        case 2:
            ( ( FeatureMap.Internal ) getFactGroup() ).set( newValue );
            return;
        case 3:
            setFact( ( Fact ) newValue );
            return;
        case 4:
            setId( ( String ) newValue );
            return;
        }
        super.eSet( featureID, newValue );
    }

    @Override
    public void eUnset( int featureID ) {
        switch ( featureID ) {
        case 0:
            // Clearing a group also removes the single range or fact entry it holds.
            getRangeexpressionGroup().clear();
            return;
        case 1:
            setRangeexpression( ( RangeExpression ) null );
            return;
        case 2:
            getFactGroup().clear();
            return;
        case 3:
            setFact( ( Fact ) null );
            return;
        case 4:
            setId( ID_EDEFAULT );
            return;
        }
        super.eUnset( featureID );
    }

    @Override
    public boolean eIsSet( int featureID ) {
        switch ( featureID ) {
        case 0:
            return this.rangeexpressionGroup != null && !this.rangeexpressionGroup.isEmpty();
        case 1:
            // Unlike the group checks, this goes through the getter, so it creates the group map
            // on first call if it does not exist yet.
            return getRangeexpression() != null;
        case 2:
            return this.factGroup != null && !this.factGroup.isEmpty();
        case 3:
            return getFact() != null;
        case 4:
            // ID_EDEFAULT is null, so this is true exactly when id is non-null.
            return ID_EDEFAULT == null ? this.id != null : !ID_EDEFAULT.equals( this.id );
        }
        return super.eIsSet( featureID );
    }

    @Override
    public String toString() {
        if ( eIsProxy() )
            return super.toString();

        StringBuffer result = new StringBuffer( super.toString() );
        result.append( " (rangeexpressionGroup: " );
        // Prints the maps themselves, which appear as null until they are first accessed.
        result.append( this.rangeexpressionGroup );
        result.append( ", factGroup: " );
        result.append( this.factGroup );
        result.append( ", id: " );
        result.append( this.id );
        result.append( ')' );
        return result.toString();
    }

    /**
     * Get the human readable Range Expression for this ConditionValue.
     * 
     * @return If the ConditionValue has an attached RangeExpression, the human readable RangeExpression expression is
     *         returned. Otherwise, the human readable string of the attached Fact is returned. If there is neither,
     *         an empty string is returned.
     */
    @Override
    public String toReadableString() {
        if ( this.getRangeexpression() != null ) {
            return this.getRangeexpression().toReadableString();
        } else if ( this.getFact() != null ) {
            return this.getFact().toReadableString();
        }

        return "";
    }

    /**
     * @param conditionValue
     *            another ConditionValue
     * @return true only if this ConditionValue and <code>conditionValue</code> have RangeExpressions that are both
     *         null or equal (for two SimpleRangeExpressions, with equal comparators too) and Facts that are both null
     *         or equal.
     */
    @Override
    public boolean equals( Object conditionValue ) {
        // A null argument fails instanceof and returns false.
        if ( conditionValue instanceof ConditionValue ) {

            if ( this == conditionValue ) {
                return true;
            }

            ConditionValue cValue = ( ConditionValue ) conditionValue;
            // compare RangeExpressions
            RangeExpression thisRangeExp = this.getRangeexpression();
            // A null range on either side only matches a null range on the other.
            if ( thisRangeExp != null ) {
                if ( !thisRangeExp.equals( cValue.getRangeexpression() ) ) {
                    return false;
                }

                // For two SimpleRangeExpressions the comparators are also compared, so a differing
                // comparator makes the values unequal even when RangeExpression.equals accepted
                // them.
                if ( thisRangeExp instanceof SimpleRangeExpression
                    && cValue.getRangeexpression() instanceof SimpleRangeExpression ) {
                    SimpleRangeExpression simpExp = ( SimpleRangeExpression ) thisRangeExp;
                    SimpleRangeExpression compareSimppleExp = ( SimpleRangeExpression ) cValue.getRangeexpression();

                    if ( !simpExp.getComparator().equals( compareSimppleExp.getComparator() ) ) {
                        return false;
                    }
                }
            } else if ( cValue.getRangeexpression() != null ) {
                return false;
            }

            if ( thisRangeExp != null ) {
                if ( !thisRangeExp.equals( cValue.getRangeexpression() ) ) {
                    return false;
                }
            } else if ( cValue.getRangeexpression() != null ) {
                return false;
            }

            // compare Fact
            if ( this.getFact() != null ) {
                // The Facts must be equal or both null. The id is never compared, so two values
                // with the same range and fact but different ids are equal.
                if ( !this.getFact().equals( cValue.getFact() ) ) {
                    return false;
                }
            } else if ( cValue.getFact() != null ) {
                return false;
            }

            return true;

        } else {
            return false;
        }
    }

    @Override
    public void doRecursive( RecursiveOperation recursiveOperation ) {
        // Pre-order walk: the operation sees this value, then its range expression and then its
        // fact, skipping whichever is null.
        recursiveOperation.operateOnConditionValue( this );
        RangeExpression rExp = getRangeexpression();
        if ( rExp != null ) {
            rExp.doRecursive( recursiveOperation );
        }
        Fact fact = getFact();
        if ( fact != null ) {
            fact.doRecursive( recursiveOperation );
        }
    }

} // ConditionValueImpl
