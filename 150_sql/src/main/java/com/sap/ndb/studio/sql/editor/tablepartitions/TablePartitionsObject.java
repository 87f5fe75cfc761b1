/*
 * Holds the partitioning data of one catalog table for the partitions overview: which partitions
 * sit on each location, the table type, record count, group name, type and subtype, and a set of
 * numeric values each paired with a string. setLocationWithPartitions builds the
 * location-to-partitions map one row at a time and uses currentLocation to tell when a new
 * location starts. The label provider later reads that map to fill one column per location.
 * Equality and hash code depend only on the inherited schema and name, so two objects for the same
 * table match whatever partition data they carry.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.internal.TableNDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class contains all partitioning data of this table, including
 * the partition location.
 */
public class TablePartitionsObject extends TableNDB{
	
	public TablePartitionsObject(IConnectionResource parent, String schema,
			String name, String tableType) {
		super(parent, schema, name, tableType);
	}

	/** Location with his partition of this table */
	private HashMap<String, List<String>> locationWithPartitions = new HashMap<String, List<String>>();
	/** The type of the table (row_table, column_table, partitioned_table) */
	private String type;
	/** Every location of this table could have more then one partition*/
	private List<String> partitions = new ArrayList<String>();
	
	private TablePartitionsOverviewContent content;
	
	/**
	 * Last location passed to setLocationWithPartitions; it stays null until the first pair with
	 * both values non-null.
	 */
	private String currentLocation;
	
	private String possibleLocationRole = "";
	private String possibleLocation = "";
	private long recordCount = 0;
	
	private String groupName = "";
	private String groupType = "";
	private String groupSubtype = "";
	
	private String locationMatch = "";
	
	private long minRowsForPartitioning = 0;
	
	private String minRowsForPartitioningMatch = "";


	private long partitioningThreashold = 0;
	
	private String partitioningThreasholdMatch = "";
	
	private long initialPartiions = 0;
	
	private String initialPartitionMatch = "";
	
	public HashMap<String, List<String>> getLocationWithPartitions() {
		return locationWithPartitions;
	}

	/** This method creates the location/partition combination.
	 * If a location includes more then one partition, then two inserts 
	 * for this location becomes created.
	 * 
	 * E.g. (s1:30003, 0) and (s1:30003, 1) */
	public void setLocationWithPartitions(String location, String partition) {
		// A call with a null location or a null partition is ignored. Rows need to arrive grouped
		// by location, because a location seen again after a different one gets a fresh list that
		// replaces its earlier entry. Example: (s1:30003, 0), (s1:30003, 1), (s2:30003, 0) give
		// s1:30003 -> [0, 1] and s2:30003 -> [0], and a repeated (s2:30003, 0) adds nothing.
		boolean isSaved = false;
		if (partition != null && location != null) {
			if (currentLocation != null && !currentLocation.equals(location)) {
				partitions = new ArrayList<String>();
			}
			// A linear scan, so a partition listed twice for the same location is stored only
			// once.
			if (partitions.size() > 0) {
				for (int i = 0; i < partitions.size(); i++) {
					if (partitions.get(i).toString().equals(partition)) {
						isSaved = true;
						break;
					}
				}
			}
			if (!isSaved) {
				partitions.add(partition);
			}
			// Putting the same list again on every call is harmless, and it also registers a
			// location on its first partition.
			locationWithPartitions.put(location, partitions);
			setCurrentLocation(location);
		}
	}
	
	public long getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(long recordCount) {
		this.recordCount = recordCount;
	}
	
	

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public String getGroupType() {
		return groupType;
	}

	public void setGroupType(String groupType) {
		this.groupType = groupType;
	}

	public String getGroupSubtype() {
		return groupSubtype;
	}

	public void setGroupSubtype(String groupSubtype) {
		this.groupSubtype = groupSubtype;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getCurrentLocation() {
		return currentLocation;
	}

	public void setCurrentLocation(String currentLocation) {
		this.currentLocation = currentLocation;
	}

	public TablePartitionsOverviewContent getContent() {
		return content;
	}

	public void setContent(TablePartitionsOverviewContent content) {
		this.content = content;
	}

	public String getPossibleLocationRole() {
		return possibleLocationRole;
	}

	public void setPossibleLocationRole(String possibleLocationRole) {
		this.possibleLocationRole = possibleLocationRole;
	}

	public String getPossibleLocation() {
		return possibleLocation;
	}

	public void setPossibleLocation(String possibleLocation) {
		this.possibleLocation = possibleLocation;
	}

	public String getLocationMatch() {
		return locationMatch;
	}

	public void setLocationMatch(String locationMatch) {
		this.locationMatch = locationMatch;
	}

	public long getMinRowsForPartitioning() {
		return minRowsForPartitioning;
	}

	public void setMinRowsForPartitioning(long minRowsForPartitioning) {
		this.minRowsForPartitioning = minRowsForPartitioning;
	}

	public String getMinRowsForPartitioningMatch() {
		return minRowsForPartitioningMatch;
	}

	public void setMinRowsForPartitioningMatch(String minRowsForPartitioningMatch) {
		this.minRowsForPartitioningMatch = minRowsForPartitioningMatch;
	}

	public long getPartitioningThreashold() {
		return partitioningThreashold;
	}

	public void setPartitioningThreashold(long partitioningThreashold) {
		this.partitioningThreashold = partitioningThreashold;
	}

	public String getPartitioningThreasholdMatch() {
		return partitioningThreasholdMatch;
	}

	public void setPartitioningThreasholdMatch(String partitioningThreasholdMatch) {
		this.partitioningThreasholdMatch = partitioningThreasholdMatch;
	}

	public long getInitialPartition() {
		return initialPartiions;
	}

	public void setInitialPartition(long initialPartition) {
		this.initialPartiions = initialPartition;
	}
	
	public String getInitialPartitionMatch() {
		return initialPartitionMatch;
	}

	public void setInitialPartitionMatch(String initialPartitionMatch) {
		this.initialPartitionMatch = initialPartitionMatch;
	}

	/**
	 * The hash uses only the inherited schema and name, in step with equals; a null part counts as
	 * 0.
	 */
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((m_schema == null) ? 0 : m_schema.hashCode());
		result = prime * result + ((m_name == null) ? 0 : m_name.hashCode());
		return result;
	}

	/**
	 * Two objects are equal when they have exactly the same class and equal schema and name, with
	 * two nulls counting as a match. Partition data, type and counts are not compared.
	 */
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TablePartitionsObject other = (TablePartitionsObject) obj;
		if (m_schema == null) {
			if (other.m_schema != null)
				return false;
		} else if (!m_schema.equals(other.m_schema))
			return false;
		if (m_name == null) {
			if (other.m_name != null)
				return false;
		} else if (!m_name.equals(other.m_name))
			return false;
		return true;
	}
}
