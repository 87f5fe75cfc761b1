/*
 * Single-field holder for hierarchical contents text. The setter stores it unchanged, and it is
 * null until set.
 */
package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Model to hold the cross reference details
 * 
 */
public class CrossReferencesModel {

	private String hierarchicalContents;

	public String getHierarchicalContents() {
		return hierarchicalContents;
	}

	public void setHierarchicalContents(String hierarchicalContents) {
		this.hierarchicalContents = hierarchicalContents;
	}
}
