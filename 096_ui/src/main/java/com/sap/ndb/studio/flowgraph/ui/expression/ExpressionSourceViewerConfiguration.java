/*
 * Configures a JFace source viewer for an expression editor, giving each partition content type
 * its own coloring, SQL-aware content assist and hover help. One SWT Color per content type
 * descriptor is allocated into a cache; dispose() releases them, and setContentTypeDescriptors()
 * releases and reallocates them. The content assistant, text hover, annotation hover and
 * information control creator are built lazily on first request and reused after that. Flags such
 * as auto-activation, trigger characters and identifier qualifying or quoting therefore only take
 * effect if they are set before getContentAssistant() first runs.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.parser.SQLPartitionType;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.ContentTypeDescriptor;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.ExpressionContentAssistProcessor;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.ExpressionTextHover;
import com.sap.ui.controls.swt.common.Colors;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IInformationControl;
import org.eclipse.jface.text.IInformationControlCreator;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.text.contentassist.ContentAssistant;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.presentation.PresentationReconciler;
import org.eclipse.jface.text.rules.BufferedRuleBasedScanner;
import org.eclipse.jface.text.rules.DefaultDamagerRepairer;
import org.eclipse.jface.text.rules.ITokenScanner;
import org.eclipse.jface.text.rules.Token;
import org.eclipse.jface.text.source.DefaultAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;

/**
 * Defines the presentation and content assist functions for the source editor.
 * 
 */

public class ExpressionSourceViewerConfiguration extends TextSourceViewerConfiguration {
	/**
	 * Built once by getContentAssistant(); changes to the activation or identifier flags after
	 * that are not passed on to it.
	 */
	private IContentAssistant contentAssistant = null;
	private LocalContext localContext;
	private List<ContentTypeDescriptor> contentTypeDescriptors;
	private Map<String, Color> colorMap = new HashMap<String, Color>(); // cache of allocated colors, released in dispose()
	/**
	 * Kept so that setLocalContext() can pass a new context to the live processor; null until
	 * getContentAssistant() has run.
	 */
	private ExpressionContentAssistProcessor assistantProcessor;
	private IInformationControlCreator infoControlCreator;
	/**
	 * Set to true by the constructor; while it is false, getTextHover() and getAnnotationHover()
	 * return null unless a hover was already created.
	 */
	private boolean enableHoverInfo;
	private ITextHover textHover;
	private IAnnotationHover annotationHover;
	private DocumentContentType documentContentType;
	private boolean autoActivationEnabled;
	private boolean charTriggerDotEnabled;
	private boolean charTriggerDollarEnabled;
	private boolean charTriggerLeftBracketEnabled;
	private boolean qualifyIdentifiersAlways;
	private boolean quoteIdentifiersAlways;

	/**
	 * getConfiguredContentTypes() returns this shared array itself, while getLegalContentTypes()
	 * hands out a copy.
	 */
	private final static String[] contentTypes = {
		IDocument.DEFAULT_CONTENT_TYPE
		,SQLPartitionType.IDENTIFIER.getDisplayName()
		,SQLPartitionType.NUMERIC.getDisplayName()
		,SQLPartitionType.STRINGLITERAL.getDisplayName()
		,SQLPartitionType.COMMENT.getDisplayName()
		,SQLPartitionType.OPERATOR.getDisplayName()
		,SQLPartitionType.VARIABLE.getDisplayName()
		,SQLPartitionType.SQLKEYWORD.getDisplayName()
		,SQLPartitionType.SEPARATOR.getDisplayName()
		,SQLPartitionType.FUNCTIONNAME.getDisplayName()
	};

	/**
	 * Scanner that returns a single token with a specified text attribute.
	 */
	static class SingleTokenScanner extends BufferedRuleBasedScanner {
		public SingleTokenScanner(TextAttribute attribute) {
			// With no rules added, every character in a damaged region falls through to this
			// default token, so a whole partition is drawn with the single attribute.
			setDefaultReturnToken(new Token(attribute));
		}
	}
	
	public static String[] getLegalContentTypes() {
		// The copy means callers cannot alter the array that is handed to the viewer.
		return Arrays.copyOf(contentTypes, contentTypes.length);
	}
	
	public ExpressionSourceViewerConfiguration(LocalContext localContext, List<ContentTypeDescriptor> contentTypeDescriptors) {
		super();
		this.contentAssistant = null;
		this.localContext = localContext;
		this.contentTypeDescriptors = contentTypeDescriptors;
		
		this.enableHoverInfo = true;
		this.annotationHover = null;
		
		for (ContentTypeDescriptor contentTypeDescriptor : contentTypeDescriptors) {
			// Each descriptor gets a Color on the default display, keyed by its content type;
			// these are operating-system resources that dispose() frees.
			colorMap.put(contentTypeDescriptor.getContentType(), new Color(Display.getDefault(), contentTypeDescriptor.getColor()));
		}
	}
	
