/*
 * Implements the shared base for partition specifications that carry a partition count and a flag
 * for using the number of servers; HashPartitionSpecificationImpl extends it. Both attributes are
 * unsettable: each keeps a value field plus a separate ESet flag, so an explicitly stored default
 * such as 0 can be told apart from never having been set. Setters raise the flag and notify,
 * unsetters restore the default and clear it. The reflective methods map the two feature IDs onto
 * these accessors and defer the rest to PartitionSpecificationImpl.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.NumberedPartitionSpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Numbered Partition Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.NumberedPartitionSpecificationImpl#getNumberOfPartitions <em>Number Of Partitions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.NumberedPartitionSpecificationImpl#isUseNumberOfServers <em>Use Number Of Servers</em>}</li>
 * </ul>
 */
public abstract class NumberedPartitionSpecificationImpl extends PartitionSpecificationImpl implements NumberedPartitionSpecification {
	/**
	 * The default value of the '{@link #getNumberOfPartitions() <em>Number Of Partitions</em>}' attribute.
	 *
	 * @see #getNumberOfPartitions()
	 */
	protected static final int NUMBER_OF_PARTITIONS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNumberOfPartitions() <em>Number Of Partitions</em>}' attribute.
	 *
	 * @see #getNumberOfPartitions()
	 */
	protected int numberOfPartitions = NUMBER_OF_PARTITIONS_EDEFAULT;

	/**
	 * This is true if the Number Of Partitions attribute has been set.
	 */
	protected boolean numberOfPartitionsESet;

	/**
	 * The default value of the '{@link #isUseNumberOfServers() <em>Use Number Of Servers</em>}' attribute.
	 *
	 * @see #isUseNumberOfServers()
	 */
	protected static final boolean USE_NUMBER_OF_SERVERS_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseNumberOfServers() <em>Use Number Of Servers</em>}' attribute.
	 *
	 * @see #isUseNumberOfServers()
	 */
	protected boolean useNumberOfServers = USE_NUMBER_OF_SERVERS_EDEFAULT;

	/**
	 * This is true if the Use Number Of Servers attribute has been set.
	 */
	protected boolean useNumberOfServersESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected NumberedPartitionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.NUMBERED_PARTITION_SPECIFICATION;
	}

	@Override
	public int getNumberOfPartitions() {
		return numberOfPartitions;
	}

	@Override
	public void setNumberOfPartitions(int newNumberOfPartitions) {
		// Old value and old flag are captured before the write; the last notification argument is
		// true only when this call changes the set state. Example: setNumberOfPartitions(0) on a
		// fresh object leaves the value at 0, but the flag becomes true, so the isSetChange
		// argument is true and eIsSet now reports the attribute as set.
		int oldNumberOfPartitions = numberOfPartitions;
		numberOfPartitions = newNumberOfPartitions;
		boolean oldNumberOfPartitionsESet = numberOfPartitionsESet;
		numberOfPartitionsESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS, oldNumberOfPartitions, numberOfPartitions, !oldNumberOfPartitionsESet));
		}
	}

	@Override
	public void unsetNumberOfPartitions() {
		int oldNumberOfPartitions = numberOfPartitions;
		boolean oldNumberOfPartitionsESet = numberOfPartitionsESet;
		// Restores 0 and clears the flag; the isSetChange argument is oldNumberOfPartitionsESet,
		// so a second unset in a row reports no change of set state.
		numberOfPartitions = NUMBER_OF_PARTITIONS_EDEFAULT;
		numberOfPartitionsESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS, oldNumberOfPartitions, NUMBER_OF_PARTITIONS_EDEFAULT, oldNumberOfPartitionsESet));
		}
	}

	@Override
	public boolean isSetNumberOfPartitions() {
		return numberOfPartitionsESet;
	}

	@Override
	public boolean isUseNumberOfServers() {
		return useNumberOfServers;
	}

	@Override
	public void setUseNumberOfServers(boolean newUseNumberOfServers) {
		// Same pattern as the partition count: storing false still marks the flag as explicitly
		// set.
		boolean oldUseNumberOfServers = useNumberOfServers;
		useNumberOfServers = newUseNumberOfServers;
		boolean oldUseNumberOfServersESet = useNumberOfServersESet;
		useNumberOfServersESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS, oldUseNumberOfServers, useNumberOfServers, !oldUseNumberOfServersESet));
		}
	}

	@Override
	public void unsetUseNumberOfServers() {
		boolean oldUseNumberOfServers = useNumberOfServers;
		// Returns the flag to false and clears its set marker, so isSetUseNumberOfServers and
		// eIsSet report false afterwards.
		boolean oldUseNumberOfServersESet = useNumberOfServersESet;
		useNumberOfServers = USE_NUMBER_OF_SERVERS_EDEFAULT;
		useNumberOfServersESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, EntityPackage.NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS, oldUseNumberOfServers, USE_NUMBER_OF_SERVERS_EDEFAULT, oldUseNumberOfServersESet));
		}
	}

	@Override
	public boolean isSetUseNumberOfServers() {
		return useNumberOfServersESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS:
				return getNumberOfPartitions();
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS:
				return isUseNumberOfServers();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS:
				// newValue must be a non-null Integer; a wrong type throws ClassCastException and
				// null throws NullPointerException on unboxing, in both cases before any field
				// changes.
				setNumberOfPartitions((Integer)newValue);
				return;
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS:
				// Same rule for Boolean: null or another type fails before the setter runs.
				setUseNumberOfServers((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS:
				unsetNumberOfPartitions();
				return;
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS:
				unsetUseNumberOfServers();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			// Tests the explicit flag rather than comparing with the default, so a stored 0 or
			// false still counts as set.
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__NUMBER_OF_PARTITIONS:
				return isSetNumberOfPartitions();
			case EntityPackage.NUMBERED_PARTITION_SPECIFICATION__USE_NUMBER_OF_SERVERS:
				return isSetUseNumberOfServers();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (numberOfPartitions: ");
		// Unset attributes print as <unset>. After only setNumberOfPartitions(4), this part reads
		// " (numberOfPartitions: 4, useNumberOfServers: <unset>)", appended after the parent's "
		// (specificationString: ...)" part.
		if (numberOfPartitionsESet) result.append(numberOfPartitions); else result.append("<unset>");
		result.append(", useNumberOfServers: ");
		if (useNumberOfServersESet) result.append(useNumberOfServers); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //NumberedPartitionSpecificationImpl
