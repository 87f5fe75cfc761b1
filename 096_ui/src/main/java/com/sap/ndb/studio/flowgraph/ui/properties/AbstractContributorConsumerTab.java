package com.sap.ndb.studio.flowgraph.ui.properties;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.views.properties.tabbed.TabbedPropertySheetPage;

/**
 * A properties tab whose controls come from section contributors. They are placed either in a
 * collapsible section or directly in the form body.
 */
public abstract class AbstractContributorConsumerTab extends AbstractFlowgraphTab {
 
	/** the list of contributors for this tab **/
	protected List<AbstractSectionContributor> sectionContributors; 

	/** composite containing this tab's contributions **/
	protected Composite body;
	
	/** title of this tab's section **/
	public abstract String getSectionTitle(); 

	/**
	 * Populates the list of contributors. This list is used to generate the  
	 * tab UI as well as to invoke the contributors' refresh method when the 
	 * tab's refresh method is fired.
	 * 
	 * @param toolkit This tab's form toolkit 
	 * @return a list of {@link AbstractSectionContributor} that will contribute the UI for this tab
	 */
	protected abstract List<AbstractSectionContributor> getSectionContributors(FormToolkit toolkit); 

	/** flag for indicating if this tab will be composed of multiple entries and thus the UI sections should be generated **/ 
	protected boolean createAsSection;
	
	/** the section associated with this tab, if any **/
	protected Section section = null;
	/** flag indicating whether the tab wants to grab the remaining vertical space **/
	protected boolean shouldGrabVerticalSpace = true;
	
	protected IFlowgraphModelProvider flowgraphModelProvider;
	
	/**
	 * Constructor.
	 * 
	 * Creates a new AbstractContributorConsumerTab instance.
	 * 
	 * @param createAsSection flag indicating whether a section should be 
	 * generated, or the contributors' contributions can be added directly to the tab's form 
	 * @param flowgraphModelProvider provider of the model; if null, this tab provides the model itself
	 */
	public AbstractContributorConsumerTab(boolean createAsSection, IFlowgraphModelProvider flowgraphModelProvider) {
		this.createAsSection = createAsSection;
		// With no provider given, the tab acts as its own provider.
		if (flowgraphModelProvider == null) {
			this.flowgraphModelProvider = this;
		} else {
			this.flowgraphModelProvider = flowgraphModelProvider;
		}
	}

	/** {@inheritDoc} */
	@Override
	public EObject getModel() {
		// Comparing with this avoids calling getModel on itself, which would recurse without end.
		if (this.flowgraphModelProvider != this) {
			return flowgraphModelProvider.getModel();
		} else {
			return super.getModel();
		}
	}
	
	@Override
	public List<EObject> getModels() {
		if (this.flowgraphModelProvider != this) {
			return flowgraphModelProvider.getModels();
		} else {
			return super.getModels();
		}
	}
	
	/**
	 * A form set before createControls is reused there instead of a new one being created.
	 */
	public void setForm(ScrolledForm form) {
		this.form = form;
	}

	/** {@inheritDoc} */
	@Override
	public void createControls(Composite parent, TabbedPropertySheetPage aTabbedPropertySheetPage)
	{
		super.createControls(parent, aTabbedPropertySheetPage);
		if (this.form == null) {
			this.form = toolkit.createScrolledForm(parent);
			// Three columns. The section and the dummy list each span all three.
			this.form.getBody().setLayout(new GridLayout(3, false));
		}
		// added a dummy  widget so that the ScrolledForm thinks there is something to scroll               
		org.eclipse.swt.widgets.List dummyList = new org.eclipse.swt.widgets.List(this.form.getBody(), SWT.NONE);
		GridData excludeData = new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false);
		// Excluded from layout, so the dummy list takes no space but still counts as content.
		excludeData.exclude = true;
		excludeData.horizontalSpan = 3;
		dummyList.setLayoutData(excludeData);
		
		if (this.createAsSection)
		{
			this.body = createSection(getSectionTitle(), this.form.getBody());
		}
		else
		{
			this.body = this.form.getBody();
		}
		
		// let the contributors create their controls
		this.sectionContributors = getSectionContributors(toolkit);
		for (AbstractSectionContributor sectionContributor: this.sectionContributors)
		{
			sectionContributor.createControls(this.body);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void refresh()
	{
		// don't refresh the page if it hasn't been created yet, 
		// or, if all refresh'es have been disabled
		// or, if the resource we were using is no longer available 
		if ((this.form == null) || (this.form.isDisposed()) || ((this.refreshEnabled != true)) || getModel() == null || getModel().eResource() == null)
			return;
		
		super.refresh();
		
		updateHeader();

		boolean hasActiveContributors = false;
		// Reset on every refresh. The tab grabs vertical space only if at least one active
		// contributor asks for it.
		this.shouldGrabVerticalSpace = false;
		
		for (AbstractSectionContributor sectionContributor: this.sectionContributors)
		{
			// A contributor counts as active when its refresh returns true.
			if (sectionContributor.refresh())
			{
				this.shouldGrabVerticalSpace |= sectionContributor.getFillVerticalSpace();
				hasActiveContributors = true;
			}
		}
		
		if (this.createAsSection)
		{
			// Set by createSection during createControls whenever createAsSection is true.
			GridData data = (GridData) this.section.getLayoutData();
			// Excluding a hidden section keeps it from leaving an empty gap in the grid.
			data.exclude = (!hasActiveContributors);
			// A collapsed section never grabs vertical space, even if a contributor asks for it.
			data.grabExcessVerticalSpace = (this.section.isExpanded() && this.shouldGrabVerticalSpace);
			this.section.setVisible(hasActiveContributors);
			this.section.layout();
		}
		// Reflow so the scrolled form recomputes its extent after sizes change.
		this.form.reflow(true);
	}

	protected Composite createSection(String name, Composite parent) {

		this.section = toolkit.createSection(parent, Section.TWISTIE | Section.EXPANDED | Section.TITLE_BAR);
		this.section.setText(name);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.horizontalSpan = 3;
		this.section.setLayoutData(data);
 
		Composite sectionBody = toolkit.createComposite(this.section);
		sectionBody.setLayout(new GridLayout(3, false));
		this.section.setClient(sectionBody);
		
		this.section.addExpansionListener(new ExpansionAdapter() 
		{ 
			public void expansionStateChanged(ExpansionEvent e) { 
				GridData gridData = (GridData) AbstractContributorConsumerTab.this.section.getLayoutData();
				// Same rule as in refresh, applied on expand or collapse using the flag from the
				// last refresh.
				gridData.grabExcessVerticalSpace = (e.getState() && AbstractContributorConsumerTab.this.shouldGrabVerticalSpace);
				AbstractContributorConsumerTab.this.form.reflow(true); 
			}
		}); 		
		parent.layout();
		return sectionBody;
	}	
	
}
