/*
 * Common base of the BW object models: each model reports a name, description, object type and
 * schema name. The nested enums map BW's short codes to Java constants through getValue.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel;

public interface IBWModel {
	
	public enum TLOGOType {
		InfoCube("CUBE"), InfoObject("IOBJ"), ODSObject("ODSO"), InfoArea("AREA"), AuthObject("AUTH"), QuerySnapshot("ELEM"), BWRole("ACGR");
	
		private String val;
		private TLOGOType(String value){
			val = value;
		}
		
		public String getValue(){
			return val;
		}
		
		/**
		 * Compares the argument case-sensitively with the codes in turn and returns null when none
		 * of the checked codes matches. A null argument also yields null, since equals is called
		 * on each constant's code and never on the argument.
		 */
		public static TLOGOType getTLOGOType(String tlogoType){
			if(TLOGOType.InfoCube.getValue().equals(tlogoType))
				return TLOGOType.InfoCube;
			if(TLOGOType.InfoObject.getValue().equals(tlogoType))
				return TLOGOType.InfoObject;
			if(TLOGOType.ODSObject.getValue().equals(tlogoType))
				return TLOGOType.ODSObject;
			if(TLOGOType.InfoArea.getValue().equals(tlogoType))
				return TLOGOType.InfoArea;
			if(TLOGOType.QuerySnapshot.getValue().equals(tlogoType))
				return TLOGOType.QuerySnapshot;
			if(TLOGOType.BWRole.getValue().equals(tlogoType))
				return TLOGOType.BWRole;
			
			return null;
		}
		
	}
	
	public enum ObjectVersion {
		
		Active('A'), Modified('M'), Delivery('D'), New('N');
		
		private char vers;
		private ObjectVersion(char value){
			vers = value;
		}
		
		public char getValue(){
			return vers;
		}
		
	}
	
	public enum SAPNameSpace {
		Customer, SAP, USER_DEFINED;
	}
	
	public String getName();
	
	public String getDescription();
	
	public TLOGOType getTLOGOType();

	public String getBWSchemaName();
	
}
