/*
 * Provides the shared base for the SQL-style text editors, built on Eclipse's TextEditor with code
 * folding, parser-driven coloring and completion, drag and drop, and save handling. init loads the
 * editor's configuration from its extension id, creates a parser integration factory at version
 * 1.0, runs the parallel setup tasks and installs a source viewer configuration;
 * createSourceViewer and createPartControl then build a ProjectionViewer and turn folding on.
 * Catalog objects dropped from a tree are inserted as quoted identifiers, and text drags within
 * the widget are treated as move or copy, with the insert and delete grouped into one undo step. A
 * workbench event on PAD file loading reparses the content and recolors the whole document, and
 * saving can be vetoed by subclass validation or redirected to Save As.
 */
package com.sap.ndb.studio.editor.editors;

import com.sap.ide.platform.common.ui.async.codecompletion.IClientProposalsProvider;
import com.sap.ndb.studio.catalog.ICatalog;
import com.sap.ndb.studio.catalog.ICatalogObject;
import com.sap.ndb.studio.catalog.IIndex;
import com.sap.ndb.studio.catalog.ISchemaSDB;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.SystemFactory;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.common.tools.EditorUtil;
import com.sap.ndb.studio.editor.configuration.EditorContributionsHandler;
import com.sap.ndb.studio.editor.configuration.HanaEditorConfiguration;
import com.sap.ndb.studio.editor.parser.IParserIntegrationFactory;
import com.sap.ndb.studio.editor.parser.ParserComponents;
import com.sap.ndb.studio.editor.text.source.HanaSourceViewerConfiguration;
import com.sap.ndb.studio.parser.rnd.api.types.SearchServiceParameters;
import com.sap.ndb.studio.parser.rnd.common.PadFileCache;
import com.sap.ndb.studio.parser.rnd.ui.PresentationReconcilerFactory;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.tools.common.logger.ELogger;
import com.sap.ndb.studio.tools.common.logger.Measurer;
import com.sap.ndb.studio.tools.common.parallel.execution.framework.ParallelExecutor;
import com.sap.ndb.studio.tools.common.resource.management.DefaultConnectionResource;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;
import com.sap.ndb.studio.tools.common.resource.management.ProjectConnectionResource;
import com.sap.ndb.studio.tools.common.text.Strings;
import com.sap.ndb.studio.tools.common.versionconfiguration.FeaturesFactorySingelton;
import com.sap.ndb.studio.tools.common.versionconfiguration.ISupportedFeatures;
import com.sap.ndb.studio.tools.common.versionconfiguration.ServicesFeatures;
import com.sap.ndb.studio.tools.common.versionconfiguration.SupportedServices;
import com.sap.ndb.studio.ui.misc.WidgetUtil;
import com.sap.rnd.ui.syntaxcoloring.RndPresentationReconcilerFactory;

import java.io.File;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.e4.core.services.events.IEventBroker;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.DocumentEvent;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.IDocumentListener;
import org.eclipse.jface.text.IRegion;
import org.eclipse.jface.text.IRewriteTarget;
import org.eclipse.jface.text.ITextSelection;
import org.eclipse.jface.text.Region;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.SourceViewerConfiguration;
import org.eclipse.jface.text.source.projection.ProjectionSupport;
import org.eclipse.jface.text.source.projection.ProjectionViewer;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.ISaveablePart;
import org.eclipse.ui.IURIEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.editors.text.TextEditor;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.DefaultMarkerAnnotationAccess;
import org.eclipse.ui.texteditor.DefaultRangeIndicator;
import org.eclipse.ui.texteditor.IDocumentProvider;
import org.eclipse.ui.texteditor.ITextEditorDropTargetListener;
import org.osgi.service.event.Event;
import org.osgi.service.event.EventHandler;

/**
 * Listens to its own document so each change refreshes the dirty marker, and acts as the drop
 * target listener that decides which drags are accepted and how they are inserted.
 */
public abstract class AbstractHanaTextEditor extends TextEditor implements IDocumentListener, IVersionCompatible, ITextEditorDropTargetListener {
    
    public  static final String             EDITOR_ID                                   = "com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor";
    
    public  static final String             EDITOR_CONTEXT                              = "com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor.context";
    public  static final String             RULER_CONTEXT                               = "com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor.ruler";

    /**
     * Parsed as a Float by getStaticHighestVersion and getParserVersion, so both default to
     * version 1.0.
     */
    private static final String             HIGHEST_LOCAL_VERSION                       = "1.0";
    
    private static ELogger                  logger                                      = HanaEditorPlugin.getLogger();
    
    private ProjectionSupport               projectionSupport;
    
    public boolean                          semanicCodeCompletionVisible;
    
    private boolean                         isSemanticCodeCompletionSupportedByEditor   = true;
    private boolean                         isLocalVariableCompletionSupportedByEditor  = true;
    private ParserComponents                parserComponents;
    private HanaEditorConfiguration         editorConfiguration;
    private IGenericResource                resource;
    
    private ISupportedFeatures              supportedFeatures;
    private SupportedServices               supportedServices;
    private boolean                         parserIntegrationEnabled                    = false;
    /**
     * Volatile so that a value written on one thread is visible when it is read on another.
     */
    private volatile boolean                parserComponentsShouldBeRefreshed           = false;
    private Measurer                        measurer;
    /**
     * Package-visible and replaced by integrateParserComponents on the first integration; a
     * non-null value after init is what turns parserIntegrationEnabled on.
     */
    IParserIntegrationFactory              parserIntegrationFactory;
    private HanaEditorSubscriber padCacheSubscriber;
    
