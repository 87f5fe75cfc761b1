/*
 * Shows seven property sections stacked on one scrolling form. The constructor builds the General,
 * Mapping, Variable, Signature, Fixed Content, Script and Annotation tabs in section mode, with
 * this tab as their model provider. createControls gives each section the shared form and builds
 * its controls inside the form body. refresh then updates every section and reflows the form.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.tabs;

import com.sap.ndb.studio.flowgraph.ui.properties.AbstractContributorConsumerTab;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractFlowgraphTab;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

public class AllTab extends AbstractFlowgraphTab
{
    /**
     * Filled once in the constructor. Its order is the order in which sections are created and
     * refreshed.
     */
    private List<AbstractContributorConsumerTab> sections;

    public AllTab()
    {
        super();
        sections = new LinkedList<AbstractContributorConsumerTab>();
        sections.add(new GeneralTab(true, this));
        sections.add(new MappingTab(true, this));
        sections.add(new VariableTab(true, this));
        sections.add(new SignatureTab(true, this));
        sections.add(new FixedContentTab(true, this));
        sections.add(new ScriptTab(true, this));
        sections.add(new AnnotationTab(true, this));
    }

    @Override
    public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage)
    {
        super.createControls(parent, aTabbedPropertySheetPage);
        this.form = toolkit.createScrolledForm(parent);
        // Three columns of unequal width, shared by the controls of every section.
        form.getBody().setLayout(new GridLayout(3, false));
        for (AbstractContributorConsumerTab section : sections)
        {
            section.setForm(form);
            section.createControls(form.getBody(), aTabbedPropertySheetPage);
        }
    }

    @Override
    public void refresh()
    {
        // Skips the work before createControls has built the form, or after the form was disposed.
        if (form == null || form.isDisposed())
        {
            return;
        }
        for (AbstractContributorConsumerTab section : sections)
        {
            section.refresh();
        }
        form.reflow(true);
    }
}
