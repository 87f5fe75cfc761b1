/*
 * Groups a caption, a software feature, a list of software components and a list of application
 * system instances. The getters hand out the live lists, so callers that add to them change this
 * object. toString returns only the caption, and so returns null while no caption is set.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.List;

public class FeatureStack {
	private String caption;
	private SoftwareFeature softwareFeature;
	private List<SoftwareComponent> softwareComponents=new ArrayList<SoftwareComponent>();
	private List<ApplicationSystemInstance> applicationSystemInstances=new ArrayList<ApplicationSystemInstance>();
	
	public String getCaption() {
		return caption;
	}
	public void setCaption(String caption) {
		this.caption = caption;
	}
	public SoftwareFeature getSoftwareFeature() {
		return softwareFeature;
	}
	public void setSoftwareFeature(SoftwareFeature softwareFeature) {
		this.softwareFeature = softwareFeature;
	}
	public List<ApplicationSystemInstance> getApplicationSystemInstances() {
		return applicationSystemInstances;
	}
	public void addApplicationSystemInstance(ApplicationSystemInstance instance) {
		applicationSystemInstances.add(instance);
	}
	public List<SoftwareComponent> getSoftwareComponents() {
		return softwareComponents;
	}
	/**
	 * The list reference is replaced, not copied; passing null makes getSoftwareComponents return
	 * null.
	 */
	public void setSoftwareComponents(List<SoftwareComponent> softwareComponents) {
		this.softwareComponents = softwareComponents;
	}
	
	@Override
	public String toString() {
		return this.caption;
	}
}