    private boolean                         isParserComponentsCreated                   = false;
    
    // for drag and drop
    protected Object                        fTextDragAndDropToken;
    protected Point                         fSelection;
    /**
     * Set by createSourceViewer and read by drop and refreshColor; until then it is null.
     */
    protected ISourceViewer                 viewer;
    protected StyledText                    m_textBox;
    private int m_lastRighMousePosX;
    private int m_lastRighMousePosY;
    private HanaPageEditorPublisher editorPublisher;
    
    /** Creates a new instance. */
    public AbstractHanaTextEditor() {
        // The range indicator has to be set before initializeEditor runs, which in turn sets the
        // two context menu ids.
        super();
        // provide a range indicator (a vertical ruler mark on the right side of an eclipse editor)
        setRangeIndicator(new DefaultRangeIndicator());
        initializeEditor();
    }
    
    @Override
    public Transfer[] getTransfers() {
        // Index 0 accepts selections dragged from trees in the workbench (catalog objects); index
        // 1 accepts plain text.
        final Transfer[] transfers = new Transfer[2];
        transfers[0] = LocalSelectionTransfer.getTransfer();
        transfers[1] = TextTransfer.getInstance();
        return transfers;
    }
    
    @Override
    public void dragEnter(final DropTargetEvent event) {
        // Only a tree selection whose first element is a catalog object or a catalog keeps its
        // proposed operation; any other tree content and every non-tree transfer is refused on
        // entry.
        if (LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
            // The local selection is cast to TreeSelection, so only drags from tree viewers are
            // expected on this path.
            final TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
            if (tmpSelection != null) {
                final Object tmpElement = tmpSelection.getFirstElement();
                if (tmpElement instanceof ICatalogObject) {
                    return;
                } else if (tmpElement instanceof ICatalog) {
                    return;
                } else {
                    event.detail = DND.DROP_NONE;
                }
            } else {
                event.detail = DND.DROP_NONE;
            }
        } else {
            event.detail = DND.DROP_NONE;
        }
        
    }
    
    @Override
    public void dragLeave(final DropTargetEvent event) {
    }
    
    /**
     * Updates the feed back for the given event.
     * 
     * @param event the drop target event
     */
    @Override
    public void dragOver(final DropTargetEvent event) {
        
        // Tree drags start as copies; text drags are left unchanged here apart from asking the
        // widget to scroll near its edges.
        if (LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
            event.detail = DND.DROP_COPY;
            final TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
            if (tmpSelection != null) {
                final Object tmpElement = tmpSelection.getFirstElement();
                if (tmpElement instanceof ICatalogObject) {
                } else if (tmpElement instanceof ICatalog) {
                } else if (tmpElement instanceof ISAPSystem) {
                } else {
                    event.detail = DND.DROP_NONE;
                }
                // Only catalogs can still be dropped into a read-only input; catalog objects and
                // systems are refused there.
                if (!(tmpElement instanceof ICatalog) && isReadOnly()) {
                    event.detail = DND.DROP_NONE;
                }
            } else {
                event.detail = DND.DROP_NONE;
            }
        } else {
            event.feedback |= DND.FEEDBACK_SCROLL;
        }
    }
    
    @Override
    public void dragOperationChanged(final DropTargetEvent event) {
        // Only text drags are resolved here; for example, operations MOVE|COPY with detail
        // DROP_DEFAULT become DROP_MOVE, and COPY alone becomes DROP_COPY.
        if (!LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
            if (event.detail == DND.DROP_DEFAULT) {
                if ((event.operations & DND.DROP_MOVE) != 0) {
                    event.detail = DND.DROP_MOVE;
                } else if ((event.operations & DND.DROP_COPY) != 0) {
                    event.detail = DND.DROP_COPY;
                } else {
                    event.detail = DND.DROP_NONE;
                }
            }
        }
    }
    
