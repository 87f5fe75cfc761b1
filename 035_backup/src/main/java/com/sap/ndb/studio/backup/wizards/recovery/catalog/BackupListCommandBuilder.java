/*
 * Assembles the text of a BACKUP LIST DATA or BACKUP COMPLETE LIST DATA statement from values
 * collected through chained setters. Each setter stores one value and returns the builder. build
 * first checks that the values form a valid combination. It then appends the tenant, the UNTIL
 * target, the source, the catalog or log-path source, a fixed LIMIT 10 and an optional OFFSET, in
 * that order. Each clause helper returns either an empty string or a fragment that starts with a
 * space, so the fragments join directly.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BackupListCommandBuilder {
	
	private String timeStamp;
	private String sid;
	
	/**
	 * Holds a copy of the caller's paths and is never null, because setLogBackupPaths replaces its
	 * contents rather than the list itself.
	 */
	private List<String> logBackupPaths = new ArrayList<String>();
	private String selectedDB;
	/**
	 * Only values above zero produce an OFFSET clause, so zero or a negative value starts from the
	 * first row.
	 */
	private int offset;
	
	private String logPosition;

	private String volumeId;

	private boolean useBackintCatalogOnly;

	private boolean completeList;

	private String catalogPath;
	
	public String build() {
		// Unless a complete list is requested, a stopping point must be set, because without one
		// no UNTIL clause can be built.
		if (isInitial(timeStamp) && isInitial(logPosition) && !completeList) {
			throw new IllegalStateException(MessageFormat.format(
				"timeStamp ({0}) or logPosition ({1}) are initial", timeStamp, logPosition));
		}
		// A log position is only accepted together with a volume id.
		if (hasValue(logPosition) && isInitial(volumeId)) {
			throw new IllegalStateException(MessageFormat.format(
				"volumeId ({0}) is initial", volumeId));
		}
		StringBuilder sqlBuilder = new StringBuilder();
		if (completeList) {
			sqlBuilder.append("BACKUP COMPLETE LIST DATA");
		} else {
			sqlBuilder.append("BACKUP LIST DATA");
		}
		sqlBuilder.append(buildForTenantDBClause());
		// A complete list ignores both the timestamp and the log position. Otherwise a set
		// timestamp wins, and the log position is used only when the timestamp is empty.
		if (!completeList) {
			if (hasValue(timeStamp)) {
				sqlBuilder.append(buildUntilTimestampClause());
			} else {
				sqlBuilder.append(buildUntilLogPositionClause());
				sqlBuilder.append(buildAtVolumeIDClause());
			}
		}
		sqlBuilder.append(buildUsingSourceClause(sid));
		// The catalog source is chosen in order of precedence: the backint flag, then an explicit
		// catalog path, then the log backup paths. An empty path list adds nothing.
		if (useBackintCatalogOnly) {
			sqlBuilder.append(" USING CATALOG BACKINT");
		} else if (hasValue(catalogPath)) {
			sqlBuilder.append(buildCatalogPathClause());
		} else {
			sqlBuilder.append(buildUsingLogPathClause());
		}
		// Results are paged ten rows at a time, and setOffset picks the page, so offset 20 gives "
		// LIMIT 10 OFFSET 20".
		sqlBuilder.append(" LIMIT 10");
		sqlBuilder.append(buildOffsetClause());
		return sqlBuilder.toString().trim();
	}

	private String buildForTenantDBClause() {
		if (hasValue(selectedDB)) {
			return MessageFormat.format(" FOR {0}", quoteIdentifier(selectedDB));
		}
		return "";
	}

	private String buildUntilTimestampClause() {
		if (hasValue(timeStamp)) {
			// In MessageFormat a doubled single quote prints as one quote, so timestamp T yields "
			// UNTIL TIMESTAMP 'T'".
			return MessageFormat.format(" UNTIL TIMESTAMP \'\'{0}\'\'", escapeLiteral(timeStamp));
		}
		return "";
	}

	private String buildUntilLogPositionClause() {
		if (hasValue(logPosition)) {
			// The log position and volume id are inserted as given, without quotes, so position
			// 100 and volume 2 give " UNTIL LOG POSITION 100 AT VOLUME 2".
			return MessageFormat.format(" UNTIL LOG POSITION {0}", logPosition);
		}
		return "";
	}

	private Object buildAtVolumeIDClause() {
		if (hasValue(volumeId)) {
			return MessageFormat.format(" AT VOLUME {0}", volumeId);
		}
		return "";
	}

	private String buildUsingSourceClause(String sid) {
		if (hasValue(sid)) {
			return MessageFormat.format(" USING SOURCE \'\'{0}\'\'", escapeLiteral(sid));
		}
		return "";
	}

	private String buildUsingLogPathClause() {
		if (logBackupPaths.isEmpty()) {
			return "";
		}
		return MessageFormat.format(" USING LOG PATH ({0})", buildLogBackupSequence());
	}

	/**
	 * Joins the paths with commas and wraps each one in single quotes. A path that is already
	 * wrapped is unwrapped first so it is not quoted twice, so /a and '/b' give '/a','/b'. A lone
	 * quote character is shorter than two, so it is kept and then escaped.
	 */
	private String buildLogBackupSequence() {
		StringBuilder b = new StringBuilder();
		for (String path : logBackupPaths) {
			if (b.length() != 0)
				b.append(",");
			String value = path;
			if (value.length() >= 2 && value.startsWith("\'") && value.endsWith("\'")) {
				value = value.substring(1, value.length() - 1);
			}
			b.append("\'").append(escapeLiteral(value)).append("\'");
		}
		return b.toString();
	}

	/**
	 * Doubles every single quote so the value stays inside one SQL string literal, so it's becomes
	 * it''s.
	 */
	private static String escapeLiteral(String value) {
		return value.replace("\'", "\'\'");
	}

	private static String quoteIdentifier(String value) {
		// Upper-cases with the root locale so the result does not depend on the default locale,
		// and doubles any embedded double quotes, so my"db becomes "MY""DB".
		return "\"" + value.toUpperCase(Locale.ROOT).replace("\"", "\"\"") + "\"";
	}

	private String buildOffsetClause() {
		if (offset > 0) {
			return new StringBuilder(" OFFSET ").append(String.valueOf(offset)).toString();
		}
		return "";
	}
	
	public String buildCatalogPathClause() {
		if (hasValue(catalogPath)) {
			return MessageFormat.format(" USING CATALOG PATH (\'\'{0}\'\')", escapeLiteral(catalogPath));
		}
		return "";
	}

	public BackupListCommandBuilder setTimestamp(String timeStamp) {
		this.timeStamp = timeStamp;
		return this;
	}

	public BackupListCommandBuilder setSID(String sid) {
		this.sid = sid;
		return this;
	}

	public BackupListCommandBuilder setLogBackupPaths(List<String> logBackupPaths) {
		this.logBackupPaths.clear();
		if (logBackupPaths == null) {
			return this;
		}
		this.logBackupPaths.addAll(logBackupPaths);
		return this;
	}

	public BackupListCommandBuilder setSelectedDB(String selectedDB) {
		this.selectedDB = selectedDB;
		return this;
	}

	public BackupListCommandBuilder setOffset(int offset) {
		this.offset = offset;
		return this;
	}

	/**
	 * Treats null and empty the same way, and hasValue always returns the opposite result.
	 */
	private boolean isInitial(String value) {
		if (value == null || value.isEmpty()) {
			return true;
		}
		return false;
	}

	private boolean hasValue(String value) {
		if (value == null || value.isEmpty()) {
			return false;
		}
		return true;
	}

	public BackupListCommandBuilder setLogPosition(String logPosition) {
		this.logPosition = logPosition;
		return this;
	}

	public BackupListCommandBuilder setVolumeID(String volumeId) {
		this.volumeId = volumeId;
		return this;
	}

	public BackupListCommandBuilder setUseBackintCatalogOnly(boolean value) {
		this.useBackintCatalogOnly = value;
		return this;
	}

	public BackupListCommandBuilder setCompleteList(boolean value) {
		this.completeList = value;
		return this;
	}

	public BackupListCommandBuilder setCatalogPath(String catalogPath) {
		this.catalogPath = catalogPath;
		return this;
	}
}
