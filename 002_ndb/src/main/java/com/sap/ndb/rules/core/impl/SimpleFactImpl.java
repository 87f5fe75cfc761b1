/*
 * Models a comparison of a left value against a right value under a comparator, with each operand
 * held as a single reference whose other end is told through eInverseAdd and eInverseRemove.
 * setLvalue and setRvalue detach the old operand, attach the new one, store it with the basicSet
 * method and then dispatch all collected notifications together; eInverseRemove is the path taken
 * when an operand leaves, and it only clears the field. The comparator is unsettable, with a flag,
 * and falls back to EQUALS. The readable text runs left value, comparator, right value, and the
 * recursive walk visits this node, then the left and then the right operand, skipping absent ones.
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.ConditionComparator;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Lvalue;
import com.sap.ndb.rules.core.Rvalue;
import com.sap.ndb.rules.core.SimpleFact;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Simple Fact</b></em>'.
 * <p>
 * A comparison of a left value with a right value.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.SimpleFactImpl#getLvalue <em>Lvalue</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.SimpleFactImpl#getRvalue <em>Rvalue</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.SimpleFactImpl#getComparator <em>Comparator</em>}</li>
 * </ul>
 */
public class SimpleFactImpl extends FactImpl implements SimpleFact {

	/**
	 * The cached value of the '{@link #getLvalue() <em>Lvalue</em>}' reference.
	 */
	protected Lvalue lvalue;

	/**
	 * The cached value of the '{@link #getRvalue() <em>Rvalue</em>}' reference.
	 */
	protected Rvalue rvalue;

	/**
	 * The default value of the '{@link #getComparator() <em>Comparator</em>}' attribute.
	 */
	protected static final ConditionComparator COMPARATOR_EDEFAULT = ConditionComparator.EQUALS;

	/**
	 * The cached value of the '{@link #getComparator() <em>Comparator</em>}' attribute.
	 */
	protected ConditionComparator comparator = COMPARATOR_EDEFAULT;