	/**
	 * Builds the SWT style bits by OR-ing flags onto SWT.NORMAL; for example, a descriptor that is
	 * bold and underlined yields SWT.BOLD | TextAttribute.UNDERLINE with the italic bit left
	 * clear.
	 */
	private int getStyleBits(ContentTypeDescriptor ctd) {
		int ret = SWT.NORMAL;
		if (ctd.isBold())
			ret |= SWT.BOLD;
		if (ctd.isItalic())
			ret |= SWT.ITALIC;
		if (ctd.isUnderline())
			ret |= TextAttribute.UNDERLINE;
		return ret;
	}
	
	private TextAttribute getTextAttribute(ContentTypeDescriptor ctd) { 
		String contentType = ctd.getContentType();
		Color textColor;
		// Falls back to black when no color is cached for the type, such as after dispose() has
		// cleared the map.
		if (colorMap.containsKey(contentType))
			textColor = colorMap.get(contentType);
		else 
			textColor = Colors.Black;
		// The null background lets the viewer's own background show through.
		TextAttribute textAttribute = new TextAttribute(textColor, null, getStyleBits(ctd));
		return textAttribute;
	}
	
	@Override
	public IPresentationReconciler getPresentationReconciler(ISourceViewer sourceViewer) {
		// Each call builds a fresh reconciler; content types with no descriptor get no damager or
		// repairer from this loop.
		PresentationReconciler reconciler = new PresentationReconciler();
		for (ContentTypeDescriptor ctd : contentTypeDescriptors) {
			String contentType = ctd.getContentType();
			ITokenScanner scanner = new SingleTokenScanner(getTextAttribute(ctd));
			// A single instance serves as both damager and repairer for its content type.
			DefaultDamagerRepairer damageRepairer = new DefaultDamagerRepairer(scanner);
			reconciler.setDamager(damageRepairer, contentType);
			reconciler.setRepairer(damageRepairer, contentType);
		}
		return reconciler;
	}
			
	@Override
	public IInformationControlCreator getInformationControlCreator(ISourceViewer sourceViewer) {
		// Created once and shared between the content assistant's proposal popups and any later
		// caller.
		if (infoControlCreator == null)
			infoControlCreator = new IInformationControlCreator() {
                public IInformationControl createInformationControl( Shell parent) {
                	return new ExpressionTextInformationControl(parent, true);
                }
			};
		return infoControlCreator;
	}

    @Override
    public ITextHover getTextHover( ISourceViewer sourceViewer, String contentType) {
       // The hover receives whatever contentAssistant holds at the first hover request, which is
       // null if getContentAssistant() has not run yet; the same instance is then returned for
       // every content type.
       if (enableHoverInfo && textHover == null)
		   textHover = new ExpressionTextHover(contentAssistant, localContext);
       return textHover;
    }
    
    @Override
    public IAnnotationHover getAnnotationHover( ISourceViewer sourceViewer) {
    	// Created only once and only while hover info is enabled; after that it is returned even
    	// if hover info is later turned off.
    	if (annotationHover == null && isEnableHoverInfo())
    		annotationHover = new DefaultAnnotationHover();
    	return annotationHover;
    }
	
