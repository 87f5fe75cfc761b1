package com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects;

import com.sap.ndb.studio.sdk.repository.exception.InvalidResponseObjectException;

import java.util.Map;

/**
 * Delivery unit info
 */
public class DeliveryUnitInfo implements IResponseObject, IRepositoryConstants{

	private String name;
	/**
	 * Filled from the "vendor" key and returned by getVendor.
	 */
	private String vend;
	private String responsible;
	/**
	 * Filled from the "version" key and returned by getVersion.
	 */
	private String vers;
	private String versSP;
	private String versPatch;
	private String ppms_ID;	
	private String caption;
	private String last_update;
	private String sp_ppms_ID;
	private String ach;
	
	/**
	 * Constructor
	 */
	public DeliveryUnitInfo() {
	}

	/**
	 * DeliveryUnitInfo
	 * @param name
	 * @param vendor
	 */
	public DeliveryUnitInfo(String name, String vendor) {
		// All other fields stay null until set() or their setters are called.
		setName(name);
		setVendor(vendor);

	}

	/**
	 * getName
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * setName
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * getResponsible
	 * @return the responsible
	 */
	public String getResponsible() {
		return responsible;
	}

	/**
	 * setResponsible
	 * @param responsible the responsible to set
	 */
	public void setResponsible(String responsible) {
		this.responsible = responsible;
	}

	/**
	 * return version
	 * @return the version
	 */
	public String getVersion() {
		return vers;
	}

	/**
	 * setVersion
	 * @param version the version to set
	 */
	public void setVersion(String version) {
		this.vers = version;
	}

	/**
	 * setVendor
	 * @param vendor the vendor to set
	 */
	public void setVendor(String vendor) {
		this.vend = vendor;
	}

	/**
	 * getVendor
	 * @return the vend
	 */
	public String getVendor() {
		return vend;
	}

	/**
	 * setVersionSP
	 * @param versionSP the versionSP to set
	 */
	public void setVersionSP(String versionSP) {
		this.versSP = versionSP;
	}

	/**
	 * getVersionSP
	 * @return the versSP
	 */
	public String getVersionSP() {
		return versSP;
	}

	/**
	 * setVersionPatch
	 * @param versionPatch the versionPatch to set
	 */
	public void setVersionPatch(String versionPatch) {
		this.versPatch = versionPatch;
	}

	/**
	 * getVersionPatch
	 * @return the versPatch
	 */
	public String getVersionPatch() {
		return versPatch;
	}

	/**
	 * getPPMS_ID
	 * @return the ppms_ID
	 */
	public String getPPMS_ID() {
		return ppms_ID;
	}

	/**
	 * setPPMS_ID
	 * @param ppms_ID the ppms_ID to set
	 */
	public void setPPMS_ID(String ppms_ID) {
		this.ppms_ID = ppms_ID;
	}	
	/**
	 * get caption
	 * @return the caption
	 */
	public String getCaption(){
	    return caption;
	}
	/**
	 * setCaption
	 * @param caption the caption to set
	 */
	public void setCaption(String caption){
		this.caption=caption;
	}
	/**
	 * getLast_Update
	 * @return the last_update
	 */
	public String getLast_Update(){
		return last_update;
	}
	/**
	 * setLast_Update
	 * @param last_update the last_update to set
	 */
	public void setLast_Update(String last_update){
		this.last_update = last_update;
	}
	/**
	 * getSP_PPMS_ID
	 * @return the sp_ppms_ID
	 */
	public String getSP_PPMS_ID(){
		return sp_ppms_ID;
	}

	/**
	 * setSP_PPMS_ID
	 * @param sp_ppms_ID the sp_ppms_ID to set
	 */
	public void setSP_PPMS_ID(String sp_ppms_ID){
		this.sp_ppms_ID=sp_ppms_ID;		
	}

	/**
	 * getACH
	 * @return the ach
	 */
	public String getACH(){
		return ach;
	}

	/**
	 * setACH
	 * @param ach the ach to set
	 */
	public void setACH(String ach){
		this.ach=ach;
	}
	
	
	@Override
	public void set(Map<String, Object> elements) throws InvalidResponseObjectException {
		// Only these seven keys are checked. If any is missing, the exception is thrown and no
		// field changes.
		if(elements.containsKey("name") 
				&& elements.containsKey("vendor")
				&& elements.containsKey("responsible")
				&& elements.containsKey("version")
				&& elements.containsKey("version_sp")
				&& elements.containsKey("version_patch")
				&& elements.containsKey("ppmsID")){
			
			// Key names differ from field names: "version_sp" to versSP, "version_patch" to
			// versPatch, "ppmsID" to ppms_ID, "lastUpdate" to last_update and "sp_PPMS_ID" to
			// sp_ppms_ID.
			setName(RepositoryUtility.getString(elements.get("name")));
			setVendor(RepositoryUtility.getString(elements.get("vendor")));
			setResponsible(RepositoryUtility.getString(elements.get("responsible")));
			setVersion(RepositoryUtility.getString(elements.get("version")));
			setVersionPatch(RepositoryUtility.getString(elements.get("version_patch")));
			setVersionSP(RepositoryUtility.getString(elements.get("version_sp")));
			setPPMS_ID(RepositoryUtility.getString(elements.get("ppmsID")));
			// These four keys are optional. An absent key yields null from Map.get, so these
			// fields are overwritten on every call with whatever RepositoryUtility.getString
			// returns for null.
			setCaption(RepositoryUtility.getString(elements.get("caption")));
			setLast_Update(RepositoryUtility.getString(elements.get("lastUpdate")));
			setSP_PPMS_ID(RepositoryUtility.getString(elements.get("sp_PPMS_ID")));
			setACH(RepositoryUtility.getString(elements.get("ach")));
		
		}else{
			throw new InvalidResponseObjectException("Response does not contain all attributes");
		}
	}

}
