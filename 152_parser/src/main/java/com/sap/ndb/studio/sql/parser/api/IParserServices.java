package com.sap.ndb.studio.sql.parser.api;

/**
 * The service of the parser for special capabilities
 * 
 */
public interface IParserServices {
	
	/**
	 * 
	 * @param dialect  the dialect to check
	 * @param version the version to check
	 * @return True if the version exists and FALSE otherwise
	 */
	boolean isDialectVersionExist(Dialect dialect, Float version);
	
	/**
	 * 
	 * @param dialect the dialect to check
	 * @return the highest supported version number for given dialect
	 */
	Float getHighestExistingVersionNumberForDialect(Dialect dialect);
	
	/**
	 * 
	 * @param version The version which you are looking for
	 * @return Highest lower version if the given version isn't exist
	 */
	Float getHighestExistingVersionNumberForDialect(Dialect dialect, Float version);
	/**
	 * 
	 * @param dialect the dialect to check
	 * @return the lowest supported version number for given dialect
	 */
	Float getLowestExistingVersionNumberForDialect(Dialect dialect);
}
