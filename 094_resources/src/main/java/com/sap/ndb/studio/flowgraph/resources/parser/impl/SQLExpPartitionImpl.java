/*
 * Holds one span of parsed SQL expression text, tagged with either a partition type or a region
 * type, and exposes it through the SQLExpressionPartition getters. A span is located by a start
 * offset and length, by a line and character position, or by both, and any position that is not
 * known is stored as -1. The offset-based creators compute length as stopIdx minus startIdx,
 * treating stopIdx as exclusive. The line-based constructor can derive an offset only on the first
 * line. Public setters let callers change every field after creation.
 */
package com.sap.ndb.studio.flowgraph.resources.parser.impl;

import com.sap.ndb.studio.flowgraph.resources.parser.SQLExpressionPartition;
import com.sap.ndb.studio.flowgraph.resources.parser.SQLPartitionType;

public class SQLExpPartitionImpl implements SQLExpressionPartition {
	private SQLPartitionType type;
	private RegionType regionType;
	private int line;
	private int charPosInLine;
	private int startIdx;
	private int length;
	private String partitionText;

	@Override
	public SQLPartitionType getType() {
		return type;
	}

	public void setType(SQLPartitionType type) {
		this.type = type;
	}
	
	/**
	 * Delegates to the offset constructor, so length is stopIdx minus startIdx and line and
	 * charPosInLine stay -1.
	 */
	public static SQLExpPartitionImpl createCommentPartition(int startIdx, int stopIdx,String partitionText) {
		SQLExpPartitionImpl ret = new SQLExpPartitionImpl(SQLPartitionType.COMMENT, startIdx, stopIdx, partitionText);
		return ret;
	}
	
	/**
	 * Builds a line-based marker through the deprecated constructor, so type stays null, startIdx
	 * stays -1 and text stays null, and len is stored without the checks that the public line
	 * constructor asserts.
	 */
	public static SQLExpPartitionImpl createMarkerPartition(int line, int charPos, int len) {
		SQLExpPartitionImpl ret = new SQLExpPartitionImpl(RegionType.MARKER);
		ret.line = line;
		ret.charPosInLine = charPos;
		ret.length = len;
		return ret;
	}
	
	/**
	 * With assertions enabled, stopIdx must exceed startIdx; for example, 10 and 14 give length 4,
	 * while equal indices fail the assert.
	 */
	public static SQLExpPartitionImpl createIdentiferPartition(int startIdx, int stopIdx, String partitionText) {
		SQLExpPartitionImpl ret = new SQLExpPartitionImpl(SQLPartitionType.IDENTIFIER, startIdx, stopIdx, partitionText);
		ret.line = -1;
		ret.charPosInLine = -1;
		ret.length = stopIdx - startIdx;
		ret.startIdx = startIdx;
		ret.partitionText = partitionText;
		assert ret.length > 0;
		return ret;
	}
	
	/**
	 * Create a partition of the given type whose indices
	 * represent an offset into the parsed string
	 */
	public static SQLExpPartitionImpl createPartition(SQLPartitionType type, int startIdx, int stopIdx, String partitionText) {
		return new SQLExpPartitionImpl(type, startIdx, stopIdx, partitionText);
	}
	
	private SQLExpPartitionImpl(SQLPartitionType type, int startIdx, int stopIdx, String partitionText) {
		this.type = type;
		this.line = -1;
		this.charPosInLine = -1;
		this.startIdx = startIdx;
		// stopIdx is exclusive, so startIdx 3 and stopIdx 8 give length 5.
		this.length = stopIdx - startIdx;
		this.partitionText = partitionText;
	}
	
	@Deprecated
	private SQLExpPartitionImpl(RegionType type) {
		this.regionType = type;
		this.line = -1;
		this.charPosInLine = -1;
		this.startIdx = -1;
		this.length = -1;
		this.partitionText = null;
	}
	
	/**
	 * Create a partition region type and indices
	 * represents an offset into the parsed string
	 */
	public SQLExpPartitionImpl(RegionType type, int startIdx, int stopIdx, String fullText) {
		assert fullText != null;
		this.regionType = type;
		this.line = -1;
		this.charPosInLine = -1;
		this.startIdx = startIdx;
		this.length = stopIdx - startIdx;
		// The text is cut from the full string with the same exclusive end, so the indices must
		// satisfy 0 <= startIdx <= stopIdx <= fullText.length(), or substring throws.
		this.partitionText = fullText.substring(startIdx, stopIdx);
	}
	
	/**
	 * Create a partition from a line and character position; the start index
	 * is only known for the first line
	 */
	public SQLExpPartitionImpl(RegionType type, int line, int charPosInLine, int len, String regionText) {
		assert line > 0;
		assert charPosInLine >= 0;
		assert len >= 0;
		this.regionType = type;
		this.line = line;
		this.charPosInLine = charPosInLine;
		this.length = len;
		this.startIdx = line == 1 ? charPosInLine : -1;	 
		this.partitionText = regionText;
	}
	
	@Override
	public RegionType getRegionType() {
		return regionType;
	}
	
	public void setRegionType(RegionType type) {
		this.regionType = type;
	}
	
	@Override
	public int getStartIdx() {
		return startIdx;
	}
	
	public void setStartIdx(int offset) {
		this.startIdx = offset;
	}

	@Override
	public int getLength() {
		return length;
	}
	
	/**
	 * Sets the length despite the getter-style name, and stores the value without checking it
	 * against the stored text.
	 */
	public void getLength(int len) {
		this.length = len;
	}
	
	@Override
	public String getText() {	
		return partitionText;
	}
	
	public void setPartitionText(String text) {
		partitionText = text;
	}

	@Override
	public int getLine() {
		return line;
	}
	
	public void setLine(int line) {
		this.line = line;
	}

	@Override
	public int getCharPosInLine() {
		return charPosInLine;
	}
	
	public void setCharPosInLine(int charPosInLine) {
		this.charPosInLine = charPosInLine;
	}
	
}
