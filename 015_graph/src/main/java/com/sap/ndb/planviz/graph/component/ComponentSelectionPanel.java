/*
 * Builds a one-row switcher of image-plus-hyperlink tabs for the overview, the optional statement
 * statistics and the plan, followed by a hidden warning label. Activating a tab puts that
 * component's composite from the caller's map on top of a shared StackLayout. Each tab's
 * HyperLinkListener also implements IActivationListener, and notifyListeners repaints every tab
 * after a change: bold black with the colour icon when active, gray with the black-and-white icon
 * otherwise. setStackComposite must be called before any activation, because setActiveComponent
 * lays out that composite. Operator selections coming from outside the main canvas switch the view
 * back to the plan.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.common.util.PlatformUtil;
import com.sap.ndb.planviz.graph.editor.GraphEditor;
import com.sap.ndb.planviz.graph.i18n.Messages;
import com.sap.ndb.planviz.graph.job.DisplayPlanJobUnit;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.planviz.model.listener.OperatorSelectionListener;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.resource.ResourceRegistry;
import com.sap.ndb.planviz.swt.util.ColorSchemeFactory;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.resource.FontDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.forms.events.HyperlinkEvent;
import org.eclipse.ui.forms.events.IHyperlinkListener;
import org.eclipse.ui.forms.widgets.Hyperlink;

public class ComponentSelectionPanel extends Composite implements OperatorSelectionListener {

	/**
	 * Keys of compositeMap; they are also stored as data on each image label so setGray and
	 * setBlack can pick the right icon.
	 */
	public static enum COMPONENT {
		OVERVIEW, STMT_STATISTICS, PLAN
	};

	/**
	 * colors
	 */
	private static final Color COLOR_GRAY = ColorSchemeFactory.getDefaultColorScheme().getColor("gray");

	private static final Color COLOR_WHITE = ColorSchemeFactory.getDefaultColorScheme().getColor("white");
	private static final Color COLOR_BLACK = ColorSchemeFactory.getDefaultColorScheme().getColor("black");

	private static Font NORMAL_FONT;

	private static Font BOLD_FONT;

	static {
		// Created once at class load from the default Display's system font at height 11 and
		// shared by every panel instance.
		NORMAL_FONT = FontDescriptor.createFrom(Display.getDefault().getSystemFont()).setStyle(SWT.NORMAL)
				.setHeight(11).createFont(Display.getDefault());
		BOLD_FONT = FontDescriptor.createFrom(Display.getDefault().getSystemFont()).setStyle(SWT.BOLD).setHeight(11)
				.createFont(Display.getDefault());
	}

	/**
	 * Text of the spacer labels placed between tabs.
	 */
	private static final String WHITE_SPACE = "    ";

	private Hyperlink overviewLink = null;
	private Hyperlink stmtStatLink = null;
	private Hyperlink planLink = null;

	/**
	 * The plan starts active, so init's closing notifyListeners paints the plan tab as active.
	 */
	private COMPONENT activeComponent = COMPONENT.PLAN;

	/**
	 * Supplied by the caller; a component missing from the map can never be activated.
	 */
	private Map<COMPONENT, Composite> compositeMap;
	private StackLayout stackLayout;
	private Composite stackComposite;
	
	private Label separator;
	private Label warningMsg; 
	/**
	 * IActivationListener
	 */
	private List<IActivationListener> listeners = new ArrayList<IActivationListener>();

	public ComponentSelectionPanel(Composite parent, ActivePlan activePlan, Map<COMPONENT, Composite> compositeMap,
			StackLayout stackLayout) {
		super(parent, SWT.BORDER);

		this.compositeMap = compositeMap;
		this.stackLayout = stackLayout;

		// Twenty columns keep every child on one row: init adds nine children, or twelve with the
		// statistics tab.
		GridLayout layout = new GridLayout(20, false);
		layout.horizontalSpacing = 0;
		layout.marginHeight = 0;
		layout.marginLeft = 5;
		layout.marginWidth = 0;
		setLayout(layout);

		// A dummy plan gets no tabs, so the listener list stays empty and the link and warning
		// fields stay null.
		if (!activePlan.isDummyPlan())
			init(activePlan.hasStmtStatistics());
	}

	public void init(boolean hasStmtStatistics) {
		GridData gridData = new GridData();
		gridData.verticalIndent = 1;

		Label overviewImgLabel = new Label(this, SWT.NONE);
		overviewImgLabel.setBackground(COLOR_WHITE);
		overviewImgLabel.setLayoutData(gridData);
		overviewImgLabel.setData(COMPONENT.OVERVIEW);

		overviewLink = new Hyperlink(this, SWT.NONE);
		overviewLink.setText(Messages.OVERVIEW_TITLE_XTBS);
		overviewLink.setBackground(COLOR_WHITE);
		HyperLinkListener overviewLinkListener = new HyperLinkListener(overviewImgLabel, overviewLink,
				COMPONENT.OVERVIEW);
		listeners.add(overviewLinkListener);
		overviewLink.addHyperlinkListener(overviewLinkListener);
		// Pressed keys are forwarded to the canvas key handler of the active editor when it is a
		// GraphEditor; otherwise they are ignored.
		overviewLink.addKeyListener(new KeyListener() {

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyPressed(KeyEvent e) {
				IEditorPart activeEditor = PlatformUtil.getActiveEditorPart();
				if (activeEditor instanceof GraphEditor) {
					PVFigureCanvas.handleKeyEvent((GraphEditor) activeEditor, e);
				}
			}
		});

		// add a blank label
		addDumyLabel();

		// The statistics tab exists only when the plan has statement statistics; otherwise
		// stmtStatLink stays null.
		if (hasStmtStatistics) {
			Label statImgLabel = new Label(this, SWT.NONE);
			statImgLabel.setBackground(COLOR_WHITE);
			statImgLabel.setLayoutData(gridData);
			statImgLabel.setData(COMPONENT.STMT_STATISTICS);

			stmtStatLink = new Hyperlink(this, SWT.NONE);
			stmtStatLink.setText(Messages.STATEMENT_STATS_XTBS);
			stmtStatLink.setToolTipText(Messages.STMT_STAT_VIEW_DESC_XTOL);

			stmtStatLink.setBackground(COLOR_WHITE);
			HyperLinkListener stmtLinkListener = new HyperLinkListener(statImgLabel, stmtStatLink,
					COMPONENT.STMT_STATISTICS);
			listeners.add(stmtLinkListener);
			stmtStatLink.addHyperlinkListener(stmtLinkListener);
			stmtStatLink.addKeyListener(new KeyListener() {

				@Override
				public void keyReleased(KeyEvent e) {
				}

				@Override
				public void keyPressed(KeyEvent e) {
					IEditorPart activeEditor = PlatformUtil.getActiveEditorPart();
					if (activeEditor instanceof GraphEditor) {
						PVFigureCanvas.handleKeyEvent((GraphEditor) activeEditor, e);
					}
				}
			});

			// add a blank label
			addDumyLabel();
		}

		Label planImgLabel = new Label(this, SWT.NONE);
		planImgLabel.setBackground(COLOR_WHITE);
		planImgLabel.setLayoutData(gridData);
		planImgLabel.setData(COMPONENT.PLAN);
		

		planLink = new Hyperlink(this, SWT.NONE);
		planLink.setText(Messages.EXECUTED_PLAN_XTBS);

		planLink.setBackground(COLOR_WHITE);
		HyperLinkListener planLinkListener = new HyperLinkListener(planImgLabel, planLink, COMPONENT.PLAN);
		listeners.add(planLinkListener);
		planLink.addHyperlinkListener(planLinkListener);

		// add a blank label
		addDumyLabel();
		
		// add warning message
		separator = new Label(this, SWT.SEPARATOR | SWT.VERTICAL);
		GridData layoutData = new GridData();
		// The vertical separator is given the plan link's preferred height.
		int labelHight = planLink.computeSize(SWT.DEFAULT, SWT.DEFAULT).y;
		layoutData.heightHint = labelHight;
		separator.setLayoutData(layoutData);

		addDumyLabel();
		
		warningMsg = new Label(this, SWT.NONE);
		warningMsg.setBackground(COLOR_WHITE);
		warningMsg.setForeground(Colors.Red);
		warningMsg.setFont(NORMAL_FONT);	
		warningMsg.setText(Messages.WARNING_LOGICAL_INNER_PLAN_YMSG);
		
		// The warning starts hidden; callers reveal it through showWarningMessage.
		showWarningMessage(false);

		setBackground(COLOR_WHITE);
		layout();

		// Image labels get their icons only through activate and deactivate, so this call gives
		// every tab its first image and colour.
		notifyListeners();
	}

	/**
	 * change the visibility of warning label and separator line on the top of warning label
	 * @param isShow
	 */
	public void showWarningMessage(boolean isShow) {
		// Null checks cover panels of dummy plans, where init never ran.
		if (separator != null)
			separator.setVisible(isShow);
		
		if (warningMsg != null)
			warningMsg.setVisible(isShow);
	}
	
	/**
	 * add a dummy label for format layout
	 */
	private void addDumyLabel() {
		Label dummyLabel = new Label(this, SWT.NONE);
		dummyLabel.setText(WHITE_SPACE);
		dummyLabel.setBackground(COLOR_WHITE);
	}

	private void activate(Label image, Hyperlink link) {
		setBlack(image, link);
		link.setFont(BOLD_FONT);
	}

	private void deactivate(Label image, Hyperlink link) {
		setGray(image, link);
		link.setFont(NORMAL_FONT);
	}

	private void setGray(Label image, Hyperlink link) {
		// The label's data selects the icon; data that is not a component clears the image.
		if (COMPONENT.OVERVIEW == image.getData()) {
			image.setImage(ResourceRegistry.getOverviewBwImage());
		} else if (COMPONENT.STMT_STATISTICS == image.getData()) {
			image.setImage(ResourceRegistry.getStmtStatBwImage());
		} else if (COMPONENT.PLAN == image.getData()) {
			image.setImage(ResourceRegistry.getGraphBwImage());
		} else {
			image.setImage(null);
		}
		link.setForeground(COLOR_GRAY);
	}

	private void setBlack(Label image, Hyperlink link) {
		if (COMPONENT.OVERVIEW == image.getData()) {
			image.setImage(ResourceRegistry.getOverviewImage());
		} else if (COMPONENT.STMT_STATISTICS == image.getData()) {
			image.setImage(ResourceRegistry.getStmtStatImage());
		} else if (COMPONENT.PLAN == image.getData()) {
			image.setImage(ResourceRegistry.getGraphImage());
		} else {
			image.setImage(null);
		}
		link.setForeground(COLOR_BLACK);
	}

	/**
	 * Set one component as active one (to be shown)
	 * 
	 * @param activeComponent
	 * @return the stack top control
	 */
	public Composite setActiveComponent(COMPONENT activeComponent) {
		// An unknown component returns null and leaves the active component and top control
		// unchanged.
		Composite composite = compositeMap.get(activeComponent);
		if (composite != null) {
			this.activeComponent = activeComponent;
			stackLayout.topControl = composite;
			// The overview composite is initialized every time it is brought to the top.
			if (composite instanceof OverviewComposite) {
				((OverviewComposite) composite).initialize();
			}
			stackComposite.layout();

			notifyListeners();

			return composite;
		}
		return null;
	}

	public COMPONENT getActiveComponent() {
		return activeComponent;
	}

	public void setStackComposite(Composite stackComposite) {
		this.stackComposite = stackComposite;
	}

	/**
	 * notify listeners(hyperlinks of switcher panel notification)
	 */
	private void notifyListeners() {
		// Each tab compares itself with activeComponent and repaints itself, then the panel is
		// laid out again for the changed fonts.
		for (IActivationListener listener : listeners) {
			listener.changeActiveState();
		}
		layout();
	}

	/**
	 * HyperLinkListener
	 * 
	 */
	private class HyperLinkListener implements IHyperlinkListener, IActivationListener {

		private Label image;
		private Hyperlink link;
		private COMPONENT component;

		private HyperLinkListener(Label image, Hyperlink link, COMPONENT component) {
			this.image = image;
			this.link = link;
			this.component = component;
		}

		/**
		 * Hovering over an inactive tab previews the active look, and leaving restores gray; the
		 * active tab is left unchanged.
		 */
		@Override
		public void linkEntered(HyperlinkEvent e) {
			if (component != activeComponent) {
				setBlack(image, link);
			}
		}

		@Override
		public void linkExited(HyperlinkEvent e) {
			if (component != activeComponent) {
				setGray(image, link);
			}
		}

		@Override
		public void linkActivated(HyperlinkEvent e) {
			setActiveComponent(component);
		}

		@Override
		public void changeActiveState() {
			if (activeComponent == component) {
				activate(image, link);
			} else {
				deactivate(image, link);
			}
		}

	}

	/**
	 * IActivationListener
	 */
	private interface IActivationListener {
		void changeActiveState();
	}

	/**
	 * When an operator is selected outside the main canvas, the plan view is
	 * made the active component.
	 * 
	 * @param invoker
	 *            The object who changed the current selected operator
	 * @param operator
	 *            The current selected operator if exist.
	 */
	@Override
	public void operatorSelectionChanged(Object invoker, IOperator operator) {
		// do nothing when selection comes from DisplayPlanJobUnit or StmtStatisticsComposite
		if (invoker instanceof DisplayPlanJobUnit || invoker instanceof StmtStatisticsComposite) {
			// nothing to react
		} else {
			// selections made in the main canvas keep the current view
			if (invoker instanceof PVFigureCanvas && ((PVFigureCanvas) invoker).isInMainCanvas()) {
				
			} else {
				// Only switches when another view is showing, avoiding a redundant layout and
				// repaint.
				if (activeComponent != COMPONENT.PLAN) {
					setActiveComponent(COMPONENT.PLAN);
				}
			}
		}
	}
}