    @Override
    public void drop(final DropTargetEvent event) {
        // Text drops are inserted at the widget's current selection; tree drops are converted to
        // quoted identifiers and pasted.
        if (!LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
            final StyledText st = viewer.getTextWidget();
            try {
                // A move that started in this editor is refused when the caret lies inside the
                // dragged range, e.g. range 10..15 with caret 12, because the text would be
                // inserted into the region that dragFinished then deletes.
                if (fTextDragAndDropToken != null && event.detail == DND.DROP_MOVE) {
                    final int caretOffset = st.getCaretOffset();
                    if (fSelection.x <= caretOffset && caretOffset <= fSelection.y) {
                        event.detail = DND.DROP_NONE;
                        return;
                    }
                    // Opens a compound change so the insert here and the delete done by
                    // dragFinished undo as one step; dragFinished closes it only when this method
                    // has already cleared the token.
                    final IRewriteTarget target = (IRewriteTarget) getAdapter(IRewriteTarget.class);
                    if (target != null) {
                        target.beginCompoundChange();
                    }
                }
                
                // Checks that the input can be modified (e.g. it is not read-only) before any
                // insertion; on failure the drop becomes DROP_NONE.
                if (!validateEditorInputState()) {
                    event.detail = DND.DROP_NONE;
                    return;
                }
                final String text = (String) event.data;
                // In block selection mode nothing is inserted by this method.
                if (!isBlockSelectionModeEnabled()) {
                    // insert and select inserted text
                    final Point newSelection = st.getSelection();
                    try {
                        // The document is addressed in model offsets, which differ from widget
                        // offsets when folded regions are collapsed, so the widget selection start
                        // is converted first.
                        final int modelOffset = widgetOffset2ModelOffset(viewer, newSelection.x);
                        viewer.getDocument().replace(modelOffset, 0, text);
                    } catch (final BadLocationException e) {
                        // A bad offset abandons the drop silently without selecting anything.
                        return;
                    }
                    // Selects the inserted text, which starts at the widget offset and is exactly
                    // as long as the dropped string.
                    st.setSelectionRange(newSelection.x, text.length());
                }
            } finally {
                // Clearing the token here is what lets dragFinished know the drop ended in this
                // editor and close the compound change.
                fTextDragAndDropToken = null;
            }
        } else {
            final TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
            if (tmpSelection != null) {
                final Iterator< ? > tmpElements = tmpSelection.iterator();
                // Only the first selected element is used, even when several are selected.
                if (tmpElements.hasNext()) {
                    final Object tmpObj = tmpElements.next();
                    // Indexes and schemas are tested before the general catalog object case, so
                    // each keeps its own format even if it is also a catalog object.
                    if (tmpObj instanceof IIndex) {
                        if (isReadOnly()) {
                            return;
                        }
                        final IIndex index = (IIndex) tmpObj;
                        // Produces "SCHEMA"."NAME", with any double quotes inside either part
                        // doubled.
                        paste("\"" + AbstractHanaTextEditor.escapeIdentifier(index.getSchema()) + "\"" + "." + "\"" + AbstractHanaTextEditor.escapeIdentifier(index.getName()) + "\"");
                    } else if (tmpObj instanceof ISchemaSDB) {
                        if (isReadOnly()) {
                            return;
                        }
                        final ISchemaSDB schema = (ISchemaSDB) tmpObj;
                        paste("\"" + AbstractHanaTextEditor.escapeIdentifier(schema.getName()) + "\"");
                    } else if (tmpObj instanceof ICatalogObject) {
                        if (isReadOnly()) {
                            return;
                        }
                        final ICatalogObject table = (ICatalogObject) tmpObj;
                        // The schema prefix is added only when the schema is non-null and
                        // non-empty, e.g. schema S and name T give "S"."T", while an empty schema
                        // gives just "T".
                        String tmp = "";
                        if (table.getSchema() != null && table.getSchema().length() > 0) {
                            tmp = "\"" + AbstractHanaTextEditor.escapeIdentifier(table.getSchema()) + "\"" + ".";
                        }
                        tmp += "\"" + AbstractHanaTextEditor.escapeIdentifier(table.getName()) + "\"";
                        paste(tmp);
                    }
                }
                // Focus moves back to the text widget after any tree drop with a selection,
                // including drops of unsupported element types that inserted nothing.
                m_textBox.setFocus();
            }
        }
    }
    
    /**
     * Quotes a name for use inside double quotes by doubling every embedded double quote, e.g. a"b
     * becomes a""b; null passes through as null.
     */
    public static String escapeIdentifier(final String identifier) {
        if (identifier == null) {
            return null;
        }
        return identifier.replaceAll("\"", "\"\"");
    }
    
    /**
     * Replaces the current widget selection with the text; with an empty selection the count is 0,
     * so the text is inserted at the selection start. Nothing happens once the widget is null or
     * disposed.
     */
    protected void paste(final String text) {
        if (m_textBox != null && !m_textBox.isDisposed()) {
            final Point tmp = m_textBox.getSelection();
            m_textBox.replaceTextRange(tmp.x, m_textBox.getSelectionCount(), text);
        }
    }
    
    /**
     * The result always equals isEditorInputReadOnly().
     */
    protected boolean isReadOnly() {
        boolean readonly = isEditorInputReadOnly();
        if (readonly) {
            readonly = true;
        }
        return readonly;
    }
    
    @Override
    public void dropAccept(final DropTargetEvent event) {
        // Applies the same acceptance rules as dragOver for tree drags: copy only, only catalog
        // objects, catalogs and systems, and only catalogs when the input is read-only. Text drags
        // pass unchanged.
        if (LocalSelectionTransfer.getTransfer().isSupportedType(event.currentDataType)) {
            event.detail = DND.DROP_COPY;
            final TreeSelection tmpSelection = (TreeSelection) LocalSelectionTransfer.getTransfer().getSelection();
            if (tmpSelection != null) {
                final Object tmpElement = tmpSelection.getFirstElement();
                if (!(tmpElement instanceof ICatalogObject) && !(tmpElement instanceof ICatalog) && !(tmpElement instanceof ISAPSystem)) {
                    event.detail = DND.DROP_NONE;
                } else if (!(tmpElement instanceof ICatalog) && isReadOnly()) {
                    // no drop in read only enviroment allowed
                    event.detail = DND.DROP_NONE;
                }
            } else {
                event.detail = DND.DROP_NONE;
            }
        }
    }
    
    // Get Parser components
    /**
     * @return the parserComponents
     */
    public ParserComponents getParserComponents() {
        return parserComponents;
    }
    
    // Get Editor configurator
    /**
     * @return the editorConfiguration
     */
    public HanaEditorConfiguration getEditorConfiguration() {
        return editorConfiguration;
    }
    
    /**
     * Get the supported features of the system the editor is connected to
     */
    public ISupportedFeatures getSupportedFeatures() {
        return supportedFeatures;
    }
    
    /**
     * Set the supported features of the system the editor is connected to
     */
    public void setSupportedFeatures(final ISupportedFeatures supportedFeatures) {
        this.supportedFeatures = supportedFeatures;
    }
    
    public SupportedServices getSupportedServices() {
        return supportedServices;
    }
    
