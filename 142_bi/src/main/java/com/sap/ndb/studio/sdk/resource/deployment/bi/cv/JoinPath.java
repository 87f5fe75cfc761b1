/*
 * Holds an ordered chain of join wrappers leading outward from an innermost table, together with a
 * number used in the path's name. A path grows by appending a join, which brings a cardinality
 * warning and a repeated-table check. It can also grow by prepending single joins or whole paths.
 * The copy constructor lets each branch of a walk extend its own list.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog.Severity;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;

public class JoinPath {
    private static final String NAME_PREFIX = "PATH_";

    /**
     * Ordered innermost first: the inner table of element 0 is where the path starts and the outer
     * table of the last element is where it ends.
     */
    private List<JoinWrapper> joinList = new ArrayList<JoinWrapper>();

    private int counter;

    public JoinPath(int counter) {
        this.counter = counter;
    }

    public JoinPath(int counter, JoinPath existingJoinPath) {
        this.counter = counter;
        // Only the list is new; it holds the same wrapper objects, so later appends leave the
        // source path unchanged.
        this.joinList.addAll(existingJoinPath.joinList);
    }

    /**
     * The join is appended before the checks, so the cardinality warning can name the start table
     * through element 0 even for the first join. An outer table that is already the inner table of
     * another join in the path aborts deployment, and the join stays in the list.
     */
    public void addJoinWrapper(JoinWrapper newJoin, DeploymentContext context) throws DeploymentException {
        joinList.add(newJoin);

        // 1. 1:n or n:m cardinality?
        if (newJoin.getCardinality() == Cardinality.C1N || newJoin.getCardinality() == Cardinality.CNN) {
            context.addItem(
                            Severity.WARNING,
                            NLS.bind(Messages.DEPLOYMENT_CARDINALITY_WARNING_YMSG, new Object[] { getJoinList().get(0).getInnerTable(), newJoin.getOuterTable(), newJoin.getCardinality().getUIString() }));
        }

        // 2. Is the new outer table already an inner table of the path?
        for (JoinWrapper joinWrapper : this.joinList) {
            if (joinWrapper != newJoin && newJoin.getOuterTable().getSqlName().equals(joinWrapper.getInnerTable().getSqlName())) {
                context.addItem(Severity.ERROR, NLS.bind(Messages.TABLE_TWICE_IN_JOIN_PATH_YMSG, newJoin.getOuterTable()));
                throw new DeploymentException(context);
            }
        }
    }

    /**
     * Rejects the join when its inner table is already the outer table of any join in the path,
     * and only then inserts it at index 0, so nothing is added on failure.
     */
    public void addJoinWrapperAtBeginning(JoinWrapper newJoin, DeploymentContext context) throws DeploymentException {
        // existiert der resultierende Pfad schon mit einer Tabelle zwei
        // mal?
        for (JoinWrapper joinWrapper : this.joinList) {
            if (newJoin.getInnerTable().getSqlName().equals(joinWrapper.getOuterTable().getSqlName())) {
                context.addItem(Severity.ERROR, NLS.bind(Messages.TABLE_TWICE_IN_JOIN_PATH_YMSG, newJoin.getInnerTable()));
                throw new DeploymentException(context);
            }
        }
        
        this.joinList.add(0, newJoin);
    }

    public List<JoinWrapper> getJoinList() {
        return joinList;
    }

    public int size() {
        return joinList.size();
    }

    public JoinWrapper getLastJoinWrapper() {
        int size = size();

        if (size == 0) {
            return null;
        } else {
            return joinList.get(size - 1);
        }
    }

    /**
     * Example: a last outer table with object name T and counter 5 gives PATH_T_5; an empty path
     * numbered 0 gives PATH_0.
     */
    public String getName() {
        StringBuffer s = new StringBuffer(NAME_PREFIX);
        JoinWrapper lastJoin = getLastJoinWrapper();

        if (lastJoin != null) {
            s.append(lastJoin.getOuterTable().getColumnObjectName());
            s.append('_');
        }
        s.append(counter);
        return s.toString();
    }

    public void addPathAtBeginning(JoinPath innerPath, DeploymentContext context) throws DeploymentException {
        // Walking the inner path backwards keeps its order: prepending b and then a to [c] gives
        // [a, b, c].
        for (int i = innerPath.size()-1; i >=0 ; i--) {
            addJoinWrapperAtBeginning(innerPath.joinList.get(i), context);
        }
    }

    /**
     * Renders the name, then the start table followed by every outer table, for example PATH_B_2:
     * A->X->B for a two-join path.
     */
    public String toString() {
        StringBuffer s = new StringBuffer(getName());
        s.append(": ");
        if (joinList.isEmpty()) {
            return s.toString();
        } else {
            s.append(joinList.get(0).getInnerTable().getConcatenatedName());
        }

        for (int i = 0; i < joinList.size(); i++) {
            s.append("->");
            s.append(joinList.get(i).getOuterTable().getConcatenatedName());
        }

        return s.toString();
    }

    public boolean isEmpty() {
        return joinList.isEmpty();
    }

    public QualifiedColumnObjectName getInnermostTable() {
        return isEmpty() ? null : joinList.get(0).getInnerTable();
    }
}
