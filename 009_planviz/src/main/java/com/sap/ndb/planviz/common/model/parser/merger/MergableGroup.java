/*
 * Views the half-open range [begin, end) of a list, indexing from zero at begin. Reads go to the
 * list itself, so later changes to it show through.
 */
package com.sap.ndb.planviz.common.model.parser.merger;

import java.util.Iterator;
import java.util.List;

public class MergableGroup<T> {
    private final List<T> nodes;
    private final int begin;
    private final int end;

    public MergableGroup(final List<T> nodes, final int begin, final int end) {
        this.nodes = nodes;
        this.begin = begin;
        this.end = end;
    }

    public int getBegin() {
        return begin;
    }

    public int getEnd() {
        return end;
    }

    /**
     * Index i is relative, so get(0) is the list element at begin; bounds are checked only by the
     * list.
     */
    public T get(final int i) {
        return nodes.get(begin + i);
    }

    /**
     * end is exclusive, so a group over [2, 5) has size 3.
     */
    public int size() {
        return end - begin;
    }

    public boolean isEmpty() {
        if (begin == end) {
            return true;
        }
        return false;
    }

    /**
     * Walks begin to end - 1 directly over the list; remove is unsupported.
     */
    public Iterator<T> iterator() {
        return new Iterator<T>() {
            int idx = begin;

            @Override
            public boolean hasNext() {
                if (idx < end) {
                    return true;
                }
                return false;
            }

            @Override
            public T next() {
                return nodes.get(idx++);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException();
            }
        };
    }
}
