/*
 * Holds a parser built by an integration factory together with the editor parts derived from it.
 * The constructor builds the parser and pad resolver at once. The reconciler factory, completion
 * processor, word completion and content assistant are built on first request and then cached, so
 * arguments passed on later requests are ignored. createRefreshedInstace rebuilds parser and
 * resolver from a new factory and pushes the new parser into the reconciler, completion service
 * and local-variable proposal providers already built, returning the same object.
 */
package com.sap.ndb.studio.editor.parser;

import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;
import com.sap.ide.platform.common.ui.async.codecompletion.IdeContentAssistant;
import com.sap.ndb.async.codecompletion.CodeComplitionService;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.parser.rnd.common.BaseCompletionProcessor;
import com.sap.ndb.studio.parser.rnd.intf.IRndExtendedParser;
import com.sap.ndb.studio.parser.rnd.ui.PresentationReconcilerFactory;
import com.sap.ndb.studio.sql.parser.async.codecompletion.LocalVaribalesProposalProvider;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.text.contentassist.IContentAssistProcessor;
import org.eclipse.jface.text.source.ISourceViewer;

/**
 * these are all parser components which can be created starting from a given parser instantiation
 */
public class ParserComponents {
	private IParserIntegrationFactory parserIntegrationFactory;
	private IRndExtendedParser parser;
	private IPadFileResolver padFileResolver;
	private RndPresentationReconcilerFactory reconcilerFactory;
	private IContentAssistProcessor completionProcessor;
	private RndWordCompletion wordCompletion;
	private IdeContentAssistant ideContentAssistant;
	private List<IClientProposalsProvider> clientProposalsProviders;
	
	public ParserComponents(IParserIntegrationFactory parserIntegrationFactory) {
		init(parserIntegrationFactory);
	}
	/**
	 * A failed parser creation is only logged and leaves the parser field unchanged, null on first
	 * use; the resolver is still created.
	 */
	private void init(IParserIntegrationFactory parserIntegrationFactory) {
		this.parserIntegrationFactory = parserIntegrationFactory;
		try {
			this.parser = parserIntegrationFactory.createParser();
		} catch (CoreException e) {
			HanaEditorPlugin.getLogger().error("cannot create parser",e);
		}
		this.padFileResolver = parserIntegrationFactory.createResolver();
	}
	public ParserComponents(IParserIntegrationFactory parserIntegrationFactory,RndPresentationReconcilerFactory reconcilerFactory) {
		// A reconciler factory given here is returned by getReconcilerFactory without asking the
		// factory for one.
		this(parserIntegrationFactory);
		this.reconcilerFactory = reconcilerFactory;
	}

	public IRndExtendedParser getRndParser(){
		return this.parser;
	}
	
	/**
	 * @return a new instance of a parser
	 */
	public IRndExtendedParser generateParser(){
		IRndExtendedParser parser = null;
		try {
			parser = this.parserIntegrationFactory.createParser();
		} catch (CoreException e) {
			HanaEditorPlugin.getLogger().error("cannot create parser",e);
		}
		return parser;
	}
	
	/**
	 * Placeholder for configuring the parser; currently does nothing.
	 */
	public void setParserParameters(){
	}

	public IPadFileResolver getPadFileResolver(){
		// A null resolver is requested again on each call until the factory returns one.
		if(this.padFileResolver == null)
			this.padFileResolver = this.parserIntegrationFactory.createResolver();
		return this.padFileResolver;
	}
	
	public RndPresentationReconcilerFactory getReconcilerFactory(Map<String, Object> parameters){
		if(this.reconcilerFactory == null)
			this.reconcilerFactory = this.parserIntegrationFactory.createPresentationReconcilerFactory(this.parser, parameters);
		return this.reconcilerFactory;
		
	}
	
	public IContentAssistProcessor getContentAssistProcessor(Map<String, Object> parameters){
		if(this.completionProcessor == null){
			this.completionProcessor = this.parserIntegrationFactory.createCompletionProcessor(this.parser, parameters);
		}
		return this.completionProcessor;
	}
	
	public RndWordCompletion getWordCompletion(){
		if(this.wordCompletion == null)
			this.wordCompletion = this.parserIntegrationFactory.createWordCompletion();
		return this.wordCompletion;
	}
	
	public IdeContentAssistant getIdeContentAssistant(ISourceViewer sourceViewer){
		// Only an AbstractParserIntegrationFactory can supply an assistant; for other factories
		// this stays null. The providers list is read at creation, so set it before the first
		// call.
		if(this.ideContentAssistant == null && this.parserIntegrationFactory instanceof AbstractParserIntegrationFactory)
			this.ideContentAssistant = ((AbstractParserIntegrationFactory) this.parserIntegrationFactory).createContentAssistant(sourceViewer, this.clientProposalsProviders);
		return this.ideContentAssistant;
	}
	public List<IClientProposalsProvider> getClientProposalsProviders() {
		return this.clientProposalsProviders;
	}
	public void setClientProposalsProviders(
			List<IClientProposalsProvider> clientProposalsProviders) {
		this.clientProposalsProviders = clientProposalsProviders;
	}
	
	public ParserComponents createRefreshedInstace(IParserIntegrationFactory parserIntegrationFactory){
		// init replaces the factory field with the argument, so the completion service below comes
		// from the new factory, which must already have built it. The reconciler factory must
		// exist and be a PresentationReconcilerFactory, and the providers list must be set. The
		// cached processor, word completion and assistant are kept.
		init(parserIntegrationFactory);
		((PresentationReconcilerFactory)reconcilerFactory).setParser(this.parser);
		CodeComplitionService cocoService = ((AbstractParserIntegrationFactory)this.parserIntegrationFactory).getCodeCompletionService();
		BaseCompletionProcessor newCompletionProcessor = (BaseCompletionProcessor)parserIntegrationFactory.createCompletionProcessor(getRndParser(), ((AbstractParserIntegrationFactory)parserIntegrationFactory).getParserParameters());
		cocoService.setCompletionProcessor(newCompletionProcessor);
		refreshClientProposalsProviders();
		setClientProposalsProviders(getClientProposalsProviders());
		return this;
	}
	private void refreshClientProposalsProviders() {
		// Only local-variable providers are refreshed, with the new parser and the resolver built
		// by init.
		for (IClientProposalsProvider clientProposalsProvider : clientProposalsProviders) {
			if(clientProposalsProvider instanceof LocalVaribalesProposalProvider){
				((LocalVaribalesProposalProvider)clientProposalsProvider).refresh(getRndParser(),getPadFileResolver());
			}
		}
	}
}
