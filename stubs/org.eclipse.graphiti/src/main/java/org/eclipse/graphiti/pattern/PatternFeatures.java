/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the features of patterns. */
package org.eclipse.graphiti.pattern;

import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.ICreateConnectionFeature;
import org.eclipse.graphiti.features.ICreateFeature;
import org.eclipse.graphiti.features.IDeleteFeature;
import org.eclipse.graphiti.features.IDirectEditingFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.ILayoutFeature;
import org.eclipse.graphiti.features.IMoveShapeFeature;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.IResizeShapeFeature;
import org.eclipse.graphiti.features.context.IAddContext;
import org.eclipse.graphiti.features.context.IContext;
import org.eclipse.graphiti.features.context.ICreateConnectionContext;
import org.eclipse.graphiti.features.context.ICreateContext;
import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IDirectEditingContext;
import org.eclipse.graphiti.features.context.ILayoutContext;
import org.eclipse.graphiti.features.context.IMoveShapeContext;
import org.eclipse.graphiti.features.context.IRemoveContext;
import org.eclipse.graphiti.features.context.IResizeShapeContext;
import org.eclipse.graphiti.features.impl.AbstractFeature;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The features that run one part of a pattern.
 */
final class PatternFeatures {

	private PatternFeatures() {
	}

	/**
	 * Base: the feature is named after the pattern.
	 */
	abstract static class ForPattern extends AbstractFeature {

		protected final IPattern pattern;

		ForPattern(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider);
			this.pattern = pattern;
		}

