/*
 * Holds a layer-by-layer arrangement of VisualOperator vertices: an ordered list of layers, each
 * an ordered list of vertices, plus layout-wide values (max width, height, coordinate cost, edge
 * crossings) that callers set and read. Within a layer, vertices are reordered by comparators over
 * their layout info (order index, new order index, priority), their x position or their operator
 * source. updateOrderIndexByListOrder then writes the resulting positions back into each vertex's
 * order index. The layering-level sorts and index updates fan out to every layer, and
 * forwardIterator walks the layers from the last list entry back to the first.
 */
package com.sap.ndb.planviz.common.graph.algorithm;

import com.google.common.collect.Lists;
import com.sap.ndb.planviz.model.algorithm.VisualOperator;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedList;

public class GraphLayering {
    /**
     * Layers in list order; index 0 is the first layer, which forwardIterator visits last because
     * it walks the list backwards.
     */
    private final LinkedList<GraphLayer> layeringList = Lists.newLinkedList();
    private int maxWidth;
    private int height = 0;
    private int coordinateCost;
    private int edgeCrossings;

    public class GraphLayer {
        private final LinkedList<VisualOperator> layerList = Lists.newLinkedList();
        /**
         * Stays -1 until a caller assigns a width through setWidth.
         */
        private int width = -1;
        private int maxHeight;

        /**
         * Creating a layer sets the enclosing layering's coordinateCost to -1, so each addNewLayer
         * or addNewLayerAtBeginning call overwrites any cost set earlier, including the
         * constructor's 0.
         */
        public GraphLayer() {
            coordinateCost = -1;
        }

        public void add(VisualOperator vertex) {
            this.layerList.add(vertex);
        }

        /**
         * Removes only the first element equal to the vertex; the int overload below removes by
         * position instead.
         */
        public void remove(VisualOperator vertex) {
            this.layerList.remove(vertex);
        }

        public void remove(int index) {
            this.layerList.remove(index);
        }

        public VisualOperator get(int index) {
            return layerList.get(index);
        }

        /**
         * Returns the live list, so a caller's changes alter this layer directly.
         */
        public LinkedList<VisualOperator> getLayerList() {
            return layerList;
        }

        public int getNumVertices() {
            return layerList.size();
        }
        
        public int getWidth() {
            return this.width;
        }

        public void setWidth(final int width) {
            this.width = width;
        }

        public int getMaxHeight() {
            return this.maxHeight;
        }

        public void setMaxHeight(final int maxHeight) {
            this.maxHeight = maxHeight;
        }

        public Iterator<VisualOperator> forwardIterator() {
            return layerList.iterator();
        }

        public Iterator<VisualOperator> reverseIterator() {
            return layerList.descendingIterator();
        }

        /**
         * Sorts ascending by stored order index; Collections.sort is stable, so vertices with
         * equal indices keep their current relative order.
         */
        public void sortByOrderIndex() {
            Collections.sort(layerList, new Comparator<VisualOperator>() {
                @Override
                public int compare(VisualOperator o1, VisualOperator o2) {
                    int o1Index = o1.getLayoutInfo().getOrderIndex();
                    int o2Index = o2.getLayoutInfo().getOrderIndex();
                    if (o1Index < o2Index)
                        return -1;
                    else if (o1Index > o2Index)
                        return 1;
                    else
                        return 0;
                }
            });
        }

        /**
         * Sorts ascending by the float new order index and breaks ties by the old order index; new
         * indices 1.5, 1.5, 0.5 with old indices 2, 0, 1 give the order third, second, first.
         */
        public void sortByNewOrderIndex() {
            Collections.sort(layerList, new Comparator<VisualOperator>() {
                @Override
                public int compare(VisualOperator o1, VisualOperator o2) {
                    float o1NewIndex = o1.getLayoutInfo().getNewOrderIndex();
                    float o2NewIndex = o2.getLayoutInfo().getNewOrderIndex();

                    if (o1NewIndex < o2NewIndex)
                        return -1;
                    else if (o1NewIndex > o2NewIndex)
                        return 1;
                    else {
                        // sort by previous index
                        int o1Index = o1.getLayoutInfo().getOrderIndex();
                        int o2Index = o2.getLayoutInfo().getOrderIndex();
                        if (o1Index < o2Index)
                            return -1;
                        else if (o1Index > o2Index)
                            return 1;
                        else
                            return 0;
                    }
                }
            });
        }

        /**
         * Vertices whose operator has no source are placed first; otherwise hierarchy strings are
         * compared lexicographically when both are non-null, and source ids are compared when
         * either hierarchy string is null.
         */
        public void sortByOperatorId() {
            Collections.sort(layerList, new Comparator<VisualOperator>() {
                @Override
                public int compare(VisualOperator o1, VisualOperator o2) {
                    if (o1.getOperator().getOperatorSource() == null) {
                        return -1;
                    } else if (o2.getOperator().getOperatorSource() == null) {
                        return 1;
                    } else {
                        final String o1Name;
                        final String o2Name;
                        o1Name = o1.getOperator().getOperatorSource().getHierarchyStr();
                        o2Name = o2.getOperator().getOperatorSource().getHierarchyStr();
                        if (o1Name != null && o2Name != null)
                            return o1Name.compareTo(o2Name);
                        else {
                            String o1Id = o1.getOperator().getOperatorSource().getId();
                            String o2Id = o2.getOperator().getOperatorSource().getId();
                            return o1Id.compareTo(o2Id);
                        }
                    }
                }
            });
        }

