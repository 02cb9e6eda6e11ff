/*
 * Checks base classes that narrow their own type: each one returns its fixed type singleton and
 * makes copies of the class it casts itself to. A data view, a detail editor model and an entity
 * value are each checked for their snapshot or type and for a separate copy. A small int parameter
 * then shows how an int value base reads its limit from a subclass, and that it stands as its own
 * primary and value source while having no setting container.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class NarrowingBasesTest {
    @Test
    void eachBaseGivesItsTypeAndCopiesOfTheClassItCastsItselfTo() {
        DataViewImpl view = new DataViewImpl();
        assertTrue(view.newPortView() instanceof DataViewImpl);
        assertNotSame(view, view.createCopy());
        assertSame(DataViewState.INSTANCE, view.getStateSnapshot());

        DetailEditorModel editor = new DetailEditorModel();
        DetailEditorParent parent = new DetailEditorParent(new DetailEditorModel(), "editor");
        editor.setParentNode(parent);
        // The editor returns its parent node here, and its own parent is the parent's parent.
        assertSame(parent, editor.getCurveSettings());
        assertSame(parent.getParent(), editor.getParent());
        assertSame(DetailEditorType.TYPE, editor.getComponentType());
        DetailEditorModel copy = (DetailEditorModel) editor.copyAsModelObject();
        assertNotSame(editor, copy);
        // The copy is a new object but still points at the same parent.
        assertSame(parent, copy.typedView());

        EntityValue entity = new EntityValue();
        assertSame(EntityKind.INSTANCE, entity.toSetting());
        assertNotSame(entity, entity.toModelElement());
    }

    // An int parameter limited to its maximum.
    static class Count extends IntValueBase {
        /**
         * The limit returned to the base; 16 unless changed.
         */
        int maximum = 16;

        /**
         * The value is its own primary, so the base's lookups resolve back to this object.
         */
        public IntValueBase getPrimary() {
            return this;
        }

        protected int getLimit() {
            return maximum;
        }
    }

    @Test
    void anIntValueIsItsOwnPrimaryInAContainerItDoesNotHave() {
        Count count = new Count();
        // The base caches the limit from `getLimit`, so the test reads 16 only after this refresh.
        count.refreshLimit();
        assertEquals(16, count.getLimitValue());
        ParameterData data = new ParameterData();
        count.setValueAndNotify(data);
        assertSame(data, count.getData());
        assertSame(count, count.asValueSource());
        assertSame(count, count.asParameterObject());
        // The value has no setting container, so asking for its setting throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, count::asSetting);
    }
}
