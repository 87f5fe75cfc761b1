/*
 * Preference page that lists integrity rules in a checkable tree grouped by category and stores
 * which rules are enabled and what their severities are. initializeControls reads all rules from
 * the registry, splits them into two lists through CheckIntegrityHelper, and shows one of them
 * depending on the -enableSP7UIFeatures command-line flag. With that flag set, a server-version
 * combo lets the user switch between the two lists. The uiRules field always holds the list
 * currently shown, and both performOk and performDefaults act only on it. The label provider
 * derives each shown severity from the first dot-separated segment of the rule id.
 */
package com.sap.ndb.studio.bi.integrity.ui.preferences;

import com.torvevia.dsl.commons.status.Severity;
import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.integrity.ui.IntegrityOptions;
import com.sap.ndb.studio.bi.integrity.ui.UIRule;
import com.sap.ndb.studio.bi.integrity.ui.UIRuleCategory;
import com.sap.ndb.studio.bi.integrity.ui.ValidateUIRulesPlugin;
import com.sap.ndb.studio.bi.integrity.ui.helpers.CheckIntegrityHelper;
import com.sap.ndb.studio.bi.integrity.ui.i18n.Messages;
import com.sap.ndb.studio.bi.integrity.ui.providers.CheckIntegrityPreferencesContentProvider;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.sdk.base.Configuration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.dialogs.ContainerCheckedTreeViewer;

/**
 * Preference page for {@link Rule}
 */
