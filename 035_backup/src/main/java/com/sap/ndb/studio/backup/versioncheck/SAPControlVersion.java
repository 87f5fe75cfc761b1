package com.sap.ndb.studio.backup.versioncheck;

/**
 * Describes the versions of the features supported by SAPControl. The names of the constants must match
 * the values in the output the recoverSys.py SAPControl command.
 * <p>
 * Once a feature is supported, it should be added to this list of constants.
 */
public enum SAPControlVersion {

	/**
	 * Feature tags are matched by substring. A line with SNAPSHOTST also matches SNAPSHOT, and
	 * SYSCOPYBACKINT also matches BACKINT.
	 */
	BROESEL,
	N2M,
	BACKINT,
	SYNTAX2,
	SNAPSHOT,
	SYSCOPYBACKINT,
	BACKUPLISTCOMPLETE,
	SYSCOPYBACKINTCATALOG,
	DELTABACKUP,
	CATALOGBACKINT,
	BACKINTINSTALLED,
	CATALOGPATH,
	SYSCOPYMDC,
	SNAPSHOTST
	
}
