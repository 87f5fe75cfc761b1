/*
 * Picks which SQL parser grammar version to use for a dialect. It reads the server's GRAMMAR
 * feature version for the SQL component and maps it onto the versions ParserServices has.
 * getRelevantParserVersion calls getParserVersionFromServer and treats its two sentinel results
 * separately from real version numbers.
 */
package com.sap.ndb.studio.sql.editor.parser;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.ParserServices;
import com.sap.ndb.studio.tools.common.versionconfiguration.FeaturesFactorySingelton;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;

public class ParserVersion implements IParserVersion {

	/**
	 * The component name keeps its surrounding single quotes when it is passed to the features
	 * lookup.
	 */
	private static final String COMPONENT_NAME = "\'" + "SQL" + "\'";
	private static final String FEATURE_NAME_GRAMMAR = "GRAMMAR";
	ISAPSystem sapSystem;
	Dialect dialect;

	public ParserVersion(ISAPSystem sapSystem, Dialect dialect) {
		this.sapSystem = sapSystem;
		this.dialect = dialect;
	}

	@Override
	public Float getRelevantParserVersion() {
		ParserServices ps = ParserServices.getInstance();
		Float versionNum = getParserVersionFromServer();

		// No server answer: assume the newest grammar the dialect has.
		if (versionNum.equals(ISupportedFeatures.NO_CONNECTION_TO_SERVER))
			return ps.getHighestExistingVersionNumberForDialect(dialect);

		// Server reached but no feature entry: fall back to the lowest grammar of the dialect.
		if (versionNum.equals(ISupportedFeatures.NO_ENTRY_IN_M_FEATURES))
			return ps.getLowestExistingVersionNumberForDialect(dialect);

		// A real version number is handed on together with the dialect to pick among the existing
		// versions.
		return ps.getHighestExistingVersionNumberForDialect(dialect, versionNum);

	}

	@Override
	public Float getParserVersionFromServer() {
		// A null system is reported the same way as a failed features lookup.
		if (sapSystem == null) {
			return ISupportedFeatures.NO_CONNECTION_TO_SERVER;
		}
		ISupportedFeatures sqlSupportedFeatures = FeaturesFactorySingelton.getInstance(sapSystem, COMPONENT_NAME);
		if (sqlSupportedFeatures == null) {
			return ISupportedFeatures.NO_CONNECTION_TO_SERVER;
		}

		return sqlSupportedFeatures.getSupportedFeatureVersion(FEATURE_NAME_GRAMMAR);
	}

}
