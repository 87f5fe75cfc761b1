/*
 * Builds a resizable dialog for editing one column view's labels in a chosen language: it loads
 * translated texts from the repository, shows them in an editable table and writes them back on
 * save. createDialogArea builds the language picker, a type filter with check boxes, a search
 * field and a three-column table. The table rows are the view itself, its inline hierarchies, its
 * parameters and its elements, held in newObjectList. Load merges repository texts for selLocale
 * into the model and fills the table; editing the third column adds or updates a LocalizedText for
 * that language; okPressed collects the matching texts and saves them. selLocale is read by every
 * step, and selectedColumnTypes, kept by the filter listener, decides which rows LangTableFilter
 * lets through.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.LocalizedText;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.RepositoryText;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sdk.base.Configuration;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.sdk.repository.IRepository;
import com.sap.ndb.studio.sdk.repository.RepositoryFactory;
import com.sap.ndb.studio.sdk.repository.exception.AuthorizationException;
import com.sap.ndb.studio.sdk.repository.exception.FileDoesNotExistException;
import com.sap.ndb.studio.sdk.repository.exception.RepositoryException;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepository;
import com.sap.ndb.studio.sdk.repository.newdbrepository.INewDBRepositoryFile;
import com.sap.ndb.studio.sdk.repository.newdbrepository.IRepositoryFileContent;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IObjectAndTexts;
import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.ObjectAndTexts;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.actions.LanguageContentProvider;
import com.sap.ndb.studio.view.ui.actions.LanguageLabelProvider;
import com.sap.ndb.studio.view.ui.actions.LanguageRepositoryInput;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.providers.FilterContentProvider;
import com.sap.ndb.studio.view.ui.providers.FilterLabelProvider;
import com.sap.ndb.studio.view.ui.providers.LangTableContentProvider;
import com.sap.ndb.studio.view.ui.providers.LangTableLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.texts.ImageButtonText;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.TreeIterator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/**
 * Save stays disabled until a successful Load enables it. Load is the only way during the dialog's
 * life that the table gets its rows, unless setLocale was called before the dialog area was built.
 */
public class MultiLangDialog extends TitleAreaDialog {

	private ViewNode					viewNode						= null;
	private TableViewer					languTable;
	/**
	 * Drop-down of check-box rows. Row 0 is the "all" entry and rows 1 onward are object types;
	 * FilterComboSelectionListner keeps row 0 consistent with the others.
	 */
	private TableViewerComboMultiCheckEx1	filterCombo;
	/**
	 * Holds the text of each checked type row. It starts with only the "all" label, so
	 * isColumnTypeSelected accepts every type before the user touches the filter.
	 */
	private final ArrayList<String>		selectedColumnTypes				= new ArrayList<String>();
	/**
	 * One filter instance shared by the table and searchFile; searchFile changes its search string
	 * and installs it again.
	 */
	final LangTableFilter				viewerFilter					= new LangTableFilter();
	private IViewContext				context;
	/**
	 * Stays true until the first item event reaches FilterComboSelectionListner; that first event
	 * is ignored on Linux.
	 */
	private boolean						firstClick						= true;

	/**
	 * Language in effect, or null when nothing is chosen or the code field was left empty.
	 * getLangCode dereferences it, so any path calling getLangCode(selLocale) needs it non-null.
	 */
	protected Locale					selLocale;
	private ViewMultiPageEditor			viewMultiPageEditor;
	/**
	 * Table input, built once in createDialogArea and reused by Load, searchFile and okPressed.
	 */
	private ArrayList<Object>			newObjectList;
	private LangTableLabelProvider		langTableLabelProvider;

	/**
	 * Repository object being translated; used to build the repository input and to derive package
	 * name, object name and resource type on save.
	 */
	private URI							objectURI;
	private Composite					topComposite					= null;
	private ComboViewer					hierarchyType					= null;
	private Text						langCode						= null;
	private Button						loadButton						= null;
	/**
	 * Set from the "-enableAdditionalLanguage" command-line parameter; selects which of the two
	 * layouts createDialogArea builds.
	 */
	private boolean						isOtherEnabled					= false;
	private ImageButtonText				imageButtonText					= null;

	/**
	 * Only stores references; widgets are created later, when create() runs createDialogArea.
	 */
	public MultiLangDialog(Shell parentShell, final ViewNode viewNode, final IViewContext context, ViewMultiPageEditor viewMultiPageEditor,URI objectURI) {
		super(parentShell);
		this.viewNode = viewNode;
		this.context = context;
		this.viewMultiPageEditor = viewMultiPageEditor;
		this.objectURI = objectURI;
	}

	/**
	 * Together with the SWT.RESIZE style added in configureShell, this lets the user resize the
	 * dialog.
	 */
	@Override
	protected boolean isResizable() {
		return true;
	}

	/**
	 * Gives the shell its title, an initial size of 580 by 600 and an initial position of 500,
	 * 150.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText(Messages.MULTI_LANG_SUPPORT_XTIT);
		newShell.setSize(580, 600);
		newShell.setLocation(500, 150);
		setShellStyle(getShellStyle() | SWT.RESIZE);
	}

	/**
	 * super.create builds the button bar, so the OK button exists only after that call. It is
	 * relabelled as save and disabled until Load succeeds.
	 */
	@Override
	public void create() {
		super.create();
		Button okButton = getButton(IDialogConstants.OK_ID);
		okButton.setText(Messages.SAVE_XBUT);
		okButton.setEnabled(false);
		setTitle(Messages.MULTI_LANG_SUPPORT_XTIT);
		setMessage(Messages.DEFINE_OBJECT_LABELS_IN_DIFFERENT_XTIT);
	};

