/*
 * Describes a BW InfoObject. getDetails and getBaseCharacteristicHeader expose raw structures,
 * getCompounds, getRefCompounds and getNavigationAttributes return tables, and getAttributes
 * yields IAttributeModel entries, each of which leads back to an IInfoObjectModel through
 * getAttributeInfoObject. Other methods name the SID, attribute, text, P and Q tables and the
 * field names used in fact and active tables. The nested enums translate BW's short codes for
 * object type, aggregation, unit and key figure kind.
 */
package com.sap.ndb.studio.bi.models.importbw.bwmodel;

import com.sap.ndb.studio.bi.models.importbw.jcowrapper.IStructureReader;
import com.sap.ndb.studio.bi.models.importbw.jcowrapper.ITableReader;

import java.util.List;

public interface IInfoObjectModel extends IBWModel {
	
	public enum AggregationTypeKeyFigure {
		Sum("SUM"), Max("MAX"), Min("MIN");
		
		private String val;
		private AggregationTypeKeyFigure(String value){
			val = value;
		}
		
		public String getValue(){
			return val;
		}
		
		/**
		 * Matches ignoring case, so "sum", "Sum" and "SUM" all give Sum. An unknown code returns
		 * null, and a null argument throws NullPointerException because equalsIgnoreCase is called
		 * on it.
		 */
		public static AggregationTypeKeyFigure getAggregationTypeKeyFigureFromValue(String value){
			if(value.equalsIgnoreCase(AggregationTypeKeyFigure.Sum.getValue()))
				return AggregationTypeKeyFigure.Sum;
			else if(value.equalsIgnoreCase(AggregationTypeKeyFigure.Max.getValue()))
				return AggregationTypeKeyFigure.Max;
			else if(value.equalsIgnoreCase(AggregationTypeKeyFigure.Min.getValue()))
				return AggregationTypeKeyFigure.Min;
			return null;
		}
	}
	
	/**
	 * Unlike the other code enums here, it has no lookup from code. Its "UNI" code is also the
	 * code of InfoObjectType.Unit, but the two constants belong to unrelated types.
	 */
	public enum UnitType {
		Currency("CUR"), UnitsOfMeasure("UNI");
		
		private String val;
		private UnitType(String value){
			val = value;
		}
		
		public String getValue(){
			return val;
		}
	}
	
	public enum InfoObjectType {
		Characteristic("CHA"), Time("TIM"), Unit("UNI"), DataPackage("DPA"), KeyFigure("KYF");
		
		private String val;
		private InfoObjectType(String value){
			val = value;
		}
		
		public String getValue(){
			return val;
		}
		
		/**
		 * Uses the same case-insensitive matching as the aggregation lookup: "kyf" gives
		 * KeyFigure, unknown codes give null, and null input throws.
		 */
		public static InfoObjectType getInfoObjectTypeFromValue(String value){
			if(value.equalsIgnoreCase(InfoObjectType.Characteristic.getValue()))
				return InfoObjectType.Characteristic;
			else if(value.equalsIgnoreCase(InfoObjectType.DataPackage.getValue()))
				return InfoObjectType.DataPackage;
			else if(value.equalsIgnoreCase(InfoObjectType.KeyFigure.getValue()))
				return InfoObjectType.KeyFigure;
			else if(value.equalsIgnoreCase(InfoObjectType.Time.getValue()))
				return InfoObjectType.Time;
			else if(value.equalsIgnoreCase(InfoObjectType.Unit.getValue()))
				return InfoObjectType.Unit;
			return null;
		}
	}
	
	public enum KeyFigureType {
		Quantity("QUA"), Amount("AMO"), Date("DAT"), Number("NUM");
		
		private String val;
		private KeyFigureType(String value){
			val = value;
		}
		
		public String getValue(){
			return val;
		}
		
