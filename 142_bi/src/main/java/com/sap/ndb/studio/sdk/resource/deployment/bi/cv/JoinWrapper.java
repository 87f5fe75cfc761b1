package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.model.base.Cardinality;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Wrapper for Join element
 *
 */
public class JoinWrapper {

		/**
		 * Inner class: the name reads the enclosing wrapper's outerTable when constructed, so
		 * outerTable must be set first. A later setOuterTable does not rename existing conditions.
		 */
		public class JoinCondition {

			/**
			 * Name prefix of the JoinCondition
			 */
			private static final String NAME_PREFIX = "JOIN_";

			/**
			 * Inner column of the join condition
			 */
			public String innerColumn;

			/**
			 * Outer column of the join condition
			 */
			public String outerColumn;

			/**
			 * Name of the JoinCondition.
			 */
			public String name;

			/**
			 * C'tor
			 * @param counter The identifier to use for the building of the name.
			 * @param innerColumn Inner column of the join condition.
			 * @param outerColumn Outer column of the join condition.
			 */
			public JoinCondition(int counter, String innerColumn, String outerColumn) {
				super();
				this.innerColumn = innerColumn;
				this.outerColumn = outerColumn;
				// For an outer object name ORDERS and counter 3 the name is JOIN_ORDERS_3.
				this.name = new StringBuilder(NAME_PREFIX)
					.append(outerTable.getColumnObjectName())
					.append('_')
					.append(counter)
					.toString();
			}

			/**
			 * Returns the inner column.
			 * @return The inner column.
			 */
			public String getInnerColumn() {
				return innerColumn;
			}

			/**
			 * Setter for the inner column.
			 * @param innerColumn
			 */
			public void setInnerColumn(String innerColumn) {
				this.innerColumn = innerColumn;
			}

			/**
			 * Returns the outer column of the join condition.
			 * @return The outer column of the join condition.
			 */
			public String getOuterColumn() {
				return outerColumn;
			}

			/**
			 * Setter of the outer column of the join condition.
			 * @param outerColumn
			 */
			public void setOuterColumn(String outerColumn) {
				this.outerColumn = outerColumn;
			}

			/**
			 * Returns the name of the JoinCondition.
			 * @return The name of the JoinCondition.
			 */
			public String getName() {
				return name;
			}

			@Override
			public String toString() {
				// A null column prints as null, e.g. "null:CUST_ID".
				return new StringBuilder(String.valueOf(innerColumn))
					.append(':')
					.append(outerColumn)
					.toString();
			}
		}

		/**
		 * Inner table of the join, denormalized.
		 */
		private QualifiedColumnObjectName innerTable;

		/**
		 * Outer table of the join, denormalized.
		 */
		private QualifiedColumnObjectName outerTable;
		
		/**
		 * The cardinality.
		 */
		private Cardinality cardinality;

		/**
		 * If used for a logical join within the logical unity.
		 */
		private boolean logical;

		/**
		 * Dimension which defined the logical join.
		 */
		private Dimension dimension;

		/**
		 * JoinConditions for the denormalized join.
		 */
		private List<JoinCondition> joinConditions;

		/**
		 * Wrapped Join
		 */
		private Join wrappedJoin;
		
		private JoinType wrapperJoinType;

		/**
		 * Orients the join so that outerTable is the given table and the other side of the join
		 * becomes innerTable.
		 */
		public JoinWrapper(QualifiedColumnObjectName outerTable, Join join, int joinConditionCounter, Dimension dimension) {
			super();

			// init some members
			this.cardinality = Cardinality.CN1;
			this.joinConditions = new ArrayList<JoinCondition>();
			this.dimension = dimension;

			// store wrapped join
			this.wrappedJoin = join;
			// This replaces the CN1 set above in every case. The right-table branch keeps it as
			// is, while the left-table branch reverses it.
			this.cardinality = join.getProperties().getCardinality();

			// template variables
			EList<String> inlist = null;
			EList<String> outlist = null;

			// denormalize the tabel
			this.outerTable = outerTable;
			// Matching is by SQL name. When the given table is the left side, the sides swap, so
			// cardinality and join type are reversed to read from the outer table's view. If both
			// sides share the SQL name, this branch wins.
			if (outerTable.getSqlName().equals(join.getLeftTable().getSqlName())) {
				outlist = join.getLeftColumns().getColumnName();
				innerTable = join.getRightTable();
				inlist = join.getRightColumns().getColumnName();
				cardinality = cardinality.getReverse();
				wrapperJoinType = join.getProperties().getJoinType().getReverse();
			} else if (outerTable.getSqlName().equals(join.getRightTable().getSqlName())) {
				outlist = join.getRightColumns().getColumnName();
				innerTable = join.getLeftTable();
				inlist = join.getLeftColumns().getColumnName();
				wrapperJoinType = join.getProperties().getJoinType();
			} else {
				// A table on neither side of the join is rejected.
				throw new RuntimeException(Messages.INCONISTENT_COMBINATION_TABLE_XMSG);
			}

			// ensure proper type of tables
			if(outerTable instanceof ColumnMapping) {
				this.outerTable = ((ColumnMapping)outerTable).toQualifiedColumnObjectName();
			}
			if(innerTable instanceof ColumnMapping) {
				innerTable = ((ColumnMapping)innerTable).toQualifiedColumnObjectName();
			}

			// extract join conditions in correctly oriented fashion.
			for (int i = 0; i < inlist.size(); i++) {
				JoinCondition jc = null;
				jc = new JoinCondition(joinConditionCounter, inlist.get(i), outlist.get(i));
				// The increment is local and the caller's value is unchanged.
				// getJoinConditionCount tells how many numbers were used.
				joinConditionCounter += 1; // TO INCREASE UNIQUENESS OF NAMING.
				this.joinConditions.add(jc);
			}
		}

