/*
 * Leaf tree node that holds one column's metadata: name, description, data type, size, scale,
 * precision, nullability and a primary-key flag. The constructor sets the first five of these.
 * Scale and precision stay null, and the primary-key flag stays false, until their setters are
 * called. The node never has children: addChildren ignores its argument, getChildren returns null
 * and hasChildren returns false, so tree code must check hasChildren before iterating. The parent
 * is stored only through setParent, which a container's addChildren calls.
 */
package com.sap.ndb.studio.importmetadata.treenodes;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;

import java.math.BigInteger;
import java.util.LinkedHashSet;

import org.apache.axis.types.PositiveInteger;
import org.eclipse.swt.graphics.Image;

public class ColumnNode implements IDSTreeNode {

    private String fieldName;
    private String description;
    private String dataType;
    private IDSTreeNode parent;
    private BigInteger scale;
    private BigInteger precision;
    /**
     * Size uses the Axis PositiveInteger type, so any non-null value is at least 1. A null size is
     * kept as given.
     */
    private PositiveInteger size;
    private boolean isNullable;
    private boolean primaryKey;

    public ColumnNode(String fieldName, String description, String dataType, PositiveInteger size, boolean isNullable) {
        this.fieldName = fieldName;
        this.description = description;
        this.dataType = dataType;
        this.size = size;
        this.isNullable = isNullable;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    /**
     * @param primaryKey the primaryKey to set
     */
    public void setPrimaryKey(boolean primaryKey) {
        this.primaryKey = primaryKey;
    }

    public boolean isNullable() {
        return isNullable;
    }

    public PositiveInteger getSize() {
        return size;
    }

    /**
     * @param size the size to set
     */
    public void setSize(PositiveInteger size) {
        this.size = size;
    }

    /**
     * @param isNullable the nullable flag to set
     */
    public void setNullable(boolean isNullable) {
        this.isNullable = isNullable;
    }

    public BigInteger getScale() {
        return scale;
    }

    /**
     * @param scale the scale to set
     */
    public void setScale(BigInteger scale) {
        this.scale = scale;
    }

    public BigInteger getPrecision() {
        return precision;
    }

    /**
     * @param precision the precision to set
     */
    public void setPrecision(BigInteger precision) {
        this.precision = precision;
    }

    @Override
    public String getDescription() {
        return description;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String getDataType() {
        return dataType;
    }

    /**
     * @param dataType the dataType to set
     */
    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    @Override
    public IDSTreeNode getParent() {
        return parent;
    }

    @Override
    public String getName() {
        return fieldName;
    }

    /**
     * Changes the value that getName returns, which is the field name first passed to the
     * constructor.
     */
    public void setName(String name) {
        this.fieldName = name;
    }

    @Override
    public Image getImage() {
        // The icon does not depend on data type, size or key flag. Every column node gets the same
        // column icon from the shared icon registry.
        return FrameworkIcons.ImportMetadata.getColumn(true);
    }

    @Override
    public void addChildren(IDSTreeNode treeNode) {
    }

    @Override
    public void setParent(IDSTreeNode parent) {
        // Set by the containing node's addChildren. A column that was never added to a container
        // has a null parent.
        this.parent = parent;

    }

    @Override
    public LinkedHashSet<IDSTreeNode> getChildren() {
        // Returns null rather than an empty set, so callers must test hasChildren before
        // iterating.
        return null;
    }

    @Override
    public boolean hasChildren() {
        return false;
    }

}
