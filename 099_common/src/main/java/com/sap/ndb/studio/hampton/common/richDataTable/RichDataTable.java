/*
 * Builds a JFace table whose columns come from the RichColumn-annotated, no-argument methods
 * declared by an input class. setInputClass records column metadata by label, and createColumns
 * reads the same methods by reflection, ordered by MethodComparator, to add a hidden leading
 * column and then one column per annotated method with alignment, label provider and sorter. Cell
 * text is formatted through beautifyNumber, which shares one static NumberFormat across all
 * tables. init must run before the search-column methods, and the input class must be set before
 * createColumns. Captions and tooltips are looked up as static fields of the messages class.
 */
package com.sap.ndb.studio.hampton.common.richDataTable;

import com.sap.ndb.hampton.common.time.Duration;
import com.sap.ndb.hampton.common.time.TUNIT;
import com.sap.ndb.studio.hampton.common.i18n.Messages;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.Order;
import com.sap.ndb.studio.hampton.common.richDataTable.annotations.RichColumn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Table viewer whose columns are built from the {@link RichColumn} annotated
 * methods of an input class. Each column gets a label provider that renders
 * the method's value according to its column type, and a sorter.
 */
public class RichDataTable extends TableViewer {

	/**
	 * Shared by every table and mutated by beautifyNumber on each call; it must remain a
	 * DecimalFormat because beautifyNumber casts it.
	 */
	private static NumberFormat numberFormat = NumberFormat.getInstance();

	public static final String DEFAULT_CSV_SEPERATOR = ";";

	public static final String DEFAULT_NUMBER_FORMAT = "#,###.###";

	private boolean csvExportEnabled;

	private boolean searchEnabled;

	private boolean sortable;

	private Class inputClass;

	/**
	 * Keyed by label in MethodComparator order; a repeated label replaces the earlier value but
	 * keeps its original position.
	 */
	private Map<String, RichColumn> columnInfo = new LinkedHashMap<String, RichColumn>();

	private String csvColumnSeperator;

	private List<RichDataTableColumn> columns;

	private List<RichDataTableColumn> searchColumns;

	/**
	 * Class whose public static fields hold translated captions; it stays null with the
	 * two-argument constructor, so captions fall back to the raw labels.
	 */
	private Class messages;

	private static final Logger logger = LoggerFactory
			.getLogger(RichDataTable.class.getName());

	/**
	 * Initializes the {@link RichDataTable}
	 * 
	 * @param parent
	 *            parental {@link Composite}
	 * @param style
	 *            style bits of the {@link RichDataTable}
	 */
	public RichDataTable(Composite parent, int style) {
		super(parent, style);
		setContentProvider(new ArrayContentProvider());
	}

	public RichDataTable(Composite parent, int style, Class messages) {
		super(parent, style);
		setContentProvider(new ArrayContentProvider());
		this.messages = messages;
	}

	/**
	 * Resets the flags to their defaults and creates the column lists; addSearchColumn relies on
	 * the list created here.
	 */
	public void init(Composite parent) {
		this.csvExportEnabled = true;
		this.searchEnabled = false;
		this.sortable = true;
		this.csvColumnSeperator = DEFAULT_CSV_SEPERATOR;
		this.searchColumns = new ArrayList<RichDataTableColumn>();
		this.columns = new ArrayList<RichDataTableColumn>();
	}

	/**
	 * Set the rich data class that is supposed to be rendered into the table.
	 * 
	 * @param clazz
	 *            class with {@link RichColumn} metadata
	 */
	@SuppressWarnings("rawtypes")
	public void setInputClass(Class clazz) {
		this.inputClass = clazz;
		this.columnInfo = new LinkedHashMap<String, RichColumn>();
		if (inputClass != null) {
			// Only methods declared by the class itself are read, not inherited ones, and their
			// array order is unspecified, hence the sorted set.
			Method[] methodArray = inputClass.getDeclaredMethods();
			// The TreeSet drops any method the comparator ranks equal to one already added, so two
			// methods with the same Order value leave only one column.
			SortedSet<Method> methods = new TreeSet<Method>(
					new MethodComparator());

			methods.addAll(Arrays.asList(methodArray));
			for (Method method : methods) {
				RichColumn column = method.getAnnotation(RichColumn.class);
				if (column != null) {
					columnInfo.put(column.label(), column);
				}
			}
		}
	}

	public Map<String, RichColumn> getColumnInfo() {
		return columnInfo;
	}

