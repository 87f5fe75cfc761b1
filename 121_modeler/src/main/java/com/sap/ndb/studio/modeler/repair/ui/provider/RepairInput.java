/*
 * Holds one URI with two mutable lists, plain child URIs and nested RepairInput entries, plus
 * exist and simulate flags. The getters return the live lists, so callers fill them in place.
 */
package com.sap.ndb.studio.modeler.repair.ui.provider;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class RepairInput {

	private List<URI> children = new ArrayList<URI>();
	private URI uri = null;
	private List<RepairInput> migrateInputs = new ArrayList<RepairInput>();
	private boolean isExist = false;
	private boolean isSimulate = false;

	public RepairInput(URI uri) {
		this.uri = uri;
	}

	public List<URI> getChildren() {
		return this.children;
	}

	public URI getURI() {
		return this.uri;
	}

	/**
	 * When this list is non-empty, RepairTreeContentProvider shows it instead of the child URIs.
	 */
	public List<RepairInput> getMigrateInput() {
		return this.migrateInputs;
	}

	public void setExist(boolean isExist) {
		this.isExist = isExist;
	}

	public boolean isExist() {
		return this.isExist;
	}

	public void setSimulate(boolean isSimulate) {
		this.isSimulate = isSimulate;
	}

	public boolean isSimulate() {
		return this.isSimulate;
	}
}