    public void setSupportedServices(final SupportedServices supportedServices) {
        this.supportedServices = supportedServices;
    }
    
    public IGenericResource getResource() {
        return resource;
    }
    
    public void setResource(final IGenericResource resource) {
        this.resource = resource;
    }
    
    /**
     * Enables a sourceViewer as drag source for text.
     * @param viewer the source viewer
     */
    protected void installTextDragAndDrop(final ISourceViewer viewer) {
        if (viewer == null) {
            return;
        }
        
        final StyledText st = viewer.getTextWidget();
        final ISelectionProvider selectionProvider = viewer.getSelectionProvider();
        
        // Move and copy are both offered; the operation chosen at drop decides whether
        // dragFinished deletes the original text.
        final DragSource source = new DragSource(st, DND.DROP_MOVE | DND.DROP_COPY);
        source.setTransfer(new Transfer[] { TextTransfer.getInstance() });
        source.addDragListener(new DragSourceAdapter() {
            // These fields belong to the listener and hide the editor's own fSelection; they hold
            // the range and text captured at drag start.
            String            fSelectedText;
            
            Point             fSelection;
            
            @Override
            public void dragStart(final DragSourceEvent event) {
                
                // A drag starting fresh must not see a token left over from an earlier drag.
                fTextDragAndDropToken = null;
                try {
                    
                    fSelection = st.getSelection();
                    
                    // A drag starts only when the pointer is over selected text, so pressing on
                    // unselected text keeps ordinary mouse selection working.
                    event.doit = isLocationSelected(new Point(event.x, event.y));
                    
                    // Prefers the viewer's text selection, which reflects the document, and falls
                    // back to the widget's selected text otherwise.
                    final ISelection selection = selectionProvider.getSelection();
                    if (selection instanceof ITextSelection) {
                        fSelectedText = ((ITextSelection) selection).getText();
                    } else {
                        fSelectedText = st.getSelectionText();
                    }
                    
                } catch (final IllegalArgumentException e) {
                    event.doit = false;
                }
            }
            
            private boolean isLocationSelected(final Point point) {
                // Block selections cannot be dragged as text here.
                if (isBlockSelectionModeEnabled()) {
                    return false;
                }
                // The offset found for the point may be the one after the character under the
                // pointer; if its x lies right of the pointer the code steps back one. For
                // example, with selection 4..9 and a pointer on character 8 that maps to offset 9,
                // the step back gives 8, which is inside and so selected.
                int offset = st.getOffsetAtLocation(point);
                final Point p = st.getLocationAtOffset(offset);
                if (p.x > point.x) {
                    --offset;
                }
                // The selection end is exclusive, so a pointer mapping to offset 9 of selection
                // 4..9 is not on selected text.
                if (offset >= fSelection.x && offset < fSelection.y) {
                    return true;
                }
                return false;
            }
            
            @Override
            public void dragSetData(final DragSourceEvent event) {
                event.data = fSelectedText;
                // Marks that the data came from this source; drop later uses the token to detect a
                // drop back into the same editor.
                fTextDragAndDropToken = this;
            }
            
            @Override
            public void dragFinished(final DragSourceEvent event) {
                try {
                    
                    // Only a completed move deletes the original text, and only while the input
                    // can still be modified.
                    if (event.detail == DND.DROP_MOVE && validateEditorInputState()) {
                        
                        final Point newSelection = st.getSelection();
                        final int length = fSelection.y - fSelection.x;
                        int delta = 0;
                        // When the text was dropped before the original range, the insertion
                        // pushed that range right by its own length. For example, range 10..15
                        // (length 5) dropped at 2 is now at 15..20, so the delete starts at 15.
                        if (newSelection.x < fSelection.x) {
                            delta = length;
                        }
                        st.replaceTextRange(fSelection.x + delta, length, ""); //$NON-NLS-1$
                        // A null token means drop ran in this editor and opened the compound
                        // change, so it is closed here; drops into other targets leave the token
                        // set and open no change.
                        if (fTextDragAndDropToken == null) {
                            final IRewriteTarget target = (IRewriteTarget) getAdapter(IRewriteTarget.class);
                            if (target != null) {
                                target.endCompoundChange();
                            }
                        }
                    }
                    
                } finally {
                    fTextDragAndDropToken = null;
                }
            }
        });
    }
    
    /**
     * Initiates the Text Editor.
     * 
     * @param site
     *            the Editor site
     * @param input
     *            the Editor input
     * @throws PartInitException
     *             if any problem has occurred.
     */
    @Override
    public void init(final IEditorSite site, final IEditorInput input) throws PartInitException {
        
        // Times the whole initialization; the figure passed to endMeasurement at the end goes to
        // the measurer.
        measurer = new Measurer();
        measurer.startMeasurement();
        super.init(site, input);
        // The publisher must exist before initSupportedFeatures runs, and the subscriber registers
        // itself for PAD file loaded events as soon as it is constructed.
        editorPublisher = new HanaPageEditorPublisher();
        padCacheSubscriber = new HanaEditorSubscriber();
        
        // The configuration has to be loaded first because the parser integration factory is
        // generated from it on the next lines.
        setEditorConfiguration();
        
        // the parser integration factory is created for the highest parser version
        // which is hard coded here by now
        final Float highestVersion = getStaticHighestVersion();
        parserIntegrationFactory = editorConfiguration.generateNewParserIntergrationFactory(highestVersion);
        
        // Parser integration is on only when the configuration supplies a factory; the later
        // parsing, reconfiguration and viewer setup all check this flag.
        if (parserIntegrationFactory != null) {
            parserIntegrationEnabled = true;
        }
        executePEF();
        
        // Fills a brand new, empty document from the subclass template before the viewer
        // configuration is installed.
        generateTemplate(input);
        // Eclipse requires the source viewer configuration to be set before the editor's controls
        // are created, which happens after init.
        setSourceviewerConfiguration();
        
        measurer.endMeasurement(3000);
    }
    
