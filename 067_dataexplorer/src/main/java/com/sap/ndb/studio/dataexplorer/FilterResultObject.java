/*
 * Provides a column filter widget whose body switches among four pages, selected by filter mode: a
 * single-value slider, a range slider, a multi-value chip list, or a pattern text box. The
 * constructor builds all four pages once, and setFilterMode chooses which page the StackLayout
 * shows. Slider positions are indices into the distinctValues array, so the selected values are
 * read from that array by index. Each user edit refreshes the header text, which shows the
 * caption, the matching/total count and the mode, and then notifies the registered filter-changed
 * listeners. Callers read the result through getCurrentFilterNode, which builds a query node for
 * the current mode from the current selections.
 */
package com.sap.ndb.studio.dataexplorer;

import com.sap.ndb.studio.dataexplorer.datatable.DataColumn;
import com.sap.ndb.studio.dataexplorer.i18n.Messages;
import com.sap.ndb.studio.dataexplorer.query.ComparisonOperator;
import com.sap.ndb.studio.dataexplorer.query.FilterNode;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperator;
import com.sap.ndb.studio.dataexplorer.query.LogicalOperatorFilterNode;
import com.sap.ndb.studio.dataexplorer.query.QueryFactory;
import com.sap.ndb.studio.dataexplorer.util.DataTableHelper;
import com.sap.ndb.studio.images.Images;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.basic.popups.SearchListPopup;
import com.sap.ui.controls.swt.basic.qp.ResultObject;
import com.sap.ui.controls.swt.basic.qp.ResultObjectListener;
import com.sap.ui.controls.swt.basic.sliders.ButtonRangeSlider;
import com.sap.ui.controls.swt.basic.sliders.ButtonSlider;
import com.sap.ui.controls.swt.basic.sliders.SliderAdapter;
import com.sap.ui.controls.swt.basic.texts.FilterText;
import com.sap.ui.controls.swt.basic.texts.SelectionObject;
import com.sap.ui.controls.swt.basic.texts.SelectionObjectListener;
import com.sap.ui.controls.swt.common.ColorScheme;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.composites.layouts.VerticalFlowLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

/**
 * Result object holding one filter condition on one data column; the header text and menu button
 * come from ResultObject, and the body is one of the four mode pages.
 */
public class FilterResultObject extends ResultObject {

	private DataColumn dataColumn;
	/**
	 * Value domain for every page: slider positions, popup choices and the matching/total counts
	 * are all based on this array; a null entry stands for a database null.
	 */
	private Object[] distinctValues;
	/**
	 * Shows exactly one of the four page composites at a time; computeSize measures only the page
	 * that is currently on top.
	 */
	private StackLayout stackLayout;
	private LabelProvider labelProvider;

	private Composite compositeEqual;
	private ButtonSlider equalSlider;
	private CLabel labelEqualValue;

	private Composite compositeBetween;
	private ButtonRangeSlider rangeSlider;
	private ImageButton buttonChooseMinValue;
	private ImageButton buttonChooseMaxValue;
	private CLabel labelBetweenValue;

	private Composite compositeInList;
	private Composite compositeInListValuesContainer;
	private CLabel labelEditInListValues;

	private Composite compositeLike;
	private FilterText textLike;
	private ModifyListener textModifyListenerLike;

	/**
	 * Filter-changed listeners, kept free of duplicates by addFilterChangedListener and called in
	 * registration order by fireListeners.
	 */
	private List<SelectionListener> listeners;
	private FilterMode filterMode;
	/**
	 * Sentinel that stands in for null inside the popups, which are given no null elements. It is
	 * matched by reference (==), and new String makes it a distinct object, so a real column value
	 * whose text is "[Null]" is never mistaken for it.
	 */
	String nullString = new String("[Null]");

	/**
	 * Debounce timer for the pattern text box; a java.util.Timer runs its tasks on its own
	 * background thread, not the SWT UI thread.
	 */
	private Timer timerTextLike;
	/**
	 * Pending debounce task, or null when none is scheduled; replaced on every keystroke.
	 */
	private TimerTask timerTaskTextLike = null;

	/**
	 * Filter modes. SINGLE_EQUAL behaves like EQUAL but is left out of the mode menu and drops the
	 * count from the header, so a widget in that mode has no menu entries from which to leave it.
	 */
	public static enum FilterMode {
		SINGLE_EQUAL, EQUAL, NOT_EQUAL, GREATER_OR_EQUAL, LOWER_OR_EQUAL, BETWEEN, NOT_BETWEEN, INLIST, NOT_INLIST, LIKE, NOT_LIKE
	}

