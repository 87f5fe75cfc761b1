package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The Class JoinCollectionElement.
 */
public class JoinCollectionElement extends CollectionElementImpl implements Element {
    
    /** The Constant NAME. */
    public static final String NAME = "joins"; //$NON-NLS-1$
    
    /**
     * The Class JoinElement.
     */
    public class JoinElement extends ElementImpl {
        
        /** The Constant NAME. */
        public static final String NAME = "join"; //$NON-NLS-1$
        
        /**
         * Instantiates a new join element.
         * 
         * @param joinName
         *            the join name
         */
        public JoinElement(final String joinName) {
            // A join element is built without a deployment context and carries only its name
            // attribute, as in <join name="A_E"/>.
            super(NAME, null);
            attributes.addAttribute(null, "name", null, "String", joinName); //$NON-NLS-1$ //$NON-NLS-2$
        }

        /** {@inheritDoc} */
        @Override
        public List<Element> getElements() {
            // A join has no child elements, so a fresh empty list is returned on every call.
            final List<Element> elements = new ArrayList<Element>();
            return elements;
        }

        /** {@inheritDoc} */
        public void initialize() throws DeploymentException {
        }
    }
    
    /**
     * Instantiates a new join collection element.
     * 
     * @param context
     *            the context
     */
    public JoinCollectionElement(final DeploymentContext context) {
        // NAME makes this collection serialize under the tag joins.
        super(NAME, context);
    }

    /**
     * Adds the join.
     * 
     * @param joinName
     *            the join name
     */
    public void addJoin(final String joinName) {
        // <join name="A_E"/>
        final JoinElement joinElement = new JoinElement(joinName);
        // Each call appends one join element, so calling it twice with the same name gives two
        // entries.
        addElement(joinElement);
    }
}