	/**
	 * Whether the '{@link #getComparator() <em>Comparator</em>}' attribute has been set.
	 */
	protected boolean comparatorESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected SimpleFactImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.SIMPLE_FACT;
	}

	@Override
	public Lvalue getLvalue() {
		return lvalue;
	}

	/**
	 * Sets the 'Lvalue' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetLvalue(Lvalue newLvalue, NotificationChain msgs) {
		// Does no inverse bookkeeping of its own: it stores the field, makes the SET notification
		// the chain when msgs is null or appends it otherwise, and returns the chain for the
		// caller to dispatch.
		Lvalue oldLvalue = lvalue;
		lvalue = newLvalue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CorePackage.SIMPLE_FACT__LVALUE, oldLvalue, newLvalue);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setLvalue(Lvalue newLvalue) {
		// Identity comparison: passing the same object again skips the inverse calls and, if
		// anyone listens, sends only a SET whose old and new values are equal.
		if (newLvalue != lvalue) {
			NotificationChain msgs = null;
			if (lvalue != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID tells the old operand that this
				// object held it through this feature; it drops that link and adds its own
				// notifications to msgs.
				msgs = ((InternalEObject) lvalue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CorePackage.SIMPLE_FACT__LVALUE, null, msgs);
			}
			if (newLvalue != null) {
				// The new operand is attached the same way, after the old one is released, and
				// eInverseAdd lets it leave any former holder.
				msgs = ((InternalEObject) newLvalue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CorePackage.SIMPLE_FACT__LVALUE, null, msgs);
			}
			msgs = basicSetLvalue(newLvalue, msgs);
			// Notifications from both ends and from the field change go out together here, once
			// the state on every side is consistent.
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.SIMPLE_FACT__LVALUE, newLvalue, newLvalue));
		}
	}

	@Override
	public Rvalue getRvalue() {
		return rvalue;
	}

	/**
	 * Sets the 'Rvalue' reference and records the change in the given chain.
	 */
	public NotificationChain basicSetRvalue(Rvalue newRvalue, NotificationChain msgs) {
		Rvalue oldRvalue = rvalue;
		rvalue = newRvalue;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CorePackage.SIMPLE_FACT__RVALUE, oldRvalue, newRvalue);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setRvalue(Rvalue newRvalue) {
		// Same steps as setLvalue, applied to the right value.
		if (newRvalue != rvalue) {
			NotificationChain msgs = null;
			if (rvalue != null) {
				msgs = ((InternalEObject) rvalue).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CorePackage.SIMPLE_FACT__RVALUE, null, msgs);
			}
			if (newRvalue != null) {
				msgs = ((InternalEObject) newRvalue).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CorePackage.SIMPLE_FACT__RVALUE, null, msgs);
			}
			msgs = basicSetRvalue(newRvalue, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.SIMPLE_FACT__RVALUE, newRvalue, newRvalue));
		}
	}

	@Override
	public ConditionComparator getComparator() {
		return comparator;
	}

	@Override
	public void setComparator(ConditionComparator newComparator) {
		ConditionComparator oldComparator = comparator;
		// Null becomes EQUALS, and the flag is set anyway.
		comparator = newComparator == null ? COMPARATOR_EDEFAULT : newComparator;
		boolean oldComparatorESet = comparatorESet;
		comparatorESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only when the flag went from false to true.
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.SIMPLE_FACT__COMPARATOR, oldComparator, comparator, !oldComparatorESet));
		}
	}

	@Override
	public void unsetComparator() {
		ConditionComparator oldComparator = comparator;
		boolean oldComparatorESet = comparatorESet;
		comparator = COMPARATOR_EDEFAULT;
		comparatorESet = false;
		if (eNotificationRequired()) {
			// The last argument is true only when the comparator had been set before this call.
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.SIMPLE_FACT__COMPARATOR, oldComparator, COMPARATOR_EDEFAULT, oldComparatorESet));
		}
	}

	@Override
	public boolean isSetComparator() {
		return comparatorESet;
	}

	/**
	 * The left value, the comparator and the right value, e.g. "age Greater Than 18".
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		// Example: left text "age", comparator literal C and right text "18" give "age C 18"; with
		// both operands null the result is just " C ", with both spaces kept.
		StringBuilder sb = new StringBuilder();
		if (getLvalue() != null) {
			sb.append(getLvalue().toReadableString());
		}
		// No null check is needed: the field starts at EQUALS, and setComparator and
		// unsetComparator both replace null with EQUALS.
		sb.append(' ').append(getComparator().getLiteral()).append(' ');
		if (getRvalue() != null) {
			sb.append(getRvalue().toReadableString());
		}
		return sb.toString();
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// Pre-order: this node first, then the left value's subtree, then the right value's.
		recursiveOperation.operateOnSimpleFact(this);
		if (getLvalue() != null) {
			getLvalue().doRecursive(recursiveOperation);
		}
		if (getRvalue() != null) {
			getRvalue().doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.SIMPLE_FACT__LVALUE:
			// An operand leaving this object lands here; only the field is cleared, with no call
			// back to the operand, which started the removal.
			return basicSetLvalue(null, msgs);
		case CorePackage.SIMPLE_FACT__RVALUE:
			return basicSetRvalue(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.SIMPLE_FACT__LVALUE:
			return getLvalue();
		case CorePackage.SIMPLE_FACT__RVALUE:
			return getRvalue();
		case CorePackage.SIMPLE_FACT__COMPARATOR:
			return getComparator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.SIMPLE_FACT__LVALUE:
			setLvalue((Lvalue) newValue);
			return;
		case CorePackage.SIMPLE_FACT__RVALUE:
			setRvalue((Rvalue) newValue);
			return;
		case CorePackage.SIMPLE_FACT__COMPARATOR:
			setComparator((ConditionComparator) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.SIMPLE_FACT__LVALUE:
			// Setting null runs the full setter, so the old operand is detached through
			// eInverseRemove rather than just forgotten.
			setLvalue((Lvalue) null);
			return;
		case CorePackage.SIMPLE_FACT__RVALUE:
			setRvalue((Rvalue) null);
			return;
		case CorePackage.SIMPLE_FACT__COMPARATOR:
			unsetComparator();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.SIMPLE_FACT__LVALUE:
			// References count as set when non-null, while the comparator uses its flag, so an
			// EQUALS set on purpose still counts as set.
			return lvalue != null;
		case CorePackage.SIMPLE_FACT__RVALUE:
			return rvalue != null;
		case CorePackage.SIMPLE_FACT__COMPARATOR:
			return isSetComparator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (comparator: "); //$NON-NLS-1$
		// Shows the value only when it was set explicitly; the default alone prints <unset>.
		if (comparatorESet) {
			result.append(comparator);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // SimpleFactImpl
