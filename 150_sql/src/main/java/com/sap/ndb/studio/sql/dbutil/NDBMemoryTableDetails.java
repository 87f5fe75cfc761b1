package com.sap.ndb.studio.sql.dbutil;

import com.sap.ndb.studio.sql.i18n.Resources;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects the attributes and is responsible for the UI representation of memory specific attributes of a table in NDB
 * 
 */
public class NDBMemoryTableDetails {
	
	/** describes how to interpret the data/values of the attributes */
	public static final String UNIT_NUMBER = "N";
	public static final String UNIT_BYTE = "B";
	public static final String UNIT_TIMESTAMP = "T";
	
	/**
	 * Enum for the different Types of MemoryAttributes;
	 * ROWSTORAGE - memory attribute for row store
	 * GENERAL - describes general kind of memory attributes
	 * COLUMNSTORAGE - memory attributes in context of the column store 
	 */
	public enum NDBMemoryTabAttrType{
		GENERAL,
		ROW_STORAGE,
		COLUMN_STORAGE;	
	}
	
	/**
	 * Enum for the Column names, Values shall be displayed in the Table Details table in NDB
	 */
	public enum NDBMemoryTabAttrDef{
		
		/**
		 * For record count and table size the same resource serves as both the long and the short
		 * description, so both headings show the same text.
		 */
		RECORD_COUNT(Resources.RecordCount_XFLD, Resources.RecordCount_XFLD, NDBMemoryTabAttrType.GENERAL, UNIT_NUMBER),
		TABLE_SIZE(Resources.TableSize_XFLD,Resources.TableSize_XFLD, NDBMemoryTabAttrType.GENERAL, UNIT_BYTE),
		DISK_SIZE(Resources.UsedDiskSize_XFLD, Resources.UsedDiskSizeShort_XFLD, NDBMemoryTabAttrType.GENERAL, UNIT_BYTE),
		MEMORY_SIZE_IN_DELTA(Resources.SizeDelta_XFLD, Resources.SizeDeltaShort_XFLD, NDBMemoryTabAttrType.COLUMN_STORAGE, UNIT_BYTE),
		MEMORY_SIZE_IN_MAIN(Resources.SizeMain_XFLD, Resources.SizeMainShort_XFLD, NDBMemoryTabAttrType.COLUMN_STORAGE, UNIT_BYTE),
		ALLOCATED_TOTAL_SIZE(Resources.AllocatedSizeTotal_XFLD, Resources.AllocatedSizeTotalShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		USED_TOTAL_SIZE(Resources.UsedSizeTotal_XFLD, Resources.UsedSizeTotalShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		ALLOCATED_FIXED_PART_SIZE(Resources.AllocatedSizeFixed_XFLD, Resources.AllocatedSizeFixedShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		USED_FIXED_PART_SIZE(Resources.UsedSizeFixed_XFLD, Resources.UsedSizeFixedShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		FIXED_PART_FREE_SIZE(Resources.FreeSizeFixed_XFLD, Resources.FreeSizeFixedShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		FIXED_PAGE_HEADER_SIZE(Resources.SizeOfPageHeaders_XFLD, Resources.SizeOfPageHeadersShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		ALLOCATED_VARIABLE_PART_SIZE(Resources.AllocatedSizeVariable_XFLD, Resources.AllocatedSizeFixedShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		USED_VARIABLE_PART_SIZE(Resources.UsedSizeVariable_XFLD, Resources.UsedSizeFixedShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, UNIT_BYTE),
		ESTIMATED_MAX_MEMORY_SIZE_IN_TOTAL(Resources.EstimatedMem_XFLD, Resources.EstimatedMemShort_XFLD, NDBMemoryTabAttrType.COLUMN_STORAGE, UNIT_BYTE),
		/**
		 * This entry carries none of the unit constants, so code that switches on the unit must
		 * not assume a number, byte count or timestamp here.
		 */
		ROW_TABLE_LOCATION(Resources.Table_Location_XFLD, Resources.Table_LocationShort_XFLD, NDBMemoryTabAttrType.ROW_STORAGE, "");

		private NDBMemoryTabAttrType attributeType = null;
		private String columnDescription = null;
		private String shortColumnDesc = null;
		/**
		 * The constructor always overwrites this default, because every constant passes its unit
		 * explicitly.
		 */
		private String unit = UNIT_BYTE;
		
		/**
		 * Argument order is long description, short description, attribute type, unit.
		 */
		private NDBMemoryTabAttrDef(String columnDescription, String shortColumnDesc, NDBMemoryTabAttrType attributeDataType, String unit) {
			this.attributeType = attributeDataType;
			this.columnDescription = columnDescription;
			this.shortColumnDesc = shortColumnDesc;
			this.unit = unit;
		}

		public NDBMemoryTabAttrType getAttributeDataType() {
			return attributeType;
		}

		public String getColumnDescription() {
			return columnDescription;
		}
		
		public String getShortColumnDesc() {
			return shortColumnDesc;
		}
		
		public String getUnit() {
			return unit;
		}
	}
	
	// holds all attributes and their values - is the single point of truth
	private Map<NDBMemoryTabAttrDef, Object> attributes = new HashMap<NDBMemoryTabAttrDef, Object>();
	
	/**
	 * @return The changeable Map of Attributes and Values
	 */
	public Map<NDBMemoryTabAttrDef, Object> getAttributes() {
		// Returns the live map, not a copy. Changes made through it are seen by getAttribute and
		// setAttribute.
		return attributes;
	}
	
	/**
	 * @param anNDBMemoryAttribute The key of attribute, whose value shall be retrieved
	 * @return The attribute's value
	 */
	public Object getAttribute(NDBMemoryTabAttrDef anNDBMemoryAttribute) {
		// Returns null for an attribute that was never set, and also for one that was explicitly
		// set to null.
		return attributes.get(anNDBMemoryAttribute);
	}
	
	/**
	 * @param anNDBMemoryAttribute The key of the attribute, whose value shall be set
	 * @param value The new value
	 */
	public void setAttribute(NDBMemoryTabAttrDef anNDBMemoryAttribute, Object value) {
		// Replaces any earlier value for the same key. A null value is stored as given.
		attributes.put(anNDBMemoryAttribute, value);
	}
}
