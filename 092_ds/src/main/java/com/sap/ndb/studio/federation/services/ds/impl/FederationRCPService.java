/*
 * Wraps Eclipse workbench calls for finding, opening and closing editors and for running commands
 * on a given selection. Editor lookup gathers references from every page of every workbench window
 * and filters them by editor id. Both closeEditor variants that take an id build on that lookup
 * and then close each match through the single-editor closeEditor. Opening goes through the
 * page-taking openEditorPartInUI, which runs synchronously on the UI thread and returns the editor
 * it got. Command execution wraps the given object in a one-element selection before handing it to
 * CommandUtil.
 */
package com.sap.ndb.studio.federation.services.ds.impl;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.federation.editor.FederationCatalogEditorInput;
import com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel;
import com.sap.ndb.studio.federation.services.api.IRCPService;
import com.sap.ndb.studio.federation.services.ds.FedServicesDSActivator;
import com.sap.ndb.studio.ui.misc.CommandUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.Assert;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;

public class FederationRCPService implements IRCPService {

    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#getOpenedEditors(java.lang.String)
     */
    public List<IEditorPart> getOpenedEditors( String editorId ) {
        FedServicesDSActivator.debug(" -> getOpenedEditors of " +editorId); //$NON-NLS-1$
        List<IEditorReference> editors = getEditorReferences();

        List<IEditorPart> ret = new ArrayList<IEditorPart>();
        for (IEditorReference editor : editors) {
            FedServicesDSActivator.debug("   * found opened editor="+editor.getId()); //$NON-NLS-1$
            // Ids must match exactly. getEditor(false) does not restore editors that were never
            // instantiated, so such entries come back as null rather than being created here.
            if(editor.getId().equals(editorId)) {
                ret.add(editor.getEditor(false));
            }
        }
        FedServicesDSActivator.debug(" <- found editors size "+ret.size()); //$NON-NLS-1$
        return ret;
    }


    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#openEditorPartInUI(org.eclipse.ui.IEditorInput, java.lang.String)
     */
    public IEditorPart openEditorPartInUI( final IEditorInput input, final String editorID) {
        // Uses the active page of the active window, so it needs an active workbench window at
        // call time.
        return openEditorPartInUI(input,editorID,PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage());

    }


    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#closeEditor(org.eclipse.ui.IEditorPart)
     */
    public void closeEditor( IEditorPart editorPart ) {
        FedServicesDSActivator.debug(" -> Close editor '" +editorPart); //$NON-NLS-1$
        // Closes without saving, so unsaved changes in the editor are discarded; only the active
        // page of the active window is asked to close it.
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(editorPart, false);
    }


    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#closeEditor(java.lang.String,
     *      com.sap.ndb.studio.federation.model.catalog.IFederationCatalogModel)
     */
    public void closeEditor( String editorId, IFederationCatalogModel model ) {
        FedServicesDSActivator.debug(" -> Close '" +model+"' for editor '"+editorId);  //$NON-NLS-1$ //$NON-NLS-2$
        // The list is built before any editor is closed, so closing editors inside the loop does
        // not disturb the iteration.
        List<IEditorPart> editors = getOpenedEditors(editorId);

        for (IEditorPart editor : editors) {
            IEditorInput input = editor.getEditorInput();
            // Only catalog editor inputs carry a model to compare, and other inputs are skipped.
            // Every matching editor is closed, not just the first.
            if (input instanceof FederationCatalogEditorInput) {
                FederationCatalogEditorInput foInput = (FederationCatalogEditorInput) input;
                if ( foInput.getFederationCatalogModel().equals(model)) {
                    closeEditor(editor);
                }
            }
        }
    }


    /**
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#closeEditor(java.lang.String, java.lang.Object)
     */
    public void closeEditor( String editorId, Object model ) {
        FedServicesDSActivator.debug(" -> Close '" +model+"' for editor '"+editorId);  //$NON-NLS-1$ //$NON-NLS-2$
        List<IEditorPart> editors = getOpenedEditors(editorId);

        for (IEditorPart editor : editors) {
            IEditorInput input = editor.getEditorInput();
            // Compares the input's connection resource adapter with model, so model must not be
            // null; inputs that adapt to nothing never match.
            if (model.equals(input.getAdapter(IConnectionResource.class))) {
                closeEditor(editor);
            }
        }
    }


    /**
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#openEditorPartInUI(org.eclipse.ui.IEditorInput,
     *      java.lang.String, org.eclipse.ui.IWorkbenchPage)
     */
    public IEditorPart openEditorPartInUI( final IEditorInput input, final String editorID, final IWorkbenchPage page ) {
        FedServicesDSActivator.debug(" -> Open '" +input+"' for editor '"+editorID);  //$NON-NLS-1$ //$NON-NLS-2$
        // Fails with an assertion error when no page is given, before anything reaches the UI
        // thread.
        Assert.isNotNull(page);
        // The one-element array lets the runnable hand its result back out, since the anonymous
        // class can only capture final variables.
        final IEditorPart[] editor = new IEditorPart[1];
        // syncExec blocks the caller until the UI thread has run the open, so editor[0] is set, or
        // left null, when it is read below.
        Display.getDefault().syncExec(new Runnable() {
            public void run() {
                try {
                    // MATCH_INPUT with MATCH_ID reuses an already open editor with equal input and
                    // the same id instead of opening a second one, and true activates it. A
                    // PartInitException is logged and the method returns null.
                    editor[0] = page.openEditor(input, editorID, true, IWorkbenchPage.MATCH_INPUT | IWorkbenchPage.MATCH_ID);
                } catch (PartInitException e) {
                    FedServicesDSActivator.logThrowable(e);
                }
            }
        });

        return editor[0];
    }


    /**
     * {@inheritDoc}
     *
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#executeCommandWithSelection(java.lang.String, java.lang.Object)
     */
    public void executeCommandWithSelection( String commandId, Object selection ) {
        // The object becomes a one-element structured selection that the command sees as its
        // current selection.
        CommandUtil.execute(commandId, new StructuredSelection(selection));

    }


    /**
     * @see com.sap.ndb.studio.federation.services.api.IRCPService#executeCommandWithSelection(org.eclipse.ui.IWorkbenchWindow,
     *      java.lang.String, java.lang.Object, java.lang.String, java.lang.String)
     */
    public void executeCommandWithSelection( IWorkbenchWindow workbenchWindow, String commandId, Object selection,
                                             String parameter, String value ) {
        // Runs the command in the given window with one named parameter set to value, on the same
        // one-element selection.
        CommandUtil.execute(workbenchWindow, commandId, parameter, value, new StructuredSelection(selection));
    }


    /**
     * Obtains reference to currently opened editors in the application
     *
     * @return a list of editors references (never <code>null</code>)
     */
    private List<IEditorReference> getEditorReferences() {
        // Flattens windows, pages and their references into one new list in window and page order;
        // with no windows the list is empty.
        List<IEditorReference> editors = new ArrayList<IEditorReference>();
        for (IWorkbenchWindow window : PlatformUI.getWorkbench().getWorkbenchWindows()) {
            for (IWorkbenchPage page : window.getPages()) {
                for (IEditorReference editor : page.getEditorReferences()) {
                    editors.add(editor);
                }
            }
        }
        return editors;
    } // getEditorReferences


}
