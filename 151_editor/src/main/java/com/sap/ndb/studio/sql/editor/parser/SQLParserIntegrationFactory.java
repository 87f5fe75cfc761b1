/*
 * Eclipse extension factory that hands out SQL parser services for one dialect: parser, resolver,
 * completion, coloring, word completion and occurrence finding. The platform calls
 * setInitializationData to read the RNDDialect attribute, and create returns this same instance.
 * init converts that text into a Dialect and builds a ParserPluginAPI from it and the value given
 * to setVersion. So setVersion must come before init, and init before any create method, because
 * each of them delegates to that API.
 */
package com.sap.ndb.studio.sql.editor.parser;

import com.sap.ndb.studio.editor.parser.AbstractParserIntegrationFactory;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.ndb.studio.sql.editor.SQLEditorPlugin;
import com.sap.ndb.studio.sql.parser.api.Dialect;
import com.sap.ndb.studio.sql.parser.api.ParserPluginAPI;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;

public class SQLParserIntegrationFactory extends
		AbstractParserIntegrationFactory implements IExecutableExtension,
		IExecutableExtensionFactory {

	private String dialect;
	private Float version;
	private ParserPluginAPI parserPlugin;
	private Dialect qualifiedDialect;

	public String getDialect() {
		return dialect;
	}

	/**
	 * Returns false when the dialect attribute is missing or unknown, but still builds the plugin
	 * API, with a null dialect.
	 */
	public boolean init() {
		boolean returnValue = true;
		qualifiedDialect = Dialect.convert(dialect);
		if (qualifiedDialect == null) {
			SQLEditorPlugin
					.getLogger()
					.error("could not create dialect. tip:you didn't provide dialect in the extension point or dialect is not valid");
			returnValue = false;
		}

		// The same version is passed as both version arguments; it is null if setVersion was not
		// called first.
		parserPlugin = new ParserPluginAPI(qualifiedDialect, version, version);
		return returnValue;
	}

	public final IRndExtendedParser createParser() throws CoreException {
		// parserPlugin stays null until init has run; getParserParameters comes from the base
		// class.
		return parserPlugin.createParser(getParserParameters());
	}

	@Override
	public final IPadFileResolver createResolver() {
		return parserPlugin.createResolver();
	}

	@Override
	public BaseCompletionProcessor createCompletionProcessor(
			IRndExtendedParser parser, Map<String, Object> parameters) {
		// Casts the plugin's result, so a processor of any other type throws ClassCastException
		// here.
		return (BaseCompletionProcessor) parserPlugin
				.createCompletionProcessor(parser, parameters);
	}

	@Override
	public RndPresentationReconcilerFactory createPresentationReconcilerFactory(
			IRndExtendedParser parser, Map<String, Object> parameters) {
		return parserPlugin.createPresentationReconcilerFactory(parser,
				parameters);
	}

	@SuppressWarnings("deprecation")
	@Deprecated
	public RndWordCompletion createWordCompletion() {
		return parserPlugin.createWordCompletion();
	}

	@Override
	public void setInitializationData(IConfigurationElement config,
			String propertyName, Object data) throws CoreException {
		// Only the RNDDialect attribute is read; propertyName and data are ignored. A missing
		// attribute leaves dialect null, which init then logs.
		dialect = config.getAttribute("RNDDialect");
	}

	@Override
	public Object create() throws CoreException {
		// Returns itself, so the dialect read from the configuration stays on the instance the
		// platform uses.
		return this;
	}

	public void setVersion(Float version) {
		this.version = version;
	}

	@Override
	public IOccurrenceFinder createOccurenceFinder(IRndExtendedParser parser) {
		return parserPlugin.createOccurenceFinder(parser);
	}

}
