/*
 * Combines Graphiti's color, indent and minimum-size settings with line width, corner size and
 * header-image visibility for a compartment shape, readable and writable through paired accessors.
 */
package com.sap.ndb.studio.view.ui.graphiti.patterns;

import org.eclipse.graphiti.pattern.config.IColorConfiguration;
import org.eclipse.graphiti.pattern.config.IIndentConfiguration;
import org.eclipse.graphiti.pattern.config.IMinimumSizeConfiguration;

public interface ICompartmentPatternConfiguration extends IColorConfiguration,
		IIndentConfiguration, IMinimumSizeConfiguration {


	void setLineWidth(int lineWidth);

	int getLineWidth();

	int getCornerHeight();

	int getCornerWidth();

	void setCornerHeight(int cornerHeight);

	void setCornerWidth(int cornerWidth);

	void setHeaderImageVisible(boolean value);

	boolean isHeaderImageVisible();

}