    protected void executePEF() {
        ParallelExecutor<AbstractHanaTextEditor, Void> textEditorParallelTasks = new TextEditorParallelTasks(this);
        // Runs the editor's TextEditorParallelTasks against this editor; refresh runs the same
        // tasks again.
        textEditorParallelTasks.execute(true);
    }
    
    protected Float getStaticHighestVersion() {
        final Float highestVersion = new Float(HIGHEST_LOCAL_VERSION);
        return highestVersion;
    }
    
    /**
     * Reruns the parallel setup and then reparses and recolors the content.
     */
    protected void refresh() {
        executePEF();
        internalRefresh();
    }
    
    protected void internalRefresh() {
       
        if (parserIntegrationEnabled) {
            // Empty or missing content is not parsed, but the viewer configuration and coloring
            // are still renewed.
            final String editorcontent = getEditorContent();
            if (!Strings.isNullOrEmpty(editorcontent)) {
                getParserComponents().getRndParser().parseSource(getParserComponents().getPadFileResolver(), editorcontent);
            }
        }
        setSourceviewerConfiguration();
        refreshColor();
        
    }
    
    private void refreshColor() {
        if (viewer != null && viewer.getDocument() != null) {
            // The region covers the whole document from offset 0, so all text is recolored, not
            // just the part that changed.
            final IRegion region = new Region(0, viewer.getDocument().getLength());
            if (getParserComponents() != null) {
                ((PresentationReconcilerFactory) getParserComponents().getReconcilerFactory(null)).refreshPresentationReconciler(getParserComponents().getRndParser(), getParserComponents().getPadFileResolver(),
                        region);
            }
        }
    }
    
    /**
     * 
     * integrate parser integration Factory and parser components
     * 
     * @param version
     */
    protected void integrateParserComponents(final Float version) {
        
        // Editors whose configuration has no RND dialect never get parser components through this
        // path.
        if (editorConfiguration.getRNDDialect() == null) {
            return;
        }
        
        if (parserIntegrationEnabled) {
            
            // The first integration builds a new factory for the given version; once components
            // exist, the existing factory only has its version changed, which keeps its
            // configuration.
            if (!isParserComponentsCreated) {
                parserIntegrationFactory = editorConfiguration.generateNewParserIntergrationFactory(version);
            } else {
                parserIntegrationFactory.setVersion(version);
            }
            
            configureParserIntegrationFactory(parserIntegrationFactory);
            createRefreshedParserComponents(parserIntegrationFactory);
            // Hook that subclasses override to act once the refreshed components are in place;
            // empty by default.
            useParser();
        }
    }
    
    protected void useParser() {
    }
    
    protected Float getParserVersion() {
        final Float version = new Float(HIGHEST_LOCAL_VERSION);
        return version;
    }
    
    protected void configureParserIntegrationFactory(final IParserIntegrationFactory parserIntegrationFactory) {
        
        // Asks the parser not to load PAD files synchronously.
        parserIntegrationFactory.addParserParameter("LOAD_PAD_SYNCHRONIC", Boolean.FALSE);
        final SearchServiceParameters searchServiceParameters = new SearchServiceParameters();
        // set parameter only if supported
        if (isSemanticCodeCompletionSupportedByEditor()) {
            // Without supported services there is no system to search, so semantic completion is
            // reported as unsupported.
            if (getSupportedServices() != null) {
                searchServiceParameters.setSystem(getSupportedServices().getInterfaceSapSystem());
                searchServiceParameters.setSemanticCodeCompletionSupported(getSupportedServices().isSupportedFeature(ServicesFeatures.SEARCH_SERVICE));
            } else {
                searchServiceParameters.setSystem(null);
                searchServiceParameters.setSemanticCodeCompletionSupported(false);
            }
        }
        
        parserIntegrationFactory.addParserParameter(SearchServiceParameters.class.getName(), searchServiceParameters);
        
    }
    
    /**
     * Requires parserComponents to be set already, since the refreshed instance is derived from
     * the current one.
     */
    private void createRefreshedParserComponents(final IParserIntegrationFactory parserIntegrationFactory) {
        parserComponents = getParserComponents().createRefreshedInstace(parserIntegrationFactory);
    }
    
    protected void createParserComponents(final IParserIntegrationFactory parserIntegrationFactory) {
        // maintain Reconcilerfactory
        RndPresentationReconcilerFactory reconcilerFactory = null;
        if (parserComponents != null) {
            reconcilerFactory = parserComponents.getReconcilerFactory(null);
        }
        parserComponents = new ParserComponents(parserIntegrationFactory, reconcilerFactory);
        parserComponents.setClientProposalsProviders(getClientProposalsProviders());
        // Once this flag is set, integrateParserComponents updates the existing factory's version
        // instead of creating a new one.
        isParserComponentsCreated = true;
    }
    
    public boolean isParserComponentsCreated() {
        return isParserComponentsCreated;
    }
    
    
    /**
     * Default is a new empty list; subclasses return their own providers, which
     * createParserComponents passes to the parser components.
     */
    protected List<IClientProposalsProvider> getClientProposalsProviders() {
        return new ArrayList<IClientProposalsProvider>();
    }
    
