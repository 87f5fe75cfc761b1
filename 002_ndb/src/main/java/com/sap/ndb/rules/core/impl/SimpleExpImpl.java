/*
 * Represents one term of an expression. The term is either a contained Primitive (feature 2) or an
 * abstract reference held through a feature-map group (features 0 and 1), and it also carries an
 * operator, opening and closing bracket counts and a type string. The bracket counts and the
 * operator are unsettable features, each with an ESet flag so that an explicit default value can
 * be told apart from an unset one; their setters and unsetters update the flag and send EMF
 * notifications. The reflective eGet, eSet, eUnset and eIsSet switches map feature IDs 0 to 6 onto
 * these accessors. toFormattedString, toReadableString and doRecursive all prefer the primitive
 * and fall back to the reference.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Primitive;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.utils.CompareUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class SimpleExpImpl extends ExpressionImpl implements SimpleExp {

	/**
	 * Feature map backing features 0 and 1. The abstract reference is stored as an entry here
	 * rather than in its own field, and getAbstractreferenceGroup creates the map lazily.
	 */
	protected FeatureMap abstractreferenceGroup;

	protected Primitive primitive;

	protected static final int CLOSEBRACKET_EDEFAULT = 0;

	protected int closebracket = CLOSEBRACKET_EDEFAULT;

	/**
	 * Becomes true once setClosebracket is called, even with 0, and only unsetClosebracket clears
	 * it; openbracketESet and operatorESet follow the same pattern.
	 */
	protected boolean closebracketESet;

	protected static final int OPENBRACKET_EDEFAULT = 0;

	protected int openbracket = OPENBRACKET_EDEFAULT;

	protected boolean openbracketESet;

	/**
	 * Default operator, used when the operator is unset or when setOperator receives null.
	 */
	protected static final com.sap.ndb.rules.core.Operator OPERATOR_EDEFAULT = com.sap.ndb.rules.core.Operator.__;

	protected com.sap.ndb.rules.core.Operator operator = OPERATOR_EDEFAULT;

	protected boolean operatorESet;

	protected static final String TYPE_EDEFAULT = null;

	protected String type = TYPE_EDEFAULT;

	protected SimpleExpImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SIMPLE_EXP;
	}

	@Override
	public FeatureMap getAbstractreferenceGroup() {
		if (abstractreferenceGroup == null) {
			abstractreferenceGroup = new BasicFeatureMap(this, 0);
		}
		return abstractreferenceGroup;
	}

	@Override
	public AbstractReference getAbstractreference() {
		// Reads the reference entry out of the group map with proxy resolution on; the result is
		// null when the map holds no such entry.
		return (AbstractReference)getAbstractreferenceGroup().get(CorePackage.Literals.SIMPLE_EXP__ABSTRACTREFERENCE, true);
	}

	public NotificationChain basicSetAbstractreference(AbstractReference newAbstractreference, NotificationChain msgs) {
		// Adds the reference to the group without the full notification cycle and appends any
		// notifications to msgs, for the caller to dispatch.
		return ((FeatureMap.Internal)getAbstractreferenceGroup()).basicAdd(CorePackage.Literals.SIMPLE_EXP__ABSTRACTREFERENCE, newAbstractreference, msgs);
	}

	@Override
	public void setAbstractreference(AbstractReference newAbstractreference) {
		((FeatureMap.Internal)getAbstractreferenceGroup()).set(CorePackage.Literals.SIMPLE_EXP__ABSTRACTREFERENCE, newAbstractreference);
	}

	@Override
	public Primitive getPrimitive() {
		return primitive;
	}

	public NotificationChain basicSetPrimitive(Primitive newPrimitive, NotificationChain msgs) {
		Primitive oldPrimitive = primitive;
		primitive = newPrimitive;
		if (eNotificationRequired()) {
			// Feature 2 notification. It is queued into the chain when one exists, so the caller
			// dispatches all the changes together.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldPrimitive, newPrimitive);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setPrimitive(Primitive newPrimitive) {
		// A different value triggers the containment handshake. The old primitive is told it left
		// feature 2 and the new one that it joined, using EOPPOSITE_FEATURE_BASE minus the feature
		// ID; then the field is updated and the collected chain is dispatched once. Setting the
		// same instance again only sends a SET notification with identical old and new values.
		if (newPrimitive != primitive) {
			NotificationChain msgs = null;
			if (primitive != null)
				msgs = ((InternalEObject)primitive).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newPrimitive != null)
				msgs = ((InternalEObject)newPrimitive).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetPrimitive(newPrimitive, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newPrimitive, newPrimitive));
	}

	@Override
	public int getClosebracket() {
		return closebracket;
	}

	@Override
	public void setClosebracket(int newClosebracket) {
		int oldClosebracket = closebracket;
		closebracket = newClosebracket;
		boolean oldClosebracketESet = closebracketESet;
		closebracketESet = true;
		// The final flag marks a change of set state, and it is true only on the first set after
		// the feature was unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldClosebracket, closebracket, !oldClosebracketESet));
	}

	@Override
	public void unsetClosebracket() {
		int oldClosebracket = closebracket;
		boolean oldClosebracketESet = closebracketESet;
		closebracket = CLOSEBRACKET_EDEFAULT;
		closebracketESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldClosebracket, CLOSEBRACKET_EDEFAULT, oldClosebracketESet));
	}

	@Override
	public boolean isSetClosebracket() {
		return closebracketESet;
	}

	@Override
	public int getOpenbracket() {
		return openbracket;
	}

	@Override
	public void setOpenbracket(int newOpenbracket) {
		int oldOpenbracket = openbracket;
		openbracket = newOpenbracket;
		boolean oldOpenbracketESet = openbracketESet;
		openbracketESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOpenbracket, openbracket, !oldOpenbracketESet));
	}

	@Override
	public void unsetOpenbracket() {
		int oldOpenbracket = openbracket;
		boolean oldOpenbracketESet = openbracketESet;
		openbracket = OPENBRACKET_EDEFAULT;
		openbracketESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 4, oldOpenbracket, OPENBRACKET_EDEFAULT, oldOpenbracketESet));
	}

	@Override
	public boolean isSetOpenbracket() {
		return openbracketESet;
	}

	@Override
	public com.sap.ndb.rules.core.Operator getOperator() {
		return operator;
	}

	@Override
	public void setOperator(com.sap.ndb.rules.core.Operator newOperator) {
		com.sap.ndb.rules.core.Operator oldOperator = operator;
		// Null is mapped to OPERATOR_EDEFAULT, so this setter never stores null, yet the feature
		// still counts as set afterwards.
		operator = newOperator == null ? OPERATOR_EDEFAULT : newOperator;
		boolean oldOperatorESet = operatorESet;
		operatorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldOperator, operator, !oldOperatorESet));
	}

	@Override
	public void unsetOperator() {
		com.sap.ndb.rules.core.Operator oldOperator = operator;
		boolean oldOperatorESet = operatorESet;
		operator = OPERATOR_EDEFAULT;
		operatorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldOperator, OPERATOR_EDEFAULT, oldOperatorESet));
	}

	@Override
	public boolean isSetOperator() {
		return operatorESet;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public void setType(String newType) {
		String oldType = type;
		type = newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldType, type));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Feature 0 removes the entry from the group map, and feature 1 clears the reference in
		// the group. Feature 2 is reached when the contained primitive is removed elsewhere; it
		// clears the field without making another inverse call.
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getAbstractreferenceGroup()).basicRemove(otherEnd, msgs);
			case 1:
				return basicSetAbstractreference(null, msgs);
			case 2:
				return basicSetPrimitive(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType the raw FeatureMap is returned; otherwise its wrapper view is
				// returned.
				if (coreType) return getAbstractreferenceGroup();
				return ((FeatureMap.Internal)getAbstractreferenceGroup()).getWrapper();
			case 1:
				return getAbstractreference();
			case 2:
				return getPrimitive();
			case 3:
				return getClosebracket();
			case 4:
				return getOpenbracket();
			case 5:
				return getOperator();
			case 6:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)getAbstractreferenceGroup()).set(newValue);
				return;
			case 1:
				setAbstractreference((AbstractReference)newValue);
				return;
			case 2:
				setPrimitive((Primitive)newValue);
				return;
			case 3:
				setClosebracket((Integer)newValue);
				return;
			case 4:
				setOpenbracket((Integer)newValue);
				return;
			case 5:
				setOperator((com.sap.ndb.rules.core.Operator)newValue);
				return;
			case 6:
				setType((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getAbstractreferenceGroup().clear();
				return;
			case 1:
				setAbstractreference((AbstractReference)null);
				return;
			case 2:
				setPrimitive((Primitive)null);
				return;
			case 3:
				unsetClosebracket();
				return;
			case 4:
				unsetOpenbracket();
				return;
			case 5:
				unsetOperator();
				return;
			case 6:
				setType(TYPE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Features 0 to 2 count as set when non-empty or non-null. Features 3 to 5 defer to the
		// ESet flags, so an explicitly set bracket count of 0 is set while an unset one is not.
		// Type reduces to type != null.
		switch (featureID) {
			case 0:
				return abstractreferenceGroup != null && !abstractreferenceGroup.isEmpty();
			case 1:
				return getAbstractreference() != null;
			case 2:
				return primitive != null;
			case 3:
				return isSetClosebracket();
			case 4:
				return isSetOpenbracket();
			case 5:
				return isSetOperator();
			case 6:
				return TYPE_EDEFAULT == null ? type != null : !TYPE_EDEFAULT.equals(type);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (abstractreferenceGroup: ");
		result.append(abstractreferenceGroup);
		result.append(", closebracket: ");
		// Unset features print as <unset> rather than as their default, so a bracket count
		// deliberately set to 0 shows 0.
		if (closebracketESet) result.append(closebracket); else result.append("<unset>");
		result.append(", openbracket: ");
		if (openbracketESet) result.append(openbracket); else result.append("<unset>");
		result.append(", operator: ");
		if (operatorESet) result.append(operator); else result.append("<unset>");
		result.append(", type: ");
		result.append(type);
		result.append(')');
		return result.toString();
	}
	
	/**
	 * Get formatted string of this element.
	 * 
	 * @return The formatted string.
	 */
	@Override
	public String toFormattedString() {
		StringBuffer buffer = new StringBuffer();

		// The layout is the operator literal, one ( per open bracket, the term, then one ) per
		// close bracket. Example: open 2, primitive value 5 and close 1 give the literal followed
		// by ((5). The reference branch adds its own pair of quotes around the reference text.
		buffer.append(getOperator().getLiteral());

		// open brackets
		for (int i = 0; i < getOpenbracket() ; i++) {
			buffer.append("(");
		}
		// expression
		if (getPrimitive() != null) {
			buffer.append(primitive.getValue());
		} else if (getAbstractreference() != null){
			buffer.append("\"" + getAbstractreference().toReadableString() + "\"");
		} else {
			// When there is neither a primitive nor a reference, a single blank is returned and
			// the operator and bracket text built so far is discarded.
			return " ";
		}
		// close brackets
		for (int i = 0; i < getClosebracket() ; i++) {
			buffer.append(")");
		}

		return buffer.toString();
	}

	/**
	 * Return this expression as OCL readable string.
	 *
	 * @return The OCL readable string, a single blank if this element isn't defined.
	 */
	public String toReadableString() {
		// Unlike toFormattedString, this output carries no operator, brackets or extra quotes, and
		// a primitive wins over a reference when both exist.
		if (getPrimitive() != null) {
			return primitive.getValue();
		} else if (getAbstractreference() != null){
			return getAbstractreference().toReadableString();
		} else {
			return " ";
		}
	}

	@Override
	public boolean equals(Object simpleexp) {
		// Only type, primitive and the abstract reference decide equality. Operator and bracket
		// counts take no part, so terms that differ only in those compare equal.
		if (simpleexp instanceof SimpleExp) {
			SimpleExp exp = (SimpleExp) simpleexp;


			// Null-safe type comparison, in which two null types match.
			if (type == null ? exp.getType() != null : !type.equals(exp.getType())) {
				return false;
			}
			if (!CompareUtil.compareObjects(primitive, exp.getPrimitive())) {
				return false;
			}
			if (!CompareUtil.compareObjects(getAbstractreference(),
					exp.getAbstractreference())) {
				return false;
			}
		} else {
			return false;
		}
		return true;
	}
	
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// Visits this term first, then descends into the primitive if present, otherwise into the
		// reference, so at most one of them is walked.
		recursiveOperation.operateOnSimpleExp(this);

		Primitive prim = getPrimitive();
		if ( prim != null ) {
			prim.doRecursive(recursiveOperation);
		} else {
			AbstractReference ref = getAbstractreference();
			if ( ref != null ) {	
				ref.doRecursive(recursiveOperation);			
			}
		}
	}
}
