/*
 * Editing states a repository package can report, each tied to an integer code that can be mapped
 * back to its state.
 */
package com.sap.ndb.studio.sdk.repository.model;

public enum FolderEditingStateType {
	
	Allowed(0),
	NonLocal(1),
	UnAuthorized(2),
	NonExisting(3),
	GeneratedObjectsOnly(4),
	StructuralPackage(5);
	
	int value;
	
	FolderEditingStateType(int val)
	{
		this.value = val;
	}
	int getValue()
	{
		return this.value;
	}
	/**
	 * Checks each constant in turn: 4 yields GeneratedObjectsOnly, and any code outside 0 to 5
	 * yields null.
	 */
	public static FolderEditingStateType getFolderEditingStateTypeFromValue(int value)
	{
		if(value == Allowed.getValue())
			return Allowed;
		if(value == NonLocal.getValue())
			return NonLocal;
		if(value == UnAuthorized.getValue())
			return UnAuthorized;
		if(value == NonExisting.getValue())
			return NonExisting;
		if(value == GeneratedObjectsOnly.getValue())
			return GeneratedObjectsOnly;
		if(value == StructuralPackage.getValue())
			return StructuralPackage;
		
		//Default
		return null;
			
	}
}
