/*
 * Builds a view that reads contributions to a sections extension point and shows each one as a
 * collapsible section of link rows, under a toolbar with a filter field, a favorites toggle and
 * expand/collapse-all buttons. createPartControl builds the toolbar and body, then calls
 * createRegisteredSections for each configuration element. That method creates or reuses a section
 * and records it and its links in sectionsAdded. The three show*Layout methods read that shared
 * list to hide rows and sections by moving them to an off-screen composite, or to put them back in
 * their recorded order. The favorite and detail state of each link is kept in the plug-in
 * preference store.
 */
package com.sap.ndb.studio.quickview.view;

import com.sap.ndb.studio.quickview.Icons;
import com.sap.ndb.studio.quickview.QuickViewActivator;
import com.sap.ui.controls.swt.basic.texts.FilterText;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.resource.FontRegistry;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.HyperlinkSettings;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;
import org.eclipse.ui.forms.widgets.ImageHyperlink;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.part.ViewPart;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * This class is responsible to render all view aspects in UI Creates the Filter
 * Area and the Body composite for Sections to be Added
 *
 *
 */
public class QuickLaunchViewNew extends ViewPart {

	/**
	 * Created on demand by getFormToolkit and used for almost every widget in the view, so
	 * createPartControl must call getFormToolkit before anything reads this field.
	 */
	private FormToolkit formToolkit;
	private ScrolledForm form;
	private Color colorWhite;
	/**
	 * Key under which the 9 point Arial font is put into fontRegistry and later fetched for each
	 * link text.
	 */
	private String BODY = "Body";
	private FontRegistry fontRegistry;
	private FilterText textFilter;
	private Composite bodyComposite;
	/**
	 * One entry per distinct section id, in creation order. The show*Layout methods and the
	 * expand/collapse buttons all walk this list, and showAllComponentsLayout uses its order as
	 * the order of sections in bodyComposite.
	 */
	private List<SectionObject> sectionsAdded = new ArrayList<SectionObject>();

