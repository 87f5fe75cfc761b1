/*
 * Draws grouped bar charts. For each name found in the visible models, it places one unit-wide bar
 * per named value side by side, with a labelled tick centred on the group and a one-unit gap after
 * it. resetViewportModificators counts how often each name occurs and sizes the viewport's x
 * extent from those counts; the aggregator's current y range sets its height. drawModels walks the
 * same counts to place the bars. Any data change recounts, rebuilds the viewport and schedules a
 * fresh draw.
 */
package com.sap.ndb.studio.hampton.clary.graphics;

import com.sap.ndb.studio.hampton.clary.aggregators.XYBarModelAggregator;
import com.sap.ndb.studio.hampton.clary.aggregators.XYBarModelCollectionAggregator;
import com.sap.ndb.studio.hampton.clary.common.datastructures.NamedDouble;
import com.sap.ndb.studio.hampton.clary.common.datastructures.Point;
import com.sap.ndb.studio.hampton.clary.common.events.DataChangedEvent;
import com.sap.ndb.studio.hampton.clary.graphics.utils.GraphicsHelper;
import com.sap.ndb.studio.hampton.clary.graphics.utils.Viewport;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelCollectionInterface;
import com.sap.ndb.studio.hampton.clary.interfaces.XYBarModelInterface;
import com.sap.ndb.studio.hampton.clary.renderers.XYBarChartRenderer;
import com.sap.ndb.studio.hampton.clary.settings.XYBarSettings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.widgets.Composite;

/**
 * This class displays the named values of a collection of
 * {@link XYBarModelInterface} models as grouped bars.
 */
public class XYBarGraphic
		extends
		ModelGraphic<XYBarSettings, XYBarChartRenderer, XYBarModelInterface, XYBarModelCollectionInterface, XYBarModelAggregator, XYBarModelCollectionAggregator> {

	private Viewport viewport;

	/**
	 * Number of named values per name across the visible models. Both the x extent and the bar
	 * placement read it, so it must be refilled before each draw.
	 */
	private HashMap<String, Integer> occurences;

	/**
	 * Creates the graphic
	 * 
	 * @param parent
	 * @param style
	 * @param collection
	 */
	public XYBarGraphic(Composite parent, int style,
			XYBarModelCollectionInterface collection) {
		super(parent, style, collection, XYBarModelInterface.class,
				XYBarModelCollectionInterface.class, XYBarChartRenderer.class,
				XYBarModelCollectionAggregator.class);

		settings = new XYBarSettings();

		occurences = new HashMap<String, Integer>();
		// Runs after super() has set the collection and the aggregator, and it reads both.
		resetViewportModificators();
	}

	private void resetViewportModificators() {
		occurences.clear();

		// get occurrences for each name
		for (XYBarModelInterface model : collection) {
			if (model.isVisible()) {
				for (NamedDouble nd : model.getNamedDoubles()) {
					Integer value = occurences.get(nd.getName());
					if (value == null) {
						value = 0;
					}
					value = value + 1;
					occurences.put(nd.getName(), value);
				}
			}
		}

		// count combined occurrences plus one offset for each name
		int xCount = 1;
		Set<String> keySet = occurences.keySet();
		for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
			String key = iterator.next();
			// Each name adds its bar count plus one gap, and the starting 1 leaves room left of
			// the first group. With name A in two models and B in one, xCount = 1 + 3 + 2 = 6.
			xCount = xCount + occurences.get(key) + 1;
		}

		// The x axis runs from 0 to xCount, so every group and gap fits. The y bounds are read
		// from the aggregator's current y range as Double.
		viewport = new Viewport(0.f, xCount,
				((Double) ((XYBarModelCollectionAggregator) modelCollectionAggregator).getCurrentYRange().getStart()).doubleValue(),
				((Double) ((XYBarModelCollectionAggregator) modelCollectionAggregator).getCurrentYRange().getEnd()).doubleValue());
	}

	@Override
	public void dataChanged(DataChangedEvent e) {
		// Recounts first because draw() paints later, from a timer, using occurences and viewport
		// as they are at that moment.
		resetViewportModificators();
		draw();
		redraw();
	}

	@Override
	protected void onMouseMove(MouseEvent e, XYBarChartRenderer renderer) {
	}

	@Override
	protected void onKeyPressed(KeyEvent e) {
	}

	@Override
	protected void onMouseDrag(MouseEvent start, MouseEvent current,
			XYBarChartRenderer renderer) {
	}

	@Override
	protected void onMouseDragReleased(MouseEvent start, MouseEvent end) {
	}

	@Override
	protected void coreDraw() {
		// With an empty collection nothing is drawn, not even the axes. Bars are drawn before the
		// axes, so the axes end up on top.
		if (collection.size() > 0) {
			drawModels();
			drawAxes();
		}
	}

	// ------------------------ Drawing methods ------------------------ //

	private void drawAxes() {
		renderer.drawAxes(2, 1, viewport);
	}

	private void drawModels() {
		// Starts at 1 to match the leading offset in xCount. In the A/B example, A's bars span 1
		// to 3 with its label at 1 + 2 × 0.5 = 2, B's bar spans 4 to 5 with its label at 4.5, and
		// xPos ends at 6.
		int xPos = 1;

		Set<String> keySet = occurences.keySet();
		// Groups follow the HashMap's iteration order, which is not alphabetical or insertion
		// order. Within a group, bars follow the collection order.
		for (Iterator<String> iterator = keySet.iterator(); iterator.hasNext();) {
			String key = iterator.next();

			double diff = 0.5 * occurences.get(key);

			// center label and tick over the bars of this name
			renderer.drawXAxisLabel(key,
					xPos + diff,
					GraphicsHelper.COLOR_BLACK,
					GraphicsHelper.DEFAULT_FONT,
					settings.getAxisType(),
					viewport);

			renderer.drawXAxisTick(xPos + diff,
					1,
					3,
					settings.getAxisType(),
					viewport);

			for (XYBarModelInterface model : collection) {
				if (model.isVisible()) {
					List<NamedDouble> namedDoubles = ((XYBarModelAggregator) ((XYBarModelCollectionAggregator) modelCollectionAggregator).getAggregatorByModel(model)).getNamedDoublesByName(key);
					for (NamedDouble nd : namedDoubles) {
						renderer.fillRectangle(
								new Point(xPos, 0f),
								new Point(xPos + 1, nd.getDouble()),
								model.getColor(),
								255,
								viewport);
						// Each named value advances by one unit, so bars in a group touch.
						xPos++;
					}
				}
			}

			// Leaves one empty unit after each group, matching the +1 per name in xCount.
			xPos++;

		}
	}
}