    private void setEditorConfiguration() {
        // The lookup key is the editorId attribute from the editor's extension, which can be null
        // when no configuration element exists.
        editorConfiguration = EditorContributionsHandler.getInstance().getConfigurationForEditor(getEditorExtensionId());
    }
    
    private void generateTemplate(final IEditorInput input) {
        final IDocument document = getDocumentProvider().getDocument(input);
        if (document != null) {
            // The template is applied only when the document has no content, so existing files are
            // never overwritten.
            if ((document.get() == null) || document.get().isEmpty()) { // only new file
                final String templateFile = getTemplateFile();
                if (templateFile != null) {
                    document.set(templateFile);
                }
            }
        }
    }
    
    /**
     * Default implementaion which that do no thing
     * This function is overridde at the editors which has asociated templates
     */
    protected String getTemplateFile() {
        return null;
    }
    
    protected void initSupportedFeatures() {
        // Without a resource the features stay unchanged and no event is published; otherwise the
        // header is told via the event broker that features changed.
        if (resource != null) {
            supportedFeatures = FeaturesFactorySingelton.getInstance(resource.getSAPSystem(), getComponentName());
            editorPublisher.publishPost("EditorHeaderNotificationEvent", "Supported features has been updated");
        }
    }
    
    protected void initSupportedServices() {
        ISystem system = null;
        
        // Services are looked up only for editors that support semantic completion; otherwise
        // supportedServices keeps its previous value.
        if (resource != null && isSemanticCodeCompletionSupportedByEditor()) {
            
            system = SystemFactory.getInstance().getSystem(resource.getSAPSystem());
            supportedServices = new SupportedServices(system);
        }
    }
    
    /**
     * 
     * Initiate the current resource
     * based on the given editor input
     * 
     * @param input which used to create resource
     */
    private void setCurrentResource(final IEditorInput input) {
        // URI inputs become a connection resource backed by a file store in the local file system;
        // other inputs are adapted, with an empty default resource as the last fallback.
        if (input instanceof IURIEditorInput) {
            final URI fileURI = ((IURIEditorInput) input).getURI();
            final IFileStore fileStore = EFS.getLocalFileSystem().getStore(fileURI);
            resource = new DefaultConnectionResource(((IURIEditorInput) input).getName(), fileStore);
        } else if (input instanceof FileEditorInput) {
            resource = new ProjectConnectionResource(((FileEditorInput) input).getFile());
        } else {
            resource = (IGenericResource) ((IEditorInput) input).getAdapter(IGenericResource.class);
            if (resource == null) {
                resource = new DefaultConnectionResource();
            }
        }
    }
    
    /**
     * Refreshes the editor whenever a PAD file finishes loading; it subscribes in its own
     * constructor, so creating one is enough to start receiving events.
     */
    public class HanaEditorSubscriber implements EventHandler {
        public HanaEditorSubscriber() {
            IEventBroker service = (IEventBroker) PlatformUI.getWorkbench().getService(IEventBroker.class);
            service.subscribe(PadFileCache.RND_PAD_FILE_LOADED, this);
        }
        
        @Override
        public void handleEvent(Event event) {
            // Topics are compared case-insensitively; any other topic is only logged.
            if (event.getTopic().equalsIgnoreCase(PadFileCache.RND_PAD_FILE_LOADED)) {
                internalRefresh();
            } else {
                // We should not get here.
                HanaEditorPlugin.getLogger().warning("HanaEditorSubscriber: unkown topic " + event.getTopic());
            }
        }
        
    }
    
