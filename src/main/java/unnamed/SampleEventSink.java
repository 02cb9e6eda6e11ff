/*
 * Declares what a sample event target accepts: events, refreshes, list insertions, scheduled
 * notes, control sends and values, and two-value messages; implementers supply every behaviour.
 */
package unnamed;

import java.util.List;

   public interface SampleEventSink extends EventTarget  {

       void handleEvent(EventMessage event);
       
       void refresh ();
       
       void insertEntry(List entries, EventMessage event, int index, float value);
       
       void scheduleNote(int channelNumber, int key, float velocity, float phase0,
			long noteId);
       
       void sendControl(int index, int id, float value);
       
       void setControlValue(int index, int id, float value);
       
       void sendMessage(int index, int left, int right);
       
}
