/*
 * Runs the same version resolution as ParserVersion, but the server answer is fixed by a
 * ConnectionType given at construction instead of being read from a system. This lets each
 * sentinel branch and plain version numbers be exercised without a server.
 */
package com.sap.ndb.studio.sql.editor.parser;

import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.ParserServices;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;

public class ParserVersionMock implements IParserVersion {

	public enum ConnectionType {

		/**
		 * The integer codes are only exposed through getValue; the switch below does not use them.
		 */
		NOENTERY(-2), NOCONNECTION(-1), LOWESTVERSION(1), HIGHESTVERSION(2);

		private int code;

		private ConnectionType(int c) {
			code = c;
		}

		public int getValue() {
			return code;
		}
	}

	private ConnectionType connectionType;
	private Dialect dialect;

	public ParserVersionMock(ConnectionType connectionType, Dialect dialect) {
		this.connectionType = connectionType;
		this.dialect = dialect;
	}

	@Override
	public Float getRelevantParserVersion() {
		ParserServices ps = ParserServices.getInstance();
		Float versionNum = getParserVersionFromServer();

		if (versionNum.equals(ISupportedFeatures.NO_CONNECTION_TO_SERVER))
			return ps.getHighestExistingVersionNumberForDialect(dialect);

		if (versionNum.equals(ISupportedFeatures.NO_ENTRY_IN_M_FEATURES))
			return ps.getLowestExistingVersionNumberForDialect(dialect);

		return ps.getHighestExistingVersionNumberForDialect(dialect, versionNum);

	}

	@Override
	public Float getParserVersionFromServer() {
		// NOENTERY gives the no-entry sentinel, which leads to the lowest grammar. NOCONNECTION
		// gives the no-connection sentinel, which leads to the highest. LOWESTVERSION and
		// HIGHESTVERSION return 1 and 3, which are passed to the version lookup.
		switch (connectionType) {
		case NOENTERY:
			return ISupportedFeatures.NO_ENTRY_IN_M_FEATURES;
		case NOCONNECTION:
			return ISupportedFeatures.NO_CONNECTION_TO_SERVER;
		case LOWESTVERSION:
			return new Float(1);
		case HIGHESTVERSION:
			return new Float(3);
		}
		// Needed only because the switch has no default; every current constant returns earlier.
		return new Float(1);

	}
}