	/**
	 * Builds all controls and wires their listeners. Widgets referenced inside listeners, such as
	 * langCode, imageButtonText, filterCombo and languTable, are all created before this method
	 * returns, and no listener can fire before then.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		isOtherEnabled = Configuration
				.existsCommandLineParameter("-enableAdditionalLanguage");
		// With the flag on, the language row sits in its own three-column group: a combo with an
		// extra "others" entry, a free-text language code field and the Load button. With it off,
		// combo and Load button sit directly in a three-column topComposite.
		if (isOtherEnabled) {
			topComposite = new Composite(parent,SWT.NONE);
			GridLayout gl = new GridLayout();
			gl.numColumns = 1;
			topComposite.setLayout(gl);
			topComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

			GridLayout gridLayout1 = new GridLayout();
			gridLayout1.numColumns = 3;
			gridLayout1.verticalSpacing = 5;
			Group languGroup = new Group(topComposite,
					SWT.NONE);
			languGroup.setLayout(gridLayout1);
			GridData layoutDataTree12 = new GridData(
					SWT.FILL, SWT.NONE, true, false);
			layoutDataTree12.horizontalSpan = 3;
			languGroup.setLayoutData(layoutDataTree12);
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(
							topComposite,
							"com.sap.ndb.studio.modeling.help.f729a2d8921940f4b786fe306abde09c"); //$NON-NLS-1$

			Label type = new Label(languGroup, SWT.NONE);
			type.setText(Messages.LANGUAGE_XTIT);
			GridData gd1 = new GridData(SWT.FILL, SWT.NONE, true, false);
			gd1.horizontalSpan = 2;
			hierarchyType = new ComboViewer(languGroup, SWT.READ_ONLY);
			hierarchyType.setContentProvider(new LanguageContentProvider());
			hierarchyType.setLabelProvider(new LanguageLabelProvider());
			// Locale.getAvailableLocales includes the root locale, whose language is empty; the
			// loop keeps only locales with a non-blank language code.
			List<Locale> languageList = Arrays.asList(Locale
					.getAvailableLocales());
			List<Locale> newLanguageList = new ArrayList<Locale>();
			for (Locale locale : languageList) {
				if (locale.getLanguage() != null
						&& !locale.getLanguage().trim().isEmpty()) {
					newLanguageList.add(locale);
				}
			}
			// Pseudo-locale whose language is the localized "others" label. The selection listener
			// recognizes it by comparing its display language with the same label, ignoring case.
			Locale others = new Locale(Messages.OTHERS_XTIT);
			newLanguageList.add(others);
			// Any change of language discards the loaded state: search and filter are disabled,
			// the table rows are blanked, Save is disabled and the error is cleared, so Load has
			// to be pressed again. Picking "others" enables the code field; any other pick
			// disables and empties it.
			hierarchyType.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection selection = (IStructuredSelection) event
							.getSelection();
					if (selection.size() >= 0) {
						Locale locale = (Locale) selection.getFirstElement();

						if (locale.getDisplayLanguage()
								.equalsIgnoreCase(Messages.OTHERS_XTIT)) {
							langCode.setMessage(Messages.ENTER_LANGUAGE_CODE_XMSG);
							langCode.setEnabled(true);
						} else {
							langCode.setEnabled(false);
							langCode.setText("");
						}
						selLocale = locale;
						imageButtonText.setEnabled(false);
						languTable.getTable().clearAll();
						filterCombo.setSelection(StructuredSelection.EMPTY,true);
						filterCombo.getCustomComboComposite().setEnabled(false);
						Button okButton = getButton(IDialogConstants.OK_ID);
						okButton.setEnabled(false);
						setErrorMessage(null);
					}
				}
			});
			if (newLanguageList.size() > 0) {
				// Sorts by display language in the default locale using String.compareTo, so the
				// order is case-sensitive. The "others" entry is sorted in with the real
				// languages.
				Collections.sort(newLanguageList, new Comparator<Locale>() {
					public int compare(Locale object1, Locale object2) {
						return (object1.getDisplayLanguage())
								.compareTo(object2.getDisplayLanguage());
					}
				});
			}
			hierarchyType.setInput(newLanguageList);
			hierarchyType.getCombo().setLayoutData(
					new GridData(GridData.FILL_HORIZONTAL));
			// This second call replaces the layout data set just above, so the combo spans two
			// columns through gd1.
			hierarchyType.getCombo().setLayoutData(gd1);
			Label Other_language = new Label(languGroup, SWT.NONE);
			Other_language.setText(Messages.OTHERS_XTIT);
			langCode = new Text(languGroup,
					SWT.BORDER);
			langCode.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
			langCode.setEnabled(false);
			// When the code field loses focus, its text becomes the selected locale. For example,
			// typing "de" gives a Locale with language "de" and no country, so getLangCode returns
			// "de". Blank text sets selLocale to null, which makes the next Load show the
			// invalid-language error. Like a combo change, this resets table, filter, search and
			// Save.
			langCode.addFocusListener(new FocusListener() {
				public void focusLost(FocusEvent e) {
					if (langCode.getText().trim().equals("")) {
						selLocale = null;
					} else {
						Locale locale = new Locale(langCode.getText());
						selLocale = locale;
					}
					imageButtonText.setEnabled(false);
					languTable.getTable().clearAll();
					filterCombo.setSelection(StructuredSelection.EMPTY,true);
					filterCombo.getCustomComboComposite().setEnabled(false);
					Button okButton = getButton(IDialogConstants.OK_ID);
					okButton.setEnabled(false);
					setErrorMessage(null);
				}

				public void focusGained(FocusEvent e) {

				}
			});
			loadButton = new Button(languGroup, SWT.NONE);
			loadButton.setText(Messages.LOAD_TEXT_XBUT);
		} else {
			topComposite = new Composite(parent,
					SWT.NONE);
			GridLayout gl = new GridLayout();
			gl.numColumns = 3;
			topComposite.setLayout(gl);
			topComposite.setLayoutData(new GridData(
					SWT.FILL, SWT.FILL, true, true));
			PlatformUI
					.getWorkbench()
					.getHelpSystem()
					.setHelp(
							topComposite,
							"com.sap.ndb.studio.modeling.help.f729a2d8921940f4b786fe306abde09c"); //$NON-NLS-1$
			Label type = new Label(topComposite, SWT.NONE);
			type.setText(Messages.LANGUAGE_XTIT);
			hierarchyType = new ComboViewer(topComposite, SWT.READ_ONLY);
			hierarchyType.setContentProvider(new LanguageContentProvider());
			hierarchyType.setLabelProvider(new LanguageLabelProvider());
			List<Locale> languageList = Arrays.asList(Locale
					.getAvailableLocales());
			List<Locale> newLanguageList = new ArrayList<Locale>();
			for (Locale locale : languageList) {
				if (locale.getLanguage() != null
						&& !locale.getLanguage().trim().isEmpty()) {
					newLanguageList.add(locale);
				}
			}
			if (newLanguageList.size() > 0) {
				Collections.sort(newLanguageList, new Comparator<Locale>() {
					public int compare(Locale object1, Locale object2) {
						return (object1.getDisplayLanguage())
								.compareTo(object2.getDisplayLanguage());
					}
				});
			}
			hierarchyType.setInput(newLanguageList);
			hierarchyType.getCombo().setLayoutData(
					new GridData(GridData.FILL_HORIZONTAL));
			// In this layout a selection only updates selLocale; the table, filter and Save button
			// keep their current state.
			hierarchyType.addSelectionChangedListener(new ISelectionChangedListener() {
				public void selectionChanged(SelectionChangedEvent event) {
					IStructuredSelection selection = (IStructuredSelection) event
							.getSelection();
					if (selection.size() >= 0) {
						selLocale = (Locale) selection.getFirstElement();
					}
				}
			});
			loadButton = new Button(topComposite, SWT.NONE);
			loadButton.setText(Messages.LOAD_TEXT_XBUT);
		}
		// Lower group: a two-column grid holding the filter label and combo on one row, then the
		// search field and the table, each spanning both columns.
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 5;
		Group group = new Group(topComposite, SWT.NONE);
		group.setLayout(gridLayout);
		GridData layoutDataTree1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		layoutDataTree1.horizontalSpan = 3;
		group.setLayoutData(layoutDataTree1);
		GridData gridData3 = new GridData(SWT.FILL, SWT.FILL, true, false);
		gridData3.horizontalSpan = 2;

		Label show = new Label(group, SWT.NONE);
		show.setText(Messages.SHOW_XLST);
		filterCombo = new TableViewerComboMultiCheckEx1(group,
				SWT.BORDER | SWT.READ_ONLY | SWT.DROP_DOWN | SWT.MULTI, SWT.CHECK);
		filterCombo.setValidationStyle(2);
		GridDataFactory.fillDefaults().grab(true, false)
				.align(SWT.FILL, SWT.CENTER)
				.applyTo(filterCombo.getControl());
		filterCombo.setContentProvider(new FilterContentProvider());
		filterCombo.setLabelProvider(new FilterLabelProvider());
		filterCombo.getControl().setSize(50, 30);
		filterCombo.getControl().setLayoutData(
				new GridData(GridData.FILL_HORIZONTAL));
		// Filter entries depend on the view kind. Attribute views get hierarchies, analytic views
		// get parameters, and calculation views get both. A view matching none of the three checks
		// offers only the "all" entry.
		ArrayList<String> filterList = new ArrayList<String>();
		filterList.add(Messages.ALL_XTXT);
		ColumnView columnView = context.getView();

		if (Util.isAttributeView(columnView)) {
			filterList.add(Messages.VIEW_XLST);
			filterList.add(Messages.VIEW_NODES_XLST);
			filterList.add(Messages.ELEMENTS_XLST);
			filterList.add(Messages.HIERARCHIES_XLST);
		} else if (Util.isAnalyticView(columnView)) {
			filterList.add(Messages.VIEW_XLST);
			filterList.add(Messages.VIEW_NODES_XLST);
			filterList.add(Messages.ELEMENTS_XLST);
			filterList.add(Messages.PARAMETERS_XLST);

		} else if (Util.isCalcView(columnView)) {
			filterList.add(Messages.VIEW_XLST);
			filterList.add(Messages.VIEW_NODES_XLST);
			filterList.add(Messages.ELEMENTS_XLST);
			filterList.add(Messages.HIERARCHIES_XLST);
			filterList.add(Messages.PARAMETERS_XLST);
		}

		// The same header strings serve as column properties, which is how canModify recognizes
		// the third column by comparing against descriptionText.
		final String descriptionText, currentNameText, newNameText;
		final String[] properties;
		currentNameText = Messages.NAME_XTIT;
		newNameText = Messages.EXISTING_LABEL_XTIT;
		descriptionText = Messages.TRANSLATED_LABEL_XTIT;
		properties = new String[] { currentNameText, newNameText,
			descriptionText };

		selectedColumnTypes.add(Messages.ALL_XTXT);
		/**
		 * Adding items to filter combo.
		 */
		filterCombo.setInput(filterList);
		// Checks row 0, and selectAll then checks rows 1 onward, so every type starts selected.
		// The combo stays disabled until Load enables it.
		filterCombo.getTable().getItem(0).setChecked(true);
		filterCombo.setSelectionText(Messages.ALL_XTXT);
		filterCombo.getControl().setEnabled(false);
		selectAll(filterCombo.getTable(), true);
		filterCombo.setSelection(StructuredSelection.EMPTY, true);
		/**
		 * selection listener to filter table
		 */
		filterCombo.getTableViewer().getTable()
				.addListener(SWT.Selection, new FilterComboSelectionListner());

