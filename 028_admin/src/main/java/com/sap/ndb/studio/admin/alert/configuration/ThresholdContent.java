package com.sap.ndb.studio.admin.alert.configuration;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminContent;
import com.sap.ndb.studio.admin.model.ActiveFeature;
import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.Engine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.progress.IElementCollector;

/**
 * Holds the thresholds read from the connected system, keyed by alert level.
 */
public class ThresholdContent extends AdminContent {

	private Map<String,ThresholdElement> thresholdMap = new HashMap<String,ThresholdElement>(); 
	
	public ThresholdContent(AdminConnection adminConnection) {
		super(adminConnection);
	}

	@Override
	public IStatus update(IProgressMonitor monitor, IElementCollector collector) {
		IStatus status;
		IStatisticsServerTresholdFactory statisticsServerTresholdFactory = getStatisticsServerTresholdFactory();
		// Each update asks for a new factory, so a change in the engine's features is picked up,
		// and the whole map is replaced by the one the factory produced.
		status = statisticsServerTresholdFactory.update(monitor, this.connection);
		thresholdMap = statisticsServerTresholdFactory.getThresholdMap(); 
		return status;
	}

	/**
	 * Depending on the statistics server version the correct statisticsServerTresholdFactory
	 * is created to be used to read and display the threshold values.
	 * @return statisticsServerTresholdFactory
	 */
	protected IStatisticsServerTresholdFactory getStatisticsServerTresholdFactory() {
		// inspect the connected engine
		Engine engine = this.getAdminConnection().getEngine();
		// The new factory is chosen only when the engine is populated, has a connected user, and
		// lists the statistics objects feature. In every other case the older factory is used.
		if (engine != null && engine.isPopulated() && engine.getConnectedUser() != null) {
			ActiveFeatures activeFeaturesElement = engine.getActiveFeatures();
			if (activeFeaturesElement != null && 
					activeFeaturesElement.getActiveFeatures().contains
						(ActiveFeature._SYS_STATISTICS_STATISTICS_OBJECTS.name())) {
				return new NewStatisticsServerTresholdElementFactory();
			}
		}
		return new StatisticsServerTresholdElementFactory();
	}

	public void clear() {
	}

	public ThresholdElement[] getElements() {
		// The order follows the HashMap and is not fixed.
		return thresholdMap.values().toArray(
				new ThresholdElement[thresholdMap.size()]);
	}

	/**
	 * Get all threshold values for a given section in an array.
	 * A section is a part of the configuration key value to identify
	 * alerts.
	 * Because not all alerts have assigned thresholds the result array
	 * might be empty. 
	 * 
	 * @param section The section as string.
	 * @return Array of threshold elements.
	 */
	public ThresholdElement[] getThresholdsForAlert(String section) {
		ArrayList<ThresholdElement> elements = new ArrayList<ThresholdElement>(); 
		Iterator<ThresholdElement> i = thresholdMap.values().iterator();
		while (i.hasNext()) {
			ThresholdElement element = i.next();
			// Substring match: "foo" also matches "foo_bar", and an empty section matches every
			// element.
			if (element.getSection().contains(section)) {
				elements.add(element);
			}
		}
		return elements.toArray(new ThresholdElement[elements.size()]);
	}
	
	/**
	 * 
	 * @param alertLevel the key of the threshold
	 * @return the threshold element for the given key, or null.
	 */
	public ThresholdElement getThresholdForAlertLevel(String alertLevel) {
		// Returns null for a key that is not present.
		return thresholdMap.get(alertLevel);
	}
}
