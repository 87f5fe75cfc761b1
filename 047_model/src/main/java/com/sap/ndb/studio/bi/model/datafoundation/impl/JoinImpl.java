/*
 * Represents a join between two tables as an EMF model object. It holds six containment children:
 * the left and right table names, the left and right column sets, the join properties and the
 * temporal join properties. It also holds a plain language-column string. Each containment setter
 * first detaches the old child and attaches the new one through inverse calls. It then records the
 * field change with its basicSet method and dispatches all collected notifications together. The
 * reflective eGet, eSet, eUnset and eIsSet methods map feature IDs 0 to 6 onto these accessors.
 * eInverseRemove clears a containment when the child side leaves this join.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Columns;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.JoinProperties;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Join</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getLeftTable <em>Left Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getRightTable <em>Right Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getLeftColumns <em>Left Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getRightColumns <em>Right Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getProperties <em>Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getTemporalJoinProperties <em>Temporal Join Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinImpl#getLanguageColumn <em>Language Column</em>}</li>
 * </ul>
 * </p>
 */
public class JoinImpl extends EObjectImpl implements Join {
	/**
	 * The cached value of the '{@link #getLeftTable() <em>Left Table</em>}' containment reference.
	 * @see #getLeftTable()
	 */
	protected QualifiedColumnObjectName leftTable;

	/**
	 * The cached value of the '{@link #getRightTable() <em>Right Table</em>}' containment reference.
	 * @see #getRightTable()
	 */
	protected QualifiedColumnObjectName rightTable;

	/**
	 * The cached value of the '{@link #getLeftColumns() <em>Left Columns</em>}' containment reference.
	 * @see #getLeftColumns()
	 */
	protected Columns leftColumns;

	/**
	 * The cached value of the '{@link #getRightColumns() <em>Right Columns</em>}' containment reference.
	 * @see #getRightColumns()
	 */
	protected Columns rightColumns;

	/**
	 * The cached value of the '{@link #getProperties() <em>Properties</em>}' containment reference.
	 * @see #getProperties()
	 */
	protected JoinProperties properties;

	/**
	 * The cached value of the '{@link #getTemporalJoinProperties() <em>Temporal Join Properties</em>}' containment reference.
	 * @see #getTemporalJoinProperties()
	 */
	protected TemporalJoinProperties temporalJoinProperties;

