/*
 * Supplies property rows for one connector in the plan graph, taken from a
 * ParentChildRelationship. getPropertyDescriptors always lists the source-name and target-name
 * rows. When the relationship has at most one child source, it then adds rows for that child, each
 * id being a fixed prefix plus a space and a 1-based position. getPropertyValue rebuilds the same
 * ids by walking the child sources again and computes the value for the matching one, so both
 * methods rely on the set being walked in the same order each time. Nothing can be edited or
 * reset.
 */
package com.sap.ndb.planviz.common.property;

import com.sap.ndb.planviz.algorithm.Dual;
import com.sap.ndb.planviz.common.base.i18n.Messages;
import com.sap.ndb.planviz.common.constants.CommonConstants;
import com.sap.ndb.planviz.common.constants.PropertyConstants;
import com.sap.ndb.planviz.model.operator.IOperator;
import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;
import com.sap.ndb.planviz.model.source.ChildSource;
import com.sap.ndb.planviz.util.TimeUtil;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource2;
import org.eclipse.ui.views.properties.PropertyDescriptor;

/**
 * This class is the property source for connectors information.
 */
public class ConnectorPropertySource implements IPropertySource2 {
    /**
     * Every row is read from this relationship, and getPropertyValue returns null for all ids when
     * it is null.
     */
    private final ParentChildRelationship relationship;