		/**
		 * Follows the same rule, so "amo" resolves to Amount and anything outside the four codes
		 * returns null.
		 */
		public static KeyFigureType getKeyFigureTypeFromValue(String value){
			if(value.equalsIgnoreCase(KeyFigureType.Quantity.getValue()))
				return KeyFigureType.Quantity;
			else if(value.equalsIgnoreCase(KeyFigureType.Amount.getValue()))
				return KeyFigureType.Amount;
			else if(value.equalsIgnoreCase(KeyFigureType.Date.getValue()))
				return KeyFigureType.Date;
			else if(value.equalsIgnoreCase(KeyFigureType.Number.getValue()))
				return KeyFigureType.Number;
			return null;
		}
	}
	
	public enum InfoObjectDetails{
		INFOOBJECT, VERSION, TYPE, OBJSTAT, ACTIVFL, FIELDNM, CONTREL, ATRONLYFL, LOGSYS, OWNER, 
		TSTPNM, TIMESTMP, TEXTSHORT, TEXTLONG, CHACONST, CHAPRSNT, CHANAV, CHASEL, CHABASNM,  
		NOVALFL, BCHREFFL, CMPSTA, ATTRIBFL, TIMDEPFL, NOLANGU, TXTSHFL, TXTMDFL, TXTLGFL, 
		DBROUTID, HIETABFL, HIEVERFL, HIENMTFL, HIENDTFL, HIEINTFL,
		DATATP, INTLEN, CONVEXIT, FVALEX, LOWERCASE, KYFTP, 
		NCUMFL, FIXCUKY, FIXUNIT, AGGRGEN, AGGREXC, AGGRCHA, KYFDECIM, KYFPRSNT, KYFNAV, 
		UNINM, CHKTAB, DKFTP, UNITP, PROTECFL, CONTTIMESTMP, BWAPPL, AUTHRELFL, 
		BDSFL, ODSFL, DEFMEMBER, TXTDEF,
		GISTP, GISATTRINM, APPLNM, TXTTIMFL, TXTTABFL, IOBJROUT, NUMBRANR, CNVSTATE, SIDCONVERT, 
		SIDMONFL, OUTPUTLEN, IOBJSIZCAT, IOBJDATCLS,
		CHNTAB, CHTTAB, TXTTAB, HIETAB, HINTAB, 
		F4QUERYEXEC, MASTAUTHFL, INFOAREA, EXPDSOURCEFL, HIESIGNCH, CHECKODS, PACKFL, AUTHFIELD, 
		LENG, DECIMALS, PRIVATEFL, CHATP, MDRCLNM, MDRCLPA, TREXFL, HIETJOINFL, HIETP, HIECLNM, HIECLPA
	}
	
	public enum InfoObjectCompound{
		INFOOBJECT, OBJVERS, POSIT, IOBJCMP, CMPTP
	}
	
	/**
	 * Equal to IAttributeModel.SID. A class implementing both interfaces must qualify SID, because
	 * an unqualified reference would be ambiguous.
	 */
	public static final String SID = "SID";
	
	public IStructureReader getDetails();
	
	public IStructureReader getBaseCharacteristicHeader();
	
	public InfoObjectType getInfoObjectType();
	
	public boolean hasCompound();
	
	public ITableReader getCompounds();
	
	public ITableReader getRefCompounds();
	
	public boolean hasAttribute();
	
	public List<IAttributeModel> getAttributes();
	
	public boolean isAttribute();
	
	public ITableReader getNavigationAttributes();
	
	public String getSIDTable();
	
	public String getAttributeTable(boolean convert);
	
	public boolean hasText();
	public boolean isTextLanguageDependent();
	public boolean isTextTimeDependent();
	public String getTextTable();
	
	public boolean hasOwnMasterDataReadClassImpl();
	
	public String getSIDFieldName();
	
	public String getFieldName();
	
	public String getInfoObjectFieldNameInFactTable(String info);
	
	public String getInfoObjectFieldNameInActiveTable();
	
	public String getCHAVLField();
	
	public String getCHAVLFieldOfBaseChar();
	
	public String getPTable();
	public String getQTable();
	public boolean hasMasterDataTable();
}
