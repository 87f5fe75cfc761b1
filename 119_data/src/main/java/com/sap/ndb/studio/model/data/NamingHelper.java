package com.sap.ndb.studio.model.data;

/**
 * 
 * Helper methods to handle fully qualified names of repository and catalog objects
 */
@Deprecated
public class NamingHelper {

	/**
	 * Prefix for every parse failure message. The offending name is appended.
	 */
	private static String QUALIFIED_NAME_INCONSISTENT = "Qualified name inconsistent: ";
	
	
	/**
	 * 
	 * @param fQName
	 * @return true if fully qualified name represents a catalog object; 
	 * false if it represents a repository object
	 * @throws DataModelException
	 */
	static public boolean isFQNameCatalogObject(String fQName) throws DataModelException {
		// Four characters is the shortest accepted input. Classification only looks at the first
		// character: a double quote means catalog form, such as "S".T. Anything else is treated as
		// repository form, such as p::n.
		if (fQName == null || fQName.length()<4) {
			throw new DataModelException(QUALIFIED_NAME_INCONSISTENT + fQName);
		}
		if (fQName.charAt(0)=='"') {
			return true;
		} else {
			return false;
		}
		
	}

	/**
	 * 
	 * @param fQName
	 * @return true if fully qualified name represents a repository object; 
	 * false if it represents a catalog object; 
	 * @throws DataModelException
	 */
	static public boolean isFQNameRepositoryObject(String fQName) throws DataModelException {
		return ! isFQNameCatalogObject(fQName);
	}
	
	static public String getNameQualifierOfFQName(String fQName) throws DataModelException {
		
		if (isFQNameCatalogObject(fQName)) {
			return parseCatalogName(fQName, true);
		} else {
			return parseRepositoryName(fQName, true);
		}
	}

	static public String getUnqualifiedNameOfFQName(String fQName) throws DataModelException {
		if (isFQNameCatalogObject(fQName)) {
			return parseCatalogName(fQName, false);
		} else {
			return parseRepositoryName(fQName, false);
		}
	}

	static private String parseCatalogName(String fQName, boolean returnQualifier) throws DataModelException {
		
		// Drops the opening quote. The qualifier runs up to the next quote and must be non-empty,
		// so it cannot itself contain a quote.
		String remainder = fQName.substring(1);
		
		int quoteIndex = remainder.indexOf('"');
		
		if (quoteIndex < 1) {
			throw new DataModelException(QUALIFIED_NAME_INCONSISTENT + fQName);
		}
		
		String nameQualifier = remainder.substring(0,quoteIndex);
		
		remainder = remainder.substring(quoteIndex+1);
		
		// The closing quote must be followed by a dot and at least one name character. For "S".T
		// the qualifier is S and the name is T.
		if (remainder.length() < 2 || remainder.charAt(0) != '.') {
			throw new DataModelException(QUALIFIED_NAME_INCONSISTENT + fQName);			
		}
		String name = remainder.substring(1);
		
		return returnQualifier ? nameQualifier : name;
		
	}

	static private String parseRepositoryName(String fQName, boolean returnQualifier) throws DataModelException {
		
		// Splits at the first "::", so the name part may contain further "::". For a.b::C the
		// qualifier is a.b and the name is C.
		int separatorIndex = fQName.indexOf("::");
		
		if (separatorIndex < 1) {
			throw new DataModelException(QUALIFIED_NAME_INCONSISTENT + fQName);
		}
		
		String nameQualifier = fQName.substring(0,separatorIndex);
		
		String name = fQName.substring(separatorIndex+2);
		
		// The qualifier is already non-empty here. This mainly rejects names that end in "::".
		if (nameQualifier.length() == 0 || name.length() == 0) {
			throw new DataModelException(QUALIFIED_NAME_INCONSISTENT + fQName);			
		}
		
		return returnQualifier ? nameQualifier : name;
		
	}
	
	/**
	 * builds fQName for catalog object
	 * @param schemaName
	 * @param name
	 */
	static public String buildFQNforCatalogObject(String schemaName, String name) {
		
		// The schema is quoted and the name is not, matching the form that parseCatalogName reads
		// back.
		return '"' + schemaName + '"' + '.' + name;
	}

	/**
	 * builds fQName for repository object.
	 * @param packageName may be null (the name is then returned unqualified)
	 * @param name
	 */
	static public String buildFQNforRepositoryObject(String packageName, String name) {
		// The unqualified result has no "::", so getNameQualifierOfFQName cannot split it.
		return packageName ==null ? name : packageName + "::" + name;
	}
	
	
}
