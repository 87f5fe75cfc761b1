/*
 * Repository scope kinds, each carrying the decimal string that identifies it in messages;
 * fromEnumValue maps that string back to the constant.
 */
package com.sap.ndb.studio.dwb.repository.core.executor;

import com.sap.ndb.studio.dwb.repository.core.executor.constants.MessageConstants;

public enum RepositoryScopeType implements MessageConstants.IStringValue {
	
	ACTIVE("1"),
	WORKSPACE("2"),
	HISTORICAL("4");
	
	private String value;
	
	RepositoryScopeType(String value) {
        this.value = value;
    }
	
	@Override
	public String getEnumValue() {
		return value;
	}	
	
	public static RepositoryScopeType fromEnumValue( String value ) {
		// Parsing numerically means "4" and "04" both give HISTORICAL. Non-numeric text throws
		// NumberFormatException before the switch, and numbers such as 3 reach the default.
		int idx = Integer.parseInt(value);
		switch (idx) {
			case 1:
				return ACTIVE; 
			case 2:
				return WORKSPACE;
			case 4:
				return HISTORICAL;
			default:
				throw new IllegalArgumentException("Value does not match any defined repository scope type constants");
		}
	}
}
