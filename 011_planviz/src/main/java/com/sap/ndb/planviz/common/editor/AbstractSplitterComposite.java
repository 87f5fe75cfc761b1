/*
 * Builds the lower panel of a result editor as a one-column grid holding a collapsible composite,
 * which in turn holds a source viewer for SQL text and a second composite that subclasses fill.
 * The constructor runs initializeLayout, buildHeader and buildControls in that order, so the
 * viewer and the composite exist before any subclass constructor body runs. The viewer comes with
 * an empty document, an annotation model, a 20-step undo manager and Ctrl key handling for undo
 * and redo. Cursor helpers turn the caret into a 1-based "line : column" text and push it to the
 * active editor's status line when one exists.
 */
package com.sap.ndb.planviz.common.editor;

import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.widget.WidgetManager;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ui.controls.swt.composites.misc.CollapsibleComposite;

import org.eclipse.jface.action.IStatusLineManager;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.jface.text.ITextOperationTarget;
import org.eclipse.jface.text.ITextViewerExtension5;
import org.eclipse.jface.text.TextViewerUndoManager;
import org.eclipse.jface.text.source.AnnotationModel;
import org.eclipse.jface.text.source.AnnotationRulerColumn;
import org.eclipse.jface.text.source.CompositeRuler;
import org.eclipse.jface.text.source.IAnnotationModel;
import org.eclipse.jface.text.source.ISourceViewer;
import org.eclipse.jface.text.source.IVerticalRuler;
import org.eclipse.jface.text.source.LineNumberRulerColumn;
import org.eclipse.jface.text.source.SourceViewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.PlatformUI;

/**
 * abstract class responsible with handling common method signature and attributes for the bottom part of the
 * result viewer editor composite
 *
 */
public abstract class AbstractSplitterComposite extends Composite {

    /**
     * Shared by all instances; subclasses reach exception handling and the widget factory through
     * these two fields.
     */
    protected static final ExceptionManager exceptionManager = ExceptionManager.Singleton.INSTANCE.getSingleton();
    protected static final WidgetManager widgetManager = WidgetManager.getInstance();

    /**
     * Left and right margin, in pixels, set on the viewer's text widget; top and bottom margins
     * stay 0.
     */
    public static final int TEXT_MARGIN = 3;
    /**
     * Number of edits the viewer's undo manager keeps for undo.
     */
    public static final int UNDO_LEVEL = 20;
    /**
     * Width given to the annotation column, which is the only ruler column while the line-number
     * column is switched off.
     */
    public static final int VERTICAL_RULER_WIDTH = 12;

    /**
     * May be null; SQLParamInputComposite passes null here.
     */
    private final ConnectionContainer connection;
    /**
     * Set by buildControls, together with the two fields below; a subclass that overrides
     * buildControls without calling super leaves all three null, and setCollapsed and
     * setCollapsibleWidth then fail.
     */
    private CollapsibleComposite bottomCollapsibleComposite;
    private SourceViewer sourceViewer;
    private Composite composite;

    /**
     * constructor
     * @param parent
     * @param style
     * @param connection
     */
    public AbstractSplitterComposite(Composite parent, int style, ConnectionContainer connection) {
        super(parent, style);
        this.connection = connection;
        // These three calls run inside the super constructor chain, so overrides of them execute
        // before the subclass's own field initializers and constructor body and must not rely on
        // subclass fields.
        initializeLayout(this);
        buildHeader();
        buildControls();
    }

    /**
     * creates sub-panel header components
     */
    protected void buildHeader() {
        // NOTE: by design empty
    }

    /**
     * creates sub-panel controls
     */
    protected void buildControls() {
        // Fills the whole cell of this one-column grid; the viewer and the subclass composite are
        // both created as its children, the viewer first.
        bottomCollapsibleComposite = new CollapsibleComposite(this, SWT.BOTTOM);
        bottomCollapsibleComposite.setVisibleCollapsiblePanel(true);
        bottomCollapsibleComposite.setAnimationEnabled(true);
        GridData data = new GridData(GridData.FILL_BOTH);
        bottomCollapsibleComposite.setLayoutData(data);

        sourceViewer = createSourceViewer(bottomCollapsibleComposite);
        composite = createComposite(bottomCollapsibleComposite);
    }

