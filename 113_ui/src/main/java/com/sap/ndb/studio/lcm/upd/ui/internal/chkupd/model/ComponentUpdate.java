/*
 * Pairs an update software component with the installed component it is for, plus the software
 * feature and application system instance it applies to. All four fields take part in equals and
 * hashCode, so two updates are equal only when every field matches, with null matching only null.
 * toString switches to a shorter text when no installed component has been set.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

public class ComponentUpdate {

	private SoftwareComponent update;
	private SoftwareComponent installedSC;
	private ApplicationSystemInstance applicationSystemInstance;
	private SoftwareFeature softwareFeature;
	
	public void setApplicationSystemInstance(ApplicationSystemInstance applicationSystem) {
		this.applicationSystemInstance=applicationSystem;
	}
	
	public void setSoftwareFeature(SoftwareFeature softwareFeature) {
		this.softwareFeature=softwareFeature;
	}

	public ApplicationSystemInstance getApplicationSystemInstance(){
		return this.applicationSystemInstance;
	}

	public SoftwareFeature getSoftwareFeature(){
		return this.softwareFeature;
	}

	public SoftwareComponent getInstalledSoftwareComponent() {
		return this.installedSC;
	}
	
	public void setInstalledSoftwareComponent(SoftwareComponent installedSC) {
		this.installedSC=installedSC;
	}

	public void setUpdate(SoftwareComponent update) {
		this.update = update;
	}

	public SoftwareComponent getUpdate() {
		return update;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		// The hash uses the same four fields as equals, so a change to one method must be made in
		// the other; changing a field after the object is stored in a hash-based collection leaves
		// it under its old hash.
		result = prime * result + ((installedSC == null) ? 0 : installedSC.hashCode());
		result = prime * result + ((update == null) ? 0 : update.hashCode());
		result = prime * result + ((applicationSystemInstance == null) ? 0 : applicationSystemInstance.hashCode());
		result = prime * result + ((softwareFeature == null) ? 0 : softwareFeature.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Comparing exact classes means an instance of a subclass is never equal to a plain
		// ComponentUpdate.
		if (getClass() != obj.getClass())
			return false;
		ComponentUpdate other = (ComponentUpdate) obj;
		if (installedSC == null) {
			if (other.installedSC != null)
				return false;
		} else if (!installedSC.equals(other.installedSC))
			return false;
		if (update == null) {
			if (other.update != null)
				return false;
		} else if (!update.equals(other.update))
			return false;
		if (applicationSystemInstance == null) {
			if (other.applicationSystemInstance != null)
				return false;
		} else if (!applicationSystemInstance.equals(other.applicationSystemInstance))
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
		// Only a null installed component selects the short form; other null fields are still
		// printed as "null" by StringBuilder.append.
		if (installedSC==null) { // attributes not set, yet
			return toStringWithoutInstalledComponent();
		} 
		else {
			return toStringWithInstalledComponent();
		}
	}

	private String toStringWithInstalledComponent() {
		// The text reads like "ComponentUpdate SC[...] for SC[...] with feature F on instance
		// [I]", using each part's own toString.
		return new StringBuilder().append("ComponentUpdate ").append(update).append(" for ").append(installedSC).append(" with feature ").append(softwareFeature).append(" on instance [").append(applicationSystemInstance).append("]").toString();
	}
	
	private String toStringWithoutInstalledComponent() {
		return new StringBuilder().append("ComponentUpdate ").append(update).append(", with feature ").append(softwareFeature).append(" on instance [").append(applicationSystemInstance).append("]").toString();
	}

}
