/*
 * Opens a top-level window that shows one plan as two graphs side by side: a wait (dependency)
 * graph on the left and a join reduction graph on the right, each drawn by a JEFigureCanvas in its
 * own tab folder. The constructor turns the operator list into parent-child relationships, and
 * both canvases are built from those same two lists and then linked to each other. The left
 * toolbar holds a root-node combo plus highlight, step and simulation actions. Their enabled
 * states are switched together as a simulation starts, pauses, resumes or stops. Each toolbar also
 * carries a zoom combo, and the status line shows the wait canvas's current step.
 */
package com.sap.ndb.planviz.graph.component;

import com.sap.ndb.planviz.model.relationship.IRelationship;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.model.source.OperatorSource;
import com.sap.ndb.planviz.resource.ResourceRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.gef.editparts.ZoomManager;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.StatusLineManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.window.ApplicationWindow;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

public class JEGraphWindow extends ApplicationWindow {

	/**
	 * Both canvases are created in createContents, so they stay null until the window contents
	 * exist, which is why close() checks them.
	 */
	private JEFigureCanvas rCanvas;
	private JEFigureCanvas wCanvas;

	/**
	 * Holds the list passed to the constructor without copying it, so close() clears the caller's
	 * list as well; relList is filled by initializeModel.
	 */
	List<OperatorSource> operatorList = null;
	List<IRelationship> relList = null;

	/**
	 * Created only when the left toolbar's contribution item is filled, so the actions below can
	 * use it only after that toolbar exists.
	 */
	protected Combo simulationListCombo;
	protected ToolItem simulationItem;

	protected Action highlightAction;
	protected Action simulateAction;
	protected Action pauseAction;

	protected Action prevAction;
	protected Action nextAction;

	/**
	 * Reassigned by each createToolBar call; after createContents it refers to the left folder's
	 * manager, because that toolbar is built last.
	 */
	private ToolBarManager manager;

	private static Color leftColor = new Color(Display.getCurrent(), new RGB(242, 244, 247));
	private static Color rightColor = new Color(Display.getCurrent(), new RGB(157, 167, 195));
	private static Color backgroundColor = new Color(Display.getCurrent(), 0, 255, 0);

	public JEGraphWindow(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * The status line must be added before the shell is created, so that the step message set in
	 * createContents has a status line to go to.
	 */
	public JEGraphWindow(Shell parentShell, List<OperatorSource> osList) {
		super(parentShell);
		addStatusLine();
		operatorList = osList;
		initializeModel();
	}

	/*
	 * Creates the model object
	 */
	private void initializeModel() {
		// Builds one ParentChildRelationship for each child reference whose id resolves to an
		// operator in the same list, skipping null operators and unresolved ids. For example, if
		// operator A lists children B and one id that is not in the list, the result is the single
		// relationship A to B carrying B's child source.
		relList = new ArrayList<IRelationship>();
		for (OperatorSource os : operatorList) {
			if (os != null) {
				List<ChildSource> childrenList = os.getChildSources();
				for (ChildSource c : childrenList) {
					// A linear search is made for each child, and when ids are duplicated the
					// first matching operator is used.
					OperatorSource go = getOperatorById(c.getId());
					if (go != null) {
						ParentChildRelationship pcRel = new ParentChildRelationship(os, go);
						pcRel.addChildSource(c);
						relList.add(pcRel);
					}
				}
			}
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * org.eclipse.jface.window.Window#configureShell(org.eclipse.swt.widgets.Shell
	 * )
	 */
	protected void configureShell(Shell shell) {
		super.configureShell(shell);
		// The window opens at a fixed 1024 by 768 pixels, and the RESIZE flag lets the user change
		// that size.
		setShellStyle(SWT.MIN | SWT.MAX | SWT.CLOSE | SWT.RESIZE);
		shell.setSize(1024, 768);
		shell.setText("JE Plan Graph Window");
	}

	protected Control createContents(Composite parent) {
		Composite body = new Composite(parent, SWT.NONE);
		body.setBackground(backgroundColor);
		// Zero margins on this layout and on the sash layout let the two folders fill the window
		// edge to edge.
		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		body.setLayout(layout);

		final SashForm sash = new SashForm(body, SWT.HORIZONTAL);
		sash.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		sash.setLayout(layout);
		sash.setSashWidth(3);

		// Creates the left and right tab folders
		final CTabFolder left = createTabFolder(sash);
		final CTabFolder right = createTabFolder(sash);

		left.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));
		right.setLayoutData(new GridData(GridData.FILL, GridData.FILL, true, true));

		// Create the ctab items and add it to the tab folders
		final CTabItem rItem = new CTabItem(left, SWT.NONE);
		rItem.setText("Wait(Dependency) Graph");

		final CTabItem lItem = new CTabItem(right, SWT.NONE);
		lItem.setText("Join Reduction Graph");

		// Create and initialize JEFigureCanvas
		wCanvas = createWaitCanvas(left);
		rCanvas = createReductionCanvas(right);

		// set both of the canvas
		rCanvas.setWaitCanvas(wCanvas);
		wCanvas.setReductionCanvas(rCanvas);

		setControls(left, right, rItem, lItem);

		// add toolbar for reduction and wait graph
		createToolBar(right, rCanvas.getZoomManager(), false);
		createToolBar(left, wCanvas.getZoomManager(), true);

		// Equal weights split the width evenly between the two folders.
		sash.setWeights(new int[] { 1, 1 });

		// The position is zero-based, so position 0 of 5 steps reads Step (1/5).
		setStatusContents(
				"Step (" + (wCanvas.getPosition() + 1) + "/" + wCanvas.getSimulationStepList().size() + ")");
		return body;
	}

