/*
 * Static string helpers that build package-qualified and schema-qualified object names for SQL,
 * plus a lookup of breakpoints by marker name.
 */
package com.sap.ndb.studio.sql.editor.tools;

import com.sap.ndb.studio.tools.common.text.Strings;

import org.eclipse.debug.core.model.IBreakpoint;

public class SQLUtility {

	/**
	 * A null or empty package yields just the file name; otherwise the separator is appended to
	 * the package. For example ("pkg", "p", "/", true) gives pkg/p in double quotes, and (null,
	 * "p", "/", false) gives p.
	 */
	public static String getQualifiedFileName(String packageName, String fileName, String fileSeparator, boolean addQuates) {
		if (packageName != null) {
			if (!packageName.equals("")) {
				packageName = packageName + fileSeparator;
			}
		} else {
			packageName = "";
		}
		String procedureName = "";
		if (addQuates) {
			procedureName = "\"" + packageName + fileName + "\"";
		} else {
			procedureName = packageName + fileName;
		}
		return procedureName;
	}

	/**
	 * Wrapping is delegated to Strings.WrapWithSign with a double quote and the SCEHMA placeholder
	 * as third argument; null and empty handling is decided there.
	 */
	public static String getSchemaName(String schemaId) {
		schemaId = Strings.WrapWithSign(schemaId, "\"", SQLConstants.SCEHMA);
		return schemaId;
	}

	/**
	 * Always quotes the package and file part, so package "pkg", file "proc" and separator "/"
	 * give the wrapped schema, a dot, then pkg/proc in double quotes.
	 */
	public static String getQualifiedFileNameWithSchema(String schemaId, String packageName, String fileNameWithExtension, String fileSeparator) {
		String qualfiedFileName;
		boolean addQuates = true;
		schemaId = getSchemaName(schemaId);
		qualfiedFileName = schemaId + "." + getQualifiedFileName(packageName, fileNameWithExtension, fileSeparator, addQuates);
		return qualfiedFileName;
	}
	
	/**
	 * Each part is wrapped only when its flag is set; the name is passed to WrapWithSign as its
	 * own third argument.
	 */
	public static String getQualifiedFileNameWithSchema(String schemaId, boolean wrapSchema, String qualifiedName, boolean wrapName) {
		String qualfiedFileName;
		String fullSchemaId = schemaId; 
		String fullQualifiedName = qualifiedName;
		
		if (wrapSchema) {
			fullSchemaId = getSchemaName(schemaId);
		}
		if (wrapName) {
			fullQualifiedName = Strings.WrapWithSign(qualifiedName, "\"", qualifiedName);
		}
		
		qualfiedFileName = fullSchemaId + "." + fullQualifiedName;
		return qualfiedFileName;
	}
	
	/**
	 * Returns true at the first breakpoint whose marker name attribute, defaulting to an empty
	 * string, equals fileName; an empty array gives false.
	 */
	public static boolean isFileContainBreakPoints(IBreakpoint[] breakpoints, String fileName){
		for (IBreakpoint breakPoint : breakpoints) {
			if (breakPoint.getMarker().getAttribute("name", "").equals(fileName)) {
				return true;
			}
		}
		return false;
	}
}
