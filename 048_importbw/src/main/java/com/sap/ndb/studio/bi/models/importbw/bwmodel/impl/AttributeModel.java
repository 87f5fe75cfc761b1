package com.sap.ndb.studio.bi.models.importbw.bwmodel.impl;

import com.sap.conn.jco.JCoRuntimeException;
import com.sap.ndb.studio.bi.models.importbw.BWModelsActivator;
import com.sap.ndb.studio.bi.models.importbw.SAPSystem;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IAttributeModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IBWModel;
import com.sap.ndb.studio.bi.models.importbw.bwmodel.IInfoObjectModel;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

/**
 * Class to hold information for an Attribute.
 *
 */
public class AttributeModel implements IAttributeModel {

	/**
	 * Holds an attribute's metadata and builds an InfoObjectModel from its detail structure. Most
	 * getters read attrInfo or attrIobjHeader, so setInfo must be called first.
	 */
	private IStructureReader attrInfo;
	private IStructureReader attrIobjHeader;
	private InfoObjectModel attrIOBJ;
	private SAPSystem bwSystem;
	private String dbSchema;
	

	@SuppressWarnings("unused")
	private AttributeModel() {
		// not public
	}
	
	public AttributeModel(SAPSystem bwSystem, String dbSchema) {
		// Chains to the private no-argument constructor before storing the system and schema.
		this();
		this.bwSystem = bwSystem;
		this.dbSchema = dbSchema;
	}
	
	/**
	 *
	 * Returns the details of the Attribute
	 */
	@Override
	public IStructureReader getDetails() {
		return this.attrIobjHeader;
	}

	/**
	 *
	 * Set the details of the InfoObject Header
	 *
	 * @param attributeDetails
	 */
	private void setDetails(IStructureReader attributeDetails) {
		this.attrIobjHeader = attributeDetails;
	}

	/**
	 *
	 *  Returns the meta data details of an Attribute
	 */
	@Override
	public IStructureReader getInfo() {
		return this.attrInfo;
	}

	/**
	 *
	 *  Set the metadata details of an Attribute which will eventually be stored as
	 *  InfoObjectModel
	 *
	 * @param attributeInfo
	 */
	public void setInfo(IStructureReader attributeInfo) {

		// set the attribute info
		attrInfo = attributeInfo;
		
		IStructureReader attrDet = attrInfo.getStructureReader(InfoObjectAttribute.DETAIL.toString());

		// set the attribute details
		setDetails(attrDet.getStructureReader(AttributeDetail.HEADER.toString()));

		// set the attribute info object model
		attrIOBJ = new InfoObjectModel(getName(), bwSystem, getBWSchemaName());
		attrIOBJ.setDetails(attrDet.getStructureReader(AttributeDetail.HEADER.toString()));
		attrIOBJ.setBaseCharacteristic(attrDet.getStructureReader(AttributeDetail.REFERENCE_IOBJ_HEADER.toString()));
		
		// If reading the reference compounds throws a JCo runtime exception, the model gets null
		// and setup continues. The message is traced only in debug mode.
		try {
			ITableReader refCompounds = attrDet.getTableReader(AttributeDetail.REFERENCE_COMPOUNDS.toString());
			attrIOBJ.setRefCompounds(refCompounds);
		} catch (JCoRuntimeException e) {
			attrIOBJ.setRefCompounds(null);
			
			if(BWModelsActivator.isDebug()){
				BWModelsActivator.getTracer().trace("/debug", e.getMessage());
			}
		}
		
		// Unlike the reference compounds, exceptions from these two reads propagate to the caller.
		attrIOBJ.setCompounds(attrDet.getTableReader(AttributeDetail.COMPOUNDS.toString()));
		attrIOBJ.setNavigationAttributes(attrDet.getTableReader(AttributeDetail.NAVIGATIONATTRIBUTES.toString()));
	}

	/**
	 *
	 * Return the name of the Attribute
	 */
	@Override
	public String getName() {
		return getInfo().getString(IAttributeModel.InfoObjectAttribute.ATTRINM.toString());
	}

