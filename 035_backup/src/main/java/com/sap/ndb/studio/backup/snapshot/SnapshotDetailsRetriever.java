/*
 * Source of the current prepared snapshot; the JDBC retriever implements it.
 */
package com.sap.ndb.studio.backup.snapshot;

public interface SnapshotDetailsRetriever {

	PreparedSnapshot retrieve();

}
