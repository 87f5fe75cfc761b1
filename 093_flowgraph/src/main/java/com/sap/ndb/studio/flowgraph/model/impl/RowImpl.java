/*
 * Models one row as an ordered list of string values held inside a table, and keeps the row's link
 * to its table in step with the table's rows list. The table is not a stored field but this
 * object's container, and it counts only while the containing feature is ROW__TABLE. setTable,
 * eInverseAdd, eInverseRemove and eBasicRemoveFromContainerFeature cooperate with the table's rows
 * feature. As a result, moving a row from one table to another updates both ends and fires the
 * notifications as one batch.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Row;
import com.sap.ndb.studio.flowgraph.model.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Row</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.RowImpl#getValues <em>Values</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.RowImpl#getTable <em>Table</em>}</li>
 * </ul>
 */
public class RowImpl extends ModelElementImpl implements Row {
	/**
	 * The cached value of the '{@link #getValues() <em>Values</em>}' attribute list.
	 * @see #getValues()
	 */
	protected EList<String> values;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected RowImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.ROW;
	}

	public EList<String> getValues() {
		if (values == null) {
			// This is a plain attribute list of strings, created on first access. Its elements are
			// values, not owned objects, and changes to it notify under ROW__VALUES.
			values = new EDataTypeEList<String>(String.class, this, FlowgraphPackage.ROW__VALUES);
		}
		return values;
	}

	public Table getTable() {
		// A row held by any other containment feature is not in a table, so this returns null
		// instead of casting the wrong container.
		if (eContainerFeatureID() != FlowgraphPackage.ROW__TABLE) return null;
		return (Table)eInternalContainer();
	}

	public NotificationChain basicSetTable(Table newTable, NotificationChain msgs) {
		// Sets only the container side; the caller updates the table's rows list, which is why
		// setTable and eInverseAdd call this.
		msgs = eBasicSetContainer((InternalEObject)newTable, FlowgraphPackage.ROW__TABLE, msgs);
		return msgs;
	}

	public void setTable(Table newTable) {
		// The work runs when the target differs from the current container, or when it is the same
		// object but the row is held there under another feature. For example, setTable(B) on a
		// row in table A removes it from A's rows, adds it to B's rows and sets B as its
		// container, then dispatches the chained notifications once. Calling setTable(A) while the
		// row is already in A takes the else branch and emits only a SET with equal old and new
		// values.
		if (newTable != eInternalContainer() || (eContainerFeatureID() != FlowgraphPackage.ROW__TABLE && newTable != null)) {
			// Refuses to put the row into a table that is itself nested inside this row, since
			// that would form a containment cycle.
			if (EcoreUtil.isAncestor(this, newTable))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTable != null)
				msgs = ((InternalEObject)newTable).eInverseAdd(this, FlowgraphPackage.TABLE__ROWS, Table.class, msgs);
			msgs = basicSetTable(newTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ROW__TABLE, newTable, newTable));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.ROW__TABLE:
				// Reached when a table adds this row to its rows list; the row first leaves any
				// previous container so that two containers never hold it.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTable((Table)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.ROW__TABLE:
				// The table has already dropped the row from its list, so only the container link
				// is cleared here.
				return basicSetTable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		switch (eContainerFeatureID()) {
			case FlowgraphPackage.ROW__TABLE:
				// Leaving a table means telling that table to drop this row from its rows list;
				// other container features are handled by the superclass.
				return eInternalContainer().eInverseRemove(this, FlowgraphPackage.TABLE__ROWS, Table.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.ROW__VALUES:
				return getValues();
			case FlowgraphPackage.ROW__TABLE:
				return getTable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.ROW__VALUES:
				getValues().clear();
				getValues().addAll((Collection<? extends String>)newValue);
				return;
			case FlowgraphPackage.ROW__TABLE:
				setTable((Table)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ROW__VALUES:
				getValues().clear();
				return;
			case FlowgraphPackage.ROW__TABLE:
				// Unsetting the table detaches the row, which removes it from that table's rows.
				setTable((Table)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ROW__VALUES:
				return values != null && !values.isEmpty();
			case FlowgraphPackage.ROW__TABLE:
				// This is true only while the row is contained through the table feature.
				return getTable() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (values: ");
		// A values list that was never accessed is still null, and StringBuffer appends it as
		// "null".
		result.append(values);
		result.append(')');
		return result.toString();
	}
} //RowImpl