	public void createColumns(final ColumnViewer viewer) {

		this.columns = new ArrayList<RichDataTableColumn>();
		// A zero-width, non-resizable leading column with blank text, which keeps it out of sight.
		RichDataTableColumn col = createTableViewerColumn(new String(), 0, 0);
		col.getColumn().setResizable(false);
		col.setLabelProvider(new ColumnLabelProvider() {
			@Override
			public String getText(Object element) {
				return new String();
			}
		});

		// empty leading column whose sorter keeps the original order
		RichDataTableSorter sorter = new RichDataTableSorter(viewer, col) {
			@Override
			protected int doCompare(Viewer viewer, Object o1, Object o2) {
				return 0;
			}
		};

		this.columns.add(col);

		if (inputClass != null) {
			Method[] methodArray = inputClass.getDeclaredMethods();
			SortedSet<Method> methods = new TreeSet<Method>(
					new MethodComparator());
			methods.addAll(Arrays.asList(methodArray));

			for (final Method method : methods) {
				final RichColumn column = method.getAnnotation(RichColumn.class);
				int i = 0;
				if (column != null) {
					i++;
					col = createTableViewerColumn(getI18nLabel(column.label()),
							getI18nMouseover(column.label()), column.width(), i);
					this.columns.add(col);

					// alignment
					int alignment = 0;
					// AUTO, and any value not listed, derives alignment from the column type.
					switch (column.alignment()) {
					case AUTO:
						alignment = getAutoAlignment(column.type());
						break;
					case LEFT:
						alignment = SWT.LEFT;
						break;
					case RIGHT:
						alignment = SWT.RIGHT;
						break;
					case CENTER:
						alignment = SWT.CENTER;
						break;
					default:
						alignment = getAutoAlignment(column.type());
						break;
					}
					col.getColumn().setAlignment(alignment);

					// set label provider
					col.setLabelProvider(new ColumnLabelProvider() {

						@Override
						public String getText(Object element) {
							try {
								// The annotated method is called on the row object with no
								// arguments; its result is cast according to the declared column
								// type.
								Object result = method.invoke(element);
								switch (column.type()) {
								case TEXT:
									return String.valueOf(result);
								case LONG:
									// With allowNegativeValues false, -1 shows the not-available
									// text, while 1234.5678 under the default pattern shows
									// 1,234.568 in an English locale.
									if ((Long) result < 0 && !column.allowNegativeValues()) { // do not accept negative values
										return Messages.RichDataTable_NOT_AVAILABLE;
									} else {
										return beautifyNumber(result,
												column.numberFormat());
									}
								case DOUBLE:
									if ((Double) result < 0 && !column.allowNegativeValues()) { // do not accept negative values
										return Messages.RichDataTable_NOT_AVAILABLE;
									} else {
										return beautifyNumber(result,
												column.numberFormat());
									}
								case DURATION:
									// Duration object
									return beautifyNumber(
											((Duration) result).getValueAs(column.timeUnit()),
											column.numberFormat());
								case BOOLEAN:
									boolean res = (Boolean) result;
									if (res) {
										return Messages.RichDataTable_TRUE;
									}
									return Messages.RichDataTable_FALSE;
								default:
									return String.valueOf(result);
								}
							} catch (SecurityException e) {
								logger.info("Problem creating rich table columns - security exception",
												e.getLocalizedMessage());
							} catch (IllegalAccessException e) {
								logger.info("Problem creating rich table columns - illegal state",
												e.getLocalizedMessage());
							} catch (IllegalArgumentException e) {
								logger.info("Problem creating rich table columns - illegal argument",
												e.getLocalizedMessage());
							} catch (InvocationTargetException e) {
								logger.info("Problem creating rich table columns - invokation target exception",
										e.getLocalizedMessage());
							}
							return Messages.RichDataTable_NOT_AVAILABLE;
						}
					});

					// set sorter
					new RichDataTableSorter(viewer, col) {
						@Override
						protected int doCompare(Viewer viewer, Object o1,
								Object o2) {
							try {
								// Both rows are replaced by their method results before comparing,
								// so the casts below assume the declared column type.
								o1 = method.invoke(o1);
								o2 = method.invoke(o2);

								switch (column.type()) {
								case TEXT:
									String val1 = (String) o1;
									String val2 = (String) o2;
									return val1.compareToIgnoreCase(val2);
								case LONG:
									long lval1 = (Long) o1;
									long lval2 = (Long) o2;
									// The larger value ranks first: 5 against 3 yields -1.
									return lval1 > lval2 ? -1
											: lval1 == lval2 ? 0 : 1;
								case DOUBLE:
									double dval1 = (Double) o1;
									double dval2 = (Double) o2;
									return dval1 > dval2 ? -1
											: dval1 == dval2 ? 0 : 1;
								case DURATION:
									Duration dur1 = (Duration) o1;
									Duration dur2 = (Duration) o2;
									// Durations are compared in nanoseconds, so different units
									// compare correctly.
									return dur1.getValueAs(TUNIT.nsecs) > dur2
											.getValueAs(TUNIT.nsecs) ? -1
											: dur1.getValueAs(TUNIT.nsecs) == dur2
													.getValueAs(TUNIT.nsecs) ? 0
													: 1;
								case BOOLEAN:
									boolean bval1 = (Boolean) o1;
									boolean bval2 = (Boolean) o2;
									// false ranks before true; equal values yield 0.
									return bval1 == bval2 ? 0 : bval1 ? 1 : -1;
								default:
									val1 = (String) o1;
									val2 = (String) o2;
									return val1.compareToIgnoreCase(val2);
								}
							} catch (IllegalAccessException e) {
								logger.info("Problem creating rich table columns - illegal state",
												e.getLocalizedMessage());
							} catch (IllegalArgumentException e) {
								logger.info("Problem creating rich table columns - illegal argument",
												e.getLocalizedMessage());
							} catch (InvocationTargetException e) {
								logger.info("Problem creating rich table columns - invokation target exception",
										e.getLocalizedMessage());
							}
							// A reflection failure treats the pair as equal.
							return 0;
						};
					};
				}
			}
			sorter.setSorter(sorter, 1);
		}
	}

