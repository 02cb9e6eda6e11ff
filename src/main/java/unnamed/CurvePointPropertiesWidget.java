/*
 * Curve point inspector panel. After the inherited body content, it adds one row container holding
 * two histogram rows, one for the target's time field and one for its value field. create
 * initialises through init before build and asserts on the node when assertions are enabled.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentContext;

public class CurvePointPropertiesWidget extends CurvePointPropertiesWidgetBase implements CurvePointPropertiesView {

   public static CurvePointPropertiesWidget create (CurvePointTarget target, boolean flag, DocumentContext context) {
      CurvePointPropertiesWidget widget = new CurvePointPropertiesWidget ();
      widget.init (target, flag, context);
      widget.build ();

      assert Check.check (widget.getNode ());

      return widget;
   }

   protected CurvePointPropertiesWidget () {
   }

   protected final void init (CurvePointTarget target, boolean flag, DocumentContext context) {
      super.build (target, flag, context);
      this.initLayout ();
   }

   @Override
   protected void addBody (BoxPanel layoutBox) {
      super.addBody (layoutBox);
      LayoutBox row = this.createRowContainer ();
      CurvePointTarget target = this.getTarget3 ();
      // Both histogram rows are attached to the container through addChild before the container is
      // added to layoutBox as a single row.
      this.addChild (row, this.createHistogramRow (target.getTimeField (), null, false));
      this.addChild (row, this.createHistogramRow (target.getValueField (), null, false));
      this.addRow (layoutBox, new FloatParamHost[]{ row });
   }
}
