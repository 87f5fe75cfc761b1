/*
 * Implements an Eclipse text editor for DDL source in which coloring, hyperlinks, content assist,
 * bracket insertion and marker positions all draw on one lazily created parser (getOrCreateParser)
 * and a pad-file resolver obtained for the editor's project. init installs an anonymous source
 * viewer configuration, starts a background version check and syncs marker positions. Once the
 * viewer exists, createSourceViewer and createPartControl add word completion, the bracket
 * inserter and context-menu filtering. Content assist runs through HanaCodeCompletionService,
 * which passes the cursor offset as a URI string to the parser and applies chosen proposals
 * through applyCompletion. versionChanged drops the cached parser and redoes coloring, and dispose
 * removes listeners and may schedule a compilation-unit cache clear for the project.
 */
package com.sap.ndb.studio.cds.editor.ui.editor;

import com.sap.cds.ddl.internal.codecompletion.AbstractDdlCodeCompletionProposal;
import com.sap.cds.ddl.parser.IDdlParser;
import com.sap.cds.ddl.ui.codecompletion.DdlCodeCompletionFactory;
import com.sap.cds.ddl.ui.codecompletion.DdlCodeCompletionInsertionHelper;
import com.sap.cds.ddl.ui.codecompletion.WordCompletionHideRunnable;
import com.sap.cds.ddl.ui.editor.CdsBracketInserter;
import com.sap.cds.ddl.ui.editor.DdlDefaultTextDoubleClickStrategy;
import com.sap.cds.ddl.ui.templates.CdsTemplatesPage;
import com.sap.ide.platform.common.ui.async.codecompletion.CodeCompletionReplacementHighlighter;
import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionResult;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionService;
import com.sap.ide.platform.common.ui.async.codecompletion.ICodeCompletionServiceExtended;
import com.sap.ide.platform.common.ui.async.codecompletion.IdeContentAssistant;
import com.sap.ndb.studio.cds.editor.internal.localrepository.CompilationUnitManager;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.HanaDdlCodeCompletion;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.callback.IParserVersionFactoryCallback;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.CdsVersionCheckUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.DatabaseUtil;
import com.sap.ndb.studio.cds.editor.internal.repositoryaccess.HanaRepositoryAccess;
import com.sap.ndb.studio.cds.editor.internal.util.FunctionUtil;
import com.sap.ndb.studio.cds.editor.internal.util.UsingDirectiveInserter;
import com.sap.ndb.studio.cds.editor.ui.Activator;
import com.sap.ndb.studio.cds.editor.ui.editor.actions.CommentAction;
import com.sap.ndb.studio.cds.editor.ui.editor.actions.ToggleCommentAction;
import com.sap.ndb.studio.cds.editor.ui.editor.coco.DdlCodeCompletionResult;
import com.sap.ndb.studio.cds.editor.ui.editor.coloring.HanaSynchronousPresentationReconcilerFactory;
import com.sap.ndb.studio.cds.editor.ui.editor.navigation.NavigateToAction;
import com.sap.ndb.studio.cds.editor.ui.internal.i18n.Messages;
import com.sap.ndb.studio.cds.editor.ui.internal.templates.DdlTemplateAccess;
import com.sap.ndb.studio.cds.editor.ui.internal.templates.DdlTemplateProposalProvider;
import com.sap.ndb.studio.cds.editor.ui.internal.wordcompletion.HanaDdlWordCompletion;
import com.sap.ndb.studio.common.Reflection;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.rnd.rndrt.IPadFileResolver;
import com.sap.rnd.rndrt.IRndParser;
import com.sap.rnd.syntaxcoloring.synchronous.internal.ISynchronousColoringParser;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousColoringWordRule;
import com.sap.rnd.ui.syntaxcoloring.synchronous.internal.SynchronousPresentationReconciler;
import com.sap.rnd.ui.wordcompletion.RndWordCompletion;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DefaultTextHover;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.IRewriteTarget;
import org.eclipse.jface.text.ITextDoubleClickStrategy;
import org.eclipse.jface.text.ITextHover;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.ITextViewer;
import org.eclipse.jface.text.ITextViewerExtension;
import org.eclipse.jface.text.Position;
import org.eclipse.jface.text.contentassist.ICompletionProposal;
import org.eclipse.jface.text.contentassist.IContentAssistant;
import org.eclipse.jface.text.contentassist.IContextInformation;
import org.eclipse.jface.text.hyperlink.IHyperlinkDetector;
import org.eclipse.jface.text.link.LinkedModeModel;
import org.eclipse.jface.text.link.LinkedModeUI;
import org.eclipse.jface.text.link.LinkedPosition;
import org.eclipse.jface.text.link.LinkedPositionGroup;
import org.eclipse.jface.text.presentation.IPresentationReconciler;
import org.eclipse.jface.text.source.Annotation;
import org.eclipse.jface.text.source.DefaultAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationHover;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.ISourceViewerExtension2;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.LabelProviderChangedEvent;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.ui.IDecoratorManager;
import org.eclipse.ui.IEditorDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IEditorRegistry;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.contexts.IContextService;
import org.eclipse.ui.editors.text.TextFileDocumentProvider;
import org.eclipse.ui.editors.text.TextSourceViewerConfiguration;
import org.eclipse.ui.internal.PluginActionContributionItem;
import org.eclipse.ui.internal.actions.CommandAction;
import org.eclipse.ui.internal.texteditor.quickdiff.DiffRegion;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;
import org.eclipse.ui.texteditor.ContentAssistAction;
import org.eclipse.ui.texteditor.ITextEditorActionDefinitionIds;
import org.eclipse.ui.texteditor.MarkerAnnotation;
import org.eclipse.ui.texteditor.templates.ITemplatesPage;
import org.eclipse.ui.views.properties.IPropertySheetPage;
import org.eclipse.ui.views.properties.PropertySheetPage;

/**
 * Implements IParserVersionFactoryCallback so that versionChanged can rebuild the parser;
 * getAdapter also hands out this editor when asked for that interface.
 */
