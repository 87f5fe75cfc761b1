/*
 * Contract for creating parsers, with or without a map of settings, and for creating a pad file
 * resolver. Both parser creators may fail with a CoreException.
 */
package com.sap.ndb.studio.parser.rnd.api;

import com.sap.ndb.studio.parser.rnd.intf.IParserExtensibility;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;

public interface IParserFactory {
	IParserExtensibility createParser()throws CoreException;
	IParserExtensibility createParser(Map<String,Object> parser)throws CoreException;
	IPadFileResolver createResolver();
}
