package com.sap.ndb.studio.sdk.base;

import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.i18n.Messages;

/**
 * This class acts like data holder for full qualified name. Full qualified name in HANA
 * is used with different format depending on the type (see examples below).
 * <ul>
 * <li>qualifier, name (catalog) &rarr;&nbsp;"qualifier".name</li>
 * <li>db, qualifier, name (catalog) &rarr;&nbsp;"db"."qualifier".name</li>
 * <li>qualifier, name (repository) &rarr;&nbsp;qualifier::name</li>
 * <li>db, qualifier, name (repository) &rarr;&nbsp;"db".qualifier::name</li>
 * </ul>
 */
public class FullQualifiedName {

	/**
	 * The repository format joins qualifier and name with "::". IConstants.FQN_SEPERATOR holds the
	 * same value.
	 */
	private static final String QUALIFIER_NAME_SEPARATOR_CAT_DT = "::"; //$NON-NLS-1$
	private static final String QUALIFIER_NAME_SEPARATOR_CAT_RT = "."; //$NON-NLS-1$
	/**
	 * Regular expression for a closing quote followed by a dot. Splitting "\"DB\".\"S\".T" on it
	 * gives "\"DB", "\"S" and "T". The leading quote stays on each part and is cut off later.
	 */
	private static final String QUALIFIER_NAME_SPLITTER_CAT_RT = "\"\\."; //$NON-NLS-1$
	private static final String NAME_SUFFIX_SEPARATOR = "."; //$NON-NLS-1$
	private static final String QUOTE = "\""; //$NON-NLS-1$
	/**
	 * Catalog form: a quoted part followed by a dot, e.g. "\"S\".T".
	 */
	private static final String PATTERN_FQN_CAT_RT = "^\".+\"\\..*$"; //$NON-NLS-1$
	/**
	 * The suffix group is optional, so any string containing "::" matches.
	 */
	private static final String PATTERN_FQN_CAT_DT = "^.*::.*(\\.[a-zA-Z0-9]+)?$"; //$NON-NLS-1$
	/**
	 * Only matches when the text after "::" ends in a dot plus letters or digits, e.g.
	 * "pkg::view.ext".
	 */
	private static final String PATTERN_FQN_CAT_DT_WITH_SUFFIX = "^.*::.*(\\.[a-zA-Z0-9]+)$"; //$NON-NLS-1$
	private String nameQualifier;
	private String name;
	private String suffix;
	private String fqNameNoSuffix;
	private String databaseName = null;
	private boolean hasNoSuffix; //indicates an object without suffix, e.g. a package

	private FullQualifiedName() {
		// hide default constructor
	}

	/**
	 * Creates a FullQualifiedName for given parameters.
	 * 
	 * @param nameQualifier Name qualifier or namespace that is part of the full qualified name. (Not null)
	 * @param name Name that is part of the full qualified name. (Not null)
	 * @param suffix File extension suffix that is part of the full qualified name or null if object does not store a suffix.
	 * @param isCatalogRTType true to build the catalog runtime format, false to build the repository format
	 * @return FullQualifiedName for given names and qualifierType
	 * @throws InvalidInputException If either name qualifier or name is null.
	 */
	public static FullQualifiedName create(String nameQualifier, String name, String suffix, boolean isCatalogRTType)
			throws InvalidInputException {
		if (nameQualifier == null || name == null) {
			throw new InvalidInputException(Messages.NAME_QUALIFIER_NULL_XMSG);
		}

		FullQualifiedName fqName = new FullQualifiedName();
		fqName.nameQualifier = nameQualifier;
		fqName.name = name;
		fqName.suffix = suffix;
		// The database name is still null here. The database factories add it afterwards through
		// setDatabaseName.
		fqName.setFullQualifiedName(isCatalogRTType);
		return fqName;
	}

