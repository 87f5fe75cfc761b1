package com.sap.ndb.studio.federation.propertygrid.model.parameter;

import org.eclipse.emf.common.util.EList;

/**
 * A group of {@link ParametersDescriptorNode nodes} in a parameters descriptor.
 *
 */
public interface GroupNode extends ParametersDescriptorNode,
        com.sap.ndb.studio.federation.propertygrid.model.common.NameProvider,
        com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider {
    /**
     * @return the children of the group.
     */
    EList<ParametersDescriptorNode> getChildren();

    /**
     * @return true if this group is advanced
     */
    boolean isAdvanced();

    /**
     * Sets whether this group is advanced
     * @param advanced
     */
    void setAdvanced(boolean advanced);

    /**
     * @return true if the group should be displayed expanded
     */
    boolean isExpanded();

    /**
     * Sets whether this group should be displayed expanded
     * @param expanded
     */
    void setExpanded(boolean expanded);
}