	/**
	 * Builds every page up front, then selects EQUAL and loads the column. The order matters:
	 * setFilterMode assigns one of the page composites to the stack layout, and setDataColumn sets
	 * the slider ranges, so both must run after initializeControls.
	 */
	public FilterResultObject(Composite parent, int style, DataColumn dataColumn, Object[] distinctValues) {
		super(parent, style);
		stackLayout = new StackLayout();
		this.listeners = new ArrayList<SelectionListener>();
		this.filterMode = FilterMode.EQUAL;
		timerTextLike = new Timer("FilterResultObjectTextInputTimer");

		this.dataColumn = dataColumn;
		this.distinctValues = distinctValues;
		this.setRightImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
		this.setHotRightImage(Images.IMAGES_SMALL.MENU_BUTTON_HOT.image());
		this.setMenuImage(Images.IMAGES_SMALL.DELETE_ROW.image());
		this.setHotMenuImage(Images.IMAGES_SMALL.DELETE_ROW_OVER.image());
		this.setFont(Fonts.getDefaultBoldFont());
		this.setLayout(stackLayout);
		// Clicking the right image pops up a check-style menu of every mode except SINGLE_EQUAL,
		// with the current mode checked; choosing an item switches the page and notifies
		// listeners. In SINGLE_EQUAL mode the menu is created with no items.
		this.addResultObjectListener(new ResultObjectListener.ResultObjectAdapter() {
			@Override
			public void rightImageClicked(ResultObject source, int x, int y) {

				Menu menu = new Menu(FilterResultObject.this);
				if (FilterResultObject.this.filterMode != FilterMode.SINGLE_EQUAL) {
					for (final FilterMode sm : FilterMode.class.getEnumConstants()) {
						if (sm != FilterMode.SINGLE_EQUAL) {
							MenuItem item = new MenuItem(menu, SWT.CHECK);
							item.setText(getFilterModeText(sm));
							item.setData(sm);
							item.setSelection(sm == FilterResultObject.this.filterMode);
							item.addSelectionListener(new SelectionAdapter() {
								@Override
								public void widgetSelected(SelectionEvent e) {
									setFilterMode((FilterMode) item.getData());
									fireListeners();
								}
							});
						}
					}
				}
				// Anchors the menu at the bottom-left corner of the menu button image, converted
				// to display coordinates.
				Rectangle rect = getRightImageRectangle();
				Point location = source.toDisplay(rect.x, rect.y + rect.height);
				menu.setLocation(location);
				menu.setVisible(true);
			}
		});

		initializeControls(this);
		this.setFilterMode(FilterMode.EQUAL);
		this.setDataColumn();
	}

	/**
	 * Sizes the widget to the visible page plus this composite's trim, so switching mode changes
	 * the preferred size; before any page is on top the superclass size is used.
	 */
	@Override
	public Point computeSize(int wHint, int hHint, boolean changed) {
		if (this.stackLayout.topControl != null) {
			Point size = this.stackLayout.topControl.computeSize(wHint, hHint, changed);

			Rectangle trim = this.computeTrim(0, 0, size.x, size.y);
			return new Point(trim.width, trim.height);
		}
		return super.computeSize(wHint, hHint, changed);
	}

	/**
	 * The shared label provider formats each popup element with DataTableHelper.formatValue, so
	 * popups and labels render values alike.
	 */
	private void initializeControls(final Composite parent) {

		labelProvider = new LabelProvider() {

			@Override
			public String getText(Object element) {
				return DataTableHelper.formatValue(element);
			}
		};

		initializeEqualComposite(parent);
		initializeBetweenComposite(parent);
		initializeInListComposite(parent);
		initializeLikeComposite(parent);
	}

