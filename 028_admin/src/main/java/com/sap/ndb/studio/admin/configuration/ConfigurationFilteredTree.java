/*
 * Tree view whose filter text comes from outside rather than from the built-in text field.
 * applyFilterString stores the string and starts refiltering, and subclasses read it back through
 * getFilterString. The tree viewer itself comes from the createConfigurationViewer hook while the
 * control is built.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.editors.sections.IFilteredTree;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.dialogs.FilteredTree;
import org.eclipse.ui.dialogs.PatternFilter;

public abstract class ConfigurationFilteredTree extends FilteredTree implements IFilteredTree
{
    private ConfigurationViewer m_configurationViewer;
    private String filterString;
    
    public ConfigurationFilteredTree(Composite parent, int treeStyle, PatternFilter filter, boolean useNewLook)
    {
      super(parent, treeStyle, filter, useNewLook);
    }

    @Override
    public void applyFilterString(String filterString)
    {
        this.filterString = filterString;
        // The string is stored before textChanged so the refilter it starts can read the new text
        // through getFilterString.
        textChanged();
    }
    
    @Override
    protected void createControl(Composite composite, int treeStyle)
    {
        super.createControl(composite, treeStyle);
        
        // hide the built-in filter text
        GridData layoutData = (GridData) filterComposite.getLayoutData();
        // With exclude set, GridLayout reserves no space for the filter row; hiding it alone would
        // leave an empty gap.
        layoutData.exclude = true;
        filterComposite.setVisible(false);
    }
    
    @Override
    protected TreeViewer doCreateTreeViewer(Composite parent, int style)
    {
        // The result is used directly below, so an override must return a non-null viewer.
        m_configurationViewer = createConfigurationViewer(parent, style);
        m_configurationViewer.getTree().setHeaderVisible(true);
        m_configurationViewer.getTree().setLinesVisible(true);
        return m_configurationViewer;
    }
    
    protected ConfigurationViewer createConfigurationViewer(Composite parent, int style)
    {
        return null;
    }
    
    protected String getFilterString()
    {
        return filterString;
    }
}
