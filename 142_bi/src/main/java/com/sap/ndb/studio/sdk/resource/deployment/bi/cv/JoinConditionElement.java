package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.ddl.DdlRenderer;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class JoinConditionElement.
 */
public class JoinConditionElement extends ElementWithDescriptionImpl {
    
    /** The Constant NAME. */
    public static final String NAME = "joinCondition"; //$NON-NLS-1$
    
    /** The Constant ATR_JOIN_TYPE. */
    public static final String ATR_JOIN_TYPE = "joinType"; //$NON-NLS-1$
    
    /** The Constant ATR_JOIN_CARDINALITY. */
    public static final String ATR_JOIN_CARDINALITY = "cardinality"; //$NON-NLS-1$
    
    /** The Constant ATR_REFERENTIAL_INTEGRITY. */
    public static final String ATR_REFERENTIAL_INTEGRITY = "referentialIntegrity"; //$NON-NLS-1$
    
    /** The Constant ELEM_PARTNER1. */
    public static final String ELEM_PARTNER1 = "partner1"; //$NON-NLS-1$
    
    /** The Constant ELEM_PARTNER2. */
    public static final String ELEM_PARTNER2 = "partner2"; //$NON-NLS-1$
    
    /** The partner1. */
    private PartnerElement partner1;
    
    /** The partner2. */
    private PartnerElement partner2;

    /** The join wrapper. */
    private JoinWrapper joinWrapper = null;

    /** The column index. */
    private int columnIndex = 0;

    /**
     * Instantiates a new join condition element.
     * 
     * @param joinWrapper
     *            the join wrapper
     * @param colIdx
     *            the col idx
     * @param context
     *            the context
     */
    public JoinConditionElement(final JoinWrapper joinWrapper, final int colIdx, final DeploymentContext context) {
        // colIdx selects one entry of the wrapper's join conditions; elements that share a wrapper
        // all take its join type and cardinality.
        super(NAME, context);
        this.joinWrapper = joinWrapper;
        columnIndex = colIdx;
    }

    /** {@inheritDoc} */
    @Override
    public List<Element> getElements() {
        // The partners are created in initialize, so before initialize runs both entries of this
        // list are null.
        final List<Element> elements = new ArrayList<Element>();
        // <partner1 table="A" column="D"/>
        elements.add(partner1);
        // <partner2 table="E" column="G"/>
        elements.add(partner2);
        return elements;
    }

