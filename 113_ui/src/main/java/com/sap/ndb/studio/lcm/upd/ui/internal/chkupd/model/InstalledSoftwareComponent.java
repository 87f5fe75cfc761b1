/*
 * Records that a software component is installed with a given software feature on a given
 * application system instance. equals and hashCode both use all three fields, with null matching
 * only null, so two records are equal exactly when instance, component and feature all match by
 * their own equals. toString prints all three parts through their own toString methods.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

public class InstalledSoftwareComponent {

	private ApplicationSystemInstance applicationSystemInstance;
	private SoftwareFeature softwareFeature;
	private SoftwareComponent softwareComponent;
	
	public void setApplicationSystemInstance(ApplicationSystemInstance applicationSystem) {
		this.applicationSystemInstance=applicationSystem;
	}
	
	public void setSoftwareFeature(SoftwareFeature softwareFeature) {
		this.softwareFeature=softwareFeature;
	}
	
	public void setSoftwareComponent(SoftwareComponent softwareComponent) {
		this.softwareComponent=softwareComponent;
	}
	
	public ApplicationSystemInstance getApplicationSystemInstance(){
		return this.applicationSystemInstance;
	}

	public SoftwareFeature getSoftwareFeature() {
		return softwareFeature;
	}
	
	public SoftwareComponent getSoftwareComponent() {
		return softwareComponent;
	}
	
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// Hashes the same three fields that equals compares, which keeps equal objects on equal
		// hashes; editing one method without the other breaks lookups in hash-based collections.
		result = prime * result + ((applicationSystemInstance == null) ? 0 : applicationSystemInstance.hashCode());
		result = prime * result + ((softwareComponent == null) ? 0 : softwareComponent.hashCode());
		result = prime * result + ((softwareFeature == null) ? 0 : softwareFeature.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class comparison: an instance of a subclass never equals a plain
		// InstalledSoftwareComponent.
		if (getClass() != obj.getClass())
			return false;
		InstalledSoftwareComponent other = (InstalledSoftwareComponent) obj;
		if (applicationSystemInstance == null) {
			if (other.applicationSystemInstance != null)
				return false;
		} else if (!applicationSystemInstance.equals(other.applicationSystemInstance))
			return false;
		if (softwareComponent == null) {
			if (other.softwareComponent != null)
				return false;
		} else if (!softwareComponent.equals(other.softwareComponent))
			return false;
		if (softwareFeature == null) {
			if (other.softwareFeature != null)
				return false;
		} else if (!softwareFeature.equals(other.softwareFeature))
			return false;
		return true;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("InstalledSoftwareComponent [")
			.append("applicationSystem=").append(applicationSystemInstance)
			.append(", softwareFeature=").append(softwareFeature)
			.append(", softwareComponent=").append(softwareComponent)
			.append("]").toString();
	}

}