		// The search field stays disabled until Load. Every key press and release re-runs
		// searchFile with the trimmed text, so the table filters while the user types.
		imageButtonText = new ImageButtonText(
				group, SWT.LEFT | SWT.BORDER);
		imageButtonText.setButtonImage(FrameworkIcons.Small.getFilter(true));
		imageButtonText.setEnabled(false);
		
		imageButtonText.setMessage(Messages.FILTER_XTXT);
		imageButtonText.setLayoutData(gridData3);
		languTable = new TableViewer(group, SWT.MULTI
				| SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION
				| SWT.BORDER);
		GridData gridData2 = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData2.horizontalSpan = 2;
		languTable.getTable().setLayoutData(gridData2);

		imageButtonText.getTextControl().addKeyListener(new KeyListener() {
			public void keyReleased(KeyEvent e) {
				searchFile(imageButtonText.getText().trim());
			}
			public void keyPressed(KeyEvent e) {
				searchFile(imageButtonText.getText().trim());
			}
		});

		// The first two columns are read-only; only the third gets a cell editor below.
		TableViewerColumn currentName = new TableViewerColumn(languTable, SWT.READ_ONLY);
		currentName.getColumn().setText(currentNameText);
		currentName.getColumn().setWidth(100);
		currentName.getColumn().reskin(SWT.ALL);