        /**
         * Sorts by descending priority so the highest comes first, using the downward priority
         * when downward is true and the upward one otherwise; priorities 3, 7, 5 end up as 7, 5,
         * 3.
         */
        public void sortByPriority(final boolean downward) {
            Collections.sort(layerList, new Comparator<VisualOperator>() {
                @Override
                public int compare(VisualOperator o1, VisualOperator o2) {
                    final int p1;
                    final int p2;

                    if (downward) {
                        p1 = o1.getLayoutInfo().getDownwardPriority();
                        p2 = o2.getLayoutInfo().getDownwardPriority();
                    } else {
                        p1 = o1.getLayoutInfo().getUpwardPriority();
                        p2 = o2.getLayoutInfo().getUpwardPriority();
                    }
                    if (p1 < p2)
                        return 1;
                    else if (p1 > p2)
                        return -1;
                    else
                        return 0;
                }
            });
        }

        /**
         * Sorts ascending by each vertex's current x coordinate, so list order follows horizontal
         * placement.
         */
        public void sortByX() {
            Collections.sort(layerList, new Comparator<VisualOperator>() {
                @Override
                public int compare(VisualOperator o1, VisualOperator o2) {
                    int x1 = o1.getX();
                    int x2 = o2.getX();
                    if (x1 < x2)
                        return -1;
                    else if (x1 > x2)
                        return 1;
                    else
                        return 0;
                }
            });
        }

        /**
         * Numbers vertices by list position from 0, so after a sort yielding [C, A, B] they get 0,
         * 1, 2; run it after reordering so a later sortByOrderIndex reproduces that order.
         */
        public void updateOrderIndexByListOrder() {
            Iterator<VisualOperator> curLayerIter = forwardIterator();
            int i = 0;
            while (curLayerIter.hasNext()) {
                VisualOperator curVertex = curLayerIter.next();
                curVertex.getLayoutInfo().setOrderIndex(i++);
            }
        }
    }

    /**
     * Starts with no layers and zeroed values; height is already 0 from its initializer.
     */
    public GraphLayering() {
        this.maxWidth = 0;
        this.coordinateCost = 0;
        this.edgeCrossings = 0;
    }

    public int getNumLayers() {
        return layeringList.size();
    }

    public void addNewLayer() {
        layeringList.add(new GraphLayer());
    }

    /**
     * Inserts before every existing layer, shifting their indices up by one; forwardIterator
     * visits this layer last.
     */
    public void addNewLayerAtBeginning() {
        layeringList.addFirst(new GraphLayer());
    }

    /**
     * LinkedList lookup by index walks the list, so the cost grows with the index.
     */
    public GraphLayer getLayer(int index) {
        return layeringList.get(index);
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(final int maxWidth) {
        this.maxWidth = maxWidth;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(final int height) {
        this.height = height;
    }

    public int getCoordinateCost() {
        return this.coordinateCost;
    }

    public void setCoordinateCost(int coordinateCost) {
        this.coordinateCost = coordinateCost;
    }

    public int getEdgeCrossings() {
        return this.edgeCrossings;
    }

    public void setEdgeCrossings(int edgeCrossings) {
        this.edgeCrossings = edgeCrossings;
    }

    /**
     * Walks layers from the last list entry back to index 0; reverseIterator below goes from index
     * 0 upward.
     */
    public Iterator<GraphLayer> forwardIterator() {
        return layeringList.descendingIterator();
    }

    public Iterator<GraphLayer> reverseIterator() {
        return layeringList.iterator();
    }

    /**
     * Applies the per-layer sort to every layer; each layer sorts only its own vertices, so the
     * visiting order does not affect the result.
     */
    public void sortByX() {
        Iterator<GraphLayer> layeringIter = forwardIterator();
        while (layeringIter.hasNext()) {
            GraphLayer curLayer = layeringIter.next();
            curLayer.sortByX();
        }
    }

    public void sortByOrderIndex() {
        Iterator<GraphLayer> layeringIter = forwardIterator();
        while (layeringIter.hasNext()) {
            GraphLayer curLayer = layeringIter.next();
            curLayer.sortByOrderIndex();
        }
    }

    /**
     * Renumbers each layer independently, so order indices restart at 0 in every layer.
     */
    public void updateOrderIndexByListOrder() {
        Iterator<GraphLayer> layeringIter = forwardIterator();
        while (layeringIter.hasNext()) {
            GraphLayer curLayer = layeringIter.next();
            curLayer.updateOrderIndexByListOrder();
        }
    }
}
