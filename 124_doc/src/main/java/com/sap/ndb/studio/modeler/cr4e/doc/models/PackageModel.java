/*
 * Mutable bean of ten text fields describing a package, among them its name, label,
 * structural-package value, source system, delivery unit, language, owner, system name, combined
 * package-and-system text and icon type. Setters store their arguments unchanged and getters
 * return them, so each field is null until set.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Model to hold details provided in Package
 * 
 */
public class PackageModel {

	private String Name;
	private String label;
	private String StructuralPackage;
	/**
	 * The source system is kept apart from systemName and PackageNameAndSystem, and setting one
	 * never changes the others.
	 */
	private String SourceSystem;
	private String DeliveryUnit;
	private String language;
	private String owner;
	private String systemName;
	/**
	 * This combined text is set directly and is not derived from Name and systemName.
	 */
	private String PackageNameAndSystem;
	/**
	 * The icon type is stored only as text, with no mapping to an image here.
	 */
	private String iconType;

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		// Because the field is capitalised, the bare name Name refers to it, and the lowercase
		// parameter never shadows it.
		Name = name;
	}

	public String getSourceSystem() {
		return SourceSystem;
	}

	public void setSourceSystem(String sourceSystem) {
		SourceSystem = sourceSystem;
	}

	public String getDeliveryUnit() {
		return DeliveryUnit;
	}

	public void setDeliveryUnit(String deliveryUnit) {
		DeliveryUnit = deliveryUnit;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public String getOwner() {
		return owner;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public String getSystemName() {
		return systemName;
	}

	public String getPackageNameAndSystem() {
		return PackageNameAndSystem;
	}

	public void setPackageNameAndSystem(String packageNameAndSystem) {
		PackageNameAndSystem = packageNameAndSystem;
	}

	public String getStructuralPackage() {
		return StructuralPackage;
	}

	public void setStructuralPackage(String structuralPackage) {
		StructuralPackage = structuralPackage;
	}

	public String getIconType() {
		return iconType;
	}

	public void setIconType(String iconType) {
		this.iconType = iconType;
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}
}
