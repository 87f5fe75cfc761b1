/*
 * Foreign-key model object with three single-valued features on top of the columns inherited from
 * ReferentialConstraintImpl: a unique constraint it contains, a referenced column and a unique
 * index. Setting the contained unique constraint detaches the old object, attaches the new one and
 * collects every resulting notification in one chain that is dispatched at the end. The column and
 * index are plain references resolved lazily from proxies. Reflective access maps each of the
 * three feature IDs to these accessors and defers all other IDs to the superclass.
 */
package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.UniqueConstraint;
import com.sap.ndb.studio.sql.model.tables.Column;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Foreign Key</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl#getUniqueConstraint <em>Unique Constraint</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl#getReferencedColumns <em>Referenced Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.ForeignKeyImpl#getUniqueIndex <em>Unique Index</em>}</li>
 * </ul>
 */
public class ForeignKeyImpl extends ReferentialConstraintImpl implements ForeignKey {

	/**
	 * The cached value of the '{@link #getUniqueConstraint() <em>Unique Constraint</em>}' reference.
	 */
	protected UniqueConstraint uniqueConstraint;

	/**
	 * The cached value of the '{@link #getReferencedColumns() <em>Referenced Columns</em>}' reference.
	 */
	protected Column referencedColumns;

	/**
	 * The cached value of the '{@link #getUniqueIndex() <em>Unique Index</em>}' reference.
	 */
	protected SQLIndex uniqueIndex;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public ForeignKeyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.FOREIGN_KEY;
	}

	@Override
	public UniqueConstraint getUniqueConstraint() {
		// No proxy resolution here, unlike the other two getters; eGet returns this value whatever
		// its resolve flag.
		return uniqueConstraint;
	}

	/**
	 * Sets the contained 'Unique Constraint' and records the change in the given chain.
	 */
	public NotificationChain basicSetUniqueConstraint(UniqueConstraint newUniqueConstraint, NotificationChain msgs) {
		// Only assigns the field and builds the event; the old and new objects' container links
		// are left alone, so callers must do that bookkeeping themselves, as setUniqueConstraint
		// and eInverseRemove do.
		UniqueConstraint oldUniqueConstraint = uniqueConstraint;
		uniqueConstraint = newUniqueConstraint;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT, oldUniqueConstraint, newUniqueConstraint);
			// The chain starts lazily: the first event becomes the chain and later ones are
			// appended, so a null return means there is nothing to dispatch.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setUniqueConstraint(UniqueConstraint newUniqueConstraint) {
		// Identity comparison: an equal but distinct object still goes through the full detach and
		// attach.
		if (newUniqueConstraint != uniqueConstraint) {
			NotificationChain msgs = null;
			if (uniqueConstraint != null) {
				// The old constraint is detached from this container first; EOPPOSITE_FEATURE_BASE
				// minus the feature ID is how EMF names a containment that has no declared
				// opposite.
				msgs = ((InternalEObject) uniqueConstraint).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT, null, msgs);
			}
			if (newUniqueConstraint != null) {
				// Attaching the new constraint also takes it out of any earlier container, and
				// those events join the same chain.
				msgs = ((InternalEObject) newUniqueConstraint).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT, null, msgs);
			}
			msgs = basicSetUniqueConstraint(newUniqueConstraint, msgs);
			if (msgs != null) {
				// Dispatching once, after the field is assigned, lets listeners see both ends
				// already in their final state.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the current value again still sends a SET event whose old and new values are
			// the same object.
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT, newUniqueConstraint, newUniqueConstraint));
		}
	}

	@Override
	public Column getReferencedColumns() {
		// The resolved column replaces the proxy in the field, so later calls skip resolution and
		// send no further RESOLVE event.
		if (referencedColumns != null && referencedColumns.eIsProxy()) {
			InternalEObject oldReferencedColumns = (InternalEObject) referencedColumns;
			referencedColumns = (Column) eResolveProxy(oldReferencedColumns);
			if (referencedColumns != oldReferencedColumns) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConstraintsPackage.FOREIGN_KEY__REFERENCED_COLUMNS, oldReferencedColumns, referencedColumns));
				}
			}
		}
		return referencedColumns;
	}

	/**
	 * Returns the 'Referenced Columns' reference without resolving a proxy.
	 */
	public Column basicGetReferencedColumns() {
		return referencedColumns;
	}

	@Override
	public void setReferencedColumns(Column newReferencedColumns) {
		// Plain reference: no inverse handling, and a SET event is sent even when the value does
		// not change.
		Column oldReferencedColumns = referencedColumns;
		referencedColumns = newReferencedColumns;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.FOREIGN_KEY__REFERENCED_COLUMNS, oldReferencedColumns, referencedColumns));
		}
	}

	@Override
	public SQLIndex getUniqueIndex() {
		// Same lazy proxy resolution as getReferencedColumns, applied to the unique index.
		if (uniqueIndex != null && uniqueIndex.eIsProxy()) {
			InternalEObject oldUniqueIndex = (InternalEObject) uniqueIndex;
			uniqueIndex = (SQLIndex) eResolveProxy(oldUniqueIndex);
			if (uniqueIndex != oldUniqueIndex) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConstraintsPackage.FOREIGN_KEY__UNIQUE_INDEX, oldUniqueIndex, uniqueIndex));
				}
			}
		}
		return uniqueIndex;
	}

	/**
	 * Returns the 'Unique Index' reference without resolving a proxy.
	 */
	public SQLIndex basicGetUniqueIndex() {
		return uniqueIndex;
	}

	@Override
	public void setUniqueIndex(SQLIndex newUniqueIndex) {
		SQLIndex oldUniqueIndex = uniqueIndex;
		uniqueIndex = newUniqueIndex;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.FOREIGN_KEY__UNIQUE_INDEX, oldUniqueIndex, uniqueIndex));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT:
			// Reached when the contained unique constraint is taken away from this key from the
			// other side; only the field is cleared and the event is added to the given chain
			// instead of being dispatched.
			return basicSetUniqueConstraint(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		// The unique constraint ignores resolve; the two references honour it and return the raw
		// proxy when resolve is false.
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT:
			return getUniqueConstraint();
		case ConstraintsPackage.FOREIGN_KEY__REFERENCED_COLUMNS:
			if (resolve) {
				return getReferencedColumns();
			}
			return basicGetReferencedColumns();
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_INDEX:
			if (resolve) {
				return getUniqueIndex();
			}
			return basicGetUniqueIndex();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT:
			setUniqueConstraint((UniqueConstraint) newValue);
			return;
		case ConstraintsPackage.FOREIGN_KEY__REFERENCED_COLUMNS:
			setReferencedColumns((Column) newValue);
			return;
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_INDEX:
			setUniqueIndex((SQLIndex) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT:
			// Unsetting the unique constraint goes through the full setter, so the old constraint
			// is detached from this container as well.
			setUniqueConstraint((UniqueConstraint) null);
			return;
		case ConstraintsPackage.FOREIGN_KEY__REFERENCED_COLUMNS:
			setReferencedColumns((Column) null);
			return;
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_INDEX:
			setUniqueIndex((SQLIndex) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_CONSTRAINT:
			// Each of the three features counts as set only when its field is non-null; a proxy
			// counts as set without being resolved.
			return uniqueConstraint != null;
		case ConstraintsPackage.FOREIGN_KEY__REFERENCED_COLUMNS:
			return referencedColumns != null;
		case ConstraintsPackage.FOREIGN_KEY__UNIQUE_INDEX:
			return uniqueIndex != null;
		}
		return super.eIsSet(featureID);
	}

} // ForeignKeyImpl
