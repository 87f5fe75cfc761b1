/*
 * Describes one attribute attached to a characteristic. Its raw info and detail structures come
 * through IStructureReader, while the other methods answer type, compounding and text questions
 * and name the SID, attribute and text tables, mirroring the same-named methods on
 * IInfoObjectModel. getAttributeInfoObject reaches the full model of the attribute's own
 * InfoObject.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel;

import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;

public interface IAttributeModel extends IBWModel {
	
	public enum InfoObjectAttribute {
		CHABASNM, OBJVERS, ATTRINM, POSIT, ATTRITP, F4ORDER, ATRTIMFL, DETAIL	
	}

	public enum AttributeDetail {
		HEADER, REFERENCE_IOBJ_HEADER, IS_NAV_ATTRIBUTE, COMPOUNDS, REFERENCE_COMPOUNDS, NAVIGATIONATTRIBUTES, ATRNAVINFOPROVIDER, HIERARCHYCHARACTERISTICS, ELIMINATION
	}
	
	public static final String SID = "SID";
	
	public IStructureReader getInfo();
	public IStructureReader getDetails();
	public IInfoObjectModel.InfoObjectType getInfoObjectType();
	public boolean hasCompound();
	public boolean hasAttribute();
	
	public boolean isAttribute();
	
	public String getSIDTable();
	public String getAttributeTable(boolean convert);
	
	public boolean hasText();
	public boolean isTextLanguageDependent();
	public boolean isTextTimeDependent();
	public String getTextTable();
	
	public boolean hasOwnMasterDataReadClassImpl();
	
	public boolean isNavigational();
	
	public String getCHAVLField();
	
	public IInfoObjectModel getAttributeInfoObject();

}
