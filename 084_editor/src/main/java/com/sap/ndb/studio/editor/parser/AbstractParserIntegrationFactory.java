package com.sap.ndb.studio.editor.parser;

import com.sap.ide.platform.common.ui.async.codecompletion.CodeCompletionFactory;
import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionInsertionHelper;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionService;
import com.sap.ide.platform.common.ui.async.codecompletion.IdeContentAssistant;
import com.sap.ndb.async.codecompletion.CodeCompletionInsertionHelper;
import com.sap.ndb.async.codecompletion.CodeComplitionService;
import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.PresentationReconcilerFactory;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * Base parser factory. The code completion service is built from createParser plus
 * createCompletionProcessor. Subclasses supply create, createParser and the other factory methods.
 */
public abstract class AbstractParserIntegrationFactory extends CodeCompletionFactory implements IParserIntegrationFactory, IExecutableExtension,
        IExecutableExtensionFactory {

	/** Source viewer for this viewer configuration. */
    private ISourceViewer sourceViewer;
	/**
	 * Stays null until addParserParameter or setParserParameters is first called.
	 */
	private Map<String, Object> parserParameters;
	CodeComplitionService codeCompletionService = null;

	/**
	 * Add a parameter which is sent to the parser component when it is
	 * created.
	 * @param key the parameter's key
	 * @param value the parameter's value
	 */
	public void addParserParameter(String key, Object value) {
	    // The map is created on first use. Adding the same key twice keeps the last value.
	    if (getParserParameters() == null) {
	        setParserParameters(new HashMap<String, Object>());
	    }
	    getParserParameters().put(key, value);
	}
	
    public Map<String, Object> getParserParameters() {
        return parserParameters;
    }

	/**
	 * This method is used by extension points to define parser parameters
	 * @param parserParameters the parser's parameters
	 */
    public void setParserParameters(Map<String, Object> parserParameters) {
        // Stores the caller's map itself, so later addParserParameter calls write into that map.
        this.parserParameters = parserParameters;
    }
    @Override
    public BaseCompletionProcessor createCompletionProcessor(IRndExtendedParser parser, Map<String, Object> parameters) {
	    // Returns null unless a subclass overrides it, and the completion service then receives a
	    // null processor.
	    return null;
	}
	
    @Override
	public RndPresentationReconcilerFactory createPresentationReconcilerFactory(IRndExtendedParser parser, Map<String, Object> parameters) {
		return new PresentationReconcilerFactory(parser);
	}
	
	/**
	 * Extension attributes are ignored here.
	 */
	@Override
    public void setInitializationData(IConfigurationElement config,
            String propertyName, Object data) throws CoreException {
    }
    
	/**
	 * create 
	 */
	public abstract Object create() throws CoreException;
    
    /**
     * Returns an {@link IContentAssistant} which shall answer for the content assist in the platform IDE 
     * @return the content assistant
     */
    @Override
    public IdeContentAssistant createContentAssistant(ISourceViewer sourceViewer, List<IClientProposalsProvider> clientProposalsProviders)
    {
    	// The viewer is kept so createCodeCompletionService can pass the same viewer to
    	// CodeComplitionService.
    	this.sourceViewer = sourceViewer;
    	return super.createContentAssistant(sourceViewer, clientProposalsProviders);
    }

    /**
     * Returns the source viewer used by the text editor.
     * @return the source viewer.
     */
    public ISourceViewer getSourceViewer() {
		return sourceViewer;
	}

    /**
     * Sets the source viewer in use for this configuration. 
     * @param iSourceViewer the source viewer.
     */
	public void setSourceViewer(ISourceViewer iSourceViewer) {
        this.sourceViewer = iSourceViewer;
    }
    
	/**
     * {@inheritDoc}
     */
	@Override
	protected ICodeCompletionInsertionHelper createCodeCompletionInsertionHelper(){
		return new CodeCompletionInsertionHelper();
	}
	
	/**
     * {@inheritDoc}
     */
    @Override
	protected ICodeCompletionService createCodeCompletionService(){
    	// If createParser throws, the error is logged at debug level and the previous service is
    	// returned. That is null on the first call.
    	try {
			// A new parser is created on every call, and parserParameters may still be null.
			BaseCompletionProcessor completionProcessor = createCompletionProcessor(createParser(), parserParameters);
			codeCompletionService = new CodeComplitionService(getSourceViewer(), completionProcessor);
		} catch (CoreException e) {
			ParserPlugin.getLogger().debug("could not create code completion service",e);
		}
		return codeCompletionService;		
	}
	
	/**
	 * Stays null until createCodeCompletionService has succeeded once.
	 */
	public CodeComplitionService getCodeCompletionService() {
		return codeCompletionService;
	}
}