	protected void setControls(CTabFolder left, CTabFolder right, CTabItem rItem, CTabItem lItem) {
		lItem.setControl(rCanvas);
		rItem.setControl(wCanvas);

		left.setSelection(0);
		right.setSelection(0);
	}

	protected JEFigureCanvas createReductionCanvas(CTabFolder right) {
		return new JEFigureCanvas(this, right, SWT.DOUBLE_BUFFERED, operatorList, relList, 1);
	}

	protected JEFigureCanvas createWaitCanvas(CTabFolder left) {
		return new JEFigureCanvas(this, left, SWT.DOUBLE_BUFFERED, operatorList, relList, 2);
	}

	public StatusLineManager getStatusManager() {
		return getStatusLineManager();
	}

	private void setStatusContents(String msg) {
		StatusLineManager m = getStatusLineManager();
		m.setMessage(msg);
	}

	/**
	 * Builds a toolbar in the folder's top-right corner. With isWaitGraph true it adds the
	 * root-node combo, then the highlight, previous, simulate, next and pause actions in that
	 * order, then the zoom combo; otherwise it adds only the zoom combo.
	 */
	private void createToolBar(final CTabFolder folder, ZoomManager zoomManager, boolean isWaitGraph) {
		manager = new ToolBarManager();

		ToolBar toolBar = manager.createControl(folder);

		if (isWaitGraph) {
			highlightAction = new Action("Highlight Path(s)") {
				public void run() {
					// Maps a combo index to a wait-map key index: when item 0 is All, the index
					// drops by one, so All gives -1 and nothing is highlighted, while the third
					// item (index 2) picks key 1. The iteration order of the key set decides which
					// key an item gets.
					int index = simulationListCombo.getSelectionIndex();
					if (simulationListCombo.getItem(0).equals("All")) {
						index--;
					}
					if (index >= 0) {
						Set<ParentChildRelationship> keys = wCanvas.getWaitMap().keySet();
						ParentChildRelationship[] kArrs = keys.toArray(new ParentChildRelationship[keys.size()]);
						wCanvas.highlightPath(kArrs[index]);
					}
				}
			};

			prevAction = new Action("Highlight Previous Step") {
				public void run() {
					wCanvas.moveToPrevStep();
					setStatusContents("Step (" + (wCanvas.getPosition() + 1) + "/"
							+ wCanvas.getSimulationStepList().size() + ")");
				}
			};

			// Checking starts a run for the chosen root (index -1 when All is chosen) and locks
			// the combo, highlight and stepping until it is unchecked; pause is enabled only while
			// a run is active.
			simulateAction = new Action("Start Simulation", IAction.AS_CHECK_BOX) {
				public void run() {
					if (isChecked()) {
						setImageDescriptor(ResourceRegistry.getFamImage("control_stop_blue"));
						setText("Stop Simulation");
						pauseAction.setEnabled(true);

						int index = simulationListCombo.getSelectionIndex();
						if (simulationListCombo.getItem(0).equals("All")) {
							index--;
						}
						wCanvas.runSimulation(index);
						highlightAction.setEnabled(false);
						simulationListCombo.setEnabled(false);
						prevAction.setEnabled(false);
						nextAction.setEnabled(false);
					} else {
						setImageDescriptor(ResourceRegistry.getFamImage("control_play_blue"));
						setText("Start Simulation");
						pauseAction.setChecked(false);
						pauseAction.setEnabled(false);
						wCanvas.stopSimulation();
						simulationListCombo.setEnabled(true);
						// Highlight stays disabled while All is selected, since the highlight
						// action does nothing for index -1.
						highlightAction.setEnabled(!simulationListCombo.getText().equals("All"));
						getStatusManager().setMessage("");
						prevAction.setEnabled(true);
						nextAction.setEnabled(true);
					}
				}
			};

			nextAction = new Action("Highlight Next Step") {
				public void run() {
					wCanvas.moveToNextStep();
					setStatusContents("Step (" + (wCanvas.getPosition() + 1) + "/"
							+ wCanvas.getSimulationStepList().size() + ")");
				}
			};

			// Stepping is enabled only while paused and is disabled again on resume, so the step
			// buttons stay off while a simulation is running.
			pauseAction = new Action("Pause Simulation", IAction.AS_CHECK_BOX) {
				public void run() {
					if (isChecked()) {
						wCanvas.pauseSimulation();
						prevAction.setEnabled(true);
						nextAction.setEnabled(true);
					} else {
						wCanvas.resumeSimulation();
						prevAction.setEnabled(false);
						nextAction.setEnabled(false);
					}
				}
			};
			// Pause starts disabled and becomes enabled only when a simulation is started.
			pauseAction.setEnabled(false);

			// set image
			highlightAction.setImageDescriptor(ResourceRegistry.getFamImage("highlight_path"));
			prevAction.setImageDescriptor(ResourceRegistry.getFamImage("control_rewind_blue"));
			simulateAction.setImageDescriptor(ResourceRegistry.getFamImage("control_play_blue"));
			nextAction.setImageDescriptor(ResourceRegistry.getFamImage("control_fastforward_blue"));
			pauseAction.setImageDescriptor(ResourceRegistry.getFamImage("control_pause_blue"));

			// add action to tools
			manager.add(new ContributionItem() {
				public void fill(ToolBar parent, int index) {
					new Label(parent, SWT.NONE).setText("Hello");
					simulationItem = new ToolItem(parent, SWT.SEPARATOR, index);
					simulationListCombo = new Combo(parent, SWT.DROP_DOWN | SWT.READ_ONLY);
					// Items come from the wait canvas's root node list, and item 0 may be All.
					simulationListCombo.setItems(
							wCanvas.getRootNodeList().toArray(new String[wCanvas.getRootNodeList().size()]));

					simulationListCombo.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							// Both canvases are cleared first so that the new highlight does not
							// mix with the previous one.
							wCanvas.unHighlightCanvas();
							rCanvas.unHighlightCanvas();
							simulationListCombo.setToolTipText(simulationListCombo.getText());
							int index = simulationListCombo.getSelectionIndex();
							if (simulationListCombo.getItem(0).equals("All")) {
								index--;
							}
							if (index < 0) {
								wCanvas.highlightStartNodes();
								highlightAction.setEnabled(false);
							} else {
								highlightAction.setEnabled(true);
								Set<ParentChildRelationship> keys = wCanvas.getWaitMap().keySet();
								ParentChildRelationship[] kArrs = keys.toArray(new ParentChildRelationship[keys.size()]);
								wCanvas.highlightStartNode(kArrs[index], true);
							}
						}
					});
					simulationListCombo.setSize(150, 50);
					// The separator item takes on the combo's 150-pixel width and hosts the combo
					// as its control.
					simulationItem.setWidth(simulationListCombo.getSize().x);
					simulationItem.setControl(simulationListCombo);
					// The initial state selects item 0 and highlights all start nodes; highlight
					// is enabled only when item 0 is a real root rather than All.
					simulationListCombo.select(0);
					highlightAction.setEnabled(!simulationListCombo.getItem(0).equals("All"));
					wCanvas.highlightStartNodes();
					simulationListCombo.setToolTipText(simulationListCombo.getText());
				}
			});
			manager.add(highlightAction);
			manager.add(prevAction);
			manager.add(simulateAction);
			manager.add(nextAction);
			manager.add(pauseAction);
		}

		// The zoom combo is fixed at 100 pixels wide and is bound to this canvas's zoom manager.
		ToolbarZoomComboContributionItem combo = new ToolbarZoomComboContributionItem() {
			protected int computeWidth(Control combo) {
				return 100;
			}
		};
		combo.setZoomManager(zoomManager);
		manager.add(combo);
		folder.setTopRight(toolBar, SWT.RIGHT);
		// The tab height grows by 5 pixels so that the toolbar fits beside the tabs.
		folder.setTabHeight(folder.getTabHeight() + 5);
		manager.update(true);
	}

	/**
	 * Resets the simulation controls when a run ends. When the wait canvas is not in its
	 * synchronous mode, the reset is posted with asyncExec so the widgets are changed on the UI
	 * thread; otherwise this method does nothing.
	 */
	public void handleSimulationStop() {
		if (!wCanvas.isSyncExec()) {
			Display.getDefault().asyncExec(new Runnable() {
				@Override
				public void run() {
					handleWidgets();
				}
			});
		}
	}

	private CTabFolder createTabFolder(Composite sash) {
		CTabFolder folder = new CTabFolder(sash, SWT.TOP | SWT.BORDER);
		folder.setBorderVisible(true);
		// Selected tabs get a vertical gradient from leftColor to rightColor that spans the full
		// height (100 percent).
		folder.setSelectionBackground(new Color[] { leftColor, rightColor }, new int[] { 100 }, true);
		folder.setUnselectedCloseVisible(false);
		folder.setSimple(false);
		folder.setSelectionBackground(new Color[] { leftColor, rightColor }, new int[] { 100 }, true);

		GridLayout layout = new GridLayout(1, false);
		layout.marginHeight = 0;
		layout.marginWidth = 0;
		folder.setLayout(layout);
		return folder;
	}

	/**
	 * Clears both model lists, including the caller's operator list, and disposes of the canvases
	 * before the shell closes.
	 */
	public boolean close() {

		if (operatorList != null) {
			operatorList.clear();
		}
		if (relList != null) {
			relList.clear();
		}

		if (rCanvas != null) {
			rCanvas.dispose();
		}

		if (wCanvas != null) {
			wCanvas.dispose();
		}

		return super.close();
	}

	/**
	 * Returns null for a null or empty id and for an id with no match; with duplicate ids, the
	 * first operator in the list is returned.
	 */
	private OperatorSource getOperatorById(String id) {
		if (id == null || "".equals(id)) {
			return null;
		}

		if (operatorList != null) {
			for (OperatorSource o : operatorList) {
				if (id.equals(o.getId())) {
					return o;
				}
			}
		}

		return null;
	}

	public JEFigureCanvas getReductionCanvas() {
		return rCanvas;
	}

	public JEFigureCanvas getWaitCanvas() {
		return wCanvas;
	}

	/**
	 * Puts the toolbar into the same stopped state that the simulate action's unchecked branch
	 * sets, but without calling stopSimulation.
	 */
	protected void handleWidgets() {
		if (this != null) {
			simulateAction.setChecked(false);
			simulateAction.setImageDescriptor(ResourceRegistry.getFamImage("control_play_blue"));
			simulateAction.setText("Start Simulation");
			pauseAction.setChecked(false);
			pauseAction.setEnabled(false);
			simulationListCombo.setEnabled(true);
			highlightAction.setEnabled(!simulationListCombo.getText().equals("All"));
			getStatusManager().setMessage("");
			prevAction.setEnabled(true);
			nextAction.setEnabled(true);
		}
	}
}
