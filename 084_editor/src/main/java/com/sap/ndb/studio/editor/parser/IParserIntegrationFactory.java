package com.sap.ndb.studio.editor.parser;

import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.IOccurrenceFinder;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;

/**
 * The integration of a parser into the text editor framework of the platform is 
 * done by extending the org.eclipse.ui.editor extension point. In your plugin.xml 
 * you need to add an editor declaration which references a derivative of the class
 * {@link AbstractHanaTextEditor}. Some editor related functions of the framework may depend on 
 * parser capabilities, for example syntax highlighting functionality.
 * You may add a "parserFactory" attribute referencing an implementation of the 
 * {@link IParserIntegrationFactory} interface which encapsulates the
 * parser building. The latter factory will be found by the editor through extension point lookup, 
 * and will be used
 * 
 * <pre>
 * {@code
 * <extension
 *  point="org.eclipse.ui.editors">
 *        <editor
 *             class="com.sap.xs.editors.DemoParserEditor"
 *             icon="icons/editor.GIF"
 *             name="Sample SQL Editor"
 *             id="com.sap.xs.editors.DemoEditor"
 *           	parserFactory="com.sap.ndb.studio.editor.HanaSapParserFactory"
 *           	 >
 *          <contentTypeBinding contentTypeId="org.eclipse.core.runtime.text"/>
 *         	<contentTypeBinding contentTypeId="org.eclipse.core.runtime.text.spi"/>
 *     </editor>
 *       </extension>
 *  
 *  
 * } 
 * </pre>
 */
public interface IParserIntegrationFactory {

	/**
	 * Creates a parser for the framework
	 * <br>NOTE: This method is invoked by the platform using the extension point identifier
	 * specified in the plugin.xml. Make sure that the plugin.xml reference this specific method.
	 * @return the parser to be used
	 * @throws CoreException
	 */
	IRndExtendedParser createParser() throws CoreException;
	
	/**
	 * Creates a *.pad resolver for the framework
	 * <br>NOTE: This method is invoked by the platform using the extension point identifier
	 * specified in the plugin.xml. Make sure that the plugin.xml reference this specific method.
	 */
	@SuppressWarnings("restriction")
	IPadFileResolver createResolver();
	
	
    /**
     * Creates a completion processor based on the given parser and parser parameters.
     * Creating a completion processor, you can control editor completion behavior
     * programmatically.
     * 
     * @param parser
     *            Parser which is constructed by the framework is given to this method in order
     *            to compute completion options.
     * @param parserParameters
     * 			  The parser's parameters. For example if you use a sentence grammar and you want to
     * 			  limit the compilable unit to a specific one (e.g. DOCUMENT). 
     *            In order to compute completion options
     * @return completionProcessor
     */
    IContentAssistProcessor createCompletionProcessor(IRndExtendedParser parser, Map<String, Object> parserParameters);
	
	/**
	 * Creates a presentation reconciler factory based on the given parser.
	 * <br>NOTE: This method is invoked by the platform using the extension point identifier
	 * specified in the plugin.xml. Make sure that the plugin.xml reference this specific method.
	 * @param parser
	 *            Parser which is constructed by the framework
	 * @param parserParameters
	 * 			  The parser's parameters
	 * @return the presentation reconciler factory
	 */
	RndPresentationReconcilerFactory createPresentationReconcilerFactory(IRndExtendedParser parser, Map<String, Object> parserParameters);
	
	
	/**
	 * Creates a word completion based on the parser.
	 * @deprecated currently not supported. <br>
	 * NOTE: Make sure that you do not reference this method in your plugin.xml file.
	 */
	@Deprecated // Not yet supported
	RndWordCompletion createWordCompletion();
	
	/**
	 * Creates a (XE only) OccrurenceFinder. The latter is used to determine 
	 * connections between occurrences of variable and their declaration.
	 * 
	 * <br>NOTE: This method is invoked by the platform using the extension point identifier
	 * specified in the plugin.xml. Make sure that the plugin.xml reference this specific method.
	 * @param parser
	 *            Parser which is constructed by the framework is given to this method in order
	 *            to compute the mentioned information
	 * @return occurrenceFinder
	 */
	IOccurrenceFinder createOccurenceFinder(IRndExtendedParser parser);
	
	 /**
     * Set the version of the parser
     */
	void setVersion(Float versionNumber);
	
	 /**
     * Sets the parser parameters
     * However, it is easier to use
     * {@link #addParserParameter(String, Object)} 
     */
	void setParserParameters(Map<String, Object> parserParameters);
	
	/**
	 * Add a parameter to parser, which is used when creating {@link #createCompletionProcessor(IRndExtendedParser, Map)} 
	 * and {@link #createParser()}
	 * 
	 * @param key
	 */
	void addParserParameter(String key, Object value);
	
	
	
}