    /** {@inheritDoc} */
    public void initialize() {
        // <joinCondition name="A_1" cardinality="1:1" joinType="inner"
        // referentialIntegrity="false">
        attributes.addAttribute(null, "name", null, "String", joinWrapper.getJoinConditions().get(columnIndex).getName()); //$NON-NLS-1$ //$NON-NLS-2$

        // The cardinality must not be null, since equals is called on it. Any value other than the
        // four listed is written as an empty string.
        final Cardinality cardinality = joinWrapper.getCardinality();
        String cardinalityNameTarget = ""; //$NON-NLS-1$
        if (cardinality.equals(Cardinality.C11)) {
            cardinalityNameTarget = "1:1"; //$NON-NLS-1$
        } else if (cardinality.equals(Cardinality.CN1)) {
            cardinalityNameTarget = "n:1"; //$NON-NLS-1$
        } else if (cardinality.equals(Cardinality.C1N)) {
            cardinalityNameTarget = "1:n"; //$NON-NLS-1$
        } else if (cardinality.equals(Cardinality.CNN)) {
            cardinalityNameTarget = "n:m"; //$NON-NLS-1$
        }
        attributes.addAttribute(null, "cardinality", null, "String", cardinalityNameTarget); //$NON-NLS-1$ //$NON-NLS-2$

        JoinType deploymnetJoinType = joinWrapper.getJoinType();
        // A text table join is written as a left outer join, which also matches its DDL code 1
        // below.
        if (deploymnetJoinType == JoinType.TEXT_TABLE) {
            deploymnetJoinType = JoinType.LEFT_OUTER;
        }

        // A referential join is written as inner with referentialIntegrity="true". Every other
        // join type leaves that attribute out entirely.
        if (deploymnetJoinType == JoinType.REFERENTIAL) {
            deploymnetJoinType = JoinType.INNER;
            attributes.addAttribute(null, "referentialIntegrity", null, "Boolean", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        attributes.addAttribute(null, "joinType", null, "String", deploymnetJoinType.getName()); //$NON-NLS-1$ //$NON-NLS-2$

        // partner1 always describes the inner side and partner2 the outer side. The XML uses the
        // concatenated table name, while the DDL uses DdlUtil names.
        partner1 = new PartnerElement(ELEM_PARTNER1, joinWrapper.getInnerTable().getConcatenatedName(),
                                      joinWrapper.getJoinConditions().get(columnIndex).getInnerColumn());
        partner2 = new PartnerElement(ELEM_PARTNER2, joinWrapper.getOuterTable().getConcatenatedName(),
                                      joinWrapper.getJoinConditions().get(columnIndex).getOuterColumn());
    }

    /**
     * Gets the join wrapper.
     * 
     * @return the join wrapper
     */
    public JoinWrapper getJoinWrapper() {
        return joinWrapper;
    }

    /**
     * Render join view ddl.
     * 
     * @param ddlWriter
     *            the ddl writer
     */
    @Override
    public void renderJoinViewDdl(final StringBuffer ddlWriter) {
        // This switch reads the wrapper's raw join type, not the remapped type written by
        // initialize. For example, INNER renders 16, LEFT_OUTER and TEXT_TABLE render 17, and
        // FULL_OUTER renders 19.
        int ddlJoinType = 0;
        switch (joinWrapper.getJoinType()) {
        case INNER:
            ddlJoinType = 0;
            break;
        case LEFT_OUTER:
            ddlJoinType = 1;
            break;
        case RIGHT_OUTER:
            ddlJoinType = 2;
            break;
        case FULL_OUTER:
            ddlJoinType = 3;
            break;
        case TEXT_TABLE:
            ddlJoinType = 1;
            break;
        }
        // REFERENTIAL matches no case, so it gets neither a code nor the 0x10 flag and renders 0.
        if (joinWrapper.getJoinType() != JoinType.REFERENTIAL) {
            ddlJoinType += 0x10;
        }

        // This writes one tuple per condition, e.g. joinCondition=('A_1', innerTable, innerColumn,
        // outerTable, outerColumn, '', 17, 0), followed by a carriage return.
        ddlWriter.append("joinCondition=('"); //$NON-NLS-1$
        ddlWriter.append(joinWrapper.getJoinConditions().get(columnIndex).getName());
        ddlWriter.append("', "); //$NON-NLS-1$
        ddlWriter.append(DdlRenderer.DdlUtil.getTableName(joinWrapper.getInnerTable()));
        ddlWriter.append(", "); //$NON-NLS-1$
        ddlWriter.append(DdlRenderer.DdlUtil.getColumnName(joinWrapper.getJoinConditions().get(columnIndex).getInnerColumn()));
        ddlWriter.append(", "); //$NON-NLS-1$
        ddlWriter.append(DdlRenderer.DdlUtil.getTableName(joinWrapper.getOuterTable()));
        ddlWriter.append(", "); //$NON-NLS-1$
        ddlWriter.append(DdlRenderer.DdlUtil.getColumnName(joinWrapper.getJoinConditions().get(columnIndex).getOuterColumn()));
        ddlWriter.append(", '', "); //$NON-NLS-1$
        ddlWriter.append(ddlJoinType);
        ddlWriter.append(", 0),\r"); //$NON-NLS-1$
    }

    /**
     * The Class PartnerElement.
     */
    private class PartnerElement extends ElementImpl implements Element {
        
        /**
         * Instantiates a new partner element.
         * 
         * @param elementName
         *            the element name
         * @param tableName
         *            the table name
         * @param columnName
         *            the column name
         */
        public PartnerElement(final String elementName, final String tableName, final String columnName) {
            // A partner carries no deployment context; its table and column are fixed when it is
            // constructed.
            super(elementName, null);
            attributes.addAttribute(null, "table", null, "String", tableName); //$NON-NLS-1$ //$NON-NLS-2$
            attributes.addAttribute(null, "column", null, "String", columnName); //$NON-NLS-1$ //$NON-NLS-2$
        }

        /** {@inheritDoc} */
        public List<Element> getElements() {
            // A partner has no child elements.
            return new ArrayList<Element>();
        }

        /** {@inheritDoc} */
        public void initialize() throws DeploymentException {
            // nothing to do
        }
    }
}