	/**
	 * Formats a number with the given pattern, or with DEFAULT_NUMBER_FORMAT when the pattern is
	 * null; a null number yields an empty string.
	 */
	public static String beautifyNumber(Object number, String format) {

		if (number == null) {
			return new String(); // empty string for null objects
		}
		if (format == null) {
			format = DEFAULT_NUMBER_FORMAT;
		}
		try {
			DecimalFormat decimalFormat = (DecimalFormat) numberFormat;
			BigDecimal bd = getBigDecimal(number);
			// Applying the pattern changes the shared format, so the last pattern applied stays on
			// it for any other caller of getNumberFormat.
			decimalFormat.applyPattern(format);
			return decimalFormat.format(bd);
		} catch (NumberFormatException e) {
			logger.debug("not a number, returning empy String", number);
			return new String();
		}
	}

	/**
	 * Text aligns left, LONG, DOUBLE and DURATION align right, and BOOLEAN is centred; any other
	 * type falls back to left.
	 */
	public static int getAutoAlignment(RichDataTableColumn.ColumnType type) {
		switch (type) {
		case TEXT:
			return SWT.LEFT;
		case LONG:
			return SWT.RIGHT;
		case DOUBLE:
			return SWT.RIGHT;
		case BOOLEAN:
			return SWT.CENTER;
		case DURATION:
			return SWT.RIGHT;
		}
		return SWT.LEFT;
	}

	private RichDataTableColumn createTableViewerColumn(String title, int bound,
			int colNumber) {
		return createTableViewerColumn(title, null, bound, colNumber);
	}

	/**
	 * Adds a column to this table that is resizable and movable, with its width set to bound; the
	 * tooltip is set only when text is given.
	 */
	private RichDataTableColumn createTableViewerColumn(String title,
			String mouseOverTxt, int bound, int colNumber) {
		final RichDataTableColumn viewerColumn = new RichDataTableColumn(this,
				SWT.NONE);
		final TableColumn column = viewerColumn.getColumn();
		column.setText(title);
		column.setWidth(bound);
		column.setResizable(true);
		column.setMoveable(true);
		if (mouseOverTxt != null) {
			column.setToolTipText(mouseOverTxt);
		}
		return viewerColumn;
	}

	/**
	 * Reads the static field of the messages class whose name equals the annotation label and
	 * returns its string form; any failure, including a null messages class, returns the label
	 * unchanged.
	 */
	public String getI18nLabel(String labelAnnotation) {
		try {
			return messages.getField(labelAnnotation).get(null).toString();
		} catch (IllegalArgumentException e) {
			logger.debug(
					"cannot find i18n caption text for column (wrong argument), using default caption",
					e.getLocalizedMessage());
		} catch (IllegalAccessException e) {

			logger.debug(
					"cannot find i18n caption text for column (no access), using default caption",
					e.getLocalizedMessage());
		} catch (NoSuchFieldException e) {
			logger.debug(
					"cannot find i18n caption text for column (no such field), using default caption",
					e.getLocalizedMessage());
		} catch (SecurityException e) {
			logger.debug(
					"cannot find i18n caption text for column (security), using default caption",
					e.getLocalizedMessage());
		} catch (NullPointerException e) {
			logger.debug(
					"cannot find i18n caption text for column (no messages?), using default caption",
					e.getLocalizedMessage());
		}

		return labelAnnotation;
	}

