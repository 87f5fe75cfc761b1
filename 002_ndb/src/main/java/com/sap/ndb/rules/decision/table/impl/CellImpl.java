package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.CompareUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * Encapsulates a Cell object. A Cell object has a reference identifier and a span.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.CellImpl#getRefId <em>Ref Id</em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.CellImpl#getSpan <em>Span</em>}</li>
 * </ul>
 * </p>
 */
public class CellImpl extends EObjectImpl implements Cell {

	/**
	 * The cached value of the '{@link #getRefId() <em>Ref Id</em>}' reference.
	 * 
	 * @see #getRefId()
	 */
	protected EObject refId;

	/**
	 * The default value of the '{@link #getSpan() <em>Span</em>}' attribute.
	 * 
	 * @see #getSpan()
	 */
	protected static final int SPAN_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSpan() <em>Span</em>}' attribute.
	 * 
	 * @see #getSpan()
	 */
	protected int span = SPAN_EDEFAULT;

	/**
	 * This is true if the Span attribute has been set.
	 */
	protected boolean spanESet;

	protected CellImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.CELL;
	}

	@Override
	public EObject getRefId() {
		return refId;
	}

	@Override
	public void setRefId(final EObject newRefId) {
		final EObject oldRefId = refId;
		// The reference is not contained, so setting it does not change who owns the referenced
		// object.
		refId = newRefId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRefId, refId));
		}
	}

	@Override
	public int getSpan() {
		return span;
	}

	@Override
	public void setSpan(final int newSpan) {
		final int oldSpan = span;
		span = newSpan;
		final boolean oldSpanESet = spanESet;
		// Any explicit call marks the span as set, even setSpan(0), which keeps an explicit zero
		// distinct from an unset span.
		spanESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldSpan, span, !oldSpanESet));
		}
	}

	@Override
	public void unsetSpan() {
		final int oldSpan = span;
		final boolean oldSpanESet = spanESet;
		// Unsetting restores 0 and clears the flag; the flag alone separates this state from an
		// explicit zero.
		span = SPAN_EDEFAULT;
		spanESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldSpan, SPAN_EDEFAULT,
					oldSpanESet));
		}
	}

	@Override
	public boolean isSetSpan() {
		return spanESet;
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 0:
			return getRefId();
		case 1:
			return getSpan();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 0:
			setRefId((EObject) newValue);
			return;
		case 1:
			// The new value must be an Integer; null fails when it is unboxed.
			setSpan((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 0:
			setRefId((EObject) null);
			return;
		case 1:
			unsetSpan();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 0:
			return refId != null;
		case 1:
			return isSetSpan();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (span: "); //$NON-NLS-1$
		// toString shows <unset> for a span that was never set, while toReadableString below
		// prints the raw 0.
		if (spanESet) {
			result.append(span);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

	//
	// Other methods
	// -------------------------------------------------------------------------

	/**
	 * This method prints a descriptive readable string of a Cell object.
	 * 
	 */
	@Override
	public String toReadableString() {

		final StringBuffer toString = new StringBuffer();
		toString.append("Cell["); //$NON-NLS-1$
		toString.append("refId="); //$NON-NLS-1$
		toString.append(refId);
		toString.append("; "); //$NON-NLS-1$
		toString.append("span="); //$NON-NLS-1$
		toString.append(span);
		toString.append("]"); //$NON-NLS-1$

		return toString.toString();
	}

	/**
	 * This method compares two {@link Cell} objects for equality. For two Cell objects to be considered equal, the
	 * reference identifier and the span value should be equal.
	 * 
	 * @param cellObject
	 *            Another Cell object to be compared for equality
	 * @return <code>true</code> if this and the cellObject are equal, <code>false</code> otherwise.
	 */
	@Override
	public boolean equals(final Object cellObject) {
		// The instanceof test also rejects null.
		if (!(cellObject instanceof Cell)) {
			return false;
		}

		if (this == cellObject) {
			return true;
		}

		final Cell cell = (Cell) cellObject;
		final EObject refId = cell.getRefId();
		final int span = cell.getSpan();

		// The set flag is not compared, so an unset cell equals a cell whose span was set to 0
		// when their references match.
		if (CompareUtil.compareObjects(this.refId, refId) && this.span == span) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * This method implements the contract for recursive operation on a Cell.
	 * 
	 * @param recursiveOperation
	 *            The operation.
	 */
	@Override
	public void doRecursive(final RecursiveOperation recursiveOperation) {
		// A cell is a leaf, so only the cell itself is visited.
		recursiveOperation.operateOnCell(this);
	}

} // CellImpl
