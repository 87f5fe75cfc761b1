package com.sap.ndb.studio.flowgraph.resources.parser;

/**
 * Constants carry no explicit codes, so anything relying on ordinal() or values() order shifts
 * when an entry is inserted. Plain and custom keywords share one flat list.
 */
public enum SQLKeyword
{
	ALL,
	AND,
	AS,
	ASC,
	BEGIN,					// marks the start of a block
	BY,						// used in combination with ORDER, DESC, ASC
	BEGIN_SCRIPT,			// custom keyword
	CALL,					// call procedure
	CATCH,					// custom keyword
	CHAR,
	CHARACTER,				 
	CONVERT,				// used in expression
	CASE,					// used in expression
	CUSTOM,					// custom keyword



	CREATE,					// "CREATE schema;" or "CREATE SYNONYM FOR table;"
	CREATE_INDEX,			// custom keyword. used to determine whether a CREATE is CREATE TABLE or CREATE SYNONYM
	DATAFLOW,				// custom keyword
	DATE,
	DATETIME,
	DECIMAL,				
	DECLARE,
	DESC,
	DISTINCT,				// used in SELECT	
	DOMAIN,
	DEFAULT,
	DOUBLE,					
	DATASTORE,				// custom keyword
	DATABASE,				// custom keyword

	ELSE,
	END,					// custom keyword
	END_TRY,				// custom keyword

	FILE,
	FOREIGN,
	FROM,
	FLOWOUTPUT,				// custom keyword
	FUNCTION,				// custom keyword

	GENERATED,				// used for generated columns
	GLOBAL,					// is followed by temporary
	GROUP,					// used in SELECT
	GUID,					// used in FUNCTION signature
	
	HAVING,					// used in SELECT

	IF,
	IN,
	INPUT,					// used to specify an INPUT varying: chained INPUT and OUTPUT
	/**
	 * INT and INTEGER are separate constants, so valueOf and switch statements distinguish them.
	 */
	INT,					// used in CREATE PROCEDURE 
	INTEGER,
	INTERVAL,
	IS,						// used in SELECT; "IS NULL"

	KEY,					// used in FOREIGN KEY

	LIKE,					// used in expression
	LOAD,					// used in LOAD WITH TABLE_LOADER
	/**
	 * valueOf needs this exact spelling, LXOKUP.
	 */
	LXOKUP,					// custom keyword
	LONG,					// is followed by char

	NONE,					// current a manual entry
	NOT,					// current a manual entry
	NULL,					// used in column definition and CREATE PROCEDURE
	NUMERIC,				// custom keyword 
	
	OR,
	ON,
	ORDER,					// is followed by BY
	OUT,					// used in CREATE PROCEDURE
	OUTPUT,
	
	PARALLEL,				// used in CREATE PROCEDURE
	PIPE,					// custom keyword
	PLAN,					// custom keyword
	PRIMARY,				// is followed by KEY (PK)
	PROJECT,				// custom
	READ,					// is followed by WRITE
	REFERENCES,				// used in FOREIGN KEY
	RETURN,					// custom keyword
	RETURNS,				// custom keyword
	REAL,
	
	SELECT,					// SELECT statement and SELECT INTO
	SESSION,				// custom keyword
	SET,					// custom keyword
	SYSTEM,
	
	TABLE,
	TABLE_READER,			// custom keyword
	TABLE_LOADER,			// custom keyword
	TIME,
	TRANSFORM,				// custom keyword
	TRY,					// custom keyword
	VIEW,		
	VOID,					// used in CREATE PROCEDURE and FUNCTION

	VARCHAR,
	WHERE,
	WHILE,
	UNKNOWN
}