public class CDSTextEditor extends AbstractDecoratedTextEditor implements
		IParserVersionFactoryCallback {
	public static final String EDITOR_ID = "com.sap.ndb.studio.cds.editor.ui.CDSTextEditor"; //$NON-NLS-1$
	/**
	 * Returned by the word completion's getCompleteWordCommandId override in addWordCompletion.
	 */
	public static final String COMPLETE_WORD_COMMAND_ID = "com.sap.ndb.studio.cds.editor.completeWord";
	/**
	 * Candidate key binding scopes; initializeKeyBindingScopes keeps only those the context
	 * service actually defines.
	 */
	private static final List<String> SOURCE_CODE_CONTEXT_IDS = Arrays
			.asList(new String[] { "com.sap.ndb.studio.cds.editor.ui.code", }); //$NON-NLS-1$

	/**
	 * A single static slot shared by every editor instance: addLinkedModeUIListener overwrites it,
	 * and installLinkedEditing notifies it each time linked mode is entered.
	 */
	private static ILinkedModeUIListener linkedModeUiListener;

	/**
	 * Stays null until the asyncExec queued in createSourceViewer runs, so every reader checks for
	 * null first.
	 */
	private RndWordCompletion wordCompletion;

	/**
	 * Parser cache filled by getOrCreateParser; resetParserAndRetriggerSyntaxColoring sets it back
	 * to null so the next call asks the factory again.
	 */
	private IRndParser ddlParser;
	/**
	 * Added to the workspace in init (file inputs only) and removed in dispose.
	 */
	private MarkerCreationListenerToUpdateCharStartCharEndAttributes markerCreationListener;
	private CdsBracketInserter bracketInserter;
	/**
	 * Replaced on every getContentAssistant call; only the latest instance is disposed in dispose.
	 */
	protected CodeCompletionReplacementHighlighter codeCompletionReplacmentHighlighter;
	/**
	 * Registered with the decorator manager at most once, by registerLabelProviderListener, and
	 * removed in dispose.
	 */
	private ILabelProviderListener labelProviderListener;
	/**
	 * Created lazily by getAdapter on the first request for ITemplatesPage, then reused.
	 */
	private ITemplatesPage templatesPage;

	/**
	 * Outside a running platform the constructor returns early, so no document provider or help
	 * context is set; initializeEditor and initializeKeyBindingScopes use the same guard.
	 */
	public CDSTextEditor() {
		if (!Platform.isRunning())
			return;
		setDocumentProvider(new TextFileDocumentProvider());
		setHelpContextId("com.sap.ndb.studio.devhelper.help.60b2d45a8a964efea2e88e29140dbda6");
	}

	/**
	 * super.init must run first, because getProject, getFile and getDocument read the editor input
	 * it stores. The configuration is set here, before the viewer that will use it is created.
	 */
	public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
		super.init(site, input);

		triggerAsynchronouslyInitialVersionCheck();
		// Captures the editor so the anonymous configuration can pass it as the hyperlink target
		// and as the detector's owner.
		final CDSTextEditor me = this;
		setSourceViewerConfiguration(new TextSourceViewerConfiguration() {
			// Cached per configuration, so every caller of getPresentationReconciler receives the
			// same instance and its word rule.
			SynchronousPresentationReconciler reconciler;

			public ITextDoubleClickStrategy getDoubleClickStrategy(final ISourceViewer sourceViewer,
					final String contentType) {
				return new DdlDefaultTextDoubleClickStrategy();
			}

			// Returns the registered detectors unchanged. Its real effect is to find the
			// DdlHyperlinkDetector wrapped inside one of them and initialise it with the parser,
			// the pad-file resolver and this editor.
			public IHyperlinkDetector[] getHyperlinkDetectors(final ISourceViewer sourceViewer) {
				final IHyperlinkDetector[] hyperlinkDetectorDelegates = getRegisteredHyperlinkDetectors(sourceViewer);
				final DdlHyperlinkDetector ddlHyperlinkDetector = createFromDelegate(hyperlinkDetectorDelegates);
				ddlHyperlinkDetector.init(getOrCreateParser(), getPadFileResolver(), me);
				return hyperlinkDetectorDelegates;
			}

			// Reads the private field "fHyperlinkDetector" of each delegate by reflection. A
			// SecurityException or a missing field ends the search with null, an
			// IllegalAccessException moves on to the next delegate, and an empty array yields
			// null.
			private DdlHyperlinkDetector createFromDelegate(final IHyperlinkDetector[] hyperlinkDetectorDelegates) {
				for (final IHyperlinkDetector hyperlinkDetector : hyperlinkDetectorDelegates) {
					hyperlinkDetector.detectHyperlinks(null, null, true); // Ensure internal fill up (we could be called at any time)
					try {
						final Field field = hyperlinkDetector.getClass().getDeclaredField("fHyperlinkDetector");
						field.setAccessible(true);
						final DdlHyperlinkDetector ddlHyperlinkDetector = (DdlHyperlinkDetector) field.get(hyperlinkDetector);
						return ddlHyperlinkDetector;
					} catch (final SecurityException e) {
						return null;
					} catch (final NoSuchFieldException e) {
						return null;
					} catch (final IllegalAccessException e) {
						// try the next delegate
					}
				}
				return null;
			}

			// Exposes the editor under this target id, so hyperlink detectors declared for that
			// target become active in this viewer.
			protected Map<String, IAdaptable> getHyperlinkDetectorTargets(final ISourceViewer sourceViewer) {
				final Map<String, IAdaptable> targets = new HashMap<String, IAdaptable>();
				targets.put(
						"com.sap.ndb.studio.cds.editor.ui.editor", me); //$NON-NLS-1$
				return targets;
			}

			@Override
			public String[] getDefaultPrefixes(final ISourceViewer sourceViewer, final String contentType) {
				// configureCommentAction passes this configuration to ToggleCommentAction, so
				// these are the prefixes that comment toggling works with.
				return new String[] { "//", "--", "" };
			}

			public IAnnotationHover getAnnotationHover(final ISourceViewer sourceViewer) {
				return new DefaultAnnotationHover();
			}

			// Hovering shows the text of the first marker annotation whose position overlaps the
			// hovered region. Quick-diff regions, non-marker annotations, annotations excluded by
			// isIncluded, annotations without a position and blank messages are all skipped.
			public ITextHover getTextHover(final ISourceViewer sourceViewer, final String contentType) {
				final DefaultTextHover hover = new DefaultTextHover(sourceViewer)
				{
					// Prefers the visual annotation model when the viewer offers it, because that
					// model also covers annotations from attached models; otherwise it falls back
					// to the plain model.
					private IAnnotationModel getAnnotationModel(final ISourceViewer viewer) {
						if (viewer instanceof ISourceViewerExtension2) {
							final ISourceViewerExtension2 extension = (ISourceViewerExtension2) viewer;
							return extension.getVisualAnnotationModel();
						}
						return viewer.getAnnotationModel();
					}

					public String getHoverInfo(final ITextViewer textViewer, final IRegion hoverRegion) {
						// Uses the sourceViewer captured from getTextHover rather than the
						// textViewer argument.
						final IAnnotationModel model = getAnnotationModel(sourceViewer);

						if (model == null)
							return null;

						final Iterator<?> annotationIterator = model.getAnnotationIterator();
						while (annotationIterator.hasNext()) {
							final Annotation annotation = (Annotation) annotationIterator.next();
							if (annotation instanceof DiffRegion)
								continue;

							if (!(annotation instanceof MarkerAnnotation))
								continue;

							if (!isIncluded(annotation))
								continue;

							final Position position = model.getPosition(annotation);
							if (position == null)
								continue;

							if (!position.overlapsWith(hoverRegion.getOffset(), hoverRegion.getLength()))
								continue;

							String msg = annotation.getText();
							// A marker whose message is only spaces is passed over, so a later
							// overlapping marker with real text can still supply the hover.
							if (msg != null && msg.trim().length() > 0)
								return msg;
						}
						return null;
					}
				};
				return hover;
			}

			@Override
			public IPresentationReconciler getPresentationReconciler(final ISourceViewer sourceViewer) {

				// getContentAssistant, createBracketInserter, dispose and
				// resetParserAndRetriggerSyntaxColoring all go through this method and must see
				// one instance; otherwise a word-rule update would reach a reconciler the viewer
				// does not use.
				if (reconciler != null)// - otherwise it's created twice!
					return reconciler;

				// The parser from getOrCreateParser is cast to ISynchronousColoringParser, so the
				// factory must return a parser that implements that interface.
				reconciler = new HanaSynchronousPresentationReconcilerFactory()
						.createReconciler(sourceViewer, (ISynchronousColoringParser) getOrCreateParser(), getPadFileResolver(), true);
				return reconciler;
			}

			@Override
			public IContentAssistant getContentAssistant(final ISourceViewer sourceViewer) {
				// Builds the content assistant on the shared reconciler, and swaps in this
				// editor's HanaCodeCompletionService for the default service.
				final DdlCodeCompletionFactory factory = new DdlCodeCompletionFactory(
						(SynchronousPresentationReconciler) getPresentationReconciler(sourceViewer)) {
					@Override
					protected ICodeCompletionService createCodeCompletionService() {
						return new HanaCodeCompletionService();
					}

				};

				final List<IClientProposalsProvider> clientProposalProviders = new ArrayList<IClientProposalsProvider>();
				// Template proposals are offered next to the parser's proposals through this
				// client provider.
				clientProposalProviders.add(new DdlTemplateProposalProvider(CDSTextEditor.this, DdlTemplateAccess.getInstance()));
				final IdeContentAssistant ca = factory.createContentAssistant(sourceViewer, clientProposalProviders);

				// If this runs before the deferred addWordCompletion, no hide runnable is
				// registered for word completion.
				if (wordCompletion != null)
					ca.addWordCompletionHideRunnable(new WordCompletionHideRunnable(wordCompletion));

				// Links the assistant to the viewer so that the text a selected proposal would
				// replace can be highlighted.
				codeCompletionReplacmentHighlighter = new CodeCompletionReplacementHighlighter(ca, getSourceViewer());
				codeCompletionReplacmentHighlighter.enable();

				return ca;
			}

		});

		// Arrange for updating char start char end information on markers
		registerMarkerCreationListenerOnEditorFile();

		// Bring markers into sync
		final IFile file = getFile();
		// For non-file inputs there is no file and no markers to sync. Otherwise markers that
		// already exist get character ranges derived from their location data now, and the
		// listener registered above handles later ones.
		if (file != null) {
			final IDocument document = getDocument();
			new MarkerUtil().createCharStartCharEndBasedOnHanaLocationForAllMarkers(file, document, getOrCreateParser(), getPadFileResolver());
		}

	}

	/**
	 * Bridges the content-assist framework to the parser. The cursor offset travels as a URI:
	 * getUri writes it as decimal text and getCompletionResults parses it back.
	 */
	private class HanaCodeCompletionService implements ICodeCompletionService, ICodeCompletionServiceExtended {

		@Override
		public URI getUri() {
			final ITextSelection selection = (ITextSelection) getSelectionProvider().getSelection();
			try {
				// For example, a caret at offset 42 becomes the URI "42".
				return new URI(selection.getOffset() + "");
			} catch (final URISyntaxException e) {
				return null;
			}
		}

		@Override
		public List<ICodeCompletionResult> getCompletionResults(final String sourceCode, final URI uri) {
			final List<ICodeCompletionResult> results = new ArrayList<ICodeCompletionResult>();
			final IDdlParser parser = (IDdlParser) getOrCreateParser();
			int offset;
			try {
				offset = Integer.parseInt(uri.toString());
				final IDocument document = getDocument();
				int line = document.getLineOfOffset(offset);
				int column = offset - document.getLineOffset(line);
				line++;
				column++;

				// A new repository access object is created for each request, bound to the
				// editor's project.
				final HanaRepositoryAccess repositoryAccess = new HanaRepositoryAccess(getProject());

				final List<AbstractDdlCodeCompletionProposal> completions = parser.getTypedCodeCompletions(
						getPadFileResolver(),
						repositoryAccess,
						sourceCode,
						line,
						column);

				final DdlCodeCompletionInsertionHelper helper = new DdlCodeCompletionInsertionHelper();

				// A proposal whose name FunctionUtil maps to built-in function names is replaced
				// by one keyword-typed proposal per name. Proposals with no mapping (null) pass
				// through unchanged.
				for (final AbstractDdlCodeCompletionProposal compl : completions) {
					final List<String> functionNames = FunctionUtil.getBuildInFunctionForName(compl.getName());
					if (functionNames != null) {
						for (final String functionName : functionNames) {
							// Convert CDS-functions (unquoted identifiers) to proposaltype KEYWORD (this keyword is not actually used)
							final HanaDdlCodeCompletion replacementProposal = new HanaDdlCodeCompletion(functionName,
									AbstractDdlCodeCompletionProposal.DdlCodeCompletionType.KEYWORD, true);

							// Replace the whole identifier token at the cursor
							final int proposalOffset = new DdlCodeCompletionInsertionHelper().determineStartOfToken(document, offset, null);
							// Scans forward from the token start to the first character that is
							// neither a letter, a digit nor '_'. For "abcd)" starting at 0 that
							// stops at ')' in position 4, giving length 4. If the identifier runs
							// to the end of the document, length stays -1 and no explicit range is
							// set.
							int length = -1;
							for (int i = proposalOffset; i < document.getLength(); i++) {
								final char c = document.getChar(i);
								if (Character.isLetterOrDigit(c) || c == '_')
									;
								else {
									length = i - proposalOffset;
									break;
								}
							}
							if (length >= 0)
								replacementProposal.setReplacementOffsetLength(proposalOffset, length);

							results.add(new DdlCodeCompletionResult(replacementProposal, helper));
						}
					} else
						results.add(new DdlCodeCompletionResult(compl, helper));
				}
			} catch (final Exception e) {
				Activator.log(e);
			}
			return results;
		}

		@Override
		public String getCodeInsertion(final String sourceCode, final String identifier) throws InvocationTargetException {
			return null;
		}

		/**
		 * The returned proposal does all its work in apply, which calls applyCompletion.
		 * getSelection returns null because applyCompletion places the caret itself.
		 */
		@Override
		public ICompletionProposal createCompletionProposal(final String replacementString, final int replacementOffset, final int replacementLength,
				final int length, final Image image, final String displayString, final ICodeCompletionResult codeCompletionResult) {
			final ICompletionProposal res = new ICompletionProposal() {

				@Override
				public Point getSelection(final IDocument document) {
					return null;
				}

				@Override
				public Image getImage() {
					return image;
				}

				@Override
				public String getDisplayString() {
					return displayString;
				}

				@Override
				public IContextInformation getContextInformation() {
					return null;
				}

				@Override
				public String getAdditionalProposalInfo() {
					return null;
				}

				@Override
				public void apply(final IDocument document) {
					// The cast requires the editor's viewer to be a SourceViewer.
					final SourceViewer sv = (SourceViewer) getSourceViewer();
					applyCompletion(replacementString, replacementOffset, replacementLength, codeCompletionResult, document, sv);
				}
			};
			return res;
		}

	}

	/**
	 * Notified with the model and UI right after installLinkedEditing enters linked mode.
	 */
	public interface ILinkedModeUIListener {
		void created(LinkedModeModel model, LinkedModeUI ui);
	}

	/**
	 * Runs the version check in a system job so it stays off the UI thread. Only an
	 * OutdatedClientException leads to a message; the job always reports OK, and it does nothing
	 * when the input has no project.
	 */
	private void triggerAsynchronouslyInitialVersionCheck() {
		final Job job = new Job("cds editor version check") //$NON-NLS-1$
		{
			@Override
			protected IStatus run(final IProgressMonitor monitor) {
				final IProject project = getProject();
				if (project == null)
					return Status.OK_STATUS;
				try {
					CdsVersionCheckUtil.getAndCheckCdsFeature(monitor, project, false);
				} catch (final DatabaseUtil.OutdatedClientException e) {
					bringUpErrorMessage();
				}
				return Status.OK_STATUS;
			}

			private void bringUpErrorMessage() {
				// The dialog must open on the UI thread, so it is handed over with asyncExec from
				// the job's worker thread.
				Display.getDefault().asyncExec(
						new Runnable() {
							public void run() {
								MessageDialog.openInformation(Display.getDefault().getActiveShell(),
										Messages.CDSTextEditor_INFORMATION_XMSG,
										Messages.CDSTextEditor_CLIENT_OUTDATED_XMSG);
							}
						});
			}
		};
		job.setSystem(true);
		job.schedule();
	}

	/**
	 * Returns null unless the result is a DdlCodeCompletionResult that wraps a
	 * HanaDdlCodeCompletion. applyCompletion treats null as a plain text replacement.
	 */
	private static HanaDdlCodeCompletion getHanaProposal(final ICodeCompletionResult codeCompletionResult) {
		if (codeCompletionResult instanceof DdlCodeCompletionResult) {
			final DdlCodeCompletionResult r = (DdlCodeCompletionResult) codeCompletionResult;
			final AbstractDdlCodeCompletionProposal prop = r.getDdlCodeCompletionProposal();
			if (prop instanceof HanaDdlCodeCompletion) {
				final HanaDdlCodeCompletion hprop = (HanaDdlCodeCompletion) prop;
				return hprop;
			}
		}
		return null;
	}

	/**
	 * Wraps the replacement and any using-directive insertion in one compound change, so a single
	 * undo reverts both. The finally block closes the compound change even when a step throws.
	 */
	protected static void applyCompletion(final String replacementString, final int replacementOffset, final int replacementLength,
			final ICodeCompletionResult codeCompletionResult, final IDocument document, final SourceViewer sv) {
		IRewriteTarget target = null; // making multiple changes
		if (sv != null) {
			target = sv.getRewriteTarget();
			if (target != null)
				target.beginCompoundChange();
		}
		try {
			final HanaDdlCodeCompletion.ReplacementInformation replacementInformation;
			final HanaDdlCodeCompletion hanaProposal = getHanaProposal(codeCompletionResult);
			// Plain proposals keep the string, offset and length they were given. Proposals of
			// this editor's own type compute their own replacement information, which can also
			// name an external declaration and an alias.
			if (hanaProposal == null)
				replacementInformation = new HanaDdlCodeCompletion.ReplacementInformation(replacementString, replacementOffset, replacementLength);
			else
				replacementInformation = hanaProposal.calculateReplacementInformation(replacementString, replacementLength, replacementOffset);

			// On BadLocationException the caret move and linked editing are skipped, but the
			// using-directive step below still runs.
			try {
				document.replace(replacementInformation.offset, replacementInformation.length, replacementInformation.string);
				if (sv != null) {
					// The caret goes right after the inserted text. Inserting "count(x)" at offset
					// 10 puts it at 18.
					sv.setSelectedRange(replacementInformation.offset + replacementInformation.string.length(), 0);
					// Linked editing is anchored at the original replacementOffset, not at the
					// offset from the replacement information.
					if (hanaProposal != null && hanaProposal.getSupportsLinkedEditing())
						installLinkedEditing(sv, document, replacementInformation.string, replacementOffset);
				}
			} catch (final BadLocationException e) {
			}

			if (hanaProposal != null) {
				// When the chosen proposal refers to a declaration from elsewhere, a using
				// directive for it is inserted into the document, with redraw suspended during the
				// insertion.
				if (replacementInformation.externalNamedDeclaration != null) {
					if (sv != null)
						sv.setRedraw(false);
					new UsingDirectiveInserter().doit(replacementInformation.externalNamedDeclaration, hanaProposal.getCocoCu(), document,
							replacementInformation.alias);
					if (sv != null)
						sv.setRedraw(true);
				}
			}
		} finally {
			// restore state
			if (target != null)
				target.endCompoundChange();
		}
	}

	/**
	 * Replaces any earlier listener; passing null stops the notifications.
	 */
	public static void addLinkedModeUIListener(final ILinkedModeUIListener listener) {
		linkedModeUiListener = listener;
	}

	/**
	 * Between the first '(' and the first ')' of the inserted text, each run of characters other
	 * than whitespace, ',' and brackets becomes its own linked group. For "fn(a, b)" inserted at
	 * 100, the groups are offset 103 length 1 and offset 106 length 1. Text starting with '(' or
	 * with empty parentheses gets no linked mode.
	 */
	private static void installLinkedEditing(final SourceViewer sv, final IDocument document, final String replacement, final int offset) {
		try {
			final int start = replacement.indexOf('(');
			final int end = replacement.indexOf(')');
			if (start > 0 && start < end) {

				final LinkedModeModel model = new LinkedModeModel();
				LinkedPositionGroup group = null;
				int paramStart = start;
				boolean inParam = false;
				for (int pos = paramStart; pos < end + 1; pos++) {
					final char c = replacement.charAt(pos);
					if (Character.isWhitespace(c) || c == ',' || c == '(' || c == ')') {
						if (!inParam)
							paramStart++;
						else {
							group = new LinkedPositionGroup();
							group.addPosition(new LinkedPosition(document, offset + paramStart, pos - paramStart));
							model.addGroup(group);
							inParam = false;
							paramStart = pos + 1;
						}
						continue;
					}
					inParam = true;
				}
				if (group != null) {
					model.forceInstall();
					final LinkedModeUI ui = new LinkedModeUI(model, sv);
					// The exit position is the end of the inserted text, and sequence number
					// Integer.MAX_VALUE puts it after every parameter in tab order.
					ui.setExitPosition(sv, offset + replacement.length(), 0, Integer.MAX_VALUE);
					ui.enter();
					if (linkedModeUiListener != null)
						linkedModeUiListener.created(model, ui);
				}
			}
		} catch (final BadLocationException e) {
			Activator.log(e);
		}
	}

	/**
	 * Only file-backed inputs get the listener. It is registered workspace-wide, so dispose must
	 * remove it.
	 */
	private void registerMarkerCreationListenerOnEditorFile() {
		final IFile file = getFile();
		if (file == null)
			return;
		markerCreationListener = new MarkerCreationListenerToUpdateCharStartCharEndAttributes(file, getDocument(), getOrCreateParser(), getPadFileResolver());
		ResourcesPlugin.getWorkspace().addResourceChangeListener(markerCreationListener);
	}

	/**
	 * Until the deferred addWordCompletion runs, getWordCompletion returns null and
	 * addWordCompletionListener does nothing.
	 */
	@Override
	protected ISourceViewer createSourceViewer(final Composite parent, final IVerticalRuler ruler, final int styles) {
		ISourceViewer viewer;

		viewer = super.createSourceViewer(parent, ruler, styles);

		// Word completion is added once the viewer has been set up
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				addWordCompletion();
			}
		});

		return viewer;
	}

	@Override
	public void createPartControl(final Composite parent) {
		super.createPartControl(parent);
		// Make sure the bracket inserter is created AFTER the super class created the viewer..
		createBracketInserter();

		addMenuListenerToRemoveUnwantedContextMenus();

		// Registers the same help context id the constructor set, this time on the part's parent
		// control.
		if (getHelpContextId() != null) {
			PlatformUI.getWorkbench().getHelpSystem().setHelp(
					parent,
					getHelpContextId());
		}
	}

	/**
	 * Each time the text widget's context menu opens, items contributed with id "ValidationAction"
	 * are disposed. Nothing happens if the widget has no menu.
	 */
	private void addMenuListenerToRemoveUnwantedContextMenus() {
		final Menu menu = getSourceViewer().getTextWidget().getMenu();
		if (menu != null)
			menu.addMenuListener(new MenuListener() {

				@Override
				public void menuShown(final MenuEvent e) {
					final Menu menu = (Menu) e.getSource();
					for (final MenuItem item : menu.getItems()) {
						final Object data = item.getData();
						if (data instanceof PluginActionContributionItem) {
							final PluginActionContributionItem pacit = (PluginActionContributionItem) data;
							final String id = pacit.getId();
							if ("ValidationAction".equals(id))
								item.dispose();
						}
					}
				}

				@Override
				public void menuHidden(final MenuEvent e) {
				}
			});
	}

	/**
	 * The bracket inserter is only installed when the viewer supports verify-key listeners and the
	 * reconciler is the synchronous one. It is prepended so it sees keystrokes before listeners
	 * added earlier.
	 */
	private void createBracketInserter() {
		final ISourceViewer viewer = getSourceViewer();
		if (viewer instanceof ITextViewerExtension) {
			final ITextViewerExtension tve = (ITextViewerExtension) viewer;
			final IPresentationReconciler reconciler = getSourceViewerConfiguration().getPresentationReconciler(viewer);
			if (reconciler instanceof SynchronousPresentationReconciler) {

				/**
				 * Access to syntax knowledge
				 */
				final SynchronousColoringWordRule wordRule = ((SynchronousPresentationReconciler) reconciler).getWordRule();

				// Literal and comment checks come from the reconciler's word rule, so bracket
				// handling follows the same parse that drives the coloring.
				final CdsBracketInserter.AbstractSyntaxKnowledge syntaxKnowledge = new CdsBracketInserter.AbstractSyntaxKnowledge() {
					@Override
					public boolean isLiteral(final int offset) {
						return wordRule.isLiteral(offset);
					}

					@Override
					public boolean isComment(final int offset) {
						return wordRule.isComment(offset);
					}
				};

				/**
				 * Support for turning bracket insertion/completion on/off
				 */
				final CdsBracketInserter.IMasterSwitch masterSwitch = new CdsBracketInserter.IMasterSwitch() {
					// Bracket insertion cannot be turned off: the switch always reports on.
					@Override
					public boolean isBracketInsertionSwitchedOn() {
						return true;
					}
				};
				bracketInserter = new CdsBracketInserter(this, viewer, masterSwitch, syntaxKnowledge);
				tve.prependVerifyKeyListener(bracketInserter);
			}
		}
	}

	public RndWordCompletion getWordCompletion() {
		return wordCompletion;
	}

	/**
	 * Sets up word completion with no preference property, permanently enabled, a 500 ms delay, no
	 * re-sorting of candidates (the supplier's order is kept) and lowercase output, so "SELECT" is
	 * offered as "select".
	 */
	private void addWordCompletion() {
		wordCompletion = new HanaDdlWordCompletion(this) {

			@Override
			protected String getKeywordCompletionPreferenceProperty() {
				return null;
			}

			@Override
			protected String getCompleteWordCommandId() {
				return COMPLETE_WORD_COMMAND_ID;
			}

			@Override
			protected boolean isWordCompletionPreferenceOn() {
				return true;
			}

			@Override
			protected int getEmptyTextChangedEventDelay() {
				return 500;
			}

			@Override
			protected boolean isCodeCompletionBoxVisible() {
				return false;
			}

			@Override
			protected void sort(final List<String> completions) {
			}

			@Override
			protected String getCompletionWordInPreferredCase(final String word) {
				return word.toLowerCase(Locale.ENGLISH);
			}
		};

		/*
		 * A failure while registering the keyword completion listener is ignored;
		 * the editor then works without keyword completion.
		 */
		try {
			wordCompletion.addKeywordCompletionListener();
		} catch (final NullPointerException e) {
		}
	}

	public void addWordCompletionListener(final RndWordCompletion.IWordCompletionListener listener) {
		if (wordCompletion != null)
			wordCompletion.addWordCompletionListener(listener);
	}

	/**
	 * Asks the factory for a resolver on each call. Unlike the parser, the result is not cached in
	 * the editor.
	 */
	public IPadFileResolver getPadFileResolver() {
		final IPadFileResolver resolver = DdlParserFactoryRespectingBackendVersion.eInstance.createResolver(getProject());
		return resolver;
	}

	@Override
	protected void editorSaved() {
		super.editorSaved();
	}

	/**
	 * Lazily creates and caches the parser for the editor's project. For non-file inputs the
	 * project passed to the factory is null.
	 */
	public IRndParser getOrCreateParser() {
		if (ddlParser != null)
			return ddlParser;
		ddlParser = DdlParserFactoryRespectingBackendVersion.eInstance.getOrCreateParser(getProject());
		return ddlParser;
	}

	/**
	 * Returns null for inputs that are not files; callers such as the version check and the cache
	 * clearing rely on this.
	 */
	public IProject getProject() {
		final IEditorInput ei = getEditorInput();
		if (ei instanceof IFileEditorInput) {
			final IProject project = ((IFileEditorInput) ei).getFile().getProject();
			return project;
		} else
			return null;
	}

	public IFile getFile() {
		final IEditorInput ei = getEditorInput();
		if (ei instanceof IFileEditorInput) {
			final IFile file = ((IFileEditorInput) ei).getFile();
			return file;
		} else
			return null;
	}

	/**
	 * Disposes the highlighter and the cached reconciler before super.dispose, then the word
	 * completion, the marker listener, the bracket inserter and the label listener. It may also
	 * schedule a clear of the project's compilation-unit cache.
	 */
	@Override
	public void dispose() {
		if (codeCompletionReplacmentHighlighter != null)
			codeCompletionReplacmentHighlighter.dispose();
		final IPresentationReconciler reconciler = getSourceViewerConfiguration().getPresentationReconciler(getSourceViewer());
		if (reconciler instanceof SynchronousPresentationReconciler)
			((SynchronousPresentationReconciler) reconciler).dispose();
		super.dispose();
		if (wordCompletion != null)
			wordCompletion.dispose();
		if (markerCreationListener != null)
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(markerCreationListener);
		if (bracketInserter != null) {
			bracketInserter.dispose();
			bracketInserter = null;
		}
		clearCompilationUnitCacheWithDelayIfNoOtherEditorIsOpen();

		if (labelProviderListener != null) {
			final IDecoratorManager manager = PlatformUI.getWorkbench().getDecoratorManager();
			manager.removeListener(labelProviderListener);
			labelProviderListener = null;
		}
	}

	/*
	 * Intended clearance ONLY IF no other modelling (CDS) editor is open for this very project.
	 */
	private boolean isCdsEditorOpenForProject(final IProject project) {

		// determine whether there are more cds-editors open
		try {
			// Walks every window, page and editor reference. getEditor(false) does not restore
			// editors that have not been created yet, so those are not counted. Any exception
			// yields false, which lets the cache clear go ahead.
			final IWorkbenchWindow[] wws = PlatformUI.getWorkbench().getWorkbenchWindows();
			for (final IWorkbenchWindow window : wws) {
				final IWorkbenchPage[] pages = window.getPages();
				for (final IWorkbenchPage page : pages) {
					final IEditorReference[] refs = page.getEditorReferences();
					for (final IEditorReference reference : refs) {
						final IEditorPart editor = reference.getEditor(false);
						if (editor instanceof CDSTextEditor) {
							final IProject p = ((CDSTextEditor) editor).getProject();
							if (p != null && p.equals(project))
								return true;
						}
					}
				}
			}
			return false;
		} catch (final Exception e) {
			return false;
		}
	}

	/**
	 * Closed or deleted projects and non-file inputs are skipped. Otherwise the clear is only
	 * requested when no editor of this class is found open on the same project.
	 */
	private void clearCompilationUnitCacheWithDelayIfNoOtherEditorIsOpen() {

		final IProject project = getProject();
		if (project == null)
			return;

		if (!project.isAccessible())
			return;

		if (!isCdsEditorOpenForProject(project))
			CompilationUnitManager.singleton.clearCacheInTheFutureIfNoLongerNeeded(project);
	}

	public ISourceViewer getViewer() {
		return getSourceViewer();
	}

	@Override
	public void gotoMarker(final IMarker marker) {
		super.gotoMarker(marker);
	}

	/*
	 * Returns the document the document provider holds for the current editor input.
	 */
	public IDocument getDocument() {
		return getDocumentProvider().getDocument(getEditorInput());
	}

	@Override
	protected void createActions() {
		// configureCommentAction reads getSourceViewer(), so it relies on createActions running
		// after the viewer has been created.
		super.createActions();

		final ResourceBundle bundle = ResourceBundle.getBundle("com.sap.ndb.studio.cds.editor.ui.internal.i18n.messages");

		// Each action id and command id registered here matches an id used by the CommandAction
		// entries in editorContextMenuAboutToShow. Marking an action as state dependent makes the
		// editor update it when its state changes.
		IAction action = new ToggleCommentAction(bundle, this);
		action.setActionDefinitionId("com.sap.ndb.studio.cds.editor.ui.toggleComment");
		setAction("ToggleComment", action);
		markAsStateDependentAction("ToggleComment", true);
		configureCommentAction("ToggleComment");

		action = new NavigateToAction(bundle, "", this);
		action.setActionDefinitionId("com.sap.ndb.studio.cds.editor.ui.navigateTo");
		setAction("com.sap.ndb.studio.cds.editor.ui.navigateTo", action);
		markAsStateDependentAction("com.sap.ndb.studio.cds.editor.ui.navigateTo", true);

		// "ContentAssistProposal." is the key prefix the action uses to look up its label and
		// tooltip in the bundle.
		action = new ContentAssistAction(bundle, "ContentAssistProposal.", this);
		action.setActionDefinitionId(ITextEditorActionDefinitionIds.CONTENT_ASSIST_PROPOSALS);
		setAction("ContentAssistProposal", action);
		markAsStateDependentAction("ContentAssistProposal", true);
	}

	/**
	 * Only actions that are CommentAction instances receive the viewer and its configuration; any
	 * other action under this id is left as is.
	 */
	private void configureCommentAction(final String actionId) {
		final IAction action = getAction(actionId);
		if (action instanceof CommentAction) {
			final ISourceViewer sourceViewer = getSourceViewer();
			final SourceViewerConfiguration configuration = getSourceViewerConfiguration();
			((CommentAction) action).configure(sourceViewer, configuration);
		}
	}

	/**
	 * Sets as key binding scopes only those candidate context ids the context service defines. If
	 * none is defined, an empty scope array is set.
	 */
	public final void initializeKeyBindingScopes() {
		if (!Platform.isRunning())
			return;

		final Set<String> allBindings = new HashSet<String>(10, 1.0F);
		allBindings.addAll(SOURCE_CODE_CONTEXT_IDS);
		final Set<String> result = new HashSet<String>(allBindings);

		final IContextService contextService = (IContextService) PlatformUI.getWorkbench().getService(IContextService.class);
		final Collection<String> definedContextIds = contextService.getDefinedContextIds();
		final boolean changed = result.retainAll(definedContextIds);
		if (changed) {
			final Set<String> undefined = new HashSet<String>(allBindings);
			undefined.removeAll(definedContextIds);
		}

		setKeyBindingScopes(result.toArray(new String[result.size()]));
	}

	/**
	 * The Source submenu is created before super runs but appended after it, into "group.edit".
	 * Navigate-to goes into "group.open". New CommandAction objects are created every time the
	 * menu is about to show.
	 */
	@Override
	protected void editorContextMenuAboutToShow(final IMenuManager menu) {
		final MenuManager sourceSubMenu = new MenuManager(Messages.CDSTextEditor_Source_XMIT);

		super.editorContextMenuAboutToShow(menu);
		menu.appendToGroup("group.edit", sourceSubMenu); //$NON-NLS-1$

		IAction toggleCommentAction = new CommandAction(getSite(), "com.sap.ndb.studio.cds.editor.ui.toggleComment");
		sourceSubMenu.add(toggleCommentAction);

		final IAction navigateAction = new CommandAction(getSite(), "com.sap.ndb.studio.cds.editor.ui.navigateTo");
		menu.appendToGroup("group.open", navigateAction);

	}

	/**
	 * Returns the full text of the document, or null when the provider has no document for the
	 * current input.
	 */
	public String getSource() {
		final IDocument document = getDocument();
		if (document != null)
			return document.get();
		return null;
	}

	/**
	 * Holds the last property sheet page handed out by getAdapter; setFocus refreshes it.
	 */
	PropertySheetPage psp = null;

	/**
	 * Handles four adapters itself: the system behind the project, the version callback (this
	 * editor), a lazily created templates page, and a property sheet page built reflectively. Any
	 * other request goes to the superclass.
	 */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(final Class adapter) {
		if (ISAPSystem.class.equals(adapter))
			return getSapSystem();
		else if (IParserVersionFactoryCallback.class.equals(adapter)) {
			return this; // Callback called when version changed
		} else if (ITemplatesPage.class == adapter) {
			if (templatesPage == null)
				templatesPage = new CdsTemplatesPage(this, getSourceViewer(), DdlTemplateAccess.getInstance());
			return templatesPage;
		} else if (adapter.equals(IPropertySheetPage.class))// the page is created reflectively
		{
			psp = createPropertySheet(this, psp);
			return psp;
		} else
			return super.getAdapter(adapter);
	}

	/**
	 * Loads the helper class by name through the editor's class loader and calls its static
	 * createPropertySheet with the editor and the previous page. Returns null when the class
	 * cannot be found.
	 */
	private static PropertySheetPage createPropertySheet(final CDSTextEditor me, final PropertySheetPage psp)
	{
		final Class<?> clazz = Reflection.classForName("com.sap.ndb.studio.cds.editor.ui.PropertySheetPageUtil", me.getClass().getClassLoader());
		if (clazz == null)
			return null;

		final Object res = Reflection.forClass(clazz).
				invoke("createPropertySheet", new Class[] { CDSTextEditor.class, PropertySheetPage.class }, new Object[] { me, psp });
		return (PropertySheetPage) res;
	}

	/**
	 * Returns the SAPSystem if this editor belongs to a HANA project
	 * 
	 * @return returns the SAPSystem if available
	 */
	private ISAPSystem getSapSystem() {
		// Any missing link in the chain (no project, no project adapter, no destination) raises a
		// NullPointerException here, which is turned into a null result.
		try {
			final IProject project = getProject();
			final IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);
			final IDestination destination = hp.getDestination();
			final ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
			return sapSystem;
		} catch (final NullPointerException e) {
			// No project, HANA project or destination available
			return null;
		}
	}

	/**
	 * The callback may report changes for any project, so only a change for this editor's own
	 * project resets the parser.
	 */
	@Override
	public void versionChanged(final IProject project) {
		final IProject p = getProject();
		if (p != null && p.equals(project)) {
			resetParserAndRetriggerSyntaxColoring();
		}
	}

	/**
	 * Drops the cached parser, hands a freshly obtained parser and resolver to the reconciler's
	 * word rule, resets the rule's modification timestamp, and asks the reconciler to repaint the
	 * highlighting. A NullPointerException, for example before the viewer exists, is logged.
	 */
	private void resetParserAndRetriggerSyntaxColoring() {
		try {
			ddlParser = null;
			final ISourceViewer viewer = getViewer();
			final SourceViewerConfiguration config = getSourceViewerConfiguration();
			final SynchronousPresentationReconciler recon = (SynchronousPresentationReconciler) config
					.getPresentationReconciler(viewer);
			final SynchronousColoringWordRule rule = recon.getWordRule();
			rule.setParser((IDdlParser) getOrCreateParser());
			rule.setPadFileResolver(getPadFileResolver());
			rule.resetLastModificationTimestamp();
			recon.showHighlightingInEditor(viewer);
		} catch (final NullPointerException e) {
			Activator.log(e);
		}
	}

	@Override
	protected void initializeEditor() {
		if (!Platform.isRunning())
			return;
		super.initializeEditor();
	}

	/**
	 * A null image is replaced by the image of the editor's registered descriptor. The image is
	 * then decorated for the file, and the label listener is registered on the first call.
	 */
	@Override
	protected void setTitleImage(Image titleImage) {
		if (titleImage == null) {
			final IEditorRegistry editorRegistry = PlatformUI.getWorkbench().getEditorRegistry();
			final IEditorDescriptor editorDesc = editorRegistry.findEditor(getSite().getId());
			final ImageDescriptor imageDesc = editorDesc != null ? editorDesc.getImageDescriptor() : null;
			titleImage = imageDesc != null ? imageDesc.createImage() : null;
		}
		final IFile file = getFile();
		final IDecoratorManager manager = PlatformUI.getWorkbench().getDecoratorManager();
		registerLabelProviderListener(manager, file);
		titleImage = manager.decorateImage(titleImage, file);
		super.setTitleImage(titleImage);
	}

	/**
	 * Registers at most once, and only for file inputs. Whenever a decorator change names the
	 * file, either as the event's element or among its elements, setTitleImage(null) rebuilds the
	 * decorated title image from the descriptor image.
	 */
	private void registerLabelProviderListener(final IDecoratorManager manager, final IFile file) {
		if (labelProviderListener != null)
			return;
		if (file == null)
			return;
		labelProviderListener = new ILabelProviderListener() {
			@Override
			public void labelProviderChanged(final LabelProviderChangedEvent event) {
				if (event == null)
					return;
				if (file.equals(event.getElement()))
					setTitleImage(null);
				else {
					final Object[] elements = event.getElements();
					if (elements == null)
						return;
					for (final Object el : elements) {
						if (file.equals(el)) {
							setTitleImage(null);
							return;
						}
					}
				}
			}
		};
		manager.addListener(labelProviderListener);
	}

	@Override
	// Refresh the property sheet, it may display outdated information
	public void setFocus() {
		super.setFocus();
		// The refresh only happens when the page exists and its control has been created and not
		// disposed.
		if (psp != null) {
			final Control control = psp.getControl();
			if (control != null && !control.isDisposed())
				psp.refresh();
		}
	}

}