	/**
	 *
	 * Return the description of the InfoObject
	 */
	@Override
	public String getDescription() {
		String desc = null;

		// With no header yet, the name serves as the description.
		if (getDetails() == null)
			return getName();

		desc = getDetails().getString(IInfoObjectModel.InfoObjectDetails.TEXTLONG.toString());
		
		// An empty long text falls back to the short text.
		if (desc.isEmpty()){
			desc = getDetails().getString(IInfoObjectModel.InfoObjectDetails.TEXTSHORT.toString());
		}
		return desc;
	}

	/**
	 *
	 * Return TLOGO type
	 */
	@Override
	public IBWModel.TLOGOType getTLOGOType() {
		return IBWModel.TLOGOType.InfoObject;
	}

	/**
	 *
	 * Returns the BW Schema name
	 */
	@Override
	public String getBWSchemaName() {
		final String bwSchema;
		if (dbSchema != null && !dbSchema.isEmpty()) {
			return dbSchema;
				
		} else {
			// Same rule as the base model, e.g. system "BW1" gives "SAPBW1".
			bwSchema = "SAP" + bwSystem.getSystemName();
		}
			
		return bwSchema;
	}

	/**
	 *
	 * Returns the type of the Attribute
	 */
	@Override
	public IInfoObjectModel.InfoObjectType getInfoObjectType() {
		return IInfoObjectModel.InfoObjectType.getInfoObjectTypeFromValue(getDetails().getString(IInfoObjectModel.InfoObjectDetails.TYPE.toString()));
	}

	/**
	 *
	 * Return whether this InfoObject has a compound
	 */
	@Override
	public boolean hasCompound() {
		// Reads attrIOBJ, which only setInfo creates.
		if (attrIOBJ.getCompounds().getRowCount() > 0)
			return true;
		else
			return false;
	}

	/**
	 *
	 * Return true if the attribute itself contains a flag for attribute
	 */
	@Override
	public boolean hasAttribute() {
		return getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.ATTRIBFL.toString());
	}
	
	@Override
	public boolean isAttribute() {
		return false;
	}
	
	/**
	 * This model supplies no SID or attribute table name; callers get null.
	 */
	@Override
	public String getSIDTable() {
		return null;
	}

	@Override
	public String getAttributeTable(boolean timeDependent) {
		return null;
	}
	
	/**
	 *
	 * Returns true if the text table flag is 1
	 */
	@Override
	public boolean hasText() {
		// Only the value 1 means a text table exists.
		if (getDetails().getInteger(IInfoObjectModel.InfoObjectDetails.TXTTABFL.toString()) == 1) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 *
	 * Units are never language dependent
	 */
	@Override
	public boolean isTextLanguageDependent() {
		// The Unit check comes first, so the flag is never read for units.
		if(getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit ) {
			return false;
		} else {
			// NOLANGU set means language-independent, hence the negation.
			return !getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.NOLANGU.toString());
		}
	}

	/**
	 *
	 * Units are never time dependent
	 */
	@Override
	public boolean isTextTimeDependent() {
		if(getInfoObjectType() == IInfoObjectModel.InfoObjectType.Unit ) {
			return false;
		} else if (getDetails().getInteger(IInfoObjectModel.InfoObjectDetails.TXTTIMFL.toString()) == 1) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 *
	 * Returns the text table
	 */
	@Override
	public String getTextTable() {
		return getDetails().getString(IInfoObjectModel.InfoObjectDetails.TXTTAB.toString());
	}
	
	/**
	 *
	 * Returns the column name
	 */
	@Override
	public String getCHAVLField() {
		return getDetails().getString(IInfoObjectModel.InfoObjectDetails.FIELDNM.toString());
	}
	/**
	 *
	 * Returns the Attribute information object
	 */
	@Override
	public IInfoObjectModel getAttributeInfoObject()  {
		return attrIOBJ;
	}

	/**
	 *
	 * Returns if the attribute is of type navigational
	 */
	@Override
	public boolean isNavigational() {
		// Exact, case-sensitive match on the attribute type "NAV".
		return getInfo().getString(IAttributeModel.InfoObjectAttribute.ATTRITP.toString()).equals("NAV");
	}

	@Override
	public boolean hasOwnMasterDataReadClassImpl() {
		return getDetails().getBoolean(IInfoObjectModel.InfoObjectDetails.MDRCLNM.toString());
	}
}