	/**
	 * The default value of the '{@link #getLanguageColumn() <em>Language Column</em>}' attribute.
	 * @see #getLanguageColumn()
	 */
	protected static final String LANGUAGE_COLUMN_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLanguageColumn() <em>Language Column</em>}' attribute.
	 * @see #getLanguageColumn()
	 */
	protected String languageColumn = LANGUAGE_COLUMN_EDEFAULT;

	/**
	 * Protected, so only subclasses or same-package code can create a join. Every containment
	 * starts null and the language column starts at its null default.
	 */
	protected JoinImpl() {
		super();
	}

	/**
	 * The metaclass returned here defines the feature IDs 0 to 6 that every switch below and every
	 * notification in this class rely on.
	 */
	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.JOIN;
	}

	public Columns getRightColumns() {
		return rightColumns;
	}

	/**
	 * Swaps the field without touching either child's container link. When listeners exist, it
	 * adds a SET notification for feature 3 to the given chain, or starts a new chain if none was
	 * given. The caller must dispatch the chain, as setRightColumns does. eInverseRemove calls
	 * this with null to clear the field only.
	 */
	public NotificationChain basicSetRightColumns(Columns newRightColumns, NotificationChain msgs) {
		Columns oldRightColumns = rightColumns;
		rightColumns = newRightColumns;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 3, oldRightColumns, newRightColumns);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Replaces the contained right column set, keeping both sides of the containment consistent.
	 */
	public void setRightColumns(Columns newRightColumns) {
		// Passing the current child again skips detach and reattach, but still sends a touch
		// notification whose old and new values are the same object.
		if (newRightColumns != rightColumns) {
			NotificationChain msgs = null;
			// -4 is EMF's opposite-feature encoding of feature 3 (-1 minus 3). It tells the old
			// child that it is no longer contained here.
			if (rightColumns != null)
				msgs = ((InternalEObject)rightColumns).eInverseRemove(this, -4, null, msgs);
			// Makes this join the new child's container. In EMF this also takes the child out of
			// any previous container first, and any notifications from that are collected in msgs.
			if (newRightColumns != null)
				msgs = ((InternalEObject)newRightColumns).eInverseAdd(this, -4, null, msgs);
			msgs = basicSetRightColumns(newRightColumns, msgs);
			// Dispatching once at the end means listeners see the detach, attach and field change
			// only after all of them have happened.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, newRightColumns, newRightColumns));
	}

	public JoinProperties getProperties() {
		return properties;
	}

	public NotificationChain basicSetProperties(JoinProperties newProperties, NotificationChain msgs) {
		JoinProperties oldProperties = properties;
		properties = newProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldProperties, newProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same detach, attach and dispatch sequence as the other containment setters, here for feature
	 * 4 with opposite ID -5. toString reads the cardinality from this child.
	 */
	public void setProperties(JoinProperties newProperties) {
		if (newProperties != properties) {
			NotificationChain msgs = null;
			if (properties != null)
				msgs = ((InternalEObject)properties).eInverseRemove(this, -5, null, msgs);
			if (newProperties != null)
				msgs = ((InternalEObject)newProperties).eInverseAdd(this, -5, null, msgs);
			msgs = basicSetProperties(newProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newProperties, newProperties));
	}

	public TemporalJoinProperties getTemporalJoinProperties() {
		return temporalJoinProperties;
	}

	public NotificationChain basicSetTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties, NotificationChain msgs) {
		TemporalJoinProperties oldTemporalJoinProperties = temporalJoinProperties;
		temporalJoinProperties = newTemporalJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldTemporalJoinProperties, newTemporalJoinProperties);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 5 uses opposite ID -6. Setting null detaches the current temporal properties and
	 * leaves the field empty.
	 */
	public void setTemporalJoinProperties(TemporalJoinProperties newTemporalJoinProperties) {
		if (newTemporalJoinProperties != temporalJoinProperties) {
			NotificationChain msgs = null;
			if (temporalJoinProperties != null)
				msgs = ((InternalEObject)temporalJoinProperties).eInverseRemove(this, -6, null, msgs);
			if (newTemporalJoinProperties != null)
				msgs = ((InternalEObject)newTemporalJoinProperties).eInverseAdd(this, -6, null, msgs);
			msgs = basicSetTemporalJoinProperties(newTemporalJoinProperties, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newTemporalJoinProperties, newTemporalJoinProperties));
	}

	public String getLanguageColumn() {
		return languageColumn;
	}

	/**
	 * The language column is a plain attribute, so there are no container links and no identity
	 * check. Each call sends a SET notification for feature 6, even when the value is unchanged.
	 */
	public void setLanguageColumn(String newLanguageColumn) {
		String oldLanguageColumn = languageColumn;
		languageColumn = newLanguageColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldLanguageColumn, languageColumn));
	}

	public Columns getLeftColumns() {
		return leftColumns;
	}

	public NotificationChain basicSetLeftColumns(Columns newLeftColumns, NotificationChain msgs) {
		Columns oldLeftColumns = leftColumns;
		leftColumns = newLeftColumns;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldLeftColumns, newLeftColumns);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Containment setter for feature 2 with opposite ID -3, following the same order as
	 * setRightColumns.
	 */
	public void setLeftColumns(Columns newLeftColumns) {
		if (newLeftColumns != leftColumns) {
			NotificationChain msgs = null;
			if (leftColumns != null)
				msgs = ((InternalEObject)leftColumns).eInverseRemove(this, -3, null, msgs);
			if (newLeftColumns != null)
				msgs = ((InternalEObject)newLeftColumns).eInverseAdd(this, -3, null, msgs);
			msgs = basicSetLeftColumns(newLeftColumns, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newLeftColumns, newLeftColumns));
	}

	public QualifiedColumnObjectName getLeftTable() {
		return leftTable;
	}

	public NotificationChain basicSetLeftTable(QualifiedColumnObjectName newLeftTable, NotificationChain msgs) {
		QualifiedColumnObjectName oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldLeftTable, newLeftTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 0 maps to opposite ID -1, the base value of EMF's encoding.
	 */
	public void setLeftTable(QualifiedColumnObjectName newLeftTable) {
		if (newLeftTable != leftTable) {
			NotificationChain msgs = null;
			if (leftTable != null)
				msgs = ((InternalEObject)leftTable).eInverseRemove(this, -1, null, msgs);
			if (newLeftTable != null)
				msgs = ((InternalEObject)newLeftTable).eInverseAdd(this, -1, null, msgs);
			msgs = basicSetLeftTable(newLeftTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newLeftTable, newLeftTable));
	}

	public QualifiedColumnObjectName getRightTable() {
		return rightTable;
	}

	public NotificationChain basicSetRightTable(QualifiedColumnObjectName newRightTable, NotificationChain msgs) {
		QualifiedColumnObjectName oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldRightTable, newRightTable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Feature 1 with opposite ID -2, using the same sequence as setLeftTable.
	 */
	public void setRightTable(QualifiedColumnObjectName newRightTable) {
		if (newRightTable != rightTable) {
			NotificationChain msgs = null;
			if (rightTable != null)
				msgs = ((InternalEObject)rightTable).eInverseRemove(this, -2, null, msgs);
			if (newRightTable != null)
				msgs = ((InternalEObject)newRightTable).eInverseAdd(this, -2, null, msgs);
			msgs = basicSetRightTable(newRightTable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newRightTable, newRightTable));
	}

	/**
	 * Runs when a contained child is detached from its own side, for example when it is moved into
	 * another container. The field is cleared through basicSet rather than the public setter,
	 * because the setter would call back into the child. Only IDs 0 to 5 are handled here, since
	 * the language column is not a reference; other IDs go to the superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetLeftTable(null, msgs);
			case 1:
				return basicSetRightTable(null, msgs);
			case 2:
				return basicSetLeftColumns(null, msgs);
			case 3:
				return basicSetRightColumns(null, msgs);
			case 4:
				return basicSetProperties(null, msgs);
			case 5:
				return basicSetTemporalJoinProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType make no difference for these features, because containments hold direct
	 * references and the getters return the fields as they are.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLeftTable();
			case 1:
				return getRightTable();
			case 2:
				return getLeftColumns();
			case 3:
				return getRightColumns();
			case 4:
				return getProperties();
			case 5:
				return getTemporalJoinProperties();
			case 6:
				return getLanguageColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Routes through the public setters, so containment bookkeeping and notifications still
	 * happen. A value of the wrong type fails at the cast with a ClassCastException.
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLeftTable((QualifiedColumnObjectName)newValue);
				return;
			case 1:
				setRightTable((QualifiedColumnObjectName)newValue);
				return;
			case 2:
				setLeftColumns((Columns)newValue);
				return;
			case 3:
				setRightColumns((Columns)newValue);
				return;
			case 4:
				setProperties((JoinProperties)newValue);
				return;
			case 5:
				setTemporalJoinProperties((TemporalJoinProperties)newValue);
				return;
			case 6:
				setLanguageColumn((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting a containment sets it to null, which detaches the current child. Unsetting the
	 * language column restores its null default.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLeftTable((QualifiedColumnObjectName)null);
				return;
			case 1:
				setRightTable((QualifiedColumnObjectName)null);
				return;
			case 2:
				setLeftColumns((Columns)null);
				return;
			case 3:
				setRightColumns((Columns)null);
				return;
			case 4:
				setProperties((JoinProperties)null);
				return;
			case 5:
				setTemporalJoinProperties((TemporalJoinProperties)null);
				return;
			case 6:
				setLanguageColumn(LANGUAGE_COLUMN_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A containment counts as set whenever it is non-null.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return leftTable != null;
			case 1:
				return rightTable != null;
			case 2:
				return leftColumns != null;
			case 3:
				return rightColumns != null;
			case 4:
				return properties != null;
			case 5:
				return temporalJoinProperties != null;
			case 6:
				// Generic default comparison: because the default is null, this reduces to a
				// non-null check on the language column.
				return LANGUAGE_COLUMN_EDEFAULT == null ? languageColumn != null : !LANGUAGE_COLUMN_EDEFAULT.equals(languageColumn);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Prints the left table, the cardinality and the right table separated by spaces. It expects
	 * the left table, right table and properties to be non-null. An unset cardinality prints the
	 * join properties' default, C11.
	 */
	@Override
	public String toString() {
		// A proxy prints the superclass representation instead of reading its unloaded children.
		if (eIsProxy()) return super.toString();

		StringBuilder result = new StringBuilder();
		result.append(getLeftTable().toString());
		result.append(' ');
		result.append(getProperties().getCardinality());
		result.append(' ');
		result.append(getRightTable().toString());
		
		return result.toString();
	}

} //JoinImpl
