/*
 * Builds a four-line text summary of JVM heap use in kilobytes, formatted with the default
 * locale's number grouping.
 */
package com.sap.ndb.planviz.util;

import java.text.NumberFormat;

public class MemoryUtil
{
	private MemoryUtil()
	{}

	public static String getMemoryInfo()
	{
		Runtime runtime = Runtime.getRuntime();
				 
		NumberFormat format = NumberFormat.getInstance();

		StringBuilder sb = new StringBuilder();
		long maxMemory = runtime.maxMemory();
		long allocatedMemory = runtime.totalMemory();
		long freeMemory = runtime.freeMemory();

		// Integer division by 1024 truncates each value to whole kilobytes before formatting.
		sb.append("free memory: " + format.format(freeMemory / 1024) + "\n");
		sb.append("allocated memory: " + format.format(allocatedMemory / 1024) + "\n");
		sb.append("max memory: " + format.format(maxMemory / 1024) + "\n");
		// Adds the heap's unallocated headroom to the free space inside the current heap, e.g. 10
		// MB free of 100 MB allocated, with a 500 MB max, gives 410 MB.
		sb.append("total free memory: " + format.format((freeMemory + (maxMemory - allocatedMemory)) / 1024));

		return sb.toString();
	}
}