public class CheckIntegrityPreferencesPage extends PreferencePage implements 
		IWorkbenchPreferencePage {

	private static final String NAME_ID = Messages.NAME_XCOL;
	private static final String SEVERITY_ID = Messages.SEVERITY_XCOL;
	private static final String DESC_ID = Messages.DESC_XCOL;
	private static final String COST_ID = Messages.COST_XCOL;

	private CheckboxTreeViewer rulesViewer;
	private static final String[] columnsIDs = new String[] { NAME_ID,
			SEVERITY_ID, DESC_ID, COST_ID };

	/**
	 * Refers to SP6UIRules or SP7UIRules itself rather than a copy, so severity changes made
	 * through it land in that list.
	 */
	private List<UIRule> uiRules;
	private List<UIRule> SP6UIRules;
	private List<UIRule> SP7UIRules;
	
	/**
	 * Tracks which list is shown, so the combo handler reloads the tree only when the choice moves
	 * to the other list; it starts true to match the combo's first entry, which is selected at
	 * start-up.
	 */
	private boolean isSP7RulesPage = true;
	
	/**
	 * Stays null unless the command-line flag is present; every use of it is guarded by that same
	 * flag.
	 */
	private Combo combo = null;
	private String defaultValueLabel = Messages.DEFAULD_VALUE_XFLD;

	@Override
	protected Control createContents(Composite parent) {
		Composite c = new Composite(parent, SWT.BORDER);
		initializeControls(c);
		return c;
	}

	@Override
	public void init(IWorkbench workbench) {
		// The store is the plugin's own; rule settings themselves are written through
		// IntegrityOptions in performOk.
		setPreferenceStore(ValidateUIRulesPlugin.getDefault().getPreferenceStore());
	}

	@Override
	public boolean performOk() {
		// For each rule in the shown list, enabled is stored as true exactly when that rule is
		// checked in the tree, and its severity is stored as the UIRule holds it. Rules in the
		// other list are not written. Once all settings are stored, ModelerBaseActivator is asked
		// to identify the applicable rules again, and returning true lets the dialog close.
		List<UIRule> selectedRules = getSelectedRules();
		for (UIRule uiRule : uiRules) {
			Rule rule = uiRule.getRule();
			String id = rule.getId();
			IntegrityOptions.setRuleEnabled(id, selectedRules.contains(uiRule));
			IntegrityOptions.setRuleSeverity(id, uiRule.getSeverity());
		}
		ModelerBaseActivator.identifyApplicableRules();
		return true;
	}
	
	@Override
	protected void performDefaults() {
		// Only the in-memory UIRule objects of the shown list are reset to a null severity and
		// disabled, and every check mark is then cleared; nothing is stored until performOk runs.
		for (UIRule uiRule : uiRules) {
			uiRule.setSeverity(null);
			uiRule.setEnabled(false);
		}
		rulesViewer.refresh();
		rulesViewer.setCheckedElements(new Object[]{});
		
		super.performDefaults();
	}

	private void initializeControls(Composite c) {
		GridLayout gl = new GridLayout();
		c.setLayout(gl);
		
		// check command line
		boolean enableValidationRule = Configuration.existsCommandLineParameter("-enableSP7UIFeatures");
		
		// The labelled block lets a single break skip the combo when the flag is absent, leaving
		// combo null.
		beginEnableRule:
		{
			if(enableValidationRule == false)
				break beginEnableRule;
			
			Composite comboContainer = new Composite(c, SWT.NONE);
			comboContainer.setLayout(new GridLayout(2, false));

			GridData gridDataCmp1 = new GridData(SWT.FILL,
					SWT.NONE, true, false);
			comboContainer.setLayoutData(gridDataCmp1);

			Label comboLabel = new Label(comboContainer, SWT.NONE);
			comboLabel.setText(Messages.SERVER_VERSION_XFLD);

			combo = new Combo(comboContainer, SWT.NONE | SWT.READ_ONLY);
			combo.add(Messages.SP7_ONWARDS_XLST);
			combo.add(Messages.BEFORE_SP7_XLST);
			
			// Index 0 is the SP7-onwards entry, which agrees with the start value of
			// isSP7RulesPage and with uiRules being the SP7 list when the flag is set.
			combo.select(0);
		}
		
		Group groupIntegrityRules = new Group(c, SWT.NONE);
		groupIntegrityRules.setText(Messages.SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_GRP_CHECKINTEGRITY_XTXT);
		GridLayout g2= new GridLayout();
		groupIntegrityRules.setLayout(g2);
		GridData data= new GridData(SWT.FILL, SWT.FILL, true, true);
		groupIntegrityRules.setLayoutData(data);
		
		// ContainerCheckedTreeViewer keeps parent and child checks in step, so checking a category
		// checks all its rules and a partly checked category is drawn greyed.
		rulesViewer = new ContainerCheckedTreeViewer(groupIntegrityRules, SWT.FULL_SELECTION| SWT.BORDER | SWT.CHECK );
		Tree tree = rulesViewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);
		tree.setSortDirection(SWT.DOWN);
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// RulesLabelProvider fills column indexes 0, 1 and 2 in this same order, so adding or
		// reordering columns needs matching cases there.
		addColumn(Messages.NAME_XTND);
		addColumn(Messages.SEVERITY_XTND);
		addColumn(Messages.DESCRIPTION_XTND);
		rulesViewer.setLabelProvider(new RulesLabelProvider());
		rulesViewer.setContentProvider(new CheckIntegrityPreferencesContentProvider());
		
		Link linkCheckAll = new Link(groupIntegrityRules, SWT.NONE);
		// The href values 0 and 1 come back in SelectionEvent.text, which the listener uses to
		// tell Check All apart from Uncheck All.
		linkCheckAll.setText( "<a href=\"0\">" + Messages.SHD_DLG_CHECKINTEGRITY_LINKS_CHECKALL_XTXT + "</a>" + " " + "/" + " " +
							  "<a href=\"1\">" + Messages.SHD_DLG_CHECKINTEGRITY_LINKS_UNCHECKALL_XTXT + "</a>");
		linkCheckAll.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {				
				// Any href other than 0 unchecks everything.
				if(e.text.equals("0")) //check all
					rulesViewer.setAllChecked(true);
				else
					rulesViewer.setAllChecked(false);
			}
			
		});
		
		SP6UIRules = CheckIntegrityHelper.getSP6UIRules(Arrays.asList(RuleRegistry.getInstance().getRules()));
		SP7UIRules = CheckIntegrityHelper.getSP7UIRules(Arrays.asList(RuleRegistry.getInstance().getRules()));
		
		if(enableValidationRule)
			uiRules = SP7UIRules;
		else
			uiRules = SP6UIRules;
		
		// The tree is filled first, then expanded, and only then does
		// CheckIntegrityHelper.checkRules set the check marks for the rules in uiRules.
		rulesViewer.setInput(uiRules);
		rulesViewer.expandAll();
		
		CheckIntegrityHelper.checkRules(rulesViewer,uiRules);
		
		// Packing after the input is set sizes each column to fit the text it now shows, since
		// addColumn sets no width.
		for (TreeColumn tableColumn : tree.getColumns()) {
			tableColumn.pack();
		}
		
		if(enableValidationRule)
		{
			// Both lists are rebuilt from the registry on every selection, so UIRule objects
			// edited before a switch are replaced by new ones. The tree reloads only when the list
			// changes: with SP7 shown, picking Before SP7 sets isSP7RulesPage to false, shows
			// SP6UIRules and applies the checks again, while picking Before SP7 a second time
			// leaves the tree as it is.
			combo.addSelectionListener(new SelectionListener() {

				@Override
				public void widgetSelected(SelectionEvent e) {
					
					//get rules
					SP6UIRules = CheckIntegrityHelper.getSP6UIRules(Arrays.asList(RuleRegistry.getInstance().getRules()));
					SP7UIRules = CheckIntegrityHelper.getSP7UIRules(Arrays.asList(RuleRegistry.getInstance().getRules()));
					
					// Compares the shown combo text with the translated entry, so both must come
					// from the same Messages field.
					if(combo.getText().equals(Messages.SP7_ONWARDS_XLST))
					{	
						
						if(isSP7RulesPage == false)
						{	
							isSP7RulesPage = true;
							
							uiRules = SP7UIRules;
							
							rulesViewer.setInput(uiRules);
							rulesViewer.expandAll();
							
							CheckIntegrityHelper.checkRules(rulesViewer,uiRules);
						}
					}
					else
					{
						if(isSP7RulesPage == true)
						{	
							isSP7RulesPage = false;
							
							uiRules = SP6UIRules;
							
							rulesViewer.setInput(uiRules);
							rulesViewer.expandAll();
							
							CheckIntegrityHelper.checkRules(rulesViewer,uiRules);
						}
					}
					
					
				}

				@Override
				public void widgetDefaultSelected(SelectionEvent e) {}
				
			});
		}
	}

	/**
	 * check severity
	 */
	private void checkSeverity(){
		
		// Walks the top-level elements from the content provider and, for each UIRuleCategory
		// among them, its children; every UIRule whose id prefix equals the translated error text,
		// ignoring case, is checked.
		Object[] categoryobject = ((CheckIntegrityPreferencesContentProvider) rulesViewer.getContentProvider())
				.getElements(rulesViewer.getInput());		

		for (int i = 0, length = categoryobject.length; i < length; i++) 
		{
			Object objectCategory = (Object) categoryobject[i];
			
			String uiRuleSeverity = null;
			
			if(objectCategory instanceof UIRuleCategory)
			{
				Object[] contentObject = ((CheckIntegrityPreferencesContentProvider) rulesViewer.getContentProvider())
						.getChildren(objectCategory);
				
				for (Object objectContent : contentObject)
				{
					if(objectContent instanceof UIRule)
					{
						UIRule uiRule = (UIRule)objectContent;
						
						Rule rule = uiRule.getRule();
						
						// An id without a dot yields its whole text here, since split then returns
						// a single element.
						uiRuleSeverity = rule.getId().split("\\.")[0];
						
						if(uiRuleSeverity.equalsIgnoreCase(Messages.SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_ERROR_XTXT))
						{
							rulesViewer.setChecked(objectContent, true);
						}
					}
				}
			}
		}
	}
	
	private void addColumn(String name) {
		TreeViewerColumn column = new TreeViewerColumn(rulesViewer, SWT.NONE);
		column.getColumn().setText(name);
	}
	
	/**
	 * Only UIRule elements are kept, which drops the categories that the container viewer reports
	 * as checked when all of their children are checked.
	 */
	private List<UIRule> getSelectedRules() {
		List<UIRule> selectedRules = new ArrayList<UIRule>();
		for (Object object : rulesViewer.getCheckedElements()) {
			if (object instanceof UIRule) {
				selectedRules.add((UIRule) object);
			}
		}
		return selectedRules;
	}
	
	private static String getSeverityText(Severity severity) {
		String name = null;
		name = Messages.SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_ERROR_XTXT;

		return name;
	}
	
	/**
	 * Maps a severity word to its translated label by comparing it with the enum constant names
	 * while ignoring case, so error, Error and ERROR all give the error text and any other word
	 * gives an empty string; the argument must not be null.
	 */
	private static String getSeverityText(String severity) {
		String name = null;
		
		if(severity.equalsIgnoreCase(Severity.ERROR.name()))
			name = Messages.SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_ERROR_XTXT;
		else if(severity.equalsIgnoreCase(Severity.WARNING.name()))
			name = Messages.SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_WARNING_XTXT;
		else if(severity.equalsIgnoreCase(Severity.INFO.name()))
			name = Messages.SHD_PANEL_CHECKINTEGRITYPREFERENCESPAGE_TXT_INFO_XTXT;
		else
			name = "";
		
		return name;
	}
	
	/**
	 * Table label provider for the rules tree, with column indexes following the order of the
	 * addColumn calls.
	 */
	private class RulesLabelProvider implements ITableLabelProvider {

		@Override
		public Image getColumnImage(Object element, int columnIndex) {
			return null;
		}

		@Override
		public String getColumnText(Object element, int columnIndex) {
			
			String text = null;
			String uiRuleSeverity = null;
			
			if (element instanceof UIRule) {
				UIRule uiRule = (UIRule) element;
				Rule rule = uiRule.getRule();

				switch (columnIndex) {
				case 0:
					text = rule.getName();
					break;
				case 1:
					// severity is the first segment of the rule id
					uiRuleSeverity = rule.getId().split("\\.")[0];
					// For an id with no dot, getSeverityText receives the whole id, which gives an
					// empty label unless the id itself is a severity name.
					if(uiRuleSeverity != null){
						text = getSeverityText(uiRuleSeverity);
					}
					break;
				case 2:
					text = rule.getDescription();
					break;
				}
			} else if (element instanceof UIRuleCategory) {
				// Categories show their name in the first column only, and their other cells stay
				// empty.
				if (columnIndex == 0) {
					UIRuleCategory uiRuleCategory = (UIRuleCategory) element;
					text = uiRuleCategory.getCategory();
				}
			}
			// A null text from an unmatched column or element becomes an empty string, so every
			// cell gets a non-null value.
			return (text == null ? "" : text);
		}

		/**
		 * No listeners are kept, so this provider never signals label changes; labels are redrawn
		 * only when the viewer is refreshed or given new input.
		 */
		@SuppressWarnings("unused")
		public void addListener(ILabelProviderListener listener) {
			// do nothing
		}

		public void dispose() {
			// do nothing
		}

		@SuppressWarnings("unused")
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		@SuppressWarnings("unused")
		public void removeListener(ILabelProviderListener listener) {
			// do nothing
		}
	}
	
}