    /**
     * Sets the collapsed state.
     */
    public void setCollapsed(boolean isCollapsed) {
        bottomCollapsibleComposite.setCollapsed(isCollapsed);
    }

    /**
     * Sets the collapsible width.
     */
    public void setCollapsibleWidth(int collapsibleWidth) {
        bottomCollapsibleComposite.setCollapsibleWidth(collapsibleWidth);
    }

    /**
     * for setting UI look and feel
     * @param parent
     */
    protected void initializeLayout(Composite parent) {
        // Zero spacing and zero margins let the collapsible composite fill this control edge to
        // edge.
        GridLayout layout = new GridLayout(1, true);
        layout.verticalSpacing = 0;
        layout.horizontalSpacing = 0;
        layout.marginWidth = 0;
        layout.marginHeight = 0;
        parent.setLayout(layout);
    }

    /**
     * creates a source viewer that will be used to show the received sql statement
     * @param parent
     * @return the created viewer
     */
    private SourceViewer createSourceViewer(CollapsibleComposite parent) {
        IVerticalRuler verticalRuler = createVerticalRuler();
        // The document and the annotation model are set together, so the annotation ruler column
        // has a model to draw from.
        final SourceViewer viewer = new SourceViewer(parent, verticalRuler, SWT.V_SCROLL | SWT.MULTI);
        IAnnotationModel model = new AnnotationModel();
        IDocument document = new Document();
        viewer.setDocument(document, model);

        // set margins of text widget
        viewer.getTextWidget().setMargins(TEXT_MARGIN, 0, TEXT_MARGIN, 0);

        // The manager is connected to the viewer and also installed on it; the key listener below
        // triggers undo and redo through doOperation.
        TextViewerUndoManager undoManager = new TextViewerUndoManager(UNDO_LEVEL);
        undoManager.connect(viewer);
        viewer.setUndoManager(undoManager);

        // Ctrl plus one of the listed key codes triggers undo or redo; the test only checks that
        // the CONTROL bit is set, so other modifiers held at the same time do not block it.
        viewer.getTextWidget().addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if (isUndoKeyPress(e)) {
                    viewer.doOperation(ITextOperationTarget.UNDO);
                } else if (isRedoKeyPress(e)) {
                    viewer.doOperation(ITextOperationTarget.REDO);
                }
            }

            private boolean isUndoKeyPress(KeyEvent e) {
                if ((e.stateMask & SWT.CONTROL) > 0 && (e.keyCode == 122 || e.keyCode == 90)) {
                    return true; // "z" or "Z"
                }
                return false;
            }

