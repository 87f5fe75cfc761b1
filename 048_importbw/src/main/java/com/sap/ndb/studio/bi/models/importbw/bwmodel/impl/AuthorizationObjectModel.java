package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAuthorizationObjectModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;
import com.sap.ndb.studio.sdk.base.ResourceType;

/**
 * This class is used to store the AuthorizationObjectModel
 *
 */
public class AuthorizationObjectModel extends AbstractBWModel implements IAuthorizationObjectModel {

	/**
	 * Holds an authorization object and the info provider it applies to.
	 */
	private String desc;
	private ITableReader details;
	
	private String bwInfoPrvName;	
	private IBWModel.TLOGOType bwModelTLOGOType;
	private boolean isBWAPIImpl;
	private String informationModelName;
	private ResourceType bwInfoPrvType;

	/**
	 *
	 * @param name
	 * @param bwSystem
	 */
	public AuthorizationObjectModel(String name, SAPSystem bwSystem) {
		// No explicit schema is passed, so getBWSchemaName always derives "SAP" plus the system
		// name and needs a non-null bwSystem.
		super(IBWModel.TLOGOType.AuthObject, name, bwSystem, null);
	}

	/**
	 *
	 * @param description
	 */
	public void setDescription(String description) {
		this.desc = description;
	}

	@Override
	public String getDescription() {
		// Null until setDescription is called; unlike other models, this one does not fall back to
		// the name.
		return desc;
	}

	@Override
	public ITableReader getDetails() {
		return details;
	}

	/**
	 *
	 * @param authObjects
	 */
	public void setDetails(ITableReader authObjects) {
		this.details = authObjects;
	}
	
	/**
	 * 
	 * @param bwObject
	 */
	public void setInfoProviderName(String bwObject) {
		this.bwInfoPrvName = bwObject;
	}
	
	/**
	 * Returns the information model name
	 */
	public String getInformationModelName() {
		return this.informationModelName;
	}
	
	/**
	 * Sets the information model name
	 */
	public void setInformationModelName(String informationModel) {
		this.informationModelName = informationModel;
	}	
	/**
	 * Returns the info provider type
	 */
	public ResourceType getInfoProviderType() {
		return this.bwInfoPrvType;
	}
	
	/**
	 * 
	 * @param resType
	 */
	public void setInfoProviderType(ResourceType resType) {
		this.bwInfoPrvType = resType;
	}
	
	/**
	 * Returns the type of the BW model object, this authorization object
	 * is applicable for.
	 */
	public IBWModel.TLOGOType getBwModelTLOGOType() {
		return bwModelTLOGOType;
	}

	/**
	 * Sets the type of the BW model object, this authorization object
	 * is applicable for.
	 */
	public void setBwModelTLOGOType(IBWModel.TLOGOType bwModelTLOGOType) {
		// Type of the object this authorization applies to, separate from this object's own type,
		// which is always AuthObject.
		this.bwModelTLOGOType = bwModelTLOGOType;
	}

	/**
	 * Sets the BW API implementation flag
	 */
	public void setBWAPIImpl(boolean BWAPIImpl) {
		isBWAPIImpl = BWAPIImpl;
	}

	/**
	 * Returns the BW API implementation flag
	 */
	public boolean isBWAPIImpl() {
		return isBWAPIImpl;
	}
	
}