	/**
	 * Creates a FullQualifiedName for given schema name and catalog object name.
	 * 
	 * Creates catalog object type FullQualifiedName: "schemaName".catalogObjectName
	 * 
	 * @param schemaName Name that is part of the full qualified name. (Not null)
	 * @param catalogObjectName Name that is part of the full qualified name. (Not null)
	 * @return FullQualifiedName for given arguments
	 * @throws InvalidInputException If either schema name or catalog object name is null.
	 */
	public static FullQualifiedName createForCatalogObject(String schemaName, String catalogObjectName)
			throws InvalidInputException {
		return FullQualifiedName.create(schemaName, catalogObjectName, null, true);
	}

	/**
	 * Creates a FullQualifiedName for given database name, schema name and catalog object name.
	 * 
	 * Creates catalog object type FullQualifiedName: "databaseName"."schemaName".catalogObjectName
	 * 
	 * @param databaseName Name of the database to use in full qualified name. (Not null)
	 * @param schemaName Name that is part of the full qualified name. (Not null)
	 * @param catalogObjectName Name that is part of the full qualified name. (Not null)
	 * @return FullQualifiedName for given arguments
	 * @throws InvalidInputException If either schema name or catalog object name is null.
	 */
	public static FullQualifiedName createForDatabaseCatalogObject(String databaseName, String schemaName,
			String catalogObjectName) throws InvalidInputException {
		FullQualifiedName fqn = FullQualifiedName.create(schemaName, catalogObjectName, null, true);
		fqn.setDatabaseName(databaseName);
		return fqn;
	}

	/**
	 * Creates a FullQualifiedName for given name qualifier and name.
	 * 
	 * Creates repository object type FullQualifiedName: nameQualifier::name
	 * 
	 * @param packageName Name that is part of the full qualified name. (Not null)
	 * @param objectName Name that is part of the full qualified name. (Not null)
	 * @param suffix File extension suffix that is part of the full qualified name or null if object does not store a suffix.
	 * @return FullQualifiedName for given arguments
	 * @throws InvalidInputException If either package name or object name is null.
	 */
	public static FullQualifiedName createForRepositoryObject(String packageName, String objectName, String suffix)
			throws InvalidInputException {
		return FullQualifiedName.create(packageName, objectName, suffix, false);
	}

	/**
	 * Creates a FullQualifiedName for given database name, name qualifier and name.
	 * 
	 * Creates repository object type FullQualifiedName: "db".nameQualifier::name
	 * 
	 * @param databaseName Name of the database to use in full qualified name. (Not null)
	 * @param packageName Name qualifier that is part of the full qualified name. (Not null)
	 * @param objectName Name that is part of the full qualified name. (Not null)
	 * @param suffix File extension suffix that is part of the full qualified name or null if object does not store a suffix.
	 * @return FullQualifiedName for given arguments
	 * @throws InvalidInputException If either package name or object name is null.
	 */
	public static FullQualifiedName createForRepositoryObject(String databaseName, String packageName, String objectName,
			String suffix) throws InvalidInputException {
		FullQualifiedName fqn = FullQualifiedName.create(packageName, objectName, suffix, false);
		fqn.setDatabaseName(databaseName);
		return fqn;
	}

	/**
	 * Factory that builds a new FullQualifiedName out of a given fully qualified name string.
	 * 
	 * @param fullQualifiedName Full qualified name consisting of database name (optional), name qualifier, name and suffix (optional) as string. (Not null)
	 * @return FullQualifiedName created for given information
	 * @throws InvalidInputException If the full qualified name does not have a valid format.
	 */
	public static FullQualifiedName create(String fullQualifiedName) throws InvalidInputException {
		FullQualifiedName fqName = new FullQualifiedName();
		fqName.setFullQualifiedName(fullQualifiedName);
		return fqName;
	}

	/**
	 * Creates a FullQualifiedName for given full qualified name string and suffix.
	 * 
	 * @param fullQualifiedName Full qualified name as string. (Not null)
	 * @param suffix File extension suffix of the object. Passing null marks the name as having no suffix.
	 * @return FullQualifiedName for given arguments
	 * @throws InvalidInputException If the full qualified name does not have a valid format.
	 */
	public static FullQualifiedName create(String fullQualifiedName, String suffix) throws InvalidInputException {
		FullQualifiedName fqName = new FullQualifiedName();
		if (suffix == null) {
			// Stops the parser from splitting a trailing ".xyz" off as a suffix. With a null
			// suffix, "pkg::a.b" keeps "a.b" as the name.
			fqName.hasNoSuffix = true;
		}
		fqName.suffix = suffix;
		fqName.setFullQualifiedName(fullQualifiedName);
		return fqName;
	}

