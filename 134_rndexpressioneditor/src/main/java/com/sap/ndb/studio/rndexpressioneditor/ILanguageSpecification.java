/*
 * Declares a language name with its grammar file, JSON file and resolver.
 */
package com.sap.ndb.studio.rndexpressioneditor;

public interface ILanguageSpecification {

	String getLanguage();

	String getGrammerFile();

	String getJsonFile();

	Object getResolver();

}