		public QualifiedColumnObjectName getInnerTable() {
			return innerTable;
		}

		public void setInnerTable(QualifiedColumnObjectName innerTable) {
			this.innerTable = innerTable;
		}

		public QualifiedColumnObjectName getOuterTable() {
			return outerTable;
		}

		public void setOuterTable(QualifiedColumnObjectName outerTable) {
			this.outerTable = outerTable;
		}

		public Cardinality getCardinality() {
			return cardinality;
		}

		public void setCardinality(Cardinality cardinality) {
			this.cardinality = cardinality;
		}

		public List<JoinCondition> getJoinConditions() {
			return joinConditions;
		}

		public void setJoinConditions(List<JoinCondition> joinConditions) {
			this.joinConditions = joinConditions;
		}

		public int getJoinConditionCount() {
			return joinConditions.size();
		}

		public Dimension getDimension() {
			return dimension;
		}

		public boolean isLogical() {
			// is a logical join if the logical object is simply set or a 
			// dimension was used to define the join. This is normally for
			// internal use.
			if(this.logical == true || this.dimension != null) {
				return true;
			}
			return false;
		}

		public Join getWrappedJoin(){
			return wrappedJoin;
		}
		
		public JoinType getJoinType(){
			return wrapperJoinType;
		}
		
		/**
		 * Returns the wrapped join's right table, not the oriented one, so it may equal
		 * getOuterTable rather than getInnerTable.
		 */
		public QualifiedColumnObjectName getRightTable() {
			return wrappedJoin.getRightTable();
		}

		public String getLanguageColumn() {
			return wrappedJoin.getLanguageColumn();
		}

		/// Convenience Members

		/**
		 * Convenience method to add a join condition to the wrapper.
		 * @param innerColumn
		 * @param outerColum
		 */
		public void addJoinCondition(int counter, String innerColumn, String outerColum) {
			// The name uses the current outerTable. The caller supplies the counter and keeps
			// names unique.
			joinConditions.add(new JoinCondition(counter, innerColumn, outerColum));
		}

		/**
		 * Convenience method to determine whether this denormalized join joins a table with itself.
		 * @return true if the inner and the outer table have the same SQL name.
		 */
		public boolean isSelfJoin() {
			// True when both sides of the wrapped join have the same SQL name.
			return innerTable.getSqlName().equals(outerTable.getSqlName());
		}

		/**
		 * Convenience method to determine wheter this denormnalized join is the reverse of the other one
		 * @param otherJoinWrapper
		 * @return
		 */
		public boolean isReverseOf(JoinWrapper otherJoinWrapper) {
			if(otherJoinWrapper == null) {
				return false;
			}

			// Unlike equals, the tables are compared as objects, not by SQL name. Cardinality and
			// join type must each be the reverse of the other wrapper's.
			if(getInnerTable().equals(otherJoinWrapper.getOuterTable()) &&
					getOuterTable().equals(otherJoinWrapper.getInnerTable()) &&
					(getCardinality() == otherJoinWrapper.getCardinality().getReverse()) &&
					getJoinType() == otherJoinWrapper.getJoinType().getReverse()
			) {
				return true;
			}

			return false;
		}

		@Override
		public String toString() {
			return new StringBuilder(getInnerTable().toString())
				.append(' ')
				.append(getCardinality())
				.append(' ')
				.append(getOuterTable().toString())
				.append('\r')
				.append(joinConditions.toString())
				.toString();
		}

		/**
		 * Two denormalized joins are seen as described by the same join, if they have the same
		 * name of the inner table, the same name of the outer table, the same kind of join type
		 * as well as the same joincardinality.
		 */
		@Override
		public boolean equals(Object obj) {
			if (obj instanceof JoinWrapper) {
				JoinWrapper otherJoinWrapper = (JoinWrapper)obj;

				// Join conditions, dimension and the logical flag are not compared.
				if (getInnerTable().getSqlName().equals(otherJoinWrapper.getInnerTable().getSqlName()) &&
						getOuterTable().getSqlName().equals(otherJoinWrapper.getOuterTable().getSqlName()) &&
						((getCardinality() == otherJoinWrapper.getCardinality()) &&
						(getJoinType() == otherJoinWrapper.getJoinType())
					)
				) { 
					return true;
				} else {
					return false;
				}
			}
			return false;
		}
	}
