/*
 * Wizard page for replacing a view node's data source: the user picks a new source structure in a
 * combo, remaps the columns of a copy of the selected node, and optionally agrees to drop target
 * columns that stay unmapped. createControl builds the combo first, which yields newSelectedInput,
 * then the mapping area, which creates the content provider mcpfr. The checkbox and note follow,
 * and checkIfTargetsMapped then uses all of them. Each combo change rebuilds the copy's input and
 * mappings and reruns the check. The check sets page completion and the static deleteElementsList,
 * which other code reads through the static instance.
 */
package com.sap.ndb.studio.view.ui.wizards.pages;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.StructureType;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.restructure.MappingComposite;
import com.sap.ndb.studio.view.ui.nodes.restructure.MappingContentProvider;
import com.sap.ndb.studio.view.ui.nodes.restructure.MappingContentProviderForReplaceNode;
import com.sap.ndb.studio.view.ui.nodes.restructure.ReplaceNodeComboLabelProvider;
import com.sap.ndb.studio.view.ui.nodes.restructure.ReplaceNodeUtil;
import com.sap.ndb.studio.view.ui.wizards.ReplaceViewNodeWizard;
import com.sap.ndb.studio.view.ui.wizards.replace.IReplaceWizard;
import com.sap.ui.controls.swt.basic.combos.TableViewerComboEx;
import com.sap.ui.treemap.api.impl.Position;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.PlatformUI;

public class ReplaceViewNodeWizardPage extends WizardPage {

    /**
     * Editor context handed to the mapping composite; it is set only by the five-argument
     * constructor.
     */
    private IViewContext context = null;

    /**
     * The copy of the node being replaced; all remapping is done on it, while selectedNode is only
     * read for its name and inputs.
     */
    private ViewNode copyOfSelectedNode = null;
    private ViewNode selectedNode = null;
    private TableViewerComboEx inputNodeCbx;
    private MappingComposite composite;
    /**
     * The input being replaced; newSelectedInput is the input built on the copy for the structure
     * chosen in the combo.
     */
    private Input selectedInput = null;
    private Input newSelectedInput = null;
    private Button deleteChkBtn = null;
    /**
     * Targets left unmapped after the last check; it is static and reset by the constructor and by
     * each check.
     */
    public static List<Element> deleteElementsList = new ArrayList<Element>();

    /**
     * Set by the five-argument constructor so that getInstance returns the most recently built
     * page.
     */
    private static ReplaceViewNodeWizardPage replaceViewNodeWizardPage = null;

    /**
     * Backs the isPageComplete override; it starts true and is updated alongside every
     * setPageComplete call in this class.
     */
    private boolean isPageComplete = true;
    private MappingContentProviderForReplaceNode mcpfr;
    private Composite noteLabelComposite;

    public ReplaceViewNodeWizardPage(String pageName, Input input, ViewNode selectedNode, ViewNode copyOfSelectedNode, IViewContext context) {
        super(pageName);
        this.selectedInput = input;
        this.context = context;
        this.selectedNode = selectedNode;
        this.copyOfSelectedNode = copyOfSelectedNode;
        deleteElementsList = new ArrayList<Element>();
        replaceViewNodeWizardPage = this;
        setTitle(Messages.REPLACE_NODE_WIZARD_PAGE_NAME_XMSG);
    }

    public ReplaceViewNodeWizardPage(String string) {
        super(string);
    }

    /**
     * The build order matters: the combo sets newSelectedInput before the mapping area uses it,
     * and the checkbox and note must exist before checkIfTargetsMapped touches them.
     */
    public void createControl(Composite parent) {
        Composite parentContainer = new Composite(parent, SWT.NONE);
        GridData compositeGD = new GridData(GridData.FILL_BOTH);
        parentContainer.setLayoutData(compositeGD);

        GridLayout layout = new GridLayout(1, false);
        // This replaces the layout data set just above, so the grab-excess FILL data is what takes
        // effect.
        parentContainer.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
        parentContainer.setLayout(layout);

        createInputSelectionCombo(parentContainer);
        createMappingArea(parentContainer);
        createCheckBox(parentContainer);
        createNote(parentContainer);

        addListeners();

        setControl(parentContainer);

        // The first check runs before the user changes anything, so an initial selection that
        // leaves columns unmapped opens the page incomplete with the note shown.
        checkIfTargetsMapped(MappingContentProvider.typeCastObjects(mcpfr.getTargetChildren(copyOfSelectedNode), Element.class));
        ((IReplaceWizard) getWizard()).refreshViewer();
        PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.sap.ndb.studio.modeling.help.a83035bf66b84bf682a3f954580e8220");
    }

