/*
 * Holds the hash-partition model object: a numbered partition specification that also owns an
 * ordered list of partition expressions. The list is created lazily by getExpressions. The
 * reflective eGet, eSet, eUnset and eIsSet methods route the expressions feature ID to that list
 * and pass every other ID up the class chain. Because it is a containment list, adding an
 * expression makes this object its container.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.HashPartitionSpecification;
import com.sap.ndb.studio.model.data.entity.PartitionExpression;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Hash Partition Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.HashPartitionSpecificationImpl#getExpressions <em>Expressions</em>}</li>
 * </ul>
 */
public class HashPartitionSpecificationImpl extends NumberedPartitionSpecificationImpl implements HashPartitionSpecification {
	/**
	 * The cached value of the '{@link #getExpressions() <em>Expressions</em>}' containment reference list.
	 *
	 * @see #getExpressions()
	 */
	protected EList<PartitionExpression> expressions;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected HashPartitionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.HASH_PARTITION_SPECIFICATION;
	}

	@Override
	public EList<PartitionExpression> getExpressions() {
		// Created on first access, so a never-read feature carries no list; eIsSet treats a null
		// list like an empty one.
		if (expressions == null) {
			expressions = new EObjectContainmentEList<PartitionExpression>(PartitionExpression.class, this, EntityPackage.HASH_PARTITION_SPECIFICATION__EXPRESSIONS);
		}
		return expressions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case EntityPackage.HASH_PARTITION_SPECIFICATION__EXPRESSIONS:
				// Reached when a contained expression leaves this container; basicRemove drops it
				// without sending the inverse call back again.
				return ((InternalEList<?>)getExpressions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.HASH_PARTITION_SPECIFICATION__EXPRESSIONS:
				return getExpressions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.HASH_PARTITION_SPECIFICATION__EXPRESSIONS:
				// Clearing first leaves exactly the elements of newValue, in its order; newValue
				// must be a Collection or the cast fails.
				getExpressions().clear();
				getExpressions().addAll((Collection<? extends PartitionExpression>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.HASH_PARTITION_SPECIFICATION__EXPRESSIONS:
				getExpressions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.HASH_PARTITION_SPECIFICATION__EXPRESSIONS:
				// Set means non-empty, so a list created by a read but never filled still reports
				// false.
				return expressions != null && !expressions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //HashPartitionSpecificationImpl
