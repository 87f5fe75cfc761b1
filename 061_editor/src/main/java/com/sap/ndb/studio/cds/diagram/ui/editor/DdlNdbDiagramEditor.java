/*
 * Specializes the DDL diagram editor for HANA projects. It supplies a parser factory that respects
 * the backend version, and it hides the palette once base initialization is done. It builds HANA
 * source viewers over the editor's document, either for a source range or for a start/end offset
 * pair. It also exposes the project's SAP system through getAdapter, which it resolves by walking
 * from the file to its project, the HANA project adapter, its destination, and that destination's
 * adapter. It returns no semantic code completion access.
 */
package com.sap.ndb.studio.cds.diagram.ui.editor;

import com.sap.cds.ddl.diagram.ui.internal.editor.DdlDiagramEditor;
import com.sap.cds.ddl.parser.IDdlParserFactoryBackendVersion;
import com.sap.cds.ddl.parser.ISemanticCodeCompletionRepositoryAccess;
import com.sap.cds.ddl.parser.ast.ISourceRange;
import com.sap.cds.ddl.ui.viewer.AbstractDdlSourceViewer;
import com.sap.ndb.studio.cds.editor.internal.parser.versions.DdlParserFactoryRespectingBackendVersion;
import com.sap.ndb.studio.cds.editor.ui.internal.viewer.HanaDdlSourceViewer;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

public class DdlNdbDiagramEditor extends DdlDiagramEditor {
    public static final String DIAGRAM_EDITOR_ID = "com.sap.ndb.studio.cds.diagram.ui.editor";

    /**
     * Returns null for every project, so semantic completion repository access is never offered by
     * this editor.
     */
    public ISemanticCodeCompletionRepositoryAccess getSemanticCodeCompletion(IProject project) {
        return null;
    }

    public IDdlParserFactoryBackendVersion getParserFactoryBackendVersion() {
        return DdlParserFactoryRespectingBackendVersion.eInstance;
    }

    @Override
    public void init(IEditorSite site, IEditorInput input) throws PartInitException {
        // If base initialization throws PartInitException, it propagates before the palette is
        // touched.
        super.init(site, input);

        // The palette is hidden in this editor.
        getPaletteRoot().setVisible(false);
    }

    /**
     * Creates a HANA DDL source viewer for the given source range.
     */
    @Override
    protected AbstractDdlSourceViewer createDdlSourceViewer(final Composite parent, final ISourceRange sourceRange) {
        // Both viewer factories pass the editor's sourceFile, its current document and the same
        // border-plus-scrollbars style; this variant bounds the viewer by an ISourceRange.
        return new HanaDdlSourceViewer(parent, sourceFile, getDocument(), sourceRange, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
    }

    @Override
    protected AbstractDdlSourceViewer createDdlSourceViewer(final Composite parent, final int startOffset, final int endOffset) {
        // Here the style comes before the offsets, unlike the range variant's argument order.
        return new HanaDdlSourceViewer(parent, sourceFile, getDocument(), SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL, startOffset, endOffset);
    }

    public String getTextEditorID() {
        return "com.sap.ndb.studio.cds.editor.ui.CDSTextEditor";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object getAdapter(final Class clazz) {
        // Only ISAPSystem requests are answered locally, and the result may be null; every other
        // adapter type goes to the base editor.
        if (ISAPSystem.class.equals(clazz)) {
            return getSapSystem();
        } else {
            return super.getAdapter(clazz);
        }
    }

    private ISAPSystem getSapSystem() {
        // Each lookup in this chain may yield null, and any null ends the walk with a null result
        // rather than an exception.
        final IFile file = getFile();

        if (file != null) {
            final IProject project = file.getProject();

            if (project != null) {
                final IHanaProject hp = (IHanaProject) project.getAdapter(IHanaProject.class);

                if (hp != null) {
                    IDestination destination = hp.getDestination();

                    if (destination != null) {
                        // The cast expects the destination's ISAPSystem adapter to be an
                        // ISAPSystem or null.
                        ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
                        return sapSystem;
                    }
                }
            }
        }

        return null;
    }
}
