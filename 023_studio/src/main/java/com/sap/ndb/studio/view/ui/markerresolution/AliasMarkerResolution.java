/*
 * Quick fix for an alias marker that swaps the source and target names of one element mapping in
 * the view's default node. It reads the alias and attribute names stored on the marker, opens the
 * marker's resource in the multi-page view editor, and finds the mapping through the alias (proxy)
 * elements of the inputs. It then applies the swap as one command on the editor's transactional
 * editing domain. After the swap it asks a Yes/No question: Yes saves, closes and reopens the
 * editor, and any other answer flags the editor and deletes the marker.
 */
package com.sap.ndb.studio.view.ui.markerresolution;

import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.util.OpenStrategy;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

@SuppressWarnings("restriction")
public class AliasMarkerResolution implements IMarkerResolution {
    /**
     * Filled by the constructor and read only to build getLabel; run reads the marker again into
     * locals of the same names.
     */
    public String aliasName = null;
    public String realAttrName = null;
    /**
     * Prefix of the quick-fix label.
     */
    public String label = Messages.QUICK_FIX_DIALOG_XTXT;
    public String titel = Messages.EDITOR_NOT_FOUND_XMSG;
    public String message = Messages.OPEN_EDITOR_FOR_QUICK_FIX_XMSG;
    private final static String MARKER_TYPE = "com.sap.ndb.studio.view.ui.inconsistentModel"; //$NON-NLS-N$
    private final static String OPEN_BRACE = "(";
    private final static String CLOSE_BRACE = ")";
    
    /**
     * The marker attribute keys are these localized message texts, so a marker is read correctly
     * only if it was written with the same keys.
     */
    private static final String ALIAS_NAME = Messages.ALIAS_NAME_INCONSISTENT_RESOLUTION_XTXT;
    private static final String ATTRIBUTE_NAME = Messages.ATTRIBUTE_NAME_XTXT;

    /**
     * If reading an attribute fails, the error is logged and the fields stay null, so the label
     * then shows "null" in place of the missing name.
     */
    public AliasMarkerResolution(IMarker marker) {
        try {
            aliasName = (String) marker.getAttribute(ALIAS_NAME);
            realAttrName = (String) marker.getAttribute(ATTRIBUTE_NAME);
        } catch (CoreException e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }   
    }

