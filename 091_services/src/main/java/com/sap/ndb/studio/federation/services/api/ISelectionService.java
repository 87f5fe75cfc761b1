package com.sap.ndb.studio.federation.services.api;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import java.util.List;

import org.eclipse.jface.viewers.ISelection;

/**
 * Service to return selected objects of a given type in the workbench
 * 
 *
 */
public interface ISelectionService {
	
	/**
	 * Method to get selected objects of the given type
	 * 
	 * @param selection
	 * @param objectClass
	 * @return the objects
	 */
	public <T> List<T> getSelectedObjects(ISelection selection, Class<T> objectClass);
	
	/**
	 * Method to get a selected object of the given type
	 * 
	 * @param selection
	 * @param objectClass
	 * @return the object, null if not found
	 */
	public <T> T getSelectedObject(ISelection selection, Class<T> objectClass);
	
	/**
	 * Method to get the active SAP System
	 * 
	 * @return the active SAP System
	 */
	public ISAPSystem getActiveSAPSystem();
}