		TableViewerColumn newName = new TableViewerColumn(languTable, SWT.READ_ONLY);
		newName.getColumn().setText(newNameText);
		newName.getColumn().setWidth(200);

		TableViewerColumn description = new TableViewerColumn(languTable, SWT.NONE);
		description.getColumn().setText(descriptionText);
		description.getColumn().setWidth(200);

		languTable.setColumnProperties(properties);
		languTable.setContentProvider(new LangTableContentProvider());
		langTableLabelProvider = new LangTableLabelProvider(viewNode,context);
		languTable.setLabelProvider(langTableLabelProvider);

		// The second setSorter replaces this one. The sort column and up direction set here stay
		// on the table header.
		languTable.setSorter(new ViewerSorter());
		languTable.getTable().setSortColumn(languTable.getTable().getColumn(0));
		languTable.getTable().setSortDirection(SWT.UP);

		languTable.setSorter(new Sorter(Messages.TYPE_XTXT, SWT.UP));
		// for displaying mouse hover items
		languTable.getTable().addListener(SWT.MouseHover,
				new MouseHoverListner());
		// The loop over the view's EndUserTexts reads getComment and discards it; the row list is
		// built after it, in this order: view, inline hierarchies, parameters, elements.
		newObjectList = new ArrayList<Object>();
		if (context.getView().getEndUserTexts() != null) {
			TreeIterator<EObject> iterator = EcoreUtil.getAllProperContents(
					context.getView().getEndUserTexts(), false);
			while (iterator.hasNext()) {
				EObject eObject = (EObject) iterator.next();
				if (eObject instanceof EndUserTexts) {
					((EndUserTexts) eObject).getComment();
				}
			}
		}
		newObjectList.add(context.getView());
		newObjectList.addAll(context.getView().getInlineHierarchies());
		// Parameters are null-checked here; hierarchies and elements are added without a check.
		if (context.getView().getParameters() != null) {
		newObjectList.addAll(context.getView().getParameters());
		}
		newObjectList.addAll(context.getView().getElements());
		languTable.getTable().setLinesVisible(true);
		languTable.getTable().setHeaderVisible(true);
		// The editor array lines up with the columns, so only index 2, the translated label, can
		// be edited.
		TextCellEditor textCellEditor = new TextCellEditor(languTable.getTable());
		languTable.setCellEditors(new CellEditor[] {null,null, textCellEditor });