	/**
	 * @return the databaseName
	 */
	public String getDatabaseName() {
		return databaseName;
	}

	/**
	 * @return the nameQualifier
	 */
	public String getNameQualifier() {
		return nameQualifier;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the suffix, null if name has no suffix e.g. in case of package.
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @return true if the fully qualified name starts with a quote, otherwise false.
	 */
	public boolean isCatalogRTType() {
		// A repository name with a database prefix also starts with a quote. This therefore only
		// tells the two formats apart before setDatabaseName has run.
		return fqNameNoSuffix.startsWith(QUOTE);
	}

	/**
	 * Returns FullQualifiedName represented as string without suffix.
	 * 
	 * @return fqName
	 * 
	 */
	public String getFullQualifiedName() {
		return fqNameNoSuffix;
	}

	/**
	 * Returns FullQualifiedName represented as string with or without suffix depending on input flag and existence of suffix.
	 * 
	 * @param withSuffix Flag to indicate whether suffix should be appended to full qualified name or not.
	 * @return If withSuffix is true and a name has a suffix, then it is included in the result, otherwise no suffix is provided.
	 */
	public String getFullQualifiedName(boolean withSuffix) {
		// For "pkg::view" with suffix "ext" this returns "pkg::view.ext".
		if (withSuffix && suffix != null) {
			StringBuilder fqNameWithSuffix = new StringBuilder(fqNameNoSuffix);
			fqNameWithSuffix.append(NAME_SUFFIX_SEPARATOR);
			fqNameWithSuffix.append(suffix);
			return fqNameWithSuffix.toString();
		}
		return fqNameNoSuffix;
	}

	/**
	 * Builds fully qualified name without suffix using member variables depending on flag value.
	 * 
	 * If the qualifier type is catalog type fully qualified name format looks like following:
	 * <ul>
	 * <li>"nameQualifier".name</li>
	 * <li>"databaseName"."nameQualifier".name</li>
	 * </ul>
	 * 
	 * If the qualifier type is repository type fully qualified name format looks like following:
	 * <ul>
	 * <li>nameQualifier::name</li>
	 * <li>"databaseName".nameQualifier::name</li>
	 * </ul>
	 * 
	 * 
	 * @param isCatalogRTType true to build the catalog runtime format, false to build the repository format
	 */
	private void setFullQualifiedName(boolean isCatalogRTType) {
		StringBuilder fqName = new StringBuilder();

		// The catalog form quotes the qualifier and the repository form leaves it bare. The
		// database name is quoted in both. DB, S, T gives "\"DB\".\"S\".T" or "\"DB\".S::T".
		if (isCatalogRTType) {
			if (databaseName != null) {
				// Start fully qualified name with database name if it is set
				fqName.append(QUOTE);
				fqName.append(databaseName);
				fqName.append(QUOTE);
				fqName.append(QUALIFIER_NAME_SEPARATOR_CAT_RT);
			}

			fqName.append(QUOTE);
			fqName.append(nameQualifier);
			fqName.append(QUOTE);
			fqName.append(QUALIFIER_NAME_SEPARATOR_CAT_RT);
			fqName.append(name);
		}
		else {
			if (databaseName != null) {
				fqName.append(QUOTE);
				fqName.append(databaseName);
				fqName.append(QUOTE);
				fqName.append(QUALIFIER_NAME_SEPARATOR_CAT_RT);
			}

			fqName.append(nameQualifier);
			fqName.append(QUALIFIER_NAME_SEPARATOR_CAT_DT);
			fqName.append(name);
		}

		fqNameNoSuffix = fqName.toString();
	}

	/**
	 * Sets member variables using passed full qualified name as string. The string must either contain the separator "::" or
	 * start with a quoted qualifier followed by ".", optionally followed by a suffix.
	 * 
	 * @param fqName Full qualified name as string.
	 * @throws InvalidInputException If the full qualified name does not have a valid format.
	 */
	private void setFullQualifiedName(String fqName) throws InvalidInputException {
		boolean isCatDt = fqName.matches(PATTERN_FQN_CAT_DT);
		// A suffix is only split off when the caller supplied neither a suffix nor an explicit
		// null one, that is, through create(String).
		boolean isNameContainsSuffix = !hasNoSuffix && (suffix == null && fqName.matches(PATTERN_FQN_CAT_DT_WITH_SUFFIX));
		boolean isCatRt = fqName.matches(PATTERN_FQN_CAT_RT);
		// The string is accepted if any one pattern matches. A null string throws
		// NullPointerException before this check.
		if (!isCatDt && !isNameContainsSuffix && !isCatRt) {
			throw new InvalidInputException(Messages.FQNAME_WRONG_FORMAT_XMSG);
		}

		String qualifierNameSeparator = null;

		if (isNameContainsSuffix) {
			// The last dot starts the suffix: "pkg::view.ext" gives "pkg::view" and "ext".
			int suffixStartIdx = fqName.lastIndexOf(NAME_SUFFIX_SEPARATOR);
			fqNameNoSuffix = fqName.substring(0, suffixStartIdx);
			suffix = fqName.substring(suffixStartIdx + 1);
			qualifierNameSeparator = QUALIFIER_NAME_SEPARATOR_CAT_DT;
		}
		else {
			fqNameNoSuffix = fqName;
			qualifierNameSeparator = isCatRt ? QUALIFIER_NAME_SPLITTER_CAT_RT : QUALIFIER_NAME_SEPARATOR_CAT_DT;
		}

		// Check if name qualifier and name as well as potentially database name are defined inside string and split them using the defined separator
		String[] fragments = fqNameNoSuffix.split(qualifierNameSeparator);
		if (fragments != null) {
			if (fragments.length == 3) {
				// Database, qualifier and name is defined
				if (isCatRt) {
					// substring(1) drops the opening quote that the split leaves in front of each
					// part.
					databaseName = fragments[0].substring(1);
					nameQualifier = fragments[1].substring(1);
				}
				else {
					databaseName = fragments[1];
					nameQualifier = fragments[0].replace(QUOTE, "");
				}
				name = fragments[2];
			}
			else {
				if (fragments.length >= 1) {
					// For "\"S\".T" without a suffix the qualifier is S. A name that had a suffix
					// split off was split on "::" and continues below.
					if (isCatRt && suffix == null) {
						nameQualifier = fragments[0].substring(1);						
					}
					else if (fragments[0].startsWith("\"")) {
						// A quoted database in front of the qualifier is split into DB and pkg.
						// For example, "\"DB\".pkg" comes from "\"DB\".pkg::view.ext".
						String[] fragmentSubParts = fragments[0].split("\"\\.");
						databaseName = fragmentSubParts[0].replace(QUOTE, "");
						
						if (fragmentSubParts.length > 1) {
							nameQualifier = fragmentSubParts[1];	
						}
						
					}
					else {
						nameQualifier = fragments[0];
					}
				}
				else {
					// split drops trailing empty strings, so an input made only of separators,
					// such as "::", leaves no fragments.
					nameQualifier = "";
				}

				if (fragments.length == 2) {
					name = fragments[1];
				}
				else {
					// Any count other than two leaves the name empty. For example, "pkg::" gives
					// one fragment.
					name = "";
				}

			}
		}
		else {
			throw new InvalidInputException(Messages.FQNAME_WRONG_FORMAT_XMSG);
		}

	}

	/**
	 * Sets database name and rebuilds fully qualified name without suffix using already existing member variables.
	 * 
	 * @param databaseName
	 * @throws InvalidInputException
	 */
	private void setDatabaseName(String databaseName) throws InvalidInputException {
		this.databaseName = databaseName;
		// The format is read from the current string, so this must run before a database prefix
		// exists. A second call on a repository name would switch it to the catalog form.
		setFullQualifiedName(isCatalogRTType());
	}

}
