/*
 * Lists the built-in type names the editor offers for a numeric version.
 * getPrimitiveTypeNamesWithProject gets that version for a project from CdsVersionCheckUtil and
 * passes it to getPrimitiveTypeNames, which appends names cumulatively for each version threshold.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.CdsVersionCheckUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.NullProgressMonitor;

public class PrimitiveTypeUtil {

	/**
	 * Boolean is added only from version 2 on.
	 */
	public static final String BOOLEAN = "Boolean";

	public static List<String> getPrimitiveTypeNamesWithProject(IProject project, boolean withParameters) {
		// check the target database, which determines the available types
		try {
			// A null version falls back to 5. An OutdatedClientException yields an empty list
			// instead of propagating.
			Integer version = CdsVersionCheckUtil.getAndCheckCdsFeature(new NullProgressMonitor(), project, false);
			if (version == null) {
				version = Integer.parseInt("5");
			}

			return getPrimitiveTypeNames(version, withParameters);

		} catch (DatabaseUtil.OutdatedClientException e) {
			return new ArrayList<String>();
		}
	}

	/**
	 * Thresholds are cumulative and the order is fixed. Version 1 gives 13 names, version 2 adds
	 * Boolean for 14, and version 3 or higher adds 12 names prefixed "hana." for 26. Version 0 or
	 * below gives an empty list. withParameters switches types that take arguments to placeholder
	 * forms such as "String(len)" or "Decimal(precision, scale)".
	 */
	public static List<String> getPrimitiveTypeNames(int version, boolean withParameters) {
		List<String> result = new ArrayList<String>();

		if (version >= 1) {
			if (withParameters) {
				result.add("String(len)");
			} else {
				result.add("String");
			}
			result.add("LargeString");
			if (withParameters) {
				result.add("Binary(len)");
			} else {
				result.add("Binary");
			}
			result.add("LargeBinary");
			result.add("Integer");
			result.add("Integer64");
			if (withParameters) {
				result.add("Decimal(precision, scale)");
			} else {
				result.add("Decimal");
			}
			result.add("DecimalFloat");
			result.add("BinaryFloat");
			result.add("LocalDate");
			result.add("LocalTime");
			result.add("UTCDateTime");
			result.add("UTCTimestamp");
		}
		if (version >= 2) {
			result.add(BOOLEAN);
		}

		if (version >= 3) {
			if (withParameters) {
				result.add("hana.ALPHANUM(len)");
			} else {
				result.add("hana.ALPHANUM");
			}
			result.add("hana.SMALLINT");
			result.add("hana.TINYINT");
			result.add("hana.SMALLDECIMAL");
			result.add("hana.REAL");

			if (withParameters) {
				result.add("hana.CHAR(len)");
			} else {
				result.add("hana.CHAR");
			}
			if (withParameters) {
				result.add("hana.NCHAR(len)");
			} else {
				result.add("hana.NCHAR");
			}
			if (withParameters) {
				result.add("hana.VARCHAR(len)");
			} else {
				result.add("hana.VARCHAR");
			}
			result.add("hana.CLOB");
			if (withParameters) {
				result.add("hana.BINARY(len)");
			} else {
				result.add("hana.BINARY");
			}
			result.add("hana.ST_POINT");
			result.add("hana.ST_GEOMETRY");
		}
		return result;
	}

}