		languTable.setCellModifier(new ICellModifier() {

			public boolean canModify(Object element, String property) {
				if (property.equalsIgnoreCase(descriptionText)) {
					return true;
				}
				return false;
			}

			// Finds the element's EndUserTexts by type and returns the first LocalizedText whose
			// language equals getLangCode(selLocale). For example, with selLocale German-Germany
			// it looks for "de_DE" and returns that label's text. No texts, no match or a null
			// text all give an empty string.
			public Object getValue(Object element, String property) {
				String columnText = "";
				List<LocalizedText> languageTexts = new ArrayList<LocalizedText>();
				
				if (element instanceof Element
						&& ((Element) element).getEndUserTexts() != null) {
					languageTexts.addAll(((Element) element)
							.getEndUserTexts().getLocalizedLabels());
				} else if (element instanceof ColumnView
						&& ((ColumnView) element).getEndUserTexts() != null) {
					languageTexts.addAll(((ColumnView) element)
							.getEndUserTexts().getLocalizedLabels());
				} else if (element instanceof ViewNode
						&& ((ViewNode) element).getEndUserTexts() != null) {
					languageTexts.addAll(((ViewNode) element)
							.getEndUserTexts().getLocalizedLabels());
				} else if (element instanceof InlineHierarchy
						&& ((InlineHierarchy) element).getEndUserTexts() != null) {
					languageTexts.addAll(((InlineHierarchy) element)
							.getEndUserTexts().getLocalizedLabels());
				} else if (element instanceof Parameter
						&& ((Parameter) element).getEndUserTexts() != null) {
					languageTexts.addAll(((Parameter) element)
							.getEndUserTexts().getLocalizedLabels());
				}

				for (LocalizedText localizedText : languageTexts) {
					if (localizedText.getLanguage().equals(getLangCode(selLocale))) {
						if (localizedText.getText() != null) {
							columnText = localizedText.getText();
						} 
						else
							columnText = "";
						break;
					}
				}
				return columnText;
			}

			// JFace passes the TableItem here, so the row object is read from getData. The change
			// runs as a RecordingCommand on the editing domain's command stack so the model is
			// changed inside a transaction. canUndo and canRedo return false, so the change cannot
			// be undone from the stack.
			public void modify(final Object object, final String property,
					final Object value) {

				context
						.getEditingDomain()
						.getCommandStack()
						.execute(
								new RecordingCommand(context.getEditingDomain(),
										Messages.ADD_HIERARCHY_XMSG) {
									protected void doExecute() {
										if (object instanceof TableItem) {
											Object element = ((TableItem) object)
													.getData();

											// For each of the five row types a missing
											// EndUserTexts is created and attached first, so the
											// label can always be stored. A row of any other type
											// leaves endUserTexts null.
											EndUserTexts endUserTexts = null;

											if (element instanceof Element) {
												endUserTexts = ((Element) element)
														.getEndUserTexts();
												if (endUserTexts == null) {
													((Element) element)
															.setEndUserTexts(BaseFactory.eINSTANCE
																	.createEndUserTexts());
													endUserTexts = ((Element) element)
															.getEndUserTexts();
												}
											} else if (element instanceof ColumnView) {
												endUserTexts = ((ColumnView) element)
														.getEndUserTexts();
												if (endUserTexts == null) {
													((ColumnView) element)
															.setEndUserTexts(BaseFactory.eINSTANCE
																	.createEndUserTexts());
													endUserTexts = ((ColumnView) element)
															.getEndUserTexts();
												}
											} else if (element instanceof ViewNode) {
												endUserTexts = ((ViewNode) element)
														.getEndUserTexts();
												if (endUserTexts == null) {
													((ViewNode) element)
															.setEndUserTexts(BaseFactory.eINSTANCE
																	.createEndUserTexts());
													endUserTexts = ((ViewNode) element)
															.getEndUserTexts();
												}
											} else if (element instanceof InlineHierarchy) {
												endUserTexts = ((InlineHierarchy) element)
														.getEndUserTexts();
												if (endUserTexts == null) {
													((InlineHierarchy) element)
															.setEndUserTexts(BaseFactory.eINSTANCE
																	.createEndUserTexts());
													endUserTexts = ((InlineHierarchy) element)
															.getEndUserTexts();
												}
											} else if (element instanceof Parameter) {
												endUserTexts = ((Parameter) element)
														.getEndUserTexts();
												if (endUserTexts == null) {
													((Parameter) element)
															.setEndUserTexts(BaseFactory.eINSTANCE
																	.createEndUserTexts());
													endUserTexts = ((Parameter) element)
															.getEndUserTexts();
												}
											}

											// Every existing label in the selected language is
											// overwritten. A new LocalizedText is appended only
											// when the list is empty or no label matched, so each
											// language keeps one entry unless duplicates were
											// already present.
											boolean isLocalizedExist = false;

											if (endUserTexts != null) {
												for (LocalizedText localizedText : endUserTexts
														.getLocalizedLabels()) {
													if (localizedText
															.getLanguage()
															.equals(getLangCode(selLocale))) {
														localizedText
																.setText((String) value);
														isLocalizedExist = true;
													}
												}
											}

											if ((endUserTexts.getLocalizedLabels() != null && endUserTexts
													.getLocalizedLabels()
													.isEmpty())
													|| !isLocalizedExist) {
												LocalizedText localizedLabel = BaseFactory.eINSTANCE
														.createLocalizedText();
												localizedLabel
														.setLanguage(getLangCode(selLocale));
												localizedLabel
														.setText((String) value);
												endUserTexts
														.getLocalizedLabels()
														.add(localizedLabel);
											}
											// The editor's dirty flag is set to false after the
											// model change.
											viewMultiPageEditor.setDirty(false);
										}

									}
									public boolean canRedo() {
										return false;
									}
									public boolean canUndo() {
										return false;
									}
								});
				// The refresh after the command makes the table show the new label through the
				// label provider.
				languTable.refresh();
			}
		});
		filterCombo.getTableViewer().getTable()
				.addListener(SWT.Selection, new FilterComboSelectionListner());

	    // Installs the shared filter, so rows are filtered by selectedColumnTypes and the search
	    // text from the first setInput onward.
	    languTable.setFilters(new ViewerFilter[] { viewerFilter });