	/**
	 * Equal page: a single-value slider over the distinctValues indices with a clickable label
	 * below it. The label shows the selected value and opens a searchable single-select popup.
	 */
	protected void initializeEqualComposite(final Composite parent) {
		compositeEqual = new Composite(parent, SWT.NONE);
		compositeEqual.setLayout(new FormLayout());
		compositeEqual.setBackground(this.getScheme().primaryArea0Color);

		equalSlider = new ButtonSlider(compositeEqual, SWT.NONE);
		equalSlider.setBackground(this.getScheme().primaryArea0Color);
		equalSlider.setStep(1);
		equalSlider.setValue(0);
		// While dragging, only the label and header are refreshed; listeners are notified once,
		// when the slider is released.
		equalSlider.addSliderListener(new SliderAdapter() {
			public void sliderMoving(Object source, int value) {
				labelEqualValue.setText(getEqualFormattedValue());
				updateFilterResultObjectText();
			}

			public void sliderMoved(Object source, int value) {
				fireListeners();
			}
		});

		labelEqualValue = new CLabel(compositeEqual, SWT.CENTER);
		labelEqualValue.setBackground(this.getScheme().primaryArea0Color);
		labelEqualValue.setImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
		labelEqualValue.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Create and open popup
				SearchListPopup popup = new SearchListPopup(FilterResultObject.this.getShell(), labelProvider, false);
				// The popup is given a copy of distinctValues with null replaced by nullString.
				// The selection that comes back is mapped back to null before its index is looked
				// up.
				Object[] popupValues = new Object[distinctValues.length];
				for (int i = 0; i < distinctValues.length; i++) {
					popupValues[i] = distinctValues[i] == null ? nullString : distinctValues[i];
				}
				popup.setElements(popupValues);
				popup.setSelectedElement(getEqualValue());
				Point preferredSize = popup.getShell().computeSize(-1, -1);
				Rectangle rect = labelEqualValue.getBounds();
				Point location = labelEqualValue.toDisplay(0, rect.height - 2);
				// Opens the popup just under the label, as wide as the label and at most 350
				// pixels tall.
				popup.open(location.x, location.y, rect.width, Math.min(350, preferredSize.y - 15));
				// A null selection from the popup leaves the slider, label and listeners
				// untouched.
				if (popup.getSelectedElement() != null) {
					if (popup.getSelectedElement() == nullString) {
						equalSlider.setValue(getValueIndex(null));
					} else {
						equalSlider.setValue(getValueIndex(popup.getSelectedElement()));
					}
					labelEqualValue.setText(getEqualFormattedValue());
					fireListeners();
				}
			}
		});
		labelEqualValue.addMouseTrackListener(new MouseTrackAdapter() {
			@Override
			public void mouseEnter(MouseEvent e) {
				labelEqualValue.setImage(Images.IMAGES_SMALL.MENU_BUTTON_HOT.image());
				labelEqualValue.setForeground(Colors.Blue);
			}

			@Override
			public void mouseExit(MouseEvent e) {
				labelEqualValue.setImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
				labelEqualValue.setForeground(Colors.Black);
			}
		});

		// Slider across the full width at the top, value label under it at the same width.
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		equalSlider.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(equalSlider, 0);
		labelEqualValue.setLayoutData(data);
	}

	/**
	 * Between page: a two-thumb range slider, with a popup button at each end to pick the lower or
	 * upper bound and a label between the buttons showing "[ begin - end ]".
	 */
	protected void initializeBetweenComposite(final Composite parent) {
		compositeBetween = new Composite(parent, SWT.NONE);
		compositeBetween.setLayout(new FormLayout());
		compositeBetween.setBackground(this.getScheme().primaryArea0Color);

		rangeSlider = new ButtonRangeSlider(compositeBetween, SWT.NONE);
		rangeSlider.setBackground(this.getScheme().primaryArea0Color);
		rangeSlider.addSliderListener(new SliderAdapter() {
			public void sliderMoving(Object source, int value) {
				labelBetweenValue.setText(getRangeFormattedValue());
				updateFilterResultObjectText();
			}

			// Unlike the equal page, the header is refreshed again on release as well as while
			// moving.
			public void sliderMoved(Object source, int value) {
				updateFilterResultObjectText();
				fireListeners();
			}
		});

		labelBetweenValue = new CLabel(compositeBetween, SWT.CENTER);
		labelBetweenValue.setBackground(this.getScheme().primaryArea0Color);

		buttonChooseMinValue = new ImageButton(compositeBetween, SWT.NONE);
		buttonChooseMinValue.setBackground(this.getScheme().primaryArea0Color);
		buttonChooseMinValue.setToolTipText(Messages.FILTER_RESULT_OBJECT_TIP_CHOOSE_MIN_VALUE_XTOL);
		buttonChooseMinValue.setImages(Images.IMAGES_SMALL.MENU_BUTTON.image(), Images.IMAGES_SMALL.MENU_BUTTON_HOT.image(), null);
		// Lower-bound picker: the same popup flow as the equal page, but the chosen value's index
		// becomes the range slider's selection begin.
		buttonChooseMinValue.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Create and open popup
				SearchListPopup popup = new SearchListPopup(FilterResultObject.this.getShell(), labelProvider, false);
				Object[] popupValues = new Object[distinctValues.length];
				for (int i = 0; i < distinctValues.length; i++) {
					popupValues[i] = distinctValues[i] == null ? nullString : distinctValues[i];
				}
				popup.setElements(popupValues);
				popup.setSelectedElement(getBeginFilterValue());
				Point preferredSize = popup.getShell().computeSize(-1, -1);
				Rectangle rect = labelEqualValue.getBounds();
				Point location = labelEqualValue.toDisplay(0, rect.height - 2);
				popup.open(location.x, location.y, rect.width, Math.min(350, preferredSize.y - 15));
				if (popup.getSelectedElement() != null) {
					if (popup.getSelectedElement() == nullString) {
						rangeSlider.setSelectionBegin(getValueIndex(null));
					} else {
						rangeSlider.setSelectionBegin(getValueIndex(popup.getSelectedElement()));
					}
					labelBetweenValue.setText(getRangeFormattedValue());
					fireListeners();
				}
			}
		});

		buttonChooseMaxValue = new ImageButton(compositeBetween, SWT.NONE);
		buttonChooseMaxValue.setBackground(this.getScheme().primaryArea0Color);
		buttonChooseMaxValue.setImages(Images.IMAGES_SMALL.MENU_BUTTON.image(), Images.IMAGES_SMALL.MENU_BUTTON_HOT.image(), null);
		buttonChooseMaxValue.setToolTipText(Messages.FILTER_RESULT_OBJECT_TIP_CHOOSE_MAX_VALUE_XTOL);
		// Upper-bound picker: the chosen value's index becomes the range slider's selection end.
		buttonChooseMaxValue.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Create and open popup
				SearchListPopup popup = new SearchListPopup(FilterResultObject.this.getShell(), labelProvider, false);
				Object[] popupValues = new Object[distinctValues.length];
				for (int i = 0; i < distinctValues.length; i++) {
					popupValues[i] = distinctValues[i] == null ? nullString : distinctValues[i];
				}
				popup.setElements(popupValues);
				popup.setSelectedElement(getEndFilterValue());
				Point preferredSize = popup.getShell().computeSize(-1, -1);
				Rectangle rect = labelEqualValue.getBounds();
				Point location = labelEqualValue.toDisplay(0, rect.height - 2);
				popup.open(location.x, location.y, rect.width, Math.min(350, preferredSize.y - 15));
				if (popup.getSelectedElement() != null) {
					if (popup.getSelectedElement() == nullString) {
						rangeSlider.setSelectionEnd(getValueIndex(null));
					} else {
						rangeSlider.setSelectionEnd(getValueIndex(popup.getSelectedElement()));
					}
					labelBetweenValue.setText(getRangeFormattedValue());
					fireListeners();
				}
			}
		});

		// Form layout: slider on top; min button at the left and max button at the right, 3 pixels
		// below the slider; value label stretched between the two buttons.
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		rangeSlider.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 1);
		data.top = new FormAttachment(rangeSlider, 3);
		buttonChooseMinValue.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(buttonChooseMinValue, 0);
		data.right = new FormAttachment(buttonChooseMaxValue, 0);
		data.top = new FormAttachment(rangeSlider, 0);
		labelBetweenValue.setLayoutData(data);

		data = new FormData();
		data.right = new FormAttachment(100, -1);
		data.top = new FormAttachment(rangeSlider, 3);
		buttonChooseMaxValue.setLayoutData(data);
	}

	/**
	 * In-list page: a container of removable chips, one per selected value, above a clickable
	 * label that opens a multi-select popup.
	 */
	protected void initializeInListComposite(final Composite parent) {
		compositeInList = new Composite(parent, SWT.NONE);
		compositeInList.setLayout(new FormLayout());
		compositeInList.setBackground(this.getScheme().primaryArea0Color);

		// With chips present, the container passes its own client width as the width hint so the
		// vertical flow layout wraps to the current width. When empty, it reports a 20x5
		// placeholder size.
		compositeInListValuesContainer = new Composite(compositeInList, SWT.NONE) {
			@Override
			public Point computeSize(int hint, int hint2, boolean changed) {
				if (compositeInListValuesContainer.getChildren().length > 0) {
					return super.computeSize(compositeInListValuesContainer.getClientArea().width, hint2, changed);
				}
				return new Point(20, 5);
			}

		};
		compositeInListValuesContainer.setLayout(new VerticalFlowLayout(SWT.NONE, 0, 0, 0, 2));

		labelEditInListValues = new CLabel(compositeInList, SWT.CENTER);
		labelEditInListValues.setBackground(this.getScheme().primaryArea0Color);
		labelEditInListValues.setText(Messages.FILTER_RESULT_OBJECT_LBL_SELECT_VALUES_XBUT);
		labelEditInListValues.setImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
		labelEditInListValues.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDown(MouseEvent e) {
				// Create and open popup
				SearchListPopup popup = new SearchListPopup(FilterResultObject.this.getShell(), labelProvider, true);
				Object[] popupValues = new Object[distinctValues.length];
				for (int i = 0; i < distinctValues.length; i++) {
					popupValues[i] = distinctValues[i] == null ? nullString : distinctValues[i];
				}
				popup.setElements(popupValues);
				// Preselects the current chips, mapping null chip data to the nullString sentinel
				// so it matches the corresponding popup element.
				Object[] selectedValues = getInListValues();
				// Adjust null values to use nullString object instead
				for (int i = 0; i < selectedValues.length; i++) {
					if (selectedValues[i] == null)
						selectedValues[i] = nullString;
				}
				popup.setSelectedElements(selectedValues);
				Point preferredSize = popup.getShell().computeSize(-1, -1);
				Rectangle rect = labelEditInListValues.getBounds();
				Point location = labelEditInListValues.toDisplay(0, rect.height - 2);
				popup.open(location.x, location.y, rect.width, Math.min(350, preferredSize.y - 15));
				// After the popup closes, every existing chip is disposed and the chips are
				// rebuilt from the popup's selection. The chip list therefore mirrors the popup
				// result in order, and listeners fire even if nothing changed.
				for (Control control : compositeInListValuesContainer.getChildren()) {
					control.dispose();
				}

				for (Object element : popup.getSelectedElements()) {
					if (element == nullString) {
						createListSelectionObject(null);
					} else {
						createListSelectionObject(element);
					}
				}

				compositeInListValuesContainer.layout();
				updateFilterResultObjectText();
				fireListeners();
			}
		});
		labelEditInListValues.addMouseTrackListener(new MouseTrackAdapter() {
			@Override
			public void mouseEnter(MouseEvent e) {
				labelEditInListValues.setImage(Images.IMAGES_SMALL.MENU_BUTTON_HOT.image());
				labelEditInListValues.setForeground(Colors.Blue);
			}

			@Override
			public void mouseExit(MouseEvent e) {
				labelEditInListValues.setImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
				labelEditInListValues.setForeground(Colors.Black);
			}
		});

		// Chip container fills the space above the label, and the label is pinned to the page
		// bottom.
		FormData data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.top = new FormAttachment(0, 0);
		data.bottom = new FormAttachment(labelEditInListValues, 0);
		compositeInListValuesContainer.setLayoutData(data);

		data = new FormData();
		data.left = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		data.bottom = new FormAttachment(100, 0);
		labelEditInListValues.setLayoutData(data);
	}

	/**
	 * Like page: a single text box for the pattern, with 3 pixels of bottom margin.
	 */
	protected void initializeLikeComposite(final Composite parent) {
		compositeLike = new Composite(parent, SWT.NONE);
		FormLayout layout = new FormLayout();
		layout.marginBottom = 3;
		compositeLike.setLayout(layout);
		compositeLike.setBackground(this.getScheme().primaryArea0Color);

		textLike = new FilterText(compositeLike, SWT.BORDER);
		textLike.setMessage(Messages.FILTER_RESULT_OBJECT_MSG_ENTER_FILTER_XTOL);
		// Debounces typing. Each change cancels any pending task, purges it from the timer queue
		// and schedules a new one 800 ms later. Typing "a" and then "b" 100 ms apart refreshes
		// once, about 800 ms after the "b".
		textModifyListenerLike = new ModifyListener() {

			@Override
			public void modifyText(ModifyEvent e) {
				if (timerTaskTextLike != null) {
					timerTaskTextLike.cancel();
					timerTextLike.purge();
					timerTaskTextLike = null;
				}
				timerTaskTextLike = new TimerTask() {
					@Override
					public void run() {
						// The task runs on the timer thread, so the header update and listener
						// calls are pushed onto the SWT UI thread with syncExec.
						Display.getDefault().syncExec(new Runnable() {
							@Override
							public void run() {
								updateFilterResultObjectText();
								fireListeners();
							}
						});
					}
				};
				timerTextLike.schedule(timerTaskTextLike, 800);
			}
		};
		textLike.addModifyListener(textModifyListenerLike);

		FormData data = new FormData();
		data.left = new FormAttachment(0, 2);
		data.right = new FormAttachment(100, -2);
		data.top = new FormAttachment(0, 0);
		textLike.setLayoutData(data);

	}

	/**
	 * Notifies every filter-changed listener through widgetSelected, using a synthetic event whose
	 * widget is this filter.
	 */
	protected void fireListeners() {
		final Event event = new Event();
		event.widget = this;
		SelectionEvent selectionEvent = new SelectionEvent(event);
		for (SelectionListener listener : this.listeners) {
			listener.widgetSelected(selectionEvent);
		}
	}

	/**
	 * Maps a mode to its localized menu and header text. The trailing return is needed because the
	 * compiler does not treat an enum switch as exhaustive.
	 */
	public static String getFilterModeText(FilterMode filterMode) {
		switch (filterMode) {
		case SINGLE_EQUAL:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_EQUAL_QUICK_XLST;
		case EQUAL:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_EQUAL_XLST;
		case NOT_EQUAL:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_EQUAL_XLST;
		case GREATER_OR_EQUAL:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_GREATER_EQUAL_XLST;
		case LOWER_OR_EQUAL:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_LOWER_EQUAL_XLST;
		case BETWEEN:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_BETWEEN_XLST;
		case NOT_BETWEEN:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_BETWEEN_XLST;
		case INLIST:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_IN_LIST_XLST;
		case NOT_INLIST:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_IN_LIST_XLST;
		case LIKE:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_LIKE_XLST;
		case NOT_LIKE:
			return Messages.FILTER_RESULT_OBJECT_CMB_VALUE_COMPARISON_NOT_LIKE_XLST;
		}
		return "Unknown";
	}

	/**
	 * Linear search using DataTableHelper.equalsValues; returns the first matching index, or -1
	 * when the value is not among distinctValues.
	 */
	protected int getValueIndex(Object value) {
		for (int i = 0; i < distinctValues.length; i++) {
			if (DataTableHelper.equalsValues(distinctValues[i], value))
				return i;
		}
		return -1;
	}

	/**
	 * Puts the page that matches the mode on top: the five single-value modes share the equal
	 * page, and each pair of modes shares one of the other three pages. The header is then
	 * refreshed and the widget laid out again so the new page appears.
	 */
	protected void updateFilterModeUI(FilterMode filterMode) {
		switch (filterMode) {
		case SINGLE_EQUAL:
		case EQUAL:
		case NOT_EQUAL:
		case GREATER_OR_EQUAL:
		case LOWER_OR_EQUAL:
			this.stackLayout.topControl = this.compositeEqual;
			break;
		case BETWEEN:
		case NOT_BETWEEN:
			this.stackLayout.topControl = this.compositeBetween;
			break;
		case INLIST:
		case NOT_INLIST:
			this.stackLayout.topControl = this.compositeInList;
			break;
		case LIKE:
		case NOT_LIKE:
			this.stackLayout.topControl = this.compositeLike;
			break;
		}
		this.updateFilterResultObjectText();
		this.layout();
	}

	/**
	 * Header text is the caption, then "(matching/total)" unless the mode is SINGLE_EQUAL, then
	 * the mode text. For example, column City with 10 values in EQUAL mode reads "City (1/10) - "
	 * followed by the EQUAL label. Nothing is set until both the column and the values are
	 * present.
	 */
	protected void updateFilterResultObjectText() {
		if (this.dataColumn != null && this.distinctValues != null) {
			if (this.filterMode == FilterMode.SINGLE_EQUAL) {
				this.setText(String.format("%s - %s", this.dataColumn.getCaption(), getFilterModeText(this.filterMode)));
			} else {
				this.setText(String.format("%s (%d/%d) - %s", this.dataColumn.getCaption(),
						this.getFilteredValuesCount(), this.getValuesCount(), getFilterModeText(this.filterMode)));
			}
		}
	}

	/**
	 * Stores the column as widget data and spans both sliders over indices 0..n-1, with the range
	 * initially covering every value. For example, 10 values give a range of 0..9.
	 */
	private void setDataColumn() {
		this.setData(this.dataColumn);
		this.equalSlider.setRange(0, this.distinctValues.length - 1);
		this.rangeSlider.setRange(0, this.distinctValues.length - 1);
		this.rangeSlider.setSelectionRange(0, this.distinctValues.length - 1);
		this.labelEqualValue.setText(getEqualFormattedValue());
		this.labelBetweenValue.setText(getRangeFormattedValue());
		this.updateFilterResultObjectText();
	}

	/**
	 * Adds one chip to the in-list container. Its widget data holds the raw value, which may be
	 * null, and is what getInListValues returns. Clicking the chip's delete image disposes it,
	 * re-lays out the parent and container, refreshes the header and notifies listeners.
	 */
	private void createListSelectionObject(Object element) {
		final SelectionObject selectionObject = new SelectionObject(compositeInListValuesContainer, SWT.NONE);
		selectionObject.setLinkEnabled(false);
		selectionObject.setBorderVisible(true);
		selectionObject.setBorderColor(ColorScheme.getCurrent().primaryArea2);
		selectionObject.setRightImage(Images.IMAGES_SMALL.DELETE_ROW.image());
		selectionObject.setHotRightImage(Images.IMAGES_SMALL.DELETE_ROW_OVER.image());
		selectionObject.setText(DataTableHelper.formatValue(element));
		selectionObject.setData(element);
		selectionObject.addSelectionObjectListener(new SelectionObjectListener.SelectionObjectAdapter() {
			@Override
			public void rightImageClicked(SelectionObject source, int x, int y) {
				selectionObject.dispose();
				FilterResultObject.this.getParent().layout(true);
				compositeInListValuesContainer.layout();
				updateFilterResultObjectText();
				fireListeners();
			}
		});
	}

	public FilterMode getFilterMode() {
		return filterMode;
	}

	/**
	 * Final because the constructor calls it; changes the mode and swaps the visible page, but
	 * does not notify listeners. The menu handler calls fireListeners separately.
	 */
	public final void setFilterMode(FilterMode filterMode) {
		this.filterMode = filterMode;
		this.updateFilterModeUI(filterMode);
	}

	public int getValuesCount() {
		return this.distinctValues.length;
	}

	/**
	 * Counts how many distinct values the current selection matches, by index arithmetic rather
	 * than by querying data. With 10 values and the equal slider at 3, GREATER_OR_EQUAL gives
	 * 10-3=7 (indices 3..9) and LOWER_OR_EQUAL gives 3+1=4 (indices 0..3). A negative slider value
	 * counts as all 10. The in-list and like modes count chips and pattern matches, and each NOT_
	 * mode is the total minus its positive count.
	 */
	public int getFilteredValuesCount() {
		switch (this.filterMode) {
		case SINGLE_EQUAL:
			return 1;
		case EQUAL:
			return 1;
		case NOT_EQUAL:
			return this.distinctValues.length - 1;
		case GREATER_OR_EQUAL:
			if (this.equalSlider.getValue() >= 0) {
				return this.distinctValues.length - this.equalSlider.getValue();
			}
			return this.distinctValues.length;
		case LOWER_OR_EQUAL:
			if (this.equalSlider.getValue() >= 0) {
				return this.equalSlider.getValue() + 1;
			}
			return this.distinctValues.length;
		case BETWEEN:
			return this.rangeSlider.getSelectionSize();
		case NOT_BETWEEN:
			return this.distinctValues.length - this.rangeSlider.getSelectionSize();
		case INLIST:
			return this.compositeInListValuesContainer.getChildren().length;
		case NOT_INLIST:
			return this.distinctValues.length - this.compositeInListValuesContainer.getChildren().length;
		case LIKE:
			return DataTableHelper.getFilteredValuesWithLike(this.distinctValues, this.textLike.getText()).size();
		case NOT_LIKE:
			return this.distinctValues.length
					- DataTableHelper.getFilteredValuesWithLike(this.distinctValues, this.textLike.getText()).size();
		default:
			return 0;
		}
	}

	/**
	 * Builds the query node for the current mode from the current page's selection. BETWEEN is the
	 * AND of >= begin and <= end, inclusive. NOT_BETWEEN is the OR of < begin and > end, which is
	 * its complement. The in-list modes pass the chip values, a negation flag and the total value
	 * count.
	 */
	public FilterNode getCurrentFilterNode() {
		FilterNode node;

		switch (this.filterMode) {
		case SINGLE_EQUAL:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(), ComparisonOperator.EQUAL,
					getEqualValue());
			break;
		case EQUAL:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(), ComparisonOperator.EQUAL,
					getEqualValue());
			break;
		case NOT_EQUAL:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(), ComparisonOperator.NOT_EQUAL,
					getEqualValue());
			break;
		case GREATER_OR_EQUAL:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(),
					ComparisonOperator.GREATER_OR_EQUAL, getEqualValue());
			break;
		case LOWER_OR_EQUAL:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(),
					ComparisonOperator.LOWER_OR_EQUAL, getEqualValue());
			break;
		case BETWEEN:
			LogicalOperatorFilterNode betweenNode = QueryFactory.INSTANCE
					.createLogicalOperatorNode(LogicalOperator.AND);
			betweenNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(),
					ComparisonOperator.GREATER_OR_EQUAL, getBeginFilterValue()));
			betweenNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(),
					ComparisonOperator.LOWER_OR_EQUAL, getEndFilterValue()));
			node = betweenNode;
			break;
		case NOT_BETWEEN:
			LogicalOperatorFilterNode notBetweenNode = QueryFactory.INSTANCE
					.createLogicalOperatorNode(LogicalOperator.OR);
			notBetweenNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(),
					ComparisonOperator.LOWER, getBeginFilterValue()));
			notBetweenNode.getChildren().add(QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(),
					ComparisonOperator.GREATER, getEndFilterValue()));
			node = notBetweenNode;
			break;
		case INLIST:
			node = QueryFactory.INSTANCE.createInListFilterNode(this.dataColumn.getName(), getInListValues(), false,
					this.distinctValues.length);
			break;
		case NOT_INLIST:
			node = QueryFactory.INSTANCE.createInListFilterNode(this.dataColumn.getName(), getInListValues(), true,
					this.distinctValues.length);
			break;
		case LIKE:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(), ComparisonOperator.LIKE,
					getLikePattern());
			break;
		case NOT_LIKE:
			node = QueryFactory.INSTANCE.createComparisonNode(this.dataColumn.getName(), ComparisonOperator.NOT_LIKE,
					getLikePattern());
			break;
		default:
			node = null;
		}
		return node;
	}

	/**
	 * Reads the value at the equal slider's index from distinctValues.
	 */
	public Object getEqualValue() {
		return this.distinctValues[this.equalSlider.getValue()];
	}

	/**
	 * Moves the equal slider to the value's index from getValueIndex and refreshes the label and
	 * header, without notifying listeners.
	 */
	public void setEqualValue(Object value) {
		this.equalSlider.setValue(getValueIndex(value));
		this.labelEqualValue.setText(getEqualFormattedValue());
		this.updateFilterResultObjectText();
	}

	/**
	 * Returns the chip values in the container's child order; null entries are null column values.
	 */
	public Object[] getInListValues() {
		Control[] children = this.compositeInListValuesContainer.getChildren();
		Object[] values = new Object[children.length];
		for (int i = 0; i < children.length; i++) {
			values[i] = children[i].getData();
		}
		return values;
	}

	public String getEqualFormattedValue() {
		Object value = getEqualValue();
		return DataTableHelper.formatValue(value);
	}

	public Object getBeginFilterValue() {
		return this.distinctValues[this.rangeSlider.getSelectionBegin()];
	}

	public Object getEndFilterValue() {
		return this.distinctValues[this.rangeSlider.getSelectionEnd()];
	}

	/**
	 * A pattern without % is wrapped as a contains match: "abc" becomes "%abc%". A pattern that
	 * already has a % wildcard, such as "a%c", is used unchanged.
	 */
	public String getLikePattern() {
		String pattern = this.textLike.getText();
		if (!pattern.contains("%")) {
			pattern = new StringBuilder("%").append(pattern).append("%").toString();
		}
		return pattern;
	}

	public String getRangeFormattedValue() {
		Object beginValue = getBeginFilterValue();
		Object endValue = getEndFilterValue();
		return String.format("[ %s - %s ]", DataTableHelper.formatValue(beginValue), DataTableHelper.formatValue(endValue));
	}

	/**
	 * Adding a listener that is already registered has no effect, so it is never called twice per
	 * change.
	 */
	public void addFilterChangedListener(SelectionListener listener) {
		if (!this.listeners.contains(listener)) {
			this.listeners.add(listener);
		}
	}

	public void removeFilterChangedListener(SelectionListener listener) {
		if (this.listeners.contains(listener)) {
			this.listeners.remove(listener);
		}
	}

	/**
	 * Scans once for the first index equal to each bound (null matches null), so duplicates
	 * resolve to the earliest position. A bound that is not found falls back to the lowest (0) or
	 * highest (n-1) index. Listeners are not notified.
	 */
	public void setBetweenValues(Object beginValue, Object endValue) {
		boolean beginSet = false;
		boolean endSet = false;
		for (int i = 0; i < this.distinctValues.length; i++) {
			if (!beginSet) {
				if ((this.distinctValues[i] == null && beginValue == null)
						|| (this.distinctValues[i] != null && this.distinctValues[i].equals(beginValue))) {
					this.rangeSlider.setSelectionBegin(i);
					beginSet = true;
				}
			}
			if (!endSet) {
				if ((this.distinctValues[i] == null && endValue == null)
						|| (this.distinctValues[i] != null && this.distinctValues[i].equals(endValue))) {
					this.rangeSlider.setSelectionEnd(i);
					endSet = true;
				}
			}
		}
		if (!beginSet)
			this.rangeSlider.setSelectionBegin(0);
		if (!endSet)
			this.rangeSlider.setSelectionEnd(this.distinctValues.length - 1);
		this.labelBetweenValue.setText(getRangeFormattedValue());
		this.updateFilterResultObjectText();
	}

	/**
	 * The modify listener is detached while the text is set, so a programmatic change schedules no
	 * debounce task and fires no listeners. Only the header is refreshed.
	 */
	public void setLikeText(Object text) {
		this.textLike.removeModifyListener(this.textModifyListenerLike);
		if (text instanceof String) {
			this.textLike.setText((String) text);
		} else {
			this.textLike.setText(text.toString());
		}
		this.textLike.addModifyListener(this.textModifyListenerLike);
		this.updateFilterResultObjectText();
	}

	/**
	 * Appends one chip per value to any chips already present, without notifying listeners or
	 * refreshing the header.
	 */
	public void setSelectedValues(ArrayList<Object> values) {
		for (Object element : values) {
			createListSelectionObject(element);
		}
	}

	/**
	 * Besides enabling or disabling the child controls, swaps the icons to their disabled variants
	 * and greys the labels. Every chip is cast to SelectionObject, which holds because
	 * createListSelectionObject is the only code that adds children to the container.
	 */
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			this.setRightImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
			this.setMenuImage(Images.IMAGES_SMALL.DELETE_ROW.image());
			this.labelEqualValue.setImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
			this.labelEqualValue.setForeground(Colors.Black);
			this.labelBetweenValue.setForeground(Colors.Black);
			this.labelEditInListValues.setImage(Images.IMAGES_SMALL.MENU_BUTTON.image());
			this.labelEditInListValues.setForeground(Colors.Black);
		} else {
			this.setRightImage(Images.IMAGES_SMALL.MENU_BUTTON_DISABLED.image());
			this.setMenuImage(Images.IMAGES_SMALL.DELETE_ROW_DISABLED.image());
			this.labelEqualValue.setImage(Images.IMAGES_SMALL.MENU_BUTTON_DISABLED.image());
			this.labelEqualValue.setForeground(Colors.Gray);
			this.labelBetweenValue.setForeground(Colors.Gray);
			this.labelEditInListValues.setImage(Images.IMAGES_SMALL.MENU_BUTTON_DISABLED.image());
			this.labelEditInListValues.setForeground(Colors.Gray);
		}
		// In SINGLE_EQUAL mode the menu button image is cleared after the icon swap above, so that
		// mode never shows a mode menu button.
		if (this.filterMode == FilterMode.SINGLE_EQUAL) {
			this.setRightImage(null);
		}
		this.equalSlider.setEnabled(enabled);
		this.labelEqualValue.setEnabled(enabled);
		this.rangeSlider.setEnabled(enabled);
		this.buttonChooseMinValue.setEnabled(enabled);
		this.buttonChooseMaxValue.setEnabled(enabled);
		this.labelBetweenValue.setEnabled(enabled);
		this.compositeInListValuesContainer.setEnabled(enabled);
		for (Control control : compositeInListValuesContainer.getChildren()) {
			SelectionObject selObject = ((SelectionObject) control);
			selObject.setEnabled(enabled);
			if (enabled) {
				selObject.setRightImage(Images.IMAGES_SMALL.DELETE_ROW.image());
			} else {
				selObject.setRightImage(Images.IMAGES_SMALL.DELETE_ROW_DISABLED.image());
			}
		}

		this.labelEditInListValues.setEnabled(enabled);
		this.textLike.setEnabled(enabled);
	}

}
