/*
 * Tracks one package-to-schema assignment with a status that records whether it still has to be
 * saved. Unlike MappingInfo, the constructor leaves the originals null, so the first setter call
 * stores the value held before that edit. change() forces CHANGED from any status, including NEW
 * and DELETED.
 */
package com.sap.ndb.studio.sdk.base.schemamapping;

public class PackageSchemaMapping {

	public enum Status{
		NEW,	//not saved to database
		CHANGED, //changes not saved to database
		DELETED,	//deleted and to be deleted from database
		NOCHANGE	//nothing to be done
	}
	private String packageName;
	private String schemaName;
	
	private String originalPackageName;
	private String originalSchemaName;
	
	private Status currentStatus;

	public PackageSchemaMapping(String pPackageName, String pSchemaName, boolean pIsNew){
		packageName = pPackageName;
		schemaName = pSchemaName;

		if(pIsNew){
			currentStatus = PackageSchemaMapping.Status.NEW;
		}
		else{
			currentStatus = PackageSchemaMapping.Status.NOCHANGE;
		}
	}

	public String getPackageName() {
		return packageName;
	}
	
	public void setPackageName(String pPackageName) {
		// Filled only while null, so it keeps the value from before the first edit. For example,
		// after setPackageName("b") on a row made with "a", further edits still leave "a" here.
		if(originalPackageName == null){
			originalPackageName = packageName;
		}
		packageName = pPackageName; 
		if(currentStatus.equals(PackageSchemaMapping.Status.NOCHANGE)){
			currentStatus = PackageSchemaMapping.Status.CHANGED;
		}
	}
	
	public String getSchemaName() {
		return schemaName;
	}
	
	public void setSchemaName(String pSchemaName) {
		if(originalSchemaName == null){
			originalSchemaName = schemaName;
		}
		schemaName = pSchemaName;
		if(currentStatus.equals(PackageSchemaMapping.Status.NOCHANGE)){
			currentStatus = PackageSchemaMapping.Status.CHANGED;
		}
	}
	
	public void resetStatus() {
		currentStatus = PackageSchemaMapping.Status.NOCHANGE;
	}

	public void change() {
		currentStatus = PackageSchemaMapping.Status.CHANGED;
	}
	
	public void delete() {
		currentStatus = PackageSchemaMapping.Status.DELETED;
	}
	
	public boolean isCommitRequired(){
		if(!(currentStatus.equals(PackageSchemaMapping.Status.NOCHANGE))){
			// Only the schema name is tested for emptiness; an empty package name still requires a
			// commit.
			if(!"".equals(getSchemaName())){
				return true;
			}
		}
		return false;
	}
	
	public Status getCurrentStatus(){
		return currentStatus;
	}

	public String getOriginalPackageName() {
		return originalPackageName;
	}

	public String getOriginalSchemaName() {
		return originalSchemaName;
	}

}
