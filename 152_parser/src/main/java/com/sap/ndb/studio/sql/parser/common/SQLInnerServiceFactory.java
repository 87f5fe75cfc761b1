/*
 * Picks the inner-services implementation for a SQL dialect. The seven procedure and function
 * dialects get SQLScriptInnerServices with all arguments. The procedure table type dialect gets
 * TableTypeInnerServices built from the parser base alone. Any other dialect gets null, which
 * callers must handle, and a null dialect throws.
 */
package com.sap.ndb.studio.sql.parser.common;

import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.parsers.SQLScriptInnerServices;
import com.sap.ndb.studio.sql.parser.parsers.TableTypeInnerServices;
import com.sap.rnd.rndrt.Token;

import java.util.Map;

public class SQLInnerServiceFactory {

	public IParserInnerServices createSQLInnerService(Dialect dialect, Map<Token, String> errorMessages,
			Map<Token, String> warnningMessages, SQLParserBase sqlParserBase, Map<String, Object> propertiesFromEditor) {
		
		if (dialect.equals(Dialect.DTPROCEDURE) 
				|| dialect.equals(Dialect.DTPROCEDUREXMLBASED) 
				|| dialect.equals(Dialect.RTPROCEDURE) 
				|| dialect.equals(Dialect.DTPROCEDURETEMPLATE) 
				|| dialect.equals(Dialect.DTSCALARFUNCTION)
				|| dialect.equals(Dialect.DTTABLEFUNCTION)
				|| dialect.equals(Dialect.DTVIRTUALFUNCTION)){
			return new SQLScriptInnerServices(dialect, errorMessages, warnningMessages, sqlParserBase, propertiesFromEditor);
		}else if (dialect.equals(Dialect.DTPROCEDURETABLETYPE)){
			return new TableTypeInnerServices(sqlParserBase);
		}
		else{
			return null;
		}

	}

}