		@Override
		public String getName() {
			return pattern.getCreateName();
		}
	}

	/** Adds through the pattern. */
	static class Add extends ForPattern implements IAddFeature {

		Add(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canAdd(IAddContext context) {
			return pattern.canAdd(context);
		}

		@Override
		public PictogramElement add(IAddContext context) {
			return pattern.add(context);
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IAddContext && canAdd((IAddContext) context);
		}

		@Override
		public void execute(IContext context) {
			add((IAddContext) context);
		}
	}

	/** Creates through the pattern. */
	static class Create extends ForPattern implements ICreateFeature {

		Create(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canCreate(ICreateContext context) {
			return pattern.canCreate(context);
		}

		@Override
		public Object[] create(ICreateContext context) {
			return pattern.create(context);
		}

		@Override
		public String getCreateName() {
			return pattern.getCreateName();
		}

		@Override
		public String getCreateDescription() {
			return pattern.getCreateDescription();
		}

		@Override
		public String getCreateImageId() {
			return pattern.getCreateImageId();
		}

		@Override
		public String getCreateLargeImageId() {
			return pattern.getCreateLargeImageId();
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof ICreateContext && canCreate((ICreateContext) context);
		}

		@Override
		public void execute(IContext context) {
			create((ICreateContext) context);
		}
	}

	/** Lays out through the pattern. */
	static class Layout extends ForPattern implements ILayoutFeature {

		Layout(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canLayout(ILayoutContext context) {
			return pattern.canLayout(context);
		}

		@Override
		public boolean layout(ILayoutContext context) {
			return pattern.layout(context);
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof ILayoutContext && canLayout((ILayoutContext) context);
		}

		@Override
		public void execute(IContext context) {
			layout((ILayoutContext) context);
		}
	}

	/** Moves through the pattern. */
	static class Move extends ForPattern implements IMoveShapeFeature {

		Move(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canMoveShape(IMoveShapeContext context) {
			return pattern.canMoveShape(context);
		}

		@Override
		public void moveShape(IMoveShapeContext context) {
			pattern.moveShape(context);
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IMoveShapeContext && canMoveShape((IMoveShapeContext) context);
		}

		@Override
		public void execute(IContext context) {
			moveShape((IMoveShapeContext) context);
		}
	}

	/** Resizes through the pattern. */
	static class Resize extends ForPattern implements IResizeShapeFeature {

		Resize(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canResizeShape(IResizeShapeContext context) {
			return pattern.canResizeShape(context);
		}

		@Override
		public void resizeShape(IResizeShapeContext context) {
			pattern.resizeShape(context);
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IResizeShapeContext && canResizeShape((IResizeShapeContext) context);
		}

		@Override
		public void execute(IContext context) {
			resizeShape((IResizeShapeContext) context);
		}
	}

	/** Removes through the pattern. */
	static class Remove extends ForPattern implements IRemoveFeature {

		Remove(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canRemove(IRemoveContext context) {
			return pattern.canRemove(context);
		}

		@Override
		public void preRemove(IRemoveContext context) {
			// the pattern does all of the removal in remove
		}

		@Override
		public void remove(IRemoveContext context) {
			pattern.remove(context);
		}

		@Override
		public void postRemove(IRemoveContext context) {
			// the pattern does all of the removal in remove
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IRemoveContext && canRemove((IRemoveContext) context);
		}

		@Override
		public void execute(IContext context) {
			remove((IRemoveContext) context);
		}
	}

	/** Deletes through the pattern. */
	static class Delete extends ForPattern implements IDeleteFeature {

		Delete(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		@Override
		public boolean canDelete(IDeleteContext context) {
			return pattern.canDelete(context);
		}

		@Override
		public void preDelete(IDeleteContext context) {
			// the pattern does all of the deletion in delete
		}

		@Override
		public void delete(IDeleteContext context) {
			pattern.delete(context);
		}

		@Override
		public void postDelete(IDeleteContext context) {
			// the pattern does all of the deletion in delete
		}

		@Override
		public boolean isDeleteAbort() {
			return false;
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IDeleteContext && canDelete((IDeleteContext) context);
		}

		@Override
		public void execute(IContext context) {
			delete((IDeleteContext) context);
		}
	}

	/** Edits text through the pattern. */
	static class DirectEdit extends ForPattern implements IDirectEditingFeature {

		DirectEdit(IFeatureProvider featureProvider, IPattern pattern) {
			super(featureProvider, pattern);
		}

		/**
		 * The editing type is fixed to text in this stub, whereas Graphiti's pattern-based direct
		 * editing feature asks the pattern for its editing type.
		 */
		@Override
		public int getEditingType() {
			return TYPE_TEXT;
		}

		@Override
		public boolean canDirectEdit(IDirectEditingContext context) {
			return pattern.canDirectEdit(context);
		}

		@Override
		public String getInitialValue(IDirectEditingContext context) {
			return pattern.getInitialValue(context);
		}

		/**
		 * Every value passes in this stub, because null means valid and the value is never
		 * checked; Graphiti's pattern-based feature passes the check to the pattern's
		 * checkValueValid, so a pattern there can refuse an edit.
		 */
		@Override
		public String checkValueValid(String value, IDirectEditingContext context) {
			return null;
		}

		@Override
		public void setValue(String value, IDirectEditingContext context) {
			pattern.setValue(value, context);
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IDirectEditingContext && canDirectEdit((IDirectEditingContext) context);
		}

		@Override
		public void execute(IContext context) {
			IDirectEditingContext editingContext = (IDirectEditingContext) context;
			setValue(getInitialValue(editingContext), editingContext);
		}
	}

	/** Creates connections through a connection pattern. */
	static class CreateConnection extends AbstractFeature implements ICreateConnectionFeature {

		private final AbstractConnectionPattern pattern;

		CreateConnection(IFeatureProvider featureProvider, AbstractConnectionPattern pattern) {
			super(featureProvider);
			this.pattern = pattern;
		}

		@Override
		public String getName() {
			return pattern.getCreateName();
		}

		@Override
		public String getDescription() {
			return pattern.getCreateDescription();
		}

		@Override
		public boolean canStartConnection(ICreateConnectionContext context) {
			return pattern.canStartConnection(context);
		}

		@Override
		public boolean canCreate(ICreateConnectionContext context) {
			return pattern.canCreate(context);
		}

		@Override
		public Connection create(ICreateConnectionContext context) {
			return pattern.create(context);
		}

		@Override
		public String getCreateName() {
			return pattern.getCreateName();
		}

		@Override
		public String getCreateDescription() {
			return pattern.getCreateDescription();
		}

		@Override
		public String getCreateImageId() {
			return pattern.getCreateImageId();
		}

		@Override
		public String getCreateLargeImageId() {
			return pattern.getCreateLargeImageId();
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof ICreateConnectionContext && canCreate((ICreateConnectionContext) context);
		}

		@Override
		public void execute(IContext context) {
			create((ICreateConnectionContext) context);
		}
	}

	/** Adds connections through a connection pattern. */
	static class AddConnection extends AbstractFeature implements IAddFeature {

		private final AbstractConnectionPattern pattern;

		AddConnection(IFeatureProvider featureProvider, AbstractConnectionPattern pattern) {
			super(featureProvider);
			this.pattern = pattern;
		}

		@Override
		public boolean canAdd(IAddContext context) {
			return pattern.canAdd(context);
		}

		@Override
		public PictogramElement add(IAddContext context) {
			return pattern.add(context);
		}

		@Override
		public boolean canExecute(IContext context) {
			return context instanceof IAddContext && canAdd((IAddContext) context);
		}

		@Override
		public void execute(IContext context) {
			add((IAddContext) context);
		}
	}
}
