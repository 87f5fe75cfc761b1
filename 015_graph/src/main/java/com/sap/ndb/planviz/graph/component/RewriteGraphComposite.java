/*
 * Builds the rewrite-rule view of an optimizer trace as a vertical sash holding a table of applied
 * rules, an optional table of rules the database reports as disabled, and an operator table. Both
 * rule tables share a right-click menu. When the menu opens, it reads the selected rule's
 * IS_ENABLED value from SYS.M_DEV_SQL_REWRITE_RULES and offers a toggle, which runs a SET
 * statement for the rule's name. Two lookup statements are prepared on first use, kept in fields,
 * reused on later calls and closed in dispose. A checkbox stores a preference that the operator
 * filter reads to hide operators whose detailed JSON matches the previous step.
 */
package com.sap.ndb.planviz.graph.component;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.common.base.BaseActivator;
import com.sap.ndb.planviz.common.exception.ExceptionManager;
import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.connection.ConnectionContainer;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.FontManager;
import com.sap.ndb.planviz.resource.FontSize;
import com.sap.ndb.planviz.table.TableWrapper;
import com.sap.ndb.planviz.util.StringUtils;

import java.io.File;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerComparator;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.ui.IEditorPart;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class RewriteGraphComposite extends OptimizerTraceComposite {

	private static final Logger logger = LoggerFactory.getLogger(RewriteGraphComposite.class);

	private Button hideButton;

	/**
	 * Prepared by the first Enable/Disable action and reused afterwards; it maps a rule
	 * description to its configurable RULE_NAME.
	 */
	private PreparedStatement ruleNameStatement;

	/**
	 * Prepared the first time a context menu opens and reused afterwards; it fetches IS_ENABLED
	 * for one rule description.
	 */
	private PreparedStatement checkEnabledStatement;

	public RewriteGraphComposite(final Composite parent, final int style, final List<File> rewriteSteps,
			final ConnectionContainer connection) {
		super(parent, style, rewriteSteps, connection);
	}

	@Override
	protected void createTables(final Composite parent) {

		// The sash stacks its children in creation order: the rule table, then the disabled-rule
		// table when one is made, then the operator pane, so it holds two or three panes.
		SashForm composite = new SashForm(parent, SWT.VERTICAL);
		composite.setLayout(new FillLayout(SWT.VERTICAL));

		// ruleListViewer is used right below, so this call must have created it.
		createRuleTable(composite);

		// context (right click) menu for rule table
		addRuleConfigContextMenu(ruleListViewer);

		// sequence column
		TableViewerColumn viewerColumn = new TableViewerColumn(ruleListViewer, SWT.NONE);
		viewerColumn.getColumn().setText("Sequence");
		viewerColumn.getColumn().setWidth(70);
		viewerColumn.getColumn().setResizable(true);
		viewerColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(final ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof ActivePlan) {
					// Only ActivePlan elements get text; any other element leaves the cell blank.
					cell.setText(String.valueOf(((ActivePlan)element).getModel().getSource().getSequence()));
				}
			}
		});
		// Rows sort by each plan's position in activePlans, not by the number shown in this
		// column; setSortColumn and setSortDirection only draw the header arrow.
		ruleListViewer.setComparator(new RuleSequenceSorter());
		ruleListViewer.getTable().setSortColumn(viewerColumn.getColumn());
		ruleListViewer.getTable().setSortDirection(SWT.UP);

		// rule column
		viewerColumn = new TableViewerColumn(ruleListViewer, SWT.NONE);
		viewerColumn.getColumn().setText("Rule Name");
		viewerColumn.getColumn().setWidth(210);
		viewerColumn.getColumn().setResizable(true);
		viewerColumn.setLabelProvider(new CellLabelProvider() {
			@Override
			public void update(final ViewerCell cell) {
				// The rule text shown here is the same string the context menu sends as the
				// description in its lookups.
				cell.setText(((ActivePlan)cell.getElement()).getModel().getSource().getRule());
			}
		});

		// Adds a pane only when a live connection exists and the query returns at least one row.
		createDisabledRulesTable(composite);

		// create table composite for operator table
		int horizontalSpan = 2;
		// Two grid columns let the label and checkbox share one row; the same span is passed to
		// the operator table.
		Composite operatorListComposite = new Composite(composite, SWT.NONE);
		operatorListComposite.setLayout(new GridLayout(horizontalSpan, false));
		createOperatorListLabel(operatorListComposite);
		final IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
		this.hideButton = new Button(operatorListComposite, SWT.CHECK);
		this.hideButton.setText("Hide structural changes");
		hideButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(final SelectionEvent e) {
				// The filter reads this preference key, not the button, and refresh makes it test
				// every row again; without refresh the old rows stay until the next refresh.
				preferenceStore.setValue("stepwise_plan_hide_trivial_changes", hideButton.getSelection());
				RewriteGraphComposite.this.operatorListViewer.refresh();
			}
		});
		// Restores the saved state so that the button and the filter start from the same value.
		hideButton.setSelection(preferenceStore.getBoolean("stepwise_plan_hide_trivial_changes"));
		createOperatorListTable(operatorListComposite, horizontalSpan);
		operatorListViewer.addFilter(new OperatorListViewerFilter());
	}

	/**
	 * Does nothing when the connection or its underlying connection is null; an SQLException is
	 * passed to ExceptionManager.
	 */
	private void createDisabledRulesTable(final SashForm composite) {
		// Disabled rule list
		if (this.connection != null && this.connection.getConnection() != null) {
			try {
				connection.prepareStatement("SELECT DESCRIPTION FROM \"SYS\".\"M_DEV_SQL_REWRITE_RULES\" WHERE IS_ENABLED = 'FALSE'");
				connection.runExecuteSQL(1000, true);
				TableWrapper resultTable = connection.getResultTable();
				// A null or empty result adds no pane, so the sash keeps only two panes.
				if (resultTable != null && resultTable.getSize() > 0) {
					Composite disabledRulesComposite = new Composite(composite, SWT.NONE);
					disabledRulesComposite.setLayout(new GridLayout());

					Label label = new Label(disabledRulesComposite, SWT.NONE);
					label.setText("Disabled Rules (" + resultTable.getSize() + ")");
					label.setFont(FontManager.getInstance().getFont(FontSize.MEDIUM, SWT.BOLD));
					label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
					TableViewer disabledRulesViewer = new TableViewer(disabledRulesComposite, SWT.SINGLE | SWT.H_SCROLL
							| SWT.V_SCROLL | SWT.FULL_SELECTION | SWT.BORDER);
					disabledRulesViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					disabledRulesViewer.getTable().setLinesVisible(true);
					disabledRulesViewer.getTable().setHeaderVisible(true);
					disabledRulesViewer.setContentProvider(new ArrayContentProvider());
					// Key presses go to PVFigureCanvas.handleKeyEvent with the active GraphEditor;
					// nothing happens when the active editor is of another type, and key releases
					// are ignored.
					disabledRulesViewer.getTable().addKeyListener(new KeyListener() {

						@Override
						public void keyReleased(final KeyEvent e) {
						}

						@Override
						public void keyPressed(final KeyEvent e) {
							IEditorPart activeEditor = PlatformUtil.getActiveEditorPart();
							if (activeEditor instanceof GraphEditor) {
								PVFigureCanvas.handleKeyEvent((GraphEditor)activeEditor, e);
							}
						}
					});
					// Elements of this table are plain description strings, which the menu
					// listener accepts alongside ActivePlan.
					addRuleConfigContextMenu(disabledRulesViewer);

					// rule column
					TableViewerColumn viewerColumn = new TableViewerColumn(disabledRulesViewer, SWT.NONE);
					viewerColumn.getColumn().setText("Rule Name");
					viewerColumn.getColumn().setWidth(280);
					viewerColumn.getColumn().setResizable(true);
					viewerColumn.setLabelProvider(new CellLabelProvider() {
						@Override
						public void update(final ViewerCell cell) {
							cell.setText((String)cell.getElement());
						}
					});

					// Each row has one column, DESCRIPTION, and its first value becomes one table
					// element.
					List<List<Object>> elements = resultTable.getElements();
					List<String> input = Lists.newArrayList();
					for (List<Object> element : elements) {
						input.add((String)element.get(0));
					}

					disabledRulesViewer.setInput(input);
				}
			} catch (SQLException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			}
		}
	}

	/**
	 * The menu works only with a live connection. An ActivePlan selection yields its rule text and
	 * a String yields itself. Anything else, including an empty selection whose first element is
	 * null, adds no item. A matching row adds one Enable or Disable item, and no row leaves the
	 * menu empty.
	 */
	private void addRuleConfigContextMenu(final TableViewer tableViewer) {
		final MenuManager menuManager = new MenuManager();
		// Clearing old items before each showing lets menuAboutToShow rebuild them from the
		// current selection and the current database state.
		menuManager.setRemoveAllWhenShown(true);
		menuManager.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(final IMenuManager manager) {
				if (RewriteGraphComposite.this.connection != null && RewriteGraphComposite.this.connection.getConnection() != null) {
					ISelection selection = tableViewer.getSelection();
					if (selection instanceof IStructuredSelection) {
						Object element = ((IStructuredSelection)selection).getFirstElement();
						String ruleDesc = "";
						if (element instanceof ActivePlan) {
							ruleDesc = ((ActivePlan)element).getModel().getSource().getRule();
						} else if (element instanceof String) {
							ruleDesc = (String)element;
						} else {
							return;
						}

						ResultSet rs = null;
						try {
							if (RewriteGraphComposite.this.checkEnabledStatement == null) {
								RewriteGraphComposite.this.checkEnabledStatement = RewriteGraphComposite.this.connection
										.prepareStatement("SELECT IS_ENABLED FROM \"SYS\".\"M_DEV_SQL_REWRITE_RULES\" WHERE DESCRIPTION = ?");
							}
							RewriteGraphComposite.this.checkEnabledStatement.setString(1, ruleDesc);
							rs = RewriteGraphComposite.this.checkEnabledStatement.executeQuery();
							if (rs.next()) {
								String isEnabled = rs.getString(1);
								// Boolean.valueOf ignores case: "TRUE" gives true, so the action
								// gets false and reads "Disable"; "FALSE" or null gives an
								// "Enable" action.
								manager.add(new RuleConfigAction(tableViewer, !Boolean.valueOf(isEnabled)));
							}
						} catch (SQLException e) {
							ExceptionManager.getInstance().handleException(e, logger);
						} finally {
							// close resources
							if (rs != null) {
								// Only the result set is closed here; the statement stays cached
								// in its field for the next menu.
								try {
									rs.close();
								} catch (SQLException e) {
									ExceptionManager.getInstance().handleException(e, logger);
								}
							}
						}
					}
				}
			}
		});
		Menu contextMenu = menuManager.createContextMenu(tableViewer.getTable());
		tableViewer.getTable().setMenu(contextMenu);
	}

	/**
	 * One menu item that switches the rule selected in its viewer on or off; both its label and
	 * the SET value come from isEnable.
	 */
	public class RuleConfigAction extends Action {

		private boolean isEnable;

		private TableViewer tableViewer;

		/**
		 * @param isEnable true to enable a disabled rule, false to disable a enabled rule
		 */
		private RuleConfigAction(final TableViewer tableViewer, final boolean isEnable) {
			if (isEnable) {
				setText("Enable");
			} else {
				setText("Disable");
			}
			this.isEnable = isEnable;
			this.tableViewer = tableViewer;
		}

		@Override
		public void run() {
			// A confirmation appears only when configureRule returns a non-blank description; null
			// means nothing was changed.
			ISelection selection = tableViewer.getSelection();
			if (selection instanceof IStructuredSelection) {
				String ruleDesc = configureRule(selection);
				if (!StringUtils.isNullOrEmptyAfterTrim(ruleDesc)) {
					MessageDialog.openInformation(Display.getCurrent().getActiveShell(), "Information", (isEnable ? "Enabled " : "Disabled ")
							+ "rule (" + ruleDesc + ") successfully.");
				}
			}
		}

		/**
		 * @return rule in description
		 */
		public String configureRule(final ISelection selection) {
			// The lookup covers only rows with INDISPENSABLE = 'FALSE'. A match runs SET and
			// returns the description, and no match shows an error and returns null. An
			// SQLException goes to ExceptionManager, and the method also returns null.
			Object element = ((IStructuredSelection)selection).getFirstElement();
			String ruleDesc = "";
			if (element instanceof ActivePlan) {
				ruleDesc = ((ActivePlan)element).getModel().getSource().getRule();
			} else if (element instanceof String) {
				ruleDesc = (String)element;
			} else {
				return null;
			}

			PreparedStatement setterStmt = null;
			ResultSet rs = null;
			try {
				// Prepared lazily and kept in the outer composite, so every action instance shares
				// it until dispose.
				if (RewriteGraphComposite.this.ruleNameStatement == null) {
					RewriteGraphComposite.this.ruleNameStatement = RewriteGraphComposite.this.connection
							.prepareStatement("SELECT RULE_NAME FROM \"SYS\".\"M_DEV_SQL_REWRITE_RULES\" WHERE INDISPENSABLE = 'FALSE' AND DESCRIPTION = ?");
				}
				RewriteGraphComposite.this.ruleNameStatement.setString(1, ruleDesc);
				rs = RewriteGraphComposite.this.ruleNameStatement.executeQuery();
				if (rs.next()) {
					String ruleName = rs.getString(1);
					// escape quotes so the name stays inside the string literal
					String escapedRuleName = ruleName == null ? null : ruleName.replace("'", "''");
					// For a rule name my_rule with isEnable true, the finished text is SET
					// 'my_rule' = 'ON'.
					String query = "SET '%s' = '" + (isEnable ? "ON" : "OFF") + "'";
					// Unlike the cached lookup, this statement is created per call and closed in
					// the finally block.
					setterStmt = RewriteGraphComposite.this.connection.prepareStatement(String.format(query, escapedRuleName));
					setterStmt.execute();
					return ruleDesc;
				} else {
					MessageDialog.openError(Display.getCurrent().getActiveShell(), Messages.ERROR_XTIT,
							"The rule is either indispensable or not configurable.");
				}
			} catch (SQLException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			} finally {
				// close resources
				if (rs != null) {
					try {
						rs.close();
					} catch (SQLException e) {
						ExceptionManager.getInstance().handleException(e, logger);
					}
				}
				if (setterStmt != null) {
					try {
						setterStmt.close();
					} catch (SQLException e) {
						ExceptionManager.getInstance().handleException(e, logger);
					}
				}
			}
			return null;
		}
	}

	/**
	 * An element missing from activePlans has index -1 and sorts first; with plans [p0, p1, p2],
	 * p0 comes before p2.
	 */
	private class RuleSequenceSorter extends ViewerComparator {
		@Override
		public int compare(final Viewer viewer, final Object e1, final Object e2) {
			return Integer.valueOf(activePlans.indexOf((ActivePlan)e1)).compareTo(activePlans.indexOf((ActivePlan)e2));
		}
	}

	@Override
	public void dispose() {
		// Each cached statement is closed in its own try, so a failure on one still lets the other
		// close before super.dispose.
		if (this.ruleNameStatement != null) {
			try {
				this.ruleNameStatement.close();
			} catch (SQLException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			}
		}
		if (this.checkEnabledStatement != null) {
			try {
				this.checkEnabledStatement.close();
			} catch (SQLException e) {
				ExceptionManager.getInstance().handleException(e, logger);
			}
		}
		super.dispose();
	}

	public Button getHideButton() {
		return hideButton;
	}

	/**
	 * Every operator is kept unless the hide preference is on and a previous step's plan exists.
	 */
	private class OperatorListViewerFilter extends ViewerFilter {
		@Override
		public boolean select(final Viewer viewer, final Object parentElement, final Object element) {
			final IPreferenceStore preferenceStore = BaseActivator.getDefault().getPreferenceStore();
			if (preferenceStore.getBoolean("stepwise_plan_hide_trivial_changes") && RewriteGraphComposite.this.prevSeqActivePlan != null) {
				OperatorSource operatorSource = ((IOperator)element).getOperatorSource();
				// Operators are matched across steps by source id; an operator absent from the
				// previous plan is always shown.
				IOperator prevOperator = RewriteGraphComposite.this.prevSeqActivePlan.getOperator(operatorSource.getId());
				if (prevOperator != null) {
					String prevJSonString = prevOperator.getOperatorSource().getDetailedJSONString();
					String currJSonString = operatorSource.getDetailedJSONString();
					// A row is hidden when both strings are null or blank, or when they are equal.
					// With prev "x" and curr "x", the row is hidden. With prev null and curr "x",
					// or with prev "x" and curr null, the row is kept.
					if (StringUtils.isNullOrEmptyAfterTrim(prevJSonString) && StringUtils.isNullOrEmptyAfterTrim(currJSonString)) {
						return false;
					}
					if (prevJSonString == null) {
						if (currJSonString == null) {
							return false;
						}
					} else {
						if (prevJSonString.equals(currJSonString)) {
							return false;
						}
					}
				}
			}
			return true;
		}
	}
}
