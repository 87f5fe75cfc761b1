/*
 * Pairs each encoding offered for file reading with the charset name used to decode its bytes;
 * DEFAULT carries none, so the CSV reader falls back to the platform charset.
 */
package com.sap.ndb.studio.bi.filedataupload.enums;

public enum FileEncoding {

	DEFAULT("Default", null),
	ASCII("US-ASCII", "US-ASCII"),
	ISO_8859_1("ISO-8859-1", "ISO-8859-1"),
	UTF_8("UTF-8", "UTF-8"),
	UTF_16("UTF-16", "UTF-16"),
	UNICODE_BIG_ENDIAN("UCS2-Big Endian", "UTF-16BE"),
	UNICODE_LITTLE_ENDIAN("UCS2-Little Endian", "UTF-16LE");
	
	
	private String displayName;
	private String code;
	
	FileEncoding(String displayName, String code) {
		this.displayName = displayName;
		this.code = code;
	}
	
	public String getDisplayName(){
		return displayName;
	}
	
	public String getCode(){
		return code;
	}
	
	/**
	 * Matches either code or label, ignoring case, so "utf-16le" gives UNICODE_LITTLE_ENDIAN; null
	 * or no match gives DEFAULT.
	 */
	public static FileEncoding getFileEncoding(String fileEncoding){
		if (fileEncoding != null)
		{
			for (FileEncoding encoding : FileEncoding.values()){
				if (fileEncoding.equalsIgnoreCase(encoding.getCode()) || fileEncoding.equalsIgnoreCase(encoding.getDisplayName())){
					return encoding;
				}
			}
		}

		return DEFAULT;
	}
}
