/*
 * Assembles the text of a BACKUP CHECK ACCESS statement for one backup id from values collected
 * through chained setters. The backup id is checked when it is set and again in build. build
 * appends the tenant, the backup id, the source, the catalog or log-path source and an optional
 * data path, in that order. When a source system id is set, the catalog and log-path clauses are
 * left out entirely. Quoting and escaping follow the same rules as BackupListCommandBuilder.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;

public class CheckAccessCommandBuilder {
	private String backupId;
	private String alternativeDataPath;
	private boolean useBackintCatalogOnly;
	private String sid;
	private String selectedDB;
	private Collection<String> logBackupPaths = new ArrayList<String>();
	private String catalogPath;
	

	public CheckAccessCommandBuilder setBackupID(String backupId) {
		// Rejects null or empty ids with IllegalArgumentException, so a bad id fails at the setter
		// rather than later in build.
		if (isInitial(backupId)) {
			throw new IllegalArgumentException(MessageFormat.format(
					"backupId ({0}) is initial", backupId));
		}
		this.backupId = backupId;
		return this;
	}

	public CheckAccessCommandBuilder setSID(String sid) {
		this.sid = sid;
		return this;
	}

	public CheckAccessCommandBuilder setCatalogPath(String catalogPath) {
		this.catalogPath = catalogPath;
		return this;
	}

	public CheckAccessCommandBuilder setSelectedDB(String selectedDB) {
		this.selectedDB = selectedDB;
		return this;
	}

	public CheckAccessCommandBuilder setLogBackupPaths(
			Collection<String> logBackupPaths) {
		this.logBackupPaths.clear();
		if (logBackupPaths == null) {
			return this;
		}
		this.logBackupPaths.addAll(logBackupPaths);
		return this;
	}

	private boolean isInitial(String value) {
		if (value != null && !value.isEmpty()) {
			return false;
		}
		return true;
	}

	private boolean hasValue(String value) {
		if (value != null && !value.isEmpty()) {
			return true;
		}
		return false;
	}

	public String build() {
		// This check is still needed, because build can be called without setBackupID ever having
		// been called.
		if (isInitial(backupId)) {
			throw new IllegalStateException();
		}
		StringBuilder sqlBuilder = new StringBuilder();
		sqlBuilder.append("BACKUP CHECK ACCESS");
		sqlBuilder.append(getForTenantDBClause());
		// The id is inserted without quotes, so id 42 gives " BACKUP_ID 42".
		sqlBuilder.append(MessageFormat.format(" BACKUP_ID {0}", backupId));
		sqlBuilder.append(buildUsingSourceClause(sid));
		// When a source system id is set, only USING SOURCE is added, and the backint flag,
		// catalog path and log paths are all ignored.
		if (!isSystemCopy()) {
			// Without a source, the backint flag comes first, then the catalog path, then the log
			// paths. For example, catalog path /cat gives "BACKUP CHECK ACCESS BACKUP_ID 42 USING
			// CATALOG PATH ('/cat')".
			if (useBackintCatalogOnly) {
				sqlBuilder.append(" USING CATALOG BACKINT");
			} else if (hasValue(catalogPath)) {
				sqlBuilder.append(buildCatalogPathClause());
			} else {
				sqlBuilder.append(buildUsingLogPathClause());
			}
		}
		if (hasValue(alternativeDataPath)) {
			sqlBuilder.append(buildUseDataPathClause());
		}
		return sqlBuilder.toString().trim();
	}

	private String buildUsingLogPathClause() {
		if (logBackupPaths.isEmpty()) {
			return "";
		}
		return MessageFormat.format(" USING LOG PATH ({0})",
				buildLogBackupSequence());
	}

	private String buildLogBackupSequence() {
		StringBuilder b = new StringBuilder();
		for (String path : logBackupPaths) {
			if (b.length() != 0)
				b.append(",");
			String value = path;
			// A path already wrapped in single quotes is unwrapped before quoting, so '/b' and /b
			// both become '/b'.
			if (value.length() >= 2 && value.startsWith("\'") && value.endsWith("\'")) {
				value = value.substring(1, value.length() - 1);
			}
			b.append("\'").append(escapeLiteral(value)).append("\'");
		}
		return b.toString();
	}

	private static String escapeLiteral(String value) {
		return value.replace("\'", "\'\'");
	}

	private static String quoteIdentifier(String value) {
		return "\"" + value.toUpperCase(Locale.ROOT).replace("\"", "\"\"") + "\"";
	}
	/**
	 * Any non-empty source system id marks the check as a system copy.
	 */
	private boolean isSystemCopy() {
		return hasValue(sid);
	}
	public CheckAccessCommandBuilder setAlternativeDataPath(
			String alternativeDataPath) {
		this.alternativeDataPath = alternativeDataPath;
		return this;
	}

	public CheckAccessCommandBuilder setUseCatalogBackint(
			boolean useBackintCatalogOnly) {
		this.useBackintCatalogOnly = useBackintCatalogOnly;
		return this;
	}
	private String buildUsingSourceClause(String sid) {
		if (hasValue(sid)) {
			return MessageFormat.format(" USING SOURCE \'\'{0}\'\'", escapeLiteral(sid));
		}
		return "";
	}
	

	private String getForTenantDBClause() {
		if (hasValue(selectedDB)) {
			return MessageFormat.format(" FOR {0}", quoteIdentifier(selectedDB));
		}
		return "";
	}
	
	/**
	 * Appended last, after the catalog or log-path clause, with single quotes in the path doubled.
	 */
	private String buildUseDataPathClause() {
		if (hasValue(alternativeDataPath)) {
			return MessageFormat.format(" USING DATA PATH (\'\'{0}\'\')",
					escapeLiteral(alternativeDataPath));
		}
		return "";
	}
	public String buildCatalogPathClause() {
		if (hasValue(catalogPath)) {
			return MessageFormat.format(" USING CATALOG PATH (\'\'{0}\'\')",
					escapeLiteral(catalogPath));
		}
		return "";
	}
}