    /*
     * creates a note - message is displayed in case of partial/complete missed columns.
     */
    private void createNote(Composite parentContainer) {
        noteLabelComposite = new Composite(parentContainer, SWT.NONE);
        noteLabelComposite.setLayout(new GridLayout(2, false));
        GridData gd = new GridData(GridData.FILL, GridData.FILL, true, false);
        noteLabelComposite.setLayoutData(gd);

        // A disabled, non-editable StyledText with the parent's background reads as a bold "Note:"
        // label; the style range spans its whole text.
        StyledText noteString = new StyledText(noteLabelComposite, SWT.NONE);
        GridDataFactory.fillDefaults().align(SWT.BEGINNING, SWT.TOP).applyTo(noteString);
        noteString.setText(Messages.NOTE_XFLD + ":");
        noteString.setEditable(false);
        noteString.setEnabled(false);
        noteString.setBackground(noteLabelComposite.getBackground());
        StyleRange noteStyle = new StyleRange();
        noteStyle.start = 0;
        noteStyle.length = noteString.getText().length();
        noteStyle.fontStyle = SWT.BOLD;
        noteString.setStyleRange(noteStyle);

        Label label = new Label(noteLabelComposite, SWT.WRAP);
        label.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, false));
        label.setText(Messages.REPLACE_NODE_WIZARD_YINF);
        // The note stays hidden until checkIfTargetsMapped finds an unmapped target.
        noteLabelComposite.setVisible(false);
    }

    /*
     * removes columns which were remained unmapped from the datasource.
     */
    private void createCheckBox(Composite parentContainer) {
        // In the one-column layout this empty label only adds a row of space above the checkbox.
        Label dummyLabel = new Label(parentContainer, SWT.NONE);
        dummyLabel.setText("");
        deleteChkBtn = new Button(parentContainer, SWT.CHECK);
        deleteChkBtn.setText(NLS.bind(Messages.REPLACE_NODE_WIZARD_DEL_XCKL, selectedNode.getName()));
        // The checkbox starts disabled and is enabled only by checkIfTargetsMapped.
        deleteChkBtn.setEnabled(false);
    }

    /*
     * creates mapping area for mapping the new datasource with existing target columns.
     */
    private void createMappingArea(Composite parentContainer) {
        composite = new MappingComposite(parentContainer, context, SWT.NONE);
        GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(composite);
        // The content provider is bound to the copy and given this page and, below, the treemap
        // viewer.
        mcpfr = new MappingContentProviderForReplaceNode(copyOfSelectedNode);
        mcpfr.setWp(this);
        composite.setMcp(mcpfr);

        // adjusting target mapping - removing all unused source references from existing mappings.
        ReplaceNodeUtil.adjustNewInputMappings(copyOfSelectedNode, selectedInput);

        // setting the copy of original node as input for mapping composite
        composite.createMappingComposite(copyOfSelectedNode, context);
        composite.setInput(copyOfSelectedNode);
        composite.createContextMenus(newSelectedInput);

        mcpfr.setTreemapViewer(composite.getTreemapViewer());
        // Appends the node name to the right toolbar title, e.g. "Target" becomes "Target -
        // Projection_1".
        composite.getTreemapViewer().setToolbarTitle(Position.RIGHT,
            composite.getTreemapViewer().getToolbarTitle(Position.RIGHT) + " - " + selectedNode.getName());
    }

    /*
     * creates the source selection combo
     */
    private void createInputSelectionCombo(Composite parentContainer) {
        GridLayout inputLayout = new GridLayout(2, false);
        Composite mainComposite = new Composite(parentContainer, SWT.NONE);
        GridData gd_mainComposite = new GridData(GridData.FILL, SWT.NONE, true, false);
        mainComposite.setLayoutData(gd_mainComposite);
        mainComposite.setLayout(inputLayout);

        Label label = new Label(mainComposite, SWT.NONE);
        label.setText(Messages.REPLACE_NODE_WIZARD_SELECT_NODE_XFLD);
        inputNodeCbx = new TableViewerComboEx(mainComposite, SWT.BORDER | SWT.READ_ONLY | SWT.SINGLE | SWT.FULL_SELECTION);
        GridDataFactory.fillDefaults().hint(SWT.DEFAULT, 19).grab(true, false).applyTo(inputNodeCbx.getControl());
        inputNodeCbx.setContentProvider(new ComboContentProvider());
        inputNodeCbx.setLabelProvider(new ReplaceNodeComboLabelProvider());

        // The combo lists candidate structures for the node and input being replaced.
        List<StructureType> inputComboList = ReplaceNodeUtil.fetchInputViewNodes(selectedNode, selectedInput);
        inputNodeCbx.setInput(inputComboList);

        StructureType firstDefaultSelection = null;

        // The default is the structure of the first input of the input's view node that also
        // appears in the combo list; if none matches, it stays null.
        if (selectedInput.getViewNode() != null) {
            for (Input input : selectedInput.getViewNode().getInputs()) {
                if (inputComboList.contains(input.getStructure())) {
                    firstDefaultSelection = input.getStructure();
                    break;
                }
            }
        }
        inputNodeCbx.setSelection(new StructuredSelection(firstDefaultSelection));

        if (inputComboList.size() == 1) {
            // With a single candidate there is nothing to choose, so the combo is disabled.
            inputNodeCbx.getControl().setEnabled(false);
        }

        // Builds the copy's new input for the default structure; createMappingArea relies on this
        // having run.
        newSelectedInput = ReplaceNodeUtil.setViewNodeInput(copyOfSelectedNode, selectedInput, firstDefaultSelection);

        // The description reads its second argument from the combo's displayed text, so the
        // selection must be set first.
        Object[] descriptionArgs = { selectedInput.getViewNode().getName(), inputNodeCbx.getControl().getText(), selectedNode.getName() };
        setDescription(NLS.bind(Messages.REPLACE_NODE_WIZARD_PAGE_DESC_XMSG, descriptionArgs));
    }

    /*
     * adding listeners.
     */
    private void addListeners() {
        inputNodeCbx.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                // Entities are looked up by fully qualified name and other structures by plain
                // name.
                StructureType structure = (StructureType) inputNodeCbx.getSelectedElement();

                String structureName = (structure instanceof Entity) ? ((Entity) structure).getFullQualifiedName() : structure.getName();

                selectedInput.getViewNode();

                // The previous newSelectedInput is passed in so the helper can swap the copy's
                // input for the newly chosen structure.
                newSelectedInput = ReplaceNodeUtil.fetchAndAddSelectedInput(copyOfSelectedNode, selectedInput, structureName, newSelectedInput);

                // adjust output mapping of this copy node
                ReplaceNodeUtil.adjustNewInputMappings(copyOfSelectedNode, selectedInput);

                // Mappings are reinitialized and the composite reset after the adjustment, so the
                // view shows the new source's columns.
                mcpfr.initializeMappings(copyOfSelectedNode);
                composite.setInput(copyOfSelectedNode);

                Object[] descriptionArgs = { selectedInput.getViewNode().getName(), structureName, selectedNode.getName() };
                setDescription(NLS.bind(Messages.REPLACE_NODE_WIZARD_PAGE_DESC_XMSG, descriptionArgs));

                // The check runs before the checkbox is cleared on the next line.
                checkIfTargetsMapped(MappingContentProvider.typeCastObjects(mcpfr.getTargetChildren(copyOfSelectedNode), Element.class));
                deleteChkBtn.setSelection(false); // just to make sure check box selection becomes false if it was checked for previous selection
                ((ReplaceViewNodeWizard) getWizard()).refreshViewer();
            }
        });
        deleteChkBtn.addSelectionListener(new SelectionListener() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // Ticking the box accepts deletion of the unmapped targets and completes the page;
                // unticking it makes the page incomplete again.
                if (deleteChkBtn.getSelection()) {
                    isPageComplete = true;
                    setPageComplete(true);
                }
                else {
                    isPageComplete = false;
                    setPageComplete(false);
                }
                ((IReplaceWizard) getWizard()).refreshViewer();
            }

            public void widgetDefaultSelected(SelectionEvent e) {
            }
        });
    }

    /**
     * checks if all fields of original target are mapped with new selected input.
     */
    public void checkIfTargetsMapped(List<Element> elementsList) {
        // Targets are recomputed from mcpfr for the copy. Example: for targets A, B, C where the
        // new input holds ElementMappings to A and B only, C gets no mapping. The checkbox is
        // enabled, the page is complete only if the box is ticked, deleteElementsList becomes [C]
        // and the note is shown.
        boolean isMappingFound = false;
        boolean areAllTargetsMapped = true;
        deleteElementsList = new ArrayList<Element>();
        List<Element> targetElementsList = MappingContentProvider.typeCastObjects(mcpfr.getTargetChildren(copyOfSelectedNode), Element.class);

        // With no targets the box is enabled and the method returns early, leaving page completion
        // and the note as they were.
        if (targetElementsList == null || targetElementsList.size() == 0) {
            deleteChkBtn.setEnabled(true);
            return;
        }
        else if (targetElementsList.get(0).eContainer() instanceof Union) {
            deleteChkBtn.setEnabled(false);
            return; // removing fields is not allowed for Union nodes.
        }

        // sequentially checking if all targets are mapped.
        for (Element element : targetElementsList) {
            isMappingFound = false;
            // A target with no mapping list on the new input counts as unmapped.
            if (newSelectedInput.getMappings() != null) {
                // a target counts as mapped if an element mapping of the new input points to it.
                for (AbstractElementMapping mapping : newSelectedInput.getMappings()) {
                    // Matching is by target name, and only ElementMapping instances count; other
                    // AbstractElementMapping kinds are ignored.
                    if ((mapping instanceof ElementMapping) && element.getName().equals(mapping.getTargetName())) {
                        isMappingFound = true;
                        break;
                    }
                }
            }

            // if mapping not found, checking for delete check box.
            if (!isMappingFound) {
                // Completion follows the checkbox state each time an unmapped target is found; the
                // outcome is the same for every one.
                deleteChkBtn.setEnabled(true);
                if (deleteChkBtn.getSelection()) {
                    isPageComplete = true;
                    setPageComplete(true);
                }
                else {
                    isPageComplete = false;
                    setPageComplete(false);
                }
                deleteElementsList.add(element);
                areAllTargetsMapped = false;
                noteLabelComposite.setVisible(true);
            }
        }

        // When every target is mapped, nothing needs deleting, so the box is cleared and disabled,
        // the list emptied, the note hidden and the page completed.
        if (areAllTargetsMapped) {
            deleteChkBtn.setSelection(false);
            deleteChkBtn.setEnabled(false);
            isPageComplete = true;
            setPageComplete(true);
            deleteElementsList.clear();
            noteLabelComposite.setVisible(false);
        }
    }

    /**
     * Returns the page built most recently by the five-argument constructor, or null if none was.
     */
    public static ReplaceViewNodeWizardPage getInstance() {
        return replaceViewNodeWizardPage;
    }

    @Override
    public boolean isPageComplete() {
        // Reports the field rather than the superclass flag; the two stay equal only because this
        // class updates both together.
        return isPageComplete;
    }

    @Override
    public void setPageComplete(boolean b) {
        super.setPageComplete(b);
    }

    public TableViewerComboEx getInputNodeCbx() {
        return inputNodeCbx;
    }

    /**
     * Returns the same input as getSelectedInput.
     */
    public Input getInput() {
        return selectedInput;
    }

    public Button getDeleteChkBtn() {
        return deleteChkBtn;
    }

    /**
     * Reflects the latest combo choice, since it is reassigned on each selection change.
     */
    public Input getNewSelectedInput() {
        return newSelectedInput;
    }

    public Input getSelectedInput() {
        return selectedInput;
    }

    public ViewNode getSelectedNode() {
        return selectedNode;
    }
}