            private boolean isRedoKeyPress(KeyEvent e) {
                if ((e.stateMask & SWT.CONTROL) > 0 && (e.keyCode == 121 || e.keyCode == 89)) {
                    return true; // "y" or "Y"
                }
                return false;
            }
        });

        // Pins all four edges of the viewer control to 0% and 100% of the parent, so it stretches
        // with the parent when the parent lays out with form attachments.
        FormData data = new FormData();
        data.top = new FormAttachment(0, 0);
        data.bottom = new FormAttachment(100, 0);
        data.left = new FormAttachment(0, 0);
        data.right = new FormAttachment(100, 0);
        viewer.getControl().setLayoutData(data);

        return viewer;
    }

    /**
     * @return created {@link IVerticalRuler}
     */
    private IVerticalRuler createVerticalRuler() {
        // The annotation column sits at index 0; a line-number column would be added at index 1
        // only when isLineNumberRulerVisible returns true, which it does not.
        CompositeRuler ruler = new CompositeRuler();
        ruler.addDecorator(0, new AnnotationRulerColumn(VERTICAL_RULER_WIDTH));
        if (isLineNumberRulerVisible()) {
            ruler.addDecorator(1, new LineNumberRulerColumn());
        }
        return ruler;
    }

    /**
     * Fixed to false, so the ruler never gets a line-number column.
     */
    private boolean isLineNumberRulerVisible() {
        return false;
    }

    /**
     * Overridable hook; the default is a composite with a fill layout, which
     * SQLParamInputComposite later replaces with a GridLayout.
     */
    protected Composite createComposite(Composite parent) {
        Composite composite = widgetManager.createComposite(parent, SWT.NONE);
        composite.setLayout(widgetManager.createFillLayout());
        return composite;
    }

    public ConnectionContainer getConnection() {
        return connection;
    }

    public SourceViewer getSourceViewer() {
        return sourceViewer;
    }

    public Composite getComposite() {
        return composite;
    }

    /**
     * @return position of the cursor (line,column)
     */
    protected String getCursorPosition() {
        // Returns an empty string rather than null when there is no viewer, no document, or the
        // caret offset is out of the document's range.
        if (sourceViewer == null) {
            return "";
        }
        StyledText styledText = sourceViewer.getTextWidget();
        // The caret offset is in widget coordinates, so it is mapped to a document offset before
        // any line lookup.
        int caret = widgetOffset2ModelOffset(sourceViewer, styledText.getCaretOffset());
        IDocument document = sourceViewer.getDocument();
        if (document == null) {
            return "";
        }

        try {
            int line = document.getLineOfOffset(caret);
            int lineOffset = document.getLineOffset(line);
            int tabWidth = styledText.getTabs();
            int column = 0;
            // A tab advances to the next multiple of the StyledText tab width; with tabs of 4,
            // text "ab\tc" and the caret after c, the column goes 1, 2, 4, 5, giving "1 : 6". A
            // tab width of 0 makes tabs add nothing.
            for (int i = lineOffset; i < caret; i++) {
                if ('\t' == document.getChar(i)) {
                    column += tabWidth - (tabWidth == 0 ? 0 : column % tabWidth);
                } else {
                    column++;
                }
            }
            // Line and column are both shown 1-based.
            String lineLabel = Integer.toString(line + 1);
            String columnLabel = Integer.toString(column + 1);
            return NLS.bind("{0} : {1}", new String[] {lineLabel, columnLabel});
        } catch (BadLocationException e) {
            return "";
        }
    }

    /**
     * Maps a widget offset to the corresponding offset of the viewer's input document
     * @param viewer - {@link ISourceViewer}
     * @param widgetOffset
     * @return the corresponding offset of the viewer's input document
     */
    protected static final int widgetOffset2ModelOffset(ISourceViewer viewer, int widgetOffset) {
        // Viewers with the ITextViewerExtension5 mapping translate the offset themselves; others
        // add the start of the visible region, so widget offset 5 in a region starting at 100
        // gives 105.
        if (viewer instanceof ITextViewerExtension5) {
            ITextViewerExtension5 extension = (ITextViewerExtension5) viewer;
            return extension.widgetOffset2ModelOffset(widgetOffset);
        } else {
            return widgetOffset + viewer.getVisibleRegion().getOffset();
        }
    }

    /**
     * updates text field at bottom of the screen under Plan Visualization
     */
    protected void updateStatusField() {
        // Does nothing when no editor status line is found.
        IStatusLineManager field = getStatusField();
        if (field != null) {
            String text = getCursorPosition();
            if (text != null) {
                field.setMessage(text);
            }
        }
    }

    /**
     * @return IStatusLineManager
     */
    protected IStatusLineManager getStatusField() {
        // Looks up the active part of the active workbench page, which need not be the editor
        // holding this composite; only editor sites give a status line, and any other part yields
        // null.
        IWorkbenchPartSite site = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart().getSite();
        if (site instanceof IEditorSite) {
            IEditorSite editorSite = (IEditorSite) site;
            IActionBars actionBars = editorSite.getActionBars();
            if (actionBars == null) {
                return null;
            }
            IStatusLineManager statusLineManager = actionBars.getStatusLineManager();
            return statusLineManager;
        } else {
            return null;
        }
    }
}
