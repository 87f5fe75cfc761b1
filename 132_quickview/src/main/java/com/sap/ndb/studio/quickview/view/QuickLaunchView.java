/*
 * Builds an Eclipse view that lists launch links contributed through an extension point, grouped
 * into collapsible sections. Each link row holds a favorite star, an optional icon, a hyperlink
 * whose click handler comes from the contribution's class, and a show-more image with a
 * description below. Rows are wrapped in ActionLinkObject and sections in SectionObject, and both
 * are kept in sectionsAdded. The filter text and the favorites toggle change what is visible by
 * moving row and section composites to another parent rather than disposing them, so every later
 * layout can bring them back. Favorite state, detail state and favorites-only mode are stored in
 * the plug-in's preference store under keys built from section and link ids.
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
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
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
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.forms.HyperlinkGroup;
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

public class QuickLaunchView extends ViewPart {

	private FormToolkit formToolkit;
	private ScrolledForm form;
	private Color colorWhite;
	/**
	 * Key under which the 9-point Arial body font is registered in fontRegistry; each hyperlink
	 * later fetches its font by this key.
	 */
	private String BODY = "Body";
	private FontRegistry fontRegistry;
	private FilterText textFilter;
	private Composite bodyComposite;
	/**
	 * Tracks the favorites toggle; it is loaded from preferences when the view is built and read
	 * by the filter listener and by showFilteredLayout.
	 */
	private boolean showOnlyFavorites = false;
	/**
	 * Holds one entry per distinct section id, in the order the ids are first met;
	 * showAllComponentsLayout relies on this order to restore positions.
	 */
	private List<SectionObject> sectionsAdded = new ArrayList<SectionObject>();

	@Override
	protected void setPartName(String partName) {
		super.setPartName(partName);
	}

	/**
	 * Builds the toolbar row, then the body, then one section per contributed element, and finally
	 * applies favorites-only mode if it was saved.
	 */
	@Override
	public void createPartControl(final Composite parent) {

		String extensionId = "com.sap.ndb.studio.quickView.sections";
		// Preference key for the favorites-only mode: the literal prefix, a slash, then the
		// extension point id.
		String showOnlyFavoritesPreferenceStore = "showFavorites" + "/" + extensionId;
		showOnlyFavorites = QuickViewActivator.getDefault().getPreferenceStore().getBoolean(showOnlyFavoritesPreferenceStore);
		fontRegistry = new FontRegistry(parent.getDisplay());
		fontRegistry.put(BODY, new FontData[] { new FontData("Arial", 9, SWT.NORMAL) });

		// Must run before any formToolkit use below, because it is the call that sets the
		// formToolkit field.
		getFormToolkit(parent);

		colorWhite = Display.getCurrent().getSystemColor(SWT.COLOR_WHITE);
		// Light gray used only as the background of the toolbar row.
		Color colorGray = new Color(null, 240, 240, 240);

		form = formToolkit.createScrolledForm(parent);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		form.setLayoutData(data);
		GridLayout layout = new GridLayout();
		form.getBody().setLayout(layout);

		Composite toolbarComposite = formToolkit.createComposite(form.getBody(), 1);
		layout = new GridLayout(2, false);
		// Negative top and bottom margins pull the toolbar row tighter than the default grid
		// margins.
		layout.marginTop = -2;
		layout.marginBottom = -2;
		toolbarComposite.setLayout(layout);
		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		toolbarComposite.setLayoutData(data);
		toolbarComposite.setBackground(colorGray);

		textFilter = new FilterText(toolbarComposite, SWT.BORDER);
		textFilter.setMessage("Filter values");
		data = new GridData(SWT.NONE, SWT.FILL, false, true);
		data.widthHint = 200;
		data.horizontalAlignment = SWT.LEFT;
		textFilter.setLayoutData(data);
		// Clearing the text restores whichever full layout matches the current mode; any other
		// text goes through showFilteredLayout, which applies the favorites mode itself.
		textFilter.getTextControl().addModifyListener(new ModifyListener() {
			@Override
			public void modifyText(final ModifyEvent e) {
				if (textFilter.getText().isEmpty()) {
					if (showOnlyFavorites) {
						showFavoritesLayout();
					} else {
						showAllComponentsLayout();
					}
				} else {
					showFilteredLayout(textFilter.getText());
				}
			}
		});

		ToolBar rightToolBar = new ToolBar(toolbarComposite, SWT.FLAT);

		data = new GridData(SWT.FILL, SWT.NONE, true, false);
		data.horizontalAlignment = SWT.RIGHT;
		rightToolBar.setLayoutData(data);
		rightToolBar.getBackground();
		// A CHECK item works as a toggle, and its selection alone decides showOnlyFavorites in the
		// listener below.
		final ToolItem showFavorite = new ToolItem((rightToolBar), SWT.CHECK);
		showFavorite.setToolTipText("Show Favorites");
		showFavorite.setImage(Icons.getFavoritesFilled(true));
		showFavorite.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				if (showFavorite.getSelection()) {
					showOnlyFavorites = true;
					showFavoritesLayout();
				} else {
					showOnlyFavorites = false;
					showAllComponentsLayout();
				}
				// The selection is saved after the layout change, so the next time the view is
				// built it starts in the same mode.
				QuickViewActivator.getDefault().getPreferenceStore().setValue(showOnlyFavoritesPreferenceStore, showFavorite.getSelection());
			}

		});

		bodyComposite = formToolkit.createComposite(form.getBody());

		data = new GridData(SWT.FILL, SWT.FILL, true, true);
		bodyComposite.setLayoutData(data);
		layout = new GridLayout();
		bodyComposite.setLayout(layout);

		// These are the contributed section elements; the extensions of the same point are read
		// next only to find each element's declaring plug-in.
		IConfigurationElement[] configurationElements = Platform.getExtensionRegistry().getConfigurationElementsFor(extensionId);

		IExtensionRegistry extensionRegistry = Platform.getExtensionRegistry();
		IExtensionPoint point = extensionRegistry.getExtensionPoint(extensionId);
		IExtension[] extensions = point.getExtensions();

		// pluginID stays null when no extension shares the element's namespace, and
		// createRegisteredSections then skips loading icons for that section.
		for (IConfigurationElement element : configurationElements) {
			String pluginID = null;
			for (IExtension ext : extensions) {
				if (ext.getNamespaceIdentifier().equals(element.getDeclaringExtension().getNamespaceIdentifier())) {
					pluginID = element.getDeclaringExtension().getNamespaceIdentifier();
					break;
				}
			}
			createRegisteredSections(element, pluginID);
		}

		// Widgets are created with everything visible, so only favorites mode needs an explicit
		// layout pass here, and the checkbox is set to match the saved state.
		if (showOnlyFavorites) {
			showFavoritesLayout();
			showFavorite.setSelection(true);
		}

	}

	@Override
	public void setFocus() {
		textFilter.setFocus();
	}

	/**
	 * Creates the toolkit lazily and only once; later calls return the same instance no matter
	 * which parent is passed.
	 */
	public FormToolkit getFormToolkit(final Composite parent) {
		if (formToolkit == null) {
			formToolkit = new FormToolkit(parent.getDisplay());
			formToolkit.setBorderStyle(SWT.NULL);
			formToolkit.getHyperlinkGroup().setHyperlinkUnderlineMode(HyperlinkGroup.UNDERLINE_HOVER);
			formToolkit.getColors().initializeSectionToolBarColors();
		}
		return formToolkit;
	}

	/**
	 * Adds one section's links; if a section with the same id already exists, the new links are
	 * appended to it, so two contributions with one id merge into one section.
	 */
	private void createRegisteredSections(final IConfigurationElement element, final String namespace) {

		String sectionId = element.getAttribute("id");

		Composite sectionComposite = null;
		SectionObject currentSectionObject = null;

		// Sections are only added below when no id matches, so at most one entry can match here.
		for (SectionObject sectionObject : sectionsAdded) {
			if (sectionObject.getSectionId().equals(sectionId)) {
				sectionComposite = sectionObject.getSectionComposite();
				currentSectionObject = sectionObject;
			}
		}
		if (sectionComposite == null) {

			final Section section = formToolkit.createSection(bodyComposite, ExpandableComposite.TWISTIE | ExpandableComposite.EXPANDED
					| ExpandableComposite.TITLE_BAR);
			section.setText(element.getAttribute("name"));
			section.setToolTipText(element.getAttribute("tooltip"));
			section.setTitleBarBackground(colorWhite);
			section.setTitleBarBorderColor(colorWhite);
			section.setTitleBarGradientBackground(colorWhite);

			GridLayout layout = new GridLayout();
			section.setLayout(layout);
			layout.marginTop = -2;
			layout.marginBottom = -2;
			layout.marginLeft = -2;
			GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
			section.setLayoutData(gridData);

			sectionComposite = formToolkit.createComposite(section);
			layout = new GridLayout();
			layout.marginTop = -2;
			layout.marginBottom = -2;
			layout.marginLeft = -2;
			sectionComposite.setLayout(layout);
			gridData = new GridData(SWT.FILL, SWT.NONE, true, true);
			gridData.verticalAlignment = -4;
			sectionComposite.setLayoutData(gridData);

			// The separator is always the first child of the section composite;
			// showAllComponentsLayout counts links from index 1 because of it.
			Label horizontalSeparator = formToolkit.createSeparator(sectionComposite, SWT.HORIZONTAL | SWT.SEPARATOR);
			gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
			gridData.horizontalIndent = -5;
			gridData.horizontalSpan = 4;
			horizontalSeparator.setLayoutData(gridData);
			section.setClient(sectionComposite);
			SectionObject sectionObject = new SectionObject(section, sectionId, sectionComposite);
			currentSectionObject = sectionObject;
			sectionsAdded.add(sectionObject);
		}
		// Each child element becomes one row in a four-column grid: star, icon label, hyperlink
		// and details image, with the description section spanning all four columns on the next
		// line.
		for (IConfigurationElement linkElement : element.getChildren()) {

			Composite actionLinkComposite = formToolkit.createComposite(sectionComposite);
			GridLayout layout = new GridLayout(4, false);
			layout.marginTop = -4;
			layout.marginBottom = -6;
			layout.marginLeft = -3;
			layout.marginRight = -4;
			actionLinkComposite.setLayout(layout);
			GridData gridData = new GridData(SWT.FILL, SWT.NONE, true, false);
			actionLinkComposite.setLayoutData(gridData);

			final ImageHyperlink addToFavoritesImage = formToolkit.createImageHyperlink(actionLinkComposite, SWT.NONE);
			addToFavoritesImage.setImage(Icons.getFavoritesEmpty(true));
			addToFavoritesImage.setLayout(new GridLayout());
			gridData = new GridData(SWT.LEFT, SWT.NONE, false, false);
			gridData.verticalAlignment = SWT.CENTER;
			addToFavoritesImage.setLayoutData(gridData);

			Label label = new Label(actionLinkComposite, SWT.NONE);
			gridData = new GridData(SWT.LEFT, SWT.NONE, false, false);
			gridData.verticalAlignment = SWT.CENTER;
			label.setLayoutData(gridData);
			// The icon path is resolved against the declaring plug-in only when the namespace is
			// known and the attribute is non-empty; a null descriptor leaves the label without an
			// image.
			if (namespace != null && linkElement.getAttribute("icon") != null && !linkElement.getAttribute("icon").isEmpty()) {
				ImageDescriptor imageDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(namespace, linkElement.getAttribute("icon"));
				if (imageDescriptor != null) {
					label.setImage(imageDescriptor.createImage());
				}
			}

			Hyperlink documentHyperlink = formToolkit.createHyperlink(actionLinkComposite, linkElement.getAttribute("name"), SWT.NONE);
			gridData = new GridData(SWT.LEFT, SWT.NONE, true, false);
			gridData.verticalAlignment = SWT.CENTER;
			documentHyperlink.setLayoutData(gridData);
			documentHyperlink.setFont(fontRegistry.get(BODY));
			// The StyledText carries the link name and is set as the hyperlink's href, so
			// listeners can read it from the event.
			StyledText linkText = new StyledText(documentHyperlink, SWT.SINGLE);
			linkText.setText(linkElement.getAttribute("name"));

			documentHyperlink.setHref(linkText);
			final String documentLinkId = linkElement.getAttribute("id");

			// Only an instance of HyperlinkAdapter is attached, and it is also stored as the
			// widget's data; any other type is ignored, and a CoreException is logged while the
			// row is still built without a handler.
			try {
				final Object attribute = linkElement.createExecutableExtension("class");
				if (attribute instanceof HyperlinkAdapter) {
					documentHyperlink.setData((HyperlinkAdapter) attribute);
					documentHyperlink.addHyperlinkListener((HyperlinkAdapter) attribute);
				}
			} catch (CoreException e) {
				QuickViewActivator.getDefault().getLog().log(new Status(IStatus.ERROR, "com.sap.ndb.studio.quickview", e.getMessage()));
			}

			// With section id s1 and link id l2 the keys become favorites/s1/l2 and details/s1/l2,
			// so a link's stored state is distinct only when its id is unique within the section.
			final String isAddedAsPreferenceStore = "favorites" + "/" + sectionId + "/" + documentLinkId;
			final String showDetailsPreferenceStore = "details" + "/" + sectionId + "/" + documentLinkId;

			final ImageHyperlink showDetailsImage = formToolkit.createImageHyperlink(actionLinkComposite, SWT.NONE);
			showDetailsImage.setImage(Icons.getShowMore(true));
			gridData = new GridData();
			gridData.horizontalAlignment = SWT.RIGHT;
			gridData.verticalAlignment = SWT.CENTER;
			showDetailsImage.setLayoutData(gridData);

			// Untitled section whose client is testComp, which holds the wrapped description label
			// (250 pixels wide) and a separator spanning both columns.
			final Section expandableComposite = formToolkit.createSection(actionLinkComposite, ExpandableComposite.NO_TITLE);

			gridData = new GridData(SWT.NONE, SWT.FILL, false, true);
			gridData.horizontalIndent = 5;
			gridData.horizontalSpan = 4;
			layout = new GridLayout();
			layout.marginTop = -1;
			layout.marginBottom = -4;
			layout.marginLeft = -2;
			layout.marginRight = -2;
			expandableComposite.setLayout(layout);
			expandableComposite.setLayoutData(gridData);
			Composite testComp = formToolkit.createComposite(expandableComposite);

			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			testComp.setLayoutData(gridData);
			layout = new GridLayout(2, false);
			layout.marginTop = -1;
			layout.marginBottom = -4;
			layout.marginLeft = -2;
			layout.marginRight = -2;
			testComp.setLayout(layout);
			String descriptionText = linkElement.getAttribute("description");

			Label descriptionLabel = formToolkit.createLabel(testComp, descriptionText, SWT.WRAP);
			gridData = new GridData(SWT.LEFT, SWT.FILL, false, true);
			gridData.widthHint = 250;
			descriptionLabel.setLayoutData(gridData);

			Label separator = formToolkit.createSeparator(testComp, SWT.HORIZONTAL | SWT.SEPARATOR);
			gridData = new GridData(SWT.FILL, SWT.FILL, true, true);
			gridData.horizontalSpan = 2;
			separator.setLayoutData(gridData);

			expandableComposite.setClient(testComp);

			final ActionLinkObject actionLinkObject = new ActionLinkObject(documentHyperlink, documentLinkId, actionLinkComposite);
			actionLinkObject.setLinkDescription(linkElement.getAttribute("description"));
			// currentSectionObject is set at this point, either to the matching section found
			// above or to the one just created.
			currentSectionObject.addLink(actionLinkObject);

			// A missing preference key reads as false, so a new link starts as a non-favorite with
			// its details collapsed.
			Boolean isFavorite = QuickViewActivator.getDefault().getPreferenceStore().getBoolean(isAddedAsPreferenceStore);
			if (isFavorite != null && isFavorite) {
				addToFavoritesImage.setImage(Icons.getFavoritesFilled(true));
				actionLinkObject.setAddedAsFavorite(isFavorite);
			} else {
				addToFavoritesImage.setImage(Icons.getFavoritesEmpty(true));
				actionLinkObject.setAddedAsFavorite(false);

			}
			Boolean showDetails = QuickViewActivator.getDefault().getPreferenceStore().getBoolean(showDetailsPreferenceStore);
			if (showDetails != null && showDetails) {
				showDetailsImage.setImage(Icons.getShowLess(true));
				actionLinkObject.setDetailShown(showDetails);
			} else {
				showDetailsImage.setImage(Icons.getShowMore(true));
				actionLinkObject.setDetailShown(false);
			}

			// Flips detailShown, swaps the more and less icons, lays out the body again and saves
			// the new state under the details key.
			showDetailsImage.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(final HyperlinkEvent e) {
					if (actionLinkObject.isDetailShown()) {
						showDetailsImage.setImage(Icons.getShowMore(true));
						actionLinkObject.setDetailShown(false);
						bodyComposite.layout(true);
					} else {
						showDetailsImage.setImage(Icons.getShowLess(true));
						actionLinkObject.setDetailShown(true);
						bodyComposite.layout(true);
					}
					QuickViewActivator.getDefault().getPreferenceStore().setValue(showDetailsPreferenceStore, actionLinkObject.isDetailShown());
					showDetailsImage.redraw();
				}
			});

			// Flips the favorite flag and its star and saves it; no layout runs here, so in
			// favorites mode a row that is unmarked stays visible until the next layout pass.
			addToFavoritesImage.addHyperlinkListener(new HyperlinkAdapter() {
				@Override
				public void linkActivated(final HyperlinkEvent e) {
					if (actionLinkObject.isAddedAsFavorite()) {
						addToFavoritesImage.setImage(Icons.getFavoritesEmpty(true));
						actionLinkObject.setAddedAsFavorite(false);
					} else {
						addToFavoritesImage.setImage(Icons.getFavoritesFilled(true));
						actionLinkObject.setAddedAsFavorite(true);
					}
					QuickViewActivator.getDefault().getPreferenceStore().setValue(isAddedAsPreferenceStore, actionLinkObject.isAddedAsFavorite());
					addToFavoritesImage.redraw();
				}
			});

		}

	}

	/**
	 * Matches each link's text against the filter as a case-insensitive substring; for example,
	 * "imp" matches "Import Catalog". A section stays visible only if at least one of its rows is
	 * shown, and in favorites mode only matching favorites count.
	 */
	protected void showFilteredLayout(final String text) {
		boolean showSection = false;
		// Hidden composites still need a living parent, so the holder composite is made on the
		// active shell or, when none is active, on a new shell.
		Shell shell = Display.getCurrent().getActiveShell();
		if (shell == null) {
			shell = new Shell();
		}
		// Hidden links and sections are moved into this composite instead of being disposed
		Composite dummyComposite = formToolkit.createComposite(shell);

		for (SectionObject sectionObject : sectionsAdded) {
			// Rebuilt on every call so it holds only the current matches; the two other layouts
			// read this list while the filter text is non-empty.
			sectionObject.getFilteredLinks().clear();
			Composite sectionComposite = sectionObject.getSectionComposite();
			showSection = false;
			List<ActionLinkObject> linksAdded = sectionObject.getLinksAdded();
			for (ActionLinkObject actionLinkObject : linksAdded) {
				if (actionLinkObject.getLink().getText().toUpperCase().contains(text.toUpperCase())) {
					if (showOnlyFavorites) {
						if (actionLinkObject.isAddedAsFavorite()) {
							showSection = true;
							// In favorites mode only favorite matches are recorded, so a later
							// switch back to the full layout with text still present shows just
							// these.
							sectionObject.addFilteredLink(actionLinkObject);
							actionLinkObject.getActionLinkComposite().setParent(sectionComposite);
						} else {
							actionLinkObject.getActionLinkComposite().setParent(dummyComposite);
						}
					} else {
						showSection = true;
						actionLinkObject.getActionLinkComposite().setParent(sectionComposite);
						sectionObject.addFilteredLink(actionLinkObject);
					}
				} else {
					actionLinkObject.getActionLinkComposite().setParent(dummyComposite);
				}
			}
			if (showSection) {
				sectionObject.getSection().setParent(bodyComposite);
			} else {
				sectionObject.getSection().setParent(dummyComposite);
			}

			sectionComposite.layout();
			bodyComposite.layout();
		}
	}

	/**
	 * Shows only favorite rows, taken from all links or, while filter text is present, from the
	 * last filtered list, and hides any section left without a visible row.
	 */
	protected void showFavoritesLayout() {
		boolean showSection = false;
		Shell shell = Display.getCurrent().getActiveShell();
		if (shell == null) {
			shell = new Shell();
		}
		Composite dummyComposite = formToolkit.createComposite(shell);

		for (SectionObject sectionObject : sectionsAdded) {
			Composite sectionComposite = sectionObject.getSectionComposite();
			showSection = false;
			List<ActionLinkObject> linksAdded = sectionObject.getLinksAdded();
			// Rows missing from the filtered list are not touched here; they were already moved to
			// the holder by showFilteredLayout.
			if (!textFilter.getText().isEmpty()) {
				linksAdded = sectionObject.getFilteredLinks();
			}
			for (ActionLinkObject actionLinkObject : linksAdded) {
				if (actionLinkObject.isAddedAsFavorite()) {
					showSection = true;
					actionLinkObject.getActionLinkComposite().setParent(sectionComposite);
				} else {
					actionLinkObject.getActionLinkComposite().setParent(dummyComposite);
				}
			}
			if (showSection) {
				sectionObject.getSection().setParent(bodyComposite);
			} else {
				sectionObject.getSection().setParent(dummyComposite);
			}
			sectionComposite.layout();
			bodyComposite.layout();
		}
	}

	/**
	 * Puts each listed row and section back at its registration position, and only reparents a
	 * widget when the child at its expected index is a different one.
	 */
	protected void showAllComponentsLayout() {
		int sectionIndex = 0;
		for (SectionObject sectionObject : sectionsAdded) {
			Section section = sectionObject.getSection();
			Composite sectionComposite = sectionObject.getSectionComposite();
			List<ActionLinkObject> linksAdded = sectionObject.getLinksAdded();
			if (!textFilter.getText().isEmpty()) {
				linksAdded = sectionObject.getFilteredLinks();
			}

			// Index 0 of the section composite holds the separator, links follow it
			int linkIndex = 1;
			for (ActionLinkObject actionLinkObject : linksAdded) {
				Composite actionLinkComposite = actionLinkObject.getActionLinkComposite();
				// Example: with children [separator, B] and A hidden, A is reattached as
				// [separator, B, A] and moved below B; then B at index 2 finds A and is moved
				// below it, which gives [separator, A, B].
				if (sectionComposite.getChildren().length <= linkIndex || !(sectionComposite.getChildren()[linkIndex]).equals(actionLinkComposite)) {
					actionLinkComposite.setParent(sectionComposite);
					actionLinkComposite.moveBelow(sectionComposite.getChildren()[linkIndex]);
				}
				linkIndex++;
			}
			// Sections are placed the same way, but counting from index 0, because the body
			// composite has no leading separator.
			if (bodyComposite.getChildren().length <= sectionIndex || !(bodyComposite.getChildren()[sectionIndex]).equals(section)) {
				section.setParent(bodyComposite);
				section.moveAbove(bodyComposite.getChildren()[sectionIndex]);
			}
			sectionIndex++;
			// layout(true) also refreshes cached sizes for the rows that were just moved in.
			sectionComposite.layout(true);
			bodyComposite.layout();
		}

	}

	@Override
	public void dispose() {

		super.dispose();
	}

}
