/*
 * Plots KPI time series as polylines on a canvas inside a scrolled area, with a control row above
 * it for the x-scale, the sample rate, begin and end time filters, and export and import. Callers
 * hand over shared timestamp and series vectors through setDataTime and setKPIGraphData, and each
 * repaint runs drawAllData. drawAllData first aligns the begin and end border times to the scale,
 * then derives the data width, the viewer width and the small-data offset, and only then draws the
 * grid, the labels and each visible series. Time maps to x from the right: the end border sits
 * X_OFFSET pixels from the right edge, and each MICRO_WIDTH pixels step back one scale unit.
 * Filter, sample-rate and file actions are passed on to the owning ServicesLoadViewer, while
 * hovering maps the mouse back to a sample and highlights the series under it.
 */
package com.sap.ndb.studio.admin.performance.load.control;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.performance.load.KPIEditorInput;
import com.sap.ndb.studio.admin.performance.load.ServicesLoadViewer;
import com.sap.ndb.studio.admin.performance.load.data.KPIGraphData;
import com.sap.ndb.studio.common.dialog.FileDialogFactory;
import com.sap.ndb.studio.common.dialog.IFileDialog;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.CharsToPixels;
import com.sap.ndb.studio.ui.widgets.OKDateText;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.window.DefaultToolTip;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class GraphControl extends Composite {

	/**
	 * Midnight texts are tested with String.matches, so they act as regular expressions and each
	 * "." matches any single character, including ":".
	 */
	private final static String MID_NIGHT = "00.00";
	private final static String MID_NIGHT_2 = "12:00 AM";
	private final static String MID_NIGHT_SEC = "00.00.00";
	private final static String MID_NIGHT_2_SEC = "12:00:00 AM";
	/**
	 * These three patterns match a short time whose minutes are 45, 30 and 15 respectively, with
	 * an optional space and AM/PM suffix. Matching one of them adds a date line under a time
	 * label.
	 */
	private final static String QUARTER_HOUR = "[0-9]{1,2}:45[ ]?[AP]?M?";
	private final static String HALF_HOUR = "[0-9]{1,2}:30[ ]?[AP]?M?";
	private final static String THREEFOURTHS_HOUR = "[0-9]{1,2}:15[ ]?[AP]?M?";
	/**
	 * Matches a medium time text whose seconds field is 00, so a date line is added once per full
	 * minute on the one-second scale.
	 */
	private final static String FULL_MINUTES = "\\w*:[0-9]{2}:00[ ]?[AP]?M?";
	private final static String FULL_HOUR = "[0-9]{1,2}:00[ ]?[AP]?M?";
	/**
	 * Compared with startsWith, so both "12:00 AM" and "12:00 PM" style labels match.
	 */
	private final static String TWELVE_HOURS = "12:00";

	private final static int MAX_BODY_WITH = Short.MAX_VALUE;

	/**
	 * Length in seconds of one grid column (MICRO_WIDTH pixels) for each X_SCALE value, plus the
	 * day length used to align the one-day border.
	 */
	private final static int One_second = 1;
	private final static int Ten_seconds = 10;
	private final static int One_min_in_seconds = 60;
	private final static int Five_min_in_seconds = 300;
	private final static int Fifteen_min_in_seconds = 900;
	private final static int One_hour_in_seconds = 3600;
	private final static int Four_hour_in_seconds = 14400;
	private final static int One_day_in_seconds = 86400;

	/**
	 * The plot is Y_ITEMS bands high. The Y_OFFSET bottom margin holds the time labels, and
	 * X_OFFSET is the margin right of the end border.
	 */
	private final static int Y_ITEMS = 10;
	private final static int Y_OFFSET = 30;
	private final static int X_OFFSET = 30;

	/**
	 * Each constant carries its sampling interval as a millisecond string, and user_defined starts
	 * with the same 10000 as Ten_sec.
	 */
	public enum SAMPLE_RATE {

		One_100_millis("100"),

		One_sec("1000"),

		Ten_sec("10000"),

		One_minute("60000"),

		user_defined("10000")

		;

		String rateValue;

		SAMPLE_RATE(String rateValue) {
			this.rateValue = rateValue;
		}
	}

	/**
	 * The ordinal order must match the order of items added to the x-scale combo, because the
	 * combo selection index is used directly as values()[index].
	 */
	public enum X_SCALE {
		One_sec_ten_sec, Ten_sec_one_min, One_min_five_min, Five_min_fifteen_min, Fifteen_min_one_hour, One_hour_four_hour, Four_hour_one_day
	}

	/**
	 * Created on the canvas with NO_RECREATE. Its text and position are replaced on each hover hit
	 * in drawLineBold.
	 */
	private DefaultToolTip tip = null;

	public final static String ID = "linestest.views.ServicesLoadViewer";

	private Canvas m_canvas;
	private X_SCALE m_xScale = X_SCALE.Five_min_fifteen_min;

	/**
	 * MICRO_WIDTH is the pixel width of one scale unit, and MICRO_HEIGTH is the lower bound for
	 * one band's height.
	 */
	private static final int MICRO_WIDTH = 20;
	private static final int MICRO_HEIGTH = 5;

	/**
	 * At most this many visible series are drawn per paint, and each one beyond the cap is logged
	 * instead.
	 */
	private static final int MAX_LINES = 100;

	/**
	 * Timestamps in milliseconds, read as ascending: the first entry is taken as the earliest and
	 * the last as the latest.
	 */
	private Vector<Long> m_dataTime = new Vector<Long>();
	private Vector<KPIGraphData> m_data = new Vector<KPIGraphData>();

	/**
	 * All formatters use the default locale. The short time has no seconds and the medium time
	 * does, which is why the one-second scale uses m_timeFormatSec.
	 */
	private DateFormat m_dateFormat = DateFormat.getDateInstance();
	private DateFormat m_timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
	private DateFormat m_timeFormatSec = DateFormat.getTimeInstance(DateFormat.MEDIUM);
	private NumberFormat m_numberFormat = NumberFormat.getInstance();

	/**
	 * Border times in milliseconds, aligned to the current scale by calculateTimeBorders at the
	 * start of every paint and read by every time-to-pixel conversion.
	 */
	private long m_endBorderTime;
	private long m_beginBorderTime;

	private ScrolledComposite m_scrolledComposite;
	private Composite m_scrolledBody;

	private FormToolkit m_toolkit;

	private ServicesLoadViewer m_editor;

	/**
	 * A GC bound to the canvas for its lifetime and disposed by the canvas dispose listener.
	 * Painting itself uses the GC of the paint event.
	 */
	private GC m_gc;
	private OKDateText m_beginTimeControl;
	private OKDateText m_endTimeControl;

	/**
	 * User filter bounds in milliseconds, where null means that side is open. They are set from
	 * the date controls and cleared by clearTimeFilter.
	 */
	private Long m_beginTime;
	private Long m_endTime;

	/**
	 * When true, widths are clamped to Short.MAX_VALUE in calculateMinWidth and calcViewerWidth.
	 */
	private boolean m_isWindows;

	/**
	 * Extra shift subtracted from every x position, so that data narrower than the canvas starts
	 * at the left margin instead of hugging the right edge.
	 */
	private int x_offSetforSmallData;

	/**
	 * Last sample rate shown in or returned from the sample-rate dialog.
	 */
	private int m_sampleRate;

	/**
	 * The widgets are built before m_editor is set. Their listeners only read m_editor when an
	 * event fires, and the begin and end filters start open as null.
	 */
	public GraphControl(ServicesLoadViewer editor, FormToolkit toolkit, Composite parent, int style) {
		super(parent, style);

		m_toolkit = toolkit;

		createControl(this);

		m_editor = editor;
		m_endTime = null;
		m_beginTime = null;

	}

	/**
	 * Builds two rows on a margin-free single-column layout: the control row and the scrolled
	 * canvas. It ends by creating the long-lived GC and asking for a first repaint.
	 */
	private void createControl(Composite parent) {
		GridLayout layout = new GridLayout();
		layout.numColumns = 1;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;
		layout.verticalSpacing = 0;
		parent.setLayout(layout);

		Composite parentContols = m_toolkit.createComposite(parent);
		parentContols.setLayoutData(new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL));
		layout = new GridLayout();
		layout.numColumns = 3;
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		layout.marginTop = 0;
		layout.marginLeft = 0;
		layout.marginRight = 0;
		layout.marginBottom = 0;
		parentContols.setLayout(layout);

		createScaleControls(parentContols);
		createTimeFrameControls(parentContols);
		createFileControls(parentContols);
		m_toolkit.paintBordersFor(parentContols);

		// Resizing recomputes the minimum content size from the data width and band height, so
		// scroll bars appear once the data is wider than the view. For example, a canvas height of
		// 337 gives a band height of 30 and a minimum height of 300.
		this.m_scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		m_scrolledComposite.setExpandHorizontal(true);
		m_scrolledComposite.setExpandVertical(true);
		m_scrolledComposite.setMinSize(1, 1);
		m_scrolledComposite.addControlListener(new ControlAdapter() {
			@Override
			public void controlResized(ControlEvent e) {
				int viewerheight = m_canvas.getBounds().height;
				int microHeight = calculateMicroHeight(viewerheight);
				m_scrolledComposite.setMinSize(calculateMinWidth(), microHeight * Y_ITEMS);
			}
		});
		this.m_scrolledBody = m_toolkit.createComposite(m_scrolledComposite, SWT.NONE);
		m_scrolledComposite.setContent(m_scrolledBody);

		GridData gridData = new GridData(GridData.FILL_BOTH);
		m_scrolledComposite.setLayoutData(gridData);
		m_scrolledBody.setLayout(new GridLayout());
		m_scrolledBody.setLayoutData(new GridData(GridData.FILL_BOTH));

		// Canvas for Graph
		m_canvas = new Canvas(m_scrolledBody, SWT.NONE);
		m_canvas.setLayoutData(new GridData(GridData.FILL_BOTH));
		m_canvas.setBackground(m_toolkit.getColors().getBackground());

		// The last argument activates the tooltip on mouse events of the canvas.
		tip = new DefaultToolTip(m_canvas, ToolTip.NO_RECREATE, true);

		m_canvas.addDisposeListener(new DisposeListener() {
			@Override
			public void widgetDisposed(DisposeEvent e) {
				if (GraphControl.this.m_gc != null) {
					GraphControl.this.m_gc.dispose();
					GraphControl.this.m_gc = null;
				}
			}
		});

		m_canvas.addMouseTrackListener(new MouseTrackListener() {

			@Override
			public void mouseHover(MouseEvent e) {
				// Hovering runs the hit test that bolds a series and shows its value.
				drawLineBold(e.x, e.y);
			}

			@Override
			public void mouseExit(MouseEvent e) {
			}

			@Override
			public void mouseEnter(MouseEvent e) {
			}

		});

		m_canvas.addPaintListener(new PaintListener() {
			@Override
			public void paintControl(PaintEvent e) {
				// Every repaint recomputes borders and offsets from the current data before
				// drawing.
				drawAllData(e.gc);
			}
		});
		m_canvas.addListener(SWT.Resize, new Listener() {
			@Override
			public void handleEvent(Event event) {
				m_canvas.redraw();
			}
		});
		String osName = System.getProperty("os.name");
		// The OS name check uses Locale.ENGLISH, so the lowercasing does not depend on the user
		// locale.
		this.m_isWindows = (osName != null) && (osName.toLowerCase(Locale.ENGLISH).contains("windows"));
		this.m_gc = new GC(m_canvas);
		this.m_canvas.redraw();
	}

	/**
	 * Linear scan for the first timestamp at or after mouseTime, returning -1 on empty data or
	 * when all stamps are earlier. For example, stamps 10, 20 and 30 with mouseTime 15 give index
	 * 1.
	 */
	private int getDataTimeIndex(long mouseTime) {
		int index = -1;
		for (int i = 0; i < m_dataTime.size(); i++) {
			if (m_dataTime.get(i) >= mouseTime) {
				index = i;
				break;
			}
		}
		return index;
	}

	/**
	 * Label, date field, label, date field and clear button, laid out on a seven-column grid.
	 */
	private void createTimeFrameControls(Composite parent) {
		Composite timeControls = m_toolkit.createComposite(parent, SWT.NONE);
		timeControls.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		timeControls.setLayoutData(gridData);
		GridLayout layout = new GridLayout();
		layout.numColumns = 7;
		timeControls.setLayout(layout);

		m_toolkit.createLabel(timeControls, Messages.TIME_BEGIN_xfld, SWT.NONE);
		this.m_beginTimeControl = new OKDateText(timeControls, SWT.BORDER, true);
		m_beginTimeControl.setEnabled(false);
		m_beginTimeControl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_beginTimeControl.setAllowClearButton(true);
		m_toolkit.adapt(m_beginTimeControl);
		m_toolkit.paintBordersFor(m_beginTimeControl);
		m_beginTimeControl.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		// The calendar is set to now but the button text is blanked, so no date shows until the
		// user picks one. The same steps follow for the end control below.
		m_beginTimeControl.setCalendar(Calendar.getInstance());
		m_beginTimeControl.getButtonText().setText("");
		m_beginTimeControl.setEnabled(true);

		// A null calendar means the field was cleared, which opens that side of the filter. Both
		// bounds then go to the editor, which redraws the data with them.
		m_beginTimeControl.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (m_beginTimeControl.getCalendar() != null) {
					m_beginTime = m_beginTimeControl.getCalendar().getTimeInMillis();
				} else {
					m_beginTime = null;
				}
				m_editor.redrawData(m_beginTime, m_endTime);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (m_beginTimeControl.getCalendar() != null) {
					m_beginTime = m_beginTimeControl.getCalendar().getTimeInMillis();
				} else {
					m_beginTime = null;
				}
				m_editor.redrawData(m_beginTime, m_endTime);
			}
		});

		m_toolkit.createLabel(timeControls, Messages.END_xfld, SWT.NONE);
		this.m_endTimeControl = new OKDateText(timeControls, SWT.BORDER, true);
		m_endTimeControl.setEnabled(false);
		m_endTimeControl.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		m_endTimeControl.setAllowClearButton(true);
		m_toolkit.adapt(m_endTimeControl);
		m_toolkit.paintBordersFor(m_endTimeControl);
		m_endTimeControl.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		m_endTimeControl.setCalendar(Calendar.getInstance());
		m_endTimeControl.getButtonText().setText("");
		m_endTimeControl.setEnabled(true);
		m_endTimeControl.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if (m_endTimeControl.getCalendar() != null) {
					m_endTime = m_endTimeControl.getCalendar().getTimeInMillis();
				} else {
					m_endTime = null;
				}
				m_editor.redrawData(m_beginTime, m_endTime);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				if (m_endTimeControl.getCalendar() != null) {
					m_endTime = m_endTimeControl.getCalendar().getTimeInMillis();
				} else {
					m_endTime = null;
				}
				m_editor.redrawData(m_beginTime, m_endTime);
			}
		});

		// Resets both filters at once through clearTimeFilter.
		Button clear = m_toolkit.createButton(timeControls, Messages.CLEAR_xbut, SWT.NONE);
		clear.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				clearTimeFilter();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				clearTimeFilter();
			}
		});
		gridData = new GridData();
		gridData.widthHint = 50;
		clear.setLayoutData(gridData);
		m_toolkit.paintBordersFor(timeControls);

	}

	/**
	 * Export calls save and import calls load, both of which use file dialogs.
	 */
	private void createFileControls(Composite parent) {
		Composite fileControls = m_toolkit.createComposite(parent, SWT.NONE);
		fileControls.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		fileControls.setLayoutData(gridData);
		GridLayout layout = new GridLayout();
		layout.numColumns = 2;
		fileControls.setLayout(layout);

		Button exportData = m_toolkit.createButton(fileControls, Messages.EXPORT_xbut, SWT.NONE);
		exportData.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				save();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				save();
			}
		});

		Button importData = m_toolkit.createButton(fileControls, Messages.IMPORT_xbut, SWT.NONE);
		importData.addSelectionListener(new SelectionListener() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				load();
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				load();
			}
		});
		m_toolkit.paintBordersFor(fileControls);

	}

	/**
	 * Builds the x-scale combo and the sample-rate button. The same four-column layout instance is
	 * also set on the parent, replacing the three-column layout that createControl gave that row.
	 */
	private void createScaleControls(Composite parent) {
		Composite scaleControls = m_toolkit.createComposite(parent, SWT.NONE);
		scaleControls.setData(FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
		GridData gridData = new GridData(GridData.FILL_HORIZONTAL | GridData.VERTICAL_ALIGN_FILL);
		scaleControls.setLayoutData(gridData);
		GridLayout layout = new GridLayout();
		layout.numColumns = 4;
		parent.setLayout(layout);
		scaleControls.setLayout(layout);

		m_toolkit.createLabel(scaleControls, Messages.XSCALE_xfld, SWT.NONE);

		final CCombo xScale = new CCombo(scaleControls, SWT.NONE);
		// Item order pairs with X_SCALE ordinals: index 0 is One_sec_ten_sec up to index 6 for
		// Four_hour_one_day.
		xScale.add(Messages.XSCALE_ITEM7_xlst);
		xScale.add(Messages.XSCALE_ITEM6_xlst);
		xScale.add(Messages.XSCALE_ITEM1_xlst);
		xScale.add(Messages.XSCALE_ITEM2_xlst);
		xScale.add(Messages.XSCALE_ITEM3_xlst);
		xScale.add(Messages.XSCALE_ITEM4_xlst);
		xScale.add(Messages.XSCALE_ITEM5_xlst);

		xScale.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Relies on an item being selected, which the preselection and non-editable combo
				// provide. draw(true) then realigns the borders and scrolls to the newest end.
				m_xScale = X_SCALE.values()[xScale.getSelectionIndex()];
				draw(true);
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
				m_xScale = X_SCALE.values()[xScale.getSelectionIndex()];
				draw(true);
			}
		});

		xScale.select(this.m_xScale.ordinal());
		xScale.setEditable(false);

		ToolBar toolBarUser = new ToolBar(scaleControls, 8388609);
		toolBarUser.setBackground(scaleControls.getBackground());
		ToolItem toolItemUserEdit = new ToolItem(toolBarUser, SWT.NONE);
		toolItemUserEdit.setImage(Images.IMAGES_OBJ16.EDIT_ICON.image());
		toolItemUserEdit.setToolTipText(Messages.SampleRange_warning_XMSG);
		toolItemUserEdit.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				sampleRateDialog();

			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

				sampleRateDialog();

			}
		});

		m_toolkit.adapt(xScale, false, false);
		m_toolkit.paintBordersFor(scaleControls);

	}

	/**
	 * Opens the sample-rate dialog preset with the current rate. The rate is read back whatever
	 * button closed the dialog, but it is passed to the editor only on OK.
	 */
	private void sampleRateDialog() {
		SampleRateDialog dialog = new SampleRateDialog(getShell(),
				Messages.SampleRange_warning_XMSG,
				null,
				Messages.SampleRange_warning2_XMSG,
				1,
				new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL },
				1,
				this.m_sampleRate);
		int dialogReturn = dialog.open();
		this.m_sampleRate = dialog.getSampeRate();

		if (dialogReturn == Window.OK) {
			m_editor.setSampleRange(String.valueOf(this.m_sampleRate));
		}
	}

	/**
	 * Draws Y_ITEMS + 1 horizontal lines from the baseline upward, one band height apart, spanning
	 * the data width, with every fifth line redrawn in dark gray. For example, a height of 337
	 * gives lines at y = 307, 277 and so on up to 7.
	 */
	private void drawHorizontalLines(GC gc, int dataWidth, int viewerWidth) {
		int viewerheight = m_canvas.getBounds().height;
		int x1 = viewerWidth - X_OFFSET - x_offSetforSmallData;
		int x2 = viewerWidth - dataWidth - X_OFFSET - x_offSetforSmallData;
		int y1 = Y_OFFSET;
		int microHeight = calculateMicroHeight(viewerheight);

		for (int i = 0; i <= Y_ITEMS; i++) {
			y1 = viewerheight - i * microHeight - Y_OFFSET;
			gc.setForeground(new Color(Display.getCurrent(), 211, 211, 211));
			gc.drawLine(x1, y1, x2, y1);
			if (i % 5 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x1, y1, x2, y1);
			}
		}

	}

	/**
	 * Splits the height above the margin into ten bands with a minimum of MICRO_HEIGTH. For
	 * example, (337 - 37) / 10 = 30, while a 60-pixel canvas gives 2, which is raised to 5.
	 */
	private int calculateMicroHeight(int viewerheight) {
		int microHeight = (viewerheight - (Y_OFFSET + 7)) / 10;
		if (microHeight < MICRO_HEIGTH) {
			microHeight = MICRO_HEIGTH;
		}
		return microHeight;
	}

	/**
	 * Converts a millisecond time to x by measuring back from the end border: whole scale units
	 * times MICRO_WIDTH, plus the leftover fraction of a unit. On the five-minute scale, a time
	 * 450000 ms before the end gives 1 unit and 150000 ms, so 20 + 10 = 30 pixels, which places it
	 * at viewerWidth - 60 - offset.
	 */
	private int timeToPixel(int viewerWidth, Long time) {
		int timeFrame = 0;
		if (m_xScale == X_SCALE.One_sec_ten_sec) {
			timeFrame = 1;
		}
		if (m_xScale == X_SCALE.Ten_sec_one_min) {
			timeFrame = 10;
		}
		if (m_xScale == X_SCALE.One_min_five_min) {
			timeFrame = 60;
		}
		if (m_xScale == X_SCALE.Five_min_fifteen_min) {
			timeFrame = 300;
		}
		if (m_xScale == X_SCALE.Fifteen_min_one_hour) {
			timeFrame = 900;
		}
		if (m_xScale == X_SCALE.One_hour_four_hour) {
			timeFrame = 3600;
		}
		if (m_xScale == X_SCALE.Four_hour_one_day) {
			timeFrame = 14400;
		}
		timeFrame = timeFrame * 1000;
		long deltaTime = (m_endBorderTime - time);
		// The long division truncates before the value is stored as a float, so this is the
		// whole-unit count, and the remainder is computed on the next line.
		float innerTimeFrameCount = deltaTime / timeFrame;
		float innerTimeFrame = (deltaTime - timeFrame * innerTimeFrameCount);
		float tmp = MICRO_WIDTH * innerTimeFrameCount + innerTimeFrame * MICRO_WIDTH / timeFrame;

		return viewerWidth - X_OFFSET - (int) tmp - x_offSetforSmallData;

	}

	/**
	 * Inverse of timeToPixel in integer milliseconds. With the five-minute scale, x = viewerWidth
	 * - 60 - offset gives 30 pixels, which is 30 * 300 * 1000 / 20 = 450000 ms before the end
	 * border.
	 */
	private Long pixeltoTime(int viewerWidth, int x) {
		int timeFrame = 0;
		if (m_xScale == X_SCALE.One_sec_ten_sec) {
			timeFrame = One_second;
		}
		if (m_xScale == X_SCALE.Ten_sec_one_min) {
			timeFrame = Ten_seconds;
		}
		if (m_xScale == X_SCALE.One_min_five_min) {
			timeFrame = One_min_in_seconds;
		}
		if (m_xScale == X_SCALE.Five_min_fifteen_min) {
			timeFrame = Five_min_in_seconds;
		}
		if (m_xScale == X_SCALE.Fifteen_min_one_hour) {
			timeFrame = Fifteen_min_in_seconds;
		}
		if (m_xScale == X_SCALE.One_hour_four_hour) {
			timeFrame = One_hour_in_seconds;
		}
		if (m_xScale == X_SCALE.Four_hour_one_day) {
			timeFrame = Four_hour_in_seconds;
		}

		long tmp = viewerWidth - x - X_OFFSET - x_offSetforSmallData;
		tmp = tmp * timeFrame * 1000 / MICRO_WIDTH;
		return m_endBorderTime - tmp;

	}

	/**
	 * Turns the samples inside the visible window into polyline segments, splitting at -1 values
	 * (gaps) and dropping consecutive points that land on the same pixel. It then draws each
	 * segment with the series' width, style and color.
	 */
	private void drawData(KPIGraphData kpiData, GC gc, int dataWidth, int viewerWidth) {

		int viewerheight = m_canvas.getBounds().height;
		int microHeight = calculateMicroHeight(viewerheight);

		Vector<Long>[] dataInterVal = getTimeIntervalData(kpiData);

		Vector<Long> dataTime = dataInterVal[0];
		Vector<Long> dataKPI = dataInterVal[1];

		// Pixel pairs are written from the high end of this array downward. Slot i holds the
		// sample at index i / 2 - 1, and skipCount moves later writes up to close holes left by
		// skipped duplicates.
		int[] dataPoints = new int[dataTime.size() * 2];
		Vector<int[]> dataToDraw = new Vector<int[]>();

		long oneDataPoint = 0;
		boolean oneDataPointWasInvalid = false;
		int dataToDrawCount = 0;
		int[] tmpDataToDraw = null;
		float tmpScale = 0;
		int skipCount = 0;

		int pixelTime = 0;
		int pixelData = 0;

		for (int i = dataPoints.length - 2; i > 0; i = i - 2) {

			if (i / 2 < kpiData.getData().size()) {
				oneDataPoint = dataKPI.get(i / 2 - 1);
			} else {
				oneDataPoint = -1;
			}

			// On the first -1 after valid points, the run written so far is copied out as one
			// segment. Because writes move downward, the run starts just above the current slot. A
			// gap with no earlier points adds an empty array, which the draw loop skips.
			if (oneDataPoint == -1) {

				if (oneDataPointWasInvalid == false) {

					oneDataPointWasInvalid = true;

					tmpDataToDraw = new int[dataToDrawCount];
					System.arraycopy(dataPoints, i + skipCount + 2, tmpDataToDraw, 0, tmpDataToDraw.length);
					dataToDraw.add(tmpDataToDraw);

					dataToDrawCount = 0;

				}

			} else {
				oneDataPointWasInvalid = false;
			}

			if (oneDataPoint != -1) {
				pixelTime = timeToPixel(viewerWidth, dataTime.get(i / 2 - 1));

				// The effective full-scale value is the axis scale times the raw-to-display
				// factor. dataToPixel maps that value to the top of the plot.
				tmpScale = kpiData.getYScale().getScale() * kpiData.getYScale().getFactorFromRawDataToDisplayData();

				pixelData = dataToPixel(viewerheight, microHeight, oneDataPoint, tmpScale);

				if (i < dataPoints.length - 2) {

					// A point on the same pixel as the last written one is not stored. skipCount
					// grows by one pair, so later points stay contiguous with the run.
					if (pixelTime == dataPoints[i + 2 + skipCount] && pixelData == dataPoints[i + 3 + skipCount]) {

						skipCount = skipCount + 2;

					} else {

						dataPoints[i + skipCount] = pixelTime;
						dataPoints[i + 1 + skipCount] = pixelData;

						dataToDrawCount = dataToDrawCount + 2;
					}

				} else {

					dataPoints[i] = pixelTime;
					dataPoints[i + 1] = pixelData;

					dataToDrawCount = dataToDrawCount + 2;
				}
			}

		}

		// Flushes the last run unless the data ended in a gap, which already flushed it. The loop
		// stops at i = 2, so the run begins at index 2 + skipCount.
		if (oneDataPointWasInvalid == false && dataToDrawCount > 0) {

			tmpDataToDraw = new int[dataToDrawCount];
			System.arraycopy(dataPoints, skipCount + 2, tmpDataToDraw, 0, tmpDataToDraw.length);
			dataToDraw.add(tmpDataToDraw);

		}

		// The bold flag is set by the hover hit test and doubles the line width.
		if (kpiData.getLineBold()) {
			gc.setLineWidth(2);
		} else {
			gc.setLineWidth(1);
		}

		gc.setLineStyle(kpiData.getLineStyle());
		gc.setForeground(kpiData.getLineColor());
		for (int i = 0; i < dataToDraw.size(); i++) {
			dataPoints = dataToDraw.get(i);
			if (dataPoints != null && dataPoints.length > 0) {
				gc.drawPolyline(dataPoints);
			}
		}

	}

	/**
	 * Scales a raw value so that it reaches the top band when it equals scale. With a band height
	 * of 30, a value of 50 and a scale of 100, 30 * 10 * 50 / 100 = 150 pixels above the baseline.
	 * A scale below 1 pins the value to the baseline, and the long cast drops fractional scale.
	 */
	private int dataToPixel(int viewerheight, int microHeight, long oneDataPoint, float scale) {
		long calcValue1 = microHeight * Y_ITEMS * oneDataPoint;
		if (scale < 1) {
			calcValue1 = 0;
		} else {
			calcValue1 = calcValue1 / (long) scale;
		}

		return viewerheight - Y_OFFSET - (int) (calcValue1);
	}

	/**
	 * Writes time labels under the grid. The end border's time and date always appear at the
	 * right, then a label goes under each dark grid line, moving left until x drops below zero.
	 * Per scale, a date line is added at chosen times and at midnight.
	 */
	private void drawTimeValues(GC gc, int dataWidth, int viewerWidth) {
		if (m_dataTime.size() < 1) {
			return;
		}
		int items = dataWidth / MICRO_WIDTH;
		int x = viewerWidth - X_OFFSET - x_offSetforSmallData;

		// X_OFFSET equals Y_OFFSET, so the label row starts exactly at the plot baseline.
		int y1 = m_canvas.getBounds().height - X_OFFSET;

		Date stamp = new Date(m_endBorderTime);
		CharsToPixels ctp = new CharsToPixels(m_canvas);
		String tmp = null;
		if (m_xScale == X_SCALE.One_sec_ten_sec) {
			tmp = m_timeFormatSec.format(stamp);
		} else {
			tmp = m_timeFormat.format(stamp);
		}
		int pixel = ctp.convertWidth(tmp.length());
		gc.drawText(tmp, x - pixel / 2, y1, true);

		tmp = m_dateFormat.format(stamp);
		pixel = ctp.convertWidth(tmp.length());
		int pixelHeight = ctp.convertHeight(1);
		gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);
		gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_BLACK));

		for (int i = 0; i <= items; i++) {

			x = viewerWidth - (i * MICRO_WIDTH + X_OFFSET) - x_offSetforSmallData;
			if (x < 0) {
				break;
			}

			if (m_xScale == X_SCALE.One_sec_ten_sec) {
				if (i % 10 == 0) {
					stamp = new Date(m_endBorderTime - i * One_second * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormatSec.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);
					if (tmp.matches(FULL_MINUTES)) {
						tmp = m_dateFormat.format(stamp);
						pixel = ctp.convertWidth(tmp.length());
						pixelHeight = ctp.convertHeight(1);
						gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);
					}

				}
				// On columns without a label, tmp and stamp keep their values from the last
				// labelled column, so this test reuses that text. At i == 0 it redraws the end
				// date.
				if (i == 0 || tmp.matches(MID_NIGHT_SEC) || tmp.matches(MID_NIGHT_2_SEC)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

			if (m_xScale == X_SCALE.Ten_sec_one_min) {
				if (i % 6 == 0) {
					stamp = new Date(m_endBorderTime - i * Ten_seconds * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);
					if (tmp.matches(FULL_HOUR)
							|| tmp.matches(QUARTER_HOUR)
							|| tmp.matches(HALF_HOUR)
							|| tmp.matches(THREEFOURTHS_HOUR)) {
						tmp = m_dateFormat.format(stamp);
						pixel = ctp.convertWidth(tmp.length());
						pixelHeight = ctp.convertHeight(1);
						gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);
					}

				}
				if (i == 0 || tmp.matches(MID_NIGHT) || tmp.matches(MID_NIGHT_2)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

			if (m_xScale == X_SCALE.One_min_five_min) {
				if (i % 5 == 0) {
					stamp = new Date(m_endBorderTime - i * One_min_in_seconds * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);
					if (tmp.matches(FULL_HOUR)
							|| tmp.matches(QUARTER_HOUR)
							|| tmp.matches(HALF_HOUR)
							|| tmp.matches(THREEFOURTHS_HOUR)) {
						tmp = m_dateFormat.format(stamp);
						pixel = ctp.convertWidth(tmp.length());
						pixelHeight = ctp.convertHeight(1);
						gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);
					}

				}
				if (i == 0 || tmp.matches(MID_NIGHT) || tmp.matches(MID_NIGHT_2)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

			if (m_xScale == X_SCALE.Five_min_fifteen_min) {
				if (i % 3 == 0) {
					stamp = new Date(m_endBorderTime - i * Five_min_in_seconds * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);
					if (tmp.matches(FULL_HOUR)) {
						tmp = m_dateFormat.format(stamp);
						pixel = ctp.convertWidth(tmp.length());
						pixelHeight = ctp.convertHeight(1);
						gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);
					}

				}
				if (i == 0 || tmp.matches(MID_NIGHT) || tmp.matches(MID_NIGHT_2)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

			if (m_xScale == X_SCALE.Fifteen_min_one_hour) {
				if (i % 4 == 0) {
					stamp = new Date(m_endBorderTime - i * Fifteen_min_in_seconds * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);
					// On the fifteen-minute scale, a date appears only under labels at twelve
					// o'clock.
					if (tmp.startsWith(TWELVE_HOURS)) {
						tmp = m_dateFormat.format(stamp);
						pixel = ctp.convertWidth(tmp.length());
						pixelHeight = ctp.convertHeight(1);
						gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);
					}

				}
				if (i == 0 || tmp.matches(MID_NIGHT) || tmp.matches(MID_NIGHT_2)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

			// Hour-based scales label every fourth or sixth column with times only, and add dates
			// only at i == 0 and midnight.
			if (m_xScale == X_SCALE.One_hour_four_hour) {
				if (i % 4 == 0) {
					stamp = new Date(m_endBorderTime - i * One_hour_in_seconds * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);

				}
				if (i == 0 || tmp.matches(MID_NIGHT) || tmp.matches(MID_NIGHT_2)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

			if (m_xScale == X_SCALE.Four_hour_one_day) {
				if (i % 6 == 0) {
					stamp = new Date(m_endBorderTime - i * Four_hour_in_seconds * 1000);
					ctp = new CharsToPixels(m_canvas);

					tmp = m_timeFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					gc.drawText(tmp, x - pixel / 2, y1, true);

				}
				if (i == 0 || tmp.matches(MID_NIGHT) || tmp.matches(MID_NIGHT_2)) {
					tmp = m_dateFormat.format(stamp);
					pixel = ctp.convertWidth(tmp.length());
					pixelHeight = ctp.convertHeight(1);
					gc.drawText(tmp, x - pixel / 2, y1 + pixelHeight, true);

				}

			}

		}

	}

	/**
	 * Leaves the old borders when there is no data. The end border rounds the last timestamp up to
	 * the scale boundary, and the begin border rounds down the first timestamp, or the user begin
	 * if that is later. Both borders are also written into the date controls' calendars without
	 * changing their visible text.
	 */
	private void calculateTimeBorders() {

		if (this.m_dataTime.size() < 1) {
			return;
		}

		this.m_endBorderTime = findEndTimeBorder(this.m_dataTime.get(m_dataTime.size() - 1));
		if (this.m_endTimeControl.getCalendar() != null) {
			this.m_endTimeControl.getCalendar().setTimeInMillis(this.m_endBorderTime);
		}
		long value = this.m_dataTime.get(0);
		if (this.m_beginTime != null && this.m_beginTime > value) {
			value = this.m_beginTime;
		}

		this.m_beginBorderTime = findBeginTimeBorder(value);
		if (this.m_beginTimeControl.getCalendar() != null) {
			this.m_beginTimeControl.getCalendar().setTimeInMillis(this.m_beginBorderTime);
		}

	}

	/**
	 * Draws a light gray line per column and a dark one every 10, 6, 5, 3, 4, 4 or 6 columns by
	 * scale. That is one dark line per 10 s, 1 min, 5 min, 15 min, 1 h, 4 h or 1 day.
	 */
	private void drawVerticalLines(GC gc, int dataWidth, int viewerWidth) {

		int viewerheight = m_canvas.getBounds().height;

		int x = 0;

		int items = dataWidth / MICRO_WIDTH;
		int microHeight = calculateMicroHeight(viewerheight);
		int y1 = viewerheight - Y_ITEMS * microHeight - Y_OFFSET;
		int y2 = viewerheight - Y_OFFSET;

		for (int i = 0; i <= items; i++) {
			x = viewerWidth - (i * MICRO_WIDTH + X_OFFSET) - x_offSetforSmallData;
			if (x < 0) {
				break;
			}
			// A new Color is created for each column.
			gc.setForeground(new Color(Display.getCurrent(), 211, 211, 211));
			gc.drawLine(x, y1, x, y2);
			if (m_xScale == X_SCALE.One_sec_ten_sec && i % 10 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x, viewerheight - Y_ITEMS * microHeight - Y_OFFSET, x, y2);
			}
			if (m_xScale == X_SCALE.Ten_sec_one_min && i % 6 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x, viewerheight - Y_ITEMS * microHeight - Y_OFFSET, x, y2);
			}

			if (m_xScale == X_SCALE.One_min_five_min && i % 5 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x, viewerheight - Y_ITEMS * microHeight - Y_OFFSET, x, y2);
			}

			if (m_xScale == X_SCALE.Five_min_fifteen_min && i % 3 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x, y1, x, y2);
			}

			if ((m_xScale == X_SCALE.Fifteen_min_one_hour || m_xScale == X_SCALE.One_hour_four_hour) && i % 4 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x, y1, x, y2);
			}

			if (m_xScale == X_SCALE.Four_hour_one_day && i % 6 == 0) {
				gc.setForeground(Display.getCurrent().getSystemColor(SWT.COLOR_DARK_GRAY));
				gc.drawLine(x, y1, x, y2);
			}
		}

	}

	@Override
	public boolean setFocus() {
		return m_canvas.setFocus();
	}

	/**
	 * Always schedules a repaint. With setOrigin, it also realigns the borders, resizes the scroll
	 * content and sets the origin at the full width and height, which moves the view toward the
	 * right-hand, newest end.
	 */
	public void draw(boolean setOrigin) {
		m_canvas.redraw();
		if (setOrigin) {
			calculateTimeBorders();
			int width = calculateMinWidth();
			int height = m_canvas.getBounds().height - X_OFFSET - 7;
			m_scrolledComposite.setMinWidth(width);
			m_scrolledComposite.setMinHeight(height);
			m_scrolledComposite.setOrigin(width, height);
		}
	}

	/**
	 * Content width is the data width plus the right margin, clamped to Short.MAX_VALUE on
	 * Windows.
	 */
	private int calculateMinWidth() {
		if (this.m_isWindows) {
			return Math.min(Short.MAX_VALUE, calculateDataWidth() + X_OFFSET);
		}
		return calculateDataWidth() + X_OFFSET;
	}

	/**
	 * The vector is kept by reference, so later changes by the caller show at the next paint.
	 */
	public void setDataTime(Vector<Long> dataTime) {
		this.m_dataTime = dataTime;
	}

	public Vector<Long> getDataTime() {
		return m_dataTime;
	}

	public void setKPIGraphData(Vector<KPIGraphData> data) {
		this.m_data = data;
	}

	/**
	 * Converts the border span into pixels: seconds divided by the unit length, times MICRO_WIDTH.
	 * For example, 7200 s on the five-minute scale gives 7200 * 20 / 300 = 480. It returns 0
	 * without data.
	 */
	private int calculateDataWidth() {
		if (this.m_dataTime.size() < 1) {
			return 0;
		}

		long beginTime = -1;

		beginTime = m_beginBorderTime;

		long endTime = -1;

		endTime = m_endBorderTime;

		// The cast applies to the millisecond difference before the division, so the span must fit
		// in an int, roughly 24.8 days.
		int delta = (int) (endTime - beginTime) / 1000;

		if (m_xScale == X_SCALE.One_sec_ten_sec) {
			delta = delta * MICRO_WIDTH / One_second;
		}
		if (m_xScale == X_SCALE.Ten_sec_one_min) {
			delta = delta * MICRO_WIDTH / Ten_seconds;
		}
		if (m_xScale == X_SCALE.One_min_five_min) {
			delta = delta * MICRO_WIDTH / One_min_in_seconds;
		}
		if (m_xScale == X_SCALE.Five_min_fifteen_min) {
			delta = delta * MICRO_WIDTH / Five_min_in_seconds;
		}
		if (m_xScale == X_SCALE.Fifteen_min_one_hour) {
			delta = delta * MICRO_WIDTH / Fifteen_min_in_seconds;
		}
		if (m_xScale == X_SCALE.One_hour_four_hour) {
			delta = delta * MICRO_WIDTH / One_hour_in_seconds;
		}
		if (m_xScale == X_SCALE.Four_hour_one_day) {
			delta = delta * MICRO_WIDTH / Four_hour_in_seconds;
		}

		return delta;
	}

	/**
	 * Rounds epoch seconds down to a coarser boundary per scale: 10 s, 5 min, 15 min, 1 h, 4 h or
	 * 1 day, with no rounding on the one-second scale. For example, 1000 s on the five-minute
	 * scale becomes 900.
	 */
	private long findBeginTimeBorder(long milliSeconds) {
		int seconds = (int) (milliSeconds / 1000);

		int nextTimeBorder = seconds;

		if (m_xScale == X_SCALE.One_sec_ten_sec) {
			nextTimeBorder = seconds;
		}
		if (m_xScale == X_SCALE.Ten_sec_one_min) {
			nextTimeBorder = seconds - seconds % Ten_seconds;
		}

		if (m_xScale == X_SCALE.One_min_five_min) {
			nextTimeBorder = seconds - seconds % Five_min_in_seconds;
		}
		if (m_xScale == X_SCALE.Five_min_fifteen_min) {
			nextTimeBorder = seconds - seconds % Fifteen_min_in_seconds;
		}

		if (m_xScale == X_SCALE.Fifteen_min_one_hour) {
			nextTimeBorder = seconds - seconds % One_hour_in_seconds;
		}
		if (m_xScale == X_SCALE.One_hour_four_hour) {
			nextTimeBorder = seconds - seconds % Four_hour_in_seconds;
		}

		if (m_xScale == X_SCALE.Four_hour_one_day) {
			nextTimeBorder = seconds - seconds % One_day_in_seconds;
		}

		return 1000L * nextTimeBorder;
	}

	/**
	 * Rounds up to the scale's dark-line period. A time already on a boundary still moves one full
	 * period later, so 1000 s on the five-minute scale gives 1800, and 900 s also gives 1800. The
	 * hour scales apply the editor's UTC-to-server offset difference.
	 */
	private long findEndTimeBorder(long milliSeconds) {

		int seconds = (int) (milliSeconds / 1000);

		int nextTimeBorder = seconds;

		if (m_xScale == X_SCALE.One_sec_ten_sec) {
			nextTimeBorder = seconds + (10 - seconds % 10);
		}
		if (m_xScale == X_SCALE.Ten_sec_one_min) {
			nextTimeBorder = seconds + (60 - seconds % 60);
		}
		if (m_xScale == X_SCALE.One_min_five_min) {
			nextTimeBorder = seconds + (300 - seconds % 300);
		}

		if (m_xScale == X_SCALE.Five_min_fifteen_min) {
			nextTimeBorder = seconds + (900 - seconds % 900);
		}

		if (m_xScale == X_SCALE.Fifteen_min_one_hour) {
			nextTimeBorder = seconds + (3600 - seconds % 3600);
		}

		if (m_xScale == X_SCALE.One_hour_four_hour) {

			// Shifts by the offset difference, then drops any partial hour larger than one second.
			nextTimeBorder = seconds + (m_editor.getUTCDiffSeconds() - m_editor.getServerLocalDiffSeconds());

			int fullHour = nextTimeBorder % 3600;

			if (fullHour > 1) {
				nextTimeBorder = nextTimeBorder - fullHour;
			}

		}

		if (m_xScale == X_SCALE.Four_hour_one_day) {
			// Moves to the next epoch day boundary, then back by the same offset difference.
			nextTimeBorder = seconds
					+ (86400 - seconds % 86400 - (m_editor.getUTCDiffSeconds() - m_editor.getServerLocalDiffSeconds()));
		}
		return 1000L * nextTimeBorder;

	}

	/**
	 * Opens the chosen trace file in a separate KPI editor, identified by editor id, in the active
	 * page. Cancelling the dialog or having no page does nothing, and failures are logged rather
	 * than thrown.
	 */
	public void load() {

		try {
			String filePath = null;
			IFileDialog dialog = FileDialogFactory.getFileDialog(getShell(), SWT.OPEN);
			dialog.setFilterExtensions(new String[] { "*.trc", "*.*" });
			filePath = dialog.open();
			if (filePath == null) {
				return;
			}

			KPIEditorInput input = new KPIEditorInput(filePath);
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			if (page == null) {
				return;
			}

			page.openEditor(input, "com.sap.ndb.studio.admin.services.load.kpieditor");
		} catch (Exception ex) {
			AdminPlugin.getLogger().log("GraphControl.load", ex);
		}

	}

	/**
	 * Asks for a target path and lets the editor write the data. Cancelling does nothing, and
	 * failures are logged.
	 */
	public void save() {

		try {
			String filePath = null;
			FileDialog dialog = new FileDialog(getShell(), SWT.SAVE);
			dialog.setFilterExtensions(new String[] { "*.trc", "*.*" });
			filePath = dialog.open();
			if (filePath == null) {
				return;
			}
			m_editor.save(filePath);
		} catch (Exception ex) {
			AdminPlugin.getLogger().log("GraphControl.load", ex);
		}

	}

	/**
	 * Clears the visible dates and both bounds, then has the editor redraw with both sides open.
	 * The controls' calendars keep their last values.
	 */
	private void clearTimeFilter() {
		m_beginTimeControl.getButtonText().setText("");
		m_endTimeControl.getButtonText().setText("");

		m_endTime = null;
		m_beginTime = null;

		m_editor.redrawData(m_beginTime, m_endTime);

	}

	/**
	 * Hit test for hovering. It maps x to a time and a shared-timestamp index, then checks visible
	 * series in order. The first series with a sample at index - 2, index or index + 2 within 2
	 * pixels of the mouse y is bolded, repainted and shown in the tooltip.
	 */
	private void drawLineBold(int x, int y) {

		int dataWidth = calculateDataWidth();
		int viewerWidth = calcViewerWidth(dataWidth);

		long mouseTime = pixeltoTime(viewerWidth, x);
		int mouseTimeIndex = getDataTimeIndex(mouseTime);

		// The index must be above 1 so that index - 2 is valid, and below size - 2 in each series
		// so that index + 2 is valid. The shared timestamp index is used directly on every series'
		// data.
		if (mouseTimeIndex > 1) {

			// All bold flags are cleared first. When nothing is hit, no repaint is requested here,
			// so the old highlight stays until the next paint.
			for (int i = 0; i < this.m_data.size(); i++) {
				KPIGraphData kpiData = this.m_data.get(i);
				kpiData.setLineBold(false);
			}

			for (int i = 0; i < this.m_data.size(); i++) {

				KPIGraphData kpiData = this.m_data.get(i);

				if (kpiData.getVisible() && (mouseTimeIndex < kpiData.getData().size() - 2)) {

					int viewerheight = m_canvas.getBounds().height;
					int microHeight = calculateMicroHeight(viewerheight);
					float tmpScale = kpiData.getYScale().getScale()
							* kpiData.getYScale().getFactorFromRawDataToDisplayData();

					int yValue1 = dataToPixel(viewerheight,
							microHeight,
							kpiData.getData().get(mouseTimeIndex - 2),
							tmpScale);
					int yValue2 = dataToPixel(viewerheight,
							microHeight,
							kpiData.getData().get(mouseTimeIndex),
							tmpScale);
					int yValue3 = dataToPixel(viewerheight,
							microHeight,
							kpiData.getData().get(mouseTimeIndex + 2),
							tmpScale);

					if ((yValue1 >= y - 2 && yValue1 <= y + 2) || (yValue2 >= y - 2 && yValue2 <= y + 2)
							|| (yValue3 >= y - 2 && yValue3 <= y + 2)) {
						kpiData.setLineBold(true);
						m_canvas.redraw();

						if (tip != null) {

							// The tooltip value divides the raw sample by the display factor and
							// appends the axis unit.
							tip.setText(kpiData.getHostOrTenant()
									+ ": "
									+ kpiData.getLabel()
									+ " ("
									+ m_numberFormat.format(kpiData.getData().get(mouseTimeIndex)
											/ kpiData.getYScale().getFactorFromRawDataToDisplayData())
									+ " "
									+ kpiData.getYScale().getUnit()
									+ ")");

							tip.show(new Point(x + 10, y));
						}

						break;
					}

				}

			}

		}
	}

	/**
	 * The drawing width is the larger of the canvas and the data width, clamped to Short.MAX_VALUE
	 * on Windows.
	 */
	private int calcViewerWidth(int dataWidth) {
		int viewerWidth = Math.max(m_canvas.getBounds().width, dataWidth);
		if (this.m_isWindows) {
			viewerWidth = Math.min(Short.MAX_VALUE, viewerWidth);
		}
		return viewerWidth;
	}

	/**
	 * Computes the begin border's x with the offset reset to zero. If that lies on the canvas, the
	 * offset moves the begin border to X_OFFSET. For example, with an 800-pixel canvas and 480
	 * pixels of data, begin is at 290, the offset is 260, and the data spans x = 30 to 510.
	 */
	private void calculateOffSetforSmallData(int dataWidth, int viewerWidth) {
		x_offSetforSmallData = 0;

		if (m_dataTime.size() > 0) {

			x_offSetforSmallData = timeToPixel(viewerWidth, m_beginBorderTime);

			if (x_offSetforSmallData < 0) {
				x_offSetforSmallData = 0;
			} else if (x_offSetforSmallData > viewerWidth) {
				x_offSetforSmallData = 0;
			} else {
				x_offSetforSmallData -= X_OFFSET;
			}

		}
	}

	/**
	 * The order matters: borders first, then widths, then the offset, since every later step reads
	 * these fields.
	 */
	private void drawAllData(GC gc) {

		calculateTimeBorders();
		int dataWidth = calculateDataWidth();
		int viewerWidth = calcViewerWidth(dataWidth);

		calculateOffSetforSmallData(dataWidth, viewerWidth);
		drawVerticalLines(gc, dataWidth, viewerWidth);
		drawHorizontalLines(gc, dataWidth, viewerWidth);
		drawTimeValues(gc, dataWidth, viewerWidth);

		int countDataVisible = 0;
		for (int i = 0; i < m_data.size(); i++) {

			if (m_data.get(i).getVisible()) {
				if (countDataVisible < MAX_LINES) {
					drawData(m_data.get(i), gc, dataWidth, viewerWidth);
					countDataVisible++;
				} else {

					AdminPlugin.getLogger().log(
							NLS.bind(Messages.KPI_Max_Reached_ymsg, m_data.get(i).getName(), MAX_LINES));
				}
			}
		}

	}

	/**
	 * Keeps the series samples that fall strictly inside the visible time window, from 10 pixels
	 * left of the scroll origin to the right edge of the view, narrowed by the user filters. It
	 * returns the times and values as a two-element array.
	 */
	@SuppressWarnings("unchecked")
	public Vector<Long>[] getTimeIntervalData(KPIGraphData kpiData) {

		int dataWidth = calculateDataWidth();
		int viewerWidth = calcViewerWidth(dataWidth);

		long timeBegin = pixeltoTime(viewerWidth, m_scrolledComposite.getOrigin().x - X_OFFSET / 3);
		long timeEnd = pixeltoTime(viewerWidth, m_scrolledComposite.getOrigin().x + m_scrolledComposite.getSize().x);

		if (m_beginTime != null && m_beginTime > timeBegin) {
			timeBegin = m_beginTime;
		}
		if (m_endTime != null && m_endTime < timeEnd) {
			timeEnd = m_endTime;
		}

		Vector<Long> dataTime = kpiData.getTime();
		Vector<Long> newData = new Vector<Long>(1000);
		Vector<Long> newTimeData = new Vector<Long>(1000);
		Vector<Long> data = kpiData.getData();

		for (int i = 0; i < data.size(); i++) {

			// Only a positive bound is applied. When neither branch holds, for example when a
			// bound is zero, the result is empty.
			if (timeBegin > 0 && timeEnd > 0) {

				if (dataTime.get(i) > timeBegin && dataTime.get(i) < timeEnd) {
					newData.add(data.get(i));
					newTimeData.add(dataTime.get(i));
				}

			} else if (timeBegin > 0 && timeEnd < 0) {

				if (dataTime.get(i) > timeBegin) {
					newData.add(data.get(i));
					newTimeData.add(dataTime.get(i));
				}

			} else if (timeBegin < 0 && timeEnd > 0) {

				if (dataTime.get(i) < timeEnd) {
					newData.add(data.get(i));
					newTimeData.add(dataTime.get(i));
				}

			}

		}

		// A generic array cannot be created directly, so a wildcard array is cast, which is why
		// the unchecked warning is suppressed.
		return (Vector<Long>[]) new Vector<?>[] { newTimeData, newData };

	}

	public void setSampleRate(int sampleRate) {
		this.m_sampleRate = sampleRate;
	}

	public Long getBeginDate() {

		return m_beginTime;
	}

	public Long getEndDate() {
		return m_endTime;
	}

	/**
	 * Runs synchronously on the UI thread, so callers on other threads can use it. It sets the
	 * begin filter, the control's calendar and its visible text, but does not ask the editor to
	 * redraw.
	 */
	public void setBeginDate(final long beginTime) {

		PlatformUI.getWorkbench().getDisplay().syncExec(new Runnable() {

			@Override
			public void run() {
				m_beginTime = beginTime;

				Date stamp = new Date(m_beginTime);
				m_beginTimeControl.getCalendar().setTimeInMillis(m_beginTime);
				m_beginTimeControl.getButtonText().setText(m_dateFormat.format(stamp) + " " + m_timeFormat.format(stamp));
			}
		});

	}

}