		// Load runs only for a valid, non-null language. It enables search, filter and Save, reads
		// the object's texts for selLocale from the repository, merges them into the model, warns
		// about missing default labels and fills the table.
		loadButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isValidLanguage() && selLocale != null) {
					imageButtonText.setEnabled(true);
					filterCombo.getControl().setEnabled(true);
					Button okButton = getButton(IDialogConstants.OK_ID);
					if (!okButton.isEnabled())
						okButton.setEnabled(true);
					
					LanguageRepositoryInput languageRepositoryInput = new LanguageRepositoryInput(objectURI,selLocale);
					IRepository repository = null;
					// An AuthorizationException is only logged, and processing continues with
					// repository still null.
					try {
						repository = RepositoryFactory.getRepository(languageRepositoryInput);
					} catch (AuthorizationException e1) {
						ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					}
					 INewDBRepositoryFile repositoryFile = null;
					try {
						repositoryFile = (INewDBRepositoryFile)repository.getFile(objectURI);
					} catch (FileDoesNotExistException e1) {
						ViewUIActivator.getLogger().log(e1.getMessage(), e1);
					}
					List<IRepositoryText> elementRepositoryTexts = null;
					// instanceof is also false for null, so a file that could not be read skips
					// the merge, but the table is still filled below.
					if(repositoryFile instanceof INewDBRepositoryFile){
						IRepositoryFileContent repositoryContent =    repositoryFile.getContent();
						IRepositoryText objectText =  repositoryFile.getText();

						elementRepositoryTexts =   repositoryContent.getContentText();
						
						// The element texts and the object's own text go into separate ELists and
						// are merged in two calls with the same language code. Both calls run
						// inside one recording command, and a DataModelException is logged.
						final EList<IRepositoryText> obIRepositoryElementTexts =  new BasicInternalEList<IRepositoryText>(IRepositoryText.class,elementRepositoryTexts);
						final	EList<IRepositoryText> obIRepositoryMainObjectText = new BasicInternalEList<IRepositoryText>(IRepositoryText.class); 
						obIRepositoryMainObjectText.add(objectText);
						
						
						
						context.getEditingDomain().getCommandStack().execute(
								new RecordingCommand(context.getEditingDomain(), Messages.ADD_HIERARCHY_XMSG) {
									protected void doExecute() {
										try {
										context.getView().mergeTranslatedTexts(getLangCode(selLocale),obIRepositoryElementTexts);
										context.getView().mergeTranslatedTexts(getLangCode(selLocale),obIRepositoryMainObjectText);
										
										viewMultiPageEditor.setDirty(false); }
										catch (DataModelException e1) {
											ViewUIActivator.getLogger().log(e1.getMessage(), e1);
										}
									}
									// This anonymous class has its own copy of the dialog's
									// getLangCode, so the merge uses the same language code rules
									// as the rest of the dialog.
									private String getLangCode(Locale locale) {
										if (locale.getCountry() != null
												&&  !locale.getCountry().isEmpty()) {
										
										return new StringBuilder().append(
												locale.getLanguage()).append("_").append(
														locale.getCountry()).toString();
										}
										return locale.getLanguage();
									}
									public boolean canRedo() {
										return false;
									}
									public boolean canUndo() {
										return false;
									}
								});
					}
					// Shows one warning if any row has no EndUserTexts or a blank default label;
					// the loop stops at the first such row.
					for (Object element : newObjectList) {
						EndUserTexts etext = genericEndUserText(element);
						if (etext == null || etext.getLabel().trim().isEmpty()) {
							setMessage(Messages.WARNING_FOR_EMPTY_DESCRIPTION_XMSG,IMessageProvider.WARNING);
							break;
						}
					}
					// The label provider gets the language code before setInput, so the rows are
					// labelled in the selected language when they first appear.
					if (newObjectList != null && langTableLabelProvider != null) {
						langTableLabelProvider.setText(getLangCode(selLocale));
						languTable.setInput(newObjectList);
					}
				}
			}
		});
		// When the dialog area is built, selLocale is null unless setLocale ran earlier. Only in
		// that case is the table filled here without pressing Load.
		if (selLocale != null && newObjectList != null
				&& langTableLabelProvider != null) {
			langTableLabelProvider.setText(getLangCode(selLocale));
			languTable.setInput(newObjectList);
		}
		return topComposite;
	}
	
	/**
	 * Returns the EndUserTexts of the five row types. Any other object is cast directly, so null
	 * gives null and an object of an unrelated type throws ClassCastException.
	 */
	protected EndUserTexts genericEndUserText(Object element) {
		if (element instanceof Element) {
			return ((Element) element).getEndUserTexts();
		} else if (element instanceof ColumnView) {
			return ((ColumnView) element).getEndUserTexts();
		} else if (element instanceof ViewNode) {
			return ((ViewNode) element).getEndUserTexts();
		} else if (element instanceof InlineHierarchy) {
			return ((InlineHierarchy) element).getEndUserTexts();
		} else if (element instanceof Parameter) {
			return ((Parameter) element).getEndUserTexts();
		}
		return (EndUserTexts) element;
	}

	/**
	 * Accepts only a non-null locale that is not the "others" pseudo-entry. It clears the error
	 * message when it accepts and shows the invalid-language message when it rejects.
	 */
	protected boolean isValidLanguage() {
		if (selLocale != null && (selLocale == null || !selLocale
				.getDisplayLanguage().equalsIgnoreCase(Messages.OTHERS_XTIT))) {
			setErrorMessage(null);
			return true;
		} else {
			setErrorMessage(Messages.INVALID_LANGUAGE_CODE_XMSG);
			return false;
		}
	}

	/**
	 * Returns null until createDialogArea has run.
	 */
	protected Composite getComposite() {
		return topComposite;
	}

	/**
	 * Calling this before the dialog area is built makes createDialogArea fill the table for that
	 * locale right away.
	 */
	protected void setLocale(Locale locale) {
		selLocale = locale;
	}

	/**
	 * Produces the language code used to match LocalizedText entries and to label the table. For
	 * example, Locale("de", "DE") gives "de_DE" and Locale("fr") gives "fr". The locale must not
	 * be null.
	 */
	protected String getLangCode(Locale locale) {
		if (locale.getCountry() != null
				&&  !locale.getCountry().isEmpty()) {
		
		return new StringBuilder().append(
				locale.getLanguage()).append("_").append(
						locale.getCountry()).toString();
		}
		return locale.getLanguage() ;
	}

	/**
	 * Updates the shared filter's search text, resets the table input, then removes the first
	 * installed filter and installs the same filter instance again.
	 */
	private void searchFile(String text) {
		viewerFilter.setSearchString(text);
		languTable.setInput(newObjectList);
		languTable.refresh();
		if (languTable.getFilters().length != 0) {
			languTable.removeFilter(languTable.getFilters()[0]);
		}
		languTable.setFilters(new ViewerFilter[] { viewerFilter });
	}

	/**
	 * Decides row visibility from the checked types and the search text.
	 */
	class LangTableFilter extends ViewerFilter {
		private String	searchText	= null;

		public void setSearchString(String s) {
			this.searchText = s;
		}

		/**
		 * With search text, a row stays only if its type is checked and its name contains the
		 * text; both sides are upper-cased, so matching ignores case. For example, "amo" keeps
		 * element "AMOUNT" while Elements is checked. A row of any other type keeps an empty name
		 * and is hidden.
		 */
		public boolean select(Viewer viewer, Object parentObject, Object element) {
			if (searchText != null && searchText.length() > 0) { // filter text is not empty

				String columnText = "";
				if (element instanceof Element) {
					if (isColumnTypeSelected(Messages.ELEMENTS_XLST))
						columnText = ((Element) element).getName();
					else
						return false;
				} else if (element instanceof ColumnView) {
					if (isColumnTypeSelected(Messages.VIEW_XLST))
						columnText = ((ColumnView) element).getName();
					else
						return false;
				} else if (element instanceof ViewNode) {
					if (isColumnTypeSelected(Messages.VIEW_NODES_XLST))
						columnText = ((ViewNode) element).getName();
					else
						return false;
				} else if (element instanceof InlineHierarchy) {
					if (isColumnTypeSelected(Messages.HIERARCHIES_XLST))
						columnText = ((InlineHierarchy) element).getName();
					else
						return false;
				} else if (element instanceof Parameter) {
					if (isColumnTypeSelected(Messages.PARAMETERS_XLST))
						columnText = ((Parameter) element).getName();
					else
						return false;
				}
				if (columnText.toUpperCase()
						.contains(searchText.toUpperCase()))
					return true;
				else
					return false;
			} else {
				// no search text: filter by selected column type only
				if (element instanceof Element) {
					return isColumnTypeSelected(Messages.ELEMENTS_XLST);
				} else if (element instanceof ViewNode) {
					return isColumnTypeSelected(Messages.VIEW_NODES_XLST);
				} else if (element instanceof ColumnView) {
					return isColumnTypeSelected(Messages.VIEW_XLST);
				} else if (element instanceof InlineHierarchy) {
					return isColumnTypeSelected(Messages.HIERARCHIES_XLST);
				} else if (element instanceof Parameter) {
					return isColumnTypeSelected(Messages.PARAMETERS_XLST);
				}
				return false;
			}
		}
	}

	/**
	 * Keeps the "all" row, the type rows, selectedColumnTypes and the combo's display text
	 * consistent after a click on a row of the drop-down.
	 */
	class FilterComboSelectionListner implements Listener {
		public void handleEvent(Event event) {
			if (event.item instanceof TableItem) {
				// The very first item event only clears firstClick on Linux and then returns
				// without changing any check state.
				if (firstClick) {
					firstClick = false;
					String osName = Platform.getOS();
					if ("linux".equals(osName)) {
						return;
					}

				}
				Table table = (Table) event.widget;
				TableItem[] tableItems = table.getItems();
				TableItem item = (TableItem) event.item;
				// Unless event.detail equals 32, the handler flips the clicked item's check state
				// itself.
				if (event.detail != 32) {
					item.setChecked(!item.getChecked());
				}

				// For a type row, row 0 is recomputed from rows 1 onward. All checked makes it
				// checked and not grayed; some checked makes it checked and grayed; none checked
				// makes it unchecked. For example, two of four types checked gives a grayed "all"
				// row.
				if (!((Object) item).equals(table.getItem(0))) {
					boolean allSelected = true;
					boolean noSelection = true;
					for (int i = 1; i < tableItems.length; i++) {
						if (!tableItems[i].getChecked()) {
							allSelected = false;
						} else {
							noSelection = false;
						}
					}
					if (allSelected) {
						tableItems[0].setGrayed(false);
						tableItems[0].setChecked(true);

					} else if (!noSelection) {
						tableItems[0].setChecked(true);
						tableItems[0].setGrayed(true);
					} else {
						tableItems[0].setGrayed(false);
						tableItems[0].setChecked(false);
					}
				} else { // selection of ALL item
					// Clicking the "all" row pushes its new check state to every type row and
					// clears any gray state.
					if (item.getChecked()) {
						tableItems[0].setGrayed(false);
						selectAll(table, true);

					} else {
						tableItems[0].setGrayed(false);
						selectAll(table, false);
					}
				}
				// Rebuilds selectedColumnTypes from the checked type rows. A fully checked row 0
				// shows the "all" label. A grayed row 0 shows a comma list cut at its last comma,
				// so "Elements, Parameters, " becomes "Elements, Parameters". An unchecked row 0
				// leaves the list empty, and the filter then hides every row.
				String text = "";
				selectedColumnTypes.clear();
				if (tableItems[0].getChecked()) {
					if (!tableItems[0].getGrayed()) {
						text = Messages.ALL_XTXT;
						for (int i = 1; i < tableItems.length; i++) {
							if (tableItems[i].getChecked()) {
								selectedColumnTypes.add(tableItems[i].getText());
							}
						}
					} else {
						StringBuffer buffer = new StringBuffer("");
						for (int i = 1; i < tableItems.length; i++) {
							if (tableItems[i].getChecked()) {
								selectedColumnTypes.add(tableItems[i].getText());
								buffer.append(tableItems[i].getText()).append(
										", ");
							}
						}
						text = buffer.toString();
						if (!"".equals(text))
							text = text.substring(0, text.lastIndexOf(","));
					}
				}
				filterCombo.setSelectionText(text);
				filterCombo
						.setSelection(StructuredSelection.EMPTY, true);
				languTable.refresh();
			}
		}
	}

	/**
	 * To check whether columnType (or "All") is selected or not
	 */
	private boolean isColumnTypeSelected(String columnType) {
		// Matching ignores case, and the "all" label accepts any type. An empty list accepts
		// nothing.
		for (String type : selectedColumnTypes) {
			if (type.equalsIgnoreCase(columnType)
					|| type.equalsIgnoreCase(Messages.ALL_XTXT)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * perform okHandler
	 */
	@Override
	protected void okPressed() {
		// Focus moves to the table before the labels are read, which ends any cell edit still
		// open. Every LocalizedText in the selected language becomes a repository text with its
		// content, or an empty string when the text is null.
		languTable.getControl().forceFocus();
		List<IRepositoryText> newRepositoryTexts = new ArrayList<IRepositoryText>();
		List<IRepositoryText> repositoryObjectContent = new ArrayList<IRepositoryText>();
		String packageName = null;
		try {
			// URI parsing failures here and below are only logged, leaving the value null, and the
			// method carries on.
			packageName = URIToolKit.getPackageNameFromURI(objectURI);
		} catch (InvalidURIException e3) {
			ViewUIActivator.getLogger().log(e3.getMessage(), e3);
		}
		
		
		LanguageRepositoryInput languageRepositoryInput = new LanguageRepositoryInput(objectURI,selLocale);
		 IRepository repository = null;
		try {
			repository = RepositoryFactory.getRepository(languageRepositoryInput);
		} catch (AuthorizationException e1) {
			ViewUIActivator.getLogger().log(e1.getMessage(), e1);
		}
	
		// Row name and label are collected only for rows that already have EndUserTexts; a row
		// without them contributes no texts.
		for (Object element : newObjectList) {
			List<LocalizedText> languageTexts = new ArrayList<LocalizedText>();
			String objectId = null;
			if (element instanceof Element
					&& ((Element) element).getEndUserTexts() != null) {
				languageTexts.addAll(((Element) element).getEndUserTexts()
						.getLocalizedLabels());
				objectId = ((Element) element).getName();
			} else if (element instanceof ColumnView
					&& ((ColumnView) element).getEndUserTexts() != null) {
				languageTexts.addAll(((ColumnView) element).getEndUserTexts()
						.getLocalizedLabels());
				objectId = ((ColumnView) element).getName();
			} else if (element instanceof ViewNode
					&& ((ViewNode) element).getEndUserTexts() != null) {
				languageTexts.addAll(((ViewNode) element).getEndUserTexts()
						.getLocalizedLabels());
				objectId = ((ViewNode) element).getName();
			} else if (element instanceof InlineHierarchy
					&& ((InlineHierarchy) element).getEndUserTexts() != null) {
				languageTexts.addAll(((InlineHierarchy) element)
						.getEndUserTexts().getLocalizedLabels());
				objectId = ((InlineHierarchy) element).getName();
			} else if (element instanceof Parameter
					&& ((Parameter) element).getEndUserTexts() != null) {
				languageTexts.addAll(((Parameter) element)
						.getEndUserTexts().getLocalizedLabels());
				objectId = ((Parameter) element).getName();
			}
			for (LocalizedText localizedText : languageTexts) {
				if (localizedText.getLanguage().equals(getLangCode(selLocale))) {
					IRepositoryText repoText = new RepositoryText();
					if(localizedText.getText() == null){
						repoText.setContent("");
					}else{
						repoText.setContent(localizedText.getText());
					}
					// The view's own label is stored under the text id "caption" and kept apart
					// for saveActiveObjectTexts. Every other row uses its name as the text id. For
					// example, element "AMOUNT" with label "Betrag" in "de" becomes id "AMOUNT",
					// content "Betrag".
					if (element instanceof ColumnView
							&& ((ColumnView) element).getEndUserTexts() != null) {
						repoText.setTextId("caption");

						repositoryObjectContent.add(repoText);
						continue;
					}
					repoText.setTextId(objectId);
					newRepositoryTexts.add(repoText);
				}
			}
		}
		
		List<IObjectAndTexts> objectAndTexts = new ArrayList<IObjectAndTexts>();
		List<IObjectAndTexts> objectContent = new ArrayList<IObjectAndTexts>();
	
		String objName = null;
		try {
			objName = URIToolKit.getObjectNameFromURI(objectURI);
		} catch (InvalidURIException e3) {
			ViewUIActivator.getLogger().log(e3.getMessage(), e3);
		}

		 ResourceType suffix = null;
		try {
			suffix = URIToolKit.getResourceTypeFromURI(objectURI);
		} catch (InvalidURIException e3) {
			ViewUIActivator.getLogger().log(e3.getMessage(), e3);
		}
		// Both lists are wrapped with the same object name and resource suffix taken from the URI:
		// content texts in one, the object's own text in the other.
		objectAndTexts.add(new ObjectAndTexts(objName,suffix.getSuffix(),newRepositoryTexts));
		objectContent.add(new ObjectAndTexts(objName,suffix.getSuffix(),repositoryObjectContent));
		// Saving happens only when the repository is an INewDBRepository. A RepositoryException is
		// logged, and the dialog closes in every case through super.okPressed.
		if(repository instanceof INewDBRepository){
			
			try {
				((INewDBRepository)repository).saveActiveObjectContentTexts(selLocale, packageName, objectAndTexts);
				((INewDBRepository)repository).saveActiveObjectTexts(selLocale, packageName, objectContent);
			} catch (RepositoryException e3) {
				ViewUIActivator.getLogger().log(e3.getMessage(), e3);
			}
		}
		super.okPressed();
	}

	/**
	 * Sets every row from index 1 onward, leaving the "all" row's state to the caller.
	 */
	private void selectAll(Table table, boolean flag) {
		TableItem[] tableItems = table.getItems();
		for (int i = 1; i < tableItems.length; i++) {
			tableItems[i].setChecked(flag);
		}
	}

	/**
	 * Both constructor arguments are ignored, and compare reports every pair as equal, so this
	 * sorter never reorders the rows.
	 */
	class Sorter extends ViewerSorter {

		public Sorter(String column, int direction) {
		}

		public int compare(Viewer viewer, Object e1, Object e2) {

			return 0;
		}
	}
}
