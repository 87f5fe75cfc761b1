/*
 * Tree composite for the output pane: it lays out a main toolbar, a tree toolbar, a filter area
 * and a separator above a tree viewer whose elements pass through a text filter. The viewer kept
 * in treeViewer runs refresh code without JFace's selection preservation and logs any exception it
 * throws, and tree items are never highlighted.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerComposite;

import java.util.Locale;

import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.TreeItem;

/**
 * <p>
 * Output view tree composition
 * </p>
 * 
 */
public final class OutputComposite extends TreeViewerComposite {

    OutputComposite(final Composite parent, final int style, final int treeStyle) {
        super(parent, style, treeStyle);
    }

    @Override
    protected void initializeControls() {
        mainToolbar = new ToolBar(this, SWT.WRAP);
        createMainToolbarItems(mainToolbar);

        treeToolbar = new ToolBar(this, SWT.FLAT);
        createTreeToolbarItems(treeToolbar);

        createFilterComposite(this);
        mainToolbarSeparator = new Label(this, SWT.SEPARATOR | SWT.HORIZONTAL);

        // The CHECK bit of the tree style chooses a checkbox viewer over a plain one.
        if ((treeStyle & SWT.CHECK) == SWT.CHECK) {
            treeViewer = new CheckboxTreeViewer(this, treeStyle);
        } else {
            treeViewer = new TreeViewer(this, treeStyle);
        }
        // Elements are filtered only while a filter is set and the show-filter item is selected.
        // The typed text is lowercased with the English locale so matching does not depend on the
        // default locale. With the toggle off, every element passes.
        treeViewer.addFilter(new ViewerFilter() {
            @Override
            public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
                if (filter != null && itemShowFilter.getSelection()) {
                    return filter.select(parentElement, element, textFilter.getText().toLowerCase(Locale.ENGLISH));
                }
                return true;
            }
        });
        // The control of the viewer just built is disposed, and the field is then replaced by the
        // viewer created below, which is the one the composite keeps.
        treeViewer.getControl().dispose();

        // Overrides JFace's selection preservation: the update code runs directly, without saving
        // and restoring the selection, and any exception is logged by its message instead of
        // reaching the caller of the refresh.
        treeViewer = new TreeViewer(this, treeStyle) {
            @Override
            protected void preservingSelection(final Runnable updateCode) {
                try {
                    updateCode.run();
                } catch (final Exception exception) {
                    ModelerBaseActivator.getLogger().log(exception.getMessage());

                }
            }
        };
        // Same filter rule as above, attached to the viewer that stays in use.
        treeViewer.addFilter(new ViewerFilter() {
            @Override
            public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
                if (filter != null && itemShowFilter.getSelection()) {
                    return filter.select(parentElement, element, textFilter.getText().toLowerCase(Locale.ENGLISH));
                }
                return true;
            }
        });

    }

    /**
     * Left empty, so filter matches are not highlighted in tree items.
     */
    @Override
    protected void highlightTreeItem(final TreeItem item, final String text) {
        // empty implementation
    }

}
