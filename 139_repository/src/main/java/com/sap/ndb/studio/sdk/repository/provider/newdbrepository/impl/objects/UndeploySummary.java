/*
 * Stores the counts and activation ID reported after an undeploy, all kept as the strings that
 * getString returns. The set method requires all four keys and copies each one through its setter;
 * the getters then serve the IUndeploySummary view that UndeployDeliveryUnitResponse returns.
 */
package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IUndeploySummary;

import java.util.Map;

/**This class implements all the methods required by the IUndeploySummary interface.
 */
public class UndeploySummary implements IResponseObject, IRepositoryConstants, IUndeploySummary {

	/**
	 * Counts are not parsed, so a value such as "3" stays the string "3".
	 */
	private String deletedObjectsCount;
	private String deletedPackagesCount;
	private String reassignedPackagesCount;
	/**
	 * Copied as a string; the summary does not interpret it.
	 */
	private String activationID;

	@Override
	public String getDeletedObjectsCount() {
		return this.deletedObjectsCount;
	}

	@Override
	public String getDeletedPackagesCount() {
		return this.deletedPackagesCount;
	}

	@Override
	public String getReassignedPackagesCount() {
		return this.reassignedPackagesCount;
	}

	@Override
	public String getActivationID() {
		return this.activationID;
	}

	/**
	 * Writes deletedObjectsCount even though the setter name differs; set calls it for the
	 * deletedObjectsCount key.
	 */
	public void setDeletedObjectCounts(final String deletedObjectCounts) {
		this.deletedObjectsCount = deletedObjectCounts;
	}

	public void setDeletedPackagesCount(final String deletedPackagesCount) {
		this.deletedPackagesCount = deletedPackagesCount;
	}

	public void setReassignedPackagesCount(final String reassignedPackagesCount) {
		this.reassignedPackagesCount = reassignedPackagesCount;
	}

	public void setActivationID(final String activationID) {
		this.activationID = activationID;
	}

	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// All four keys are checked before any field is written, so a missing key throws and
		// leaves earlier values intact.
		if (elements.containsKey("deletedObjectsCount") && elements.containsKey("deletedPackagesCount") && elements
				.containsKey("reassignedPackagesCount") && elements.containsKey("activationID")) {
			this.setDeletedObjectCounts(RepositoryUtility.getString(elements.get("deletedObjectsCount")));
			this.setDeletedPackagesCount(RepositoryUtility.getString(elements.get("deletedPackagesCount")));
			this.setReassignedPackagesCount(RepositoryUtility.getString(elements.get("reassignedPackagesCount")));
			this.setActivationID(RepositoryUtility.getString(elements.get("activationID")));
		} else {
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

}
