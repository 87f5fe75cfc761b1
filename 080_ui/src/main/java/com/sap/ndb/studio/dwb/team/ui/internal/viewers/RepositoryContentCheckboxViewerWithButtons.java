/*
 * Wraps a RepositoryContentCheckboxViewer in a two-column composite: the tree sits on the left,
 * and four buttons stacked in the right column check, uncheck, expand or collapse everything. The
 * constructor builds the composite and the inner viewer first. Then createControl installs a
 * check-state provider on the tree and adds the buttons, each disabled until setInput receives a
 * non-empty set. The ICheckable methods and the bulk operations all forward to the inner viewer,
 * so check state lives there. The buttons call the same public methods a caller could use.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.viewers;

import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;

import java.util.Set;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.operation.IRunnableContext;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ICheckStateProvider;
import org.eclipse.jface.viewers.ICheckable;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

public class RepositoryContentCheckboxViewerWithButtons implements ICheckable {
    /**
     * Default threshold passed to {@link #expandAll(int)} for expanding within a runnable.
     */
    public static final int EXPAND_ALL_IN_RUNNABLE_DEFAULT_THRESHOLD = 100;

    private final Composite rootControl;
    /**
     * Protected so subclasses can reach the inner viewer. It is assigned in the constructor before
     * createControl runs, because createControl reads the tree through getTreeViewer.
     */
    protected RepositoryContentCheckboxViewer contentCheckboxViewer;

    /**
     * The four buttons are created by createControl and enabled or disabled together by setInput.
     * They are null until createControl has run, so setInput must not be called before the
     * constructor finishes.
     */
    private Button selectAllButton;
    private Button deselectAllButton;
    private Button expandAllButton;
    private Button collapseAllButton;

    public RepositoryContentCheckboxViewerWithButtons(Composite parent, IRunnableContext runnableContext) {
        rootControl = new Composite(parent, SWT.NONE);
        // Two columns: the tree in the first, the button stack in the second.
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(rootControl);

        contentCheckboxViewer = new RepositoryContentCheckboxViewer(rootControl, runnableContext);
        // span(1, 4) makes the tree cover one column and four rows, so each of the four buttons
        // gets its own row beside it. grab(true, true) gives the tree all spare space.
        GridDataFactory.fillDefaults().grab(true, true).span(1, 4).applyTo(contentCheckboxViewer.getControl());

        // Must follow the creation of contentCheckboxViewer, since createControl dereferences it
        // through getTreeViewer.
        createControl(rootControl);
    }

    protected final void createControl(Composite parent) {
        final CheckboxTreeViewer treeViewer = getTreeViewer();
        // The provider answers with whatever checked and grayed state the tree's items already
        // hold. When the viewer asks it during an update, it keeps the current state instead of
        // computing a new one.
        treeViewer.setCheckStateProvider(new ICheckStateProvider() {
            @Override
            public boolean isChecked(Object element) {
                return treeViewer.getChecked(element);
            }

            @Override
            public boolean isGrayed(Object element) {
                return treeViewer.getGrayed(element);
            }
        });
        // With hash lookup, JFace maps elements to tree items through a hash table. Elements must
        // therefore have consistent equals and hashCode.
        treeViewer.setUseHashlookup(true);

        selectAllButton = new Button(parent, SWT.NONE);
        GridDataFactory.fillDefaults().applyTo(selectAllButton);
        selectAllButton.setText(Messages.InactiveObjectsDialog_selectAll_xbut);
        // Starts disabled; setInput enables it once a non-empty input is given.
        selectAllButton.setEnabled(false);
        selectAllButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                RepositoryContentCheckboxViewerWithButtons.this.checkAll();
            }
        });

        deselectAllButton = new Button(parent, SWT.NONE);
        GridDataFactory.fillDefaults().applyTo(deselectAllButton);
        deselectAllButton.setText(Messages.InactiveObjectsDialog_deselectAll_xbut);
        deselectAllButton.setEnabled(false);
        deselectAllButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                RepositoryContentCheckboxViewerWithButtons.this.uncheckAll();
            }
        });

        expandAllButton = new Button(parent, SWT.NONE);
        GridDataFactory.fillDefaults().applyTo(expandAllButton);
        expandAllButton.setText(Messages.InactiveObjectsDialog_expanmdAll_xbut);
        expandAllButton.setEnabled(false);
        expandAllButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent event) {
                RepositoryContentCheckboxViewerWithButtons.this.expandAll();
            }

        });

        collapseAllButton = new Button(parent, SWT.NONE);
        // Top-aligned rather than vertically filled, so if the last row is stretched beside the
        // tall tree, this button keeps its normal height instead of growing.
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.TOP).applyTo(collapseAllButton);
        collapseAllButton.setText(Messages.InactiveObjectsDialog_collapseAll_xbut);
        collapseAllButton.setEnabled(false);
        collapseAllButton.addSelectionListener(new SelectionAdapter() {

            @Override
            public void widgetSelected(SelectionEvent e) {
                RepositoryContentCheckboxViewerWithButtons.this.collapseAll();
            }
        });
    }

    public void setInput(Set<RepositoryFileId> input) {
        // The viewer gets the input before the buttons are updated. A null input reaches the
        // viewer unchanged.
        contentCheckboxViewer.setInput(input);
        // Null and empty both give false. For example, a set of three ids enables all four
        // buttons, while an empty set or null disables them.
        boolean enableButtons = (input != null ? input.size() != 0 : false);
        selectAllButton.setEnabled(enableButtons);
        deselectAllButton.setEnabled(enableButtons);
        expandAllButton.setEnabled(enableButtons);
        collapseAllButton.setEnabled(enableButtons);
    }

    public Set<RepositoryFileId> getInput() {
        return contentCheckboxViewer.getInput();
    }

    /**
     * Returns the outer composite, not the tree control, so a caller laying this out positions the
     * tree and buttons together.
     */
    public Control getControl() {
        return rootControl;
    }

    public final CheckboxTreeViewer getTreeViewer() {
        return contentCheckboxViewer.getTreeViewer();
    }

    @Override
    public final void addCheckStateListener(ICheckStateListener listener) {
        contentCheckboxViewer.addCheckStateListener(listener);
    }

    @Override
    public final void removeCheckStateListener(ICheckStateListener listener) {
        contentCheckboxViewer.removeCheckStateListener(listener);
    }

    @Override
    public final boolean setChecked(Object element, boolean state) {
        return contentCheckboxViewer.setChecked(element, state);
    }

    @Override
    public final boolean getChecked(Object element) {
        return contentCheckboxViewer.getChecked(element);
    }

    public final void checkAll() {
        contentCheckboxViewer.checkAll();
    }

    public final void uncheckAll() {
        contentCheckboxViewer.uncheckAll();
    }

    public final void checkSubtree(RepositoryResourceId resourceId) {
        contentCheckboxViewer.checkSubtree(resourceId);
    }

    public final Set<RepositoryFileId> getChecked() {
        return contentCheckboxViewer.getChecked();
    }

    public final void expandAll() {
        // Uses the default threshold of 100. What the threshold controls is decided by the inner
        // viewer's expandAll(int).
        expandAll(EXPAND_ALL_IN_RUNNABLE_DEFAULT_THRESHOLD);
    }

    public final void expandAll(int expandInRunnableThreshold) {
        contentCheckboxViewer.expandAll(expandInRunnableThreshold);
    }

    public final void collapseAll() {
        contentCheckboxViewer.collapseAll();
    }
}
