/*
 * Tracks one authoring-to-physical schema pairing, optionally qualified by database names, as an
 * editable row with a save status. Constructors record the starting values as originals and set
 * NEW or NOCHANGE. Each setter moves NOCHANGE to CHANGED, while NEW, CHANGED and DELETED stay as
 * they are. resetStatus returns the row to NOCHANGE, and isCommitRequired decides whether the row
 * still needs writing.
 */
package com.sap.ndb.studio.sdk.base.schemamapping;

public class MappingInfo{
	
	public enum Status{
		NEW,	//not saved to database
		CHANGED, //changes not saved to database
		DELETED,	//deleted and to be deleted from database
		NOCHANGE	//saved to database
	}
	private String physicalSchema;
	private String phyDBName = null;
	
	private String authoringSchema;	
	private String authoringDBName = null;
	
	private String originalPhysicalSchema = null;
	private String originalAuthoringSchema = null;
	private String originalPhysicalDBName = null;
	private String originalAuthoringDBName = null;
	/**
	 * Position supplied by the creator; nothing in this class changes it afterwards.
	 */
	private int index;
	
	private Status currentStatus;

	public MappingInfo(String pAuthoringSchema, String pPhysicalSchema, int pIndex){
		// Delegates with pIsNew false, so rows built this way start as NOCHANGE.
		this (pAuthoringSchema,pPhysicalSchema,false, pIndex);
	}

	public MappingInfo(String pAuthoringSchema, String pPhysicalSchema, boolean pIsNew, int pIndex){
		physicalSchema = pPhysicalSchema;
		originalAuthoringSchema = pAuthoringSchema;
		authoringSchema = pAuthoringSchema;
		originalPhysicalSchema = pPhysicalSchema;

		if(pIsNew){
			currentStatus = MappingInfo.Status.NEW;
		}
		else{
			currentStatus = MappingInfo.Status.NOCHANGE;
		}

		index = pIndex;
	}
	
	public MappingInfo(String pAuthoringDBName, String pAuthoringSchema, String pPhyDBName, String pPhysicalSchema, int pIndex){
		// Delegates with pIsNew false as well. Here the database originals are filled from the
		// arguments, whereas the two-name constructors leave both database names and their
		// originals null.
		this (pAuthoringDBName,pAuthoringSchema,pPhyDBName,pPhysicalSchema,false, pIndex);
	}

	public MappingInfo(String pAuthoringDBName, String pAuthoringSchema, String pPhyDBName, String pPhysicalSchema, boolean pIsNew, int pIndex){
		
		phyDBName = pPhyDBName;
		originalAuthoringDBName = pAuthoringDBName;
		originalPhysicalDBName = pPhyDBName;
		authoringDBName = pAuthoringDBName;
		
		
		physicalSchema = pPhysicalSchema;
		originalAuthoringSchema = pAuthoringSchema;
		authoringSchema = pAuthoringSchema;
		originalPhysicalSchema = pPhysicalSchema;

		if(pIsNew){
			currentStatus = MappingInfo.Status.NEW;
		}
		else{
			currentStatus = MappingInfo.Status.NOCHANGE;
		}

		index = pIndex;
	}
	public String getPhysicalSchema() {
		return physicalSchema;
	}

	public String getAuthoringSchema() {
		return authoringSchema;
	}

	public void setPhysicalSchema(String pPhysicalSchema) {
		// The original is only filled while it is still null, so once it holds a value, later
		// edits never overwrite it.
		if(originalPhysicalSchema == null){
			originalPhysicalSchema = physicalSchema;
		}
		physicalSchema = pPhysicalSchema; 
		// Only NOCHANGE moves to CHANGED. A NEW row stays NEW and a DELETED row stays DELETED even
		// after an edit.
		if(currentStatus.equals(MappingInfo.Status.NOCHANGE)){
			currentStatus = MappingInfo.Status.CHANGED;
		}
	}

	public void setAuthoringSchema(String pAuthoringSchema) {
		if(originalAuthoringSchema == null){
			originalAuthoringSchema = authoringSchema;
		}
		authoringSchema = pAuthoringSchema;
		if(currentStatus.equals(MappingInfo.Status.NOCHANGE)){
			currentStatus = MappingInfo.Status.CHANGED;
		}
	}

	public void resetStatus() {
		currentStatus = MappingInfo.Status.NOCHANGE;
	}
	
	public void delete() {
		currentStatus = MappingInfo.Status.DELETED;
	}
	
	public boolean isCommitRequired(){
		// Any status other than NOCHANGE needs a commit unless either schema is the empty string.
		// For example, a NEW row with authoring "A" and physical "" returns false, and so does a
		// DELETED row with an empty name. A null schema does not count as empty here.
		if(!(currentStatus.equals(MappingInfo.Status.NOCHANGE))){
			if(!"".equals(getPhysicalSchema()) && !"".equals(getAuthoringSchema())){
				return true;
			}
		}
		return false;
	}	
	
	public String getOriginalPhysicalSchema() {
		return originalPhysicalSchema;
	}

	public String getOriginalAuthoringSchema() {
		return originalAuthoringSchema;
	}
	
	public Status getCurrentStatus(){
		return currentStatus;
	}

	public int getIndex() {
		return index;
	}

	public String getPhyDBName() {
		return phyDBName;
	}
	public void setPhyDBName(String pPhyDBName) {
		// Same rule as the schema setters. For rows from the two-name constructors, both the
		// current and original database names start null, so the first call stores null as the
		// original.
		if(originalPhysicalDBName == null){
			originalPhysicalDBName = phyDBName;
		}
		phyDBName = pPhyDBName; 
		if(currentStatus.equals(MappingInfo.Status.NOCHANGE)){
			currentStatus = MappingInfo.Status.CHANGED;
		}
		
	}
	
	public String getAuthoringDBName() {
		return authoringDBName;
	}
	public void setAuthoringDBName(String pAuthoringDBName) {
		if(originalAuthoringDBName == null){
			originalAuthoringDBName = authoringDBName;
		}
		authoringDBName = pAuthoringDBName;
		if(currentStatus.equals(MappingInfo.Status.NOCHANGE)){
			currentStatus = MappingInfo.Status.CHANGED;
		}
	}
	public String getOriginalPhysicalDBName() {
		return originalPhysicalDBName;
	}
	
	public String getOriginalAuthoringDBName() {
		return originalAuthoringDBName;
	}
	

}