	/**
	 * Uses the field named label plus "_MOUSEOVER"; on failure it returns an empty string rather
	 * than null, so the column still receives an empty tooltip.
	 */
	public String getI18nMouseover(String labelAnnotation) {
		try {
			return messages.getField(labelAnnotation + "_MOUSEOVER").get(null)
					.toString();

		} catch (IllegalArgumentException e) {
			logger.debug(
					"cannot find i18n mouseover text for column (wrong argument), using default caption",
					e.getLocalizedMessage());
		} catch (IllegalAccessException e) {

			logger.debug(
					"cannot find i18n mouseover text for column (no access), using default caption",
					e.getLocalizedMessage());
		} catch (NoSuchFieldException e) {
			logger.debug(
					"cannot find i18n mouseover text for column (no such field), using default caption",
					e.getLocalizedMessage());
		} catch (SecurityException e) {
			logger.debug(
					"cannot find i18n mouseover text for column (security), using default caption",
					e.getLocalizedMessage());
		} catch (NullPointerException e) {
			logger.debug(
					"cannot find i18n mouseover text for column (no messages?), using default caption",
					e.getLocalizedMessage());
		}
		return new String();
	}

	/**
	 * Converts BigDecimal, String, BigInteger or any other Number; other types and null yield
	 * null.
	 */
	public static BigDecimal getBigDecimal(Object value) {
		BigDecimal ret = null;
		if (value != null) {
			if (value instanceof BigDecimal) {
				ret = (BigDecimal) value;
			} else if (value instanceof String) {
				ret = new BigDecimal((String) value);
			} else if (value instanceof BigInteger) {
				ret = new BigDecimal((BigInteger) value);
			} else if (value instanceof Number) {
				// new BigDecimal(double) keeps the exact binary value, so 0.1 becomes
				// 0.1000000000000000055...; the format pattern's rounding hides this, but longs
				// above 2^53 lose digits.
				ret = new BigDecimal(((Number) value).doubleValue());
			}
		}
		return ret;
	}

	public static NumberFormat getNumberFormat() {
		return numberFormat;
	}

	public static void setNumberFormat(NumberFormat numberFormat) {
		RichDataTable.numberFormat = numberFormat;
	}

	/**
	 * Returns the live list, holding the leading column first after createColumns.
	 */
	public List<RichDataTableColumn> getColumns() {
		return columns;
	}

	public void setColumns(List<RichDataTableColumn> columns) {
		this.columns = columns;
	}

	/**
	 * Only replaces the list; columns already added to the table remain.
	 */
	public void emptyColumns() {
		this.columns = new ArrayList<RichDataTableColumn>();
	}

	public void addSearchColumn(RichDataTableColumn column) {
		this.searchColumns.add(column);
	}

	public void emptySearchColumns() {
		this.searchColumns = new ArrayList<RichDataTableColumn>();
	}

	/**
	 * The CSV, search and sortable flags are only stored here, with defaults set by init.
	 */
	public boolean isCsvExportEnabled() {
		return csvExportEnabled;
	}

	public void setCsvExportEnabled(boolean csvExportEnabled) {
		this.csvExportEnabled = csvExportEnabled;
	}

	public boolean isSearchEnabled() {
		return searchEnabled;
	}

	public void setSearchEnabled(boolean searchEnabled) {
		this.searchEnabled = searchEnabled;
	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public String getCsvColumnSeperator() {
		return csvColumnSeperator;
	}

	public void setCsvColumnSeperator(String csvColumnSeperator) {
		this.csvColumnSeperator = csvColumnSeperator;
	}

	public List<RichDataTableColumn> getSearchColumns() {
		return searchColumns;
	}

	/**
	 * Methods comparator for ordering reflection lists.
	 */
	public static class MethodComparator implements Comparator<Method> {
		/**
		 * When both methods carry Order, the lower order value sorts first; if either lacks it,
		 * the methods compare by name.
		 */
		public int compare(Method m1, Method m2) {
			Order c1 = (Order) m1.getAnnotation(Order.class);
			Order c2 = (Order) m2.getAnnotation(Order.class);
			if ((c1 != null) && (c2 != null)) {
				return c2.order() > c1.order() ? -1 : c2.order() == c1.order() ? 0 : 1;
			}
			return m1.getName().compareTo(m2.getName());
		}
	}

}
