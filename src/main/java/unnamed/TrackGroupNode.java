/*
 * Track group document node built through create, which runs init (the base init, then
 * initChildren) and then complete. Every copy and top accessor returns a new group made by create
 * for the same document.
 */
package unnamed;

public class TrackGroupNode extends AbstractDocumentNode implements GroupElement {
   protected TrackGroupNode() {}

   protected final void init( DocumentRoot document ) {
      super.init( document );
      initChildren();
   }

   public static TrackGroupNode create( DocumentRoot document ) {
      TrackGroupNode container = new TrackGroupNode();
      container.init( document );
      container.complete();
      assert NodeChecks.check( container.isComplete() );

      return container;
   }

   public TrackGroupNode createCopy() {
      return create( document );
   }

   @Override
   public TopNode top() {
      return this.createCopy();
   }

   @Override
   public ContainerNode copyAsContainer() {
      return this.createCopy();
   }

   @Override
   public GroupNode copyAsGroup() {
      return this.createCopy();
   }

   @Override
   public DocumentNode copyAsDocumentNode() {
      return this.createCopy();
   }
}