	@Override
	public IContentAssistant getContentAssistant(ISourceViewer sourceViewer) {
		// Returns the cached assistant, so later setter calls do not reconfigure it.
		if (contentAssistant != null)
			return contentAssistant;
		ContentAssistant contentAssistantImpl = new ContentAssistant();
		// One processor instance is shared by every partition type registered below, and the field
		// keeps it for setLocalContext().
		assistantProcessor = new ExpressionContentAssistProcessor(localContext);
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, SQLPartitionType.IDENTIFIER.getDisplayName());
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, SQLPartitionType.VARIABLE.getDisplayName());
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, SQLPartitionType.SQLKEYWORD.getDisplayName());
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, SQLPartitionType.SEPARATOR.getDisplayName());
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, SQLPartitionType.FUNCTIONNAME.getDisplayName());
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, SQLPartitionType.UNKNOWN.getDisplayName());
		contentAssistantImpl.setContentAssistProcessor(assistantProcessor, IDocument.DEFAULT_CONTENT_TYPE);
		
		contentAssistantImpl.setInformationControlCreator(getInformationControlCreator(sourceViewer));
		contentAssistantImpl.enableAutoActivation(isAutoActivationEnabled());
		// The dollar and dot triggers only take effect when auto-activation is on as well; for
		// example, a dot trigger that is enabled while auto-activation is off passes false here.
		assistantProcessor.setAutoActivateDollar(isAutoActivationEnabled() && isCharTriggerDollarEnabled());
		assistantProcessor.setAutoActivateDot(isAutoActivationEnabled() && isCharTriggerDotEnabled());
		assistantProcessor.setQualifyIdentifiersAlways(qualifyIdentifiersAlways);
		assistantProcessor.setQuoteIdentifiersAlways(quoteIdentifiersAlways);
		
		contentAssistant = contentAssistantImpl;
		return contentAssistant;
	}
	
	@Override
	public String[] getConfiguredContentTypes(ISourceViewer sourceViewer) {
		// Returns the same static array on each call, not a copy.
		return contentTypes;
	}
	
	public LocalContext getLocalContext() {
		return localContext;
	}

	public void setLocalContext(LocalContext localContext) {
		this.localContext = localContext;
		// Passes the new context to the processor only if the assistant has already been built;
		// otherwise the processor picks it up from the field when it is created.
		if (assistantProcessor != null)
			assistantProcessor.setLocalContext(localContext);
	}

	public boolean isAutoActivationEnabled() {
		return autoActivationEnabled;
	}

	public void setAutoActivationEnabled(boolean autoActivationEnabled) {
		this.autoActivationEnabled = autoActivationEnabled;
	}

	public boolean isCharTriggerDotEnabled() {
		return charTriggerDotEnabled;
	}

	public void setCharTriggerDotEnabled(boolean charTriggerDotEnabled) {
		this.charTriggerDotEnabled = charTriggerDotEnabled;
	}

	public boolean isCharTriggerDollarEnabled() {
		return charTriggerDollarEnabled;
	}

	public void setCharTriggerDollarEnabled(boolean charTriggerDollarEnabled) {
		this.charTriggerDollarEnabled = charTriggerDollarEnabled;
	}

	public boolean isCharTriggerLeftBracketEnabled() {
		return charTriggerLeftBracketEnabled;
	}

	public void setCharTriggerLeftBracketEnabled(boolean charTriggerLeftBracketEnabled) {
		this.charTriggerLeftBracketEnabled = charTriggerLeftBracketEnabled;
	}

	/* -----------------------------------------------------------------------------------------------------
	 * cleanup
	 */
	
	public List<ContentTypeDescriptor> getContentTypeDescriptors() {
		return contentTypeDescriptors;
	}

	public void setContentTypeDescriptors(List<ContentTypeDescriptor> contentTypeDescriptors) {
		this.contentTypeDescriptors = contentTypeDescriptors;
		// Releases the colors of the previous descriptors before allocating the new ones, so the
		// map holds only colors for the current list.
		dispose();
		for (ContentTypeDescriptor contentTypeDescriptor : contentTypeDescriptors) {
			colorMap.put(contentTypeDescriptor.getContentType(), new Color(Display.getDefault(), contentTypeDescriptor.getColor()));
		}
	}

	public void dispose() {
		// After this, getTextAttribute() falls back to black for every type until
		// setContentTypeDescriptors() fills the map again.
		for (Color color : colorMap.values())
			color.dispose();
		colorMap.clear();
	}

	/* -----------------------------------------------------------------------------------------------------
	 * getters and setters
	 */
	
	public DocumentContentType getDocumentContentType() {
		return documentContentType;
	}

	public void setDocumentContentType(DocumentContentType documentContentType) {
		this.documentContentType = documentContentType;
	}

	public boolean isEnableHoverInfo() {
		return enableHoverInfo;
	}

	public void setEnableHoverInfo(boolean enableHoverInfo) {
		// Affects only hovers that have not yet been created, because existing ones are cached and
		// returned as they are.
		this.enableHoverInfo = enableHoverInfo;
	}

	public boolean isQualifyIdentifiersAlways() {
		return qualifyIdentifiersAlways;
	}

	public void setQualifyIdentifiersAlways(boolean qualifyIdentifiersAlways) {
		// Read only once, when getContentAssistant() first builds the processor.
		this.qualifyIdentifiersAlways = qualifyIdentifiersAlways;
	}

	public boolean isQuoteIdentifiersAlways() {
		return quoteIdentifiersAlways;
	}

	public void setQuoteIdentifiersAlways(boolean quoteIdentifiersAlways) {
		// Like the qualify flag, this reaches the processor only if it is set before the content
		// assistant is built.
		this.quoteIdentifiersAlways = quoteIdentifiersAlways;
	}

	
}
