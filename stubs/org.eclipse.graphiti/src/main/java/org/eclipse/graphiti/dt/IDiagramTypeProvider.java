/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the diagram type provider. */
package org.eclipse.graphiti.dt;

import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.tb.IToolBehaviorProvider;
import org.eclipse.graphiti.ui.editor.DiagramBehavior;

/**
 * Everything one diagram type brings: its feature provider and tool behavior providers. An
 * editor makes one per open diagram.
 */
public interface IDiagramTypeProvider {

	/**
	 * Connects the provider to the diagram and the editor behavior showing it.
	 * 
	 * @param diagram
	 *            the diagram
	 * @param diagramBehavior
	 *            the behavior of the editor
	 */
	void init(Diagram diagram, DiagramBehavior diagramBehavior);

	/**
	 * @return the diagram
	 */
	Diagram getDiagram();

	/**
	 * @return the behavior of the editor showing the diagram
	 */
	DiagramBehavior getDiagramBehavior();

	/**
	 * @return the feature provider
	 */
	IFeatureProvider getFeatureProvider();

	/**
	 * @return the id the provider is registered under
	 */
	String getProviderId();

	/**
	 * @param providerId
	 *            the id the provider is registered under
	 */
	void setProviderId(String providerId);

	/**
	 * @return the title for the editor, or null to use the editor's own
	 */
	String getDiagramTitle();

	/**
	 * @return the tool behavior providers, one of which is current
	 */
	IToolBehaviorProvider[] getAvailableToolBehaviorProviders();

	/**
	 * @return the current tool behavior provider
	 */
	IToolBehaviorProvider getCurrentToolBehaviorProvider();

	/**
	 * Switches the tool behavior provider and refreshes the editor.
	 * 
	 * @param index
	 *            the index among {@link #getAvailableToolBehaviorProviders()}
	 */
	void setCurrentToolBehaviorIndex(int index);

	/**
	 * @return whether the diagram is brought up to date with the business objects after saving
	 */
	boolean isAutoUpdateAtRuntimeWhenEditorIsSaved();

	/**
	 * Releases what the provider holds.
	 */
	void dispose();
}