    @Override
    public void createPartControl(final Composite parent) {
        // The superclass creates the source viewer through createSourceViewer, so the widget and
        // ProjectionViewer used below exist only after this call.
        super.createPartControl(parent);
        ProjectionViewer viewer;
        m_textBox = getSourceViewer().getTextWidget();
        assert (m_textBox != null);
        
        // Gives the text widget a fixed name so it can be found by that name.
        WidgetUtil.setName(m_textBox, "hanaEditor.textbox");
        // Ensure decoration support has been created and
        // configured.
        if (fSourceViewerDecorationSupport != null) {
            fSourceViewerDecorationSupport.install(getPreferenceStore());
        }
        
        // The cast relies on createSourceViewer always building a ProjectionViewer.
        viewer = (ProjectionViewer) getSourceViewer();
        projectionSupport = new ProjectionSupport(viewer, getAnnotationAccess(), getSharedColors());
        // Error annotations inside a collapsed region are summarized on the folded line so they
        // stay visible.
        projectionSupport.addSummarizableAnnotationType("org.eclipse.ui.workbench.texteditor.error");
        projectionSupport.install();
        
        // Turns projection on, which enables code folding in the viewer.
        viewer.doOperation(ProjectionViewer.TOGGLE);
        
        // Help is attached only when the editor has a help context id.
        if (getHelpContextId() != null) {
            PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, getHelpContextId());
        }
    }
    
    @Override
    protected void editorContextMenuAboutToShow(final IMenuManager menu) {
        super.editorContextMenuAboutToShow(menu);
    }
    
    @Override
    public void documentAboutToBeChanged(final DocumentEvent event) {
    }
    
    /**
     * Updates the title bar indicator for dirty documents.
     * @see IDocumentListener#documentChanged(DocumentEvent)
     */
    @Override
    public void documentChanged(final DocumentEvent event) {
        // Without a document provider there is nothing to mark dirty; otherwise the workbench
        // re-reads isDirty and updates the title marker.
        final IDocumentProvider p = getDocumentProvider();
        if (p == null) {
            return;
        }
        firePropertyChange(ISaveablePart.PROP_DIRTY);
    }
    
    @Override
    protected void initializeEditor() {
        super.initializeEditor();
        // Called from the constructor, so the context menu ids are fixed before any controls
        // exist.
        setEditorContextMenuId(EDITOR_CONTEXT);
        setRulerContextMenuId(RULER_CONTEXT);
    }
    
    private void saveTo(final String filename, final IProgressMonitor progressMonitor, final boolean provideNewInput) {
        
        final IEditorInput oldInput = getEditorInput();
        // A one-element array holds the store; if the path cannot be resolved the slot stays null
        // and that null is wrapped in the new input.
        final IFileStore[] fileStore = new IFileStore[1];
        
        if (filename != null) {
            final File file = new File(filename);
            try {
                fileStore[0] = EFS.getStore(file.toURI());
            } catch (final CoreException e) {
                logger.error("Cannot get a file store", e);
            }
        }
        
        final IEditorInput newInput = new FileStoreEditorInput(fileStore[0]);
        // The resource is switched to the new file before saving and stays switched even if the
        // save below fails.
        setCurrentResource(newInput);
        
        final IDocumentProvider provider = getDocumentProvider();
        
        boolean success = false;
        try {
            
            // With a new input, aboutToChange and changed bracket the save so the provider can
            // prepare for and then finish the change of input.
            if (provideNewInput) {
                provider.aboutToChange(newInput);
            }
            
            // The content of the old input's document is written to the new location with
            // overwrite set to true.
            provider.saveDocument(progressMonitor, newInput, provider.getDocument(oldInput), true);
            
            success = true;
            
        } catch (final CoreException e) {
            final IStatus status = e.getStatus();
            // A cancellation is not an error, so it is not logged.
            if (status == null || status.getSeverity() != IStatus.CANCEL) {
                logger.error("cannot save file", e);
            }
        } finally {
            if (provideNewInput) {
                provider.changed(newInput);
                if (success) {
                    // The editor changes to the new input only after a successful save.
                    setInput(newInput);
                }
            }
        }
        
        if (progressMonitor != null) {
            // Reports failure to the caller through the monitor's cancel state.
            progressMonitor.setCanceled(!success);
        }
        
    }
    
    @Override
    public void doSave(final IProgressMonitor progressMonitor) {
        // When canSave refuses, the save is skipped without any message.
        if (canSave()) {
            super.doSave(progressMonitor);
        }
        
    }
    
    protected boolean canSave() {
        boolean canSave = false;
        
        final boolean validateSucceed = validateBeforeSave();
        
        // Saving is blocked only when validation fails and the subclass asks to block on failure;
        // for example, validation false with blocking true gives false, while validation false
        // with blocking false still gives true.
        if (!dontSaveIfValidateFailed() || validateSucceed) {
            canSave = true;
        }
        
        return canSave;
    }
    
    protected boolean dontSaveIfValidateFailed() {
        return true;
    }
    
    protected boolean validateBeforeSave() {
        return true;
    }
    
    @Override
    protected void performSaveAs(final IProgressMonitor progressMonitor) {
        final Shell shell = getEditorSite().getShell();
        final FileDialog dialog = new FileDialog(shell, SWT.SAVE);
        // The dialog offers the current file's extension plus all files; it depends on the
        // resource having a path.
        final String fileExtension = EditorUtil.getFileExtension(resource.getPath());
        dialog.setFilterExtensions(new String[] { "*." + fileExtension, "*.*" });
        
        dialog.setOverwrite(true);
        final String filepath = dialog.open();
        
        // A null path means the dialog was cancelled, which is reported through the monitor.
        if (filepath == null) {
            if (progressMonitor != null) {
                progressMonitor.setCanceled(true);
            }
            return;
        }
        
        saveTo(filepath, progressMonitor, true);
    }
    
    @Override
    protected void performSave(final boolean overwrite, final IProgressMonitor progressMonitor) {
        // An input that no longer exists is saved through the Save As dialog instead.
        if (getEditorInput().exists()) {
            super.performSave(overwrite, progressMonitor);
        } else {
            performSaveAs(progressMonitor);
        }
    }
    
    @Override
    public boolean isDirty() {
        // Each missing piece (provider, input or document) is treated as not dirty before asking
        // the superclass.
        final IDocumentProvider docProvider = getDocumentProvider();
        if (docProvider == null) {
            return false;
        }
        if (getEditorInput() == null) {
            return false;
        }
        
        final IDocument document = docProvider.getDocument(getEditorInput());
        if (document == null) {
            return false;
        }
        
        return super.isDirty();
    }
    
    @Override
    public boolean isSaveAsAllowed() {
        return true;
    }
    
    @Override
    protected void doSetInput(final IEditorInput input) throws CoreException {
        // The document is available only after the superclass has connected the new input, so the
        // listener is added afterwards.
        super.doSetInput(input);
        // now this is a new instance
        getDocumentProvider().getDocument(getEditorInput()).addDocumentListener(this);
    }
    
    @Override
    public void dispose() {
        // Must run before super.dispose(), while the provider still returns the document for this
        // input.
        getDocumentProvider().getDocument(getEditorInput()).removeDocumentListener(this);
        super.dispose();
    }
    
    @Override
    protected ISourceViewer createSourceViewer(final Composite parent, final IVerticalRuler ruler, final int styles) {
        // The annotation access and overview ruler must exist before the ProjectionViewer
        // constructor, which takes the overview ruler.
        fAnnotationAccess = new DefaultMarkerAnnotationAccess();
        fOverviewRuler = createOverviewRuler(getSharedColors());
        final ISourceViewer viewer = new ProjectionViewer(parent, ruler, getOverviewRuler(), isOverviewRulerVisible(), styles);
        this.viewer = viewer;
        // ensure decoration support has been created and configured.
        getSourceViewerDecorationSupport(viewer);
        
        // parserIntegrationEnabled is decided in init, which runs before the viewer is created.
        if (parserIntegrationEnabled) {
            // Word completion and the occurrence finder are set up later on the UI thread, after
            // viewer creation has returned.
            Display.getDefault().asyncExec(new Runnable() {
                
                @Override
                public void run() {
                    if (isAddWordCompletionAllowed()) {
                        addWordComplition();
                    }
                    createOccurrenceFinder(viewer);
                }
            });
            
        }
        return viewer;
    }
    
    protected void createOccurrenceFinder(final ISourceViewer viewer) {
    }
    
    protected void addWordComplition() {
    }
    
    protected boolean isAddWordCompletionAllowed() {
        return true;
    }
    
    protected void setSourceviewerConfiguration() {
        // Without parser integration the editor keeps the default viewer configuration from
        // TextEditor.
        if (parserIntegrationEnabled) {
            final SourceViewerConfiguration sourceViewConfiguration = new HanaSourceViewerConfiguration(getParserComponents());
            setSourceViewerConfiguration(sourceViewConfiguration);
        }
    }
    
    @SuppressWarnings("rawtypes")
    @Override
    public Object getAdapter(final Class required) {
        
        return super.getAdapter(required);
    }
    
    protected String getEditorExtensionId() {
        // Returns null and logs an error when no extension configuration element is available.
        final IConfigurationElement configurationElement = getConfigurationElement(); // comes from extension point "org.eclipse.ui.editors"
        String editorExtensionId = null;
        if (configurationElement != null) {
            editorExtensionId = configurationElement.getAttribute("editorId");
        } else {
            HanaEditorPlugin.getLogger().error("no Configuration element founds for editor");
        }
        return editorExtensionId;
    }
    
    @Override
    public String getComponentName() {
        // The single quotes are part of the returned name, which initSupportedFeatures passes to
        // the feature lookup.
        return "'REPOSITORY'";
    }
    
    /**
     * Returns null when there is no document provider or no document for the current input.
     */
    protected IDocument getEditorDocument() {
        IDocument doc = null;
        final IDocumentProvider docProvider = getDocumentProvider();
        if (docProvider != null) {
            doc = docProvider.getDocument(getEditorInput());
        }
        return doc;
    }
    
    protected String getEditorContent() {
        
        final IDocument doc = getEditorDocument();
        if (doc == null) {
            // A missing document yields an empty string, so callers such as internalRefresh skip
            // parsing.
            return "";
        }
        
        final String fileData = doc.get();
        return fileData;
    }
    
    // this is the inverse call to isEditorInputReadOnly()
    @Override
    public boolean isEditable() {
        return !isEditorInputReadOnly();
    }
    
    // this is the inverse call to isEditorInputReadOnly()
    public boolean isEditorInputModifiable() {
        return !isEditorInputReadOnly();
    }
    
    public boolean isSemanticCodeCompletionSupportedByEditor() {
        return isSemanticCodeCompletionSupportedByEditor;
    }
    
    public void setSemanticCodeCompletionSupportedByEditor(final boolean isSemanticCodeCompletionSupportedByEditor) {
        this.isSemanticCodeCompletionSupportedByEditor = isSemanticCodeCompletionSupportedByEditor;
    }
    
    public boolean isLocalVariableCompletionSupportedByEditor() {
        return isLocalVariableCompletionSupportedByEditor;
    }
    
    public void setLocalVariableCompletionSupportedByEditor(final boolean isLocalVariableCompletionSupportedByEditor) {
        this.isLocalVariableCompletionSupportedByEditor = isLocalVariableCompletionSupportedByEditor;
    }
    
    // the highest parser version the editor supports
    protected Float getHighestParserVersion() {
        return getParserVersion();
    }
    
    public boolean isParserComponentsShouldBeRefreshed() {
        return parserComponentsShouldBeRefreshed;
    }
    
    public void setParserComponentsShouldBeRefreshed(final boolean parserComponentsShouldBeRefreshed) {
        this.parserComponentsShouldBeRefreshed = parserComponentsShouldBeRefreshed;
    }
    
    public boolean isParserIntegrationEnabled() {
        return parserIntegrationEnabled;
    }
    
    public void setParserIntegrationEnabled(final boolean parserIntegrationEnabled) {
        this.parserIntegrationEnabled = parserIntegrationEnabled;
    }
    
    public IParserIntegrationFactory getParserIntegrationFactory() {
        return parserIntegrationFactory;
    }
    
    public void setParserIntegrationFactory(IParserIntegrationFactory parserIntegrationFactory) {
        this.parserIntegrationFactory = parserIntegrationFactory;
    }

    public HanaPageEditorPublisher getEditorPublisher() {
        return editorPublisher;
    }
    
    /**
     * Posts messages on workbench event topics; post delivers them asynchronously, so receivers
     * run after this call returns.
     */
    public class HanaPageEditorPublisher  {
        
        public void publishPost(String topic, String message) {
            IEventBroker service =  (IEventBroker) PlatformUI.getWorkbench().getService(IEventBroker.class);
            service.post(topic, message);
        }

    }
}