	@Override
	public void createPartControl(final Composite parent) {
		// The registry creates the font from this data and keeps it under the BODY key.
		this.fontRegistry = new FontRegistry(parent.getDisplay());
		this.fontRegistry.put(this.BODY, new FontData[] { new FontData(
				"Arial", 9, SWT.NORMAL) });

		// Called for its side effect of filling formToolkit; the return value is not needed here.
		this.getFormToolkit(parent);
		this.colorWhite = Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
		Color colorGray = new Color(null,240,240,240);

		// Screen contains Scrollbar
		this.form = this.formToolkit.createScrolledForm(parent);
		this.form.getBody().setLayout(new FormLayout());

		// Toolbar
		Composite toolbarComposite = this.formToolkit.createComposite(
				this.form.getBody(), 1);
		toolbarComposite.setLayout(new FormLayout());
		toolbarComposite.setBackground(colorGray);
		
		this.textFilter = new FilterText(toolbarComposite, SWT.BORDER);
		this.textFilter.setMessage("Filter values");
		// Any edit re-runs the layout: an empty field restores every row, and any other text keeps
		// only links whose id matches it. The favorites toggle is not consulted, so whichever
		// control was used last decides what is shown.
		this.textFilter.getTextControl().addModifyListener(new ModifyListener() {
					public void modifyText( final ModifyEvent e) {
						if (QuickLaunchViewNew.this.textFilter.getText().isEmpty()) {
							QuickLaunchViewNew.this.showAllComponentsLayout();
						} else {
							QuickLaunchViewNew.this.showFilteredLayout(QuickLaunchViewNew.this.textFilter.getText());
						}
					}
				});

		ToolBar rightToolBar = new ToolBar(toolbarComposite, SWT.FLAT);
		
		// A check item, so its selection flips on every click. Checked shows only favorites;
		// unchecked restores everything, whatever text is in the filter field.
		ToolItem showFavorite = new ToolItem(rightToolBar, SWT.CHECK);
		showFavorite.setToolTipText("Show Favorites");
		showFavorite.setImage(Icons.getFavoritesFilled(true));
		showFavorite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (showFavorite.getSelection()) {
					QuickLaunchViewNew.this.showFavoritesLayout();
				} else {
					QuickLaunchViewNew.this.showAllComponentsLayout();
				}
			}
		});
		
		ToolItem expandAllToolItem = new ToolItem(rightToolBar, SWT.PUSH);
		expandAllToolItem.setToolTipText("Expand All"); //$NON-NLS-1$
		expandAllToolItem.setImage(Icons.getExpandAll(true));
		expandAllToolItem.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(final SelectionEvent e)
			{
				// Hidden sections stay in sectionsAdded, so they are expanded too.
				for(SectionObject section : QuickLaunchViewNew.this.sectionsAdded)
				{
					section.getSection().setExpanded(true);
				}
			}
		});
		ToolItem collapseAllToolItem = new ToolItem(rightToolBar, SWT.PUSH);
		collapseAllToolItem.setToolTipText("Collapse All"); //$NON-NLS-1$
		collapseAllToolItem.setImage(Icons.getCollapseAll(true));
		collapseAllToolItem.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(final SelectionEvent e)
			{
				for(SectionObject section : QuickLaunchViewNew.this.sectionsAdded)
				{
					section.getSection().setExpanded(false);
				}
			}
		});
		
		// ToolBar Layout
		FormData layoutData = new FormData();
		// FormAttachment(n, o) puts an edge at n percent of the parent plus o pixels. The toolbar
		// spans the full width and ends at 6% of the body height plus 1 pixel, e.g. at 7 pixels on
		// a 100 pixel body.
		layoutData.left = new FormAttachment(0, 0);
		layoutData.top = new FormAttachment(0, 2);
		layoutData.right = new FormAttachment(100, 0);
		layoutData.bottom = new FormAttachment(6, 1);
		toolbarComposite.setLayoutData(layoutData);

		// Filter Text Area Layout
		layoutData = new FormData();
		// The filter field ends 10 pixels before 55% of the toolbar width, so on a 400 pixel
		// toolbar its right edge is at 210.
		layoutData.left = new FormAttachment(0, 3);
		layoutData.top = new FormAttachment(0, 3);
		layoutData.right = new FormAttachment(55, -10);
		layoutData.bottom = new FormAttachment(94, -1);
		this.textFilter.setLayoutData(layoutData);

		// Right ToolBar Layout
		layoutData = new FormData();
		// No left edge is set, so the toolbar keeps its preferred width and stays pinned to the
		// right edge.
		layoutData.top = new FormAttachment(0, 3);
		layoutData.right = new FormAttachment(100, 0);
		layoutData.bottom = new FormAttachment(94, -1);
		rightToolBar.setLayoutData(layoutData);

		// Body Composite Layout
		this.bodyComposite = this.formToolkit
				.createComposite(this.form.getBody());
		layoutData = new FormData();
		layoutData.left = new FormAttachment(0, 0);
		// Starts 5 pixels below the 6% line where the toolbar ends and fills the rest of the form
		// body.
		layoutData.top = new FormAttachment(6, 5);
		layoutData.right = new FormAttachment(100, 0);
		layoutData.bottom = new FormAttachment(100, 0);
		this.bodyComposite.setLayoutData(layoutData);

		String extensionId = "com.sap.ndb.studio.quickView.sections";
		IConfigurationElement[] configurationElements = Platform
				.getExtensionRegistry().getConfigurationElementsFor(
						extensionId);

		IExtensionRegistry extensionRegistry = Platform
				.getExtensionRegistry();
		IExtensionPoint point = extensionRegistry
				.getExtensionPoint(extensionId);
		IExtension[] extensions = point.getExtensions();

		// pluginID stays null when no extension of the point has the element's namespace, and
		// createRegisteredSections then skips loading icons for that element's links.
		for (IConfigurationElement element : configurationElements) {
			String pluginID = null;
			for (IExtension ext : extensions) {
				if (ext.getNamespaceIdentifier().equals(
						element.getDeclaringExtension().getNamespaceIdentifier())) {
					pluginID = element.getDeclaringExtension().getNamespaceIdentifier();
					break;
				}
			}
			this.createRegisteredSections(element, pluginID);
		}
	}

	@Override
	public void setFocus() {
		// Nothing can be done here
	}

	/**
	 * Creates the toolkit only on the first call; later calls return the same instance. Its
	 * settings (no borders, underline on hover, section toolbar colors) are therefore applied
	 * once.
	 */
	public FormToolkit getFormToolkit(final Composite parent) {
		if (this.formToolkit == null) {
			this.formToolkit = new FormToolkit(parent.getDisplay());
			this.formToolkit.setBorderStyle(SWT.NONE);
			this.formToolkit.getHyperlinkGroup().setHyperlinkUnderlineMode(
					HyperlinkSettings.UNDERLINE_HOVER);
			this.formToolkit.getColors().initializeSectionToolBarColors();
		}
		return this.formToolkit;
	}

	/**
	 * A contribution whose id is already in sectionsAdded is merged into that existing section
	 * instead of creating a second one, so several plug-ins can add links to one section.
	 */
	private void createRegisteredSections(final IConfigurationElement element,
			final String pluginID) {
		final String sectionId = element.getAttribute("id");
		Composite sectionComposite = null;
		SectionObject currentSectionObject = null;

		// At most one entry can match, because a section object is added only when no match
		// exists.
		for (SectionObject obj : this.sectionsAdded) {
			if (obj.getSectionId().equals(sectionId)) {
				sectionComposite = obj.getSectionComposite();
				currentSectionObject = obj;
			}
		}

		if(sectionComposite == null) {
			// Add Section
			Section section = this.formToolkit.createSection(
					this.bodyComposite, ExpandableComposite.TWISTIE
							| ExpandableComposite.TITLE_BAR
							| ExpandableComposite.EXPANDED);
			section.setText(element.getAttribute("name"));
			section.setToolTipText(element.getAttribute("tooltip"));
			section.setTitleBarBackground(this.colorWhite);
			section.setTitleBarBorderColor(this.colorWhite);
			section.setTitleBarGradientBackground(this.colorWhite);
			section.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_BLUE));
	
			// Create Section Composite and Separator Line
			sectionComposite = this.formToolkit.createComposite(section);
			sectionComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GREEN));
			this.formToolkit.createSeparator(sectionComposite, SWT.HORIZONTAL | SWT.SEPARATOR);
			section.setClient(sectionComposite);
	
			// Section Layout
			FormData layoutData = new FormData();
			layoutData.left = new FormAttachment(this.bodyComposite);
			layoutData.top = new FormAttachment(this.bodyComposite, 0);
			layoutData.right = new FormAttachment(this.bodyComposite, 100);
			layoutData.bottom = new FormAttachment(this.bodyComposite, 100);
			section.setLayoutData(layoutData);
	
			layoutData = new FormData();
			layoutData.left = new FormAttachment(0);
			layoutData.top = new FormAttachment(0);
			layoutData.right = new FormAttachment(100);
			layoutData.bottom = new FormAttachment(100);
			sectionComposite.setLayoutData(layoutData);

			// Recorded before any links are added, so the loop below can attach each link to
			// currentSectionObject.
			SectionObject sectionObject = new SectionObject(section, sectionId, sectionComposite);
			
			currentSectionObject = sectionObject;
			
			this.sectionsAdded.add(sectionObject);
		}
		
		// For each link
		for (final IConfigurationElement linkElement : element.getChildren()) {
			// Create Sub Composite
			Composite actionLinkComposite = this.formToolkit.createComposite(sectionComposite);

			FormData subCompLayoutData = new FormData();
			subCompLayoutData.left = new FormAttachment(0);
			subCompLayoutData.top = new FormAttachment(0);
			subCompLayoutData.right = new FormAttachment(100);
			subCompLayoutData.bottom = new FormAttachment(100);
			actionLinkComposite.setLayoutData(subCompLayoutData);

			// ImageHyperlink
			final ImageHyperlink addToFavoritesImage = this.formToolkit
					.createImageHyperlink(actionLinkComposite, SWT.NONE);
			addToFavoritesImage.setImage(Icons.getFavoritesEmpty(true));

			// Label
			Label label = new Label(actionLinkComposite, SWT.NONE);
			// An icon is loaded only when the declaring plug-in was found and the icon attribute
			// is non-empty. The path is resolved inside that plug-in.
			if (pluginID!= null && linkElement.getAttribute("icon") != null
					&& ! linkElement.getAttribute("icon").isEmpty()) {
				ImageDescriptor imageDescriptor = AbstractUIPlugin
						.imageDescriptorFromPlugin(
								pluginID,
								linkElement.getAttribute("icon"));
				label.setImage(imageDescriptor.createImage());
			}
			
			// Hyperlink
			final Hyperlink documentHyperlink = this.formToolkit.createHyperlink(
					actionLinkComposite, linkElement.getAttribute("name"),
					SWT.NONE);
			documentHyperlink.setFont(this.fontRegistry.get(this.BODY));
			StyledText hrefText = new StyledText(documentHyperlink, SWT.SINGLE);
			hrefText.setText(linkElement.getAttribute("name"));
			documentHyperlink.setHref(hrefText);
			
			
			String documentLinkId = linkElement.getAttribute("id");

			try {
				// Instantiates the class named by the link's class attribute. Only a
				// HyperlinkAdapter result is stored as widget data and attached as a listener;
				// anything else leaves the link without an action.
				Object hyperlinkAction = linkElement.createExecutableExtension("class");
				if (hyperlinkAction instanceof org.eclipse.ui.forms.events.HyperlinkAdapter) {
					documentHyperlink.setData((HyperlinkAdapter) hyperlinkAction);
					documentHyperlink.addHyperlinkListener((HyperlinkAdapter) hyperlinkAction);
				}
			} catch (CoreException ex) {
				// Links without a loadable action class stay inactive
			}

			// Preference keys combine the section and link ids: section "admin" and link "backup"
			// give favorites/admin/backup and details/admin/backup. Two links with the same ids in
			// one section share this state.
			final String favoritePreferenceStore = "favorites/" + sectionId
					+ "/" + documentLinkId;
			final String showDetailsPreferenceStore = "details/" + sectionId
					+ "/" + documentLinkId;

			// Show Details Image Hyperlink
			final ImageHyperlink showDetailsImage = this.formToolkit
					.createImageHyperlink(actionLinkComposite, SWT.NONE);
			showDetailsImage.setImage(Icons.getShowMore(true));
			showDetailsImage.setLayout(new GridLayout());
			
			// Add Expandable Composite to display description
			final Section expandableComposite = this.formToolkit.createSection(actionLinkComposite,ExpandableComposite.NO_TITLE);
			expandableComposite.setExpanded(false);
			Composite testComp = this.formToolkit.createComposite(expandableComposite);
			String descriptionText = linkElement.getAttribute("description");
			this.formToolkit.createLabel(testComp, descriptionText, SWT.WRAP);
			this.formToolkit.createSeparator(testComp, SWT.HORIZONTAL | SWT.SEPARATOR);
			expandableComposite.setClient(testComp);
			
			// ActionLinkObject is used to track hyperlinks which has been
			// added as favorite or Shown Details
			final ActionLinkObject actionLinkObject = new ActionLinkObject(
					documentHyperlink, documentLinkId, actionLinkComposite);
			actionLinkObject.setLinkDescription(linkElement.getAttribute("description"));
			currentSectionObject.addLink(actionLinkObject);

			// A key that was never written reads as false, so links start as non-favorites with
			// their description collapsed.
			Boolean isFavorite = Boolean
					.valueOf(QuickViewActivator.getDefault()
							.getPreferenceStore()
							.getBoolean(favoritePreferenceStore));

			if (isFavorite != null && isFavorite) {
				addToFavoritesImage.setImage(Icons.getFavoritesFilled(true));
				actionLinkObject.setAddedAsFavorite(isFavorite);
			} else {
				addToFavoritesImage.setImage(Icons.getFavoritesEmpty(true));
				actionLinkObject.setAddedAsFavorite(false);
			}

			Boolean showDetails = Boolean
					.valueOf(QuickViewActivator.getDefault()
							.getPreferenceStore()
							.getBoolean(showDetailsPreferenceStore));
			if (showDetails != null && showDetails) {
				expandableComposite.setExpanded(true);
				showDetailsImage.setImage(Icons.getShowLess(true));
				actionLinkObject.setDetailShown(showDetails);
			} else {
				// By Default it should be invisible
				expandableComposite.setExpanded(false);
				showDetailsImage.setImage(Icons.getShowMore(true));
				actionLinkObject.setDetailShown(false);
			}

			// Each click flips the detail state and lays out the body again so the row grows or
			// shrinks. It then stores the new state under the details key.
			showDetailsImage.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(final HyperlinkEvent e) {
					if (actionLinkObject.isDetailShown()) {
						// Hide Description
						showDetailsImage.setImage(Icons.getShowMore(true));
						actionLinkObject.setDetailShown(false);
						expandableComposite.setExpanded(false);
						QuickLaunchViewNew.this.bodyComposite.layout(true);
					} else {
						// Show Description
						showDetailsImage.setImage(Icons.getShowLess(true));
						actionLinkObject.setDetailShown(true);
						expandableComposite.setExpanded(true);
						QuickLaunchViewNew.this.bodyComposite.layout(true);
					}
					QuickViewActivator
							.getDefault()
							.getPreferenceStore()
							.setValue(showDetailsPreferenceStore,
									actionLinkObject.isDetailShown());
					showDetailsImage.redraw();
				}

			});

			// Toggles the favorite state and stores it. An open favorites view is not rebuilt, so
			// the change shows only the next time the toggle or the filter runs.
			addToFavoritesImage.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(final HyperlinkEvent e) {
					if (actionLinkObject.isAddedAsFavorite()) {
						// Remove from Favorites
						addToFavoritesImage.setImage(Icons
								.getFavoritesEmpty(true));
						actionLinkObject.setAddedAsFavorite(false);
					} else {
						// Add to Favorites
						addToFavoritesImage.setImage(Icons
								.getFavoritesFilled(true));
						actionLinkObject.setAddedAsFavorite(true);
					}
					QuickViewActivator
							.getDefault()
							.getPreferenceStore()
							.setValue(favoritePreferenceStore,
									actionLinkObject.isAddedAsFavorite());
					addToFavoritesImage.redraw();
				}

			});
		}
	}

	/**
	 * Hides each link whose id does not match, and each section left with no match, by moving them
	 * to a new composite under the active shell. Matching rows and sections are moved back.
	 * String.matches treats the text as a regular expression that must cover the whole id, so
	 * "back" does not match "backup" but "back.*" does. A moved row goes to the end of its parent,
	 * so order can change until showAllComponentsLayout runs.
	 */
	protected void showFilteredLayout(final String text) {
		boolean showSection = false;
		Composite dummyComposite = this.formToolkit.createComposite(Display
				.getCurrent().getActiveShell());
		for (SectionObject sectionObject : this.sectionsAdded) {
			Composite sectionComposite = sectionObject.getSectionComposite();
			// Reset for each section so that a match in one section does not reveal the next.
			showSection = false;

			List<ActionLinkObject> linksAdded = sectionObject.getLinksAdded();
			for (ActionLinkObject actionLinkObject : linksAdded) {
				if (actionLinkObject.getLinkId().matches(text)) {
					showSection = true;
					actionLinkObject.getActionLinkComposite().setParent(sectionComposite);
				}
				else
				{
					actionLinkObject.getActionLinkComposite().setParent(dummyComposite);
				}
			}

			if (showSection) {
				sectionObject.getSection().setParent(this.bodyComposite);
			} else {
				sectionObject.getSection().setParent(dummyComposite);
			}
			sectionComposite.layout();
			this.bodyComposite.layout();
		}
	}

	/**
	 * Same hiding scheme as showFilteredLayout, but a row stays when its favorite flag is set
	 * rather than when its id matches.
	 */
	protected void showFavoritesLayout() {
		boolean showSection = false;
		Composite dummyComposite = this.formToolkit.createComposite(Display
				.getCurrent().getActiveShell());
		for (SectionObject sectionObject : this.sectionsAdded) {
			Composite sectionComposite = sectionObject.getSectionComposite();
			showSection = false;

			List<ActionLinkObject> linksAdded = sectionObject.getLinksAdded();
			for (ActionLinkObject actionLinkObject : linksAdded) {
				if (actionLinkObject.isAddedAsFavorite()) {
					showSection = true;
					actionLinkObject.getActionLinkComposite().setParent(sectionComposite);
				}
				else{
					actionLinkObject.getActionLinkComposite().setParent(dummyComposite);
				}
			}

			if (showSection) {
				sectionObject.getSection().setParent(this.bodyComposite);
			} else {
				sectionObject.getSection().setParent(dummyComposite);
			}
			sectionComposite.layout();
			this.bodyComposite.layout();
		}
	}

	/**
	 * Puts every row and section back into its parent at the position given by creation order.
	 * Child 0 of each section composite is the separator made with it, so the first link belongs
	 * at index 1, while sections in bodyComposite start at index 0. A child already at the right
	 * index is left alone. Otherwise it is reparented, which appends it, and then moved above
	 * whatever now holds that index.
	 */
	protected void showAllComponentsLayout() {		
		int sectionIndex = 0;
		for (SectionObject sectionObject : this.sectionsAdded) {
			Section section = sectionObject.getSection();
			Composite sectionComposite = sectionObject.getSectionComposite();
			int linkIndex = 1;
			List<ActionLinkObject> linksAdded = sectionObject.getLinksAdded();
			for (ActionLinkObject actionLinkObject : linksAdded) {
				Composite actionLinkComposite = actionLinkObject.getActionLinkComposite();
				if (sectionComposite.getChildren().length <= linkIndex
					|| !sectionComposite.getChildren()[linkIndex].equals(actionLinkComposite)) {
					actionLinkComposite.setParent(sectionComposite);
					actionLinkComposite.moveAbove(sectionComposite
							.getChildren()[linkIndex]);
				}
				linkIndex = linkIndex + 1;
			}
			
			if (this.bodyComposite.getChildren().length <= sectionIndex
					|| !this.bodyComposite.getChildren()[sectionIndex].equals(section)) {
				section.setParent(this.bodyComposite);
				section.moveAbove(this.bodyComposite
						.getChildren()[sectionIndex]);
			}
			
			sectionIndex = sectionIndex + 1;
			// Lays out each section after its rows are reordered so the restored rows are placed
			// again.
			sectionComposite.layout(true);
			this.bodyComposite.layout();
		}
	}

}
