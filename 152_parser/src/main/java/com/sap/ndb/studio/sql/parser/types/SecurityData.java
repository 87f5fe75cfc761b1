package com.sap.ndb.studio.sql.parser.types;

public enum SecurityData {
	/**
	 * getValue yields 0 for Definer, 1 for Invoker and 2 for NotDefined.
	 */
	Definer(0), Invoker(1), NotDefined(2);

	private int value;

	private SecurityData(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}

/*
 CREATE PROCEDURE <procedure_name>(IN <parameter_name> <table_type>)
 	[LANGUAGE <language_data>]
	[SQL SECURITY <security_data>]
	[DEFAULT SCHEMA <default_schema>]
	[READS SQL DATA [WITH RESULT VIEW <view_name>] | AS]
	<procedure_body>;
 */