    /**
     * Constructor.
     * 
     * @param relationship
     *            ParentChildRelationship
     */
    public ConnectorPropertySource(final ParentChildRelationship relationship) {
        this.relationship = relationship;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getEditableValue() {
        return this;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IPropertyDescriptor[] getPropertyDescriptors() {
        final List<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();

        getDescriptors(descriptors);

        return descriptors.toArray(new IPropertyDescriptor[0]);
    }

    /**
     * Collect the descriptors for this connector.
     * 
     * @param descriptors
     *            List of PropertyDescriptor
     */
    private void getDescriptors(final List<IPropertyDescriptor> descriptors) {
        // The two name rows are shared static descriptors, added for every connector before the
        // child-source check.
        descriptors.add(SOURCE_NAME_PROPERTY_DESCRIPTOR);
        descriptors.add(TARGET_NAME_PROPERTY_DESCRIPTOR);
        final Set<ChildSource> list = relationship.getChildSourceList();
        final int size = list.size();
        // With two or more child sources the method stops here, so only the two name rows are
        // shown. The loop below therefore runs for zero or one child source.
        if (size > 1) {
            return;
        }
        int counter = 0;
        for (final ChildSource childSource : list) {
            // Builds the position suffix. counter starts at 0 and is read before it is
            // incremented, so the first child gets " 1", giving ids such as "connector.name 1".
            final String suffix = new StringBuilder(" ").append(counter++ + 1).toString();
            final String name = childSource.getConnectorName();
            // The connector name row is added only when the name is non-null and non-empty.
            if (name != null && !name.isEmpty()) {
                descriptors.add(new PropertyDescriptor(new StringBuilder("connector.name").append(suffix)
                        .toString(), PropertyConstants.CONNECTOR_NAME_LABEL));
            }

            final long estimatedOutputCardinality = childSource.getEstimatedOutputCardinality();
            // A non-negative estimate selects the estimated-cardinality row. A negative value is
            // treated as absent and the executed-cardinality row is shown instead, so exactly one
            // of the two appears per child.
            if (estimatedOutputCardinality >= 0) {
                descriptors.add(new PropertyDescriptor(new StringBuilder("relation.estimated_output_cardinality")
                        .append(suffix).toString(),
                        PropertyConstants.ESTIMATED_OUTPUT_CARDINALITY_LABEL));
            } else {
                descriptors.add(new PropertyDescriptor(new StringBuilder("relation.executed_output_cardinality")
                        .append(suffix).toString(), PropertyConstants.EXECUTED_OUTPUT_CARDINALITY_LABEL));
            }

            final long payload = childSource.getPayload();
            // The payload and fetch-call rows appear only for non-negative counts, and negative
            // values are left out.
            if (payload >= 0) {
                descriptors.add(new PropertyDescriptor(new StringBuilder("relation.payload").append(suffix).toString(),
                                                       PropertyConstants.PAYLOAD_LABEL));
            }

            final int fetchCallCount = childSource.getFetchCallCount();
            if (fetchCallCount >= 0) {
                descriptors.add(new PropertyDescriptor(new StringBuilder("connector.fetch_call").append(suffix)
                        .toString(), PropertyConstants.FETCH_CALL_LABEL));
            }

            final Dual<Timestamp> executionTime = childSource.getExecutionTime();
            // The duration row needs both timestamps to be present, and getPropertyValue relies on
            // this when it reads them without null checks.
            if (executionTime != null && executionTime.getFirst() != null && executionTime.getSecond() != null) {
                descriptors.add(new PropertyDescriptor(new StringBuilder("connector.transfer_duration").append(suffix)
                        .toString(), PropertyConstants.TRANSFER_DURATION_LABEL));
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Object getPropertyValue(final Object id) {
        if (relationship == null)
            return null;

        final IOperator source = relationship.getSource();
        final IOperator dest = relationship.getDest();

        if ("connector.source_name".equals(id) && dest != null)
            return dest.getOperatorSource().getName();
        if ("connector.target_name".equals(id) && source != null)
            return source.getOperatorSource().getName();

        // find the child source whose numbered id matches
        final Set<ChildSource> list = relationship.getChildSourceList();
        int counter = 0;
        for (final ChildSource childSource : list) {
            // Uses the same suffix scheme as getDescriptors, so for each child it tests the six
            // possible ids. The first match returns at once.
            final String suffix = new StringBuilder(" ").append(counter++ + 1).toString();

            if (new StringBuilder("connector.name").append(suffix).toString().equals(id))
                return childSource.getConnectorName();

            if (new StringBuilder("relation.estimated_output_cardinality").append(suffix).toString().equals(id)) {
                final long estimatedOutputCardinality = childSource.getEstimatedOutputCardinality();
                // Cardinalities and payload are formatted with DECIMAL_FORMAT_1 and returned as
                // text, while the fetch-call count below is returned as a number.
                return CommonConstants.DECIMAL_FORMAT_1.format(estimatedOutputCardinality);
            }

            if (new StringBuilder("relation.executed_output_cardinality").append(suffix).toString().equals(id)) {
                final long executedOutputCardinality = childSource.getExecutedOutputCardinality();
                return CommonConstants.DECIMAL_FORMAT_1.format(executedOutputCardinality);
            }

            if (new StringBuilder("relation.payload").append(suffix).toString().equals(id)) {
                final long payload = childSource.getPayload();
                return CommonConstants.DECIMAL_FORMAT_1.format(payload);
            }

            if (new StringBuilder("connector.fetch_call").append(suffix).toString().equals(id)) {
                return childSource.getFetchCallCount();
            }

            if (new StringBuilder("connector.transfer_duration").append(suffix).toString().equals(id)) {
                // Takes the time between the two timestamps via TimeUtil.diff(end, start) and
                // passes it through getRefinedTime. The result is formatted with DECIMAL_FORMAT
                // and followed by the millisecond unit text.
                final Timestamp startTime = childSource.getExecutionTime().getFirst();
                final Timestamp endTime = childSource.getExecutionTime().getSecond();
                return new StringBuilder().append(CommonConstants.DECIMAL_FORMAT
                        .format(TimeUtil.getRefinedTime(TimeUtil.diff(endTime, startTime))))
                        .append(Messages.TIME_UNIT_MS_XTXT).toString();
            }
        }

        // Reached for unknown ids and whenever the child set is empty.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPropertySet(final Object id) {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resetPropertyValue(final Object id) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPropertyValue(final Object id, final Object value) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPropertyResettable(final Object id) {
        return false;
    }

    /**
     * This descriptor is static and shared by every instance. getPropertyValue compares against
     * the ids "connector.source_name" and "connector.target_name" given here.
     */
    private static PropertyDescriptor SOURCE_NAME_PROPERTY_DESCRIPTOR = new PropertyDescriptor("connector.source_name",
            PropertyConstants.SOURCE_NAME_LABEL);

    private static PropertyDescriptor TARGET_NAME_PROPERTY_DESCRIPTOR = new PropertyDescriptor("connector.target_name",
            PropertyConstants.TARGET_NAME_LABEL);
}
