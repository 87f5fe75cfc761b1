package com.sap.ndb.studio.sql.parser.api;

import com.sap.ndb.studio.parser.rnd.api.IParserFactory;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.sql.parser.ParserPlugin;
import com.sap.ndb.studio.sql.parser.common.SQLPadFileResolver;
import com.sap.ndb.studio.sql.parser.common.SQLParserBase;
import com.sap.ndb.studio.sql.parser.common.SQLScanner;
import com.sap.ndb.studio.sql.parser.common.SQLSemanticParser;
import com.sap.rnd.rndrt.IByteCode;
import com.sap.rnd.rndrt.IPadFileResolver;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;

/**
 * 
 *	A SQL Parser factory which can create an instance of a SQL Dialect.  
 *	
 */
public class SqlParserFactory implements IParserFactory {
	/* Allow to create a specific SQL Dialect by using reflection.*/
	private static final String GENERATED_FILES_PACKAGE = "com.sap.ndb.studio.sql.parser.generatedfiles.";
	/* Parser related instances */
	private ParserServices ps;
	private Dialect dialect;
	private Float version;
	private Float versionUpperLimit;
	
	/**
	 * @param dialect the dialect to create parsers for
	 * @param version the requested version of the dialect
	 * @param versionUpperLimit the highest version that may be used instead of a missing one
	 */
	public SqlParserFactory(Dialect dialect, Float version, Float versionUpperLimit){
		this.dialect = dialect;
		this.version = version;
		this.versionUpperLimit = versionUpperLimit;
		// Getting the instance triggers the one-time pad listing in ParserServices.
		this.ps = ParserServices.getInstance();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserFactory#createParser()
	 */
	@Override
	public IRndExtendedParser createParser() throws CoreException {
		return createParser(null);
	}
	/*
	 * (non-Javadoc)
	 * @see com.sap.ndb.studio.parser.rnd.api.IParserFactory#createParser(java.util.Map)
	 */
	@Override
	public IRndExtendedParser createParser(final Map<String, Object> parameters) throws CoreException {
		// getVersion() may replace the version field with a fallback. Later calls then see the
		// replaced value.
		if (getVersion() == null){
			String errText = new StringBuilder("version: ").append(version).append(" doesn't exist for dialect: ").append(dialect.getValue()).toString();
			ParserPlugin.getLogger().error(errText);
			return null;
		}
		
		// Uses the field, which may now hold the fallback version.
		return new SQLSemanticParser(dialect, version, parameters);
	}

	/**
	 * @return a pad file resolver for the dialect and version, or null if the version doesn't exist
	 */
	public IPadFileResolver createResolver() {
		if (getVersion() == null){
			String errText = new StringBuilder("version: ").append(version).append(" doesn't exist for dialect: ").append(dialect.getValue()).toString();
			ParserPlugin.getLogger().error(errText);
			return null;
		}
		// Built for the possibly replaced version.
		SQLPadFileResolver padFileResolver = new SQLPadFileResolver(dialect.getValue(), version);
		return padFileResolver;
	}
	/**
	 * Returns a version for the parser which not greater than the version upper limit 
	 * @return the version that has been created
	 */
	private Float getVersion(){
		// If the requested version exists, it is kept. Otherwise, with a limit set, the highest
		// existing version at or below the limit is used. For versions 4, 3, 2, 1, a request for
		// 5.0 with a limit of 3.5 gives 3.0. Without a limit the result is null. When nothing fits
		// the limit, the requested version is returned unchanged.
		if (!ps.isDialectVersionExist(dialect, version)){
			if (versionUpperLimit == null){
				return null;
			}
			Float highestServerVersion = ps.getHighestExistingVersionNumberForDialect(dialect, versionUpperLimit);
			if (highestServerVersion != null){
				version = highestServerVersion;
			}
			if (highestServerVersion != null){
				version = highestServerVersion;
			}
		}
		return version;
	}
	
	/**
	 * @param dialect
	 * @param version
	 * @param byteCode
	 * @param scanner
	 * @return A resolver implementation which can use for parsing
	 */
	public static SQLParserBase getResolverFromGrammarNameString (String dialect, Float version, IByteCode byteCode, SQLScanner scanner){
		// The dialect goes through String.valueOf, so a null dialect becomes the text "null" in
		// the class name.
		Class<SQLParserBase> resolverClass;
		SQLParserBase instanceOfResolver = null;
		
		// For example, dialect "DtProcedure" with version 3.0f gives "DtProcedure_3_0Resolver",
		// looked up in the generatedfiles package.
		String resolverName = new StringBuilder(String.valueOf(dialect)).append("_").append(convertVersionToString(version)).append("Resolver").toString();
		
		try{
			// The class must extend SQLParserBase and have a public constructor taking (IByteCode,
			// SQLScanner).
			resolverClass = (Class<SQLParserBase>)Class.forName(new StringBuilder(GENERATED_FILES_PACKAGE).append(resolverName).toString());
			Class<?>[] types = { IByteCode.class, SQLScanner.class };
			Constructor<?> constructor = resolverClass.getConstructor(types);
			Object[] parameters = {byteCode, scanner};

			instanceOfResolver = (SQLParserBase) constructor.newInstance(parameters);
			return instanceOfResolver;
		}catch (ClassNotFoundException e) {
			String errText = new StringBuilder("ClassNotFoundException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, e);
		}catch (SecurityException se) {
			String errText = new StringBuilder("SecurityException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, se);
		}catch (NoSuchMethodException nsme) {
			String errText = new StringBuilder("NoSuchMethodException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, nsme);
		}catch (IllegalArgumentException iae) {
			String errText = new StringBuilder("IllegalArgumentException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, iae);
		}catch (InstantiationException ie) {
			String errText = new StringBuilder("InstantiationException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, ie);
		}catch (IllegalAccessException iae) {
			String errText = new StringBuilder("IllegalAccessException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, iae);
		}catch (InvocationTargetException ite) {
			String errText = new StringBuilder("InvocationTargetException: Can't create reflection for dialect: ").append(dialect).append(", Version: ").append(version).toString();
			ParserPlugin.getLogger().error(errText, ite);
		}
		// Each listed reflection failure is logged with its exception type, and null is returned.
		return null;
	}
	
	/**
	 * Converts a float version to string
	 * @param version the version that needed to be converted
	 * @return the string after conversation
	 */
	private static String convertVersionToString(Float version) {
		// The version must be non-null. Float.toString(3.5f) is "3.5", which becomes "3_5".
		String ver= version.toString().replace(".", "_");
		return ver;
	}
}
