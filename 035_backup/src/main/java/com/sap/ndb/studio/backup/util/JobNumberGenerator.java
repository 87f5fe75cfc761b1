/*
 * Hands out job numbers per operation type starting at 1, counting backup and recovery separately
 * by enum ordinal.
 */
package com.sap.ndb.studio.backup.util;

public class JobNumberGenerator {
	static int[] m_JobNumber = { 1, 1 };
	
	public enum OPERATION_TYPE {BACKUP, RECOVERY};

	public static final int getNextJobNumber(OPERATION_TYPE type)
	{
		return m_JobNumber[type.ordinal()]++;
	}
}
