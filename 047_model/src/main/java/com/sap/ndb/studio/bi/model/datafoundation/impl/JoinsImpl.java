/*
 * Holds an ordered list of Join objects that this object owns, and exposes it through the typed
 * getJoin accessor and through the reflective eGet, eSet, eUnset and eIsSet methods, which switch
 * on the feature ID. The list is created the first time it is accessed. Because it is a
 * containment list, each Join added to it becomes owned by this object. Reflective calls for any
 * other feature ID pass to the superclass.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.datafoundation.Joins;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Joins</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.JoinsImpl#getJoin <em>Join</em>}</li>
 * </ul>
 */
public class JoinsImpl extends EObjectImpl implements Joins {

	/**
	 * The cached value of the '{@link #getJoin() <em>Join</em>}' containment reference list.
	 */
	protected EList<Join> join;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected JoinsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.JOINS;
	}

	@Override
	public EList<Join> getJoin() {
		// The list is created on first use, so an untouched instance has no list. eIsSet depends
		// on this and treats a null field as unset. The containment list ties each added Join to
		// this owner under JOINS__JOIN, so adding a Join that another owner holds moves it here.
		if (join == null) {
			join = new EObjectContainmentEList<Join>(Join.class, this, DatafoundationPackage.JOINS__JOIN);
		}
		return join;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.JOINS__JOIN:
				// Reached when a contained Join is being detached, for example when it moves to
				// another container. basicRemove takes it out of the list without calling back
				// into the Join and adds its notification to msgs.
				return ((InternalEList<?>) getJoin()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.JOINS__JOIN:
				return getJoin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.JOINS__JOIN:
				// Clearing first makes the new contents exactly newValue. newValue must be a
				// Collection of Join, or the cast or the add fails.
				getJoin().clear();
				getJoin().addAll((Collection<? extends Join>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.JOINS__JOIN:
				getJoin().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.JOINS__JOIN:
				// An empty list counts as unset, the same as a list that was never created.
				return join != null && !join.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // JoinsImpl