    @Override
    public String getLabel() {
        // For example, a label "Fix", alias "A" and attribute "B" give "Fix A(B)"; there is no
        // space before the bracket.
        return label + " " + aliasName + OPEN_BRACE + realAttrName + CLOSE_BRACE;
    }

    
    @Override
    public void run(IMarker marker) {
        try {
            String aliasName = (String) marker.getAttribute(ALIAS_NAME);
            String realAttrName = (String) marker.getAttribute(ATTRIBUTE_NAME);
            // Relies on an active workbench window; if there is no active page, nothing happens
            // and the marker is kept.
            IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
            if (page != null) {
                // Opens or activates the editor for the marker's resource and positions it on the
                // marker.
                IEditorPart editor = IDE.openEditor(page, marker, OpenStrategy.activateOnOpen());
                // Only the multi-page view editor is handled; any other editor leaves the model
                // and the marker unchanged.
                if (editor != null && editor instanceof ViewMultiPageEditor) {
                    ViewEditor viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
                    TransactionalEditingDomain editingDomain = viewEditor.getEditingDomain();
                    ColumnView view = viewEditor.getView();
                    if (view != null) {
                        ViewNode defaultNode = view.getDefaultNode();
                        // The mapping is searched from the default node of the view shown in the
                        // active page of the editor.
                        final ElementMapping mappingElmnt = getCorrespondingMapping(aliasName, realAttrName, defaultNode);
                        // The swap must run through the editing domain's command stack so the
                        // model is changed inside a write transaction. The command reports that it
                        // can be neither undone nor redone.
                        editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {
                            protected void doExecute() {
                                // Both names are read before either setter runs. For example,
                                // source "X" and target "Y" become source "Y" and target "X".
                                String sourceName = mappingElmnt.getSourceName();
                                String targetName = mappingElmnt.getTargetName();
                                mappingElmnt.setSourceName(targetName);
                                mappingElmnt.setTargetName(sourceName);
                            }

                            public boolean canUndo() {
                                return false;
                            }

                            public boolean canRedo() {
                                return false;
                            }

                            public String getLabel() {
                                return Messages.AliasMarkerResolution_Run_Undo_redo_XFLD;
                            }
                        });
                        // The question is asked only after the swap, so the model is already
                        // changed whatever the user answers.
                        int selectedDialogValue = createErrorDialog(aliasName, (ViewMultiPageEditor) editor);
                        // Index 0 is "Yes". "No" returns 1, and closing the dialog also returns a
                        // value other than 0, so both take this branch.
                        if (selectedDialogValue != 0) {
                            ((ViewMultiPageEditor) editor).setFromQuickFix(true);
                            // If deletion throws a CoreException, the catch below logs it.
                            marker.delete();
                        } else {
                            // On Yes, the editor is saved and reloaded.
                            closeAndOpenEditor(marker, page, editor);
                        }
                    }
                }
            }
        } catch (CoreException e) {
            ViewUIActivator.getLogger().log(e.getMessage(), e);
        }
    }

    /**
     * The quick-fix flag is set before and after the save, so the editor knows the save comes from
     * a quick fix. Closing with save=true and opening again on the marker reloads the editor from
     * the saved resource; the new part gets the flag too. The reopened part is cast to the
     * multi-page view editor.
     */
    private void closeAndOpenEditor(IMarker marker, IWorkbenchPage page, IEditorPart editor) throws PartInitException {
        ((ViewMultiPageEditor) editor).setFromQuickFix(true);
        ((ViewMultiPageEditor) editor).doSave(null);
        ((ViewMultiPageEditor) editor).setFromQuickFix(true);
        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().closeEditor(editor, true);
        IEditorPart editorPart = IDE.openEditor(page, marker, OpenStrategy.activateOnOpen());
        ((ViewMultiPageEditor) editorPart).setFromQuickFix(true);
    }

    /**
     * The buttons are "Yes" at index 0 and "No" at index 1, and the last argument makes "No" the
     * default. NLS.bind inserts the alias name into the message.
     */
    private int createErrorDialog(String alias_Name, ViewMultiPageEditor editor) {
        MessageDialog dialog = new MessageDialog(Display.getDefault().getActiveShell(), Messages.SAVE_DIALOG_TITLE_XMSG, null,
                NLS.bind(Messages.SAVE_DIALOG_MESSAGE_XMSG, alias_Name), MessageDialog.QUESTION, new String[] { "Yes", "No" }, 1);
        int selectedValue = dialog.open();
        return selectedValue;
    }

    /**
     * Visits every element of every input whose entity is a ColumnView and resolves a mapping for
     * each ElementProxy found. Each result replaces the one before, so the value returned is the
     * one from the last proxy visited, which can be null.
     */
    private ElementMapping getCorrespondingMapping(String aliasName, String realAttrName, ViewNode defaultNode) {
        ElementMapping mappingElmnt = null;
        for (Input input : defaultNode.getInputs()) {
            if (input.getEntity() instanceof ColumnView) {
                for (Element element : input.getEntity().getElements()) {
                    // checking if the element is an Alias Element
                    if (element instanceof ElementProxy) {
                        mappingElmnt = getElementMapping(element, defaultNode);
                    }
                }
            }
        }
        return mappingElmnt;
    }

    /**
     * The owning view is the container of the element's container, and only a ColumnView counts.
     * Inputs match when their entity is that view or a DerivedColumnView whose base view is that
     * view. When several inputs match, the last one wins.
     */
    private ElementMapping getElementMapping(Element element, ViewNode defaultViewNode) {
        ViewNode defaultNode = defaultViewNode;
        ColumnView parentView = null;
        ElementMapping mappingElmnt = null;
        if (element != null && element.eContainer() != null && element.eContainer().eContainer() instanceof ColumnView) {
            // getting the parentView of element Proxy
            parentView = (ColumnView) element.eContainer().eContainer();
        }
        if ((defaultNode != null) && (parentView != null)) {
            for (Input input : defaultNode.getInputs()) {
                if ((input.getEntity() != null) && parentView.equals(input.getEntity())) {
                    // if the input's entity is the parentView of the Element Proxy then compare
                    // the mappings of this input with the Alias element's name
                    mappingElmnt = sharedAttributeMappings(element, input);
                } else if (input.getEntity() instanceof DerivedColumnView) {
                    // for a derived view compare against its BaseView
                    if (parentView.equals(((DerivedColumnView)input.getEntity()).getBaseView())) {
                        mappingElmnt = sharedAttributeMappings(element, input);
                    }
                }
            }
        }
        return mappingElmnt;
    }

    /**
     * Returns the first plain ElementMapping of the input whose source name equals the element's
     * name, or null if there is none.
     */
    private ElementMapping sharedAttributeMappings(Element element, Input input) {
        for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
            if (abstractElementMapping instanceof ElementMapping) {
                ElementMapping mapping = (ElementMapping) abstractElementMapping;
                // if mapping's name is same as the Alias Element's name
                if (mapping.getSourceName().equals(element.getName())) {
                    return mapping;
                }
            }
        }
        return null;
    }
}
