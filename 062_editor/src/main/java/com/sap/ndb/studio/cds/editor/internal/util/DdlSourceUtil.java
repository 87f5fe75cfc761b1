/*
 * Turns package and file names into DDL namespace and context identifiers. Names are wrapped in
 * double quotes only when they contain a hyphen or a double quote.
 */
package com.sap.ndb.studio.cds.editor.internal.util;

import org.eclipse.core.resources.IFile;

public class DdlSourceUtil {

	/**
	 * Quotes each dot-separated segment separately, with the dots left outside the quotes, so
	 * my-pkg.sub gives "my-pkg"."sub".
	 */
	public static String getNamespace(String packageName){
		if(!isQuotedNameRequired(packageName)){
			return packageName;
		}
		
		String namespaceValue = "\"" + packageName + "\"";

		String[] segments = packageName.split("\\.");
		if(segments == null || segments.length == 0){
			return namespaceValue;
		}
		
		namespaceValue = "";
		for(int i = 0; i < segments.length; i++){
			namespaceValue = namespaceValue + "\"" + segments[i];
			if(i < (segments.length - 1)){
				namespaceValue = namespaceValue + "\".";
			}else{
				namespaceValue = namespaceValue +  "\"";
			}
		}
		
		return namespaceValue;
	}
	
	public static String getFileNameWithoutExtension(String fileName){
		if(fileName != null){
			int ind = fileName.lastIndexOf(".");
			// Cuts at the last dot after the first character: "a.hdbdd" gives "a", while
			// ".project" is unchanged.
			if(ind > 0){
				return fileName.substring(0, ind);
			}
		}
		return fileName;
	}
	
	public static String getFileNameWithoutExtension(IFile file){
		return getFileNameWithoutExtension(file.getName());
	}
	/**
	 * Applies quotes and extra quotes for context names with "illegal" characters.  
	 */
	public static String getContextName(String fileName){
		// A hyphenated name without quotes comes back wrapped as a whole, so my-file gives
		// "my-file". Names that contain quotes are split at each quote and rejoined with quote
		// characters.
		if(!isQuotedNameRequired(fileName)){
			return fileName;
		}
		
		String contextName = "\"" + fileName + "\"";

		String[] segments = fileName.split("\"");
		if(segments == null || segments.length == 0){
			return contextName;
		}
		
		contextName = "";
		for(int i = 0; i < segments.length; i++){
			contextName = contextName + "\"" + segments[i];
			if(i < (segments.length - 1)){
				contextName = contextName + "\"\"";
			}else{
				contextName = contextName +  "\"";
			}
		}
		
		return contextName;
	}
	public static String getContextName(IFile file){
		return getContextName(getFileNameWithoutExtension(file));
	}
	
	public static boolean isQuotedNameRequired(String name){
		// Null and empty names never need quotes, and neither do names without a hyphen or double
		// quote.
		if(name == null || name.isEmpty()){
			return false;
		}
		
		if(name.contains("-") || name.contains("\"")){
			return true;
		}else{
			return false;	
		}
		
	}
}
