package com.sap.ndb.studio.flowgraph.ui.parts.map;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides attribute mapping .
 * 
 */
public abstract class AbstractMapper {
	protected List<TableType> sourceTables;
	protected List<TableType> targetTables;
	
	/**
	 * Keyed by source attribute, so each source holds one target and a later put for the same
	 * source replaces the earlier one. Insertion order is kept.
	 */
	protected final Map<Attribute, Attribute> map;
	protected final MappingHelper mappingHelper;
	private boolean mappable;
	
	/**
	 * Parameterized constructor.
	 */
	public AbstractMapper(MappingHelper mappingHelper) {
		this.mappingHelper = mappingHelper;
		this.map = new LinkedHashMap<Attribute, Attribute>();
	}

	/**
	 * Updates the table mapping data.
	 * 
	 * @param mappings Set of mapping data.
	 * @param sourceTables List of source tables.
	 * @param targetTables List of target tables.
	 */
	public final void setTableMappings(Collection<TableMapping> mappings, List<TableType> sourceTables, List<TableType> targetTables) {
		this.sourceTables = sourceTables;
		this.targetTables = targetTables;
		// Cleared first so pairs from an earlier call never survive a rebuild.
		map.clear();
		for (TableMapping tmapping : mappings) {
			addToMap(tmapping);
		}
		// Runs after the map and both table lists are set, so subclasses see the new state.
		refresh(mappings, sourceTables, targetTables);
	}

	/**
	 * @param mappings the table mappings
	 * @param sourceTables the source tables
	 * @param targetTables the target tables
	 */
	protected abstract void refresh(Collection<TableMapping> mappings, List<TableType> sourceTables, List<TableType> targetTables);
    
	private void addToMap(TableMapping tmapping) {
		for (AttributeMapping m : tmapping.getAttributeMappings()) {
			// Only complete pairs are kept. A mapping missing either end is skipped rather than
			// stored with a null.
			if (m.getSource() != null && m.getTarget() != null) {
				map.put(m.getSource(), m.getTarget());
			}
		}
	}
		
	/**
	 * Map a target to a selected source attribute
	 * and updates the mapper for reflecting the table mappings.
	 * 
	 * @param source Source attribute.
	 * @param target Target attribute.
	 */
	final protected void setMapping(Attribute source, Attribute target) {
		// The helper may be null. Then only the local map changes. Otherwise the helper is told
		// first.
		if (mappingHelper != null) 
		{
			mappingHelper.setMapping(source, target);
		}
		map.put(source, target);
	}
    
	/**
	 * Updates mappable state of attribute mapping.
	 * 
	 * @param mappable Mappable.
	 */
	public void setMappable(boolean mappable) {
		this.mappable = mappable;
	}
    
	/**
	 * Returns mappable state of attribute mapping.
	 * 
	 * @return Mappable.
	 */
	public boolean isMappable() {
		return mappable;
	}

	/**
	 * Sets whether table type editing is supported.
	 * @param supportTableTypeEdit whether table type editing is supported
	 */
	public abstract void setSupportTableTypeEdit(boolean supportTableTypeEdit);

	/**
	 * Attribute mapping helper, used to
	 * 
	 * - Set mapping
	 * - Handle double click events on table types
	 * - Add an attribute to a TableType
	 * 
	 */
	public interface MappingHelper {
		
		public void setMapping(Attribute source, Attribute target);

		public void handleDoubleClick(Object element);

		public void addAttribute(TableType table, Attribute attr);
		
		public void deleteAttribute(Attribute attr);
		
		public void deleteAttributeMapping(List<Attribute> source, Attribute target);

		public void moveAttribute(Attribute attr, int index);
		
		public void deleteTableType(TableType tableType);

		public void moveTableType(TableType tabelType, int index);

		public boolean editAttributeExpression(Attribute attr);
		
	}

}
