/*
 * Shows per-statement execution statistics in a JFace tree table whose visible columns come from a
 * preference string of column ids separated by semicolons. createTreeColumns reads that
 * preference, writing a default that lists every id when it is empty. For each id it builds one
 * column whose sorter and label provider both switch on the id, so COLUMN_HEADERS, COLUMN_WEIGHTS
 * and both switches must stay in step. StmtStatisticsGroup rows show averages, minimums or
 * maximums in some columns where a plain statement shows its own value, and sorting compares the
 * same values. The content provider walks statement children unless flat layout is on, and a
 * double-click opens a detail dialog for the clicked cell's text.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.graph.GraphActivator;
import com.sap.ndb.planviz.graph.dialog.ColumnDetailDialog;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.model.sqlscript.StmtStatistics;
import com.sap.ndb.planviz.model.sqlscript.StmtStatisticsGroup;
import com.sap.ndb.planviz.swt.component.table.AbstractInvertableTableSorter;
import com.sap.ndb.planviz.swt.component.table.TreeSortSelectionListener;
import com.sap.ndb.planviz.swt.component.table.TreeUtil;

import java.util.List;

import org.eclipse.jface.util.Util;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

public class StmtStatisticsTreeComposite extends Composite {
	/**
	 * Shared by every instance because it is static; handed to the detail dialog only when the
	 * double-clicked column is the execution plan column, so plan text is shown in a monospaced
	 * font.
	 */
	private static final Font COURIER_FONT = new Font(Display.getDefault(),
			"Courier New", 10, SWT.NORMAL);

	/**
	 * Appended to the time and memory headers, so the execution time header reads as its message
	 * text followed by " (ms)".
	 */
	private static final String TIME_UNIT = " (ms)";
	private static final String MEMORY_UNIT = " (B)";

	/**
	 * Indexed by column id 0 to 20; the same id selects the weight, the sort case and the text
	 * case, and the preference stores these ids, so reordering entries changes the meaning of
	 * saved preferences.
	 */
	public static final String[] COLUMN_HEADERS = { "SQL", // $NON-NLS-1$
			Messages.LINE_NUMBER_XCOL,
			Messages.EXECUTION_COUNT_XCOL,
			Messages.EXECUTION_TIME_XCOL + TIME_UNIT,
			Messages.AVG_EXECUTION_TIME_XCOL + TIME_UNIT,
			Messages.COMPILE_TIME_XCOL + TIME_UNIT,
			Messages.AVG_COMPILE_TIME_XCOL + TIME_UNIT,
			Messages.TOTAL_MEMORY_USAGE_XCOL + MEMORY_UNIT,
			Messages.AVG_MEMORY_USAGE_XCOL + MEMORY_UNIT,
			Messages.RESULT_SIZE_XCOL,
			Messages.AVG_RESULT_SIZE_XCOL,
			Messages.MIN_EXECUTION_TIME_XCOL + TIME_UNIT,
			Messages.MAX_EXECUTION_TIME_XCOL + TIME_UNIT,
			Messages.MIN_COMPILE_TIME_XCOL + TIME_UNIT,
			Messages.MAX_COMPILE_TIME_XCOL + TIME_UNIT,
			Messages.MIN_MEMORY_USAGE_XCOL + MEMORY_UNIT,
			Messages.MAX_MEMORY_USAGE_XCOL + MEMORY_UNIT,
			Messages.MIN_RESULT_SIZE_XCOL,
			Messages.MAX_RESULT_SIZE_XCOL,
			Messages.EXECUTION_PLAN_XCOL,
			Messages.COMMENT_XCOL,
	};

	/**
	 * One weight per header id; createTreeColumns multiplies it by 5 for the size argument, so SQL
	 * gets 350 and line number gets 50.
	 */
	private static final int[] COLUMN_WEIGHTS = { 70, 10, 20, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 30, 70, 70};

	/**
	 * Built once in the constructor; reloadTreeColumns only swaps its columns, so input and
	 * expansion state live on this one viewer.
	 */
	private TreeViewer treeViewer;

	/**
	 * Re-read from the preferences on each createTreeColumns call; column 0 uses it to choose
	 * between getSql and getSqlWithoutComment, for both sort order and displayed text.
	 */
	private boolean addComment;

	/**
	 * Column ids as strings in display order, so tree column i shows id usingColumns[i]; the
	 * double-click handler depends on that match.
	 */
	private String[] usingColumns;
	
	/**
	 * When true the content provider reports no children, so only top-level elements show; the
	 * setter only stores the flag, so the tree changes the next time the viewer asks the provider,
	 * for example after a refresh.
	 */
	private boolean isFlatLayout = false;

	/**
	 * No input is set here; callers supply it through getTreeViewer. The content provider is
	 * installed before the columns are built and the mouse listener is added last.
	 */
	public StmtStatisticsTreeComposite(Composite parent, int style) {
		super(parent, style);

		setLayout(new GridLayout());
		setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// MULTI permits several selected rows, and FULL_SELECTION highlights the whole row rather
		// than the first cell.
		treeViewer = new TreeViewer(this, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL
				| SWT.BORDER | SWT.FULL_SELECTION);

		treeViewer.getControl().setLayoutData(
				new GridData(SWT.FILL, SWT.FILL, true, true));

		final Tree tree = treeViewer.getTree();
		tree.setLinesVisible(true);
		tree.setHeaderVisible(true);

		treeViewer.setContentProvider(new StmtStatisticsContentProvider());

		// create the columns from the stored column preference
		createTreeColumns();

		addMouseListener();
	}

	/**
	 * Appends one column per listed id to the tree without removing existing ones, so
	 * reloadTreeColumns has to dispose the old columns afterwards.
	 */
	private void createTreeColumns() {
		
	    // An Eclipse preference store returns an empty string for an unset string key, which the
	    // next check treats like a missing value.
	    String cols = GraphActivator.getDefault().getPreferenceStore().getString("stmt_stat_visible_column"); //$NON-NLS-1$
		if (cols == null || "".equals(cols)) {
			int count = COLUMN_HEADERS.length;
			usingColumns = new String[count];
			StringBuffer sb = new StringBuffer();
			// Builds the default "0;1;...;20;" and the matching id array at the same time; the
			// trailing semicolon is harmless because split drops trailing empty pieces.
			for (int i=0; i<count; i++) {
				sb.append(i+";"); //$NON-NLS-1$
				usingColumns[i] = String.valueOf(i);
			}
	          
	       // Saves the default so later loads take the split branch and get the same 21 ids.
	       GraphActivator.getDefault().getPreferenceStore().setValue("stmt_stat_visible_column", sb.toString()); //$NON-NLS-1$
		} else {
			// Each piece must parse as an integer from 0 to 20; other text fails in parseInt, and
			// an out-of-range id fails when indexing COLUMN_HEADERS.
			usingColumns = cols.split(";");
		}
		
		addComment = GraphActivator.getDefault().getPreferenceStore().getBoolean("stmt_stat_add_comment"); //$NON-NLS-1$
		
		for (int index = 0; index < usingColumns.length; index++) {

			// Final so the anonymous sorter and label provider below can capture it, giving each
			// column its own id.
			final int temp = Integer.parseInt(usingColumns[index]);
			
			TreeSortSelectionListener listener = TreeUtil.createTreeViewerColumn(
					treeViewer, null, COLUMN_HEADERS[temp],
					COLUMN_WEIGHTS[temp] * 5, new AbstractInvertableTableSorter() {
						// Both arguments must be StmtStatistics to be compared by this column; for
						// mixed group/statement pairs the group's aggregate is compared with the
						// statement's own value, which is the same value the text shows.
						public int compare(Viewer viewer, Object e1, Object e2) {
							if (e1 instanceof StmtStatistics
									&& e2 instanceof StmtStatistics) {

								StmtStatistics c1 = (StmtStatistics) e1;
								StmtStatistics c2 = (StmtStatistics) e2;

								switch (temp) {
								// Compares full SQL or SQL without comments, depending on the
								// addComment setting read when the columns were built.
								case 0:
									if (addComment) {
										return Util.compare(c1.getSql(), c2.getSql());
									} else {
										return Util.compare(c1.getSqlWithoutComment(), c2.getSqlWithoutComment());
									}
								case 1:
									return Util.compare(c1.getLineNo(), c2.getLineNo());
								case 2:
									return Util.compare(c1.getExecutionCount(), c2
											.getExecutionCount());
								case 3:
									return Util.compare(c1.getTotExecutionTime(), c2
											.getTotExecutionTime());
								// Four cases: group against group compares averages; group against
								// statement compares the group average with the statement total;
								// statement against group is the reverse; two statements compare
								// totals.
								case 4:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getAvgExecutionTime(), g2
													.getAvgExecutionTime());
										} else {
											return Util.compare(g1.getAvgExecutionTime(), c2
													.getTotExecutionTime());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getTotExecutionTime(), g2
												.getAvgExecutionTime());
									}
									
									return Util.compare(c1.getTotExecutionTime(), c2
											.getTotExecutionTime());
								case 5:
									return Util.compare(c1.getCompileTime(), c2
											.getCompileTime());
								// Same four-way pattern as the average execution time column,
								// using average compile time for groups and compile time for
								// statements.
								case 6:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getAvgCompileTime(), g2
													.getAvgCompileTime());
										} else {
											return Util.compare(g1.getAvgCompileTime(), c2
													.getCompileTime());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getCompileTime(), g2
												.getAvgCompileTime());
									}
									
									return Util.compare(c1.getCompileTime(), c2
											.getCompileTime());
								case 7:
									return Util.compare(c1.getAllocatedSize(), c2
											.getAllocatedSize());
								// Groups compare by average memory usage; statements compare by
								// allocated size.
								case 8:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getAvgMemoryUsage(), g2
													.getAvgMemoryUsage());
										} else {
											return Util.compare(g1.getAvgMemoryUsage(), c2
													.getAllocatedSize());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getAllocatedSize(), g2
												.getAvgMemoryUsage());
									}
									
									return Util.compare(c1.getAllocatedSize(), c2
											.getAllocatedSize());
								case 9:
									return Util.compare(c1.getResultSize(), c2
											.getResultSize());
								// Groups compare by average result size; statements compare by
								// result size.
								case 10:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getAvgResultSize(), g2
													.getAvgResultSize());
										} else {
											return Util.compare(g1.getAvgResultSize(), c2
													.getResultSize());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getResultSize(), g2
												.getAvgResultSize());
									}
									
									return Util.compare(c1.getResultSize(), c2
											.getResultSize());
								// Columns 11 and 12 compare a group's minimum or maximum execution
								// time with a statement's total execution time, matching what
								// their labels show.
								case 11:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMinExecutionTime(), g2
													.getMinExecutionTime());
										} else {
											return Util.compare(g1.getMinExecutionTime(), c2
													.getTotExecutionTime());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getTotExecutionTime(), g2
												.getMinExecutionTime());
									}
									
									return Util.compare(c1.getTotExecutionTime(), c2
											.getTotExecutionTime());
								case 12:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMaxExecutionTime(), g2
													.getMaxExecutionTime());
										} else {
											return Util.compare(g1.getMaxExecutionTime(), c2
													.getTotExecutionTime());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getTotExecutionTime(), g2
												.getMaxExecutionTime());
									}
									
									return Util.compare(c1.getTotExecutionTime(), c2
											.getTotExecutionTime());
								// Columns 13 to 18 follow the same pattern: the group minimum or
								// maximum of compile time, memory or result size against the
								// statement's compile time, allocated size or result size.
								case 13:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMinCompileTime(), g2
													.getMinCompileTime());
										} else {
											return Util.compare(g1.getMinCompileTime(), c2
													.getCompileTime());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getCompileTime(), g2
												.getMinCompileTime());
									}
									
									return Util.compare(c1.getCompileTime(), c2
											.getCompileTime());
								case 14:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMaxCompileTime(), g2
													.getMaxCompileTime());
										} else {
											return Util.compare(g1.getMaxCompileTime(), c2
													.getCompileTime());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getCompileTime(), g2
												.getMaxCompileTime());
									}
									
									return Util.compare(c1.getCompileTime(), c2
											.getCompileTime());
								case 15:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMinMemoryUsage(), g2
													.getMinMemoryUsage());
										} else {
											return Util.compare(g1.getMinMemoryUsage(), c2
													.getAllocatedSize());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getAllocatedSize(), g2
												.getMinMemoryUsage());
									}
									
									return Util.compare(c1.getAllocatedSize(), c2
											.getAllocatedSize());
								case 16:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMaxMemoryUsage(), g2
													.getMaxMemoryUsage());
										} else {
											return Util.compare(g1.getMaxMemoryUsage(), c2
													.getAllocatedSize());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getAllocatedSize(), g2
												.getMaxMemoryUsage());
									}
									
									return Util.compare(c1.getAllocatedSize(), c2
											.getAllocatedSize());
								case 17:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMinResultSize(), g2
													.getMinResultSize());
										} else {
											return Util.compare(g1.getMinResultSize(), c2
													.getResultSize());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getResultSize(), g2
												.getMinResultSize());
									}
									
									return Util.compare(c1.getResultSize(), c2
											.getResultSize());
								case 18:
									if (e1 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g1 = (StmtStatisticsGroup) e1;
										if (e2 instanceof StmtStatisticsGroup) {
											StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
											return Util.compare(g1.getMaxResultSize(), g2
													.getMaxResultSize());
										} else {
											return Util.compare(g1.getMaxResultSize(), c2
													.getResultSize());
										}
									}
									
									if (e2 instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g2 = (StmtStatisticsGroup) e2;
										return Util.compare(c1.getResultSize(), g2
												.getMaxResultSize());
									}
									
									return Util.compare(c1.getResultSize(), c2
											.getResultSize());
								// Plan and comment are compared as returned by the model, with no
								// null substitution here.
								case 19:
									return Util.compare(c1.getPlan(), c2
											.getPlan());
								case 20:
									return Util.compare(c1.getComment(), c2
											.getComment());

								default:
									break;
								}
							}
							// Reached for elements that are not both StmtStatistics and for ids
							// outside the cases, so such pairs always report the first as smaller.
							return -1;
						}
					}, new ColumnLabelProvider() {
						@Override
						public String getText(Object element) {
							// Non-StmtStatistics elements fall through to the default label text
							// at the end.
							if (element instanceof StmtStatistics) {
								StmtStatistics s = (StmtStatistics) element;

								switch (temp) {
								case 0:
									if (addComment) {
										// Null SQL shows as blank; newlines become tabs so
										// multi-line SQL fits on one row.
										return s.getSql() == null ? "" : s.getSql() //$NON-NLS-1$
												.replaceAll("\n", "\t"); //$NON-NLS-1$ //$NON-NLS-2$
									} else {
										return s.getSqlWithoutComment() == null ? "" : s.getSqlWithoutComment() //$NON-NLS-1$
												.replaceAll("\n", "\t"); //$NON-NLS-1$ //$NON-NLS-2$
									}
								case 1:
									// Any negative line number, including -99, is shown as blank.
									return s.getLineNo() == -99 || s.getLineNo() < 0 ? ""
											: String.valueOf(s.getLineNo());
								case 2:
									return s.getExecutionCount() == -99 ? ""
											: s.getExecutionCount() < 0 ? "" : String
													.valueOf(s.getExecutionCount());
								// Times are divided by 1000 before formatting, so a stored 2500 is
								// formatted as 2.5.
								case 3:
									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getTotExecutionTime() / 1000d);
								case 4:
									// A group row shows its average; a plain statement shows its
									// total execution time in this column.
									if (element instanceof StmtStatisticsGroup) {
										return CommonConstants.DECIMAL_FORMAT_3
												.format(((StmtStatisticsGroup) s)
														.getAvgExecutionTime() / 1000d);
									}

									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getTotExecutionTime() / 1000d);
								case 5:
									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getCompileTime() / 1000d);
								case 6:
									if (element instanceof StmtStatisticsGroup) {
										return CommonConstants.DECIMAL_FORMAT_3
												.format(((StmtStatisticsGroup) s)
														.getAvgCompileTime() / 1000d);
									}

									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getCompileTime() / 1000d);
								case 7:
									// Sizes are cast to double for DECIMAL_FORMAT_1; negative
									// values show as blank.
									return s.getAllocatedSize() == -99 ? ""
											: s.getAllocatedSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1
													.format((double) s.getAllocatedSize());
								case 8:
									// A group shows its average memory usage, blank when negative;
									// a plain statement falls back to its allocated size.
									if (element instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g = (StmtStatisticsGroup) element;
										return g.getAvgMemoryUsage() == -99 ? ""
												: g.getAvgMemoryUsage() < 0 ? ""
														: CommonConstants.DECIMAL_FORMAT_1
																.format((double) g
																		.getAvgMemoryUsage());
									}

									return s.getAllocatedSize() == -99 ? ""
											: s.getAllocatedSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1
													.format((double) s.getAllocatedSize());
								case 9:
									return s.getResultSize() == -99 ? ""
											: s.getResultSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1.format((double) s
													.getResultSize());
								case 10:
									// A group shows its average result size, blank when negative;
									// a plain statement falls back to its result size.
									if (element instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g = (StmtStatisticsGroup) element;
										return g.getAvgResultSize() == -99 ? ""
												: g.getAvgResultSize() < 0 ? ""
														: CommonConstants.DECIMAL_FORMAT_1
																.format((double) g
																		.getAvgResultSize());
									}

									return s.getResultSize() == -99 ? ""
											: s.getResultSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1.format((double) s
													.getResultSize());
								// Columns 11 to 14 show a group's minimum or maximum time and
								// otherwise the statement's own total execution or compile time,
								// each divided by 1000.
								case 11:
									if (element instanceof StmtStatisticsGroup) {
										return CommonConstants.DECIMAL_FORMAT_3
												.format(((StmtStatisticsGroup) s)
														.getMinExecutionTime() / 1000d);
									}

									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getTotExecutionTime() / 1000d);
								case 12:
									if (element instanceof StmtStatisticsGroup) {
										return CommonConstants.DECIMAL_FORMAT_3
												.format(((StmtStatisticsGroup) s)
														.getMaxExecutionTime() / 1000d);
									}

									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getTotExecutionTime() / 1000d);
								case 13:
									if (element instanceof StmtStatisticsGroup) {
										return CommonConstants.DECIMAL_FORMAT_3
												.format(((StmtStatisticsGroup) s)
														.getMinCompileTime() / 1000d);
									}

									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getCompileTime() / 1000d);
								case 14:
									if (element instanceof StmtStatisticsGroup) {
										return CommonConstants.DECIMAL_FORMAT_3
												.format(((StmtStatisticsGroup) s)
														.getMaxCompileTime() / 1000d);
									}

									return CommonConstants.DECIMAL_FORMAT_3.format(s
											.getCompileTime() / 1000d);
								// Columns 15 to 18 show a group's minimum or maximum memory or
								// result size, blank when negative, and otherwise the statement's
								// own allocated or result size.
								case 15:
									if (element instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g = (StmtStatisticsGroup) element;
										return g.getMinMemoryUsage() == -99 ? ""
												: g.getMinMemoryUsage() < 0 ? ""
														: CommonConstants.DECIMAL_FORMAT_1
																.format((double) g
																		.getMinMemoryUsage());
									}

									return s.getAllocatedSize() == -99 ? ""
											: s.getAllocatedSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1
													.format((double) s.getAllocatedSize());
								case 16:
									if (element instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g = (StmtStatisticsGroup) element;
										return g.getMaxMemoryUsage() == -99 ? ""
												: g.getMaxMemoryUsage() < 0 ? ""
														: CommonConstants.DECIMAL_FORMAT_1
																.format((double) g
																		.getMaxMemoryUsage());
									}

									return s.getAllocatedSize() == -99 ? ""
											: s.getAllocatedSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1
													.format((double) s.getAllocatedSize());
								case 17:
									if (element instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g = (StmtStatisticsGroup) element;
										return g.getMinResultSize() == -99 ? ""
												: g.getMinResultSize() < 0 ? ""
														: CommonConstants.DECIMAL_FORMAT_1
																.format((double) g
																		.getMinResultSize());
									}

									return s.getResultSize() == -99 ? ""
											: s.getResultSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1.format((double) s
													.getResultSize());
								case 18:
									if (element instanceof StmtStatisticsGroup) {
										StmtStatisticsGroup g = (StmtStatisticsGroup) element;
										return g.getMaxResultSize() == -99 ? ""
												: g.getMaxResultSize() < 0 ? ""
														: CommonConstants.DECIMAL_FORMAT_1
																.format((double) g
																		.getMaxResultSize());
									}

									return s.getResultSize() == -99 ? ""
											: s.getResultSize() < 0 ? "" : CommonConstants.DECIMAL_FORMAT_1.format((double) s
													.getResultSize());
								case 19:
									// Null plan or comment shows as blank, keeping every cell text
									// non-null for StmtStatistics rows.
									return s.getPlan() == null ? ""
											: s.getPlan();
								case 20:
									return s.getComment() == null ? ""
											: s.getComment();

								default:
									break;
								}
							}

							// For other elements ColumnLabelProvider gives the element's toString,
							// or an empty string for null.
							return super.getText(element);
						}

					}, 1024, false, true);

			TreeColumn col = listener.getColumn();

			// Ids 1 to 18 hold numbers and are right-aligned; SQL, plan and comment keep the
			// default alignment.
			switch (temp) {
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
				col.setAlignment(SWT.RIGHT);

				break;

			default:
				break;
			}
		}

		// Installed after the columns are built; each reload installs a new one.
		treeViewer.setSorter(new ViewerSorter());
		
		// NO_RECREATE keeps one tooltip window and updates it instead of creating a new one for
		// each cell.
		ColumnViewerToolTipSupport.enableFor(treeViewer, ToolTip.NO_RECREATE);
	}
	
	
	/**
	 * reload the tree columns
	 */
	public void reloadTreeColumns() {
		// Saved first because replacing the columns and refreshing can change what is expanded;
		// restored at the end.
		TreePath[] paths = treeViewer.getExpandedTreePaths();
		
		// Counted before createTreeColumns appends the new set, so the first colCount columns are
		// exactly the old ones; with 5 old and 8 new there are 13, and five disposals at index 0
		// leave the 8 new.
		final int colCount = treeViewer.getTree().getColumnCount();
		
		createTreeColumns();
		
		// the new columns are appended, so the old ones are always at index 0
		for(int i=0; i<colCount; i++) {
			treeViewer.getTree().getColumn(0).dispose();
		}
		
		// Refreshes after the old columns are gone so labels come from the new providers, then
		// reapplies the saved expansion.
		treeViewer.refresh();
		
		treeViewer.setExpandedTreePaths(paths);
	}

	/**
	 * Accepts an Object[] or a List as root input, and StmtStatistics nodes below it.
	 */
	private class StmtStatisticsContentProvider implements ITreeContentProvider {

		public void dispose() {
			// do nothing
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IContentProvider#inputChanged (org.eclipse
		 * .jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			// do nothing
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.IStructuredContentProvider#getElements
		 * (java.lang.Object)
		 */
		public Object[] getElements(Object parentElement) {
			// Serves both roots and children: a statement yields its children as an array, or null
			// when the list is empty or flat layout is on.
			if (parentElement instanceof StmtStatistics) {
				List<StmtStatistics> children = ((StmtStatistics) parentElement)
						.getChildren();
				
				if (isFlatLayout) {
					return null;
				}
				
				// Expects getChildren to return a non-null list; a null list would fail at size.
				return children.size() > 0 ? (StmtStatistics[]) children
						.toArray(new StmtStatistics[children.size()]) : null;
			}

			// Array input is returned as is; a List input is copied into a new array.
			if (parentElement instanceof Object[]) {
				Object[] objs = (Object[]) parentElement;

				return objs;
			}
			else if (parentElement instanceof List) {
				List list = (List) parentElement;
				return list.toArray();
			}

			// Any other input shows an empty tree.
			return new Object[] {};

		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITreeContentProvider#getChildren(java
		 * .lang.Object)
		 */
		public Object[] getChildren(Object parentElement) {
			// Delegates so top-level and nested elements follow the same rules, including the
			// flat-layout cutoff.
			return getElements(parentElement);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITreeContentProvider#getParent(java
		 * .lang.Object)
		 */
		public Object getParent(Object element) {
			if (element instanceof StmtStatistics) {
				// Parent links come from the model so the viewer can find an element's path, for
				// example when restoring expanded paths.
				return ((StmtStatistics) element).getParent();
			}

			return null;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * org.eclipse.jface.viewers.ITreeContentProvider#hasChildren(java
		 * .lang.Object)
		 */
		public boolean hasChildren(Object element) {
			// Agrees with getElements: false in flat mode or when the child list is empty, so no
			// expand arrow shows for a node that would return null children.
			if (element instanceof StmtStatistics) {
				List<StmtStatistics> children = ((StmtStatistics) element)
						.getChildren();
				
				if (isFlatLayout) {
					return false;
				}

				return children.size() > 0 ? true : false;
			}

			return false;
		}
	}

	/**
	 * Only double-click is handled; single presses and releases are ignored.
	 */
	private void addMouseListener() {
		treeViewer.getTree().addMouseListener(new MouseListener() {

			public void mouseUp(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
			}

			public void mouseDoubleClick(MouseEvent e) {
				// Maps the click point to a cell; null when the click is outside any cell, such as
				// empty space below the rows.
				ViewerCell cell = treeViewer.getCell(new Point(e.x, e.y));
				if (cell != null) {
					String text = cell.getText();
					if (text != null) {
						// The active shell of the current display becomes the dialog's parent.
						Shell shell = Display.getCurrent().getActiveShell();
						
						// The tree column index is converted to a header id through usingColumns;
						// this holds because columns are created in usingColumns order and old
						// columns are disposed on reload.
						final int temp = Integer.parseInt(usingColumns[cell.getColumnIndex()]);
						
						String colName = COLUMN_HEADERS[temp];

						// The header text doubles as the dialog title and picks the font: only the
						// execution plan column gets COURIER_FONT, all others pass null.
						ColumnDetailDialog dlg = new ColumnDetailDialog(shell,
								colName, text, Messages.EXECUTION_PLAN_XCOL
										.equals(colName) ? COURIER_FONT : null);
						dlg.open();
					}
				}
			}
		});
	}

	/**
	 * Callers use this to set input, refresh and read the selection.
	 */
	public TreeViewer getTreeViewer() {
		return treeViewer;
	}

	/**
	 * Changing this does not refresh the viewer; a refresh is needed before the new layout shows.
	 */
	public void setFlatLayout(boolean isFlatLayout) {
		this.isFlatLayout = isFlatLayout;
	}
	
	public boolean isFlatLayout() {
		return isFlatLayout;
	}
}
