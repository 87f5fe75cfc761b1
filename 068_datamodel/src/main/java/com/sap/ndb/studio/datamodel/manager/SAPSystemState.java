package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

/**
 * System-level state that combines the states of all instances of the system.
 */
public class SAPSystemState extends SAPStateObject {

	private SAPSystemObject systemObject;

	/**
	 * Creates an SAPSystemState object.
	 * 
	 * @param systemObject
	 */
	public SAPSystemState(SAPSystemObject systemObject) {
		this.systemObject = systemObject;
	}

	/**
	 * Returns the state color of the daemon process.
	 * Collects the state color of all instances.
	 * 
	 * @return the state color of the daemon process
	 */
	public STATE_COLOR getDaemonProcessStateColor() {

		// Starts at gray and takes the instance color with the highest ordinal, so colors declared
		// later in STATE_COLOR win; with no instances the result is gray.
		STATE_COLOR stateColor = STATE_COLOR.SAP_CONTROL_GRAY;
		for (SAPInstanceObject instanceObject : systemObject.getInstances()) {
			if (instanceObject.getInstanceState().getDaemonProcessStateColor().ordinal() > stateColor.ordinal()) {
				stateColor = instanceObject.getInstanceState().getDaemonProcessStateColor();
			}
		}

		return stateColor;
	}

	/**
	 * Returns the state color of the indexserver process.
	 * Collects the state color of all instances.
	 * 
	 * @return the state color of the indexserver process
	 */
	public STATE_COLOR getIndexserverProcessStateColor() {

		STATE_COLOR stateColor = STATE_COLOR.SAP_CONTROL_GRAY;
		for (SAPInstanceObject instanceObject : systemObject.getInstances()) {
			if (instanceObject.getInstanceState().getIndexserverProcessStateColor().ordinal() > stateColor.ordinal()) {
				stateColor = instanceObject.getInstanceState().getIndexserverProcessStateColor();
			}
		}

		return stateColor;
	}

	/**
	 * Returns the state color of the database.
	 * Collects the state color of all instances.
	 * 
	 * @return the state color of the database
	 */
	public STATE_COLOR getDatabaseStateColor() {

		STATE_COLOR stateColor = STATE_COLOR.SAP_CONTROL_GRAY;
		for (SAPInstanceObject instanceObject : systemObject.getInstances()) {
			if (instanceObject.getInstanceState().getDatabaseStateColor().ordinal() > stateColor.ordinal()) {
				stateColor = instanceObject.getInstanceState().getDatabaseStateColor();
			}
		}

		return stateColor;
	}

	/**
	 * Returns the state color of the system.
	 * Collects the state color of all instances.
	 * 
	 * @return the state color of the system
	 * @see super.getStateColor()
	 * @see SAPInstanceObject.getStateColor()
	 */
	@Override
	public STATE_COLOR getStateColor() {

		// The system's own color is combined with the instance colors; null is treated as gray.
		STATE_COLOR stateColorCalculated = super.getStateColor();
		if (stateColorCalculated == null) {
			// Set initial state color
			stateColorCalculated = STATE_COLOR.SAP_CONTROL_GRAY;
		}

		for (SAPInstanceObject instanceObject : systemObject.getInstances()) {
			STATE_COLOR stateColor = instanceObject.getStateColor();
			// Instances without a color are ignored.
			if (stateColor != null && stateColor.ordinal() > stateColorCalculated.ordinal()) {
				stateColorCalculated = stateColor;
			}
		}

		return stateColorCalculated;
	}

	/**
	 * Returns true if SAP services are available.
	 * 
	 * @return true - if SAP services are available
	 * @see SAPInstanceObject.isServicesFound()
	 */
	@Override
	public boolean isServicesFound() {
		// True as soon as any instance found services; false when there are no instances.
		for (SAPInstanceObject instanceObject : systemObject.getInstances()) {
			boolean servicesFound = instanceObject.getInstanceState().isServicesFound();
			if (servicesFound) {
				return true;
			}
		}

		return false;
	}
}
