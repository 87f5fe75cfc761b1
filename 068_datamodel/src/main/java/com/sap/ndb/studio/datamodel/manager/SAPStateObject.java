/*
 * Holds status shared by systems and instances: the SAPControl and JDBC outcomes as Eclipse
 * IStatus values, a services color and whether services were found. Both statuses start as
 * OK_STATUS and the color starts null.
 */
package com.sap.ndb.studio.datamodel.manager;

import com.sap.ndb.studio.sapcontrol.enums.STATE_COLOR;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Class that stores the state of a SAP item,
 * e.g. systems or instances.
 *
 */
public class SAPStateObject {
	private IStatus statusSAPControl;
	private IStatus statusJDBC;
	private STATE_COLOR servicesStateColor;
	private boolean servicesFound;

	public SAPStateObject() {
		statusSAPControl = Status.OK_STATUS;
		statusJDBC = Status.OK_STATUS;
	}

	public IStatus getStatusSAPControl() {
		return statusSAPControl;
	}

	public void setStatusSAPControl(IStatus statusSAPControl) {
		this.statusSAPControl = statusSAPControl;
	}

	public IStatus getStatusJDBC() {
		return statusJDBC;
	}


	public void setStatusJDBC(IStatus statusJDBC) {
		this.statusJDBC = statusJDBC;
	}

	public STATE_COLOR getServicesStateColor() {
		return servicesStateColor;
	}

	public void setServicesStateColor(STATE_COLOR servicesStateColor) {
		this.servicesStateColor = servicesStateColor;
	}

	/**
	 * Copies all four fields from another state object by reference; a null argument throws
	 * NullPointerException.
	 */
	public void setStateObject(SAPStateObject stateObject) {
		statusSAPControl = stateObject.getStatusSAPControl();
		statusJDBC = stateObject.getStatusJDBC();
		servicesStateColor = stateObject.getServicesStateColor();
		servicesFound = stateObject.isServicesFound();
	}

	public boolean isServicesFound() {
		return servicesFound;
	}

	public void setServicesFound(boolean servicesFound) {
		this.servicesFound = servicesFound;
	}

	/**
	 * Unlike getServicesStateColor, which returns the raw field, this maps null to gray.
	 */
	public STATE_COLOR getStateColor() {
		return (servicesStateColor == null) ? STATE_COLOR.SAP_CONTROL_GRAY : servicesStateColor;
	}

	/**
	 * Sets the color to gray explicitly, so getServicesStateColor returns gray after clear but
	 * null before the first set.
	 */
	public void clear() {
		servicesStateColor = STATE_COLOR.SAP_CONTROL_GRAY;
		statusSAPControl = Status.OK_STATUS;
		statusJDBC = Status.OK_STATUS;
		servicesFound = false;
	}
}
