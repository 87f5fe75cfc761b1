package com.sap.ndb.planviz.model.profiler;

/**
 * One step of a profile tree. A step belongs to the model that added it and can hold sub-steps
 * of its own.
 */
public class ProfileStep extends AbstractProfileModel {

	public ProfileStep() {
	}
}
