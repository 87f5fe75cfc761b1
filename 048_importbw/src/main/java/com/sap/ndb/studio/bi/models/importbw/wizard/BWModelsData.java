/*
 * Carries the wizard's choices between pages: the selected system URI, the BW system, the chosen
 * models and roles, and whether InfoProvider authorization objects are imported.
 */
package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmapper.IBWFoundObject;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class BWModelsData {

	private URI systemURI;
	private SAPSystem bwSystem;
	private List<IBWFoundObject> selectedModels;
	private List<IBWFoundObject> selectedRoles;
	private boolean isImportInfoProAuthObjects;
	
	public BWModelsData() {
		// Both lists start empty, so getters return a usable list before any setter runs.
		selectedModels = new ArrayList<IBWFoundObject>(2);
		selectedRoles = new ArrayList<IBWFoundObject>(2);
	}
	public void setSelectedSystemURI(URI systemURI) {
		this.systemURI = systemURI;
	}

	public URI getSelectedSystemURI() {
		return systemURI;
	}

	public SAPSystem getBwSystem() {
		return bwSystem;
	}

	public void setBwSystem(SAPSystem bwSystem) {
		this.bwSystem = bwSystem;
	}
	
	public void setSelectedModels(List<IBWFoundObject> input)
	{
		// The caller's list is stored as is, so later changes to it show up here; passing null
		// makes the getter return null.
		selectedModels = input;
	}
	
	public List<IBWFoundObject> getSelectedModels()
	{
		return selectedModels;
	}
	
	public void setSelectedRoles(List<IBWFoundObject> input)
	{
		selectedRoles = input;
	}
	
	public List<IBWFoundObject> getSelectedRoles()
	{
		return selectedRoles;
	}
	
	public boolean getImportInfoProAuthObjects()
	{
		return isImportInfoProAuthObjects;
	}
	
	public void setImportInfoProAuthObjects(boolean value)
	{
		isImportInfoProAuthObjects = value;
	}
}
